/*
 * Renders the ClientKeyExchange payload as one variable-length block. Each decode method lazily
 * builds a one-section table and overwrites that element's byte count with the caller's length on
 * every call. It then passes the table to DecodeEngine.processHeader and returns its result.
 * Because the cached table is changed on each call, the count from one packet stays in it until
 * the next call replaces it.
 */
package com.novell.managewise.lsm.tracedisplay.decodes.ssldecode;

import com.novell.managewise.lsm.tracedisplay.buffer.OutputBuffer;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.DecodeEngine;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.DecodeEngineInfo;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.HDumpFormat;

import java.io.ByteArrayInputStream;
import java.util.ResourceBundle;
import java.util.Vector;

public class ClientKeyExchange implements SSLDefines {

    private DecodeEngineInfo[] decode_engine_table_summ_ = null;
    private DecodeEngineInfo[] decode_engine_table_full_ = null;

    public ClientKeyExchange() {
    }

    /**
     * Full table: one element labelled ENCRYPTED_CLIENT_KEY_COLON and shown as a hex dump built
     * with HDumpFormat(16). Its size is declared as -1 here and is set from length before each
     * use.
     */
    private void createAndFillFullInfoTable() {
        int i, no_of_sections;
        no_of_sections = 1;

        decode_engine_table_full_ = new DecodeEngineInfo[no_of_sections];

        for(i=0; i<no_of_sections; i++)
            decode_engine_table_full_[i] = new DecodeEngineInfo();

        decode_engine_table_full_[0].addElement("ENCRYPTED_CLIENT_KEY_COLON", -1, new HDumpFormat(16), null, true, 1, false, 0, 0);
    }

    /**
     * Summary table holding the same single element, with no label, format or mapping.
     */
    private void createAndFillSummInfoTable() {
        int i, no_of_sections;
        no_of_sections = 1;

        decode_engine_table_summ_ = new DecodeEngineInfo[no_of_sections];

        for(i=0; i<no_of_sections; i++)
            decode_engine_table_summ_[i] = new DecodeEngineInfo();

        decode_engine_table_summ_[0].addElement(null, -1, null, null, false, 0, false, 0, 0);
    }

    public int decodeFull(ByteArrayInputStream ostream, int[] pktbytecnt, OutputBuffer detail_buffer, int[] id, ResourceBundle my_resource, ResourceBundle var_resource, Vector timed_buf, Vector untimed_buf, int length) throws Exception {

        int retval = 1;

        if(this.decode_engine_table_full_ == null)
            this.createAndFillFullInfoTable();

        // This must run after the lazy build and before processHeader, replacing the -1 size. For
        // example, a call with length 130 sets noOfBytes to 130 for this packet.
        this.decode_engine_table_full_[0].noOfBytes = length;

        DecodeEngine decode_engine = new DecodeEngine();
        retval = decode_engine.processHeader(this.decode_engine_table_full_, ostream, pktbytecnt, detail_buffer,
                                             id, var_resource, my_resource, timed_buf, 3,
                                             1);

        return(retval);
    }

    public int decodeSumm(ByteArrayInputStream ostream, int[] pktbytecnt, OutputBuffer detail_buffer, int[] id, ResourceBundle my_resource, ResourceBundle var_resource, Vector timed_buf, Vector untimed_buffer, int length) throws Exception {
        int retval = 1;

        if(this.decode_engine_table_summ_ == null)
            this.createAndFillSummInfoTable();

        // Same per-call overwrite for the summary table; the two tables are separate objects, so
        // setting one leaves the other unchanged.
        this.decode_engine_table_summ_[0].noOfBytes = length;

        DecodeEngine decode_engine = new DecodeEngine();
        // Passes 4 and 0 as the last two arguments, where decodeFull passes 3 and 1.
        retval = decode_engine.processHeader(this.decode_engine_table_summ_, ostream, pktbytecnt, detail_buffer,
                                             id, var_resource, my_resource, timed_buf, 4,
                                             0);
        return(retval);
    }
}
