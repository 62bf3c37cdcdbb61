/*
 * An activity with no behaviour of its own beyond AppCompatActivity.
 */
package com.torrelio.abrestan.activity.pdf;

import androidx.appcompat.app.AppCompatActivity;

public class UnUsedPdfActivity extends AppCompatActivity {
}
