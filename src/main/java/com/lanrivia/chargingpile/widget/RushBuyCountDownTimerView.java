/*
 * Shows a flash-sale countdown as six single-digit TextViews for hours, minutes and seconds,
 * inflated from a layout. setTime splits a time into digits, writes them, and hides the leading
 * hour and minute parts when they are zero. startTimer runs a java.util.Timer that posts an empty
 * message every second to the view's handler. The handler calls countDown, which reads the digits
 * back from the TextViews, decrements them with borrowing, and at 00:00:00 stops the timer and
 * notifies the listener. The current time is held only in the TextViews.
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

import java.lang.ref.WeakReference;
import java.util.Timer;
import java.util.TimerTask;

/**
 * 限时抢购倒计时控件
 */

@SuppressLint("HandlerLeak")
public class RushBuyCountDownTimerView extends LinearLayout {

	/**
	 * 时(小时)
	 */
	private TextView hourTensView;
	private TextView hourUnitsView;
	/**
	 * 分钟
	 */
	private TextView minTensView;
	private TextView minUnitsView;
	/**
	 * 秒
	 */
	private TextView secTensView;
	private TextView secUnitsView;


	private TextView hourColonView;
	private TextView minColonView;

	private Timer timer;
	private OnCountDownFinishListener listener;

	private int hourTens;
	private int hourUnits;
	private int minTens;
	private int minUnits;
	private int secTens;
	private int secUnits;

	/**
	 * The no-argument Handler binds to the looper of the thread that builds the view, so countDown
	 * runs there and not on the Timer thread.
	 */
	private Handler handler = new Handler() {
		@Override
		public void handleMessage(Message msg) {
			onTick(RushBuyCountDownTimerView.this);
		}
	};
	private Context context;
	public static void onTick(RushBuyCountDownTimerView rushBuyCountDownTimerView) {
		// Forwards a tick to the private countDown.
		rushBuyCountDownTimerView.countDown();
	}
	public static Handler getTickHandler(RushBuyCountDownTimerView rushBuyCountDownTimerView) {
			// Gives the TimerTask the handler its ticks are posted to.
			return rushBuyCountDownTimerView.handler;
	}

	public RushBuyCountDownTimerView(Context context, AttributeSet attrs) {

		super(context, attrs);
		this.context = new WeakReference<Context>(context).get();
		LayoutInflater mInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		View view = mInflater.inflate(R.layout.view_countdowntimer, this);
		hourTensView = view.findViewById(R.id.tv_hour_decade);
		hourUnitsView = view.findViewById(R.id.tv_hour_unit);
		minTensView = view.findViewById(R.id.tv_min_decade);
		minUnitsView = view.findViewById(R.id.tv_min_unit);
		secTensView = view.findViewById(R.id.tv_sec_decade);
		secUnitsView = view.findViewById(R.id.tv_sec_unit);
		hourColonView = view.findViewById(R.id.tv_hour_colon);
		minColonView = view.findViewById(R.id.tv_min_colon);
	}

	/**
	 * 倒计时方法，采用减法运算
	 */
	private void countDown() {
		// Each digit borrows from the next only when it wraps, e.g. 01:00:00 becomes 00:59:59.
		// At 00:00:00 no digit wraps: the tick ends the count and the digits keep reading 0.
		if ((hourTensView.getText() + "" + hourUnitsView.getText() + minTensView.getText() + minUnitsView.getText()
				+ secTensView.getText() + secUnitsView.getText()).equals("000000")) {
			// Stopped before notifying, so the listener may call startTimer again. A tick queued
			// before the stop finds no timer, so the listener hears the end once.
			if (timer != null) {
				stopTimer();
				if (listener != null) {
					listener.onFinish();
				}
			}
			return;
		}
		boolean booleanSecUnit = decrementUnitDigit(secUnitsView);
		if (booleanSecUnit) {
			if (decrementTensDigit(secTensView)) {
				if (decrementUnitDigit(minUnitsView)) {
					if (decrementTensDigit(minTensView)) {
						if (decrementUnitDigit(hourUnitsView)) {
							// Reached only when the hour units wrap, e.g. 10:00:00 becomes
							// 09:59:59. Hours of 00 with everything else zero is caught by the
							// zero check above, so the hour tens never wrap.
							decrementTensDigit(hourTensView);
						}
					}
				}
			}
		}
	}

	/**
	 * @param textView 倒计时的textView
	 * @return 是否需要进位
	 */
	private boolean decrementTensDigit(TextView textView) {
		// The digit is parsed from the view's text, so text that is not an integer makes valueOf
		// throw NumberFormatException.
		int number = Integer.valueOf(textView.getText().toString());
		number--;
		if (number < 0) {
			// Tens digits of minutes and seconds run 0 to 5, so a borrow sets 5.
			number = 5;
			textView.setText(number + "");
			return true;
		}
		textView.setText(number + "");
		return false;
	}

	private boolean decrementUnitDigit(TextView textView) {
		int number = Integer.valueOf(textView.getText().toString());
		number--;
		if (number < 0) {
			// Units digits run 0 to 9, so a borrow sets 9.
			number = 9;
			textView.setText(number + "");
			return true;
		}
		textView.setText(number + "");
		return false;
	}

	/**
	 * 设置时间并更新UI
	 */
	public void setTime(int hour, int min, int sec) {
		// Each part must be 0 to 59, hours included; e.g. setTime(60, 0, 0) throws.
		if (hour >= 60 || min >= 60 || sec >= 60 || hour < 0 || min < 0 || sec < 0) {
			throw new RuntimeException("Time format is error,please check out your code");
		}
		hourTens = hour / 10;
		// For example 47 splits into tens 4 and units 7.
		hourUnits = hour - hourTens * 10;
		minTens = min / 10;
		minUnits = min - minTens * 10;
		secTens = sec / 10;
		secUnits = sec - secTens * 10;

		hourTensView.setText(hourTens + "");
		// Only the hour units and their colon are hidden here; the hour tens view keeps whatever
		// visibility the layout gave it.
		if (hourUnits == 0 && hourTens == 0) {
			hourUnitsView.setVisibility(View.GONE);
			hourColonView.setVisibility(View.GONE);
		} else {
			hourUnitsView.setVisibility(View.VISIBLE);
			hourColonView.setVisibility(View.VISIBLE);
		}
		hourUnitsView.setText(hourUnits + "");

		// While hours show, the minutes keep their tens digit (1:02:08, not 1:2:08).
		if (minTens == 0 && hourUnits == 0 && hourTens == 0) {
			minTensView.setVisibility(View.GONE);
		}else{
			minTensView.setVisibility(View.VISIBLE);
		}

		minTensView.setText(minTens + "");
		// Minutes hide only when both the minutes and the hours are zero, so setTime(0, 0, 45)
		// leaves just the seconds among these parts.
		if(minUnits == 0 && minTens == 0 && hourUnits == 0 && hourTens == 0){
			minUnitsView.setVisibility(View.GONE);
			minColonView.setVisibility(View.GONE);
		}else {
			minUnitsView.setVisibility(View.VISIBLE);
			minColonView.setVisibility(View.VISIBLE);
		}
		minUnitsView.setText(minUnits + "");

		secTensView.setText(secTens + "");
		secUnitsView.setText(secUnits + "");
	}

	public void startTimer() {
		if (timer == null) {
			timer = new Timer();
			// The zero delay makes the first tick fire at once, so a start at 00:00:10 shows
			// 00:00:09 right away.
			timer.schedule(new TimerTask() {
				@Override
				public void run() {
					getTickHandler(RushBuyCountDownTimerView.this).sendEmptyMessage(0);
				}

			}, 0, 1000);
		} else {
			// A running timer is cancelled before a new one is made, so calling startTimer again
			// never doubles the tick rate.
			timer.cancel();
			timer = null;
			timer = new Timer();
			timer.schedule(new TimerTask() {
				@Override
				public void run() {
					getTickHandler(RushBuyCountDownTimerView.this).sendEmptyMessage(0);
				}
			}, 0, 1000);
		}
	}

	/**
	 * 停止计时
	 */
	public void stopTimer() {
		// The null check makes repeated calls harmless, and clearing the field tells countDown
		// that no count is running.
		if (timer != null) {
			timer.cancel();
			timer = null;
		}
	}

	public interface OnCountDownFinishListener {
		void onFinish();
	}

	/**
	 * 倒计时结束的监听
	 */
	public void setOnTListener(OnCountDownFinishListener onFinishListener) {
		// Only one listener is kept, and a later call replaces it; null is allowed because
		// countDown checks it before calling.
		this.listener = onFinishListener;
	}
}
