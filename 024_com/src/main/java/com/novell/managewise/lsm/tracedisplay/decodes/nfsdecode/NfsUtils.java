/*
 * Helpers for NFS trace decoding. getKeyStrForProc builds the localized call or reply label for a
 * procedure. printMapStatus reads a 4-byte status word from the XDR stream and prints it through
 * the status mapping. It returns a code the caller branches on: 0 for a zero status, 1 for a
 * nonzero one, and -1 when fewer than 4 bytes remain beyond reserveBytes. When the status is read,
 * both tracked_offset_ptr and obuf.decoded_length advance by 4, keeping the caller's offset
 * aligned with the stream.
 */
package com.novell.managewise.lsm.tracedisplay.decodes.nfsdecode;

import com.novell.managewise.lsm.tracedisplay.buffer.OutputBuffer;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.DataToStringFormat;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.DecodeEngine;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.DecodeEngineInfo;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.Mappings;
import com.novell.managewise.lsm.tracedisplay.utilities.Utility;

import java.io.ByteArrayInputStream;
import java.util.ResourceBundle;
import java.util.Vector;

public class NfsUtils implements NfsDefines {

    /**
     * Version 3 yields an indented, parenthesised form with the procedure name before the call or
     * reply text; other versions put the call or reply text first, without brackets. direction 0
     * selects NFS_CALL and any other value selects NFS_REPLY.
     */
    public static final String getKeyStrForProc(int op, int direction, int ver,
                                 ResourceBundle rb) {
        StringBuffer outstr = new StringBuffer();
        if (ver == 3) {
            // indent before the parenthesised procedure name
            Utility.appendTab(outstr, 8);
            outstr.append("(");
            outstr.append(rb.getString(NfsMaps.fillProcName().getKeyString(op)));
            if (direction == 0) {
                outstr.append(rb.getString("NFS_CALL"));
            } else {
                outstr.append(rb.getString("NFS_REPLY"));
            }
            outstr.append(")");
        } else {
            if (direction == 0) {
                outstr.append(rb.getString("NFS_CALL"));
            } else {
                outstr.append(rb.getString("NFS_REPLY"));
            }
            outstr.append(rb.getString(NfsMaps.fillProcName().getKeyString(op)));
        }
        return outstr.toString();
    }

    /**
     * Example: with 10 bytes available and reserveBytes 4, l is 6 and the status is read; with 6
     * available and 4 reserved, l is 2 and the -1 path runs. reserveBytes keeps trailing bytes the
     * caller still needs out of the length check.
     */
    public static final int printMapStatus(ByteArrayInputStream xdr, 
                                            int [] tracked_offset_ptr, 
                                            OutputBuffer obuf,
                                            int [] subElementLevel, 
                                            ResourceBundle bundle,
                                            ResourceBundle defaultBundle, 
                                            Vector outputFields, 
                                            int ver,
                                            int reserveBytes) throws Exception {
    
        int status = 99;
        byte s[] = new byte[4];
        int  l;
        int offset = 0;
        int return_val = 0;
    
        l = xdr.available() - reserveBytes;
    
        if (l >= 4) {
            // offset is captured before the advance so the printed status is tagged with the
            // position where it began.
            offset = tracked_offset_ptr[0];
            xdr.read(s, 0, 4);
            // mark(0) records the position just after the status; ByteArrayInputStream ignores the
            // read limit, so a later reset returns here.
            xdr.mark(0);
            tracked_offset_ptr[0] += 4;
            obuf.decoded_length += 4;
            status = (int)Utility.toLong(s);
        }
    
        // NFSv4 prints only a nonzero status: a zero status returns 0 with no output.
        if (ver == 4) { // NFSv4
            if ((l >= 4) && (status == 0)) {
                return 0;
            } else {
                if (l >= 4) {
                    Mappings hMaps = NfsMaps.fillStatus();
                    // Unlike the other-version branch, no new StringBuffer is added to
                    // decoded_buffer before printing.
                    Utility.printMapElement("NFSSTR_SC", s, new DataToStringFormat(),
                                 obuf, subElementLevel, offset,
                                 bundle, 0, hMaps, false);
                    return_val = 1;
                } else {
                    // With too few bytes, a one-row table with 4 as size is handed to
                    // DecodeEngine.processHeader to handle the short data, and -1 is returned.
                    DecodeEngine de = new DecodeEngine();
                    DecodeEngineInfo[] overflow = new DecodeEngineInfo[1];
                    overflow[0] = new DecodeEngineInfo();
                    overflow[0].addElement(null, 4, null, null, false, 0, 
                                           false, 0, 0);
                    de.processHeader(overflow, xdr, tracked_offset_ptr, obuf,
                                     subElementLevel, bundle, defaultBundle, 
                                     outputFields, ver, 1);
                    return_val = -1;
                }
            }
        } else {
            if (l >= 4) {
                Mappings hMaps = NfsMaps.fillStatus();
                // Other versions always print the status, zero included, on a fresh line appended
                // to decoded_buffer first.
                obuf.decoded_buffer.addElement(new StringBuffer());
                Utility.printMapElement("NFSSTR_STATUS", s, new DataToStringFormat(),
                             obuf, subElementLevel,
                             offset, bundle, 8, hMaps, true);
                // The return comes after printing, whereas NFSv4 returns before printing a zero
                // status.
                if (status == 0) {
                    return 0;
                } else {
                    return 1;
                }
            } else {
                DecodeEngine de = new DecodeEngine();
                DecodeEngineInfo[] overflow = new DecodeEngineInfo[1];
                overflow[0] = new DecodeEngineInfo();
                overflow[0].addElement(null, 4, null, null, false, 0, 
                                       false, 0, 0);
                de.processHeader(overflow, xdr, tracked_offset_ptr, obuf,
                                 subElementLevel, bundle, defaultBundle, 
                                 outputFields, ver, 1);
                return_val = -1;
            }
        } 
        return return_val;
    }
}
