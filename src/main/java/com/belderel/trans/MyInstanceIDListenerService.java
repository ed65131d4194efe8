/*
 * Firebase token-refresh listener: it injects itself from the app's component when created and
 * hands each refresh to the RegisterationIntent service, which does the work outside this
 * callback.
 */
package com.belderel.trans;

import android.content.Intent;
import android.content.SharedPreferences;

import com.belderel.trans.fcm.RegisterationIntent;
import com.google.firebase.iid.FirebaseInstanceIdService;

import javax.inject.Inject;

/**
 * Told by Firebase when the push token changes; RegisterationIntent fetches and stores the new one.
 */
public class MyInstanceIDListenerService extends FirebaseInstanceIdService {

    @Inject
    SharedPreferences sharedPreferences;

    @Override
    public void onCreate() {
        super.onCreate();
        ((BustrackingApplication) getApplication()).getAppComponent().inject(this);
    }

    @Override
    public void onTokenRefresh() {
        startService(new Intent(this, RegisterationIntent.class));
    }
}
