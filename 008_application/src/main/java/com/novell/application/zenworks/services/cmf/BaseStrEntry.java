/*
 * Holds a CMF entry of type 7 whose value is kept as raw bytes in m_Value, as a string in
 * m_ValueStr, or both. The setters fill one or both forms, and getBytes and getValue convert from
 * whichever form is present, using UTF-8 and falling back to the platform charset if that encoding
 * name is rejected. Read fills only the bytes and Write emits the header followed by the bytes.
 */
package com.novell.application.zenworks.services.cmf;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;

public class BaseStrEntry extends Entry
{

    public BaseStrEntry()
    {
        // Type 7 is the value the Entry-based constructor requires.
        m_iType = 7;
        m_iSubType = 0;
        m_iSize = 0;
    }

    public BaseStrEntry(String newValue)
    {
        m_iType = 7;
        m_iSubType = 0;
        setValue(newValue);
    }

    public BaseStrEntry(byte newValue[])
    {
        m_iType = 7;
        m_iSubType = 0;
        setValue(newValue);
    }

    /**
     * Only a subtype and size are set; with no value, Write emits an empty array.
     */
    public BaseStrEntry(int subType, int size)
    {
        m_iType = 7;
        m_iSubType = subType;
        m_iSize = size;
    }

    /**
     * Throws IOException unless the source entry has type 7; the value is copied only when the
     * source is a BaseStrEntry holding bytes, and the array reference is shared, not copied.
     */
    public BaseStrEntry(Entry entry)
        throws IOException
    {
        super(entry);
        if(entry.m_iType != 7)
            throw new IOException("INVALID CMF TYPE");
        if(entry instanceof BaseStrEntry && ((BaseStrEntry)entry).m_Value != null)
            setValue(((BaseStrEntry)entry).m_Value);
    }

    /**
     * Both forms are kept in step; m_iSize is the character count, so "é" gives size 1 although
     * its UTF-8 form is 2 bytes.
     */
    public void setValue(String newValue)
    {
        m_ValueStr = newValue;
        if(m_ValueStr != null)
            try
            {
                m_Value = m_ValueStr.getBytes("UTF8");
            }
            catch(Exception e)
            {
                m_Value = m_ValueStr.getBytes();
            }
        else
            m_Value = null;
        m_iSize = m_ValueStr != null ? m_ValueStr.length() : 0;
    }

    /**
     * Clearing the string makes getValue decode these bytes; a null array throws
     * NullPointerException when its length is read.
     */
    public void setValue(byte newValue[])
    {
        m_Value = newValue;
        m_ValueStr = null;
        m_iSize = newValue.length;
    }

    /**
     * Returns the stored array itself when present; otherwise the string is encoded anew on every
     * call.
     */
    public byte[] getBytes()
    {
        if(m_Value != null)
            return m_Value;
        if(m_ValueStr != null)
            try
            {
                return m_ValueStr.getBytes("UTF8");
            }
            catch(Exception e)
            {
                return m_ValueStr.getBytes();
            }
        else
            return null;
    }

    /**
     * The string form wins; after Read only bytes exist, so they are decoded on every call.
     */
    public String getValue()
    {
        if(m_ValueStr != null)
            return m_ValueStr;
        if(m_Value != null)
            try
            {
                return new String(m_Value, "UTF8");
            }
            catch(Exception e)
            {
                return new String(m_Value);
            }
        else
            return null;
    }

    /**
     * Null-tolerant helper: a null entry yields null instead of an exception.
     */
    public static String getValue(BaseStrEntry entry)
    {
        String str = null;
        if(entry != null)
            str = entry.getValue();
        return str;
    }

    public String toString()
    {
        return new String((new StringBuffer(String.valueOf(super.toString()))).append(";").append(getValue()).toString());
    }

    public void Read(DataInputStream s, boolean uni)
        throws IOException
    {
        m_Value = ReadByteArray(s, uni);
        // m_iSize becomes the byte count read from the stream.
        m_iSize = m_Value.length;
    }

    public void Read(DataInputStream s)
        throws IOException
    {
        Read(s, false);
    }

    /**
     * m_iSize is not recomputed here, so the header carries whatever size the setters or reader
     * left.
     */
    public void Write(DataOutputStream s)
        throws IOException
    {
        super.Write(s);
        if(m_Value != null)
            WriteByteArray(s, m_Value);
        else
            WriteByteArray(s, new byte[0]);
    }

    /**
     * The uni flag is not consulted; with no bytes this variant writes an empty octet string
     * instead of an empty byte array.
     */
    public void Write(DataOutputStream s, boolean uni)
        throws IOException
    {
        super.Write(s);
        if(m_Value != null)
            WriteByteArray(s, m_Value);
        else
            WriteOctetString(s, new byte[0]);
    }

    public byte m_Value[];
    public String m_ValueStr;
    /**
     * Values for m_iSubType; the value-taking constructors use subtype 0.
     */
    public static final int SUBTYPE_BASE_STR_NAME = 1;
    public static final int SUBTYPE_BASE_STR_CAPTION = 2;
    public static final int SUBTYPE_BASE_STR_DESC = 2;
    public static final int SUBTYPE_BASE_STR_PATH = 3;
    public static final int SUBTYPE_BASE_STR_DESCRIPTION = 4;
    public static final int SUBTYPE_BASE_STR_DRIVEMAPPINGS = 5;
    public static final int SUBTYPE_BASE_STR_ICON = 6;
    public static final int SUBTYPE_BASE_STR_PARAM = 7;
    public static final int SUBTYPE_BASE_STR_PRINTERPORTS = 8;
    public static final int SUBTYPE_BASE_STR_SHUTDOWNSCRIPT = 9;
    public static final int SUBTYPE_BASE_STR_STARTUPSCRIPT = 10;
    public static final int SUBTYPE_BASE_STR_WORKINGDIRECTORY = 11;
    public static final int SUBTYPE_BASE_STR_ERROR_LOG_PATH = 12;
    public static final int SUBTYPE_BASE_STR_VERSION_STRING = 13;
    public static final int SUBTYPE_BASE_STR_MONITOR_MODULE = 14;
    public static final int SUBTYPE_BASE_STR_ADMIN_NOTES = 15;
    public static final int SUBTYPE_BASE_STR_LC_EMAIL_ATTR = 16;
    public static final int SUBTYPE_BASE_STR_LC_DESKTOP_NAME = 17;
    public static final int SUBTYPE_BASE_STR_POLICY_ATTRIBUTE = 100;
    public static final int SUBTYPE_BASE_STR_PROCEDURE_ATTRIBUTE = 101;
    public static final int SUBTYPE_BASE_STR_CONDITIONS_ATTRIBUTE = 102;
    public static final int SUBTYPE_BASE_STR_BROADCAST_MESSAGE_ATTRIBUTE = 103;
    public static final int SUBTYPE_BASE_STR_TARGETED_MESSAGE_ATTRIBUTE = 104;
    public static final int SUBTYPE_BASE_STR_LOGGING_ATTRIBUTE = 105;
    public static final int SUBTYPE_BASE_STR_ALERT_INFO_ATTRIBUTE = 106;
    public static final int SUBTYPE_BASE_STR_PROCESSES_ATTRIBUTE = 107;
    public static final int SUBTYPE_BASE_STR_CONTROL_COMMUNITY_ATTRIBUTE = 108;
    public static final int SUBTYPE_BASE_STR_MONITOR_COMMUNITY_ATTRIBUTE = 109;
    public static final int SUBTYPE_BASE_STR_TRAP_COMMUNITY_ATTRIBUTE = 110;
    public static final int SUBTYPE_BASE_STR_LOG_FILE = 111;
    public static final int SUBTYPE_BASE_STR_CONSOLE_PROMPT = 112;
    public static final int SUBTYPE_BASE_STR_WORKING_DIRECTORY = 113;
    public static final int SUBTYPE_BASE_STR_SMTP_HOST = 114;
    public static final int SUBTYPE_BASE_STR_DB_HOST = 115;
    public static final int SUBTYPE_BASE_STR_USERNAME = 116;
    public static final int SUBTYPE_BASE_STR_TREENAME = 117;
    public static final int SUBTYPE_BASE_STR_PASSWORD = 118;
    public static final int SUBTYPE_BASE_STR_IPADDRESS = 119;
}
