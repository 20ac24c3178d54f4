/*
 * Decodes the AFP FPGetFileDirParms request and reply into an OutputBuffer by handing DecodeEngine
 * tables of field descriptors. Each direction has a full table, used when callStructNo is 3, and a
 * summary table for any other value. One fill method builds both tables of a direction the first
 * time either is asked for, and this instance keeps them for later calls. The reply decode peeks
 * at the bitmaps and flags byte and rewinds. It then decodes the fixed header, then a parameter
 * table that AFPBitMaps builds from the file or directory bitmap, and last runs the shared AFP
 * offset handler.
 */
package com.novell.managewise.lsm.tracedisplay.decodes.afpdecode;

import com.novell.managewise.lsm.tracedisplay.buffer.OutputBuffer;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.CharFormat;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.DecFormat;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.DecodeEngine;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.DecodeEngineInfo;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.FlagFormat;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.HByteFormat;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.HexFormat;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.Mappings;

import java.io.ByteArrayInputStream;
import java.util.ResourceBundle;
import java.util.Vector;

/**
 * Decode tables for the AFP FPGetFileDirParms request and reply.
 */
public class  FPGetFileDirParms implements AFPCallsIfc{
   /** keeps track of the tables for request decoding */
   DecodeEngineInfo [] summRqTable_ = null;
   /** keeps track of the tables for request decoding */
   DecodeEngineInfo [] fullRqTable_ = null;
   /** keeps track of the tables for reply decoding */
   DecodeEngineInfo [] summRpTable_ = null;
   /** keeps track of the tables for reply decoding */
   DecodeEngineInfo [] fullRpTable_ = null;

   /**
    * Works in three passes that must run in this order: the fixed header, then the bitmap-driven
    * parameter table, then the offset handler. It returns the first result other than 1, or else
    * the offset handler's result.
    */
   public int decodeReply(ByteArrayInputStream bufferIn, int [] offset, OutputBuffer bufferOut, int [] stdPacketOffset,
                          ResourceBundle tracelc, ResourceBundle lc,
                          int callStructNo, Vector errCtrl, int state) throws Exception{

      // Read the bitmaps and flags ahead of the header.
      byte[] bitFil = null;
      byte[] bitDir = null;
      byte[] flags = null;

      // The five bytes are the file bitmap (2), the directory bitmap (2) and the flags byte (1),
      // in the same order as the full reply table. The state bytes are held back from the
      // available count, so with 7 bytes available and a state of 2 the peek still runs.
      if (bufferIn.available() - state >= 5)
      {
         bitFil = new byte[2];
         bufferIn.read(bitFil,0,2);
         bitDir = new byte[2];
         bufferIn.read(bitDir,0,2);
         flags = new byte[1];
         bufferIn.read(flags,0,1);
      }

      // Rewinds to the stream's mark so the header pass reads these same five bytes again as
      // decoded fields; without it the header would start five bytes late.
      bufferIn.reset();

      // fillRpTable fills both reply tables.
      DecodeEngineInfo[] table = null;

      // Whichever table is missing, fillRpTable builds both, so the other reply table is ready for
      // later calls too.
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
      // The header pass always gets flags 1, for summary as well as full output, unlike the
      // parameter pass below.
      int result = engine.processHeader(table, bufferIn, offset, bufferOut,
                              stdPacketOffset, tracelc,lc, errCtrl,
                              callStructNo, 1);
      // Any result other than 1 stops the decode before the parameter table and goes straight back
      // to the caller. Otherwise the high bit of the peeked flags byte picks the table: a flags
      // byte of 0x80 gives directory parms from bitDir, and 0x00 gives file parms from bitFil.
      if (result != 1)
         return(result);

      // File or directory flag
      if ((flags[0] & 0x80) == 0x80)
      {
         // Directory parms
         if (callStructNo == 3)
            table = AFPBitMaps.fillDirTable("DIR_PARAMS", bitDir, 1, callStructNo);
         else
            table = AFPBitMaps.fillDirTable(null, bitDir, 0, callStructNo);
      }
      else
      {
         // file parms
         if (callStructNo == 3)
            table = AFPBitMaps.fillFileTable("FILE_PARAMS", bitFil, 1, callStructNo);
         else
            table = AFPBitMaps.fillFileTable(null, bitFil, 0, callStructNo);
      }

      // Set for offset to return to
      int[] offsetHold = {offset[0]};

      // bitFlags is 1 for full output and 0 for summary; the offset handler below gets bitFlags +
      // 1, so 2 or 1.
      int bitFlags = 0;
      if (callStructNo == 3)
         bitFlags = 1;

      // Process table
      result = engine.processHeader(table, bufferIn, offset, bufferOut,
                              stdPacketOffset, tracelc,lc, errCtrl,
                              callStructNo, bitFlags);

      // offsetHold kept the stream offset from before the parameter pass, so the offset handler
      // can work relative to the start of the parameter block. On failure the shared handler is
      // still reset before returning, so nothing it gathered carries into the next decode.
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
      // The handler is reset on this path too, after its decode has run.
      return(result);
   }

   /**
    * Requests have no bitmap-driven part, so one header pass over a fixed table is the whole
    * decode.
    */
   public int decodeRequest(ByteArrayInputStream bufferIn, int [] offset, OutputBuffer bufferOut, int [] stdPacketOffset,
                            ResourceBundle tracelc, ResourceBundle lc, int callStructNo,
                            Vector errCtrl, int state) throws Exception{

      // fillRqTable fills both request tables.
      DecodeEngineInfo[] table = null;

      // fillRqTable builds both request tables, so one null check is enough.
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
      // The full reply table reads 2 + 2 + 1 + 1 = 6 bytes: the two bitmaps, the flags byte and
      // one unused byte.
      int tempSize = 4;
      fullRpTable_ = new DecodeEngineInfo[tempSize];

      int i = 0;
      for (i=0; i < tempSize;i++)
         fullRpTable_[i] = new DecodeEngineInfo();

      HByteFormat hbf = new HByteFormat();
      FlagFormat flf = new FlagFormat(3);
      Mappings fileMap = AFPMaps.fillFileFlag();
      Mappings dirMap = AFPMaps.fillDirFlag();
      Mappings fdMap = AFPMaps.fillFileDirFlag();

      i = 0;
      fullRpTable_[i++].addElement	("AFPFILEBITMAP", 2, flf, fileMap,
                                       false, 0, true,
                                       0, 0);

      fullRpTable_[i++].addElement	("AFPDIRECTORYBITMAP", 2, flf, dirMap,
                                       false, 0, true,
                                       0, 0);

      fullRpTable_[i++].addElement	("AFPFLAGS", 1, flf, fdMap,
                                       false, 0, true,
                                       0, 0);

      fullRpTable_[i++].addElement	("AFPUNUSED", 1, hbf, (Mappings)null,
                                       false, 0, false,
                                       0, 0);

      // The summary reply table is one unnamed 6-byte element with no format, matching the six
      // bytes of the full table so that both leave the stream at the same point for the parameter
      // pass.
      tempSize = 1;
      summRpTable_ = new DecodeEngineInfo[tempSize];
      for (i=0; i < tempSize; i++)
         summRpTable_[i] = new DecodeEngineInfo();

      // Fill in some of the summ table
      i = 0;

      // Skip the bitmaps, flags and unused byte.
      summRpTable_[i++].addElement	(null, 6, null, (Mappings)null,
                                       false, 0, false,
                                       0, 0);

   }

   /**
    * Fills in the request tables with the appropriate information.
    */
   private void fillRqTable()
   {
      int i = 0;
      // Ten entries; index 9 is the AFP_VAL string that the Pascal length entry refers to.
      int tempSize = 10;

      fullRqTable_ = new DecodeEngineInfo[tempSize];

      // Every entry must exist before any addElement call, because entry 8 is built with a
      // reference to fullRqTable_[9]; without this loop that reference would be null.
      for (i=0;i<tempSize;i++)
         fullRqTable_[i] = new DecodeEngineInfo();

      HByteFormat hbf = new HByteFormat();
      DecFormat df = new  DecFormat();
      HexFormat hf = new HexFormat();
      FlagFormat flf = new FlagFormat(3);
      CharFormat cf = new CharFormat();

      Mappings fileMap = AFPMaps.fillFileFlag();
      Mappings dirMap = AFPMaps.fillDirFlag();
      Mappings ptMap =AFPMaps.fillPathEnum();

      // The fixed fields sum to 1 + 2 + 4 + 2 + 2 + 1 = 12 bytes before the path name entry.
      i = 0;
      // Unused
      fullRqTable_[i++].addElement	("AFPUNUSED", 1, hbf,(Mappings)null,
                                     false, 0, true,
                                     0, 0);

      // Volume ID
      fullRqTable_[i++].addElement	("AFPVOLUMEID", 2, df,(Mappings)null,
                                     false, 0, true,
                                     0, 0);

      // File or directory id
      fullRqTable_[i++].addElement	("AFPDIRECTORYID", 4, hf,(Mappings)null,
                                     false, 0, true,
                                     0, 0);

      // File bit map.
      fullRqTable_[i++].addElement	("AFPFILEBITMAP", 2, flf, fileMap,
                                     false, 0, true,
                                     0, 0);

      // Directory bit map.
      fullRqTable_[i++].addElement	("AFPDIRECTORYBITMAP", 2, flf, dirMap,
                                     false, 0, true,
                                     0, 0);

      // Path type
      fullRqTable_[i++].addElement	("AFPPATHTYPE", 1, df,ptMap,
                                     false, 0, true,
                                     0, 0);


      // Path name
      fullRqTable_[i++].addElement	("AFPPATHNAME", -9,null,(Mappings)null,
                                     false, 1, false,
                                     0, 1);

      // Set the point at the appropriate place.
      fullRqTable_[i++].addElement	(null, 0,null,(Mappings)null,
                                         false, 0, true,
                                         1, 0);

      // Pascal length
      fullRqTable_[i++].addElement	("AFP_LEN", 1,new AfpLengthOfStringFormat(fullRqTable_[9], (byte)3, false),(Mappings)null,
                                     false, 0, true,
                                     0, 0);

      // Pascal string
      fullRqTable_[i++].addElement	("AFP_VAL", 0,cf,(Mappings)null,
                                     false, 0, false,
                                     0, 0);

      i = 0;

      // Seven entries; index 6 is the AFP_SC string passed to the length entry at index 5.
      tempSize = 7;
      summRqTable_ = new DecodeEngineInfo[tempSize];
      for (i=0; i < tempSize; i++)
         summRqTable_[i] = new DecodeEngineInfo();

      // Fill in some of the summ table
      i = 0;

      // Skip the unused byte
      summRqTable_[i++].addElement	(null, 1,null,(Mappings)null,
                                     false, 0, false,
                                     0, 0);

      // Vol id
      summRqTable_[i++].addElement	("AP_SC_VOLID_EQ", 2,df,(Mappings)null,
                                     false, 0, false,
                                     0, 0);

      // Skips 9 bytes: directory ID (4), both bitmaps (2 + 2) and path type (1). With the 1 and 2
      // bytes before it, the summary covers the same 12 bytes as the full table.
      summRqTable_[i++].addElement	(null, 9,null,(Mappings)null,
                                     false, 0, false,
                                     0, 0);

      // Path offset
      summRqTable_[i++].addElement	(null, -6,null,(Mappings)null,
                                         false, 1, false,
                                         0, 1);

      // Set the point at the appropriate place.
      summRqTable_[i++].addElement	(null, 0,null,(Mappings)null,
                                         false, 0, true,
                                         1, 0);

      // Pascal length
      summRqTable_[i++].addElement	(null, 1,new AfpLengthOfStringFormat(summRqTable_[6], (byte)4, false),(Mappings)null,
                                     false, 0, false,
                                     0, 0);

      // Pascal string
      summRqTable_[i++].addElement	("AFP_SC", 0,cf,(Mappings)null,
                                     false, 0, false,
                                     0, 0);
   }
}
