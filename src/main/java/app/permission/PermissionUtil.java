/*
 * Checks a fixed set of four runtime permissions (external storage read and write, audio recording
 * and contacts) and either reports or requests the ones still missing. Both public methods build a
 * fresh list through collectMissingPermission, and below API level 23 (M) every permission counts
 * as granted.
 */
package app.permission;

import android.Manifest;
import android.app.Activity;
import android.content.pm.PackageManager;
import android.os.Build;

import java.util.ArrayList;
import java.util.List;

public class PermissionUtil {

    public static boolean collectMissingPermission(Activity activity, List<String> missedPermissionList, String permission) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (activity.checkSelfPermission(permission) != PackageManager.PERMISSION_GRANTED) {
                missedPermissionList.add(permission);
                // For a missing permission, the return value is whether the system would show a
                // rationale; a granted permission, or any check below M, returns true.
                return activity.shouldShowRequestPermissionRationale(permission);
            }
        }
        return true;
    }


    public static boolean requestAllPermissions(Activity activity) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            List<String> missedPermissionList = new ArrayList<>();

            collectMissingPermission(activity, missedPermissionList, Manifest.permission.READ_EXTERNAL_STORAGE);
            collectMissingPermission(activity, missedPermissionList, Manifest.permission.WRITE_EXTERNAL_STORAGE);
            collectMissingPermission(activity, missedPermissionList, Manifest.permission.RECORD_AUDIO);
            collectMissingPermission(activity, missedPermissionList, Manifest.permission.READ_CONTACTS);

            if (missedPermissionList.size() > 0) {
                // Only the missing permissions are requested, under request code 124, which the
                // activity receives in its result callback. Returning false means the answer
                // arrives asynchronously there.
                activity.requestPermissions(missedPermissionList.toArray(new String[missedPermissionList.size()]), 124);
                return false;
            }
        }
        return true;
    }

    public static boolean hasAllPermissions(Activity activity) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            List<String> missedPermissionList = new ArrayList<>();

            collectMissingPermission(activity, missedPermissionList, Manifest.permission.READ_EXTERNAL_STORAGE);
            collectMissingPermission(activity, missedPermissionList, Manifest.permission.WRITE_EXTERNAL_STORAGE);
            collectMissingPermission(activity, missedPermissionList, Manifest.permission.RECORD_AUDIO);
            collectMissingPermission(activity, missedPermissionList, Manifest.permission.READ_CONTACTS);

            // Unlike requestAllPermissions, this only reports and opens no permission dialog.
            return missedPermissionList.size() <= 0;
        }
        return true;
    }
}
