package network;

import androidx.annotation.Nullable;

/** Hears how an ad request ended: loaded, answered with an error status, or failed. */
public interface RequestListener {
    void onLoaded(Ad request, AdInfo info);

    void onError(Ad request, int code, String message);

    /**
     * info may be null, and WaterfallRequest always passes null here.
     */
    void onFailure(Ad request, Throwable t, @Nullable AdInfo info);
}
