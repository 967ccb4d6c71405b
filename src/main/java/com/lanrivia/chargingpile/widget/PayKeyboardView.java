/*
 * Inflates a keypad of ten digit keys and a delete key. Each press goes to a single
 * KeyboardListener, either as the key's digit string or as a delete call. The view holds no text
 * itself, so the listener owns whatever is being typed.
 */
package com.lanrivia.chargingpile.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lanrivia.chargingpile.R;

import java.lang.ref.WeakReference;

import androidx.annotation.Nullable;

public class PayKeyboardView extends LinearLayout implements View.OnClickListener{
    private Context context;
    private KeyboardListener listener;

    public PayKeyboardView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        this.context = new WeakReference<>(context).get();
        initViews();
    }

    private void initViews() {
        LayoutInflater.from(context).inflate(R.layout.layout_customize_keyboard, this);
        TextView num1 = findViewById(R.id.num_1);
        TextView num2 = findViewById(R.id.num_2);
        TextView num3 = findViewById(R.id.num_3);
        TextView num4 = findViewById(R.id.num_4);
        TextView num5 = findViewById(R.id.num_5);
        TextView num6 = findViewById(R.id.num_6);
        TextView num7 = findViewById(R.id.num_7);
        TextView num8 = findViewById(R.id.num_8);
        TextView num9 = findViewById(R.id.num_9);
        TextView num0 = findViewById(R.id.num_0);
        LinearLayout deleteLayout = findViewById(R.id.ll_delete);
        deleteLayout.setOnClickListener(view -> onDeleteClick(view));

        num0.setOnClickListener(this);
        num1.setOnClickListener(this);
        num2.setOnClickListener(this);
        num3.setOnClickListener(this);
        num4.setOnClickListener(this);
        num5.setOnClickListener(this);
        num6.setOnClickListener(this);
        num7.setOnClickListener(this);
        num8.setOnClickListener(this);
        num9.setOnClickListener(this);
    }

    private void onDeleteClick(View v) {
        // With no listener set, the press is dropped.
        if (listener != null) {
            listener.onDelete();
        }
    }

    @Override
    public void onClick(View v) {
        // Only the ten digit TextViews are registered with this handler, so the cast holds; the
        // key's displayed text is what gets sent.
        TextView textView = (TextView) v;
        if (listener != null) {
            listener.onNumberClick(textView.getText().toString());
        }
    }

    /**
     * Replaces any earlier listener, so only one receives key events.
     */
    public void setTextChangeListener(KeyboardListener listener) {
        this.listener = listener;
    }

    public interface KeyboardListener {
        void onNumberClick(String number);
        void onDelete();
    }
}
