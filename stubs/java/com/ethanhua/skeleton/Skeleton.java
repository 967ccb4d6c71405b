// Stand-in for Skeleton (com.ethanhua.skeleton), which no registry serves. bind(RecyclerView) shows
// rows of a placeholder layout in place of the list's adapter until hide() puts the adapter back;
// bind(View) swaps the view in its parent for the inflated placeholder until hide().
package com.ethanhua.skeleton;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

public class Skeleton {
    public static RecyclerViewBuilder bind(RecyclerView recyclerView) {
        return new RecyclerViewBuilder(recyclerView);
    }

    public static ViewBuilder bind(View view) {
        return new ViewBuilder(view);
    }

    private static View placeholder(ViewGroup parent, int layoutId, int colorRes) {
        View view = LayoutInflater.from(parent.getContext()).inflate(layoutId, parent, false);
        // The colour resource paints the placeholder's background here, whereas in the Skeleton
        // library color() sets the shimmer colour drawn over the placeholder.
        if (colorRes != 0) view.setBackgroundColor(ContextCompat.getColor(parent.getContext(), colorRes));
        return view;
    }

    public static class RecyclerViewBuilder {
        private final RecyclerView recyclerView;
        private RecyclerView.Adapter<?> adapter;
        private int layoutId;
        private int colorRes;
        private int count = 10;

        RecyclerViewBuilder(RecyclerView recyclerView) {
            this.recyclerView = recyclerView;
        }

        public RecyclerViewBuilder adapter(RecyclerView.Adapter<?> adapter) {
            this.adapter = adapter;
            return this;
        }

        public RecyclerViewBuilder color(int colorRes) {
            this.colorRes = colorRes;
            return this;
        }

        public RecyclerViewBuilder load(int layoutId) {
            this.layoutId = layoutId;
            return this;
        }

        public RecyclerViewBuilder count(int count) {
            this.count = count;
            return this;
        }

        /** The shimmer effect is not drawn by this stand-in. */
        public RecyclerViewBuilder shimmer(boolean shimmer) {
            return this;
        }

        public SkeletonScreen show() {
            SkeletonScreen screen = new SkeletonScreen() {
                private final RecyclerView.Adapter<RecyclerView.ViewHolder> rows = new RecyclerView.Adapter<RecyclerView.ViewHolder>() {
                    @NonNull
                    @Override
                    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
                        return new RecyclerView.ViewHolder(placeholder(parent, layoutId, colorRes)) {
                        };
                    }

                    @Override
                    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
                    }

                    @Override
                    public int getItemCount() {
                        return count;
                    }
                };

                @Override
                public void show() {
                    recyclerView.setAdapter(rows);
                }

                @Override
                public void hide() {
                    recyclerView.setAdapter(adapter);
                }
            };
            screen.show();
            return screen;
        }
    }

    public static class ViewBuilder {
        private final View view;
        private int layoutId;
        private int colorRes;

        ViewBuilder(View view) {
            this.view = view;
        }

        public ViewBuilder color(int colorRes) {
            this.colorRes = colorRes;
            return this;
        }

        public ViewBuilder load(int layoutId) {
            this.layoutId = layoutId;
            return this;
        }

        public SkeletonScreen show() {
            SkeletonScreen screen = new SkeletonScreen() {
                private View shown;

                @Override
                public void show() {
                    ViewGroup parent = (ViewGroup) view.getParent();
                    if (parent == null || shown != null) return;
                    shown = placeholder(parent, layoutId, colorRes);
                    int index = parent.indexOfChild(view);
                    parent.removeViewAt(index);
                    parent.addView(shown, index, view.getLayoutParams());
                }

                @Override
                public void hide() {
                    if (shown == null) return;
                    ViewGroup parent = (ViewGroup) shown.getParent();
                    int index = parent.indexOfChild(shown);
                    parent.removeViewAt(index);
                    parent.addView(view, index, view.getLayoutParams());
                    shown = null;
                }
            };
            screen.show();
            return screen;
        }
    }
}
