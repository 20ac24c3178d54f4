/*
 * Holds one type-length-value record whose value is a string, reads it from an endian input stream
 * and writes it back as bytes. A record is a short type, a short length, then the value bytes; the
 * shorts are written low byte first when the host-order flag is set and high byte first otherwise.
 * The plain writer encodes with the default charset, while the Unicode writer uses little-endian
 * UTF-16 with its byte order mark removed and two zero bytes appended, counted in the length.
 * Reading gives null for a length of zero or less and for any stream error.
 */
package com.novell.admin.bm.common.util;

import com.novell.java.io.EndianInputStream;
import com.novell.java.io.EndianOutputStream;

import java.io.ByteArrayOutputStream;

public class TwoByteStringTlv implements Cloneable
{
    int type;
    String string;
    /**
     * Chooses LoHi over HiLo for the type and length shorts.
     */
    boolean m_bHostOrder = false;

    public TwoByteStringTlv (int type) {
        this.type = type;
        string = null;
        m_bHostOrder = false;
    }

    public TwoByteStringTlv (int type, String string) {
        this.type = type;
        this.string = string;
        m_bHostOrder = false;
    }

    public TwoByteStringTlv (int type, String string, boolean bHostOrder) {
        this.type = type;
        this.string = string;
        m_bHostOrder = bHostOrder;
    }

    /**
     * Expects at least two bytes. With a leading FE FF mark the result keeps the input length: the
     * bytes after the mark, then two zero bytes, so FE FF 00 41 gives 00 41 00 00. Without the
     * mark the input is copied and two zero bytes are appended, so 00 41 gives 00 41 00 00.
     */
    public byte[] CheckForFEFF(byte[] value) {

        int length;
        int i;
        byte[] result;
        byte[] rem = { (byte)0xFE, (byte)0xFF };
        boolean bPresent = false;

        length = value.length;

        if ((value[0] == rem[0]) && (value[1] == rem[1])) {
            bPresent = true;
        }
        // Strip leading FEFF always
        if (bPresent) {
            result = new byte[length];
            for (i = 0; i < (length - 2); i++)
                result[i] = value[i+2];

            // add null termination
            result[i] = 0;
            result[i+1] = 0;
            return result;
        }

        // No FEFF present - copy as is
        result = new byte[length+2];

        for(i = 0; i< length; i++) {
            result[i] = value[i];
        }

        // add null termination
        result[i] = 0;
        result[i+1] = 0;

        return result;
    }

    /**
     * Same as CheckForFEFF for the FF FE mark that little-endian UTF-16 output starts with: FF FE
     * 41 00 gives 41 00 00 00.
     */
    public byte[] CheckForFFFE(byte[] value) {

        int length;
        int i;
        byte[] result;
        byte[] rem = { (byte)0xFF, (byte)0xFE };
        boolean bPresent = false;

        length = value.length;

        if ((value[0] == rem[0]) && (value[1] == rem[1])) {
            bPresent = true;
        }
        // Strip leading FFFE always
        if (bPresent) {
            result = new byte[length];
            for (i = 0; i < (length - 2); i++)
                result[i] = value[i+2];

            // add null termination
            result[i] = 0;
            result[i+1] = 0;
            return result;
        }

        // No FFFE present - copy as is
        result = new byte[length+2];

        for(i = 0; i< length; i++) {
            result[i] = value[i];
        }

        // add null termination
        result[i] = 0;
        result[i+1] = 0;

        return result;
    }

    public Object clone() {

        TwoByteStringTlv tlv = null;
        if (string != null)
            tlv = new TwoByteStringTlv (type, string);
        return tlv;
    }

    /**
     * With bTrim the string is cut at its first zero character, so "AB" followed by zeros gives
     * "AB", and a value starting with zero gives null; without bTrim all bytes are kept.
     */
    public static String convertToString (byte[] valueArray, boolean bTrim)
    {
        if (valueArray == null)
            return null;

        int index;
        String tmpString = new String(valueArray);
        tmpString.getBytes();

        if (bTrim) {
            index = tmpString.indexOf(0);
            if (index == 0) {
                // value = 00 00, so set to null
                tmpString = null;
            }
            else {
                if (index > 0)
                    tmpString = tmpString.substring(0, index);
            }
        }
        return tmpString;
    }

    /**
     * Two null records match; two records match when their types are equal and their strings are
     * both null or equal.
     */
    public static boolean equals (TwoByteStringTlv src, TwoByteStringTlv dest) {

        if (src == null && dest == null) {
            return true;
        }
        if (src != null && dest != null) {
            if (src.getType() != dest.getType()) {
                return(false);
            }
            String str1 = src.getStringValue();
            String str2 = dest.getStringValue();
            if (str1 == null && str2 == null) {
                return true;
            }
            if (str1 != null && str2 != null)
                return str1.equals (str2);
        }
        return false;
    }

    public String getStringValue () {
        return string;
    }

    /**
     * Reads a record in network order, giving null on any failure.
     */
    public static final TwoByteStringTlv getTlv (EndianInputStream in, boolean bTrim) {

        try {
            return getTlv (in, bTrim, false);
        } catch (Exception e) {
            return null;
        }
    }

    public static final TwoByteStringTlv getTlv (EndianInputStream in,
                                                 boolean bTrim,
                                                 boolean bHostOrder) {
        try {
            int iType;
            int iLen;
            if (bHostOrder) {
                iType = in.readLoHiShort();
                iLen = in.readLoHiShort();
            }
            else {
                iType = in.readHiLoShort();
                iLen = in.readHiLoShort();
            }

            byte[] byteArray = new byte[1];

            // A zero or negative length gives no record rather than one with an empty string.
            if (iLen <= 0) {
                return null;
            }
            else {
                byteArray = new byte[iLen];
                in.readFully(byteArray, 0, byteArray.length);
                String tmpString = convertToString(byteArray, bTrim);
                // The record keeps the order it was read in, so writing it back uses the same byte
                // order.
                TwoByteStringTlv subjTlv =
                new TwoByteStringTlv(iType, tmpString, bHostOrder);
                return subjTlv;
            }
        } catch (Exception e) {
            return null;
        }
    }

    public int getType() {
        return type;
    }

    public boolean isHostOrder() {
        return m_bHostOrder;
    }

    public void setHostOrder(boolean bVal) {
        m_bHostOrder = bVal;
    }

    public void setType (int type) {
        this.type = type;
    }

    public void setValue (String sValue) {
        string = sValue;
    }

    public byte[] toNDSByteArray () {
        ByteArrayOutputStream byteOut = new ByteArrayOutputStream();
        EndianOutputStream endianOut = new EndianOutputStream(byteOut);

        int length;
        byte[] bytes;

        try {

            if (m_bHostOrder) {
                endianOut.writeLoHiShort(type);
            } else {
                endianOut.writeHiLoShort(type);
            }


            length = 0;
            // An empty or null string writes only type and a zero length. That length is written
            // high byte first even in host order, which makes no difference since both of its
            // bytes are zero.
            if (string != null && string.length() > 0) {
                bytes = string.getBytes();
                length += bytes.length;
                // Here we've made some assumptions and those are:
                //   we don't need to trim the string before writing
                //   we're not going to use Unicode in this one

                if (m_bHostOrder) {
                    endianOut.writeLoHiShort(length);
                } else {
                    endianOut.writeHiLoShort(length);
                }
                // With type 5, string "AB" and network order the output is 00 05, 00 02, then the
                // two bytes of "AB".
                endianOut.write(bytes);
            } else {
                // write zero length
                endianOut.writeHiLoShort(length);
            }

        } catch (Exception e) {
            return null;
        }

        return byteOut.toByteArray();
    }

    public byte[] toNDSUnicodeByteArray () {
        ByteArrayOutputStream byteOut = new ByteArrayOutputStream();
        EndianOutputStream endianOut = new EndianOutputStream(byteOut);

        int length;
        byte[] bytes;

        try {

            if (m_bHostOrder) {
                endianOut.writeLoHiShort(type);
            } else {
                endianOut.writeHiLoShort(type);
            }

            length = 0;

            // "UnicodeLittle" writes FF FE then two bytes per character; "AB" gives FF FE 41 00 42
            // 00, and CheckForFFFE turns that into 41 00 42 00 00 00, so the length written is 6.
            if (string != null && string.length() > 0) {
                byte[] tempBytes = string.getBytes ("UnicodeLittle");
                bytes = CheckForFFFE(tempBytes);
                length += bytes.length;

                if (m_bHostOrder) {
                    endianOut.writeLoHiShort(length);
                } else {
                    endianOut.writeHiLoShort(length);
                }
                endianOut.write(bytes);
            } else {
                // write zero length
                endianOut.writeHiLoShort(length);
            }
        } catch (Exception e) {
            return null;
        }

        return byteOut.toByteArray();
    }
}
