/*
 * Decodes a maximum-segment-size option made of a kind byte, a one-byte length and a two-byte size
 * value. The constructor fills slot 1 with the length field. decode lets common put the kind field
 * in slot 0 and adds the size field to slot 2. DecodeEngine then walks the three slots in order
 * over the packet stream, for 1 + 1 + 2 = 4 bytes in total.
 */
package com.novell.managewise.lsm.tracedisplay.decodes.tcpdecode;

import com.novell.managewise.lsm.tracedisplay.buffer.OutputBuffer;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.DecFormat;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.DecodeEngine;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.DecodeEngineInfo;

import java.io.ByteArrayInputStream;
import java.util.ResourceBundle;
import java.util.Vector;

public class OptionType2 extends Option {
   public OptionType2() {
      // All three slots must exist before the length field goes into slot 1 and before common
      // writes to slot 0. The array initializer declared below has already run at this point.
      for (int i = 0; i < 3; i++) {
         kind_[i] = new DecodeEngineInfo();
      }

      // TCP_OPT_TYPE will be added by the super class
      kind_[1].addElement("TCP_OPT_LEN",
                          1, // length
                          new DecFormat(),
                          null,
                          false, //he_flags,
                          0,
                          true, //produceSummary
                          0, // starting_stringbuffer
                          0 // starting_protocol_descriptor
          );
   }

   private DecodeEngineInfo kind_[] = new DecodeEngineInfo[3];

   public int decode(int decodemode,
                     ByteArrayInputStream param,
                     int incompletion,
                     OutputBuffer out_buffer,
                     ResourceBundle resourcebundle_local1,
                     ResourceBundle ResourceBundle_common,
                     Vector sumLookUpValues,
                     Vector sumLayerInformation,
                     int offset_into_packet[],
                     int he_offset[],
                     String resID
                     ) throws Exception {

      super.common(kind_, resID);
      // The size field is added here, during decode, after common has filled slot 0, rather than
      // in the constructor. It is two bytes long, shown in decimal, and has no mapping.
      kind_[2].addElement("TCP_MAXSEG_SIZE",
                          2, // length
                          new DecFormat(),
                          null,
                          false, //he_flags,
                          0,
                          true, //produceSummary
                          0, // starting_stringbuffer
                          0 // starting_protocol_descriptor
          );

      DecodeEngine dge = new DecodeEngine();
      // The same summary position (3) and protocol descriptor mapping (1) as the main header are
      // used, so option fields line up with the header fields in the output.
      int options_result = dge.processHeader(kind_,
                                             param,
                                             offset_into_packet,
                                             out_buffer,
                                             he_offset,
                                             resourcebundle_local1,
                                             ResourceBundle_common,
                                             sumLayerInformation,
                                             3, /*position where the summary info has to be displayed*/
                                             1 // the protocol descriptor mapping for this for insertion
          );

      // The engine's result is returned unchanged; TcpDecode treats 1 as a complete option and
      // stops walking options on anything else.
      return options_result;
   }

}
