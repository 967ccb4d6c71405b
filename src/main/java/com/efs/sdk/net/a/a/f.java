/*
 * Declares types only, with no logic. Nested interfaces d extends e extends a, and b extends c
 * extends a, so all of them share a's two index-taking String getters and its int getter. The
 * outer interface accepts d or b listeners and returns a nullable InputStream from a url, method,
 * content type and stream.
 */
package com.efs.sdk.net.a.a;

import java.io.IOException;
import java.io.InputStream;

import androidx.annotation.Nullable;

public interface f {

    interface a {

        String a(int index);

        String b(int index);

        int e();
    }

    interface e extends a {

        String a();

        int b();
    }

    interface c extends a {

        String a();
    }

    interface b extends c {

        String b();

        String c();

        @Nullable
        byte[] d() throws IOException;
    }

    interface d extends e {
    }

    void a(d listener);

    void a(b listener);

    @Nullable
    InputStream a(String url, @Nullable String method, @Nullable String contentType, @Nullable InputStream responseStream);

    void a();

    String b();
}
