/*
 * Holds the copyable state of a container drawable: child drawables, the state spec of each child,
 * cached size and padding, and tint and filter settings. Children copied from another state are
 * kept as ConstantStates in drawableStates. They become Drawables only when getChild asks for one,
 * or when inflateDeferredStates creates them all. addDrawable appends a child and clears every
 * cached check. computeConstantSize derives the largest child sizes, and findStateIndex maps a
 * state set to a child index. newDrawable builds ContainerDrawable instances that share this
 * state.
 */
package app.drawable;

import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.graphics.ColorFilter;
import android.graphics.PorterDuff;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.util.DisplayMetrics;
import android.util.SparseArray;
import android.util.StateSet;

import androidx.collection.LongSparseArray;
import androidx.core.graphics.drawable.DrawableCompat;

import app.collection.DrawableMutations;

public final class DrawableContainerState extends Drawable.ConstantState {
    /**
     * Shared by reference with every state copied from this one, as mutations is.
     */
    public LongSparseArray<Long> animationCache;
    public int baseChangingConfigurations;
    public boolean checkedConstantSize;
    public boolean checkedPadding;
    /**
     * Copied from a source only when its hasCheckedState is set; addDrawable clears that flag.
     */
    public int checkedStateIndex;
    /**
     * Parallel to drawables: entry j is the state spec of child j. addDrawable grows it together
     * with drawables, and findStateIndex searches it in order.
     */
    public int[][] stateSets;
    public int changingConfigurations;
    public int constantHeight;
    public int constantMinHeight;
    public int constantMinWidth;
    public int constantWidth;
    public boolean constantSize;
    public ColorFilter colorFilter;
    public Rect constantPadding;
    public int densityDpi;
    /**
     * Number of filled slots. drawables.length is only the capacity, and every loop here stops at
     * drawableCount.
     */
    public int drawableCount;
    public Drawable[] drawables;
    /**
     * Maps a child index to the ConstantState of a child not yet created as a Drawable; null once
     * none are left.
     */
    public SparseArray drawableStates;
    public boolean hasCheckedDrawable;
    public boolean hasCheckedState;
    public boolean hasColorFilter;
    public boolean hasConstantPadding;
    public boolean hasConstantSize;
    public boolean hasTint;
    public boolean hasTintMode;
    public boolean mutated;
    public boolean dither;
    public int enterFadeDuration;
    public int exitFadeDuration;
    public boolean variablePadding;
    public ColorStateList tintList;
    public int layoutDirection;
    public PorterDuff.Mode tintMode;
    public Resources resources;
    /**
     * Set as the callback of each child added or inflated here.
     */
    public final DrawableOwner owner;
    public DrawableMutations mutations;

    /**
     * Copies state from source when it is given. Passed resources win over the
     * source's, and density comes from resources, else the source, else the default density.
     */
    public DrawableContainerState(DrawableContainerState source,
            ContainerDrawable drawableOwner,
            Resources resources)
    {
        variablePadding = false;
        constantSize = false;
        dither = true;
        enterFadeDuration = 0;
        exitFadeDuration = 0;
        this.owner = drawableOwner;
        Resources stateResources;
        if(resources != null)
        {
            stateResources = resources;
        }
        else if(source != null)
        {
            stateResources = source.resources;
        }
        else
        {
            stateResources = null;
        }

        this.resources = stateResources;
        // Density trace: a source at 320 with no resources gives 320, resources reporting 480
        // override that to 480, and neither gives 0, which falls through to the default.
        int i = 0;

        if(source != null)
        {
            i = source.densityDpi;
        }

        if(resources != null)
        {
            i = resources.getDisplayMetrics().densityDpi;
        }

        // fall back to the default (mdpi) density
        if(i == 0)
        {
            i = DisplayMetrics.DENSITY_DEFAULT;
        }

        densityDpi = i;
        DrawableMutations drawableMutations;
        if(source != null)
        {
            baseChangingConfigurations = source.baseChangingConfigurations;
            changingConfigurations = source.changingConfigurations;
            // A copied state marks padding and size as already checked; the cached values
            // themselves are taken only at equal density below.
            checkedPadding = true;
            checkedConstantSize = true;
            variablePadding = source.variablePadding;
            constantSize = source.constantSize;
            dither = source.dither;
            layoutDirection = source.layoutDirection;
            enterFadeDuration = source.enterFadeDuration;
            exitFadeDuration = source.exitFadeDuration;
            mutated = source.mutated;
            colorFilter = source.colorFilter;
            hasColorFilter = source.hasColorFilter;
            tintList = source.tintList;
            tintMode = source.tintMode;
            hasTint = source.hasTint;
            hasTintMode = source.hasTintMode;
            // cached padding and sizes are only valid for the same density
            if(source.densityDpi == i)
            {
                if(source.hasConstantPadding)
                {
                    if(source.constantPadding != null)
                    {
                        // A new Rect, so changing this padding leaves the source's Rect untouched.
                        constantPadding = new Rect(source.constantPadding);
                    }
                    else
                    {
                        constantPadding = null;
                    }

                    hasConstantPadding = true;
                }

                if(source.hasConstantSize)
                {
                    constantWidth = source.constantWidth;
                    constantHeight = source.constantHeight;
                    constantMinWidth = source.constantMinWidth;
                    constantMinHeight = source.constantMinHeight;
                    hasConstantSize = true;
                }
            }

            if(source.hasCheckedState)
            {
                checkedStateIndex = source.checkedStateIndex;
                hasCheckedState = true;
            }

            if(source.hasCheckedDrawable)
            {
                hasCheckedDrawable = true;
            }

            // The new array matches the source's capacity. Children with a ConstantState are
            // deferred into drawableStates, and their slot stays null until getChild or
            // inflateDeferredStates creates them. Children without one are shared as the same
            // Drawable object.
            Drawable[] arrayOfDrawable = source.drawables;
            drawables = new Drawable[arrayOfDrawable.length];
            drawableCount = source.drawableCount;
            SparseArray sparseArray = source.drawableStates;

            if(sparseArray != null)
            {
                // Cloned so that inflating children here removes entries from this map and not
                // from the source's.
                drawableStates = sparseArray.clone();
            }
            else
            {
                drawableStates = new SparseArray(drawableCount);
            }

            int j = drawableCount;

            for(int k = 0; k < j; ++k)
            {
                Drawable drawable = arrayOfDrawable[k];

                if(drawable != null)
                {
                    Drawable.ConstantState constantState = drawable.getConstantState();

                    if(constantState != null)
                    {
                        drawableStates.put(k, constantState);
                    }
                    else
                    {
                        drawables[k] = arrayOfDrawable[k];
                    }
                }
            }
        }
        else
        {
            // A fresh state starts with room for 10 children, and addDrawable grows it by 10 at a
            // time.
            drawables = new Drawable[10];
            drawableCount = 0;
        }

        if(source != null)
        {
            // stateSets, animationCache and mutations are shared with the source by reference, so
            // in-place changes made through one state are seen by the other.
            stateSets = source.stateSets;
        }
        else
        {
            stateSets = new int[drawables.length][];
        }

        if(source != null)
        {
            animationCache = source.animationCache;
            drawableMutations = source.mutations;
        }
        else
        {
            animationCache = new LongSparseArray<>();
            drawableMutations = new DrawableMutations();
        }

        mutations = drawableMutations;
    }

    /**
     * Appends child at index drawableCount and returns that index. When the arrays are full,
     * drawables and stateSets are both copied into arrays 10 slots longer. For example, with 10 of
     * 10 used, both become length 20 and the child lands at index 10.
     */
    public final int addDrawable(Drawable child)
    {
        int i = drawableCount;

        if(i >= drawables.length)
        {
            int i2 = i + 10;
            Drawable[] arrayOfDrawable = new Drawable[i2];
            Drawable[] arrayOfDrawable2 = drawables;

            if(arrayOfDrawable2 != null)
            {
                System.arraycopy(arrayOfDrawable2, 0, arrayOfDrawable, 0, i);
            }

            drawables = arrayOfDrawable;
            int[][] newStateSets = new int[i2][];
            System.arraycopy(stateSets, 0, newStateSets, 0, i);
            stateSets = newStateSets;
        }

        // mutate gives the child its own state before it is hidden and attached to owner, so
        // changes made through this container do not reach other drawables loaded from the same
        // resource.
        child.mutate();
        child.setVisible(false, true);
        child.setCallback(owner);
        drawables[i] = child;
        ++drawableCount;
        int changing = changingConfigurations;
        // Accumulates the child's changing configurations into the container's.
        changingConfigurations = child.getChangingConfigurations() | changing;
        // Adding a child invalidates every cached check, so state, padding and size are worked out
        // again on next use.
        hasCheckedState = false;
        hasCheckedDrawable = false;
        constantPadding = null;
        hasConstantPadding = false;
        hasConstantSize = false;
        checkedPadding = false;
        return i;
    }

    /**
     * Sets hasConstantSize and inflates deferred children so every slot below drawableCount is
     * filled. It then keeps the largest intrinsic and minimum size over all children: children of
     * 24x24 and 32x16 give 32x24. With no children, the intrinsic sizes stay -1 and the minimums
     * 0.
     */
    public final void computeConstantSize()
    {
        hasConstantSize = true;
        inflateDeferredStates();
        int i = drawableCount;
        Drawable[] arrayOfDrawable = drawables;
        constantHeight = -1;
        constantWidth = -1;
        constantMinHeight = 0;
        constantMinWidth = 0;

        for(int j = 0; j < i; ++j)
        {
            Drawable drawable = arrayOfDrawable[j];
            int i3 = drawable.getIntrinsicWidth();

            if(i3 > constantWidth)
            {
                constantWidth = i3;
            }

            i3 = drawable.getIntrinsicHeight();

            if(i3 > constantHeight)
            {
                constantHeight = i3;
            }

            i3 = drawable.getMinimumWidth();

            if(i3 > constantMinWidth)
            {
                constantMinWidth = i3;
            }

            i3 = drawable.getMinimumHeight();

            if(i3 > constantMinHeight)
            {
                constantMinHeight = i3;
            }
        }
    }

    /**
     * Creates a Drawable from every deferred ConstantState using this state's resources and
     * applies the layout direction on API 23 and up. Each one is mutated, given owner as its
     * callback and stored in its slot, and then the map is dropped.
     */
    public final void inflateDeferredStates()
    {
        SparseArray sparseArray = drawableStates;

        if(sparseArray != null)
        {
            int i = sparseArray.size();

            for(int j = 0; j < i; ++j)
            {
                int i2 = drawableStates.keyAt(j);
                Drawable.ConstantState constantState = (Drawable.ConstantState)drawableStates.valueAt(j);
                Drawable[] arrayOfDrawable = drawables;
                Drawable child = constantState.newDrawable(resources);

                if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.M)
                {
                    DrawableCompat.setLayoutDirection(child, layoutDirection);
                }

                Drawable drawable = child.mutate();
                drawable.setCallback(owner);
                arrayOfDrawable[i2] = drawable;
            }

            drawableStates = null;
        }
    }

    /**
     * True as soon as any child can take a theme. Created children are asked directly and deferred
     * ones through their ConstantState, so nothing is inflated here.
     */
    @Override
    public final boolean canApplyTheme()
    {
        int i = drawableCount;
        Drawable[] arrayOfDrawable = drawables;

        for(int j = 0; j < i; ++j)
        {
            Drawable drawable = arrayOfDrawable[j];

            if(drawable != null)
            {
                if(DrawableCompat.canApplyTheme(drawable))
                {
                    return true;
                }

            }
            else
            {
                Drawable.ConstantState constantState = (Drawable.ConstantState)drawableStates.get(j);

                if(constantState != null && constantState.canApplyTheme())
                {
                    return true;
                }
            }
        }

        return false;
    }

    /**
     * Returns the child at index i, creating it from drawableStates on first request. The created
     * child is cached in its slot and its map entry removed. The map becomes null when it empties,
     * so later calls skip it. Returns null when the slot is empty and no deferred state exists for
     * it.
     */
    public final Drawable getChild(int i)
    {
        Drawable drawable = drawables[i];

        if(drawable != null)
        {
            return drawable;
        }
        else
        {
            SparseArray sparseArray = drawableStates;

            if(sparseArray != null)
            {
                int index = sparseArray.indexOfKey(i);

                if(index >= 0)
                {
                    drawable = ((Drawable.ConstantState)drawableStates.valueAt(index)).newDrawable(resources);

                    if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.M)
                    {
                        DrawableCompat.setLayoutDirection(drawable, layoutDirection);
                    }

                    Drawable child = drawable.mutate();
                    child.setCallback(owner);
                    drawables[i] = child;
                    drawableStates.removeAt(index);

                    if(drawableStates.size() == 0)
                    {
                        drawableStates = null;
                    }

                    return child;
                }
            }

            return null;
        }
    }

    @Override
    public final int getChangingConfigurations()
    {
        // Union of the base flags and the flags gathered from children in addDrawable.
        return baseChangingConfigurations | changingConfigurations;
    }

    /**
     * Returns the first child, in index order, whose state spec matches iArr, or -1 when none
     * does; earlier entries win when several match.
     */
    public final int findStateIndex(int[] iArr)
    {
        int i = drawableCount;

        for(int j = 0; j < i; ++j)
        {
            if(StateSet.stateSetMatches(stateSets[j], iArr))
            {
                return j;
            }
        }

        return -1;
    }

    @Override
    public final Drawable newDrawable()
    {
        // Each new ContainerDrawable shares this state object; this overload passes null
        // resources.
        return new ContainerDrawable(this, null);
    }

    @Override
    public final Drawable newDrawable(Resources resources)
    {
        return new ContainerDrawable(this, resources);
    }
}
