/*
 * Common base for model types that each build their own JSONObject.
 */
package app.json.model;

import org.json.JSONObject;

public abstract class JsonSerializable {
    public abstract JSONObject toJson();
}
