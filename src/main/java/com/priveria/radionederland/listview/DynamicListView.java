package com.priveria.radionederland.listview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.BaseAdapter;
import android.widget.ListView;

import com.priveria.radionederland.stations.Station;

import storage.FavoriteStore;

import java.util.ArrayList;

/**
 * ListView whose rows are reordered by drag and drop: a long press picks a row up, moving the finger
 * moves it row by row through the list given to setStationList (the adapter's own list), and lifting
 * the finger saves the new order in FavoriteStore.
 */
public class DynamicListView extends ListView {
    private ArrayList<Station> stationList;
    /**
     * Index in stationList of the row being dragged, or INVALID_POSITION when no drag is under
     * way.
     */
    private int mobilePosition = INVALID_POSITION;

    public DynamicListView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Returning true consumes the long press, so no click follows. The drag begins with the
        // next move.
        setOnItemLongClickListener((parent, view, position, id) -> {
            mobilePosition = position;
            return true;
        });
    }

    /**
     * The list is used as given, not copied. It must be the adapter's own list so moves show after
     * notifyDataSetChanged, and it must be set before any long press.
     */
    public void setStationList(ArrayList<Station> list) {
        stationList = list;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (mobilePosition == INVALID_POSITION) {
            return super.onTouchEvent(event);
        }
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_MOVE -> {
                // The picked row takes the place of the row under the finger; the list does not
                // scroll while a row is picked up.
                int position = pointToPosition((int) event.getX(), (int) event.getY());
                if (position != INVALID_POSITION && position != mobilePosition) {
                    // Removing and then inserting shifts the rows in between by one. For example,
                    // moving row 2 to row 5 puts the old rows 3 to 5 at 2 to 4.
                    stationList.add(position, stationList.remove(mobilePosition));
                    mobilePosition = position;
                    ((BaseAdapter) getAdapter()).notifyDataSetChanged();
                }
                return true;
            }
            case MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                mobilePosition = INVALID_POSITION;
                // Saved on cancel as well, so an interrupted drag keeps the order reached so far.
                FavoriteStore.saveFavorites(getContext(), stationList);
            }
        }
        return super.onTouchEvent(event);
    }
}
