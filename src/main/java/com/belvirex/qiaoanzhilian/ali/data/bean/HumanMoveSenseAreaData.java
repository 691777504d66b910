package com.belvirex.qiaoanzhilian.ali.data.bean;

import android.app.Activity;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.belvirex.qiaoanzhilian.R;

import java.util.ArrayList;

/**
 * One cell of the area grid of the AI detections (people, pets, parcels ...: 2 x 2 cells over the
 * camera picture, row by row): the cell's view and whether it is armed (showType 1) or not (0).
 */
public class HumanMoveSenseAreaData {

    private static final HumanMoveSenseAreaData INSTANCE = new HumanMoveSenseAreaData(null);

    private final ImageView imageView;
    private int showType;

    private HumanMoveSenseAreaData(ImageView imageView) {
        this.imageView = imageView;
    }

    public static HumanMoveSenseAreaData getInstance() {
        return INSTANCE;
    }

    /**
     * The cells of the grid in the activity's layout (R.id.sense_area_grid), first cell first,
     * each unselected until the screen draws the device's areas.
     */
    public ArrayList<HumanMoveSenseAreaData> getMoveSenseAreaDataArrayList(Activity activity) {
        ArrayList<HumanMoveSenseAreaData> list = new ArrayList<>();
        ViewGroup grid = activity.findViewById(R.id.sense_area_grid);
        for (int i = 0; i < grid.getChildCount(); i++) {
            list.add(new HumanMoveSenseAreaData((ImageView) grid.getChildAt(i)));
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
