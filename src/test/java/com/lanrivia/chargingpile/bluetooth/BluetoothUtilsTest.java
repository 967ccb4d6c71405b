package com.lanrivia.chargingpile.bluetooth;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

/** The frame checksum and field encodings that every Bluetooth frame of the pile protocol uses. */
public class BluetoothUtilsTest {

    @Test
    public void crcIsModbusLowByteFirst() {
        // CRC-16/MODBUS of ASCII "123456789" is 0x4B37; frames carry it low byte first.
        assertEquals("374B", BluetoothUtils.getCRC("313233343536373839"));
        assertEquals("374B", BluetoothUtils.getCRC("31 32 33 34 35 36 37 38 39"));
        // Bytes above 0x7F must not sign-extend into the register.
        assertEquals(BluetoothUtils.getCRCK(new byte[] {(byte) 0xFF, (byte) 0x80}),
                BluetoothUtils.getCRC("FF80"));
    }

    @Test
    public void oddLengthInputGivesZeroCrc() {
        assertEquals("0000", BluetoothUtils.getCRC("123"));
    }
}
