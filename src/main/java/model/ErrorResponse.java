/*
 * Response whose payload holds only a message string.
 */
package model;

import json.JsonField;
import net.BaseResponse;

public class ErrorResponse extends BaseResponse<ErrorResponse.ErrorData> {

    public static class ErrorData {
            @JsonField("")
        public String message;
    }
}
