/*
 * Shows, hides or toggles the soft keyboard through the InputMethodManager found from the view's
 * context. Each method does nothing if that service is null.
 */
package com.alnetix.practice.util;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

public class KeyboardUtils {
    public static void showKeyboard(View view){

        InputMethodManager inputMethodManager = (InputMethodManager) view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (inputMethodManager != null) {
            // showSoftInput acts on the view that receives input, so the view takes focus before
            // the request.
            view.requestFocus();
            inputMethodManager.showSoftInput(view,0);
        }

    }

    public static void hideKeyboard(View view){

        InputMethodManager inputMethodManager = (InputMethodManager) view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (inputMethodManager != null) {
            // Hiding is keyed on the window token, so any view attached to the target window
            // works.
            inputMethodManager.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }

    }

    public static void toggleSoftInput(View view){

        InputMethodManager inputMethodManager = (InputMethodManager) view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (inputMethodManager != null) {
            // The view is used only to reach the service; the toggle acts on whichever window has
            // focus.
            inputMethodManager.toggleSoftInput(0,0);
        }

    }
}
