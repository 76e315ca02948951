// Stand-in for the Android Support Library's FloatingActionButton: the library can't be had whole
// from the registries here; a plain ImageButton that the layout inflates.
package android.support.design.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageButton;

public class FloatingActionButton extends ImageButton {
    /**
     * No show() or hide(), unlike the real button.
     */
    public FloatingActionButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
