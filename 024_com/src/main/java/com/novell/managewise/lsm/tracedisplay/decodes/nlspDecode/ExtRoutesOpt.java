/*
 * Decodes an NLSP option holding a run of 7-byte external route entries into the trace display.
 * The constructor builds a six-row DecodeEngineInfo table once. decodeOption stores the entry
 * count in row 0 and hands the table and the stream to NlspDecode.DE__.processHeader. It then
 * copies the updated byte count and text offset back into NlspDecode's static fields, which the
 * other option decoders here also read and write. Trailing bytes that do not fill an entry are
 * skipped, so the shared byte count still moves past the whole option.
 */
package com.novell.managewise.lsm.tracedisplay.decodes.nlspDecode;

import com.novell.managewise.lsm.tracedisplay.buffer.OutputBuffer;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.DecFormat;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.DecodeEngineInfo;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.HexFormat;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.Mappings;

import java.io.ByteArrayInputStream;
import java.lang.reflect.InvocationTargetException;

public class ExtRoutesOpt implements NLSPOptionIfc
{
   /**
    * Bytes per route entry; the field widths 1, 4 and 2 given to rows 3 to 5 add up to this value.
    */
   private static final int NLSP_OPTION_XROUTE_SIZE   = 7;

   private DecodeEngineInfo [] extRoutesTbl_;
   private MsbFlagdCountFormat msbFlgdCnt_;
   private Mappings            msbExtIntMap_;
   private HexFormat           hex_;
   private DecFormat           dec_;

   public ExtRoutesOpt ()
   {
      createExtRoutesTbl_ ();
   }

   private void createExtRoutesTbl_()
   {
      dec_ = new DecFormat();
      msbFlgdCnt_ = new MsbFlagdCountFormat();
      
      // Keys 0x80 and 0 pair by index with the two resource keys; row 3 passes this map together
      // with msbFlgdCnt_ for the hop count byte.
      long [] msbExtIntKeys = new long[] {0x80L, 0x0L};
      String [] msbExtIntValues = new String[] {"NLSP_FULL_EXTERNAL",
                                                "NLSP_FULL_INTERNAL"};
      msbExtIntMap_ = new Mappings (msbExtIntKeys, msbExtIntValues);

      hex_ = new HexFormat();
      
      extRoutesTbl_ = new DecodeEngineInfo [6];

      for (int cnt = 0; cnt < 6; cnt++)
      {
         extRoutesTbl_ [cnt] = new DecodeEngineInfo();
      }

      // Row 0 receives the entry count in decodeOption on every call; rows 2 to 5 carry the
      // resource keys for each entry's separator and fields.
      extRoutesTbl_[0].addElement (null, -5, null, null, false, 0,
                                   false, 0,
                                   1);
      
      extRoutesTbl_[1].addElement (null, 0, null, null, false, 0,
                                   false, 0,
                                   0);
      
      extRoutesTbl_[2].addElement ("NLSP_FULL_SEPARATOR", 0, null, null,
                                   false, 0, true,
                                   0,
                                   0);

      extRoutesTbl_[3].addElement ("NLSP_FULL_HOPCOUNT", 1, msbFlgdCnt_, msbExtIntMap_,
                                   false, 0, true,
                                   0,
                                   0);

      extRoutesTbl_[4].addElement ("NLSP_FULL_NETNUM", 4, hex_, null,
                                   false, 0, true,
                                   0,
                                   0);

      extRoutesTbl_[5].addElement ("NLSP_FULL_TICKS", 2, dec_, null,
                                   false, 0, true,
                                   0,
                                   0);
   }

   public int decodeOption (ByteArrayInputStream stream,
                            OutputBuffer buffer,
                            int optLen)
          throws IllegalAccessException, InvocationTargetException
   {
      // Number of complete route entries; leftover bytes that do not
      // fill an entry are skipped.
      extRoutesTbl_[0].valueIndent = optLen/NLSP_OPTION_XROUTE_SIZE;

      // Example: optLen 16 gives 2 entries and a remainder of 2; optLen 5 gives 0 entries and a
      // remainder of 5.
      int remainder = optLen % NLSP_OPTION_XROUTE_SIZE;
      
      // With no complete entry nothing is decoded: the partial bytes are skipped, the shared count
      // grows by the number actually skipped, and 1 is returned. An optLen of 0 does not take this
      // branch and reaches processHeader with a count of 0.
      if (remainder != 0 && extRoutesTbl_[0].valueIndent == 0)
      {
         long actual_skip ;
         actual_skip = stream.skip (remainder);
         
         NlspDecode.decodedByteCnt__ += actual_skip;
         
         buffer.decoded_length = NlspDecode.decodedByteCnt__ ;
         
         return 1;
      }
      else
      {
         // Java passes ints by value, so one-element arrays let processHeader hand back updated
         // counts. They must be copied back after the call, or NlspDecode keeps the positions from
         // before it.
         int[] dBC = new int [1];
         int[] offCnt = new int [1];
         dBC[0] = NlspDecode.decodedByteCnt__;
         offCnt[0] = NlspDecode.decOffset__;
         int rvalue = NlspDecode.DE__.processHeader (extRoutesTbl_,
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

         // The remainder is skipped only when processHeader returns 1; for optLen 16 the two bytes
         // after the two entries are skipped here.
         if (rvalue == 1 && remainder != 0)
         {
            long actual_skip = stream.skip (remainder);

            NlspDecode.decodedByteCnt__ += actual_skip;

            buffer.decoded_length = NlspDecode.decodedByteCnt__ ;

            return 1;
         }

         return rvalue;
      }
   }

   /**
    * Accepts only positive multiples of 7: 14 returns 0, while 0 or 15 return -1.
    */
   public int verifyOptLen_ (int length_value)
   {
      if (length_value <= 0 || length_value % NLSP_OPTION_XROUTE_SIZE != 0)
         return -1;
      else
         return 0;
   }

}
