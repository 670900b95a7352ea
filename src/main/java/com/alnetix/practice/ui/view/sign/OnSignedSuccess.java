/*
 * Declares a single no-argument callback method that implementers provide.
 */
package com.alnetix.practice.ui.view.sign;

public interface OnSignedSuccess {
    void OnSignedSuccess();
}
