/*
 * Builds a handshake frame the way the app does and reads it back with the same hex helpers. It
 * also pins the number and text field encoders to worked values.
 */
package unnamed;

import static org.junit.Assert.assertEquals;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;

/** Building and reading a pile frame with the app's hex helpers. */
public class FrameCodecTest {

    @Test
    public void handshakeFrameHasHeaderCommandLengthAndCrc() {
        List<String> req = new ArrayList<>(Arrays.asList("55", "aa", "11"));
        // Each character of the 16-character pile code becomes one byte, at indices 3 to 18.
        for (char c : "3200000000000001".toCharArray()) req.add(FrameCodec.charToHex(String.valueOf(c)));
        req.addAll(Arrays.asList("01", "01", "10", "00", "00", "01", "00"));
        StringBuilder body = new StringBuilder();
        // The checksum input skips the two header bytes 55 aa and starts at the version byte at
        // index 2.
        for (int i = 2; i < req.size(); i++) body.append(req.get(i));
        req.add(FrameCodec.checksum(body.toString()));
        byte[] frame = FrameCodec.listToBytes(req);

        // The frame has 26 listed bytes plus a 2-byte checksum: 3 header and version, 16 code, 7
        // fixed bytes, then the checksum.
        assertEquals(28, frame.length);
        ArrayList<String> hex = FrameCodec.splitFrame(frame);
        // The command sits at indices 21 and 22, and the data length at 23 and 24 ("0001", so 1).
        assertEquals("1000", FrameCodec.joinHex(hex, 21, 2));
        assertEquals(1, FrameCodec.hexToInt(FrameCodec.joinHex(hex, 23, 2)));
        StringBuilder code = new StringBuilder();
        for (int i = 3; i <= 18; i++) code.append(FrameCodec.decodeField(hex.get(i)));
        assertEquals("3200000000000001", code.toString());
        // CRC-16/MODBUS over version..data, low byte first
        assertEquals(FrameCodec.checksum(FrameCodec.joinHex(hex, 2, 24)).toLowerCase(),
                hex.get(26) + hex.get(27));
    }

    @Test
    public void numberFieldsAreBigEndianAndPadded() {
        // 300 is 0x012C and 123456 is 0x1E240, zero-padded to four and eight digits, high byte
        // first.
        assertEquals("012C", FrameCodec.toWordHex(300));
        assertEquals("0001E240", FrameCodec.toDWordHex(123456));
        assertEquals("0a", FrameCodec.zeroPad(FrameCodec.intToHex(10), 2));
        assertEquals("00000abc", FrameCodec.fitToLength("abc", 8));
        // fitToLength pads on the left ("abc" becomes "00000abc"), while padToLength pads on the
        // right ("4142" becomes "41420000").
        assertEquals("41420000", FrameCodec.padToLength(FrameCodec.stringToHex("AB"), 8));
        assertEquals("AB", FrameCodec.hexToAscii("4142"));
        assertEquals("123456", FrameCodec.hexToDecimalString("0001E240"));
    }
}
