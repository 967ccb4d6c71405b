/*
 * Collects and submits a vehicle's certification data: brand, series and model ids, plate number,
 * production date, range mileage, a default-vehicle flag and front and back licence photos. The
 * intent extra VehicleCertificationType picks the mode. In insert the form starts empty, update
 * and details prefill it from intent extras, and details also locks the inputs and hides the
 * submit card. Model ids arrive through an RxBus CarsSucceed event, the date comes from a wheel
 * picker, and photos come back through TakePhoto into takeSuccess. Submitting builds a request for
 * MineVM, and the saveOrUpdateCarData observer closes the screen once the server reports success.
 */
package com.lanrivia.chargingpile.ui.mine

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.text.TextUtils
import android.util.Log
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.Switch
import android.widget.TextView

import androidx.lifecycle.LifecycleOwner

import com.bigkoo.pickerview.builder.TimePickerBuilder
import com.bigkoo.pickerview.view.TimePickerView
import com.bumptech.glide.Glide
import com.example.planteditview.PlantEditLayoutView
import com.lanrivia.chargingpile.R
import com.lanrivia.chargingpile.arch.ArchActivity
import com.lanrivia.chargingpile.bean.SaveOrUpdateCarReq
import com.lanrivia.chargingpile.bean.UpdateCarReq
import com.lanrivia.chargingpile.net.config.HttpCode
import com.lanrivia.chargingpile.preferences.AppPreferences
import com.lanrivia.chargingpile.rx.RxBus
import com.lanrivia.chargingpile.rx.RxEvents
import unnamed.MineVM
import com.lanrivia.chargingpile.utils.AnimUtils
import unnamed.ImageBase64Utils
import unnamed.ImageFileUtils
import com.lanrivia.chargingpile.utils.LoggerUtil
import com.lanrivia.chargingpile.utils.PatternUtils
import com.lanrivia.chargingpile.utils.onDebouncedClick
import unnamed.showToast
import com.lanrivia.chargingpile.widget.EditTextWithDelete
import com.lanrivia.chargingpile.widget.dialog.PhotoSelectDialog
import com.google.android.material.card.MaterialCardView

import java.io.File
import java.util.Calendar

import org.devio.takephoto.app.TakePhoto
import org.devio.takephoto.app.TakePhotoImpl
import org.devio.takephoto.compress.CompressConfig
import org.devio.takephoto.model.InvokeParam
import org.devio.takephoto.model.TContextWrap
import org.devio.takephoto.model.TResult
import org.devio.takephoto.permission.InvokeListener
import org.devio.takephoto.permission.PermissionManager
import org.devio.takephoto.permission.TakePhotoInvocationHandler

/**
 * 车辆认证
 */
class VehicleCertificationActivity : ArchActivity<MineVM>(),
    TakePhoto.TakeResultListener,
    InvokeListener {
    /**
     * Created in initTakePhoto before super.onCreate and fed every activity result, permission
     * result and state save, so it must exist before any of those callbacks run.
     */
    private var takePhoto: TakePhoto? = null
    /**
     * Kept only when a permission check returns WAIT, so onRequestPermissionsResult can resume the
     * pending photo action after the user answers.
     */
    private var invokeParam: InvokeParam? = null
    /**
     * Target file for camera captures. It is refreshed by initTakePhotoUrl before each dialog
     * opens, and the dialog listener reads this field at click time.
     */
    private var mPicUrl: Uri? = null
    private var photoSelectDialog: PhotoSelectDialog? = null
    /**
     * false means the current photo pick fills the front licence, true means the back. It is set
     * by the tapped frame and read in takeSuccess.
     */
    private var isSelectType = false

    private var carBrandId: String? = null//车辆品牌ID
    private var carSeriesId: String? = null//车辆系列ID
    private var carTypeId: String? = null//车辆型款ID
    private var makeTime: String? = null//生产日期
    private var enduranceMileage: String? = null//续航里程 公里
    /**
     * Only ever changes from N to Y, in saveOrUpdateCar when the switch is checked.
     */
    private var isDefault: String = "N"//是否设为默认车辆Y是N否
    /**
     * Holds either a remote URL from the extras or a local file path set in takeSuccess.
     * saveOrUpdateCar tells them apart by checking for http.
     */
    private var mLicenceFrontStr: String? = null
    private var mLicenceBackStr: String? = null
    private var pvTime: TimePickerView? = null
    /**
     * Mode string from the intent: insert, update or details. A missing extra becomes the text
     * "null" through toString, and then no mode branch runs.
     */
    private var mVehicleCertificationType: String = ""

    /**
     * Left empty: the base class requires these lifecycle callbacks, but this screen does no work
     * in them.
     */
    override fun onStart(owner: LifecycleOwner) {

    }

    override fun onCreate(owner: LifecycleOwner) {

    }

    /**
     * TakePhoto is built and given the saved state before the base onCreate runs, so it is ready
     * when later callbacks reach it.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        initTakePhoto()
        takePhoto?.onCreate(savedInstanceState)
        super.onCreate(savedInstanceState)

    }

    override fun setContentLayout(): Int {
        return R.layout.activity_vehicle_certification
    }

    override fun initView() {
        immersiveStyle()
        showToolbar()
        setToolbarTitle(getString(R.string.vehicle_certification_title))
        findViewById<EditTextWithDelete>(R.id.editCode).setEditHideText(getString(R.string.please_enter_the_mileage))
        findViewById<EditTextWithDelete>(R.id.editCode).setEditTextSize(4)
        initTimePicker()
        // Kotlin's toString on a null String gives "null". That is why the checks below compare
        // extras with the text "null" instead of testing for null.
        mVehicleCertificationType =
            intent?.extras?.getString("VehicleCertificationType").toString()
        if (mVehicleCertificationType == "update") {//修改车辆
            // Skips the label when the extra is missing, because that yields "null". It also skips
            // any model text that merely contains that word.
            if (!(intent?.extras?.getString("brandSeriesModel").toString()).contains("null")) {
                findViewById<TextView>(R.id.tv_cars_type).text =
                    intent?.extras?.getString("brandSeriesModel").toString()
            }
            // A missing id extra is stored as the text "null" rather than as null, and it is sent
            // that way unless a CarsSucceed event replaces it.
            carBrandId = intent?.extras?.getString("carBrandId").toString()
            carSeriesId = intent?.extras?.getString("carSeriesId").toString()
            carTypeId = intent?.extras?.getString("carTypeId").toString()
            findViewById<PlantEditLayoutView>(R.id.pv_plant).plantNum =
                intent?.extras?.getString("plantNum").toString()
            if (intent?.extras?.getString("isDefault").toString() == "Y") {
                findViewById<Switch>(R.id.s_isDefault).isChecked = true
            }
            // makeTime keeps the "null" text when the extra is absent, but the label is only
            // filled when a real value came in.
            makeTime = intent?.extras?.getString("makeTime").toString()
            if (intent?.extras?.getString("makeTime").toString() != "null") {
                findViewById<TextView>(R.id.tvDateOfBirth).text =
                    intent?.extras?.getString("makeTime").toString()
            }
            // The extra value stays as the fallback mileage. saveOrUpdateCar only replaces it when
            // the edit box is non-empty.
            enduranceMileage = intent?.extras?.getString("enduranceMileage").toString()
            if (intent?.extras?.getString("enduranceMileage").toString() != "null") {
                findViewById<EditTextWithDelete>(R.id.editCode).setEditText(
                    intent?.extras?.getString("enduranceMileage").toString()
                )
            }
            mLicenceFrontStr = intent?.extras?.getString("licenceFront").toString()
            mLicenceBackStr = intent?.extras?.getString("licenceBack").toString()
            // In update mode these are usually server URLs, which Glide loads directly. A later
            // photo pick replaces them with local paths.
            if (!TextUtils.isEmpty(mLicenceFrontStr)) {
                Glide.with(this)
                    .load(mLicenceFrontStr)
                    .into(findViewById<ImageView>(R.id.iv_licenceFront))
            }
            if (!TextUtils.isEmpty(mLicenceBackStr)) {
                Glide.with(this)
                    .load(mLicenceBackStr)
                    .into(findViewById<ImageView>(R.id.iv_licenceBack))
            }
            // Relabels the submit button as submit for re-review.
            findViewById<TextView>(R.id.tv_bottom).text = "提交并重新审核"
        } else if (mVehicleCertificationType == "details") {//详情
            // Details mode prefills exactly like update, then disables every input below so the
            // record is read-only.
            if (!(intent?.extras?.getString("brandSeriesModel").toString()).contains("null")) {
                findViewById<TextView>(R.id.tv_cars_type).text =
                    intent?.extras?.getString("brandSeriesModel").toString()
            }
            carBrandId = intent?.extras?.getString("carBrandId").toString()
            carSeriesId = intent?.extras?.getString("carSeriesId").toString()
            carTypeId = intent?.extras?.getString("carTypeId").toString()
            findViewById<PlantEditLayoutView>(R.id.pv_plant).plantNum =
                intent?.extras?.getString("plantNum").toString()
            if (intent?.extras?.getString("isDefault").toString() == "Y") {
                findViewById<Switch>(R.id.s_isDefault).isChecked = true
            }
            makeTime = intent?.extras?.getString("makeTime").toString()
            if (intent?.extras?.getString("makeTime").toString() != "null") {
                findViewById<TextView>(R.id.tvDateOfBirth).text =
                    intent?.extras?.getString("makeTime").toString()
            }
            enduranceMileage = intent?.extras?.getString("enduranceMileage").toString()
            if (intent?.extras?.getString("enduranceMileage").toString() != "null") {
                findViewById<EditTextWithDelete>(R.id.editCode).setEditText(
                    intent?.extras?.getString("enduranceMileage").toString()
                )
            }
            mLicenceFrontStr = intent?.extras?.getString("licenceFront").toString()
            mLicenceBackStr = intent?.extras?.getString("licenceBack").toString()
            if (!TextUtils.isEmpty(mLicenceFrontStr)) {
                Glide.with(this)
                    .load(mLicenceFrontStr)
                    .into(findViewById<ImageView>(R.id.iv_licenceFront))
            }
            if (!TextUtils.isEmpty(mLicenceBackStr)) {
                Glide.with(this)
                    .load(mLicenceBackStr)
                    .into(findViewById<ImageView>(R.id.iv_licenceBack))
            }
            findViewById<RelativeLayout>(R.id.rl_select_cars_models).isEnabled =
                false
            findViewById<PlantEditLayoutView>(R.id.pv_plant).disableInput()
            findViewById<RelativeLayout>(R.id.rlDateOfBirth).isEnabled =
                false
            findViewById<EditTextWithDelete>(R.id.editCode).setEnabled()
            findViewById<Switch>(R.id.s_isDefault).isEnabled = false
            findViewById<FrameLayout>(R.id.fl_licenceFront).isEnabled = false
            findViewById<FrameLayout>(R.id.fl_licenceBack).isEnabled = false
            // With the submit card gone, saveOrUpdateCar cannot run in details mode, and it has no
            // details branch anyway.
            findViewById<MaterialCardView>(R.id.cardPostLogin).visibility = View.GONE
        } else if (mVehicleCertificationType == "insert") {//新建车辆
            findViewById<TextView>(R.id.tv_bottom).text = "保存"
        }
        //车型选择
        val subscribe = RxBus.receive(RxEvents.CarsSucceed::class.java)
            .subscribe {
                findViewById<TextView>(R.id.tv_cars_type).text =
                    it.brandSeriesModel
                carBrandId = it.carBrandId
                carSeriesId = it.carSeriesId
                carTypeId = it.carTypeId
            }
        subscribeEvent(subscribe)
        // Each photo frame first closes the plate keyboard popup, records which side is being
        // picked, and makes a fresh camera file before opening the chooser.
        findViewById<FrameLayout>(R.id.fl_licenceFront).onDebouncedClick {
            findViewById<PlantEditLayoutView>(R.id.pv_plant).dismissPopup()
            isSelectType = false
            initTakePhotoUrl()
            showPhotoSelectDialog()
        }
        findViewById<FrameLayout>(R.id.fl_licenceBack).onDebouncedClick {
            findViewById<PlantEditLayoutView>(R.id.pv_plant).dismissPopup()
            isSelectType = true
            initTakePhotoUrl()
            showPhotoSelectDialog()
        }
        findViewById<RelativeLayout>(R.id.rl_select_cars_models).onDebouncedClick {
            findViewById<PlantEditLayoutView>(R.id.pv_plant).dismissPopup()
            launchActivity(SelectCarsModelsActivity::class.java)
        }
        findViewById<RelativeLayout>(R.id.rlDateOfBirth).onDebouncedClick {
            findViewById<PlantEditLayoutView>(R.id.pv_plant).dismissPopup()
            // pvTime is non-null here because initTimePicker runs earlier in initView, before any
            // click can happen.
            pvTime!!.show()
        }
        findViewById<EditTextWithDelete>(R.id.editCode).onDebouncedClick {
            findViewById<PlantEditLayoutView>(R.id.pv_plant).dismissPopup()
        }
        //确定
        findViewById<MaterialCardView>(R.id.cardPostLogin).onDebouncedClick {
            saveOrUpdateCar()
        }
        // The loading dialog shown in saveOrUpdateCar is dismissed on every response. Only the
        // success code shows the toast and finishes, so on failure the user stays on the form.
        viewModel.saveOrUpdateCarData.observe(this) {
            dismissLoadingDialog()
            if (it.code == HttpCode.SUCCESS.code) {
                showToast(this, getString(R.string.save_successfully))
                finish()
            }
        }
    }

    /**
     * 添加车辆或者修改车辆数据
     */
    private fun saveOrUpdateCar() {
        // An empty plate shakes the plate view and returns before the loading dialog is shown, so
        // nothing is sent.
        if (TextUtils.isEmpty(findViewById<PlantEditLayoutView>(R.id.pv_plant).plantNum)) {
            findViewById<PlantEditLayoutView>(R.id.pv_plant).startAnimation(
                AnimUtils.shakeAnimation(4)
            )
            return
        }
        // An empty mileage box keeps whatever enduranceMileage already held: null for insert, or
        // the extra's value for update.
        if (!TextUtils.isEmpty(findViewById<EditTextWithDelete>(R.id.editCode).editText)) {
            enduranceMileage =
                findViewById<EditTextWithDelete>(R.id.editCode).editText
        }
        if (findViewById<Switch>(R.id.s_isDefault).isChecked) {
            isDefault = "Y"
        }
        showLoadingDialog()
        // Update encodes only local photo paths as a PNG data URI. A value containing http becomes
        // an empty string, and an empty value stays null. For example, a front image still at its
        // server URL with a newly picked back file sends an empty front and an encoded back.
        if (mVehicleCertificationType == "update") {
            var lincenceFront: String? = null
            if (!TextUtils.isEmpty(mLicenceFrontStr)) {
                if (!mLicenceFrontStr!!.contains("http")) {
                    lincenceFront =
                        "data:image/png;base64," + ImageBase64Utils.encodeFile(mLicenceFrontStr!!)
                } else {
                    lincenceFront = ""
                }
            }
            var lincenceBack: String? = null
            if (!TextUtils.isEmpty(mLicenceBackStr)) {
                if (!mLicenceBackStr!!.contains("http")) {
                    lincenceBack =
                        "data:image/png;base64," + ImageBase64Utils.encodeFile(mLicenceBackStr!!)
                } else {
                    lincenceBack = ""
                }
            }
            // The update request takes the recordsId extra first, then the same fields as the
            // insert request, plus phone and customerId from AppPreferences.
            val saveOrUpdateCarReq = UpdateCarReq(
                intent?.extras?.getString("recordsId").toString(),
                carBrandId,
                carSeriesId,
                carTypeId,
                findViewById<PlantEditLayoutView>(R.id.pv_plant).plantNum,
                makeTime,
                enduranceMileage,
                isDefault,
                AppPreferences.getInstance().phone,
                AppPreferences.getInstance().customerId,
                lincenceFront,
                lincenceBack
            )
            viewModel.saveOrUpdateCar(saveOrUpdateCarReq)
        } else if (mVehicleCertificationType == "insert") {
            // Insert only checks for null, not http, because in this mode the paths can only come
            // from takeSuccess, which stores local files.
            var lincenceFront: String? = null
            if (null != mLicenceFrontStr) {
                lincenceFront =
                    "data:image/png;base64," + ImageBase64Utils.encodeFile(mLicenceFrontStr!!)
            }
            var lincenceBack: String? = null
            if (null != mLicenceBackStr) {
                lincenceBack =
                    "data:image/png;base64," + ImageBase64Utils.encodeFile(mLicenceBackStr!!)
            }
            val saveOrUpdateCarReq = SaveOrUpdateCarReq(
                carBrandId,
                carSeriesId,
                carTypeId,
                findViewById<PlantEditLayoutView>(R.id.pv_plant).plantNum,
                makeTime,
                enduranceMileage,
                isDefault,
                AppPreferences.getInstance().phone,
                AppPreferences.getInstance().customerId,
                lincenceFront,
                lincenceBack
            )
            viewModel.saveOrUpdateCar(saveOrUpdateCarReq)
        }
    }

    /**
     * Handing the result to TakePhoto first routes gallery and camera results to takeSuccess,
     * takeFail or takeCancel.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        takePhoto?.onActivityResult(requestCode, resultCode, data)
        super.onActivityResult(requestCode, resultCode, data)
    }

    /**
     * 保存实例
     */
    override fun onSaveInstanceState(outState: Bundle) {
        // Lets TakePhoto keep its state across recreation; onCreate passes the same bundle back to
        // it.
        takePhoto?.onSaveInstanceState(outState)
        super.onSaveInstanceState(outState)
    }


    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        //处理动态权限申请结果
        val type: PermissionManager.TPermissionType = PermissionManager.onRequestPermissionsResult(
            requestCode,
            permissions,
            grantResults
        )
        // Passes the invokeParam saved in invoke, so a granted permission can resume the photo
        // action that was waiting for it.
        PermissionManager.handlePermissionsResult(this, type, invokeParam, this)
    }

    override fun takeSuccess(result: TResult?) {
        result?.images?.let {
            for (tImage in it) {
                var file = File(tImage?.originalPath)
                // Files over 2 * 1024 * 1024 = 2,097,152 bytes are recompressed into a new file
                // named after the current time. Smaller files are used as picked.
                if (ImageFileUtils.getFileSize(file) > 2 * 1024 * 1024) {
                    file = ImageFileUtils.compressImage(
                        this,
                        tImage?.originalPath!!,
                        File.separator + System.currentTimeMillis()
                    )
                }
                // Every returned image overwrites the same side's path, so when several images
                // come back, the last one is the one kept and submitted.
                if (!isSelectType) {
                    mLicenceFrontStr = file.path
                    Glide.with(this)
                        .load(file)
                        .into(findViewById<ImageView>(R.id.iv_licenceFront))
                } else {
                    mLicenceBackStr = file.path
                    Glide.with(this)
                        .load(file)
                        .into(findViewById<ImageView>(R.id.iv_licenceBack))
                }
            }
        }

    }

    /**
     * Failures are only logged, and the previously chosen image stays in place.
     */
    override fun takeFail(result: TResult?, msg: String?) {
        LoggerUtil.d("takeFail : $result - $msg")
    }

    override fun takeCancel() {

    }

    /**
     * Called by the TakePhoto proxy before an action. When the permission is still pending (WAIT),
     * invokeParam is kept for onRequestPermissionsResult. The caller acts on the returned type.
     */
    override fun invoke(invokeParam: InvokeParam?): PermissionManager.TPermissionType {
        val type: PermissionManager.TPermissionType =
            PermissionManager.checkPermission(TContextWrap.of(this), invokeParam!!.method)
        if (PermissionManager.TPermissionType.WAIT == type) {
            this.invokeParam = invokeParam
        }
        return type
    }

    private fun initTakePhoto() {
        // The proxy is created once. It wraps TakePhotoImpl so that its calls go through invoke
        // for permission checks.
        if (takePhoto == null) {
            takePhoto =
                TakePhotoInvocationHandler.of(this).bind(TakePhotoImpl(this, this)) as TakePhoto
        }
        val config: CompressConfig =
            CompressConfig.Builder().setMaxSize(500 * 1024).create()
        takePhoto?.onEnableCompress(config, true)
    }

    private fun initTakePhotoUrl() {
        // externalCacheDir can be null, and File(null, name) then resolves the name on its own.
        // The millisecond timestamp gives each capture a new file name.
        val fileWX: File? = externalCacheDir
        mPicUrl =
            Uri.fromFile(File(fileWX, "${System.currentTimeMillis()}.png"))
    }

    private fun showPhotoSelectDialog() {
        // The dialog and its listener are built once and reused. The camera option still uses the
        // newest mPicUrl because the listener reads the field at click time.
        if (photoSelectDialog == null) {
            photoSelectDialog = PhotoSelectDialog(this)
            photoSelectDialog?.setIPhotoSelectTypeListen(object :
                PhotoSelectDialog.IPhotoSelectTypeListen {
                override fun galleryTypeClick() {
                    takePhoto?.onPickFromGallery()
                }

                override fun cameraTypeClick() {
                    takePhoto?.onPickFromCapture(mPicUrl)
                }
            })
        }
        photoSelectDialog?.show()
    }

    private fun initTimePicker() {
        val startDate = Calendar.getInstance()
        // Calendar months are zero-based, so month 0 is January. This value is only the picker's
        // lower bound.
        startDate.set(1900, 0, 1)
        val endDate = Calendar.getInstance()
        endDate.set(2020, 0, 1)
        val pvTime = TimePickerBuilder(
            this
        ) { date, v ->
            makeTime = PatternUtils.getTime(date)
            findViewById<TextView>(R.id.tvDateOfBirth).text =
                PatternUtils.getTime(date)

        }
            .setTimeSelectChangeListener { date -> Log.i("pvTime", "onTimeSelectChanged") }
            .setType(booleanArrayOf(true, true, true, false, false, false))
            .isDialog(true)
            .addOnCancelClickListener { view -> Log.i("pvTime", "onCancelClickListener") }
            .setItemVisibleCount(5)
            .setLineSpacingMultiplier(2.0f)
            .isAlphaGradient(true)
            .setRangDate(startDate, Calendar.getInstance())
            .setDate(endDate)
            .setTitleText(getString(R.string.select_the_date))
            .setCancelColor(-0xc97401)
            .setSubmitColor(-0xc97401)
            .build()
        this.pvTime = pvTime
        val mDialog = pvTime.dialog
        // Makes the dialog content fill the width and sit at the bottom of the dialog window,
        // which is then slid in from the bottom and dimmed.
        val params = FrameLayout.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT,
            Gravity.BOTTOM
        )
        params.leftMargin = 0
        params.rightMargin = 0
        pvTime.dialogContainerLayout.layoutParams = params
        val dialogWindow = mDialog.window
        if (dialogWindow != null) {
            dialogWindow.setWindowAnimations(R.style.picker_view_slide_anim) //修改动画样式
            dialogWindow.setGravity(Gravity.BOTTOM) //改成Bottom,底部显示
            dialogWindow.setDimAmount(0.3f) //设置灰度
        }
    }
}
