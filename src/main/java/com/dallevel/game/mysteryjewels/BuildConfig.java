package com.dallevel.game.mysteryjewels;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class BuildConfig {
    public final static boolean DEBUG = false;
}
