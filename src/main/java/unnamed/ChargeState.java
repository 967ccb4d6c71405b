/*
 * Source-retained annotation that only groups the int codes for charging states, from -1 for
 * invalid through idle, starting, running and paused to 4 for stopping.
 */
package unnamed;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.SOURCE)
public @interface ChargeState {

    /**
     * 无效状态
     */
    int STATE_INVALID = -1;
    /**
     * 闲置状态
     */
    int STATE_IDLE = 0;
    /**
     * 启动中
     */
    int STATE_STARTING = 1;
    /**
     * 正在充电，运行中
     */
    int STATE_RUNNING = 2;
    /**
     * 充电已暂停
     */
    int STATE_PAUSED = 3;
    /**
     * 正在结束充电中
     */
    int STATE_STOPPED = 4;

}
