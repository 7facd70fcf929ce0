/*
 * Places an image cache directory under a base directory unless the relative name it uses already
 * carries a root. The root length comes from scanning for a leading separator, a leading double
 * separator or a drive colon. A positive length returns the name unchanged.
 */
package imagecache;

import files.FileHelpers;

import java.io.File;

import text.Strings;

public abstract class ImageCacheDirs extends FileHelpers {

    /**
     * Resolves the "image_cache" directory against baseDir. A path that has a root
     * (/et/abc, c:/et/abc etc.) is returned as it is; a relative path (et/abc etc.)
     * is appended to baseDir.
     */
    public static File resolveCacheDir(File baseDir) {

        File cacheDir = new File("image_cache");
        String path = cacheDir.getPath();

        int atIndex = Strings.indexOf(path, File.separatorChar, 0, false, 4);
        int index;
        if (atIndex == 0) {
            // A leading double separator counts the root up to the separator after the second name
            // segment, or the whole path if there is none.
            if (path.length() > 1 && path.charAt(1) == File.separatorChar) {
                index = Strings.indexOf(path, File.separatorChar, 2, false, 4);
                if (index < 0) {
                    return cacheDir;
                }
                int atIndex2 = Strings.indexOf(path, File.separatorChar, index + 1, false, 4);
                if (atIndex2 < 0) {
                    atIndex2 = path.length();
                }

                index = atIndex2 + 1;
            } else {
                index = 1;
            }
        } else if (atIndex > 0 && path.charAt(atIndex - 1) == ':') {
            index = atIndex + 1;
        } else if (atIndex == -1 && Strings.endsWith(path, ':')) {
            index = path.length();
        } else {
            // For "image_cache" there is no separator and no trailing colon, so index is 0 and the
            // base directory is used.
            index = 0;
        }
        if (index > 0) {
            return cacheDir;
        }
        String basePath = baseDir.toString();
        // An empty base gives the bare name; a base ending in a separator is joined without adding
        // another, so /data/ gives /data/image_cache.
        if (basePath.length() != 0) {
            if (!Strings.endsWith(basePath, File.separatorChar)) {
                return new File(basePath + File.separatorChar + cacheDir);
            }
        }
        return new File(basePath + cacheDir);
    }
}
