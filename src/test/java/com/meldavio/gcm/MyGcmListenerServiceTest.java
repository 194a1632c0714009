/*
 * Drives MyGcmListenerService with GCM-style bundles under Robolectric and inspects what it posts
 * through the shadowed NotificationManager. The receive helper returns every notification posted
 * so far, so calls within one test accumulate. Tests cover the notification and its tap intent,
 * the request-code fallback for a missing or non-numeric ddspid, and the branch taken below API
 * 16.
 */
package com.meldavio.gcm;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.media.RingtoneManager;
import android.os.Build;
import android.os.Bundle;

import com.meldavio.MainActivity;
import com.meldavio.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowPendingIntent;
import org.robolectric.util.ReflectionHelpers;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class MyGcmListenerServiceTest {

    /**
     * Robolectric's application context, used both for string lookup and for the notification
     * system service.
     */
    private final Context context = RuntimeEnvironment.getApplication();

    /** Hands a GCM message to the service as the push host does; returns all posted notifications. */
    private List<Notification> receive(String message, String ddspid) {
        Bundle data = new Bundle();
        data.putString("message", message);
        // Leaving ddspid out, rather than putting null, tests the service when the key is missing
        // altogether.
        if (ddspid != null) {
            data.putString("ddspid", ddspid);
        }
        Robolectric.setupService(MyGcmListenerService.class).onMessageReceived("1234567890", data);
        NotificationManager nm = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        return shadowOf(nm).getAllNotifications();
    }

    @Test
    public void messagePostsNotificationThatOpensMainActivityForItsDdspid() {
        Notification notification = receive("New episode tonight", "42").get(0);

        String appName = context.getString(R.string.app_name);
        assertEquals(appName, notification.extras.getString(Notification.EXTRA_TITLE));
        assertEquals("New episode tonight", notification.extras.getCharSequence(Notification.EXTRA_TEXT));
        assertEquals("Hallo, you have a new notification from " + appName + ".",
                notification.tickerText.toString());
        assertEquals(R.drawable.ic_launcher, notification.getSmallIcon().getResId());
        assertEquals(RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION), notification.sound);

        ShadowPendingIntent tap = shadowOf(notification.contentIntent);
        assertTrue(tap.isActivityIntent());
        // The ddspid "42" becomes request code 42, which keeps one message's PendingIntent apart
        // from another's.
        assertEquals(42, tap.getRequestCode());
        Intent opened = tap.getSavedIntent();
        assertEquals(MainActivity.class.getName(), opened.getComponent().getClassName());
        assertEquals("Open_TV_From_Push", opened.getStringExtra("command"));
        assertEquals("42", opened.getStringExtra("param_value"));
    }

    @Test
    public void messageWithoutNumericDdspidFallsBackToRequestCodeZero() {
        PendingIntent tap = receive("No id", null).get(0).contentIntent;
        // Without ddspid the request code falls back to 0 and param_value is an empty string
        // rather than null.
        assertEquals(0, shadowOf(tap).getRequestCode());
        assertEquals("", shadowOf(tap).getSavedIntent().getStringExtra("param_value"));

        // Request code 0 again: both taps are the PendingIntent above.
        List<Notification> notifications = receive("Word id", "tonight");
        // Both messages stay posted as separate notifications even though their taps share one
        // PendingIntent.
        assertEquals(2, notifications.size());
        for (Notification notification : notifications) {
            assertSame(tap, notification.contentIntent);
        }
    }

    @Test
    public void belowApi16TheLegacyNotificationIsPosted() {
        // Forcing SDK_INT to 15 steers the service into its branch for devices below API 16.
        ReflectionHelpers.setStaticField(Build.VERSION.class, "SDK_INT", 15);

        List<Notification> notifications = receive("Old phone", "7");

        assertEquals(1, notifications.size());
        // That branch sets the legacy icon field to ic_stat_gcm, and uses the message itself as
        // ticker text rather than the greeting.
        assertEquals(R.drawable.ic_stat_gcm, notifications.get(0).icon);
        assertEquals("Old phone", notifications.get(0).tickerText.toString());
    }
}
