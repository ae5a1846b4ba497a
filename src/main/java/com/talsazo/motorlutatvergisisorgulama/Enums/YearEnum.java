/*
 * Tax years matching the three CommonObjects references, plus an EMPTY value.
 */
package com.talsazo.motorlutatvergisisorgulama.Enums;

public enum YearEnum {
    EMPTY,
    Y_2019,
    Y_2020,
    Y_2021
}
