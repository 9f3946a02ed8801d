/*
 * One cache entry: name, size as text, path and a selection flag.
 */
package com.normelia.battery.clear.data

class CacheItemBean {
    var name = ""
    var size = ""
    var path = ""
    var check = false
}
