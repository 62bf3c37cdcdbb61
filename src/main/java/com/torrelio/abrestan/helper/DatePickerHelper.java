/*
 * Shows a Persian-calendar date picker opened on today's date and passes the chosen day to a
 * callback as a zero-padded year-month-day string.
 */
package com.torrelio.abrestan.helper;

import android.content.Context;

import androidx.appcompat.app.AppCompatActivity;

import com.mohamadamin.persianmaterialdatetimepicker.date.DatePickerDialog;
import com.mohamadamin.persianmaterialdatetimepicker.utils.PersianCalendar;

public class DatePickerHelper {
    public static void showDatePicker(Context context, DatePickerCallback callback) {
        PersianCalendar now = new PersianCalendar();
        // One is added to the month the dialog reports before it is formatted.
        DatePickerDialog datePickerDialog = DatePickerDialog.newInstance(
                (view, year, monthOfYear, dayOfMonth) -> callback.onDateSelected(toPrettyDate(year, monthOfYear + 1, dayOfMonth)),
                now.getPersianYear(),
                now.getPersianMonth(),
                now.getPersianDay());
        // The context must be an AppCompatActivity, otherwise this cast throws ClassCastException.
        datePickerDialog.show(((AppCompatActivity) context).getFragmentManager(), "Datepickerdialog");
    }

    /**
     * Pads a month or day below 10 with a leading zero; for example, year 1402, month 3, day 7
     * gives 1402-03-07.
     */
    private static String toPrettyDate(int year, int month, int day) {
        String mms = String.valueOf(month);
        String dds = String.valueOf(day);
        return year + "-" + (month <= 9 ? "0" + mms : mms) + "-" + (day <= 9 ? "0" + dds : dds);
    }

    public interface DatePickerCallback {
        default void onCancel() {
        }

        void onDateSelected(String date);
    }
}
