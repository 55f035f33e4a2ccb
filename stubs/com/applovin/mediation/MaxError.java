package com.applovin.mediation;

/** Stand-in for the AppLovin MAX SDK: why a stand-in ad failed. */
public class MaxError {
    private final String info;

    public MaxError(String info) {
        this.info = info;
    }

    public String getAdLoadFailureInfo() {
        return info;
    }
}
