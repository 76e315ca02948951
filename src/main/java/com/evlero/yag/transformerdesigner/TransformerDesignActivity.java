/*
 * Computes transformer winding figures from four numeric fields and shows them in four result
 * views, on a screen whose pages two floating buttons step through and which carries a banner ad.
 * onCreate binds every view, attaches the listeners and starts the ad load. The calculate listener
 * takes primary turns from voltage, frequency and area, and scales them by the voltage ratio for
 * the secondary. It also derives two current-based values from the squared area. The ad view's
 * pause, resume and destroy calls follow the activity lifecycle.
 */
package com.evlero.yag.transformerdesigner;

import android.os.Bundle;
import android.support.design.widget.FloatingActionButton;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.ViewFlipper;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;

public class TransformerDesignActivity extends AppCompatActivity {
    private ViewFlipper viewFlipper;
     /*
             Np = Vp * 10 ^ 8 / (4.44 * f * Ae * 60000)
             Ae = Area Cross Section in here
              I/p = (k * A^2 * 1000)/Vp
              O/P = (k * A^2 * 1000)/Vs
              k = 31.1364
               */


    double frequency ;
    double Vp,Vs,area;
    /**
     * Accepts an optional sign and a decimal such as "12", "12." or ".5", with whitespace around
     * it allowed; empty text fails, so the parseDouble calls below only see parsable input.
     */
    static final String NUMBER = "\\s*[+-]?(\\d+\\.?\\d*|\\.\\d+)\\s*";

    EditText editPrim;
    EditText editSec;
    EditText editFreq;
    EditText editA;
    Button calculateButt;
    TextView Pturns;
    TextView Sturns;
    TextView PSize;
    TextView SSize;

    private AdView adView;


    @Override
    public void onBackPressed() {
        // Back closes the whole activity rather than returning the flipper to an earlier page.
        finish();
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.viewflip);

        /*It is helper for transition of the views*/

        viewFlipper = findViewById(R.id.myViewFlipper);


        FloatingActionButton fab = findViewById(R.id.fab);
        // Each tap advances the flipper; showNext wraps from the last child back to the first.
        fab.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
               /*Used to display the next view*/
                viewFlipper.showNext();
            }
        });

        FloatingActionButton fab2 = findViewById(R.id.fab2);
        fab2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                viewFlipper.showNext();

            }
        });


        MobileAds.initialize(this,"ca-app-pub-0000000000000000~0000000000");

        adView = (AdView)findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder()
                .setRequestAgent("android_studio:ad_template").build();
        // The ad loads once per onCreate; the lifecycle methods below pause, resume and destroy
        // this same view.
        adView.loadAd(adRequest);


        editPrim = findViewById(R.id.editPrimary);
        editSec = findViewById(R.id.editSecond);
        editFreq = findViewById(R.id.editFrequency);
        editA = findViewById(R.id.editArea);

        Pturns = findViewById(R.id.ResPturns);
        Sturns=findViewById(R.id.ResSturns);
        PSize = findViewById(R.id.ResWireSP);
        SSize = findViewById(R.id.ResWireSS);

        calculateButt = (Button)findViewById(R.id.buttonCalc);

        calculateButt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // All four fields must hold a number before parsing.
                if(editPrim.getText().toString().matches(NUMBER)&&
                        editSec.getText().toString().matches(NUMBER)&&
                        editFreq.getText().toString().matches(NUMBER)&&
                        editA.getText().toString().matches(NUMBER)
                        ) {
                    // A voltage of "0" passes the pattern, and the divisions by Vp and Vs below
                    // then yield Infinity or NaN instead of throwing.
                    Vp = Double.parseDouble(editPrim.getText().toString());
                    Vs = Double.parseDouble(editSec.getText().toString());
                    frequency = Double.parseDouble(editFreq.getText().toString());
                    area = Double.parseDouble(editA.getText().toString());

                    double k = 31.1364;
                    double temp = Math.pow(area,2);
                    // For area 10: 31.1364 * 100 = 3113.64, so with Vp 230 the primary value is
                    // 3113640 / 230 ≈ 13537.6, rounded to 13538.
                    double Watt = k * temp;
                    double Ip = (Watt * 1000) / Vp;
                    double Is = (Watt * 1000) / Vs;
                    Ip = Math.round( Ip);
                    Is =  Math.round(Is);
                    // For Vp 230, 50 Hz and area 10: 2.3e10 / (4.44 * 50 * 10 * 60000 = 1.332e8) ≈
                    // 172.67, rounded to 173.
                    double NoTurns = (Vp * Math.pow(10, 8)) / (4.44 * frequency * area * 60000.0);
                    NoTurns = Math.round(NoTurns);
                    // Scales the already rounded primary count, so with 173 turns and Vs 12: 173 *
                    // 12 / 230 ≈ 9.03, rounded to 9.
                    double NoSeTurn = (NoTurns * Vs) / Vp;
                    NoSeTurn = Math.round(NoSeTurn);

                    // Math.round returns a long that is widened back to double, so the text reads
                    // "173.0" and the label shows "173.0Turns".
                    String Pn = Double.toString(NoTurns);
                    String Sn = Double.toString(NoSeTurn);

                    String Ipcm = Double.toString(Ip);
                    String Iscm = Double.toString(Is);


                    Pturns.setText(Pn+"Turns");
                    Sturns.setText(Sn+"Turns");
                    PSize.setText(Ipcm+"cm");
                    SSize.setText(Iscm+"cm");
                    /*Note: Secondary turns use the turns ratio of
                     an ideal transformer*/
                }
                else{
                    Pturns.setText("");
                    Sturns.setText("");
                    PSize.setText("");
                    SSize.setText("");
                }

            }
        });


    }
    /** Called when leaving the activity  */
    @Override
    public void onPause() {
        // Pausing the ad before super.onPause, and resuming it after super.onResume, keeps ad
        // activity inside the window in which the activity is in the foreground.
        if (adView != null) {
            adView.pause();
        }
        super.onPause();
    }


    /** Called when returning to the activity */
    @Override
    public void onResume() {
        super.onResume();
        if (adView != null) {
            adView.resume();
        }
    }

    /** Called before the activity is destroyed */
    @Override
    public void onDestroy() {
        if (adView != null) {
            adView.destroy();
        }
        super.onDestroy();
    }
}
