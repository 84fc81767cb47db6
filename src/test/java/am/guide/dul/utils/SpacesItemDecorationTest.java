/*
 * Checks the spacing that SpacesItemDecoration adds around the items of a three-column grid, once
 * with the edge option on and once off. The offsets helper builds a real RecyclerView with six
 * blank items and lays it out at a fixed size. It then reads back each item's four decoration
 * sizes from the layout manager, and the test compares them with the expected table.
 */
package am.guide.dul.utils;

import static org.junit.Assert.assertArrayEquals;

import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class SpacesItemDecorationTest {

    /**
     * With the edge option on, each column's left and right add up to 40 (30+10, 20+20, 10+30),
     * and two neighbours share 10+20 = 30. Only the first row gets a top of 30. With it off, the
     * outer edges are 0, neighbours still share 20+10 = 30, and only the second row gets a top.
     */
    @Test
    public void threeColumnGridGetsEvenOffsets() {
        // left, top, right, bottom of items 0..5, two rows of three
        assertArrayEquals(new int[][]{{30, 30, 10, 30}, {20, 30, 20, 30}, {10, 30, 30, 30},
                {30, 0, 10, 30}, {20, 0, 20, 30}, {10, 0, 30, 30}}, offsets(true));
        assertArrayEquals(new int[][]{{0, 0, 20, 0}, {10, 0, 10, 0}, {20, 0, 0, 0},
                {0, 30, 20, 0}, {10, 30, 10, 0}, {20, 30, 0, 0}}, offsets(false));
    }

    private static int[][] offsets(boolean includeEdge) {
        RecyclerView grid = new RecyclerView(RuntimeEnvironment.getApplication());
        GridLayoutManager layout = new GridLayoutManager(grid.getContext(), 3);
        grid.setLayoutManager(layout);
        grid.addItemDecoration(new SpacesItemDecoration(3, 30, includeEdge));
        grid.setAdapter(new RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            @Override
            public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
                View item = new View(parent.getContext());
                item.setLayoutParams(new RecyclerView.LayoutParams(-1, 50));
                return new RecyclerView.ViewHolder(item) {
                };
            }

            @Override
            public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            }

            @Override
            public int getItemCount() {
                return 6;
            }
        });
        // A width spec of exactly 300 fixes each column at 100 pixels. A height spec of 0 is
        // unspecified.
        grid.measure(View.MeasureSpec.makeMeasureSpec(300, View.MeasureSpec.EXACTLY), 0);
        // A 600-pixel height easily holds two 50-pixel rows, so all six items are laid out as
        // children.
        grid.layout(0, 0, 300, 600);

        // Rows follow child order, so the array only matches the expected table while every item
        // is on screen.
        int[][] offsets = new int[grid.getChildCount()][];
        for (int i = 0; i < offsets.length; i++) {
            View item = grid.getChildAt(i);
            offsets[i] = new int[]{layout.getLeftDecorationWidth(item), layout.getTopDecorationHeight(item),
                    layout.getRightDecorationWidth(item), layout.getBottomDecorationHeight(item)};
        }
        return offsets;
    }
}
