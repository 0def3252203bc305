package app.fonts;

import android.content.res.AssetManager;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/**
 * A font of assets/fonts: its display name and its file name there.
 */
public final class FontFile {
    public final String name;
    public final String fileName;

    public FontFile(String name, String fileName) {
        this.name = name;
        this.fileName = fileName;
    }

    /**
     * Every font of assets/fonts, named by its file name without the extension and with '-' and
     * '_' as spaces: "Macondo-Regular.ttf" is "Macondo Regular".
     */
    public static List<FontFile> listAssets(AssetManager assets) {
        List<FontFile> fonts = new ArrayList<>();
        try {
            for (String fileName : assets.list("fonts")) {
                String name = fileName.substring(0, fileName.lastIndexOf('.')).replace('-', ' ').replace('_', ' ');
                fonts.add(new FontFile(name, fileName));
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
        return fonts;
    }
}
