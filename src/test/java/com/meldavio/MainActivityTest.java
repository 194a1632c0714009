/*
 * Checks under Robolectric that starting MainActivity leaves an AdView as the first child of the
 * window's content frame.
 */
package com.meldavio;

import static org.junit.Assert.assertTrue;

import android.view.ViewGroup;

import com.google.android.gms.ads.AdView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    @Test
    public void startShowsTheBannerAd() {
        // setup runs the lifecycle through create and resume, so onCreate's setContentView has
        // run.
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();

        ViewGroup content = activity.findViewById(android.R.id.content);
        assertTrue(content.getChildAt(0) instanceof AdView);
    }
}
