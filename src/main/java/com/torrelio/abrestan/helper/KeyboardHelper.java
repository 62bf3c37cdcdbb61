/*
 * Shows or hides the soft keyboard, and can set up a whole view tree so that touching anything
 * other than a text field hides the keyboard.
 */
package com.torrelio.abrestan.helper;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import androidx.appcompat.app.AppCompatActivity;

public class KeyboardHelper {
    public static void showKeyboard(View view, Context mContext) {
        // Focus is requested first because showSoftInput acts on the view that will receive the
        // input.
        view.requestFocus();
        InputMethodManager inputMethodManager = (InputMethodManager) mContext.getSystemService(Context.INPUT_METHOD_SERVICE);
        inputMethodManager.showSoftInput(view, InputMethodManager.SHOW_IMPLICIT);
    }

    public static void hideKeyboard(Context mContext) {
        InputMethodManager inputManager = (InputMethodManager) mContext.getSystemService(Context.INPUT_METHOD_SERVICE);
        // The context must be an AppCompatActivity. With no focused view there is no window token,
        // and the method returns without hiding anything.
        View view = ((AppCompatActivity) mContext).getCurrentFocus();
        if (view == null)
            return;
        inputManager.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }

    public static void setupOutsideTouchListener(Context context, View view) {
        // Set up touch listener for non-text box views to hide keyboard.
        if (!(view instanceof EditText)) {
            view.setOnTouchListener((v, event) -> {
                hideKeyboard(context);
                // Returning false leaves the touch unconsumed, so clicks and scrolling still reach
                // the view.
                return false;
            });
        }

        // If a layout container, iterate over children and seed recursion.
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View innerView = ((ViewGroup) view).getChildAt(i);
                // Recurses through every descendant, so one call with the root layout covers the
                // whole screen.
                setupOutsideTouchListener(context, innerView);
            }
        }
    }
}
