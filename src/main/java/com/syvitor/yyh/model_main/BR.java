/*
 * Two public int constants: _all is 0 and listener is 1.
 */
package com.syvitor.yyh.model_main;

public class BR {
  /**
   * These are compile-time constants, so callers that use them must be recompiled if they change.
   */
  public static final int _all = 0;

  public static final int listener = 1;
}
