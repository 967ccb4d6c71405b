/*
 * Uploads a firmware file to a BLE device on a background thread and reports progress through an
 * Android Handler. start2 stores the path, device and BLE operator, registers this object for BLE
 * callbacks and starts a thread running uploadFile. uploadFile sends the file's metadata, waits
 * for a reply giving a byte count to skip, streams the rest in 256-byte packets, then sends verify
 * and execute commands. Each packet goes out in writes of at most 20 bytes. One semaphore serves
 * every wait: onResponse, wakeWaiter and valid notifications release permits, and the upload
 * thread takes one after each write and each awaited reply.
 */
package unnamed;

import android.os.Handler;

import cn.com.heaton.blelibrary.ble.model.BleDevice;

import java.io.FileInputStream;
import java.io.IOException;
import java.util.Arrays;
import java.util.Calendar;
import java.util.concurrent.Semaphore;

public class FirmwareUpdater implements OtaCallback {
    private static final String TAG = "rm1";

    /**
     * Count from the device's metadata reply; readBlockSize returns it once that reply releases a
     * permit.
     */
    private int blockSize = 0;
    /**
     * Upload progress as a percentage of the file size (0 to 100), not a byte count; getProgress
     * copies it into progress[0].
     */
    private int sentBytes = 0;

    /**
     * Waits poll MAX_ATTEMPTS * 1000 = 12000 times with 1 ms sleeps, so a wait lasts at least
     * about 12 seconds before giving up.
     */
    private final int MAX_ATTEMPTS = 12;
    /**
     * Bytes read from the file for each data packet; the last packet may be shorter.
     */
    private final int BLOCK_SIZE = 256;

    /**
     * Set by cancel and reset by start2; checked between upload steps, inside waits and before
     * each write.
     */
    private boolean cancelled = false;

    /**
     * Created with zero permits by start2, so every wait blocks until a callback or wakeWaiter
     * releases one; it must exist before any callback arrives.
     */
    private Semaphore ackSemaphore;
    private Handler handler;

    private BleDevice device;
    private BleOperator bleManager;
    private Runnable sendTask;
    private Thread uploadThread;

    private String filePath = null;
    /**
     * Latest outcome, written by both the upload thread and notifications; getProgress returns it.
     */
    private OtaProtocol.OtaResult result;

    /**
     * Bytes per second and whole seconds since the first data packet, updated after each
     * acknowledged packet.
     */
    private int speed = 0;
    private int elapsedSeconds = 0;
    /**
     * Handler message codes as used here: STEP_EXECUTE when the upload starts, STEP_META with the
     * percentage in arg1 after each data packet, STEP_VERIFY on any failure and STEP_BRICK on
     * success.
     */
    public static final int STEP_META = 1;
    public static final int STEP_BRICK = 2;
    public static final int STEP_VERIFY = 3;
    public static final int STEP_EXECUTE = 4;
    /**
     * Passed as the object of every Handler message; set through setOtaIndex.
     */
    private int otaIndex = 0;

    public FirmwareUpdater(Handler handler) {
        this.handler = handler;
        result = OtaProtocol.OtaResult.OTA_RESULT_SUCCESS;
        // Reads filePath when it runs, so it uploads the path start2 stored before starting the
        // thread.
        sendTask = new Runnable() {
            @Override
            public void run() {
                uploadFile(filePath);
            }
        };
    }

    /**
     * Called for a metadata reply; the value is stored before the permit is released, so
     * readBlockSize sees it after acquiring.
     */
    private void setBlockSize(int blockSize) {
        this.blockSize = blockSize;
        releaseSemaphore(ackSemaphore);
    }

    private boolean isCancelled() {
        return this.cancelled;
    }

    /**
     * Maps the low byte of a reply's command field, 1 to 4, to a command; any other value gives
     * null, which handleNotify rejects as an invalid packet.
     */
    private OtaProtocol.OtaCommand toCommand(int commandCode) {
        switch (commandCode & 0xFF) {
        case 1:
            return OtaProtocol.OtaCommand.OTA_CMD_META_DATA;
        case 2:
            return OtaProtocol.OtaCommand.OTA_CMD_BRICK_DATA;
        case 3:
            return OtaProtocol.OtaCommand.OTA_CMD_DATA_VERIFY;
        case 4:
            return OtaProtocol.OtaCommand.OTA_CMD_EXECUTION_NEW_CODE;
        default:
            return null;
        }
    }

    private boolean awaitDataResponse() {
        return awaitResponse();
    }

    /**
     * Polls for a permit instead of blocking, so a cancel is noticed within about a millisecond;
     * returns false on cancel or when all attempts run out.
     */
    private boolean awaitResponse() {
        int attempts = 0;

        while (attempts++ < MAX_ATTEMPTS * 1000) {
            if (ackSemaphore.tryAcquire()) {
                return true;
            }

            try {
                Thread.sleep(1);
            } catch (InterruptedException e) {
                return true;
            }

            if (isCancelled()) {
                return false;
            }
        }
        return false;
    }

    private boolean awaitExecuteResponse() {
        return awaitResponse();
    }

    private boolean awaitBlockAck() {
        return awaitResponse();
    }

    /**
     * Inverse of toCommand: wire code 1 to 4 for each command, 0 for anything else.
     */
    private byte commandCode(OtaProtocol.OtaCommand command) {
        switch (command) {
        case OTA_CMD_META_DATA:
            return 1;
        case OTA_CMD_BRICK_DATA:
            return 2;
        case OTA_CMD_DATA_VERIFY:
            return 3;
        case OTA_CMD_EXECUTION_NEW_CODE:
            return 4;
        default:
            return 0;
        }
    }

    /**
     * Waits for the metadata reply and returns the count it carried, or -1 if the wait failed.
     */
    private int readBlockSize() {
        return awaitResponse() ? this.blockSize : -1;
    }

    private void onBrickAck() {
        releaseSemaphore(ackSemaphore);
    }

    private void onVerifyAck() {
        releaseSemaphore(ackSemaphore);
    }

    /**
     * Reads up to blockSize bytes and sends them as one data packet. It returns the bytes read, -1
     * when nothing is left and -2 when sending failed. The checksum is the command code plus each
     * byte read as unsigned, kept in 16 bits: code 2 with bytes 0x01 and 0xFF gives 2 + 1 + 255 =
     * 258.
     */
    private int readAndSendBlock(FileInputStream inFile, int blockSize)
            throws IOException {
        byte[] block = new byte[blockSize];
        int readSize = inFile.read(block);
        if (readSize <= 0) {
            return -1;
        } else if (readSize < blockSize) {
            blockSize = readSize;
        }

        short checkSum = commandCode(OtaProtocol.OtaCommand.OTA_CMD_BRICK_DATA);
        for (int i = 0; i < blockSize; ++i) {
            checkSum += block[i] & 0xFF;
        }

        if (!sendPacket(OtaProtocol.OtaCommand.OTA_CMD_BRICK_DATA, checkSum,
                block, blockSize)) {
            return -2;
        }

        return readSize;
    }

    /**
     * The file starts with a 2-byte little-endian length followed by that many metadata bytes;
     * prefix 0x10 0x00 gives 16. Returns the bytes consumed (16 + 2 = 18 here) or -1, and
     * uploadFile subtracts this from the file size.
     */
    private int sendMeta(FileInputStream inFile) throws IOException {
        short metaSize;
        byte[] meta;

        byte[] metaLength = new byte[2];
        inFile.read(metaLength);
        metaSize = (short) (metaLength[0] & 0xFF | (metaLength[1] & 0xFF) << 8);
        meta = new byte[metaSize];

        int readSize = inFile.read(meta);
        if (readSize < 0) {
            return -1;
        }

        short checkSum = commandCode(OtaProtocol.OtaCommand.OTA_CMD_META_DATA);
        for (int i = 0; i < readSize; ++i) {
            checkSum += meta[i] & 0xFF;
        }

        if (!sendPacket(OtaProtocol.OtaCommand.OTA_CMD_META_DATA, checkSum,
                meta, metaSize)) {
            return -1;
        }

        return readSize + metaLength.length;
    }

    /**
     * Builds one framed packet and writes it. Metadata and data packets are: a 2-byte
     * little-endian length counting the command byte plus the data, the command code, the data,
     * and a 2-byte little-endian checksum. For example, 256 data bytes give a header of 0x01 0x01
     * 0x02 and 261 bytes in all. Verify and execute packets are five fixed bytes with length 1 and
     * no data, so data may be null for them.
     */
    private boolean sendPacket(OtaProtocol.OtaCommand command, short checkSum,
            byte[] data, int dataSize) {
        byte commandCode = commandCode(command);
        byte[] checkSumBuffer = {
                (byte) checkSum,
                (byte) (checkSum >> 8)
        };
        byte[] sendBuffer;
        int packetSize;

        switch (command) {
        case OTA_CMD_META_DATA:
        case OTA_CMD_BRICK_DATA:
            byte[] header = new byte[3];
            int pktSize = dataSize + 1;

            header[0] = (byte) pktSize;
            header[1] = (byte) (pktSize >> 8);
            header[2] = commandCode;
            packetSize = header.length + dataSize + checkSumBuffer.length;

            sendBuffer = new byte[packetSize];
            System.arraycopy(header, 0, sendBuffer, 0, header.length);
            System.arraycopy(data, 0, sendBuffer, header.length, dataSize);
            System.arraycopy(checkSumBuffer, 0, sendBuffer,
                    header.length + dataSize, checkSumBuffer.length);
            break;
        case OTA_CMD_DATA_VERIFY:
        case OTA_CMD_EXECUTION_NEW_CODE:
            packetSize = 5;

            sendBuffer = new byte[] {
                    1, 0, commandCode, checkSumBuffer[0], checkSumBuffer[1]
            };
            break;
        default:
            return false;
        }

        // Send the packet in chunks of at most 20 bytes
        int remaining = packetSize;
        int pieceLength = 0;
        // A 261-byte packet becomes 13 writes of 20 bytes and then one of 1 byte; each write waits
        // in writeChunk for its own acknowledgement before the next.
        while (remaining > 0) {
            pieceLength = remaining > 20 ? 20 : remaining;
            byte[] writeBuffer = new byte[pieceLength];
            System.arraycopy(sendBuffer, packetSize
                    - remaining, writeBuffer, 0, pieceLength);

            try {
                if (!writeChunk(writeBuffer)) {
                    return false;
                }
            } catch (InterruptedException e) {
                e.printStackTrace();
            }
            remaining -= pieceLength;
        }
        return true;
    }

    /**
     * Sends the execute packet, bytes 1, 0, 4, 4, 0, without waiting for any reply.
     */
    private void sendExecuteCommand() {
        OtaProtocol.OtaCommand executeCommand = OtaProtocol.OtaCommand.OTA_CMD_EXECUTION_NEW_CODE;

        sendPacket(executeCommand, commandCode(executeCommand), null, 0);
    }

    /**
     * Sends the verify packet, bytes 1, 0, 3, 3, 0, then waits for one more permit, which a
     * successful verify reply releases through handleNotify.
     */
    private boolean sendVerifyCommand() {
        OtaProtocol.OtaCommand verifyCommand = OtaProtocol.OtaCommand.OTA_CMD_DATA_VERIFY;

        return sendPacket(verifyCommand, commandCode(verifyCommand), null, 0)
                && awaitExecuteResponse();
    }

    /**
     * Runs on the upload thread. Each failure closes the file, records a result specific to that
     * step and posts STEP_VERIFY; any exception is recorded as a data response timeout.
     */
    private void uploadFile(String filePath) {
        FileInputStream inFile = null;
        try {
            if (handler != null) {
                handler.obtainMessage(STEP_EXECUTE, otaIndex)
                        .sendToTarget();
            }
            inFile = new FileInputStream(filePath);
            // available() serves as the file size; an empty file is reported as a size error.
            int fileSize = inFile.available();
            if (fileSize == 0 || isCancelled()) {
                inFile.close();
                setResult(OtaProtocol.OtaResult.OTA_RESULT_FW_SIZE_ERROR);
                if (handler != null) {
                    handler.obtainMessage(STEP_VERIFY,
                            otaIndex).sendToTarget();
                }
                return;
            }

            int sentSize = sendMeta(inFile);
            if (sentSize < 0 || isCancelled()) {
                inFile.close();
                setResult(OtaProtocol.OtaResult.OTA_RESULT_SEND_META_ERROR);
                if (handler != null) {
                    handler.obtainMessage(STEP_VERIFY,
                            otaIndex).sendToTarget();
                }
                return;
            }

            // The metadata reply gives how many data bytes to skip; they are skipped in the file
            // and counted as already sent.
            int skipSize = readBlockSize();
            if (skipSize < 0 || isCancelled()) {
                inFile.close();
                setResult(OtaProtocol.OtaResult.OTA_RESULT_META_RESPONSE_TIMEOUT);
                if (handler != null) {
                    handler.obtainMessage(STEP_VERIFY,
                            otaIndex).sendToTarget();
                }
                return;
            } else if (skipSize > 0) {
                inFile.skip(skipSize);
            }

            // Data left after the metadata: a 1042-byte file with 18 metadata bytes gives 1024,
            // which is four 256-byte packets.
            final int dataSize = fileSize - sentSize;
            sentSize = skipSize < 0 ? 0 : skipSize;

            int sendDataSize = 0;
            long startTime = Calendar.getInstance().getTimeInMillis();
            do {
                int readSize = readAndSendBlock(inFile, BLOCK_SIZE);
                if (readSize < 0 || isCancelled()) {
                    inFile.close();
                    setResult(OtaProtocol.OtaResult.OTA_RESULT_DATA_RESPONSE_TIMEOUT);
                    if (handler != null) {
                        handler.obtainMessage(STEP_VERIFY,
                                otaIndex).sendToTarget();
                    }
                    return;
                }

                // A second wait, after the acknowledgements of the individual writes, for the
                // device's reply to the whole packet.
                if (!awaitDataResponse() || isCancelled()) {
                    inFile.close();
                    setResult(OtaProtocol.OtaResult.OTA_RESULT_DATA_RESPONSE_TIMEOUT);
                    if (handler != null) {
                        handler.obtainMessage(STEP_VERIFY,
                                otaIndex).sendToTarget();
                    }
                    return;
                }

                sentSize += readSize;
                // In that example, the first packet gives 256 * 100 / 1042 = 24 percent and the
                // loop ends at 98; 100 is set only after verify succeeds.
                sentBytes = sentSize * 100 / fileSize;
                if (handler != null) {
                    handler.obtainMessage(STEP_META, sentBytes, 0,
                            otaIndex).sendToTarget();
                }

                // Counts a full BLOCK_SIZE for every packet in the speed figure, including a
                // shorter last one.
                sendDataSize += BLOCK_SIZE;
                long diff = Calendar.getInstance().getTimeInMillis()
                        - startTime;
                elapsedSeconds = (int) (diff / 1000);
                speed = (int) (sendDataSize * 1000 / diff);
            } while (sentSize < dataSize);

            if (!sendVerifyCommand() || isCancelled()) {
                inFile.close();
                setResult(OtaProtocol.OtaResult.OTA_RESULT_FW_VERIFY_ERROR);
                if (handler != null) {
                    handler.obtainMessage(STEP_VERIFY,
                            otaIndex).sendToTarget();
                }
                return;
            }

            sentBytes = 100;
            sendExecuteCommand();
            inFile.close();
        } catch (Exception e) {
            if (inFile != null) {
                try {
                    inFile.close();
                } catch (IOException ignored) {
                }
            }
            setResult(OtaProtocol.OtaResult.OTA_RESULT_DATA_RESPONSE_TIMEOUT);
            if (handler != null) {
                handler.obtainMessage(STEP_VERIFY, this.otaIndex)
                        .sendToTarget();
            }
            return;
        }

        if (handler != null) {
            handler.obtainMessage(STEP_BRICK, this.otaIndex)
                    .sendToTarget();
        }

        setResult(OtaProtocol.OtaResult.OTA_RESULT_SUCCESS);
    }

    /**
     * Fails without writing when cancelled or when the BLE write call returns false; otherwise
     * waits for a permit from onResponse or a notification.
     */
    private boolean writeChunk(byte[] buffer) throws InterruptedException {
        if (isCancelled()
                || !this.bleManager.getManager().writeCharacteristic(
                        device.e(),
                        buffer)) {
            return false;
        }

        return awaitBlockAck();
    }

    private void releaseSemaphore(Semaphore semaphore) {
        semaphore.release();
    }

    private void setResult(OtaProtocol.OtaResult result) {
        this.result = result;
    }

    public void setOtaIndex(int otaIndex) {
        this.otaIndex = otaIndex;
    }

    /**
     * Callback registered in start2; releases one permit for the pending wait.
     */
    @Override
    public void onResponse() {
        onBrickAck();
    }

    @Override
    public void onNotify(byte[] notifyData) {
        handleNotify(notifyData);
    }

    public BleDevice getDevice() {
        return this.device;
    }

    public BleOperator getBleManager() {
        return this.bleManager;
    }

    public int getOtaIndex() {
        return this.otaIndex;
    }

    /**
     * Ends a pending wait early; the upload continues as if the awaited reply had arrived.
     */
    public void wakeWaiter() {
        releaseSemaphore(ackSemaphore);
    }

    /**
     * Needs at least 8 entries, else returns INVALID_ARGUMENT and leaves the array alone.
     * Otherwise zeroes the array, fills index 0 with the percentage, 1 with bytes per second and 2
     * with elapsed seconds, and returns the latest result.
     */
    public OtaProtocol.OtaResult getProgress(int[] progress) {
        if (progress.length < 8) {
            return OtaProtocol.OtaResult.OTA_RESULT_INVALID_ARGUMENT;
        }

        Arrays.fill(progress, 0);
        progress[0] = sentBytes;
        progress[1] = speed;
        progress[2] = elapsedSeconds;
        return result;
    }

    /**
     * Parses a device reply: byte 2 is the command code and byte 3 a status, where 0 means
     * success, and metadata and data replies need bytes 4 and 5 as well. Only a well-formed
     * successful metadata, data or verify reply releases a permit, so an error reply leaves the
     * upload waiting until its timeout.
     */
    public void handleNotify(byte[] notifyData) {
        if (notifyData == null || notifyData.length < 4) {
            logBytes(notifyData, "Notify data: ");
            setResult(OtaProtocol.OtaResult.OTA_RESULT_RECEIVED_INVALID_PACKET);
            return;
        }

        OtaProtocol.OtaCommand command = toCommand(notifyData[2] & 0xFF);

        if (command == null) {
            logBytes(notifyData, "Notify data: ");
            setResult(OtaProtocol.OtaResult.OTA_RESULT_RECEIVED_INVALID_PACKET);
            return;
        }

        short check = (short) notifyData[3];

        switch (check) {
        case 0:
            setResult(OtaProtocol.OtaResult.OTA_RESULT_SUCCESS);
            break;
        case 1:
            setResult(OtaProtocol.OtaResult.OTA_RESULT_PKT_CHECKSUM_ERROR);
            break;
        case 2:
            setResult(OtaProtocol.OtaResult.OTA_RESULT_PKT_LEN_ERROR);
            break;
        case 3:
            setResult(OtaProtocol.OtaResult.OTA_RESULT_DEVICE_NOT_SUPPORT_OTA);
            break;
        case 4:
            setResult(OtaProtocol.OtaResult.OTA_RESULT_FW_SIZE_ERROR);
            break;
        case 5:
            setResult(OtaProtocol.OtaResult.OTA_RESULT_FW_VERIFY_ERROR);
            break;
        default:
            setResult(OtaProtocol.OtaResult.OTA_RESULT_INVALID_ARGUMENT);
            break;
        }

        if (this.result != OtaProtocol.OtaResult.OTA_RESULT_SUCCESS) {
            logBytes(notifyData, "Notify data: ");
            return;
        }

        if ((command == OtaProtocol.OtaCommand.OTA_CMD_META_DATA
                || command == OtaProtocol.OtaCommand.OTA_CMD_BRICK_DATA)
                && notifyData.length < 6) {
            logBytes(notifyData, "Notify data: ");
            setResult(OtaProtocol.OtaResult.OTA_RESULT_RECEIVED_INVALID_PACKET);
            return;
        }

        switch (command) {
        case OTA_CMD_META_DATA:
            // Bytes 4 and 5 form a little-endian count: 0x00 0x04 gives 1024, the number of file
            // bytes then skipped.
            check = (short) (notifyData[4] & 0xFF | notifyData[5] << 8);
            setBlockSize(check);
            break;
        case OTA_CMD_BRICK_DATA:
            byte offsetLow = notifyData[4];
            byte offsetHigh = notifyData[5];
            onBrickAck();
            break;
        case OTA_CMD_DATA_VERIFY:
            onVerifyAck();
            break;
        case OTA_CMD_EXECUTION_NEW_CODE:
            break;
        default:
            setResult(OtaProtocol.OtaResult.OTA_RESULT_INVALID_ARGUMENT);
            break;
        }
    }

    /**
     * Formats each byte as two uppercase hex digits and a space, so 0x0A becomes "0A ".
     */
    public void logBytes(byte[] buffer, String prefix) {
        if (buffer != null) {
            final StringBuilder builder = new StringBuilder(buffer.length);
            for (byte bt : buffer) {
                builder.append(String.format("%02X ", bt));
            }
        }
    }

    /**
     * Returns once the thread has started; the outcome arrives later through the Handler and
     * getProgress. It fails early only for an empty path or a null operator, and resets progress,
     * cancellation and the semaphore for each new upload.
     */
    public OtaProtocol.OtaResult start2(String sourcePath, BleDevice device,
            BleOperator bleManager) {
        if (sourcePath.isEmpty() || bleManager == null) {
            return OtaProtocol.OtaResult.OTA_RESULT_INVALID_ARGUMENT;
        }

        this.filePath = sourcePath;
        this.device = device;
        this.bleManager = bleManager;
        // Registered before the thread starts, so replies to the first packets reach this object.
        bleManager.getManager().registerCallback(this);

        this.cancelled = false;
        this.sentBytes = 0;
        this.speed = 0;
        this.elapsedSeconds = 0;
        this.ackSemaphore = new Semaphore(0);

        this.uploadThread = new Thread(this.sendTask);
        this.uploadThread.start();

        return OtaProtocol.OtaResult.OTA_RESULT_SUCCESS;
    }

    /**
     * Sets the flag checked between steps and interrupts the upload thread to cut short its
     * current sleep.
     */
    public void cancel() {
        this.cancelled = true;
        if (this.uploadThread != null) {
            this.uploadThread.interrupt();
        }
    }

}
