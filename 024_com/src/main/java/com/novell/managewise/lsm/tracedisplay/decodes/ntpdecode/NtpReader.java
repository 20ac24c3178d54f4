package com.novell.managewise.lsm.tracedisplay.decodes.ntpdecode;

import java.io.ByteArrayInputStream;

/**
 * Reads one value from data into buf and puts its length in retValues[0]. remainingBytes[0]
 * carries the count of bytes left. Subclasses are created by reflection, so they need a
 * no-argument constructor.
 */
abstract class NtpReader {
    // begin by assuming that u have to read byte by byte.
    // so let the argument stream should correspond to the start from there.
    // remainingBytes indicates the number of remainingBytes available.
    // Retvalues is returned as the length read. This corresponds to how many data
    // in DATA is already read

    abstract int read(ByteArrayInputStream data,
                      int remainingBytes[],
                      byte buf[], int retValues[]);

}
