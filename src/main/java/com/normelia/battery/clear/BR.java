/*
 * Holds the integer ids of bindable properties, which DataBinderMapperImpl turns back into names.
 */
package com.normelia.battery.clear;

public class BR {
  public static final int _all = 0;
  
  public static final int data = 1;
}
