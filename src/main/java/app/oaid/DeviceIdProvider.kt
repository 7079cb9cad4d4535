/*
 * Reads an advertising device identifier by picking one acquisition path from the constructor's
 * type: a raw Binder transaction to a bound service, a cached helper with a content-provider
 * refresh, a plain provider query, a stub-wrapped bound service, a static client with a content
 * observer, or a reflected method. Each path swallows or logs its failures and leaves the result
 * null, so callers must handle a null return. The same class also serves as a GIF resource
 * encoder, as a result checker for TimeoutRunner through isValidValue, and as a listener hook. The
 * companion holds helpers for VM detection, mobile network classification and length-prefixed
 * protocol-name serialization.
 */
package app.oaid

import android.content.Context
import android.content.Intent
import android.database.Cursor
import android.net.NetworkInfo
import android.net.Uri
import android.os.Parcel
import android.util.Log
import bytes.Buffer
import com.bumptech.glide.load.resource.gif.GifDrawable
import connection.OaidServiceConnection
import encoder.Options
import encoder.ResourceEncoder
import identifier.IdentifierManager
import lifecycle.ListenerNode
import lifecycle.ListenerOwner
import lifecycle.ListenerRegistry
import lifecycle.StartListener
import meizu.MeizuIdHelper
import network.NetworkType
import okhttp3.Protocol
import openid.OpenIdHelper
import resource.BloodResultContentLambda
import samsung.OaidInterface
import samsung.OaidInterfaceStub
import supplier.IdSupplier
import timeout.ContextCallable
import timeout.TimeoutRunner
import util.ByteBufferUtil
import vivo.VivoIdClient
import vivo.VivoIdObserver
import java.io.File
import java.io.IOException
import java.util.concurrent.TimeUnit

/**
 * The type field alone selects behaviour in both getOaid and isValidValue, so instances are built
 * for unrelated roles; DeviceIdProvider(17), for example, acts only as a result checker in
 * getNetworkType.
 */
class DeviceIdProvider(val type: Int) : IdSupplier, ResourceEncoder, ListenerRegistry, ListenerOwner, ListenerNode {

    /**
     * Returns the value the matching branch obtains, or null when context is missing, the service
     * cannot be bound, the provider yields no row, or a step throws.
     */
    override fun getOaid(context: Context?): String? {
        var oaid: String? = null
        when {
            // 如果设备如果是华为移动服务
            this.type == 3 -> {
                // The connection is created on each call and unbound in the finally block below,
                // so a failed transaction does not leave the service bound.
                val connection = OaidServiceConnection(0)
                val intent = Intent("com.uodis.opendevice.OPENIDS_SERVICE")
                intent.setPackage("com.huawei.hwid")
                // When bindService returns false, no binder is requested and oaid stays null.
                if (context!!.bindService(intent, connection, 1)) {
                    try {
                        val binder = connection.getBinder()
                        val data = Parcel.obtain()
                        val reply = Parcel.obtain()

                        try {
                            // The interface token must match the descriptor that the remote side
                            // checks; reading the exception before the string follows the standard
                            // AIDL reply layout.
                            data.writeInterfaceToken("com.uodis.opendevice.aidl.OpenDeviceIdentifierService")
                            binder.transact(1, data, reply, 0)
                            reply.readException()
                            oaid = reply.readString()

                        } finally {
                            // Both parcels are returned to the pool in finally, even when transact
                            // throws.
                            reply.recycle()
                            data.recycle()
                        }

                    } catch (e: Exception) {
                    } finally {
                        context.unbindService(connection)
                    }
                }

            }
            // 如果设备是魅族设备，就按照魅族的流程去获取
            this.type == 4 -> {
                if (context != null) {
                    var currentApplication: Context? = null
                    try {
                        // The reflected currentApplication method is stored on OpenIdHelper, so
                        // the lookup runs only while that field is null.
                        if (OpenIdHelper.currentApplicationMethod == null) {
                            OpenIdHelper.currentApplicationMethod = Class.forName("android.app.ActivityThread").getMethod("currentApplication")
                            OpenIdHelper.currentApplicationMethod!!.isAccessible = true
                        }
                        currentApplication = OpenIdHelper.currentApplicationMethod!!.invoke(null as Any?) as Context?
                    } catch (e: Exception) {
                        Log.e("OpenIdHelper", "ActivityThread:currentApplication --> $e")
                    }
                    // Both a resolved current application and helper support are required;
                    // otherwise oaid stays null.
                    if (currentApplication != null && MeizuIdHelper.getInstance().isSupported(currentApplication, false)) {
                        val helper = MeizuIdHelper.getInstance()
                        val applicationContext = context.applicationContext
                        val meizuCacheEntry = helper.cache // 拿到缓存的条目

                        // A null cache entry leaves oaid null, and no provider query is made.
                        if (meizuCacheEntry != null) {
                            // Example: if expiry is 5000 ms after now, the cached value is
                            // returned without touching the provider.
                            if (meizuCacheEntry.expiry > System.currentTimeMillis())  // 如果这个缓存还在有效期内
                                oaid = meizuCacheEntry.value // 直接拿来
                            else if (helper.isSupported(applicationContext, true)) {  // 如果缓存过期，能不能重新获取
                                var cursor: Cursor? = null
                                try {
                                    // The cache entry's key is passed as the only selection
                                    // argument.
                                    cursor = applicationContext.contentResolver.query(Uri.parse("content://com.meizu.flyme.openidsdk/"), null, null, arrayOf(meizuCacheEntry.key), null)
                                    if (cursor != null) {
                                        val meizuQueryResult = MeizuIdHelper.parseResult(cursor) // 解析查询结果
                                        oaid = meizuQueryResult.value
                                        // Writing back the value and expiry lets the next call
                                        // inside the new window take the cached path.
                                        meizuCacheEntry.value = oaid// 顺便覆盖原来的值
                                        meizuCacheEntry.expiry = meizuQueryResult.expiry // 并且把过期时间同步一下
                                        // Any code other than 1000 triggers a helper refresh, but
                                        // oaid still keeps the value parsed from this query.
                                        if (meizuQueryResult.code != 1000) {
                                            helper.refresh(applicationContext)
                                            if (!helper.isSupported(applicationContext, false)) {
                                                val forceSupported = helper.isSupported(applicationContext, true)
                                                // 仅拼接了提示信息，未输出
                                                "not support, forceQuery isSupported: $forceSupported"
                                            }
                                        }
                                    } else if (helper.isSupported(applicationContext, false)) {
                                        val forceSupported = helper.isSupported(applicationContext, true)
                                        // 仅拼接了提示信息，未输出
                                        "forceQuery isSupported : $forceSupported"
                                    }
                                } catch (e: Exception) {
                                    // The exception is swallowed; oaid keeps whatever was assigned
                                    // before the throw.
                                    e.message
                                } finally {
                                    // The cursor is closed on every path, including after an
                                    // exception.
                                    cursor?.close()
                                }
                            }
                        }
                    }
                }
            }
            // 如果设备是努比亚，就按照努比亚的流程去获取
            this.type == 5 -> {
                if (context != null) {
                    // Only the first row is read, from the device_ids_grndid column.
                    val query = context.contentResolver.query(Uri.parse("content://cn.nubia.provider.deviceid.dataid/oaid"), null, null, null, null)
                    if (query != null) {
                        if (query.moveToNext()) {
                            oaid = query.getString(query.getColumnIndex("device_ids_grndid"))
                        }
                        query.close()
                    }
                }
            }
            // 如果设备是三星设备，就按照三星的流程去获取
            this.type == 6 -> {
                // Same bind-then-unbind pattern as the type 3 branch, but the binder is wrapped
                // through the stub's asInterface rather than sent a raw transaction.
                val connection = OaidServiceConnection(1)
                val intent = Intent()
                intent.setClassName("com.samsung.android.deviceidservice", "com.samsung.android.deviceidservice.DeviceIdService")
                if (context!!.bindService(intent, connection, 1)) {
                    try {
                        val service = OaidInterfaceStub.asInterface(connection.getBinder())
                        oaid = (service as OaidInterface).getDeviceId()
                    } catch (e: Exception) {
                    } finally {
                        context.unbindService(connection)
                    }
                }
            }
            // 如果设备是vivo设备，就按照vivo的流程去获取
            this.type == 7 -> {
                if (context != null) {
                    // The returned instance is discarded; supported and oaid are then read from
                    // VivoIdClient's static fields.
                    VivoIdClient.getInstance(context)
                    if (VivoIdClient.supported) {
                        VivoIdClient.getInstance(context)
                        if (VivoIdClient.supported) {
                            oaid = VivoIdClient.oaid
                            if (oaid == null) {
                                // With no stored oaid, queryId(0) runs and the static field is
                                // read again, so the result can still be null.
                                VivoIdClient.queryId(0)
                                // 首次查询时注册 OAID 变化的监听
                                if (VivoIdClient.oaidObserver == null) {
                                    val appContext = VivoIdClient.appContext
                                    VivoIdClient.oaidObserver = VivoIdObserver(VivoIdClient.observerTarget, 0)
                                    appContext.contentResolver.registerContentObserver(Uri.parse("content://com.vivo.vms.IdProvider/IdentifierId/OAID"), true, VivoIdClient.oaidObserver)
                                }
                                oaid = VivoIdClient.oaid
                            }
                        }
                    }
                }
            }
            // 否则通过反射调用获取
            else -> {
                // The fallback needs IdentifierManager's provider class, instance and method; if
                // any is null, it returns null without logging.
                if (context != null && IdentifierManager.providerClass != null && IdentifierManager.idProvider != null) {
                    val provider = IdentifierManager.idProvider
                    if (provider != null) {
                        val method = IdentifierManager.oaidMethod
                        if (method != null) {
                            try {
                                val result = method.invoke(provider, context)
                                if (result != null) {
                                    // A non-String result throws ClassCastException here, which is
                                    // caught and logged below.
                                    oaid = result as String
                                }
                            } catch (e: Exception) {
                                Log.e("IdentifierManager", "invoke exception!", e)
                            }
                        }
                    }
                }

            }
        }
        // 返回 oaid
        return oaid
    }

    /**
     * The listener's onStart runs synchronously on the calling thread.
     */
    override fun dispatchStart(listener: StartListener) {
        listener.onStart()
    }

    companion object {
        @JvmField
        var instance: DeviceIdProvider? = null

        @JvmStatic
        fun isDalvikVm(): Boolean {
            return "Dalvik" == System.getProperty("java.vm.name")
        }

        @JvmStatic
        fun getNetworkType(context: Context?): NetworkType {
            var networkType: NetworkType = NetworkType.NONE
            return try {
                val unit = TimeUnit.SECONDS
                // 结果由 DeviceIdProvider(17) 校验，只接受 NetworkInfo 或 null
                val activeNetworkInfo: NetworkInfo? = TimeoutRunner.run(2, 10L, unit, DeviceIdProvider(17), ContextCallable(context?.applicationContext, 1), false, 10L, unit, null, false) as NetworkInfo?
                if (activeNetworkInfo != null && activeNetworkInfo.getType() == 0) {
                    val subtype: Int = activeNetworkInfo.getSubtype()
                    for (networkType2 in NetworkType.values()) {
                        if (networkType2.subtype == subtype) {
                            networkType = networkType2
                            break
                        }
                    }
                    networkType
                } else if (activeNetworkInfo != null && activeNetworkInfo.getType() == 1) {
                    NetworkType.WIFI
                } else {
                    networkType
                }
            } catch (e2: Exception) {
                networkType
            }
        }

        @JvmStatic
        fun filterProtocols(protocols: List<Protocol>): ArrayList<String> {
            // 过滤掉 Protocol.HTTP_1_0 协议
            val origin = ArrayList<Protocol>()
            for (protocol in protocols) {
                // Identity comparison suffices because Protocol is an enum; the input order is
                // kept.
                if (protocol !== Protocol.HTTP_1_0) {
                    origin.add(protocol)
                }
            }
            val result = ArrayList<String>(
                origin.size
            )
            for (protocol in origin) {
                result.add(
                    protocol.toString()
                )
            }
            return result
        }

        /**
         * 序列化协议信息
         */
        @JvmStatic
        fun encodeProtocols(protocols: List<Protocol>): ByteArray {
            val buffer = Buffer()
            for (str in filterProtocols(protocols)) {
                // Each name is written as one length byte followed by its UTF-8 bytes; ["h2",
                // "http/1.1"] becomes 0x02 "h2" 0x08 "http/1.1", 12 bytes in total.
                buffer.writeByte(str.length)
                buffer.writeUtf8(str)
            }
            // Reading the full size drains the buffer into the returned array.
            return buffer.readByteArray(buffer.size)
        }
    }

    override fun writeGifToFile(data: Any?, file: File?, options: Options?): Boolean {
        // The data argument is cast without a check; a null drawable or any null link in the field
        // chain throws NullPointerException, which the IOException handler does not catch.
        val drawable = (data as BloodResultContentLambda<GifDrawable?>).get()
        var success = true
        try {
            // A read-only view shares the drawable's bytes, so writing the file cannot modify the
            // source buffer.
            ByteBufferUtil.toFile(drawable?.a?.a?.a?.d!!.asReadOnlyBuffer(), file)
        } catch (e: IOException) {
            // The warning is emitted only when the GifEncoder tag's loggable level allows it; the
            // method then returns false.
            if (Log.isLoggable("GifEncoder", 5)) {
                Log.w("GifEncoder", "Failed to encode GIF drawable data", e)
            }
            success = false
        }
        return success
    }

    override fun getEncodeType(options: Options?): Int {
        // Returns 1 whatever options are passed.
        return 1
    }

    /**
     * The listener is ignored.
     */
    override fun setListener(listener: StartListener?) {

    }

    /**
     * 判断值是否为当前类型所期望的结果（允许 null）
     */
    fun isValidValue(value: Any?): Boolean? {
        return when (this.type) {
            16-> value is String || value == null
            17-> value is NetworkInfo || value == null
            18-> {
                value is String || value == null
            }
            else ->
                value is String || value == null

        }
    }

}
