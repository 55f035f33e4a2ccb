package ads;

/** An adapter that serves rewarded ads. */
public interface RewardedAdapter {
}
