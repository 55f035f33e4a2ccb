/*
 * Response whose payload is a single int named time.
 */
package model;

import json.JsonField;
import net.BaseResponse;

public class TimeResponse extends BaseResponse<TimeResponse.TimeData> {

    public static class TimeData {
            @JsonField("")
        public int time;
    }
}
