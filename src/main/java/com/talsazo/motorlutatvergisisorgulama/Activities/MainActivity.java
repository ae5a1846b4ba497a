/*
 * Drives a cascade of dropdowns for a tax lookup: a choice refreshes the lists below it from the
 * tax table of the chosen year, and Calculate reads the amount of the chosen age entry. Every list
 * starts with a hint entry at position 0, so a real entry at spinner position p sits at index p -
 * 1 in the rows labels, bands or ages. The fields rows, bands and ages hold the data behind the
 * current lists and are refreshed top-down on each change. Storage is set up in onCreate before
 * the back-press rating check reads it.
 */
package com.talsazo.motorlutatvergisisorgulama.Activities;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Spinner;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.talsazo.motorlutatvergisisorgulama.Dialogs.ResultDialog;
import com.talsazo.motorlutatvergisisorgulama.Enums.VehicleEnum;
import com.talsazo.motorlutatvergisisorgulama.Enums.YearEnum;
import com.talsazo.motorlutatvergisisorgulama.Objects.Bus;
import com.talsazo.motorlutatvergisisorgulama.Objects.CarAfter2018;
import com.talsazo.motorlutatvergisisorgulama.Objects.CarBefore2018;
import com.talsazo.motorlutatvergisisorgulama.Objects.CommonObjects;
import com.talsazo.motorlutatvergisisorgulama.Objects.GoogleAd;
import com.talsazo.motorlutatvergisisorgulama.Objects.GuideObject;
import com.talsazo.motorlutatvergisisorgulama.Objects.KeyValueObject;
import com.talsazo.motorlutatvergisisorgulama.Objects.Motorcycle;
import com.talsazo.motorlutatvergisisorgulama.Objects.Panelvan;
import com.talsazo.motorlutatvergisisorgulama.Objects.Storage;
import com.talsazo.motorlutatvergisisorgulama.Objects.Truck;
import com.talsazo.motorlutatvergisisorgulama.R;

import java.util.ArrayList;
import java.util.LinkedHashMap;

/**
 * Tax lookup: year, vehicle and its bands are chosen from the tables that SplashActivity parsed,
 * and ResultDialog shows the amount of the chosen age band.
 */
public class MainActivity extends AppCompatActivity implements AdapterView.OnItemSelectedListener, View.OnClickListener {
    private Spinner year, vehicle, registration, row, band, age;
    private GoogleAd googleAd;

    // Row label to its values: age bands, or for cars registered from 2018 on, value bands.
    private LinkedHashMap<String, Object> rows = new LinkedHashMap<>();
    /**
     * Band entries of the chosen row for a car registered from 2018 on; band spinner position p
     * maps to index p - 1, and the list is empty in every other case.
     */
    private ArrayList<CarBefore2018> bands = new ArrayList<>();
    /**
     * Age entries behind the age list, read by onClick at position minus one; null when a car from
     * 2018 on has no band chosen yet, or when the chosen row label is not in rows.
     */
    private ArrayList<KeyValueObject> ages = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        // Set up first so that onBackPressed can read the rating state.
        Storage.initPref(this);

        year = findViewById(R.id.year);
        vehicle = findViewById(R.id.vehicle);
        registration = findViewById(R.id.registration);
        row = findViewById(R.id.row);
        band = findViewById(R.id.band);
        age = findViewById(R.id.age);
        // The age list gets no listener: choosing an age refills nothing, and onClick reads its
        // position directly.
        for (Spinner spinner : new Spinner[]{year, vehicle, registration, row, band})
            spinner.setOnItemSelectedListener(this);
        findViewById(R.id.calculate).setOnClickListener(this);

        // The same GoogleAd also answers the connectivity check in onClick; the banner is only
        // requested while CommonObjects.closeAd is false.
        googleAd = new GoogleAd(this, null);
        if (!CommonObjects.closeAd)
            googleAd.showBannerAd(findViewById(R.id.banner));
    }

    /**
     * A choice refills the lists below it; each list is read from the choices above it.
     */
    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        // A row or band choice keeps the row list, since rebuilding it would reset the row to its
        // hint; a band choice also keeps the band list. Choosing a year refills all three lists,
        // choosing a row refills bands and ages, and choosing a band refills only ages.
        if (parent != row && parent != band)
            fillRows();
        if (parent != band)
            fillBands();
        fillAges();
    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {
    }

    private GuideObject guide() {
        // The year position picks one of the three parsed tables; any other YearEnum value yields
        // null, which leaves every list below at its hint.
        switch (YearEnum.values()[year.getSelectedItemPosition()]) {
            case Y_2019:
                return CommonObjects.getReference2019();
            case Y_2020:
                return CommonObjects.getReference2020();
            case Y_2021:
                return CommonObjects.getReference2021();
            default:
                return null;
        }
    }

    private VehicleEnum vehicleType() {
        return VehicleEnum.values()[vehicle.getSelectedItemPosition()];
    }

    private boolean after2018() {
        // Registration position 2 means a car registered from 2018 on; position 1 selects the
        // older car table, and 0, the hint, leaves no rows.
        return vehicleType() == VehicleEnum.CAR && registration.getSelectedItemPosition() == 2;
    }

    private void fillRows() {
        // Visibility is set before filling, so the check in onClick skips the lists that the
        // chosen vehicle does not use.
        registration.setVisibility(vehicleType() == VehicleEnum.CAR ? View.VISIBLE : View.GONE);
        row.setVisibility(vehicleType() == VehicleEnum.MINIBUS ? View.GONE : View.VISIBLE);
        band.setVisibility(after2018() ? View.VISIBLE : View.GONE);

        GuideObject guide = guide();
        // Minibus has no case here, so its rows stay empty; a missing table likewise leaves the
        // row list at just its hint.
        rows.clear();
        if (guide != null) {
            switch (vehicleType()) {
                case CAR:
                    if (after2018())
                        for (CarAfter2018 item : guide.getCarAfter2018())
                            rows.put(item.getText(), item.getValues());
                    else if (registration.getSelectedItemPosition() == 1)
                        for (CarBefore2018 item : guide.getCarBefore2018())
                            rows.put(item.getText(), item.getValues());
                    break;
                case MOTORCYCLE:
                    for (Motorcycle item : guide.getMotorcycle())
                        rows.put(item.getText(), item.getValues());
                    break;
                case PANELVAN:
                    for (Panelvan item : guide.getPanelvan())
                        rows.put(item.getText(), item.getValues());
                    break;
                case BUS:
                    for (Bus item : guide.getBus())
                        rows.put(item.getText(), item.getValues());
                    break;
                case TRUCK:
                    for (Truck item : guide.getTruck())
                        rows.put(item.getText(), item.getValues());
                    break;
            }
        }
        // LinkedHashMap keeps table order for the labels; a repeated label keeps its first place
        // but holds the later values.
        fill(row, R.string.choose_row, new ArrayList<>(rows.keySet()));
    }

    /**
     * The values of the chosen row; minibus has a single table and no row list.
     */
    private Object rowValues() {
        GuideObject guide = guide();
        if (vehicleType() == VehicleEnum.MINIBUS && guide != null)
            return guide.getMinibus();
        // Looked up by the shown label; the hint is not a key, so an unchosen row gives null.
        return rows.get(row.getSelectedItem());
    }

    @SuppressWarnings("unchecked")
    private void fillBands() {
        Object values = rowValues();
        // For cars from 2018 on, a row's values are its value bands, each with its own text and
        // age list; other vehicles get an empty band list.
        bands = after2018() && values != null ? (ArrayList<CarBefore2018>) values : new ArrayList<CarBefore2018>();
        ArrayList<String> labels = new ArrayList<>();
        for (CarBefore2018 item : bands)
            labels.add(item.getText());
        fill(band, R.string.choose_band, labels);
    }

    @SuppressWarnings("unchecked")
    private void fillAges() {
        // Band position 2, for example, reads bands.get(1), while position 0 leaves ages null and
        // the age list at its hint. Other vehicles read the age list straight from the row.
        if (after2018())
            ages = band.getSelectedItemPosition() > 0 ? bands.get(band.getSelectedItemPosition() - 1).getValues() : null;
        else
            ages = (ArrayList<KeyValueObject>) rowValues();
        ArrayList<String> labels = new ArrayList<>();
        if (ages != null)
            for (KeyValueObject item : ages)
                labels.add(item.getText());
        fill(age, R.string.choose_age, labels);
    }

    private void fill(Spinner spinner, int hint, ArrayList<String> labels) {
        // The hint goes in at position 0, shifting the real labels by one; a new adapter also puts
        // the selection back on the hint.
        labels.add(0, getString(hint));
        spinner.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_spinner_dropdown_item, labels));
    }

    /**
     * Calculate: a shown list left at its hint is asked for; otherwise the chosen age band's
     * amount is shown.
     */
    @Override
    public void onClick(View v) {
        for (Spinner spinner : new Spinner[]{year, vehicle, registration, row, band, age}) {
            // Hidden lists are skipped, so a minibus passes with registration, row and band at 0;
            // the toast shows the hint text of the first unmet list in top-down order.
            if (spinner.getVisibility() == View.VISIBLE && spinner.getSelectedItemPosition() == 0) {
                Toast.makeText(this, spinner.getSelectedItem().toString(), Toast.LENGTH_SHORT).show();
                return;
            }
        }
        // Age position 3, for example, reads ages.get(2).
        int amount = ages.get(age.getSelectedItemPosition() - 1).getValue();
        new ResultDialog(this, amount, googleAd.checkInternetConnection()).show();
    }

    /**
     * Until the user has rated the app, Back asks for a rating; rating opens the store page, the
     * other answer closes the app.
     */
    @Override
    public void onBackPressed() {
        // Once the user has rated, Back behaves as usual.
        if (Storage.getRateState()) {
            super.onBackPressed();
            return;
        }
        new AlertDialog.Builder(this)
                .setMessage(R.string.rate_message)
                .setPositiveButton(R.string.rate, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // Saved before leaving, so the next Back skips the prompt.
                        Storage.setRateState(true);
                        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + getPackageName())));
                    }
                })
                .setNegativeButton(R.string.exit, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // Exit saves nothing, so the prompt returns on the next Back.
                        finish();
                    }
                })
                .show();
    }
}
