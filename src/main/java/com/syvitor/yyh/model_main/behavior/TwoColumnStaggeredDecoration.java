/*
 * Sets item spacing for a two-column StaggeredGridLayoutManager list. Each item gets half the
 * horizontal gap on its inner side, and every item after the first two adapter positions gets the
 * full vertical gap on top. The constructor converts both spacings from dp to px once, so
 * getItemOffsets only reads the stored pixel values.
 */
package com.syvitor.yyh.model_main.behavior;

import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

/**
 * 1.用于双列瀑布流的间距的设置
 * 2.由于双列瀑布流中item的spanCount是2，因此在getItemOffsets中可以对当前的view（item）获得其所在的spanIndex，
 * 左列的spanIndex是0，右列的spanIndex是1.
 * 3.如果是左列时（spanIndex == 0），则left = 0,right = 水平间距/2；反之如果是右列（spanIndex == 1）、则right = 0,left = 水平间距/2；
 * 4.同理，如果是前两个item（position为0或1）时，top = 0，从第三个item（position >= 2）起，则top = 垂直间距；
 */
public class TwoColumnStaggeredDecoration extends RecyclerView.ItemDecoration{
    private int horizontalSpacing; //水平方向间距
    private int verticalSpacing; //垂直方向间距

    public TwoColumnStaggeredDecoration(int horizontalSpacing, int verticalSpacing, RecyclerView recyclerView) {
        // Example: 10 dp at density 3.0 becomes (int)(30 + 0.5) = 30 px.
        this.horizontalSpacing = dpToPx(horizontalSpacing, recyclerView);
        this.verticalSpacing = dpToPx(verticalSpacing, recyclerView);
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        //获取当前Item所在的列
        int spanIndex = ((StaggeredGridLayoutManager.LayoutParams) view.getLayoutParams()).getSpanIndex();
        if (spanIndex == 0) { //左列
            // Integer halving: 30 px gives 15 on each side, but an odd 31 px also gives 15 + 15,
            // so the gap is 30.
            outRect.right = horizontalSpacing / 2;
            outRect.left = 0;
        }else { //右列
            outRect.left = horizontalSpacing / 2;
            outRect.right = 0;
        }
        // A view with no adapter position returns RecyclerView.NO_POSITION (-1), which takes the
        // top = 0 branch.
        if (parent.getChildAdapterPosition(view) >= 2){ //从第三个item起
            outRect.top = verticalSpacing;
        }else { //前两个item
            outRect.top = 0;
        }
        outRect.bottom = 0;
    }

    /**
     * dp -> px
     */
    private int dpToPx(int pxValue, RecyclerView recyclerView){
        float density = recyclerView.getContext().getResources().getDisplayMetrics().density;
        // Adding 0.5 before truncating rounds to the nearest pixel for non-negative values, e.g. 5
        // × 2.625 = 13.125 → 13.
        return (int) (pxValue * density + 0.5f);
    }
}
