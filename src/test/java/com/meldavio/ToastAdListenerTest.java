/*
 * Checks that a ToastAdListener stays silent: each of its five ad callbacks is called once and no
 * toast may appear.
 */
package com.meldavio;

import static org.junit.Assert.assertEquals;

import com.google.android.gms.ads.AdListener;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class ToastAdListenerTest {

    @Test
    public void everyAdCallbackIsQuiet() {
        AdListener listener = new ToastAdListener(RuntimeEnvironment.getApplication());

        listener.onAdLoaded();
        listener.onAdFailedToLoad(3);
        listener.onAdOpened();
        listener.onAdClosed();
        listener.onAdLeftApplication();

        // ShadowToast counts every toast shown in this test, so zero means no callback made one.
        assertEquals(0, ShadowToast.shownToastCount());
    }
}
