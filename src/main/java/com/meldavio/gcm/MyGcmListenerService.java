package com.meldavio.gcm;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.app.NotificationCompat;
import android.util.Log;

import com.meldavio.MainActivity;
import com.meldavio.R;
import com.google.android.gms.gcm.GcmListenerService;

import java.util.Random;

public class MyGcmListenerService extends GcmListenerService {

    private static final String TAG = "MyGcmListenerService";

    /**
     * Called when message is received.
     *
     * @param from SenderID of the sender.
     * @param data Data bundle containing message data as key/value pairs.
     *             For Set of keys use data.keySet().
     */
    @Override
    public void onMessageReceived(String from, Bundle data) {
        // Null when the "message" key is absent; the notification text is then empty.
        String message = data.getString("message");
        Log.d(TAG, "From: " + from);
        Log.d(TAG, "Message: " + message);

        if (from.startsWith("/topics/")) {
            // message received from some topic.
        } else {
            // normal downstream message.
        }


        String ddspid="";
        // Defaulting to an empty string keeps the "param_value" extra from ever being null.
        if(data.getString("ddspid")!=null){
            ddspid=data.getString("ddspid");
        }

        /**
         * Production applications would usually process the message here.
         * Eg: - Syncing with server.
         *     - Store message in local database.
         *     - Update UI.
         */

        /**
         * In some cases it may be useful to show a notification indicating to the user
         * that a message was received.
         */
        generateNotification(message,ddspid);

    }

    /**
     * Create and show a simple notification containing the received GCM message.
     *
     * @param message GCM message received.
     */
    private void sendNotification(String message) {
        Intent intent = new Intent(this, MainActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        PendingIntent pendingIntent = PendingIntent.getActivity(this, 0 /* Request code */, intent,
                PendingIntent.FLAG_ONE_SHOT);

        Uri defaultSoundUri= RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);
        NotificationCompat.Builder notificationBuilder = new NotificationCompat.Builder(this)
                .setSmallIcon(R.drawable.ic_stat_gcm)
                .setContentTitle("GCM Message")
                .setContentText(message)
                .setAutoCancel(true)
                .setSound(defaultSoundUri)
                .setContentIntent(pendingIntent);

        NotificationManager notificationManager =
                (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);

        notificationManager.notify(0 /* ID of notification */, notificationBuilder.build());
    }



    private void generateNotification(String notifi,String ddspid){
        Uri sound = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);

        int icon = R.drawable.ic_stat_gcm;
        long when = System.currentTimeMillis();


        NotificationManager nm = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
        // This legacy object is posted only below API 16.
        Notification notification = new Notification(icon, notifi, when);
        String title = getString(R.string.app_name);
        Intent notificationIntent;

        notificationIntent = new Intent(this, MainActivity.class);
        notificationIntent.putExtra("command","Open_TV_From_Push");
        notificationIntent.putExtra("param_value",ddspid);

        // set intent so it does not start a new activity
        notificationIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP |
                Intent.FLAG_ACTIVITY_SINGLE_TOP);
        // messages without a numeric ddspid fall back to request code 0
        int requestCode = 0;
        // Empty, non-numeric or out-of-int-range ddspid values throw here and take the fallback.
        try {
            requestCode = Integer.valueOf(ddspid);
        } catch (NumberFormatException e) {
            requestCode = 0;
        }
        // Intents that differ only in extras match one PendingIntent under the same request code;
        // FLAG_UPDATE_CURRENT gives it this message's extras.
        PendingIntent intent =
                PendingIntent.getActivity(this, requestCode, notificationIntent, PendingIntent.FLAG_UPDATE_CURRENT);

        Notification.Builder builder = null;
        // The builder exists only from API 11; the API 16+ branch below relies on it being
        // non-null.
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB){
            builder = new Notification.Builder(this);
            builder.setAutoCancel(false);
            builder.setTicker("Hallo, you have a new notification from "+getString(R.string.app_name)+ "." );
            builder.setContentTitle(title);
            builder.setContentText(notifi);
            builder.setSmallIcon(R.drawable.ic_launcher);
            builder.setSound(sound);
            builder.setContentIntent(intent);
            builder.setOngoing(false);

        }



        // Exactly one of the two version branches posts, using either the legacy object or the
        // builder.
        if(Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN) {
            notification.flags |= Notification.FLAG_AUTO_CANCEL;
            notification.defaults |= Notification.DEFAULT_SOUND;
            notification.defaults |= Notification.DEFAULT_VIBRATE;
            Random r= new Random();

            int Low = 10;
            int High = 20000;
            // nextInt(19990) yields 0..19989, so x falls in 10..19999. Random ids keep new
            // notifications from replacing earlier ones, though collisions remain possible.
            int x = r.nextInt(High-Low) + Low;
            Log.v("notification unique id", String.valueOf(x));
            nm.notify(x, notification);


        }

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {

            notification = builder.build();
            notification.flags |= Notification.FLAG_AUTO_CANCEL;
            notification.defaults |= Notification.DEFAULT_SOUND;
            notification.defaults |= Notification.DEFAULT_VIBRATE;
            Random r= new Random();

            int Low = 10;
            int High = 20000;
            int x = r.nextInt(High-Low) + Low;
            Log.v("notification unique id", String.valueOf(x));
            nm.notify(x, notification);
        }

    }


}
