/*
 * Holds entries, whose creation depends on type: type 1 leaves entries null, type 3 presizes it to
 * 20, and other types start it empty. toString prints the entries only for type 2.
 */
package app.fonts;

import java.util.ArrayList;

public final class ItemList {
    public ArrayList entries;
    public final int type;

    public ItemList(int type) {
        this.type = type;
        switch (type) {
            case 1:
                // With type 1, addEntry and any reader of entries throw NullPointerException.
                return;
            case 2:
                this.entries = new ArrayList();
                return;
            case 3:
                this.entries = new ArrayList(20);
                return;
            default:
                this.entries = new ArrayList();
                return;
        }
    }

    public void addEntry(Object value, String key) {
        // Stored as "key=value", e.g. addEntry(3, "size") gives "size=3".
        this.entries.add(key + "=" + value);
    }

    @Override
    public String toString() {
        switch (this.type) {
            case 2:
                return this.entries.toString();
            default:
                return super.toString();
        }
    }
}
