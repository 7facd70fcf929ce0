package files;

/** Base of the file path helpers. */
public abstract class FileHelpers {
}
