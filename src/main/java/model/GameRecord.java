/*
 * A row type for game history that also serves as a section header in the history list through
 * SectionEntity. Because it is Serializable, a whole record can be put into an Intent.
 */
package model;

import com.chad.library.adapter.base.entity.SectionEntity;

import java.io.Serializable;
import java.util.List;

/**
 * One finished game of the history table, or a date header row of the history list (isHeader and
 * headerTitle are not stored). The whole record travels as the Intent extra "h_data".
 */
public final class GameRecord implements SectionEntity, Serializable {

    public long id;

    public long time;

    public long score;

    public int usedTime;

    public int pendingValue;

    /** The points of each move. */
    public List<Long> stepScores;

    /** The board of each step, one string each. */
    public List<String> steps;

    public boolean isHeader;

    public String headerTitle;

    /**
     * The header flag is set only here, and SectionEntity reads it back through isHeader().
     */
    public GameRecord(final boolean isHeader) {
        this.isHeader = isHeader;
    }

    @Override
    public boolean isHeader() {
        return isHeader;
    }
}
