/*
 * Holds one stored iChain ACL rule and converts it to and from its byte form. That form is a
 * 4-byte little-endian time stamp, seven one-byte flags, a 2-byte little-endian entry count, and
 * then each ACLRuleData entry's own bytes. The byte-array constructor parses this layout,
 * getByteArray writes it, and the static helpers do the little-endian conversions both of them
 * use. The other constructors build rules in memory, and addACLRuleData or setACLRuleDataItems
 * attach the entries that getByteArray later counts and writes.
 */
package com.novell.ichain.snapins;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.EOFException;
import java.io.IOException;
import java.util.Date;
import java.util.Vector;

public class ACLRule {
    /**
     * Masks that keep a value within 32, 16 or 8 unsigned bits. INT_MASK is a long so that a
     * masked 32-bit time stamp stays non-negative.
     */
    public final static long INT_MASK   = 0xffffffffL;
    public final static int SHORT_MASK  = 0xffff;
    public final static int BYTE_MASK   = 0xff;
    // Data Type. 
    public final static int URL_TYPE = 6;
    public final static int CONTAINER_FQDN_TYPE = 43;
    public final static int USER_NDS_FQDN_TYPE = 7;
    public final static int USER_GROUP_FQDN_TYPE = 10;

    // ACL rule.
    protected long timeStamp;
    protected int directionFlag;    // 1 byte.
    protected int allowDenyFlag;    // 1 byte.
    protected int logFlag;          // 1 byte.
    protected int accessFlag;       // 1 byte.
    protected int dataType;         // 1 byte.
    protected int negatedFlag;      // 1 byte.
    /**
     * Set only by the byte-array constructor. getByteArray counts dataItems instead, so after adds
     * this value can differ from dataItems.size().
     */
    protected int numberOfDataItems;   // 2 bytes.
    protected Vector dataItems;

    // Methods for ACL rule data.
    public void addACLRuleData(ACLRuleResourceNode node) {
        // Created on first use, so a rule built by a non-parsing constructor has null dataItems
        // until an entry is added.
        if (dataItems == null) {
            dataItems = new Vector();
        }
        dataItems.addElement(new ACLRuleData(node));
    }

    // Accessor methods.
    public long getTimeStamp() {
        return timeStamp;
    }

    public void setTimeStamp(long d) {
        // Keeps only the low 32 bits, matching the 4 bytes that are stored; for example,
        // 0x100000005 becomes 5.
        timeStamp = (d & INT_MASK);
    }

    public int getDirectionFlag() {
        return directionFlag;
    }

    public void setDirectionFlag(int d) {
        directionFlag = d;
    }

    public int getAllowDenyFlag() {
        return allowDenyFlag;
    }

    public void setAllowDenyFlag(int d) {
        allowDenyFlag = d;
    }

    public int getLogFlag() {
        return logFlag;
    }

    public void setLogFlag(int d) {
        logFlag = d;
    }

    public int getAccessFlag() {
        return accessFlag;
    }

    public void setAccessFlag(int d) {
        accessFlag = d;
    }

    public int getDataType() {
        return dataType;
    }

    public void setDataType(int d) {
        dataType = d;
    }

    public int getNegatedFlag() {
        return negatedFlag;
    }

    public void setNegatedFlag(int d) {
        negatedFlag = d;
    }

    public Vector getACLRuleDataItems() {
        return dataItems;
    }
    
    public void setACLRuleDataItems(Vector v) {
        dataItems = v;
    }

    /**
     * Writes 13 header bytes followed by each entry's bytes. With no entries the count field is 0
     * and the result is exactly 13 bytes.
     */
    public byte[] getByteArray() {
        byte[] result = null;
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        DataOutputStream dos = new DataOutputStream(baos);

        try {
            // Time stamp is stored in Intel order.
            result = ACLRule.intToIntelOrderByteArray((int) timeStamp);
            dos.write(result, 0, result.length);

            dos.writeByte(directionFlag);
            dos.writeByte(allowDenyFlag);
            dos.writeByte(logFlag);
            dos.writeByte(accessFlag);
            // The matching flag slot is always written as 1. The parsing constructor reads and
            // drops it, so it is not part of the rule's state.
            dos.writeByte(1);
            dos.writeByte(dataType);
            dos.writeByte(negatedFlag);

            int size = 0;
            if (dataItems != null) {
                size = dataItems.size();
            }
            // The count goes into two bytes; for example, 300 entries are written as 0x2C, 0x01.
            result = ACLRule.shortToIntelOrderByteArray((short) size);
            dos.write(result, 0, result.length);

            for (int i = 0; i < size; i++) {
                ACLRuleData rd = (ACLRuleData) dataItems.elementAt(i);
                byte[] data = rd.getByteArray();
                dos.write(data, 0, data.length);
            }
            result = baos.toByteArray();
        } catch (IOException ioe) {
        }
        return result;
    }

    // Byte order conversions for the stored ACL rule.
    public static byte[] shortToIntelOrderByteArray(short value) {
        byte[] result = new byte[2];
        result[0] = (byte) (value & 0xff);
        result[1] = (byte) ((value >> 8) & 0xff);
        return result;
    }

    /**
     * Byte i holds bits 8i to 8i+7, and the cast to byte drops the higher bits each time;
     * 0x12345678 becomes {0x78, 0x56, 0x34, 0x12}.
     */
    public static byte[] intToIntelOrderByteArray(int value) {
        byte[] result = new byte[4];
        int SHIFT_FACTOR = 8;
        int k = 0;
        for (int i = 0; i < 4; i++) {
            result[i] = (byte) (value >> (SHIFT_FACTOR * i));
        }
        return result;
    }

    /**
     * Only the first two bytes are read, each masked to unsigned, so the result is 0 to 65535;
     * {0x2C, 0x01} gives 44 + 256 = 300.
     */
    public static int intelByteArrayToShort(byte[] value) {
        int result = 0;
        int SHIFT_FACTOR = 8;

        result = (value[0] & 0xff) + ((value[1] & 0xff) << SHIFT_FACTOR);
        return result;
    }

    /**
     * Adds each unsigned byte shifted by its position; {0x78, 0x56, 0x34, 0x12} gives 0x12345678.
     */
    private static int intelByteArrayToInt(byte[] value) {
        int result = 0;
        int SHIFT_FACTOR = 8;

        for (int i = value.length - 1; i >= 0; i--) {
            result += ((value[i] & 0xff) << (SHIFT_FACTOR * i));
        }
        return result;
    }

    /**
     * Parses the layout that getByteArray writes. On end of data or an I/O error reading stops
     * quietly, leaving the fields read so far and default values for the rest.
     */
    public ACLRule(byte[] byteArray)
    {
        ByteArrayInputStream bais = new ByteArrayInputStream(byteArray);
        DataInputStream dis = new DataInputStream(bais);
        byte[] tmp4bytes = new byte[4];
        byte[] tmp2bytes = new byte[2];
        
        dataItems = null;

        try {
            // Time stamp is stored in Intel order.
            dis.read(tmp4bytes);
            timeStamp = ACLRule.intelByteArrayToInt(tmp4bytes);
            // Need to ensure the bytes are non negative.
            directionFlag = ((int)dis.readByte()) & BYTE_MASK;
            allowDenyFlag = ((int)dis.readByte()) & BYTE_MASK;
            logFlag = ((int)dis.readByte()) & BYTE_MASK;
            accessFlag = ((int)dis.readByte()) & BYTE_MASK;
            dis.readByte();  // Matching flag, not kept.
            dataType = ((int)dis.readByte()) & BYTE_MASK;
            negatedFlag = ((int)dis.readByte()) & BYTE_MASK;

            dis.read(tmp2bytes);
            numberOfDataItems = ACLRule.intelByteArrayToShort(tmp2bytes);

            // Each ACLRuleData constructor consumes one length-prefixed entry from the same
            // stream, so entries must be read in order. A count of zero leaves dataItems null.
            for (int i = 0; i < numberOfDataItems; i++) {
                if (dataItems == null) {
                    dataItems = new Vector();
                }
                dataItems.addElement(new ACLRuleData(dis));
            }
        } catch (EOFException eofe) {
        } catch (IOException ioe) {
        }

    }

    /**
     * Builds a rule with no entries. accessType goes into the allow/deny flag, and the time is cut
     * to 32 bits as in setTimeStamp.
     */
    public ACLRule(long time, int direction, int accessType, int log, int access, 
                   int data, int negate) 
    {
        timeStamp = time & INT_MASK;
        directionFlag = direction;
        allowDenyFlag = accessType;
        logFlag = log;
        accessFlag = access;
        dataType = data;
        negatedFlag = negate;
    }
    
    public ACLRule() {
        // Uses the current time in whole seconds since the epoch, cut to 32 bits. The new rule
        // defaults to allow/deny 1, the URL data type and all other flags 0.
        timeStamp = (new Date()).getTime()/1000 & INT_MASK;
        directionFlag = 0;
        allowDenyFlag = 1;
        logFlag = 0;
        accessFlag = 0;
        dataType = URL_TYPE;
        negatedFlag = 0;        
    }
}
