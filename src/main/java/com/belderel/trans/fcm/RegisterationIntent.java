/*
 * Background IntentService that reads the current Firebase instance-ID token and stores it in
 * SharedPreferences under "gcm_reg_id". onCreate injects the preferences through the application's
 * component before any intent is handled, so the field is set when onHandleIntent runs on the
 * worker thread.
 */
package com.belderel.trans.fcm;

import android.app.IntentService;
import android.content.Intent;
import android.content.SharedPreferences;

import com.google.firebase.iid.FirebaseInstanceId;
import com.belderel.trans.BustrackingApplication;

import javax.inject.Inject;

public class RegisterationIntent extends IntentService {

    private static final String TAG = RegisterationIntent.class.getSimpleName();
    @Inject
    SharedPreferences sharedPreferences;

    @Override
    public void onCreate() {
        super.onCreate();
        ((BustrackingApplication) getApplication()).getAppComponent().inject(this);
    }

    public RegisterationIntent() {
        super(TAG);
    }

    @Override
    protected void onHandleIntent(Intent intent) {

        String token = FirebaseInstanceId.getInstance().getToken();
        // apply() writes to disk asynchronously, and getToken can return null before a token
        // exists, in which case null is stored.
        sharedPreferences.edit().putString("gcm_reg_id", token).apply();

    } //End of onHandleIntent
}
