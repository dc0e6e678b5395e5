package com.zenronix.newretail.toolkit.util.snow;

/**
 * Stand-in for the framework toolkit's snowflake id generator: 64-bit ids that are unique and
 * rising within this program. An id is the milliseconds since 2020-01-01 UTC (41 bits), then a
 * worker number (10 bits, 0 here), then a sequence within the millisecond (12 bits). Some callers
 * keep an instance and call nextId through it.
 */
public class TkSnowFlakeUtils {

    private static final long EPOCH = 1577836800000L;

    private static final long WORKER_ID = 0L;

    private static final int SEQUENCE_BITS = 12;

    private static final int WORKER_BITS = 10;

    private static final long SEQUENCE_MASK = (1L << SEQUENCE_BITS) - 1;

    private static long lastTimestamp = -1L;

    private static long sequence = 0L;

    public static synchronized long nextId() {
        long timestamp = System.currentTimeMillis();
        if (timestamp < lastTimestamp) {
            // the clock went back: keep counting on the last millisecond
            timestamp = lastTimestamp;
        }
        if (timestamp == lastTimestamp) {
            sequence = (sequence + 1) & SEQUENCE_MASK;
            if (sequence == 0) {
                timestamp = waitNextMillis(lastTimestamp);
            }
        } else {
            sequence = 0L;
        }
        lastTimestamp = timestamp;
        return ((timestamp - EPOCH) << (WORKER_BITS + SEQUENCE_BITS)) | (WORKER_ID << SEQUENCE_BITS) | sequence;
    }

    private static long waitNextMillis(long last) {
        long timestamp = System.currentTimeMillis();
        while (timestamp <= last) {
            timestamp = System.currentTimeMillis();
        }
        return timestamp;
    }
}
