package app.bestscore.ui;

import android.content.Intent;
import android.view.View;

import checks.Checks;

import com.garlelor.bestscore.activity.HistoryActivity;
import com.garlelor.bestscore.activity.PlayGameStepActivity;

import listadapter.BaseItemAdapter;

import app.listener2.OnItemActionListener;
import listener.OnRefreshListener;

import model.GameRecord;

import util.ListUtils;

public final class HistoryClickHandler implements OnRefreshListener, OnItemActionListener {

    public final HistoryActivity activity;

    public HistoryClickHandler(HistoryActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onItemAction(BaseItemAdapter adapter, View view, int position) {
        HistoryActivity activity = this.activity;
        Checks.checkParameterIsNotNull(activity, "this$0");

        Checks.checkParameterIsNotNull(view, "<anonymous parameter 1>");
        // A position outside records yields null, and the tap is ignored instead of throwing.
        GameRecord item = (GameRecord) ListUtils.getOrNull(position, activity.records);

        // Header rows are not opened
        if (item != null && !item.isHeader) {
            Intent intent = new Intent(activity, PlayGameStepActivity.class);
            // The whole record is sent as an Intent extra under "h_data", so GameRecord must be
            // Serializable or Parcelable.
            intent.putExtra("h_data", item);
            activity.startActivity(intent);
        }
    }

    @Override
    public final void onRefresh() {
        HistoryActivity activity = this.activity;
        Checks.checkParameterIsNotNull(activity, "this$0");
        activity.refresh();
    }
}
