package com.novell.application.zenworks.nal.common.lib.iconHandler;

import java.io.IOException;

//File: DOSHeader.java
final class DOSHeader implements Header
{
	/**
	 * The fields are 30 two-byte words in file order (14+4+2+10 = 60 bytes) plus the 4-byte
	 * fileAddressNewHeader, giving 64. The magic number is read but never checked.
	 */
	int magicNumber;					/* 0x5A4D Intel Encoded "MZ" */ //2 Byte
	int bytesOnLastPage;				/* Bytes on last page of file*/ //2 Byte
	int pages;							/* Pages in file */ //2 Byte
	int relocations;					/* Relocations */ //2 Byte
	int headerSize;						/* Size of header in paragraphs */ //2 Byte
	int minExtraParagraphs;				/* Minimum extra paragraphs needed */ //2 Byte
	int maxExtraParagraphs;				/* Maximum extra paragraphs needed */ //2 Byte
	int ss;								/* Initial (relative) SS value */ //2 Byte
	int sp;								/* Initial SP value */ //2 Byte
	int checkSum;						/* Checksum */ //2 Byte
	int ip;								/* Initial IP value */ //2 Byte
	int cs;								/* Initial (relative) CS value */ //2 Byte
	int fileAddressRelocTable;			/* File address of relocation table */ //2 Byte
	int overlayNumber;					/* Overlay number */ //2 Byte
	int reservedWords[] = new int[4];	//4 * 2 Byte
	int oemID;							/* OEM identifier (for oemInfo) */ //2 Byte
	int oemInfo;						/* OEM information; oemID specific */ //2 Byte
	int reservedWords2[] = new int[10];	//10 * 2 Byte
	int fileAddressNewHeader;			/* File address of new exe header */ //4 Byte

	/**
	 * Reads must stay in declaration order; moving one shifts every later field.
	 */
	public DOSHeader(NStream stream)throws IOException
	{
		magicNumber = stream.readWord();
		bytesOnLastPage = stream.readWord();
		pages = stream.readWord();
		relocations = stream.readWord();
		headerSize = stream.readWord();
		minExtraParagraphs = stream.readWord();
		maxExtraParagraphs = stream.readWord();
		ss = stream.readWord();
		sp = stream.readWord();
		checkSum = stream.readWord();
		ip = stream.readWord();
		cs = stream.readWord();
		fileAddressRelocTable = stream.readWord();
		overlayNumber = stream.readWord();
		reservedWords[0] = stream.readWord();
		reservedWords[1] = stream.readWord();
		reservedWords[2] = stream.readWord();
		reservedWords[3] = stream.readWord();
		oemID = stream.readWord();
		oemInfo = stream.readWord();
		reservedWords2[0] = stream.readWord();
		reservedWords2[1] = stream.readWord();
		reservedWords2[2] = stream.readWord();
		reservedWords2[3] = stream.readWord();
		reservedWords2[4] = stream.readWord();
		reservedWords2[5] = stream.readWord();
		reservedWords2[6] = stream.readWord();
		reservedWords2[7] = stream.readWord();
		reservedWords2[8] = stream.readWord();
		reservedWords2[9] = stream.readWord();
		// This is the only four-byte field. It sits at offset 60, and getValues formats it with
		// longToHex.
		fileAddressNewHeader = stream.read_long();
	}


	/**
	 * Exactly 31 names, index-aligned with the 31 values from getValues.
	 */
	public String[] getFields()
	{
		return new String[]{"Magic Number", "Bytes On Last Page", "Pages",
			"Relocations", "Header Size", "Min Extra Paragraphs", "Max Extra Paragraphs",
			"SS", "SP", "Checksum", "IP", "CS", "File Address Relocation Table",
			"Overlay Number", "Reserved Words 0", "Reserved Words 1", "Reserved Words 2",
			"Reserved Words 3", "OEM Identification", "OEM Info", "Reserved Words II 0",
			"Reserved Words II 1",
			"Reserved Words II 2", "Reserved Words II 3",
			"Reserved Words II 4",
			"Reserved Words II 5", "Reserved Words II 6", "Reserved Words II 7",
			"Reserved Words II 8",
			"Reserved Words II 9", "File Address New Header"};
	}

	public String[] getValues()
	{
		return new String[]{
				""+NStream.wordToHex(magicNumber),
				""+NStream.wordToHex(bytesOnLastPage),
				""+NStream.wordToHex(pages),
				""+NStream.wordToHex(relocations),
				""+NStream.wordToHex(headerSize),
				""+NStream.wordToHex(minExtraParagraphs),
				""+NStream.wordToHex(maxExtraParagraphs),
				""+NStream.wordToHex(ss),
				""+NStream.wordToHex(sp),
				""+NStream.wordToHex(checkSum),
				""+NStream.wordToHex(ip),
				""+NStream.wordToHex(cs),
				""+NStream.wordToHex(fileAddressRelocTable),
				""+NStream.wordToHex(overlayNumber),
				""+NStream.wordToHex(reservedWords[0]),
				""+NStream.wordToHex(reservedWords[1]),
				""+NStream.wordToHex(reservedWords[2]),
				""+NStream.wordToHex(reservedWords[3]),
				""+NStream.wordToHex(oemID),
				""+NStream.wordToHex(oemInfo),
				""+NStream.wordToHex(reservedWords2[0]),
				""+NStream.wordToHex(reservedWords2[1]),
				""+NStream.wordToHex(reservedWords2[2]),
				""+NStream.wordToHex(reservedWords2[3]),
				""+NStream.wordToHex(reservedWords2[4]),
				""+NStream.wordToHex(reservedWords2[5]),
				""+NStream.wordToHex(reservedWords2[6]),
				""+NStream.wordToHex(reservedWords2[7]),
				""+NStream.wordToHex(reservedWords2[8]),
				""+NStream.wordToHex(reservedWords2[9]),
				""+NStream.longToHex(fileAddressNewHeader)};
	}

	public int getSize()
	{
		// The size is fixed and does not depend on headerSize or any value read.
		return 64;
	}

	public String getTitle()
	{
		return "DOS Header";
	}

}
