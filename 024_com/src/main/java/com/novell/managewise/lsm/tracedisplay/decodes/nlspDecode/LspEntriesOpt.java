/*
 * Decodes an NLSP option carrying a list of 16-byte LSP entries: a 2-byte remaining lifetime, an
 * 8-byte LSP ID, a 4-byte sequence number and a 2-byte checksum. It follows the same pattern as
 * ExtRoutesOpt. The entry count goes into row 0 of the table, processHeader decodes the entries,
 * and NlspDecode's shared byte count and offset are written back. Trailing bytes that do not make
 * a full entry are skipped.
 */
package com.novell.managewise.lsm.tracedisplay.decodes.nlspDecode;

import com.novell.managewise.lsm.tracedisplay.buffer.OutputBuffer;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.DecFormat;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.DecodeEngineInfo;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.HexFormat;

import java.io.ByteArrayInputStream;
import java.lang.reflect.InvocationTargetException;

public class LspEntriesOpt implements NLSPOptionIfc
{
   /**
    * The row widths 2, 8, 4 and 2 add up to this size.
    */
   private static final int NLSP_OPTION_LSPENTRY_SIZE = 16;

   private DecodeEngineInfo [] lspEntriesTbl_;

   private HexFormat hex_;
   private DecFormat dec_;

   public LspEntriesOpt ()
   {
      createLspEntriesTbl_ ();
   }

   private void createLspEntriesTbl_()
   {
      dec_ = new DecFormat();
      hex_ = new HexFormat();
      
      lspEntriesTbl_ = new DecodeEngineInfo [7];

      for (int cnt = 0; cnt < 7; cnt++)
      {
         lspEntriesTbl_ [cnt] = new DecodeEngineInfo();
      }

      // Row 0 gets the entry count from decodeOption on each call, so the same table is reused and
      // overwritten for every option.
      lspEntriesTbl_[0].addElement (null, -6, null, null, false, 0,
                                    false, 0, 1);
      
      lspEntriesTbl_[1].addElement (null, 0, null, null, false, 0,
                                    false, 0, 0);
      
      lspEntriesTbl_[2].addElement ("NLSP_FULL_SEPARATOR", 0, null, null,
                                    false, 0, true, 0, 0);

      lspEntriesTbl_[3].addElement ("NLSP_FULL_REMAININGLIFETIME", 2, dec_, null,
                                    false, 0, true, 0, 0);

      lspEntriesTbl_[4].addElement ("NLSP_FULL_LSPID", 8, hex_, null,
                                    false, 0, true, 0, 0);

      lspEntriesTbl_[5].addElement ("NLSP_FULL_SEQNUMBER", 4, dec_, null,
                                    false, 0, true, 0, 0);

      lspEntriesTbl_[6].addElement ("NLSP_FULL_CHECKSUM", 2, hex_, null,
                                    false, 0, true, 0, 0);
   }

   public int decodeOption (ByteArrayInputStream stream,
                            OutputBuffer buffer,
                            int optLen)
          throws IllegalAccessException, InvocationTargetException
   {

      // Example: optLen 40 gives 2 entries and a remainder of 8; optLen 10 gives 0 entries and a
      // remainder of 10.
      lspEntriesTbl_[0].valueIndent = optLen/NLSP_OPTION_LSPENTRY_SIZE;
      
      int remainder = optLen % NLSP_OPTION_LSPENTRY_SIZE;

      // With no whole entry, only the partial bytes are skipped and 1 is returned; an optLen of 0
      // reaches processHeader instead, with a count of 0.
      if (remainder != 0 && lspEntriesTbl_[0].valueIndent == 0)
      {
         long actual_skip;
         actual_skip = stream.skip (remainder);

         NlspDecode.decodedByteCnt__ += actual_skip;
         
         return 1;
      }
      else
      {
         // One-element arrays pass the shared counters in and carry processHeader's updated values
         // back out.
         int[] dBC = new int [1];
         int[] offCnt = new int [1];
         dBC[0] = NlspDecode.decodedByteCnt__;
         offCnt[0] = NlspDecode.decOffset__;
         int rvalue = NlspDecode.DE__.processHeader (lspEntriesTbl_,
                                                     stream,
                                                     dBC /* byte count */,
                                                     buffer,
                                                     offCnt /* offset count */,
                                                     NlspDecode.nlspResource__,
                                                     NlspDecode.cmnRsrc__,
                                                     NlspDecode.layerInfo__,
                                                     NlspDecode.decodeMode__,
                                                     2
                                                    );
         NlspDecode.decOffset__ = offCnt[0];
         NlspDecode.decodedByteCnt__ = dBC[0];

         // Leftover bytes are skipped only after a result of 1; for optLen 40 the 8 bytes after
         // the two entries are skipped.
         if (rvalue == 1 && remainder != 0)
         {
            long actual_skip = stream.skip (remainder);

            NlspDecode.decodedByteCnt__ += actual_skip;

            return 1;
         }
         return rvalue;
      }
   }
   
   /**
    * Returns 0 for positive multiples of 16, such as 32, and -1 for 0 or 40.
    */
   public int verifyOptLen_ (int length_value)
   {
      if (length_value <= 0 || length_value % NLSP_OPTION_LSPENTRY_SIZE != 0)
         return -1;
      else
         return 0;
   }
}
