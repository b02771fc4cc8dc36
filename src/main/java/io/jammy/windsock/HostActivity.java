package io.jammy.windsock;

import androidx.appcompat.app.AppCompatActivity;

import com.google.firebase.analytics.FirebaseAnalytics;

/**
 * Activity base of the screens that host the station fragments.
 */
public class HostActivity extends AppCompatActivity {

    /**
     * Looks up the shared analytics instance again on every call.
     */
    public FirebaseAnalytics getFirebaseAnalytics() {
        return FirebaseAnalytics.getInstance(this);
    }
}
