// Small replacement for the menu library's TextInsideCircleButton (not served on Maven Central):
// an entry showing its builder's image above its text.
package com.nightonke.boommenu.BoomButtons;

import android.content.Context;

public class TextInsideCircleButton extends BoomButton {
    TextInsideCircleButton(Context context) {
        super(context);
    }

    public static class Builder {
        private String normalText;
        private int normalImageRes;

        public Builder normalText(String normalText) {
            this.normalText = normalText;
            return this;
        }

        public Builder normalImageRes(int normalImageRes) {
            this.normalImageRes = normalImageRes;
            return this;
        }

        public TextInsideCircleButton build(Context context) {
            TextInsideCircleButton button = new TextInsideCircleButton(context);
            button.setText(normalText);
            button.setCompoundDrawablesWithIntrinsicBounds(0, normalImageRes, 0, 0);
            return button;
        }
    }
}
