/*
 * Builds and returns a Typeface from a font file in the app's assets each time it is called.
 */
package com.dorvovia.guessthename;

import android.app.Activity;
import android.graphics.Typeface;

public class typeface extends Activity {
    public Typeface costumFont(){
        return Typeface.createFromAsset(getAssets(), "fonts/Gabriola.ttf");
    }
}
