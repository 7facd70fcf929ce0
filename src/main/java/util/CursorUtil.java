/*
 * Finds an activity's component through an entry-point interface, stops provision results from
 * being null, builds bundles, and turns HTML into text whose link clicks go to a listener.
 * utils.CursorUtil also calls getEntryPoint to reach the activity's graph.
 */
package util;

import android.app.Activity;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.URLSpan;

import androidx.core.os.BundleKt;
import androidx.core.text.HtmlCompat;

import app.util.LinkClickListener;
import app.util.ListenerUrlSpan;

import generated.GeneratedComponentManager;

import kotlin.Pair;

import managers.ComponentProvider;

/** Entry-point and provision helpers of the dependency graph. */
public final class CursorUtil {
    private CursorUtil() {
    }

    /** A provision may not give null. */
    public static <T> T checkProvided(T value) {
        // Returns the value unchanged when it is not null, so a provision result can be wrapped
        // inline.
        if (value == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
        }
        return value;
    }

    /** The component of the activity, seen through the given entry point. */
    public static Object getEntryPoint(Class<?> entryPoint, Activity activity) {
        Object component;
        // ComponentProvider is checked first, so a holder that implements both interfaces uses
        // getComponentManager().
        if (activity instanceof ComponentProvider) {
            component = ((ComponentProvider) activity).getComponentManager();
        } else if (activity instanceof GeneratedComponentManager) {
            component = ((GeneratedComponentManager) activity).generatedComponent();
        } else {
            throw new IllegalStateException("Given component holder " + activity.getClass() + " does not implement " + ComponentProvider.class + " or " + GeneratedComponentManager.class);
        }
        // Throws ClassCastException when the component does not implement the entry point.
        return entryPoint.cast(component);
    }

    public static Object fromApplication(Class<?> entryPoint, Activity activity) {
        return getEntryPoint(entryPoint, activity);
    }

    @SafeVarargs
    public static Bundle bundleOf(Pair<String, ?>... pairs) {
        // A value whose type a Bundle cannot hold makes bundleOf throw IllegalArgumentException.
        return BundleKt.bundleOf(pairs);
    }

    /** The HTML as text whose links go to the listener (each URLSpan wrapped in a ListenerUrlSpan). */
    public static CharSequence linkify(String html, LinkClickListener listener) {
        // Legacy mode separates block elements with two newlines.
        Spanned spanned = HtmlCompat.fromHtml(html, HtmlCompat.FROM_HTML_MODE_LEGACY);
        SpannableStringBuilder builder = new SpannableStringBuilder(spanned);
        // getSpans returns an array fixed before the loop starts, so the ListenerUrlSpans added
        // inside it are never visited.
        for (URLSpan span : builder.getSpans(0, builder.length(), URLSpan.class)) {
            int start = builder.getSpanStart(span);
            int end = builder.getSpanEnd(span);
            int flags = builder.getSpanFlags(span);
            builder.removeSpan(span);
            // Uses the same start, end and flags as the removed span, so the link covers the same
            // text and grows with edits the same way.
            builder.setSpan(new ListenerUrlSpan(span, listener, span.getURL()), start, end, flags);
        }
        return builder;
    }
}
