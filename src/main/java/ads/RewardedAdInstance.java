package ads;

/** The display listener of a shown rewarded ad. */
public interface RewardedAdInstance {
    /**
     * Called when the shown ad grants its reward.
     */
    void onReward();
}
