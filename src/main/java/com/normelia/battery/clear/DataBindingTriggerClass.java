/*
 * Declares an empty class with no fields or methods.
 */
package com.normelia.battery.clear;

public class DataBindingTriggerClass {
}
