// Stands in for com.mohamadamin.persianmaterialdatetimepicker.date.DatePickerDialog of the
// persianmaterialdatetimepicker library, which no reachable registry serves. A small framework
// DialogFragment that lets the user pick a Jalali date with three NumberPickers and hands it to
// the listener (month 0-based, as in the library) when OK is pressed.
package com.mohamadamin.persianmaterialdatetimepicker.date;

import android.app.AlertDialog;
import android.app.Dialog;
import android.app.DialogFragment;
import android.os.Bundle;
import android.widget.LinearLayout;
import android.widget.NumberPicker;

import com.mohamadamin.persianmaterialdatetimepicker.utils.PersianCalendar;

public class DatePickerDialog extends DialogFragment {

    public interface OnDateSetListener {
        void onDateSet(DatePickerDialog view, int year, int monthOfYear, int dayOfMonth);
    }

    private static final String[] MONTH_NAMES = {"فروردین", "اردیبهشت", "خرداد", "تیر", "مرداد",
            "شهریور", "مهر", "آبان", "آذر", "دی", "بهمن", "اسفند"};

    private OnDateSetListener listener;
    private int year;
    /** 0-based. */
    private int month;
    private int day;
    private NumberPicker dayPicker;

    public static DatePickerDialog newInstance(OnDateSetListener callBack, int year, int monthOfYear,
                                               int dayOfMonth) {
        DatePickerDialog dialog = new DatePickerDialog();
        dialog.listener = callBack;
        dialog.year = year;
        dialog.month = monthOfYear;
        dialog.day = dayOfMonth;
        return dialog;
    }

    /**
     * The pickers start from the year, month and day fields alone, and this stub saves none of
     * them in onSaveInstanceState, unlike the library's dialog, which keeps the selected date when
     * the fragment is recreated.
     */
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        NumberPicker yearPicker = new NumberPicker(getActivity());
        yearPicker.setMinValue(1300);
        yearPicker.setMaxValue(1500);
        yearPicker.setValue(year);
        yearPicker.setOnValueChangedListener((picker, oldValue, newValue) -> {
            year = newValue;
            updateDayRange();
        });

        NumberPicker monthPicker = new NumberPicker(getActivity());
        monthPicker.setMinValue(0);
        monthPicker.setMaxValue(11);
        monthPicker.setDisplayedValues(MONTH_NAMES);
        monthPicker.setValue(month);
        monthPicker.setOnValueChangedListener((picker, oldValue, newValue) -> {
            month = newValue;
            updateDayRange();
        });

        dayPicker = new NumberPicker(getActivity());
        dayPicker.setMinValue(1);
        updateDayRange();
        dayPicker.setOnValueChangedListener((picker, oldValue, newValue) -> day = newValue);

        LinearLayout pickers = new LinearLayout(getActivity());
        pickers.setOrientation(LinearLayout.HORIZONTAL);
        pickers.addView(yearPicker, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1));
        pickers.addView(monthPicker, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1));
        pickers.addView(dayPicker, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1));

        return new AlertDialog.Builder(getActivity())
                .setView(pickers)
                .setPositiveButton("تایید", (dialog, which) -> {
                    if (listener != null) listener.onDateSet(this, year, month, day);
                    dismiss();
                })
                .create();
    }

    /** Farvardin to Shahrivar have 31 days, Mehr to Bahman 30, Esfand 29 or 30 in a leap year. */
    private void updateDayRange() {
        int max = month < 6 ? 31 : month < 11 ? 30 : isLeapYear(year) ? 30 : 29;
        dayPicker.setMaxValue(max);
        day = Math.min(day, max);
        dayPicker.setValue(day);
    }

    /** A Jalali year is leap when the day before the next Nowruz (March 19-22) is Esfand 30. */
    private static boolean isLeapYear(int jalaliYear) {
        int gregorianYear = jalaliYear + 622;
        for (int march = 19; march <= 22; march++) {
            int[] date = PersianCalendar.gregorianToJalali(gregorianYear, 3, march);
            if (date[0] == jalaliYear + 1) {
                return PersianCalendar.gregorianToJalali(gregorianYear, 3, march - 1)[2] == 30;
            }
        }
        return false;
    }
}
