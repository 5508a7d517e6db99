/*
 * Checks under Robolectric that the package's launch intent targets MainActivity, that the
 * manifest gives it the splash theme whose animated icon is the splash logo, and that the
 * application declares AppTheme and both launcher icons. It then builds the activity from that
 * intent and checks its title and that onCreate left it on AppTheme.
 */
package com.evnovan.ruplexityaiclient;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.util.TypedValue;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    @Test
    public void launcherIntentStartsMainActivityFromTheSplashThemeIntoAppTheme() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        PackageManager packages = app.getPackageManager();
        Intent launch = packages.getLaunchIntentForPackage(app.getPackageName());
        assertEquals(MainActivity.class.getName(), launch.getComponent().getClassName());
        // This is the activity's theme from the manifest, which is in effect before onCreate calls
        // setTheme.
        assertEquals(R.style.Theme_App_SplashScreen, packages.getActivityInfo(launch.getComponent(), 0).theme);
        Resources.Theme splash = app.getResources().newTheme();
        splash.applyStyle(R.style.Theme_App_SplashScreen, true);
        TypedValue logo = new TypedValue();
        // With resolveRefs false, logo.data keeps the drawable's reference id instead of following
        // it.
        splash.resolveAttribute(android.R.attr.windowSplashScreenAnimatedIcon, logo, false);
        assertEquals(R.drawable.splashscreen_logo, logo.data);
        ApplicationInfo info = app.getApplicationInfo();
        assertEquals(R.style.AppTheme, info.theme);
        assertEquals(R.mipmap.ic_launcher, info.icon);
        assertEquals(R.mipmap.ic_launcher_round, info.roundIconRes);

        // setup() runs onCreate, so getThemeResId sees the theme set there.
        MainActivity activity = Robolectric.buildActivity(MainActivity.class, launch).setup().get();
        assertEquals(app.getString(R.string.app_name), activity.getTitle().toString());
        assertEquals(R.style.AppTheme, activity.getThemeResId());
    }
}
