package com.lannorex.naughtsandcrosses;

public final class BuildConfig {
  public static final boolean DEBUG = false;
}
