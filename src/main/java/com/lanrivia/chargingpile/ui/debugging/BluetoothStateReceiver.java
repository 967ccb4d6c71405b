/*
 * Listens for broadcasts and turns each adapter state change into a bus event; any other action is
 * ignored.
 */
package com.lanrivia.chargingpile.ui.debugging;

import android.bluetooth.BluetoothAdapter;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import unnamed.BleMessages;
import unnamed.EventBus;

/** Passes the adapter's on/off changes to the tools' screens as a bus event. */
public class BluetoothStateReceiver extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
        if (BluetoothAdapter.ACTION_STATE_CHANGED.equals(intent.getAction())) {
            // The state comes from EXTRA_STATE; BluetoothAdapter.ERROR is posted when the extra is
            // missing.
            EventBus.post(new BleMessages.AdapterStateChanged(
                    intent.getIntExtra(BluetoothAdapter.EXTRA_STATE, BluetoothAdapter.ERROR)));
        }
    }
}
