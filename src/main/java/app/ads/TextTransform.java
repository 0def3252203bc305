package app.ads;

/**
 *  Transforms a text into a decorated form.
 */
public interface TextTransform {
  /**
   * Each implementation walks text one char at a time; text must not be null.
   */
  String transform(String text);
}
