/*
 * Carries update information on top of BaseResBean. DataBean holds a version code and name, a
 * download URL, release notes and a force-update flag, each returned as stored.
 */
package com.lanrivia.chargingpile.bean.modle;

import com.lanrivia.chargingpile.bean.modle.base.BaseResBean;

public class CheckUpdateBean extends BaseResBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {

        /**
         * Held as a string, so ordering versions needs parsing first; compared as strings
         * directly, "10" sorts before "9".
         */
        private String versionCode;
        private boolean forceUpdate;
        private String downloadUrl;
        private String versionName;
        private String releaseNotes;

        public String getVersionCode() {
            return versionCode;
        }

        public void setVersionCode(String versionCode) {
            this.versionCode = versionCode;
        }

        /**
         * Uses the get prefix for a boolean. JavaBeans naming accepts both get and is, so the
         * property is still forceUpdate, and it is false unless set.
         */
        public boolean getForceUpdate() {
            return forceUpdate;
        }

        public void setForceUpdate(boolean forceUpdate) {
            this.forceUpdate = forceUpdate;
        }

        public String getDownloadUrl() {
            return downloadUrl;
        }

        public void setDownloadUrl(String downloadUrl) {
            this.downloadUrl = downloadUrl;
        }

        public String getVersionName() {
            return versionName;
        }

        public void setVersionName(String versionName) {
            this.versionName = versionName;
        }

        public String getReleaseNotes() {
            return releaseNotes;
        }

        public void setReleaseNotes(String releaseNotes) {
            this.releaseNotes = releaseNotes;
        }
    }
}
