// Stand-in for the Facebook ad SDK: the ad type that listeners receive.
package com.facebook.ads;

public interface Ad {
}
