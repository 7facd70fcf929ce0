/*
 * Describes one app, identified by package and space, with its label, custom label and icon,
 * selection and enable flags, and version and usage data. saveDrawableIcon renders a drawable to a
 * PNG at a fresh path from iconPath under the app's files/images directory and returns that path,
 * or null on failure.
 */
package app.lib;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;

import com.google.android.gms.internal.ads.wo;

import core.AppContextHolder;
import runtime.Intrinsics;

import java.io.File;
import java.io.FileOutputStream;

/**
 * equals compares space, selected, pkg, label, customIcon and customLabel, while hashCode uses only
 * label, space and pkg. Changing label after inserting into a hashed collection changes the hash.
 */
public final class CustomAppInfo {
    public long createTime;
    public boolean enabled;
    public String extraOne;
    public String extraTwo;
    public boolean hidden;
    public volatile int progress;
    public boolean selected;
    public int versionCode;
    public long lastUpdate = 0;
    public long lastUsed = 0;
    public int flags = 0;
    public long lastLaunchTime = 0;
    public volatile int status;
    public String versionName = "";
    public String description = "";
    public String customLabel = "";
    public String icon = "";
    public String customIcon = "";
    public int sourceType = 0;
    public final int space;
    public final String pkg;
    public String label = "";

    /**
     * Sets versionCode to -1, stamps createTime with the current time and starts enabled and
     * selected; the other strings start empty.
     */
    public CustomAppInfo(int space, String pkg, String label) {
        Intrinsics.checkParameter("pkg", pkg);
        Intrinsics.checkParameter("label", label);
        this.space = space;
        this.pkg = pkg;
        this.label = label;
        this.versionCode = -1;
        this.createTime = System.currentTimeMillis();
        this.enabled = true;
        this.selected = true;
        this.extraOne = "";
        this.extraTwo = "";
    }

    /**
     * Takes pkg before space, the reverse of the main constructor, and leaves label empty.
     */
    public CustomAppInfo(String pkg, int space) {
        this(space, pkg, "");
    }

    /**
     * A BitmapDrawable's own bitmap is written as is; any other drawable is drawn into a new
     * bitmap of its intrinsic size, ARGB_8888 unless getOpacity reports opaque (-1), which gets
     * RGB_565. Any exception returns null, including a drawable with no intrinsic size, whose -1
     * width makes createBitmap throw, and a null path from iconPath.
     */
    public final String saveDrawableIcon(Drawable drawable) {
        Intrinsics.checkParameter("drawable", drawable);
        try {
            File file = new File(iconPath());
            boolean isBitmap = drawable instanceof BitmapDrawable;
            Bitmap bitmap = isBitmap ? ((BitmapDrawable) drawable).getBitmap() : Bitmap.createBitmap(drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight(), drawable.getOpacity() != -1 ? Bitmap.Config.ARGB_8888 : Bitmap.Config.RGB_565);
            if (!isBitmap) {
                Canvas canvas = new Canvas(bitmap);
                canvas.setBitmap(bitmap);
                drawable.setBounds(0, 0, canvas.getWidth(), canvas.getHeight());
                drawable.draw(canvas);
                canvas.setBitmap(null);
            }
            try (FileOutputStream fileOutputStream = new FileOutputStream(file)) {
                // PNG is lossless, so the quality value of 100 has no effect.
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, fileOutputStream);
            }
            return file.getPath();
        } catch (Exception ignored) {
            return null;
        }
    }

    @Override
    public final boolean equals(Object obj) {
        // TextUtils.equals treats two null strings as equal. Every field hashCode uses is compared
        // here, so equal objects share a hash.
        if (obj instanceof CustomAppInfo) {
            CustomAppInfo customAppInfo = (CustomAppInfo) obj;
            if (this.space == customAppInfo.space && this.selected == customAppInfo.selected && TextUtils.equals(this.pkg, customAppInfo.pkg) && TextUtils.equals(this.label, customAppInfo.label) && TextUtils.equals(this.customIcon, customAppInfo.customIcon) && TextUtils.equals(this.customLabel, customAppInfo.customLabel)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return this.label.hashCode() + wo.f(Integer.hashCode(this.space) * 31, 31, this.pkg);
    }

    /**
     * Builds a new name on each call: "/icon_<pkg>_<space>" followed by the hash of the current
     * time joined with the same name, so for pkg a.b and space 0 the name is /icon_a.b_0 plus that
     * hash. The images directory is created if missing and any file already at the path is
     * deleted; any exception returns null.
     */
    public final String iconPath() {
        int space = this.space;
        String pkg = this.pkg;
        try {
            Context context = AppContextHolder.applicationContext;
            if (context == null) {
                Intrinsics.throwUninitialized("applicationContext");
                throw null;
            }
            File filesDir = context.getFilesDir();
            File file = new File(filesDir, "images");
            file.mkdirs();
            String name = "/icon_" + pkg + "_" + space + ((System.currentTimeMillis() + "-icon_" + pkg + "_" + space).hashCode());
            File iconFile = new File(file, name);
            if (iconFile.exists()) {
                iconFile.delete();
            }
            return iconFile.getPath();
        } catch (Exception ignored) {
            return null;
        }
    }

    @Override
    public final String toString() {
        // Shows only space, pkg and label.
        int space = this.space;
        String pkg = this.pkg;
        String label = this.label;
        StringBuilder sb = new StringBuilder("CustomAppInfo(space=");
        sb.append(space);
        sb.append(", pkg=");
        sb.append(pkg);
        sb.append(", label=");
        sb.append(label);
        sb.append(")");
        return sb.toString();
    }
}
