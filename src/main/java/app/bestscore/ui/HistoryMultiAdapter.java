package app.bestscore.ui;

import checks.Checks;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.garlelor.bestscore.R;
import com.garlelor.bestscore.view.PlayGameView;

import entity.ListItem;

import holder.BoardSetupTask;

import java.util.List;
import java.util.Locale;

import listadapter.BaseItemAdapter;
import listadapter.MultiItemAdapter;

import loadmore.LoadMoreHelper;
import loadmore.LoadMoreModule;

import app.util.LocaleUtils;

import model.GameRecord;

import util.FeatureFlags;

public final class HistoryMultiAdapter extends MultiItemAdapter implements LoadMoreModule {

    public HistoryMultiAdapter() {
        super(null);
        // -99 marks header rows and -100 regular rows; each item's type must match one of these to
        // pick a layout.
        addItemType(-99, R.layout.item_history_header);
        addItemType(-100, R.layout.item_history);
    }

    @Override
    public final LoadMoreHelper getLoadMoreModule(BaseItemAdapter baseQuickAdapter) {
        Checks.checkParameterIsNotNull(baseQuickAdapter, "baseQuickAdapter");
        return new LoadMoreHelper(baseQuickAdapter);
    }

    @Override
    public final void convert(BaseViewHolder holder, Object item) {
        GameRecord record = (GameRecord) item;
        Checks.checkParameterIsNotNull(record, "item");

        Long score = record.score;

        String format;
        if (FeatureFlags.useDeviceLocale) {
            // %d follows the given locale's digits. With the flag off, English keeps ASCII digits,
            // for example 2048.
            format = String.format(LocaleUtils.currentLocale(), "%d", new Object[]{score});
        } else {
            format = String.format(Locale.ENGLISH, "%d", new Object[]{score});
        }
        Checks.checkExpressionValueIsNotNull(format, "format(locale, format, *args)");

        holder.setText(R.id.score, format);
        PlayGameView gameView = (PlayGameView) holder.getView(R.id.game_view);
        // Posting defers the board setup to the view's message queue, after the current layout
        // pass.
        gameView.post(new BoardSetupTask(gameView, 5, record));
    }

    @Override
    public final boolean isFixedViewType(int type) {
        // Adds the header type to the fixed types the base adapter already reports.
        return super.isFixedViewType(type) || type == -99;
    }

    @Override
    public final void onBindViewHolder(BaseViewHolder viewHolder, int position) {
        // Headers are bound here with just their title, so convert() only ever sees regular rows.
        if (viewHolder.getItemViewType() == -99) {
            // Data is indexed by the adapter position as is, with no header offset.
            ListItem item = (ListItem) data.get(position + 0);
            GameRecord record = (GameRecord) item;
            Checks.checkParameterIsNotNull(record, "item");
            viewHolder.setText(R.id.history_header, record.headerTitle);
        } else {
            super.onBindViewHolder(viewHolder, position);
        }
    }

    @Override
    public final void onBindViewHolder(BaseViewHolder viewHolder, int position, List payloads) {
        Checks.checkParameterIsNotNull(payloads, "payloads");

        // Empty payloads mean a full rebind. A header with payloads only has its item checked and
        // its views left unchanged.
        if (payloads.isEmpty()) {
            onBindViewHolder(viewHolder, position);
        } else if (viewHolder.getItemViewType() == -99) {
            ListItem item = (ListItem) data.get(position + 0);
            Checks.checkParameterIsNotNull(item, "item");
        } else {
            super.onBindViewHolder(viewHolder, position, payloads);
        }
    }
}
