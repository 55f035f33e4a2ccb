/*
 * Writes a string key and an int count as a two-entry JSON object, with both JSON keys obtained
 * from StringDecoder.xorToString.
 */
package app.json.model;

import org.json.JSONException;
import org.json.JSONObject;

import crypto.StringDecoder;

public class StringIntValue extends JsonSerializable {
	String key;
    int count;
    
    public StringIntValue(String key,int count) {
        this.key = key;
        this.count = count;
    }
	@Override
	public JSONObject toJson() {
		JSONObject props = new JSONObject();
		try {
	        props.put(StringDecoder.xorToString(new byte[] {}, ""), this.key);
	        // The count is stored as a JSON number, not as text.
	        props.put(StringDecoder.xorToString(new byte[] {}, ""), this.count);
		} catch (JSONException e) {
			e.printStackTrace();
		}
        
        return props;
	}

}
