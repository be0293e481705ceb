// Stand-in for the data binding runtime's TextViewBindingAdapter (androidx.databinding.adapters), which no
// registry serves: sets a bound text, leaving the view alone when it already shows the same plain text.
package androidx.databinding.adapters;

import android.text.Spanned;
import android.text.TextUtils;
import android.widget.TextView;

public class TextViewBindingAdapter {

    public static void setText(TextView view, CharSequence text) {
        CharSequence old = view.getText();
        // null and "" both mean an empty view; an unchanged plain text keeps the cursor
        if (TextUtils.isEmpty(text) && TextUtils.isEmpty(old)) {
            return;
        }
        if (text != null && !(text instanceof Spanned) && !(old instanceof Spanned) && TextUtils.equals(text, old)) {
            return;
        }
        view.setText(text);
    }
}
