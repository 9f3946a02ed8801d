/*
 * Serializable set of device and battery fields, each kept as a String that defaults to empty.
 */
package com.normelia.battery.clear.data

import java.io.Serializable

class SystemDetails : Serializable {
    var model = ""
    var manufacturer = ""
    var curBattery = ""
    var batteryType = ""
    var isCharging = ""
    var temperature = ""
    var batteryVolt = ""
}
