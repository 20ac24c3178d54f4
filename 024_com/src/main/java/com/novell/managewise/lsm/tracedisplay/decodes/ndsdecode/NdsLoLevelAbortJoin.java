/*
 * Decodes the NDS low-level abort-join verb. The request is a fixed list of four 4-byte fields,
 * decoded by a DecodeEngine table built once in the constructor. The reply carries only a service
 * completion code, plus a CRC for the new protocol form, followed by a heading line. Every decoded
 * field advances the shared indexmap and asciimap cursors, so the mapping between packet bytes and
 * display text stays aligned.
 */
package com.novell.managewise.lsm.tracedisplay.decodes.ndsdecode;

import com.novell.managewise.lsm.tracedisplay.buffer.OutputBuffer;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.DecLoHiFormat;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.DecodeEngine;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.DecodeEngineInfo;
import com.novell.managewise.lsm.tracedisplay.utilities.Utility;

import java.io.ByteArrayInputStream;
import java.util.Hashtable;
import java.util.ResourceBundle;
import java.util.Vector;

public class NdsLoLevelAbortJoin implements NdsDecodeVerbIfc
{
   // Formats to be used for Decoding
   DecLoHiFormat int4Format = null;
   HexLoHiFormat hexInt4Format = null;

   /**
    * The table holds four single-field entries, reused on every decodeRequest call.
    */
   private DecodeEngineInfo[] deinfo = null;

   public NdsLoLevelAbortJoin()
   {
      // It is required that formats to be used for decoding be instantiated
      // first.
      int4Format = new DecLoHiFormat();
      hexInt4Format = new HexLoHiFormat();

      // Instantiate and set up the decode table for the fields.
      deinfo = new DecodeEngineInfo[ 4 ];

      for( int i = 0; i < 4; i++ )
         deinfo[ i ] = new DecodeEngineInfo();

      // Request layout in order: version in decimal, then flags, parent ID and child ID in
      // hexadecimal. The last entry is the only one with false as its seventh argument.
      deinfo[ 0 ].addElement( "NW_VERSION", 4, int4Format, null, false, 0, true, 0, 0 );
      deinfo[ 1 ].addElement( "NW_FLAGS", 4, hexInt4Format, null, false, 0, true, 0, 0);
      deinfo[ 2 ].addElement( "NW_PARENT_ID", 4, hexInt4Format, null, false, 0, true, 0, 0 );
      deinfo[ 3 ].addElement( "NW_CHILD_ID", 4, hexInt4Format, null, false, 0, false, 0, 0 );
   }

   /**
    * Returns 1 when the completion code, and the CRC if present, fit in the packet. It returns 0
    * after showing a sliced packet when they do not. The ver 4 path returns 0 only for a reply
    * shorter than 4 bytes after padding.
    */
   public int decodeReply( ByteArrayInputStream iStream, OutputBuffer buff, ResourceBundle rBundle,
                           ResourceBundle errorbundle, Vector msgInfo, int ver, int[] indexmap,
                           int[] asciimap, NdsReqInfo ndsreqinfo, 
                           Hashtable indextoSyntaxmap, Hashtable unused, boolean isERR ) throws Exception
   {
      byte[] buff2 = null;
      int length = iStream.available();
      int retVal = 1;

      long serviceCode = 0;

      StringBuffer retString = null;
      
      int padding = NdsUtils.getPadding(msgInfo);
      int totallen = length - padding;
      
      // The ver 4 path produces one summary line and reads nothing from the stream.
      if (ver == 4)
      {
         retString = new StringBuffer();
         retString.append ( new StringBuffer(
                              rBundle.getString("NW_NDS_COLON")) 
                           .append(rBundle.getString("NW_RPLY")) 
                           .append(rBundle.getString("NW_LOW_LEVEL_ABORT_JOIN")).toString());

         if (totallen < 4)
         {
            retString.append ( errorbundle.getString("LINK_SHORT_SUMM") );
            retVal = 0;
         }

         buff.decoded_buffer.addElement( retString );
         return retVal;
      }

      /* If the remaining length in packet is less than 4 bytes
       * then display this info then return */

      if( totallen < 4 )
      {
         NdsUtils.processSlicedPkt( iStream, buff, errorbundle, padding,
                                    indexmap, asciimap );
         return 0;
      }

      buff2 = new byte[4];

      // Without isERR, the completion code is shown. A non-zero code is converted to its negative
      // 32-bit form before lookup, so 0xFFFFFFFF is looked up as -1.
      if (!isERR)
      {
         retString = new StringBuffer();
         iStream.read( buff2, 0, 4 );
         serviceCode = NdsUtils.INT4toLong(buff2);

         /* Display ServiceCompletionCode */
         if( serviceCode != 0 )
         {
            /* String will be displayed only for non-zero value */
            retString.append( new StringBuffer(
                                     Utility.appendTab( 8 )).append(
                                           rBundle.getString("NW_SERVICE_COMPLETION_CODE")).append(
                                                 NdsUtils.getCompletionCodeString(serviceCode - 0xFFFFFFFFL -1,rBundle)).toString());
         }
         else
         {
            /* No String to be displayed for 0 value */
            retString.append( new StringBuffer(
                                     Utility.appendTab( 8 )).append(
                                           rBundle.getString("NW_SERVICE_COMPLETION_CODE")).append(serviceCode).toString());
         }         

         buff.decoded_buffer.addElement( retString );

         // The 4 code bytes from indexmap[0] are linked to the new line's characters, and both
         // cursors move past them.
         buff.setMap( indexmap[0], (indexmap[0] += 0x4) - 1,
                      asciimap[0], (asciimap[0] += retString.length()) - 1 );
         // The CRC word is present only for the new protocol form and is checked against the
         // remaining length on its own.
         if (ndsreqinfo.newNDSProtocolVerb)
         {
            if(iStream.available() - padding < 4 )
            {
               NdsUtils.processSlicedPkt( iStream, buff, errorbundle, padding,
                                          indexmap, asciimap );
               return 0;
            }
            iStream.read( buff2, 0, 4 );

            long crc = NdsUtils.INT4toLong(buff2);
            retString = new StringBuffer();
            retString.append( new StringBuffer(
                  Utility.appendTab( 8 ))
                  .append(rBundle.getString("NW_CRC"))
                  .append(crc).toString());
            buff.decoded_buffer.addElement( retString );
            buff.setMap( indexmap[0], (indexmap[0] += 0x4) - 1,
                  asciimap[0], (asciimap[0] += retString.length()) - 1 );   
         }
      }
      else
      {
         // When isERR is set, the same bytes are skipped unshown so that the stream position
         // matches the non-error path.
         iStream.skip( 4 );
         if (ndsreqinfo.newNDSProtocolVerb)
            iStream.skip(4);
      }
      retString = new StringBuffer();

      retString.append( new StringBuffer(
                              Utility.appendTab( 13 ) )
                        .append( "( " )
                        .append( rBundle.getString("NW_LOW_LEVEL_ABORT_JOIN") )
                        .append( rBundle.getString("NW_REPLY") )
                        .append(")" ).toString());
      
      buff.decoded_buffer.addElement( retString );

      // The heading consumes no packet bytes, so only the text cursor advances. The reply has no
      // further fields to decode.
      asciimap[0] += retString.length();
      return retVal;
   }

   /**
    * Under ver 4, only a summary line is built, and 0 is returned when fewer than 4 bytes remain
    * after padding. Otherwise the four-field table is decoded, and its byte count is returned, or
    * 0 after showing a sliced packet.
    */
   public int decodeRequest( ByteArrayInputStream iStream, OutputBuffer buff, ResourceBundle rBundle,
                             ResourceBundle errorbundle, Vector msgInfo, int ver, int[] indexmap,
                             int[] asciimap, NdsReqInfo ndsreqinfo, Hashtable idToSyntaxmap,
                             Hashtable unused ) throws Exception
   {
      byte[] buff2 = null;
      int length = iStream.available();
      int retVal =1;

      long serviceCode = 0;
      int decodedBytes = 0; 
      StringBuffer retString = null;

      int padding = NdsUtils.getPadding(msgInfo);
      int totallen = length - padding;

      if (ver == 4)
      {
         retString = new StringBuffer();
         retString.append ( new StringBuffer(
                              rBundle.getString("NW_NDS_COLON")) 
                           .append(rBundle.getString("NW_REQ")) 
                           .append(rBundle.getString("NW_LOW_LEVEL_ABORT_JOIN")).toString());

         if (totallen < 4)
         {
            retString.append ( errorbundle.getString("LINK_SHORT_SUMM") );
            retVal = 0;
         }

         buff.decoded_buffer.addElement( retString );
         return retVal;
      }

      DecodeEngine dumpDecode;

      dumpDecode = new DecodeEngine();
      // Unlike the reply path, no length check happens first. A short packet is detected only
      // through a 0 result from processHeader.
      decodedBytes = dumpDecode.processHeader( deinfo, iStream, indexmap, buff, asciimap,
                                                rBundle, errorbundle, msgInfo, ver, 1 );
      if( decodedBytes == 0)
      {
         NdsUtils.processSlicedPkt( iStream, buff, errorbundle, padding,
                                    indexmap, asciimap );

         return 0;
      }

      return decodedBytes;
   }
}
