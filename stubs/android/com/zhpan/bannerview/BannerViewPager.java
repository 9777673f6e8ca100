// Stand-in for BannerViewPager (com.zhpan.bannerview), written from this app's calls: a FrameLayout
// hosting a ViewPager2 that pages endlessly over more than one item, scrolls on its own between
// startLoop and stopLoop (paused with the lifecycle given), reports real positions, and, once an
// indicator style is set, draws one rounded bar per item (the checked one in its own width and colour).
package com.zhpan.bannerview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import androidx.annotation.NonNull;
import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;
import com.zhpan.bannerview.utils.BannerUtils;
import java.util.List;

public class BannerViewPager<T> extends FrameLayout {
    /** Copies of the data shown one after another when paging endlessly; paging starts in the middle. */
    private static final int ROUNDS = 2000;
    private static final long INTERVAL_MS = 3000;

    private final ViewPager2 pager;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Runnable nextPage = this::showNextPage;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF bar = new RectF();
    private BaseBannerAdapter<T> adapter;
    private boolean looping;
    private boolean indicatorShown;
    private int indicatorGap, indicatorHeight, indicatorWidth, indicatorCheckedWidth;
    private int indicatorColor = 0x80FFFFFF, indicatorCheckedColor = 0xFFFFFFFF;

    public BannerViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
        int dp4 = Math.round(4 * getResources().getDisplayMetrics().density);
        indicatorGap = indicatorHeight = indicatorWidth = indicatorCheckedWidth = dp4;
        pager = new ViewPager2(context);
        addView(pager, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        pager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                invalidate();
            }

            @Override
            public void onPageScrollStateChanged(int state) {
                // A page dragged by hand restarts the wait for the next automatic page.
                handler.removeCallbacks(nextPage);
                if (state == ViewPager2.SCROLL_STATE_IDLE && looping) schedule();
            }
        });
    }

    public void setAdapter(BaseBannerAdapter<T> adapter) {
        this.adapter = adapter;
    }

    /** Pauses automatic paging while the owner is paused and stops it when the owner is destroyed. */
    public void setLifecycleRegistry(Lifecycle lifecycle) {
        lifecycle.addObserver(new DefaultLifecycleObserver() {
            @Override
            public void onResume(@NonNull LifecycleOwner owner) {
                if (looping) schedule();
            }

            @Override
            public void onPause(@NonNull LifecycleOwner owner) {
                handler.removeCallbacks(nextPage);
            }

            @Override
            public void onDestroy(@NonNull LifecycleOwner owner) {
                stopLoop();
            }
        });
    }

    /** Puts the adapter's pages into the pager; call after setAdapter. */
    public void create() {
        Pages pages = new Pages();
        adapter.registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
            @Override
            public void onChanged() {
                pages.notifyDataSetChanged();
            }
        });
        pager.setAdapter(pages);
    }

    /** Shows list from its first item. */
    public void refreshData(List<T> list) {
        adapter.setData(list);
        int size = adapter.getItemCount();
        pager.setCurrentItem(size > 1 ? size * (ROUNDS / 2) : 0, false);
        invalidate();
    }

    public List<T> getData() {
        return adapter.mList;
    }

    public int getCurrentItem() {
        return BannerUtils.getRealPosition(pager.getCurrentItem(), adapter.getItemCount());
    }

    /** Goes to the item at position in the data. */
    public void setCurrentItem(int position, boolean smoothScroll) {
        int current = pager.getCurrentItem();
        pager.setCurrentItem(current - getCurrentItem() + position, smoothScroll);
    }

    /** callback hears of each selected page, as its position in the data rather than the page position. */
    public void registerOnPageChangeCallback(ViewPager2.OnPageChangeCallback callback) {
        pager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                callback.onPageSelected(real(position));
            }
        });
    }

    public void startLoop() {
        looping = true;
        schedule();
    }

    public void stopLoop() {
        looping = false;
        handler.removeCallbacks(nextPage);
    }

    public BannerViewPager<T> setIndicatorStyle(int style) {
        indicatorShown = true;
        return this;
    }

    public BannerViewPager<T> setIndicatorSliderGap(int gap) {
        indicatorGap = gap;
        return this;
    }

    /** The checked bar moves from one item to the next at once, whatever the mode. */
    public BannerViewPager<T> setIndicatorSlideMode(int mode) {
        return this;
    }

    public BannerViewPager<T> setIndicatorHeight(int height) {
        indicatorHeight = height;
        return this;
    }

    public BannerViewPager<T> setIndicatorSliderColor(int normalColor, int checkedColor) {
        indicatorColor = normalColor;
        indicatorCheckedColor = checkedColor;
        return this;
    }

    public BannerViewPager<T> setIndicatorSliderWidth(int normalWidth, int checkedWidth) {
        indicatorWidth = normalWidth;
        indicatorCheckedWidth = checkedWidth;
        return this;
    }

    private int real(int position) {
        return BannerUtils.getRealPosition(position, adapter.getItemCount());
    }

    private void schedule() {
        handler.removeCallbacks(nextPage);
        handler.postDelayed(nextPage, INTERVAL_MS);
    }

    private void showNextPage() {
        if (adapter != null && adapter.getItemCount() > 1) {
            pager.setCurrentItem(pager.getCurrentItem() + 1, true);
        }
        if (looping) schedule();
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        super.dispatchDraw(canvas);
        int size = adapter == null ? 0 : adapter.getItemCount();
        if (!indicatorShown || size < 2) return;
        int checked = getCurrentItem();
        float left = (getWidth() - (size - 1) * (indicatorWidth + indicatorGap) - indicatorCheckedWidth) / 2f;
        float bottom = getHeight() - 2 * indicatorHeight;
        float radius = indicatorHeight / 2f;
        for (int i = 0; i < size; i++) {
            int width = i == checked ? indicatorCheckedWidth : indicatorWidth;
            paint.setColor(i == checked ? indicatorCheckedColor : indicatorColor);
            bar.set(left, bottom - indicatorHeight, left + width, bottom);
            canvas.drawRoundRect(bar, radius, radius, paint);
            left += width + indicatorGap;
        }
    }

    /** The pages the pager shows: ROUNDS copies of the adapter's items when there are two or more. */
    private class Pages extends RecyclerView.Adapter<BaseViewHolder<T>> {
        @NonNull
        @Override
        public BaseViewHolder<T> onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            BaseViewHolder<T> holder = adapter.onCreateViewHolder(parent, viewType);
            // ViewPager2 requires pages that fill it both ways.
            holder.itemView.setLayoutParams(new RecyclerView.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            return holder;
        }

        @Override
        public void onBindViewHolder(@NonNull BaseViewHolder<T> holder, int position) {
            adapter.onBindViewHolder(holder, real(position));
        }

        @Override
        public int getItemCount() {
            int size = adapter.getItemCount();
            return size > 1 ? size * ROUNDS : size;
        }
    }
}
