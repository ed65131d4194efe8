/*
 * Launcher screen running an image slideshow: onCreate injects the activity, subscribes it to the
 * bus and has LoginController load the list. The ImageFetchEvent arrives on the main thread and
 * either shows an error toast or starts a self-reposting Runnable on the Handler that swaps an
 * ImageFragment into the container. onDestroy undoes both the subscription and the pending
 * Runnable.
 */
package com.belderel.trans.view;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;
import android.widget.Toast;

import com.belderel.trans.BustrackingApplication;
import com.belderel.trans.R;
import com.belderel.trans.controller.LoginController;
import com.belderel.trans.event.ImageFetchEvent;
import com.belderel.trans.model.DisplayImage;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Launcher activity: fetches the image list and shows the images one after another, each in an
 * ImageFragment.
 */
public class MainActivity extends AppCompatActivity {

    @Inject SharedPreferences sharedPreferences;
    @Inject LoginController controller;
    @Inject EventBus eventBus;

    /**
     * Bound to the main looper because the activity is constructed on the main thread, so the
     * slideshow Runnable and its fragment commits run there.
     */
    private final Handler handler = new Handler();

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        ((BustrackingApplication) getApplication()).getAppComponent().inject(this);
        // Registered before the fetch starts, so its one event cannot be missed.
        eventBus.register(this);
        controller.loadAllImages();
    }

    @Override
    protected void onDestroy() {
        eventBus.unregister(this);
        // Drops the pending slideshow Runnable; without it the loop would keep committing
        // fragments after the activity is destroyed.
        handler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onImageFetchEvent(ImageFetchEvent event) {
        if (event.errorFlag) {
            Toast.makeText(this, R.string.image_fetch_error, Toast.LENGTH_SHORT).show();
            return;
        }
        final DisplayImage displayImage = event.message;
        // Shows images[0] after intial_delay seconds, then the next one every timer seconds,
        // wrapping round to the first.
        handler.postDelayed(new Runnable() {
            // Starts at 0 and survives between runs because the same Runnable object is reposted.
            int index;

            @Override
            public void run() {
                showImage(displayImage.images.get(index));
                // With two images index goes 0, 1, 0, so at intial_delay 3 and timer 5 images[0]
                // shows at 3 s, images[1] at 8 s and images[0] again at 13 s; the list must be
                // non-empty, since get runs before the modulo.
                index = (index + 1) % displayImage.images.size();
                // The long multiplier keeps a large timer from overflowing int milliseconds.
                handler.postDelayed(this, displayImage.timer * 1000L);
            }
        }, displayImage.intial_delay * 1000L);
    }

    private void showImage(String path) {
        Bundle arguments = new Bundle();
        // Tests read the shown path back under this key from the fragment in R.id.container.
        arguments.putString("image_path", path);
        ImageFragment fragment = new ImageFragment();
        fragment.setArguments(arguments);
        // The slideshow goes on while the activity is stopped, after its state has been saved.
        getSupportFragmentManager().beginTransaction()
                .replace(R.id.container, fragment)
                .commitAllowingStateLoss();
    }
}
