/*
 * Declares the event types for the app's rx messaging, one nested class per kind of event. Classes
 * without properties only signal that something happened, so a receiver can tell them apart by
 * class alone. Classes with constructor fields carry what the receiver needs, such as a WeChat
 * payment error code, a pile code, raw Bluetooth bytes or an activity result. Two classes with the
 * same empty shape, such as CloseEvent and FinishEvent, are still different types, so a type check
 * for one never matches the other.
 */
package com.lanrivia.chargingpile.rx

import android.content.Intent
import com.lanrivia.chargingpile.bean.ChargeRequestReq
import com.lanrivia.chargingpile.bean.modle.InvoiceHeaderListBean
import com.lanrivia.chargingpile.bean.modle.GunsPageGZHBean

/**
 * Acts only as a namespace: the nested classes are independent and are written RxEvents.Name from
 * outside, so adding an event here changes no other class.
 */
object RxEvents {
    //登录
    open class Login

    //微信支付返回结果
    class WeChatPayResult(val errCode: Int)

    //微信积分支付返回结果
    class WeChatCreditPointsPayResult(val errCode: Int)

    //返回首页
    class GoHome

    //返回首页
    class GoHomeMessage(var message: String)
    //登录成功
    class LoginSucceed(var registryResource: String)
    //车型选择成功
    class CarsSucceed(var brandSeriesModel: String, var carBrandId: String, var carSeriesId: String, var carTypeId: String)
    //车型选择完成
    class CarsFinish

    //退出登录成功
    class LogOut

    //刷新个人中心
    class RefreshMine

    //切换到场站搜索页
    class TakeMainSuccess(var result: String)

    //切换到场站详情页
    class TakeStationDetailsSuccess(var result: String)

    //切换到共享站点详情页
    class TakeShareSiteDetailsSuccess(var result: String)

    //切换到反馈页面
    class TakeFeedbackSuggestSuccess(var result: String)

    //反馈成功
    class FeedbackSuggestSucceed

    //登录时刷新主页
    class LoginDateRefreshHome

    //刷新桩列表
    class RefreshlistMyPile

    //刷新监控的衔接
    class RefreshLiveSocket(var pileCode: String)

    //刷新定位
    class RefreshLocation

    //刷新消息
    class RefreshMessage

    //更改密码成功、更改登录手机号成功
    class UpdatePhone

    //查询账单
    class CheckTheBillingRecords
    
    //回到个人中心
    class ReturnToPersonalCentre

    //监控中拔枪
    class ClosePlugCharge

    //蓝牙中确认接车
    class ReceiveSuccessFully

    //蓝牙消息回调
    class BleMessageCallback(var data: ByteArray?)

    //通知写入成功
    class OnNotifySuccess

    //上电握手成功
    class OnShakeHandsSuccess

    //连接结果回调
    class OnConnectCallback(var isConnect: Boolean)

    //连接状态发生改变
    class OnConnectChange(var isConnect: Boolean)

    //站点搜索的商家券去使用回调
    class OnCouponGoToUseCallback

    //刷新桩详情数据
    class OnGunDataSetChange(var gunsPageGZHBean: GunsPageGZHBean)

    //刷新事件
    class OnRefreshListener(var type: String)

    //加载更多事件
    class OnLoadMoreListener

    //添加行车证回调
    class OnAddCarLicenseCallback

    /**
     * Bundles the three arguments of an activity result; data is nullable because a result can
     * come back without an Intent. The fields are var, so a receiver that reassigns one changes
     * what any later holder of the same instance sees.
     */
    class OnRecordActivityResult(var requestCode: Int, var resultCode: Int, var data: Intent?)

    /**
     * Declared open, like Login, so it can have subclasses, and a type check against this class
     * also matches them.
     */
    open class OnNetWorkNotFoundCallBack

    class OnPaymentPwdVerifySuccess(var paymentPassword: String)

    class OnStartChargingProxy(var request: ChargeRequestReq, var appointStartTimeStr: String)

    class OnDrivingLicenseSelectionChange(var filePath: String)

    /**
     * 紧急关闭失败
     */
    class OnEmergencyStopFailure

    /**
     * 桩配置信息回调
     */
    class OnPileConfigurationChange(var pileName: String)

    /**
     * 枪置顶事件
     */
    class OnPileTopChange

    /**
     * 桩回复结果
     */
    class OnPileReplyCallback(var isSuccess: Boolean)

    /**
     * 写入结果
     */
    class OnWriteResult(var isSuccess: Boolean)

    /**
     * 写入进度
     */
    class OnWriteProgress(var progress: Double)

    /**
     * 升级结果
     */
    class OnUpgradeResult(var result: Int)

    class BackToHome

    /**
     * 重置成功回调
     */
    class OnResetSuccessfulCallBack

    /**
     * 数据连接状态变化
     */
    class OnBluetoothStateChange(var bluetoothState: Int)

    /**
     * 保存调试数据状态变化
     */
    class OnSaveDebuggingData

    /**
     * 返回连接界面
     */
    class ReturnToConnectionPage

    class RefreshOrderList

    //刷新优惠券列表
    class AutoRefresh
    class RefreshCouponList
    class CouponSelected
    class CloseCouponPage
    class DismissCouponEvent

    //关闭页面
    class CloseActivity
    /**
     * CloseEvent, FinishEvent and ConnectionClosed all carry no data and differ only by class, so
     * a type check for one will not match the others.
     */
    class CloseEvent
    class FinishEvent
    class ConnectionClosed

    //发票
    class RefreshInvoice
    class CloseInvoice
    class CloseInvoiceEvent
    class CloseInvoicePage
    class InvoiceFinishEvent
    class ReissueInvoiceEvent
    class RequestInvoiceSuccess
    class SelectInvoiceHeader(var bean: InvoiceHeaderListBean.DataBean)

    class FeedbackFinish

    //主页
    class MainEvent
    class HomeTabEvent
    class MineTabSelectedEvent
    class ToastEvent
    class TokenExpiredEvent
    class QueryAppointEvent(var balance: String)

    class UpdateLoginType

    //蓝牙
    class OnPileCodeRequest
    /**
     * Carries the pile code as a String, whereas OnPileCodeRequest above holds nothing.
     */
    class PileConnected(var pileCode: String)
}
