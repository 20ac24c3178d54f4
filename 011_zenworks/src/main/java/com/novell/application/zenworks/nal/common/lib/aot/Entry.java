/*
 * Defines the base record of a binary file format: each record starts with a 12-byte header of
 * three little-endian 32-bit words (type, subtype, size), followed by a body whose layout depends
 * on the type. Write emits the header, and subclasses override it to fill in the size and then
 * append their body. Read consumes only the header, and subclasses override it to read only the
 * body. A reader therefore calls Entry.Read, copies the result into the matching subclass through
 * its Entry constructor, and then calls that subclass's Read. Skip uses the type already read to
 * step over a body without parsing it. The protected helpers share one wire format: 32-bit
 * little-endian integers, and byte arrays or strings prefixed by a 32-bit length.
 */
package com.novell.application.zenworks.nal.common.lib.aot;

import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.EOFException;
import java.io.IOException;
import java.io.InputStream;
import java.io.PrintStream;
import java.io.Serializable;
import java.util.Arrays;

public class Entry implements Serializable
{
	/**
	 * Selects the body layout: Skip switches on it and every subclass constructor that takes an
	 * Entry checks it.
	 */
	public int m_iType = 0;
    public int m_iSubType = 0;
    /**
     * Total record length in bytes, header included. Subclasses recompute it in Write, and the
     * default branch of Skip relies on it to find the end of an unknown body.
     */
    public int m_iSize = 0;
    
    /**
     * Joins the three header fields with semicolons, e.g. type 1, subtype 2, size 30 gives
     * "1;2;30".
     */
    public String toString()
    {
        return new String(GetType() + ";"
        				+ GetSubType() + ";"
        				+ GetSize());
    }
    
    public void toPrintStream(PrintStream outStream)
    {
    	outStream.println("Type = " + GetType());
    	outStream.println("SubType = " + GetSubType());
    	outStream.println("Size = " + GetSize());        
    }
    
    public int GetSize()
    {
        return (m_iSize);
    }
    
    /**
     * Twelve bytes, one 32-bit word each for type, subtype and size as emitted by Write.
     */
    public int CalcHeaderSize()
    {
        return (12);
    }
    
    public int GetSubType()
    {
        return (m_iSubType);
    }
    
    public int GetType()
    {
        return (m_iType);
    }
    
    /**
     * Must be called after the header has been read, because it consumes only the body bytes for
     * the current m_iType and m_iSubType. Each case walks the same fields, in order, that a
     * matching Read would consume. Types with no case here, such as 0x18, 0x2E and 0x2F used by
     * the subclasses below, fall through to the size-based default.
     */
    public void Skip(InputStream inputStream) throws IOException {
		switch (m_iType) {
			// Same layout as FileEntry: subtype 2 carries one array, subtypes 1 and 3 carry two,
			// and any other subtype has only the flags word.
			case 1:
				Skipnuint32(inputStream); // Flags
				if (m_iSubType == 2) // Target file only
				{
					SkipByteArray(inputStream); // target file
				} 
				else if (m_iSubType == 1) // source and target file
				{
					SkipByteArray(inputStream); // source file
					SkipByteArray(inputStream); // target file
				} 
				else if (m_iSubType == 3) // source and target file
				{
					SkipByteArray(inputStream); // source file
					SkipByteArray(inputStream); // target file
				}
				break;
			case 2:
				Skipnuint32(inputStream);
				SkipByteArray(inputStream);
				break;
			case 3:
				Skipnuint32(inputStream);
				SkipByteArray(inputStream);
				SkipByteArray(inputStream);
				SkipByteArray(inputStream);
				// Subtypes 1 and 2 add a fourth length-prefixed array after the three common ones.
				if ((m_iSubType == 1) || (m_iSubType == 2)) {
					SkipByteArray(inputStream);
				}
				break;
			case 4:
				SkipOctetString(inputStream);
				SkipOctetString(inputStream);
				break;
			case 5:
				Skipnuint32(inputStream);
				Skipnuint32(inputStream);
				SkipOctetString(inputStream);
				SkipOctetString(inputStream);
				
				if ((m_iSubType == 1) || (m_iSubType == 3) || (m_iSubType == 4)) {
					SkipByteArray(inputStream);
				}
				break;
			case 6:
				Skipnuint32(inputStream);
				SkipOctetString(inputStream);
				break;
			case 7:
				SkipOctetString(inputStream);
				break;
			case 8:
				Skipnuint32(inputStream);
				break;
			case 9:
				Skipnuint32(inputStream);
				SkipOctetString(inputStream);
				break;
			case 10:
				SkipOctetString(inputStream);
				SkipOctetString(inputStream);
				break;
			case 11:
				SkipByteArray(inputStream); // User
				SkipByteArray(inputStream); // Password
				break;
			case 12:
				SkipByteArray(inputStream); // DN
				SkipByteArray(inputStream); // Password
				if(m_iSubType == 1)
				{
					SkipByteArray(inputStream); // Class DN
				}
				break;
			case 13:
				Skipnuint32(inputStream);
				break;
			case 14:
				Skipnuint32(inputStream); // Flags
				SkipOctetString(inputStream); // Power Status Page
				break;
			case 15:
				Skipnuint32(inputStream);
				break;
			case 16:
				Skipnuint32(inputStream);
				Skipnuint32(inputStream);
				break;
			case 17:
				SkipOctetString(inputStream);
				break;
			case 18:
				SkipOctetString(inputStream);
				break;
			case 19:
				Skipnuint32(inputStream); // Flags
				Skipnuint32(inputStream);
				Skipnuint32(inputStream); // Delay
				Skipnuint32(inputStream); // DelayFlags
				SkipByteArray(inputStream); // OptionFlags
				if (m_iSubType == 2) {
					SkipByteArray(inputStream); // ICMP Body
				} else if ((m_iSubType == 1) || (m_iSubType == 3)) {
					SkipByteArray(inputStream); // Source Address
					SkipByteArray(inputStream); // Source Subnet Mask
					SkipByteArray(inputStream); // Destination Address
					SkipByteArray(inputStream); // Destination Subnet Mask
					SkipByteArray(inputStream); // Options
				}
				break;
			case 20:
				Skipnuint32(inputStream); // Length
				Skipnuint32(inputStream);
				break;
			case 21:
				Skipnuint32(inputStream); // Line Speed
				SkipByteArray(inputStream); // Policy NC Name
				SkipByteArray(inputStream); // Policy Vendor Info
				if ((m_iSubType == 4) || (m_iSubType == 5) || (m_iSubType == 6)|| 
					(m_iSubType == 7) || (m_iSubType == 8) || (m_iSubType == 9) || 
					(m_iSubType == 10)) {
					SkipByteArray(inputStream);
				}
				break;
			case 22:
				Skipnuint32(inputStream);
				SkipOctetString(inputStream);
				break;
			case 23:
				Skipnuint32(inputStream);
				SkipOctetString(inputStream);
				SkipOctetString(inputStream);
				break;
			case 30:
				Skipnuint32(inputStream); // OSMajor
				Skipnuint32(inputStream); // OSMinor
				Skipnuint32(inputStream); // OSBuild
				Skipnuint32(inputStream); // OSPlatform
				Skipnuint32(inputStream); // OSSuite
				Skipnuint32(inputStream); // OSType
				break;
			case 31:
				Skipnuint32(inputStream); // month
				Skipnuint32(inputStream); // day of week
				Skipnuint32(inputStream); // date
				break;
			case 32:
				Skipnuint32(inputStream); // start time
				Skipnuint32(inputStream); // duration
				Skipnuint32(inputStream); // number of schedules
				SkipOctetString(inputStream);// schedules
				break;
			case 33:
				Skipnuint32(inputStream); // type
				Skipnuint32(inputStream); // lease obtained
				Skipnuint32(inputStream); // lease expires
				break;
			case 34:
				Skipnuint32(inputStream); // Start time Hi
				Skipnuint32(inputStream); // Start time Lo
				Skipnuint32(inputStream); // End time Hi
				Skipnuint32(inputStream); // end time Lo
				Skipnuint32(inputStream); // schedule type
				Skipnuint32(inputStream); // times_run
				Skipnuint32(inputStream); // feature
				Skipnuint32(inputStream);// flags
				SkipOctetString(inputStream);// schedules
				break;
			case 35:
				Skipnuint32(inputStream); // flags
				Skipnuint32(inputStream);// reserved
				SkipOctetString(inputStream); // address
				SkipOctetString(inputStream);// Domain
				break;
			case 36:
				Skipnuint32(inputStream); // reserved
				Skipnuint32(inputStream);// Filter Mode
				Skipnuint32(inputStream);// Service Mode
				// The subtype gives the count of trailing strings: 1, 2 or 3, and none for any
				// other value.
				if (m_iSubType == 1) {
					SkipOctetString(inputStream);
				} else if (m_iSubType == 2) {
					SkipOctetString(inputStream);
					SkipOctetString(inputStream);
				} else if (m_iSubType == 3) {
					SkipOctetString(inputStream);
					SkipOctetString(inputStream);
					SkipOctetString(inputStream);
				}
				break;
			case 37:
				Skipnuint32(inputStream); // countdown
				Skipnuint32(inputStream);// process id
				Skipnuint32(inputStream);// flags
				Skipnuint32(inputStream);// idle time
				Skipnuint32(inputStream);// valid seconds
				Skipnuint32(inputStream);// valid milliseconds
				Skipnuint32(inputStream);// idle second
				Skipnuint32(inputStream);// idle milliseconds
				Skipnuint32(inputStream);// resuming time
				Skipnuint32(inputStream);// resuming milliseconds
				Skipnuint32(inputStream);// Sleeping Time
				Skipnuint32(inputStream);// sleeping milliseconds
				Skipnuint32(inputStream);// shutting down time
				Skipnuint32(inputStream);// shutting down milliseconds
				Skipnuint32(inputStream);// starting up time
				Skipnuint32(inputStream);// starting up milliseconds
				Skipnuint32(inputStream);// reserved 1 time
				Skipnuint32(inputStream);// reserved 1 milliseconds
				Skipnuint32(inputStream);// reserved 2 time
				Skipnuint32(inputStream);// reserved 2 milliseconds
				Skipnuint32(inputStream);// reserved 3 time
				Skipnuint32(inputStream);// reserved 3 milliseconds
				break;
			case 38:
				Skipnuint32(inputStream); // flags
				Skipnuint32(inputStream);// reserved
				Skipnuint32(inputStream);// number of profile
				SkipOctetString(inputStream); // profile
				SkipOctetString(inputStream);// srv name
				SkipOctetString(inputStream);// rwrd domain
				break;
			// Three words, which matches the 12-byte body that FilterClient32Entry writes for type
			// 0x2A.
			case 42:
				Skipnuint32(inputStream); // flags
				Skipnuint32(inputStream);// reserved
				Skipnuint32(inputStream);// value
				break;
			case 43:
				Skipnuint32(inputStream); // flags
				Skipnuint32(inputStream); // reserved
				Skipnuint32(inputStream); // value
				break;
			case 44:
				Skipnuint32(inputStream); // flags
				Skipnuint32(inputStream);// reserved
				Skipnuint32(inputStream);// value
				break;
			// Uses the header size minus the 12 header bytes. For example, a size of 20 skips 8
			// body bytes, and a size of exactly 12 skips nothing.
			default:
				// unknown type: skip the body using the size from the header
				long skipBytes = (m_iSize - 12);

				// Throws EOFException when skip returns fewer bytes than asked, which covers both
				// a short stream and a size below 12.
				if ((inputStream.skip(skipBytes) == skipBytes)
						&& (skipBytes >= 0))
					;
				else
					throw new EOFException("EOF Encountered");
				break;
		}
	}
    
    /**
     * This method does not return an int because of a lack of an unsigned int
     * in Java
     * 
     * @param inputStream
     */
    protected long Readnuint32AsLong(DataInputStream inputStream) throws IOException
    {
        // Builds the value from little-endian bytes in a long, so the top bit is not a sign. For
        // example, bytes FF FF FF FF give 4294967295 rather than -1.
        long newValue = 0;
        long tmpInt = 0;
        byte[] value = new byte[4];

        inputStream.readFully(value);

        // 3210 - Piece together from least significant
        tmpInt = (long) value[3];
        // The byte-to-long cast sign-extends, so without this mask a byte such as 0x80 would set
        // all the upper bits of the result.
        tmpInt = tmpInt & 0xff;
        tmpInt = tmpInt << 24;
        newValue = newValue | tmpInt;

        tmpInt = (long) value[2];
        tmpInt = tmpInt & 0xff;
        tmpInt = tmpInt << 16;
        newValue = newValue | tmpInt;

        tmpInt = (long) value[1];
        tmpInt = tmpInt & 0xff;
        tmpInt = tmpInt << 8;
        newValue = newValue | tmpInt;

        tmpInt = (long) value[0];
        tmpInt = tmpInt & 0xff;
        newValue = newValue | tmpInt;

        return (newValue);
    }
    
    /**
     * Decodes four little-endian bytes into an int. For example, 78 56 34 12 gives 0x12345678.
     * Values of 2^31 and above come back negative, so callers that need them unsigned use
     * Readnuint32AsLong.
     */
    protected int Readnuint32(DataInputStream inputStream) throws IOException
    {
        int newValue = 0;
        int tmpInt = 0;
        byte[] value = new byte[4];

        inputStream.readFully(value);

        // 3210 - Piece together from least significant
        tmpInt = (int) value[3];
        // Masking drops the sign extension from the byte cast, so each byte contributes only its
        // own 8 bits.
        tmpInt = (tmpInt & 0xff);

        tmpInt = tmpInt << 24;
        newValue = newValue | tmpInt;

        tmpInt = (int) value[2];
        tmpInt = (tmpInt & 0xff);
        tmpInt = tmpInt << 16;
        newValue = newValue | tmpInt;

        tmpInt = (int) value[1];
        tmpInt = (tmpInt & 0xff);
        tmpInt = tmpInt << 8;
        newValue = newValue | tmpInt;

        tmpInt = (int) value[0];
        tmpInt = (tmpInt & 0xff);
        newValue = newValue | tmpInt;

        return (newValue);
    }

    /**
     * Steps over one 32-bit word. A skip that returns fewer than 4 is treated as end of stream.
     */
    protected void Skipnuint32(InputStream inputStream) throws IOException
    {
        int value = 0;
        value = value + 4;
        if(inputStream.skip(value) != value)
        {
            throw new EOFException("EOF Encountered");
        }
    }

    /**
     * The first 32-bit word read becomes the high half and the second the low half. For example,
     * words 1 then 2 give 0x0000000100000002.
     */
    protected long Readnuint64(DataInputStream inputStream) throws IOException
    {       
        int i = Readnuint32(inputStream);
        int j = Readnuint32(inputStream);
        long longVal = (long) i;

        longVal = longVal << 32;
        // Both branches mask j to its low 32 bits, so a negative low word does not sign-extend
        // into the high half.
        long lngTemp = 0xffffffffL;
        if(j < 0)
        {
            lngTemp = lngTemp & (long)j;
        }
        else
        {
            lngTemp = lngTemp & j;
        }
        longVal = longVal | lngTemp ;
        
        return (longVal);
    }

    /**
     * Writes the high word first and then the low word, each little-endian, which is the order
     * Readnuint64 expects.
     */
    protected void Writenuint64(DataOutputStream outputStream, long writeValue) throws IOException
    {
		int lo32 = (int) writeValue;
		int hi32 = (int) (writeValue >>> 32);

		Writenuint32(outputStream, hi32);
		Writenuint32(outputStream, lo32);
    }
    
    /**
     * Keeps only the low 32 bits of writeValue, in little-endian order, so it pairs with
     * Readnuint32AsLong for values from 0 to 4294967295.
     */
    protected void WriteLongAsnuint32(DataOutputStream outputStream, long writeValue) throws IOException
    {
        byte byte3 = (byte) writeValue;
        byte byte2 = (byte) (writeValue >>> 8);
        byte byte1 = (byte) (writeValue >>> 16);
        byte byte0 = (byte) (writeValue >>> 24);

        byte[] value = new byte[4];
        // 3210 - write from least significant
        value[0] = byte3;
        value[1] = byte2;
        value[2] = byte1;
        value[3] = byte0;

        outputStream.write(value, 0, 4);
    }
    
    /**
     * Little-endian output: 0x12345678 is written as 78 56 34 12, which Readnuint32 turns back
     * into the same int.
     */
    protected void Writenuint32(DataOutputStream outputStream, int writeValue) throws IOException
    {
        byte byte3 = (byte) writeValue;
        byte byte2 = (byte) (writeValue >>> 8);
        byte byte1 = (byte) (writeValue >>> 16);
        byte byte0 = (byte) (writeValue >>> 24);

        byte[] value = new byte[4];
        // 3210 - write from least significant
        value[0] = byte3;
        value[1] = byte2;
        value[2] = byte1;
        value[3] = byte0;

        outputStream.write(value, 0, 4);
    }
    
    /**
     * A length of zero or less yields an empty string and reads no further bytes.
     */
    protected String ReadOctetString(DataInputStream inStream) throws IOException
    {
        int bufLen;
        String retString;
        
        bufLen = Readnuint32(inStream);

        if (bufLen > 0)
        {
            byte[] buffer = readBytes(inStream, bufLen);

            // Decoded with the platform default charset, matching the getBytes() calls used on the
            // write side.
            retString = new String(buffer);
        }
        else
            retString = "";

        return(retString);
    }

    /**
     * Collects exactly length bytes in chunks of up to 8192, so the buffer grows with the data
     * actually received rather than being allocated from the declared length up front.
     */
    private byte[] readBytes(DataInputStream inStream, int length) throws IOException
    {
        ByteArrayOutputStream out = new ByteArrayOutputStream(Math.min(length, 8192));
        byte[] chunk = new byte[8192];
        int remaining = length;
        while (remaining > 0)
        {
            // read may return fewer bytes than asked, so the loop continues until remaining
            // reaches zero. A return of -1 means the stream ended early.
            int n = inStream.read(chunk, 0, Math.min(remaining, chunk.length));
            if (n < 0)
                throw new EOFException();
            out.write(chunk, 0, n);
            remaining -= n;
        }
        return out.toByteArray();
    }
    
    /**
     * Writes the same wire format as WriteByteArray, so a string written here can be read back
     * with either ReadOctetString or ReadByteArray.
     */
    protected void WriteOctetString(DataOutputStream outStream, byte[] data) throws IOException
    {
        Writenuint32(outStream, data.length);
        if (data.length > 0)
            outStream.write(data, 0, data.length);
    }

    /**
     * The stream must actually be a DataInputStream, because the cast is needed to read the length
     * prefix. A length of zero or less skips nothing beyond the prefix.
     */
    protected void SkipOctetString(InputStream inputStream) throws EOFException, IOException
    {
        int length = Readnuint32((DataInputStream)inputStream);
        if (length > 0)
        {
	        if(inputStream.skip(length) == length)
	        {		
		        if(length >= 0)
		        {
		            // do nothing
		        }
		        else
		        {
		            throw new EOFException("EOF Encountered");
		        }
	        }
	        else
	        {
	            throw new EOFException("EOF Encountered");
	        }
        }
    }
    
    /**
     * A length of zero or less returns an empty array rather than null, so callers always get an
     * array.
     */
    protected byte[] ReadByteArray(DataInputStream inStream) throws IOException
    {
        int bufLen;
        
        bufLen = Readnuint32(inStream);

        byte[] buffer;

        if (bufLen > 0)
        {
            buffer = readBytes(inStream, bufLen);
        }
        else
            buffer = new byte[0];

        return(buffer);
    }
    
    /**
     * Same behaviour as SkipOctetString: the stream must be a DataInputStream, and a short skip
     * raises EOFException.
     */
    protected void SkipByteArray(InputStream inputStream) throws EOFException, IOException
    {
        int length = Readnuint32((DataInputStream)inputStream);
        if (length > 0)
        {
	        if(inputStream.skip(length) == length)
	        {		
		        if(length >= 0)
		        {
		            // do nothing
		        }
		        else
		        {
		            throw new EOFException("EOF Encountered");
		        }
	        }
	        else
	        {
	            throw new EOFException("EOF Encountered");
	        }
        }
    }
    
    protected void WriteByteArray(DataOutputStream outStream, byte[] data) throws IOException
    {
        Writenuint32(outStream, data.length);
        if (data.length > 0)
            outStream.write(data, 0, data.length);
    }
    
    /**
     * Capacity starts at min(bufLen, 1024) and doubles up to bufLen as elements arrive. For
     * example, 3000 elements grow the array through 1024, 2048 and 3000.
     */
    protected int[] ReadIntArray(DataInputStream inStream) throws IOException
    {
        int bufLen;
        
        bufLen = Readnuint32(inStream);

        int[] buffer;

        if (bufLen > 0)
        {
            buffer = new int[Math.min(bufLen, 1024)];

            for (int i = 0; i < bufLen; i++)
            {
                if (i == buffer.length)
                    buffer = Arrays.copyOf(buffer, (int) Math.min((long) bufLen, 2L * buffer.length));
                buffer[i] = Readnuint32(inStream);
            }
        }
        else
            buffer = new int[0];

        return(buffer);
    }
    
    /**
     * Writes a count word and then each element as a little-endian 32-bit word. An empty array
     * writes only the zero count.
     */
    protected void WriteIntArray(DataOutputStream outStream, int[] data) throws IOException
    {
        Writenuint32(outStream, data.length);
        if (data.length > 0)
        {
            for (int i = 0; i < data.length; i++)
                Writenuint32(outStream, data[i]);
        }
    }
    
    /**
     * Reads the 12-byte header in the same order Write emits it. Subclass Read methods do not call
     * this, so the header must be read first.
     */
    public void Read(DataInputStream inputStream) throws IOException
    {
    	m_iType = Readnuint32(inputStream);
        m_iSubType = Readnuint32(inputStream);
        m_iSize = Readnuint32(inputStream);
    }
    
    /**
     * Emits only the header. Subclasses set m_iSize before calling this so the written size covers
     * their body.
     */
    public void Write(DataOutputStream dataOutputStream) throws IOException
    {
        Writenuint32(dataOutputStream, m_iType);
        Writenuint32(dataOutputStream, m_iSubType);
        Writenuint32(dataOutputStream, m_iSize);
    }
    
    /**
     * Writes the 8-byte signature that VerifyStream checks, encoded with the platform default
     * charset.
     */
    public static void StampStream(DataOutputStream dataOutputStream) throws IOException
    {
    	dataOutputStream.write("AOT FILE".getBytes());
    }
    
    /**
     * The first read call must return all 8 bytes. Fewer bytes, or any byte that differs from the
     * signature, throws IOException.
     */
    public static void VerifyStream(InputStream inStream) throws IOException
    {
    	byte[] bSigRead = new byte[8];
    	int bytesRead;
    	bytesRead = inStream.read(bSigRead, 0, 8);
    	if(bytesRead != 8)
    		throw new IOException("INVALID AOT FILE");
    	byte bAOTSig[] = "AOT FILE".getBytes(); 
    	for(int counter = 0; counter < 8; counter++)
    	{
    		if(bSigRead[counter] != bAOTSig[counter])
    			throw new IOException("INVALID AOT FILE");
    	}
    }

	public Entry() 
	{
	}
	
	/**
	 * Copies the three header fields so a subclass can adopt a header that was read by Entry.Read.
	 */
	public Entry(Entry entry)
	{
		m_iType = entry.GetType();
		m_iSubType = entry.GetSubType();
		m_iSize = entry.GetSize();
	}

	public Entry(int type, int subType, int size)
	{
		m_iType = type;
		m_iSubType = subType;
		m_iSize = size;
	}	
}
