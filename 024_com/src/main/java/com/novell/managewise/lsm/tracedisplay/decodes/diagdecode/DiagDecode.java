/*
 * Turns a diagnostic packet payload into display text: one summary line in mode 4, or in mode 3
 * indented detail lines, each mapped to the packet bytes it came from. decodePacket takes the
 * padding length away from the bytes available, then reads a socket value from a layer entry. The
 * diagnostic socket selects one layout: a count byte and that many 6-byte addresses. Any other
 * socket selects a second layout: a 5-byte header followed by per-component records, some of which
 * hold network lists. Throughout, remaining counts unread payload bytes, so packetLen - remaining
 * is the offset of the next byte, and textBufLastOffset counts the text characters already
 * written. setLocale must run before decoding, because it is the only place that loads the static
 * text bundle the decoder reads.
 */
package com.novell.managewise.lsm.tracedisplay.decodes.diagdecode;

import com.novell.managewise.lsm.tracedisplay.buffer.Assembler;
import com.novell.managewise.lsm.tracedisplay.buffer.OutputBuffer;
import com.novell.managewise.lsm.tracedisplay.decodes.basedecode.Decode;
import com.novell.managewise.lsm.tracedisplay.decodes.ipxDecode.AddStruct;
import com.novell.managewise.lsm.tracedisplay.driver.LayerInformation;
import com.novell.managewise.lsm.tracedisplay.driver.LayerInformationTypes;
import com.novell.managewise.lsm.tracedisplay.utilities.Utility;

import java.io.ByteArrayInputStream;
import java.util.Locale;
import java.util.MissingResourceException;
import java.util.ResourceBundle;
import java.util.Vector;

/**
 * Implementing DiagDefine lets the code use its socket, size and component constants unqualified.
 * decodemode_, the prot_ fields, setNewProtocolLine and commonResource__ are not declared here, so
 * they come from Decode.
 */
public class DiagDecode extends Decode implements DiagDefine
{
    /**
     * Static, so one bundle serves every instance. It is assigned only in setLocale and is null
     * until then, so a decodePacket call without a prior setLocale fails at its first getString.
     */
    private static ResourceBundle diagResource__;
    private static DiagKeyInfo diagKeyInfo__;

    // decode mode 4 produces the summary line, decode mode 3 the detail lines
    public int decodePacket(int parentSerial, ByteArrayInputStream packetBytes, Assembler outputBuffer, int decodeMode, Vector decodeInputs, Vector layerInformation,StringBuffer decodeBuf)
            throws Exception
    {
        // The loop below keeps the content of the last PADDING entry it finds; with none, offset
        // stays 0 and every available byte is decoded.
        int offset = 0;
        int decodedLength;
        int layerInfoCount = layerInformation.size();
        for (int idx1 = 0; idx1 < layerInfoCount; idx1++)
        {
            if (((LayerInformation) (layerInformation.elementAt(idx1))).type == LayerInformationTypes.PADDING)
            {
                offset = ((Integer) (((LayerInformation) layerInformation.elementAt(idx1)).content)).intValue();
            }
        }
        // For example, 20 bytes still available with a padding entry of 4 gives packetLen 16;
        // remaining starts equal to it, and each field consumed is subtracted from it.
        long packetLen = packetBytes.available() - offset;
        int textBufLastOffset = 0;
        long remaining = packetLen;
        int socketType = 0;
        StringBuffer decodeBuffer;


        // Index of the entry whose content is read as an AddStruct holding the socket, or -1; with
        // -1 the outer else returns 0 and emits nothing.
        int serviceIdx = Utility.searchLayerInfo(layerInformation, 4);

        if (serviceIdx != -1)
        {
            LayerInformation serviceInfo = (LayerInformation) layerInformation.elementAt(serviceIdx);
            // The two socket bytes are combined by Utility.getInteger and narrowed to short so
            // they compare directly with the short DIAG_SOCKET constant.
            short socket = (short) Utility.getInteger(((AddStruct) (serviceInfo.content)).socket[0], ((AddStruct) (serviceInfo.content)).socket[1]);
            int count = 0;
            OutputBuffer uiBuffer = new OutputBuffer();
            uiBuffer.decoded_length = 0;
            // Every later branch tests the inherited decodemode_ field rather than the parameter,
            // so it has to be set before any output is built.
            this.decodemode_ = decodeMode;

            if (socket == DIAG_SOCKET) // diagnostic socket
            {
                // DIAG_MIN_SIZE is 1, so this fires only on an empty payload; one marker line is
                // emitted and 0 returned, with decoded_length left at 0 and the stream not marked.
                if (remaining < DIAG_MIN_SIZE) // if not enough packet data for the address count
                {
                    if (this.decodemode_ == 4)
                    {
                        uiBuffer.decoded_buffer.addElement(new StringBuffer(commonResource__.getString("LINK_SHORT_SUMM"))); // add decode data
                        outputBuffer.insertOutputBuffer(uiBuffer);
                        return 0; // return no decoded
                    }
                    else if (this.decodemode_ == 3)
                    {
                        uiBuffer.decoded_buffer.addElement(new StringBuffer(commonResource__.getString("LINK_PSLICED"))); // add decode data
                        outputBuffer.insertOutputBuffer(uiBuffer);
                        return 0; // return no decoded
                    }
                }
                decodeBuffer = new StringBuffer();
                byte addrCnt = 0;
                addrCnt = (byte) packetBytes.read(); // one byte

                if (decodemode_ == 4)
                {
                    prot_summary_ = diagResource__.getString("DIAG_SUMMARY");
                    setNewProtocolLine(decodeBuffer); // set beginning info
                    // Mode 4 charges the count byte read above here.
                    remaining -= DIAG_MIN_SIZE;
                }
                else if (decodemode_ == 3)
                {
                    prot_acronym_ = diagResource__.getString("DIAG");
                    prot_desc_ = diagResource__.getString("DIAG_DESCRIPTION");
                    setNewProtocolLine(decodeBuffer);
                    uiBuffer.decoded_buffer.addElement(decodeBuffer);
                    // The protocol header line is mapped to byte range 0 to -1, an end before the
                    // start, while its text range runs from the current character offset to its
                    // last character.
                    uiBuffer.setMap(0, -1, textBufLastOffset, textBufLastOffset + decodeBuffer.length() - 1);
                    // Advancing by the line length keeps textBufLastOffset at the first character
                    // of the next line; every mode-3 line below repeats this step after its setMap
                    // call.
                    textBufLastOffset = textBufLastOffset + decodeBuffer.length();
                    decodeBuffer = new StringBuffer();
                    Utility.appendTab(decodeBuffer, 8);
                }

                decodeBuffer.append(diagResource__.getString("DIAG_ADDR_COUNT"));
                // In mode 4 this count is appended to the summary line begun by
                // setNewProtocolLine; in mode 3 it is a separate indented line.
                decodeBuffer.append(Utility.toInt(addrCnt));

                uiBuffer.decoded_buffer.addElement(decodeBuffer);
                if (decodemode_ == 3)
                {
                    remaining -= DIAG_MIN_SIZE;
                    // After charging the count byte, packetLen - remaining - 1 is that byte's
                    // index: with packetLen 13 and remaining now 12, the map spans byte 0 to byte
                    // 0.
                    uiBuffer.setMap(0, (int) packetLen - (int) remaining - 1, textBufLastOffset, textBufLastOffset + decodeBuffer.length() - 1);
                    textBufLastOffset = textBufLastOffset + decodeBuffer.length();
                }
                // Each address needs 6 bytes, and the length is checked before each read, so a
                // short list stops at the first address that does not fit.
                for (int index = 0; index < Utility.toInt(addrCnt); index++)
                {
                    // A cut-short list ends decoding: mode 4 adds a short-summary marker, and mode
                    // 3 extends the previous mapping to the last payload byte and adds a sliced
                    // line mapped to the one byte at the current offset. Both modes then record
                    // the bytes consumed and return 0.
                    if (remaining < DIAG_ADDR_SIZE)
                    {
                        if (this.decodemode_ == 4)
                        {
                            uiBuffer.decoded_buffer.addElement(new StringBuffer(commonResource__.getString("LINK_SHORT_SUMM"))); // add decode data
                        }
                        else if (this.decodemode_ == 3)
                        {
                            uiBuffer.updatePrevious((int) packetLen - 1);
                            StringBuffer tempbuffer = new StringBuffer();
                            Utility.appendTab(tempbuffer, 8);
                            tempbuffer.append(commonResource__.getString("LINK_PSLICED"));
                            uiBuffer.decoded_buffer.addElement(tempbuffer); // add decode data
                            uiBuffer.setMap((int) packetLen - (int) remaining, (int) packetLen - (int) remaining, textBufLastOffset, textBufLastOffset + tempbuffer.length() - 1);
                        }
                        // Bytes consumed so far: with packetLen 10 and addrCnt 2, the count byte
                        // leaves 9, the first address leaves 3, the second check fails, and
                        // decoded_length is 7.
                        uiBuffer.decoded_length = (int) packetLen - (int) remaining;
                        outputBuffer.insertOutputBuffer(uiBuffer);
                        // ByteArrayInputStream.mark ignores its argument and records the current
                        // read position, so a later reset() returns to the first byte not consumed
                        // here.
                        packetBytes.mark(0); // mark remaining data
                        return 0;
                    }

                    if (decodemode_ == 4)
                    {
                        // Mode 4 shows no addresses, so it skips past them while keeping remaining
                        // in step with the stream position.
                        packetBytes.skip(DIAG_ADDR_SIZE);
                        remaining -= DIAG_ADDR_SIZE;
                    }
                    else if (decodemode_ == 3)
                    {
                        byte[] address = new byte[(int) DIAG_ADDR_SIZE];
                        packetBytes.read(address, 0, (int) DIAG_ADDR_SIZE);

                        decodeBuffer = new StringBuffer();
                        Utility.appendTab(decodeBuffer, 8);
                        Utility.appendTab(decodeBuffer, 8);
                        decodeBuffer.append(diagResource__.getString("DIAG_EXC_ADDR"));
                        decodeBuffer.append(index);
                        decodeBuffer.append(commonResource__.getString("LINK_COLON"));
                        decodeBuffer.append(Utility.getMacAddress(address));

                        uiBuffer.decoded_buffer.addElement(decodeBuffer); // add decode data
                        // Maps the six address bytes, from the current offset to offset + 5; the
                        // offset is taken before remaining is reduced.
                        uiBuffer.setMap((int) packetLen - (int) remaining, (int) packetLen - (int) remaining + 6 - 1, textBufLastOffset, textBufLastOffset + decodeBuffer.length() - 1);
                        remaining -= DIAG_ADDR_SIZE;
                        textBufLastOffset = textBufLastOffset + decodeBuffer.length();
                    }
                }
                if (decodemode_ == 3)
                {
                    // This passes the index of the last byte consumed.
                    uiBuffer.updatePrevious((int) packetLen - (int) remaining - 1);

                }
            }
            else // any other socket
            {
                // DIAG_RES_HDR_SIZE is 5: two one-byte version fields, the 2-byte socket and the
                // count byte. All five are read below without further length checks, so this
                // single check has to cover them.
                if (remaining < DIAG_RES_HDR_SIZE) // if not enough packet data for the response header
                {
                    if (decodemode_ == 4)
                    {
                        uiBuffer.decoded_buffer.addElement(new StringBuffer(commonResource__.getString("LINK_SHORT_SUMM"))); // add decode data
                        outputBuffer.insertOutputBuffer(uiBuffer);
                        return 0; // return no decoded
                    }
                    else if (decodemode_ == 3)
                    {
                        uiBuffer.decoded_buffer.addElement(new StringBuffer(commonResource__.getString("LINK_PSLICED"))); // add decode data
                        outputBuffer.insertOutputBuffer(uiBuffer);
                        return 0; // return no decoded
                    }
                }

                decodeBuffer = new StringBuffer();

                if (decodemode_ == 4)
                {
                    prot_summary_ = diagResource__.getString("DIAG_SUMMARY");
                    setNewProtocolLine(decodeBuffer); // set beginning info
                }
                else if (decodemode_ == 3)
                {
                    prot_acronym_ = diagResource__.getString("DIAG");
                    prot_desc_ = diagResource__.getString("DIAG_DESCRIPTION");
                    setNewProtocolLine(decodeBuffer);
                    uiBuffer.decoded_buffer.addElement(decodeBuffer);
                    uiBuffer.setMap(0, -1, textBufLastOffset, textBufLastOffset + decodeBuffer.length() - 1);
                    textBufLastOffset = textBufLastOffset + decodeBuffer.length();
                    decodeBuffer = new StringBuffer();
                    Utility.appendTab(decodeBuffer, 8);
                }

                byte resType = 0x0;
                // Mode 4 skips each version byte without showing it. Mode 3 reads the byte here
                // but shows and charges it in the next block, so its map points at the byte just
                // read.
                if (decodemode_ == 4)
                {
                    packetBytes.skip(DIAG_MIN_SIZE);
                    remaining -= DIAG_MIN_SIZE;
                }
                else if (decodemode_ == 3)
                {
                    resType = (byte)packetBytes.read();   // one byte
                }

                if (decodemode_ == 3)
                {
                    decodeBuffer = new StringBuffer();
                    Utility.appendTab(decodeBuffer, 8);
                    decodeBuffer.append(diagResource__.getString("DIAG_MAJ_VER"));
                    decodeBuffer.append(Utility.toInt(resType));
                    uiBuffer.decoded_buffer.addElement(decodeBuffer); // add decode data
                    // With packetLen 20 and remaining 20, this maps byte 0; remaining then drops
                    // to 19, and the next field maps byte 1.
                    uiBuffer.setMap((int) packetLen - (int) remaining, (int) packetLen - (int) remaining, textBufLastOffset, textBufLastOffset + decodeBuffer.length() - 1);
                    textBufLastOffset = textBufLastOffset + decodeBuffer.length();
                    remaining -= DIAG_MIN_SIZE;
                }

                byte option = 0x0;
                if (decodemode_ == 4)
                {
                    packetBytes.skip(DIAG_MIN_SIZE);
                    remaining -= DIAG_MIN_SIZE;
                }
                else if (decodemode_ == 3)
                {
                    option = (byte)packetBytes.read();   // one byte
                }

                if (decodemode_ == 3)
                {
                    decodeBuffer = new StringBuffer();
                    Utility.appendTab(decodeBuffer, 8);
                    decodeBuffer.append(diagResource__.getString("DIAG_MIN_VER"));
                    decodeBuffer.append(Utility.toInt(option));
                    uiBuffer.decoded_buffer.addElement(decodeBuffer); // add decode data
                    uiBuffer.setMap((int) packetLen - (int) remaining, (int) packetLen - (int) remaining, textBufLastOffset, textBufLastOffset + decodeBuffer.length() - 1);
                    textBufLastOffset = textBufLastOffset + decodeBuffer.length();
                    remaining -= DIAG_MIN_SIZE;
                }

                // Both modes read the socket and the count rather than skipping them, because the
                // mode-4 summary shows them too; each mode's branch below then reduces remaining.
                byte[] dataPkt = new byte[(int) DIAG_SOCK_ADDR_SIZE];
                packetBytes.read(dataPkt, 0, (int) DIAG_SOCK_ADDR_SIZE);

                byte data1 = (byte)packetBytes.read();   // one byte
                // Masking with 0xFF yields 0 to 255, so a count byte of 0x90 gives 144 components
                // rather than a negative count that would skip the loop.
                count = data1 & 0xFF;

                StringBuffer componentSockLine;
                if (decodemode_ == 4)
                {
                	decodeBuffer.append(diagResource__.getString("DIAG_SPX_SOCK"));
                    // The summary shows the socket in hex from its two bytes, then the colon text,
                    // the count and the component-count label.
                    decodeBuffer.append(Utility.getHexInteger(Utility.getInteger(dataPkt[0], dataPkt[1])));
                    decodeBuffer.append(commonResource__.getString("LINK_COLON")).append(Utility.toInt(data1));
                    decodeBuffer.append(diagResource__.getString("DIAG_COMP_COUNT"));
                    uiBuffer.decoded_buffer.addElement(decodeBuffer); // add decode data
                    // Charges the socket and count together: 2 + 1 = 3 bytes.
                    remaining -= DIAG_SOCK_ADDR_SIZE + DIAG_MIN_SIZE;
                }
                else if (decodemode_ == 3)
                {
                    componentSockLine = new StringBuffer();
                    Utility.appendTab(componentSockLine, 8);
                    componentSockLine.append(diagResource__.getString("DIAG_SOCK_COMP"));
                    componentSockLine.append(Utility.getHexInteger(Utility.getInteger(dataPkt[0], dataPkt[1])));
                    uiBuffer.decoded_buffer.addElement(componentSockLine); // add decode data
                    // Maps both socket bytes, from offset to offset + 1, before remaining is
                    // reduced by 2.
                    uiBuffer.setMap((int) packetLen - (int) remaining, (int) packetLen - (int) remaining + 1, textBufLastOffset, textBufLastOffset + componentSockLine.length() - 1);
                    textBufLastOffset = textBufLastOffset + componentSockLine.length();
                    remaining -= DIAG_SOCK_ADDR_SIZE;

                    componentSockLine = new StringBuffer();
                    Utility.appendTab(componentSockLine, 8);
                    componentSockLine.append(diagResource__.getString("DIAG_NO_COMP"));
                    componentSockLine.append(Utility.toInt(data1));
                    uiBuffer.decoded_buffer.addElement(componentSockLine); // add decode data
                    // The count byte maps to the single byte that follows the socket.
                    uiBuffer.setMap((int) packetLen - (int) remaining, (int) packetLen - (int) remaining, textBufLastOffset, textBufLastOffset + componentSockLine.length() - 1);
                    textBufLastOffset = textBufLastOffset + componentSockLine.length();
                    remaining -= DIAG_MIN_SIZE;
                }

                // Each component starts with one id byte; a shorter remainder ends decoding in the
                // same way as the address list.
                for (int index = 0; index < count; index++)
                {
                    if (remaining < DIAG_MIN_SIZE)
                    {
                        if (decodemode_ == 4)
                        {
                            uiBuffer.decoded_buffer.addElement(new StringBuffer(commonResource__.getString("LINK_SHORT_SUMM"))); // add decode data
                        }
                        else if (decodemode_ == 3)
                        {
                            uiBuffer.updatePrevious((int) packetLen - 1);
                            StringBuffer tempbuffer = new StringBuffer();
                            Utility.appendTab(tempbuffer, 8);
                            tempbuffer.append(commonResource__.getString("LINK_PSLICED"));
                            uiBuffer.decoded_buffer.addElement(tempbuffer); // add decode data
                            uiBuffer.setMap((int) packetLen - (int) remaining, (int) packetLen - (int) remaining, textBufLastOffset, textBufLastOffset + tempbuffer.length() - 1);
                        }
                        uiBuffer.decoded_length = (int) packetLen - (int) remaining;
                        outputBuffer.insertOutputBuffer(uiBuffer);
                        packetBytes.mark(0); // mark remaining data
                        return 0;
                    }
                    // Reset for each component. Mode 4 never reads the id, so socketType stays 0
                    // there, and the network-list branch below runs only in mode 3.
                    socketType = 0;
                    if (decodemode_ == 4)
                    {
                        packetBytes.skip(DIAG_MIN_SIZE);
                        remaining -= DIAG_MIN_SIZE;
                    }
                    else if (decodemode_ == 3)
                    {
                        byte data = (byte)packetBytes.read();   // one byte
                        // Assigning the byte to an int sign-extends it, so ids of 0x80 and above
                        // become negative and fall outside the range tested below.
                        socketType = data;

                        decodeBuffer = new StringBuffer();
                        Utility.appendTab(decodeBuffer, 8);
                        decodeBuffer.append(diagResource__.getString("DIAG_COMP_ID"));
                        decodeBuffer.append(Utility.toInt((byte) socketType));

                        // Utility.getKeyString is given the id and both parallel component arrays.
                        // A non-null result is itself used as a key into the diag bundle, and null
                        // adds the unknown text.
                        String compName = Utility.getKeyString(DiagKeyInfo.compid,
                                DiagKeyInfo.compidstr, (byte) socketType);

                        if (compName == null)
                            decodeBuffer.append(diagResource__.getString("DIAG_UNKNOWN"));
                        else {
                            decodeBuffer.append(" ");
                            decodeBuffer.append(diagResource__.getString(compName.toString()));
                        }
                        uiBuffer.decoded_buffer.addElement(decodeBuffer); // add decode data
                        uiBuffer.setMap((int) packetLen - (int) remaining, (int) packetLen - (int) remaining, textBufLastOffset, textBufLastOffset + decodeBuffer.length() - 1);
                        textBufLastOffset = textBufLastOffset + decodeBuffer.length();
                        remaining -= DIAG_MIN_SIZE;
                    }

                    // components 5 to 8 carry a list of local networks
                    if (socketType > NW_VAP_SHELL && socketType < NW_DOS_APPLICATION)
                    {
                        // The list needs at least its count byte; if that is missing, decoding
                        // ends here as in the other short-data exits.
                        if (remaining < DIAG_MIN_SIZE)
                        {
                            if (decodemode_ == 4)
                            {
                                uiBuffer.decoded_buffer.addElement(new StringBuffer(commonResource__.getString("LINK_SHORT_SUMM"))); // add decode data
                            }
                            else if (decodemode_ == 3)
                            {
                                uiBuffer.updatePrevious((int) packetLen - 1);
                                StringBuffer tempbuffer = new StringBuffer();
                                Utility.appendTab(tempbuffer, 8);
                                tempbuffer.append(commonResource__.getString("LINK_PSLICED"));
                                uiBuffer.decoded_buffer.addElement(tempbuffer); // add decode data
                                uiBuffer.setMap((int) packetLen - (int) remaining, (int) packetLen - (int) remaining, textBufLastOffset, textBufLastOffset + tempbuffer.length() - 1);
                            }
                            uiBuffer.decoded_length = (int) packetLen - (int) remaining;
                            outputBuffer.insertOutputBuffer(uiBuffer);
                            packetBytes.mark(0); // mark remaining data
                            return 0;
                        }

                        byte localNwNodes = 0;
                        if (decodemode_ == 4)
                        {
                            packetBytes.skip(DIAG_MIN_SIZE);
                            remaining -= DIAG_MIN_SIZE;
                        }
                        else if (decodemode_ == 3)
                        {
                            // The network count is converted through Utility.toInt where the loop
                            // uses it as its bound.
                            localNwNodes = (byte)packetBytes.read();   // one byte

                            decodeBuffer = new StringBuffer();
                            Utility.appendTab(decodeBuffer, 8);
                            Utility.appendTab(decodeBuffer, 8);
                            decodeBuffer.append(diagResource__.getString("DIAG_NO_LOCAL_NW"));
                            decodeBuffer.append(' ');
                            decodeBuffer.append(Utility.toInt(localNwNodes));
                            uiBuffer.decoded_buffer.addElement(decodeBuffer); // add decode data
                            uiBuffer.setMap((int) packetLen - (int) remaining, (int) packetLen - (int) remaining, textBufLastOffset, textBufLastOffset + decodeBuffer.length() - 1);
                            textBufLastOffset = textBufLastOffset + decodeBuffer.length();
                            remaining -= DIAG_MIN_SIZE;
                        }

                        for (int index1 = 0; index1 < Utility.toInt(localNwNodes); index1++)
                        {
                            // DIAG_NW_SIZE is 11: 1 type byte, 4 network bytes and 6 node bytes.
                            // They are checked as one block, so the three reads that follow need
                            // no separate checks.
                            if (remaining < DIAG_NW_SIZE)
                            {
                                if (decodemode_ == 4)
                                {
                                    uiBuffer.decoded_buffer.addElement(new StringBuffer(commonResource__.getString("LINK_SHORT_SUMM"))); // add decode data
                                }
                                else if (decodemode_ == 3)
                                {
                                    uiBuffer.updatePrevious((int) packetLen - 1);
                                    StringBuffer tempbuffer = new StringBuffer();
                                    Utility.appendTab(tempbuffer, 8);
                                    tempbuffer.append(commonResource__.getString("LINK_PSLICED"));
                                    uiBuffer.decoded_buffer.addElement(tempbuffer); // add decode data
                                    uiBuffer.setMap((int) packetLen - (int) remaining, (int) packetLen - (int) remaining, textBufLastOffset, textBufLastOffset + tempbuffer.length() - 1);
                                }
                                uiBuffer.decoded_length = (int) packetLen - (int) remaining;
                                outputBuffer.insertOutputBuffer(uiBuffer);
                                packetBytes.mark(0); // mark remaining data
                                return 0;
                            }

                            byte nwAdaptor = 0;
                            if (decodemode_ == 4)
                            {
                                packetBytes.skip(DIAG_MIN_SIZE);
                                remaining -= DIAG_MIN_SIZE;
                            }
                            else if (decodemode_ == 3)
                            {
                                nwAdaptor = (byte)packetBytes.read();   // one byte

                                decodeBuffer = new StringBuffer();
                                Utility.appendTab(decodeBuffer, 8);
                                Utility.appendTab(decodeBuffer, 8);
                                decodeBuffer.append(diagResource__.getString("DIAG_NET_TYPE"));
                                decodeBuffer.append(' ');
                                decodeBuffer.append(Utility.toInt(nwAdaptor));

                                // The network-type lookup works like the component lookup, using
                                // the nwtype arrays and the same handling of null.
                                String adaptorType = Utility.getKeyString(DiagKeyInfo.nwtype, DiagKeyInfo.nwtypestr, nwAdaptor);

                                if (adaptorType == null)
                                    decodeBuffer.append(diagResource__.getString("DIAG_UNKNOWN"));
                                else {
                                    decodeBuffer.append(" ");
                                    decodeBuffer.append(diagResource__.getString(adaptorType.toString()));
                                }

                                uiBuffer.decoded_buffer.addElement(decodeBuffer); // add decode data
                                uiBuffer.setMap((int) packetLen - (int) remaining, (int) packetLen - (int) remaining, textBufLastOffset, textBufLastOffset + decodeBuffer.length() - 1);
                                textBufLastOffset = textBufLastOffset + decodeBuffer.length();
                                remaining -= DIAG_MIN_SIZE;
                            }

                            if (decodemode_ == 4)
                            {
                                packetBytes.skip(DIAG_NODE_ADDR_SIZE);
                                remaining -= DIAG_MIN_SIZE;
                            }
                            else if (decodemode_ == 3)
                            {
                                byte[] addr = new byte[(int) DIAG_NODE_ADDR_SIZE];

                                packetBytes.read(addr, 0, (int) DIAG_NODE_ADDR_SIZE);

                                decodeBuffer = new StringBuffer();
                                Utility.appendTab(decodeBuffer, 8);
                                Utility.appendTab(decodeBuffer, 8);
                                Utility.appendTab(decodeBuffer, 8);
                                decodeBuffer.append(diagResource__.getString("DIAG_NET_ADDR"));
                                decodeBuffer.append(index1);
                                decodeBuffer.append(commonResource__.getString("LINK_COLON"));
                                decodeBuffer.append(Utility.makeSpacedAddress(addr));

                                uiBuffer.decoded_buffer.addElement(decodeBuffer); // add decode data
                                // Maps the four network-number bytes, from offset to offset + 3,
                                // before remaining drops by 4.
                                uiBuffer.setMap((int) packetLen - (int) remaining, (int) packetLen - (int) remaining + 4 - 1, textBufLastOffset, textBufLastOffset + decodeBuffer.length() - 1);
                                remaining -= DIAG_NODE_ADDR_SIZE;
                                textBufLastOffset = textBufLastOffset + decodeBuffer.length();
                            }

                            if (decodemode_ == 4)
                            {
                                packetBytes.skip(DIAG_ADDR_SIZE);
                                remaining -= DIAG_MIN_SIZE;
                            }
                            else if (decodemode_ == 3)
                            {
                                byte[] address = new byte[(int) DIAG_ADDR_SIZE];

                                packetBytes.read(address, 0, (int) DIAG_ADDR_SIZE);

                                decodeBuffer = new StringBuffer();
                                Utility.appendTab(decodeBuffer, 8);
                                Utility.appendTab(decodeBuffer, 8);
                                Utility.appendTab(decodeBuffer, 8);
                                decodeBuffer.append(diagResource__.getString("DIAG_NODE_ADDR"));
                                decodeBuffer.append(index1);
                                decodeBuffer.append(commonResource__.getString("LINK_COLON"));
                                decodeBuffer.append(Utility.getMacAddress(address));

                                uiBuffer.decoded_buffer.addElement(decodeBuffer); // add decode data
                                // As with the addresses earlier, this maps the six node bytes,
                                // from offset to offset + 5.
                                uiBuffer.setMap((int) packetLen - (int) remaining, (int) packetLen - (int) remaining + 6 - 1, textBufLastOffset, textBufLastOffset + decodeBuffer.length() - 1);
                                remaining -= DIAG_ADDR_SIZE;
                                textBufLastOffset = textBufLastOffset + decodeBuffer.length();
                            }
                        }

                    }

                }
                if (decodemode_ == 3)
                {
                    // Passes the index of the last byte consumed to the previous entry, as at the
                    // end of the address list.
                    uiBuffer.updatePrevious((int) packetLen - (int) remaining - 1);
                }
            }

            // Counts the payload bytes consumed: in mode 3, the 5-byte header plus one component
            // id of 1 byte gives 6.
            uiBuffer.decoded_length = (int) packetLen - (int) remaining;
            outputBuffer.insertOutputBuffer(uiBuffer);
            packetBytes.mark(0); // mark remaining data
            // 1 means the layout was decoded to its end. Short-data exits return 0 after emitting
            // their output, and a missing layer entry returns 0 with no output.
            decodedLength = 1;

            return decodedLength;
        }
        else
        {
            decodedLength = 0;
            return decodedLength;
        }
    }

    /**
     * Reloads the inherited common text and the diagRFile bundle only when the locale differs from
     * present_locale_. ResourceBundle.getBundle throws MissingResourceException if no bundle is
     * found.
     */
    public void setLocale(Locale language)
            throws MissingResourceException
    {
        if (!(language.equals(present_locale_)))
        {
            super.setCommonLocale(language);
            diagResource__ = ResourceBundle.getBundle("diagRFile", language);
        }
    }

}
