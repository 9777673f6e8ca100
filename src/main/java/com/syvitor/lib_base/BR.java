/*
 * Integer ids for data-binding variables in lib_base: _all is 0 and listener is 1.
 */
package com.syvitor.lib_base;

public class BR {
  public static final int _all = 0;

  public static final int listener = 1;
}
