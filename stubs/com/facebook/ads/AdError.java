// Stand-in for the Facebook ad SDK: the error that onError receives.
package com.facebook.ads;

public class AdError {
    public final String message;

    public AdError(String message) {
        this.message = message;
    }
}
