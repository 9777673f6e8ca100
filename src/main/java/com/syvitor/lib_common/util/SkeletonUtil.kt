package com.syvitor.lib_common.util

import android.view.View
import androidx.annotation.LayoutRes
import androidx.recyclerview.widget.RecyclerView
import com.ethanhua.skeleton.Skeleton
import com.ethanhua.skeleton.SkeletonScreen

/**
 * 骨架屏工具类
 *
 * 提供便捷的骨架屏显示和隐藏方法
 *
 * 使用示例：
 *
 * ```kotlin
 * // 单个View骨架屏
 * val skeleton = SkeletonUtil.showSkeleton(contentView, R.layout.skeleton_detail)
 * // 数据加载完成
 * SkeletonUtil.hideSkeleton(skeleton)
 *
 * // RecyclerView骨架屏
 * val skeleton = SkeletonUtil.showSkeleton(rvList, R.layout.skeleton_item)
 * SkeletonUtil.hideSkeleton(skeleton)
 * ```
 */
object SkeletonUtil {

    /**
     * 为View显示骨架屏
     *
     * @param layoutId 骨架屏布局ID
     * @param config 骨架屏配置（可选）
     * @return SkeletonScreen 骨架屏对象，用于后续隐藏
     */
    fun showSkeleton(
        view: View,
        @LayoutRes layoutId: Int,
        config: SkeletonConfig = SkeletonConfig()
    ): SkeletonScreen {
        // This form uses neither count nor frozen from config.
        return Skeleton.bind(view)
            .load(layoutId)
            .color(config.color)
            .shimmer(config.shimmer)
            .angle(config.angle)
            .duration(config.duration)
            .show()
    }

    /**
     * 为RecyclerView显示骨架屏
     *
     * @param layoutId 骨架屏item布局ID
     * @param config 骨架屏配置（可选）
     * @return SkeletonScreen 骨架屏对象，用于后续隐藏
     *
     * 注意：需要先设置RecyclerView的adapter
     */
    fun showSkeleton(
        recyclerView: RecyclerView,
        @LayoutRes layoutId: Int,
        config: SkeletonConfig = SkeletonConfig()
    ): SkeletonScreen {
        // The adapter is read at bind time, so it must be set before this call. Setting it
        // afterwards is not picked up.
        return Skeleton.bind(recyclerView)
            .adapter(recyclerView.adapter) // 必须设置adapter
            .load(layoutId)
            .color(config.color)
            .count(config.count) // 指定显示多少个骨架屏item
            .shimmer(config.shimmer)
            .angle(config.angle)
            .duration(config.duration)
            .frozen(config.frozen) // 是否禁止滚动
            .show()
    }

    /**
     * 隐藏骨架屏
     *
     * @param skeletonScreen 显示骨架屏时返回的对象
     */
    fun hideSkeleton(skeletonScreen: SkeletonScreen) {
        // Call this with the object returned by showSkeleton. No lookup from the view exists.
        skeletonScreen.hide()
    }
}
