package network;

/** An ad request. */
public interface Ad {
}
