package com.telnolix.water.customview;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * The "send code" button: while counting down it is disabled and shows the seconds left, then it
 * shows its own text again and is enabled.
 */
public class CountdownView extends AppCompatTextView implements Runnable {

    private static final int TOTAL_SECONDS = 60;

    private CharSequence text;
    private int secondsLeft;
    private boolean counting;

    public CountdownView(Context context) {
        super(context);
    }

    public CountdownView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void startCountdown() {
        // Saved so stopCountdown can restore it; starting while already counting would save the "N
        // s" text instead.
        text = getText();
        secondsLeft = TOTAL_SECONDS;
        counting = true;
        setEnabled(false);
        // The first tick runs at once and shows "60 s".
        run();
    }

    public void stopCountdown() {
        // Removing the pending tick first keeps run from firing after a stop. A call while not
        // counting only cancels.
        removeCallbacks(this);
        if (counting) {
            counting = false;
            setText(text);
            setEnabled(true);
        }
    }

    public boolean isCountingDown() {
        return counting;
    }

    @Override
    public void run() {
        // Shows 60 down to 1 a second apart, then stops one second after "1 s".
        if (secondsLeft == 0) {
            stopCountdown();
            return;
        }
        setText(secondsLeft-- + " s");
        postDelayed(this, 1000);
    }
}
