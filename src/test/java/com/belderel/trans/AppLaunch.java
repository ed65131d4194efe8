/*
 * A manual run rather than an assertion test: it starts the launcher activity under Robolectric,
 * steps the main looper in 100 ms slices and prints each change of fragment in the container,
 * stopping at the first toast.
 */
package com.belderel.trans;

import static android.os.Looper.getMainLooper;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.Fragment;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/**
 * The start (see README): launches the manifest's launcher activity against the image server on
 * port 8080 and prints each image path the screen shows, for 25 seconds of the app's clock.
 * Surefire's default names leave it out of mvn test; run it with mvn -q test -Dtest=AppLaunch.
 */
@RunWith(RobolectricTestRunner.class)
public class AppLaunch {

    @Test
    public void launch() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        Intent intent = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        // The class comes from the manifest's launch intent, so whatever activity is declared as
        // launcher is the one run.
        FragmentActivity activity = (FragmentActivity) Robolectric.buildActivity(
                Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class), intent)
                .setup().get();
        Fragment shown = null;
        // 250 steps of 100 ms of looper time make the 25 seconds.
        for (int tenth = 1; tenth <= 250; tenth++) {
            // Real time for the fetch job and server threads, whose results reach the main looper
            // only when it is idled.
            Thread.sleep(10);
            shadowOf(getMainLooper()).idleFor(Duration.ofMillis(100));
            Fragment fragment = activity.getSupportFragmentManager().findFragmentById(R.id.container);
            // Compares references, so a line is printed only when a new fragment replaces the
            // shown one; with ImageServer's list, paths appear about 3 s after the list arrives
            // and then every 5 s.
            if (fragment != shown) {
                shown = fragment;
                System.out.println(tenth / 10.0 + " s: " + fragment.getArguments().getString("image_path"));
            }
            if (ShadowToast.getLatestToast() != null) {
                System.out.println(tenth / 10.0 + " s: " + ShadowToast.getTextOfLatestToast());
                return;
            }
        }
    }
}
