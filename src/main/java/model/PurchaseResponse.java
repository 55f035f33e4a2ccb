/*
 * The payload pairs an int status with a ConfigModels.AdEntry, which compares by id and checks
 * expiry via ServerClock.
 */
package model;

import json.JsonField;
import net.BaseResponse;

public class PurchaseResponse extends BaseResponse<PurchaseResponse.PurchaseData> {

    public static class PurchaseData {
            @JsonField("")
        public int status;
            @JsonField("")
        public ConfigModels.AdEntry info;
    }
}
