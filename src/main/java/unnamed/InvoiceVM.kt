/*
 * Sends invoice-header requests (list, create, edit, remove) through legacyApi and publishes each
 * result to its own LiveData. Every method subscribes through rxSubscribe. Success posts the
 * server response, and failure posts an error bean of the same type built by getErrorBean.
 * Observers therefore get one value per call either way and must tell errors apart by the bean's
 * contents.
 */
package unnamed

import androidx.lifecycle.MutableLiveData
import com.lanrivia.chargingpile.bean.AddInvoiceHeaderReq
import com.lanrivia.chargingpile.bean.EditInvoiceHeaderReq
import com.lanrivia.chargingpile.bean.modle.InvoiceHeaderListBean
import com.lanrivia.chargingpile.bean.modle.base.BaseResBean
import com.lanrivia.chargingpile.arch.BaseViewModel

class InvoiceVM : BaseViewModel() {
    /**
     * Holds the latest header list, or an error InvoiceHeaderListBean when the list request fails.
     */
    val headerData = MutableLiveData<InvoiceHeaderListBean>()
    val addHeaderData = MutableLiveData<BaseResBean>()
    val deleteInvoiceHeaderData = MutableLiveData<BaseResBean>()
    val editInvoiceHeaderData = MutableLiveData<BaseResBean>()
    fun updateInvoiceHeader(req: EditInvoiceHeaderReq) {
        // Setting value directly, not postValue, means these callbacks must run on the main
        // thread, which LiveData enforces.
        rxSubscribe(view = this, observable = legacyApi.editInvoiceHeader(req), next = {
            editInvoiceHeaderData.value = it
        }, error = {
            editInvoiceHeaderData.value = getErrorBean(it,BaseResBean::class.java)
        })
    }
    fun addInvoiceHeader(req: AddInvoiceHeaderReq) {
        rxSubscribe(view = this, observable = legacyApi.createInvoiceHeader(req), next = {
            addHeaderData.value = it
        }, error = {
            addHeaderData.value = getErrorBean(it,BaseResBean::class.java)
        })
    }
    fun deleteInvoiceHeaderById(id:String) {
        rxSubscribe(view = this, observable = legacyApi.removeInvoiceHeader(id), next = {
            deleteInvoiceHeaderData.value = it
        }, error = {
            deleteInvoiceHeaderData.value = getErrorBean(it,BaseResBean::class.java)
        })
    }
    fun getInvoiceHeaderList() {
        rxSubscribe(view = this, observable = legacyApi.listInvoiceHeaders(), next = {
            headerData.value = it
        }, error = {
            headerData.value = getErrorBean(it,InvoiceHeaderListBean::class.java )
        })
    }
}
