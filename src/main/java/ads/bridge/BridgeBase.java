package ads.bridge;

import com.appsflyer.OwnedSku;
import com.appsflyer.GsonHolder;
import com.appsflyer.SkuInfo;
import com.appsflyer.OrderUpdate;

import crypto.StringDecoder;

import java.util.List;

public abstract class BridgeBase implements EventListener {

    @Override
    public void startTracking() {
        evaluate(StringDecoder.xorToString(new byte[]{}, ""), StringDecoder.xorToString(new byte[]{}, "") );
    }

    @Override
    public void reportError(String errorMessage) {
        evaluate(StringDecoder.xorToString(new byte[]{}, ""), "" + errorMessage );
    }

    @Override
    public boolean setEnabled(boolean b) {
        return evaluate(StringDecoder.xorToString(new byte[]{}, ""), "" + b);
    }

    @Override
    public boolean setUserId(String s) {
        return evaluate(StringDecoder.xorToString(new byte[]{}, ""), s);
    }

    @Override
    public void trackLaunch(String packageName) {
        evaluate(StringDecoder.xorToString(new byte[]{}, ""), packageName);
    }

    @Override
    public void trackInstall(String packageName) {
        evaluate(StringDecoder.xorToString(new byte[]{}, ""), packageName);
    }

    @Override
    public void trackOpen(String packageName) {
        evaluate(StringDecoder.xorToString(new byte[]{}, ""), packageName);
    }

    @Override
    public void onRewardedVideoAdClosed(String packageName) {
        evaluate(StringDecoder.xorToString(new byte[]{}, ""), packageName);
    }

    @Override
    public void trackRetention(String packageName) {
        evaluate(StringDecoder.xorToString(new byte[]{}, ""), packageName);
    }

    @Override
    public void onInterstitialAdClicked(String packageName) {
        evaluate(StringDecoder.xorToString(new byte[]{}, ""), packageName);
    }

    @Override
    public void trackPurchase(String packageName) {
        evaluate(StringDecoder.xorToString(new byte[]{}, ""), packageName);
    }

    @Override
    public void trackEventName(String s) {
        evaluate(StringDecoder.xorToString(new byte[]{}, ""), s);
    }

    @Override
    public void trackRevenue(String s) {
        evaluate(StringDecoder.xorToString(new byte[]{}, ""), s);
    }

    @Override
    public void trackAttribution(String s) {
        evaluate(StringDecoder.xorToString(new byte[]{}, ""), s);
    }

    @Override
    public boolean setInstallEvents(List<SkuInfo> attributionDataList) {
        return evaluate(StringDecoder.xorToString(new byte[]{}, ""), GsonHolder.gson().toJson(attributionDataList));
    }

    @Override
    public boolean setAttributionData(List<OrderUpdate> attributionDataList) {
        return evaluate(StringDecoder.xorToString(new byte[]{}, ""), GsonHolder.gson().toJson(attributionDataList));
    }

    @Override
    public boolean setDeepLinks(List<SkuInfo> attributionDataList) {
        return evaluate(StringDecoder.xorToString(new byte[]{}, ""), GsonHolder.gson().toJson(attributionDataList));
    }

    @Override
    public boolean setConversionData(List<OwnedSku> conversionDataList) {
        return evaluate(StringDecoder.xorToString(new byte[]{}, ""), GsonHolder.gson().toJson(conversionDataList));
    }

    @Override
    public boolean setReferrer(String s) {
        return evaluate(StringDecoder.xorToString(new byte[]{}, ""), s);
    }

    @Override
    public boolean setCampaign(String s) {
        return evaluate(StringDecoder.xorToString(new byte[]{}, ""), s);
    }

    @Override
    public boolean setAppId(String s) {
        return evaluate(StringDecoder.xorToString(new byte[]{}, ""), s);
    }

    @Override
    public boolean checkReferrer(String s) {
        return evaluate(StringDecoder.xorToString(new byte[]{}, ""), s);
    }

    protected abstract boolean evaluate(String event, String data);

    /** data as the inside of a JavaScript string literal: quotes, backslashes and line ends escaped. */
    protected static String escape(String data) {
        String literal = GsonHolder.gson().toJson(String.valueOf(data));
        return literal.substring(1, literal.length() - 1);
    }
}
