/*
 * Runs the real image fetch path against ImageServer: each test starts the server with a status,
 * has a LoginController load the list and waits for the queued event.
 */
package com.belderel.trans.Job;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.belderel.trans.BustrackingApplication;
import com.belderel.trans.ImageServer;
import com.belderel.trans.controller.LoginController;
import com.belderel.trans.event.ImageFetchEvent;
import com.sun.net.httpserver.HttpServer;

import java.util.Arrays;
import java.util.concurrent.TimeUnit;

import org.greenrobot.eventbus.EventBus;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ImageFetchJobTest {
    private final ImageServer.Events events = new ImageServer.Events();
    private HttpServer server;

    @Before
    public void register() {
        // Sees the job's events only if the app's injected bus is EventBus.getDefault().
        EventBus.getDefault().register(events);
    }

    @After
    public void unregister() {
        EventBus.getDefault().unregister(events);
        // Frees port 8080 for the next test; server is set by loadAllImages, which every test must
        // call first.
        server.stop(0);
    }

    private ImageFetchEvent loadAllImages(int status) throws Exception {
        server = ImageServer.start(status);
        BustrackingApplication application = (BustrackingApplication) RuntimeEnvironment.getApplication();
        new LoginController(application.getAppComponent()).loadAllImages();
        // Waits up to 10 s for the event from the job's thread; a timeout returns null and the
        // first assertion then throws.
        return events.queue.poll(10, TimeUnit.SECONDS);
    }

    @Test
    public void postsTheFetchedImageList() throws Exception {
        ImageFetchEvent event = loadAllImages(200);

        assertEquals(false, event.errorFlag);
        assertEquals(Arrays.asList("http://localhost:8080/a.png", "http://localhost:8080/b.png"),
                event.message.images);
        assertEquals(3, event.message.intial_delay);
        assertEquals(5, event.message.timer);
    }

    @Test
    public void failedRequestPostsOneErrorEvent() throws Exception {
        // A 404 makes getInputStream throw, so the job cancels without retrying.
        ImageFetchEvent event = loadAllImages(404);

        assertTrue(event.errorFlag);
        assertNull(event.message);
        // A second event within 2 s would mean a retry or a double post.
        assertNull(events.queue.poll(2, TimeUnit.SECONDS));
    }
}
