/*
 * Serves the image list and PNG bytes the app fetches in tests, and offers an EventBus subscriber
 * that queues each ImageFetchEvent so a test thread can wait for one.
 */
package com.belderel.trans;

import com.belderel.trans.event.ImageFetchEvent;
import com.sun.net.httpserver.HttpServer;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;

import javax.imageio.ImageIO;

import org.greenrobot.eventbus.Subscribe;

/**
 * Test server on port 8080, where images_url points, and a listener for the events a fetch posts.
 */
public final class ImageServer {
    /**
     * Field names and values match ImageFetchJobTest's assertions: delay 3, timer 5 and two image
     * URLs on this same server.
     */
    public static final String JSON = "{\"version\":\"2\",\"intial_delay\":3,\"timer\":5,\"images\":"
            + "[\"http://localhost:8080/a.png\",\"http://localhost:8080/b.png\"]}";

    /** Answers images.json with the status and JSON, and any other path with one small PNG. */
    public static HttpServer start(int status) throws IOException {
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        // One 8 by 8 PNG is encoded once and reused for every image request.
        ImageIO.write(new BufferedImage(8, 8, BufferedImage.TYPE_INT_RGB), "png", png);
        // A fixed port: binding throws an IOException while another server, such as one not yet
        // stopped, still holds 8080.
        HttpServer server = HttpServer.create(new InetSocketAddress(8080), 0);
        server.createContext("/", exchange -> {
            boolean list = exchange.getRequestURI().getPath().equals("/images.json");
            byte[] body = list ? JSON.getBytes(StandardCharsets.UTF_8) : png.toByteArray();
            // The chosen status applies only to images.json; image paths always get 200.
            exchange.sendResponseHeaders(list ? status : 200, body.length);
            exchange.getResponseBody().write(body);
            exchange.close();
        });
        server.start();
        return server;
    }

    /** Collects ImageFetchEvents; its priority has EventBus hand them to the app first. */
    public static class Events {
        public final BlockingQueue<ImageFetchEvent> queue = new LinkedBlockingQueue<>();

        @Subscribe(priority = -1)
        public void onImageFetchEvent(ImageFetchEvent event) {
            // Runs on the posting thread; the blocking queue lets the test thread poll for it.
            queue.add(event);
        }
    }
}
