// Stand-in for the YD ad SDK (com.yd.saas), which is not served from a registry. It loads no ad:
// every load reports "no ad" through the listener.
// Small null checks.
package com.yd.saas.common.util;

import java.util.List;

public class Check {
    /** The first element that is not null, or null when there is none (or no list). */
    public static <T> T findFirstNonNull(List<T> list) {
        if (list == null) return null;
        for (T t : list) {
            if (t != null) return t;
        }
        return null;
    }
}
