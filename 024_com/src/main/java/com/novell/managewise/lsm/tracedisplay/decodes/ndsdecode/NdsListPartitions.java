/*
 * Decodes the request and reply of the NDS list-partitions verb from a captured packet stream into
 * display lines in an OutputBuffer. Each decoded field is also recorded as a byte range linked to
 * a text range, through the shared one-element cursors indexmap and asciimap. The two methods
 * share state through ndsreqinfo. When ver is 4, decodeRequest stores the information flags there.
 * decodeReply later reads them back to tell NdsUtils.dispPartitionInfo how to lay out each
 * partition entry. For any other ver, the request is decoded by a DecodeEngine table that the
 * first 4-byte value selects.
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

public class NdsListPartitions implements NdsDecodeVerbIfc
{
   // Formats to be used for Decoding
   DecLoHiFormat int4Format = null;
   HexLoHiFormat hexInt4Format = null;
   /**
    * deinfoStd describes a request of three 4-byte fields, and deinfoExt describes one of four.
    * Both are built once in the constructor and reused on every decodeRequest call.
    */
   private DecodeEngineInfo[] deinfoStd = null, deinfoExt=null;
   
   /**
    * The formats are created before the tables because each addElement call takes a format object
    * as an argument.
    */
   public NdsListPartitions()
   {
      // It is required that formats to be used for decoding be instantiated
      // first.
      int4Format = new DecLoHiFormat();
      hexInt4Format = new HexLoHiFormat();
  
      // Instantiate and set up the decode table for the fields.
      deinfoExt = new DecodeEngineInfo[4];
      deinfoStd = new DecodeEngineInfo[3];
      for(int i=0; i<3; i++)
      {
         deinfoStd[i] = new DecodeEngineInfo();
         deinfoExt[i] = new DecodeEngineInfo();
      }
      
      deinfoExt[3] = new DecodeEngineInfo();
      
      // Extended request layout: version, flags, iteration handle and information flags, each 4
      // bytes. Only the last entry passes false as its seventh argument.
      deinfoExt[0].addElement( "NW_VERSION" , 4, int4Format, null, false, 0, true, 0, 0 );
      deinfoExt[1].addElement( "NW_FLAGS", 4, hexInt4Format, null, false, 0, true, 0,0);
      deinfoExt[2].addElement( "NW_ITERATION_HANDLE" , 4, hexInt4Format, null, false, 0, true, 0, 0 );
      deinfoExt[3].addElement( "NW_INFORMATION_FLAGS" , 4, hexInt4Format, null, false, 0, false, 0, 0 );
      
      // Standard layout: the same first three fields, with iteration handle as the last entry, so
      // it carries the false flag.
      deinfoStd[0].addElement( "NW_VERSION" , 4, int4Format, null, false, 0, true, 0, 0 );
      deinfoStd[1].addElement( "NW_FLAGS", 4, hexInt4Format, null, false, 0, true, 0,0);
      deinfoStd[2].addElement( "NW_ITERATION_HANDLE" , 4, hexInt4Format, null, false, 0, false, 0, 0 );
      
   }

   /**
    * Returns 0 whenever the reply is too short or a nested decode returns 0. Otherwise it returns
    * the byte count from the last nested decode: the last partition entry, or the server name if
    * the entry count is zero or less. The ver 4 path returns 1 for a full reply and 0 for a short
    * one.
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
      int decodedBytes = 0; 

      StringBuffer retString = null;
      
      // Padding bytes at the end of the packet are excluded from every length check below. For
      // example, 20 available bytes with 2 of padding leave totallen 18.
      int padding = NdsUtils.getPadding(msgInfo);
      
      int totallen = length - padding;
      // The ver 4 path builds a single summary line and consumes nothing from the stream.
      if (ver == 4)
      {
         retString = new StringBuffer();
         retString.append ( new StringBuffer(
                  rBundle.getString("NW_NDS_COLON")) 
                  .append(rBundle.getString("NW_RPLY")) 
                  .append(rBundle.getString("NW_LIST_PARTITIONS")).toString());
 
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
         // The rest of the packet is shown as a sliced packet, and 0 tells the caller that
         // decoding stopped early.
         NdsUtils.processSlicedPkt( iStream, buff, errorbundle, padding,
                                    indexmap, asciimap );
         return 0;
      }
      buff2 = new byte[4];
      
      // When isERR is set, the completion code and CRC are skipped rather than shown, but the
      // stream must still move past them.
      if (!isERR) {
         retString = new StringBuffer();
         iStream.read( buff2, 0, 4 );
         // A non-zero code is read as an unsigned 32-bit value and shifted into the negative range
         // before lookup. For example, 0xFFFFFFFF becomes 4294967295 - 4294967295 - 1 = -1.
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

         // Java evaluates arguments left to right, so the first argument is the old cursor and the
         // second is the new cursor minus 1. With indexmap[0] = 10, the map covers bytes 10..13
         // and leaves the cursor at 14. asciimap moves the same way by the line's length.
         buff.setMap( indexmap[0], (indexmap[0] += 0x4) - 1,
                      asciimap[0], (asciimap[0] += retString.length()) - 1 );
         // A CRC word follows the completion code only for the new protocol form of the verb, and
         // it needs its own length check.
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
         // The skip count here must match the bytes the non-error branch reads, or every later
         // field would be misaligned.
         iStream.skip( 4 );   // skip service completion code
         if (ndsreqinfo.newNDSProtocolVerb)// and CRC
            iStream.skip(4);
      }
      
      retString = new StringBuffer();

      retString.append( new StringBuffer(
                                 Utility.appendTab( 13 ) )
                              .append( "( " )
                              .append( rBundle.getString("NW_LIST_PARTITIONS") )
                              .append( rBundle.getString("NW_REPLY") )
                              .append(")" ).toString());

      // The heading line covers no packet bytes, so only the text cursor moves and no setMap is
      // recorded.
      buff.decoded_buffer.addElement( retString );
      
      asciimap[0] += retString.length();

      
      // This expects specificInfo to hold a Vector whose first element is a Long, as stored by the
      // ver 4 branch of decodeRequest. If it does not, the casts throw.
      long infoFlags = ((Long) ((Vector)ndsreqinfo.specificInfo).elementAt(0)).longValue();

      /* If the remaining length in packet is less than 4 bytes
      * then display this info then return */
      
      if(iStream.available() - padding < 4 )
      {
         NdsUtils.processSlicedPkt( iStream, buff, errorbundle, padding,
                                    indexmap, asciimap );
         return 0;
      }
      
      iStream.read( buff2, 0, 4 );
      // The iteration handle is shown in hexadecimal, and its 4 bytes are mapped like the other
      // fixed fields.
      long iterationHandle = NdsUtils.INT4toLong(buff2);
      retString = new StringBuffer();
      retString.append( new StringBuffer(
            Utility.appendTab( 8 ))
            .append(rBundle.getString("NW_ITERATION_HANDLE"))
            .append(Utility.getHexLong(iterationHandle)).toString());
      
      buff.decoded_buffer.addElement( retString );
      
      buff.setMap( indexmap[0], (indexmap[0] += 0x4) - 1,
                   asciimap[0], (asciimap[0] += retString.length()) - 1 );
      
      retString = new StringBuffer();
      retString.append( new StringBuffer( 
            Utility.appendTab( 8 )).append(
            rBundle.getString("NW_SERVER_NAME")).toString());
      
      // The server name is decoded by whichever syntax decoder is registered under key 1 in
      // indextoSyntaxmap. The line prefix built just above is passed in for that decoder to
      // complete.
      NdsSyntaxDecodeIfc ndsSyntax2 = (NdsSyntaxDecodeIfc) ((ClassNameRef)indextoSyntaxmap
            .get( new Long( 1 ) )).getReference();
      decodedBytes = ndsSyntax2.decode( iStream, null,
                  buff, rBundle,  errorbundle, msgInfo, 3, indexmap, asciimap, indextoSyntaxmap, retString, 0,null,0);
      // A result of 0 means the name decoder already stopped early, so no further fields are read.
      if( decodedBytes == 0)
         return 0;
      
      if(iStream.available() - padding < 4 )
      {
         NdsUtils.processSlicedPkt( iStream, buff, errorbundle, padding,
                                    indexmap, asciimap );
         return 0;
      }
      
      /* Partition Entry count */
      iStream.read( buff2, 0, 4 );
      // The partition count is taken from the packet as is and drives the loop below.
      long partitionEntry = NdsUtils.INT4toLong(buff2);
      retString = new StringBuffer();
      retString
                  .append( new StringBuffer(
                           Utility
                                    .appendTab( 8 ))
                           .append(rBundle.getString("NW_PARTITION_ENTRYS"))
                           .append(partitionEntry).toString());

      buff.decoded_buffer.addElement( retString );
      
      buff.setMap( indexmap[0], (indexmap[0] += 0x4) - 1,
                   asciimap[0], (asciimap[0] += retString.length()) - 1 );
      
      // With zero or fewer entries, the server name's byte count is returned as the result.
      if (partitionEntry <=0) 
         return decodedBytes;
      
      for( int i= 0; i<partitionEntry; i++)
      {
         // Each entry is decoded in turn with the information flags from the request. The first
         // entry that returns 0 ends decoding with 0.
         decodedBytes = NdsUtils.dispPartitionInfo(
                              iStream,
                              null,
                              buff, 
                              rBundle, 
                              errorbundle, 
                              msgInfo, 
                              3,
                              indexmap, 
                              asciimap, 
                              indextoSyntaxmap,
                              null,
                              0,
                              infoFlags);
         if( decodedBytes == 0)
            return 0;
      }
      return decodedBytes;
   }
   
   /**
    * Under ver 4, this only produces a summary and records the information flags for decodeReply.
    * Otherwise it decodes the full field list through a DecodeEngine and returns its byte count,
    * or 0 after showing a sliced packet.
    */
   public int decodeRequest( ByteArrayInputStream iStream, OutputBuffer buff, ResourceBundle rBundle,
                             ResourceBundle errorbundle, Vector msgInfo, int ver, int[] indexmap,
                             int[] asciimap,NdsReqInfo ndsreqinfo, Hashtable idToSyntaxmap,
                             Hashtable unused ) throws Exception
   {
      byte[] buff2 = null;
      int length = iStream.available();
      int retVal =1;

      DecodeEngine dumpDecode = null; 
      long infoFlag = -1L;
      int decodedBytes = 0, totallen =0; 
      StringBuffer retString = null;
      DecodeEngineInfo de[] = null;

      int padding = NdsUtils.getPadding(msgInfo);
      
      totallen = length - padding;

      if (ver == 4)
      {
         retString = new StringBuffer();
         retString.append ( new StringBuffer(
                  rBundle.getString("NW_NDS_COLON")) 
                  .append(rBundle.getString("NW_REQ")) 
                  .append(rBundle.getString("NW_LIST_PARTITIONS")).toString());
 
         if (totallen < 4 )
         {
            retString.append ( errorbundle.getString("LINK_SHORT_SUMM") );
            retVal = 0;
         }   
         buff.decoded_buffer.addElement( retString );
         
         buff2 = new byte[4];
         
         // The first 4-byte value selects which request form follows.
         iStream.read( buff2, 0, 4 );
         int iteration = (int)NdsUtils.INT4toLong( buff2 );
         // Value 0 gives the fixed flags 0xC0. Value 1 reads the flags from the packet. Any other
         // value leaves infoFlag at -1.
         switch (iteration)
         {
            case 0:
               infoFlag = 0xC0L ;
               break; 
            case 1:
               // Form 1 needs 12 more bytes: 8 skipped for the flags and iteration handle, then 4
               // of information flags.
               if (totallen-4 < 12)
               {
                  retString.append ( errorbundle.getString("LINK_SHORT_SUMM") );
                  retVal = 0;
               }   
               else
               {
                  iStream.skip(8);
                  iStream.read(buff2, 0, 4);
                  infoFlag = NdsUtils.INT4toLong(buff2);
               }
               break;
            default: break;
         }
         // The flags are stored for decodeReply, which reads element 0 back as a Long.
         ndsreqinfo.specificInfo = new Vector(1);
         ((Vector)ndsreqinfo.specificInfo).addElement( new Long(infoFlag) );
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

      // The stream is marked so that the selector word can be peeked at and then re-read as the
      // first field by the decode engine.
      iStream.mark(0);                     // Mark for entire request packet                   
      buff2 = new byte[ 4 ];
      Utility.readFromPkt(iStream,buff2);
      int iteration = (int)NdsUtils.INT4toLong( buff2 );
   
      de = null;   
      // Only value 1 selects the four-field table. Value 0 and every other value fall back to the
      // three-field table.
      switch (iteration)
      {
         case 0:
            de = deinfoStd;
            break; 
         case 1: 
            de = deinfoExt;
            break;
         default: 
            de = deinfoStd;
            break;
      }
      // This returns to the marked position so that processHeader starts at the first field.
      iStream.reset();        // Return to the mark
      dumpDecode = new DecodeEngine();
      decodedBytes = dumpDecode.processHeader( de, iStream, indexmap, buff, asciimap,
                                                rBundle, errorbundle, msgInfo, 3, 1 );
      // A result of 0 means the header could not be decoded in full, so the remaining bytes are
      // shown as a sliced packet.
      if( decodedBytes == 0)
      {
         NdsUtils.processSlicedPkt( iStream, buff, errorbundle, padding,
                                                indexmap, asciimap );
      }
      return decodedBytes;
   }
}
