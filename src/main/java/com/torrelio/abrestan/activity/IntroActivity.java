/*
 * Pages through the intro fragments in a ViewPager and relabels the main button on the last page.
 * Either that button or the skip text ends the intro. Ending it sets the flag in user settings
 * before RESULT_OK is set, so the caller sees the result only after the flag is written.
 */
package com.torrelio.abrestan.activity;

import android.os.Bundle;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.viewpager.widget.ViewPager;

import com.torrelio.abrestan.R;
import com.torrelio.abrestan.adapter.MyPagerAdapter;
import com.torrelio.abrestan.helper.UserSettingHelper;

/**
 * Introduction pages shown on the first run; the last page's button or skip records the intro as
 * finished and returns RESULT_OK to the splash.
 */
public class IntroActivity extends AppCompatActivity {

    private ViewPager viewPager;
    private MyPagerAdapter pagerAdapter;
    private Button btnNext;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_intro);

        viewPager = findViewById(R.id.view_pager);
        pagerAdapter = new MyPagerAdapter(getSupportFragmentManager());
        viewPager.setAdapter(pagerAdapter);

        btnNext = findViewById(R.id.btn_next);
        TextView txtSkip = findViewById(R.id.txt_skip);

        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                // The last page gets the first label and every other page the second.
                // onPageSelected does not fire for the starting page, so the button keeps its
                // layout text until the first page change.
                btnNext.setText(isLastPage() ? "شروع" : "بعدی");
            }
        });

        btnNext.setOnClickListener(v -> {
            // Only the last page ends the intro; any other page moves one step forward.
            if (isLastPage()) finishIntro();
            else viewPager.setCurrentItem(viewPager.getCurrentItem() + 1);
        });
        txtSkip.setOnClickListener(v -> finishIntro());
    }

    private boolean isLastPage() {
        // True when the current index is the count minus one. With three pages that is index 2.
        return viewPager.getCurrentItem() == pagerAdapter.getCount() - 1;
    }

    @Override
    public void onBackPressed() {
        // The splash under this screen ignores back and acts only on RESULT_OK, so back leaves the app.
        finishAffinity();
    }

    private void finishIntro() {
        // The flag is set first, so it is already in place when the splash receives RESULT_OK.
        UserSettingHelper.getInstance(this).setIntroFinished(true);
        setResult(RESULT_OK);
        finish();
    }
}
