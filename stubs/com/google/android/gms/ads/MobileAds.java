// Stand-in for the ad service's set-up call (the service is not served here); see README.
package com.google.android.gms.ads;

import android.content.Context;

public class MobileAds {
    public static void initialize(Context context, String appId) {
    }
}
