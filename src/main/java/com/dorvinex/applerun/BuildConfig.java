package com.dorvinex.applerun;

public final class BuildConfig {
    public static final boolean DEBUG = false;
}
