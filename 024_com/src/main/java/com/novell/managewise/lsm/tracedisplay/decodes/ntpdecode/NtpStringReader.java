package com.novell.managewise.lsm.tracedisplay.decodes.ntpdecode;

import java.io.ByteArrayInputStream;

/**
 * Class to handle NTP string data.
 * 
 */
class NtpStringReader extends NtpReader {

    /**
     * Method to read NTP string data.
     * 
     * @param rdr the input stream
     * @param lenout length of the input stream
     * @param buff underlying buffer
     * @param resultLen length of the value read from input stream
     * @return Length of the returned buffer
     */
    public int read(ByteArrayInputStream rdr, int[] lenout, byte buff[], int[] resultLen) {
        // Copies bytes until lenout[0] is used up, the stream ends or a comma appears. The comma
        // is kept and counted, and buff must hold lenout[0] bytes.
        int index = 0;
        int ret = 0;
        do {
            if (lenout[0] <= 0)
                break;
            if (rdr.available() > 0)
                ret = (byte) rdr.read();
            else
                break;
            if (ret == ',')
                break;
            lenout[0]--;
            buff[index++] = (byte) ret;
        } while (true);
        if (ret == ',') {
            lenout[0]--;
            buff[index++] = (byte) ret;
        }
        resultLen[0] = index;
        return index;
    }
}
