/*
 * Handles a server-done handshake message. It offers the same decodeFull and decodeSumm entry
 * points and argument lists as the other SSL decoders, minus the trailing byte count that they
 * take. Both methods return 1 without reading the packet or writing to the output buffer, and the
 * info-table fields are never filled.
 */
package com.novell.managewise.lsm.tracedisplay.decodes.ssldecode;

import com.novell.managewise.lsm.tracedisplay.buffer.OutputBuffer;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.DecodeEngineInfo;

import java.io.ByteArrayInputStream;
import java.util.ResourceBundle;
import java.util.Vector;

/** Implementation of ServerDone decode
  *
  */
public class ServerDone
    implements SSLDefines {

 /** Summary Info Table. */
    private DecodeEngineInfo[] decode_engine_table_summ_ = null;
 /** Full Info Table. */
    private DecodeEngineInfo[] decode_engine_table_full_ = null;

    private void createAndFillFullInfoTable(){
    }

    private void createAndFillSummInfoTable(){
    }

    /**
     * Returns the same status value of 1 that the other decoders start from. The stream position,
     * the slice info and numLines are left untouched.
     */
    public int decodeFull(ByteArrayInputStream packet,
                  int[] sliceInfo,
                  OutputBuffer outbuf,
                  int[] numLines,
                  ResourceBundle resbundSSLStrings,
                          ResourceBundle resbundSSLMsgs,
                  Vector associatedDetailInfo,
                  Vector associatedSSLInfo)
        throws Exception
    {

            // ServerDone carries no body, nothing to decode
            return 1;
    }

    /**
     * Like decodeFull, this reads nothing, so it adds no summary text and no entries to
     * summaryVector.
     */
    public int decodeSumm(ByteArrayInputStream packet,
                              int[] sliceInfo,
                              OutputBuffer outbuf,
                              int[] numLines,
                              ResourceBundle resbundSSLStrings,
                              ResourceBundle resbundSSLMsgs,
                              Vector associatedDetailInfo,
                              Vector summaryVector
                              )
        throws Exception
    {


            return 1;
        }

}
