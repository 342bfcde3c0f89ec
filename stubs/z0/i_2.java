package z0;

import android.widget.TextView;

/** Stand-in for emoji2's EmojiTextViewHelper (not in the chosen libraries): the view it serves. */
public final class i_2 {
    public final TextView textView;

    public i_2(TextView textView) {
        this.textView = textView;
    }
}
