/*
 * Shows the history list with two row kinds: section headers from item_history_header and game
 * rows from item_history. A game row shows the record's score as a plain decimal and posts a
 * BoardSetupTask to the row's PlayGameView. The score uses the current locale or English,
 * depending on FeatureFlags.localizedNumbers. Header rows skip convert: onBindViewHolder writes
 * the record's headerTitle directly, and isFixedViewType reports the header type as fixed, so the
 * base adapter handles it like its own fixed views.
 */
package app.bestscore.ui;

import kotlin.jvm.internal.Intrinsics;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.garlelor.bestscore.R;
import com.garlelor.bestscore.view.PlayGameView;

import com.chad.library.adapter.base.entity.SectionEntity;

import holder.BoardSetupTask;

import java.util.List;
import java.util.Locale;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;

import com.chad.library.adapter.base.module.BaseLoadMoreModule;
import com.chad.library.adapter.base.module.LoadMoreModule;

import app.util.LocaleUtils;

import model.GameRecord;

import config.FeatureFlags;

public final class HistoryMultiAdapter extends BaseMultiItemQuickAdapter<GameRecord, BaseViewHolder> implements LoadMoreModule {

    public HistoryMultiAdapter() {
        // No data is given at construction. The two registered types map each GameRecord's item
        // type to a layout.
        super(null);
        addItemType(SectionEntity.HEADER_TYPE, R.layout.item_history_header);
        addItemType(SectionEntity.NORMAL_TYPE, R.layout.item_history);
    }

    @Override
    public final BaseLoadMoreModule addLoadMoreModule(BaseQuickAdapter<?, ?> baseQuickAdapter) {
        Intrinsics.checkParameterIsNotNull(baseQuickAdapter, "baseQuickAdapter");
        return new BaseLoadMoreModule(baseQuickAdapter);
    }

    @Override
    public final void convert(BaseViewHolder holder, GameRecord record) {
        Intrinsics.checkParameterIsNotNull(record, "item");

        Long score = record.score;

        String scoreText;
        if (FeatureFlags.localizedNumbers) {
            // %d has no grouping flag, so 1234567 becomes "1234567". In some locales the digits
            // themselves may be localized. A null score is formatted as "null".
            scoreText = String.format(LocaleUtils.currentLocale(), "%d", new Object[]{score});
        } else {
            scoreText = String.format(Locale.ENGLISH, "%d", new Object[]{score});
        }
        Intrinsics.checkExpressionValueIsNotNull(scoreText, "format(locale, format, *args)");

        holder.setText(R.id.score, scoreText);
        PlayGameView gameView = (PlayGameView) holder.getView(R.id.game_view);
        // post runs the board setup later on the view's thread instead of during binding.
        gameView.post(new BoardSetupTask(gameView, 5, record));
    }

    @Override
    public final boolean isFixedViewType(int type) {
        // The header type is added to the types the base adapter already treats as fixed.
        return super.isFixedViewType(type) || type == SectionEntity.HEADER_TYPE;
    }

    @Override
    public final void onBindViewHolder(BaseViewHolder viewHolder, int position) {
        if (viewHolder.getItemViewType() == SectionEntity.HEADER_TYPE) {
            // The data index is taken to equal the adapter position, with no offset.
            GameRecord record = getData().get(position + 0);
            Intrinsics.checkParameterIsNotNull(record, "item");
            viewHolder.setText(R.id.history_header, record.headerTitle);
        } else {
            super.onBindViewHolder(viewHolder, position);
        }
    }

    @Override
    public final void onBindViewHolder(BaseViewHolder viewHolder, int position, List payloads) {
        Intrinsics.checkParameterIsNotNull(payloads, "payloads");

        // Empty payloads mean a full rebind. A partial update on a header row changes nothing in
        // its view.
        if (payloads.isEmpty()) {
            onBindViewHolder(viewHolder, position);
        } else if (viewHolder.getItemViewType() == SectionEntity.HEADER_TYPE) {
            SectionEntity item = getData().get(position + 0);
            Intrinsics.checkParameterIsNotNull(item, "item");
        } else {
            super.onBindViewHolder(viewHolder, position, payloads);
        }
    }
}
