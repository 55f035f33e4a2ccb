package network;

/** What a request loaded: its URL and the body that came back. */
public class AdInfo {
    public final String url;
    /**
     * The whole response as UTF-8 text. WaterfallRequest builds an AdInfo only for 2xx replies.
     */
    public final String body;

    public AdInfo(String url, String body) {
        this.url = url;
        this.body = body;
    }
}
