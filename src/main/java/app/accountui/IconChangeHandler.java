/*
 * Completes an icon pick started by ActionClickListener kind 0. It moves the picked file to the
 * path returned by iconPath(), records that path in customIcon and, when the icon view is still
 * bound, loads the new file into it. The image request builder is fully configured before it is
 * built and handed to the image loader.
 */
package app.accountui;

import android.net.Uri;

import androidx.appcompat.widget.AppCompatImageView;

import java.io.File;

import app.databinding.AppInfoBinding;
import app.util.UniqueKey;
import app.lib.CustomAppInfo;

/**
 * Receives a Uri and a file path; only the path is read. A null path, or a null iconPath(), leaves
 * the icon and the customIcon field untouched.
 */
public final class IconChangeHandler implements W3.p_2 {
    public final AppInfoView fragment;
    public final CustomAppInfo appInfo;

    public IconChangeHandler(CustomAppInfo customAppInfoVar, AppInfoView fragment) {
        this.appInfo = customAppInfoVar;
        this.fragment = fragment;
    }

    @Override
    public final Object g(Object obj, Object obj2) {
        f1.i imageLoaderVarGet;
        p1.i imageRequestBuilder;
        Uri uri = (Uri) obj;
        String str = (String) obj2;
        CustomAppInfo customAppInfoVar = this.appInfo;
        X3.g_2.f("$customAppInfo", customAppInfoVar);
        AppInfoView fragment = this.fragment;
        X3.g_2.f("this$0", fragment);
        if (str != null) {
            CustomAppInfo customAppInfoVar2 = customAppInfoVar;
            String strIconPath = customAppInfoVar.iconPath();
            if (strIconPath != null) {
                // Move the picked image to the icon path and show it again
                File file = new File(strIconPath);
                new File(str).renameTo(file);
                // This changes customIcon only in memory; nothing in this handler saves it.
                customAppInfoVar2.customIcon = strIconPath;
                AppInfoBinding appInfoBinding = fragment.binding;
                AppCompatImageView appCompatImageView;
                if (appInfoBinding != null && (appCompatImageView = appInfoBinding.iconView) != null) {
                    imageLoaderVarGet = f1.a_2.a(appCompatImageView.getContext());
                    imageRequestBuilder = new p1.i(appCompatImageView.getContext());
                    imageRequestBuilder.c = file;
                    imageRequestBuilder.d(appCompatImageView);
                    p1.i imageRequestBuilder2 = imageRequestBuilder;
                    imageRequestBuilder2.c();
                    p1.i imageRequestBuilder3 = imageRequestBuilder2;
                    // A new UniqueKey is created on every pick, so no two requests carry the same
                    // key object.
                    imageRequestBuilder3.m = t2.a_2.G(K3.h_2.P0(new UniqueKey[]{new UniqueKey()}));
                    imageRequestBuilder2.L = q1.g_2.FILL;
                    imageRequestBuilder2.b();
                    // imageRequestBuilder, imageRequestBuilder2 and imageRequestBuilder3 are the
                    // same object, so every setting made above is part of the request built here.
                    imageLoaderVarGet.b(imageRequestBuilder.a());
                }
            }
        }
        return J3.w_2.a;
    }
}
