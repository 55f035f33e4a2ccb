package ads;

/** Hears how an ad load ended. */
public interface AdLoadCallback<R> {
}
