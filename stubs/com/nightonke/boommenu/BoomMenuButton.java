// Small replacement for the menu library's BoomMenuButton (not served on Maven Central): a
// "Share" button that, when tapped, shows one entry per added builder in the order added; tapping
// an entry hides the entries and hands its index and button to the listener.
package com.nightonke.boommenu;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import com.nightonke.boommenu.BoomButtons.BoomButton;
import com.nightonke.boommenu.BoomButtons.TextInsideCircleButton;

import java.util.ArrayList;

public class BoomMenuButton extends LinearLayout implements View.OnClickListener {
    private final ArrayList<TextInsideCircleButton.Builder> builders = new ArrayList<TextInsideCircleButton.Builder>();
    private OnBoomListener onBoomListener;

    public BoomMenuButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        BoomButton label = new BoomButton(context);
        label.setText("Share");
        addView(label);
        setOnClickListener(this);
    }

    public void addBuilder(TextInsideCircleButton.Builder builder) {
        builders.add(builder);
    }

    public void setOnBoomListener(OnBoomListener onBoomListener) {
        this.onBoomListener = onBoomListener;
    }

    // Entries stand above the "Share" label, the last child; a second tap hides them again.
    @Override
    public void onClick(View v) {
        if (getChildCount() > 1) {
            hide();
            return;
        }
        for (int i = 0; i < builders.size(); i++) {
            final int index = i;
            final BoomButton button = builders.get(i).build(getContext());
            button.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    hide();
                    // Only onClicked is ever called here; the library also calls onBoomWillHide
                    // and its other hide callbacks as the menu closes.
                    onBoomListener.onClicked(index, button);
                }
            });
            addView(button, i);
        }
    }

    private void hide() {
        removeViews(0, getChildCount() - 1);
    }
}
