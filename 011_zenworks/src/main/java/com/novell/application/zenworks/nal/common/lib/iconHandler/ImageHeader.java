/*
 * Reads one fixed 40-byte record from an NStream and turns it into matching label and value arrays
 * for display. The constructor reads each field in order from wherever the stream currently
 * points, consuming exactly getSize() bytes and leaving the pointer just past the record.
 * getFields and getValues each return 17 entries paired by index. Adding, removing or reordering a
 * field therefore means changing the constructor, both arrays and getSize together.
 */
package com.novell.application.zenworks.nal.common.lib.iconHandler;

final class ImageHeader implements Header
{
	/**
	 * Each of the eight name fields holds one signed byte from readByte, so values run from -128
	 * to 127. getValues casts them back to byte before formatting, which keeps the original bit
	 * pattern.
	 */
	int name0;
	int name1;
	int name2;
	int name3;
	int name4;
	int name5;
	int name6;
	int name7;
	int misc;
	int virtualAddress;
	int rawDataSize;
	int rawDataPointer;
	int relocationsPointer;
	int lineNumbersPointer;
	int numRelocations;
	int numLineNumbers;
	int characteristics;

	
	public ImageHeader( NStream stream ) throws java.io.IOException
	{
		name0 = stream.readByte();
		name1 = stream.readByte();
		name2 = stream.readByte();
		name3 = stream.readByte();
		name4 = stream.readByte();
		name5 = stream.readByte();
		name6 = stream.readByte();
		name7 = stream.readByte();
		// Multi-byte fields are little-endian through NStream. numRelocations and numLineNumbers
		// are 16-bit words read as unsigned 0 to 65535; the other wide fields are 32-bit and may
		// come out negative.
		misc = stream.readDWord();
		virtualAddress = stream.readDWord();
		rawDataSize = stream.readDWord();
		rawDataPointer = stream.readDWord();
		relocationsPointer = stream.readDWord();
		lineNumbersPointer = stream.readDWord();
		numRelocations = stream.readWord();
		numLineNumbers = stream.readWord();
		characteristics = stream.readDWord();
	}
	
	public String getTitle()
	{
		return "Resource Image Data";
	}
	
	public int getSize()
	{
		// Sum of the bytes the constructor consumes: 8 single bytes, plus 6 dwords (24), plus 2
		// words (4), plus 1 dword (4), giving 40.
		return 40;
	}
	
	public String[] getFields()
	{
		return new String[] { "Name 0", "Name 1", "Name 2", "Name 3", 
								"Name 4", "Name 5", "Name 6", "Name 7",	 
								"Misc", "Virtual Address", "Raw Data Size", "Raw Data Pointer",
								"Relocations Pointer", "Line Numbers Pointer", "Number of Relocations",
								"Number of Line Numbers", "Characteristics" };
	}
	
	public String[] getValues()
	{
		// Entry i describes the same field as getFields()[i]. Names show hex plus the character,
		// so 0x2E gives "2E  ('.')". Words and dwords show hex plus signed decimal, so a dword of
		// 1 gives "00000001  (1)".
		String values[] = new String[] 
			{
				new StringBuffer().append("").append( NStream.toHexChar( (byte)name0 ) ).toString(),
				new StringBuffer().append("").append( NStream.toHexChar( (byte)name1 ) ).toString(), 
				new StringBuffer().append("").append( NStream.toHexChar( (byte)name2 ) ).toString(), 
				new StringBuffer().append("").append( NStream.toHexChar( (byte)name3 ) ).toString(), 
				
				new StringBuffer().append("").append( NStream.toHexChar( (byte)name4 ) ).toString(), 
				new StringBuffer().append("").append( NStream.toHexChar( (byte)name5 ) ).toString(), 
				new StringBuffer().append("").append( NStream.toHexChar( (byte)name6 ) ).toString(), 
				new StringBuffer().append("").append( NStream.toHexChar( (byte)name7 ) ).toString(), 
				
				new StringBuffer().append("").append( NStream.dwordToHex( misc ) ).toString(), 
				new StringBuffer().append("").append( NStream.dwordToHex( virtualAddress ) ).toString(), 
				new StringBuffer().append("").append( NStream.dwordToHex( rawDataSize ) ).toString(),				
				new StringBuffer().append("").append( NStream.dwordToHex( rawDataPointer ) ).toString(), 

				new StringBuffer().append("").append( NStream.dwordToHex( relocationsPointer ) ).toString(), 
				new StringBuffer().append("").append( NStream.dwordToHex( lineNumbersPointer ) ).toString(),
				new StringBuffer().append("").append( NStream.wordToHex( numRelocations ) ).toString(), 
				new StringBuffer().append("").append( NStream.wordToHex( numLineNumbers ) ).toString(), 
				new StringBuffer().append("").append( NStream.dwordToHex( characteristics ) ).toString()
			};
		
		return values;
	}
}
