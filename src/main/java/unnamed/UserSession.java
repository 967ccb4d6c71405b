/*
 * Keeps one process-wide session object. Most values pass straight through to AppPreferences,
 * looked up again on every call. A few keys are read and written directly in the default MMKV.
 * Many getters are aliases of one stored value. The server address has an in-memory override that
 * reaches storage only through save().
 */
package unnamed;

import android.os.Build;

import com.lanrivia.chargingpile.preferences.AppPreferences;
import com.tencent.mmkv.MMKV;

/**
 * The signed-in user's session: tokens, ids, profile and device state kept in AppPreferences
 * (default MMKV). clear() empties it on logout; the local_setting values (device token, server
 * address) stay.
 */
public class UserSession {
    /**
     * Created eagerly at class load. The user field and both nested holders return this same
     * object.
     */
    public static final UserSession instance = new UserSession();
    public static final Companion Companion = new Companion();
    public static final UserSession user = instance;

    /**
     * These keys live in the default MMKV and do not go through AppPreferences getters or setters.
     */
    private static final String SAFETY_TIPS = "safety_tips_confirmed";
    private static final String ANNALS_VERSION = "annals_version";
    private static final String AREA_CODE = "area_code";
    private static final String USER_TYPE = "user_type";
    private static final String WEIXIN_CODE = "weixin_code";
    private static final String WALLET_BALANCE = "wallet_balance";

    /** A server address chosen in the settings, kept in memory until save(). */
    private String baseUrl;

    /**
     * Lets callers use the Kotlin-style Companion.getInstance() spelling and still get the single
     * instance.
     */
    public static final class Companion {
        public UserSession getInstance() { return instance; }
    }

    /**
     * All five static methods return the same singleton and create nothing.
     */
    public static final class ConfigInstance {
        public static UserSession get() { return instance; }
        public static UserSession getInstance() { return instance; }
        public static UserSession instance() { return instance; }
        public static UserSession current() { return instance; }
        public static UserSession currentUser() { return instance; }
    }

    public static UserSession getInstance() { return instance; }

    public static UserSession instance() { return instance; }

    /**
     * Fetched on every call rather than cached, so this class keeps no stale AppPreferences
     * reference.
     */
    private static AppPreferences prefs() { return AppPreferences.Companion.getInstance(); }

    private static MMKV kv() { return MMKV.defaultMMKV(); }

    /**
     * Returns "" for an absent key and also turns a null result into "". Callers therefore never
     * receive null from these keys.
     */
    private static String str(String key) {
        String v = kv().decodeString(key, "");
        return v == null ? "" : v;
    }

    // Tokens
    public String getToken() { return prefs().getAccessToken(); }
    public void setAccessToken(String token) { prefs().setAccessToken(token); }
    /**
     * Identical to setAccessToken; both overwrite the one stored access token.
     */
    public void resetAccessToken(String token) { prefs().setAccessToken(token); }
    public void setJwtToken(String token) { prefs().setJwtToken(token); }
    public void setRefreshToken(String token) { prefs().setRefreshToken(token); }

    // Ids: the server knows the user by the customer id.
    public String getCustomerId() { return prefs().getCustomerId(); }
    /**
     * All the id aliases below, including getWalletId, return the customer id. Only getOperatorId
     * reads a separate value.
     */
    public String getUserId() { return getCustomerId(); }
    public String userId() { return getCustomerId(); }
    public String getMemberId() { return getCustomerId(); }
    public String getUserCode() { return getCustomerId(); }
    public String getCustomerCode() { return getCustomerId(); }
    public String getDriverId() { return getCustomerId(); }
    public String getOperatorId() { return prefs().getOperatorId(); }
    public void setOperatorId(String id) { prefs().setOperatorId(id); }
    public void setCustomerId(String id) { prefs().setCustomerId(id); }
    public String getWalletId() { return getCustomerId(); }
    /**
     * Read from the default MMKV, not from AppPreferences, and "" until something has written the
     * key.
     */
    public String getBalance() { return str(WALLET_BALANCE); }
    /**
     * The code is stored through AppPreferences.setIsMaster.
     */
    public void setMasterCode(String code) { prefs().setIsMaster(code); }

    // Phone and account
    public String getPhone() { return prefs().getPhone(); }
    public void setPhone(String phone) { prefs().setPhone(phone); }
    public void resetPhone(String phone) { prefs().setPhone(phone); }
    public String getUserPhone() { return getPhone(); }
    public String getMobile() { return getPhone(); }
    public String getPhoneNo() { return getPhone(); }
    public String getAccount() { return getPhone(); }

    // WeChat identity and profile
    public String getOpenid() { return prefs().getOpenId(); }
    public void setOpenid(String openId) { prefs().setOpenId(openId); }
    public void setOpenId(String openId) { prefs().setOpenId(openId); }
    public void resetOpenId(String openId) { prefs().setOpenId(openId); }
    public String getWeixinCode() { return str(WEIXIN_CODE); }
    public void setWeixinCode(String code) { kv().encode(WEIXIN_CODE, code); }
    public String getNickname() { return prefs().getWeixinName(); }
    public void setNickname(String name) { prefs().setWeixinName(name); }
    public String getNickName() { return getNickname(); }
    public String getUserName() { return getNickname(); }
    public String getHeadImgUrl() { return prefs().getHeadimgurl(); }
    public void setHeadImgUrl(String url) { prefs().setHeadimgurl(url); }
    public String getAvatar() { return getHeadImgUrl(); }
    public String getUserInfo() { return prefs().getAppInfo(); }
    public void saveUserInfo(String json) { prefs().setAppInfo(json); }
    public void setUserInfo(String json) { saveUserInfo(json); }
    public String getLoginType() { return prefs().getLoginType(); }
    public void setLoginType(String type) { prefs().setLoginType(type); }
    public String getUserType() { return str(USER_TYPE); }
    public String getMemberType() { return getUserType(); }

    // Place: "longitude,latitude"
    public String getLocation() { return prefs().getLocation(); }
    public String getLongitudeLatitude() { return getLocation(); }
    public void setLocation(String location) { prefs().setLocation(location); }
    public void setAdminArea(String area) { prefs().setProvince(area); }
    public String getSearchKey() { return getLocation(); }
    public String getProvinceCode() { return prefs().getProvince(); }
    public String getAreaCode() { return str(AREA_CODE); }
    public String getCityCode() { return getAreaCode(); }
    /**
     * The split limit of -1 keeps empty fields. "120.1,30.2" gives "120.1", and an empty location
     * gives "".
     */
    public String getLongitude() { return getLocation().split(",", -1)[0]; }
    /**
     * Returns "" when the location has no comma. "120.1," gives "" and "120.1,30.2" gives "30.2".
     */
    public String getLatitude() { String[] p = getLocation().split(",", -1); return p.length > 1 ? p[1] : ""; }

    // Charging and devices
    public String getLastGunCode() { return prefs().getGunCode(); }
    public void setLastGunCode(String code) { prefs().setGunCode(code); }
    public String getBluetoothConnectList() { return prefs().getBluetoothConnection(); }
    public void saveBluetoothConnectList(String json) { prefs().setBluetoothConnection(json); }
    public String getBluetoothInfo() { return getBluetoothConnectList(); }
    public String boundDevicesJson() { return getBluetoothConnectList(); }
    public String getDeviceId() { return prefs().getDeviceToken(); }
    /**
     * Built from the device model and release, e.g. model "X1" on release "13" gives "X1 Android
     * 13".
     */
    public String getPlatformInfo() { return Build.MODEL + " Android " + Build.VERSION.RELEASE; }

    // Settings and one-time prompts
    public boolean isNavigationEnabled() { return prefs().getNavigationSwitch(); }
    public boolean isNavVisible() { return isNavigationEnabled(); }
    /**
     * Kept as text: the default is the string "false", and the setter stores whatever string it is
     * given.
     */
    public String getSafetyTipsShown() { return kv().decodeString(SAFETY_TIPS, "false"); }
    public String getSafetyTipsConfirmed() { return getSafetyTipsShown(); }
    public void setSafetyTipsConfirmed(String confirmed) { kv().encode(SAFETY_TIPS, confirmed); }
    /**
     * Returns 0 until setAnnalsVersion has stored a value.
     */
    public int getAnnalsVersion() { return kv().decodeInt(ANNALS_VERSION, 0); }
    public void setAnnalsVersion(int version) { kv().encode(ANNALS_VERSION, version); }

    /** Logout: empties the session store; the local_setting instance is kept. */
    public void clear() { prefs().loginOut(); }

    public void logout() { clear(); }

    public void clearUser() { clear(); }

    // Server address (the app's own setting, AppPreferences.domainName)
    public String getBaseUrl() { return baseUrl != null ? baseUrl : prefs().getDomainName(); }
    /**
     * Passing null drops the override, so getBaseUrl falls back to the stored domain again.
     */
    public void setBaseUrl(String url) { baseUrl = url; }

    /** Writes a server address chosen with setBaseUrl to the setting. */
    public void save() {
        // Until this runs, ServerConfig.baseUrl still reads the stored domain, so requests keep
        // using the old address. Does nothing when no override is set.
        if (baseUrl != null) prefs().setDomainName(baseUrl);
    }
}
