// Stand-in for the video player view cn.jzvd.Jzvd: the served player lacks the obfuscated members this
// app calls (V1, l, p(), H1), and no registry serves a build that has them. A plain view: a thumb image
// and a start button; a click on the button marks the view playing and hides both. No real playback:
// no renderer or media player is rebuilt here.
package cn.jzvd;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

public class Jzvd extends FrameLayout {

    public static int H1;  // set by callers; nothing here reads it
    private static Jzvd current;

    public ImageView V1;   // thumb
    public ImageView l;    // start button
    public String url;
    public int state;      // 0 idle, 1 playing

    public Jzvd(Context context) {
        this(context, null);
    }

    public Jzvd(Context context, AttributeSet attrs) {
        super(context, attrs);
        V1 = new ImageView(context);
        V1.setScaleType(ImageView.ScaleType.CENTER_CROP);
        addView(V1, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        l = new ImageView(context);
        l.setImageResource(android.R.drawable.ic_media_play);
        addView(l, new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        l.setOnClickListener(v -> {
            if (current != null && current != this) p();
            state = 1;
            V1.setVisibility(GONE);
            l.setVisibility(GONE);
            current = this;
        });
    }

    public void setUp(String url, String title, int screen) {
        this.url = url;
    }

    /** Releases the playing view back to idle, thumb and button shown again. */
    public static void p() {
        if (current == null) return;
        current.state = 0;
        current.V1.setVisibility(VISIBLE);
        current.l.setVisibility(VISIBLE);
        current = null;
    }
}
