/*
 * Decodes an NTP control-message body made of name=value fields separated by commas. decodePacket
 * first lets decodeFirstField hex-dump leading comma-terminated pieces until it meets a name found
 * in the shared table, then rewinds the stream to the start of that name so decodeRemainingFields
 * can print each name with CharFormat and each value through the reader and format its NtpIdType
 * supplies. Unknown names and trailing bytes with no '=' are hex dumped as unidentified fields. A
 * one-element int array carries the remaining body length through both passes, and the table must
 * be set through setHashtable before a body containing '=' is decoded.
 */
package com.novell.managewise.lsm.tracedisplay.decodes.ntpdecode;

import com.novell.managewise.lsm.tracedisplay.buffer.OutputBuffer;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.CharFormat;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.HDumpFormat;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.Mappings;

import java.io.ByteArrayInputStream;
import java.io.UnsupportedEncodingException;
import java.util.Hashtable;
import java.util.ResourceBundle;
import java.util.Vector;

class NtpIdValueDecoder extends NtpContMsgBodyDecoder implements NtpDefinesIfc {

    /**
     * Maps identifier names, as returned by getIdName, to NtpIdType entries; because it is static,
     * setHashtable on any instance changes it for all of them.
     */
    private static Hashtable ht = null;

    // state machine simulation
    private static int decodeFirstField(ByteArrayInputStream data, int[] bytesleft,
                                        OutputBuffer outbuffer, int[] outlen,
                                        Vector headerinfo, Vector fieldnames,
                                        ResourceBundle common,
                                        ResourceBundle variables,
                                        int retval[]) throws
            UnsupportedEncodingException {
        // Each comma ends a piece that is hex dumped and subtracted from retval[0], and an '='
        // after a known name stops the scan. Example: for body xx,abc=1 where the name in abc is
        // in the table, xx, is dumped, retval[0] drops by 3, the mark sits at a, and the scan
        // stops after abc= and rewinds to a, returning 1.
        int dataIndex = 0;
        byte[] buf = new byte[NTP_MAX_PAYLOAD];
        boolean state1 = false;

        // Only commas lower retval[0], so bytes after the last comma are read until the stream
        // ends or a known name turns up.
        while (retval[0] > 0) {
            // If the stream ends first, the bytes in buf are hex dumped and the method returns 0.
            if (data.available() <= 0) {
                if (dataIndex > 0) {
                    state2(buf, dataIndex, outbuffer, bytesleft, outlen, common);
                }
                return (0);
            }
            char dataVal = (char) data.read();
            // Grows buf before the write below, so a piece longer than NTP_MAX_PAYLOAD bytes
            // cannot overflow it.
            buf = ensureCapacity(buf, dataIndex);
            switch (dataVal) {
            case ',':
                // ByteArrayInputStream.mark records the position just after this comma, which a
                // later reset returns to; its argument is ignored.
                data.mark(0);
                buf[dataIndex++] = (byte) dataVal;
                state2(buf, dataIndex, outbuffer, bytesleft, outlen, common);
                retval[0] -= dataIndex;
                // nothing is to be done. again look for new field
                buf = new byte[NTP_MAX_PAYLOAD];
                dataIndex = 0;
                break;
            case '=':
                // An unknown name leaves the scan running, so its bytes become part of the next
                // dumped piece.
                state1 = state1(buf, dataIndex); // must be true to exit
                buf[dataIndex++] = (byte) dataVal;
                break;
            default:
                buf[dataIndex++] = (byte) dataVal;
                break;
            }
            if (dataVal == '=' && state1) {
                break;
            }
        }
        if (state1) {
            // then reset data stream to go back to start
            data.reset();
            // Any non-zero result makes decodePacket go on to decodeRemainingFields.
            return (NO_OF_ENTRIES_AUTH_TABLE_SUMM);
        }
        else
            return (0);
    }

    public int decodePacket(ByteArrayInputStream data, int[] bytesleft,
                            OutputBuffer outbuffer, int[] outlen, Vector headerinfo,
                            Vector fieldnames, ResourceBundle common,
                            ResourceBundle variables, int level) throws Exception {
        int retval = 0;
        int fieldPayloadLen[] = new int[1];
        // level 4 is the summary view
        if (level == 4) {
            retval = decodePacketSumm(data, bytesleft,
                    outbuffer, outlen,
                    headerinfo, fieldnames,
                    common, variables);
            return (retval);
        }

        int varlen = ( (NtpContHdrInfo) (headerinfo.elementAt(0))).count;
        if (varlen == 0) {
            return (NO_OF_ENTRIES_AUTH_TABLE_SUMM);
        }

        // varlen tells the length of total payload. If this dies out, hex dump
        // the entire payload
        fieldPayloadLen[0] = ( (NtpContHdrInfo) (headerinfo.elementAt(0))).count;

        // fieldPayloadLen is shared by reference, so bytes dumped here are already subtracted when
        // decodeRemainingFields starts.
        retval = decodeFirstField(data, bytesleft, outbuffer, outlen,
                                  headerinfo, fieldnames, common, variables,
                                  fieldPayloadLen);
        if (retval == 0) {
            return (retval); // no more processing. all output is displayed.
        }
        else {
            retval = decodeRemainingFields(data, bytesleft, outbuffer, outlen,
                                           headerinfo, fieldnames, common,
                                           variables, fieldPayloadLen);
        }

        return (retval);
    }

    private static int decodeRemainingFields(ByteArrayInputStream data,
                                             int[] bytesleft,
                                             OutputBuffer outbuffer,
                                             int[] outlen, Vector headerinfo,
                                             Vector fieldnames,
                                             ResourceBundle common,
                                             ResourceBundle variables,
                                             int remainingBytes[]) throws
            Exception {
        int dataValint = 0;
        byte dataVal = 0;
        byte[] buf = new byte[NTP_MAX_PAYLOAD];
        byte buf1[] = new byte[NTP_MAX_PAYLOAD];
        // Stays 1 unless a known value is printed, then holds printField's result for the last
        // such value.
        int retVal = NO_OF_ENTRIES_AUTH_TABLE_SUMM;
        if (headerinfo.isEmpty()) {
            return (0);
        }
        int varLen = ( (NtpContHdrInfo) (headerinfo.elementAt(0))).count;
        int dataIndex = 0;
        NtpIdType idVal = null;

        while (remainingBytes[0] > 0) {
            dataIndex = 0;
            // Collects the bytes before '=' into buf, counting each one against remainingBytes;
            // the '=' is counted separately below.
            while (true) {
                if (data.available() <= 1) {
                    break;
                }
                dataVal = (byte) data.read();
                if ( (char) dataVal == '=') {
                    break;
                }
                remainingBytes[0]--;
                buf = ensureCapacity(buf, dataIndex);
                buf[dataIndex++] = dataVal;
                if (remainingBytes[0] == 0) {
                    break;
                }
            }
            if ( (char) dataVal == '=') {
                // Marks the position just after '=', where the value begins.
                data.mark(0);
                remainingBytes[0]--;
                idVal = (NtpIdType) ht.get(NtpContMsgBodyDecoder.getIdName(buf, dataIndex));
                if (idVal == null) {
                    // The unknown field's value is read and hex dumped, so the next iteration
                    // starts at the following name.
                    processBadIdValueField(data, outbuffer, bytesleft,
                                           outlen, common, remainingBytes);
                    continue;
                }
                buf = ensureCapacity(buf, dataIndex);
                buf[dataIndex++] = '=';
                printField((String) null, buf, new CharFormat(), outbuffer,
                           outlen,
                           bytesleft, dataIndex, common,
                           8, null, true, true);
                // now save what should be read to some buffer. Then print
                // it as per format field
                int retVl[] = new int[1];
                NtpReader n =  idVal.getReader();
                // The reader fills buf1 from data; retVl[0] sizes the copy below and the returned
                // int is the length handed to printField.
                dataValint = n.read(data, remainingBytes, buf1, retVl);
                data.mark(0);// mark the stream again
                // declare a tempbuf of the exact size copy data and print it.
                byte tempBuf[] = new byte[retVl[0] + 1];
                // Copies retVl[0] + 1 bytes, bounded by buf1's length; for example retVl[0] = 5
                // copies six bytes.
                for (int i = 0; i < tempBuf.length && i < buf1.length; i++) {
                    tempBuf[i] = buf1[i];
                }
                retVal = printField( (String) null, tempBuf,
                                    idVal.getFormatClass(),
                                    outbuffer,
                                    outlen, bytesleft, dataValint,
                                    common,0, (Mappings) null, true, false);
            }
            else { // no '=' found before the data ran out
                // Copies only the collected bytes so the dump shows none of buf's unused tail.
                byte[] buf2 = new byte[dataIndex];
                for (int i = 0; i < dataIndex; i++)
                    buf2[i] = buf[i];
                printField("NTP_UNIDENTIFIED_FIELD_STR", buf2,
                           new HDumpFormat(),
                           outbuffer, outlen, bytesleft, dataIndex,
                           common,
                           8, null, true, true);
                // Nothing more can be read, so no further field can follow.
                break;
            }
        }
        return (retVal);
    }

    private static void processBadIdValueField(ByteArrayInputStream data,
                                               OutputBuffer outbuffer,
                                               int[] bytesleft,
                                               int[] outlen,
                                               ResourceBundle common,
                                               int[] remainingBytes) {
        // Reads the value of an unknown field with the string reader so the stream moves past it,
        // then hex dumps retVl[0] + 1 bytes of it, bounded by buf's length.
        byte[] buf = new byte[NTP_MAX_PAYLOAD];
        NtpStringReader n = new NtpStringReader();
        int retVl[] = new int[1];
        int x = n.read(data, remainingBytes, buf, retVl);
        byte tempBuf[] = new byte[retVl[0] + 1];
        for (int i = 0; i < tempBuf.length && i < buf.length; i++)
            tempBuf[i] = buf[i];
        printField("NTP_UNIDENTIFIED_FIELD_STR", tempBuf,
                   new HDumpFormat(),
                   outbuffer, outlen, bytesleft, x, common,
                   8, null, true, true);
    }

    /**
     * Instance method that replaces the static table shared by every instance.
     */
    public void setHashtable(Hashtable ht) {
        NtpIdValueDecoder.ht = ht;
    }

    private static byte[] ensureCapacity(byte[] buf, int index) {
        // Example: a 468-byte buffer with index 468 becomes a 936-byte copy; Math.max still
        // reaches past index if doubling alone would not.
        if (index < buf.length) {
            return (buf);
        }
        byte[] larger = new byte[Math.max(buf.length * 2, index + 1)];
        System.arraycopy(buf, 0, larger, 0, buf.length);
        return (larger);
    }

    private static boolean state1(byte[] s, int len) throws
            UnsupportedEncodingException {
        // True only when getIdName gives a non-null name that is a key of ht.
        String id = NtpContMsgBodyDecoder.getIdName(s, len);
        if (id == null) {
            return (false);
        }
        return (ht.containsKey(id));
    }

    private static int state2(byte[] s, int len, OutputBuffer outbuffer,
                              int[] bytesleft, int[] outlen,
                              ResourceBundle common) {
        // Copies exactly len bytes so the dump ends with the piece; callers ignore the returned
        // result.
        byte[] buf = new byte[len];
        for (int i = 0; i < buf.length; i++) {
            buf[i] = s[i];
        }
        return (printField("NTP_UNIDENTIFIED_FIELD_STR", buf,
                           new HDumpFormat(), outbuffer, outlen, bytesleft, len,
                           common, 8, null, true, true));
    }

}
