/*
 * Starts Firebase for the app process and, in debug builds only, plants Timber's debug tree so log
 * calls print.
 */
package io.jammy.windsock;

import android.app.Application;

import com.google.firebase.FirebaseApp;

import timber.log.Timber;

public class MainApplication extends Application {

    @Override
    public void onCreate() {
        super.onCreate();
        FirebaseApp.initializeApp(this);
        if (BuildConfig.DEBUG) {
            Timber.plant(new Timber.DebugTree());
        }
    }
}
