/*
 * A log payload whose Data holds a value, a type, a numeric event id, string parameters, a mode
 * and an extra; Gson writes these field names as the JSON keys the server sees.
 */
package requests;

import java.util.Map;

public class LogRequest extends base.Payload<LogRequest.Data> {
    public static class Data {
        public String value;
        public String type;
        public int eventId;
        public Map<String, String> params;
        public int mode;
        public String extra;
    }

    public LogRequest() {
        data = new Data();
    }
}
