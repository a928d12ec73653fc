package com.valmerex.ghostradarjoke;

public final class BuildConfig {
    public final static boolean DEBUG = false;
}
