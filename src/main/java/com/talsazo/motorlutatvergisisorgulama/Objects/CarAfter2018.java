/*
 * Gson model for one entry of the later car list. Its "values" holds labelled CarBefore2018 groups
 * instead of plain pairs, so values nest one level deeper: entry, then group, then KeyValueObject
 * rows.
 */
package com.talsazo.motorlutatvergisisorgulama.Objects;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class CarAfter2018 {
    @Expose
    @SerializedName("text")
    private String Text;
    @Expose
    @SerializedName("values")
    private ArrayList<CarBefore2018> Values;

    public String getText() {
        return Text;
    }

    public void setText(String text) {
        Text = text;
    }

    public ArrayList<CarBefore2018> getValues() {
        return Values;
    }

    public void setValues(ArrayList<CarBefore2018> values) {
        Values = values;
    }
}
