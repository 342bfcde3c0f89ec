package app.bestscore.ui;

import checks.Checks;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.garlelor.bestscore.R;
import com.garlelor.bestscore.db.GameSortTopBean;

import java.util.Locale;

import listadapter.BaseItemAdapter;

import loadmore.LoadMoreHelper;
import loadmore.LoadMoreModule;

import scoring.ScoreUtil;

import support.CountryFlags;

import util.FeatureFlags;

public final class GameSortAdapter extends BaseItemAdapter implements LoadMoreModule {

    public GameSortAdapter() {
        // One row layout serves every item, and the adapter starts with no data.
        super(R.layout.item_sort, null);
    }

    @Override
    public final LoadMoreHelper getLoadMoreModule(BaseItemAdapter baseQuickAdapter) {
        Checks.checkParameterIsNotNull(baseQuickAdapter, "baseQuickAdapter");
        return new LoadMoreHelper(baseQuickAdapter);
    }

    @Override
    public final void convert(BaseViewHolder holder, Object item) {
        GameSortTopBean bean = (GameSortTopBean) item;
        Checks.checkParameterIsNotNull(bean, "item");

        int sortId = bean.getSortId();
        holder.setText(R.id.sort, FeatureFlags.format(sortId));

        String lang = bean.getLang();
        // An empty language with lang as the country builds a region-only locale. getDisplayName
        // then shows the country name in the default locale.
        Locale locale = new Locale("", lang);
        holder.setText(R.id.country_name, locale.getDisplayName());

        String nickname = bean.getNickname();
        holder.setText(R.id.nick_name, nickname);

        String format = FeatureFlags.format(ScoreUtil.toDisplayValue(bean.getScore()));
        holder.setText(R.id.score, format);

        // The flag is looked up from the same lang code that names the country, so image and name
        // stay in step.
        int flag = CountryFlags.flagResId(bean.getLang());
        holder.setImageResource(R.id.country_img, flag);
    }
}
