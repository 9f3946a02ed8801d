/*
 * Reports download state; status starts at status_node (0), alongside success 1 and error 2.
 */
package com.normelia.battery.clear.data

class DownloadBack {
    var id: Int = 0
    var status_node = 0
    var status_success = 1
    var status_error = 2
    var status: Int = status_node
    var progress: Int = 0
}
