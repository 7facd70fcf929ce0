/*
 * All four pieces need API 30 or later: a memory-backed file descriptor, a step that needs no
 * preparation, an empty loader, and a provider read from a table descriptor.
 */
package viewcompat;

import android.content.res.loader.ResourcesLoader;
import android.content.res.loader.ResourcesProvider;
import android.os.ParcelFileDescriptor;
import android.system.ErrnoException;
import android.system.Os;

import java.io.FileDescriptor;
import java.io.IOException;

/** ResourcesLoader pieces (API 30+) for a resources table written to a memory file. */
public final class ResourcesLoaderHelper {
    private ResourcesLoaderHelper() {
    }

    public static FileDescriptor createMemoryFd() throws ErrnoException {
        // The name is only a label for the memory file, and flags 0 leave close-on-exec unset.
        return Os.memfd_create("temp.arsc", 0);
    }

    /** Nothing needs preparing before a loader is made on API 30+. */
    public static void prepareLoader() {
    }

    public static ResourcesLoader newLoader() {
        return new ResourcesLoader();
    }

    public static ResourcesProvider providerFromTable(ParcelFileDescriptor table) throws IOException {
        // A null assets provider means only the table is loaded, with no file assets; an
        // unreadable table throws IOException.
        return ResourcesProvider.loadFromTable(table, null);
    }
}
