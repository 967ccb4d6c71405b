// Stand-in for Huawei ScanKit (com.huawei.hms), which is not served from a registry. Decoding is
// done by ZXing core (MultiFormatReader on the pixels of the bitmap).
// One decoded code: the text it holds.
package com.huawei.hms.ml.scan;

public class HmsScan {
    private final String originalValue;

    public HmsScan(String originalValue) {
        this.originalValue = originalValue;
    }

    public String getOriginalValue() {
        return originalValue;
    }
}
