package unnamed

import android.content.Context
import android.os.Build
import android.widget.Toast

/***
 * 显示土司
 * @param content：显示字符串
 */
fun Context.showToast(content: String) {
    // From API 30 the plain system toast is shown; older versions show the centred custom layout.
    if (Build.VERSION.SDK_INT >= 30) {
        Toast.makeText(this, content, Toast.LENGTH_SHORT).show()
    } else {
        CustomToast(this, content).show()
    }
}

/**
 * 通过ToastUtil显示提示
 * @param context 上下文
 * @param message 提示文本
 */
fun toastLong(context: Context?, message: String?) {
    // A null context shows nothing and raises no error.
    context?.let {
        ToastUtil.show(it, message, Toast.LENGTH_LONG)
    }
}

/**
 * 通过ToastUtil显示提示
 * @param context 上下文
 * @param resId 要显示的字符串id
 */
fun toastShort(context: Context?, resId: Int) {
    context?.let {
        ToastUtil.show(it, it.getString(resId), Toast.LENGTH_SHORT)
    }
}

/**
 * Despite its name, this overload shows the message with LENGTH_LONG.
 */
fun toastShort(context: Context?, message: String?) {
    context?.let {
        ToastUtil.show(it, message, Toast.LENGTH_LONG)
    }
}
