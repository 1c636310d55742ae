/*
 * Application subclass whose onCreate runs once per process, before any activity starts, and sets
 * up app-wide state. It stores the instance, the resources and the shared preferences in static
 * fields for other code to read. It also creates the database helper and the app-open manager, and
 * it turns on Firebase messaging auto-init. Finally it initialises the ad configuration and
 * OneSignal.
 */
package com.sc.englishtobanglahindidictionary;

import android.app.Application;
import android.content.SharedPreferences;
import android.content.res.Resources;

import com.google.firebase.messaging.FirebaseMessaging;
import com.onesignal.OneSignal;
import com.sc.englishtobanglahindidictionary.customutil.AdConfigKeys;
import com.sc.englishtobanglahindidictionary.db.DatabaseHelper;
import com.sc.englishtobanglahindidictionary.utils.AppOpenManager;

public class GujratiTranslatorApp extends Application {
    /**
     * These static fields stay null until onCreate assigns them, so code that reads them earlier
     * sees null.
     */
    private static GujratiTranslatorApp instance;
    public static SharedPreferences preferences;
    public static SharedPreferences.Editor preferencesEditor;
    String prefsName = "DualApp";
    AppOpenManager appOpenManager;
    public static Resources resources;
    DatabaseHelper database;

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        database=new DatabaseHelper(this);
        resources = getResources();

        FirebaseMessaging.getInstance().setAutoInitEnabled(true);
        // MODE_PRIVATE keeps the file private to this app; all callers share one editor, and its edits
        // persist only after apply or commit.
        preferences = getApplicationContext().getSharedPreferences(prefsName, MODE_PRIVATE);
        preferencesEditor = preferences.edit();

        appOpenManager=new AppOpenManager(this);

        AdConfigKeys.init(this);
        OneSignal.initWithContext(this, "00000000-0000-0000-0000-000000000000");
    }
}
