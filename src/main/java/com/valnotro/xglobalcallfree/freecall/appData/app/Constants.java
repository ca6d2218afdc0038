package com.valnotro.xglobalcallfree.freecall.appData.app;

import android.os.Environment;

import java.io.File;

public class Constants {
    /**
     * The app's folder on external storage, where the account file is kept.
     */
    public static final String PATH_SDCARD = Environment.getExternalStorageDirectory() + File.separator + "GlobalCall";
}
