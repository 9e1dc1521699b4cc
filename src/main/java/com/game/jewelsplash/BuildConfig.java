package com.game.jewelsplash;

public final class BuildConfig {
    public final static boolean DEBUG = false;
}
