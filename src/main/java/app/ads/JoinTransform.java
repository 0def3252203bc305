/*
 * Mode 0 puts the separator before every character and once more at the end; any other mode puts
 * it only after each non-space character. With "-", "ab" becomes "-a-b-" in mode 0 and "a-b-"
 * otherwise.
 */
package app.ads;

/**
 * Transform that places a separator around the characters of the input text, depending on the mode.
 */
public final class JoinTransform implements TextTransform {

  /**
   * Not set by the constructor; hashCode calls its hashCode, so it must be assigned first.
   */
  public String separator;
  public final int mode;

  public JoinTransform(int mode) {
    this.mode = mode;
  }

  public final int hashCode() {
    switch (this.mode) {
      case 0: return separator.hashCode();
      default: return separator.hashCode();
    }
  }

  public final String transform(String text) {
    switch (this.mode) {
      case 0:
        StringBuilder builder = new StringBuilder();

        for (int i = 0; i < text.length(); i++) {
          char c = text.charAt(i);
          builder.append(separator);
          builder.append(c == ' ' ? " " : text.charAt(i));
        }
        return builder.append(separator).toString();
      default:
        String result = "";
        try {
          StringBuilder sb2 = new StringBuilder();

          int i = 0;
          while (i < text.length()) {
            if (text.charAt(i) == ' ') {
              sb2.append(" ");
            } else {
              sb2.append(text.charAt(i));
              sb2.append(separator);
            }
            i++;
          }
          result = sb2.toString();
        } catch (OutOfMemoryError ignored) {
        }
        return result;
    }
  }
}
