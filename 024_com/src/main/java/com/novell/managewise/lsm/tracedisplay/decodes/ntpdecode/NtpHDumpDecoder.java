/*
 * Decodes an NTP control-message body as raw bytes. At level 4 it writes the inherited summary
 * line; at every other level it passes the stream to the shared default decode with operation code
 * NTP_OP_3 and a hex-dump format.
 */
package com.novell.managewise.lsm.tracedisplay.decodes.ntpdecode;

import com.novell.managewise.lsm.tracedisplay.buffer.OutputBuffer;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.HDumpFormat;

import java.io.ByteArrayInputStream;
import java.util.ResourceBundle;
import java.util.Vector;

class NtpHDumpDecoder extends NtpContMsgBodyDecoder {
    /**
     * The result comes straight from one of the two decodes, and this class keeps no state of its
     * own.
     */
    public int decodePacket(ByteArrayInputStream data, int[] bytesleft,
                            OutputBuffer outbuffer, int[] outlen,
                            Vector headerinfo, Vector fieldnames,
                            ResourceBundle common, ResourceBundle variables,
                            int level) throws Exception {
        int retval = 0;
        // level 4 is the summary view
        if (level == 4) {
            retval = decodePacketSumm(data, bytesleft,
                    outbuffer, outlen,
                    headerinfo, fieldnames,
                    common, variables);
        } else
            retval = NtpContMsgBodyDecoder.defaultDecode(data, bytesleft,
                    outbuffer, outlen,
                    headerinfo, fieldnames,
                    common, variables, NtpDefinesIfc.NTP_OP_3, new HDumpFormat());
        return (retval);

    }

}
