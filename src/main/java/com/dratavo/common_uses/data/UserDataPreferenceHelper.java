/*
 * Keeps login and user state in two SharedPreferences files. clearUserInfo wipes only the
 * "userData" file; the second file keeps the login-screen experiment result and the
 * trial-participation flag across that wipe. LoginResponse and UserInfo are stored as JSON strings
 * through one Gson instance and parsed again on every read. storeUserData also keeps the AppsFlyer
 * customer user id in step with the stored login. getInstance lazily creates one shared helper,
 * though the constructor stays public.
 */
package com.dratavo.common_uses.data;

import android.content.Context;
import android.content.SharedPreferences;

import com.appsflyer.AppsFlyerLib;
import com.appsflyer.AppsFlyerProperties;
import com.google.gson.Gson;
import com.dratavo.common_uses.data.entity.LoginResponse;
import com.dratavo.common_uses.data.entity.UserInfo;

import java.io.PrintWriter;
import java.io.StringWriter;

public class UserDataPreferenceHelper {

    public static final String USER_DATA_PREFERENCES = "userData";

    private static final String GOOGLE_ACCOUNT_PREFERENCES = "googleAccountPreferences";
    private static final String LOGIN_SCREEN_EXPERIMENT_RESULT_SAVED_KEY = "LOGIN_SCREEN_EXPERIMENT_RESULT_SAVED_KEY";
    private static final String LOGIN_SCREEN_EXPERIMENT_RESULT_KEY = "LOGIN_SCREEN_EXPERIMENT_RESULT_KEY";
    private static final String USER_INFO_KEY = "USER_INFO_KEY";
    private static final String LOGIN_RESPONSE_KEY = "LOGIN_RESPONSE_KEY";
    private static final String TAG_TRASH_BIN_COUNT = "TAG_TRASH_BIN_COUNT";
    private static final String L2F_CODE = "l2fcode";
    private static final String FIREBASE_TOKEN_KEY = "FIREBASE_TOKEN_KEY";
    private static final String HAS_PARTICIPATED_IN_GOOGLE_NATIVE_TRIAL = "hasParticipatedInNativeTrial";
    private static final String IS_SAMSUNG_MARKETPLACE = "isSamsungMarketplace";
    /**
     * Backs every key that clearUserInfo removes: login, user info, trash-bin count, L2F code, FCM
     * token and the Samsung flag.
     */
    private SharedPreferences sharedPreferences;
    /**
     * Never cleared by this class, so values written here outlive clearUserInfo.
     */
    private SharedPreferences nonClearablePreferences;
    private static UserDataPreferenceHelper instance;
    private Gson gson;
    private final String TAG = getClass().getSimpleName();

    public UserDataPreferenceHelper(Context context) {
        sharedPreferences = context.getSharedPreferences(USER_DATA_PREFERENCES, Context.MODE_PRIVATE);
        nonClearablePreferences = context.getSharedPreferences(GOOGLE_ACCOUNT_PREFERENCES, Context.MODE_PRIVATE);
        gson = new Gson();
    }

    /**
     * Only the context from the first call is used; contexts passed to later calls are ignored
     * once the instance exists.
     */
    public static UserDataPreferenceHelper getInstance(Context context) {
        if (instance == null) {
            instance = new UserDataPreferenceHelper(context);
        }
        return instance;
    }

    /**
     * A null user removes the stored login and resets the AppsFlyer customer id. Otherwise the id
     * is set only when it differs from the one AppsFlyer already holds. user.userId must be
     * non-null, because equals is called on it. The JSON write uses commit, so it finishes before
     * the method returns.
     */
    public void storeUserData(final LoginResponse user) {
        StringWriter sw = new StringWriter();
        PrintWriter pw = new PrintWriter(sw);

        final Exception ex = new Exception();
        ex.printStackTrace(pw);

        if (user == null) {
            AppsFlyerLib.getInstance().setCustomerUserId(null);
            sharedPreferences.edit().remove(LOGIN_RESPONSE_KEY).commit();
            return;
        }
        final String userId = AppsFlyerProperties.getInstance().getString(AppsFlyerProperties.APP_USER_ID);
        if (!user.userId.equals(userId)) {
            AppsFlyerLib.getInstance().setCustomerUserId(user.userId);
        }
        sharedPreferences.edit().putString(LOGIN_RESPONSE_KEY, gson.toJson(user)).commit();
    }

    public void storeUserInfo(UserInfo userInfo) {
        sharedPreferences.edit().putString(USER_INFO_KEY, gson.toJson(userInfo)).commit();
    }

    /**
     * The second flag lets callers tell a stored false apart from no result at all, since
     * showNewLoginScreen also returns false when nothing was saved.
     */
    public void saveLoginScreenExperimentResult(boolean showNewLoginScreen) {
        nonClearablePreferences.edit().putBoolean(LOGIN_SCREEN_EXPERIMENT_RESULT_KEY, showNewLoginScreen).apply();
        nonClearablePreferences.edit().putBoolean(LOGIN_SCREEN_EXPERIMENT_RESULT_SAVED_KEY, true).apply();
    }

    public boolean showNewLoginScreen() {
        return nonClearablePreferences.getBoolean(LOGIN_SCREEN_EXPERIMENT_RESULT_KEY, false);
    }

    public boolean wasLoginScreenExperimentResultStored() {
        return nonClearablePreferences.getBoolean(LOGIN_SCREEN_EXPERIMENT_RESULT_SAVED_KEY, false);
    }

    /**
     * Returns null when nothing is stored, because Gson returns null for null input. Each call
     * parses the JSON again and returns a new object.
     */
    public LoginResponse getUserData() {
        String userDataString = sharedPreferences.getString(LOGIN_RESPONSE_KEY, null);
        return gson.fromJson(userDataString, LoginResponse.class);
    }

    public UserInfo getUserInfo() {
        final String userInfoString = sharedPreferences.getString(USER_INFO_KEY, null);
        return gson.fromJson(userInfoString, UserInfo.class);
    }

    /**
     * Removes every key in the "userData" file, not just user info, and leaves
     * nonClearablePreferences untouched.
     */
    public void clearUserInfo() {
        sharedPreferences.edit().clear().apply();
    }

    /**
     * Yields -1 when no login is stored or it has no l2f_info. Otherwise it returns the stored
     * stamp. The JSON is parsed up to three times.
     */
    public int getSignatureStamp() {
        return getUserData() == null || getUserData().l2f_info == null ?
                -1 : getUserData().l2f_info.signature_stamp;
    }

    public void setTrashbinDocsCount(int count) {
        sharedPreferences.edit().putInt(TAG_TRASH_BIN_COUNT, count).commit();
    }

    public int getTrashbinDocsCount() {
        return sharedPreferences.getInt(TAG_TRASH_BIN_COUNT, 0);
    }

    /**
     * Read-modify-write with no lower bound: a stored 0 becomes -1.
     */
    public void decrementTrashBinDocsCount() {
        setTrashbinDocsCount(getTrashbinDocsCount() - 1);
    }

    public void storeL2FCode(String code) {
        sharedPreferences.edit().putString(L2F_CODE, code).apply();
    }

    /**
     * Returns an empty string, not null, when no code has been stored.
     */
    public String getL2FCode() {
        return sharedPreferences.getString(L2F_CODE, "");
    }

    public void saveFCMToken(String token) {
        sharedPreferences.edit().putString(FIREBASE_TOKEN_KEY, token).apply();
    }

    public String getFCMToken() {
        return sharedPreferences.getString(FIREBASE_TOKEN_KEY, "");
    }

    public void saveTrialParticipationInfo(boolean participated) {
        nonClearablePreferences.edit().putBoolean(HAS_PARTICIPATED_IN_GOOGLE_NATIVE_TRIAL, participated).apply();
    }

    public boolean hasParticipatedInGoogleNativeTrial() {
        return nonClearablePreferences.getBoolean(HAS_PARTICIPATED_IN_GOOGLE_NATIVE_TRIAL, false);
    }

    /**
     * Unlike the trial flag, this value lives in the clearable file, so clearUserInfo resets it to
     * false.
     */
    public void saveIsSamsungInfo(boolean participated) {
        sharedPreferences.edit().putBoolean(IS_SAMSUNG_MARKETPLACE, participated).apply();
    }

    public boolean isSamsungMarketPlace() {
        return sharedPreferences.getBoolean(IS_SAMSUNG_MARKETPLACE, false);
    }

}
