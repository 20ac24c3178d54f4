/*
 * Decodes an NTP control-message body that lists identifiers as one comma-separated string. At
 * level 4 it writes the inherited summary; otherwise it reads the body length from the first
 * header-info entry, stores it in a one-entry static decode table and lets a DecodeEngine print
 * that many bytes under the NTP_IDENTIFIERS field.
 */
package com.novell.managewise.lsm.tracedisplay.decodes.ntpdecode;

import com.novell.managewise.lsm.tracedisplay.buffer.OutputBuffer;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.DecodeEngine;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.DecodeEngineInfo;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.StringStreamFormat;

import java.io.ByteArrayInputStream;
import java.util.ResourceBundle;
import java.util.Vector;

class NtpIdDecoder extends NtpContMsgBodyDecoder {
    /**
     * Built once in the static block and shared by every instance; decodePacket rewrites its byte
     * count on each call, so it always holds the length of the latest body.
     */
    private static DecodeEngineInfo deTable_[];
    private static final int NO_OF_ENTRIES = 1;
    /**
     * ASCII comma, given to the string format as the separator between identifiers.
     */
    private static final byte COMMA_VALUE = 0x2c;

    static {
        deTable_ = new DecodeEngineInfo[NO_OF_ENTRIES];
        deTable_[0] = new DecodeEngineInfo();
        deTable_[0].addElement("NTP_IDENTIFIERS", 0, new StringStreamFormat(COMMA_VALUE), null, false, 0, false, 0, 0);
    }

    public int decodePacket(ByteArrayInputStream data, int[] bytesleft,
                            OutputBuffer outbuffer, int[] outlen, Vector headerinfo,
                            Vector fieldnames, ResourceBundle common,
                            ResourceBundle variables, int level) throws Exception {
        int varLen = 0;
        int retval = 0;
        // level 4 is the summary view
        if (level == 4) {
            retval = decodePacketSumm(data, bytesleft,
                    outbuffer, outlen,
                    headerinfo, fieldnames,
                    common, variables);
        } else {
            // headerinfo must hold an NtpContHdrInfo at index 0, whose count is the body length in
            // bytes.
            varLen = ((NtpContHdrInfo) (headerinfo.elementAt(0))).count;
            // An empty body prints nothing and reads no bytes, but still returns 1.
            if (varLen == 0) {
                return (1);
            }

            deTable_[0].noOfBytes = varLen;

            DecodeEngine decobj = new DecodeEngine();
            retval = decobj.processHeader(deTable_, data, bytesleft, outbuffer,
                    outlen, common, variables,
                    fieldnames, NtpDefinesIfc.NTP_OP_3,
                    NO_OF_ENTRIES);
        }
        return (retval);
    }
}
