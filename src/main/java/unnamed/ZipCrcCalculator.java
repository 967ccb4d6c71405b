/*
 * Computes a CRC32 over the central-directory bytes of a ZIP file. findCentralDirectory scans
 * backwards from the end for the end-of-central-directory record and reads the directory size and
 * offset from it. computeEntryCrc then checksums that many bytes from that offset in 16 KiB
 * chunks. computeZipCrc opens the file around these two steps.
 */
package unnamed;

import java.io.File;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.util.zip.CRC32;
import java.util.zip.ZipException;

/**
 * Dep: ZIP CRC 计算器，计算中央目录的 CRC32
 */
public final class ZipCrcCalculator {
    /**
     * Written as the little-endian value; RandomAccessFile reads big-endian, which is why reads
     * are compared against its reversed bytes.
     */
    private static final int EOCD_SIGNATURE   = 0x06054b50; // 小端序
    private static final int EOCD_MIN_SIZE    = 22;         // EOCD 最小尺寸
    private static final int BUFFER_SIZE      = 16384;

    public static long computeZipCrc(File zipFile) throws IOException {
        RandomAccessFile raf = new RandomAccessFile(zipFile, "r");

        try {
            CentralDirectoryInfo cd = findCentralDirectory(raf);
            return computeEntryCrc(raf, cd);
        } finally {
            // The file is closed even when no record is found and a ZipException is thrown.
            raf.close();
        }
    }

    public static long computeEntryCrc(RandomAccessFile raf,
                                       CentralDirectoryInfo cd) throws IOException {
        CRC32 crc = new CRC32();
        long remaining = cd.size;

        raf.seek(cd.offset);
        int len = (int) Math.min(BUFFER_SIZE, remaining);
        byte[] buffer = new byte[BUFFER_SIZE];
        int bytesRead = raf.read(buffer, 0, len);
        // The loop stops after size bytes, or earlier at end of file. A size of 0 reads 0 bytes
        // and gives the CRC of empty input, 0.
        while (bytesRead != -1) {
            crc.update(buffer, 0, bytesRead);
            remaining -= bytesRead;
            if (remaining == 0) break;
            len = (int) Math.min(BUFFER_SIZE, remaining);
            bytesRead = raf.read(buffer, 0, len);
        }
        return crc.getValue();
    }

    public static CentralDirectoryInfo findCentralDirectory(RandomAccessFile raf)
            throws IOException, ZipException {
        // The fixed part of the record is 22 bytes, so it can start no later than length - 22; for
        // a 100-byte file the scan starts at 78.
        long ecordOffset = raf.length() - EOCD_MIN_SIZE;
        if (ecordOffset < 0) {
            throw new ZipException("File too short to be a zip file: " + raf.length());
        }

        // The record may be followed by a comment of up to 65535 bytes, so the scan goes back
        // 65536 bytes at most, but never below 0.
        long stopAt = Math.max(0, ecordOffset - 65536);
        int expect = Integer.reverseBytes(EOCD_SIGNATURE);

        do {
            raf.seek(ecordOffset);
            if (raf.readInt() == expect) {
                // Skipping these four 2-byte fields moves past 8 bytes, to the size at record
                // offset 12 and the directory offset at 16.
                raf.skipBytes(2);	// 跳过磁盘号
                raf.skipBytes(2);	// 起始磁盘号
                raf.skipBytes(2);	// 当前磁盘记录数
                raf.skipBytes(2);	// 总记录数
                CentralDirectoryInfo cd = new CentralDirectoryInfo();
                // 中央目录大小
                cd.size = Integer.reverseBytes(raf.readInt()) & 0xFFFFFFFFL;
                // 中央目录的起始位置
                cd.offset = Integer.reverseBytes(raf.readInt()) & 0xFFFFFFFFL;
                return cd;
            }
        } while (--ecordOffset >= stopAt);

        throw new ZipException("End Of Central Directory signature not found");
    }

    public static class CentralDirectoryInfo {
        public long size;
        public long offset;
    }
}
