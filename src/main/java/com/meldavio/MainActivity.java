/*
 * Makes a configured banner AdView the activity's whole content, then asks it to load an ad.
 */
package com.meldavio;

import android.app.Activity;
import android.os.Bundle;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;

public class MainActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AdView adView = new AdView(this);
        adView.setAdUnitId(information.admob_banner_id);
        adView.setAdSize(AdSize.BANNER);
        adView.setAdListener(new ToastAdListener(this));
        setContentView(adView);
        // Comes after setAdListener, since loadAd reports to whichever listener is set then.
        adView.loadAd(new AdRequest.Builder().build());
    }
}
