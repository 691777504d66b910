package com.belvirex.qiaoanzhilian.ali.data.bean;

import android.app.Activity;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.belvirex.qiaoanzhilian.R;

import java.util.ArrayList;

/**
 * One cell of the motion detection area grid (5 x 5 cells over the camera picture, row by row):
 * the cell's view and whether it is armed (showType 1) or not (0).
 */
public class MoveSenseAreaData {

    private static final MoveSenseAreaData INSTANCE = new MoveSenseAreaData(null);

    private final ImageView imageView;
    private int showType;

    private MoveSenseAreaData(ImageView imageView) {
        this.imageView = imageView;
    }

    public static MoveSenseAreaData getInstance() {
        return INSTANCE;
    }

    /**
     * The cells of the grid in the activity's layout (R.id.sense_area_grid), first cell first,
     * each unselected until the screen draws the device's areas.
     */
    public ArrayList<MoveSenseAreaData> getMoveSenseAreaDataArrayList(Activity activity) {
        ArrayList<MoveSenseAreaData> list = new ArrayList<>();
        ViewGroup grid = activity.findViewById(R.id.sense_area_grid);
        for (int i = 0; i < grid.getChildCount(); i++) {
            list.add(new MoveSenseAreaData((ImageView) grid.getChildAt(i)));
        }
        return list;
    }

    public ImageView getImageView() {
        return imageView;
    }

    public int getShowType() {
        return showType;
    }

    public void setShowType(int showType) {
        this.showType = showType;
    }
}
