/*
 * Base activity that, after the framework's own creation step, sets the status bar colour from the
 * trans colour resource.
 */
package com.ixtavan.wsz.base;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import modules.statusbar.kit.StatusBarHelper;

import com.webshell.app.R;

public class BaseActivity extends AppCompatActivity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        StatusBarHelper.setStatusBarColor(this,getResources().getColor(R.color.trans));
    }
}
