/*
 * Two Robolectric checks on how the app is assembled. The first reads a string, a color and a
 * string array, all declared by library modules, through the application's context, so the merged
 * resources are reachable from the app. The second lays four fixed-size tiles into a RecyclerView
 * using the home screen's grid layout manager and checks that all of them are placed on screen.
 */
package com.belvirex.qiaoanzhilian;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Context;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import com.belvirex.qiaoanzhilian.ui.activity.home_four_picture.SingleItemScrollGridLayoutManager;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class BuildSmokeTest {

    @Test
    public void givenSdkResourceIdsResolve() {
        Context app = RuntimeEnvironment.getApplication();
        assertEquals("Smart Eye", app.getString(com.belvirex.androidmysdk.R.string.app_name));
        assertEquals(0xFF000000, app.getColor(com.belvirex.androidmysdk.R.color.black));
        assertEquals(4, app.getResources().getStringArray(com.valletor.ffmpeg.R.array.speed).length);
    }

    @Test
    public void fourPictureGridShowsItsTiles() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        RecyclerView list = new RecyclerView(activity);
        // Span count 2 with horizontal orientation gives two rows, so the four 200 px tiles form
        // two columns of two inside the 400 x 400 area.
        list.setLayoutManager(new SingleItemScrollGridLayoutManager(activity, 2, RecyclerView.HORIZONTAL, false));
        list.setAdapter(new RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            @NonNull @Override
            public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
                TextView v = new TextView(parent.getContext());
                // A fixed tile size keeps the layout arithmetic predictable: 2 x 200 = 400 in each
                // direction.
                v.setLayoutParams(new RecyclerView.LayoutParams(200, 200));
                return new RecyclerView.ViewHolder(v) { };
            }
            @Override
            public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
                ((TextView) holder.itemView).setText("Camera " + (position + 1));
            }
            @Override
            public int getItemCount() { return 4; }
        });
        activity.setContentView(list, new ViewGroup.LayoutParams(400, 400));
        // Measuring and laying out by hand places the children now, before the assertions, without
        // waiting for a frame.
        list.measure(400, 400);
        list.layout(0, 0, 400, 400);
        assertEquals(4, list.getChildCount());
        assertEquals("Camera 1", ((TextView) list.getChildAt(0)).getText().toString());
        // The fourth tile sits in the second column, so its right edge must stay within the 400 px
        // width.
        assertTrue(list.getChildAt(3).getRight() <= 400);
    }
}
