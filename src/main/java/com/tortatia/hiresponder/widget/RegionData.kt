package com.tortatia.hiresponder.widget

import android.content.Context
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.tortatia.hiresponder.R
import com.tortatia.hiresponder.beans.AllPCVBeanItem

/**
 * China's provinces → cities → districts (names and GB/T 2260 codes), a plain JSON file in
 * res/raw/region_pcv.json, read once. The data is that of the china-division package (MIT).
 */
object RegionData {
    /**
     * Double-checked loading. Once the cache is filled, the volatile read skips the lock.
     */
    @Volatile
    private var cache: List<AllPCVBeanItem>? = null

    fun list(context: Context): List<AllPCVBeanItem> = cache ?: synchronized(this) {
        // The second check inside the lock keeps two threads that both missed the cache from each
        // parsing the file.
        cache ?: context.resources.openRawResource(R.raw.region_pcv).bufferedReader().use { reader ->
            Gson().fromJson<List<AllPCVBeanItem>>(reader, object : TypeToken<List<AllPCVBeanItem>>() {}.type)
        }.also { cache = it }
    }
}
