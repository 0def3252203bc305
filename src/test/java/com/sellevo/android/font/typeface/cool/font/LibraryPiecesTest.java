/*
 * Robolectric unit tests for helper classes from the app.* packages, each driven directly rather
 * than through a screen. They cover grouped view animations, a coordinator offset behaviour, a
 * dialog divider and its scroll updater, a drawable container's state, frame animation, a float
 * lookup interpolator, the loader view model, a lite protobuf point, and an item list. An activity
 * supplies the Context, and runFor advances the paused main looper so that posted animation frames
 * and timers run.
 */
package com.sellevo.android.font.typeface.cool.font;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.AnimationDrawable;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.os.Looper;
import android.view.View;
import android.view.animation.LinearInterpolator;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.view.ViewPropertyAnimatorListener;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStore;

import com.afollestad.materialdialogs.MaterialDialog;
import com.afollestad.materialdialogs.ModalDialog;
import com.afollestad.materialdialogs.internal.main.DialogScrollView;
import com.sellevo.android.font.typeface.cool.font.fontkeyboard.KeyboardActivityTwo;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import app.anim.ControllableAnimatable;
import app.animation.AnimationSet;
import app.animator.AnimatorHolder;
import app.behavior.ViewOffsetBehavior;
import app.dialog.DialogDividerView;
import app.dialog.DialogScrollUpdater;
import app.drawable.AnimatableRunnable;
import app.drawable.ContainerDrawable;
import app.drawable.DrawableContainerState;
import app.drawable.FrameAnimator;
import app.fonts.ItemList;
import app.interpolation.FloatArrayInterpolator;
import app.loader.LoaderManager;
import app.loader.LoaderViewModel;
import app.proto.PointBuilder;
import app.proto.PointMessage;

@RunWith(RobolectricTestRunner.class)
public class LibraryPiecesTest {
    /**
     * JUnit creates a new instance for each test method, so every test gets a freshly set-up
     * activity as its Context.
     */
    private final Context context = Robolectric.buildActivity(KeyboardActivityTwo.class).setup().get();

    /**
     * Moves the main looper clock forward and runs everything due in that span. For example,
     * runFor(300) lets a 100 ms animation reach its end.
     */
    private static void runFor(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    @Test
    public void animationSetStartsItsHoldersOnceAndReportsStartAndEndOnce() {
        View first = new View(context);
        View second = new View(context);
        AnimationSet set = new AnimationSet();
        // One holder for each view. The set's duration and interpolator are pushed to both view
        // animators when it starts.
        set.items.add(new AnimatorHolder(first));
        set.items.add(new AnimatorHolder(second));
        set.duration = 100;
        set.interpolator = new LinearInterpolator();
        List<String> events = new ArrayList<>();
        set.listener = new ViewPropertyAnimatorListener() {
            public void onAnimationStart(View view) { events.add("start"); }
            public void onAnimationEnd(View view) { events.add("end"); }
            public void onAnimationCancel(View view) { events.add("cancel"); }
        };
        // Targets are queued on each view's animator first. start() is then called twice to show
        // that the second call neither restarts the set nor reports a second start.
        first.animate().alpha(0f);
        second.animate().translationX(10f);
        set.start();
        set.start();
        // After start, both view animators carry the set's 100 ms duration and its very
        // interpolator instance.
        assertEquals(100, first.animate().getDuration());
        assertSame(set.interpolator, second.animate().getInterpolator());
        runFor(300);
        assertEquals(0f, first.getAlpha(), 0f);
        // Two views and two start calls still give one start and one end event, and started is
        // cleared once the end has been reported.
        assertEquals(List.of("start", "end"), events);
        assertFalse(set.started);

        // A second run with a farther target, cancelled before the clock moves.
        second.animate().translationX(50f);
        set.start();
        assertTrue(set.started);
        set.cancel();
        assertFalse(set.started);
        runFor(300);
        // After cancel, the view stays short of the 50 px target even after 300 ms, which is well
        // past the 100 ms duration.
        assertTrue(second.getTranslationX() < 50f);
    }

    @Test
    public void viewOffsetBehaviorAppliesThePendingTopOffsetOnce() {
        CoordinatorLayout parent = new CoordinatorLayout(context);
        View child = new View(context);
        ViewOffsetBehavior behavior = new ViewOffsetBehavior() {
        };
        CoordinatorLayout.LayoutParams params = new CoordinatorLayout.LayoutParams(50, 50);
        params.setBehavior(behavior);
        parent.addView(child, params);
        // The pending offset of 30 is applied at the first layout and then reset to 0. The second
        // pass checks that the top stays 30 rather than reaching 60.
        behavior.pendingOffset = 30;
        for (int pass = 0; pass < 2; pass++) {
            parent.measure(View.MeasureSpec.makeMeasureSpec(200, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(200, View.MeasureSpec.EXACTLY));
            parent.layout(0, 0, 200, 200);
            assertEquals(30, child.getTop());
            assertEquals(0, behavior.pendingOffset);
        }
    }

    @Test
    public void dialogDividerTakesTheThemeColourAndScrollUpdaterTheOverScrollMode() {
        DialogDividerView divider = new DialogDividerView(context, null) {
            @Override
            protected void onLayout(boolean changed, int l, int t, int r, int b) {
            }
        };
        divider.dialog = new MaterialDialog(context, ModalDialog.INSTANCE);
        // The expected colour is read from colorControlHighlight in the dialog context's theme,
        // and the TypedArray is recycled once it has been read.
        TypedArray theme = divider.dialog.getContext().obtainStyledAttributes(new int[]{android.R.attr.colorControlHighlight});
        assertEquals(theme.getColor(0, 0), divider.getDividerPaint().getColor());
        theme.recycle();

        DialogScrollView scroll = new DialogScrollView(context, null);
        // An empty scroll view has nothing to scroll, so the updater turns over-scroll off.
        DialogScrollUpdater.INSTANCE.invoke(scroll);
        assertEquals(View.OVER_SCROLL_NEVER, scroll.getOverScrollMode());
        TextView content = new TextView(context);
        // Content 500 px tall in a 100 px viewport can scroll. Measure and layout must run before
        // invoke, because scrollability depends on the laid-out sizes.
        content.setMinHeight(500);
        scroll.addView(content);
        scroll.measure(View.MeasureSpec.makeMeasureSpec(100, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(100, View.MeasureSpec.EXACTLY));
        scroll.layout(0, 0, 100, 100);
        DialogScrollUpdater.INSTANCE.invoke(scroll);
        assertEquals(View.OVER_SCROLL_IF_CONTENT_SCROLLS, scroll.getOverScrollMode());
        // Shrinking the content to 50 px and laying out again makes the view unscrollable, so the
        // mode goes back to NEVER.
        content.setMinHeight(50);
        scroll.measure(View.MeasureSpec.makeMeasureSpec(100, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(100, View.MeasureSpec.EXACTLY));
        scroll.layout(0, 0, 100, 100);
        DialogScrollUpdater.INSTANCE.invoke(scroll);
        assertEquals(View.OVER_SCROLL_NEVER, scroll.getOverScrollMode());
    }

    @Test
    public void drawableContainerStateGrowsSizesMatchesAndDefersChildren() {
        ContainerDrawable owner = new ContainerDrawable(null, context.getResources());
        DrawableContainerState state = owner.state;
        GradientDrawable wide = new GradientDrawable();
        wide.setSize(48, 5);
        GradientDrawable tall = new GradientDrawable();
        tall.setSize(24, 10);
        // addDrawable returns the slot it filled, in insertion order.
        assertEquals(0, state.addDrawable(wide));
        assertEquals(1, state.addDrawable(tall));
        // Nine ColorDrawables fill slots 2 through 10, eleven children in all. After that, both
        // the drawables array and the stateSets array have 20 slots, so the two grow together.
        for (int i = 2; i < 11; i++) {
            assertEquals(i, state.addDrawable(new ColorDrawable(i)));
        }
        assertEquals(20, state.drawables.length);
        assertEquals(20, state.stateSets.length);
        // The constant size is the largest width and the largest height across all children, even
        // when they come from different children: 48 from wide and 10 from tall. ColorDrawables
        // report an intrinsic size of -1 and add nothing.
        state.computeConstantSize();
        assertEquals(48, state.constantWidth);
        assertEquals(10, state.constantHeight);

        // findStateIndex returns the first slot whose state set matches, so the empty set at slot
        // 1 answers an empty query.
        state.stateSets[0] = new int[]{android.R.attr.state_pressed};
        state.stateSets[1] = new int[0];
        assertEquals(0, state.findStateIndex(new int[]{android.R.attr.state_pressed}));
        assertEquals(1, state.findStateIndex(new int[0]));
        // Setting the pressed state selects the child at slot 0 as the current drawable.
        owner.setState(new int[]{android.R.attr.state_pressed});
        assertSame(wide, owner.current);

        // A state copied with null resources leaves its child slots empty. getChild(0) then builds
        // the child on demand from the source's constant state, giving a new instance that is
        // still 48 wide.
        DrawableContainerState copy = new DrawableContainerState(state, new ContainerDrawable(null, null), null);
        assertNull(copy.drawables[0]);
        Drawable inflated = copy.getChild(0);
        assertNotNull(inflated);
        assertNotSame(wide, inflated);
        assertEquals(48, inflated.getIntrinsicWidth());
        // newDrawable returns a container that shares this state object rather than a copy of it.
        assertSame(state, state.newDrawable().getConstantState());
    }

    @Test
    public void frameAnimatorPlaysFramesForTheirDurationsAndRunnablesDriveAnimatables() {
        // The frames last 100, 200 and 300 ms, 600 ms in all, so each runFor(700) covers one full
        // pass.
        AnimationDrawable frames = new AnimationDrawable();
        frames.addFrame(new ColorDrawable(1), 100);
        frames.addFrame(new ColorDrawable(2), 200);
        frames.addFrame(new ColorDrawable(3), 300);

        // With (false, true) the pass ends on the last frame and canReverse is true. With (true,
        // false) it ends on the first frame and canReverse is false.
        FrameAnimator forward = new FrameAnimator(frames, false, true);
        assertTrue(forward.canReverse());
        forward.start();
        runFor(700);
        assertSame(frames.getFrame(2), frames.getCurrent());
        FrameAnimator backward = new FrameAnimator(frames, true, false);
        assertFalse(backward.canReverse());
        backward.start();
        runFor(700);
        assertSame(frames.getFrame(0), frames.getCurrent());

        List<String> calls = new ArrayList<>();
        ControllableAnimatable animatable = new ControllableAnimatable() {
            public void start() { calls.add("start"); }
            public void stop() { calls.add("stop"); }
            public boolean isRunning() { return false; }
        };
        // A second argument of 0 makes the runnable call start, and 1 makes it call stop, in the
        // order shown.
        new AnimatableRunnable(animatable, 0).start();
        new AnimatableRunnable(animatable, 1).stop();
        assertEquals(List.of("start", "stop"), calls);
    }

    @Test
    public void floatArrayInterpolatorLooksUpAndInterpolates() {
        // Three values spread over 0 to 1 in steps of 0.5, and inputs outside that range are
        // clamped: -1 gives 0 and 1 gives 1. An input of 0.25 lies halfway between 0 and 0.2,
        // giving 0.1, and 0.75 lies halfway between 0.2 and 1, giving 0.6.
        FloatArrayInterpolator lookup = new FloatArrayInterpolator(new float[]{0f, 0.2f, 1f}) {
        };
        assertEquals(0f, lookup.getInterpolation(-1f), 0f);
        assertEquals(1f, lookup.getInterpolation(1f), 0f);
        assertEquals(0.1f, lookup.getInterpolation(0.25f), 0.0001f);
        assertEquals(0.6f, lookup.getInterpolation(0.75f), 0.0001f);
    }

    @Test
    public void loaderManagerGetsOneViewModelPerStoreAndNamesItsHost() {
        // A minimal owner whose class name is what the toString check below looks for.
        class Host implements LifecycleOwner {
            @Override
            public Lifecycle getLifecycle() {
                return null;
            }
        }
        ViewModelStore store = new ViewModelStore();
        LoaderManager manager = new LoaderManager(new Host(), store);
        // Two providers over the same store with the same factory return the same view model
        // instance.
        LoaderViewModel model = new ViewModelProvider(store, LoaderViewModel.FACTORY).get(LoaderViewModel.class);
        assertSame(model, new ViewModelProvider(store, LoaderViewModel.FACTORY).get(LoaderViewModel.class));
        // The expected form is LoaderManager{hex id in Host{hex id}}, and the actual string is
        // used as the failure message.
        assertTrue(manager.toString(), manager.toString().matches("LoaderManager\\{[0-9a-f]+ in Host\\{[0-9a-f]+}}"));
    }

    @Test
    public void pointBuilderBuildsALiteMessageWithBothCoordinates() {
        PointBuilder builder = PointMessage.newBuilder();
        builder.setLatitude(52.5);
        builder.setLongitude(13.4);
        PointMessage point = builder.build();
        // Changing the builder after build() leaves the built message unchanged.
        builder.setLatitude(1.0);
        assertEquals(52.5, point.getLatitude(), 0);
        assertEquals(13.4, point.getLongitude(), 0);
        // Each double field takes a 1-byte tag plus 8 fixed bytes, so two set fields encode to 18
        // bytes.
        assertEquals(18, point.toByteArray().length);
    }

    @Test
    public void itemListTypesEntriesAndText() {
        // Type 1 leaves entries null. Type 2 lists its entries as "[size=3]", while type 3 keeps
        // Object's default toString.
        assertNull(new ItemList(1).entries);
        ItemList listed = new ItemList(2);
        listed.addEntry(3, "size");
        assertEquals("[size=3]", listed.toString());
        ItemList plain = new ItemList(3);
        plain.addEntry(3, "size");
        assertTrue(plain.toString().startsWith("app.fonts.ItemList@"));
    }
}
