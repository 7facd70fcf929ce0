/*
 * Shows a text resource in a bottom sheet with a toolbar, with everything chosen by the fragment
 * arguments. These are a title string, an optional action string that adds a menu, a raw resource
 * holding the body text, and format arguments applied to that text. onCreateView reads the raw
 * resource into a string and hands it, with the arguments, to the FormattedTextView.
 * setBottomMargin relies on the binding made there, which onDestroy clears.
 */
package org.mitetro.accounts.box.fragment.dialog;

import app.lib.AdWatchDao;

import ads.DispatchListener;

import util.DialogUtils;

import sheet.EdgeToEdgeSheetFragment;
import sheet.TextDetailArgs;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.google.android.material.appbar.MaterialToolbar;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;

import org.mitetro.accounts.box.R;
import org.mitetro.accounts.box.view.FormattedTextView;

import core.AppContextHolder;

public class TextBottomSheetDialogFragment extends EdgeToEdgeSheetFragment {

    /**
     * Holds the root, body and toolbar views; it is set in onCreateView and cleared in onDestroy.
     */
    public AdWatchDao binding;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container) {

        View view = inflater.inflate(R.layout.text_sheet_edge, container, false);
        // Each lookup sets i first, so a missing body or toolbar falls through to the throw with
        // that view's id.
        int i = R.id.body;
        FormattedTextView body = (FormattedTextView) AppContextHolder.findChildViewById(view, R.id.body);
        if (body != null) {
            i = R.id.toolbar;
            MaterialToolbar toolbar = (MaterialToolbar) AppContextHolder.findChildViewById(view, R.id.toolbar);
            if (toolbar != null) {
                this.binding = new AdWatchDao((LinearLayout) view, body, toolbar);

                TextDetailArgs args = TextDetailArgs.fromBundle(requireArguments());

                ((MaterialToolbar)this.binding.toolbar).setTitle(getString(args.getTitleRes()));
                // An action resource of 0 means no action. In that case title stays null, no menu
                // is inflated, and the toolbar title is centered.
                int res = args.getActionRes();
                String title = null;
                if (res != 0) {
                    title = getString(args.getActionRes());
                }

                if (title != null) {
                    ((MaterialToolbar)this.binding.toolbar).inflateMenu(R.menu.text_detail_menu);

                    Context ctx = this.requireContext();
                    MaterialToolbar toolbar1 = (MaterialToolbar)binding.toolbar;
                    Menu menu = toolbar1.getMenu();
                    MenuItem item = menu.findItem(R.id.info_menu_id);
                    if (item != null) {
                        Drawable icon = item.getIcon();
                        if (icon != null) {
                            // The info item's icon is tinted with the theme's colorOnSurface; a
                            // missing item or icon is simply skipped.
                            int tintColor = DialogUtils.resolveColor(ctx, R.attr.colorOnSurface);
                            icon.setTint(tintColor);
                        }
                    }
                    ((MaterialToolbar)this.binding.toolbar).setOnMenuItemClickListener(new DispatchListener(this, 4, title));
                }

                ((MaterialToolbar)this.binding.toolbar).setTitleCentered(title == null);

                String[] formatArgs = args.getFormatArgs();
                if (formatArgs == null) {
                    // Null format arguments become an empty array, so setFormattedText always
                    // receives an array.
                    formatArgs = new String[0];
                }

                FormattedTextView fText = (FormattedTextView)this.binding.body;
                Context ctx = this.requireContext();
                int rawId = args.getRawRes();
                InputStream fIn = ctx.getResources().openRawResource(rawId);
                BufferedReader reader = new BufferedReader(new InputStreamReader(fIn));
                StringBuilder sb = new StringBuilder();

                try {
                    String line;
                    // readLine strips line ends, so each line is appended with a newline and the
                    // final one is removed after the loop; lines a and b become a, newline, b. An
                    // empty resource leaves the builder empty, so deleteCharAt(-1) throws, the
                    // catch swallows it, and the text stays empty. A read error keeps whatever
                    // lines were already read.
                    while((line = reader.readLine()) != null) {
                        sb.append(line).append('\n');
                    }

                    sb.deleteCharAt(sb.length() - 1);
                } catch (Exception ignored) {
                } finally {
                    try {
                        // The reader, and with it the raw resource stream, is closed even when
                        // reading failed.
                        reader.close();
                    } catch (IOException ignored) {
                    }
                }

                String text = sb.toString();
                fText.setFormattedText(text, formatArgs);
                return (LinearLayout)this.binding.rootView;
            }
        }

        String res = view.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(res));
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.binding = null;
    }

    @Override
    public void setBottomMargin(int bottomMargin) {
        // The body's layout params are replaced with full width and wrap-content height, keeping
        // only the bottom margin.
        ViewGroup.MarginLayoutParams params = new FrameLayout.LayoutParams(-1, -2);
        params.setMargins(0, 0, 0, bottomMargin);
        ((FormattedTextView)this.binding.body).setLayoutParams(params);
    }

    @Override
    public String toString() {
        return "TextBottomSheet";
    }
}
