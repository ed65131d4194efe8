/*
 * Checks that an ImageFragment attached with no arguments, and so no image path, leaves its image
 * view empty.
 */
package com.belderel.trans.view;

import static org.junit.Assert.assertNull;

import android.support.v4.app.FragmentActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ImageFragmentTest {

    @Test
    public void withoutAnImagePathLoadsNothing() {
        FragmentActivity host = Robolectric.setupActivity(FragmentActivity.class);
        ImageFragment fragment = new ImageFragment();
        // commitNow runs the fragment through its lifecycle before returning, so its view exists
        // for the check.
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();

        assertNull(fragment.displayImage.getDrawable());
    }
}
