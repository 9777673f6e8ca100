/*
 * Base application that sets up logging on startup, then splits SDK setup between the main thread
 * and a background coroutine. A companion initializer sets a system property when the class is
 * loaded, before any instance exists. onCreate runs initLog first so later logPrint calls have a
 * backend. It then runs initMainSdk synchronously and calls initBackgroundSDK, which returns at
 * once. Most setup runs only in the process whose name equals the package name, and subclasses
 * supply the loading view through RetrofitHelper.LoadingManager.
 */
package com.syvitor.lib_common.app

import android.app.ActivityManager
import android.app.Activity
import android.content.Context
import android.os.Process
import androidx.multidex.MultiDexApplication
import com.alibaba.android.arouter.launcher.ARouter
import com.syvitor.lib_base.LogUtil
import com.syvitor.lib_base.log.Logz
import com.syvitor.lib_common.R
import com.syvitor.lib_common.ext.logPrint
import com.syvitor.lib_common.ext.logPrintE
import com.syvitor.lib_common.net.RetrofitHelper
import com.syvitor.lib_common.sp.MMKVUtil
import com.syvitor.lib_common.uniapp.UniappUtil
import com.syvitor.lib_common.util.BuglyUtil
import com.syvitor.lib_common.util.NetworkUtils
import com.syvitor.lib_common.util.SmartRefreshHelper
import com.syvitor.lib_common.util.SpannableTextHelper
import com.syvitor.lib_common.util.TypeFaceHelper
import com.syvitor.lib_common.util.UIUtil
import com.syvitor.lib_common.weixin.WXSDKHelper
import com.hjq.toast.ToastUtils
import com.xuexiang.xui.XUI
import java.util.concurrent.atomic.AtomicBoolean
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import me.jessyan.autosize.AutoSize
import me.jessyan.autosize.AutoSizeConfig
import me.jessyan.autosize.onAdaptListener

abstract class BaseApplication: MultiDexApplication(), RetrofitHelper.LoadingManager {

    companion object {
        //作用域
        private val applicationScope = CoroutineScope(SupervisorJob() + Dispatchers.Main.immediate)
        // 多进程延迟初始化
        private val isInitialized: AtomicBoolean = AtomicBoolean(false)
        /**
         * Runs once at class load; any exception from the lookup or the property set is printed
         * and swallowed, so class loading still succeeds.
         */
        init {
            try {
                // 仅在类不存在时才设置属性
                if (BaseApplication::class.java.classLoader?.getResource(
                        "com/mediatek/view/impl/MsyncFactoryImpl.class"
                    ) == null
                ) {
                    System.setProperty(
                        "com.mediatek.view.MsyncFactory",
                        "com.mediatek.view.MsyncFactory"
                    )
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    override fun onCreate() {
        super.onCreate()
        initLog()

        logPrint("initApp--> 启动app, 进程名：${getCurrentProcessName()}" +" ; packageName: "+packageName)

        //主线程初始化的sdk
        initMainSdk()

        //后台线程，后台初始化相关sdk
        initBackgroundSDK()
    }

    private fun initMainSdk(){
        //只在主进程初始化sdk
        if (applicationContext.packageName == getCurrentProcessName()) {

            logPrint("initMainSdk--> 主线程-初始化核心SDK....")

            initAutoSize()

            UIUtil.initContext(this)

            XUI.init(this);

            /*****************网络请求相关******************/
            RetrofitHelper.init()
            //设置LoadingView的样式
            RetrofitHelper.loadingManager = this
            NetworkUtils.init(this)
            /*****************网络请求相关 end******************/

            /****************阿里路由框架*****************/
            initARouter()
            /****************阿里路由框架 end*****************/

            //toast 相关
            initToast()

            //刷新控件统一样式
            SmartRefreshHelper.initCreator()

        }
    }

    private fun initBackgroundSDK() {

        //后台初始化的工具类
        logPrint("initSDK--> app启动时-初始化核心SDK....")

        // 确保只执行一次
        if (!isInitialized.compareAndSet(false, true)) {
            return
        }
        // 控制不阻塞
        applicationScope.launch(Dispatchers.IO) {
            // Any exception stops the remaining steps, including UniappUtil, and is only logged;
            // UniappUtil otherwise runs in every process, on the main thread.
            try {
                logPrint("initInBackgroundThread ---> 开启协程-IO，后台初始化相关sdk")

                /******开启主进程初始化的工具类*******/
                if (applicationContext.packageName == getCurrentProcessName()) {
                    //mmkv
                    MMKVUtil.init(this@BaseApplication)

                    //字体
                    initFont()

                    //bugly
                    BuglyUtil.init(this@BaseApplication,false)

                    //微信
                    WXSDKHelper.init()

                }

                /******主线程初始化的工具类*******/
                withContext(Dispatchers.Main){
                    //uniapp小程序
                    UniappUtil.init(this@BaseApplication)
                }

            } catch (e: Exception) {
                e.printStackTrace()
                logPrintE("initAPP-initBackgroundSDK ---> APP协程-IO-初始化任务异常：e.message: ${e.message}")
            }
        }

    }

    private fun initARouter() {
        logPrint("initARouter--> 初始化ARouter路由")
        ARouter.init(this)
    }

    private fun initLog() {
        LogUtil.init()
        LogUtil.setLogImpl(Logz())
        LogUtil.setTagPrefix("yyh-release[2.0.0]")
    }

    private fun initFont(){

        // TypeFaceHelper must load the list before getFont can return the bold face that is
        // preloaded into SpannableTextHelper.
        val list = listOf("fonts/AlibabaPuHuiTi-3-65-Medium.ttf","fonts/AlibabaPuHuiTi-3-85-Bold.ttf")
        TypeFaceHelper.init(this,list)
        val font = TypeFaceHelper.getFont("fonts/AlibabaPuHuiTi-3-85-Bold.ttf")
        SpannableTextHelper.preloadTypeface(this,"fonts/AlibabaPuHuiTi-3-85-Bold.ttf",font)
    }

    private fun initAutoSize() {
        logPrint("initAutoSize--> 屏幕适配初始化")
        AutoSize.initCompatMultiProcess(this)
        // With isBaseOnWidth, sizes scale by screen width over 375 dp; for example, on a 411 dp
        // wide screen a 100 dp design value becomes about 110 dp.
        AutoSizeConfig.getInstance().apply {
            onAdaptListener = object : onAdaptListener {

                override fun onAdaptAfter(target: Any, activity: Activity) {}

                override fun onAdaptBefore(target: Any, activity: Activity) {}
            }
            isUseDeviceSize = true
            isLog = true
            isBaseOnWidth = true
            //是否全局支持 fragment
            isCustomFragment = true
            designWidthInDp = 375
            designHeightInDp = 812
        }
    }

    private fun initToast() {
        ToastUtils.init(this)
        ToastUtils.setView(R.layout.toast_black_yyh)
        ToastUtils.setDebugMode(false)
    }

    /**
     * Scans running processes for this PID and keeps the last match; with no match it returns an
     * empty string.
     */
    fun getCurrentProcessName():String {
        var processName = ""
        val pid = Process.myPid()
        val am = applicationContext.getSystemService(ACTIVITY_SERVICE) as ActivityManager
        val runningAppProcesses = am.runningAppProcesses
        for (info in runningAppProcesses) {
            if (info.pid == pid) {
                processName = info.processName
            }
        }
        return processName
    }

    override fun attachBaseContext(base: Context?) {
        super.attachBaseContext(base)
    }
}
