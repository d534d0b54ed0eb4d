/*
 * Compares the installed app's version code with a version code read from Firebase Remote Config,
 * and calls a listener when the remote code is higher. A Builder collects the Context and an
 * optional listener. create only builds the checker, while createAndCheck also runs the check at
 * once. The check reads only values Remote Config already holds and starts no fetch itself. The
 * listener receives the remote required-update flag as isForce.
 */
package com.telrira.gulfdrivingschool.util;

import android.content.Context;
import android.content.pm.PackageManager;
import android.util.Log;

import com.telrira.gulfdrivingschool.AppConstantsKt;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

/**
 * App update checker with optional listener for update.
 */
public class AppUpdateChecker {

    private static final String TAG = AppUpdateChecker.class.getSimpleName();

    private Context context;
    private OnUpdateListener listener;

    public static Builder builder(Context context) {
        return new Builder(context);
    }

    public AppUpdateChecker(Context context, OnUpdateListener listener) {
        this.context = context;
        this.listener = listener;
    }

    public void checkForUpdate() {
        FirebaseRemoteConfig remoteConfig = FirebaseRemoteConfig.getInstance();
        long latestVersionCode = remoteConfig.getLong(AppConstantsKt.getKEY_CURRENT_VERSION_CODE());
        long currentVersionCode = getVersionCode(context);
        boolean isUpdateRequired = remoteConfig.getBoolean(AppConstantsKt.getKEY_UPDATE_REQUIRED());

        // The listener is called only when the remote code is strictly greater. For example,
        // installed 12 with remote 14 notifies, while equal codes or a remote 10 do nothing. With
        // no listener set the check has no visible effect.
        if (latestVersionCode != currentVersionCode) {
            if (currentVersionCode < latestVersionCode) {
                if (listener != null)
                    listener.onUpdateRequired(isUpdateRequired);
            }
        }
    }

    private long getVersionCode(Context context) {
        // The default of 1 is returned when the package lookup fails, so in that case any remote
        // code of 2 or more reports an update.
        long versionCode = 1;
        try {
            versionCode = context.getPackageManager().getPackageInfo(
                    context.getPackageName(), 0).versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            // The lookup failure is only logged and not rethrown, so checkForUpdate still proceeds
            // with the default code.
            Log.e(TAG, e.getMessage());
        }
        return versionCode;
    }

    /**
     * AppUpdateChecker builder
     */
    public static class Builder {

        private Context context;
        private OnUpdateListener listener;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder setListener(OnUpdateListener listener) {
            this.listener = listener;
            return this;
        }

        public AppUpdateChecker create() {
            return new AppUpdateChecker(context, listener);
        }

        /**
         * The check runs synchronously before returning, so the listener may fire before the
         * caller receives the checker.
         */
        public AppUpdateChecker createAndCheck() {
            AppUpdateChecker appUpdateChecker = create();
            appUpdateChecker.checkForUpdate();
            return appUpdateChecker;
        }

    }

    /**
     * Invoked when remote config reports a newer version code than the installed one
     */
    public interface OnUpdateListener {
        void onUpdateRequired(boolean isForce);
    }

}
