/*
 * TextWatcher that keeps an EditText to digits only. After each edit it strips every other
 * character and moves the cursor by the change in filtered length.
 */
package com.torrelio.abrestan.helper;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

public class NumWatcher implements TextWatcher{
    private EditText editText;
    private int selPos;
    private String oldString;
    private String newString;

    public NumWatcher(EditText editText) {
        this.editText = editText;
    }

    public void beforeTextChanged(CharSequence s, int start,
                                  int count, int after) {
        selPos = editText.getSelectionStart();
        oldString = myFilter(s.toString());
    }

    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    public void afterTextChanged(Editable editable) {
        // Detaching first stops setText from re-entering this watcher. For example, in "123" with
        // the cursor at 2, typing "a" still yields "123" and the cursor stays at 2.
        editText.removeTextChangedListener(this);
        newString = myFilter(editable.toString());
        editText.setText(newString);

        int lenDif = newString.length() - oldString.length();
        int newSelPos = selPos + lenDif;

        if (newSelPos < 0) newSelPos = 0;
        editText.setSelection(newSelPos);

        editText.addTextChangedListener(this);
    }


    public String myFilter(String s) {
        s = s.replaceAll("[^0-9]","");

        if (s.equals("")) {
            return "";
        } else {
            return s;
        }
    }
}
