package ads;

/** Listens to a rewarded ad. */
public interface RewardedAdListener {
}
