package com.novell.application.zenworks.nal.common.lib.iconHandler;

import java.io.FileOutputStream;
import java.io.IOException;

//File: RGBQuad.java
/**
 * One colour table entry of a bitmap: blue, green, red and a reserved byte, in that file order.
 */
final class RGBQuad implements Header
{
	int blue;
	int green;
	int red;
	int reserved;

	public RGBQuad(NStream stream) throws IOException
	{
		blue = stream.readUnsignedByte();
		green = stream.readUnsignedByte();
		red = stream.readUnsignedByte();
		reserved = stream.readUnsignedByte();
	}

	public String getTitle()
	{
		return "RGB Quad";
	}

	public int getSize()
	{
		return 4;
	}

	public String[] getFields()
	{
		return new String[] { "Blue", "Green", "Red", "Reserved" };
	}

	public String[] getValues()
	{
		return new String[] { NStream.toHex((byte)blue), NStream.toHex((byte)green),
			NStream.toHex((byte)red), NStream.toHex((byte)reserved) };
	}

	/**
	 * Writes the entry back in the order the constructor reads it. A failed write is printed and rethrown unchecked.
	 */
	public void writeValues(FileOutputStream fo)
	{
		try
		{
			fo.write(new byte[] { (byte)blue, (byte)green, (byte)red, (byte)reserved });
		}
		catch (IOException e)
		{
			e.printStackTrace();
			throw new RuntimeException(e);
		}
	}
}
