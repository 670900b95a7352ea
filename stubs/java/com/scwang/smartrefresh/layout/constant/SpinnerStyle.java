// Stand-in for SmartRefreshLayout 1.1.x (com.scwang.smartrefresh): constant.SpinnerStyle, as the
// app's footer uses it (Translate: the footer moves with the content).
package com.scwang.smartrefresh.layout.constant;

public enum SpinnerStyle {
    Translate
}
