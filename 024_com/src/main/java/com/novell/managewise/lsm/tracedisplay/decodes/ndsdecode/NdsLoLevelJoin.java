/*
 * Decodes the NDS low-level join verb. The request starts with a fixed header decoded by a
 * DecodeEngine table built in the constructor. Two variable-length byte arrays follow, the parent
 * name and the distinguished name, each shown through NdsUtils.dispByteArray. The reply carries a
 * service completion code, plus a CRC for the new protocol form, followed by a heading line. The
 * shared indexmap and asciimap cursors advance with every decoded field.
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

public class NdsLoLevelJoin implements NdsDecodeVerbIfc
{
   // Formats to be used for Decoding
   DecLoHiFormat int4Format = null;
   HexLoHiFormat hexInt4Format = null;
   
   /**
    * The header table used by decodeRequest, built once and reused on every call.
    */
   private DecodeEngineInfo[] deinfo = null;
   
   public NdsLoLevelJoin()
   {
      // It is required that formats to be used for decoding be instantiated
      // first.
      int4Format = new DecLoHiFormat();
      hexInt4Format = new HexLoHiFormat();
  
      // Instantiate and set up the decode table for the fields.
      deinfo = new DecodeEngineInfo[3];
     
      for(int i=0; i<3; i++)
      {
         deinfo[i] = new DecodeEngineInfo();
      }
      
      
      
      // Each entry decodes 4 bytes. Version is shown in decimal, and the remaining fields in
      // hexadecimal.
      deinfo[0].addElement( "NW_VERSION" , 4, int4Format, null, false, 0, true, 0, 0 );
      deinfo[1].addElement( "NW_FLAGS", 4, hexInt4Format, null, false, 0, true, 0,0);
      deinfo[1].addElement( "NW_ITERATION_HANDLE" , 4, hexInt4Format, null, false, 0, false, 0, 0 );
      


   }

   /**
    * Returns 1 once the completion code, and the CRC when present, have been handled. It returns 0
    * after showing a sliced packet when the reply is shorter than those fields.
    */
   public int decodeReply( ByteArrayInputStream iStream, OutputBuffer buff, ResourceBundle rBundle,
                           ResourceBundle errorbundle, Vector msgInfo, int ver, int[] indexmap,
                           int[] asciimap, NdsReqInfo ndsreqeinfo, 
                           Hashtable indextoSyntaxmap,Hashtable unused, boolean isERR ) throws Exception
   {
      byte[] buff2 = null;
      int length = iStream.available();
      int retVal = 1;

      long serviceCode = 0;

      StringBuffer retString = null;
      
      int padding = NdsUtils.getPadding(msgInfo);
      
      int totallen = length - padding;

      // The ver 4 path produces one summary line, and it reports 0 when fewer than 4 bytes remain
      // after padding.
      if (ver == 4)
      {
         retString = new StringBuffer();
         retString.append ( new StringBuffer(
                  rBundle.getString("NW_NDS_COLON")) 
                  .append(rBundle.getString("NW_RPLY")) 
                  .append(rBundle.getString("NW_LOW_LEVEL_JOIN")).toString());
 
         if (totallen < 4 )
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
      
      /* Else display ServiceCompletionCode */
      
      buff2 = new byte[4];
      
      // A non-zero completion code is read as unsigned and converted to its negative 32-bit form
      // before lookup. For example, 0xFFFFFFFE becomes -2.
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

         // The 4 code bytes are linked to the line just added. The first argument is the old
         // cursor and the second is the new cursor minus 1.
         buff.setMap( indexmap[0], (indexmap[0] += 0x4) - 1,
                      asciimap[0], (asciimap[0] += retString.length()) - 1 );
         // The CRC word exists only for the new protocol form, and its presence is checked against
         // the length left after padding.
         if (ndsreqeinfo.newNDSProtocolVerb)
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
      else{
         // When isERR is set, the code and optional CRC are skipped, so later reads would start at
         // the same offset as in the non-error path.
         iStream.skip(4);
         if (ndsreqeinfo.newNDSProtocolVerb)
            iStream.skip(4); // skip CRC
      }
      retString = new StringBuffer();
      
      retString.append( new StringBuffer(
                                 Utility.appendTab( 13 ) )
                              .append( "( " )
                              .append( rBundle.getString("NW_LOW_LEVEL_JOIN") )
                              .append( rBundle.getString("NW_REPLY") )
                              .append(")" ).toString());
      
      buff.decoded_buffer.addElement( retString );
      
      // The heading covers no packet bytes, so only the text cursor moves.
      asciimap[0] += retString.length();
      
      return retVal;
   }
   
   /**
    * Under ver 4, only a summary line is built. Otherwise the header table is decoded first,
    * followed by the two name arrays. The result is the byte count of the distinguished name, or 0
    * as soon as any step fails.
    */
   public int decodeRequest( ByteArrayInputStream iStream, OutputBuffer buff, ResourceBundle rBundle,
                             ResourceBundle errorbundle, Vector msgInfo, int ver, int[] indexmap,
                             int[] asciimap, NdsReqInfo ndsinfo, Hashtable idToSyntaxmap,
                             Hashtable unused ) throws Exception
   {
      byte[] buff2 = null;
      int length = iStream.available();
      int retVal =1;

      long serviceCode = 0;
      int decodedBytes = 0; 
      StringBuffer retString = null;

      int padding = NdsUtils.getPadding(msgInfo);

      int totallen = length-padding;

      if (ver == 4)
      {
         retString = new StringBuffer();
         retString.append ( new StringBuffer(
                  rBundle.getString("NW_NDS_COLON")) 
                  .append(rBundle.getString("NW_REQ")) 
                  .append(rBundle.getString("NW_LOW_LEVEL_JOIN")).toString());
 
         if (totallen < 4 )
         {
            retString.append ( errorbundle.getString("LINK_SHORT_SUMM") );
            retVal = 0;
         }   
         buff.decoded_buffer.addElement( retString );
         return retVal;                     
      }      

      DecodeEngine dumpDecode;
      
      dumpDecode = new DecodeEngine();
      // A 0 result from processHeader means the header did not fit, so the remaining bytes are
      // shown as a sliced packet and nothing more is read.
      decodedBytes = dumpDecode.processHeader( deinfo, iStream, indexmap, buff, asciimap,
                                                rBundle, errorbundle, msgInfo, ver, 1 );
      if( decodedBytes == 0)
      {
            NdsUtils.processSlicedPkt( iStream, buff, errorbundle, padding,
                                                   indexmap, asciimap );
            return 0;
      }
      
      // The label is passed to dispByteArray, which completes the line with the array contents.
      retString = new StringBuffer();
      retString.append( new StringBuffer( 
            Utility.appendTab( 8 )).append(
            rBundle.getString("NW_PARENT_DN")).toString());
      
      decodedBytes = NdsUtils.dispByteArray(
                     iStream,
                     null,
                      buff,
                      rBundle,
                      errorbundle,
                      msgInfo,
                      3,
                      indexmap, 
                      asciimap, 
                      idToSyntaxmap,
                      retString,
                      0,
                      null);
      // A 0 result stops decoding, so the distinguished name is not read from a stream that is
      // already out of step.
      if (decodedBytes == 0)
         return decodedBytes;
      
      retString = new StringBuffer();
      retString.append( new StringBuffer( 
            Utility.appendTab( 8 )).append(
            rBundle.getString("NW_DISTINGUISHED_NAME")).toString());
      
      // The distinguished name follows the parent name directly, and its byte count becomes the
      // method's result.
      decodedBytes = NdsUtils.dispByteArray(
                                             iStream,
                                              null,
                                             buff,
                                             rBundle,
                                             errorbundle,
                                             msgInfo,
                                             3,
                                             indexmap, 
                                             asciimap, 
                                             idToSyntaxmap,
                                             retString,
                                             0,
                                             null);
      return decodedBytes;

      }
      
}
