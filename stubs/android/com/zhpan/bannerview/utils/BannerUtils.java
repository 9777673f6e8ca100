// Stand-in for BannerViewPager's BannerUtils, written from this app's calls.
package com.zhpan.bannerview.utils;

public final class BannerUtils {
    private BannerUtils() {}

    /** The index in the data of a page position, which may run past pageSize while paging endlessly. */
    public static int getRealPosition(int position, int pageSize) {
        return pageSize <= 0 ? 0 : Math.floorMod(position, pageSize);
    }
}
