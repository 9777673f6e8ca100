/*
 * Data-binding variable ids for lib_common, using the same numbers as lib_base.
 */
package com.syvitor.lib_common;

public class BR {
  public static final int _all = 0;

  public static final int listener;


  static {
	listener = 1;
  }
}
