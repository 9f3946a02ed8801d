/*
 * Declares an empty singleton object with no members.
 */
package com.normelia.battery.clear.common

object BaseExtension
