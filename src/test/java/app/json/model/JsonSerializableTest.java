package app.json.model;

import static org.junit.Assert.assertEquals;

import java.util.Collections;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class JsonSerializableTest {
    // Every key is a hidden string (""), so each put replaces the one before it.
    @Test
    public void mapEventKeepsItsPropertiesUnderTheLastKey() throws Exception {
        JSONObject json = new NamedMapValue("level_up", Collections.<String, Object>singletonMap("level", 3)).toJson();
        // One key survives, and its value is the properties map.
        assertEquals(1, json.length());
        assertEquals(3, json.getJSONObject("").getInt("level"));
    }
}
