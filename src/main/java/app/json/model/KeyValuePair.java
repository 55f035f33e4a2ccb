/*
 * Wraps a name and a value and serializes them as a two-entry JSON object under keys from
 * StringDecoder.xorToString.
 */
package app.json.model;

import org.json.JSONException;
import org.json.JSONObject;

import crypto.StringDecoder;

public class KeyValuePair extends JsonSerializable {
	String name;
    String value;
    public KeyValuePair(String name, String value) {
        this.name = name;
        this.value = value;
    }

	@Override
	public JSONObject toJson() {
		// A null name or value leaves its key out, since org.json drops null puts.
		JSONObject props = new JSONObject();
		try {
			props.put(StringDecoder.xorToString(new byte[] {}, ""), this.name);
			props.put(StringDecoder.xorToString(new byte[] {}, ""), this.value);
		} catch (JSONException e) {
			e.printStackTrace();
		}
        
        return props;
	
	}
}
