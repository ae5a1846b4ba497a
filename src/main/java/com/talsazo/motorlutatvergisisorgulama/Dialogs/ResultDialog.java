/*
 * Shows a tax amount and two equal halves, formatted as Turkish lira. It also has a payment button
 * that is enabled only when the caller passes connectionStatus as true. Tapping payment puts the
 * button into a loading state and asks GoogleAd for an interstitial. GoogleAd's callback restores
 * the button and opens the payment page through the host activity. Both close and payment clicks
 * end by dismissing the dialog.
 */
package com.talsazo.motorlutatvergisisorgulama.Dialogs;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.TextView;

import com.dd.processbutton.iml.ActionProcessButton;
import com.talsazo.motorlutatvergisisorgulama.Interface.ResultActionInterface;
import com.talsazo.motorlutatvergisisorgulama.Objects.GoogleAd;
import com.talsazo.motorlutatvergisisorgulama.R;

import java.text.NumberFormat;
import java.util.Locale;

public class ResultDialog extends Dialog implements android.view.View.OnClickListener {
    private Activity activity;

    private ImageView close;
    private TextView resultText;
    private TextView firstHalf;
    private TextView secondHalf;
    private ActionProcessButton payment;

    /**
     * Amount as passed by the caller; prepareResult shows it in full and also divides it by two.
     */
    private int result;
    /**
     * Set by the caller. When false, the payment button is disabled, greyed out and has no click
     * listener attached.
     */
    private boolean connectionStatus;

    public ResultDialog(Activity activity, int result, boolean connectionStatus) {
        super(activity);
        this.activity = activity;
        this.result = result;
        this.connectionStatus = connectionStatus;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.dialog_result);

        close = findViewById(R.id.dialog_close);

        payment = findViewById(R.id.payment);
        payment.setMode(ActionProcessButton.Mode.PROGRESS);
        payment.setProgress(0);

        resultText = findViewById(R.id.total_result);
        firstHalf = findViewById(R.id.first_half_result);
        secondHalf = findViewById(R.id.second_half_result);

        // prepareResult writes into the three TextViews, so it must run after the findViewById
        // calls above.
        prepareResult();
        close.setOnClickListener(this);

        if (connectionStatus) {
            payment.setEnabled(true);
            payment.setBackgroundResource(R.color.enable);
            payment.setOnClickListener(this);
        } else {
            payment.setEnabled(false);
            payment.setBackgroundResource(R.color.disable);
        }
    }

    /**
     * Formats with the tr-TR currency locale. The halves use float division, so a result of 1235
     * shows 617,50 for each half instead of a truncated 617.
     */
    private void prepareResult() {
        NumberFormat formatInstance = NumberFormat.getCurrencyInstance(new Locale("tr", "TR"));
        resultText.setText(formatInstance.format((float) result));
        String str = formatInstance.format((float) result / 2);
        firstHalf.setText(str);
        secondHalf.setText(str);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.dialog_close:
                break;
            case R.id.payment:
                // Switching to endless progress and disabling the button stops repeated taps from
                // starting more ad requests while one is pending.
                payment.setProgress(1);
                payment.setMode(ActionProcessButton.Mode.ENDLESS);
                payment.setEnabled(false);
                payment.setText("Yükleniyor");

                new GoogleAd(activity, new ResultActionInterface() {
                    @Override
                    public void onResult() {
                        payment.setMode(ActionProcessButton.Mode.PROGRESS);
                        payment.setProgress(0);
                        payment.setEnabled(true);
                        payment.setText("Ödeme Yap");
                        Uri vakıfLink = Uri.parse("https://etahsilat.vakifbank.com.tr/");
                        Intent paymentIntent = new Intent(Intent.ACTION_VIEW, vakıfLink);
                        activity.startActivity(paymentIntent);
                    }
                }).showInterstitialAd();
                break;
            default:
                break;
        }
        // Runs for every click, so the dialog closes right away. The ad callback keeps its own
        // reference to the activity and can still open the payment page afterwards.
        dismiss();
    }
}
