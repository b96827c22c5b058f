/*
 * Offers English and Hindi buttons that open QueAnsActivity with a "From" extra of "eng" or
 * "hindi", which picks the list's language.
 */
package com.quarifen.roposo.guide;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

public class StartActivity extends AppCompatActivity implements View.OnClickListener {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_start);
        findViewById(R.id.btn_english).setOnClickListener(this);
        findViewById(R.id.btn_hindi).setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        Intent queAnsIntent = new Intent(StartActivity.this, QueAnsActivity.class);
        // Any clicked view other than the English button counts as Hindi.
        queAnsIntent.putExtra("From", v.getId() == R.id.btn_english ? "eng" : "hindi");
        startActivity(queAnsIntent);
    }
}
