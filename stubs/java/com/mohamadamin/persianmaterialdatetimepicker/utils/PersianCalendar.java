// Stands in for com.mohamadamin.persianmaterialdatetimepicker.utils.PersianCalendar of the
// persianmaterialdatetimepicker library, which no reachable registry serves. Only the members the
// app calls: today's date in the Jalali (Persian) calendar, converted from the Gregorian date.
package com.mohamadamin.persianmaterialdatetimepicker.utils;

import java.util.Calendar;
import java.util.GregorianCalendar;

/**
 * Unlike the library's PersianCalendar, which extends GregorianCalendar, this stub is a plain
 * class whose Jalali date is fixed to today when it is constructed.
 */
public class PersianCalendar {

    private static final int[] DAYS_BEFORE_GREGORIAN_MONTH =
            {0, 31, 59, 90, 120, 151, 181, 212, 243, 273, 304, 334};

    private final int persianYear;
    /** 0-based, as DatePickerHelper expects (it adds 1 to the month it gets back). */
    private final int persianMonth;
    private final int persianDay;
    private String delimiter = "/";

    /** Today's date. */
    public PersianCalendar() {
        GregorianCalendar today = new GregorianCalendar();
        int[] jalali = gregorianToJalali(today.get(Calendar.YEAR), today.get(Calendar.MONTH) + 1,
                today.get(Calendar.DAY_OF_MONTH));
        persianYear = jalali[0];
        persianMonth = jalali[1] - 1;
        persianDay = jalali[2];
    }

    public int getPersianYear() {
        return persianYear;
    }

    /** 0-based month: 0 is Farvardin, 11 is Esfand. */
    public int getPersianMonth() {
        return persianMonth;
    }

    public int getPersianDay() {
        return persianDay;
    }

    public void setDelimiter(String delimiter) {
        this.delimiter = delimiter;
    }

    /** yyyy, MM and dd joined by the delimiter, month 1-based and zero-padded: 1403-01-05. */
    public String getPersianShortDate() {
        return persianYear + delimiter + twoDigits(persianMonth + 1) + delimiter + twoDigits(persianDay);
    }

    private static String twoDigits(int value) {
        return value < 10 ? "0" + value : String.valueOf(value);
    }

    /**
     * Gregorian year, month (1-12) and day to Jalali {year, month (1-12), day}. Counts the days
     * from a fixed origin and splits them into 33-year cycles (12053 days), 4-year groups
     * (1461 days) and years; the first six Jalali months have 31 days, the next five 30.
     */
    public static int[] gregorianToJalali(int gy, int gm, int gd) {
        int yearForLeap = gm > 2 ? gy + 1 : gy;
        long days = 355666 + 365L * gy + (yearForLeap + 3) / 4 - (yearForLeap + 99) / 100
                + (yearForLeap + 399) / 400 + gd + DAYS_BEFORE_GREGORIAN_MONTH[gm - 1];
        long jy = -1595 + 33 * (days / 12053);
        days %= 12053;
        jy += 4 * (days / 1461);
        days %= 1461;
        if (days > 365) {
            jy += (days - 1) / 365;
            days = (days - 1) % 365;
        }
        int jm;
        int jd;
        if (days < 186) {
            jm = 1 + (int) (days / 31);
            jd = 1 + (int) (days % 31);
        } else {
            jm = 7 + (int) ((days - 186) / 30);
            jd = 1 + (int) ((days - 186) % 30);
        }
        return new int[]{(int) jy, jm, jd};
    }
}
