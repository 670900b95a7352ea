// Stand-in for the com.liyi.viewer image viewer library: dragger.WxImageDragger, written from the
// app's caller, which only declares a field of this type (the drag-to-close behaviour).
package com.liyi.viewer.dragger;

public class WxImageDragger {
}
