// Stand-in for the resize modes of com.potyvideo.library (a video player view), which no registry serves.
package com.potyvideo.library.globalEnums;

public enum EnumResizeMode {
    FILL,
    ZOOM
}
