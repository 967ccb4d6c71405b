// Stand-in for Huawei ScanKit (com.huawei.hms), which is not served from a registry. Decoding is
// done by ZXing core (MultiFormatReader on the pixels of the bitmap).
// Told the codes a RemoteView has decoded.
package com.huawei.hms.hmsscankit;

import com.huawei.hms.ml.scan.HmsScan;

public interface OnResultCallback {
    void onResult(HmsScan[] result);
}
