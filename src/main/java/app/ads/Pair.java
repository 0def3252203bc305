/*
 * Holds two strings, a value and a type, exposed as Objects.
 */
package app.ads;

public final class Pair {
  public final Object first;
  public final Object second;

  public Pair(String value, String type) {
    this.first = value;
    this.second = type;
  }
}
