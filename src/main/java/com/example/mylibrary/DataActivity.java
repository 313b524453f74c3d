/*
 * Displays the launching intent's "aaa" string, or fallback text, and on button press returns it
 * to the caller and closes.
 */
package com.example.mylibrary;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

public class DataActivity extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_data);
        final Intent myIntent = getIntent();
        final String strHint =  myIntent.getStringExtra("aaa");
        final String str;
        // getStringExtra returns null when the intent has no such extra, hence the fallback text.
        if(strHint == null) {
            str = "未获得参数";
        }else
            str = strHint;
        TextView myView = findViewById(R.id.textView);
        myView.setText(str);
        final View btnView = findViewById(R.id.button);
        btnView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The reply carries the shown text under "bbb" and the int 5 under "aaa", so a
                // caller must read "aaa" back as an int.
                Intent myIntent = new Intent();
                myIntent.putExtra("bbb",str);
                myIntent.putExtra("aaa",5);
                setResult(RESULT_OK,myIntent);
                finish();
            }
        });
    }
}
