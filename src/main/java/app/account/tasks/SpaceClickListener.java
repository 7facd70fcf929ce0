/*
 * Click handler for three kinds of view, whose target and argument types depend on kind. Kind 0
 * reports a space header tap, kind 1 opens a link, and any other kind runs a wrapped listener and
 * then dismisses a bar. The casts assume the caller paired kind with matching objects; a
 * mismatched pair throws ClassCastException on click.
 */
package app.account.tasks;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import bar.InTouchGate;
import bar.TransientBar;
import intrinsics.Intrinsics;
import app.lib.SpaceInfo;
import org.mitetro.accounts.box.view.FormattedTextView;

public final class SpaceClickListener implements View.OnClickListener {
    public final int kind;
    public final Object target;
    public final Object argument;

    /**
     * The constructor takes (target, kind, argument), so kind sits between the two objects.
     */
    public SpaceClickListener(Object obj, int i, Object obj2) {
        this.kind = i;
        this.target = obj;
        this.argument = obj2;
    }

    @Override
    public final void onClick(View v) {
        switch (this.kind) {
            case 0: {
                MachineActions appSelectionCallback = (MachineActions) this.target;
                Intrinsics.checkParameter("$listener", appSelectionCallback);
                SpaceInfo spaceInfo = (SpaceInfo) this.argument;
                Intrinsics.checkParameter("$spaceInfo", spaceInfo);
                // Only the space number is passed on; the rest of SpaceInfo is not.
                appSelectionCallback.onSpaceSelected(spaceInfo.space);
                return;
            }
            case 1: {
                FormattedTextView formattedTextView = (FormattedTextView) this.target;
                // getClass() throws NullPointerException here when the target is null, before the
                // Intent is built.
                formattedTextView.getClass();
                // The argument string is parsed as a URI for a standard ACTION_VIEW intent, which
                // the view's context starts.
                Intent intent = new Intent("android.intent.action.VIEW", Uri.parse((String) this.argument));
                formattedTextView.context.startActivity(intent);
                return;
            }
            default: {
                TransientBar transientBar = (InTouchGate) this.target;
                transientBar.getClass();
                ((View.OnClickListener) this.argument).onClick(v);
                transientBar.dispatchDismiss(1);
                return;
            }
        }
    }
}
