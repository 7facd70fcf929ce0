/*
 * Subclasses supply only getAssistCode, and both read paths call it on every request. The value is
 * never cached here and may differ between calls.
 */
package core;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.os.Bundle;

/**
 * A content provider that answers other apps with this app's assist code: call() returns it in a
 * Bundle under "assist_code" and query() as a one-row cursor with the column "assist_code". It
 * stores nothing, so insert, update and delete change nothing.
 */
public abstract class BaseProvider extends ContentProvider {
    public static final String KEY_ASSIST_CODE = "assist_code";

    public abstract int getAssistCode();

    /**
     * Returning true reports the provider as loaded, since there is nothing to set up.
     */
    @Override
    public boolean onCreate() {
        return true;
    }

    @Override
    public Bundle call(String method, String arg, Bundle extras) {
        Bundle result = new Bundle();
        result.putInt(KEY_ASSIST_CODE, getAssistCode());
        return result;
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
        MatrixCursor cursor = new MatrixCursor(new String[]{KEY_ASSIST_CODE});
        cursor.addRow(new Object[]{getAssistCode()});
        return cursor;
    }

    @Override
    public String getType(Uri uri) {
        return null;
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
        return null;
    }

    @Override
    public int delete(Uri uri, String selection, String[] selectionArgs) {
        return 0;
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
        return 0;
    }
}
