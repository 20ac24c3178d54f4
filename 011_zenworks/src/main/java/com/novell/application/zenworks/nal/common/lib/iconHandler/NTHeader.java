package com.novell.application.zenworks.nal.common.lib.iconHandler;

import java.io.IOException;

//File: NTHeader.java
/**
 * The header of a 32-bit Windows executable: the "PE\0\0" signature, the file header and the
 * optional header. The optional header is skipped by the size the file header gives, so the stream
 * is left at the section table.
 */
final class NTHeader implements Header
{
	int signature;						// 0x4550 "PE" //4 Byte
	int machine;						//2 Byte
	int numSections;					//2 Byte
	int timeDateStamp;					//4 Byte
	int symbolTablePointer;				//4 Byte
	int numSymbols;						//4 Byte
	int optionalHeaderSize;				//2 Byte
	int characteristics;				//2 Byte

	/**
	 * Reads the signature first; when it is not the NT signature nothing more is read, so the caller
	 * can go back and read the header as a 16-bit one.
	 */
	public NTHeader(NStream stream) throws IOException
	{
		signature = stream.readDWord();
		if (signature != 0x4550)
			return;
		machine = stream.readWord();
		numSections = stream.readWord();
		timeDateStamp = stream.readDWord();
		symbolTablePointer = stream.readDWord();
		numSymbols = stream.readDWord();
		optionalHeaderSize = stream.readWord();
		characteristics = stream.readWord();
		stream.skipBytes(optionalHeaderSize);
	}

	public String getTitle()
	{
		return "NT Header";
	}

	/**
	 * The signature and file header; the optional header that follows has optionalHeaderSize bytes.
	 */
	public int getSize()
	{
		return 24;
	}

	public String[] getFields()
	{
		return new String[] { "Signature", "Machine", "Number of Sections", "Time Date Stamp",
			"Symbol Table Pointer", "Number of Symbols", "Optional Header Size", "Characteristics" };
	}

	public String[] getValues()
	{
		return new String[] { NStream.dwordToHex(signature), NStream.wordToHex(machine),
			NStream.wordToHex(numSections), NStream.dwordToHex(timeDateStamp),
			NStream.dwordToHex(symbolTablePointer), NStream.dwordToHex(numSymbols),
			NStream.wordToHex(optionalHeaderSize), NStream.wordToHex(characteristics) };
	}
}
