/*
 * Shows and edits the signed-in user's profile. It fills the avatar, name, phone, sex, address and
 * region fields from the user-info JSON cached in UserSession, then lets the user change them
 * through popups, a three-level region picker and a gallery picker before sending the changes
 * through MineVM. Region data comes from province.json, which is parsed on a worker thread started
 * through mHandler, and the picker opens only after MSG_LOAD_SUCCESS sets isLoaded. Replies arrive
 * through three observed LiveData results. A successful save or avatar upload requests fresh user
 * info, and onUserInfoResult then rewrites the cache, posts RefreshMine and redraws the fields.
 */
package com.lanrivia.chargingpile.ui.mine

import android.Manifest
import android.annotation.SuppressLint
import android.content.DialogInterface
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.Message
import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.lifecycle.LifecycleOwner
import com.lanrivia.chargingpile.R
import com.lanrivia.chargingpile.arch.ArchActivity
import com.lanrivia.chargingpile.bean.ModifyCustomerInfoReq
import com.lanrivia.chargingpile.bean.city.JsonBean
import com.lanrivia.chargingpile.bean.modle.AppInfoBean
import com.lanrivia.chargingpile.bean.modle.base.BaseResBean
import unnamed.MineVM
import com.lanrivia.chargingpile.widget.dialog.PermissionDialog
import com.lanrivia.chargingpile.widget.dialog.PhotoSelectDialog
import com.google.android.material.card.MaterialCardView
import com.google.gson.Gson
import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.config.SelectMimeType
import com.luck.picture.lib.config.SelectModeConfig
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnResultCallbackListener
import java.io.File
import org.json.JSONArray
import unnamed.ServerConfig
import unnamed.AppLogger
import com.bumptech.glide.load.resource.bitmap.CircleCrop
import com.lanrivia.chargingpile.utils.pictureselector.SimpleCropEngine
import unnamed.GetJsonDataUtil
import unnamed.ImageCompressEngine
import unnamed.ImageEngineFactory
import unnamed.ImageFileUtils
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import unnamed.ImageViewer
import com.bigkoo.pickerview.builder.OptionsPickerBuilder
import androidx.core.content.ContextCompat
import com.lxj.xpopup.XPopup
import unnamed.ResultCode
import com.lanrivia.chargingpile.rx.RxBus
import com.lanrivia.chargingpile.rx.RxEvents
import unnamed.UserSession
import unnamed.click
import unnamed.loadDoctorCircle
import unnamed.showToast

class PersonalDetailsActivity : ArchActivity<MineVM>() {

    /**
     * The three codes are the only messages mHandler acts on. The worker thread sends the success
     * and failure codes back so that their handling runs on the handler's thread.
     */
    private val MSG_LOAD_DATA = 0x0001
    private val MSG_LOAD_SUCCESS = 0x0002
    private val MSG_LOAD_FAILED = 0x0003
    /**
     * Stays null until the first MSG_LOAD_DATA, so later copies of that message never start a
     * second parse.
     */
    private var thread: Thread? = null
    /**
     * Gates the region picker. It is set only from the MSG_LOAD_SUCCESS branch of mHandler.
     */
    private var isLoaded = false
    private var mPicUrl: Uri? = null
    private lateinit var photoSelectDialog: PhotoSelectDialog
    private lateinit var locationPermissionDialog: PermissionDialog
    /**
     * The three region lists are parallel. For province index i, options2Items[i] holds its city
     * names and options3Items[i][c] holds the area names of city c.
     */
    private var options1Items: List<JsonBean> = ArrayList()
    private val options2Items: ArrayList<ArrayList<String>> = ArrayList()
    private val options3Items: ArrayList<ArrayList<ArrayList<String>>> =
        ArrayList()
    /**
     * Hold the current region selection. They are seeded from the cache in initUserInfo,
     * overwritten by the picker, and sent as they are in the save request.
     */
    private var province = ""
    private var city = ""
    private var area = ""
    /**
     * Set only after a successful save, so onUserInfoResult closes the screen only when the
     * refresh follows a save.
     */
    private var finishAfterRefresh = false

    @SuppressLint("HandlerLeak")
    private val mHandler: Handler = object : Handler() {
        override fun handleMessage(msg: Message) {
            when (msg.what) {
                MSG_LOAD_DATA -> {
                    if (thread == null) {
                        //子线程中解析省市区数据
                        AppLogger.log("解析成功--->")
                        thread = Thread { initJsonData() }
                        thread!!.start()
                    }
                }
                MSG_LOAD_SUCCESS -> {
                    isLoaded = true
                    AppLogger.log("解析成功--->")
                }
                MSG_LOAD_FAILED -> {
                    AppLogger.log("解析失败--->")
                }
            }
        }
    }

    override fun setContentLayout(): Int {
        return R.layout.activity_personal_details
    }

    private fun onUserInfoResult(bean: AppInfoBean) {
        // On a failed or empty reply the cache is left alone. A pending save still closes the
        // screen, so it does not stay open waiting.
        if (bean.code != ResultCode.SUCCESS.code || bean.data == null) {
            if (finishAfterRefresh) finish()
            return
        }

        val data = bean.data
        // Stores the data part as JSON, which initUserInfo and the avatar viewer later read back
        // as AppInfoBean.DataBean.
        UserSession.getInstance().saveUserInfo(Gson().toJson(data).toString())

        RxBus.post(RxEvents.RefreshMine())
        initUserInfo()
        if (finishAfterRefresh) finish()
    }


    /**
     * 监听用户登录态更新
     */
    private fun onLoginTypeChanged(event: RxEvents.UpdateLoginType) {
        // The event's content is not read. Any login-type change simply re-requests user info with
        // the session's current login type.
        getViewModel().requestUserInfo(UserSession.getInstance().getLoginType())
    }

    /**
     * 读写权限说明弹框，关闭后打开相册
     */
    private fun locationPermissionDialogShow() {
        // A new dialog is built on each call. Dismissing it by any route leads to
        // onPermissionDialogDismiss, which opens the gallery.
        locationPermissionDialog = PermissionDialog(
            this, R.style.BottomDialogStyle,
            "应用程序需要读写设备照片及文件权限来访问您的照片库，以供将您的照片设置为您的个人头像。同时您也可以选择授予应用程序访问相机权限，进行拍摄用作头像并保存照片至您的相册。"
        )
        locationPermissionDialog.setOnDismissListener { onPermissionDialogDismiss(it) }
        locationPermissionDialog.show()
    }

    private fun onPermissionDialogDismiss(dialog: DialogInterface) {
        showPhotoSelectDialog()
    }

    /**
     * 获取省市区数据
     */
    private fun parseData(result: String): ArrayList<JsonBean> { //Gson 解析
        // Maps each element of the top-level JSON array to a JsonBean. If any step throws, the
        // beans parsed so far are returned and MSG_LOAD_FAILED is sent, and the caller goes on
        // with that partial list.
        val detail = ArrayList<JsonBean>()
        try {
            val data = JSONArray(result)
            val gson = Gson()
            for (i in 0 until data.length()) {
                val entity: JsonBean =
                    gson.fromJson(data.optJSONObject(i).toString(), JsonBean::class.java)
                detail.add(entity)
            }
        } catch (e: Exception) {
            e.printStackTrace()
            mHandler.sendEmptyMessage(MSG_LOAD_FAILED)
        }
        return detail
    }

    /**
     * 相册选取头像
     */
    private fun showPhotoSelectDialog() {
        // Picks one image and returns as soon as it is chosen, passing it through the compress and
        // crop engines first. That is why onResult reads only result[0].
        PictureSelector.create(this)
            .openGallery(SelectMimeType.ofImage())
            .setSelectionMode(SelectModeConfig.SINGLE)
            .isDirectReturnSingle(true)
            .isFilterSizeDuration(true)
            .setCompressEngine(ImageCompressEngine.getInstance())
            .setCropEngine(SimpleCropEngine.createCropEngine(1))
            .setImageEngine(ImageEngineFactory.create())
            .forResult(object : OnResultCallbackListener<LocalMedia?> {
                override fun onResult(result: java.util.ArrayList<LocalMedia?>) {
                    // The upload uses compressPath, the output of the compress engine, not the
                    // original media path.
                    var mUpdateFile = File(result[0]!!.compressPath)
                    // A file whose ImageFileUtils.fileSize exceeds 2 * 1024 * 1024 (2,097,152) is
                    // compressed again into a new file named from the current time in
                    // milliseconds.
                    if (ImageFileUtils.fileSize(mUpdateFile) > 1024 * 1024 * 2) {
                        mUpdateFile = ImageFileUtils.compressImage(
                            this@PersonalDetailsActivity,
                            result[0]!!.compressPath,
                            File.separator + System.currentTimeMillis()
                        )
                    }
                    // The new picture is shown locally before the upload finishes. The loading
                    // state stays until onReplaceSuccess hides it.
                    Glide.with(this@PersonalDetailsActivity).load(mUpdateFile)
                        .apply(RequestOptions.bitmapTransform(CircleCrop()))
                        .into(findViewById<ImageView>(R.id.ivUserDef))

                    showLoading()
                    getViewModel().uploadAvatar(UserSession.getInstance().getUserId(), mUpdateFile)
                }

                override fun onCancel() {}
            })
    }

    /**
     * 省市区数据展示
     */
    private fun showPickerView() { // 弹出选择器
        // The callback receives the selected index at each level. For example, indices 0, 1 and 2
        // give options1Items[0].pickerViewText + options2Items[0][1] + options3Items[0][1][2], and
        // a province with no cities contributes "" for both lower levels.
        val pvOptions = OptionsPickerBuilder(this) { options1, options2, options3, v -> //返回的分别是三个级别的选中位置
                val tx = (if (options1Items.isNotEmpty()) options1Items[options1].pickerViewText else "") +
                        (if (options2Items.size > 0 && options2Items[options1].size > 0)
                            options2Items[options1][options2] else "") +
                        (if (options2Items.size > 0 && options3Items[options1].size > 0
                            && options3Items[options1][options2].size > 0
                        ) options3Items[options1][options2][options3] + "" else "")

                // The same guards are repeated so the stored fields match the displayed text piece
                // by piece.
                province = if (options1Items.isNotEmpty()) options1Items[options1].pickerViewText else ""
                city = if (options2Items.size > 0 && options2Items[options1].size > 0)
                    options2Items[options1][options2] else ""
                area = (if (options2Items.size > 0 && options3Items[options1].size > 0
                    && options3Items[options1][options2].size > 0
                ) options3Items[options1][options2][options3] + "" else "")

                findViewById<TextView>(R.id.tv_city).text = tx
            }
            .setTitleText(getString(R.string.address_selection)) //标题
            .setSubmitColor(-0xc97401)
            .setCancelColor(-0xc97401)
            .setContentTextSize(18)
            .build<Any>()
        // Relies on the parallel layout built by initJsonData. The picker can only open after that
        // build has reported success.
        pvOptions.setPicker(options1Items, options2Items, options3Items)
        pvOptions.show()
    }

    /**
     * 省市区数据解析
     */
    private fun initJsonData() { //解析数据
        // Runs on the worker thread. The lists are filled here and read by the picker only after
        // MSG_LOAD_SUCCESS has been handled.
        val JsonData: String = GetJsonDataUtil().getJson(this, "province.json") //读取 province.json 数据
        options1Items = parseData(JsonData)
        // Exactly one city list and one area list is added per province, even when a province has
        // no cities, which keeps the indices of all three lists aligned.
        for (i in options1Items.indices) { //遍历省份
            val CityList =
                ArrayList<String>() //该省的城市列表（第二级）
            val Province_AreaList =
                ArrayList<ArrayList<String>>() //该省的所有地区列表（第三极）
            for (c in options1Items[i].cityList.indices) { //遍历该省份的所有城市
                val cityName: String = options1Items[i].cityList[c].name
                CityList.add(cityName) //添加城市
                val City_AreaList =
                    ArrayList<String>() //该城市的所有地区列表
                City_AreaList.addAll(options1Items[i].cityList[c].area)
                Province_AreaList.add(City_AreaList) //添加该省所有地区数据
            }
            /** * 添加城市数据 */options2Items.add(CityList)
            /** * 添加地区数据 */options3Items.add(Province_AreaList)
        }
        mHandler.sendEmptyMessage(MSG_LOAD_SUCCESS)
    }

    @SuppressLint("SetTextI18n")
    private fun initUserInfo() {
        // The result is null when no user info is cached, and then no field is touched.
        val dataBean: AppInfoBean.DataBean? = Gson().fromJson(
            UserSession.getInstance().getUserInfo(),
            AppInfoBean.DataBean::class.java
        )
        if (null != dataBean) {
            // Avatar precedence is the server avatar, then the session avatar, then the bundled
            // head_portrait image.
            if (!TextUtils.isEmpty(dataBean.avatar)) {
                // A server avatar is a path joined to ServerConfig.baseUrl. The session avatar below
                // is used as it is.
                findViewById<ImageView>(R.id.ivUserDef).loadDoctorCircle(this, ServerConfig.baseUrl + dataBean.avatar)
            } else {
                if (!TextUtils.isEmpty(UserSession.getInstance().getAvatar())) {
                    findViewById<ImageView>(R.id.ivUserDef).loadDoctorCircle(
                        this, UserSession.getInstance().getAvatar())
                } else {
                    Glide.with(this).load(R.mipmap.head_portrait)
                        .apply(RequestOptions.bitmapTransform(CircleCrop()))
                        .into(findViewById<ImageView>(R.id.ivUserDef))
                }
            }

            // Name precedence is the cached name, then the session nickname, then the default name
            // string.
            if (!TextUtils.isEmpty(dataBean.name)) {
                findViewById<TextView>(R.id.tv_name).text = dataBean.name
            } else {
                if (!TextUtils.isEmpty(UserSession.getInstance().getNickName())) {
                    findViewById<TextView>(R.id.tv_name).text = UserSession.getInstance().getNickName()
                } else {
                    findViewById<TextView>(R.id.tv_name).text = getString(R.string.info_default_name)
                }
            }

            // A null field leaves whatever text the view already shows.
            if (dataBean.phone != null) {
                findViewById<TextView>(R.id.tv_phone).text = dataBean.phone
            }

            if (dataBean.sex != null) {
                findViewById<TextView>(R.id.tv_sex).text = dataBean.sex.message
            }

            if (dataBean.address != null) {
                findViewById<TextView>(R.id.tv_address).text = dataBean.address
            }

            if (dataBean.userState != null) {
                findViewById<TextView>(R.id.tv_userState).text = dataBean.userState.message
            }

            // Seeding the fields here means a save made without opening the picker sends the
            // cached region back unchanged.
            if (dataBean.province != null) {
                province = dataBean.province
            }

            if (dataBean.city != null) {
                city = dataBean.city
            }

            if (dataBean.area != null) {
                area = dataBean.area
            }

            // The combined region text is written only when a province is known, so a cached city
            // or area alone is never shown.
            if (!TextUtils.isEmpty(province)) {
                findViewById<TextView>(R.id.tv_city).text = province + city + area
            }
        }
    }

    private fun onModifyInfoResult(bean: BaseResBean) {
        // Ends the loading state that the save click started.
        hideLoading()
        if (bean.code == ResultCode.SUCCESS.code) {
            // finish() waits for the profile reply, so the cached info is replaced by what the
            // server now holds.
            finishAfterRefresh = true
            getViewModel().requestUserInfo(UserSession.getInstance().getLoginType())
            showToast(this, getString(R.string.modify_successfully))
        } else {
            showToast(this, "保存失败，请检查信息后重试")
        }
    }

    /**
     * Handles the avatar upload reply. On failure only the loading state is cleared, and the
     * locally previewed picture stays in the view.
     */
    private fun onReplaceSuccess(bean: BaseResBean) {
        hideLoading()
        if (bean.code != ResultCode.SUCCESS.code) {
            return
        }
        // The refresh replaces the cached avatar path. finishAfterRefresh is not set here, so the
        // screen stays open.
        getViewModel().requestUserInfo(UserSession.getInstance().getLoginType())
        val success = getString(R.string.replace_the_success)
        showToast(this, success)
    }

    override fun initView() {
        initStatusBar()
        initToolbar()
        setToolbarTitle(getString(R.string.personal_details_title))
        // Fields are filled from the cache before the observers below are registered, so the first
        // paint never waits on the network. The next step posts MSG_LOAD_DATA to start parsing the
        // region data.
        this.initUserInfo()

        // 初始化解析地址数据
        mHandler.sendEmptyMessage(MSG_LOAD_DATA)

        // The name and address popups only change the TextViews. Nothing reaches the server until
        // the save card is tapped.
        findViewById<MaterialCardView>(R.id.mcv_name)
            .click {
                XPopup.Builder(this).autoOpenSoftInput(true)
                    .asInputConfirm("昵称", "请输入昵称",
                        findViewById<TextView>(R.id.tv_name).text.toString()
                    ) {
                        findViewById<TextView>(R.id.tv_name).text = it
                    }.show()
            }

        // 详细地址
        findViewById<MaterialCardView>(R.id.mcv_address)
            .click {
                XPopup.Builder(this).autoOpenSoftInput(true)
                    .asInputConfirm("详细地址", "请输入详细地址",
                        findViewById<TextView>(R.id.tv_address).text.toString()
                    ) {
                        findViewById<TextView>(R.id.tv_address).text = it
                    }.show()
            }

        // 地址筛选
        findViewById<MaterialCardView>(R.id.mcv_city)
            .click {
                // A tap made before parsing finishes shows a notice instead of an empty picker.
                if (isLoaded) {
                    showPickerView()
                } else {
                    showToast(this, getString(R.string.the_address_data_is_not_parsed))
                }
            }

        // 更新头像
        findViewById<TextView>(R.id.tv_update_headPortrait)
            .click {
                // Sets mPicUrl before the permission branch, so each tap builds a new cache file
                // URI.
                initTakePhotoUrl()
                // Both read and write storage must be granted. If either is missing, the
                // explanation dialog is shown first, and the gallery opens once it is dismissed.
                if (ContextCompat.checkSelfPermission(this, Manifest.permission.READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED
                    || ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                    locationPermissionDialogShow()
                } else {
                    showPhotoSelectDialog()
                }
            }

        // 性别选择
        findViewById<MaterialCardView>(R.id.mcv_sex)
            .click {
                // The chosen label is written as displayed. It is mapped to a server value only
                // when the request is built.
                XPopup.Builder(this)
                    .asCenterList("请选择性别", arrayOf("男", "女")) { position, value ->
                        findViewById<TextView>(R.id.tv_sex).text = value
                    }.show()
            }

        // 电话更换
        findViewById<RelativeLayout>(R.id.rl_phone)
            .click {
                // 更换手机号
                openActivity(UpdateMobileActivity::class.java)
            }

        // 更新详细资料
        findViewById<MaterialCardView>(R.id.cardPostLogin)
            .click {
                // The request is built from the displayed texts. The sex label maps "男" to "male"
                // and "女" to "female", and any other text, such as a server label that differs
                // from both, is sent as "".
                val req =
                    ModifyCustomerInfoReq(findViewById<TextView>(R.id.tv_name).text.toString(),
                        when (findViewById<TextView>(R.id.tv_sex).text.toString()) { "男" -> "male"; "女" -> "female"; else -> "" },
                        findViewById<TextView>(R.id.tv_address).text.toString(),
                        province, city, area,
                        UserSession.getInstance().getUserId())
                // Loading is shown right after the request. onModifyInfoResult hides it when the
                // reply arrives.
                getViewModel().modifyCustomerInfo(req)
                showLoading()
            }

        // 查看大图
        findViewById<ImageView>(R.id.ivUserDef)
            .click {
                // Reads the cache again rather than the ImageView, so the viewer shows the stored
                // avatar, not a picture still being uploaded.
                val dataBean: AppInfoBean.DataBean? = Gson().fromJson(
                    UserSession.getInstance().getUserInfo(),
                    AppInfoBean.DataBean::class.java
                )

                // With cached info, the viewer opens only when its avatar is non-empty. The
                // session avatar is used only when no user info is cached at all.
                if (null != dataBean) {
                    if (!TextUtils.isEmpty(dataBean.avatar))
                        XPopup.Builder(this)
                            .asImageViewer(
                                findViewById<ImageView>(R.id.ivUserDef),
                                ServerConfig.baseUrl +
                                        dataBean.avatar,
                                ImageViewer()
                            ).show()
                } else {
                    if (!TextUtils.isEmpty(UserSession.getInstance().getAvatar())) {
                        XPopup.Builder(this)
                            .asImageViewer(
                                findViewById<ImageView>(R.id.ivUserDef),
                                UserSession.getInstance().getAvatar(),
                                ImageViewer()
                            ).show()
                    }
                }
            }

        // The observers are bound to this activity's lifecycle. All three replies route to the
        // handlers above, and the user-info handler also serves refreshes triggered by RxBus.
        getViewModel().getModifyInfoResult().observe(this) { bean -> onModifyInfoResult(bean) }
        getViewModel().getUploadAvatarResult().observe(this) { bean -> onReplaceSuccess(bean) }
        getViewModel().getUserInfoResult().observe(this) { bean -> onUserInfoResult(bean) }


        // The subscription is handed to addDisposable. Each UpdateLoginType event posted on RxBus
        // triggers onLoginTypeChanged.
        val mv = RxBus.receive(RxEvents.UpdateLoginType::class.java).subscribe { event -> onLoginTypeChanged(event) }
        addDisposable(mv)

    }

    /**
     * Only delegates to the superclass, because the gallery result comes through the
     * PictureSelector callback.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
    }

    /**
     * The LifecycleOwner overloads are required overrides with empty bodies.
     */
    override fun onCreate(owner: LifecycleOwner) {
    }

    override fun onStart(owner: LifecycleOwner) {
    }

    /**
     * 初始化拍照保存的资源地址
     */
    private fun initTakePhotoUrl() {
        // externalCacheDir can be null, and File(null, name) then yields a bare relative path. The
        // name is the current time in milliseconds plus ".png".
        val outPath: File? = externalCacheDir
        mPicUrl = Uri.fromFile(
            File(
                outPath,
                System.currentTimeMillis().toString() + ".png"
            )
        )
    }




    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Drops pending handler messages so a late success or failure from the parsing thread is
        // not handled after destroy. The thread itself keeps running until its parse ends.
        mHandler.removeCallbacksAndMessages(null)
    }

}
