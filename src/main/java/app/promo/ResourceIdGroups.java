/*
 * Groups fixed resource identifiers into five public static int arrays holding 6, 12, 12, 2 and 1
 * entries. final fixes only each array reference, so any code can overwrite an element, and every
 * reader of that array sees the change.
 */
package app.promo;

/**
 * Abstract with no abstract members; every member is static, so no instance is needed.
 */
public abstract class ResourceIdGroups {
    public static final int[] buttonColorAttrs = new int[]{
            2130969148,
            2130969263,
            2130969273,
            2130969353,
            2130969745,
            2130969956
    };
    public static final int[] textAttrs = new int[]{
            2130969261,
            2130969268,
            2130969269,
            2130969270,
            2130969271,
            2130969272,
            2130969276,
            2130969281,
            2130969583,
            2130969658,
            2130969659,
            2130969955
    };
    public static final int[] iconAttrs = new int[]{
            2130968825,
            2130969124,
            2130969156,
            2130969185,
            2130969186,
            2130969187,
            2130969262,
            2130969264,
            2130969265,
            2130969266,
            2130969581,
            2130969582
    };
    public static final int[] dividerAttrs = new int[]{
            2130969275,
            2130969641
    };
    public static final int[] rippleAttrs = new int[]{
            2130968663
    };
}
