/*
 * Checks what CacheStrategy.Factory decides, at a fixed time, for a request and an optional cached
 * response, and which responses isCacheable accepts. A network request with no cache response
 * means a plain network call. A cache response with no network request means the cache answers.
 * Both null means neither may answer, as with only-if-cached and nothing cached.
 */
package cache;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import okhttp3.Protocol;
import okhttp3.Request;
import okhttp3.Response;

import org.junit.Test;

public class CacheStrategyTest {
    /**
     * A fixed clock keeps ages exact, and cached() places each response relative to it.
     */
    private static final long NOW = 1_700_000_000_000L;
    private final Request request = new Request.Builder().url("http://127.0.0.1/items").build();

    private Response cached(int code, String cacheControl, long receivedAgoMillis) {
        // receivedAgoMillis sets how old the response is at NOW, and the request is stamped 10 ms
        // before that.
        Response.Builder builder = new Response.Builder().request(request).protocol(Protocol.HTTP_1_1)
                .code(code).message("x").sentRequestAtMillis(NOW - receivedAgoMillis - 10)
                .receivedResponseAtMillis(NOW - receivedAgoMillis);
        // Passing null builds a response with no Cache-Control header at all.
        if (cacheControl != null) {
            builder.header("Cache-Control", cacheControl);
        }
        return builder.build();
    }

    private static CacheStrategy strategy(Request request, Response cacheResponse) {
        return new CacheStrategy.Factory(NOW, request, cacheResponse).getCandidate();
    }

    @Test
    public void withoutACachedResponseGoesToTheNetwork() {
        CacheStrategy strategy = strategy(request, null);
        assertSame(request, strategy.networkRequest);
        assertNull(strategy.cacheResponse);
    }

    @Test
    public void freshCachedResponseIsServedFromTheCache() {
        // A response 30 seconds old under a 60-second max-age is still fresh.
        Response response = cached(200, "max-age=60", 30_000);
        CacheStrategy strategy = strategy(request, response);
        assertNull(strategy.networkRequest);
        assertSame(response.body(), strategy.cacheResponse.body());
        // Once past max-age, with no validator to send, the request goes out plain.
        strategy = strategy(request, cached(200, "max-age=60", 120_000));
        assertSame(request, strategy.networkRequest);
        assertNull(strategy.cacheResponse);
    }

    @Test
    public void requestDirectivesOverrideTheCache() {
        Response fresh = cached(200, "max-age=60", 0);
        // no-cache on the request skips even a fresh cached response.
        Request noCache = request.newBuilder().header("Cache-Control", "no-cache").build();
        CacheStrategy strategy = strategy(noCache, fresh);
        assertSame(noCache, strategy.networkRequest);
        assertNull(strategy.cacheResponse);

        Request onlyIfCached = request.newBuilder().header("Cache-Control", "only-if-cached").build();
        // With only-if-cached and nothing cached, neither the cache nor the network may answer.
        strategy = strategy(onlyIfCached, null);
        assertNull(strategy.networkRequest);
        assertNull(strategy.cacheResponse);
        strategy = strategy(onlyIfCached, fresh);
        assertNull(strategy.networkRequest);
        assertEquals(200, strategy.cacheResponse.code());
    }

    @Test
    public void uncacheableResponsesAreNeverServed() {
        // A 200 with no headers is accepted, but a 500 is refused even with max-age.
        assertTrue(CacheStrategy.isCacheable(cached(200, null, 0), request));
        assertFalse(CacheStrategy.isCacheable(cached(500, "max-age=60", 0), request));
        // A 302 needs explicit caching: with no header it is refused, and with max-age it is
        // accepted.
        assertFalse(CacheStrategy.isCacheable(cached(302, null, 0), request));
        assertTrue(CacheStrategy.isCacheable(cached(302, "max-age=60", 0), request));
        assertFalse(CacheStrategy.isCacheable(cached(200, "no-store", 0), request));
        Request noStore = request.newBuilder().header("Cache-Control", "no-store").build();
        // no-store on either the response or the request refuses caching.
        assertFalse(CacheStrategy.isCacheable(cached(200, null, 0), noStore));

        // A cached response that cannot be cached is dropped, and the request goes out unchanged.
        CacheStrategy strategy = strategy(request, cached(500, "max-age=60", 0));
        assertSame(request, strategy.networkRequest);
        assertNull(strategy.cacheResponse);
    }
}
