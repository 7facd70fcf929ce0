/*
 * Turns a small line-prefix markup into a vertical stack of Material views. setFormattedText
 * clears the layout, splits the text into paragraphs at blank lines, wraps each given word in bold
 * tags and turns single newlines into HTML breaks. It then picks one view type from each
 * paragraph's prefix: heading, bullet list, coloured card, link, divider or plain HTML text. The
 * create helpers take their margins from createLayoutParams, so the children share the same
 * dp-based spacing.
 */
package org.mitetro.accounts.box.view;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.core.text.HtmlCompat;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.divider.MaterialDivider;
import com.google.android.material.textview.MaterialTextView;

import l.e_2;

import app.account.tasks.SpaceClickListener;

import helpers.DialogUtils;

import org.mitetro.accounts.box.activity.DisplayUtils;

public class FormattedTextView extends LinearLayout {

    public static final int DEFAULT_FLAGS = 0;
    public final Context context;

    public FormattedTextView(Context ctx, AttributeSet attrs) {
        super(ctx, attrs);
        this.context = ctx;
        setOrientation(VERTICAL);
        setPadding(0, DisplayUtils.dpToPx(ctx, 16), 0, 0);
    }

    private View getDivider() {
        View divider = new MaterialDivider(context, null);
        // The divider is 56 dp wide and as tall as its content, with 8 dp above it and 24 dp
        // below.
        LayoutParams divLP = new LayoutParams(DisplayUtils.dpToPx(context, 56), -2);
        divLP.setMargins(0, DisplayUtils.dpToPx(context, 8), 0, DisplayUtils.dpToPx(context, 24));
        divider.setLayoutParams(divLP);
        return divider;
    }

    public final MaterialTextView createLinkView(String text, String link) {
        MaterialTextView linkView = new MaterialTextView(new e_2(context, 2132018008), null, 0);
        linkView.setLayoutParams(createLayoutParams(16, 16));
        linkView.setTextColor(DialogUtils.getAttrColor(context, 2130903346));
        linkView.setText(text);
        // The click listener is given this view and the link target, not the shown text.
        linkView.setOnClickListener(new SpaceClickListener(this, 1, link));
        return linkView;
    }

    public final MaterialCardView createCardView(String msg, boolean inf) {
        // The inf flag picks both the background and the text colour attribute, so the two colours
        // come as a pair.
        int bgAttr = inf ? 2130903322 : 2130903369;
        int bgColor = DialogUtils.getAttrColor(context, bgAttr);
        int fgAttr = inf ? 2130903327 : 2130903339;
        int fgColor = DialogUtils.getAttrColor(context, fgAttr);
        MaterialCardView card = new MaterialCardView(context, null);
        card.setLayoutParams(createLayoutParams(16, 16));
        // The same 16 dp serves as both the padding and the corner radius.
        int radius = DisplayUtils.dpToPx(context, 16);
        // Inner content padding of the card
        card.setContentPadding(radius, radius, radius, radius);
        card.setCardBackgroundColor(bgColor);
        card.setStrokeWidth(0);
        card.setRadius(radius);
        MaterialTextView textView = createTextView(msg, false);
        // The inner text drops the 16 dp side margins createTextView gave it, since the card's
        // padding already spaces it.
        textView.setLayoutParams(createLayoutParams(0, 0));
        textView.setTextColor(fgColor);
        card.addView(textView);
        return card;
    }

    public final MaterialTextView createTextView(String text, boolean spacing) {
        MaterialTextView textView = new MaterialTextView(new e_2(context, 2132018017), null, 0);
        // spacing decides only the bottom margin, 16 dp or none; the side margins stay 16 dp.
        int spacedVert = spacing ? 16 : 0;
        textView.setLayoutParams(createLayoutParams(16, spacedVert));
        textView.setTextColor(DialogUtils.getAttrColor(context, 2130903323));
        // Parsing the text as HTML is what makes the bold tags and line breaks from
        // setFormattedText take effect.
        textView.setText(HtmlCompat.fromHtml(text, 0));
        return textView;
    }

    public final LayoutParams createLayoutParams(int horizontalPadding, int verticalPadding) {
        // Horizontal margin in pixels
        int horizontalPx = DisplayUtils.dpToPx(context, horizontalPadding);
        // Bottom margin in pixels
        int verticalPx = DisplayUtils.dpToPx(context, verticalPadding);
        // -1 and -2 are MATCH_PARENT and WRAP_CONTENT, so the view takes the full width and the
        // height of its content; the top margin is always 0.
        LayoutParams linLP = new LayoutParams(-1, -2);
        linLP.setMargins(horizontalPx, 0, horizontalPx, verticalPx);
        return linLP;
    }

    public final void setFormattedText(String text, String... boldWords) {
        // Removing the old children first makes each call replace the content rather than add to
        // it.
        removeAllViews();
        // Paragraphs split on exactly two newlines; with three in a row, the third stays at the
        // start of the next paragraph, becomes a break tag, and that paragraph no longer starts
        // with its prefix.
        String[] paragraphs = text.split("\n\n");

        for (int i = 0; i < paragraphs.length; i++) {
            String line = paragraphs[i];
            // The next paragraph is looked at only to decide the spacing under plain text; the
            // last paragraph sees an empty string.
            String nextLine = i < paragraphs.length - 1 ? paragraphs[i + 1] : "";

            for (String word : boldWords) {
                // replaceAll treats each word as a regular expression and wraps every match, even
                // inside longer words; e.g. the bold word "key" turns "keys" into "<b>key</b>s".
                line = line.replaceAll(word, "<b>" + word + "</b>");
            }
            // Done before the prefix checks, so list items and card text keep their inner line
            // breaks.
            line = line.replaceAll("\n", "<br/>");

            if (line.startsWith("#")) {
                // Heading
                String[] parts = line.split(" ");
                // The level is the length of the first space-separated token: "## Setup" gives 2,
                // while "#Title" gives 6 and falls to the default style.
                int headingLevel = parts[0].length();
                // The text starts after the marker's space; a lone marker or "#Title" has none
                // left, and shows an empty heading.
                String headingText = line.substring(Math.min(parts[0].length() + 1, line.length()));
                MaterialTextView headingView = new MaterialTextView(new e_2(context, 2132018003), null, 0);
                headingView.setLayoutParams(createLayoutParams(16, 16));
                headingView.setText(HtmlCompat.fromHtml(headingText, 0));

                // Levels 1 to 4 each have their own text appearance; 5 and above share the last
                // one.
                switch (headingLevel) {
                    case 1:
                        headingView.setTextAppearance(2132017596);
                        break;
                    case 2:
                        headingView.setTextAppearance(2132017597);
                        break;
                    case 3:
                        headingView.setTextAppearance(2132017598);
                        break;
                    case 4:
                        headingView.setTextAppearance(2132017605);
                        break;
                    default:
                        headingView.setTextAppearance(2132017606);
                        break;
                }
                // setTextAppearance can set a text colour, so this colour is applied after it to
                // take precedence.
                headingView.setTextColor(DialogUtils.getAttrColor(context, 2130903323));
                this.addView(headingView);
            } else if (line.startsWith("- ")) {
                // Every "- " in the paragraph starts a new item; splitting "- a<br/>- b" gives "",
                // "a<br/>" and "b", and the loop starts at 1 to skip the empty piece before the
                // first marker.
                String[] items = line.trim().split("- ");
                for (int k = 1; k < items.length; k++) {
                    String item = items[k];
                    // The last item gets a 16 dp bottom margin to close the list, the others 8 dp.
                    boolean lastItem = k == items.length - 1;
                    LinearLayout.LayoutParams layoutParams = createLayoutParams(16, lastItem ? 16 : 8);

                    // Bullet point with margins
                    int size = DisplayUtils.dpToPx(context, 4);
                    View bullet = new View(context);
                    FrameLayout.LayoutParams bulletParams = new FrameLayout.LayoutParams(size, size);
                    bulletParams.rightMargin = DisplayUtils.dpToPx(context, 6);
                    bulletParams.leftMargin = DisplayUtils.dpToPx(context, 6);
                    bulletParams.gravity = Gravity.CENTER_VERTICAL;
                    bullet.setLayoutParams(bulletParams);

                    // Add colored bullet drawable
                    GradientDrawable bulletDrawable = new GradientDrawable();
                    bulletDrawable.setShape(GradientDrawable.OVAL);
                    bulletDrawable.setSize(size, size);
                    bulletDrawable.setColor(DialogUtils.getAttrColor(context, 2130903323));
                    bullet.setBackground(bulletDrawable);

                    // Invisible text gives the bullet's frame the height of one text line
                    MaterialTextView textView1 = new MaterialTextView(new e_2(context, 2132018003), null, 0);
                    textView1.setLayoutParams(new LayoutParams(-2, -2));
                    textView1.setText("E");
                    textView1.setVisibility(View.INVISIBLE);

                    FrameLayout frameLayout = new FrameLayout(context);
                    frameLayout.setLayoutParams(new LayoutParams(-2, -2));
                    frameLayout.addView(bullet);
                    frameLayout.addView(textView1);

                    MaterialTextView textView = new MaterialTextView(new e_2(context, 2132018003), null, 0);
                    // Zero width with weight 1 lets the text take all the space left after the
                    // bullet frame and wrap inside it.
                    LinearLayout.LayoutParams textViewParams = new LayoutParams(0, -2);
                    textViewParams.weight = 1f;
                    textView.setLayoutParams(textViewParams);
                    // The break left over from the newline before the next marker is cut off;
                    // "<br/>" is 5 characters long.
                    if (item.trim().endsWith("<br/>")) {
                        String trimmedItem = item.trim();
                        item = trimmedItem.substring(0, trimmedItem.length() - 5);
                    }
                    textView.setText(HtmlCompat.fromHtml(item, 0));

                    // Composite View with Bullet and content
                    LinearLayout horLinLay = new LinearLayout(context);
                    horLinLay.setLayoutParams(layoutParams);
                    horLinLay.addView(frameLayout);
                    horLinLay.addView(textView);
                    this.addView(horLinLay);
                }
            } else if (line.startsWith("? ")) {
                // "? " cards use the colours for inf false and "! " cards those for inf true; the
                // two-character marker is cut off.
                this.addView(createCardView(line.substring(2), false));
            } else if (line.startsWith("! ")) {
                this.addView(createCardView(line.substring(2), true));
            } else if (line.startsWith("> ") || line.startsWith("=> ")) {
                // After the marker, the first word is the shown text and the second the link
                // target; a single word serves as both, and any further words are ignored.
                String[] lineItems = line.substring(line.startsWith("> ") ? 2 : 3).trim().split(" ");
                MaterialTextView linkTextView = lineItems.length == 1 ? createLinkView(lineItems[0], lineItems[0]) : createLinkView(lineItems[0], lineItems[1]);
                this.addView(linkTextView);
            } else if (line.startsWith("---")) {
                // Any paragraph starting with three dashes becomes a divider, and the rest of that
                // paragraph is not shown.
                this.addView(getDivider());
            } else {
                // Plain text keeps its 16 dp bottom margin unless the next paragraph is a "=> "
                // link, which then sits directly under it.
                this.addView(createTextView(line, !nextLine.startsWith("=> ")));
            }
        }
    }
}
