/*
 * Shows an h:mm:ss countdown as six single-digit TextViews and lowers it by one second on each
 * tick. setTime splits the values into digits and hides leading hour and minute parts that are
 * zero. startTimer runs a java.util.Timer whose background thread posts an empty message each
 * second to a Handler, so decrementCountDown edits the views on the Handler's thread. Each tick
 * reads the digits back from the views' text rather than the int fields, so setTime must have
 * filled every view before startTimer runs.
 */
package com.lanrivia.chargingpile.widget;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lanrivia.chargingpile.R;

import java.util.Timer;
import java.util.TimerTask;

@SuppressLint("HandlerLeak")
public class RushBuyCountDownTimerTitleView extends LinearLayout {

    private TextView hourTensView, hourUnitsView;
    private TextView minuteTensView, minuteUnitsView;
    private TextView secondTensView, secondUnitsView;
    private TextView hourColonView, minuteColonView;

    /**
     * Only setTime writes these fields; ticks change the views' text, not these values.
     */
    private int hourTens, hourUnits;
    private int minuteTens, minuteUnits;
    private int secondTens, secondUnits;
    private Timer timer;
    /**
     * The no-argument Handler binds to the Looper of the thread that constructs the view, so
     * decrements run there and not on the Timer thread.
     */
    private Handler tickHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            decrementCountDown();
        }
    };
    private Context context;

    public RushBuyCountDownTimerTitleView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View view = inflater.inflate(R.layout.view_countdowntimer_title, this);
        hourTensView = view.findViewById(R.id.tv_hour_decade);
        hourUnitsView = view.findViewById(R.id.tv_hour_unit);
        minuteTensView = view.findViewById(R.id.tv_min_decade);
        minuteUnitsView = view.findViewById(R.id.tv_min_unit);
        secondTensView = view.findViewById(R.id.tv_sec_decade);
        secondUnitsView = view.findViewById(R.id.tv_sec_unit);
        hourColonView = view.findViewById(R.id.tv_hour_colon);
        minuteColonView = view.findViewById(R.id.tv_min_colon);
    }

    /**
     * Works like borrowing in subtraction. A digit that wraps below zero (units to 9, tens to 5)
     * passes one decrement to the next higher digit. A count that stands at 00:00:00 wraps no digit:
     * the timer stops and it keeps reading 0.
     */
    private void decrementCountDown() {
        // The "" after the first getText forces String concatenation of the CharSequences; hidden
        // views still hold digit text because setTime writes text regardless of visibility.
        if ((hourTensView.getText() + "" + hourUnitsView.getText() + minuteTensView.getText() + minuteUnitsView.getText()
                + secondTensView.getText() + secondUnitsView.getText()).equals("000000")) {
            stopTimer();
            return;
        }
        // Example: 1:00:00 makes the seconds units wrap to 9, seconds tens to 5, minute units to
        // 9, minute tens to 5, then hour units goes from 1 to 0 and returns false, ending the
        // chain at 0:59:59.
        boolean decrementCompleted = this.decrementDigitTo9(secondUnitsView);
        if (decrementCompleted) {
            boolean decrementCompleted2 = this.decrementDigitTo5(secondTensView);
            if (decrementCompleted2) {
                boolean decrementCompleted3 = this.decrementDigitTo9(minuteUnitsView);
                if (decrementCompleted3) {
                    boolean decrementCompleted4 = this.decrementDigitTo5(minuteTensView);
                    if (decrementCompleted4) {
                        boolean decrementCompleted5 = this.decrementDigitTo9(hourUnitsView);
                        if (decrementCompleted5) {
                            this.decrementDigitTo5(hourTensView);
                        }
                    }
                }
            }
        }

    }

    private boolean decrementDigitTo5(TextView digitView) {
        // Integer.valueOf throws NumberFormatException if the view holds no numeric text, as
        // before setTime has been called.
        int currVal = Integer.valueOf(digitView.getText()
                .toString()) - 1;

        // Returns true only on a wrap, telling the caller to borrow from the next higher digit;
        // otherwise the lowered value is written and false is returned.
        if (currVal < 0) {
            digitView.setText(5 + "");
            return true;
        } else {
            digitView.setText(currVal + "");
            return false;
        }
    }

    private boolean decrementDigitTo9(TextView digitView) {
        int currVal = Integer.valueOf(digitView.getText()
                .toString()) - 1;
        if (currVal < 0) {
            digitView.setText(9 + "");
            return true;
        } else {
            digitView.setText(currVal + "");
            return false;
        }
    }

    // min < 60
    // sec < 60
    @SuppressLint("SetTextI18n")
    public void setTime(int hour, int min, int sec) {
        // Values out of range leave the fields and views unchanged and raise no error.
        if (hour >= 60 || min >= 60 || sec >= 60 || hour < 0 || min < 0 || sec < 0)
            return;

        // Example: 45 gives tens 45 / 10 = 4 and units 45 - 40 = 5.
        hourTens = hour / 10;
        hourUnits = hour - 10 * hourTens;
        minuteTens = min / 10;
        minuteUnits = min - 10 * minuteTens;
        secondTens = sec / 10;
        secondUnits = sec - 10 * secondTens;

        // These views hide only when the hour is zero.
        if (hour == 0) {
            // The hour tens view's visibility is never changed here, and no visibility is updated
            // during ticks, so counting down from 1:00:00 leaves the hour digits showing 0.
            hourUnitsView.setVisibility(GONE);
            hourColonView.setVisibility(GONE);
        } else {
            hourUnitsView.setVisibility(VISIBLE);
            hourColonView.setVisibility(VISIBLE);
        }

        hourTensView.setText(hourTens + "");
        hourUnitsView.setText(hourUnits + "");

        // Example: 0:05:30 hides the minute tens while the minute units still show 5.
        if (minuteTens == 0 && hour == 0) {
            minuteTensView.setVisibility(GONE);
        } else {
            minuteTensView.setVisibility(VISIBLE);
        }
        // Text is written even to hidden views so that decrementCountDown reads a valid digit from
        // each of the six.
        minuteTensView.setText(minuteTens + "");

        // The minute units and colon hide only when both minute digits and the hour
        // are zero.
        if (minuteUnits == 0 && minuteTens == 0 && hour == 0) {
            minuteUnitsView.setVisibility(GONE);
            minuteColonView.setVisibility(GONE);
        } else {
            minuteUnitsView.setVisibility(VISIBLE);
            minuteColonView.setVisibility(VISIBLE);
        }
        minuteUnitsView.setText(minuteUnits + "");

        secondTensView.setText(secondTens + "");
        secondUnitsView.setText(secondUnits + "");
    }

    // call this method to start the count down timer
    public void startTimer() {
        // Cancelling an earlier timer first keeps a restart from leaving two timers posting ticks.
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
        timer = new Timer();
        // A delay of 0 makes the first decrement happen at once on start, then once every 1000 ms.
        timer.schedule(new TimerTask() {
            @Override
            public void run() {
                tickHandler.sendEmptyMessage(0);
            }
        }, 0, 1000);
    }

    // call this method to stop this count down timer
    public void stopTimer() {
        if (timer != null) {
            timer.cancel();
            // Clearing the reference makes repeated stopTimer calls do nothing and lets startTimer
            // create a fresh Timer.
            timer = null;
        }
    }

}
