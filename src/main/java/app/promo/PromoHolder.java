package app.promo;

/**
 * The screen that hosts the fonts grid.
 */
public final class PromoHolder {
    public Object host;
}
