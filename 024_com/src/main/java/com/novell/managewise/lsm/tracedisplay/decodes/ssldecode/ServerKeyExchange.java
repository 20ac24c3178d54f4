/*
 * Decodes a server-key-exchange handshake body through DecodeEngine. Each instance builds its own
 * one-entry field table on first use: a full table and a summary table. Both entries declare a
 * length of -1, so each decode call first writes the caller's noOfBytes into its entry and only
 * then calls processHeader. The full view shows the bytes as a hex dump labelled
 * ENCRYPTED_SERVER_KEY_COLON. The summary entry has no label, no format and display turned off.
 * Whatever status processHeader returns is passed back to the caller unchanged.
 */
package com.novell.managewise.lsm.tracedisplay.decodes.ssldecode;

import com.novell.managewise.lsm.tracedisplay.buffer.OutputBuffer;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.DecodeEngine;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.DecodeEngineInfo;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.HDumpFormat;

import java.io.ByteArrayInputStream;
import java.util.ResourceBundle;
import java.util.Vector;

/** Implementation of ServerKeyExchange decode
  *
  */
public class ServerKeyExchange
    implements SSLDefines {

 /** Summary Info Table. */
    private DecodeEngineInfo[] decode_engine_table_summ_ = null;
 /** Full Info Table. */
    private DecodeEngineInfo[] decode_engine_table_full_ = null;

    /**
     * Runs only once per instance, on the first decodeFull. The entry is reused afterwards, which
     * is why its byte count is reset on every call.
     */
    private void createAndFillFullInfoTable(){
        int                         tableSize;
        tableSize = 1;


        decode_engine_table_full_ = new DecodeEngineInfo[tableSize];


        for (int i = 0; i < tableSize ; ++i) {
            decode_engine_table_full_[i] = new DecodeEngineInfo();
        }

        // The -1 length does not fix a size; decodeFull overwrites noOfBytes with the caller's
        // count before each decode.
        decode_engine_table_full_[0].addElement(
        "ENCRYPTED_SERVER_KEY_COLON",  // display when this field is non-decodable
                        -1,                     // displayfieldlength
                        new HDumpFormat (16),           // dumpformat with 16 characters printed per line
                        null,                       // no mappings
                        true,                       // is a header array
                        1,                      // 1 from headerrel offset
                        false,                      // doesnt got to display this
                        0,                      // not special case
                        0);                     // useSpecialFormat == false


    }

    /**
     * Runs only once per instance, on the first decodeSumm, and builds a single entry, separate
     * from the full table.
     */
    private void createAndFillSummInfoTable(){
        int                         tableSize;

        tableSize = 1;

        decode_engine_table_summ_   = new DecodeEngineInfo[tableSize];

        for (int i = 0; i < tableSize ; ++i) {
            decode_engine_table_summ_[i] = new DecodeEngineInfo();
    }

        decode_engine_table_summ_[0].addElement(
        null,           // display when this field is non-decodable
                        -1,                     // length set per call
                        null,                        // no format
                        null,                       // no mappings is defined
                        false,                      // not a header
                        0,                      // headerRelOffset
                        false,                      // do not want to display this
                        0,                          // not special case
                        0);                         // useSpecialFormat == false
    }


    /**
     * Passes firstField 3 and printLabelFlag 1 to processHeader. decodeSumm passes 4 and 0.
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
        throws Exception
    {

        // This starting value is always replaced by the result of processHeader.
        int status = 1;

        if (decode_engine_table_full_ == null)
            createAndFillFullInfoTable();

        // This must run before processHeader on every call, because the table outlives the call
        // and still holds the previous count. For example, a call with 128 followed by a call with
        // 64 decodes 64 bytes the second time only because of this assignment.
        decode_engine_table_full_[0].noOfBytes = noOfBytes;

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
                    3,                  // firstField
                    1);                 // printLabelFlag

        return status;

    }

    public int decodeSumm(ByteArrayInputStream packet,
                              int[] sliceInfo,
                              OutputBuffer outbuf,
                              int[] numLines,
                              ResourceBundle resbundSSLStrings,
                              ResourceBundle resbundSSLMsgs,
                              Vector associatedDetailInfo,
                              Vector summaryVector,
                              int noOfBytes
                              )
        throws Exception
    {

            int status = 1;

        if (decode_engine_table_summ_ == null)
            createAndFillSummInfoTable();

        // The summary table keeps its own count, so it has to be set here as well. Setting the
        // full table's entry does not change this one.
        decode_engine_table_summ_[0].noOfBytes = noOfBytes;

        status =
        new DecodeEngine().processHeader(
                        decode_engine_table_summ_,
                    packet,
                    sliceInfo,
                    outbuf,
                    numLines,
                    resbundSSLMsgs,
                    resbundSSLStrings,
                    associatedDetailInfo,
                    4,              // firstField
                    0);             // printLabelFlag

        // Hands back the status from processHeader as it is, with no translation.
        return    status;

        }


}
