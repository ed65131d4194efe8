/*
 * Drives MainActivity under Robolectric with a paused main looper: launch() starts it from the
 * manifest, waits for the fetch event on the test listener, then idles the looper so the
 * activity's main-thread subscriber runs. Time is stepped with idleFor to check the slideshow
 * schedule, and tearDown destroys the activity and resets Glide.
 */
package com.belderel.trans.view;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.widget.ImageView;

import com.belderel.trans.BustrackingApplication;
import com.belderel.trans.ImageServer;
import com.belderel.trans.R;
import com.bumptech.glide.Glide;
import com.sun.net.httpserver.HttpServer;

import java.time.Duration;
import java.util.concurrent.TimeUnit;

import org.greenrobot.eventbus.EventBus;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    private final ImageServer.Events events = new ImageServer.Events();
    private ActivityController<MainActivity> controller;

    @Before
    public void register() {
        EventBus.getDefault().register(events);
    }

    @After
    public void tearDown() {
        // Destroy unregisters the activity and clears its pending Runnable, so no slideshow leaks
        // into the next test.
        controller.destroy();
        EventBus.getDefault().unregister(events);
        // Resets Glide's singleton so each test gets fresh request managers.
        Glide.tearDown();
    }

    /** Launches the manifest's launcher activity and waits until it has handled the fetch's event. */
    private MainActivity launch() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        Intent intent = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        assertEquals(MainActivity.class.getName(), intent.getComponent().getClassName());
        controller = Robolectric.buildActivity(MainActivity.class, intent).setup();
        // The listener is called on the job's thread; the activity's MAIN subscriber is only
        // queued on the looper until the idle below.
        assertNotNull(events.queue.poll(10, TimeUnit.SECONDS));
        shadowOf(getMainLooper()).idle();
        return controller.get();
    }

    private static String shownPath(MainActivity activity) {
        Fragment fragment = activity.getSupportFragmentManager().findFragmentById(R.id.container);
        return fragment == null ? null : fragment.getArguments().getString("image_path");
    }

    @Test
    public void startsInjectedAndShowsAMessageWhenTheListFails() throws Exception {
        // No server is started here, so the connection to port 8080 fails and the error path runs.
        MainActivity activity = launch();

        MainActivity other = new MainActivity();
        ((BustrackingApplication) activity.getApplication()).getAppComponent().inject(other);
        // assertSame requires the component to hand out one shared instance of each of these
        // bindings.
        assertSame(other.controller, activity.controller);
        assertSame(other.eventBus, activity.eventBus);
        assertSame(other.sharedPreferences, activity.sharedPreferences);
        assertTrue(activity.eventBus.isRegistered(activity));

        assertEquals(activity.getString(R.string.image_fetch_error), ShadowToast.getTextOfLatestToast());
        // Ten seconds of looper time show no fragment, because the error path schedules nothing.
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(10));
        assertNull(shownPath(activity));
    }

    @Test
    public void showsTheImagesInTurnThroughGlide() throws Exception {
        HttpServer server = ImageServer.start(200);
        try {
            MainActivity activity = launch();

            // intial_delay is 3 s: nothing is shown at 2.9 s, images[0] at 3.0 s.
            shadowOf(getMainLooper()).idleFor(Duration.ofMillis(2900));
            assertNull(shownPath(activity));
            shadowOf(getMainLooper()).idleFor(Duration.ofMillis(100));
            assertEquals("http://localhost:8080/a.png", shownPath(activity));

            ImageView image = activity.findViewById(R.id.display_image);
            // Glide loads on its own threads; idle() runs their main-thread callbacks without
            // moving the looper clock, so the 5 s steps below stay aligned.
            for (int i = 0; i < 500 && image.getDrawable() == null; i++) {
                Thread.sleep(10);
                shadowOf(getMainLooper()).idle();
            }
            assertNotNull(image.getDrawable());

            // timer is 5 s: images[1] at 8 s, then the wrap back to images[0] at 13 s.
            shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(5));
            assertEquals("http://localhost:8080/b.png", shownPath(activity));
            shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(5));
            assertEquals("http://localhost:8080/a.png", shownPath(activity));
        } finally {
            server.stop(0);
        }
    }
}
