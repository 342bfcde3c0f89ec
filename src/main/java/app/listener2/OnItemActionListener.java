package app.listener2;

import android.view.View;

import finish.FinishInfo;

/**
 * Gets the item's FinishInfo, its view and an int action type.
 */
public interface OnItemActionListener {
    void onItemAction(FinishInfo finishInfo, View itemView, int actionType);
}
