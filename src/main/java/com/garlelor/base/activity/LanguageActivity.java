/*
 * Renders LANGUAGES in a RecyclerView through an anonymous adapter. Each row names the language in
 * itself and in the current locale, and shows a check beside the saved tag. Choosing a row writes
 * the tag to preferences and relaunches MainActivity in a cleared task, so no screen from before
 * the change stays on the back stack.
 */
package com.garlelor.base.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import com.garlelor.bestscore.MainActivity;

import java.util.Locale;

import app.holder.HolderActivity;
import app.res2.LayoutRes;
import app.res2.IdRes;
import app.res2.StringRes;
import app.util.LocaleUtils;

/**
 * The language screen: lists the languages (the device's first), marks the chosen one, and on a
 * tap stores the choice ("sp" my_language) and restarts the game screen in that language.
 */
public final class LanguageActivity extends HolderActivity {
    /** Language tags offered; empty is the device's language. */
    public static final String[] LANGUAGES = {"", "en", "de", "es", "fr", "it", "pt", "ru", "tr", "ar", "fa", "hi", "ja", "ko", "zh-CN", "zh-TW"};

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(LayoutRes.activity_language);
        Toolbar toolbar = findViewById(IdRes.language_tool_bar);
        toolbar.setNavigationOnClickListener(v -> finish());
        // Read once in onCreate, which is enough because a choice leaves this screen at once.
        String chosen = getSharedPreferences("sp", Context.MODE_PRIVATE).getString("my_language", "");
        RecyclerView recycler = findViewById(IdRes.language_recycler);
        recycler.setAdapter(new RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            @NonNull
            @Override
            public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
                return new RecyclerView.ViewHolder(LayoutInflater.from(parent.getContext()).inflate(LayoutRes.item_language, parent, false)) {
                };
            }

            @Override
            public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
                String tag = LANGUAGES[position];
                // The empty tag is resolved to the device locale so that its translated name still
                // has a locale to describe.
                Locale locale = tag.isEmpty() ? LocaleUtils.systemLocale() : Locale.forLanguageTag(tag);
                TextView ownName = holder.itemView.findViewById(IdRes.language_name);
                TextView translatedName = holder.itemView.findViewById(IdRes.language_name2);
                // Each language is named in its own tongue, for example "de" shows "Deutsch",
                // while the empty tag shows the system-language string instead.
                ownName.setText(tag.isEmpty() ? getString(StringRes.system_language) : locale.getDisplayName(locale));
                translatedName.setText(locale.getDisplayName(LocaleUtils.currentLocale()));
                // INVISIBLE rather than GONE keeps the check's space, so checked and unchecked
                // rows line up.
                holder.itemView.findViewById(IdRes.language_check).setVisibility(tag.equals(chosen) ? View.VISIBLE : View.INVISIBLE);
                holder.itemView.setOnClickListener(v -> choose(tag));
            }

            @Override
            public int getItemCount() {
                return LANGUAGES.length;
            }
        });
    }

    public void choose(String tag) {
        // apply writes to disk in the background, but the in-memory preferences already hold the
        // tag when the next screen reads it.
        getSharedPreferences("sp", Context.MODE_PRIVATE).edit().putString("my_language", tag).apply();
        Intent intent = new Intent(this, MainActivity.class);
        // CLEAR_TASK together with NEW_TASK drops every activity in the task, so the game screen
        // starts anew instead of an older instance coming back.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(intent);
        finish();
    }
}
