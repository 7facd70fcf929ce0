/*
 * Each constant carries its file suffix, dot included, and toString returns that suffix, so JSON
 * prints as ".json".
 */
package app.bridge;

/** The file types of cached network animations. */
public enum FileExtension {
    JSON(".json"),
    ZIP(".zip"),
    GZIP(".gz");

    public final String extension;

    FileExtension(String extension) {
        this.extension = extension;
    }

    @Override
    public String toString() {
        return extension;
    }
}
