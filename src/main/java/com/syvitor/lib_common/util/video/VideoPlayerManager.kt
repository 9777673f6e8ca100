/*
 * Keeps a pool of ExoPlayer instances keyed by video id, each playing one URL through a shared
 * on-disk cache. It also remembers the playback position of each video so a player can resume
 * where it stopped. getPlayer, also used by preloadData to warm players, creates and prepares a
 * looping player on first request. pausePlayer and each player's listener record positions, and
 * resumePlayer seeks back to them before playing. One SimpleCache is created lazily and shared by
 * every manager, while each manager has its own pool. Players are released by releasePlayer, by
 * releaseAllPlayers or when the LRU pool evicts them.
 */
package com.syvitor.lib_common.util.video

import android.content.Context
import android.net.Uri
import androidx.collection.LruCache
import androidx.media3.common.MediaItem
import androidx.media3.common.Player
import androidx.media3.database.StandaloneDatabaseProvider
import androidx.media3.datasource.DefaultDataSource
import androidx.media3.datasource.cache.CacheDataSource
import androidx.media3.datasource.cache.LeastRecentlyUsedCacheEvictor
import androidx.media3.datasource.cache.SimpleCache
import androidx.media3.exoplayer.DefaultLoadControl
import androidx.media3.exoplayer.ExoPlayer
import androidx.media3.exoplayer.source.ProgressiveMediaSource
import com.syvitor.lib_common.ext.logPrint
import com.syvitor.lib_common.ext.logPrintD
import java.util.concurrent.ConcurrentHashMap

@Suppress("MemberVisibilityCanBePrivate", "unused")
class VideoPlayerManager(val context: Context) {

    companion object {
        @Volatile
        private var simpleCache: SimpleCache? = null
        private val cacheLock = Any()

        /**
         * The first read of the volatile field avoids locking once the cache exists. The second
         * check inside the lock makes sure only one SimpleCache is ever built, since one cache
         * directory cannot be opened by two SimpleCache instances at once.
         */
        private fun getSimpleCache(context: Context): SimpleCache {
            return simpleCache ?: synchronized(cacheLock) {
                simpleCache ?: createSimpleCache(context).also {
                    simpleCache = it
                }
            }
        }

        /**
         * 500 × 1024 × 1024 = 524,288,000 bytes. Past that size the evictor drops the least
         * recently used cached spans.
         */
        private const val MAX_CACHE_BYTE: Long = 500L * 1024 * 1024
        // 创建SimpleCache实例
        private fun createSimpleCache(context: Context): SimpleCache {
            val cacheDir = context.cacheDir.resolve("cache_file_name")
            val evictor = LeastRecentlyUsedCacheEvictor(MAX_CACHE_BYTE)
            val databaseProvider = StandaloneDatabaseProvider(context)
            return SimpleCache(cacheDir, evictor, databaseProvider)
        }
    }

    private val MAX_CACHE_SIZE = 20 // 定义缓存的最大大小
    /**
     * At most 20 players are held, keyed by video id; the least recently used one is dropped and
     * released when a 21st is added.
     */
    private val playerCache = object : LruCache<String, ExoPlayer>(MAX_CACHE_SIZE) {
        // entryRemoved also runs for explicit remove and replacing put calls. Only evictions
        // release here, because releasePlayer releases the player itself. An evicted video's entry
        // in playbackPositions stays.
        override fun entryRemoved(evicted: Boolean, key: String, oldValue: ExoPlayer, newValue: ExoPlayer?) {
            if (evicted) {
                oldValue.release()
            }
        }
    }
    /**
     * Positions are in milliseconds. They are written from player listeners and from pausePlayer,
     * and read by resumePlayer.
     */
    internal val playbackPositions = ConcurrentHashMap<String, Long>()

    // 预加载视频数据
    fun preloadData(map: Map<String, String>) {
        logPrintD("[VideoPlayerManager]-preloadData-预加载视频数据：map:${map}")
        // Each key is a video id and each value its URL. Ids already pooled reuse their player.
        // Preloading 25 new ids into an empty pool evicts and releases the first 5.
        map.forEach { (key, value) -> getPlayer(key, value) }
    }

    // 获取播放器，缓存中没有则创建
    fun getPlayer(videoId: String, videoUrl: String): ExoPlayer {
        // LruCache.get also marks the entry as most recently used.
        var player = playerCache[videoId]
        if (player == null) {
            player = createPlayer(videoId, videoUrl)
            logPrintD("[VideoPlayerManager]-getPlayer-创建播放器：$videoId , videoUrl:$videoUrl")
            playerCache.put(videoId, player)
        }
        return player
    }

    private fun createPlayer(videoId: String, videoUrl: String): ExoPlayer {
        // Keeps between 2 s and 8 s of media buffered. Playback starts once 1.5 s is buffered, or
        // 1.8 s after a rebuffer.
        val loadControl = DefaultLoadControl.Builder()
            .setBufferDurationsMs(2000, 8000, 1500, 1800)
            .build()
        val player = ExoPlayer.Builder(context)
            .setLoadControl(loadControl)
            .build()
        val mediaItem = MediaItem.fromUri(Uri.parse(videoUrl))

        // 使用缓存数据源工厂
        val cacheDataSourceFactory: CacheDataSource.Factory = CacheDataSource.Factory()
            .setCache(getSimpleCache(context))
            .setUpstreamDataSourceFactory(
                DefaultDataSource.Factory(context)
            )

        // 创建媒体源
        val mediaSource = ProgressiveMediaSource.Factory(cacheDataSourceFactory)
            .createMediaSource(mediaItem)

        // Reads go through the shared SimpleCache first and fall back to DefaultDataSource on a
        // miss, so a URL played again is read from disk.
        player.setMediaSource(mediaSource)
        player.repeatMode = Player.REPEAT_MODE_ONE
        // Preparing at creation starts buffering immediately, which is what makes preloading work.
        // playWhenReady keeps its default of false, so nothing plays until resumePlayer.
        player.prepare()
        player.addListener(object : Player.Listener {
            override fun onPlaybackStateChanged(playbackState: Int) {
                when (playbackState) {
                    Player.STATE_READY -> {
                        // 可以在这里处理播放状态变化
                        logPrint("[VideoPlayerManager]--STATE_READY---onPlaybackStateChanged-保存播放进度：$videoId , currentPosition:${player.currentPosition}")
                        // The position is saved on every transition to READY, including after a
                        // seek or a rebuffer.
                        playbackPositions[videoId] = player.currentPosition
                    }

                    else -> {
                    }
                }
            }

            override fun onPlayWhenReadyChanged(playWhenReady: Boolean, reason: Int) {
                // This covers any change to not playing, not only calls from pausePlayer.
                if (!playWhenReady) {// 暂停
                    playbackPositions[videoId] = player.currentPosition
                }
            }
        })

        return player
    }

    fun pausePlayer(videoId: String) {
        playerCache[videoId]?.also { player ->
            if (player.playWhenReady) {// 是否在播放
                logPrint("[manager]-pausePlayer-暂停：$videoId")
                playbackPositions[videoId] = player.currentPosition
                player.playWhenReady = false
            }
        }
    }

    fun resumePlayer(videoId: String) {
        playerCache[videoId]?.also { player ->
            val savedPosition = playbackPositions[videoId] ?: 0L // 获取保存的进度
            logPrint("[VideoPlayerManager]-resumePlayer：$videoId ，state: ${player.playbackState} ，savedPosition：$savedPosition")
            // A saved position of 0, or no saved position, never seeks. For example, saved 12000
            // with current 12000 skips the seek, while current 3000 seeks to 12000.
            if (player.currentPosition != savedPosition && savedPosition > 0) {
                logPrint("[VideoPlayerManager]-seekTo-定位到保存的位置：$savedPosition")
                player.seekTo(savedPosition)
            }
            when (player.playbackState) {
                Player.STATE_READY, Player.STATE_BUFFERING -> {
                    logPrint("[VideoPlayerManager]--STATE_READY/BUFFERING-可以播放：$videoId")
                    player.playWhenReady = true
                }

                // Seeks to the saved position, or to 0 when none exists, then plays.
                Player.STATE_ENDED -> {
                    player.seekTo(savedPosition)
                    player.playWhenReady = true
                }

                else -> {
                    logPrint("[VideoPlayerManager]--STATE_NONE/STATE_IDLE-无法播放：videoId：$videoId")
                    // Used when the player is idle. Each resumePlayer call made before READY adds
                    // its own one-shot listener, and each removes itself on reaching READY.
                    player.addListener(object : Player.Listener {
                        override fun onPlaybackStateChanged(playbackState: Int) {
                            if (playbackState == Player.STATE_READY) {
                                // 可以在这里处理播放状态变化
                                logPrint("[VideoPlayerManager]--STATE_READY-可以播放：videoId：$videoId")
                                player.playWhenReady = true
                                player.removeListener(this) // 移除监听器
                            }
                        }
                    })
                    player.playWhenReady = true
                    // Preparing again is needed when the player has fallen back to idle, for
                    // example after a playback error.
                    if (player.playbackState == Player.STATE_IDLE) {
                        player.prepare()
                    }
                }

            }

        }
    }

    // 移除player
    fun releasePlayer(videoId: String) {
        // remove does not release through entryRemoved because evicted is false, so the player is
        // released here and its saved position is dropped.
        playerCache.remove(videoId)?.also { player ->
            playbackPositions.remove(videoId)
            // 释放播放器资源
            player.release()
        }
    }

    // 只释放播放器资源，不从缓存中移除
    fun releasePlayerOnly(player: ExoPlayer) {
        // Leaves playerCache and playbackPositions untouched.
        player.release() // 释放播放器资源
    }

    // 释放所有资源
    fun releaseAllPlayers() {
        logPrint("[VideoPlayerManager]-releaseAllPlayers")
        // Iterates over a copy so releasePlayer can remove entries from the live pool during the
        // loop.
        playerCache.snapshot().forEach { (key, _) ->
            releasePlayer(key)
        }
        // Also clears positions left behind by evicted players that are no longer in the pool.
        playbackPositions.clear()
    }

    // 暂停所有播放器
    fun pauseAllPlayers() {
        // Each pausePlayer call goes through playerCache.get, which also refreshes that entry's
        // LRU recency.
        playerCache.snapshot().forEach { (key, _) ->
            pausePlayer(key)
        }
    }

}
