/*
 * Holds what the TCP and UDP decoders share: a port-number mapping, the locale-specific resource
 * bundle, and displayPorts. displayPorts appends source and destination port text, separated by
 * LINK_ARROW, to the protocol line of an output buffer. tcpUdpResource_ is only loaded by
 * setLocale, so a subclass needs setLocale to run before it decodes.
 */
package com.novell.managewise.lsm.tracedisplay.decodes.tcpdecode;

import com.novell.managewise.lsm.tracedisplay.buffer.Assembler;
import com.novell.managewise.lsm.tracedisplay.buffer.OutputBuffer;
import com.novell.managewise.lsm.tracedisplay.decodes.basedecode.Decode;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.Mappings;
import com.novell.managewise.lsm.tracedisplay.utilities.Utility;

import java.io.ByteArrayInputStream;
import java.util.Locale;
import java.util.ResourceBundle;
import java.util.Vector;

/**
 * The TcpUdpPorts decode displays the src and dst port numbers
 * if it is possible to do so with the packet
 */
public abstract class TcpUdpPorts extends Decode
    implements TcpUdpPortsDefines {

  /**
   * Returns 1 after consuming four bytes. Returns 0 when fewer than four bytes remain, after
   * passing the short packet to processSlicedPacket. lenOfSendingPkt is the caller's count of
   * bytes left.
   */
  protected int displayPorts(int wherefrom,
                             ByteArrayInputStream param,
                             Assembler assembler,
                             Vector sumLookUpValues,
                             Vector sumLayerInformation,
                             StringBuffer masterviewBuffer,
                             OutputBuffer out_buffer,
                             int[] offset_into_packet,
                             int[] he_offset,
						     int lenOfSendingPkt){						
  		if (lenOfSendingPkt < 4)
        {				
    	    processSlicedPacket(out_buffer, assembler,offset_into_packet,he_offset,lenOfSendingPkt);	
	        return 0;
	    }			
  	 	// Display the source and dest port numbers
		StringBuffer sb = (StringBuffer)out_buffer.decoded_buffer.elementAt(0);
		byte b[] = new byte[2];
		param.read(b,0,2);
		// Utility.getInteger combines the two bytes read into one port number.
		int s_port = Utility.getInteger(b[0],b[1]);
		
		byte c[] = new byte[2];
		param.read(c,0,2);
		int d_port = Utility.getInteger(c[0],c[1]);
		
		sb.append(tcpUdpResource_.getString("TCP_PORT"));
		// A port that has a key in ports_ is shown by that key's resource string; any other port
		// is shown as its plain number.
		String hs = ports_.getKeyString(s_port);
		if(hs!=null)
		{
			sb.append(tcpUdpResource_.getString(hs));
		}
		else
		{
			sb.append(s_port);
		}
		sb.append(commonResource__.getString("LINK_ARROW"));
		hs = ports_.getKeyString(d_port);
		if(hs!=null)
		{
			sb.append(tcpUdpResource_.getString(hs));
		}
		else
		{
			sb.append(d_port);
		}
        // The trailing space separates the ports from text appended later, such as the TCP flag
        // names.
        sb.append(" ");
        
		return 1;
  }

  protected Mappings ports_ = new Mappings(values,keys);

  protected ResourceBundle tcpUdpResource_;

    public void setLocale(Locale locale) {
      // The bundles are reloaded only when the requested locale differs from present_locale_;
      // setCommonLocale handles the base class resources.
      if (!locale.equals(
          present_locale_)) {
          setCommonLocale( locale );
          tcpUdpResource_ = ResourceBundle.getBundle("tcpUdpRFile", locale);
      }
    }

}
