package ads.bridge;

import android.util.Log;

import com.appsflyer.OwnedSku;
import com.appsflyer.SkuInfo;
import com.appsflyer.OrderUpdate;

import crypto.StringDecoder;

import java.util.List;

public class LogcatListener implements EventListener {
    private static String TAG = StringDecoder.xorToString(new byte[]{}, "");

    @Override
    public void startTracking() {
        Log.e(TAG, StringDecoder.xorToString(new byte[]{}, ""));
    }

    @Override
    public void reportError(String message) {
        Log.e(TAG, StringDecoder.xorToString(new byte[]{}, "") );
    }

    @Override
    public boolean setEnabled(boolean b) {
        Log.e(TAG, StringDecoder.xorToString(new byte[]{}, "") + b);
        return true;
    }

    @Override
    public boolean setUserId(String s) {
        Log.e(TAG, StringDecoder.xorToString(new byte[]{}, "") + s);
        return true;
    }

    @Override
    public void trackLaunch(String event) {
        Log.e(TAG, StringDecoder.xorToString(new byte[]{}, "") + event);
    }

    @Override
    public void onRewardedVideoAdClosed(String event) {
        Log.e(TAG, StringDecoder.xorToString(new byte[]{}, "") + event);
    }

    @Override
    public void trackInstall(String event) {
        Log.e(TAG, StringDecoder.xorToString(new byte[]{}, "") + event);
    }

    @Override
    public void trackOpen(String event) {
        Log.e(TAG, StringDecoder.xorToString(new byte[]{}, "") + event);
    }

    @Override
    public void onInterstitialAdClicked(String event) {
        Log.e(TAG, StringDecoder.xorToString(new byte[]{}, "") + event);
    }

    @Override
    public void trackRetention(String event) {
        Log.e(TAG, StringDecoder.xorToString(new byte[]{}, "") + event);
    }

    @Override
    public void trackPurchase(String event) {
        Log.e(TAG, StringDecoder.xorToString(new byte[]{}, "") + event);
    }

    @Override
    public void trackRevenue(String revenue) {
        Log.e(TAG, StringDecoder.xorToString(new byte[]{}, ""));
    }


    @Override
    public void trackEventName(String s) {
        Log.e(TAG, StringDecoder.xorToString(new byte[]{}, ""));
    }

    @Override
    public void trackAttribution(String s) {
        Log.e(TAG, StringDecoder.xorToString(new byte[]{}, ""));
    }

    @Override
    public boolean setInstallEvents(List<SkuInfo> attributionDataList) {
        Log.e(TAG, StringDecoder.xorToString(new byte[]{}, ""));
        return true;
    }

    @Override
    public boolean setAttributionData(List<OrderUpdate> attributionDataList) {
        Log.e(TAG, StringDecoder.xorToString(new byte[]{}, ""));
        return true;
    }

    @Override
    public boolean setDeepLinks(List<SkuInfo> attributionDataList) {
        Log.e(TAG, StringDecoder.xorToString(new byte[]{}, ""));
        return true;
    }

    @Override
    public boolean setConversionData(List<OwnedSku> conversionDataList) {
        Log.e(TAG, StringDecoder.xorToString(new byte[]{}, ""));
        return true;
    }

    @Override
    public boolean setReferrer(String s) {
        Log.e(TAG, StringDecoder.xorToString(new byte[]{}, ""));
        return true;
    }

    @Override
    public boolean checkReferrer(String s) {
        Log.e(TAG, StringDecoder.xorToString(new byte[]{}, ""));
        return true;
    }

    @Override
    public boolean setCampaign(String s) {
        Log.e(TAG, StringDecoder.xorToString(new byte[]{}, ""));
        return true;
    }

    @Override
    public boolean setAppId(String s) {
        Log.e(TAG, StringDecoder.xorToString(new byte[]{}, ""));
        return true;
    }
}
