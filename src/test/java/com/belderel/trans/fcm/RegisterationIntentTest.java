/*
 * Follows a token refresh end to end: the listener must start RegisterationIntent, and running
 * that service must leave the current token in the app's secure preferences.
 */
package com.belderel.trans.fcm;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;

import com.belderel.trans.MyInstanceIDListenerService;
import com.google.firebase.iid.FirebaseInstanceId;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class RegisterationIntentTest {

    @Test
    public void refreshedTokenIsStored() {
        MyInstanceIDListenerService listener =
                Robolectric.buildService(MyInstanceIDListenerService.class).create().get();
        listener.onTokenRefresh();
        // Robolectric records startService instead of running it, so the test starts the service
        // itself with the same intent.
        Intent started = shadowOf(listener).getNextStartedService();
        assertEquals(RegisterationIntent.class.getName(), started.getComponent().getClassName());

        Robolectric.buildService(RegisterationIntent.class, started).create().get().onHandleIntent(started);

        // The stub's token is fixed for the process, so reading it again gives the value the
        // service should have stored.
        assertEquals(FirebaseInstanceId.getInstance().getToken(), RuntimeEnvironment.getApplication()
                .getSharedPreferences("BUSTRACKING_SECURE_PREF", Context.MODE_PRIVATE).getString("gcm_reg_id", null));
    }
}
