package ads.bridge;

import com.appsflyer.e_2;
import com.appsflyer.f_2;
import com.appsflyer.i_2;
import com.appsflyer.m_2;

import crypto.StringDecoder;

import java.util.List;

public abstract class AbstractLogListener implements EventListener {

    @Override
    public void startTracking() {
        logEvent(StringDecoder.xorToString(new byte[]{}, ""), StringDecoder.xorToString(new byte[]{}, "") );
    }

    @Override
    public void reportError(String errorMessage) {
        logEvent(StringDecoder.xorToString(new byte[]{}, ""), "" + errorMessage );
    }

    @Override
    public boolean setEnabled(boolean b) {
        return logEvent(StringDecoder.xorToString(new byte[]{}, ""), "" + b);
    }

    @Override
    public boolean setUserId(String s) {
        return logEvent(StringDecoder.xorToString(new byte[]{}, ""), s);
    }

    @Override
    public void trackLaunch(String packageName) {
        logEvent(StringDecoder.xorToString(new byte[]{}, ""), packageName);
    }

    @Override
    public void trackInstall(String packageName) {
        logEvent(StringDecoder.xorToString(new byte[]{}, ""), packageName);
    }

    @Override
    public void trackOpen(String packageName) {
        logEvent(StringDecoder.xorToString(new byte[]{}, ""), packageName);
    }

    @Override
    public void onRewardedVideoAdClosed(String packageName) {
        logEvent(StringDecoder.xorToString(new byte[]{}, ""), packageName);
    }

    @Override
    public void trackRetention(String packageName) {
        logEvent(StringDecoder.xorToString(new byte[]{}, ""), packageName);
    }

    @Override
    public void onInterstitialAdClicked(String packageName) {
        logEvent(StringDecoder.xorToString(new byte[]{}, ""), packageName);
    }

    @Override
    public void trackPurchase(String packageName) {
        logEvent(StringDecoder.xorToString(new byte[]{}, ""), packageName);
    }

    @Override
    public void trackEventName(String s) {
        logEvent(StringDecoder.xorToString(new byte[]{}, ""), "");
    }

    @Override
    public void trackRevenue(String s) {
        logEvent(StringDecoder.xorToString(new byte[]{}, ""), "");
    }

    @Override
    public void trackAttribution(String s) {
        logEvent(StringDecoder.xorToString(new byte[]{}, ""), "");
    }

    @Override
    public boolean setInstallEvents(List<i_2> attributionDataList) {
        return logEvent(StringDecoder.xorToString(new byte[]{}, ""), f_2.ml().ao(attributionDataList));
    }

    @Override
    public boolean setAttributionData(List<m_2> attributionDataList) {
        return logEvent(StringDecoder.xorToString(new byte[]{}, ""), f_2.ml().ao(attributionDataList));
    }

    @Override
    public boolean setDeepLinks(List<i_2> attributionDataList) {
        return logEvent(StringDecoder.xorToString(new byte[]{}, ""), f_2.ml().ao(attributionDataList));
    }

    @Override
    public boolean setConversionData(List<e_2> conversionDataList) {
        return logEvent(StringDecoder.xorToString(new byte[]{}, ""), f_2.ml().ao(conversionDataList));
    }

    @Override
    public boolean setReferrer(String s) {
        return logEvent(StringDecoder.xorToString(new byte[]{}, ""), s);
    }

    @Override
    public boolean setCampaign(String s) {
        return logEvent(StringDecoder.xorToString(new byte[]{}, ""), s);
    }

    @Override
    public boolean setAppId(String s) {
        return logEvent(StringDecoder.xorToString(new byte[]{}, ""), s);
    }

    @Override
    public boolean checkReferrer(String s) {
        return logEvent(StringDecoder.xorToString(new byte[]{}, ""), s);
    }

    protected abstract boolean logEvent(String event, String data);
}
