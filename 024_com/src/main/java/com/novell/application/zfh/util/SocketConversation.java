package com.novell.application.zfh.util;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.Socket;
import java.net.UnknownHostException;
import java.sql.Timestamp;
import java.util.Calendar;
import java.util.GregorianCalendar;

/**
 * Exchanges values with a server over one socket in a little-endian format: low byte before high
 * byte, low short before high short. Write methods do not flush, so call flush() once a message is
 * complete.
 */
public class SocketConversation
{
	// ==============================================================
	// Public static constants
	// ==============================================================
	
	public static final int DEFAULT_SERVER_PORT = 2398;
	
	// ==============================================================
	// Private static project constants
	// ==============================================================
	
	/**
	 * Length of the connection timeout in milliseconds, 2 seconds.
	 */
	private static final int CONNECTION_TIMEOUT = 2000;

	/**
	 * Number of values in a byte.
	 */
	private final static short SHORT_DIVISOR = (short)((Math.pow(2.0, 8.0)));
	
	/**
	 * Number of values in a short.
	 */
	private final static int INT_DIVISOR = (int)((Math.pow(2.0, 16.0)));
	
	// ==============================================================
	// Private project members
	// ==============================================================
	
	/**
	 * The socket this object is managing
	 */
	private Socket m_socket;

	/**
	 * The socket input stream
	 */
	private InputStream m_inputStream;
	
	/**
	 * The socket output stream
	 */
	private OutputStream m_outputStream;

	// --------------------------------------------------------------
	// Public static methods
	// --------------------------------------------------------------
	
	public static Socket openSocket (String host, int port) throws IOException, UnknownHostException
	{
		// Passes the 2 second CONNECTION_TIMEOUT to TimedSocket when opening the connection.
		return TimedSocket.getSocket(host, port, CONNECTION_TIMEOUT);
	}

    // --------------------------------------------------------------
	// Public methods
	// --------------------------------------------------------------
	
	public SocketConversation (Socket socket) throws IOException
	{
		m_socket = socket;
		// The streams are fetched once here, and every read and write goes through these two
		// fields.
		m_inputStream = m_socket.getInputStream();
		m_outputStream = m_socket.getOutputStream();
	}
	
	public Socket getSocket ()
	{
		return m_socket;
	}

	public void openServer () throws IOException
	{
		// Sends the opening byte 42 and flushes at once, so the server receives it without waiting
		// for more output.
		writeByte((byte)42);
		flush();
	}
	
	public void flush () throws IOException
	{
		m_outputStream.flush();
	}

	/**
	 * Tell the server the conversation is ending.
	 */
	public void close ()
	{
		// Write failures are ignored, so close never throws. The socket itself is not closed here;
		// whoever holds it must close it.
		try { writeByte((byte)4); flush(); }
		catch (IOException ex) {}
	}

	public byte readByte () throws IOException
	{
		// read() returns 0 to 255, or -1 at end of stream. -1 becomes an IOException, so callers
		// never treat a missing byte as data.
		int input = m_inputStream.read();
		if (input == -1)
		{
			throw new IOException("End of stream");
		}
		return (byte)input;
	}
	
	public void writeByte (byte theByte) throws IOException
	{
		m_outputStream.write(theByte);
	}
	
	public short readShort () throws IOException
	{
		byte lowByte = readByte();
		// Example: bytes 0xC8, 0x01 give 1*256 + (-56) = 200. Adding 256 gives 456, because the
		// low byte was sign-extended.
		short resultShort = (short)(readByte() * SHORT_DIVISOR + lowByte);
		// Convert from an unsigned byte to a signed short.
		if (lowByte < 0)
		{
			resultShort += SHORT_DIVISOR;
		}
		return resultShort;
	}
	
	public void writeShort (short yourShort) throws IOException
	{
		// For non-negative values, 300 is written as low byte 44 then high byte 1, and readShort
		// rebuilds it as 1*256 + 44.
		byte lowByte = (byte)(yourShort & 0xFF);
		byte highByte = (byte)(yourShort >> 8);
		writeByte(lowByte);
		writeByte(highByte);
	}
	
	public int readInt () throws IOException
	{
		short lowShort = readShort();
		// This is the same correction one level up. A low half read as negative had 65536 taken
		// off, so it is added back.
		int resultInt = (readShort() * INT_DIVISOR + lowShort);
		// Convert from an unsigned short to a signed int.
		if (lowShort < 0)
		{
			resultInt += INT_DIVISOR;
		}
		return resultInt;
	}
	
	public void writeInt (int yourInt) throws IOException
	{
		short lowShort = (short)(yourInt & 0xFFFF);
		short highShort = (short)(yourInt >> 16);
		writeShort(lowShort);
		writeShort(highShort);
	}
	
	public int readStringLen () throws IOException
	{
		// Lengths use escapes. One byte is used below 255. The byte 255 is followed by a two-byte
		// length. 255, then 65535, is followed by a four-byte length. Example: FF 2C 01 gives 300.
		int length = (int)readByte();
		// Convert from an unsigned byte to a signed int.
		if (length < 0)
		{
			length += SHORT_DIVISOR;
		}
		if (length == 255)
		{
			length = (int)readShort();
			// Convert from an unsigned short to a signed int.
			if (length < 0)
			{
				length += INT_DIVISOR;
			}
			if (length == 65535)
			{
				length = readInt();
			}
		}
		return length;
	}
	
	public String readString () throws IOException
	{
		String readString;
		int length = readStringLen();
		// A zero or negative length gives an empty string. Allocation is capped at 8192 bytes
		// whatever length the sender claims.
		if (length > 0)
		{
			// Read a byte array and convert to unicode. We can safely assume that
			// the array will be encoded in UTF-8.
			// The buffer grows only as bytes actually arrive from the stream.
			int chunkSize = Math.min(length, 8192);
			ByteArrayOutputStream buffer = new ByteArrayOutputStream(chunkSize);
			byte[] chunk = new byte[chunkSize];
			int remaining = length;
			while (remaining > 0)
			{
				int count = m_inputStream.read(chunk, 0, Math.min(remaining, chunk.length));
				// If the stream ends early, an IOException is raised, as in readByte.
				if (count == -1)
				{
					throw new IOException("End of stream");
				}
				buffer.write(chunk, 0, count);
				remaining -= count;
			}
			readString = new String(buffer.toByteArray(), "UTF-8");
		}
		else
		{
			readString = new String();
		}
		return readString;
	}

	public void writeString (String yourString) throws IOException
	{
		// Convert the string to a Unicode (UTF-8) byte array.
		byte[] bytes = yourString.getBytes("UTF-8");
		// By definition, the length will be the length of this byte array.
		int byteLen = bytes.length;
		if (byteLen < 255)
		{
			// Write the single byte length.
			m_outputStream.write(byteLen);
			m_outputStream.write(bytes);
		}
		else if (byteLen < 65534)
		{
			// Write the integer length designator.
			writeByte((byte)255);
			// Write out the 2 byte integer.
			writeShort((short)byteLen);
			// write the string bytes.
			m_outputStream.write(bytes);
		}
		else
		{
			// Write the long length designator.
			m_outputStream.write(255);
			// These three 255 bytes are the one-byte escape followed by the two-byte escape 65535
			// that readStringLen tests for.
			m_outputStream.write(255);
			m_outputStream.write(255);
			// Write out the 4 byte integer.
			writeInt(byteLen);
			// write the string bytes.
			m_outputStream.write(bytes);
		}
	}

	public boolean readBoolean () throws IOException
	{
		// Only the byte 1 reads as true; every other value reads as false.
		boolean result = readByte() == 1 ? true : false;
		return result;
	}
	
	public void writeBoolean (boolean yourBoolean) throws IOException
	{
		writeByte(yourBoolean ? (byte)1 : (byte)0);
	}
	
	/** 
	 * The timestamp we use on the handheld is the same as the SQL timestamp format
	 * without the tenths, hundredths, and thousandths of a second.
	 */		
	public Timestamp readTimestamp () throws IOException
	{
		Timestamp ts = new Timestamp(0);
		GregorianCalendar cal = new GregorianCalendar();
		// The wire order is year (2 bytes), month, day, hour, minute, second. writeTimestamp must
		// write the same order.
		short  y  = readShort( );
		byte   mo = readByte( );
		byte   d  = readByte( );
		byte   h  = readByte( );
		byte   mi = readByte( );
		byte   s  = readByte( );

		cal.set(Calendar.YEAR,        (int)y);
		// The wire month is 1-based and Calendar's is 0-based; writeTimestamp adds the 1 back.
		cal.set(Calendar.MONTH,       (mo-1));
		cal.set(Calendar.DAY_OF_MONTH,(int)d);
	
		cal.set(Calendar.HOUR_OF_DAY, (int)h);
		cal.set(Calendar.MINUTE,      (int)mi);
		cal.set(Calendar.SECOND,      (int)s);
		cal.set(Calendar.MILLISECOND, 0);

		ts.setTime( cal.getTime().getTime() );
		return ts;
	}
	
	public void writeTimestamp (Timestamp timestamp) throws IOException
	{
		// Fields are taken in the default time zone, as in readTimestamp, and milliseconds are not
		// sent.
		GregorianCalendar cal = new GregorianCalendar();
		cal.setTime(timestamp);
		writeShort((short)cal.get(Calendar.YEAR));
		writeByte((byte)(cal.get(Calendar.MONTH) + 1));
		writeByte((byte)cal.get(Calendar.DAY_OF_MONTH));
		writeByte((byte)cal.get(Calendar.HOUR_OF_DAY));
		writeByte((byte)cal.get(Calendar.MINUTE));
		writeByte((byte)cal.get(Calendar.SECOND));
	}
	
	public void readBytes (byte[] theBytes, int arrayLength) throws IOException
	{
		int offset = 0;
		while (offset < arrayLength)
		{
			int count = m_inputStream.read(theBytes, offset, arrayLength - offset);
			// If the stream ends before arrayLength bytes arrive, the loop stops and leaves the
			// rest of the array unchanged. No error is raised, so callers cannot tell.
			if (count == -1)
			{
				break;
			}
			offset += count;
		}
	}
	
	public void writeBytes (byte[] theBytes, int arrayLength) throws IOException
	{
		m_outputStream.write(theBytes, 0, arrayLength);
	}
	
}
