package ads;

/** A loaded rewarded ad's data. */
public interface RewardedAdData {
}
