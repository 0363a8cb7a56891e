/*
 * Launches MainActivity under Robolectric and walks its window's view tree, printing visible text.
 */
package com.talnonex.oopsconcepts;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * Starts the app as its launcher does and prints what the screen shows. Run it with
 * {@code mvn test -Dtest=Start}; the default test run skips it.
 */
@RunWith(RobolectricTestRunner.class)
public class Start {

    @Test
    public void start() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        print(activity.getWindow().getDecorView());
    }

    /**
     * Depth-first over children in index order, so text prints top-down as the tree is laid out;
     * subclasses such as Button print too. A TextView that is not shown is skipped, and so are
     * views under a hidden parent, because isShown checks every ancestor.
     */
    static void print(View view) {
        if (view instanceof TextView && view.isShown()) {
            System.out.println(((TextView) view).getText());
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                print(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}
