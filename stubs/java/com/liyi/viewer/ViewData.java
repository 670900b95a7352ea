// Stand-in for the com.liyi.viewer image viewer library: ViewData, written from the app's caller,
// which only keeps a list of them (the position and size of a thumbnail the viewer opens from).
package com.liyi.viewer;

public class ViewData {
}
