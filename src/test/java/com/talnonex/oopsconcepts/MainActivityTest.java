/*
 * Drives MainActivity under Robolectric through its navigation-host screens and its drawer.
 * shown() flushes the main looper and returns the current destination fragment; open() taps a
 * card, checks the screen and title it lands on, then presses back and checks the return. A fresh
 * activity is built before each test, so no navigation state carries over between tests.
 */
package com.talnonex.oopsconcepts;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.google.android.gms.ads.InterstitialAd;

import java.time.Duration;
import java.util.ArrayList;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    private MainActivity activity;

    @Before
    public void start() {
        // setup() runs the activity through create, start, resume and visible, so views are
        // attached and laid out before any test.
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    private Fragment shown() {
        // Idling first runs pending fragment transactions and navigation, so the fragment returned
        // is the one after the last tap.
        shadowOf(Looper.getMainLooper()).idle();
        // The primary navigation fragment of the nav host's child manager is the current
        // destination.
        return activity.getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment)
                .getChildFragmentManager().getPrimaryNavigationFragment();
    }

    @Test
    public void startShowsToolbarAndSevenCards() {
        assertNotNull(activity.toolbar);
        MainFragment home = (MainFragment) shown();
        // With the stub ad, loadAd marks it loaded at once, so this only checks that the home
        // screen requested an interstitial.
        assertTrue(home.interstitialAd.isLoaded());
        for (int id : new int[] {R.id.card_basic, R.id.solid_card, R.id.important_card,
                R.id.class_card, R.id.inheri_card, R.id.poly_card, R.id.oops_usage}) {
            assertTrue(home.getView().findViewById(id).isShown());
        }
    }

    /** Taps the toolbar's navigation icon, then draws until the drawer has slid all the way. */
    private void tapNavigationIcon(int description, boolean open) {
        // The icon is found by its content description, which changes between the open and close
        // strings as the drawer toggles.
        ArrayList<View> icon = new ArrayList<>();
        activity.toolbar.findViewsWithText(icon, activity.getString(description),
                View.FIND_VIEWS_WITH_CONTENT_DESCRIPTION);
        icon.get(0).performClick();
        View decor = activity.getWindow().getDecorView();
        // createBitmap throws on a zero width or height, so this relies on setup() having laid out
        // the decor.
        Canvas canvas = new Canvas(
                Bitmap.createBitmap(decor.getWidth(), decor.getHeight(), Bitmap.Config.ARGB_8888));
        // Up to 100 frames of 16 ms each, about 1.6 s of looper time; DrawerLayout advances its
        // slide in computeScroll, which runs while drawing, so idling alone never finishes it.
        for (int i = 0; i < 100 && activity.drawerLayout.isDrawerOpen(activity.navigationView) != open; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16));
            decor.draw(canvas);
        }
        assertEquals(open, activity.drawerLayout.isDrawerOpen(activity.navigationView));
    }

    @Test
    public void navigationIconOpensAndClosesDrawer() {
        // The close tap relies on the drawer being fully open, which the first call asserts.
        tapNavigationIcon(R.string.open_drawer, true);
        tapNavigationIcon(R.string.close_drawer, false);
    }

    /** Taps the card on the shown screen and checks the screen it opens, then goes back. */
    private void open(int card, Class<?> screen, int title) {
        Fragment from = shown();
        from.getView().findViewById(card).performClick();
        Fragment to = shown();
        assertEquals(screen, to.getClass());
        // A title of 0 skips the check for screens whose root view is not a single TextView;
        // otherwise the cast requires the root to be one.
        if (title != 0) {
            assertEquals(activity.getString(title), ((TextView) to.getView()).getText().toString());
        }
        activity.getOnBackPressedDispatcher().onBackPressed();
        // Back must return to the same screen class, so the next open() starts from it.
        assertEquals(from.getClass(), shown().getClass());
    }

    @Test
    public void homeCardsShowInterstitialAndOpenTheirScreens() {
        // The ad is read before the first tap so its state can be compared after it.
        InterstitialAd ad = ((MainFragment) shown()).interstitialAd;
        open(R.id.card_basic, BasicFragment.class, R.string.basic);
        // The stub's show() clears the loaded flag, so false here shows that tapping a card
        // displayed the interstitial.
        assertFalse(ad.isLoaded());
        open(R.id.solid_card, SolidPrinciple.class, 0);
        open(R.id.important_card, ImportantFragment.class, R.string.important);
        open(R.id.class_card, ClassFragment.class, R.string.class_object);
        open(R.id.inheri_card, Inheritanceragment.class, R.string.inheritance);
        open(R.id.poly_card, PolyFragment.class, R.string.poly);
        open(R.id.oops_usage, UsageFragment.class, R.string.usage);
    }

    @Test
    public void solidCardsOpenTheirScreens() {
        // Tapped directly rather than through open(), so the test stays on SolidPrinciple and each
        // open() below returns there.
        shown().getView().findViewById(R.id.solid_card).performClick();
        open(R.id.single_principle, BasicSolidFragment.class, R.string.basic_solid);
        open(R.id.open_close_card, OpenCloseFragment.class, R.string.open_close);
        open(R.id.basic_single, SingleSolidFragment.class, R.string.single_solid);
    }
}
