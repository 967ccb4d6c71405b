/*
 * Returns a signing payload on top of BaseResBean: DataBean wraps a PayScoreSignInfoBean, which
 * holds one appSign string.
 */
package com.lanrivia.chargingpile.bean.modle;

import com.lanrivia.chargingpile.bean.modle.base.BaseResBean;

public class CreateServiceOrderBean extends BaseResBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {

        private PayScoreSignInfoBean payScoreSignInfo;

        public PayScoreSignInfoBean getPayScoreSignInfo() {
            return payScoreSignInfo;
        }

        public void setPayScoreSignInfo(PayScoreSignInfoBean payScoreSignInfo) {
            this.payScoreSignInfo = payScoreSignInfo;
        }

        public static class PayScoreSignInfoBean {

            /**
             * Reached as getData().getPayScoreSignInfo().getAppSign(). Either of the first two
             * calls can return null, so each step needs a check before the next.
             */
            private String appSign;

            public String getAppSign() {
                return appSign;
            }

            public void setAppSign(String appSign) {
                this.appSign = appSign;
            }
        }
    }
}
