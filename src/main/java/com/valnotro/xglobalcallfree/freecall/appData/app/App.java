/*
 * Sets up process-wide state when the application starts: it stores itself as the static instance,
 * starts the SIP, local database and AppCache singletons, records the screen metrics and sets a
 * hidden warning flag through reflection. It also keeps a static list of activities added through
 * addActivity, which a lifecycle callback prunes on destroy, so clearActivity can finish whatever
 * is still open. getAppComponent builds the dependency graph lazily from the static instance, so
 * it depends on onCreate having set that instance first.
 */
package com.valnotro.xglobalcallfree.freecall.appData.app;

import android.app.Activity;
import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.util.DisplayMetrics;

import sdk.AdSdk;

import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

import app.phonerecord.realm.LocalDatabase;

import androidx.multidex.MultiDex;

import nf.AppComponent;
import nf.DaggerAppComponent;

import of.AppModule;
import of.NetworkModule;

import hd.SipManager;

/**
 * Extends AdSdk, so the super calls in attachBaseContext and onCreate run that class's own startup
 * before the steps here.
 */
public class App extends AdSdk {
    private static App instance;
    public static int screenWidth;
    public static int screenHeight;
    public static float screenDensity;
    /**
     * One shared component, built on the first getAppComponent call and then returned unchanged
     * for as long as the field holds it.
     */
    public static AppComponent appComponent;

    public static AppComponent getAppComponent() {
        if (appComponent == null) {
            appComponent = DaggerAppComponent
                    .builder()
                    .appModule(new AppModule(instance))
                    .networkModule(new NetworkModule())
                    .build();

        }
        return appComponent;
    }

    public static synchronized App getInstance() {
        if (instance == null) {
            instance = new App();
        }
        return instance;
    }

    /**
     * Static list shared by all callers. It holds activities until they are destroyed or
     * clearActivity runs.
     */
    private static List<Activity> lists = new ArrayList<>();

    public void addActivity(Activity activity) {
        // The contains check keeps each activity in the list at most once, so adding the same
        // screen twice does not make clearActivity finish it twice.
        if (!lists.contains(activity)) {
            lists.add(activity);
        }
    }

    public void clearActivity() {
        if (lists != null) {
            for (Activity activity : lists) {
                // finish only requests teardown; the destroy callback removes each activity later,
                // and clear() empties the list at once either way.
                activity.finish();
            }
            lists.clear();
        }
    }

    @Override
    public void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        // Installing here, before onCreate, makes classes in the secondary dex files loadable by
        // the time onCreate starts the other components.
        MultiDex.install(base);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Assigned before the init calls below, because AppCache getters reach
        // App.getAppComponent, which builds AppModule from this field.
        instance = this;
        SipManager.init(this);
        // 初始化数据库
        LocalDatabase.init(this.getApplicationContext());
        // 初始化缓存
        AppCache.setInstance(this.getApplicationContext());
        initScreenSize();
        closeAndroidPDialog();
        // A destroyed activity leaves the list, so the list keeps no finished screen alive.
        registerActivityLifecycleCallbacks(new ActivityLifecycleCallbacks() {
            @Override public void onActivityCreated(Activity activity, Bundle savedInstanceState) { }
            @Override public void onActivityStarted(Activity activity) { }
            @Override public void onActivityResumed(Activity activity) { }
            @Override public void onActivityPaused(Activity activity) { }
            @Override public void onActivityStopped(Activity activity) { }
            @Override public void onActivitySaveInstanceState(Activity activity, Bundle outState) { }
            @Override public void onActivityDestroyed(Activity activity) { lists.remove(activity); }
        });
    }

    //禁止系统弹窗弹出。
    private void closeAndroidPDialog() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            try {
                Class clazz = Class.forName("android.content.pm.PackageParser$Package");
                Constructor<?> m = clazz.getDeclaredConstructor(String.class);
                m.setAccessible(true);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        // Fetches the current ActivityThread through its static currentActivityThread method and
        // sets its mHiddenApiWarningShown field to true; if a class, method or field is absent on
        // a given Android release, the exception is only printed and startup goes on.
        try {
            Class<?> aClass = Class.forName("android.app.ActivityThread");
            Method declaredMethod = aClass.getDeclaredMethod("currentActivityThread");
            declaredMethod.setAccessible(true);
            Object activityThread = declaredMethod.invoke(null);
            Field mHiddenApiWarningShown = aClass.getDeclaredField("mHiddenApiWarningShown");
            mHiddenApiWarningShown.setAccessible(true);
            mHiddenApiWarningShown.setBoolean(activityThread, true);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void initScreenSize() {
        DisplayMetrics dm = getApplicationContext().getResources()
                .getDisplayMetrics();
        // Read once at startup from the application context's metrics, in pixels; density is the
        // scale factor, so 2.0 means one dp spans two pixels.
        screenWidth = dm.widthPixels;
        screenHeight = dm.heightPixels;
        screenDensity = dm.density;
    }
}
