package com.valtavo.ramadan;

public final class BuildConfig {
  public static final boolean DEBUG = Boolean.parseBoolean("true");
}
