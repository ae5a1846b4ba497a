/*
 * Robolectric tests that drive the app through its splash and lookup screen. start runs the splash
 * and hands its intent to MainActivity; calculate sets the dropdowns top-down and presses
 * Calculate. Each test then checks the dialog, toast or started intent that results. The main
 * looper is idled after each step so that posted work, such as spinner selection callbacks, runs
 * before the next step.
 */
package com.talsazo.motorlutatvergisisorgulama;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.view.View;
import android.widget.Spinner;
import android.widget.TextView;

import com.talsazo.motorlutatvergisisorgulama.Activities.MainActivity;
import com.talsazo.motorlutatvergisisorgulama.Activities.SplashActivity;
import com.talsazo.motorlutatvergisisorgulama.Objects.CommonObjects;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.util.concurrent.TimeUnit;

@RunWith(RobolectricTestRunner.class)
public class AppTest {
    private Intent splash(SplashActivity splash) {
        // Advances simulated time far enough for the splash to start its next activity.
        ShadowLooper.idleMainLooper(4100, TimeUnit.MILLISECONDS);
        return shadowOf(splash).getNextStartedActivity();
    }

    private MainActivity start() {
        Intent intent = splash(Robolectric.buildActivity(SplashActivity.class).setup().get());
        return Robolectric.buildActivity(MainActivity.class, intent).setup().get();
    }

    /** Picks each list's position in turn, letting each choice refill the lists below. */
    private Dialog calculate(MainActivity main, int... positions) {
        int[] ids = {R.id.year, R.id.vehicle, R.id.registration, R.id.row, R.id.band, R.id.age};
        // Idling after each selection lets the listener refill the lists below before the next
        // list is set; without it, the next position would land on the old list.
        for (int i = 0; i < positions.length; i++) {
            ((Spinner) main.findViewById(ids[i])).setSelection(positions[i]);
            ShadowLooper.idleMainLooper();
        }
        main.findViewById(R.id.calculate).performClick();
        ShadowLooper.idleMainLooper();
        // Null when no dialog has opened in this test.
        return ShadowDialog.getLatestDialog();
    }

    private static String text(Dialog dialog, int id) {
        return ((TextView) dialog.findViewById(id)).getText().toString();
    }

    @Test
    public void splashLoadsTheTablesThenOpensMain() {
        // Clearing the references makes the asserted entries come from the splash's own parsing.
        CommonObjects.set2019Reference(null);
        CommonObjects.set2020Reference(null);
        CommonObjects.set2021Reference(null);
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        Intent intent = splash(splash);
        assertEquals(861, CommonObjects.getReference2019().getCarBefore2018().get(0).getValues().get(0).getValue());
        assertEquals(372, CommonObjects.getReference2020().getMotorcycle().get(1).getValues().get(0).getValue());
        assertEquals(216, CommonObjects.getReference2021().getCarBefore2018().get(1).getValues().get(4).getValue());
        assertEquals(MainActivity.class.getName(), intent.getComponent().getClassName());
        assertTrue(splash.isFinishing());
    }

    @Test
    public void lookupThroughTheAfter2018CarTableShowsTheAmountAndItsHalves() {
        // Registration 2 picks the table for cars from 2018 on, band 2 reads the second band and
        // age 3 its third age entry; the dialog splits 853,00 into two equal halves of 426,50.
        Dialog dialog = calculate(start(), 3, 1, 2, 2, 2, 3);
        assertEquals("₺853,00", text(dialog, R.id.total_result));
        assertEquals("₺426,50", text(dialog, R.id.first_half_result));
        assertEquals("₺426,50", text(dialog, R.id.second_half_result));
    }

    @Test
    public void minibusHasNoRowList() {
        MainActivity main = start();
        // The zeros pass because Calculate skips hidden lists; age 2 reads the second minibus
        // entry.
        Dialog dialog = calculate(main, 1, 3, 0, 0, 0, 2);
        assertEquals(View.GONE, main.findViewById(R.id.row).getVisibility());
        assertEquals("₺701,00", text(dialog, R.id.total_result));
    }

    @Test
    public void aChoiceLeftAtItsHintIsAskedForAndNoDialogOpens() {
        // Only year and vehicle are set, so the still-visible registration list fails the check;
        // its hint becomes the toast, and onClick returns before any dialog opens.
        Dialog dialog = calculate(start(), 3, 1);
        assertEquals("Tescil tarihi seçiniz", ShadowToast.getTextOfLatestToast());
        assertNull(dialog);
    }

    @Test
    public void paymentOpensTheBankPageOnlineAndIsDisabledOffline() {
        MainActivity main = start();
        // The vehicle chosen here hides registration and band, so only row 1 and age 1 are needed.
        calculate(main, 2, 2, 0, 1, 0, 1).findViewById(R.id.payment).performClick();
        ShadowLooper.idleMainLooper();
        Intent intent = shadowOf(main).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, intent.getAction());
        assertEquals("https://etahsilat.vakifbank.com.tr/", intent.getDataString());

        // With no active network, the next Calculate builds a new dialog whose payment button is
        // disabled; the earlier selections still stand.
        shadowOf(main.getSystemService(ConnectivityManager.class)).setActiveNetworkInfo(null);
        main.findViewById(R.id.calculate).performClick();
        assertFalse(ShadowDialog.getLatestDialog().findViewById(R.id.payment).isEnabled());
    }

    @Test
    public void backAsksForARatingUntilTheUserRates() {
        MainActivity main = start();
        // The first Back shows the rating prompt; choosing rate opens the store page without
        // finishing, and the saved state lets the second Back finish.
        main.onBackPressed();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        ShadowLooper.idleMainLooper();
        assertEquals("market://details?id=com.talsazo.motorlutatvergisisorgulama", shadowOf(main).getNextStartedActivity().getDataString());
        assertFalse(main.isFinishing());
        main.onBackPressed();
        assertTrue(main.isFinishing());
    }
}
