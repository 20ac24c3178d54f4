package com.novell.managewise.lsm.tracedisplay.decodes.ncpdecode;

import com.novell.managewise.lsm.tracedisplay.buffer.OutputBuffer;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.AsciizFormat;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.DateFormat;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.DecFormat;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.DecodeEngine;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.DecodeEngineInfo;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.FlagFormat;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.HByteFormat;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.HexLongFormat;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.LongFormat;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.TimeFormat;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.WordFormat;
import com.novell.managewise.lsm.tracedisplay.decodes.ncpdecode.utilities.DispPascalString;
import com.novell.managewise.lsm.tracedisplay.decodes.ncpdecode.utilities.NWDispExtendedFileAttributes;
import com.novell.managewise.lsm.tracedisplay.decodes.ncpdecode.utilities.NWMaps;
import com.novell.managewise.lsm.tracedisplay.decodes.ncpdecode.utilities.UtilityIfc;

import java.io.ByteArrayInputStream;
import java.util.ResourceBundle;
import java.util.Vector;

/**
 * Decode Function 0x17, SubFunction 0x0f
 */
public class Service_23_15 extends Service implements ServiceDefines {

   /**
    * Sum of the request_ widths, 1+2+1+2+1+1 = 8. The summary decode skips the whole fixed request
    * header as one unlabelled run of this length.
    */
   private static final int REQUEST_HDR_SIZE = 8;
   /**
    * There is one DecodeEngineInfo slot per request_ row, so adding a field means raising this
    * count too.
    */
   private static final int REQ_TABLE_SIZE = 6;

   /**
    * Equals the width sum of reply_, 2+14+1 = 17 bytes.
    */
   private static final int REPLY_HDR_SIZE = 17;
   private static final int REPLY_TABLE_SIZE = 3;

   /**
    * Width sum of reply1_: the field bytes 4+2+2+2+2+4+2+2 = 20, plus the 56 trailing bytes, give
    * 76.
    */
   private static final int REPLY1_HDR_SIZE = 76;
   /**
    * Nine slots. The last one, index 8, holds the unlabelled trailing run.
    */
   private static final int REPLY1_TABLE_SIZE = 9;

   /**
    * replySumm_ covers 2+14+78 = 94 bytes in three runs.
    */
   private static final int REPLY_SUMM_TABLE_SIZE = 3;

   // Decode information tables for the NCP packets - lengths, formats, etc.

   private DecodeEngineInfo[] request_           = null;
   private DecodeEngineInfo[] reply_             = null;
   private DecodeEngineInfo[] reply1_            = null;

   private DecodeEngineInfo[] requestSumm_       = null;
   private DecodeEngineInfo[] replySumm_         = null;

   /*
    * Constructor
    */
   public Service_23_15 () {

      // One instance of each Format class used by the tables below.

      DecFormat dw       = new DecFormat();
      HByteFormat hb     = new HByteFormat();  // Displays a number as a single byte of Hex Data
      WordFormat chb     = new WordFormat();
      AsciizFormat chz   = new AsciizFormat();
      FlagFormat chf     = new FlagFormat();
      LongFormat lw      = new LongFormat();
      DateFormat df      = new DateFormat();
      TimeFormat tf      = new TimeFormat();
      HexLongFormat chh  = new HexLongFormat();

      // Init the decode tables at construction time.
      int i = 0;
      // Rows are filled by position. processHeader reads the stream front to back, so row order
      // must follow the byte order of the packet.
      if (request_ == null) {
         request_ = new DecodeEngineInfo[REQ_TABLE_SIZE];
         for ( i = 0; i < REQ_TABLE_SIZE; i++ )
            request_[i] = new DecodeEngineInfo();

         i = 0;
         request_[i++].addElement("NW_FUNCTION_CODE",       1, dw,  null, false, 0, true, 0, 0);
         request_[i++].addElement("NW_SUBFUNCTION_LEN",     2, dw,  null, false, 0, true, 0, 0);
         request_[i++].addElement("NW_SUBFUNCTION_CODE",    1, dw,  null, false, 0, true, 0, 0);
         request_[i++].addElement("NW_LAST_SEARCH_INDEX",   2, chb, null, false, 0, true, 0, 0);
         request_[i++].addElement("NW_DIRECTORY_HANDLE",    1, hb,  null, false, 0, true, 0, 0);
         // In the full-decode tables only the final row passes false as the seventh argument. Keep
         // that when appending a row.
         request_[i++].addElement("NW_SEARCH_ATTRIBUTES",   1, hb, NWMaps.SearchAttrib, false, 0, false, 0, 0);
      }

      if (requestSumm_ == null) {
         requestSumm_ = new DecodeEngineInfo[1];
         requestSumm_[0] = new DecodeEngineInfo();
         requestSumm_[0].addElement(null, REQUEST_HDR_SIZE,   null, null, false, 0, false, 0, 0);
      }

      i = 0;
      if (reply_ == null) {
         reply_ = new DecodeEngineInfo[REPLY_TABLE_SIZE];
         for ( i = 0; i < REPLY_TABLE_SIZE; i++ )
             reply_[i] = new DecodeEngineInfo();

         i = 0;

         reply_[i++].addElement("NW_NEXT_SEARCH_INDEX", 2,  chb, null, false, 0, true, 0, 0);
         reply_[i++].addElement("NW_FILE_NAME",         14, chz, null, false, 0, true, 0, 0);
         reply_[i++].addElement("NW_FILE_ATTRIBUTES",   1,  chf, NWMaps.FileAttributesFlags, false, 0, false, 0, 0);

         // reply1_ is built only inside this block, so it exists only when reply_ was built here
         // as well.
         reply1_ = new DecodeEngineInfo[REPLY1_TABLE_SIZE];
         for ( i = 0; i < REPLY1_TABLE_SIZE; i++ )
             reply1_[i] = new DecodeEngineInfo();

         i = 0;

         reply1_[i++].addElement("NW_FILE_LENGTH",          4, lw,  null,       false, 0, true, 0, 0);
         reply1_[i++].addElement("NW_CREATION_DATE",        2, df,  null,       false, 0, true, 0, 0);
         reply1_[i++].addElement("NW_LAST_ACCESS_DATE",     2, df,  null,       false, 0, true, 0, 0);
         reply1_[i++].addElement("NW_LAST_UPDATE_DATE",     2, df,  null,       false, 0, true, 0, 0);
         reply1_[i++].addElement("NW_LAST_UPDATE_TIME",     2, tf,  null,       false, 0, true, 0, 0);
         reply1_[i++].addElement("NW_OWNER_ID",             4, chh, null,       false, 0, true, 0, 0);
         reply1_[i++].addElement("NW_LAST_ARCHIVE_DATE",    2, df,  null,       false, 0, true, 0, 0);
         reply1_[i++].addElement("NW_LAST_ARCHIVE_TIME",    2, tf,  null,       false, 0, true, 0, 0);
         // i is not advanced because this is the last slot. A further row would run past the array
         // unless REPLY1_TABLE_SIZE grows.
         reply1_[i].addElement(null,                      56, null, null,       false, 0, false, 0, 0);	// unlabelled trailing bytes
      }

      i = 0;
      if (replySumm_ == null) {
         replySumm_ = new DecodeEngineInfo[REPLY_SUMM_TABLE_SIZE];
         for ( i = 0; i < REPLY_SUMM_TABLE_SIZE; i++ )
            replySumm_[i] = new DecodeEngineInfo();
      
         i = 0;
         replySumm_[i++].addElement(null, 2,  null, null, false, 0, false, 0, 0);
         // The summary formats only the file name. The runs before and after it are skipped
         // unlabelled.
         replySumm_[i++].addElement(null, 14, chz,  null, false, 0, false, 0, 0);
         replySumm_[i++].addElement(null, 78, null, null, false, 0, false, 0, 0);
      }
   }

  /*
	* public int decodeReply (<params>)
	*
	* Called when the decode must process data in the reply direction.
	* Type 3 decodes the full reply, type 4 the summary.
	*/

   public int decodeReply (int srcType,
                          ReqInfo riObj,
                          ByteArrayInputStream inStr,
                          int streamLen,
                          OutputBuffer outStr,
                          ResourceBundle rbMsgs,
                          ResourceBundle rbLabels,
                          Vector vDispStr,
                          Vector vStr,
                          int[] attribs,
                          int[] args) throws Exception {

      // Set the service name for this packet type.

      service_name = new String(rbMsgs.getString("NW_SCAN_FILE_INFORMATION"));

      // The base class result is returned for any other packet type.

      int offset = super.decodeReply(srcType, riObj, inStr, streamLen, outStr, rbMsgs, rbLabels, vDispStr, vStr, attribs, args);

      // Create an instance of the decode engine to handle the processing of the header.

      DecodeEngine de = new DecodeEngine();

      // Set an initialized offset marker
      int initOffset = 1;

      // For any other srcType the base class offset is returned unchanged.
      switch (srcType) {
         case 3:

            // Process the header decode mechanism.
            offset = de.processHeader(reply_, inStr, attribs, outStr, args, rbMsgs, rbLabels, vDispStr, srcType, initOffset);
            // A zero offset from any decoder means failure and is passed straight back without
            // decoding further.
            if (offset == 0)
               return 0;

            // Decode the extended file attributes that follow the first table.
            NWDispExtendedFileAttributes ntp = new NWDispExtendedFileAttributes("NW_FILE_EXECUTE_TYPE");
            // The stream is consumed in order, so this decode must run after reply_ and before
            // reply1_.
            if (ntp.decode(srcType, riObj, inStr, streamLen, outStr, rbMsgs, rbLabels, vDispStr, vStr, attribs, args, initOffset) == 0)
               return 0;

            // Decode the rest of the reply.
            offset = de.processHeader(reply1_, inStr, attribs, outStr, args, rbMsgs, rbLabels, vDispStr, srcType, initOffset);

            break;

         // The summary does not run the extended-attribute decoder; replySumm_ alone spans the
         // reply.
         case 4:

            // Decode the summary reply.
            offset = de.processHeader(replySumm_, inStr, attribs, outStr, args, rbMsgs, rbLabels, vDispStr, srcType, initOffset);
            break;

         default:
            break;
      }

      return offset;
   }


	/**
	 * public int decodeRequest (<params>)
	 *
	 * Called when the decode must process data in the request direction.
	 * Type 3 decodes the full request, type 4 the summary.
	 */

	public int decodeRequest (int srcType,
	                          ReqInfo riObj,
	                          ByteArrayInputStream inStr,
	                          int streamLen,
	                          OutputBuffer outStr,
	                          ResourceBundle rbMsgs,
	                          ResourceBundle rbLabels,
	                          Vector vDispStr,
	                          Vector vStr,
	                          int[] attribs,
	                          int[] args) throws Exception {

		// Set the service name for this packet type.

		service_name = new String(rbMsgs.getString("NW_SCAN_FILE_INFORMATION"));

		// The base class result is returned for any other packet type.
		int baseOffset = super.decodeRequest(srcType, riObj, inStr, streamLen, outStr, rbMsgs, rbLabels, vDispStr, vStr, attribs, args);

		// Create an instance of the decodeEngine to handle the processing of the header.

		DecodeEngine de = new DecodeEngine();

		// Offset marker flag passed to the decode engine.

		int initOffset = 1;

		DecodeEngineInfo[] deInfo = null;

		// Only srcType 3 and 4 select a table.
		switch (srcType) {
			case 3:

				deInfo = request_;

				break;

			case 4:

				deInfo = requestSumm_;

				break;

			default:

				return baseOffset;
		}

		// Process the request

		int offset = de.processHeader(deInfo, inStr, attribs, outStr, args, rbMsgs, rbLabels, vDispStr, srcType, initOffset);
		if (offset == 0)
			return 0;

		// Decode the file name that follows the header.
		UtilityIfc uSIP = new DispPascalString("NW_FILE_NAME", false);
		// The same labelled Pascal string decoder serves both the full and the summary type.
		if ((offset = uSIP.decode(srcType, riObj, inStr, streamLen, outStr, rbMsgs, rbLabels, vDispStr, vStr, attribs, args, initOffset)) == 0)
			return 0;

		return offset;

	}
}
