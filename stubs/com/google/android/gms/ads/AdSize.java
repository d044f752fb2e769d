// Stand-in for the mobile ads SDK's AdSize (an ad service, not rebuilt): the banner size the code names.
package com.google.android.gms.ads;

public class AdSize {
    public static final AdSize BANNER = new AdSize();
}
