/*
 * Checks two things in the config models that Gson parses: whether an ad entry is still valid
 * under its ttl, and which values AdConfig.merge copies from another config.
 */
package model;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.google.gson.Gson;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ResponseModelsTest {
    /**
     * The ttl is in seconds since 1970, and %d is filled with a time one hour ahead, or with 0 in
     * the merge test.
     */
    private static final String CONFIG = "{\"data\":{\"ad\":{\"showAd\":true,\"maxCount\":5,\"ratio\":0.5,"
            + "\"adList\":[{\"id\":\"forever\",\"ttl\":0},{\"id\":\"expired\",\"ttl\":1000},{\"id\":\"later\",\"ttl\":%d}]}}}";

    @Test
    public void adEntriesAreValidUntilTheirTtlOnTheServerClock() {
        long inAnHour = System.currentTimeMillis() / 1000 + 3600;
        ConfigModels config = new Gson().fromJson(String.format(CONFIG, inAnHour), ConfigModels.class);
        // A ttl of 0 counts as never expiring, while 1000 seconds after 1970 is long past.
        assertTrue(config.data.ad.adList.get(0).isValid());
        assertFalse(config.data.ad.adList.get(1).isValid());
        assertTrue(config.data.ad.adList.get(2).isValid());
    }

    @Test
    public void mergeTakesTheOtherConfigsSetValues() {
        Gson gson = new Gson();
        ConfigModels.AdConfig local = gson.fromJson("{\"data\":{\"ad\":{\"maxCount\":1,\"ratio\":0.25}}}", ConfigModels.class).data.ad;
        ConfigModels.AdConfig remote = gson.fromJson(String.format(CONFIG, 0), ConfigModels.class).data.ad;
        local.merge(remote, null);
        assertSame(remote.adList, local.adList);
        assertEquals(5, local.maxCount);
        assertEquals(0.5f, local.ratio, 0f);
        assertTrue(local.showAd);
        // Gson skips the field initialisers of an inner class: weight reads as 0, which merge takes.
        assertEquals(0f, local.weight, 0f);

        // This config sets ratio to 0 and has no maxCount, showAd or adList, and maxCount is then
        // forced to Integer.MIN_VALUE. The assertions below expect merge to leave local unchanged.
        ConfigModels.AdConfig unset = gson.fromJson("{\"data\":{\"ad\":{\"ratio\":0}}}", ConfigModels.class).data.ad;
        unset.maxCount = Integer.MIN_VALUE;
        local.merge(unset, null);
        assertSame(remote.adList, local.adList);
        assertEquals(5, local.maxCount);
        assertEquals(0.5f, local.ratio, 0f);
        assertTrue(local.showAd);
    }
}
