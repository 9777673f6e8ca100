// Stand-in for BannerViewPager's page holder (com.zhpan.bannerview), written from this app's calls:
// a RecyclerView holder of one banner page's view.
package com.zhpan.bannerview;

import android.view.View;
import androidx.recyclerview.widget.RecyclerView;

public class BaseViewHolder<T> extends RecyclerView.ViewHolder {
    public BaseViewHolder(View itemView) {
        super(itemView);
    }
}
