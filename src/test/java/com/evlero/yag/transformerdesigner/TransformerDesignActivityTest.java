/*
 * Robolectric tests for the design screen. They cover the calculation, how it clears on unusable
 * input, the page flipping buttons, and back and the lifecycle. Each test drives the real layout
 * through view ids, types into the fields and clicks, then reads back the displayed text.
 */
package com.evlero.yag.transformerdesigner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.EditText;
import android.widget.TextView;
import android.widget.ViewFlipper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class TransformerDesignActivityTest {
    /**
     * JUnit makes a new instance for each test, so each test starts from a freshly set-up
     * activity.
     */
    private final ActivityController<TransformerDesignActivity> controller =
            Robolectric.buildActivity(TransformerDesignActivity.class).setup();
    private final TransformerDesignActivity activity = controller.get();

    /**
     * Takes exactly four values in field order: primary, secondary, frequency, area. It clicks
     * calculate and returns the four result texts.
     */
    private String[] calculate(String... values) {
        int[] fields = {R.id.editPrimary, R.id.editSecond, R.id.editFrequency, R.id.editArea};
        for (int i = 0; i < 4; i++) {
            ((EditText) activity.findViewById(fields[i])).setText(values[i]);
        }
        activity.findViewById(R.id.buttonCalc).performClick();
        String[] results = new String[4];
        int[] ids = {R.id.ResPturns, R.id.ResSturns, R.id.ResWireSP, R.id.ResWireSS};
        for (int i = 0; i < 4; i++) {
            results[i] = ((TextView) activity.findViewById(ids[i])).getText().toString();
        }
        return results;
    }

    @Test
    public void calculateGivesTurnsAndWire() {
        String[] results = calculate("230", "12", "50", "10");
        // Each result keeps its unit suffix with no space: turns for the first two, cm for the
        // wire lengths.
        assertEquals("173.0Turns 9.0Turns 13538.0cm 259470.0cm", String.join(" ", results));
    }

    @Test
    public void aFieldWithNoNumberClearsTheResults() {
        // Fills the results first, so the next checks show they get cleared, not just left unset.
        calculate("230", "12", "50", "10");
        // Four empty results joined by single spaces give three spaces.
        assertEquals("   ", String.join(" ", calculate("230", "12", "", "10")));
        // A lone "." counts as no number too.
        assertEquals("   ", String.join(" ", calculate("230", ".", "50", "10")));
    }

    @Test
    public void fabsFlipBetweenThePages() {
        ViewFlipper flipper = activity.findViewById(R.id.myViewFlipper);
        // The first button shows page 1, and the second returns to page 0.
        activity.findViewById(R.id.fab).performClick();
        assertEquals(1, flipper.getDisplayedChild());
        activity.findViewById(R.id.fab2).performClick();
        assertEquals(0, flipper.getDisplayedChild());
    }

    @Test
    public void backFinishesAndTheLifeCycleRuns() {
        // Runs pause and resume before back, so those callbacks are exercised while the activity
        // is live.
        controller.pause().resume();
        activity.onBackPressed();
        assertTrue(activity.isFinishing());
        // The destroy step runs after back has marked the activity finishing.
        controller.pause().stop().destroy();
        assertTrue(activity.isDestroyed());
    }
}
