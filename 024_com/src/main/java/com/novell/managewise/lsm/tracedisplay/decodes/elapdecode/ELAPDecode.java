/*
 * Decodes the 3-byte ELAP link header (destination node, source node, type) into display text and
 * stores the nodes and a phase marker as layer information for later decoders. packetLength
 * selects the mode: 4 builds a single summary line, and 3 builds a title plus node and type lines
 * with text-to-byte maps. Type names are looked up through ELAPKeyInfo's parallel arrays and the
 * elapRFile bundle, so setLocale must run before decoding.
 */
package com.novell.managewise.lsm.tracedisplay.decodes.elapdecode;

import com.novell.managewise.lsm.tracedisplay.buffer.Assembler;
import com.novell.managewise.lsm.tracedisplay.buffer.OutputBuffer;
import com.novell.managewise.lsm.tracedisplay.decodes.basedecode.Decode;
import com.novell.managewise.lsm.tracedisplay.driver.LayerInformation;
import com.novell.managewise.lsm.tracedisplay.driver.LayerInformationTypes;
import com.novell.managewise.lsm.tracedisplay.utilities.Utility;

import java.io.ByteArrayInputStream;
import java.util.Locale;
import java.util.ResourceBundle;
import java.util.Vector;

public class ELAPDecode extends Decode implements ELAPDefines
{
    /**
     * Loaded by setLocale. It stays null until then, and both modes call getString on it.
     */
    private ResourceBundle elapResource__;

    public ELAPDecode()
    {
        super();
    }

    /**
     * Returns 1 after a decode, or 0 when fewer than ELAP_MINLEN bytes remain after padding. In
     * that case a sliced line is still inserted in mode 3 or 4.
     */
    public int decodePacket(int packetNum,
                            ByteArrayInputStream passStream,
                            Assembler ipAssembler,
                            int packetLength,
                            Vector addlnInfo,
                            Vector layerType,
                            StringBuffer pktSummary )
        throws Exception
    {
        int avail, ok = 1;
        int start;
        int type;
        int ptrPos, size, headerSize;
        long ctrLong;

        LayerInformation elapInfo;
        StringBuffer stringBuffer, strBuff;
        ELAPKeyInfo keyInfo = new ELAPKeyInfo();
        OutputBuffer buffer;
        buffer = new OutputBuffer();

        buffer.decoded_length = 0;
        start = 0;
        // packetLength is the display mode here: 3 is full and 4 is summary.
        decodemode_ = packetLength;
        size = 0;
        headerSize = 0;

        // Trailing padding reported by a lower layer is excluded from the available count.
        int layerEntry = Utility.searchLayerInfo(layerType, LayerInformationTypes.PADDING);
        if(layerEntry != -1)
        {
            LayerInformation decodeLay = (LayerInformation)layerType.elementAt(layerEntry);
            size = ((Integer)decodeLay.content).intValue();

        }

        stringBuffer = new StringBuffer();

        // In summary mode the protocol text starts the line, and the node and type text are
        // appended to the same buffer below.
        if(decodemode_ == 4)
        {
            prot_summary_ = elapResource__.getString("AP_SUMMELAP");
            setNewProtocolLine(stringBuffer);
        }

        else if(decodemode_ == 3)
        {
            prot_acronym_ = elapResource__.getString("AP_ELAP");
            prot_desc_ = elapResource__.getString("AP_ELAPDESC");

            setNewProtocolLine(stringBuffer);
            buffer.decoded_buffer.addElement(stringBuffer);
            buffer.setMap(start, -1, 0, stringBuffer.length()-1);
            // headerSize is the title length, and the map offsets for the node and type lines
            // begin there.
            headerSize += stringBuffer.length();
        }

        avail = passStream.available() - size;
        if(avail < ELAP_MINLEN)
        {
            // In summary mode the protocol line is added only now, so that it precedes the sliced
            // message.
            if(decodemode_ == 4)
            {
                buffer.decoded_buffer.addElement(stringBuffer);
            }

            strBuff = new StringBuffer(commonResource__.getString("LINK_PSLICED"));
            buffer.decoded_buffer.addElement(strBuff);
            // start is still 0 here, so no bytes are reported as decoded.
            buffer.decoded_length = start;
            passStream.mark(0);
            ipAssembler.insertOutputBuffer(buffer);

            if(decodemode_ == 4)
                return(0);
            else if(decodemode_ == 3)
            {
                // For example, with 2 bytes available the last byte index is 1.
                ptrPos = avail - ELAP_SIZE_ONE;
                buffer.updatePrevious(ptrPos);
                return(0);
            }
        }

        /* Destination Node */
        int dest = passStream.read();

        /* Source Node */
        int src = passStream.read();

        /* Type Field */
        type = passStream.read();

        /* Source address */
        elapInfo = new LayerInformation();
        // The three reads above consume the header in wire order, destination first. The values
        // are stored here source-first, followed by the PHASE entry.
        elapInfo.type = LayerInformationTypes.ATK_SOURCE_NODE;
        elapInfo.content = new Integer(src);
        layerType.addElement(elapInfo);

        /* Destination address */
        elapInfo = new LayerInformation();
        elapInfo.type = LayerInformationTypes.ATK_DEST_NODE;
        elapInfo.content = new Integer(dest);
        layerType.addElement(elapInfo);

        /* Source to destination arrow */
        elapInfo = new LayerInformation();
        elapInfo.type = LayerInformationTypes.PHASE;
        elapInfo.content = new Integer(1);
        layerType.addElement(elapInfo);

        if(decodemode_ == 4)
        {
            stringBuffer.append(elapResource__.getString("AP_NODE"));
            stringBuffer.append(src);
            stringBuffer.append(commonResource__.getString("LINK_ARROW"));
            stringBuffer.append(dest);
            stringBuffer.append(commonResource__.getString("LINK_SEMI_COLON"));
            stringBuffer.append(elapResource__.getString("AP_TYPE"));
            stringBuffer.append(type);

            // Key 15 maps to LLAP_TYPE_EX_STRING, which is then used as a bundle key for the
            // displayed name.
            String string = Utility.getKeyString(keyInfo.elapTypeKey, keyInfo.elapTypeStr, (long)type);
            stringBuffer.append(" ");
            stringBuffer.append(commonResource__.getString("LINK_LPARENT"));
            stringBuffer.append(elapResource__.getString(string.toString()));
            stringBuffer.append(commonResource__.getString("LINK_RPARENT"));
            buffer.decoded_buffer.addElement(stringBuffer);
        }
        else if(decodemode_ == 3)
        {
            int elapMapStart, srcStart = 0;
            StringBuffer elapMapBuffer = new StringBuffer();

            Utility.appendTab(elapMapBuffer, 8);
            elapMapBuffer.append(elapResource__.getString("AP_NODE"));

            // Node 255 is shown with the broadcast text instead of the number; the destination
            // below gets the same treatment.
            if(src == 255)
            {
                elapMapBuffer.append(elapResource__.getString("AP_255_BROADCAST"));
            }
            else
            {
                elapMapBuffer.append(src);
            }
            
            srcStart = headerSize;
            int destEnd = elapMapBuffer.length();
            // The source text, from headerSize to the end of the "node src" prefix, is mapped to
            // byte 1, the byte the source node was read from.
            buffer.setMap(1, 1, srcStart, srcStart + destEnd - 1);

            elapMapBuffer.append(commonResource__.getString("LINK_ARROW"));

            // The destination text, from just after the source prefix to the line end, is mapped
            // to byte 0.
            ctrLong = dest;
            if(dest == 255)
            {
                elapMapBuffer.append(elapResource__.getString("AP_255_BROADCAST"));
            }
            else
            {
                elapMapBuffer.append(ctrLong);
            }

            srcStart = srcStart + destEnd;
            buffer.setMap(0, 0, srcStart, headerSize + elapMapBuffer.length() - 1);
            elapMapStart = headerSize + elapMapBuffer.length();
            // Bytes 0 and 1 are now covered, so the type line maps to byte 2.
            start += 2;
            buffer.decoded_buffer.addElement(elapMapBuffer);

            elapMapBuffer = new StringBuffer();
            Utility.appendTab(elapMapBuffer, 8);
            elapMapBuffer.append(elapResource__.getString("AP_TYPE"));
            elapMapBuffer.append(type);
            String string = Utility.getKeyString(keyInfo.elapTypeKey, keyInfo.elapTypeStr, (long)type);
            srcStart = elapMapStart;
            elapMapBuffer.append(" ");
            elapMapBuffer.append(commonResource__.getString("LINK_LPARENT"));
            elapMapBuffer.append(elapResource__.getString(string.toString()));
            elapMapBuffer.append(commonResource__.getString("LINK_RPARENT"));

            buffer.decoded_buffer.addElement(elapMapBuffer);
            buffer.setMap(start, start, srcStart, srcStart + elapMapBuffer.length() - 1);
            start++;
        }

        if(decodemode_ == 3)
        {
            // In full mode start ends at 3, so the last linked byte is 2, the type byte.
            buffer.updatePrevious(start-1);
        }

        // Full mode reports 3 decoded bytes; summary mode leaves start at 0.
        buffer.decoded_length = start;
        ipAssembler.insertOutputBuffer(buffer);
        passStream.mark(0);

        return(ok);
    }

    /**
     * Loads elapRFile only when the locale changes; setCommonLocale also updates the shared
     * bundles.
     */
    public void setLocale(Locale currloc)
    {
        if (!currloc.equals(present_locale_))
        {
	    super.setCommonLocale(currloc);

	    elapResource__ =
                   ResourceBundle.getBundle ("elapRFile", currloc);
        }
    }
}
