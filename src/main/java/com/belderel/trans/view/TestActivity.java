/*
 * Activity that hosts a WebView showing one fixed page. onCreate inflates activity_main1, turns on
 * JavaScript, DOM storage, the app cache, and file and content access in the WebView settings,
 * installs a WebViewClient, and then loads the URL. The client sends tel: links to the dialer and
 * lets the WebView handle every other URL itself.
 */
package com.belderel.trans.view;

import android.annotation.TargetApi;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import com.belderel.trans.R;

public class TestActivity extends AppCompatActivity {
    WebView myWebView;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main1);
        myWebView = findViewById(R.id.test);
        RelativeLayout error = findViewById(R.id.error_container);
        // The settings are changed before the first load, so the initial page already runs with
        // JavaScript and DOM storage enabled.
        WebSettings settings = myWebView.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setAllowContentAccess(true);
        settings.setDomStorageEnabled(true);
        settings.setAppCacheEnabled(true);
        settings.setAllowFileAccess(true);

        // The client is installed before loadUrl, so the first navigation and any redirects
        // already pass through these callbacks.
        myWebView.setWebViewClient(new WebViewClient() {

            ProgressBar progressBar;
            Button retryButton;

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {

            }

            @Override
            public void onPageFinished(WebView view, String url) {
            }

            @Override
            public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
            }

            // Routes API 23+ errors to the legacy overload
            @TargetApi(Build.VERSION_CODES.M)
            @Override
            public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
                // getDescription returns a CharSequence and the request holds a Uri, so both are
                // turned into strings to match the older signature.
                onReceivedError(view, error.getErrorCode(), error.getDescription().toString(), request.getUrl().toString());
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Returning true tells the WebView the app handled the link. For example,
                // "tel:123" opens the dialer with 123 filled in, and no call is placed unless the
                // user confirms. Other URLs fall through to the default, which returns false, so
                // the WebView loads them in place.
                if (url.startsWith("tel:")) {
                    Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse(url));
                    startActivity(intent);
                    return true;
                } else return super.shouldOverrideUrlLoading(view, url);
            }
        });
        // loadUrl returns at once; the page loads asynchronously and reports back through the
        // client installed above.
        myWebView.loadUrl("https://www.bakery.example/");
    }
}
