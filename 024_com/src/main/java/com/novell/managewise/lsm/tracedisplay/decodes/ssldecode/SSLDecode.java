/*
 * Entry point for decoding the SSL layer of a packet. decodePacket first removes any trailing
 * padding recorded in the layer list from the byte count. It then starts an OutputBuffer with a
 * protocol line and hands the stream to a cached DecodeSSLPacket, in summary form for mode 4 or
 * full form for mode 3. The finished buffer is passed to the assembler. setLocale must run before
 * decodePacket, because the protocol strings come from the bundle it loads.
 */
package com.novell.managewise.lsm.tracedisplay.decodes.ssldecode;

import com.novell.managewise.lsm.tracedisplay.buffer.Assembler;
import com.novell.managewise.lsm.tracedisplay.buffer.OutputBuffer;
import com.novell.managewise.lsm.tracedisplay.decodes.basedecode.Decode;
import com.novell.managewise.lsm.tracedisplay.driver.LayerInformation;
import com.novell.managewise.lsm.tracedisplay.driver.LayerInformationTypes;
import com.novell.managewise.lsm.tracedisplay.utilities.Utility;

import java.io.ByteArrayInputStream;
import java.util.Locale;
import java.util.MissingResourceException;
import java.util.ResourceBundle;
import java.util.Vector;

public class SSLDecode extends Decode implements SSLDefines
{
  private ResourceBundle ssl_resource_;
  private DecodeSSLPacket decode_ssl_packet_ = null;

  public int decodePacket(int mode,ByteArrayInputStream packet_stream,
                            Assembler assembler,int decodemode_,
                            Vector get_info,Vector layer_decodes,
                            StringBuffer rawbuf) throws Exception
  {
    int content = 0;
    int available_ = packet_stream.available();

    // -1 means there is no PADDING entry. Otherwise that entry's Integer content is the padding
    // byte count, which is left out of the SSL data and passed down as the last argument.
    int present =  Utility.searchLayerInfo(layer_decodes,LayerInformationTypes.PADDING);

    if(present != -1)
    {
      content = ((Integer)(((LayerInformation)(layer_decodes.
                      elementAt(present))).content)).intValue();

      // Example: 60 bytes available with 6 bytes of padding leaves 54 for SSL.
      available_ = available_ - content;
    }

    // Only padding, or nothing, is left: return 0 without adding a buffer to the assembler.
    if(available_ <= 0)
      return 0;

    // ssl_resource_ is only set by setLocale, so that call must come first.
    prot_acronym_ = ssl_resource_.getString("TCPIP_SSL");
	  prot_desc_ = ssl_resource_.getString("TCPIP_SSL_DESC");
    prot_summary_= ssl_resource_.getString("TCPIP_SSL_SUMMARY");

    this.decodemode_ = decodemode_;

    OutputBuffer output_buffer_ = new OutputBuffer();
    output_buffer_.decoded_length = 0;

    int decoded_length[] = new int[1];
    int offset[] = new int[1];
    int ret_value = 1;

    //mark the stream here
    packet_stream.mark(0);

    if (decode_ssl_packet_ == null)
      decode_ssl_packet_ = new DecodeSSLPacket();

    // Any mode other than 4 or 3 decodes nothing, but still inserts an empty buffer and returns 1.
    if(this.decodemode_ == 4)
    {
      StringBuffer prot_sum_buff_ = new StringBuffer();
      setNewProtocolLine(prot_sum_buff_);

      output_buffer_.decoded_buffer.addElement(prot_sum_buff_);
      // offset moves past the protocol line so that later output positions follow it.
      offset[0] += prot_sum_buff_.length();

      ret_value = decode_ssl_packet_.decodeSumm(packet_stream,decoded_length,
                                      output_buffer_,offset,Decode.commonResource__,
                                      ssl_resource_,layer_decodes,get_info,
                                      content);
    }
    else if(this.decodemode_ == 3)
    {
      StringBuffer prot_sum_buff_ = new StringBuffer();
      setNewProtocolLine(prot_sum_buff_);

      output_buffer_.decoded_buffer.addElement(prot_sum_buff_);
      output_buffer_.setMap(0,-1,offset[0],
                            offset[0]+prot_sum_buff_.length()-1);

      offset[0] += prot_sum_buff_.length();

      ret_value = decode_ssl_packet_.decodeFull(packet_stream,decoded_length,
                                  output_buffer_,offset,Decode.commonResource__,
                                  ssl_resource_,layer_decodes,get_info,
                                  content);
      // updatePrevious gets the index of the last decoded byte, or 0 when nothing was decoded, so
      // the argument is never negative.
      if(decoded_length[0] > 0)
        output_buffer_.updatePrevious(decoded_length[0]-1);
      else
        output_buffer_.updatePrevious(0);
    }

    output_buffer_.decoded_length = decoded_length[0];

    //mark the stream at the current position
    packet_stream.mark(0);

    assembler.insertOutputBuffer(output_buffer_);

    return ret_value;
  }

	public void setLocale(Locale loc) throws MissingResourceException
  {
    // The common and SSL bundles are reloaded only when the locale differs from present_locale_.
    // MissingResourceException from getBundle reaches the caller.
    if((loc.equals(present_locale_)) == false)
    {
	    super.setCommonLocale(loc);
      ssl_resource_ = ResourceBundle.getBundle("sslRFile",loc);
    }
	}
}
