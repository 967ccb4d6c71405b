package unnamed;

/**
 * <p>
 * 弹窗状态枚举类
 */
public enum DialogState {

    /**
     * 显示
     */
    Show,

    /**
     * 正在显示
     */
    Showing,

    /**
     * 取消显示
     */
    Dismiss,

    /**
     * 正在取消显示
     */
    Dismissing
}
