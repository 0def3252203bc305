/*
 * Surrounds each non-space character with prefix and suffix and keeps spaces bare, so "(" and ")"
 * turn "a b" into "(a) (b)".
 */
package app.ads;

public final class WrapTransform implements TextTransform {
  public String prefix;
  public String suffix;

  public final int hashCode(){
    return suffix.hashCode() + prefix.hashCode() * 31;
  }

  public final String transform(String text) {
    StringBuilder stringBuilder = new StringBuilder();
    for (int i = 0; i < text.length(); ++i) {
      stringBuilder.append((text.charAt(i) == ' ') ? " ": prefix + text.charAt(i) + suffix);
    }
    return stringBuilder.toString();
  }
}
