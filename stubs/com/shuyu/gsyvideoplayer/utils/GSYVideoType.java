// Stand-in for GSYVideoPlayer (com.github.CarGuo.GSYVideoPlayer, not served here): com.shuyu.gsyvideoplayer.utils.GSYVideoType.
package com.shuyu.gsyvideoplayer.utils;

/** How the video surface is rendered (a TextureView by default). */
public final class GSYVideoType {
    public static final int TEXTURE = 0;
    public static final int SURFACE = 1;
    public static final int GLSURFACE = 2;

    private static int sRenderType = TEXTURE;

    private GSYVideoType() {
    }

    public static int getRenderType() {
        return sRenderType;
    }

    public static void setRenderType(int renderType) {
        sRenderType = renderType;
    }
}
