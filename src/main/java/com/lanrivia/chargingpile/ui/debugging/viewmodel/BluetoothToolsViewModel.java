/*
 * Runs two server requests for the debugging tools screen, a permission check for a phone number
 * and pile code and the saving of a debugging operation record, and publishes each outcome on its
 * own LiveData. RequestHelper.request ties each call to this view model and sends success and
 * failure to the matching private post method. Failures are turned by getErrorBean into a bean of
 * the same type, so observers watch one stream per request whether the call worked or not.
 */
package com.lanrivia.chargingpile.ui.debugging.viewmodel;

import androidx.lifecycle.MutableLiveData;

import com.lanrivia.chargingpile.arch.BaseViewModel;
import com.lanrivia.chargingpile.bean.SaveDebuggingOperationRecordReq;
import com.lanrivia.chargingpile.bean.modle.base.BaseResBean;
import com.lanrivia.chargingpile.ui.debugging.bean.CheckDebugPermissionsBean;

import unnamed.ApiManager;
import unnamed.RequestHelper;
import unnamed.UserSession;

public class BluetoothToolsViewModel extends BaseViewModel {
    /**
     * Receives both the successful and the error beans from the permission check; postValue lets
     * the callbacks deliver from any thread.
     */
    private MutableLiveData<CheckDebugPermissionsBean> checkResult = new MutableLiveData<>();
    private MutableLiveData<BaseResBean> saveResult = new MutableLiveData<>();

    private void postCheckResult(CheckDebugPermissionsBean bean) throws Exception {
        checkResult.postValue(bean);
    }

    private void postCheckError(Throwable throwable) throws Exception {
        checkResult.postValue(getErrorBean(throwable, CheckDebugPermissionsBean.class));
    }

    private void postSaveResult(BaseResBean bean) throws Exception {
        saveResult.postValue(bean);
    }

    private void postSaveError(Throwable throwable) throws Exception {
        saveResult.postValue(getErrorBean(throwable, BaseResBean.class));
    }

    /**
     * There is no return value; the result lands in checkResult, so callers must observe
     * getCheckResult.
     */
    public void checkDebugPermissions(String phone, String pileCode) {
        RequestHelper.request(this,
                ApiManager.Companion.getInstance().checkDebugPermissions(phone, pileCode),
                this::postCheckResult,
                this::postCheckError);
    }

    public MutableLiveData<CheckDebugPermissionsBean> getCheckResult() {
        return checkResult;
    }

    public MutableLiveData<BaseResBean> getSaveResult() {
        return saveResult;
    }

    /**
     * The user id is read from UserSession at call time. Callers pass only the permissions string
     * and the pile code.
     */
    public void saveDebuggingRecord(String permissions, String pileCode) {
        RequestHelper.request(this,
                ApiManager.Companion.getInstance().saveDebuggingOperationRecord(
                        new SaveDebuggingOperationRecordReq(permissions, UserSession.Companion.getInstance().getUserId(), pileCode)),
                this::postSaveResult,
                this::postSaveError);
    }
}
