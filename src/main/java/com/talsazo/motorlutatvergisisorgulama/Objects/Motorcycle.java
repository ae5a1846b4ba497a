/*
 * Gson model for one entry of the motorcycle list: a label under "text" and its KeyValueObject
 * rows under "values". A key missing from the JSON leaves the matching field null.
 */
package com.talsazo.motorlutatvergisisorgulama.Objects;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class Motorcycle {
    @Expose
    @SerializedName("text")
    private String Text;
    @Expose
    @SerializedName("values")
    private ArrayList<KeyValueObject> Values;

    public String getText() {
        return Text;
    }

    public void setText(String text) {
        Text = text;
    }

    public ArrayList<KeyValueObject> getValues() {
        return Values;
    }

    public void setValues(ArrayList<KeyValueObject> values) {
        Values = values;
    }
}
