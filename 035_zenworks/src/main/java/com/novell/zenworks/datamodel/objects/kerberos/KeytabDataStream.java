/*
 * Wraps keytab bytes in a DataInputStream, tracking the read position and reading or skipping
 * strings prefixed by a big-endian unsigned 16-bit length.
 */
package com.novell.zenworks.datamodel.objects.kerberos;

import com.novell.zenworks.datamodel.exceptions.DataModelException;
import com.novell.zenworks.datamodel.exceptions.InvalidFileFormatException;

import java.io.ByteArrayInputStream;
import java.io.DataInputStream;
import java.io.IOException;
import java.io.UnsupportedEncodingException;

public class KeytabDataStream extends DataInputStream
{
	private int length;

	public KeytabDataStream(byte[] keytabData)
	{
		super(new ByteArrayInputStream(keytabData));
		length = keytabData.length;
	}

	public int position() throws IOException
	{
		// available() on the byte array stream is the count of bytes left, so 100 bytes with 60
		// left gives position 40.
		return (length - this.available());
	}

	public String readCountedOctetString() throws IOException, DataModelException
	{
		String result = null;
		int stringSize = readUnsignedShort();

		byte[] stringData = new byte[stringSize];
		// Throws EOFException if fewer than stringSize bytes remain.
		readFully(stringData);

		try
		{
			result = new String(stringData, "US-ASCII");
		}
		catch (UnsupportedEncodingException e)
		{
			throw new InvalidFileFormatException("Could not decode string.", e);
		}

		return result;
	}

	public void skipCountedOctetString() throws IOException, DataModelException
	{
		int stringSize = readUnsignedShort();
		// Near the end of the data this may skip fewer bytes, without an error.
		skipBytes(stringSize);
	}
}
