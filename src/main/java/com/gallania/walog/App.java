package com.gallania.walog;

import android.app.Application;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;

import f.d.f2;

/**
 * Sets up the f2 builder, publishes it as f2.H, then starts f2 with values from manifest
 * meta-data.
 */
public final class App extends Application {
    @Override
    public void onCreate() {
        super.onCreate();

        f2.g_2 builder = new f2.g_2(this, null);
        builder.e = f2.o.Notification;
        builder.d = true;
        f2.H.getClass();
        f2.H = builder;

        Context context = builder.a;
        // The Context is taken out of builder.a and then cleared, so the builder stored in f2.H no
        // longer holds it.
        builder.a = null;

        try {
            ApplicationInfo info = context.getPackageManager().getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
            Bundle metaData = info.metaData;
            String googleProjectNumber = metaData.getString("onesignal_google_project_number");
            // Values longer than four characters lose their first four, e.g. a 16-character value
            // keeps its last 12. Shorter values are passed unchanged.
            if (googleProjectNumber != null && googleProjectNumber.length() > 4) {
                googleProjectNumber = googleProjectNumber.substring(4);
            }
            String appId = metaData.getString("onesignal_app_id");

            f2.t(context, googleProjectNumber, appId, builder.b, builder.c);
        } catch (Throwable t) {
            t.printStackTrace();
        }

    }
}
