/*
 * Picks one of two texts from the launching intent's my_name extra and shows it under a matching
 * toolbar title. The back arrow just closes the screen.
 */
package com.garlelor.base.activity;

import android.os.Bundle;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import com.garlelor.bestscore.R;

import app.holder.HolderActivity;
import app.res2.LayoutRes;
import app.res2.IdRes;
import app.res2.StringRes;

/**
 * Shows the privacy policy, or the user agreement when the my_name extra is "agreement".
 */
public final class PrivacyActivity extends HolderActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(LayoutRes.activity_privacy);
        // Comparing from the literal side lets a missing extra (null) fall through to the privacy
        // policy instead of throwing.
        boolean agreement = "agreement".equals(getIntent().getStringExtra("my_name"));
        Toolbar toolbar = findViewById(IdRes.privacy_toolbar);
        toolbar.setTitle(agreement ? StringRes.privacy_agreement : StringRes.privacy_statement);
        toolbar.setNavigationOnClickListener(v -> finish());
        ((TextView) findViewById(IdRes.privacy_text)).setText(agreement ? R.string.agreement_text : R.string.privacy_text);
    }
}
