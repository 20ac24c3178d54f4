/*
 * Decodes request and reply of function 90, subfunction 130 for the trace display. The constructor
 * builds, once per object, a per-field table and a one-element summary table for the 8-byte
 * request and for the 8-byte reply. decodeRequest and decodeReply take the same path: set the
 * service label from the bundle, run the base Service decoding, pick a table by decodeType, and
 * return what a new DecodeEngine's processHeader reports. No post-processing follows, so a decoded
 * reply ends after its two counters.
 */
package com.novell.managewise.lsm.tracedisplay.decodes.ncpdecode;

import com.novell.managewise.lsm.tracedisplay.buffer.OutputBuffer;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.DecFormat;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.DecodeEngine;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.DecodeEngineInfo;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.HexLongLoHiFormat;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.LongLoHiFormat;

import java.io.ByteArrayInputStream;
import java.util.ResourceBundle;
import java.util.Vector;

/**
 * This is a concrete implementation of the Service object and is used to decode the
 * NW_VOLUME_DM_STATUS service.  Both request and reply parsing is supported.
 */

public class Service_90_130 extends Service implements ServiceDefines
{

   /**
    * 1 + 2 + 1 + 4 = 8 bytes: the three extension header fields plus the volume number.
    */
   private static final int        REQUEST_HDR_SIZE  = 8;

   private DecodeEngineInfo[]      request_          = null;
   private DecodeEngineInfo[]      requestSumm_      = null;

   /**
    * One slot per request addElement call. The counter would index past the end if a fifth field
    * were added without raising this value.
    */
   private static final int        REQ_TABLE_SIZE    = 4;

   /**
    * 4 + 4 = 8 bytes, the two migration counters in the reply table.
    */
   private static final int        REPLY_HDR_SIZE    = 8;

   private DecodeEngineInfo[]      reply_             = null;
   private DecodeEngineInfo[]      replySumm_         = null;

   private static final int        REPLY_TABLE_SIZE   = 2;



   public Service_90_130()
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

         // Fields are read in this order. NW_VOLUME_NUMBER, being last, is the only entry that
         // passes false as the seventh argument.
         int counter = 0;

         //UChar   NW_FUNCTION_CODE --- (= 90 decimal) NCP Extension Request Type
         request_[ counter++ ].addElement( "NW_FUNCTION_CODE", 1, ucharFormat, null, false, 0,
                                           true, 0, 0 );

         //UInt16  NW_SUBFUNCTION_LEN
         request_[ counter++ ].addElement( "NW_SUBFUNCTION_LEN", 2, ucharFormat, null, false, 0,
                                           true, 0, 0 );

         //UChar   NW_SUBFUNCTION_CODE  --- (=130 decimal) NW_VOLUME_DM_STATUS
         request_[ counter++ ].addElement( "NW_SUBFUNCTION_CODE", 1, ucharFormat, null, false, 0,
                                           true, 0, 0 );

         //UInt32  NW_VOLUME_NUMBER
         request_[ counter++ ].addElement( "NW_VOLUME_NUMBER", 4, ulongFormat, null, false, 0,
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
         // Its length is REQUEST_HDR_SIZE, so that constant must follow any change to the request
         // fields.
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

         // NW_FILES_MIGRATED then NW_TOTAL_MIGRATED_SIZE, both 4-byte values in LongLoHiFormat.
         // The second ends the table with false as the seventh argument.
         int counter = 0;

         //UInt32  NW_FILES_MIGRATED
         reply_[ counter++ ].addElement( "NW_FILES_MIGRATED", 4, ulongFormat, null, false, 0,
                                         true, 0, 0 );

         //UInt32  NW_TOTAL_MIGRATED_SIZE
         reply_[ counter++ ].addElement( "NW_TOTAL_MIGRATED_SIZE", 4, ulongFormat, null, false, 0,
                                         false, 0, 0 );
                                      

      }

      if ( replySumm_ == null )
      {
         replySumm_ = new DecodeEngineInfo[1];

         for( i = 0; i < 1; i++ )
         {
            replySumm_[ i ] = new DecodeEngineInfo();
         }
         // A single unnamed element spanning all 8 reply bytes, with no name or format of its own.
         replySumm_[0].addElement( null, REPLY_HDR_SIZE, null, null, false, 0, false, 0, 0 );
      }

   }


   public int decodeReply( int decodeType, ReqInfo reqInfo, ByteArrayInputStream istream,
                           int lengOfsets,OutputBuffer ostream,ResourceBundle bundle,
                           ResourceBundle table,Vector offsetVect, Vector offsetLengVect,int lengths[],int offsets[])throws Exception
   {

      // Throws MissingResourceException, before any decoding, if the bundle has no
      // NW_VOLUME_DM_STATUS key.
      service_name = new String(bundle.getString("NW_VOLUME_DM_STATUS"));

      // The base reply decoding runs first. Its result is ignored, and only processHeader's return
      // value reaches the caller.
      super.decodeReply( decodeType, reqInfo, istream,lengOfsets,ostream,bundle,table,offsetVect,offsetLengVect,lengths,offsets );

      DecodeEngine engine = new DecodeEngine();
      DecodeEngineInfo[] replyTable = null; 

      int reportEOP = 1;

      // 4 selects the summary table and 3 the per-field table; anything else passes null to
      // processHeader.
      switch ( decodeType )
      {
         case 4:

            replyTable = replySumm_;
            break;

         case 3:

            replyTable = reply_;
            break;

         default:

            replyTable = null;
            break;
      }
         
      int returnCode = engine.processHeader( replyTable, istream, 
               lengths, ostream, offsets,bundle, table,offsetLengVect, 
               decodeType, reportEOP );

      return returnCode;

   }


   public int decodeRequest( int decodeType, ReqInfo reqInfo, ByteArrayInputStream istream,
          int lengOfsets,OutputBuffer ostream,ResourceBundle bundle,
          ResourceBundle table,Vector offsetVect, Vector offsetLengVect,int lengths[],int offsets[])  throws Exception
   {

      service_name = new String(bundle.getString("NW_VOLUME_DM_STATUS"));

      // Same order as in decodeReply: base decoding first, then the request table on the same
      // stream.
      super.decodeRequest( decodeType, reqInfo, istream,lengOfsets,ostream,bundle,table,offsetVect,offsetLengVect,lengths,offsets );

      DecodeEngine engine = new DecodeEngine();
      DecodeEngineInfo[] requestTable = null; 

      int reportEOP = 1;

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
