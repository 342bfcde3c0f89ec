/*
 * Binds one leaderboard entry into each row of the item_sort layout. Each item is cast to
 * GameSortTopBean, and its rank, country name, nickname, score and flag image are written into the
 * row's views. The adapter also supplies a load-more module, which wraps whichever adapter is
 * passed in, so more pages can be appended later.
 */
package app.bestscore.ui;

import kotlin.jvm.internal.Intrinsics;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.garlelor.bestscore.R;
import com.garlelor.bestscore.db.GameSortTopBean;

import java.util.Locale;

import com.chad.library.adapter.base.BaseQuickAdapter;

import com.chad.library.adapter.base.module.BaseLoadMoreModule;
import com.chad.library.adapter.base.module.LoadMoreModule;

import scoring.ScoreUtil;

import flags.CountryFlags;

import config.FeatureFlags;

public final class GameSortAdapter extends BaseQuickAdapter implements LoadMoreModule {

    public GameSortAdapter() {
        // The row layout is fixed here, and no initial data is given.
        super(R.layout.item_sort, null);
    }

    @Override
    public final BaseLoadMoreModule addLoadMoreModule(BaseQuickAdapter<?, ?> baseQuickAdapter) {
        Intrinsics.checkNotNullParameter(baseQuickAdapter, "baseQuickAdapter");
        return new BaseLoadMoreModule(baseQuickAdapter);
    }

    @Override
    public final void convert(BaseViewHolder holder, Object item) {
        // The cast throws ClassCastException for any other item type. The null check comes after
        // it because a null reference passes the cast.
        GameSortTopBean bean = (GameSortTopBean) item;
        Intrinsics.checkNotNullParameter(bean, "item");

        int sortId = bean.getSortId();
        holder.setText(R.id.sort, FeatureFlags.format(sortId));

        String lang = bean.getLang();
        // lang is used as a region code with an empty language, so getDisplayName gives just the
        // country name in the device's default locale. For example, "DE" shows "Germany" on an
        // English device.
        Locale locale = new Locale("", lang);
        holder.setText(R.id.country_name, locale.getDisplayName());

        String nickname = bean.getNickname();
        holder.setText(R.id.nick_name, nickname);

        String scoreText = FeatureFlags.format(ScoreUtil.toDisplayValue(bean.getScore()));
        holder.setText(R.id.score, scoreText);

        // The flag is looked up from the same lang value as the country name, so the two stay
        // consistent.
        int flag = CountryFlags.flagFor(bean.getLang());
        holder.setImageResource(R.id.country_img, flag);
    }
}
