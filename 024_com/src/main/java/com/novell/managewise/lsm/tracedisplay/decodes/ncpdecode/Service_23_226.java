/*
 * Decodes the request and reply packets of the service whose display name comes from the
 * NW_GET_SEMAPHORE_INFORMATION key. The constructor fills four field tables for each instance.
 * Both decode methods set service_name, call the superclass, choose the full table for mode 3 or a
 * one-entry skip table for mode 4, and run DecodeEngine.processHeader over it, returning 0 at once
 * if that returns 0. Otherwise the request goes on to a Pascal-string helper for the name that
 * follows the header, and the reply goes on to a record-stream decoder for the records that
 * follow.
 */
package com.novell.managewise.lsm.tracedisplay.decodes.ncpdecode;

import com.novell.managewise.lsm.tracedisplay.buffer.OutputBuffer;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.DecFormat;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.DecodeEngine;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.DecodeEngineInfo;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.SignedByteFormat;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.WordFormat;
import com.novell.managewise.lsm.tracedisplay.decodes.ncpdecode.utilities.DispPascalString;
import com.novell.managewise.lsm.tracedisplay.decodes.ncpdecode.utilities.NWDispRecordStream;
import com.novell.managewise.lsm.tracedisplay.decodes.ncpdecode.utilities.ParsePascalString;
import com.novell.managewise.lsm.tracedisplay.decodes.ncpdecode.utilities.RecordStreamDefines;
import com.novell.managewise.lsm.tracedisplay.decodes.ncpdecode.utilities.UtilityIfc;

import java.io.ByteArrayInputStream;
import java.util.ResourceBundle;
import java.util.Vector;

public class Service_23_226 extends Service
       implements ServiceDefines, RecordStreamDefines
{
   /**
    * Equals the request_ field widths 1+2+1+2 = 6, so the mode 4 skip covers exactly the bytes
    * that mode 3 decodes field by field; change the two together.
    */
   private static final int REQUEST_HDR_SIZE    = 6;
   private static final int REQ_TABLE_SIZE      = 4;
   /**
    * Equals the reply_ field widths 2+2+1 = 5, which replySumm_ steps over as one unnamed element.
    */
   private static final int REPLY_HDR_SIZE      = 5;
   private static final int REPLY_TABLE_SIZE    = 3;
   private static final int REPLY_SUMM_TABLE_SIZE = 1;

   /**
    * Holds one field per slot, so REQ_TABLE_SIZE must equal the number of addElement calls made on
    * it below.
    */
   private DecodeEngineInfo[] request_ = null;
   private DecodeEngineInfo[] reply_   = null;
   /**
    * Each summary table holds a single element with no name and no format, sized to cover the
    * whole fixed header in one step.
    */
   private DecodeEngineInfo[] requestSumm_= null;
   private DecodeEngineInfo[] replySumm_  = null;


   public Service_23_226()
   {
      int i;
      DecFormat bf          = new DecFormat();
      WordFormat wf         = new WordFormat();
      SignedByteFormat sbf  = new SignedByteFormat();

      int request_count = 0;
      int reply_count   = 0;

      if ( request_ == null )
      {
         request_ = new DecodeEngineInfo[REQ_TABLE_SIZE];
         for ( i = 0; i < REQ_TABLE_SIZE; i++ )
             request_[i] = new DecodeEngineInfo();

         // request_count moves to a fresh slot after each call; a fifth call would go past
         // REQ_TABLE_SIZE and throw ArrayIndexOutOfBoundsException.
         request_[request_count++].addElement
                     ( "NW_FUNCTION_CODE", 1, bf, null, false, 0, true, 0, 0 );
         request_[request_count++].addElement
                     ( "NW_SUBFUNCTION_LEN", 2, bf, null, false, 0, true, 0, 0 );
         request_[request_count++].addElement
                     ( "NW_SUBFUNCTION_CODE", 1, bf, null, false, 0, true, 0, 0 );
         // This is the last fixed field before the semaphore name, and the only request entry that
         // passes false as its seventh argument.
         request_[request_count++].addElement   // continue on request
                     ( "NW_LAST_RECORD_SEEN", 2, wf, null, false, 0, false, 0, 0 );
      }

      if ( requestSumm_ == null )
      {
         requestSumm_ = new DecodeEngineInfo[1];
         for ( i = 0; i < 1; i++ )
             requestSumm_[i] = new DecodeEngineInfo();

         requestSumm_[0].addElement
                 ( null, REQUEST_HDR_SIZE, null, null, false, 0, false, 0, 0 );
      }

      if ( reply_ == null )
      {
         reply_ = new DecodeEngineInfo[REPLY_TABLE_SIZE];
         for ( i = 0; i < REPLY_TABLE_SIZE; i++ )
             reply_[i] = new DecodeEngineInfo();

         reply_[reply_count++].addElement
             ( "NW_NEXT_REQUEST_RECORD", 2, wf, null, false, 0, true,0,0 );
         reply_[reply_count++].addElement
             ( "NW_OPEN_COUNT", 2, wf, null, false, 0, true,0,0 );
         // Only this field uses SignedByteFormat; the two fields before it are word-formatted.
         reply_[reply_count++].addElement   // continue on reply
             ( "NW_SEMAPHORE_VALUE", 1, sbf, null, false, 0, false,0,0 );
      }

      // Resets the counter so that the summary element lands in slot 0 of replySumm_.
      reply_count = 0;
      if ( replySumm_ == null )
      {
         replySumm_ = new DecodeEngineInfo[REPLY_SUMM_TABLE_SIZE];
         for ( i = 0; i < REPLY_SUMM_TABLE_SIZE; i++ )
             replySumm_[i] = new DecodeEngineInfo();
         replySumm_[reply_count++].addElement
                 ( null, REPLY_HDR_SIZE, null, null, false, 0, false,0,0 );
      }
   }


   public int decodeReply
      ( int          mode,           ReqInfo        reqInfo,
        ByteArrayInputStream msg,  int          len,
        OutputBuffer outbuf,
        ResourceBundle msgDB1,    ResourceBundle msgDB2,
        Vector connMap,           Vector thread,
        int [] signature,     int [] mode_signature )
   throws Exception
   {
      // ResourceBundle.getString throws MissingResourceException if the key is absent, which ends
      // the decode before any bytes are read.
      service_name = new String(msgDB1.getString("NW_GET_SEMAPHORE_INFORMATION"));
      super.decodeReply( mode, reqInfo, msg, len, outbuf, msgDB1, msgDB2,
                          connMap, thread, signature, mode_signature );

      // The superclass result is discarded; this status of 1 is passed both to processHeader and
      // to the record decoder.
      int status = 1;                               // positive assume

      DecodeEngine de = new DecodeEngine();
      DecodeEngineInfo[] decodeTable = null;

         // Any mode other than 3 or 4 leaves decodeTable null.
         switch( mode )
         {
              case 3:
                  decodeTable = reply_;
                  break;
              case 4:
                  decodeTable = replySumm_;
                  break;
         }

      // A 0 from processHeader stops the decode, and the record stream is not read.
      if ( de.processHeader( decodeTable, msg, signature,
                              outbuf, mode_signature, msgDB1, msgDB2,
                              thread, mode, status )== 0)
	return 0;

      // The bytes after the 5-byte fixed header go to NWDispRecordStream under the
      // NW_LOGICAL_RECORDS key, and its result becomes the result of the reply.
      NWDispRecordStream dispRecord = new NWDispRecordStream("NW_LOGICAL_RECORDS", 9);

      return dispRecord.decode
      ( mode, reqInfo, msg, len, outbuf, msgDB1, msgDB2,
	connMap, thread, signature,
                        mode_signature, status );
   }


   public int decodeRequest
      ( int          mode,           ReqInfo        reqInfo,
        ByteArrayInputStream   msg,          int          len,
        OutputBuffer outbuf,
        ResourceBundle msgDB1,    ResourceBundle msgDB2,
        Vector connMap,           Vector thread,
        int [] signature,     int [] mode_signature )
   throws Exception
   {
      service_name = new String(msgDB1.getString("NW_GET_SEMAPHORE_INFORMATION"));
      super.decodeRequest( mode, reqInfo, msg, len, outbuf, msgDB1, msgDB2,
                          connMap, thread, signature, mode_signature );

      int status = 1;                               // positive assume

      DecodeEngine de = new DecodeEngine();
      DecodeEngineInfo[] decodeTable = null;
      UtilityIfc utility = null;

         switch( mode )
         {
                 case 3:
                         decodeTable = request_;
		// The semaphore name follows the 6 header bytes; mode 3 hands it to DispPascalString under
		// NW_SEMAPHORE_NAME, while mode 4 uses ParsePascalString, which takes no key.
		utility = new DispPascalString("NW_SEMAPHORE_NAME");
                         break;
                 case 4:
                         decodeTable = requestSumm_;
                         utility = new ParsePascalString();
                         break;
              }

      if ( de.processHeader( decodeTable, msg, signature,
			     outbuf, mode_signature, msgDB1, msgDB2,
			     thread, mode, status )== 0 )
	return 0;
      
      // Both helpers are called through UtilityIfc with the same arguments, so the mode alone
      // decides which one handles the name.
      return utility.decode
	 ( mode, reqInfo, msg, len, outbuf, msgDB1, msgDB2,
	   connMap, thread, signature, mode_signature, status );

   }

}
