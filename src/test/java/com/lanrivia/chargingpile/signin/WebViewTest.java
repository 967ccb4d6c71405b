/*
 * Starts WebViewActivity with a page address and a query string in its intent extras, then checks
 * the address its WebView loaded, which shows that the two are joined with a question mark.
 */
package com.lanrivia.chargingpile.signin;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.webkit.WebView;

import com.lanrivia.chargingpile.ui.login.WebViewActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** WebViewActivity loads h5_url with webView_parameter appended. */
@RunWith(RobolectricTestRunner.class)
public class WebViewTest {
    @Test
    public void loadsPageWithParameter() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), WebViewActivity.class)
                .putExtra("h5_url", "https://example.org/page").putExtra("webView_parameter", "a=1");
        WebViewActivity a = Robolectric.buildActivity(WebViewActivity.class, intent).setup().get();
        // The WebView is taken as the first child of the content frame, so this cast holds only
        // while the screen sets the WebView as the root of its content view.
        WebView web = (WebView) ((android.view.ViewGroup) a.findViewById(android.R.id.content)).getChildAt(0);
        assertEquals("https://example.org/page?a=1", shadowOf(web).getLastLoadedUrl());
    }
}
