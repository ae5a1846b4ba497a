/*
 * Vehicle categories matching the GuideObject lists, plus an EMPTY value.
 */
package com.talsazo.motorlutatvergisisorgulama.Enums;

public enum VehicleEnum {
    EMPTY,
    CAR,
    MOTORCYCLE,
    MINIBUS,
    PANELVAN,
    BUS,
    TRUCK
}
