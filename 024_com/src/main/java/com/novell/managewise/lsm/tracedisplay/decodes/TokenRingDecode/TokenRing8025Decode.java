/*
 * Decodes an IEEE 802.5 token ring MAC header from a packet stream into display lines and hands
 * them to the Assembler. Each line is paired with the packet bytes it describes through
 * OutputBuffer.setMap. decodePacket has two modes: mode 4 builds a single summary line naming the
 * frame type. Any other mode writes one line per field: the access control byte, the frame control
 * byte, both addresses and, when the source address's high bit is set, the routing control field
 * and route designators. sizeDmp holds the running character count of the display text, so each
 * mapping covers just the text added, and endianOffset counts the header bytes consumed so far.
 * The method returns 1 after a complete decode and 0 when the packet is short, cut off or has an
 * invalid routing length.
 */
package com.novell.managewise.lsm.tracedisplay.decodes.TokenRingDecode;

import com.novell.managewise.lsm.tracedisplay.buffer.Assembler;
import com.novell.managewise.lsm.tracedisplay.buffer.OutputBuffer;
import com.novell.managewise.lsm.tracedisplay.decodes.basedecode.Decode;
import com.novell.managewise.lsm.tracedisplay.utilities.NoDataException;
import com.novell.managewise.lsm.tracedisplay.utilities.Utility;

import java.io.ByteArrayInputStream;
import java.util.Locale;
import java.util.MissingResourceException;
import java.util.ResourceBundle;
import java.util.Vector;

/**
 * <code> TokenRing8025Decode</code> represent the IEEE 802.5 token ring protocol header,
 * including the source routing information.
 */
public class TokenRing8025Decode extends Decode {

    /**
     * Shared by all instances and null until setLocale loads it, so setLocale must run before the
     * first decodePacket; every getString below depends on it.
     */
    private static ResourceBundle TokenRing8025Resource__;
    private static TokenRing8025KeyInfo TokenRing8025KeyInfo__;

    public TokenRing8025Decode() {
        TokenRing8025KeyInfo__ = new TokenRing8025KeyInfo();
    }

    /**
     * Reads from bais's current position; sizePkt is the byte count remaining at entry, and the
     * packet offsets given to setMap count from that position.
     */
    public int decodePacket(int srcSrc, ByteArrayInputStream bais, Assembler srcAssembler,
            int decodemode_, Vector packet, Vector starts, StringBuffer info)
            throws java.lang.Exception {

        int endianOffset = 0;
        int sizeDmp = 0;
        int loop = 0;
        int fc = 0;
        int ac = 0;
        int rd = 0;
        int notepadIdx = 0;
        StringBuffer sb = new StringBuffer();

        int envIdx = 0;
        int fSourceRouting = 0;
        int sizePkt = bais.available();
        this.decodemode_ = decodemode_;
        OutputBuffer decodedata = new OutputBuffer();
        StringBuffer tmpsb = new StringBuffer();
        // Sets the inherited protocol name, summary and description from the bundle before any
        // packet bytes are read.
        prot_acronym_ = TokenRing8025Resource__.getString(("IEEE8025"));
        prot_summary_ = TokenRing8025Resource__.getString(("IEEE8025SUMM"));
        prot_desc_ = TokenRing8025Resource__.getString(("IEEE8025DESC"));

        // Call preamble
        setNewProtocolLine(tmpsb);

        // Summary mode
        if (this.decodemode_ == 4) {
            // Fewer than 14 bytes cannot hold AC, FC and two addresses, so the whole packet is
            // mapped to the short-frame text and 0 is returned without reading anything.
            if (sizePkt < TokenRing8025Define.TR_8025_HEADER_SIZE) {
                tmpsb.append(commonResource__.getString(("LINK_SHORT_SUMM")));
                decodedata.decoded_buffer.addElement(tmpsb);
                decodedata.setMap(0, sizePkt - 1, sizeDmp, sizeDmp + tmpsb.length() - 1);
                decodedata.decoded_length = sizePkt;
                srcAssembler.insertOutputBuffer(decodedata);
                return 0;
            }

            byte[] ucSummBuf = new byte[TokenRing8025Define.TR_8025_HEADER_SIZE];
            bais.read(ucSummBuf, 0, TokenRing8025Define.TR_8025_HEADER_SIZE);
            // Marks the position just past the header so a failed routing check below can rewind
            // to it; ByteArrayInputStream ignores the read limit.
            bais.mark(0);

            // Byte 8 is the first byte of the source address (AC 0, FC 1, destination 2-7, source
            // 8-13), and its high bit signals a routing field after the header.
            if ((ucSummBuf[8] & TokenRing8025Define.FCRRIMASK) == TokenRing8025Define.FCRRIMASK) {
                // At least the two routing control bytes must remain, or the frame is reported as
                // sliced.
                if (sizePkt - TokenRing8025Define.TR_8025_HEADER_SIZE < 2) {
                    tmpsb.append(new StringBuffer(commonResource__.getString(("LINK_PSLICED_SUMM"))));
                    decodedata.decoded_buffer.addElement(tmpsb);
                    decodedata.setMap(0, sizePkt - 1, sizeDmp, sizeDmp + tmpsb.length() - 1);
                    decodedata.decoded_length = sizePkt;
                    srcAssembler.insertOutputBuffer(decodedata);
                    return 0;
                }

                int notepad;
                notepad = (byte) bais.read();
                // Only the low five bits of the first control byte hold the routing length, which
                // counts both control bytes; control byte 0x46 gives length 6.
                notepad = notepad & TokenRing8025Define.RTLENMASK;

                // One routing byte is already consumed, so length 6 needs 5 more; if fewer remain,
                // the stream is rewound to just after the header and 0 is returned.
                if ((notepad - 1) > bais.available()) {
                    tmpsb.append(new StringBuffer(commonResource__.getString(("LINK_PSLICED_SUMM"))));
                    decodedata.decoded_buffer.addElement(tmpsb);
                    decodedata.setMap(0, sizePkt - 1, sizeDmp, sizeDmp + tmpsb.length() - 1);
                    decodedata.decoded_length = sizePkt;
                    bais.reset();
                    srcAssembler.insertOutputBuffer(decodedata);
                    return 0;
                }

                // Skips the rest of the routing field, leaving the stream after the header and the
                // routes.
                bais.skip(notepad - 1);
            }

            // The top two FC bits pick the frame type: 00 is a MAC frame, 01 (0x40) an LLC frame,
            // and 10 or 11 are reported as reserved; FC 0x41 gives LLC.
            fc = ucSummBuf[1] & 0x00C0;
            if (fc == 0) {
                tmpsb.append(TokenRing8025Resource__.getString(("LINK_MACFRAMESUMM")));
            } else if (fc == 0x0040) {
                tmpsb.append(TokenRing8025Resource__.getString(("LINK_LLCFRAMESUMM")));
            } else {
                tmpsb.append(TokenRing8025Resource__.getString(("LINK_RESFRAMESUMM")));
            }

            decodedata.decoded_buffer.addElement(tmpsb);
            decodedata.setMap(0, sizePkt - 1, sizeDmp, sizeDmp + tmpsb.length() - 1);
            decodedata.decoded_length = sizePkt;
            bais.mark(0);
            bais.reset();
            srcAssembler.insertOutputBuffer(decodedata);
            return 1;
        }

        // Outside summary mode the preamble line maps to no packet bytes (end -1), and its length
        // seeds sizeDmp, so later text offsets start after it.
        decodedata.decoded_buffer.addElement(tmpsb);
        decodedata.setMap(0, -1, 0, tmpsb.length() - 1);
        sizeDmp += tmpsb.length();

        try {
            // A NoDataException from any read below lands in the catch block, which reports the
            // frame as sliced.
            ac = Utility.readFromPkt(bais);
            endianOffset++;

            // From here on, each mark(9) follows a completed field, so the catch block's reset
            // rewinds to the start of the field that ran short, whose offset is endianOffset.
            bais.mark(9);
            Utility.appendTab(sb, TokenRing8025Define.TAB_SIZE_7);
            // Priority is bits 7-5, monitor count bit 3 and reservation bits 2-0; AC 0x79 shows a
            // frame with priority 3, monitor count 1 and reservation 1.
            if ((ac & TokenRing8025Define.TOKENMASK) == TokenRing8025Define.TOKENMASK) {
                sb.append(TokenRing8025Resource__.getString(("LINK_ACFRAME")));
            } else {
                sb.append(TokenRing8025Resource__.getString(("LINK_ACTOKEN")));
            }

            sb.append(new StringBuffer(TokenRing8025Resource__.getString(("LINK_PRIORITYEQ")))
                    .append(Integer.toString((ac & TokenRing8025Define.ACPRIORITYMASK) >> 5)).append(", ").toString());
            sb.append(new StringBuffer(TokenRing8025Resource__.getString(("LINK_MONITORCOUNT")))
                    .append(Integer.toString((ac & TokenRing8025Define.ACMONITORCNTMASK) >> 3)).toString());
            sb.append(new StringBuffer(TokenRing8025Resource__.getString(("LINK_PRIORITYRESEQNL")))
                    .append(Integer.toString(ac & TokenRing8025Define.ACPRIORITYRESMASK)).toString());
            decodedata.decoded_buffer.addElement(sb);
            notepadIdx = sizeDmp + sb.length();
            // Maps packet byte 0 to this line, then advances sizeDmp to the end of its text; every
            // later field repeats this pattern.
            decodedata.setMap(0, 0, sizeDmp, notepadIdx - 1);
            sizeDmp = notepadIdx;
            sb = new StringBuffer();

            fc = Utility.readFromPkt(bais);
            endianOffset++;
            bais.mark(9);
            Utility.appendTab(sb, TokenRing8025Define.TAB_SIZE_7);
            // FC 0x01 shows a MAC frame with attention code 1, taken from the low four bits.
            int frameType = fc & 0x00C0;
            if (frameType == 0) {
                sb.append(TokenRing8025Resource__.getString(("LINK_FCMACFRAME")));
            } else if (frameType == 0x0040) {
                sb.append(TokenRing8025Resource__.getString(("LINK_FCLLCFRAME")));
            } else {
                sb.append(TokenRing8025Resource__.getString(("LINK_FCRESERVED")));
            }

            sb.append(new StringBuffer(TokenRing8025Resource__.getString(("LINK_ATTENTIONCODEEQ")))
                    .append(Integer.toString(fc & TokenRing8025Define.FCATTENTIONCODEMASK)).toString());
            decodedata.decoded_buffer.addElement(sb);
            notepadIdx = sizeDmp + sb.length();
            decodedata.setMap(1, 1, sizeDmp, notepadIdx - 1);
            sizeDmp = notepadIdx;
            sb = new StringBuffer();

            byte[] dstMacAddr = new byte[TokenRing8025Define.TR_MAC_ADDRESS_SIZE];
            byte[] srcMacAddr = new byte[TokenRing8025Define.TR_MAC_ADDRESS_SIZE];
            // The destination (bytes 2-7) comes before the source (bytes 8-13) in the packet, but
            // the line shows the source first, then an arrow and the destination.
            Utility.readFromPkt(bais, dstMacAddr);
            Utility.readFromPkt(bais, srcMacAddr);
            bais.mark(9);

            Utility.appendTab(sb, TokenRing8025Define.TAB_SIZE_7);
            sb.append(new StringBuffer(TokenRing8025Resource__.getString(("LINK_STATION")))
                    .append(Utility.getMacAddress(srcMacAddr)).append(" ").toString());
            notepadIdx = sizeDmp + sb.length();
            // Only the source text is mapped here; the arrow and destination text appended next
            // are mapped separately to bytes 2-7, though both share one display line.
            decodedata.setMap(8, 13, sizeDmp, notepadIdx - 1);
            sizeDmp = notepadIdx;
            endianOffset += TokenRing8025Define.TR_MAC_ADDRESS_SIZE;

            StringBuffer tmpSb = new StringBuffer(new StringBuffer(String.valueOf(String
                    .valueOf(new StringBuffer(commonResource__.getString(("LINK_ARROW"))))))
                    .append(Utility.getMacAddress(dstMacAddr)).toString());
            sb.append(tmpSb.toString());
            decodedata.decoded_buffer.addElement(sb);
            notepadIdx = sizeDmp + tmpSb.length();
            decodedata.setMap(2, 7, sizeDmp, notepadIdx - 1);
            sizeDmp = notepadIdx;
            // endianOffset is now 14, the offset of the first routing byte.
            endianOffset += TokenRing8025Define.TR_MAC_ADDRESS_SIZE;

            // The routing information indicator is the high bit of the source address
            if ((srcMacAddr[0] & TokenRing8025Define.FCRRIMASK) == TokenRing8025Define.FCRRIMASK) {
                sb = new StringBuffer();

                // Both buffers hold two bytes: ucSrctbl2 the routing control field, ucSrcRT one
                // route designator per read.
                byte[] ucSrctbl2 = new byte[TokenRing8025Define.MINSRCRTLEN];
                byte[] ucSrcRT = new byte[TokenRing8025Define.MINSRCRTLEN];

                Utility.readFromPkt(bais, ucSrctbl2);
                bais.mark(9);

                // Get source ring length
                int srclen = ucSrctbl2[0] & TokenRing8025Define.RTLENMASK;

                // Source routing exists
                Utility.appendTab(sb, TokenRing8025Define.TAB_SIZE_7);
                sb.append(TokenRing8025Resource__.getString(("TR_SOURCE_ROUTING_INFO_NL")));
                decodedata.decoded_buffer.addElement(sb);
                notepadIdx = sizeDmp + sb.length();
                // The routing heading maps from byte 14 with no end byte (-1).
                decodedata.setMap(14, -1, sizeDmp, notepadIdx - 1);
                sizeDmp = notepadIdx;
                endianOffset += TokenRing8025Define.MINSRCRTLEN;
                // Tells the catch block to also pass the last consumed routing byte, endianOffset
                // - 1, to updatePrevious.
                fSourceRouting = 1;
                sb = new StringBuffer();

                // Valid lengths are even and from 2 to 30, that is one control pair plus up to 14
                // two-byte designators; lengths such as 7 or 31 take the error branch.
                if (srclen >= TokenRing8025Define.MINSRCRTLEN && srclen <= 30 && (srclen & 1) != 1) {
                    // Write Routing length
                    Utility.appendTab(sb, TokenRing8025Define.TAB_SIZE_10);
                    sb.append(new StringBuffer(TokenRing8025Resource__.getString(("TR_LENGTH")))
                            .append(Integer.toString(srclen)).append(" ")
                            .append(TokenRing8025Resource__.getString(("TR_BYTES"))).toString());

                    decodedata.decoded_buffer.addElement(sb);
                    notepadIdx = sizeDmp + sb.length();
                    decodedata.setMap(14, 14, sizeDmp, notepadIdx - 1);
                    sizeDmp = notepadIdx;
                    sb = new StringBuffer();

                    Utility.appendTab(sb, TokenRing8025Define.TAB_SIZE_10);
                    // Shifting out the five length bits leaves the broadcast indicator; control
                    // byte 0x46 gives 2, which is looked up in the eight-entry table.
                    int broadcasttype = Utility.toInt(ucSrctbl2[0]) >> 5;
                    String broadCastVal = Utility.getKeyString(
                            TokenRing8025KeyInfo.broadCastTblvalue__,
                            TokenRing8025KeyInfo.broadCastTblkey_string__, broadcasttype);
                    // When the lookup returns null, the raw indicator is shown in hex instead of a
                    // named string.
                    if (broadCastVal == null) {
                        sb.append(new StringBuffer(
                                TokenRing8025Resource__.getString(("TR_BROADCAST")))
                                .append(Integer.toHexString(broadcasttype)).toString());
                    } else {
                        sb.append(new StringBuffer(
                                TokenRing8025Resource__.getString(("TR_BROADCAST")))
                                .append(TokenRing8025Resource__.getString(broadCastVal)).toString());
                    }

                    decodedata.decoded_buffer.addElement(sb);
                    notepadIdx = sizeDmp + sb.length();
                    decodedata.setMap(14, 14, sizeDmp, notepadIdx - 1);
                    sizeDmp = notepadIdx;
                    sb = new StringBuffer();

                    // Direction
                    Utility.appendTab(sb, TokenRing8025Define.TAB_SIZE_10);
                    sb.append(TokenRing8025Resource__.getString(("TR_DIRECTION")));
                    // Bit 0x80 of the second control byte sets the direction text and also picks
                    // the separator, kept in tmpString, that is printed between ring numbers
                    // below.
                    int notepad = ucSrctbl2[1] & TokenRing8025Define.DIRECTIONMASK;
                    String tmpString = null;

                    if (notepad == TokenRing8025Define.DIRECTIONMASK) {
                        sb.append(TokenRing8025Resource__
                                .getString(("TR_FROM_RESPONDING_STATION_STR")));
                        tmpString = new String(TokenRing8025Resource__.getString(("LINK_FM_03X_FROM")));
                        decodedata.decoded_buffer.addElement(sb);
                        notepadIdx = sizeDmp + sb.length();
                        decodedata.setMap(15, 15, sizeDmp, notepadIdx - 1);
                        sizeDmp = notepadIdx;
                    } else {
                        sb.append(TokenRing8025Resource__
                                .getString(("TR_FROM_ORIGINATING_STATION_STR")));
                        tmpString = new String(TokenRing8025Resource__.getString(("LINK_FM_03X_TO")));
                        decodedata.decoded_buffer.addElement(sb);
                        notepadIdx = sizeDmp + sb.length();
                        decodedata.setMap(15, 15, sizeDmp, notepadIdx - 1);
                        sizeDmp = notepadIdx;
                    }

                    sb = new StringBuffer();
                    // Largest frame
                    Utility.appendTab(sb, TokenRing8025Define.TAB_SIZE_10);
                    // Bits 6-4 of the second control byte give the largest-frame code 0-7; the
                    // table covers 0-6, and a null lookup prints the code as a decimal number.
                    int LFtype = ((ucSrctbl2[1] & TokenRing8025Define.LARGESTFRAMEMASK) >> 4);
                    String lfvalString = Utility.getKeyString(TokenRing8025KeyInfo.LFvalue__,
                            TokenRing8025KeyInfo.LFkey_string__, LFtype);

                    if (lfvalString == null) {
                        sb.append(new StringBuffer(
                                TokenRing8025Resource__.getString(("TR_LARGEST_FRAMES")))
                                .append(Integer.toString(LFtype)).toString());
                    } else {
                        sb.append(new StringBuffer(
                                TokenRing8025Resource__.getString(("TR_LARGEST_FRAMES")))
                                .append(TokenRing8025Resource__.getString(lfvalString)).toString());
                    }

                    decodedata.decoded_buffer.addElement(sb);
                    notepadIdx = sizeDmp + sb.length();
                    decodedata.setMap(15, 15, sizeDmp, notepadIdx - 1);
                    sizeDmp = notepadIdx;

                    // Length 2 means no designators: 16 bytes are decoded (14 header plus 2
                    // control), and the stream is rewound to the last mark.
                    if (srclen == TokenRing8025Define.MINSRCRTLEN) {
                        decodedata.decoded_length = endianOffset;
                        decodedata.updatePrevious(15);
                        decodedata.updatePrevious(15);
                        srcAssembler.insertOutputBuffer(decodedata);
                        bais.reset();
                        return 1;
                    }

                    // Now process the route Designators
                    int sourceRing = -1;
                    int sourceBridge = -1;

                    // Each pass reads one designator; of the 16-bit value from getInteger, the
                    // upper 12 bits are a ring number and the low four a bridge number, so 0x0011
                    // is ring 0x001, bridge 1.
                    for (loop = 0; loop < (srclen - TokenRing8025Define.MINSRCRTLEN); loop += 2) {
                        Utility.readFromPkt(bais, ucSrcRT);
                        bais.mark(9);
                        int y = Utility.getInteger(ucSrcRT[0], ucSrcRT[1]);

                        notepad = (y & 0xFFF0) >> 4;
                        int notepad1 = (y & ~0xFFF0);
                        // The first designator is only stored; each later one prints the stored
                        // ring, the separator, its own ring and then the stored bridge, so n
                        // designators give n-1 ring/bridge pairs.
                        if (sourceRing == -1) {
                            sourceRing = notepad;
                            sourceBridge = notepad1;
                        } else {
                            sb = new StringBuffer();
                            Utility.appendTab(sb, TokenRing8025Define.TAB_SIZE_12);

                            sb.append(new StringBuffer(
                                    TokenRing8025Resource__.getString(("TR_RING_NUMBER")))
                                    .append(TokenRingUtils.zeroPrefixHexString(sourceRing, 3))
                                    .append(tmpString).toString());
                            notepadIdx = sizeDmp + sb.length();
                            // endianOffset is the current designator's offset: the stored ring is
                            // at endianOffset-2 and -1, the new ring at endianOffset and +1, and
                            // the bridge nibble at endianOffset-1. For a second designator at 18
                            // these are 16-17, 18-19 and 17.
                            decodedata.setMap(endianOffset - 2, endianOffset - 1, sizeDmp,
                                    notepadIdx - 1);
                            sizeDmp = notepadIdx;

                            StringBuffer nextRingSb = new StringBuffer();
                            nextRingSb.append(TokenRingUtils.zeroPrefixHexString(notepad, 3));
                            sb.append(nextRingSb.toString());
                            decodedata.decoded_buffer.addElement(sb);
                            notepadIdx = sizeDmp + nextRingSb.length();
                            decodedata.setMap(endianOffset, endianOffset + 1, sizeDmp,
                                    notepadIdx - 1);
                            sizeDmp = notepadIdx;
                            sb = new StringBuffer();

                            Utility.appendTab(sb, TokenRing8025Define.TAB_SIZE_12);
                            sb.append(new StringBuffer(
                                    TokenRing8025Resource__.getString(("TR_BRIDGE_NUMBER")))
                                    .append(Integer.toHexString(sourceBridge)).toString());
                            decodedata.decoded_buffer.addElement(sb);
                            notepadIdx = sizeDmp + sb.length();
                            decodedata.setMap(endianOffset - 1, endianOffset - 1, sizeDmp,
                                    notepadIdx - 1);
                            sizeDmp = notepadIdx;
                            sourceRing = notepad;
                            sourceBridge = notepad1;
                            sb = new StringBuffer();
                        }
                        endianOffset += 2;
                    }
                    // loop ends at srclen - 2, so for length 6 both calls pass 19, the last
                    // routing byte, and decoded_length becomes 20.
                    decodedata.updatePrevious(14 + loop + 1);
                    decodedata.updatePrevious(endianOffset - 1);
                    decodedata.decoded_length = endianOffset;
                    srcAssembler.insertOutputBuffer(decodedata);
                    bais.reset();
                    return 1;
                } else {
                    // Write Routing length
                    Utility.appendTab(sb, TokenRing8025Define.TAB_SIZE_7);
                    // An invalid length prints the length and the raw 16-bit control value, maps
                    // bytes 14-15 and returns 0 after decoding 16 bytes.
                    sb.append(new StringBuffer(
                            TokenRing8025Resource__.getString(("TR_ROUTING_ERROR_BAD_LEN_d_NL")))
                            .append(Integer.toString(srclen)).toString());
                    decodedata.decoded_buffer.addElement(sb);
                    notepadIdx = sizeDmp + sb.length();
                    decodedata.setMap(14, 14, sizeDmp, notepadIdx - 1);
                    sizeDmp = notepadIdx;
                    sb = new StringBuffer();

                    // Control Info
                    Utility.appendTab(sb, TokenRing8025Define.TAB_SIZE_7);
                    sb.append(new StringBuffer(
                            TokenRing8025Resource__.getString(("TR_ROUTING_CONTROL_04X_NL")))
                            .append(Integer.toHexString(Utility.getInteger(ucSrctbl2[0],
                                    ucSrctbl2[1]))).toString());
                    decodedata.decoded_buffer.addElement(sb);
                    notepadIdx = sizeDmp + sb.length();
                    decodedata.setMap(14, 15, sizeDmp, notepadIdx - 1);
                    sizeDmp = notepadIdx;
                    decodedata.decoded_length = endianOffset;
                    decodedata.updatePrevious(15);
                    decodedata.updatePrevious(15);
                    srcAssembler.insertOutputBuffer(decodedata);
                    bais.reset();
                    return 0;
                }
            } else {
                // Without routing, exactly the 14 header bytes are decoded.
                decodedata.decoded_length = endianOffset;
                bais.reset();
                decodedata.updatePrevious(13); // how much we processed
                srcAssembler.insertOutputBuffer(decodedata);
                return 1;
            }
        }
        // handle and report sliced packets in Full translation
        catch (NoDataException nde) {
            if (fSourceRouting != 0) {
                decodedata.updatePrevious(endianOffset - 1);
            }
            decodedata.updatePrevious(sizePkt - 1);
            sb = new StringBuffer(commonResource__.getString(("LINK_PSLICED")));
            decodedata.decoded_buffer.addElement(sb);
            // Rewinds to the start of the short field, then maps every remaining byte,
            // endianOffset through endianOffset + available - 1, to the sliced text;
            // decoded_length counts only complete fields.
            bais.reset();
            decodedata.setMap(endianOffset, endianOffset + bais.available() - 1, sizeDmp, sizeDmp
                    + sb.length() - 1);
            decodedata.decoded_length = endianOffset;
            srcAssembler.insertOutputBuffer(decodedata);
            return 0;
        }
    }

    /**
     * Reloads the bundles only when the locale differs from present_locale_; if no
     * tokenring8025rfile bundle matches, getBundle throws MissingResourceException and the
     * previous bundle stays assigned.
     */
    public void setLocale(Locale locale_) throws MissingResourceException {
        if (!locale_.equals(present_locale_)) {
            super.setCommonLocale(locale_);
            TokenRing8025Resource__ = ResourceBundle.getBundle(("tokenring8025rfile"), locale_);
        }
    }
}
