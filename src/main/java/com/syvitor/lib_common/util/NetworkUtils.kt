/*
 * Tracks connectivity of the default network and exposes it as LiveData. init must run first,
 * because it stores the application context that the lazy connectivityManager needs. init also
 * registers a default-network callback whose onAvailable and onLost feed updateState. updateState
 * posts a NetworkState only when the connected flag changes, and networkQuality derives a Quality
 * from each posted state by querying the active network at that moment. isNetworkAvailable is a
 * synchronous check that does not depend on the LiveData.
 */
package com.syvitor.lib_common.util

import android.content.Context
import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkCapabilities
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import com.syvitor.lib_base.LogUtil

object NetworkUtils {
    private const val TAG = "NetworkUtils"

    // 网络状态数据类
    data class NetworkState(
        val isConnected: Boolean, val networkType: NetworkType = NetworkType.UNKNOWN
    )

    enum class NetworkType {
        WIFI, CELLULAR, UNKNOWN
    }

    enum class Quality {
        NONE, GOOD, METERED, UNKNOWN
    }

    /**
     * Touching connectivityManager before init throws UninitializedPropertyAccessException, since
     * its lazy initializer reads this field.
     */
    private lateinit var appContext: Context

    fun init(context: Context) {
        appContext = context.applicationContext
        registerNetworkListener()
    }

    private val _networkState = MutableLiveData<NetworkState>()
    val networkState: LiveData<NetworkState> get() = _networkState

    val connectivityManager: ConnectivityManager by lazy {
        appContext.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
    }

    /**
     * Null until the first callback, so the first event is always posted, whether it reports
     * connected or not.
     */
    private var lastNetworkState: Boolean? = null

    private val networkCallback = object : ConnectivityManager.NetworkCallback() {
        override fun onAvailable(network: Network) {
            updateState(true)
        }

        override fun onLost(network: Network) {
            updateState(false)
        }
    }

    /**
     * Runs for each state that observers receive. When connected, the active network gives GOOD if
     * it has the validated capability, METERED if it is metered, and UNKNOWN otherwise.
     */
    val networkQuality: LiveData<Quality> = networkState.map { state ->
        if (!state.isConnected) Quality.NONE
        else getNetworkQualityForMAndAbove()
    }

    private fun registerNetworkListener() {
        try {
            connectivityManager.registerDefaultNetworkCallback(networkCallback)
        } catch (e: SecurityException) {
            LogUtil.e(TAG, "Network permission denied", e)
        }
    }

    private fun updateState(isConnected: Boolean) {
        // The type is read from the currently active network, not from the network passed to the
        // callback. Only the connected flag decides whether to post, so a type change alone posts
        // nothing.
        val currentType = getNetworkTypeFromCapabilities()
        if (isConnected != lastNetworkState) {
            lastNetworkState = isConnected
            // postValue allows updates from the callback's background thread, and observers
            // receive them on the main thread. Several rapid posts may collapse into the last one.
            _networkState.postValue(
                NetworkState(
                    isConnected = isConnected, networkType = currentType
                )
            )
        }
    }

    @Suppress("DEPRECATION")
    private fun getNetworkTypeLegacy(): NetworkType {
        val activeNetwork = connectivityManager.activeNetworkInfo
        return when (activeNetwork?.type) {
            ConnectivityManager.TYPE_WIFI -> NetworkType.WIFI
            ConnectivityManager.TYPE_MOBILE -> NetworkType.CELLULAR
            else -> NetworkType.UNKNOWN
        }
    }

    private fun getNetworkTypeFromCapabilities(): NetworkType {
        val capabilities = connectivityManager.getNetworkCapabilities(
            connectivityManager.activeNetwork
        )
        return when {
            capabilities?.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) == true -> NetworkType.WIFI
            capabilities?.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) == true -> NetworkType.CELLULAR
            else -> NetworkType.UNKNOWN
        }
    }

    fun isNetworkAvailable(): Boolean {
        return try {
            val activeNetwork = connectivityManager.activeNetwork
            if (activeNetwork != null) {
                val capabilities = connectivityManager.getNetworkCapabilities(activeNetwork)
                // Requires a current default network that declares the internet capability. It
                // does not require validation, unlike the GOOD result of networkQuality.
                capabilities?.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET) == true
            } else {
                false
            }
        } catch (e: SecurityException) {
            LogUtil.e(TAG, "Network permission denied", e)
            false
        }
    }

    private fun getNetworkQualityForMAndAbove(): Quality {
        return when {
            connectivityManager.getNetworkCapabilities(connectivityManager.activeNetwork)
                ?.hasCapability(
                    NetworkCapabilities.NET_CAPABILITY_VALIDATED
                ) == true -> Quality.GOOD

            connectivityManager.isActiveNetworkMetered -> Quality.METERED
            else -> Quality.UNKNOWN
        }
    }
}
