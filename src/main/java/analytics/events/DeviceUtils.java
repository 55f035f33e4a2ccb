/*
 * Collects device and app facts for analytics: a secure setting value, manufacturer and model,
 * user agent, network type and connectivity, screen size, a root check, and a digest of the app's
 * signing certificate. Each method is an independent static helper. The methods that take no
 * Context read it from AppContext, so AppContext.init must run before they are called. Service
 * names, setting keys, file paths, command parts and algorithm names are all produced by
 * StringDecoder.decode at the point of use. Most failures return a fallback value instead of
 * throwing.
 */
package analytics.events;

import android.annotation.TargetApi;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkInfo;
import android.os.Build;
import android.provider.Settings;
import android.text.TextUtils;
import android.util.Base64;
import android.util.DisplayMetrics;
import android.view.WindowManager;

import crypto.StringDecoder;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.cert.CertificateEncodingException;
import java.security.cert.CertificateException;
import java.security.cert.CertificateFactory;
import java.security.cert.X509Certificate;
import java.util.ArrayList;

public class DeviceUtils {
    // Settings.Secure 값을 가져오는 함수
    public static String getSecureSetting(Context context) {
        // Any exception from the lookup is caught, including the NullPointerException from a null
        // context. In that case the decoded fallback is returned instead.
        try {
            String settingValue = Settings.Secure.getString(
                    context.getContentResolver(),
                    StringDecoder.decode(new byte[]{}, "")
            );
            // A null setting value and an empty one both take the decoded default.
            if (TextUtils.isEmpty(settingValue)) {
                settingValue = StringDecoder.decode(new byte[]{}, "");
            }

            return settingValue;
        } catch (Exception e) {
            return StringDecoder.decode(new byte[]{}, "");
        }
    }

    // Android Device Manufacturer 정보를 가져오는 함수
    public static String getManufacturer() {
        return AppUtils.collapseSpaces(Build.MANUFACTURER);
    }

    // Android Device Model 정보를 가져오는 함수
    public static String getModel() {
        return AppUtils.collapseSpaces(Build.MODEL);
    }

    // UserAgent를 가져오는 함수
    public static String getUserAgent(Context context) {
        return AppUtils.getUserAgent(context);
    }

    /**
     * Returns the framework type code of the active network from NetworkInfo.getType. It returns
     * -1 both when the connectivity service is missing and when there is no active network, for
     * example in airplane mode.
     */
    public static int getNetworkType(Context context) {
        ConnectivityManager connectivityManager = (ConnectivityManager)context.getSystemService(StringDecoder.decode(new byte[]{}, ""));
        if (connectivityManager == null) return -1;

        NetworkInfo networkInfo = connectivityManager.getActiveNetworkInfo();
        if (networkInfo == null) return -1;

        return networkInfo.getType();
    }

    /**
     * Makes three checks in order and stops at the first hit. First, whether the build tags
     * contain a decoded marker. Second, whether any of ten decoded file paths exists. Third,
     * whether running a two-part decoded command prints at least one line.
     */
    public static boolean isRooted() {
        String buildTags = Build.TAGS;
        if (buildTags != null && buildTags.contains(StringDecoder.decode(new byte[]{}, ""))){
            return true;
        }

        String[] paths = { StringDecoder.decode(new byte[]{}, ""), StringDecoder.decode(new byte[]{}, ""),
                StringDecoder.decode(new byte[]{}, ""),
                StringDecoder.decode(new byte[]{}, ""),
                StringDecoder.decode(new byte[]{}, ""),
                StringDecoder.decode(new byte[]{}, ""),
                StringDecoder.decode(new byte[]{}, ""),
                StringDecoder.decode(new byte[]{}, ""),
                StringDecoder.decode(new byte[]{}, ""),
                StringDecoder.decode(new byte[]{}, "")};
        // File.exists can throw a SecurityException. Because the catch sits outside the loop, the
        // remaining paths are skipped, but the command check still runs.
        try {
            for (String path : paths) {
                if (new File(path).exists()) return true;
            }
        }catch (Exception e){
            e.printStackTrace();
        }

        String[] suCommand = {StringDecoder.decode(new byte[]{}, ""), StringDecoder.decode(new byte[]{}, "")};
        ArrayList<String> result = runCommand(suCommand);
        // Any output line counts as positive. A command that cannot be started makes runCommand
        // return null, which counts as negative.
        if( result != null && result.size() > 0 ){
            return true;
        }

        return false;
    }

    /**
     * Starts the command and collects its standard output line by line until end of stream. It
     * returns null only when exec fails; otherwise it returns the list, which may be empty.
     * readLine blocks until the process writes a line or closes its output.
     */
    private static ArrayList<String> runCommand(String[] commands) {
        Process process = null;
        String s;
        ArrayList<String> out = new ArrayList<>();
        try {
            process = Runtime.getRuntime().exec(commands);
        } catch (Exception e) {
            return null;
        }

        BufferedWriter stdin = new BufferedWriter(
                new OutputStreamWriter(process.getOutputStream()));

        BufferedReader stdout = new BufferedReader(
                new InputStreamReader(process.getInputStream()));

        // A read error ends the loop early, but the lines already read are still returned.
        try {
            while ((s = stdout.readLine()) != null) {
                out.add(s);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // destroy runs only after reading stops, so a process that keeps its output open holds
        // this call until it finishes.
        process.destroy();
        return out;
    }

    /**
     * First requires an active network that reports itself available. It then looks for any
     * non-VPN network in CONNECTED state. Below Lollipop, it accepts any connected entry from
     * getAllNetworkInfo instead.
     */
    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    public static boolean isNetworkConnected(Context context) {
        ConnectivityManager connectivityManager = (ConnectivityManager)context.getSystemService(StringDecoder.decode(new byte[]{}, ""));
        if (connectivityManager == null) return false;

        NetworkInfo activeNetwork = connectivityManager.getActiveNetworkInfo();
        if (activeNetwork == null) return false;

        if (! activeNetwork.isAvailable()) return false;

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Network[] allNetworks = connectivityManager.getAllNetworks();
            for (Network network : allNetworks) {
                NetworkInfo networkInfo = connectivityManager.getNetworkInfo(network);

                if (networkInfo != null) {
                    // VPN entries are skipped, so a connected VPN alone does not make this return
                    // true.
                    if (networkInfo.getType() == ConnectivityManager.TYPE_VPN) continue;

                    if (networkInfo.getState().equals(NetworkInfo.State.CONNECTED)) {
                        return true;
                    }
                }
            }

        } else {
            // The null check matters because the loop below would otherwise throw on a null array.
            NetworkInfo[] allNetworkInfo = connectivityManager.getAllNetworkInfo();
            if (allNetworkInfo == null) return false;

            for (NetworkInfo networkInfo : allNetworkInfo) {
                if (networkInfo.isConnected()) {
                    return true;
                }
            }
        }

        return false;
    }

    // Device의 Width와 Height 정보를 가져오는 함수
    public static String getScreenSize(Context context){
        // getRealMetrics measures the full display, including system decoration areas, in the
        // current orientation. For example, it gives 1080 and 2400 joined by the decoded
        // separator, width first.
        DisplayMetrics displayMetrics = new DisplayMetrics();
        WindowManager window = (WindowManager) context.getSystemService(StringDecoder.decode(new byte[]{}, ""));
        window.getDefaultDisplay().getRealMetrics(displayMetrics);

        int width = displayMetrics.widthPixels;
        int height = displayMetrics.heightPixels;
        return width + StringDecoder.decode(new byte[]{}, "") + height;
    }

    // 앱 Context로 Settings.Secure 값을 가져오는 함수
    public static String getSecureSettingFromAppContext() {
        // Works like getSecureSetting but takes the Context from AppContext. If init has not run,
        // the null context throws inside the try and the decoded fallback is returned.
        Context context = AppContext.getContext();
        try {
            String settingValue = Settings.Secure.getString(
                    context.getContentResolver(),
                    StringDecoder.decode(new byte[]{}, "")
            );
            if (TextUtils.isEmpty(settingValue)) {
                settingValue = StringDecoder.decode(new byte[]{}, "");
            }

            return settingValue;
        } catch (Exception e) {
            return StringDecoder.decode(new byte[]{}, "");
        }
    }

    /**
     * Digests the encoded first signing certificate with a decoded algorithm and returns it as
     * Base64 without line wraps. It returns "" when SessionManager.isDebug reports true, when
     * there is no context, and for package or certificate errors. It returns null when the digest
     * algorithm or the certificate encoding fails.
     */
    public static String getSignatureHash() {
        if (SessionManager.isDebug(AppContext.getContext())) {
            return "";
        }

        Context context = AppContext.getContext();

        if (context == null) {
            return "";
        }

        try {
            PackageManager packageManager = context.getPackageManager();
            String packageName = context.getPackageName();
            PackageInfo packageInfo = null;

            try {
                packageInfo = packageManager.getPackageInfo(packageName, PackageManager.GET_SIGNATURES);
            } catch (PackageManager.NameNotFoundException exception) {
                exception.printStackTrace();
                return "";
            }

            if (packageInfo != null && packageInfo.signatures != null
                    && packageInfo.signatures.length > 0) {

                // Only signatures[0] is hashed, so with several signers the result follows the
                // order in which the platform lists them.
                byte[] certificate = packageInfo.signatures[0].toByteArray();
                ByteArrayInputStream byteStream = new ByteArrayInputStream(certificate);

                CertificateFactory certificateFactory = null;

                try {
                    certificateFactory = CertificateFactory.getInstance(StringDecoder.decode(new byte[]{}, ""));
                } catch (CertificateException e) {
                    e.printStackTrace();
                    return "";
                }

                X509Certificate x509Certificate = null;

                try {
                    x509Certificate = (X509Certificate) certificateFactory.generateCertificate(byteStream);
                } catch (CertificateException e) {
                    e.printStackTrace();
                    return "";
                }

                MessageDigest messageDigest = null;

                try {
                    messageDigest = MessageDigest.getInstance(StringDecoder.decode(new byte[]{}, ""));

                    // The digest covers the whole encoded certificate from getEncoded, not only
                    // its public key.
                    byte[] publicKey = messageDigest.digest(x509Certificate.getEncoded());
                    return Base64.encodeToString(publicKey, Base64.NO_WRAP);

                } catch (NoSuchAlgorithmException e) {
                    e.printStackTrace();
                    return null;
                } catch (CertificateEncodingException e) {
                    e.printStackTrace();
                    return null;
                }
            }
        } catch (Exception e) {
            // Any other runtime failure, for example from the package manager, also ends in "".
            return "";
        }

        return "";
    }
}
