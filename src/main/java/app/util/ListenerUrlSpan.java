/*
 * URL span that reports clicks to a LinkClickListener in place of URLSpan's default handling.
 */
package app.util;

import android.text.style.URLSpan;
import android.view.View;

import X3.g_2;

public final class ListenerUrlSpan extends URLSpan {
    public final LinkClickListener listener;
    public final URLSpan span;

    public ListenerUrlSpan(URLSpan uRLSpan, LinkClickListener linkClickListener, String str) {
        super(str);
        this.span = uRLSpan;
        this.listener = linkClickListener;
    }

    @Override
    public final void onClick(View view) {
        g_2.f("view", view);
        // The URL comes from the wrapped span, not from the string given to the superclass
        // constructor.
        String url = this.span.getURL();
        g_2.c(url);
        this.listener.onLinkClick(view, url);
    }
}
