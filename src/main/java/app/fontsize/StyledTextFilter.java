/*
 * Rewrites text typed into the preview field to match the style the fragment has selected. On each
 * edit, filter reads selectedFontOption from the fragment; with no enabled option it returns null,
 * which InputFilter treats as keeping the input as typed. Otherwise the option's unicode id
 * selects a conversion from FontTables, and unknown ids return the text unchanged. The
 * table-driven styles share the static FontTables.builder and replace it at the start of each
 * conversion.
 */
package app.fontsize;

import android.text.InputFilter;
import android.text.Spanned;

import app.ads.FontTables;
import widgets.FontOptionView;

public final class StyledTextFilter implements InputFilter {

    /**
     * Kept as a reference so each edit sees the current selection, not one captured at
     * construction.
     */
    public final FontSettingsFragment fragment;

    public StyledTextFilter(FontSettingsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        FontOptionView optionView = this.fragment.selectedFontOption;
        // Checked on every call, so changing the selection affects only text typed afterwards;
        // text already in the field keeps its earlier form.
        if (optionView == null || !optionView.enabled) {
            return null;
        }

        // The position given when the fragment built its option list, 0 for the first font name.
        int styleId = optionView.getUnicodeId();
        String input = source.toString();
        // Starts as the input, so an id outside 0..11 matches no case and the text passes through
        // unchanged.
        String result = input;

        // Each style replaces letters and digits with the entry at the same index of its table
        switch (styleId) {
            // Cases 0, 1 and 6 go through transliterate with alphabets 7, 8 and 0. The other
            // cases index a fontMap array directly.
            case 0:
                result = FontTables.transliterate(input, FontTables.alphabets[7]);
                break;
            case 1:
                result = FontTables.transliterate(input, FontTables.alphabets[8]);
                break;
            case 2:
                // A fresh builder for each call; reusing the shared static one would put the
                // previous conversion's output in front of this one.
                FontTables.builder = new StringBuilder();
                for (int i = 0, len = input.length(); i < len; i++) {
                    char c = input.charAt(i);
                    // Key positions: A-Z give 0-25, a-z give 26-51, digits 1-9 give 52-60 and 0
                    // gives 61; for example 'b' is 27, so fontMap2[27] is appended. Each fontMap
                    // therefore needs one entry for each of the 62 positions.
                    int index = "ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz1234567890".indexOf(c);
                    // Anything outside the key, such as spaces or punctuation, is copied as is;
                    // iteration is by UTF-16 unit, so both halves of a surrogate pair fall into
                    // this branch.
                    if (index > -1) {
                        FontTables.builder.append(FontTables.fontMap2[index]);
                    } else {
                        FontTables.builder.append(c);
                    }
                }
                result = FontTables.builder.toString();
                break;
            // Same key walk as case 2, reading from fontMap3.
            case 3:
                FontTables.builder = new StringBuilder();
                for (int i = 0, len = input.length(); i < len; i++) {
                    char c = input.charAt(i);
                    int index = "ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz1234567890".indexOf(c);
                    if (index > -1) {
                        FontTables.builder.append(FontTables.fontMap3[index]);
                    } else {
                        FontTables.builder.append(c);
                    }
                }
                result = FontTables.builder.toString();
                break;
            // The loops differ only in their table, so a new style needs both a fontMap and a case
            // with the matching id.
            case 4:
                FontTables.builder = new StringBuilder();
                for (int i = 0, len = input.length(); i < len; i++) {
                    char c = input.charAt(i);
                    int index = "ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz1234567890".indexOf(c);
                    if (index > -1) {
                        FontTables.builder.append(FontTables.fontMap4[index]);
                    } else {
                        FontTables.builder.append(c);
                    }
                }
                result = FontTables.builder.toString();
                break;
            case 5:
                FontTables.builder = new StringBuilder();
                for (int i = 0, len = input.length(); i < len; i++) {
                    char c = input.charAt(i);
                    int index = "ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz1234567890".indexOf(c);
                    if (index > -1) {
                        FontTables.builder.append(FontTables.fontMap5[index]);
                    } else {
                        FontTables.builder.append(c);
                    }
                }
                result = FontTables.builder.toString();
                break;
            case 6:
                result = FontTables.transliterate(input, FontTables.alphabets[0]);
                break;
            // No case reads a fontMap6; ids 2 to 5 and 7 to 11 each use the table with the same
            // number.
            case 7:
                FontTables.builder = new StringBuilder();
                for (int i = 0, len = input.length(); i < len; i++) {
                    char c = input.charAt(i);
                    int index = "ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz1234567890".indexOf(c);
                    if (index > -1) {
                        FontTables.builder.append(FontTables.fontMap7[index]);
                    } else {
                        FontTables.builder.append(c);
                    }
                }
                result = FontTables.builder.toString();
                break;
            case 8:
                FontTables.builder = new StringBuilder();
                for (int i = 0, len = input.length(); i < len; i++) {
                    char c = input.charAt(i);
                    int index = "ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz1234567890".indexOf(c);
                    if (index > -1) {
                        FontTables.builder.append(FontTables.fontMap8[index]);
                    } else {
                        FontTables.builder.append(c);
                    }
                }
                result = FontTables.builder.toString();
                break;
            case 9:
                FontTables.builder = new StringBuilder();
                for (int i = 0, len = input.length(); i < len; i++) {
                    char c = input.charAt(i);
                    int index = "ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz1234567890".indexOf(c);
                    if (index > -1) {
                        FontTables.builder.append(FontTables.fontMap9[index]);
                    } else {
                        FontTables.builder.append(c);
                    }
                }
                result = FontTables.builder.toString();
                break;
            case 10:
                FontTables.builder = new StringBuilder();
                for (int i = 0, len = input.length(); i < len; i++) {
                    char c = input.charAt(i);
                    int index = "ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz1234567890".indexOf(c);
                    if (index > -1) {
                        FontTables.builder.append(FontTables.fontMap10[index]);
                    } else {
                        FontTables.builder.append(c);
                    }
                }
                result = FontTables.builder.toString();
                break;
            // The highest id handled; with more than 12 font names, options from the thirteenth on
            // leave typed text unchanged.
            case 11:
                FontTables.builder = new StringBuilder();
                for (int i = 0, len = input.length(); i < len; i++) {
                    char c = input.charAt(i);
                    int index = "ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz1234567890".indexOf(c);
                    if (index > -1) {
                        FontTables.builder.append(FontTables.fontMap11[index]);
                    } else {
                        FontTables.builder.append(c);
                    }
                }
                result = FontTables.builder.toString();
                break;
        }

        // Returned even when equal to the input, so the edit applies this string instead of the
        // original source.
        return result;
    }
}
