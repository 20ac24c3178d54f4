/*
 * Describes the one-byte ChangeCipherSpec message as decode tables and hands them to
 * DecodeEngine.processHeader for either a detailed or a summary rendering. Each table is built
 * lazily on the first call to its decode method and kept in a field, so later calls on the same
 * instance reuse it. The full and summary tables are built independently, so either method may be
 * called first. Whatever processHeader returns is passed back unchanged.
 */
package com.novell.managewise.lsm.tracedisplay.decodes.ssldecode;

import com.novell.managewise.lsm.tracedisplay.buffer.OutputBuffer;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.DataToStringFormat;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.DecodeEngine;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.DecodeEngineInfo;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.Mappings;

import java.io.ByteArrayInputStream;
import java.util.ResourceBundle;
import java.util.Vector;

public class ChangeCipherSpec implements SSLDefines {

    /* ChangeCipherSpec Structure : All Big Endian Numbers.
    // ChangeCipherSpec.type - 1 (Currently has only one value "1").
    */

    private DecodeEngineInfo[] decode_engine_table_full_ = null;
    private DecodeEngineInfo[] decode_engine_table_summ_ = null;

    public ChangeCipherSpec() {
    }

    /**
     * Builds a single-section table whose one element has size 1, matching the one-byte type field
     * described above, and renders it with DataToStringFormat through the mapping from
     * SSLMappings.fillChangeCipherSpecType under the resource key CHANGE_CIPHER_SPEC_TYPE_COLON.
     */
    private void createAndFillFullInfoTable() {
        int i, no_of_sections;
        no_of_sections = 1;

        decode_engine_table_full_ = new DecodeEngineInfo[no_of_sections];

        for(i=0; i<no_of_sections; i++)
            decode_engine_table_full_[i] = new DecodeEngineInfo();

        // field 1. ChangeCipherSpec.type
        Mappings mapping_info_1 = SSLMappings.fillChangeCipherSpecType();
        decode_engine_table_full_[0].addElement("CHANGE_CIPHER_SPEC_TYPE_COLON", 1, new DataToStringFormat(), mapping_info_1, false, 0, false, 0, 0);

    }

    /**
     * Summary counterpart holding the same single element of size 1, but with no label, format or
     * mapping attached.
     */
    private void createAndFillSummInfoTable() {
        int i, no_of_sections;
        no_of_sections = 1;

        decode_engine_table_summ_ = new DecodeEngineInfo[no_of_sections];

        for(i=0; i<no_of_sections; i++)
            decode_engine_table_summ_[i] = new DecodeEngineInfo();

        // field 1. ChangeCipherSpec.type
        decode_engine_table_summ_[0].addElement(null, 1, null, null, false, 0, false, 0, 0);

    }

    public int decodeFull(ByteArrayInputStream ostream, int[] pktbytecnt, OutputBuffer detail_buffer, int[] id, ResourceBundle my_resource, ResourceBundle var_resource, Vector timed_buf, Vector untimed_buf, int length) throws Exception {

        int retval = 1;

        // The null check makes the table get built once per instance instead of on every packet.
        if(this.decode_engine_table_full_ == null)
            this.createAndFillFullInfoTable();

        // A fresh DecodeEngine is created on each call; only the table is cached.
        DecodeEngine decode_engine = new DecodeEngine();
        retval = decode_engine.processHeader(this.decode_engine_table_full_, ostream, pktbytecnt, detail_buffer,
                                             id, var_resource, my_resource, timed_buf, 3,
                                             1);
        return(retval);
    }

    public int decodeSumm(ByteArrayInputStream ostream, int[] pktbytecnt, OutputBuffer detail_buffer, int[] id, ResourceBundle my_resource, ResourceBundle var_resource, Vector timed_buf, Vector untimed_buf, int length) throws Exception {

        int retval = 1;

        if(this.decode_engine_table_summ_ == null)
            this.createAndFillSummInfoTable();

        DecodeEngine decode_engine = new DecodeEngine();
        // Unlike decodeFull, this passes the summary table with 4 and 0 as the last two arguments;
        // neither method uses untimed_buf or length.
        retval = decode_engine.processHeader(this.decode_engine_table_summ_, ostream, pktbytecnt, detail_buffer,
                                             id, var_resource, my_resource, timed_buf, 4,
                                             0);
        return(retval);
    }
}
