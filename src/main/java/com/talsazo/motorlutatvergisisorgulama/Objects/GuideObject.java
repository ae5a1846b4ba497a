/*
 * Gson model for one year's JSON asset. It holds one list per vehicle category, keyed by the JSON
 * names in @SerializedName. Cars come in two lists, one for each registration period named in
 * their keys, and the later list nests an extra CarBefore2018 level. Minibus is a flat list of
 * pairs with no labelled group. Any key missing from a file leaves its list null, so callers
 * reading a category depend on that year's asset containing it.
 */
package com.talsazo.motorlutatvergisisorgulama.Objects;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class GuideObject {
    @Expose
    @SerializedName("otomobil_before31122017")
    private ArrayList<CarBefore2018> carBefore2018;

    /**
     * To reach a value, go from entry to group to KeyValueObject, one level deeper than the
     * earlier car list.
     */
    @Expose
    @SerializedName("otomobil_after01012018")
    private ArrayList<CarAfter2018> carAfter2018;

    @Expose
    @SerializedName("motorsiklet")
    private ArrayList<Motorcycle> motorcycle;

    /**
     * Unlike the other categories, these are KeyValueObject rows directly, with no labelled group
     * above them.
     */
    @Expose
    @SerializedName("minibus")
    private ArrayList<KeyValueObject> minibus;

    @Expose
    @SerializedName("panelvan_motorlukaravan")
    private ArrayList<Panelvan> panelvan;

    @Expose
    @SerializedName("otobus")
    private ArrayList<Bus> bus;

    @Expose
    @SerializedName("kamyon_kamyonet_cekici")
    private ArrayList<Truck> truck;


    public ArrayList<CarBefore2018> getCarBefore2018() {
        return carBefore2018;
    }

    public void setCarBefore2018(ArrayList<CarBefore2018> carBefore2018) {
        this.carBefore2018 = carBefore2018;
    }

    public ArrayList<CarAfter2018> getCarAfter2018() {
        return carAfter2018;
    }

    public void setCarAfter2018(ArrayList<CarAfter2018> carAfter2018) {
        this.carAfter2018 = carAfter2018;
    }

    public ArrayList<Motorcycle> getMotorcycle() {
        return motorcycle;
    }

    public void setMotorcycle(ArrayList<Motorcycle> motorcycle) {
        this.motorcycle = motorcycle;
    }

    public ArrayList<KeyValueObject> getMinibus() {
        return minibus;
    }

    public void setMinibus(ArrayList<KeyValueObject> minibus) {
        this.minibus = minibus;
    }

    public ArrayList<Panelvan> getPanelvan() {
        return panelvan;
    }

    public void setPanelvan(ArrayList<Panelvan> panelvan) {
        this.panelvan = panelvan;
    }

    public ArrayList<Bus> getBus() {
        return bus;
    }

    public void setBus(ArrayList<Bus> bus) {
        this.bus = bus;
    }

    public ArrayList<Truck> getTruck() {
        return truck;
    }

    public void setTruck(ArrayList<Truck> truck) {
        this.truck = truck;
    }
}
