/*
 * Wraps a mutable list of cache entries, which starts empty.
 */
package com.normelia.battery.clear.data

class CacheClearBean {
    var cacheList = mutableListOf<CacheItemBean>()
}
