/*
 * Shows an infinitely repeating logo animation and registers for push notifications with
 * OneSignal. After a four-second delay it parses three bundled JSON assets into GuideObject
 * instances, stores them in CommonObjects and opens MainActivity. The Handler posts the runnable
 * to the main thread, so the parsing runs there and finishes before startActivity is called. The
 * static references are therefore set before the next screen opens. The splash finishes itself so
 * that Back does not return to it.
 */
package com.talsazo.motorlutatvergisisorgulama.Activities;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonParser;
import com.talsazo.motorlutatvergisisorgulama.Objects.CommonObjects;
import com.talsazo.motorlutatvergisisorgulama.Objects.GuideObject;
import com.talsazo.motorlutatvergisisorgulama.R;
import com.onesignal.OneSignal;

import java.io.IOException;
import java.io.InputStream;

public class SplashActivity extends AppCompatActivity {
    private ImageView image;
    private Animation fromBottom;
    private String message;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // OneSignal is set up before the layout. Notifications that arrive while the app is in the
        // foreground are shown as system notifications, and the device is unsubscribed when the
        // user turns notifications off.
        OneSignal.startInit(this)
                .inFocusDisplaying(OneSignal.OSInFocusDisplayOption.Notification)
                .unsubscribeWhenNotificationsAreDisabled(true)
                .init();
        setContentView(R.layout.activity_splash);

        image = findViewById(R.id.talsazo_logo_shine);

        fromBottom = AnimationUtils.loadAnimation(this, R.anim.splash_anim);
        // An infinite repeat keeps the shine animation running for the whole delay, not just one
        // pass.
        fromBottom.setRepeatCount(Animation.INFINITE);

        image.setAnimation(fromBottom);

        Runnable runnable = new Runnable() {
            @Override
            public void run() {
                getResultsFromFile();
                Intent intent = new Intent(SplashActivity.this, MainActivity.class);
                SplashActivity.this.startActivity(intent);
                SplashActivity.this.finish();
            }
        };

        // Created in onCreate, this Handler uses the main looper, so the runnable runs on the UI
        // thread after 4000 ms.
        Handler handler = new Handler();
        handler.postDelayed(runnable, 4000);
    }

    /**
     * Each asset is read into a buffer sized by available(), decoded as UTF-8 and converted by
     * Gson into a GuideObject. The order 2019, 2020, 2021 matches the three CommonObjects setters.
     * If any open or read throws, a short toast is shown, and that string and the ones after it
     * stay null.
     */
    void getResultsFromFile() {
        String json = null, json2 = null, json3 = null;
        try {
            InputStream is = getAssets().open("2019mtv.json");
            int size = is.available();
            byte[] buffer = new byte[size];
            is.read(buffer);
            is.close();
            json = new String(buffer, "UTF-8");

            is = getAssets().open("2020mtv.json");
            size = is.available();
            buffer = new byte[size];
            is.read(buffer);
            is.close();
            json2 = new String(buffer, "UTF-8");

            is = getAssets().open("2021mtv.json");
            size = is.available();
            buffer = new byte[size];
            is.read(buffer);
            is.close();
            json3 = new String(buffer, "UTF-8");

        } catch (IOException ex) {
            ex.printStackTrace();
            Toast.makeText(this, "Dosya yüklenirken hata ile karşılaşıldı.", Toast.LENGTH_SHORT).show();
        }

        JsonParser jsonParserFor2019 = new JsonParser();
        JsonElement jsonElement2019 = jsonParserFor2019.parse(json);

        // A single Gson instance is shared by all three conversions.
        Gson gsonObject = new Gson();
        CommonObjects.set2019Reference(gsonObject.fromJson(jsonElement2019, GuideObject.class));  //For 2019


        JsonParser jsonParserFor2020 = new JsonParser();
        JsonElement jsonElement2020 = jsonParserFor2020.parse(json2);

        CommonObjects.set2020Reference(gsonObject.fromJson(jsonElement2020, GuideObject.class)); //For 2020


        JsonParser jsonParserFor2021 = new JsonParser();
        JsonElement jsonElement2021 = jsonParserFor2021.parse(json3);

        CommonObjects.set2021Reference(gsonObject.fromJson(jsonElement2021, GuideObject.class)); //For 2021
    }
}
