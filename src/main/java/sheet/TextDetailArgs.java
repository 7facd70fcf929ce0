/*
 * Parses a Bundle into four immutable fields, failing fast on the two required ids and defaulting
 * the two optional ones; the get methods return the fields unchanged.
 */
package sheet;

import android.os.Bundle;

/**
 * Arguments of the text sheet (see app.ActionGlobalTextDialog): "title" (string id), "link"
 * (string id of the menu action, 0 for none), "file" (raw resource id) and "highlights" (format
 * arguments, may be absent).
 */
public final class TextDetailArgs {
    public final int title;
    public final int link;
    public final int file;
    public final String[] highlights;

    public TextDetailArgs(int title, int link, int file, String[] highlights) {
        this.title = title;
        this.link = link;
        this.file = file;
        this.highlights = highlights;
    }

    public static TextDetailArgs fromBundle(Bundle bundle) {
        bundle.setClassLoader(TextDetailArgs.class.getClassLoader());
        // title and file must both be present; if either is missing, IllegalArgumentException is
        // thrown before any value is read.
        if (!bundle.containsKey("title")) {
            throw new IllegalArgumentException("Required argument \"title\" is missing and does not have an android:defaultValue");
        }
        if (!bundle.containsKey("file")) {
            throw new IllegalArgumentException("Required argument \"file\" is missing and does not have an android:defaultValue");
        }
        // A missing link key yields 0, the no-action value.
        int link = bundle.containsKey("link") ? bundle.getInt("link") : 0;
        // highlights stays null when the key is absent, so callers must handle null rather than an
        // empty array.
        String[] highlights = bundle.containsKey("highlights") ? bundle.getStringArray("highlights") : null;
        return new TextDetailArgs(bundle.getInt("title"), link, bundle.getInt("file"), highlights);
    }

    public final int getTitleRes() {
        return title;
    }

    public final int getActionRes() {
        return link;
    }

    public final int getRawRes() {
        return file;
    }

    /**
     * Returns the stored array itself, so writes to it change this object's state.
     */
    public final String[] getFormatArgs() {
        return highlights;
    }
}
