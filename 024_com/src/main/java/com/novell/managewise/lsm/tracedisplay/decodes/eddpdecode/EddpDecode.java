/*
 * Decodes the EDDP header of one captured packet into text lines and byte-to-text maps, and
 * records the network, node, socket and type values as layer information for later decoders.
 * decodePacket is the entry point: it sets the display mode, trims trailing padding from the byte
 * count and adds the protocol title. In mode 3 it calls decodeFull and in any other mode it calls
 * decodeSumm, then hands the buffer to the assembler. setLocale must run before decoding, because
 * outputHeader and every printed element read strings from eddpResource__.
 */
package com.novell.managewise.lsm.tracedisplay.decodes.eddpdecode;

import com.novell.managewise.lsm.tracedisplay.buffer.Assembler;
import com.novell.managewise.lsm.tracedisplay.buffer.OutputBuffer;
import com.novell.managewise.lsm.tracedisplay.decodes.basedecode.Decode;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.DataToStringFormat;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.DecFormat;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.DecodeEngine;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.DecodeEngineInfo;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.HexFormat;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.Mappings;
import com.novell.managewise.lsm.tracedisplay.driver.LayerInformation;
import com.novell.managewise.lsm.tracedisplay.driver.LayerInformationTypes;
import com.novell.managewise.lsm.tracedisplay.utilities.Utility;

import java.io.ByteArrayInputStream;
import java.util.Locale;
import java.util.MissingResourceException;
import java.util.ResourceBundle;
import java.util.Vector;

public class EddpDecode extends Decode
{
    /**
     * Protocol string bundle loaded by setLocale; it stays null until then, and the getString
     * calls in outputHeader would then throw a NullPointerException.
     */
    private ResourceBundle eddpResource__;

    /**
     * Built by fillTable on the first decodeFull call, then reused for every later packet this
     * instance decodes.
     */
    private DecodeEngineInfo deTable__[] = null;

    public EddpDecode()
    {
        super();
        eddpResource__ = null;
    }

    /**
     * Full-mode decode: the engine table handles the leading header fields, then network, node,
     * socket and type are read in that order. Each field checks the bytes left before reading and
     * falls back to a sliced line when too few remain. Returns the engine's result, so any value
     * other than 1 means the header failed and nothing after it was printed.
     */
    public int decodeFull(ByteArrayInputStream ipStream,
                          int[] elementPos,
                          OutputBuffer fullBuffer, 
                          int[] mapPos,
                          int eddpLen,
                          Vector layerInfo)
        throws Exception 
    {
        int ok, len;
        DecFormat decFormatSrc;
        byte dst[], arrow[];

        StringBuffer strBuff;

        if(deTable__ == null)
            fillTable();
        DecodeEngine deEngine = new DecodeEngine();

        // The end offset is fixed before the header is consumed, so the remaining length can be
        // recomputed once processHeader has moved elementPos[0].
        int eddpEnd = elementPos[0] + eddpLen;

        ok = deEngine.processHeader(deTable__, ipStream, elementPos, 
                          fullBuffer, mapPos, eddpResource__,
                          commonResource__, layerInfo, decodemode_, 1);
        if(ok != 1)
            return(ok);

        /* Network */
        len = eddpEnd - elementPos[0];
        decFormatSrc = new DecFormat();
        // The network field needs 4 bytes; with, say, 3 left, the branch below marks bytes
        // pos..pos+2 as sliced instead of reading.
        if(len < 4)
        {
            int end = elementPos[0] + len - 1;
            DdpUtils.pSlicedFull(fullBuffer, mapPos, elementPos[0], end, 
                          commonResource__);
            // Zeroing len sends every later field into its sliced branch as well, so no reads
            // happen past the truncation.
            len = 0;
        }
        else
        {
            // On the wire the 2 arrow bytes come before the 2 network bytes, which is why the
            // network text is mapped to elementPos[0] + 2 and the arrow to elementPos[0].
            arrow = new byte[2];
            ipStream.read(arrow, 0, 2);
            dst = new byte[2];
            ipStream.read(dst, 0, 2);
            len -= 4;

            fullBuffer.decoded_length += 4;
            // An empty line buffer is added before printing; printMapElement writes into the
            // buffer list that fullBuffer now holds.
            strBuff = new StringBuffer();
            fullBuffer.decoded_buffer.addElement(strBuff);

            DdpUtils.printMapElement("NETWORK", dst, decFormatSrc, fullBuffer,
                              mapPos, elementPos[0] + 2, eddpResource__, 8, 
                              null, true);
            DdpUtils.printMapElement("ARROW_FULL", arrow, decFormatSrc, 
                              fullBuffer, mapPos, elementPos[0], 
                              eddpResource__, 0, null, true);

            // The position advances only after both elements are printed, since both map offsets
            // are taken relative to the field's first byte.
            elementPos[0] += 4;
            DdpUtils.fillNetworkInfo((int)Utility.toLong(dst), 
                              (int)Utility.toLong(arrow), layerInfo, false);
        }

        /* Node */
        if(len < 2)
        {
            int end = elementPos[0] + len - 1;
            DdpUtils.pSlicedFull(fullBuffer, mapPos, elementPos[0], end, 
                          commonResource__);
            len = 0;
        }
        else
        {
            // Node and socket use the same arrow-then-destination layout with one byte each, so
            // the destination maps to elementPos[0] + 1.
            arrow = new byte[1];
            ipStream.read(arrow, 0, 1);
            dst = new byte[1];
            ipStream.read(dst, 0, 1);
            len -= 2;
            fullBuffer.decoded_length += 2;
            strBuff = new StringBuffer();
            fullBuffer.decoded_buffer.addElement(strBuff);

            Mappings nodeMap = DdpMap.getNodeMap();
            DdpUtils.printMapElement("NODE", dst, decFormatSrc, fullBuffer,
                              mapPos, elementPos[0]+1, eddpResource__, 8, 
                              nodeMap, true);
            DdpUtils.printMapElement("ARROW_FULL", arrow, decFormatSrc, 
                              fullBuffer, mapPos, elementPos[0], 
                              eddpResource__, 0, nodeMap, true);

            elementPos[0] += 2;
            DdpUtils.fillNodeInfo((int)Utility.toLong(dst),
                              (int)Utility.toLong(arrow), layerInfo, false);
        }

        /* Socket */
        if(len < 2)
        {
            int end = elementPos[0] + len - 1;
            DdpUtils.pSlicedFull(fullBuffer, mapPos, elementPos[0], end, 
                          commonResource__);
            len = 0;
        }
        else
        {
            arrow = new byte[1];
            ipStream.read(arrow, 0, 1);
            dst = new byte[1];
            ipStream.read(dst, 0, 1);
            len -= 2;
            fullBuffer.decoded_length += 2;
            strBuff = new StringBuffer();
            fullBuffer.decoded_buffer.addElement(strBuff);

            // The socket values go through the same socket map that decodeSumm uses, so both modes
            // name sockets the same way.
            Mappings socketMap = DdpMap.getSocketMap();
            DdpUtils.printMapElement("SOCKET", dst, decFormatSrc, fullBuffer,
                              mapPos, elementPos[0]+1, eddpResource__, 8, 
                              socketMap, true);
            DdpUtils.printMapElement("ARROW_FULL", arrow, decFormatSrc, 
                              fullBuffer, mapPos, elementPos[0],
                              eddpResource__, 0, socketMap, true);

            elementPos[0] += 2;
            DdpUtils.fillSocketInfo((int)Utility.toLong(dst), (int)Utility.toLong(arrow),
                              layerInfo);
        }

        /* Type */
        if(len < 1)
        {
            // The type field needs just 1 byte. When len is 0 here, end becomes elementPos[0] - 1.
            int end = elementPos[0] + len - 1;
            DdpUtils.pSlicedFull(fullBuffer, mapPos, elementPos[0], end, 
                          commonResource__);
        }
        else
        {
            dst = new byte[1];
            ipStream.read(dst, 0, 1);
            fullBuffer.decoded_length += 1;
            // Makes the signed byte unsigned, for example -1 becomes 255 and 5 stays 5.
            int dst_int = dst[0] < 0 ? dst[0] + 256 : (int)dst[0];
            DdpUtils.fillTypeInfo(dst_int, layerInfo);
            strBuff = new StringBuffer();
            fullBuffer.decoded_buffer.addElement(strBuff);

            Mappings typeMap = DdpMap.getTypeMap();
            DdpUtils.printMapElement("TYPE", dst, decFormatSrc, fullBuffer,
                              mapPos, elementPos[0], eddpResource__, 8,
                              typeMap, true);
            elementPos[0] += 1;
        }

        return(ok);
    }

    /**
     * Entry point for one packet. packetLength carries the display mode rather than a length: 3 is
     * full and 4 is summary. Returns 0 without adding any output when no bytes remain after
     * padding.
     */
    public int decodePacket(int packetNum, 
                            ByteArrayInputStream passStream,
                            Assembler ipAssember, 
                            int packetLength, 
                            Vector pktInfo,
                            Vector layerType, 
                            StringBuffer pktSummary)
        throws Exception 
    {

        int ok = 1;
        int size, avail;

        decodemode_ = packetLength;
        OutputBuffer fullBuffer;
        fullBuffer = new OutputBuffer();
        fullBuffer.decoded_length = 0;

        // ByteArrayInputStream.mark ignores its argument and records the current position.
        passStream.mark(0);

        int[] mapPos = new int[1];
        int[] elementPos = new int[1];
        mapPos[0] = 0;
        size = 0;

        // A PADDING entry left by a lower layer gives the count of trailing bytes that are not
        // part of this header.
        int layerEntry = Utility.searchLayerInfo(layerType, LayerInformationTypes.PADDING);
        if(layerEntry != -1)
        {
            LayerInformation decodeLay = (LayerInformation)layerType.elementAt(layerEntry);
            size = ((Integer)decodeLay.content).intValue();
        }

        // For example, 30 available bytes with 4 of padding leave 26 to decode.
        avail = passStream.available() - size;

        if(avail <= 0)
            return(0);

        StringBuffer eddpTitle = outputHeader();
        fullBuffer.decoded_buffer.addElement(eddpTitle);
        // Map positions are text offsets, so they start just after the title line.
        mapPos[0] = mapPos[0] + eddpTitle.length();
        // In full mode the whole title span is mapped with -1, which ties it to no packet byte.
        if(this.decodemode_ == 3)
            fullBuffer.setMap(0, -1, 0, eddpTitle.length() - 1);
      
        DdpUtils.fillPaddingInfo(passStream, layerType);

        if(this.decodemode_ == 3)
        {
            DdpUtils.printPhaseInfo(fullBuffer, mapPos, layerType, 
                          eddpResource__);
            ok = decodeFull(passStream, elementPos, fullBuffer, mapPos, 
                          avail, layerType);
        }
        else
            ok = decodeSumm(passStream, elementPos, fullBuffer, mapPos, 
                          avail, layerType);

        // Records where decoding stopped, so the stream position after this header is kept.
        passStream.mark(0);
        if(this.decodemode_ == 3)
        {
            // Links the last decoded byte, or byte 0 if nothing was decoded, to the lines just
            // produced.
            if(elementPos[0] != 0)
                fullBuffer.updatePrevious(elementPos[0] - 1);
            else
                fullBuffer.updatePrevious(0);
        }

        ipAssember.insertOutputBuffer(fullBuffer);

        return(ok);
    }

    /**
      The Attribute extraction method for the Summmary mode.

    */
    public int decodeSumm(ByteArrayInputStream ipStream,
                          int[] elementPos,
                          OutputBuffer summBuffer,
                          int[] mapPos,
                          int eddpLen,
                          Vector layerInfo)
    {
        // Too short for the fixed header: only a sliced summary is written, and 0 tells the caller
        // decoding stopped.
        if(eddpLen < DdpUtils.EDDP_HDR_SIZE)
        {
           DdpUtils.pSlicedSumm(summBuffer, commonResource__);
           return(0);
        }

        DataToStringFormat decFormatSrc;
        byte netArrow[], dstNet[];
        byte nodeArrow[], dstNode[];
        byte socArrow[], dstSoc[], typeString[];

        // The first 4 header bytes are skipped; summary mode shows none of the fields the engine
        // table decodes in full mode.
        ipStream.skip(4);

        netArrow = new byte[2];
        dstNet = new byte[2];
        nodeArrow = new byte[1];
        dstNode = new byte[1];
        socArrow = new byte[1];
        dstSoc = new byte[1];
        typeString = new byte[1];

        ipStream.read(netArrow, 0, 2);
        ipStream.read(dstNet, 0, 2);
        ipStream.read(nodeArrow, 0, 1);
        ipStream.read(dstNode, 0, 1);
        ipStream.read(socArrow, 0, 1);
        ipStream.read(dstSoc, 0, 1);
        ipStream.read(typeString, 0, 1);

        ipStream.mark(0);

        // 4 skipped bytes plus 2+2+1+1+1+1+1 bytes read make 13.
        summBuffer.decoded_length += 13;

        elementPos[0] += 13;

        // Layer information is filled for all four fields even though the summary prints only
        // socket and type.
        DdpUtils.fillNetworkInfo((int)Utility.toLong(dstNet), 
                          (int)Utility.toLong(netArrow), layerInfo, false);
        DdpUtils.fillNodeInfo((int)Utility.toLong(dstNode),  
                          (int)Utility.toLong(nodeArrow), layerInfo, false);
        DdpUtils.fillSocketInfo((int)Utility.toLong(dstSoc), 
                          (int)Utility.toLong(socArrow), layerInfo);

        int type_int = typeString[0] < 0 ? typeString[0] + 256 : (int)typeString[0];
        DdpUtils.fillTypeInfo(type_int, layerInfo);

        /* dstSoc */
        decFormatSrc = new DataToStringFormat(null, true);

        Mappings socketMap = DdpMap.getSocketMap();
        // From here elementPos[0] grows by one per printed element; these are text map positions,
        // not offsets into the 13 header bytes.
        DdpUtils.printMapElement("SOCKET", dstSoc, decFormatSrc, summBuffer,
                          mapPos, elementPos[0], eddpResource__, 0, socketMap, false);
        elementPos[0] += 1;

        DdpUtils.printMapElement("ARROW_SUMM", socArrow, decFormatSrc, 
                          summBuffer, mapPos,
                          elementPos[0], eddpResource__, 0, socketMap, false);
        elementPos[0] += 1;

        Mappings typeMap = DdpMap.getTypeMap();
        DdpUtils.printMapElement("SEMICOLON_TYPE_EQUAL", typeString, 
                          decFormatSrc, summBuffer, mapPos,
                          elementPos[0], eddpResource__, 0, typeMap, false);
        elementPos[0] += 1;

        return(1);
    }

    /**
     * Defines the header fields that DecodeEngine.processHeader walks, in wire order: a leading
     * control entry, three named fields and a checksum.
     */
    private void fillTable()
    {
        deTable__ = new DecodeEngineInfo[5];

        for(int i = 0; i < 5; i++)
        {
            deTable__[i] = new DecodeEngineInfo();
        }

        // A new long array holds 0, so the checksum map pairs key 0 with the NOT_USED string.
        long t1[] = new long[1];
        String tStr1[] = {"NOT_USED"};

        Mappings t1Map = new Mappings(t1, tStr1);

        DecFormat decFormat = new DecFormat();

        deTable__[0].addElement(null, -3, null, null, false, 0, false, 0, 2);

        deTable__[1].addElement("RES_2_BITS", 2, decFormat, null, false, 0, true, 0, 0);
        deTable__[2].addElement("HOP_COUNT", 4, decFormat, null, false, 0, true, 0, 0);
        deTable__[3].addElement("DATAGRAM_LEN", 10, decFormat, null, false, 0, true, 0, 0);
        // The checksum is shown in hex and looked up in the one-entry map; the three fields above
        // use decimal formatting.
        deTable__[4].addElement("CHECKSUM", 2, new HexFormat(), t1Map, false, 0, false, 0, 0);

        return;
    }

    /**
     * Sets the protocol strings for the mode and builds the title line from them. Mode 4 sets only
     * the summary text; any other mode sets the acronym and description.
     */
    private StringBuffer outputHeader()
    {
        if(decodemode_ == 4)
        {
            prot_summary_ = eddpResource__.getString("EDDP_SUMM");
        }
        else
        {
            prot_acronym_ = eddpResource__.getString("EDDP_FULL");
            prot_desc_ = eddpResource__.getString("EXTENDED_D_D_PROTOCOL");
        }

        StringBuffer eddpPLine = new StringBuffer();
        setNewProtocolLine(eddpPLine);

        return(eddpPLine);
    }

    /**
     * Reloads the bundles only when the locale differs from present_locale_, so repeated calls
     * with the same locale cost nothing.
     */
    public void setLocale(Locale currloc) throws MissingResourceException
    {
        if (!currloc.equals(present_locale_))
        {
            super.setCommonLocale(currloc);

	    // The bundle is resolved against currloc.
	    eddpResource__ =
                   ResourceBundle.getBundle ("ddpRFile", currloc);
        }
    }
}
