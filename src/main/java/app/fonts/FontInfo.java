package app.fonts;

/**
 * Mutable holder of a listed app's name, preview image URL and store link.
 */
public final class FontInfo {
    public String name;
    public String previewUrl;
    public String storeUrl;

    public FontInfo() {
    }
}
