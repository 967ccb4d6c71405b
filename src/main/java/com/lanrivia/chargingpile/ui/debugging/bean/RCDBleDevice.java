/*
 * Pairs a BleDevice with a connecting flag that starts false and changes only through
 * setConnecting; unlike the record beans, its getters return stored values as they are, null
 * included.
 */
package com.lanrivia.chargingpile.ui.debugging.bean;

import cn.com.heaton.blelibrary.ble.model.BleDevice;

public class RCDBleDevice {
    private BleDevice bleDevice;
    private boolean connecting;

    public RCDBleDevice(BleDevice bleDevice) {
        this.bleDevice = bleDevice;
    }

    public BleDevice getBleDevice() {
        return bleDevice;
    }

    public boolean isConnecting() {
        return connecting;
    }

    public void setBleDevice(BleDevice bleDevice) {
        this.bleDevice = bleDevice;
    }

    public void setConnecting(boolean connecting) {
        this.connecting = connecting;
    }
}
