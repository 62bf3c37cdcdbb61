/*
 * Static helpers for numeric strings. They swap ASCII digits with the ten alternate digit
 * characters listed, trim an empty fraction, group thousands with commas and strip commas again.
 * They also round, print decimals plainly and check percents. thousandsSeparator builds on
 * removeBadFloatPoint, and the EditText watcher chains removeSeparator into thousandsSeparator on
 * each change.
 */
package com.torrelio.abrestan.helper;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.widget.EditText;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.text.NumberFormat;
import java.util.Locale;

public class NumbersHelper {

    public static String toEnglish(String input){
        if(input == null)
            return null;
        // An empty string returns null, not an empty string; toPersian does the same.
        if(!input.equals("")){
            return input.replaceAll("۱","1")
                    .replaceAll("۲","2")
                    .replaceAll("۳","3")
                    .replaceAll("۴","4")
                    .replaceAll("۵","5")
                    .replaceAll("۶","6")
                    .replaceAll("۷","7")
                    .replaceAll("۸","8")
                    .replaceAll("۹","9")
                    .replaceAll("۰","0");
        } else
            return null;
    }

    public static String toPersian(String input){
        if(input == null)
            return null;
        if(!input.equals("")){
            return input.replaceAll("1","۱")
                    .replaceAll("2","۲")
                    .replaceAll("3","۳")
                    .replaceAll("4","۴")
                    .replaceAll("5","۵")
                    .replaceAll("6","۶")
                    .replaceAll("7","۷")
                    .replaceAll("8","۸")
                    .replaceAll("9","۹")
                    .replaceAll("0","۰");
        } else
            return null;
    }

    /**
     * Drops the point only when nothing or a single zero follows the first one: "5." and "5.0"
     * give "5", while "5.5" and "5.00" stay unchanged.
     */
    public static String removeBadFloatPoint(String input){
        if(input == null)
            return null;
        String result;
        int floatPointIndex = input.indexOf('.');
        if (floatPointIndex == -1) {
            result = input;
        }
        else {
            if (floatPointIndex == input.length() - 1) {
                result = input.substring(0,floatPointIndex);
            }
            else {
                if (floatPointIndex == input.length() - 2) {
                    if (input.charAt(input.length() - 1) == '0') {
                        result = input.substring(0,floatPointIndex);
                    }
                    else {
                        result = input;
                    }
                }
                else {
                    result = input;
                }
            }
        }
        return result;
    }

    public static String thousandsSeparator(String input){
        input = removeBadFloatPoint(input);
        if(input == null)
            return null;
        if(input.equals(""))
            return null;
        String thousandsSeparatorIncluding;
        DecimalFormat decimalFormat = (DecimalFormat) NumberFormat.getInstance(Locale.US);
        DecimalFormatSymbols decimalFormatSymbols = decimalFormat.getDecimalFormatSymbols();
        decimalFormatSymbols.setGroupingSeparator(',');
        decimalFormat.setDecimalFormatSymbols(decimalFormatSymbols);
        try {
            // Long parsing accepts whole numbers only. Input that still holds a fraction, such as
            // "12.50", fails and comes back as given, while "1234567.0" becomes "1,234,567".
            thousandsSeparatorIncluding = decimalFormat.format(Long.parseLong(input));
        }catch (Exception exception){
            thousandsSeparatorIncluding = input;
        }

        return thousandsSeparatorIncluding;
    }

    public static String removeSeparator(String input){
        if (TextUtils.isEmpty(input)) {
            return "";
        } else {
            return input.replaceAll(",","");
        }
    }

    public static void setThousandsSeparatorWatcher(final EditText etxt) {

        etxt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Removing the listener keeps setText from firing this callback again. The cursor
                // always jumps to the end, and text of only commas clears the field.
                etxt.removeTextChangedListener(this);

                String value = etxt.getText().toString();

                if (!TextUtils.isEmpty(value)) {
                    String str = thousandsSeparator(removeSeparator(value));
                    if (str == null)
                        str = "";
                    etxt.setText(str);
                    etxt.setSelection(str.length());
                }
                etxt.addTextChangedListener(this);
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
    }

    public static String avoidExponentialInDouble(double input){
        // Pattern "0" never uses exponent notation, and allowing up to 340 fraction digits keeps
        // small values such as 1e-10 from printing as 0.
        DecimalFormat df = new DecimalFormat("0", DecimalFormatSymbols.getInstance(Locale.ENGLISH));
        df.setMaximumFractionDigits(340);
        return df.format(input);
    }

    /**
     * Whole numbers go through Long parsing, so "007" gives "7". Other values round half up via
     * Math.round, so "2.5" gives "3" and "-2.5" gives "-2". Unparseable text gives "NaN".
     */
    public static String roundIt(String input){
        try {
            Long longInput = Long.parseLong(input);
            return String.valueOf(longInput);
        }
        catch (NumberFormatException longParseError){
            try {
                double doubleInput = Double.parseDouble(input);
                long doubleRounded = Math.round(doubleInput);
                return String.valueOf(doubleRounded);
            }
            catch (NumberFormatException doubleParseError){
                return "NaN";
            }
        }
    }

    /**
     * Needs digits, an optional fraction with at least one digit, then a percent sign. "12%" and
     * "12.5%" pass; "12.%" and ".5%" fail.
     */
    public static boolean percentValidator(String input){
        return input.matches("\\d+(?:\\.\\d+)?%");
    }
}
