/*
 * Asks the content provider under the assist authority for its assist code in two ways: through
 * ContentResolver.call with a method name, and through a query on the bare authority URI. Both
 * must give 213.
 */
package com.mitetro.plugin;

import static org.junit.Assert.assertEquals;

import android.content.ContentResolver;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;

import androidx.test.core.app.ApplicationProvider;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Another app asks the provider registered in the manifest for the assist code. */
@RunWith(RobolectricTestRunner.class)
public class AssistProviderTest {
    private static final String AUTHORITY = "org.mitetro.accounts.box.assist";

    @Test
    public void callAndQueryOnTheAuthorityAnswer213() {
        ContentResolver resolver = ApplicationProvider.getApplicationContext().getContentResolver();
        Bundle answer = resolver.call(AUTHORITY, "getAssistCode", null, null);
        assertEquals(213, answer.getInt("assist_code"));
        // A cursor starts before its first row, so it is moved there before reading.
        // Try-with-resources closes it.
        try (Cursor cursor = resolver.query(Uri.parse("content://" + AUTHORITY), null, null, null, null)) {
            cursor.moveToFirst();
            assertEquals(213, cursor.getInt(cursor.getColumnIndexOrThrow("assist_code")));
        }
    }
}
