/*
 * Replaces each ASCII letter of a text with an entry from a 52-slot table built once from a string
 * literal, and leaves every other character as it is.
 */
package app.ads;

import java.util.Arrays;

public final class FlagEmojiEncoder implements TextTransform {
  /**
   * Slot idx holds characters idx*3 up to idx*3+3 of the literal, so slot 1 takes characters 3 to
   * 5.
   */
  public static final String[] EMOJI_FLAGS = new String[52];

  static {
    for (int idx = 0; idx < 52; ++idx) {
      EMOJI_FLAGS[idx] = "\uD83C\uDDE6 \uD83C\uDDE7 \uD83C\uDDE8 \uD83C\uDDE9 \uD83C\uDDEA \uD83C\uDDEB \uD83C\uDDEC \uD83C\uDDED \uD83C\uDDEE \uD83C\uDDEF \uD83C\uDDF0 \uD83C\uDDF1 \uD83C\uDDF2 \uD83C\uDDF3 \uD83C\uDDF4 \uD83C\uDDF5 \uD83C\uDDF6 \uD83C\uDDF7 \uD83C\uDDF8 \uD83C\uDDF9 \uD83C\uDDFA \uD83C\uDDFB \uD83C\uDDFC \uD83C\uDDFD \uD83C\uDDFE \uD83C\uDDFF \uD83C\uDDE6 \uD83C\uDDE7 \uD83C\uDDE8 \uD83C\uDDE9 \uD83C\uDDEA \uD83C\uDDEB \uD83C\uDDEC \uD83C\uDDED \uD83C\uDDEE \uD83C\uDDEF \uD83C\uDDF0 \uD83C\uDDF1 \uD83C\uDDF2 \uD83C\uDDF3 \uD83C\uDDF4 \uD83C\uDDF5 \uD83C\uDDF6 \uD83C\uDDF7 \uD83C\uDDF8 \uD83C\uDDF9 \uD83C\uDDFA \uD83C\uDDFB \uD83C\uDDFC \uD83C\uDDFD \uD83C\uDDFE \uD83C\uDDFF ".substring(idx * 3, (idx + 1) * 3);
    }
  }

  public final int hashCode() {
    return Arrays.hashCode(EMOJI_FLAGS);
  }

  public final String transform(String text) {
    StringBuilder stringBuilder = new StringBuilder();
    for (int i = 0; i < text.length(); ++i) {
      char c = text.charAt(i);
      // Lowercase letters map to 0 to 25 and uppercase to 26 to 51, so 'c' and 'C' pick slots 2
      // and 28; any other character gives -1 and is appended unchanged.
      int index = "abcdefghijklmnopqrstuvwxyzABCDEFGHIJKLMNOPQRSTUVWXYZ".indexOf(c);
      try {
        stringBuilder.append((index != -1) ? EMOJI_FLAGS[index] : c);
      } catch (Exception e) {
        stringBuilder.append(c);
      }
    }
    return stringBuilder.toString();
  }
}
