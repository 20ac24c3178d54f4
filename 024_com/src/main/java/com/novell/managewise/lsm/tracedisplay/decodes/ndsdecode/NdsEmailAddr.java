package com.novell.managewise.lsm.tracedisplay.decodes.ndsdecode;

import com.novell.managewise.lsm.tracedisplay.buffer.OutputBuffer;
import com.novell.managewise.lsm.tracedisplay.utilities.NoDataException;
import com.novell.managewise.lsm.tracedisplay.utilities.Utility;

import java.io.ByteArrayInputStream;
import java.util.Hashtable;
import java.util.ResourceBundle;
import java.util.Vector;

public class NdsEmailAddr implements NdsSyntaxDecodeIfc {
  /**
   * Decodes an e-mail address value: its length, its type and then
   * the address itself through the syntax decoder stored under key 1.
   *
   * @param pkt pkt holds the input data
   * @param dec_Buffer decoded output pkt
   * @param rb decoded text from this rb
   * @param byteIndex byte offset of where we are at in the packet.
   *                  We will update this offset here if needed.
   * @param charIndex char offset into the formatted output.
   *                  We will also update this local copy since
   *                  we do not do a pass 2 on the output text.
   * @param refCache Hash Table we will use in case there are nested objects
   *
   * @return 0 if the packet ran short
   *
   * @throws Exception
   */
  public int decode(ByteArrayInputStream pkt, byte[] intermediate_data, OutputBuffer dec_Buffer,
                           ResourceBundle rb, ResourceBundle nwSummary,
                           Vector vt100, int info_type_byte, int[] byteIndex,
                           int[] charIndex, Hashtable refCache, StringBuffer text,
                           int intermediate_length, StringBuffer ctx, int typeName ) throws Exception {

    byte[] b = null;
    long length = 0;
    StringBuffer tmp_Text = null;

    int padding = NdsUtils.getPadding( vt100 );


    b = new byte[4];
    try
    {
      // Either 4-byte read throws NoDataException when the packet runs short. If only the type
      // read fails, the length line has already been added and byteIndex advanced.
      Utility.readFromPkt( pkt, b );
      // The length is only displayed; it does not bound the address decode below.
      length = NdsUtils.INT4toLong(b);

      tmp_Text = new StringBuffer();
      tmp_Text.append((new StringBuffer( Utility.appendTab(2 * 4) )).
                   append(rb.getString("NW_LENGTH")).
                   append(length).toString());

      dec_Buffer.decoded_buffer.addElement(tmp_Text);
      dec_Buffer.setMap(byteIndex[0], (byteIndex[0] += 4) - 1,
                          charIndex[0], (charIndex[0] += tmp_Text.length()) - 1);

      Utility.readFromPkt( pkt, b );
      long typeValue = NdsUtils.INT4toLong(b);

      tmp_Text = new StringBuffer();
      tmp_Text.append((new StringBuffer( Utility.appendTab(2 * 4) )).
                   append(rb.getString("NW_TYPE")).
                   append(typeValue).toString());

      dec_Buffer.decoded_buffer.addElement(tmp_Text);
      dec_Buffer.setMap(byteIndex[0], (byteIndex[0] += 4) - 1,
                          charIndex[0], (charIndex[0] += tmp_Text.length()) - 1);
    }
    catch (NoDataException e)
    {
      NdsUtils.processSlicedPkt(pkt, dec_Buffer, nwSummary, padding, byteIndex, charIndex);
      return 0;
    }


    // call the Address Decoder
    NdsSyntaxDecodeIfc address = (NdsSyntaxDecodeIfc)((ClassNameRef)refCache.get (new Long (1))).getReference();
    // The type value does not pick the decoder. The address always goes through the decoder under
    // key 1 with info type 3, and that decoder's result is returned.
    tmp_Text = new StringBuffer();
    tmp_Text.append( (new StringBuffer( Utility.appendTab(2 * 4) )).
                 append( rb.getString("NW_ADDRESS") ).toString() );

    return address.decode (pkt, null, dec_Buffer, rb, nwSummary, vt100,
                           3, byteIndex, charIndex, refCache, tmp_Text, 0,null,0 );
  }
}
