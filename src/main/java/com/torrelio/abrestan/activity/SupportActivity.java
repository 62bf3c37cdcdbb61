/*
 * Shows the support screen by inflating the activity_support layout; it has no state or logic of
 * its own.
 */
package com.torrelio.abrestan.activity;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.torrelio.abrestan.R;

public class SupportActivity extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_support);
    }
}
