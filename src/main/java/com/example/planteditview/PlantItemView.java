package com.example.planteditview;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;

/**
 * One key of the plate keyboard: a tap reports the key's text to the listener.
 */
public class PlantItemView extends AppCompatTextView {

    public interface OnItemClickListener {
        void onItemClick(String itemText);
    }

    public PlantItemView(@NonNull Context context) {
        super(context);
    }

    public PlantItemView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        setOnClickListener(v -> listener.onItemClick(getText().toString()));
    }
}
