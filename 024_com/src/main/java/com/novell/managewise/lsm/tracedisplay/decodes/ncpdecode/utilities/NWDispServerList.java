/*
 * Decodes a counted server list for the trace display: a countSize_-byte count, then count server
 * ids of idSize_ bytes each, then count station values of stationSize_ bytes each. The count is
 * peeked, then consumed and shown by DecodeEngine.processHeader, and the whole list is read as one
 * block. Mode 4 skips the list and only advances the shared byte counters. Other modes print one
 * line per server that pairs its id with its station value and map each value to its source bytes.
 */
package com.novell.managewise.lsm.tracedisplay.decodes.ncpdecode.utilities;

import com.novell.managewise.lsm.tracedisplay.buffer.OutputBuffer;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.DecFormat;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.DecodeEngine;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.DecodeEngineInfo;
import com.novell.managewise.lsm.tracedisplay.decodes.ncpdecode.ReqInfo;
import com.novell.managewise.lsm.tracedisplay.decodes.ncpdecode.ServiceDefines;
import com.novell.managewise.lsm.tracedisplay.utilities.Utility;

import java.io.ByteArrayInputStream;
import java.util.ResourceBundle;
import java.util.Vector;

public class NWDispServerList implements UtilityIfc, ServiceDefines {

    /**
     * Byte widths of the count field, of each server id and of each station value.
     */
    private int countSize_;
    private int idSize_;
    private int stationSize_;

    public NWDispServerList(int countSize, int idSize, int stationSize) {
        countSize_ = countSize;
        idSize_ = idSize;
        stationSize_ = stationSize;
    }

    public int decode(int clientMode, ReqInfo reqInfo, ByteArrayInputStream decStream,
                      int decLength, OutputBuffer decOutputBuffer, ResourceBundle decLabels,
                      ResourceBundle reqLabels, Vector decReqLengthAndOffset, Vector hints,
                      int[] offset, int[] lineNumberOffset, int tabLevel)
            throws Exception {

        DecodeEngineInfo[] de_info;
        int i, j, k, m;

        de_info = new DecodeEngineInfo[1];
        de_info[0] = new DecodeEngineInfo();
        de_info[0].addElement("NW_CURRENT_SERVERS", countSize_,
                new DecFormat(),
                null, false,
                0, false, 0, 0);

        int count = 0;
        // If fewer than countSize_ bytes remain, count stays 0 and the list is treated as empty.
        if (decLength - decOutputBuffer.decoded_length >= countSize_) {
            byte[] temp = new byte[countSize_];
            // The mark lets reset return here, so processHeader reads the count again.
            decStream.mark(0);
            decStream.read(temp, 0, countSize_);
            decStream.reset();
            count = (int)Utility.toLong(temp);
        }

        DecodeEngine de = new DecodeEngine();
        if (de.processHeader(de_info, decStream, offset, decOutputBuffer,
                lineNumberOffset, decLabels,
                reqLabels, hints, clientMode, tabLevel) == 0) {
            return 0;
        }

        StringBuffer sb;
        int serverListSiz;
        int decodedSoFar;

        // all server ids come first, followed by all station values
        if (decLength - decOutputBuffer.decoded_length < (serverListSiz = count * (idSize_ + stationSize_))) {
            // Too few bytes for the list: an unlabelled field of serverListSiz bytes is appended
            // after the count element, the table is run through a fresh engine, and decode returns
            // 0.
            de_info[0].addElement(null, serverListSiz, null, null, false, 0, false, 0, 0);

            de = new DecodeEngine();
            de.processHeader(de_info, decStream, offset, decOutputBuffer, lineNumberOffset, decLabels, reqLabels, hints, clientMode, tabLevel);
            return 0;
        }

        // Mode 4 shows nothing. decoded_length and offset[0] are advanced by hand because no
        // engine call consumes these bytes.
        if (clientMode == 4) {
            decStream.skip(serverListSiz);
            decStream.mark(0);
            decOutputBuffer.decoded_length += serverListSiz;
            offset[0] += serverListSiz;
            return 1;
        }

        byte[] serverList = new byte[serverListSiz];

        decStream.read(serverList, 0, serverListSiz);
        // Sets a new mark past the list, so a later reset on this stream comes back here and not
        // to the count.
        decStream.mark(0);
        decOutputBuffer.decoded_length += serverListSiz;
        decodedSoFar = 0;
        // Station values start right after all ids. Example: count 2, idSize_ 4, stationSize_ 1
        // gives a 10-byte list, with ids at bytes 0-3 and 4-7 and stations at 8 and 9.
        int decodedSoFar1 = idSize_ * count;
        byte[] sName = new byte[idSize_];
        byte[] sTime = new byte[stationSize_];

        for (i = 0; i < count; i++) {
            sb = new StringBuffer();
            decOutputBuffer.decoded_buffer.addElement(sb);
            for (j = 0; j < tabLevel; j++)
                Utility.appendTab(sb, 8);
            sb.append(decLabels.getString("NW_SERV_ID_lu_SS"));
            for (k = 0; k < idSize_; k++)
                sName[k] = serverList[k + decodedSoFar];
            sb.append(Utility.toLong(sName));
            int lenSoFar = sb.length();
            // offset[0] is only advanced after the loop, so each map adds the id's position within
            // the list to the list's start; the id text spans lineNumberOffset[0] to
            // lineNumberOffset[0] + lenSoFar - 1.
            decOutputBuffer.setMap(offset[0] + decodedSoFar,
                    offset[0] + decodedSoFar + idSize_ - 1,
                    lineNumberOffset[0],
                    (lineNumberOffset[0] + lenSoFar - 1));
            sb.append("  ");
            sb.append(decLabels.getString("NW_SERV_STAT_d_NL"));

            for (m = 0; m < stationSize_; m++)
                sTime[m] = serverList[m + decodedSoFar1];
            sb.append(Utility.toLong(sTime));

            // The station map starts where the id text ended and moves lineNumberOffset[0] past
            // the whole line.
            decOutputBuffer.setMap(offset[0] + decodedSoFar1,
                    offset[0] + decodedSoFar1 + stationSize_ - 1,
                    lineNumberOffset[0] + lenSoFar,
                    (lineNumberOffset[0] += sb.length()) - 1);
            decodedSoFar += idSize_;
            decodedSoFar1 += stationSize_;
        }
        offset[0] += serverListSiz;
        return 1;
    }
}
