package promo;

/**
 * The interstitial slot that the stylish text screen shows (4).
 */
public final class PromoPopup {
    public final int slot;

    public PromoPopup(int slot) {
        this.slot = slot;
    }
}
