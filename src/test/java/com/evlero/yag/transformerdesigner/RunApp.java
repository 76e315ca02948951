/*
 * Runs the design screen under Robolectric from the command line. It types comma-separated values
 * from the "inputs" system property into the input fields, clicks calculate and prints the four
 * result texts.
 */
package com.evlero.yag.transformerdesigner;

import android.app.Activity;
import android.widget.EditText;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The start, run with -Dtest=RunApp -Dinputs=Vp,Vs,f,area. */
@RunWith(RobolectricTestRunner.class)
public class RunApp {
    @Test
    public void run() {
        Activity activity = Robolectric.buildActivity(TransformerDesignActivity.class).setup().get();
        // Values go to the fields by position. When the property is absent, split yields one empty
        // string, so only the primary field is set, to empty.
        String[] inputs = System.getProperty("inputs", "").split(",");
        int[] fields = {R.id.editPrimary, R.id.editSecond, R.id.editFrequency, R.id.editArea};
        for (int i = 0; i < inputs.length; i++) {
            ((EditText) activity.findViewById(fields[i])).setText(inputs[i]);
        }
        activity.findViewById(R.id.buttonCalc).performClick();
        // The results print in the order primary turns, secondary turns, then the two wire
        // lengths.
        for (int id : new int[] {R.id.ResPturns, R.id.ResSturns, R.id.ResWireSP, R.id.ResWireSS}) {
            System.out.println(((TextView) activity.findViewById(id)).getText());
        }
    }
}
