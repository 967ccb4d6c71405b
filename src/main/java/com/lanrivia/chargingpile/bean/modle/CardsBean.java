/*
 * Response whose data is a list of cards, each with a card number plus a type and a state given as
 * code-and-message pairs.
 */
package com.lanrivia.chargingpile.bean.modle;

import com.lanrivia.chargingpile.bean.modle.base.BaseResBean;

public class CardsBean extends BaseResBean {

    /**
     * This uses the fully qualified java.util.List, since List is not imported in this file.
     */
    private java.util.List<DataBean> data;

    public java.util.List<DataBean> getData() {
        return data;
    }

    public void setData(java.util.List<DataBean> data) {
        this.data = data;
    }

    public static class DataBean {

        /**
         * Type and state are separate classes with the same two fields, so neither can stand in
         * for the other.
         */
        private CardTypeBean cardType;
        private CardStateBean cardState;
        /**
         * The card number is a string, so any leading zeros are kept.
         */
        private String cardNo;

        public CardTypeBean getCardType() {
            return cardType;
        }

        public void setCardType(CardTypeBean cardType) {
            this.cardType = cardType;
        }

        public CardStateBean getCardState() {
            return cardState;
        }

        public void setCardState(CardStateBean cardState) {
            this.cardState = cardState;
        }

        public String getCardNo() {
            return cardNo;
        }

        public void setCardNo(String cardNo) {
            this.cardNo = cardNo;
        }

        /**
         * State code and message text for one card.
         */
        public static class CardStateBean {

            private String code;
            private String message;

            public String getCode() {
                return code;
            }

            public void setCode(String code) {
                this.code = code;
            }

            public String getMessage() {
                return message;
            }

            public void setMessage(String message) {
                this.message = message;
            }
        }

        /**
         * Type code and message text, with the same fields as CardStateBean.
         */
        public static class CardTypeBean {

            private String code;
            private String message;

            /**
             * Returns the type code string, or null if it was never set.
             */
            public String getCode() {
                return code;
            }

            public void setCode(String code) {
                this.code = code;
            }

            public String getMessage() {
                return message;
            }

            public void setMessage(String message) {
                this.message = message;
            }
        }
    }
}
