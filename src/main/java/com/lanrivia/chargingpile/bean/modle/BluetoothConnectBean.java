/*
 * Holds the Bluetooth name, address, charging pile code and a Bluetooth state for one device, set
 * together through its only constructor and later changed through setters.
 */
package com.lanrivia.chargingpile.bean.modle;

import com.lanrivia.chargingpile.bean.modle.base.BaseResBean;

public class BluetoothConnectBean extends BaseResBean {

    private String bluetoothAddress;
    private String pileCode;
    /**
     * A boxed Boolean, so it can be null; unboxing a null value from getBluetoothState into a
     * boolean throws a NullPointerException.
     */
    private Boolean bluetoothState;

    public String getBluetoothAddress() {
        return bluetoothAddress;
    }

    public Boolean getBluetoothState() {
        return bluetoothState;
    }

    public String getPileCode() {
        return pileCode;
    }

    public void setBluetoothAddress(String bluetoothAddress) {
        this.bluetoothAddress = bluetoothAddress;
    }

    public void setBluetoothState(Boolean bluetoothState) {
        this.bluetoothState = bluetoothState;
    }

    public void setPileCode(String pileCode) {
        this.pileCode = pileCode;
    }

    private String bluetoothName;

    /**
     * The only constructor, so no no-argument constructor exists. The name comes first here even
     * though the fields are declared in a different order; arguments must be passed in this order.
     */
    public BluetoothConnectBean(String bluetoothName, String bluetoothAddress, String pileCode, Boolean bluetoothState) {
        this.bluetoothAddress = bluetoothAddress;
        this.pileCode = pileCode;
        this.bluetoothState = bluetoothState;
        this.bluetoothName = bluetoothName;
    }

    public String getBluetoothName() {
        return bluetoothName;
    }

    public void setBluetoothName(String bluetoothName) {
        this.bluetoothName = bluetoothName;
    }
}
