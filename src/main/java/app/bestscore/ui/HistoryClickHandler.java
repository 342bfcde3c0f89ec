/*
 * Handles taps and pull-to-refresh on the history screen. A tapped record that is not a header is
 * looked up in the activity's records list and sent to PlayGameStepActivity under the "h_data"
 * extra. A refresh gesture only calls the activity's refresh.
 */
package app.bestscore.ui;

import android.content.Intent;
import android.view.View;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

import com.garlelor.bestscore.activity.HistoryActivity;
import com.garlelor.bestscore.activity.PlayGameStepActivity;

import com.chad.library.adapter.base.BaseQuickAdapter;

import app.listener2.OnItemActionListener;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout.OnRefreshListener;

import model.GameRecord;

public final class HistoryClickHandler implements OnRefreshListener, OnItemActionListener {

    public final HistoryActivity activity;

    public HistoryClickHandler(HistoryActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onItemAction(BaseQuickAdapter adapter, View view, int position) {
        HistoryActivity activity = this.activity;
        Intrinsics.checkParameterIsNotNull(activity, "this$0");

        Intrinsics.checkParameterIsNotNull(view, "<anonymous parameter 1>");
        // The record is taken from activity.records, not from the adapter, so both lists must stay
        // in the same order. getOrNull returns null for an out-of-range position, so such a tap
        // does nothing instead of throwing.
        GameRecord item = CollectionsKt.getOrNull(activity.records, position);

        // Header rows are not opened
        if (item != null && !item.isHeader) {
            Intent intent = new Intent(activity, PlayGameStepActivity.class);
            // putExtra with an object compiles only if GameRecord is Serializable or Parcelable.
            intent.putExtra("h_data", item);
            activity.startActivity(intent);
        }
    }

    @Override
    public final void onRefresh() {
        HistoryActivity activity = this.activity;
        Intrinsics.checkParameterIsNotNull(activity, "this$0");
        activity.refresh();
    }
}
