/*
 * Background job that downloads a JSON image list, maps it with Gson into a DisplayImage and
 * announces the outcome on the event bus: success from onRun, failure from onCancel.
 */
package com.belderel.trans.Job;

import com.belderel.trans.R;
import com.belderel.trans.event.ImageFetchEvent;
import com.belderel.trans.model.DisplayImage;
import com.google.gson.Gson;
import com.path.android.jobqueue.Params;

import java.io.InputStreamReader;
import java.io.Reader;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * Fetches the image list from the images_url setting and posts it as an ImageFetchEvent. A failed
 * request or mapping is not retried: onCancel posts one error event instead.
 */
public class ImageFetchJob extends BaseJob {

    public ImageFetchJob(int priority) {
        super(new Params(priority));
    }

    @Override
    public void onAdded() {
    }

    @Override
    public void onRun() throws Throwable {
        URL url = new URL(getApplicationContext().getString(R.string.images_url));
        HttpURLConnection connection = (HttpURLConnection) url.openConnection();
        // HttpURLConnection throws from getInputStream on a 4xx or 5xx status, such as the 404 in
        // ImageFetchJobTest, so such replies never reach Gson and end in onCancel.
        try (Reader reader = new InputStreamReader(connection.getInputStream(), "UTF-8")) {
            DisplayImage displayImage = new Gson().fromJson(reader, DisplayImage.class);
            eventBus.post(new ImageFetchEvent(displayImage, false));
        } finally {
            connection.disconnect();
        }
    }

    @Override
    protected boolean shouldReRunOnThrowable(Throwable throwable) {
        // False makes the queue cancel at the first throw instead of retrying, so onCancel runs
        // once and exactly one error event is posted.
        return false;
    }

    @Override
    protected void onCancel() {
        eventBus.post(new ImageFetchEvent(null, true));
    }
}
