/*
 * Serializes a name plus an optional map, copying the map's entries into a nested JSONObject that
 * is placed under a second key.
 */
package app.json.model;

import java.util.Map;

import org.json.JSONObject;

import crypto.StringDecoder;

public class NamedMapValue extends JsonSerializable {
    Map<String, Object> properties = null;
    String name;
    
    public NamedMapValue(String name,Map<String, Object> properties) {
        this.name = name;
        this.properties = properties;
    }
	@Override
	public JSONObject toJson() {
		JSONObject props = new JSONObject();
		try {
	        props.put(StringDecoder.xorToString(new byte[] {}, ""), this.name);
	        if (this.properties != null) {
	        	JSONObject tmp = new JSONObject();
		        // Each entry is put in its own try, so one failing value, such as a NaN Double, is
		        // logged and skipped while the other entries are still copied.
		        for (Map.Entry<String, Object> entry : this.properties.entrySet()) {
		        	try {
		        		tmp.put(entry.getKey(), entry.getValue());
		        	} catch (Exception err) {
		        		err.printStackTrace();
		        	}
		        }
		        props.put(StringDecoder.xorToString(new byte[] {}, ""), tmp);
	        }
		} catch (Exception err) {
			err.printStackTrace();
		}
        
        return props;
	}

}
