// Stand-in for androidx.databinding:databinding-adapters' TextViewBindingAdapter (not served here).
package androidx.databinding.adapters;

import android.text.TextUtils;
import android.widget.TextView;

public class TextViewBindingAdapter {
    /**
     * Sets the text only when it differs, so an unchanged rebind keeps the cursor and spans.
     */
    public static void setText(TextView view, CharSequence text) {
        if (!TextUtils.equals(text, view.getText())) {
            view.setText(text);
        }
    }
}
