// Stand-in for the Skeleton library (com.ethanhua.skeleton), written from this app's calls: shows a
// placeholder layout in a view's place, or count rows of it in a RecyclerView, until hide().
// The placeholder is static: the shimmer settings (shimmer, color, angle, duration) are accepted
// and not drawn.
package com.ethanhua.skeleton;

import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

public final class Skeleton {
    private Skeleton() {}

    public static ViewSkeletonScreen bind(View view) {
        return new ViewSkeletonScreen(view);
    }

    public static RecyclerViewSkeletonScreen bind(RecyclerView recyclerView) {
        return new RecyclerViewSkeletonScreen(recyclerView);
    }

    /** Settings both forms take; the shimmer ones have no effect on the static placeholder. */
    @SuppressWarnings("unchecked")
    public abstract static class Builder<B extends Builder<B>> implements SkeletonScreen {
        int layoutId;

        public B load(int layoutId) {
            this.layoutId = layoutId;
            return (B) this;
        }

        public B color(int colorRes) {
            return (B) this;
        }

        public B shimmer(boolean shimmer) {
            return (B) this;
        }

        public B angle(int angle) {
            return (B) this;
        }

        public B duration(int duration) {
            return (B) this;
        }

        public SkeletonScreen show() {
            showSkeleton();
            return this;
        }

        abstract void showSkeleton();
    }

    /** Puts the placeholder where the view was in its parent, with its id and layout params. */
    public static final class ViewSkeletonScreen extends Builder<ViewSkeletonScreen> {
        private final View view;
        private View skeleton;

        ViewSkeletonScreen(View view) {
            this.view = view;
        }

        @Override
        void showSkeleton() {
            ViewGroup parent = (ViewGroup) view.getParent();
            if (parent == null || skeleton != null) return;
            skeleton = LayoutInflater.from(view.getContext()).inflate(layoutId, parent, false);
            skeleton.setId(view.getId());
            int index = parent.indexOfChild(view);
            parent.removeViewAt(index);
            parent.addView(skeleton, index, view.getLayoutParams());
        }

        @Override
        public void hide() {
            if (skeleton == null) return;
            ViewGroup parent = (ViewGroup) skeleton.getParent();
            if (parent != null) {
                int index = parent.indexOfChild(skeleton);
                parent.removeViewAt(index);
                parent.addView(view, index, skeleton.getLayoutParams());
            }
            skeleton = null;
        }
    }

    /** Swaps in an adapter of count placeholder rows; frozen ones take no touches. */
    public static final class RecyclerViewSkeletonScreen extends Builder<RecyclerViewSkeletonScreen> {
        private final RecyclerView recyclerView;
        private RecyclerView.Adapter<?> actualAdapter, skeletonAdapter;
        private int count = 10;
        private boolean frozen = true;
        private final RecyclerView.OnItemTouchListener blockTouches = new RecyclerView.SimpleOnItemTouchListener() {
            @Override
            public boolean onInterceptTouchEvent(@NonNull RecyclerView rv, @NonNull MotionEvent e) {
                return true;
            }
        };

        RecyclerViewSkeletonScreen(RecyclerView recyclerView) {
            this.recyclerView = recyclerView;
        }

        public RecyclerViewSkeletonScreen adapter(RecyclerView.Adapter<?> adapter) {
            actualAdapter = adapter;
            return this;
        }

        public RecyclerViewSkeletonScreen count(int count) {
            this.count = count;
            return this;
        }

        public RecyclerViewSkeletonScreen frozen(boolean frozen) {
            this.frozen = frozen;
            return this;
        }

        @Override
        void showSkeleton() {
            int rowLayout = layoutId, rows = count;
            skeletonAdapter = new RecyclerView.Adapter<RecyclerView.ViewHolder>() {
                @NonNull
                @Override
                public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
                    View row = LayoutInflater.from(parent.getContext()).inflate(rowLayout, parent, false);
                    return new RecyclerView.ViewHolder(row) {};
                }

                @Override
                public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {}

                @Override
                public int getItemCount() {
                    return rows;
                }
            };
            recyclerView.setAdapter(skeletonAdapter);
            // Freezing here intercepts every touch, so the placeholder rows take no taps or
            // scrolls; the library's RecyclerViewSkeletonScreen instead freezes the RecyclerView's
            // layout with setLayoutFrozen when frozen is set.
            if (frozen) recyclerView.addOnItemTouchListener(blockTouches);
        }

        @Override
        public void hide() {
            recyclerView.removeOnItemTouchListener(blockTouches);
            if (recyclerView.getAdapter() == skeletonAdapter) recyclerView.setAdapter(actualAdapter);
        }
    }
}
