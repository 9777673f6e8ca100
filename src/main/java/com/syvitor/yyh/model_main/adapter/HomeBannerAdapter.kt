/*
 * Feeds an endlessly scrolling banner pager. When there is data, getItemCount reports
 * Int.MAX_VALUE, and every adapter position is folded back to a real index with a modulo. Binding
 * shows either a Glide-loaded image or a PlayerView, and only the item whose real index equals
 * selectRealPosition gets a player. That player comes from VideoPlayerManager, keyed by the real
 * index as a string, the same key format used by preloadVideoData, playVideo and pauseVideo. The
 * host calls updateSelectItemUI on each page change, which records the selection and rebinds that
 * page so its video starts.
 */
package com.syvitor.yyh.model_main.adapter

import android.content.Context
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.Lifecycle
import androidx.media3.exoplayer.ExoPlayer
import androidx.media3.ui.PlayerView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.chad.library.adapter4.BaseQuickAdapter
import com.chad.library.adapter4.viewholder.DataBindingHolder
import com.syvitor.lib_common.bean.response.DetailBannerBean
import com.syvitor.lib_common.ext.logPrint
import com.syvitor.lib_common.ext.toJsonString
import com.syvitor.lib_common.util.JumpUrlUtil
import com.syvitor.lib_common.util.JumpUtil
import com.syvitor.lib_common.util.video.VideoPlayerManager
import com.syvitor.yyh.model_main.R
import com.syvitor.yyh.model_main.databinding.ItemBannerHomeBinding

/**
 * description: 首页顶部Banner类型
 */
class HomeBannerAdapter(private val lifecycle: Lifecycle) :
    BaseQuickAdapter<DetailBannerBean, DataBindingHolder<ItemBannerHomeBinding>>() {

    //当前选中 item跳转地址回调
    var onBtnSkipClickListener: ((Int, DetailBannerBean) -> Unit)? = null

    //当前选中 item的真实索引
    var selectRealPosition = 0

    //视频播放管理
    val videoPlayerManager by lazy { VideoPlayerManager(context) }

    //视频播放器  --> 适配exo
    private var player: ExoPlayer? = null

    private var currentPlayerView: PlayerView? = null

    //vp页面回收时是否需要销毁播放器
    var isNeedReleasePlayer = false


    /**
     * 获取列表实际项数
     */
    private fun getDataSize(): Int {
        // The isEmpty branch yields the same value as items.size, so an empty list gives 0.
        return if (items.isEmpty()) 0 else items.size
    }

    /**
     * With no items this returns 0, so the pager shows nothing and the modulo helpers are never
     * reached with a zero size.
     */
    override fun getItemCount(items: List<DetailBannerBean>): Int {
        val size = getDataSize()
        return if (size > 0) {
            Int.MAX_VALUE
        } else {
            0
        }
    }

    /**
     * 获取列表实际索引，用来处理虚拟数据
     */
    private fun getRealPosition(position: Int): Int {
        val size = getDataSize()
        return if (size > 0) {
            // Example: with 3 items, adapter position 7 maps to 7 % 3 = 1. An empty list returns
            // 0, so callers must still check the size before indexing.
            position % size
        } else {
            0
        }
    }


    private fun getCurrentItem(): DetailBannerBean? {
        // After updateSelectItemUI, selectRealPosition is already a real index, so this modulo
        // leaves it unchanged; the size check below is what stops an empty list from being
        // indexed.
        val realPosition = getRealPosition(selectRealPosition)
        return if (getDataSize() > 0) {
            items[realPosition]
        } else {
            null
        }
    }

    private fun selectVideoId(): String {
        // This matches the string key that setPlayerAndPlay and preloadVideoData give each player,
        // so play and pause reach the player of the selected real index.
        return selectRealPosition.toString()
    }

    override fun onCreateViewHolder(
        context: Context,
        parent: ViewGroup,
        viewType: Int
    ): DataBindingHolder<ItemBannerHomeBinding> {
        val binding = DataBindingHolder<ItemBannerHomeBinding>(
            R.layout.item_banner_home, parent
        )
        return binding

    }

    override fun onBindViewHolder(
        holder: DataBindingHolder<ItemBannerHomeBinding>,
        position: Int,
        item: DetailBannerBean?
    ) {
        val realPosition = getRealPosition(position)
        // Guards against the items list changing between layout and bind.
        if (realPosition in 0 until items.size) {
            val bean = items[realPosition]
            val binding = holder.binding
            // Holders are recycled across positions, so both views are hidden and any player is
            // detached first; otherwise a previous video page's player would stay attached to an
            // image page.
            binding.ivBanner.visibility = View.GONE
            binding.playerView.visibility = View.GONE
            binding.playerView.player = null
            when (bean.type) {
                "IMAGE" -> { //图片
                    binding.ivBanner.visibility = View.VISIBLE
                    Glide.with(binding.ivBanner).load(bean.getPicUrl())
                        .diskCacheStrategy(DiskCacheStrategy.ALL)
                        .transform(CenterCrop())
                        .into(binding.ivBanner)
                }

                "VIDEO" -> { //视频
                    binding.playerView.visibility = View.VISIBLE
                    // Only the selected video page gets a player; other video pages show an empty
                    // PlayerView until a selection change rebinds them.
                    if (selectRealPosition == realPosition) {
                        // For VIDEO items, getPicUrl supplies the address passed on as the video
                        // URL.
                        setVideoUrl(realPosition, binding.playerView, bean.getPicUrl())
                    }
                }

            }

            val skipDescString = bean.getSkipDescString()
            // Each handled skipType shows btnSkip with a listener that captures skipDescString for
            // this bind; any other type hides the button and clears the listener so a recycled
            // holder keeps no old target.
            when (bean.skipType) {
                "PRODUCT_DETAIL" -> {
                    // 跳转商品详情
                    binding.btnSkip.visibility = View.VISIBLE
                    binding.btnSkip.setOnClickListener {
                        val productId = skipDescString.toString()
                        logPrint("跳转商品详情-skipDesc: $skipDescString , productId :$productId")
                        JumpUtil.jumpToProductDetail(productId)
                    }
                }

                "BENEFIT_CARD_DETAIL" -> {
                    // 跳转权益商品详情
                    binding.btnSkip.visibility = View.VISIBLE
                    binding.btnSkip.setOnClickListener {
                        val productTmpId = skipDescString.toString()
                        logPrint("跳转商品详情-skipDesc: $skipDescString , productId :$productTmpId")
                        JumpUtil.jumpToProductDetail(productTmpId)
                    }
                }

                "H5_URL" -> {
                    //跳转H5链接 webView
                    binding.btnSkip.visibility = View.VISIBLE
                    binding.btnSkip.setOnClickListener {
                        logPrint("跳转H5页面-skipDesc: $skipDescString")
                        JumpUtil.jumpToWebView(skipDescString)
                    }
                }

                "INSIDE_URL" -> {
                    //跳转内部页面
                    binding.btnSkip.visibility = View.VISIBLE
                    binding.btnSkip.setOnClickListener {
                        logPrint("跳转内部页面-skipDesc: $skipDescString")
                        JumpUrlUtil.jumpInnerPageByUrl(skipDescString)
                    }
                }

                else -> {
                    binding.btnSkip.visibility = View.GONE
                    binding.btnSkip.setOnClickListener(null)
                }
            }
        }
    }

    /**
     * Banner视频预加载
     */
    fun preloadVideoData(list: List<DetailBannerBean>) {
        // Keys are indexes in the given list, as strings, so they only line up with player keys
        // when the list is in the same order as items; linkedMapOf keeps insertion order.
        val map = linkedMapOf<String, String>()
        list.forEachIndexed { index, bean ->
            if (bean.type == "VIDEO") {
                map[index.toString()] = bean.getPicUrl()
            }
        }
        logPrint("preloadVideoData-预加载视频数量-map.size: ${map.size}")
        videoPlayerManager.preloadData(map)
    }

    /**
     * 设置视频数据
     */
    private fun setVideoUrl(
        realPosition: Int,
        playerView: PlayerView,
        videoUrl: String
    ) {
        logPrint("setVideoUrl-----------playerView: ${playerView.id} , player: ${playerView.player}")
        // Remembers the view that now holds the active player.
        this.currentPlayerView = playerView
        logPrint("setVideoUrl-创建播放器-播放")
        setPlayerAndPlay(realPosition, playerView, videoUrl)
        // Reads back whatever player setPlayerAndPlay attached; the nullable cast tolerates a
        // manager that returned none.
        player = playerView.player as ExoPlayer?
    }

    /**
     * 设置播放器并播放
     */
    private fun setPlayerAndPlay(realPosition: Int, playerView: PlayerView, videoUrl: String) {
        if (playerView.player != null) {
            // Detaches the old player before the one for this index is attached, so one player
            // never ends up on two views.
            playerView.player = null
        }
        playerView.player = videoPlayerManager.getPlayer(realPosition.toString(), videoUrl)
        // Resumes with the same string key the player was fetched under.
        videoPlayerManager.resumePlayer(realPosition.toString())
    }

    fun playVideo() {
        logPrint("[playVideo-开始播放] , realP: ${selectRealPosition}")
        videoPlayerManager.resumePlayer(selectVideoId())
    }

    fun pauseVideo() {
        logPrint("[pauseVideo-暂停播放] , realP: ${selectRealPosition}")
        videoPlayerManager.pausePlayer(selectVideoId())
    }

    fun pauseAllPlayers() {
        logPrint("[pauseAllPlayers-暂停所有播放]")
        videoPlayerManager.pauseAllPlayers()
    }

    fun releasePlayerAll() {
        videoPlayerManager.releaseAllPlayers()
    }

    /**
     * 销毁播放器
     */
    private fun releasePlayer(playerView: PlayerView) {
        logPrint("[releasePlayer-销毁播放器] , realP: ${selectRealPosition}")
        // Stops, then releases, then detaches, so the view is not left holding a released player.
        playerView.player?.stop()
        playerView.player?.release()
        playerView.setPlayer(null)
    }


    fun updateSelectItemUI(position: Int) {
        // Folds the pager position into a real index, e.g. position 10 with 4 items gives 2. With
        // no items the divisor is 0 and this throws ArithmeticException, so call it only after
        // items are set.
        selectRealPosition = position % (getDataSize())
        val currentItem = getItem(selectRealPosition)
        logPrint(
            "[vp选中变化]-p: $position , realP: ${selectRealPosition}, title: ${
                currentItem?.toJsonString()
            }"
        )
        // Rebinds the page by its adapter position after the current frame; in onBindViewHolder
        // the VIDEO branch then sees selectRealPosition equal to its real index and starts
        // playback.
        recyclerView.post {
            notifyItemChanged(position)
        }
    }


}
