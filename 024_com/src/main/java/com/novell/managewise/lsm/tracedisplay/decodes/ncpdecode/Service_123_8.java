/*
 * Decodes one NCP service's request and reply into trace output, with the reply reporting CPU
 * details. The constructor builds the field tables once per instance: a full and a summary table
 * for the request, and the same pair for the reply. Each decode method sets the service name and
 * runs the base setup. It then passes the full table for output type 3, or the summary table for
 * type 4, to DecodeEngine.processHeader. Reply decoding runs a sub-header table from NW123Tables,
 * then the reply table, then three DispCString displays, and returns 0 as soon as any step yields
 * 0.
 */
package com.novell.managewise.lsm.tracedisplay.decodes.ncpdecode;

import com.novell.managewise.lsm.tracedisplay.buffer.OutputBuffer;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.DecByteFormat;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.DecFormat;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.DecodeEngine;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.DecodeEngineInfo;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.FlagLongLoHiFormat;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.HexLongFormat;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.LongLoHiFormat;
import com.novell.managewise.lsm.tracedisplay.decodes.ncpdecode.utilities.DispCString;
import com.novell.managewise.lsm.tracedisplay.decodes.ncpdecode.utilities.NW123Tables;
import com.novell.managewise.lsm.tracedisplay.decodes.ncpdecode.utilities.NWMaps;

import java.io.ByteArrayInputStream;
import java.util.ResourceBundle;
import java.util.Vector;

public class Service_123_8 extends Service
{

   /**
    * The request fields add up to this width: 1 + 2 + 1 + 4 = 8 bytes, the same width the request
    * summary element covers.
    */
   private static final int REQUEST_HDR_SIZE = 8;
   private static final int REQ_TABLE_SIZE = 4;

   private static final int REPLY_HDR_SIZE = 32;
   private static final int REPLY_TABLE_SIZE = 8;

   /**
    * Each array slot holds one DecodeEngineInfo with exactly one element, so the slot order is the
    * order fields are read and printed.
    */
   private DecodeEngineInfo[] request_ = null;
   private DecodeEngineInfo[] reply_ = null;
   private DecodeEngineInfo[] requestSumm_ = null;
   private DecodeEngineInfo[] replySumm_ = null;

   public Service_123_8()
   {

      // These formatter instances are shared by every element that names them rather than created
      // per field.
      DecFormat form = new DecFormat();
      DecByteFormat byteFormat = new DecByteFormat();
      LongLoHiFormat llhf = new LongLoHiFormat();
      HexLongFormat hf = new HexLongFormat();
      FlagLongLoHiFormat fhf = new FlagLongLoHiFormat();

      int deIndex = 0;

      if (request_ == null)
      {
         request_ = new DecodeEngineInfo[REQ_TABLE_SIZE];

         for (int i = 0; i < REQ_TABLE_SIZE; i++)
         {
            request_[i] = new DecodeEngineInfo();
         }
         deIndex = 0;
         // Arguments are the bundle key for the label, the byte width, the formatter and an
         // optional value map; the seventh argument is true on every element except the last of
         // each table.
         request_[deIndex++].addElement(
            "NW_FUNCTION_CODE", 1, form,
            null, false, 0, true, 0, 0);
         request_[deIndex++].addElement(
            "NW_SUBFUNCTION_LEN", 2, form,
            null, false, 0, true, 0, 0);
         request_[deIndex++].addElement(
            "NW_SUBFUNCTION_CODE", 1, form,
            null, false, 0, true, 0, 0);
         // The requested CPU number is the last request field, read as a 4-byte low-high long.
         request_[deIndex++].addElement(
            "NW_CPU_NUMBER", 4, llhf,
            null, false, 0, false, 0, 0);
      }

      if (requestSumm_ == null)
      {
         requestSumm_ = new DecodeEngineInfo[1];

         for (int i = 0; i < 1; i++)
         {
            requestSumm_[i] = new DecodeEngineInfo();
         }

         // We don't even have a message table out there
         // so we always treat this as a dump
         requestSumm_[0].addElement(
            null, 8, null,
            null, false, 0, false, 0, 0);
      }


      if (reply_ == null)
      {
         deIndex = 0;
         reply_ = new DecodeEngineInfo[REPLY_TABLE_SIZE];

         for (int i = 0; i < REPLY_TABLE_SIZE; i++)
         {
            reply_[i] = new DecodeEngineInfo();
         }

         // The reply table holds eight 4-byte fields, so 8 × 4 = 32 bytes, which matches
         // REPLY_HDR_SIZE and the reply summary width.
         reply_[deIndex++].addElement(
            "NW_NUMBER_OF_CPUS", 4, llhf,
            null, false, 0, true, 0, 0);
         reply_[deIndex++].addElement(
            "NW_WE_OWN_THE_PAGE_TABLES_FLAG", 4, hf,
            null, false, 0, true, 0, 0);
         reply_[deIndex++].addElement(
            "NW_CPU_TYPE_FLAG", 4, hf,
            null, false, 0, true, 0, 0);
         reply_[deIndex++].addElement(
            "NW_NUMERIC_COPROCESSOR_FLAG", 4, hf,
            null, false, 0, true, 0, 0);
         // Bus type is printed in decimal and looked up in NWMaps.BusType, while the three flags
         // after it are printed in hex and mapped through NWMaps.YesNo.
         reply_[deIndex++].addElement(
            "NW_BUS_TYPE_FLAG", 4, form,
            NWMaps.BusType, false, 0, true, 0, 0);
         reply_[deIndex++].addElement(
            "NW_IO_ENGINE_FLAG", 4, hf,
            NWMaps.YesNo, false, 0, true, 0, 0);
         reply_[deIndex++].addElement(
            "NW_FS_ENGINE_FLAG", 4, hf,
            NWMaps.YesNo, false, 0, true, 0, 0);
         reply_[deIndex++].addElement(
            "NW_NON_DEDICATED_FLAG", 4, hf,
            NWMaps.YesNo, false, 0, false, 0, 0);

      }

      if (replySumm_ == null)
      {
         replySumm_ = new DecodeEngineInfo[1];

         for (int i = 0; i < 1; i++)
         {
            replySumm_[i] = new DecodeEngineInfo();
         }

         // We don't even have a message table out there
         // so we always treat this as a dump
         replySumm_[0].addElement(
            null, 32, null,
            null, false, 0, false, 0, 0);
      }
   }



   public int decodeReply(int outputType,ReqInfo reqData,
                        ByteArrayInputStream byteStream,
                        int nBytes,
                        OutputBuffer bufferStream,
                        ResourceBundle pBundle,
                        ResourceBundle pFileBundle,
                        Vector pPacketNbrStream,
                        Vector pTickStream,
                        int[] pPacketTypes,
                        int[] pReplySize
                        ) throws Exception
   {
     // ResourceBundle.getString throws MissingResourceException if the key is absent, so a missing
     // key aborts the decode before any output.
     service_name = new String(pBundle.getString("NW_CPU_INFORMATION"));

      // call base class to take care of setup
      super.decodeReply(outputType,reqData,byteStream,nBytes,bufferStream,
                     pBundle,pFileBundle, pPacketNbrStream,
                     pTickStream, pPacketTypes, pReplySize  );

      int nDec = 1;


      // decode the nDec header
      DecodeEngine te = new DecodeEngine();
      DecodeEngineInfo[] de = null;

      // A reply begins with a sub-header from NW123Tables in both views, and it is decoded before
      // the service's own fields.
      switch(outputType)
      {
         case 3 :
            de = NW123Tables.subHeader1Full_;
            break;
         case 4 :
            de = NW123Tables.subHeader1Summ_;
            break;
      }

      // going to use decodeEngine to decode this header
      if (te.processHeader(de,byteStream,
         pPacketTypes, bufferStream,
         pReplySize, pBundle,
         pFileBundle, pTickStream,
         outputType, nDec) == 0)
      {
         // A zero result means the sub-header could not be decoded, so nothing further is read.
         return 0;
      }

      switch(outputType)
      {
         case 3 :
            de = reply_;
            break;
         case 4 :
            de = replySumm_;
            break;
      }

      // This call handles the fixed 32-byte block that follows the sub-header.
      if (te.processHeader(de,byteStream,
         pPacketTypes, bufferStream,
         pReplySize, pBundle,
         pFileBundle, pTickStream,
         outputType, nDec) == 0)
      {
         return 0;
      }

      // Use some tricks to display this information
      DispCString stringdisp = new DispCString("NW_CPU");
      int numread = 0;

      numread = stringdisp.decode(outputType,reqData,byteStream,
         nBytes,bufferStream,
         pBundle,pFileBundle,
         pPacketNbrStream,
         pTickStream,
         pPacketTypes,pReplySize,nDec);
      // A zero count from any string ends the reply decode and is passed back unchanged.
      if (numread == 0)
      {
         return numread;
      }

      stringdisp = new DispCString("NW_NUMERIC_COPROCESSOR_PRES_NOT_PRES");
      numread = stringdisp.decode(outputType,reqData,byteStream,
         nBytes,bufferStream,
         pBundle,pFileBundle,
         pPacketNbrStream,
         pTickStream,
         pPacketTypes,pReplySize,nDec);
      if (numread == 0)
      {
         return numread;
      }

      stringdisp = new DispCString("NW_BUS");
      numread = stringdisp.decode(outputType,reqData,byteStream,
         nBytes,bufferStream,
         pBundle,pFileBundle,
         pPacketNbrStream,
         pTickStream,
         pPacketTypes,pReplySize,nDec);
      if (numread == 0)
      {
         return numread;
      }

      // On success the method returns the count from the bus string alone, not a total across the
      // three strings.
      return numread;

   }

   public int decodeRequest(int outputType,ReqInfo reqData,
                        ByteArrayInputStream byteStream,
                        int nBytes,
                        OutputBuffer bufferStream,
                        ResourceBundle pBundle,
                        ResourceBundle pFileBundle,
                        Vector pPacketNbrStream,
                        Vector pTickStream,
                        int[] pPacketTypes,
                        int[] pReplySize
                        ) throws Exception
   {
     service_name = new String(pBundle.getString("NW_CPU_INFORMATION"));

      // call base class to take care of setup
      super.decodeRequest(outputType,reqData,byteStream,nBytes,bufferStream,pBundle,
         pFileBundle, pPacketNbrStream,
         pTickStream, pPacketTypes, pReplySize  );

      int nDec = 1;

      // decode the nDec header
      DecodeEngine te = new DecodeEngine();

      // Requests have no sub-header, so only the service's own request table is applied.
      DecodeEngineInfo[] de = null;

      // going to use decodeEngine to decode this header

      switch(outputType)
      {
         case 3 :
            de = request_;
            break;
         case 4 :
            de = requestSumm_;
            break;
      }


      // The engine's result is returned directly, so a zero here signals a failed request decode
      // to the caller.
      return te.processHeader(de,byteStream,
         pPacketTypes, bufferStream,
         pReplySize, pBundle,
         pFileBundle, pTickStream,
         outputType, nDec);
   }
}
