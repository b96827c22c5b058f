/*
 * Shows one answer, from the English array if "From" is "eng" and otherwise from the Hindi array,
 * for the list row given in "pos".
 */
package com.quarifen.roposo.guide;

import android.os.Bundle;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

public class DiscriptionActivity extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_discription);
        // Row 9 maps to index 9 - 8/4 = 7, and the default 0 maps to 0 - (-1)/4 = 0.
        int pos = getIntent().getIntExtra("pos", 0);
        String[] answers = getResources().getStringArray("eng".equals(getIntent().getStringExtra("From")) ? R.array.answers_eng : R.array.answers_hindi);
        // pos counts the ad slots at 4 and 8.
        ((TextView) findViewById(R.id.tv_answer)).setText(answers[pos - (pos - 1) / Constant.HOME_ITEMS_PER_AD]);
    }
}
