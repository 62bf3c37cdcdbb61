/*
 * EditText that selects all of its text whenever it gains focus. When created with attributes, it
 * also displays its characters through NumbersHelper.toPersian while the stored text stays
 * unchanged.
 */
package com.torrelio.abrestan.helper;

import android.content.Context;
import android.graphics.Rect;
import android.text.method.TransformationMethod;
import android.util.AttributeSet;
import android.view.View;

import androidx.appcompat.widget.AppCompatEditText;

public class GoodEditText extends androidx.appcompat.widget.AppCompatEditText {
    public GoodEditText(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public GoodEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Only this two-argument constructor installs the transformation; the other constructors
        // give a plain field.
        setTransformationMethod(new PersianNumberTransformationMethod());
    }

    public GoodEditText(Context context) {
        super(context);
    }

    @Override
    protected void onFocusChanged(boolean focused, int direction, Rect previouslyFocusedRect) {
        super.onFocusChanged(focused, direction, previouslyFocusedRect);
        if (focused) {
            // Because everything is selected on focus, the first typed input replaces the whole
            // value.
            this.setSelectAllOnFocus(true);
            this.selectAll();
        }
    }

    /**
     * The mapping is for display only: Android shows the result of getTransformation, while
     * getText still returns the original characters.
     */
    private static class PersianNumberTransformationMethod implements TransformationMethod {
        @Override
        public CharSequence getTransformation(CharSequence source, View view) {
            return new PersianCharSequence(source);
        }

        @Override
        public void onFocusChanged(View view, CharSequence sourceText, boolean focused, int direction, Rect previouslyFocusedRect) {
        }
    }

    private static class PersianCharSequence implements CharSequence {

        private final CharSequence mSource;

        public PersianCharSequence(CharSequence source) {
            mSource = source; // Store char sequence
        }

        @Override
        public char charAt(int index) {
            // Converts the whole source on every call and then picks one character, so the display
            // lines up only while the converted text keeps the source's length.
            return NumbersHelper.toPersian(mSource.toString()).charAt(index); // This is the important part
        }

        @Override
        public int length() {
            return mSource.length(); // Return default
        }

        @Override
        public CharSequence subSequence(int start, int end) {
            return mSource.subSequence(start, end); // Return default
        }
    }
}
