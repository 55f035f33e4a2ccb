/*
 * Looks up one stored string through AppUtils using the app context.
 */
package analytics.events;

import crypto.StringDecoder;

public class AppInfo {

    public static String getStoredId(){
        return AppUtils.getString(AppContext.getContext(), StringDecoder.decode(new byte[]{}, ""), "");
    }
}
