package com.novell.managewise.lsm.tracedisplay.decodes.ssldecode;

import com.novell.managewise.lsm.tracedisplay.buffer.OutputBuffer;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.DataToStringFormat;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.DecFormat;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.DecodeEngine;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.DecodeEngineDefines;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.DecodeEngineInfo;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.HDumpFormat;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.LengthOfStringFormat;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.Mappings;
import com.novell.managewise.lsm.tracedisplay.utilities.Utility;

import java.io.ByteArrayInputStream;
import java.util.ResourceBundle;
import java.util.Vector;

/**
 * Decodes a ClientHello in two passes. The first covers the fixed header up to the session id. The
 * second covers the cipher suite and compression method lists, and it needs the suite count, which
 * is peeked from the stream between the passes.
 */
public class ClientHello implements SSLDefines, DecodeEngineDefines {

    /* Client Hello Structure : All Big Endian Numbers.
    // ClientHello.protocol_version.major - 1,
    // ClientHello.protocol_version.minor - 1,
    // ClientHello.random.gmt_unix_time   - 4,
    // ClientHello.random.random_bytes    - 28,
    // session_id_length                  - 1,
    // session_id_bytes                   - session_id_length

    // Cipher Suites Structure:
    // cipher_suites_length   - 2,
    // cipher_suite_bytes     - for (int i=0; i < (cipher_suites_length / 2); i++) 2,
    // compression_method_len - 1,
    // compression_method_bytes  - for (int i; i < compression_method_len; i++) compression_method_bytes
    */

    /****************************************************************
     "cipher_suites" here refers to the Structure above.
     ****************************************************************/
    private DecodeEngineInfo[] decode_engine_table_full_        = null;
    private DecodeEngineInfo[] decode_engine_table_summ_        = null;
    private DecodeEngineInfo[] decode_engine_table_cs_full_     = null;
    private DecodeEngineInfo[] decode_engine_table_cs_summ_     = null;

    public ClientHello() {
    }

    /**
     * Sections 2 and 3 describe one cipher suite entry. Section 1 carries the repeat count, which
     * is written into valueIndent on every full decode before this table is used.
     */
    private void createAndFillCSFullInfoTable() {

        int i, no_of_sections;
        no_of_sections = 6;

        decode_engine_table_cs_full_ = new DecodeEngineInfo[no_of_sections];

        for(i=0; i<no_of_sections; i++)
            decode_engine_table_cs_full_[i] = new DecodeEngineInfo();

        DecFormat decimal_format = new DecFormat();
        // for Compression Method.
        DataToStringFormat strip_null_characters = new DataToStringFormat(); // only strip null characters.
        // for Cipher Suite.
        DataToStringFormat dont_strip_null_characters = new DataToStringFormat(null, false); // dont strip null characters.
        Mappings mapping_compression_methods = SSLMappings.fillCompressionMethod();
        Mappings mapping_cipher_suites = SSLMappings.fillCipherSuite();

        /****************************************************************
         "cipher_suites" here refers to the Structure above.
         ****************************************************************/
        // cipher_suites.
        // field 0. Length of cipher suites.
        decode_engine_table_cs_full_[0].addElement("CIPHER_SUITE_LENGTH_COLON", 2, decimal_format, null, false, 0, true, 0, 0);

        // field 1. Cipher Suite (divide by two cause of nbytes counted in the upper structure).
        decode_engine_table_cs_full_[1].addElement("CIPHER_SUITES_COLON", -3, null, null, false, -1, true, 0, 1);

        // Cipher Suite (this is the sub structure).
        // field 2. Cipher Suite.
        decode_engine_table_cs_full_[2].addElement(null, 2, null, null, false, 0, true, 0, 0);

        // field 3. Cipher Suite.
        decode_engine_table_cs_full_[3].addElement("CIPHER_SUITE_COLON", 2, dont_strip_null_characters, mapping_cipher_suites, true, 1, true, 0, 0);

        // Cipher Suite ends here.

        // compression_methods.
        // field 4. Length of compression_methods.
        decode_engine_table_cs_full_[4].addElement("COMPRESSION_METHOD_LENGTH_COLON", 1, decimal_format, null, false, 0, true, 0, 0);

        // field 5. Compression_Methods.
        decode_engine_table_cs_full_[5].addElement("COMPRESSION_METHOD_COLON", 1, strip_null_characters, mapping_compression_methods, false, 0, false, 0, 0);

        // compression_methods ends here.

        /****************************************************************
         "cipher_suites" code ends here.
         ****************************************************************/
    }

    /**
     * Summary counterpart of the cipher suite table, which only consumes bytes. Section 3 takes
     * two bytes in one step: the compression method length and a single method.
     */
    private void createAndFillCSSummInfoTable() {

        int i, no_of_sections;
        no_of_sections = 4;

        decode_engine_table_cs_summ_ = new DecodeEngineInfo[no_of_sections];

        for(i=0; i<no_of_sections; i++)
            decode_engine_table_cs_summ_[i] = new DecodeEngineInfo();

        /****************************************************************
         "cipher_suites" here refers to the Structure above.
         ****************************************************************/
        // cipher_suites.
        // field 0. Length of cipher suites.
        decode_engine_table_cs_summ_[0].addElement(null, 2, null, null, false, 0, false, 0, 0);

        // field 1. Cipher Suite (divide by two 'cause of nbytes counted in the upper structure).
        decode_engine_table_cs_summ_[1].addElement(null, -2, null, null, false, -1, false, 0, 1);

        // Cipher Suite (this is the sub structure).
        // field 2. Cipher Suite.
        decode_engine_table_cs_summ_[2].addElement(null, 4, null, null, false, 0, false, 0, 0);

        // Cipher Suite ends here.

        // compression_methods.
        // field 3. Length of compression_methods and the compression method.
        decode_engine_table_cs_summ_[3].addElement(null, 2, null, null, false, 0, false, 0, 0);

        // compression_methods ends here.

        /****************************************************************
         "cipher_suites" code ends here.
         ****************************************************************/
    }

    /**
     * Fixed part of the hello: the version, the random (4 + 28 bytes) and the session id. Section
     * 4's format holds a reference to the section 5 entry, so all entries must be allocated by the
     * loop below before it is built.
     */
    private void createAndFillFullInfoTable() {
        int i, no_of_sections;
        no_of_sections = 6;

        decode_engine_table_full_ = new DecodeEngineInfo[no_of_sections];

        for(i=0; i<no_of_sections; i++)
            decode_engine_table_full_[i] = new DecodeEngineInfo();

        DecFormat decimal_format = new DecFormat();
        HDumpFormat hexdump_format_1 = new HDumpFormat(16);

        // field 0. ClientHello.protocol_version.major
        decode_engine_table_full_[0].addElement("VERSION_MAJOR_COLON", 1, decimal_format, null, false, 0, true, 0, 0);

        // field 1. ClientHello.protocol_version.minor
        decode_engine_table_full_[1].addElement("VERSION_MINOR_COLON", 1, decimal_format, null, false, 0, true, 0, 0);

        // field 2. ClientHello.random.gmt_unix_time
        decode_engine_table_full_[2].addElement("RANDOM_COLON", 4, decimal_format, null, false, 0, true, 0, 0);

        // field 3. ClientHello.random.random_bytes
        decode_engine_table_full_[3].addElement("RANDOM_BYTES_COLON", 28, hexdump_format_1, null, true, 1, true, 0, 0);

        // field 4. session id length.
        LengthOfStringFormat step_into_format = new LengthOfStringFormat(decode_engine_table_full_[5], 3);
        // The length byte is formatted through step_into_format, which is tied to section 5.
        // Section 5 holds the session id bytes and declares no fixed size (-1).
        decode_engine_table_full_[4].addElement("SESSION_ID_LENGTH_COLON", 1, step_into_format, null, false, 0, true, 0, 0);

        // field 5. session id bytes.
        decode_engine_table_full_[5].addElement("SESSION_ID_COLON", -1, hexdump_format_1, null, true, 1, false, 0, 0);
    }

    /**
     * Summary skips the 34 fixed bytes in one step: 1 + 1 for the version, 4 for the time and 28
     * random bytes. After that come the session id length and its bytes, linked the same way as in
     * the full table.
     */
    private void createAndFillSummInfoTable() {
        int i, no_of_sections;
        no_of_sections = 3;

        decode_engine_table_summ_ = new DecodeEngineInfo[no_of_sections];

        for(i=0; i<no_of_sections; i++)
            decode_engine_table_summ_[i] = new DecodeEngineInfo();

        // field 0.
        decode_engine_table_summ_[0].addElement(null, 34, null, null, false, 0, false, 0, 0); // for protocol version (2), random.gmt_unix_time(4), random.random_bytes(28).

        // field 1.
        LengthOfStringFormat step_into_format = new LengthOfStringFormat(decode_engine_table_summ_[2], 4);
        // Same link as in the full table, here to section 2, which declares no fixed size (-1).
        decode_engine_table_summ_[1].addElement(null, 1, step_into_format, null, false, 0, false, 0, 0);

        // field 2.
        decode_engine_table_summ_[2].addElement(null, -1, null, null, false, 0, false, 0, 0);
    }

    public int decodeFull(ByteArrayInputStream ostream, int[] pktbytecnt, OutputBuffer detail_buffer, int[] id, ResourceBundle my_resource, ResourceBundle var_resource, Vector timed_buf, Vector untimed_buf, int length) throws Exception {

        int retval = 1;

        if(this.decode_engine_table_full_ == null)
            this.createAndFillFullInfoTable();

        DecodeEngine decode_engine = new DecodeEngine();
        retval = decode_engine.processHeader(this.decode_engine_table_full_, ostream, pktbytecnt, detail_buffer,
                                             id, var_resource, my_resource, timed_buf, 3,
                                             1);

        // The cipher suite count stays 0 when fewer than two bytes remain past length.
        int no_of_cipher_suite_bytes = 0;

        // Peek the 2-byte big-endian cipher_suites_length. It counts bytes, and each suite is two
        // bytes, so 0x0026 = 38 bytes gives 19 suites.
        if((ostream.available() - length) >= 2) {
            ostream.mark(0);
            byte[] temp_bytes = new byte[2];
            ostream.read(temp_bytes, 0, 2);
            ostream.reset();
            no_of_cipher_suite_bytes = (int)Utility.toLong(temp_bytes) / 2;
        }

        /****************************************************************
         "cipher_suites" here refers to the Structure above.
         ****************************************************************/
        if(this.decode_engine_table_cs_full_ == null)
            this.createAndFillCSFullInfoTable();

        // for Cipher Suites.
        this.decode_engine_table_cs_full_[1].valueIndent = no_of_cipher_suite_bytes;			// The no of Cipher Suites.

        // The cached table was changed just above, so valueIndent must be set before every call.
        // The first pass's retval is overwritten here; only this second result is returned.
        retval = decode_engine.processHeader(this.decode_engine_table_cs_full_, ostream, pktbytecnt, detail_buffer,
                                             id, var_resource, my_resource, timed_buf, 3,
                                             1);

        /****************************************************************
         "cipher_suites" code ends here.
         ****************************************************************/

        return(retval);
    }

    /**
     * Same two-pass layout as decodeFull, using the summary tables and the summary engine
     * arguments.
     */
    public int decodeSumm(ByteArrayInputStream ostream, int[] pktbytecnt, OutputBuffer detail_buffer, int[] id, ResourceBundle my_resource, ResourceBundle var_resource, Vector timed_buf, Vector untimed_buffer, int length) throws Exception {
        int retval = 1;

        int no_of_cipher_suite_bytes = 0;

        if(this.decode_engine_table_summ_ == null)
            this.createAndFillSummInfoTable();

        DecodeEngine decode_engine = new DecodeEngine();
        retval = decode_engine.processHeader(this.decode_engine_table_summ_, ostream, pktbytecnt, detail_buffer,
                                             id, var_resource, my_resource, timed_buf, 4,
                                             0);

        if((ostream.available() - length) >= 2) {
            // Mark and reset leave the stream at the start of the cipher suite length, so the
            // table below reads those two bytes again.
            ostream.mark(0);
            byte[] temp_bytes = new byte[2];
            ostream.read(temp_bytes, 0, 2);
            ostream.reset();
            no_of_cipher_suite_bytes = (int)Utility.toLong(temp_bytes) / 2;
        }

        /****************************************************************
         "cipher_suites" here refers to the Structure above.
         ****************************************************************/
        if(this.decode_engine_table_cs_summ_ == null)
            this.createAndFillCSSummInfoTable();

        // Must be set on every call because the summary table is cached across packets.
        this.decode_engine_table_cs_summ_[1].valueIndent = no_of_cipher_suite_bytes;			// The no of Cipher Suites.

        retval = decode_engine.processHeader(this.decode_engine_table_cs_summ_, ostream, pktbytecnt, detail_buffer,
                                             id, var_resource, my_resource, timed_buf, 4,
                                             0);

        /****************************************************************
         "cipher_suites" code ends here.
         ****************************************************************/

        return(retval);
    }
}
