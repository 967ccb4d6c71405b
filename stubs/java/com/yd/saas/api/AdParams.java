// Stand-in for the YD ad SDK (com.yd.saas), which is not served from a registry. It loads no ad:
// every load reports "no ad" through the listener.
// The placement id and express size of an ad request.
package com.yd.saas.api;

public class AdParams {
    private final String placementId;
    private final int expressWidth;
    private final int expressHeight;

    private AdParams(Builder b) {
        placementId = b.placementId;
        expressWidth = b.expressWidth;
        expressHeight = b.expressHeight;
    }

    public String getPlacementId() { return placementId; }

    public static class Builder {
        private final String placementId;
        private int expressWidth;
        private int expressHeight;

        public Builder(String placementId) {
            this.placementId = placementId;
        }

        public Builder setExpressWidth(int width) {
            expressWidth = width;
            return this;
        }

        public Builder setExpressHeight(int height) {
            expressHeight = height;
            return this;
        }

        public AdParams build() {
            return new AdParams(this);
        }
    }
}
