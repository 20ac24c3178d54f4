package com.novell.application.zenworks.nal.common.lib.iconHandler;

import java.io.IOException;

//File: OS2Header.java
/**
 * The "NE" header of a 16-bit Windows executable, 64 bytes. The table offsets are relative to the
 * start of this header.
 */
final class OS2Header implements Header
{
	int ne_magic;		// 0x454E "NE" //2 Byte
	int ne_ver;			// linker version //1 Byte
	int ne_rev;			// linker revision //1 Byte
	int ne_enttab;		// entry table offset //2 Byte
	int ne_cbenttab;	// entry table size //2 Byte
	int ne_crc;			// checksum //4 Byte
	int ne_flags;		//2 Byte
	int ne_autodata;	// automatic data segment //2 Byte
	int ne_heap;		// initial heap //2 Byte
	int ne_stack;		// initial stack //2 Byte
	int ne_csip;		// initial CS:IP //4 Byte
	int ne_sssp;		// initial SS:SP //4 Byte
	int ne_cseg;		// segment count //2 Byte
	int ne_cmod;		// module reference count //2 Byte
	int ne_cbnrestab;	// non-resident name table size //2 Byte
	int ne_segtab;		// segment table offset //2 Byte
	int ne_rsrctab;		// resource table offset //2 Byte
	int ne_restab;		// resident name table offset //2 Byte
	int ne_modtab;		// module reference table offset //2 Byte
	int ne_imptab;		// imported names table offset //2 Byte
	int ne_nrestab;		// non-resident name table offset, from the file start //4 Byte
	int ne_cmovent;		// movable entry count //2 Byte
	int ne_align;		// segment alignment shift //2 Byte
	int ne_cres;		// resource segment count //2 Byte
	int ne_exetyp;		// target operating system //1 Byte
	int ne_flagsothers;	//1 Byte
	int ne_pretthunks;	//2 Byte
	int ne_psegrefbytes;//2 Byte
	int ne_swaparea;	//2 Byte
	int ne_expver;		// expected Windows version //2 Byte

	public OS2Header(NStream stream) throws IOException
	{
		ne_magic = stream.readWord();
		ne_ver = stream.readUnsignedByte();
		ne_rev = stream.readUnsignedByte();
		ne_enttab = stream.readWord();
		ne_cbenttab = stream.readWord();
		ne_crc = stream.readDWord();
		ne_flags = stream.readWord();
		ne_autodata = stream.readWord();
		ne_heap = stream.readWord();
		ne_stack = stream.readWord();
		ne_csip = stream.readDWord();
		ne_sssp = stream.readDWord();
		ne_cseg = stream.readWord();
		ne_cmod = stream.readWord();
		ne_cbnrestab = stream.readWord();
		ne_segtab = stream.readWord();
		ne_rsrctab = stream.readWord();
		ne_restab = stream.readWord();
		ne_modtab = stream.readWord();
		ne_imptab = stream.readWord();
		ne_nrestab = stream.readDWord();
		ne_cmovent = stream.readWord();
		ne_align = stream.readWord();
		ne_cres = stream.readWord();
		ne_exetyp = stream.readUnsignedByte();
		ne_flagsothers = stream.readUnsignedByte();
		ne_pretthunks = stream.readWord();
		ne_psegrefbytes = stream.readWord();
		ne_swaparea = stream.readWord();
		ne_expver = stream.readWord();
	}

	public String getTitle()
	{
		return "OS/2 Header";
	}

	public int getSize()
	{
		return 64;
	}

	public String[] getFields()
	{
		return new String[] { "Magic", "Linker Version", "Linker Revision", "Entry Table",
			"Entry Table Size", "Checksum", "Flags", "Automatic Data Segment", "Heap", "Stack",
			"CS:IP", "SS:SP", "Segments", "Module References", "Non-resident Names Size",
			"Segment Table", "Resource Table", "Resident Names", "Module Reference Table",
			"Imported Names", "Non-resident Names", "Movable Entries", "Alignment Shift",
			"Resource Segments", "Target OS", "Other Flags", "Return Thunks",
			"Segment Reference Thunks", "Swap Area", "Expected Windows Version" };
	}

	public String[] getValues()
	{
		return new String[] { NStream.wordToHex(ne_magic), NStream.toHex((byte)ne_ver),
			NStream.toHex((byte)ne_rev), NStream.wordToHex(ne_enttab), NStream.wordToHex(ne_cbenttab),
			NStream.dwordToHex(ne_crc), NStream.wordToHex(ne_flags), NStream.wordToHex(ne_autodata),
			NStream.wordToHex(ne_heap), NStream.wordToHex(ne_stack), NStream.dwordToHex(ne_csip),
			NStream.dwordToHex(ne_sssp), NStream.wordToHex(ne_cseg), NStream.wordToHex(ne_cmod),
			NStream.wordToHex(ne_cbnrestab), NStream.wordToHex(ne_segtab), NStream.wordToHex(ne_rsrctab),
			NStream.wordToHex(ne_restab), NStream.wordToHex(ne_modtab), NStream.wordToHex(ne_imptab),
			NStream.dwordToHex(ne_nrestab), NStream.wordToHex(ne_cmovent), NStream.wordToHex(ne_align),
			NStream.wordToHex(ne_cres), NStream.toHex((byte)ne_exetyp), NStream.toHex((byte)ne_flagsothers),
			NStream.wordToHex(ne_pretthunks), NStream.wordToHex(ne_psegrefbytes),
			NStream.wordToHex(ne_swaparea), NStream.wordToHex(ne_expver) };
	}
}
