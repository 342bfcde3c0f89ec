package viewcompat;

import android.widget.TextView;

/** Stand-in for emoji2's EmojiTextViewHelper (not in the chosen libraries): the view it serves. */
public final class EmojiTextViewHelper {
    public final TextView textView;

    public EmojiTextViewHelper(TextView textView) {
        this.textView = textView;
    }
}
