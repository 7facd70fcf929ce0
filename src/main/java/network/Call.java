package network;

/** One HTTP call. */
public interface Call {
}
