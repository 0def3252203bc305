package app.data;

import java.util.ArrayList;
import java.util.Arrays;

/**
 * Holds one value, such as the dialog that a close button dismisses, and parses symbol lists.
 */
public final class FontRepository {
    public final int mode;
    public final boolean flag;
    public Object value;

    public FontRepository(int mode, boolean flag) {
        this.mode = mode;
        this.flag = flag;
    }

    /**
     * The items of a string resource, which separates them by spaces.
     */
    public static ArrayList parseItems(String items) {
        return new ArrayList<>(Arrays.asList(items.trim().split("\\s+")));
    }
}
