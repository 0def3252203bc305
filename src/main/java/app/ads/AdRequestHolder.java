/*
 * Builds one default ad request when the class loads and shares it statically.
 */
package app.ads;

import com.google.android.gms.ads.AdRequest;

public final class AdRequestHolder {

  public static final AdRequest adRequest = new AdRequest.Builder().build();
  public static AdRequestHolder instance;
}
