/*
 * Runs a countdown that rewrites a TextView each second with the remaining time as hours, minutes
 * and seconds, adding a day field when needed, then shows a final text and calls back.
 */
package com.torrelio.abrestan.helper;

import android.os.CountDownTimer;
import android.widget.TextView;

import java.util.concurrent.TimeUnit;

public class TimerHelper {

    private static String text;

    public static CountDownTimer countDownStart(long forSeconds, TextView txtTimer, String before, String after, String disableText,
                                                TimerCallback timerCallback) {

        // The first argument is used as the countdown length in milliseconds; ticks come every
        // 1000 ms.
        return new CountDownTimer(forSeconds, 1000) {

            public void onTick(long millisUntilFinished) {
                // Each field is its unit's total minus the whole larger units. For 90061000 ms
                // this gives 1 day, 25 - 24 = 1 hour, 1501 - 1500 = 1 minute and 90061 - 90060 = 1
                // second. The result is 1:1:1:1, with no zero padding, before each number goes
                // through NumbersHelper.toPersian.
                long days = TimeUnit.HOURS.toDays(TimeUnit.MILLISECONDS.toHours(millisUntilFinished));
                long hours = (TimeUnit.MILLISECONDS.toHours(millisUntilFinished)
                        - TimeUnit.DAYS.toHours(TimeUnit.MILLISECONDS.toDays(millisUntilFinished)));
                long mins = (TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished)
                        - TimeUnit.HOURS.toMinutes(TimeUnit.MILLISECONDS.toHours(millisUntilFinished)));
                long secs = (TimeUnit.MILLISECONDS.toSeconds(millisUntilFinished)
                        - TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished)));

                String day = "" + NumbersHelper.toPersian(String.valueOf(days));
                String hour = "" + NumbersHelper.toPersian(String.valueOf(hours));
                String min = "" + NumbersHelper.toPersian(String.valueOf(mins));
                String sec = "" + NumbersHelper.toPersian(String.valueOf(secs));

                if (days == 0)
                    text = before + hour + ":" + min + ":" + sec + after;
                else
                    text = before + day + ":" + hour + ":" + min + ":" + sec + after;

                txtTimer.setText(text);
            }

            // Enables the view before calling back, so the callback sees it enabled; the shared
            // text field is reset afterwards.
            public void onFinish() {
                txtTimer.setText(disableText);
                txtTimer.setEnabled(true);
                timerCallback.onFinish();
                text = null;
            }
        }.start();
    }

    public static CountDownTimer countDownStart(long forSeconds, TextView txtTimer,
                                                TimerCallback timerCallback) {

        return countDownStart(forSeconds, txtTimer, "", "", "", timerCallback);
    }

    public interface TimerCallback {

        void onFinish();
    }
}
