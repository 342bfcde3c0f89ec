/*
 * Plain holder for one score entry, with the score kept as a long; it has no logic beyond getters
 * and setters.
 */
package com.garlelor.bestscore.db;

import kotlin.jvm.internal.Intrinsics;

public final class GameSortBean
{

    private String id = "";

    /**
     * Unlike id and lang, nickname has no default, so it stays null until set.
     */
    private String nickname;

    private int time;

    private long score;

    private int sortId;

    /**
     * Defaults to an empty string; setLang rejects null, so it is never null.
     */
    private String lang = "";

    public final String getId() {
        return id;
    }

    public final void setId(final String id) {
        // The value goes through Intrinsics.checkNotNullParameter with the tag "<set-?>" before
        // assignment, as in setLang;
        // setNickname makes no such call.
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

    public final long getScore() {
        return score;
    }

    /**
     * Any long is accepted, including negative values; nothing is range-checked.
     */
    public final void setScore(final long score) {
        this.score = score;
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
