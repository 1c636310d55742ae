/*
 * Turns a JSON string from Firebase Remote Config into ad ids and app links stored in
 * AdConfigKeys. fetchAndActivate first applies a built-in JSON, so AdConfigKeys holds values at
 * once, and then starts a fetch. If the fetch succeeds, the string under configKey is parsed and
 * applied over those values. If it fails, the built-in JSON is applied again. applyAdConfig is the
 * only method that writes, copying each DualAdClass getter into one or two keys.
 */
package com.sc.englishtobanglahindidictionary.utils;

import android.util.Log;

import com.google.android.gms.tasks.Task;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings;
import com.google.gson.Gson;
import com.sc.englishtobanglahindidictionary.R;
import com.sc.englishtobanglahindidictionary.customutil.AdConfigKeys;
import com.sc.englishtobanglahindidictionary.model.DualAdClass;

import org.json.JSONException;
import org.json.JSONObject;

public class RemoteConfigManager {
    private FirebaseRemoteConfig remoteConfig;
    /**
     * The value of this remote parameter holds the whole config as one JSON object.
     */
    String configKey="scbanhinapp";
    DualAdClass adConfig;

    public RemoteConfigManager() {
        remoteConfig = FirebaseRemoteConfig.getInstance();
        // A fetch made within 3600 seconds of the previous one is served from cache, so a remote
        // change can take up to an hour to reach a device.
        FirebaseRemoteConfigSettings configSettings = new FirebaseRemoteConfigSettings.Builder()
                .setMinimumFetchIntervalInSeconds(60*60)
                .build();

        remoteConfig.setConfigSettingsAsync(configSettings);

        // These XML defaults supply getString(configKey) until a fetch has been activated.
        remoteConfig.setDefaultsAsync(R.xml.remote_config_defaults);
    }

    /**
     * Gson parses this fallback into DualAdClass. applyAdConfig calls no getter for some entries,
     * such as the admob flag and the rewarded, splash and square banner ids, so those entries are
     * parsed but never stored.
     */
    String defaultConfigJson = "{\n" +
            "  \"admob\": \"true\",\n" +
            "  \"admob_appid\": \"YOUR_ADMOB_APP_ID\",\n" +
            "  \"admob_interstitial\": \"YOUR_ADMOB_INTERSTITIAL_ID\",\n" +
            "  \"admob_rewarded\": \"YOUR_ADMOB_REWARDED_ID\",\n" +
            "  \"admob_square_banner\": \"YOUR_ADMOB_SQUARE_BANNER_ID\",\n" +
            "  \"admob_banner\": \"YOUR_ADMOB_BANNER_ID\",\n" +
            "  \"admob_native\": \"YOUR_ADMOB_NATIVE_ID\",\n" +
            "  \"admob_splash_ads\": \"YOUR_ADMOB_SPLASH_ID\",\n" +
            "  \"admob_appopen\": \"YOUR_ADMOB_APP_OPEN_ID\",\n" +
            "  \"fb_appid\": \"YOUR_FB_APP_ID\",\n" +
            "  \"fb_interstitial\": \"YOUR_FB_INTERSTITIAL_ID\",\n" +
            "  \"fb_rewarded\": \"YOUR_FB_REWARDED_ID\",\n" +
            "  \"fb_banner\": \"YOUR_FB_BANNER_ID\",\n" +
            "  \"fb_native\": \"YOUR_FB_NATIVE_ID\",\n" +
            "  \"fb_splash_ads\": \"YOUR_FB_SPLASH_ID\",\n" +
            "  \"fb_appopen\": \"YOUR_FB_APP_OPEN_ID\",\n" +
            "  \"iornsource_id\": \"YOUR_IRONSOURCE_ID\",\n" +
            "  \"moreapps\": \"https://play.google.com/store/apps/developer?id=ExampleStudio\",\n" +
            "  \"privacy_policy\": \"https://examplestudio.example/privacy-policy.html\",\n" +
            "  \"applink\": \"https://play.google.com/store/apps/details?id=com.dictionary.englishtobanglatranslator\",\n" +
            "  \"app_version\": \"70\"\n" +
            "}";



    public void fetchAndActivate() {
        // The defaults are applied synchronously before the fetch, so code that reads AdConfigKeys
        // straight after this call sees the fallback ids.
        adConfig = new Gson().fromJson(defaultConfigJson, DualAdClass.class);
        applyAdConfig(new Gson().fromJson(defaultConfigJson, DualAdClass.class));
        Log.d("TAG", "Firebase ::: fetchAndActivate "  );
        // The listener runs later, when the fetch completes, on the main thread.
        remoteConfig.fetchAndActivate()
                .addOnCompleteListener(this::onFetchComplete);
    }

    private void onFetchComplete(Task<Boolean> task) {
        if (task.isSuccessful()) {
            boolean updated = task.getResult();

            // After activation this returns the fetched value, or the XML default if the remote
            // has none.
            String configJson = remoteConfig.getString(configKey);
            Log.d("TAG", "Firebase ::: configJson " + configJson  );
            try {
                // Parsing through JSONObject first rejects malformed text with a JSONException.
                // The exception is logged, and the values already stored in AdConfigKeys stay as
                // they were. Valid text is serialised again and handed to Gson.
                JSONObject config = new JSONObject(configJson);

                // Even a valid object that lacks some keys overwrites every stored key, each with
                // whatever its getter returns for a missing field.
                applyAdConfig(new Gson().fromJson(config.toString(), DualAdClass.class));

            } catch (JSONException e) {
                Log.e("FirebaseConfigManager", "JSON Parsing error", e);
            }


            Log.d("FirebaseConfigManager", "Fetch and activate succeeded");
           } else {
            Log.d("FirebaseConfigManager", "Fetch and faild");
            // A failed fetch applies the built-in JSON again, the same values that
            // fetchAndActivate wrote first.
            applyAdConfig(new Gson().fromJson(defaultConfigJson, DualAdClass.class));

        }
    }




    /**
     * Both native keys get the same native id, and both interstitial keys get the same
     * interstitial id. The log lines read the values back from AdConfigKeys to show what was
     * stored.
     */
    void applyAdConfig(DualAdClass adConfig) {
        AdConfigKeys.putString(AdConfigKeys.ADMOB_BANNER_ID, adConfig.getAdmobBanner());
        AdConfigKeys.putString(AdConfigKeys.ADMOB_NATIVE_BANNER, adConfig.getAdmobNative());
        AdConfigKeys.putString(AdConfigKeys.ADMOB_NATIVE_ID, adConfig.getAdmobNative());
        AdConfigKeys.putString(AdConfigKeys.ADMOB_NEW_APP_OPEN, adConfig.getAdmobAppOpen());
        AdConfigKeys.putString(AdConfigKeys.ADMOB_APP_ID, adConfig.getAdmobAppId());
        AdConfigKeys.putString(AdConfigKeys.ADMOB_INTERSTITIAL_ID, adConfig.getAdmobInterstitial());
        AdConfigKeys.putString(AdConfigKeys.ADMOB_INTERSTITIAL_ID_2, adConfig.getAdmobInterstitial());
        Log.d("TAG", "Firebase Data set:::ADMOB_NEW_APP_OPEN: " + AdConfigKeys.getString(AdConfigKeys.ADMOB_NEW_APP_OPEN) );
        Log.d("TAG", "Firebase Data set::: ADMOB_BANNER_ID" + AdConfigKeys.getString(AdConfigKeys.ADMOB_BANNER_ID) );
        Log.d("TAG", "Firebase Data set:::ADMOB_INTRESTIAL_ID ::" + AdConfigKeys.getString(AdConfigKeys.ADMOB_INTERSTITIAL_ID) );
        Log.d("TAG", "Firebase Data set:::ADMOB_NATIVE_BANNER : " + AdConfigKeys.getString(AdConfigKeys.ADMOB_NATIVE_BANNER) );

        AdConfigKeys.putString(AdConfigKeys.FB_INTERSTITIAL_ID, adConfig.getFbInterstitial());
        AdConfigKeys.putString(AdConfigKeys.FB_BANNER_ID, adConfig.getFbBanner());
        AdConfigKeys.putString(AdConfigKeys.FB_NATIVE_ID, adConfig.getFbNative());
        AdConfigKeys.putString(AdConfigKeys.FB_INTERSTITIAL_ID_2, adConfig.getFbInterstitial());

        // The app links and the version are stored in the same place as the ad ids, each under its
        // own key.
        AdConfigKeys.putString(AdConfigKeys.MORE_APP, adConfig.getMoreApps());
        AdConfigKeys.putString(AdConfigKeys.APP_VERSION, adConfig.getAppVersion());
        AdConfigKeys.putString(AdConfigKeys.PRIVACY_POLICY, adConfig.getPrivacyPolicy());
        AdConfigKeys.putString(AdConfigKeys.APP_LINK, adConfig.getAppLink());
        Log.d("TAG", "Firebase Data:set:: MORE_APP :" + AdConfigKeys.getString(AdConfigKeys.MORE_APP) );
        Log.d("TAG", "Firebase Data:set:: APP_VERSION :" + AdConfigKeys.getString(AdConfigKeys.APP_VERSION) );
        Log.d("TAG", "Firebase Data:set:: APP_LINK :" + AdConfigKeys.getString(AdConfigKeys.APP_LINK) );


    }

}
