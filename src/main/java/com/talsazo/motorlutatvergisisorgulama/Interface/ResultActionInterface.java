/*
 * Callback that GoogleAd invokes once its interstitial flow ends or is skipped.
 */
package com.talsazo.motorlutatvergisisorgulama.Interface;

public interface ResultActionInterface {
    void onResult();
}
