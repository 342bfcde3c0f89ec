/*
 * Holder for one top-list entry that mirrors GameSortBean but keeps the score as a String rather
 * than a long.
 */
package com.garlelor.bestscore.db;

import kotlin.jvm.internal.Intrinsics;

public final class GameSortTopBean
{
    /**
     * Starts empty; setId rejects null, so it is never null.
     */
    private String id = "";

    /**
     * The only field with no default; its setter assigns directly, without the null check the
     * other String setters make.
     */
    private String nickname;

    private int time;

    /**
     * Held as text with a default of "0"; no parsing or numeric check is done.
     */
    private String score = "0";

    private int sortId;

    private String lang = "";

    public final String getId() {
        return id;
    }

    public final void setId(final String id) {
        Intrinsics.checkNotNullParameter(id, "<set-?>");
        this.id = id;
    }

    public final String getNickname() {
        return nickname;
    }

    public final void setNickname(final String nickname) {
        this.nickname = nickname;
    }

    public final int getTime() {
        return time;
    }

    public final void setTime(final int time) {
        this.time = time;
    }

    public final String getScore() {
        return score;
    }

    /**
     * The value is not checked to be numeric, so any non-null text, such as "abc", is stored as
     * given.
     */
    public final void setScore(final String score_param) {
        Intrinsics.checkNotNullParameter(score_param, "<set-?>");
        score = score_param;
    }

    public final int getSortId() {
        return sortId;
    }

    public final void setSortId(final int sortId) {
        this.sortId = sortId;
    }

    public final String getLang() {
        return lang;
    }

    public final void setLang(final String lang) {
        Intrinsics.checkNotNullParameter(lang, "<set-?>");
        this.lang = lang;
    }
}
