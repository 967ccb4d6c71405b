/*
 * Base activity for the app's screens, with a shared frame layout that has a toolbar and a root
 * container. onCreate runs the subclass hooks in a fixed order around building that frame. While
 * the screen is started, it listens on RxBus for login and network-not-found events and acts on
 * them only when ActivityStack reports this screen as current. It keeps two subscription
 * containers with different lifetimes, and loading dialogs that are created lazily and then
 * reused. It also provides helpers for status bar styling, starting activities and hiding the
 * keyboard.
 */
package com.lanrivia.chargingpile.arch

import android.annotation.TargetApi
import android.content.Context
import android.content.Intent
import android.content.pm.ActivityInfo
import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import androidx.appcompat.app.AppCompatActivity
import com.lanrivia.chargingpile.R
import com.lanrivia.chargingpile.ui.login.LoginActivity
import com.lanrivia.chargingpile.widget.dialog.BluetoothLoadingDialog
import com.lanrivia.chargingpile.widget.dialog.LoadingDialog
import com.lanrivia.chargingpile.widget.popup.NotFoundPopup
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BasePopupView
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import kotlinx.android.synthetic.main.act_abstract.*
import unnamed.ActivityStack
import com.lanrivia.chargingpile.rx.RxBus
import com.lanrivia.chargingpile.rx.RxEvents

/**
 * Subclasses supply getContentLayout, initActivity and initView. initActivity runs before any
 * layout exists, so it must not touch abstract_root, abstract_tool_bar or its own content views;
 * initView runs once both are in place.
 */
abstract class AbstractActivity : AppCompatActivity() {
    /* ========= Life circle object ========= */
    private val rxEvents: CompositeDisposable = CompositeDisposable()
    /**
     * Holds only the subscriptions made in onStart. It is cleared, not disposed, in onStop so that
     * the next onStart can add to it again.
     */
    private val startEvents: CompositeDisposable = CompositeDisposable()

    /* ========= Dialog ========= */
    private var loadingDialog: LoadingDialog? = null
    /**
     * Shared by the three Bluetooth show methods. The dialog keeps whatever text it was last
     * given, so a method that does not set content shows the previous message.
     */
    private var bluetoothLoadingDialog: BluetoothLoadingDialog? = null
    /**
     * Built on the first not-found event and then reused for later events on this instance.
     */
    private var netNotFoundDialog: BasePopupView? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initActivity()
        setContentView(R.layout.act_abstract)
        // initToolbar needs the views of act_abstract, so it must follow setContentView. initView
        // comes after it because the subclass layout is only inflated inside initToolbar.
        initToolbar()
        initView()
    }

    override fun onDestroy() {
        // Disposing before super.onDestroy releases every subscribeEvent subscription; a CompositeDisposable
        // disposes anything added after this, so a late subscribeEvent call is undone at once.
        rxEvents.dispose()
        loadingDialog?.dismiss()
        bluetoothLoadingDialog?.dismiss()
        super.onDestroy()
    }

    override fun onStop() {
        // After this a stopped screen receives no login or not-found events, even though it is
        // still in the stack.
        startEvents.clear()
        super.onStop()
    }

    override fun onStart() {
        super.onStart()
        // Both subscriptions go into startEvents, which is cleared in onStop.
        startEvents.add(
            RxBus.receive(RxEvents.Login::class.java).subscribe {
                handleLoginEvent(it)
            }
        )
        startEvents.add(
            RxBus.receive(RxEvents.OnNetWorkNotFoundCallBack::class.java).subscribe {
                handleNotFoundEvent(it)
            }
        )
    }

    private fun handleLoginEvent(event: RxEvents.Login) {
        // Every started screen subscribes; only the current one opens LoginActivity, once.
        if (ActivityStack.getInstance().currentActivity() === this) {
            startActivity(Intent(this, LoginActivity::class.java))
        }
    }

    private fun handleNotFoundEvent(event: RxEvents.OnNetWorkNotFoundCallBack) {
        // The popup is created lazily, so screens that never see the event never build it.
        if (netNotFoundDialog == null) {
            netNotFoundDialog = XPopup.Builder(this)
                    .asCustom(NotFoundPopup(this))
        }
        // Every started instance subscribes, but only the one whose class name matches
        // ActivityStack's current activity shows the popup; two instances of the same class both
        // match.
        if (ActivityStack.getInstance().currentActivity().localClassName == this.localClassName) {
            netNotFoundDialog!!.show()
        }
    }

    private fun initToolbar() {
        abstract_root.setLayoutDirection(View.LAYOUT_DIRECTION_LOCALE)
        // inflate with a non-null root attaches the subclass layout as a child of abstract_root
        // and does not replace it.
        LayoutInflater.from(this).inflate(getContentLayout(), abstract_root)
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT)
        // This default back action finishes the screen; setToolbarBackClick replaces it with
        // onBackPressed.
        abstract_tool_bar.setBackOnClickListener {
            finish()
        }
    }

    private fun checkDisplayCutout(decorView: View) {
        // rootWindowInsets is null until the decor view is attached, and the ?. chain then makes
        // the method do nothing; getNotchParams posts the call for this reason.
        val displayCutout = decorView.rootWindowInsets?.displayCutout
        val rects = displayCutout?.boundingRects
        // 只读取刘海区域数量，结果未使用
        rects?.size
    }

    /**
     * Returns true only when the focused view is an EditText and the touch falls strictly outside
     * its window bounds. Example: an EditText at (100,200) with size 300x80 gives left 100, right
     * 400, top 200, bottom 280. A touch at (50,250) returns true, a touch at (150,250) returns
     * false, and a touch exactly on an edge counts as outside.
     */
    fun isShouldHideKeyboard(view: View?, event: MotionEvent): Boolean {
        if (view != null && (view is EditText)) {
            val location = intArrayOf(0, 0)
            view.getLocationInWindow(location)
            val left = location[0]
            val top = location[1]
            val bottom = top + view.getHeight()
            val right = left + view.getWidth()
            return !((event.x > left) && (event.x < right)
                    && (event.y > top) && (event.y < bottom))
        }
        return false
    }

    /**
     * Layout resource id inflated into abstract_root during onCreate.
     */
    protected abstract fun getContentLayout(): Int

    protected abstract fun initActivity()
    protected abstract fun initView()

    @TargetApi(Build.VERSION_CODES.P)
    fun getNotchParams() {
        val decorView = window.decorView
        decorView.post(Runnable { checkDisplayCutout(decorView) })
    }

    /**
     * getIdentifier returns 0 when the platform dimen is absent, so the result stays 0 in that
     * case and below API 23; otherwise it is the size in pixels.
     */
    fun getStatusBarHeight(): Int {
        var result = 0
        if (Build.VERSION.SDK_INT >= 23) {
            val resourceId = resources.getIdentifier("status_bar_height", "dimen", "android")
            if (resourceId > 0) {
                result = resources.getDimensionPixelSize(resourceId)
            }
        }
        return result
    }

    /**
     * From API 28 the window may draw into the cutout on the short edges; below that, the layout
     * is extended behind the status bar and the status bar is hidden.
     */
    fun fullScreenStyle() {
        if (Build.VERSION.SDK_INT >= 28) {
            val lp = window.attributes
            lp.layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES
            window.attributes = lp
            window.setFlags(512, 512)
        } else {
            window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_FULLSCREEN
        }
    }

    fun hideToolbar() {
        abstract_tool_bar.visibility = View.GONE
    }

    fun showToolbar() {
        abstract_tool_bar.visibility = View.VISIBLE
    }

    fun launchActivity(targetActivity: Class<*>) {
        startActivity(Intent(this, targetActivity))
    }

    fun launchActivityWithBundle(targetActivity: Class<*>, bundle: Bundle) {
        val intent = Intent(this, targetActivity)
        intent.putExtras(bundle)
        startActivity(intent)
    }

    /**
     * The result arrives in onActivityResult carrying the same requestCode.
     */
    fun launchActivityForResult(targetActivity: Class<*>, requestCode: Int) {
        startActivityForResult(Intent(this, targetActivity), requestCode)
    }

    fun launchActivityWithBundleForResult(targetActivity: Class<*>, bundle: Bundle, requestCode: Int) {
        val intent = Intent(this, targetActivity)
        intent.putExtras(bundle)
        startActivityForResult(intent, requestCode)
    }

    /**
     * The first call creates and shows the dialog with the message. Later calls change the text
     * and show it only if it is hidden, so a call made while it is visible keeps the old message.
     * Only the reuse path sets it dismissible.
     */
    fun showLoadingDialog(message: String) {
        if (loadingDialog != null) {
            if (!loadingDialog!!.isShowing) {
                loadingDialog?.setMessage(message)
                loadingDialog?.show()
                loadingDialog?.setDismissible(true)
            }
        } else {
            loadingDialog = LoadingDialog(this, message)
            loadingDialog?.show()
        }
    }

    /**
     * Cancelability is applied on both the creation and reuse paths; the content is updated only
     * when the dialog is currently hidden.
     */
    fun showBluetoothLoadingDialog(message: String, flag: Boolean) {
        if (bluetoothLoadingDialog != null) {
            if (!bluetoothLoadingDialog!!.isShowing) {
                bluetoothLoadingDialog?.setContent(message)
                bluetoothLoadingDialog?.show()
                bluetoothLoadingDialog?.setBlueDialogCancelable(flag)
            }
        } else {
            bluetoothLoadingDialog = BluetoothLoadingDialog(this, message)
            bluetoothLoadingDialog?.show()
            bluetoothLoadingDialog?.setBlueDialogCancelable(flag)
        }
    }

    /**
     * On reuse this keeps the previous text and forces the dialog non-cancelable; on creation it
     * uses empty text and leaves cancelability as constructed.
     */
    fun showDefaultBluetoothLoadingDialog() {
        if (bluetoothLoadingDialog != null) {
            if (!bluetoothLoadingDialog!!.isShowing) {
                bluetoothLoadingDialog?.show()
                bluetoothLoadingDialog?.setBlueDialogCancelable(false)
            }
        } else {
            bluetoothLoadingDialog = BluetoothLoadingDialog(this, "")
            bluetoothLoadingDialog?.show()
        }
    }

    /**
     * flag is applied only when an existing dialog is reused, not when it is first created.
     */
    fun showBluetoothLoadingDialogFlag(flag: Boolean) {
        if (bluetoothLoadingDialog != null) {
            if (!bluetoothLoadingDialog!!.isShowing) {
                bluetoothLoadingDialog?.show()
                bluetoothLoadingDialog?.setBlueDialogCancelable(flag)
            }
        } else {
            bluetoothLoadingDialog = BluetoothLoadingDialog(this, "")
            bluetoothLoadingDialog?.show()
        }
    }

    fun dismissLoadingDialog() {
        // Also closes the dialog of showBluetoothLoadingDialog, which screens close with this too.
        if (bluetoothLoadingDialog?.isShowing == true) bluetoothLoadingDialog?.dismiss()
        if (loadingDialog != null) {
            if (loadingDialog!!.isShowing) {
                loadingDialog?.dismiss()
            }
        } else {
            // Creating and then dismissing a dialog makes the field non-null, so the next
            // showLoadingDialog goes down the reuse path and sets its message.
            loadingDialog = LoadingDialog(this, "")
            loadingDialog?.dismiss()
        }
    }

    fun dismissBluetoothLoadingDialog() {
        if (bluetoothLoadingDialog != null) {
            if (bluetoothLoadingDialog!!.isShowing) {
                bluetoothLoadingDialog?.dismiss()
            }
        } else {
            // Leaves an empty-text dialog in place, which showDefaultBluetoothLoadingDialog and
            // showBluetoothLoadingDialogFlag will later show as it is.
            bluetoothLoadingDialog = BluetoothLoadingDialog(this, "")
            bluetoothLoadingDialog?.dismiss()
        }
    }

    fun setToolbarBackClick() {
        // Routes the toolbar back button through onBackPressed, so any back-press override in a
        // subclass also handles the toolbar button.
        abstract_tool_bar.setBackOnClickListener {
            onBackPressed()
        }
    }


    fun setToolbarIconClick(onClickListener: View.OnClickListener) {
        abstract_tool_bar.setMenuClickListener { onClickListener.onClick(it) }
    }


    fun setToolbarIcon(resId: Int) {
        abstract_tool_bar.setMenuIcon(resId)
    }


    fun setToolbarMenuClick(onClickListener: View.OnClickListener) {
        abstract_tool_bar.setMenuTextClickListener { onClickListener.onClick(it) }
    }


    fun setToolbarMenuText(text: String) {
        abstract_tool_bar.setMenuText(text)
    }


    fun setToolbarTitle(title: String) {
        abstract_tool_bar.setTitle(title)
    }

    fun showKeyboard() {
        val imm = this
                .getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        // This is a toggle, so calling it while the keyboard is already showing can hide it.
        imm.toggleSoftInput(2, 0)
    }

    fun hideKeyboard() {
        val imm = this
                .getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        // Uses the window's token instead of a view's token, so it works whichever view holds
        // focus.
        imm.hideSoftInputFromWindow(window
                .peekDecorView().windowToken, 0)
    }

    /**
     * Nothing happens below API 23, and both branches are identical. The layout extends behind a
     * colored status bar with dark icons, and a spacer of the same color and the status bar's
     * height goes at index 0 of abstract_root. For example, a 72px status bar yields a 72px
     * spacer. Each call adds another spacer.
     */
    fun immersiveStyle() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            window.setStatusBarColor(getColor(R.color.color_151924))
            val option = View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
            window.decorView.systemUiVisibility = option
            val dummyView = View(this)
            dummyView.setBackgroundColor(getColor(R.color.color_151924))
            dummyView.layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, getStatusBarHeight())
            abstract_root.addView(dummyView, 0)
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            window.setStatusBarColor(getColor(R.color.color_151924))
            val option = View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
            window.decorView.systemUiVisibility = option
            val dummyView = View(this)
            dummyView.setBackgroundColor(getColor(R.color.color_151924))
            dummyView.layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, getStatusBarHeight())
            abstract_root.addView(dummyView, 0)
        }
    }

    fun immersiveStyleBack() {
        // Window flags are added and cleared by raw value, with no API level check, before the
        // status bar is made transparent.
        window!!.addFlags(Int.MIN_VALUE)
        window!!.clearFlags(67108864)
        window!!.addFlags(134217728)
        window!!.setStatusBarColor(Color.TRANSPARENT)
    }

    /**
     * Makes the status bar transparent with dark icons, but adds no spacer, so the content draws
     * under the status bar. immersiveStatusCopy does the same.
     */
    fun immersiveStatus() {
        // 判断版本是否在6.0以上
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            val window = window
            // 把我们的状态栏设置为透明的
            window.statusBarColor = 0

            val decorView = window.decorView
            decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
        }
    }

    fun immersiveStatusCopy() {
        // 判断版本是否在6.0以上
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            val window = window
            // 把我们的状态栏设置为透明的
            window.statusBarColor = 0

            val decorView = window.decorView
            decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
        }
    }

    /**
     * Same steps as immersiveStyle, but uses white for both the status bar and the spacer.
     */
    fun immersiveStyleCopy() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            window.setStatusBarColor(Color.WHITE)
            val option = View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
            window.decorView.systemUiVisibility = option
            val dummyView = View(this)
            dummyView.setBackgroundColor(Color.WHITE)
            dummyView.layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, getStatusBarHeight())
            abstract_root.addView(dummyView, 0)
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            window.setStatusBarColor(Color.WHITE)
            val option = View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
            window.decorView.systemUiVisibility = option
            val dummyView = View(this)
            dummyView.setBackgroundColor(Color.WHITE)
            dummyView.layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, getStatusBarHeight())
            abstract_root.addView(dummyView, 0)
        }
    }

    override fun dispatchTouchEvent(event: MotionEvent?): Boolean {
        // Only ACTION_DOWN is checked, so the keyboard is hidden at most once per gesture. The
        // event still goes to super, so the touched view receives it as usual.
        if (event!!.action == MotionEvent.ACTION_DOWN) {
            val v = currentFocus
            if (isShouldHideKeyboard(v, event)) {
                hideKeyboard()
            }
        }

        return super.dispatchTouchEvent(event)
    }

    /**
     * Subscriptions added here last until onDestroy, unlike the onStart ones, which end at onStop.
     */
    fun subscribeEvent(event: Disposable) {
        rxEvents.add(event)
    }
}
