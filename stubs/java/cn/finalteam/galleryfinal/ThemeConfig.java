/*
 * Stand-in for GalleryFinal (cn.finalteam.galleryfinal): the colours of the picker screens.
 */
package cn.finalteam.galleryfinal;

/**
 * Three colours and no Builder here; GalleryFinal's ThemeConfig.Builder sets many more.
 */
public class ThemeConfig {
    public static final ThemeConfig DEFAULT = new ThemeConfig(0xFF333333, 0xFFFFFFFF, 0xFF2196F3);

    private final int titleBarBgColor;
    private final int titleBarTextColor;
    private final int checkSelectedColor;

    private ThemeConfig(int titleBarBgColor, int titleBarTextColor, int checkSelectedColor) {
        this.titleBarBgColor = titleBarBgColor;
        this.titleBarTextColor = titleBarTextColor;
        this.checkSelectedColor = checkSelectedColor;
    }

    public int getTitleBarBgColor() {
        return titleBarBgColor;
    }

    public int getTitleBarTextColor() {
        return titleBarTextColor;
    }

    /** Colour of a chosen picture's mark and of the confirm buttons. */
    public int getCheckSelectedColor() {
        return checkSelectedColor;
    }
}
