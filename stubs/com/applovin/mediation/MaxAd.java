package com.applovin.mediation;

/**
 * Stand-in for the AppLovin MAX SDK (an outside ad service, not rebuilt here): the ad that a
 * stand-in ad object loaded. It comes from no network and earns nothing.
 */
public class MaxAd {
    private final String adUnitId;

    public MaxAd(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public String getAdUnitId() {
        return adUnitId;
    }

    public String getNetworkName() {
        return "StandIn";
    }

    public double getRevenue() {
        return 0.0;
    }

    public String getCreativeId() {
        return "stand-in";
    }
}
