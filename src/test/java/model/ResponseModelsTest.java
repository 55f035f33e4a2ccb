package model;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.google.gson.Gson;

import org.junit.Test;

public class ResponseModelsTest {
    @Test
    public void timeResponseReadsWithGson() {
        TimeResponse resp = new Gson().fromJson("{\"data\":{\"time\":1700000000}}", TimeResponse.class);
        assertNull(resp.error);
        assertEquals(1700000000, resp.data.time);
    }
}
