/*
 * Pairs a name with an optional JSONObject and serializes both as one JSON object, nesting the
 * extras as a child value.
 */
package app.json.model;

import org.json.JSONObject;

import crypto.StringDecoder;

public class NamedJsonValue extends JsonSerializable {
	JSONObject extras = null;
    String name;
    
    public NamedJsonValue(String name,JSONObject extras) {
        this.name = name;
        this.extras = extras;
    }
	@Override
	public JSONObject toJson() {
		JSONObject props = new JSONObject();
		try {
	        props.put(StringDecoder.xorToString(new byte[] {}, ""), this.name);
	        // Without extras the result carries only the name entry.
	        if (this.extras != null) {
	        	props.put(StringDecoder.xorToString(new byte[] {}, ""), this.extras);
	        }
		} catch (Exception err) {
			err.printStackTrace();
		}
        
        return props;
	}

}
