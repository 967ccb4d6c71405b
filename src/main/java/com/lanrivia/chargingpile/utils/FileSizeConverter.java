/*
 * Converts a size between KB, MB and GB in binary steps of 1024, and formats a byte count as a
 * two-decimal string in the largest unit it reaches.
 */
package com.lanrivia.chargingpile.utils;

public class FileSizeConverter {
    public static final int KB = 1024;
    /**
     * MB and GB hold byte counts of 1048576 and 1073741824, and both still fit in an int.
     */
    public static final int MB = 1024 * KB;
    public static final int GB = 1024 * MB;

    /**
     * Only the exact strings "KB", "MB" and "GB" are accepted; "kb" throws
     * IllegalArgumentException, and a null unit throws NullPointerException. Example: 2 GB gives 2
     * × 1048576 = 2097152 KB.
     */
    public static double toKB(double fileSize, String unit) {
        if(unit.equals("KB")) {
            return fileSize;
        } else if(unit.equals("MB")) {
            return fileSize * KB;
        } else if(unit.equals("GB")) {
            return fileSize * MB;
        } else {
            throw new IllegalArgumentException("Invalid unit: " + unit);
        }
    }

    public static double toMB(double fileSize, String unit) {
        if(unit.equals("KB")) {
            return fileSize / KB;
        } else if(unit.equals("MB")) {
            return fileSize;
        } else if(unit.equals("GB")) {
            return fileSize * KB;
        } else {
            throw new IllegalArgumentException("Invalid unit: " + unit);
        }
    }

    public static double toGB(double fileSize, String unit) {
        if(unit.equals("KB")) {
            // KB * KB is 1048576, so 3145728 KB becomes 3.0 GB.
            return fileSize / (KB * KB);
        } else if(unit.equals("MB")) {
            return fileSize / KB;
        } else if(unit.equals("GB")) {
            return fileSize;
        } else {
            throw new IllegalArgumentException("Invalid unit: " + unit);
        }
    }

    /**
     * The input is in bytes. For 1536, which is at least 1024 but below 1048576, the result is
     * 1536 / 1024 printed as 1.50KB. The decimal separator follows the default locale.
     */
    public static String formatFileSize(double fileSize) {
        if (fileSize >= 1024 * 1024 * 1024) {
            return String.format("%.2fGB", fileSize / (1024 * 1024 * 1024));
        } else if (fileSize >= 1024 * 1024) {
            return String.format("%.2fMB", fileSize / (1024 * 1024));
        } else if (fileSize >= 1024) {
            return String.format("%.2fKB", fileSize / 1024);
        } else {
            return String.format("%.2fB", fileSize);
        }
    }
}
