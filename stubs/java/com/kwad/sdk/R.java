// Stand-in for the Kuaishou ad SDK (com.kwad.sdk), which is not served from a registry; the app
// code only uses its resource ids.
// Resources are merged into the app, so each id is the app id of the same name.
package com.kwad.sdk;

public final class R {
    public static final class id {
        public static final int chronometer = com.lanrivia.chargingpile.R.id.chronometer;
    }
}
