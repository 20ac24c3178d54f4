/*
 * Produces the fallback decode of a packet: the bytes left in the stream are hex-dumped into an
 * OutputBuffer under a link-data heading, any trailing padding is dumped separately under a
 * padding heading, and the buffer goes to the assembler. Each section is registered with setMap so
 * its byte range lines up with the character range of its text. setLocale must run before
 * decodePacket, since defaultResource starts null and supplies the headings.
 */
package com.novell.managewise.lsm.tracedisplay.decodes.defaultdecode;

import com.novell.managewise.lsm.tracedisplay.buffer.Assembler;
import com.novell.managewise.lsm.tracedisplay.buffer.OutputBuffer;
import com.novell.managewise.lsm.tracedisplay.driver.LayerInformation;
import com.novell.managewise.lsm.tracedisplay.driver.LayerInformationTypes;
import com.novell.managewise.lsm.tracedisplay.utilities.Utility;

import java.io.ByteArrayInputStream;
import java.util.Locale;
import java.util.MissingResourceException;
import java.util.ResourceBundle;
import java.util.Vector;

/**
 * this is the most basic decode - provide out a hex dump of the data buffer
 * 
 */
public class DefaultDecode {
    private static ResourceBundle defaultResource;
    private static Locale locale = null;
    /**
     * decodePacket
     * @param bais ByteArrayInputStream data
     * @param assembler Assembler to put results in
     */
    public final static void decodePacket(ByteArrayInputStream bais, Assembler assembler, Vector layerinfo) {
        OutputBuffer tmp = new OutputBuffer(); //result returned
        Vector links = new Vector();

        int vlen = layerinfo.size();
        int paddedlen = 0;
        for (int indy = 0; indy < vlen; indy++) {
            // type 1 carries the padding length
            if (((LayerInformation)layerinfo.elementAt(indy)).type == LayerInformationTypes.PADDING) {
                paddedlen = ((Integer)(((LayerInformation)layerinfo.elementAt(indy)).content)).intValue();
                break;
            }
        }

        // Clamps padding to what the stream holds; e.g. 100 bytes available with padding 10 gives
        // link bytes 0..89 and padding 90..99, while padding 150 becomes 100 and leaves no link
        // section.
        paddedlen = Math.max(0, Math.min(paddedlen, bais.available()));
        int remainlen = bais.available() - paddedlen;
        int datalen=0;
        StringBuffer memory;

        /* Decode Hex Data*/
        if (remainlen > 0) {
		  byte[] linkdata = new byte[remainlen];
		  int linklen = remainlen;
          bais.read(linkdata, 0, linklen);
					  Vector dump = Utility.getHexDump(linkdata);
					  memory = new StringBuffer(" ");
					  String data = defaultResource.getString("LINK_DATANL");
                      memory.append(data);
					  datalen += memory.length(); //datalen accumulates the length of the decoded data text
					  tmp.decoded_buffer.addElement(memory);
					  int vlim = dump.size();
					  
					  for (int idx = 0; idx < vlim; idx++) {
						memory = (StringBuffer) dump.elementAt(idx);
						  datalen+= memory.length();
						  tmp.decoded_buffer.addElement(memory);
					  }
					  // Maps stream bytes 0..linklen-1 to characters 0..datalen-1, counting the
					  // heading and every dump line.
					  tmp.setMap(0, linklen-1, 0, datalen-1);
			}
        if (paddedlen > 0) {
            byte[] paddeddata = new byte[paddedlen];
            bais.read(paddeddata, 0, paddedlen);
            Vector dump = Utility.getHexDump(paddeddata);
            memory = new StringBuffer(" ");
            String data = defaultResource.getString("PADDING");
            memory.append(data);
            int amlen = memory.length(); //set amlen to be length of "Padding"
            tmp.decoded_buffer.addElement(memory);
            int vlim = dump.size();
            for (int idx = 0; idx < vlim; idx++) {
                memory = (StringBuffer) dump.elementAt(idx);
                amlen+= memory.length();
                tmp.decoded_buffer.addElement(memory);
            }
            // Padding text starts where link text ended, so its character range begins at datalen,
            // which stays 0 when there is no link section.
            tmp.setMap(remainlen, remainlen+paddedlen-1, datalen, datalen+amlen-1);
        }
        // Equals the bytes available on entry, since the two sections together read the whole
        // stream.
        tmp.decoded_length=remainlen+paddedlen;
        assembler.insertOutputBuffer(tmp); //adds to vector of packet trace
    }

    public final static void setLocale(Locale l) throws MissingResourceException {
        // Locales are compared by reference, so an equal Locale held in a different object still
        // reloads the bundle.
        if (!(locale == l)) {
            locale = l;
            defaultResource = ResourceBundle.getBundle("commonRFile", l); //$NON-NLS-1$;
        }
    }

}
