/*
 * Decides whether data collection starts enabled and keeps that choice in the public enabled
 * field, along with the context, preferences and handler it was built from. A stored preference is
 * checked first, then the app manifest's meta-data, and true is used when neither has the flag.
 * All of this work happens once, in the constructor.
 */
package app.datacollection;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;

import app.handler.DataCollectionHandler;

public class DataCollectionSettings {

    public final Context context;
    public final SharedPreferences preferences;
    public final DataCollectionHandler handler;
    public boolean enabled;

    public DataCollectionSettings(
            Context context, String persistentKey, DataCollectionHandler handler) {
        // From Android N (API 24) on, the device-protected storage context is used, so the
        // preferences live in storage that can be read before the user first unlocks the device.
        // Older versions keep the context they were given.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            context = context.createDeviceProtectedStorageContext();
        }

        this.context = context;
        // The file name is a fixed prefix plus persistentKey, so each distinct key gets its own
        // preferences file. MODE_PRIVATE keeps the file readable only by this app.
        this.preferences =
                this.context.getSharedPreferences(
                        "com.google.firebase.common.prefs:" + persistentKey, Context.MODE_PRIVATE);

        this.handler = handler;

        // A stored preference wins over the manifest meta-data; the default is enabled.
        boolean dataCollectionEnabled = true;

        if (this.preferences.contains("firebase_data_collection_default_enabled")) {
            dataCollectionEnabled =
                    this.preferences.getBoolean("firebase_data_collection_default_enabled", true);
        } else {
            // A missing PackageManager or ApplicationInfo, null meta-data, an absent key or a
            // NameNotFoundException each leave dataCollectionEnabled at its default of true.
            try {
                PackageManager packageManager = this.context.getPackageManager();
                if (packageManager != null) {
                    ApplicationInfo applicationInfo =
                            packageManager.getApplicationInfo(
                                    this.context.getPackageName(), PackageManager.GET_META_DATA);
                    if (applicationInfo != null) {
                        Bundle metaData = applicationInfo.metaData;
                        if (metaData != null
                                && metaData.containsKey(
                                        "firebase_data_collection_default_enabled")) {
                            dataCollectionEnabled =
                                    metaData.getBoolean("firebase_data_collection_default_enabled");
                        }
                    }
                }
            } catch (PackageManager.NameNotFoundException e) {
            }
        }

        this.enabled = dataCollectionEnabled;
    }
}
