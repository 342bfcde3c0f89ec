/*
 * Builds the suggestion form and hands its live parts to MultiActionClickListener. The selected
 * type is kept in a shared Ref that the radio listener updates, and the edit text is passed as it
 * is. The activity itself is passed as well, and it exposes progressIndicator as a public field.
 */
package com.garlelor.base.activity;

import android.os.Bundle;
import android.widget.RadioGroup;

import androidx.appcompat.widget.Toolbar;

import com.google.android.material.progressindicator.LinearProgressIndicator;
import com.google.android.material.textfield.TextInputEditText;

import app.dialog.MultiActionClickListener;
import app.holder.HolderActivity;
import app.res2.LayoutRes;
import app.res2.IdRes;
import kotlin.jvm.internal.Ref;

/**
 * The suggestion screen: a type, a text and a send button, whose MultiActionClickListener sends
 * them to the feedback server while progressIndicator shows.
 */
public final class SuggestActivity extends HolderActivity {
    public LinearProgressIndicator progressIndicator;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(LayoutRes.activity_suggest);
        Toolbar toolbar = findViewById(IdRes.suggest_toolbar);
        toolbar.setNavigationOnClickListener(v -> finish());
        progressIndicator = findViewById(IdRes.suggest_indicator);
        RadioGroup types = findViewById(IdRes.radio_group);
        // A Ref lets the lambda below replace the value while the click listener keeps reading the
        // same holder, so a send always sees the latest checked type.
        Ref.ObjectRef<String> type = new Ref.ObjectRef<>();
        // Seeds the type from the button checked at start, so the layout must have one checked:
        // getCheckedRadioButtonId gives -1 otherwise, and no view would be found.
        type.element = (String) types.findViewById(types.getCheckedRadioButtonId()).getTag();
        types.setOnCheckedChangeListener((group, checkedId) -> type.element = (String) group.findViewById(checkedId).getTag());
        TextInputEditText suggestEdit = findViewById(IdRes.suggest_edit);
        findViewById(IdRes.suggest_btn).setOnClickListener(new MultiActionClickListener(this, type, suggestEdit, new Ref.ObjectRef<String>(), 3));
    }
}
