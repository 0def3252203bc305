package app.collection;

import androidx.collection.LongSparseArray;

/**
 * Transitions between the states of a drawable container, keyed by their pair of state ids.
 */
public final class AnimationCache extends LongSparseArray<Long> {
}
