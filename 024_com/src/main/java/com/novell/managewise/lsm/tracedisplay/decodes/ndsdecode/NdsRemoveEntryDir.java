/*
 * Decodes the NDS Remove Entry Directory verb for display. The reply side runs a padding-adjusted
 * length check and writes a summary line when ext is 4. Otherwise it reads a completion code and,
 * for newer protocol verbs, an extra 4-byte value, adding each to the OutputBuffer with a map from
 * message bytes to text. The request side reads a version number and decodes one distinguished
 * name, plus a second name labelled as the directory when the version is 1, using the syntax
 * decoder stored in allocTable under key 1. msgOffset and txtOffset are single-element arrays
 * shared with the caller and advanced as bytes are consumed.
 */
package com.novell.managewise.lsm.tracedisplay.decodes.ndsdecode;

import com.novell.managewise.lsm.tracedisplay.buffer.OutputBuffer;
import com.novell.managewise.lsm.tracedisplay.utilities.Utility;

import java.io.ByteArrayInputStream;
import java.util.Hashtable;
import java.util.ResourceBundle;
import java.util.Vector;

public class NdsRemoveEntryDir implements NdsDecodeVerbIfc {
    public NdsRemoveEntryDir() {
    }

    public int decodeReply( ByteArrayInputStream stream,
                            OutputBuffer buff,
                            ResourceBundle NdsStrings,
                            ResourceBundle lblStrings,
                            Vector padObj,
                            int ext,
                            int[] msgOffset,
                            int[] txtOffset,
                            NdsReqInfo reqInfo,
                            Hashtable allocTable,
                            Hashtable allocObj,
                            boolean isSlicedRequest ) throws Exception {
        StringBuffer RemoveEntryDir = null ;
        // streamLen ends up as the payload left after the trailing padding is removed, and every
        // length check below compares against it.
        int streamLen = stream.available ();
        int point=1;
        int rp_len = NdsUtils.getPadding(padObj);
        streamLen -= rp_len;

        // Summary view: one line, with the short-packet label appended and 0 returned if fewer
        // than 4 payload bytes remain.
        if( ext == 4 ) {	// summary view
        RemoveEntryDir = new StringBuffer ();
        RemoveEntryDir.append (new StringBuffer (NdsStrings.getString ("NW_NDS_COLON")).append(NdsStrings.getString("NW_RPLY")).append(NdsStrings.getString("NW_REMOVE_ENTRY_DIRECTORY"))
                   .toString());
          if( streamLen < 4 ){
              RemoveEntryDir.append(lblStrings.getString("LINK_SHORT_SUMM"));
              point=0;
          }
          buff.decoded_buffer.addElement( RemoveEntryDir );
          return point;	// nothing left to decode
       }	// end of summary view
        // In the detailed view, with less than one 4-byte word left, the rest is shown by
        // processSlicedPkt and the 0 return tells the caller to stop.
        if( streamLen < 4 ) {	// sliced packet
           NdsUtils.processSlicedPkt
                      ( stream,
                        buff,
                        lblStrings,
                        rp_len, // packet padding.
                        msgOffset,
                        txtOffset
                        );
           return 0;	// do not process any further.
        }	// end of sliced packet

        byte[] inBuff = new byte[4];
        long completionCode;

        long modeFlags;
        // When isSlicedRequest is true, the reply header words are skipped instead of displayed.
        if (!isSlicedRequest) {
            StringBuffer ServiceCompletionCode = new StringBuffer();
             /*Decode Service Completion Code */
            stream.read(inBuff, 0, 4);
            // INT4toLong gives a long, so a code such as 0xFFFFFFFE (4294967294) becomes -2 after
            // subtracting 0xffffffff and 1; that signed form is what getCompletionCodeString
            // receives.
            completionCode = NdsUtils.INT4toLong(inBuff);
            if (completionCode != 0) {
                ServiceCompletionCode.append(new StringBuffer (Utility.appendTab(8)).append (NdsStrings.getString ("NW_SERVICE_COMPLETION_CODE")).append(NdsUtils.getCompletionCodeString(completionCode - 0xffffffffL -1, NdsStrings)).toString());
            } else {
                ServiceCompletionCode.append(new StringBuffer (Utility.appendTab(8)).append (NdsStrings.getString ("NW_SERVICE_COMPLETION_CODE")).append(completionCode).toString());
            }
            // The completion code covers message bytes msgOffset..msgOffset+3; setMap records that
            // range against the new text span and leaves both cursors just past it.
            buff.decoded_buffer.addElement( ServiceCompletionCode );
          /*Update map data */
            buff.setMap (msgOffset[0], (msgOffset[0] += 4)-1,
                         txtOffset[0], (txtOffset[0] += ServiceCompletionCode.length ())-1
                        );
            if (reqInfo.newNDSProtocolVerb) {
                StringBuffer compCode = new StringBuffer ();
                // The earlier check only guaranteed the first word, so what remains after the
                // completion code is checked again before the second word is read.
                if(stream.available() - rp_len < 4)   {
                    NdsUtils.processSlicedPkt
                          ( stream,
                            buff,
                            lblStrings,
                            rp_len, // packet padding.
                            msgOffset,
                            txtOffset
                            );
                    return 0;
                } // sliced packet

                stream.read (inBuff, 0, 4);
                modeFlags = NdsUtils.INT4toLong (inBuff);
                compCode.append (new StringBuffer (Utility.appendTab (8)).append (NdsStrings.getString ("NW_CRC")).append (modeFlags).toString ());
                buff.decoded_buffer.addElement( compCode );
                buff.setMap (msgOffset[0], (msgOffset[0] += 4)-1, txtOffset[0], (txtOffset[0] += compCode.length ())-1);
           } //if new ndsprotocolverb
        } // if !isSlicedRequest
        else {
            // Skips the completion code and, for newer protocol verbs, the extra word, with no
            // output lines or map entries.
            stream.skip (4);
            if (reqInfo.newNDSProtocolVerb) {
               stream.skip (4);
            }
        }
        // Closing caption for the reply; unlike the fields above it is not mapped, and txtOffset
        // is not advanced for it.
        RemoveEntryDir = new StringBuffer();

        RemoveEntryDir.append (new StringBuffer (Utility.appendTab (13)).append("( ").append(NdsStrings.getString ("NW_REMOVE_ENTRY_DIRECTORY")).append(NdsStrings.getString ("NW_REPLY")).append(")").toString ());

        buff.decoded_buffer.addElement( RemoveEntryDir );

        return point;
    }
    public int decodeRequest( ByteArrayInputStream stream,
                              OutputBuffer buff,
                              ResourceBundle NdsStrings,
                              ResourceBundle lblStrings,
                              Vector padObj,
                              int ext,
                              int[] msgOffset,
                              int[] txtOffset,
                              NdsReqInfo reqInfo,
                              Hashtable allocTable,
                              Hashtable syntaxObj )
            throws Exception {
      StringBuffer RemoveEntryDir = null ;
      int point=1;
      int streamLen = stream.available ();
      byte inBuff[] = new byte[4];
      long version = 0;
      // Trailing padding is taken out of streamLen so the 4-byte check counts only request
      // payload.
      int rp_len = NdsUtils.getPadding(padObj);
      streamLen -= rp_len;

      // Summary view writes a single request line and reads nothing; fewer than 4 payload bytes
      // adds the short label and returns 0.
      if( ext == 4 ) {	// summary view
        RemoveEntryDir = new StringBuffer ();
         RemoveEntryDir.append (new StringBuffer (NdsStrings.getString ("NW_NDS_COLON")).append(NdsStrings.getString("NW_REQ")).append(NdsStrings.getString("NW_REMOVE_ENTRY_DIRECTORY"))
                   .toString());
        if( streamLen < 4 ){
          RemoveEntryDir.append(lblStrings.getString("LINK_SHORT_SUMM"));
          point=0;
        }

        buff.decoded_buffer.addElement( RemoveEntryDir );
        return point;	// nothing left to decode
      }	// end of summary view

        if( streamLen < 4 ) {	// sliced packet
         NdsUtils.processSlicedPkt
                    ( stream,
                      buff,
                      lblStrings,
                      rp_len, // packet padding.
                      msgOffset,
                      txtOffset
                      );
         return 0;	// do not process any further.
        }	// end of sliced packet

        // readFromPkt fills the 4-byte buffer with the version; the check above guarantees at
        // least 4 payload bytes before this read.
        Utility.readFromPkt (stream, inBuff);
        version = NdsUtils.INT4toLong (inBuff);

        RemoveEntryDir = new StringBuffer ();
        RemoveEntryDir.append (new StringBuffer (Utility.appendTab (8)).append( NdsStrings.getString ("NW_VERSION")).append (version).toString());
        /*Update map data */
        buff.decoded_buffer.addElement( RemoveEntryDir );
        // The version word is mapped to its text line, advancing msgOffset by 4 and txtOffset by
        // the line length.
        buff.setMap (msgOffset[0], (msgOffset[0] += 4)-1,
                     txtOffset[0], (txtOffset[0] += RemoveEntryDir.length ())-1
                    );

        RemoveEntryDir = new StringBuffer ();
        // This buffer holds only the label; it is passed to the syntax decoder as the line buffer,
        // and this method never adds it to the output itself.
        RemoveEntryDir.append (new StringBuffer(Utility.appendTab (8)).append(NdsStrings.getString ("NW_DISTINGUISHED_NAME")).toString());
        Long nbr = new Long (1);
        // allocTable must hold a ClassNameRef under Long key 1; its reference is the syntax
        // decoder used for both names below.
        ClassNameRef cnr = (ClassNameRef)allocTable.get (nbr);
        NdsSyntaxDecodeIfc dclass = (NdsSyntaxDecodeIfc) cnr.getReference ();
        // The decoder receives mode 3 and the shared cursors; if it returns 0, the method returns
        // immediately and the second name is not attempted.
        point = dclass.decode( stream,
                           null,
                           buff,
                           NdsStrings,
                           lblStrings,
                           padObj,
                           3,
                           msgOffset,
                           txtOffset,
                           allocTable,
                           RemoveEntryDir,
                           0,
                           null,
                           0);
        if (point == 0)
           return 0;
              // A second name is decoded only when version is 1, with the same decoder and the
              // NW_DIRECTORY label; its result becomes the return value.
              if (version == 1) {
           RemoveEntryDir = new StringBuffer ();
             RemoveEntryDir.append (new StringBuffer (Utility.appendTab (8)).append(NdsStrings.getString ("NW_DIRECTORY")).toString());
           point = dclass.decode( stream,
                              null,
                              buff,
                              NdsStrings,
                              lblStrings,
                              padObj,
                              3,
                              msgOffset,
                              txtOffset,
                              allocTable,
                              RemoveEntryDir,
                              0,
                              null,
                              0);
    }
    return point;
  }
}
