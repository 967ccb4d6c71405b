/*
 * Response whose data is a list of banners, each with a picture, a name, a jump URL and a jump
 * type code.
 */
package com.lanrivia.chargingpile.bean.modle;

import com.lanrivia.chargingpile.bean.modle.base.BaseResBean;
import java.util.List;

public class BannerQueryBean extends BaseResBean {

    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public static class DataBean {

        /**
         * The picture is held as a string reference, not as image data.
         */
        private String picture;
        private String bannerName;
        private String jumpUrl;
        /**
         * The jump type is wrapped in its own object rather than stored as a bare int.
         */
        private JumpTypeBean jumpType;

        public String getPicture() {
            return picture;
        }

        public void setPicture(String picture) {
            this.picture = picture;
        }

        public String getBannerName() {
            return bannerName;
        }

        public void setBannerName(String bannerName) {
            this.bannerName = bannerName;
        }

        public String getJumpUrl() {
            // Returns the URL string as set, without parsing or checking it here.
            return jumpUrl;
        }

        public void setJumpUrl(String jumpUrl) {
            this.jumpUrl = jumpUrl;
        }

        public JumpTypeBean getJumpType() {
            return jumpType;
        }

        public void setJumpType(JumpTypeBean jumpType) {
            this.jumpType = jumpType;
        }

        public static class JumpTypeBean {

            /**
             * This is a primitive int, so it reads as 0 when never set and cannot be null.
             */
            private int code;

            public int getCode() {
                return code;
            }

            public void setCode(int code) {
                this.code = code;
            }
        }
    }
}
