/*
 * Decodes both directions of function 90, subfunction 129 for the trace display. The constructor
 * fills four layout tables once per object: a per-field and a one-element summary table for the
 * 20-byte request, and the same pair for the 8-byte fixed reply header. Each decode method sets
 * the service label, runs the base Service decoding, and passes the table chosen by decodeType to
 * a new DecodeEngine. For replies, a second stage then continues on the same stream unless
 * processHeader returned 0.
 */
package com.novell.managewise.lsm.tracedisplay.decodes.ncpdecode;

import com.novell.managewise.lsm.tracedisplay.buffer.OutputBuffer;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.DecFormat;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.DecodeEngine;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.DecodeEngineInfo;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.HexLongLoHiFormat;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.LongLoHiFormat;
import com.novell.managewise.lsm.tracedisplay.decodes.ncpdecode.utilities.DispPascalString;
import com.novell.managewise.lsm.tracedisplay.decodes.ncpdecode.utilities.ParsePascalString;
import com.novell.managewise.lsm.tracedisplay.decodes.ncpdecode.utilities.UtilityIfc;

import java.io.ByteArrayInputStream;
import java.util.ResourceBundle;
import java.util.Vector;

/**
 * This is a concrete implementation of the Service object and is used to decode the
 * NW_DM_FILE_INFORMATION service.  Both request and reply parsing is supported.
 */

public class Service_90_129 extends Service implements ServiceDefines
{

   /**
    * 1 + 2 + 1 + 4 + 4 + 4 + 4 = 20 bytes, the sum of the seven request fields below, so the
    * summary and per-field tables cover the same span.
    */
   private static final int        REQUEST_HDR_SIZE  = 20;

   private DecodeEngineInfo[]      request_          = null;
   private DecodeEngineInfo[]      requestSumm_      = null;

   /**
    * Sized to the seven request addElement calls. Adding a field means raising this value, or
    * request_[counter++] runs past the end.
    */
   private static final int        REQ_TABLE_SIZE    = 7;

   /**
    * 4 + 4 = 8 bytes: the support module ID and the entry count. The string that follows them in
    * the reply is not part of this size.
    */
   private static final int        REPLY_HDR_SIZE    = 8;

   private DecodeEngineInfo[]      reply_             = null;
   private DecodeEngineInfo[]      replySumm_         = null;

   /**
    * Must match the two reply addElement calls, since each call indexes reply_[counter++].
    */
   private static final int        REPLY_TABLE_SIZE   = 2;



   public Service_90_129()
   {

      DecFormat           ucharFormat   = new DecFormat();
      LongLoHiFormat      ulongFormat   = new LongLoHiFormat();
      HexLongLoHiFormat   hexUlongFormat = new HexLongLoHiFormat();

      int i = 0;

      //
      // Initialize the Structure used to hold the data required to parse a client request PDU

      if( request_ == null )
      {
         request_ = new DecodeEngineInfo[ REQ_TABLE_SIZE ];

         for( i = 0; i < REQ_TABLE_SIZE; i++ )
         {
            request_[ i ] = new DecodeEngineInfo();
         }

         // Fields are listed in the order the request bytes occur. Only NW_NAME_SPACE, the last
         // entry, passes false as the seventh argument.
         int counter = 0;

         //UChar   NW_FUNCTION_CODE --- (= 90 decimal) NCP Extension Request Type
         request_[ counter++ ].addElement( "NW_FUNCTION_CODE", 1, ucharFormat, null, false, 0,
                                           true, 0, 0 );

         //UInt16  NW_SUBFUNCTION_LEN
         request_[ counter++ ].addElement( "NW_SUBFUNCTION_LEN", 2, ucharFormat, null, false, 0,
                                           true, 0, 0 );

         //UChar   NW_SUBFUNCTION_CODE  --- (=129 decimal) NW_DM_FILE_INFORMATION
         request_[ counter++ ].addElement( "NW_SUBFUNCTION_CODE", 1, ucharFormat, null, false, 0,
                                           true, 0, 0 );

         //UInt32  NW_VOLUME_NUMBER
         request_[ counter++ ].addElement( "NW_VOLUME_NUMBER", 4, ulongFormat, null, false, 0,
                                           true, 0, 0 );

         //UInt32  NW_DOS_DIRECTORY_ENTRY
         request_[ counter++ ].addElement( "NW_DOS_DIRECTORY_ENTRY", 4, ulongFormat, null, false, 0,
                                           true, 0, 0 );

         //UInt32  NW_DIRECTORY_ENTRY
         request_[ counter++ ].addElement( "NW_DIRECTORY_ENTRY", 4, ulongFormat, null, false, 0,
                                           true, 0, 0 );

         //UInt32  NW_NAME_SPACE
         request_[ counter++ ].addElement( "NW_NAME_SPACE", 4, hexUlongFormat, null, false, 0,
                                           false, 0, 0 );

      }

      // The summary view covers the whole request header with a single unnamed element
      if( requestSumm_ == null )
      {
         requestSumm_ = new DecodeEngineInfo[1];

         for( i = 0; i < 1; i++ )
         {
            requestSumm_[ i ] = new DecodeEngineInfo();
         }
         requestSumm_[0].addElement( null, REQUEST_HDR_SIZE, null, null, false, 0, false, 0, 0);

      }

      //
      // Initialize the structures used to hold the data required to parse the reply
      //

      if ( reply_ == null )
      {
         reply_ = new DecodeEngineInfo[ REPLY_TABLE_SIZE ];

         for( i = 0; i < REPLY_TABLE_SIZE; i++ )
         {
            reply_[ i ] = new DecodeEngineInfo();
         }

         // Only the fixed part of the reply is described here. Anything after NW_DM_INFO_ENTRIES
         // is left to the post-processor chosen in decodeReply.
         int counter = 0;

         //UInt32  NW_SUPPORT_MODULE_ID
         reply_[ counter++ ].addElement( "NW_SUPPORT_MODULE_ID", 4, hexUlongFormat, null, false, 0,
                                         true, 0, 0 );

         //UInt32  NW_DM_INFO_ENTRIES
         reply_[ counter++ ].addElement( "NW_DM_INFO_ENTRIES", 4, ulongFormat, null, false, 0,
                                         false, 0, 0 );

      }

      if ( replySumm_ == null )
      {
         replySumm_ = new DecodeEngineInfo[1];

         for( i = 0; i < 1; i++ )
         {
            replySumm_[ i ] = new DecodeEngineInfo();
         }
         replySumm_[0].addElement( null, REPLY_HDR_SIZE, null, null, false, 0, false, 0, 0 );
      }

   }


   /**
    * Unlike decodeRequest, the result can come from a second stage. The header table is processed
    * first, then the post-processor reads from the same istream.
    */
   public int decodeReply( int decodeType, ReqInfo reqInfo, ByteArrayInputStream istream,
          int lengOfsets,OutputBuffer ostream,ResourceBundle bundle,
          ResourceBundle table,Vector offsetVect, Vector offsetLengVect,int lengths[],int offsets[]) throws Exception
   {

      // getString throws MissingResourceException if the bundle has no NW_DM_FILE_INFORMATION key,
      // before any decoding starts.
      service_name = new String(bundle.getString("NW_DM_FILE_INFORMATION"));

      super.decodeReply( decodeType, reqInfo, istream,lengOfsets,ostream,bundle,table,offsetVect,offsetLengVect,lengths,offsets );

      DecodeEngine engine = new DecodeEngine();
      DecodeEngineInfo[] replyTable = null; 

      // Chosen together with the table, so each mode gets a matching string handler:
      // ParsePascalString for mode 4 and DispPascalString labelled NW_MEDIA for mode 3.
      UtilityIfc postProcessor = null;
      int reportEOP = 1;

      switch ( decodeType )
      {
         case 4:

            replyTable = replySumm_;
            postProcessor = new ParsePascalString();
            break;

         case 3:

            replyTable = reply_;
            postProcessor = new DispPascalString("NW_MEDIA");
            break;

         default:
            break;
      }
         
      int returnCode = engine.processHeader( replyTable, istream, 
               lengths, ostream, offsets,bundle, table,offsetLengVect, 
               decodeType, reportEOP );

      // A zero result ends the reply decode here and skips the string stage. Any other value makes
      // the post-processor's return value the final result.
      if ( returnCode == 0 )
      {
         return 0;
      }

      // The Pascal string that follows the reply header is handled by the post-processor
      return postProcessor.decode( decodeType, reqInfo, 
               istream,lengOfsets,ostream,bundle,table,offsetVect, offsetLengVect,lengths,offsets,reportEOP );

   }


   /**
    * Request decoding stops after the fixed fields. The base result is discarded and
    * processHeader's result is returned.
    */
   public int decodeRequest( int decodeType, ReqInfo reqInfo, ByteArrayInputStream istream,
          int lengOfsets,OutputBuffer ostream,ResourceBundle bundle,
          ResourceBundle table,Vector offsetVect, Vector offsetLengVect,int lengths[],int offsets[]) throws Exception
   {

      service_name = new String(bundle.getString("NW_DM_FILE_INFORMATION"));

      super.decodeRequest( decodeType, reqInfo, istream,lengOfsets,ostream,bundle,table,offsetVect,offsetLengVect,lengths,offsets );

      DecodeEngine engine = new DecodeEngine();
      DecodeEngineInfo[] requestTable = null; 

      int reportEOP = 1;

      // Mode 4 picks the summary table and mode 3 the per-field table; other values pass null.
      switch ( decodeType )
      {
         case 4:

            requestTable = requestSumm_;
            break;

         case 3:

            requestTable = request_;
            break;

         default:

            requestTable = null;
            break;
      }
         
      int returnCode = engine.processHeader( requestTable, istream, 
               lengths, ostream, offsets,bundle, table,offsetLengVect, 
               decodeType, reportEOP );

      return returnCode;

   }

}
