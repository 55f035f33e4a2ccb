package messages;

/**
 * A reply of the game's server: the type of the request that it answers and its JSON body.
 */
public class Message {
    public String type;
    /**
     * The reply body as received, still as JSON text.
     */
    public String payload;

    public Message(String type, String payload) {
        this.type = type;
        this.payload = payload;
    }
}
