/*
 * Handles Hello Request bodies by producing nothing. Both decode methods return 1 without reading
 * the stream or writing output. HandShake has already passed the message header through
 * processHeader and charges length + 4 bytes to its budget, so it simply moves on to the next
 * message.
 */
package com.novell.managewise.lsm.tracedisplay.decodes.ssldecode;

import com.novell.managewise.lsm.tracedisplay.buffer.OutputBuffer;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.DecodeEngineInfo;

import java.io.ByteArrayInputStream;
import java.util.ResourceBundle;
import java.util.Vector;

public class HelloRequest implements SSLDefines
{
  private DecodeEngineInfo decode_engine_table_summ_[] = null;
  private DecodeEngineInfo decode_engine_table_full_[] = null;

	private void createAndFillFullInfoTable()
  {

  }

	private void createAndFillSummInfoTable()
  {

  }

  public int decodeFull(ByteArrayInputStream  packet_stream,int decoded_length[],
                        OutputBuffer output_buffer,int offset[],
                        ResourceBundle common_resource,ResourceBundle ssl_resource,
                        Vector layers_decodes, Vector get_info)
                        throws Exception
  {
    // 1 is the value that keeps HandShake's loop going; any other value would stop it.
    return 1;
  }

  public int decodeSumm(ByteArrayInputStream  packet_stream,int decoded_length[],
                        OutputBuffer output_buffer,int offset[],
                        ResourceBundle common_resource,ResourceBundle ssl_resource,
                        Vector layers_decodes, Vector get_info)
                        throws Exception
  {
    return 1;
  }
}
