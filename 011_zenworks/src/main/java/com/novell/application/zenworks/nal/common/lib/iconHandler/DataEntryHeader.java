/*
 * Reads a 16-byte data entry of four four-byte fields, in order, from an NStream and exposes them
 * as field names and hex values for display.
 */
package com.novell.application.zenworks.nal.common.lib.iconHandler;

import java.io.IOException;

//File: DataEntryHeader.java
final class DataEntryHeader implements Header
{
	long dataOffset;			//4 Byte
	int size;					//4 Byte
	int codePage; 				//4 Byte
	int reserved;				//4 Byte

	public DataEntryHeader(NStream stream)throws IOException
	{
		dataOffset = stream.readDWord();
		size = stream.readDWord();
		codePage = stream.readDWord();
		reserved = stream.readDWord();
	}

	public String getTitle()
	{
		return "Data Entry";
	}

	public int getSize()
	{
		return 16;
	}

	public String[] getFields()
	{
		return new String[]{"Data Offset", "Size", "Code Page", "Reserved"};
	}

	public String[] getValues()
	{
		// dataOffset is held as a long but is narrowed to int for the four-byte hex form.
		String[] values = {
				""+NStream.dwordToHex((int)dataOffset),
				""+NStream.dwordToHex(size),
				""+NStream.dwordToHex(codePage),
				""+NStream.dwordToHex(reserved)};
		return values;
	}
}
