package ads;

/** The result of an ad load. */
public interface AdResult<T> {
}
