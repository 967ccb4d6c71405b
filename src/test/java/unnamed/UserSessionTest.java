/*
 * Checks UserSession and ServerConfig against AppPreferences under Robolectric. Clearing the
 * session empties the token and user id but keeps the stored server address. The base URL follows
 * each change to the domain setting.
 */
package unnamed;

import static org.junit.Assert.assertEquals;

import com.lanrivia.chargingpile.preferences.AppPreferences;

import com.tencent.mmkv.MMKV;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class UserSessionTest {
    private static final String LOCAL_BACKEND = "http://127.0.0.1:8081/";

    @Before
    public void setUp() {
        // MMKV must be initialized with the Robolectric application before any preference is read
        // or written.
        MMKV.initialize(RuntimeEnvironment.getApplication());
    }

    @Test
    public void clearDropsTokensButKeepsServerAddress() {
        AppPreferences prefs = AppPreferences.Companion.getInstance();
        prefs.setDomainName(LOCAL_BACKEND);
        UserSession.getInstance().setAccessToken("t-1");
        prefs.setCustomerId("c-1");
        assertEquals("t-1", UserSession.getInstance().getToken());

        UserSession.getInstance().clear();

        assertEquals("", UserSession.getInstance().getToken());
        assertEquals("", UserSession.getInstance().getUserId());
        assertEquals(LOCAL_BACKEND, prefs.getDomainName());
    }

    @Test
    public void baseUrlFollowsTheDomainSetting() {
        AppPreferences.Companion.getInstance().setDomainName(LOCAL_BACKEND);
        // The base URL is read again after each change rather than fixed at first use, as the
        // switch to port 8082 shows.
        assertEquals(LOCAL_BACKEND, ServerConfig.INSTANCE.getBaseUrl());
        AppPreferences.Companion.getInstance().setDomainName("http://127.0.0.1:8082/");
        assertEquals("http://127.0.0.1:8082/", ServerConfig.INSTANCE.getBaseUrl());
    }
}
