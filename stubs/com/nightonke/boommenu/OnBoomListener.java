// Small replacement for the menu library's OnBoomListener (not served on Maven Central): the
// callbacks Share overrides.
package com.nightonke.boommenu;

import com.nightonke.boommenu.BoomButtons.BoomButton;

public interface OnBoomListener {
    void onClicked(int index, BoomButton boomButton);

    void onBackgroundClick();

    void onBoomWillHide();
}
