/*
 * Leaf row of the JSON tables: a label under "text" and an integer under "value". Because the
 * field is a primitive int, a missing or null value reads as 0.
 */
package com.talsazo.motorlutatvergisisorgulama.Objects;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class KeyValueObject {
    @Expose
    @SerializedName("text")
    private String Text;

    @Expose
    @SerializedName("value")
    private int Value;

    public String getText() {
        return Text;
    }

    public void setText(String text) {
        Text = text;
    }

    public int getValue() {
        return Value;
    }

    public void setValue(int value) {
        Value = value;
    }
}
