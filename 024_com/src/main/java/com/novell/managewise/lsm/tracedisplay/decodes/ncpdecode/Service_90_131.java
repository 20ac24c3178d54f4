/*
 * Decodes request and reply of function 90, subfunction 131 for the trace display. The request
 * carries only the 4-byte extension header, while the 12-byte reply holds a signed NW_PRESENT
 * value and two version numbers. The constructor builds a per-field table and a one-element
 * summary table for each direction once per object. Both decode methods set the service label, run
 * the base Service decoding, and return processHeader's result for the table that decodeType
 * selects.
 */
package com.novell.managewise.lsm.tracedisplay.decodes.ncpdecode;

import com.novell.managewise.lsm.tracedisplay.buffer.OutputBuffer;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.DecFormat;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.DecodeEngine;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.DecodeEngineInfo;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.LongLoHiFormat;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.SignedLongLoHiFormat;

import java.io.ByteArrayInputStream;
import java.util.ResourceBundle;
import java.util.Vector;

/**
 * This is a concrete implementation of the Service object and is used to decode the
 * NW_MIGRATOR_STATUS_INFO service.
 *
 * Both request and reply parsing is supported.
 */

public class Service_90_131 extends Service implements ServiceDefines
{

   /**
    * 1 + 2 + 1 = 4 bytes: the request has no payload after the subfunction code.
    */
   private static final int        REQUEST_HDR_SIZE  = 4;

   private DecodeEngineInfo[]      request_          = null;
   private DecodeEngineInfo[]      requestSumm_      = null;

   /**
    * Three slots for the three request fields. The subfunction code is the last entry, so it
    * passes false as the seventh argument.
    */
   private static final int        REQ_TABLE_SIZE    = 3;

   /**
    * 4 + 4 + 4 = 12 bytes: NW_PRESENT, NW_MAJOR_VERSION and NW_MINOR_VERSION.
    */
   private static final int        REPLY_HDR_SIZE    = 12;

   private DecodeEngineInfo[]      reply_             = null;
   private DecodeEngineInfo[]      replySumm_         = null;

   /**
    * Must match the three reply addElement calls, since each call indexes reply_[counter++].
    */
   private static final int        REPLY_TABLE_SIZE   = 3;



   public Service_90_131()
   {

      DecFormat               ucharFormat    = new DecFormat();
      LongLoHiFormat          ulongFormat    = new LongLoHiFormat();
      // The signed format is used only for NW_PRESENT; the two version numbers use LongLoHiFormat.
      SignedLongLoHiFormat    slongFormat    = new SignedLongLoHiFormat();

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

         int counter = 0;

         //UChar   NW_FUNCTION_CODE --- (= 90 decimal) NCP Extension Request Type
         request_[ counter++ ].addElement( "NW_FUNCTION_CODE", 1, ucharFormat, null, false, 0,
                                           true, 0, 0 );

         //UInt16  NW_SUBFUNCTION_LEN
         request_[ counter++ ].addElement( "NW_SUBFUNCTION_LEN", 2, ucharFormat, null, false, 0,
                                           true, 0, 0 );

         //UChar   NW_SUBFUNCTION_CODE  --- (=131 decimal) NW_MIGRATOR_STATUS_INFO
         request_[ counter++ ].addElement( "NW_SUBFUNCTION_CODE", 1, ucharFormat, null, false, 0,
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
         // The length is REQUEST_HDR_SIZE, so changing the request fields requires updating that
         // constant too.
         requestSumm_[0].addElement( null, REQUEST_HDR_SIZE, null, null, false, 0, false, 0, 0 );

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

         int counter = 0;

         //Int32   NW_PRESENT
         reply_[ counter++ ].addElement( "NW_PRESENT", 4, slongFormat, null, false, 0,
                                         true, 0, 0 );

         //UInt32  NW_MAJOR_VERSION
         reply_[ counter++ ].addElement( "NW_MAJOR_VERSION", 4, ulongFormat, null, false, 0,
                                         true, 0, 0 );

         //UInt32  NW_MINOR_VERSION
         reply_[ counter++ ].addElement( "NW_MINOR_VERSION", 4, ulongFormat, null, false, 0,
                                         false, 0, 0 );
                                         

      }

      if ( replySumm_ == null )
      {
         replySumm_ = new DecodeEngineInfo[1];

         for( i = 0; i < 1; i++ )
         {
            replySumm_[ i ] = new DecodeEngineInfo();
         }
         // One unnamed 12-byte element for the reply summary, matching the three 4-byte reply
         // fields.
         replySumm_[0].addElement( null, REPLY_HDR_SIZE, null, null, false, 0, false, 0, 0 );
      }

   }


   public int decodeReply( int decodeType, ReqInfo reqInfo, ByteArrayInputStream istream,
                           int lengOfsets,OutputBuffer ostream,ResourceBundle bundle,
                           ResourceBundle table,Vector offsetVect, Vector offsetLengVect,int lengths[],int offsets[])
                         throws Exception 
   {

      // getString throws MissingResourceException if the key is missing, before any decoding.
      service_name = new String(bundle.getString("NW_MIGRATOR_STATUS_INFO"));

      // The base result is discarded; only processHeader below decides the return value.
      super.decodeReply( decodeType, reqInfo, istream,lengOfsets,ostream,bundle,table,offsetVect,offsetLengVect,lengths,offsets );

      DecodeEngine engine = new DecodeEngine();
      DecodeEngineInfo[] replyTable = null; 

      int reportEOP = 1;

      // Mode 4 uses the summary table and mode 3 the per-field table; other values pass null.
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
                             ResourceBundle table,Vector offsetVect, Vector offsetLengVect,int lengths[],int offsets[]) 
                              throws Exception
   {

      service_name = new String(bundle.getString("NW_MIGRATOR_STATUS_INFO"));

      // Runs before the table decode on the same istream, as in decodeReply, and its result is
      // likewise discarded.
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
