package com.evnovan.ruplexityaiclient;

import android.app.Activity;
import android.os.Bundle;

public class MainActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Leaves the splash screen's theme once the app is created.
        setTheme(R.style.AppTheme);
        super.onCreate(savedInstanceState);
    }
}
