// Stand-in for the repeat modes of com.potyvideo.library (a video player view), which no registry serves.
package com.potyvideo.library.globalEnums;

public enum EnumRepeatMode {
    REPEAT_OFF,
    REPEAT_ALWAYS
}
