/*
 * Decodes the AFP FPGetForkParms request and reply into an OutputBuffer through DecodeEngine
 * tables. There is a full table for callStructNo 3 and a summary table for any other value, and
 * both are built together on first use and then kept. The reply decode peeks at the two-byte file
 * bitmap and rewinds, then decodes that bitmap as the header. Next it decodes a parameter table
 * that AFPBitMaps.fillFileTable builds from the bitmap, and then runs the shared AFP offset
 * handler from the position before that table. Requests are a single header pass over a fixed
 * five-byte table.
 */
package com.novell.managewise.lsm.tracedisplay.decodes.afpdecode;

import com.novell.managewise.lsm.tracedisplay.buffer.OutputBuffer;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.DecFormat;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.DecodeEngine;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.DecodeEngineInfo;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.FlagFormat;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.HByteFormat;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.Mappings;

import java.io.ByteArrayInputStream;
import java.util.ResourceBundle;
import java.util.Vector;

/**
 * Decode tables for the AFP FPGetForkParms request and reply.
 */
public class  FPGetForkParms implements AFPCallsIfc{
   /** keeps track of the tables for request decoding */
   DecodeEngineInfo [] summRqTable_ = null;
   /** keeps track of the tables for request decoding */
   DecodeEngineInfo [] fullRqTable_ = null;
   /** keeps track of the tables for reply decoding */
   DecodeEngineInfo [] summRpTable_ = null;
   /** keeps track of the tables for reply decoding */
   DecodeEngineInfo [] fullRpTable_ = null;

   /**
    * Returns the first result other than 1 from the two engine passes, or else the offset
    * handler's result.
    */
   public int decodeReply(ByteArrayInputStream bufferIn, int [] offset, OutputBuffer bufferOut, int [] stdPacketOffset,
                          ResourceBundle tracelc, ResourceBundle lc,
                          int callStructNo, Vector errCtrl, int state) throws Exception{

      // Read the file bitmap ahead of the header.
      byte[] bitFil = null;

      // Peeks only when at least two bytes remain beyond the state count.
      if (bufferIn.available() - state >= 2)
      {
         bitFil = new byte[2];
         bufferIn.read(bitFil,0,2);
      }

      // Rewinds to the stream's mark so the header pass reads the bitmap again as its AFPBITMAP
      // field.
      bufferIn.reset();

      // fillRpTable fills both reply tables.
      DecodeEngineInfo[] table = null;

      // fillRpTable builds both reply tables, whichever one is missing.
      if (callStructNo == 3)
      {
         if (fullRpTable_ == null)
            fillRpTable();
         table = fullRpTable_;
      }
      else
      {
         if (summRpTable_ == null)
            fillRpTable();
         table = summRpTable_;
      }

      // Process full header
      DecodeEngine engine = new DecodeEngine();
      int result = engine.processHeader(table, bufferIn, offset, bufferOut,
                              stdPacketOffset, tracelc,lc, errCtrl,
                              callStructNo, 1);
      // A failed header stops here; the offset handler was not used, so there is nothing to reset.
      if (result != 1)
         return(result);

      // Stays 0 for summary output; the offset handler gets bitFlags + 1, so 1 for summary and 2
      // for full.
      int bitFlags = 0;
      // file parms
      if (callStructNo == 3)
      {
         bitFlags = 1;
         // Only file parameters apply to a fork, so no flag byte is checked here, unlike the
         // file/directory reply.
         table = AFPBitMaps.fillFileTable("FILE_PARAMS", bitFil, 1, callStructNo);
      }
      else
         table = AFPBitMaps.fillFileTable(null, bitFil, 0, callStructNo);

      // Set for offset to return to
      int[] offsetHold = {offset[0]};

      // Process table
      result = engine.processHeader(table, bufferIn, offset, bufferOut,
                              stdPacketOffset, tracelc,lc, errCtrl,
                              callStructNo, bitFlags);

      // offsetHold is the offset from before the parameter pass. The shared handler is reset on
      // failure as well, so nothing from this reply leaks into the next one.
      if (result != 1)
      {
         // Reset the offset handler and return
         AFPDefines.AFP_OFFSET_HANDLER.reset();
         return(result);
      }

      // Offset handler
      result = AFPDefines.AFP_OFFSET_HANDLER.decode(offsetHold[0],bufferIn, offset, bufferOut,
                                                    stdPacketOffset, tracelc,lc, callStructNo,
                                                    errCtrl, state, bitFlags + 1);
      // Reset the offset handler.
      AFPDefines.AFP_OFFSET_HANDLER.reset();
      return(result);
   }

   /**
    * A single header pass over a fixed table; the request needs nothing from a bitmap.
    */
   public int decodeRequest(ByteArrayInputStream bufferIn, int [] offset, OutputBuffer bufferOut, int [] stdPacketOffset,
                            ResourceBundle tracelc, ResourceBundle lc, int callStructNo,
                            Vector errCtrl, int state) throws Exception{

      // fillRqTable fills both request tables.
      DecodeEngineInfo[] table = null;

      if (callStructNo == 3)
      {
         if (fullRqTable_ == null)
            fillRqTable();
         table = fullRqTable_;
      }
      else
      {
         if (summRqTable_ == null)
            fillRqTable();
         table = summRqTable_;
      }

      return(new DecodeEngine().processHeader(table, bufferIn, offset, bufferOut,
                                   stdPacketOffset, tracelc,lc, errCtrl,
                                     callStructNo, 1));
   }

   /**
    * Fills in the reply tables with the appropriate information.
    */
   private void fillRpTable()
   {
      int i = 0;
      int tempSize = 1;
      // Both reply tables hold one element, so the same size is used for each.
      int moreSize = 1;

      fullRpTable_ = new DecodeEngineInfo[tempSize];

      for (i=0; i < tempSize;i++)
         fullRpTable_[i] = new DecodeEngineInfo();

      FlagFormat flf = new FlagFormat(3);
      Mappings fileMap = AFPMaps.fillFileFlag();

      i = 0;
      // The full reply header is just the two-byte file bitmap, shown through the file flag
      // mappings.
      fullRpTable_[i++].addElement	("AFPBITMAP", 2, flf, fileMap,
                                       false, 0, false,
                                       0, 0);

      // The summary reply element skips the same two bytes unnamed, so the parameter pass starts
      // at the same offset in both modes.
      summRpTable_ = new DecodeEngineInfo[moreSize];
      for (i=0; i < moreSize; i++)
         summRpTable_[i] = new DecodeEngineInfo();

      // Fill in some of the summ table
      i = 0;

      // File bit map.
      summRpTable_[i++].addElement	(null, 2, null, (Mappings)null,
                                       false, 0, false,
                                       0, 0);

   }

   /**
    * Fills in the request tables with the appropriate information.
    */
   private void fillRqTable()
   {
      int i = 0;
      // The full request is 1 + 2 + 2 = 5 bytes: unused byte, fork reference number, file bitmap.
      int tempSize = 3;

      fullRqTable_ = new DecodeEngineInfo[tempSize];

      for (i=0;i<tempSize;i++)
         fullRqTable_[i] = new DecodeEngineInfo();

      HByteFormat hbf = new HByteFormat();
      DecFormat df = new  DecFormat();
      FlagFormat flf = new FlagFormat(3);
      Mappings fileMap = AFPMaps.fillFileFlag();

      i = 0;
      // Unused
      fullRqTable_[i++].addElement	("AFPUNUSED", 1, hbf,(Mappings)null,
                                     false, 0, true,
                                     0, 0);

      // Handle
      fullRqTable_[i++].addElement	("AFPOFORKREFNUM", 2,df,(Mappings)null,
                                     false, 0, false,
                                     0, 0);

      // Bit map
      fullRqTable_[i++].addElement	("AFPFILEBITMAP", 2, flf, fileMap,
                                     false, 0, true,
                                     0, 0);

      i = 0;

      // The summary request also has three entries covering the same 5 bytes, but it names only
      // the fork number, as AFPSUMMFORK.
      tempSize = 3;
      summRqTable_ = new DecodeEngineInfo[tempSize];
      for (i=0; i < tempSize; i++)
         summRqTable_[i] = new DecodeEngineInfo();

      // Fill in some of the summ table
      i = 0;

      // unused
      summRqTable_[i++].addElement	(null, 1,null,(Mappings)null,
                                     false, 0, false,
                                     0, 0);

      // handle
      summRqTable_[i++].addElement	("AFPSUMMFORK", 2,df,(Mappings)null,
                                     false, 0, false,
                                     0, 0);

      // Skips the two-byte file bitmap, which the summary does not show.
      summRqTable_[i++].addElement	(null, 2,null,(Mappings)null,
                                     false, 0, false,
                                     0, 0);

   }
}
