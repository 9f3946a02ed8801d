/*
 * A process-wide registry that hands out one MLiveData per string key, creating it on first
 * request. Components then post to and observe the same channel by key.
 */
package com.normelia.battery.clear.util

import androidx.lifecycle.MutableLiveData
import java.util.concurrent.ConcurrentHashMap
import kotlin.LazyThreadSafetyMode

class LiveDataBus private constructor() {
    private val bus: MutableMap<String, MLiveData<Any>>
    /**
     * Synchronized so the check-then-insert cannot create two instances for one key.
     */
    @Synchronized
    fun <T> with(key: String, type: Class<T>): MLiveData<T> {
        if (!bus.containsKey(key)) {
            bus[key] = MLiveData()
        }
        return bus[key] as MLiveData<T>
    }

    companion object {
        val instance by lazy(mode = LazyThreadSafetyMode.SYNCHRONIZED) {
            LiveDataBus()
        }
    }

    init {
        bus = ConcurrentHashMap()
    }

    class MLiveData<T> : MutableLiveData<T>()
}
