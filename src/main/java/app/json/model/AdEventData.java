/*
 * Holds an event's ten attributes and writes them as a flat JSON object, with each JSON key taken
 * from StringDecoder.xorToString.
 */
package app.json.model;

import org.json.JSONException;
import org.json.JSONObject;

import crypto.StringDecoder;

public class AdEventData extends JsonSerializable {
	String source;
	String type;
	String id;
	String name;
	String category;
	double amount;
	String campaign;
	String medium;
	String network;
	String region;
	
    /**
     * Leaves campaign, medium, network and region null, so toJson omits them.
     */
    public AdEventData(String source,String type, String id, String name, String category,	double amount) {
        this.source = source;
    	this.type = type;
        this.id = id;
        this.name = name;
        this.category = category;
        this.amount = amount;
    }
    public AdEventData(String source,String type, String id, String name, String category,	double amount,String campaign,String medium,String network,String region) {
    	this.source = source;
    	this.type = type;
        this.id = id;
        this.name = name;
        this.category = category;
        this.amount = amount;
        this.campaign = campaign;
    	this.medium = medium;
        this.network = network;
        this.region = region;
    }
	@Override
	public JSONObject toJson() {
		// With org.json, putting a null value removes the key, so any null field is simply absent
		// from the result.
		JSONObject props = new JSONObject();
		try {
			props.put(StringDecoder.xorToString(new byte[] {}, ""), this.source);
			props.put(StringDecoder.xorToString(new byte[] {}, ""), this.type);
			props.put(StringDecoder.xorToString(new byte[] {}, ""), this.id);
			props.put(StringDecoder.xorToString(new byte[] {}, ""), this.name);
			props.put(StringDecoder.xorToString(new byte[] {}, ""), this.category);
			// A NaN or infinite amount throws JSONException here, which skips the last four puts;
			// the partial object is still returned.
			props.put(StringDecoder.xorToString(new byte[] {}, ""), this.amount);
			props.put(StringDecoder.xorToString(new byte[] {}, ""), this.campaign);
			props.put(StringDecoder.xorToString(new byte[] {}, ""), this.medium);
			props.put(StringDecoder.xorToString(new byte[] {}, ""), this.network);
			props.put(StringDecoder.xorToString(new byte[] {}, ""), this.region);
		} catch (JSONException e) {
			e.printStackTrace();
		}
        
        return props;
	}

}
