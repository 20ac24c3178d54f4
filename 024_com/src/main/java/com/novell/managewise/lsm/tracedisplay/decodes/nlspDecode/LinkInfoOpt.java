/*
 * Decodes an NLSP link information option of at least 25 bytes: four metric bytes, a 7-byte
 * neighbour ID, three 4-byte decimal values and a 2-byte media type. The constructor builds a
 * nine-row DecodeEngineInfo table with its formatters and mappings. decodeOption runs the table
 * through NlspDecode.DE__.processHeader and keeps NlspDecode's static byte count and text offset
 * in step. When processHeader returns nonzero and the option still has unread bytes, those bytes
 * are reported as one unknown-data line, skipped, and mapped to that line in the output buffer.
 */
package com.novell.managewise.lsm.tracedisplay.decodes.nlspDecode;

import com.novell.managewise.lsm.tracedisplay.buffer.OutputBuffer;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.DecFormat;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.DecodeEngineInfo;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.HexFormat;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.Mappings;
import com.novell.managewise.lsm.tracedisplay.utilities.Utility;

import java.io.ByteArrayInputStream;
import java.lang.reflect.InvocationTargetException;

public class LinkInfoOpt implements NLSPOptionIfc
{
   /**
    * Sum of the field widths in the table: four 1-byte metrics, plus 7, plus three times 4, plus
    * 2, gives 25.
    */
   private static final int NLSP_OPTION_LSPENTRY_MINSIZE = 25;
   
   private DecodeEngineInfo [] linkInfoTbl_;
   
   private MetricsFormat metrics_;
   private HexFormat     hex_;
   private Mappings      extIntMap_;
   private Mappings      medMap_;
   private DecFormat     dec_;
   private MdfdHexFormat medHex_;

   public LinkInfoOpt ()
   {
      createLinkInfoTbl_ ();
   }

   private void createLinkInfoTbl_()
   {
      dec_ = new DecFormat();
      hex_ = new HexFormat();
      metrics_ = new MetricsFormat ();
      
      // Key 0x40 matches the bit MetricsFormat isolates with its external mask, so each metric
      // byte is looked up as either 0x40 or 0.
      long [] extIntkeys = new long[] {0x40L, 0x0L};
      String [] extIntValues = new String[] {"NLSP_FULL_EXTERNAL",
                                             "NLSP_FULL_INTERNAL"};
      extIntMap_ = new Mappings (extIntkeys, extIntValues);
      
      // Resource keys pair by index with medVals below. Several codes share a key: 0x2, 0x3, 0x5
      // and 0xa all map to the Ethernet entry. Both arrays hold 30 items and must be changed
      // together.
      final String [] medKeys ={"NLSP_FULL_MEDIA_VIRTUAL_LAN",        //0
                                "NLSP_FULL_MEDIA_LOCAL_TALK",         //1
                                "NLSP_FULL_MEDIA_ETHERNET",           //2
                                "NLSP_FULL_MEDIA_ETHERNET",           //3
                                "NLSP_FULL_MEDIA_ETHERNET",           //4
                                "NLSP_FULL_MEDIA_ETHERNET",           //5
                                "NLSP_FULL_MEDIA_TOKEN_RING",         //6
                                "NLSP_FULL_MEDIA_TOKEN_RING",         //7
                                "NLSP_FULL_MEDIA_TOKEN_BUS",          //8
                                "NLSP_FULL_MEDIA_PC_NET_II",          //9
                                "NLSP_FULL_MEDIA_GNET",               //10
                                "NLSP_FULL_MEDIA_PRONET",             //11
                                "NLSP_FULL_MEDIA_RACOR",              //12
                                "NLSP_FULL_MEDIA_ISDN_WAN",           //13
                                "NLSP_FULL_MEDIA_ARCNET",             //14
                                "NLSP_FULL_MEDIA_IBM_PCN2",           //15
                                "NLSP_FULL_MEDIA_IBM_PCN2",           //16
                                "NLSP_FULL_MEDIA_CORVUS",             //17
                                "NLSP_FULL_MEDIA_HARRIS_ADACOM",      //18
                                "NLSP_FULL_MEDIA_IP_TUNNEL",          //19
                                "NLSP_FULL_MEDIA_FDDI",               //20
                                "NLSP_FULL_MEDIA_FDDI",               //21
                                "NLSP_FULL_MEDIA_COMMTEX",            //22
                                "NLSP_FULL_MEDIA_DATACO",             //23
                                "NLSP_FULL_MEDIA_SDLC_TUNNEL",        //24
                                "NLSP_FULL_MEDIA_PC_OFFICE",          //25
                                "NLSP_FULL_MEDIA_HYPER",              //26
                                "NLSP_FULL_MEDIA_SLIP_WAN",           //27
                                "NLSP_FULL_MEDIA_PPP_WAN",            //28
                                "NLSP_FULL_MEDIA_X25_WAN",            //29
                               };
      // Codes are not in ascending order; the trailing number on each line is the index shared
      // with medKeys, so index 4 pairs 0x5 with Ethernet.
      final long [] medVals ={0x0L,                      //0
                              0x1L,                      //1
                              0x2L,                      //2
                              0x3L,                      //3
                              0x5L,                      //4
                              0xaL,                      //5
                              0x4L,                      //6
                              0xbL,                      //7
                              0x6L,                      //8
                              0x7L,                      //9
                              0x8L,                      //10
                              0x9L,                      //11
                              0xcL,                      //12
                              0x800DL,                   //13
                              0xeL,                      //14
                              0xfL,                      //15
                              0x10L,                     //16
                              0x11L,                     //17
                              0x12L,                     //18
                              0x13L,                     //19
                              0x14L,                     //20
                              0x17L,                     //21
                              0x15L,                     //22
                              0x16L,                     //23
                              0x18L,                     //24
                              0x19L,                     //25
                              0x1aL,                     //26
                              0x801BL,                   //27
                              0x801CL,                   //28
                              0x801DL,                   //29
                              };
      
      // The argument order is codes first and resource keys second, the same as for extIntMap_.
      medMap_ = new Mappings (medVals, medKeys);

      medHex_ = new MdfdHexFormat ();
      
      linkInfoTbl_ = new DecodeEngineInfo [9];

      for (int cnt = 0; cnt < 9; cnt++)
      {
         linkInfoTbl_[cnt] = new DecodeEngineInfo();
      }

      // The four metric rows share one MetricsFormat and one map, and each row reads a single
      // byte.
      linkInfoTbl_[0].addElement ("NLSP_FULL_DEF_SUP", 1, metrics_, extIntMap_,
                                  false, 0, true,
                                  0,
                                  0);
      
      linkInfoTbl_[1].addElement ("NLSP_FULL_DLY_SUP", 1, metrics_, extIntMap_,
                                  false, 0, true,
                                  0,
                                  0);

      linkInfoTbl_[2].addElement ("NLSP_FULL_EXT_SUP", 1, metrics_, extIntMap_,
                                  false, 0, true,
                                  0,
                                  0);
      
      linkInfoTbl_[3].addElement ("NLSP_FULL_ERR_SUP", 1, metrics_, extIntMap_,
                                  false, 0, true,
                                  0,
                                  0);

      linkInfoTbl_[4].addElement ("NLSP_FULL_NEIGHBORID", 7, hex_, null,
                                  false, 0, true,
                                  0,
                                  0);

      linkInfoTbl_[5].addElement ("NLSP_FULL_MTUSIZE", 4, dec_, null,
                                  false, 0, true,
                                  0,
                                  0);

      linkInfoTbl_[6].addElement ("NLSP_FULL_DELAY", 4, dec_, null,
                                  false, 0, true,
                                  0,
                                  0);

      linkInfoTbl_[7].addElement ("NLSP_FULL_THROUGHPUT", 4, dec_, null,
                                  false, 0, true,
                                  0,
                                  0);
      
      // MdfdHexFormat shows the 2-byte code in hex followed by its name from medMap_.
      linkInfoTbl_[8].addElement ("NLSP_FULL_MEDIA_TYPE", 2, medHex_, medMap_,
                                  false, 0, true,
                                  0,
                                  0);
   }

   public int decodeOption (ByteArrayInputStream stream,
                            OutputBuffer buffer,
                            int optLen)
          throws IllegalAccessException, InvocationTargetException
   {
      // One-element arrays carry the shared counters into processHeader and bring its updated
      // values back.
      int[] dBC = new int [1];
      int[] offCnt = new int [1];
      dBC[0] = NlspDecode.decodedByteCnt__;
      offCnt[0] = NlspDecode.decOffset__;
      int rvalue = NlspDecode.DE__.processHeader (linkInfoTbl_,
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

      // Bytes that processHeader consumed for this option, taken before the static fields are
      // overwritten; a count of 40 before and 65 after gives 25.
      int diff_bytes = dBC[0] - NlspDecode.decodedByteCnt__;

      NlspDecode.decOffset__ = offCnt[0];
      NlspDecode.decodedByteCnt__ = dBC[0];

      // The unknown-data line is produced only for a nonzero result with unread option bytes; in
      // every other case rvalue is returned as it is.
      if (rvalue != 0)
      {
         if (optLen > diff_bytes)
         {
            // Example: optLen 30 with 25 bytes consumed leaves 5 bytes, shown as the unknown-data
            // text followed by 5 and the bytes text.
            int bytes_remaining = optLen - diff_bytes;
            
            // Print out all remaining bytes of the option as unknown data.
            StringBuffer message_buffer = new StringBuffer ();
            
            message_buffer.append (Utility.appendTab (4 * 4))
                          .append(NlspDecode.nlspResource__.getString ("NLSP_FULL_UNKNOWN_DATA"));
            
            message_buffer.append (bytes_remaining)
                          .append (" ")
                          .append (NlspDecode.nlspResource__.getString("NLSP_FULL_BYTES"));
            
            buffer.decoded_buffer.addElement (message_buffer);
            
            // The pre-increment moves one place past the previous text before recording where this
            // line starts. Adding the length minus one then leaves decOffset on the line's last
            // character. With decOffset 100 and a 20-character message, start_index is 101 and
            // decOffset ends at 120.
            int start_index = ++NlspDecode.decOffset__;
            
            NlspDecode.decOffset__ += message_buffer.length () - 1;
            
            // The map uses the number of bytes actually skipped, which ByteArrayInputStream limits
            // to what is still available.
            long actual_skip = stream.skip (bytes_remaining);
            
            // Links trace bytes from the current count through count plus skipped minus one to the
            // text span. With a count of 40 and 5 bytes skipped, that is bytes 40 to 44. The count
            // is advanced only afterwards because setMap needs the starting byte.
            buffer.setMap (NlspDecode.decodedByteCnt__,
                           NlspDecode.decodedByteCnt__ + (int)(actual_skip) - 1,
                           start_index,
                           NlspDecode.decOffset__);
            
            NlspDecode.decodedByteCnt__ += (int)(actual_skip);
            
            buffer.decoded_length = NlspDecode.decodedByteCnt__;
            
            return 1;
         }
      }
      
      return rvalue;
   }
   
   /**
    * Accepts any length of 25 or more, so options with extra trailing bytes pass here and
    * decodeOption handles those bytes.
    */
   public int verifyOptLen_ (int length_value)
   {
      if (length_value < NLSP_OPTION_LSPENTRY_MINSIZE)
         return -1;
      else
         return 0;
   }
}
