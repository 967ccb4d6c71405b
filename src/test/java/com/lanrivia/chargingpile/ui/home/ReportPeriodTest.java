package com.lanrivia.chargingpile.ui.home;

import static org.junit.Assert.assertArrayEquals;

import org.junit.Test;

import java.util.TimeZone;

/** The report period: a week runs between its two x values, a month to its last day, both to 23:59:59. */
public class ReportPeriodTest {
    @Test
    public void weekAndMonth() {
        TimeZone.setDefault(TimeZone.getTimeZone("UTC"));
        // 2024-03-01 00:00 and 2024-03-07 00:00 UTC
        assertArrayEquals(new String[]{"2024-03-01 00:00:00", "2024-03-07 23:59:59"},
                ReportRecordChargingActivity.Companion.period(1, "1709251200000/1709769600000"));
        // February 2024 has 29 days
        assertArrayEquals(new String[]{"2024-02-01 00:00:00", "2024-02-29 23:59:59"},
                ReportRecordChargingActivity.Companion.period(2, "1706745600000"));
    }
}
