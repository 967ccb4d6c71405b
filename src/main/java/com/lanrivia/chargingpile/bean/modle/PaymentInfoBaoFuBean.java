/*
 * Holds the response for creating a payment. DataBean names the pay type and carries two
 * create-response blocks, one named for Alipay and one for WeChat Pay. Each block has an app id,
 * merchant number, path, pay type and trade number; Alipay adds fqNum, and WeChat adds ghAppId and
 * miniProgramType. Every String getter and setter in the file turns null into "", so string reads
 * never fail on null. The two block getters do return null when no block was set, so callers must
 * check the block they read before calling its getters.
 */
package com.lanrivia.chargingpile.bean.modle;

import com.lanrivia.chargingpile.bean.modle.base.BaseResBean;

/**
 * 支付的bean
 */

public class PaymentInfoBaoFuBean extends BaseResBean {

    private DataBean data;


    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {
        /**
         * Read through getPayType, which never returns null, so a caller can switch on it or call
         * equals directly. A switch on a null string would throw NullPointerException.
         */
        private String payType;
        /**
         * Null until set, like the WeChat block below. Check it before reading any of its fields.
         */
        private AlipayCreateResponse alipayCreateResponseJson;
        private WeChatPayCreateResponse weChatPayCreateResponseJson;

        public AlipayCreateResponse getAlipayCreateResponseJson() {
            return alipayCreateResponseJson;
        }

        public String getPayType() {
            return payType == null ? "" : payType;
        }


        public WeChatPayCreateResponse getWeChatPayCreateResponseJson() {
            return weChatPayCreateResponseJson;
        }

        public void setAlipayCreateResponseJson(AlipayCreateResponse alipayCreateResponseJson) {
            this.alipayCreateResponseJson = alipayCreateResponseJson;
        }

        public void setPayType(String payType) {
            this.payType = payType == null ? "" : payType;
        }


        public void setWeChatPayCreateResponseJson(WeChatPayCreateResponse weChatPayCreateResponseJson) {
            this.weChatPayCreateResponseJson = weChatPayCreateResponseJson;
        }

        /**
         * Declared without static, so each instance is tied to an enclosing DataBean; creating one
         * in code needs dataBean.new AlipayCreateResponse(). fqNum is the one field it has that
         * the WeChat block lacks.
         */
        public class AlipayCreateResponse {

            private String appId;
            private String fqNum;
            private String merchantNo;
            private String path;
            private String payType;
            private String tradeNo;

            public String getAppId() {
                return appId == null ? "" : appId;
            }

            public String getFqNum() {
                return fqNum == null ? "" : fqNum;
            }

            public String getMerchantNo() {
                return merchantNo == null ? "" : merchantNo;
            }

            public String getPath() {
                return path == null ? "" : path;
            }

            public String getPayType() {
                return payType == null ? "" : payType;
            }

            public String getTradeNo() {
                return tradeNo == null ? "" : tradeNo;
            }

            public void setAppId(String appId) {
                this.appId = appId == null ? "" : appId;
            }

            public void setFqNum(String fqNum) {
                this.fqNum = fqNum == null ? "" : fqNum;
            }

            public void setMerchantNo(String merchantNo) {
                this.merchantNo = merchantNo == null ? "" : merchantNo;
            }

            public void setPath(String path) {
                this.path = path == null ? "" : path;
            }

            public void setPayType(String payType) {
                this.payType = payType == null ? "" : payType;
            }

            public void setTradeNo(String tradeNo) {
                this.tradeNo = tradeNo == null ? "" : tradeNo;
            }
        }

        /**
         * Follows the same null-to-"" rule as the Alipay block, adds ghAppId and miniProgramType,
         * and has no fqNum. It is also non-static, so it needs an enclosing DataBean to be
         * constructed.
         */
        public class WeChatPayCreateResponse {

            private String appId;
            private String ghAppId;
            private String merchantNo;
            private String miniProgramType;
            private String path;
            private String payType;
            private String tradeNo;

            public String getAppId() {
                return appId == null ? "" : appId;
            }

            public String getGhAppId() {
                return ghAppId == null ? "" : ghAppId;
            }

            public String getMerchantNo() {
                return merchantNo == null ? "" : merchantNo;
            }

            public String getMiniProgramType() {
                return miniProgramType == null ? "" : miniProgramType;
            }

            public String getPath() {
                return path == null ? "" : path;
            }

            public String getPayType() {
                return payType == null ? "" : payType;
            }

            public String getTradeNo() {
                return tradeNo == null ? "" : tradeNo;
            }

            public void setAppId(String appId) {
                this.appId = appId == null ? "" : appId;
            }

            public void setGhAppId(String ghAppId) {
                this.ghAppId = ghAppId == null ? "" : ghAppId;
            }

            public void setMerchantNo(String merchantNo) {
                this.merchantNo = merchantNo == null ? "" : merchantNo;
            }

            public void setMiniProgramType(String miniProgramType) {
                this.miniProgramType = miniProgramType == null ? "" : miniProgramType;
            }

            public void setPath(String path) {
                this.path = path == null ? "" : path;
            }

            public void setPayType(String payType) {
                this.payType = payType == null ? "" : payType;
            }

            public void setTradeNo(String tradeNo) {
                this.tradeNo = tradeNo == null ? "" : tradeNo;
            }
        }
    }
}
