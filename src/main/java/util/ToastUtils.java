/*
 * Shows the text as a short toast, using the App instance as context.
 */
package util;

import android.widget.Toast;

import com.valnotro.xglobalcallfree.freecall.appData.app.App;

public class ToastUtils {

    public static void show(String msg) {
        Toast.makeText(App.getInstance(), msg, Toast.LENGTH_SHORT).show();
    }
}
