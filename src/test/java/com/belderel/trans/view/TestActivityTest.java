/*
 * Checks TestActivity's WebView setup and link routing: the page loads with JavaScript and DOM
 * storage on, tel: links go to the dialer and other links stay in the WebView.
 */
package com.belderel.trans.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.belderel.trans.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class TestActivityTest {

    @Test
    public void showsThePageAndSendsTelLinksToTheDialer() {
        TestActivity activity = Robolectric.setupActivity(TestActivity.class);
        WebView webView = activity.findViewById(R.id.test);
        assertEquals("https://www.bakery.example/", shadowOf(webView).getLastLoadedUrl());
        assertTrue(webView.getSettings().getJavaScriptEnabled());
        assertTrue(webView.getSettings().getDomStorageEnabled());

        WebViewClient client = shadowOf(webView).getWebViewClient();
        // True tells the WebView not to load the link itself; the activity starts an ACTION_DIAL
        // intent with the same URI instead.
        assertTrue(client.shouldOverrideUrlLoading(webView, "tel:0123456789"));
        Intent dial = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:0123456789", dial.getDataString());

        // False leaves web links to the WebView, and no activity is started.
        assertFalse(client.shouldOverrideUrlLoading(webView, "https://www.bakery.example/menu"));
        assertNull(shadowOf(activity).getNextStartedActivity());
    }
}
