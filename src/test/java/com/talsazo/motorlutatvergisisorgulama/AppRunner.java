/*
 * launch and print are the shared steps: launch turns any intent into a fully set-up activity, and
 * print walks the view tree of the screen it produced.
 */
package com.talsazo.motorlutatvergisisorgulama;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;

/**
 * The host's part, run by the README's start command: starts the manifest's launcher activity, lets
 * the splash run, follows the intent that it starts and prints the texts that the screen shows.
 */
@RunWith(RobolectricTestRunner.class)
public class AppRunner {
    @Test
    public void run() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        Activity splash = launch(context.getPackageManager().getLaunchIntentForPackage(context.getPackageName()));
        // 4100 ms of simulated main-looper time lets the splash's delayed work run before its next
        // started intent is read.
        ShadowLooper.idleMainLooper(4100, TimeUnit.MILLISECONDS);
        print(launch(shadowOf(splash).getNextStartedActivity()).getWindow().getDecorView());
    }

    private static Activity launch(Intent intent) throws ClassNotFoundException {
        // The class comes from the intent's component, so whatever activity is named there gets
        // built; a class that is not an Activity fails with ClassCastException.
        Class<? extends Activity> activity = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        // setup() runs the lifecycle through resume, so the layout is inflated and visible before
        // it is printed.
        return Robolectric.buildActivity(activity, intent).setup().get();
    }

    private static void print(View view) {
        // Depth-first, each parent before its children; isShown drops views that are hidden
        // themselves or sit under a hidden ancestor, and TextView subclasses such as buttons are
        // printed too.
        if (view instanceof TextView && view.isShown())
            System.out.println(((TextView) view).getText());
        if (view instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++)
                print(((ViewGroup) view).getChildAt(i));
    }
}
