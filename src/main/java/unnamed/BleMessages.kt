package unnamed

import android.content.Intent
import com.lanrivia.chargingpile.bean.ChargeRequestReq

/**
 * Events carried on EventBus (the one app bus), each its own type so receivers tell them apart by
 * class. Where the poster and the receivers name one event differently, the receivers' names are
 * interfaces and the posted class implements them, so one post reaches them all.
 */
object BleMessages {

    // Bluetooth link (PileBleManager posts, the pile screens receive)

    /** A frame from the pile. */
    interface BleMessageCallback {
        val data: ByteArray
        val bytes: ByteArray get() = data
        val payload: ByteArray get() = data
    }

    class ReceivedData(override val data: ByteArray) : BleMessageCallback

    interface ConnectionChange {
        val isConnected: Boolean
    }

    interface ConnectChange {
        val isConnected: Boolean
    }

    class ConnectionChanged(override val isConnected: Boolean) : ConnectionChange, ConnectChange

    class ConnectionState(val isConnected: Boolean)

    interface NotifySuccess

    interface BleNotifySuccess

    interface OnPileCodeRequest

    interface OnNotificationOpenSuccess

    /** Notifications are on: the link can carry frames. */
    class NotifyReady : NotifySuccess, BleNotifySuccess, OnPileCodeRequest, OnNotificationOpenSuccess

    interface RefreshRequest

    /** The pile answered the handshake: the link is up. */
    class DeviceReady : ConnectionChange, ConnectChange, RefreshRequest {
        override val isConnected: Boolean get() = true
    }

    interface BluetoothStateChange {
        val state: Int
    }

    interface BleStateChanged {
        val state: Int
    }

    /** The phone's Bluetooth adapter state (BluetoothAdapter.STATE_*). */
    class AdapterStateChanged(override val state: Int) : BluetoothStateChange, BleStateChanged

    class WriteFinished(val isSuccess: Boolean)

    class WriteProgress(val progress: Double)

    class RemoteUpgradeResult(val isAccepted: Boolean)

    class UpgradeResult(val result: Int)

    // Pile console and lists

    interface BindSuccess

    /** BluetoothListActivity found the pile it was asked for. */
    class PileConnected(val pileCode: String) : BindSuccess

    interface ConfigChange

    class PileNameChanged(val pileName: String) : ConfigChange

    interface TopChange

    /** A pile was pinned or deleted. */
    class PileListChanged : TopChange

    class ActivityResult(val requestCode: Int, val resultCode: Int, val intent: Intent?)

    // Installer tools: the screen's save button reaches the form on show

    interface SaveEvent

    interface SaveDebuggingData

    interface SaveDebuggingDataEvent

    interface SaveDebuggingEvent

    /** Posted by BasicSettingsActivity's save. */
    class DebugEvent : SaveEvent

    /** Posted by ParameterSettingsActivity's save. */
    class SaveParameters : SaveEvent, SaveDebuggingData, SaveDebuggingDataEvent, SaveDebuggingEvent

    class ReturnToConnectionEvent

    // Stations, charging, payment

    open class RefreshEvent(val type: String = "")

    class GunsPageRequest(type: String) : RefreshEvent(type)

    open class LoadMoreEvent

    class NextPageRequest : LoadMoreEvent()

    class GunsDataEvent(val bean: com.lanrivia.chargingpile.bean.modle.GunsPageGZHBean)

    class AddCarEvent

    class AddCarLicenseEvent

    class CarAdded

    class CarModelSelected(
        val brandSeriesModel: String,
        val carBrandId: String,
        val carSeriesId: String,
        val carTypeId: String
    )

    class DrivingLicenseSelectionChange(val path: String)

    class MainEvent(val result: String)

    class StationDetailsEvent(val result: String)

    class ShareSiteDetailsEvent(val result: String)

    class FeedbackSuggestEvent(val result: String)

    interface StartChargingProxy {
        val request: ChargeRequestReq
        val appointStartTimeStr: String
        val chargeRequest: ChargeRequestReq get() = request
        val startChargeKey: String get() = appointStartTimeStr
        val chargeId: String get() = appointStartTimeStr
    }

    class ChargeRequestEvent(
        override val request: ChargeRequestReq,
        override val appointStartTimeStr: String
    ) : StartChargingProxy

    class PaymentPwdVerifySuccessEvent(val password: String)

    class PaymentPasswordSet(val password: String)

    class PasswordFreeOpenedEvent(val password: String)

    class ResetSuccessfulEvent

    class YfcRedeemEvent(val couponId: String)

    class RechargeSuccessEvent

    class HomeRefreshEvent

    class GoHome

    class TokenExpiredEvent

    class LoginTypeMessage(val type: String)

    class Message(val msg: String?)

    class OrderYearSelected

    class RefreshOrderList

    // Invoices

    class InvoiceHeaderSelected(val header: Any)

    class CloseEvent

    class FinishEvent

    class SelectPageEvent

    class CustomerService

    class LeftControl
}
