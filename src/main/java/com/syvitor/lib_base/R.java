package com.syvitor.lib_base;

public final class R {
  private R() {
  }
}
