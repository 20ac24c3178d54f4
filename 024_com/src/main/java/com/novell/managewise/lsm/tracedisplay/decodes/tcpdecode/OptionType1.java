/*
 * Decodes an option that consists of its kind byte alone. common adds the one-byte type field to a
 * single-entry table, and DecodeEngine runs over that table. TcpDecode also uses this class
 * directly, with "TCP_UNKNOWN" as the label, for kinds it cannot find in its options table.
 */
package com.novell.managewise.lsm.tracedisplay.decodes.tcpdecode;

import com.novell.managewise.lsm.tracedisplay.buffer.OutputBuffer;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.DecodeEngine;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.DecodeEngineInfo;

import java.io.ByteArrayInputStream;
import java.util.ResourceBundle;
import java.util.Vector;

public class OptionType1 extends Option {
   /**
    * The kind_ field initializer runs before this constructor body even though it is declared
    * below, so the array already exists when its single slot is filled.
    */
   public OptionType1() {
      kind_[0] = new DecodeEngineInfo();
   }

   private DecodeEngineInfo kind_[] = new DecodeEngineInfo[1];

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
      // Adds the type field before processing; resID, such as "TCP_UNKNOWN", becomes the only key
      // of that field's mapping.
      super.common(kind_, resID);
      DecodeEngine dge = new DecodeEngine();

      // Decodes the single type byte and advances offset_into_packet[0] and he_offset[0] through
      // the shared arrays. The value returned goes straight back to TcpDecode.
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

      return options_result;
   }

}
