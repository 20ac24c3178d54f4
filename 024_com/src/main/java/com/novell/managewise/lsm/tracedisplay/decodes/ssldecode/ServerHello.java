package com.novell.managewise.lsm.tracedisplay.decodes.ssldecode;

import com.novell.managewise.lsm.tracedisplay.buffer.OutputBuffer;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.DataToStringFormat;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.DecFormat;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.DecodeEngine;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.DecodeEngineInfo;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.HByteRowFormat;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.LengthOfStringFormat;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.Mappings;

import java.io.ByteArrayInputStream;
import java.util.ResourceBundle;
import java.util.Vector;

/** Implementation of ServerHello decode.
 */
public class ServerHello
    implements SSLDefines {

 /** Full Info Table. */
    private DecodeEngineInfo[] decode_engine_table_full_ = null;

 /** Summary Info Table. */
    private DecodeEngineInfo[] decode_engine_table_summ_ = null;


 /** creates and fills in info table for 'Full' display.
  */
    private void createAndFillFullInfoTable(){

        // The field order below is the byte order of the hello body. The fixed fields add up to 1
        // + 1 + 4 + 28 + 1 + 2 + 1 = 38 bytes, plus the session id.
        int                         tableSize;

        tableSize       = 8;

        decode_engine_table_full_   = new DecodeEngineInfo[tableSize];

        int i = 0;

        // Every entry must exist before any addElement call, because field 4's format holds a
        // reference to entry 5.
        for (; i < tableSize; ++i)
            decode_engine_table_full_[i] = new DecodeEngineInfo();

        DecFormat       decFormat = new DecFormat();
        DataToStringFormat  strFormat = new DataToStringFormat();
        DataToStringFormat  nonStrFormat = new DataToStringFormat(null,false);
        Mappings        compressionMethods = SSLMappings.fillCompressionMethod();
        Mappings        cipherSuites = SSLMappings.fillCipherSuite();
        HByteRowFormat      hexDump = new HByteRowFormat(16,false);

                        decode_engine_table_full_[0].addElement(
        "VERSION_MAJOR_COLON",     // display when this field is non-decodable
                        1,                      // 1 byte long
                        decFormat,                  // not a special format
                        null,                       // no mappings is defined
                        false,                      // not a header
                        0,                      // headerRelOffset
                        true,                       // got to display this
                        0,                      // not special case
                        0);                     // useSpecialFormat == false

                        decode_engine_table_full_[1].addElement(
        "VERSION_MINOR_COLON",     // display when this field is non-decodable
                        1,                      // 1 byte long
                        decFormat,                  // not a special format
                        null,                       // no mappings
                        false,                      // not a header
                        0,                      // headerRelOffset
                        true,                       // got to display this
                        0,                      // not special case
                        0);                     // useSpecialFormat == false

        // These 4 bytes and the 28 of field 3 make up the 32-byte random.
        decode_engine_table_full_[2].addElement(
        "RANDOM_COLON",            // display when this field is non-decodable
                        4,                      // 4 byte long
                        decFormat,                  // no special format
                        null,                       // no mappings
                        false,                      // not a header
                        0,                      // headerRelOffset
                        true,                       // got to display this
                        0,                      // not special case
                        0);                     // useSpecialFormat == false

        decode_engine_table_full_[3].addElement(
        "RANDOM_BYTES_COLON",          // display when this field is non-decodable
                        28,                     // 28 bytes long
                        hexDump,                // special format
                        null,                       // no mappings
                        false,                      // not a header
                        0,                      // headerRelOffset
                        true,                       // got to display this
                        0,                      // not special case
                        0);                     // useSpecialFormat == false

        // This length byte sizes field 5, which is why entry 5 is handed to the format here.
        decode_engine_table_full_[4].addElement(
        "SESSION_ID_LENGTH_COLON",             // display when this field is non-decodable
                        1,                      // 1 byte long
                         new LengthOfStringFormat (
        decode_engine_table_full_[5],
        3),             // special format
                        null,                       // no mappings
                        false,                      // not a header
                        0,                      // headerRelOffset
                        true,                       // got to display this
                        0,                      // not special case
                        0);                     // useSpecialFormat == false

        decode_engine_table_full_[5].addElement(
        "SESSION_ID_COLON",           // display when this field is non-decodable
                        -1,                     // length taken from the previous field
                        hexDump,                // special format
                        null,                       // no mappings
                        false,                      // not a header
                        0,                      // headerRelOffset
                        true,                       // got to display this
                        0,                      // not special case
                        0);                     // useSpecialFormat == false


                // Field 6 is the only one looked up in a mapping, so a two-byte code from 0 to 30
                // is shown by its suite name.
                decode_engine_table_full_[6].addElement(
        "CIPHER_SUITE_COLON",          // display when this field is non-decodable
                        2,
                        nonStrFormat,           // non-string format
                        cipherSuites,           // cipher suite mappings
                            true,                   // is a header
                            1,                      // headerRelOffset
                            true,                       // got to display this
                            0,                      // not a special case
                            0);                     // useSpecialFormat == false

                    // This field is decoded against the compression mapping but not displayed.
                    decode_engine_table_full_[7].addElement(
        "COMPRESSION_METHOD_COLON",        // display when this field is non-decodable
                        1,                      // 1 byte long
                        strFormat,              // special string format
                        compressionMethods,     // compressionMethods
                        false,                      // not a header
                        0,                      // headerRelOffset
                        false,                      // dont got to display this
                        0,                      // not special case
                        0);                     // useSpecialFormat == false
    }

        /**
         * The summary table shows nothing. It only walks the same layout so the session id length
         * is honoured.
         */
        private void createAndFillSummInfoTable(){
                int                         tableSize;
                tableSize = 4;


                decode_engine_table_summ_   = new DecodeEngineInfo[tableSize];

                for (int i = 0; i < tableSize ; ++i) {
                        decode_engine_table_summ_[i] = new DecodeEngineInfo();
        }

                // 34 bytes cover version and random together: 1 + 1 + 4 + 28.
                decode_engine_table_summ_[0].addElement(
        null,           // display when this field is non-decodable
                        34,                     // 34 bytes long
                        null,                        // no format
                        null,                       // no mappings is defined
                        false,                      // not a header
                        0,                          // headerRelOffset
                        false,                      // do not want to display this
                        0,                          // not special case
                        0);                         // useSpecialFormat == false

                // This length byte sizes entry 2, which must already exist; the loop above creates
                // it.
                decode_engine_table_summ_[1].addElement(
        null,               // display when this field is non-decodable
                        1,                      // 1 byte long
                        new LengthOfStringFormat
                        (decode_engine_table_summ_[2], 4),  // special format
                        null,                       // no mappings
                        false,                      // not a header
                        0,                      // headerRelOffset
                        false,                      // do not want to display
                        0,                          // not special case
                        0);

                decode_engine_table_summ_[2].addElement(
        null,           // display when this field is non-decodable
                        -1,                     // length taken from the previous field
                        null,                       // no format
                        null,                       // no mappings
                        false,                      // not a header
                        0,                      // headerRelOffset
                        false,                      // dont want to display
                        0,                          // not special case
                        0);

                // Three bytes: the two-byte cipher suite plus the one-byte compression method.
                decode_engine_table_summ_[3].addElement(
        null,           // display when this field is non-decodable
                        3,                          // 3 bytes long
                        null,                       // no format
                        null,                       // no mappings
                        false,                      // not a header
                        0,                          // headerRelOffset
                        false,                      // do not want to display this
                        0,                          // not special case
                        0);                         // useSpecialFormat == false
     }


    /**
     * Decodes the server hello body for the full view, building the table on first use. The table
     * is then reused for every later packet on this instance.
     */
    public int decodeFull(ByteArrayInputStream packet,
            int[] sliceInfo,
            OutputBuffer outbuf,
            int[] numLines,
            ResourceBundle resbundSSLStrings,
            ResourceBundle resbundSSLMsgs,
            Vector associatedDetailInfo,
            Vector associatedSSLInfo,
            int noOfBytes)
        throws Exception {

        int             status          = 1;

        if (decode_engine_table_full_ == null)
            createAndFillFullInfoTable();

        // processHeader takes the message bundle first and the string bundle second, the reverse
        // of this method's parameter order.
        status =
        new DecodeEngine().processHeader(
                    decode_engine_table_full_,
                    packet,
                    sliceInfo,
                    outbuf,
                    numLines,
                    resbundSSLMsgs,
                    resbundSSLStrings,
                    associatedDetailInfo,
                    3,                                  // firstField
                    1);                                 // printLabelFlag

        return status;

    }

    /**
     * Summary view: builds its table on first use and walks the body without printing it.
     */
    public int decodeSumm(ByteArrayInputStream packet,
                    int[] sliceInfo,
                    OutputBuffer outbuf,
                    int[] numLines,
                    ResourceBundle resbundSCAPDecodsStrings,
                    ResourceBundle resbundSSLMsgs,
                    Vector associatedDetailInfo,
                    Vector associatedSummInfo,
                    int noOfBytes )
        throws Exception {

        int status = 1;

        if (decode_engine_table_summ_ == null)
            createAndFillSummInfoTable();

        // The bundles go in message-first order here too, and resbundSCAPDecodsStrings is the
        // strings bundle.
        status =
        new DecodeEngine().processHeader(
                    decode_engine_table_summ_,
                    packet,
                    sliceInfo,
                    outbuf,
                    numLines,
                    resbundSSLMsgs,
                    resbundSCAPDecodsStrings,
                    associatedDetailInfo,
                    4,                  // firstField
                    0);                 // printLabelFlag

        return status;

    }

}
