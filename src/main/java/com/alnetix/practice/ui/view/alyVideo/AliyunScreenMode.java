/*
 * Enumerates the two screen modes, Small and Full.
 */
package com.alnetix.practice.ui.view.alyVideo;

public enum AliyunScreenMode {
    Small, Full
}
