// Stand-in for the ClassIn SDK's ScreenOrientation (not served by any registry): the classroom's orientation.
package cn.galsalor.classinsdk.support;

public enum ScreenOrientation {
    LANDSCAPE, PORTRAIT
}
