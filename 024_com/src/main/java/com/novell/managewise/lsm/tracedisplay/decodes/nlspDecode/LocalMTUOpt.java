/*
 * Decodes an NLSP local MTU option whose value is a single 4-byte decimal field. decodeOption
 * compares the option length with 4. A shorter option is skipped whole and reported as 1.
 * Otherwise the one-row table goes through NlspDecode.DE__.processHeader and any surplus bytes are
 * skipped afterwards, keeping NlspDecode's shared byte count and text offset in step.
 */
package com.novell.managewise.lsm.tracedisplay.decodes.nlspDecode;

import com.novell.managewise.lsm.tracedisplay.buffer.OutputBuffer;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.DecFormat;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.DecodeEngineInfo;

import java.io.ByteArrayInputStream;
import java.lang.reflect.InvocationTargetException;

public class LocalMTUOpt implements NLSPOptionIfc
{
   private static final int NLSP_OPTION_LOCALMTU_SIZE = 4;

   private DecodeEngineInfo [] localMTUTbl_;

   private DecFormat dec_;

   public LocalMTUOpt ()
   {
      createLocalMTUTbl_ ();
   }

   private void createLocalMTUTbl_()
   {
      dec_ = new DecFormat();
      
      localMTUTbl_ = new DecodeEngineInfo [1];

      localMTUTbl_[0] = new DecodeEngineInfo();

      localMTUTbl_[0].addElement ("NLSP_FULL_LOCALMTU", 4, dec_, null,
                                  false, 0, false,
                                  0,
                                  0);
   }

   public int decodeOption (ByteArrayInputStream stream,
                            OutputBuffer buffer,
                            int optLen)
          throws IllegalAccessException, InvocationTargetException
   {
      // Difference between the option length and the expected size.
      int remainder = 0;

      // Example: optLen 6 gives a remainder of 2, optLen 3 gives -1, and optLen 4 leaves 0.
      if (optLen != NLSP_OPTION_LOCALMTU_SIZE)
         remainder = optLen - NLSP_OPTION_LOCALMTU_SIZE;

      // Only a negative remainder, meaning an option shorter than 4 bytes, lands here; all optLen
      // bytes are skipped, not just the shortfall.
      if (remainder != 0 && remainder < 0)
      {
         // Not sufficient bytes. Indicate error
         long actual_skip = stream.skip (optLen);
         
         NlspDecode.decodedByteCnt__ += actual_skip;
         
         buffer.decoded_length = NlspDecode.decodedByteCnt__ ;
         
         return 1;
      }
      else
      {
         // One-element arrays let processHeader return the updated byte count and offset, which
         // are written back to NlspDecode right after the call.
         int[] dBC = new int [1];
         int[] offCnt = new int [1];
         dBC[0] = NlspDecode.decodedByteCnt__;
         offCnt[0] = NlspDecode.decOffset__;
         int rvalue = NlspDecode.DE__.processHeader (localMTUTbl_,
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
      
         // Surplus bytes past the 4-byte value are skipped only when processHeader returns 1; for
         // optLen 6 that is 2 bytes.
         if (rvalue == 1 && remainder != 0)
         {
            long actual_skip = stream.skip (remainder);
            
            NlspDecode.decodedByteCnt__ += actual_skip;
            
            buffer.decoded_length = NlspDecode.decodedByteCnt__;
            
            return 1;
         }
      
         return rvalue;
      }
   }

   /**
    * Only a length of exactly 4 is accepted, though decodeOption itself tolerates longer options.
    */
   public int verifyOptLen_ (int length_value)
   {
      if (length_value == NLSP_OPTION_LOCALMTU_SIZE)
         return 0;
      else
         return -1;
   }
}
