package app.listener2;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;

/**
 * Gets the item's adapter, its view and an int action type.
 */
public interface OnItemActionListener extends OnItemClickListener {
    void onItemAction(BaseQuickAdapter adapter, View itemView, int actionType);

    @Override
    default void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
        onItemAction(adapter, view, position);
    }
}
