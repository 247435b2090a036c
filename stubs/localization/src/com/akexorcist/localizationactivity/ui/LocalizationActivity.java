// Stand-in for LocalizationActivity (com.akexorcist:localization, not served by any registry here): an
// AppCompatActivity that starts in the current default locale.
package com.akexorcist.localizationactivity.ui;

import android.content.Context;

import androidx.appcompat.app.AppCompatActivity;

import com.akexorcist.localizationactivity.core.LocalizationUtility;

public abstract class LocalizationActivity extends AppCompatActivity {
    public LocalizationActivity() {
        super();
    }

    public LocalizationActivity(int contentLayoutId) {
        super(contentLayoutId);
    }

    @Override
    protected void attachBaseContext(Context newBase) {
        super.attachBaseContext(LocalizationUtility.applyLocalizationContext(newBase));
    }
}
