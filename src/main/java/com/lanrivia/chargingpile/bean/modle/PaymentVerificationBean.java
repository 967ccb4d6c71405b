/*
 * Holds a response listing the payment types on offer, together with merchant and operator ids and
 * the operator name. Each PaymentTypesBean row carries a checked flag and an int iconRes beside
 * its code, name and description, so it can hold selection state as well as data. String getters
 * return "" for null, and getPaymentTypes returns an empty list, so readers need no null checks.
 */
package com.lanrivia.chargingpile.bean.modle;

import com.lanrivia.chargingpile.bean.modle.base.BaseResBean;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class PaymentVerificationBean extends BaseResBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {

        private String merchantId;
        private String operatorId;
        private String operatorName;
        private List<PaymentTypesBean> paymentTypes;

        public String getMerchantId() {
            return merchantId == null ? "" : merchantId;
        }

        public String getOperatorId() {
            return operatorId == null ? "" : operatorId;
        }

        public String getOperatorName() {
            return operatorName == null ? "" : operatorName;
        }

        /**
         * Returns a fresh empty ArrayList when the field is null, without storing it. Items added
         * to that returned list are dropped, and each call gives a different list; call
         * setPaymentTypes first if the list must be kept.
         */
        public List<PaymentTypesBean> getPaymentTypes() {
            return paymentTypes == null ? new ArrayList<>() : paymentTypes;
        }

        public void setMerchantId(String merchantId) {
            this.merchantId = merchantId;
        }

        public void setOperatorId(String operatorId) {
            this.operatorId = operatorId;
        }

        public void setOperatorName(String operatorName) {
            this.operatorName = operatorName;
        }

        public void setPaymentTypes(List<PaymentTypesBean> paymentTypes) {
            this.paymentTypes = paymentTypes;
        }

        public static class PaymentTypesBean {
            /**
             * Starts false and changes only through setChecked, for example to mark one row as
             * chosen.
             */
            private boolean checked;
            @SerializedName("code")
            private String codeX;
            private String description;
            /**
             * Int that reads 0 when never set; getIconRes returns it unchanged.
             */
            private int iconRes;
            private int id;
            private String name;

            public String getCodeX() {
                return codeX == null ? "" : codeX;
            }

            public String getDescription() {
                return description == null ? "" : description;
            }

            public int getIconRes() {
                return iconRes;
            }

            public int getId() {
                return id;
            }

            public String getName() {
                return name == null ? "" : name;
            }

            public boolean isChecked() {
                return checked;
            }

            public void setChecked(boolean checked) {
                this.checked = checked;
            }

            public void setCodeX(String codeX) {
                this.codeX = codeX;
            }

            public void setDescription(String description) {
                this.description = description;
            }

            public void setIconRes(int iconRes) {
                this.iconRes = iconRes;
            }

            public void setId(int id) {
                this.id = id;
            }

            public void setName(String name) {
                this.name = name;
            }
        }
    }
}
