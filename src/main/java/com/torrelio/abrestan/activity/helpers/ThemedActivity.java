/*
 * Runs checkTheme, which has an empty body, before super.onCreate.
 */
package com.torrelio.abrestan.activity.helpers;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

public class ThemedActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        checkTheme();
        super.onCreate(savedInstanceState);
    }

    private void checkTheme() {
    }
}
