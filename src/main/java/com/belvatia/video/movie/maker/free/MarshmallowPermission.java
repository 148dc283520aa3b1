/*
 * Asks at runtime for the storage permissions: both public methods hand one permission to request,
 * which asks only from API 23 on and only while the context lacks it, with request code 1.
 */
package com.belvatia.video.movie.maker.free;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;

/**
 * Runtime storage permissions: from API 23 on, the activity asks for each one that the context
 * lacks.
 */
public class MarshmallowPermission {

    public static void readExternalStoragePermission(Activity activity, Context context) {
        request(activity, context, Manifest.permission.READ_EXTERNAL_STORAGE);
    }

    public static void writeExternalStoragePermission(Activity activity, Context context) {
        request(activity, context, Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }

    private static void request(Activity activity, Context context, String permission) {
        // The SDK check comes first, so the API 23 calls checkSelfPermission and
        // requestPermissions are never reached on older devices.
        if (Build.VERSION.SDK_INT >= 23
                && context.checkSelfPermission(permission) != PackageManager.PERMISSION_GRANTED) {
            activity.requestPermissions(new String[] { permission }, 1);
        }
    }
}
