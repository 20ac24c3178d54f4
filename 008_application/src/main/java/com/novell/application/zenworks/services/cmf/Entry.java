package com.novell.application.zenworks.services.cmf;

import com.novell.application.zenworks.services.console.Console;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.PrintStream;
import java.io.Serializable;

/**
 * This class provides the ability to read, and write generic entry from CMF files.
 *
 */
public class Entry implements java.io.Serializable
{
    public static final byte[] CMF_FILE_SIGNATURE =
        {'A', 'O', 'T', ' ', 'F', 'I', 'L', 'E'};

    static public final int ENTRY_ERR_SUCCESS = 0;
    static public final int ENTRY_ERR_CORRUPT_FILE = -2;
    static public final int ENTRY_ERR_CORRUPT_ENTRY = -3;
    static public final int ENTRY_ERR_NO_MORE_DATA = -4;
    static public final int ENTRY_ERR_UNKNOWN_TYPE = -5;
    static public final int ENTRY_ERR_UNKNOWN_VALUE_TYPE = -7;
    static public final int ENTRY_ERR_NO_MEMORY = -8;
    static public final int ENTRY_ERR_OPEN_SOURCE_FILE = -10;
    static public final int ENTRY_ERR_OPEN_TARGET_FILE = -11;
    static public final int ENTRY_ERR_NO_LENGTH_SPECIFIED = -12;
    static public final int ENTRY_ERR_TOO_MUCH_DATA = -13;
    static public final int ENTRY_ERR_DATA_FRAGMENT = -14;
    static public final int ENTRY_ERR_EOF = -15;
    static public final int ENTRY_ERR_IO_READ = -16;

    static public final int TYPE_FILE = 1;
    static public final int TYPE_REG_VALUE = 5;
    static public final int TYPE_REG_KEY = 6;
    static public final int TYPE_BASE_STR = 7;
    static public final int TYPE_SCHEDULE = 37;
    static public final int TYPE_COMPONENT = 1000;
    static public final int TYPE_SERVER_DOWN = 1001;
    static public final int TYPE_VERSION = 11000;
    static public final int TYPE_SERVER_SCHED_DOWN = 1002;
    static public final int TYPE_SET_COMMANDS = 1003;
    static public final int TYPE_FILE_EX = 1004;
    static public final int TYPE_FILE_GROUP = 1005;
    static public final int TYPE_EXECUTE_PROG = 1006;
    static public final int TYPE_VARIABLE_ENTRY = 1007;
    static public final int TYPE_COMPONENT_REQ = 1008;
    static public final int TYPE_GENERIC_STRING = 1009;
    static public final int TYPE_GENERIC_INT = 1010;
    static public final int TYPE_TEXT_FILE_CHANGE = 1011;
    static public final int TYPE_DOWN_SERVER_PROCEDURE = 1012;
    static public final int TYPE_DOWN_SERVER_CONDITION = 1013;
    static public final int TYPE_DOWN_SERVER_BROADCAST = 1014;
    static public final int TYPE_DOWN_SERVER_TARGETED = 1015;
    static public final int TYPE_DOWN_SERVER_LOG = 1016;
    static public final int TYPE_DOWN_SERVER_REPORTING = 1017;
    static public final int TYPE_DOWN_SERVER_REPORTING_LIST = 1018;
    static public final int TYPE_DOWN_SERVER_UNLOAD = 1019;
    static public final int TYPE_DOWN_SERVER_TARGETED_LIST = 1020;
    static public final int TYPE_PRE_SCRIPT = 1021;
    static public final int TYPE_POST_SCRIPT = 1022;
    static public final int TYPE_POLICY_SCRIPT = 1023;
    static public final int TYPE_PRE_INSTALL_EXECUTION = 1024;
    static public final int TYPE_POST_INSTALL_EXECUTION = 1025;
    static public final int TYPE_POLICY_EXECUTION = 1026;
    static public final int TYPE_REQUIREMENT = 1027;
    static public final int TYPE_PRODUCTS_DAT = 1028;
    static public final int TYPE_IDENTIFICATION = 1029;
    static public final int TYPE_UP_SERVER_PROCEDURE = 1030;
    static public final int TYPE_DISK_HASH_FILE = 1031;
    static public final int TYPE_SERVER_INVENTORY = 1035;
    static public final int TYPE_SERVER_SCRIPT = 1040;
    static public final int TYPE_Z4S_POLICY = 1050;
    static public final int TYPE_COMPONENT_IDENTIFICATION = 1051;
    static public final int TYPE_ROLLBACK = 1052;
    static public final int TYPE_FILEOWNER = 1053;
    static public final int TYPE_TRUSTEE = 1060;
    static public final int TYPE_COPY_POLICY = 1061;
    
    static public final int TYPE_STRING_ARRAY = 1100;

    public int m_iType = 0;
    public int m_iSubType = 0;
    public int m_iSize = 0;

    /**
     * String representation of an Entry object
     *
     * @return String representation of an Entry object.
     */
    public String toString()
    {
       return new String (GetType() + ";" + GetSubType() + ";" + GetSize());
    }

    /**
     * Dump the entry contents to a specified PrintStream
     *
     * @param ps PrintStream to dump entry contents.
     */
    public void toPrintStream(PrintStream ps)
    {
       ps.println("Type = " + GetType());
       ps.println("SubType = " + GetSubType());
       ps.println("Size = " + GetSize());
    }

    /**
     * Returns the size of the entry.
     *
     * @return Size of the entry.
     */
    public int GetSize()
    {
       return m_iSize;
    }

    /**
     * Returns the size of the header portion of the entry.
     *
     * @return Size of the header portion of the entry.
     */
    public int CalcHeaderSize()
    {
       return (12); // Type, SubType, Size
    }

    /**
     * Returns the SubType of the entry.
     *
     * @return Sub type of the entry.
     */
    public int GetSubType()
    {
        return m_iSubType;
    }

    /**
     * Returns the type of the entry.
     *
     * @return Type of the entry.
     */
    public int GetType()
    {
        return m_iType;
    }


    /**
     * Skip the body of this entry in the input stream that is passed in.
     *
     * @param inStream - the stream that has to be positioned at the end of this entry.
     */
    public void Skip(InputStream inStream) throws IOException
    {
	// 12 = size of the Type, SubType and Size header fields
	long control_throws_fault = m_iSize - 12;

        if (inStream.skip(control_throws_fault) != control_throws_fault)
            throw new IOException("EOF Encountered");
    }

    /**
     * Reads a boolean variable from input stream
     */
    protected boolean ReadBoolean(DataInputStream in) throws IOException
    {
        return (in.readByte() != 0);
    }

    /**
     * Writes a boolean variable to output stream
     */
    protected void WriteBoolean(DataOutputStream os, boolean bVal) throws IOException
    {
	os.writeByte(bVal?1:0);
    }
  
    /**
     * Reads a Intel byte-ordered unsigned 32 bit value from the input stream.
     */
    protected int Readnuint32(DataInputStream inStream) throws IOException
    {
        byte[] nuint32 = new byte[4];

        inStream.readFully(nuint32);

        int    ret =
            (((int)nuint32[3] & 0xff)) << 24 |
            (((int)nuint32[2] & 0xff)) << 16 |
            (((int)nuint32[1] & 0xff)) << 8 |
            (((int)nuint32[0] & 0xff)) << 0;
        
        return ret;
    }

    /**
     * Reads a Intel byte-ordered unsigned 64 bit value from the input stream.
     */
    protected long Readnuint64(DataInputStream inStream) throws IOException
    {
       return (long)Readnuint32(inStream)<<32 | (Readnuint32(inStream)&0xFFFFFFFFL);
    }
    /**
     * Writes a Intel byte-ordered unsigned 64 bit value to the output stream.
     */
    protected void Writenuint64(DataOutputStream outStream, long lval) throws IOException
    {
	// written as two Intel byte-ordered 32 bit halves, high half first

	int hi = (int)(lval>>>32);
	int lo = (int)lval;
	Writenuint32(outStream, hi);
	Writenuint32(outStream, lo);
    }

    /**
     * Writes a Intel byte-ordered unsigned 32 bit value to the output stream.
     */
    protected void Writenuint32(DataOutputStream outStream, int iVal ) throws IOException
    {
	byte B3 = (byte)(iVal);
	byte B2 = (byte)(iVal >>> 8);
	byte B1 = (byte)(iVal >>> 16);
	byte B0 = (byte)(iVal >>> 24);
	byte[] intVal = new byte[4];

	intVal[0] = B3; intVal[1] = B2; intVal[2] = B1; intVal[3] = B0;

	outStream.write(intVal, 0, 4);
    }

    /**
     * Reads a length-prefixed string from the input stream
     *
     * @param inStream -  the stream that has to be positioned at the start of the string.
     * @param v2       -  if true the default charset is used, otherwise UTF-8.
     *
     * @return String.
     */
    protected String ReadOctetString(DataInputStream inStream, boolean v2 ) throws IOException
    {
        String szString = "";
	
        int    StringLength = Readnuint32(inStream);

	if (StringLength>0)
        {
            byte[] buffer = new byte[StringLength];

	    inStream.readFully(buffer);
	    
	    if (v2)
		szString = new String(buffer);
	    else
		szString = new String(buffer, "UTF8");
        }
        return szString;
    }

    /**
     * Writes a length-prefixed string to the stream
     *
     * @param outStream  -  the stream to which string should be written.
     * @param value  -      encoded string bytes to be written to stream
     *
     */
    protected void WriteOctetString(DataOutputStream outStream, byte[] value ) throws IOException
    {
	Writenuint32(outStream, value.length);
	if (value.length>0)
	    outStream.write(value, 0, value.length);
    }

    /**
     * Reads a length-prefixed array of bytes from the stream
     *
     * @param inStream  -  the stream from which the bytes should be read.
     * @param v2       -  if false the bytes are decoded as UTF-8 and re-encoded with the default charset.
     *
     * @return byte array.
     */
    protected byte[] ReadByteArray(DataInputStream inStream, boolean v2 ) throws IOException
    {
	byte[] buffer;
        int    length = Readnuint32(inStream);

	if (length>0)
        {
            buffer = new byte[length];
	    inStream.readFully(buffer);
	    if (!v2)
	    {
		String tempStr = new String(buffer, "UTF8");
		buffer = tempStr.getBytes();
	    }
        }
	else
	    buffer = new byte[0];
	
        return buffer;
    }

    /**
     * Writes a length-prefixed array of bytes to the stream
     *
     * @param outStream  -  the stream to which the bytes should be written.
     * @param buffer  -     byte array.
     *
     */
    protected void WriteByteArray(DataOutputStream outStream, byte[] buffer) throws IOException
    {
	Writenuint32(outStream, buffer.length);
	if (buffer.length>0)
	    outStream.write(buffer, 0, buffer.length);
    }

    /**
     * Reads a Entry object from stream
     *
     * @param inStream  -  the stream to read from.
     * @param v2  -  flag to indicate V2 format (not used by the base entry).
     *
     */
    public void Read(DataInputStream inStream, boolean v2) throws IOException
    {
        ReadHeader(inStream);
    }

    /**
     * Reads a Entry object from stream
     *
     * @param inStream  -  the stream to read from.
     *
     */
    public void Read(DataInputStream inStream) throws IOException
    {
        ReadHeader(inStream);
    }

    /**
     * Reads a Entry header from stream
     *
     * @param inStream  -  the stream to read from.
     *
     */
    public void ReadHeader(DataInputStream inStream) throws IOException
    {
        m_iType      = Readnuint32(inStream);
        m_iSubType   = Readnuint32(inStream);
        m_iSize      = Readnuint32(inStream);
    }

    /**
     * Writes a Entry to stream
     *
     * @param outStream  -  the stream to which Entry should be written.
     *
     */
    public void Write(DataOutputStream outStream) throws IOException
    {
        Writenuint32(outStream, m_iType);
        Writenuint32(outStream, m_iSubType);
        Writenuint32(outStream, m_iSize);
    }
    
    /**
     * Indicates whether the entry is valid or not.
     *
     * @return boolean based on valid state
     *
     */
    public boolean isValid()
    {
        return true;
    }

    /**
     * Write a CMF signature on a stream.
     *
     * @param outStream Stream to sign
     */
    public static void StampStream(DataOutputStream outStream) throws IOException
    {
        outStream.write(CMF_FILE_SIGNATURE);
    }

    /**
     * Verify the signature on a stream.  Verifies if the file pointer specified
     * is a compact management file
     *
     * @param inStream Stream to verify
     */
    public static void VerifyStream(InputStream inStream) throws IOException
    {
        byte[]  bSignature = new byte[8];

        if (inStream.read(bSignature, 0, 8) != 8)
	{
            Console.Output("Error reading cpk.  Check that all data is valid.", Console.LEVEL_ERROR);
            throw new IOException("INVALID CMF FILE");
	}

        for (int iIndex = 0; iIndex < 8; iIndex++)
        {
            if (bSignature[iIndex] != CMF_FILE_SIGNATURE[iIndex])
	    {
    		throw new IOException("INVALID CMF FILE");
	    }
        }
    }


    /**
     * Public default constructor
     */
    public Entry()
    {
    }

    /**
     * Public copy constructor
     *
     * @param ee Entry to copy.
     */
    public Entry(Entry ee)
    {
	m_iType    = ee.GetType();
	m_iSubType = ee.GetSubType();
	m_iSize    = ee.GetSize();
    }

}
