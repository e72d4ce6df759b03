// Small replacement for the menu library's BoomButton (not served on Maven Central): one menu
// entry, white text on a dark background.
package com.nightonke.boommenu.BoomButtons;

import android.content.Context;
import android.graphics.Color;
import android.widget.TextView;

public class BoomButton extends TextView {
    public BoomButton(Context context) {
        super(context);
        setTextColor(Color.WHITE);
        setBackgroundColor(Color.DKGRAY);
        setPadding(16, 16, 16, 16);
    }
}
