// Stand-in for Huawei ScanKit (com.huawei.hms), which is not served from a registry. Decoding is
// done by ZXing core (MultiFormatReader on the pixels of the bitmap).
// Decoding options: photo mode marks a still picture (decoded harder) rather than a camera frame.
package com.huawei.hms.ml.scan;

public class HmsScanAnalyzerOptions {
    public final boolean photoMode;

    private HmsScanAnalyzerOptions(boolean photoMode) {
        this.photoMode = photoMode;
    }

    public static class Creator {
        private boolean photoMode;

        public Creator setPhotoMode(boolean photoMode) {
            this.photoMode = photoMode;
            return this;
        }

        public HmsScanAnalyzerOptions create() {
            return new HmsScanAnalyzerOptions(photoMode);
        }
    }
}
