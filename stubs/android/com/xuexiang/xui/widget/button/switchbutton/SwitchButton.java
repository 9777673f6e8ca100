// Stand-in for XUI's SwitchButton, written from this app's calls: an on/off switch (checked state
// and CompoundButton's listener), handed on to AppCompat's SwitchCompat.
package com.xuexiang.xui.widget.button.switchbutton;

import android.content.Context;
import android.util.AttributeSet;
import androidx.appcompat.widget.SwitchCompat;

public class SwitchButton extends SwitchCompat {
    public SwitchButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
