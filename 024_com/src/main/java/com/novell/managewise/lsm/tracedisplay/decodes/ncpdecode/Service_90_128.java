/*
 * Turns the raw request of function 90, subfunction 128 into trace display output. The constructor
 * builds two layout tables once per object: a per-field table with one named entry for each
 * request field, and a summary table holding a single unnamed 20-byte element. decodeRequest sets
 * the service label from the resource bundle, runs the base Service request decoding, then hands
 * the table picked by decodeType to a fresh DecodeEngine. decodeReply only sets the label and
 * defers entirely to the base class.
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
 * NW_MOVE_FILE_DATA_TO_DM service.  It parses only the request; reply decoding is left to the base Service.
 */

public class Service_90_128 extends Service implements ServiceDefines
{

   /**
    * Sum of the seven request field widths below, 1 + 2 + 1 + 4 + 4 + 4 + 4 = 20, so the summary
    * element and the per-field table span the same bytes.
    */
   private static final int        REQUEST_HDR_SIZE  = 20;

   private DecodeEngineInfo[]      request_          = null;
   private DecodeEngineInfo[]      requestSumm_      = null;

   /**
    * Must equal the number of addElement calls below. Each call fills request_[counter++], so an
    * extra field would overrun the array, and one fewer would leave a trailing empty
    * DecodeEngineInfo.
    */
   private static final int        REQ_TABLE_SIZE    = 7;

   public Service_90_128()
   {

      // Each format object is shared by every element in this object's tables that names it.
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

         // Entries are listed in the order the request bytes occur. Every entry but the last
         // passes true as the seventh argument; the last passes false.
         int counter = 0;

         //UChar   NW_FUNCTION_CODE --- (= 90 decimal) NCP Extension Request Type
         request_[ counter++ ].addElement( "NW_FUNCTION_CODE", 1, ucharFormat, null, false, 0,
                                           true, 0, 0 );

         //UInt16  NW_SUBFUNCTION_LEN
         request_[ counter++ ].addElement( "NW_SUBFUNCTION_LEN", 2, ucharFormat, null, false, 0,
                                           true, 0, 0 );

         //UChar   NW_SUBFUNCTION_CODE  --- (=128 decimal) NW_MOVE_FILE_DATA_TO_DM
         request_[ counter++ ].addElement( "NW_SUBFUNCTION_CODE", 1, ucharFormat, null, false, 0,
                                           true, 0, 0 );

         //UInt32  NW_VOLUME_NUMBER
         request_[ counter++ ].addElement( "NW_VOLUME_NUMBER", 4, ulongFormat, null, false, 0,
                                           true, 0, 0 );

         //UInt32  NW_DIRECTORY_ENTRY
         request_[ counter++ ].addElement( "NW_DIRECTORY_ENTRY", 4, ulongFormat, null, false, 0,
                                           true, 0, 0 );

         //UInt32  NW_NAME_SPACE
         request_[ counter++ ].addElement( "NW_NAME_SPACE", 4, hexUlongFormat, null, false, 0,
                                           true, 0, 0 );

         //UInt32  NW_SUPPORT_MODULE_ID
         request_[ counter++ ].addElement( "NW_SUPPORT_MODULE_ID", 4, hexUlongFormat, null, false, 0,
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
         // The length comes from REQUEST_HDR_SIZE, so the constant must be updated whenever a
         // request field is added, removed or resized.
         requestSumm_[0].addElement( null, REQUEST_HDR_SIZE, null, null, false, 0, false, 0, 0);

      }

   }


   /**
    * This service has no reply table. Only the label is set, and the base result is returned
    * unchanged.
    */
   public int decodeReply( int decodeType, ReqInfo reqInfo, ByteArrayInputStream istream,
                           int lengOfsets,OutputBuffer ostream,ResourceBundle bundle,
                           ResourceBundle table,Vector offsetVect, Vector offsetLengVect,int lengths[],int offsets[])
                         throws Exception
   {

      // getString throws MissingResourceException if the bundle lacks this key, before any
      // decoding starts.
      service_name = new String(bundle.getString("NW_MOVE_FILE_DATA_TO_DM"));

      return super.decodeReply( decodeType, reqInfo, istream,lengOfsets,ostream,bundle,table,offsetVect,offsetLengVect,lengths,offsets );

   }

   public int decodeRequest( int decodeType, ReqInfo reqInfo, ByteArrayInputStream istream,
   int lengOfsets,OutputBuffer ostream,ResourceBundle bundle,
   ResourceBundle table,Vector offsetVect, Vector offsetLengVect,int lengths[],int offsets[]) 
                             throws Exception
   {

      service_name = new String(bundle.getString("NW_MOVE_FILE_DATA_TO_DM"));

      // The base request decoding runs first on the same stream and arrays. Its return value is
      // discarded, so the result comes only from processHeader below.
      super.decodeRequest( decodeType, reqInfo, istream,lengOfsets,ostream,bundle,table,offsetVect,offsetLengVect,lengths,offsets );

      DecodeEngine engine = new DecodeEngine();
      DecodeEngineInfo[] requestTable = null; 

      int reportEOP = 1;

      // Mode 4 selects the one-element summary table and mode 3 the per-field table; any other
      // value passes a null table.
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
