/*
 * Serializes a component requirement record: a name, fixed OS-version, memory and processor
 * sections, and variable-length lists of disk-space, file, environment, registry and product
 * checks. Write first adds up the byte size of every section through the Calc* methods into
 * m_iSize, then lets the base class write its part and emits each section in a fixed order. Read
 * takes the sections back in that same order, starting after the header has already been consumed.
 * Strings are encoded with a charset chosen by SoftwarePackageFile.isV2(), and the size sum and
 * the written bytes use the same choice.
 */
package com.novell.application.zenworks.services.cmf;

import com.novell.application.zenworks.services.spf.SoftwarePackageFile;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.UnsupportedEncodingException;

public class ComponentReqEntry extends Entry
{
	/**
	 * Subtype code that the no-argument constructor stores in m_iSubType.
	 */
	public static final int
		SUBTYPE_REQUIREMENT					= 1;

	//	requirement type
	public final int NOT_USED             = 0x0000;        // no requirement check
	public final int EXISTS               = 0x0001;        // run when something exists
	public final int NOT_EXISTS           = 0x0002;        // run when something doesn't exist
	public final int EQUALS               = 0x0004;        // run when something equals something
	public final int NOT_EQUALS           = 0x0008;        // run when something does not equal something
	public final int LESS_THAN            = 0x0010;        // run when something is less than something
	public final int LESS_THAN_OR_EQUAL   = 0x0020;        // run when something is less or equal than something
	public final int GREATER_THAN         = 0x0040;        // run when something is greater than something
	public final int GREATER_THAN_OR_EQUAL= 0x0080;        // run when something is greater or equal than something
	public final int CONTAINS             = 0x0100;        // run when something contains something

	public final int SHOW_ALWAYS          = 0x0200;        // show all the elements

	//	special flags
	public final int CHECK_VERSION            = 0x0400;       // do version check
	public final int CHECK_VERSION_SAME_USE_DATE= 0x0800;   // check date if the version is same
	public final int CHECK_DATE               = 0x1000;       // do date check instead of version

	// registry token
	public final int KEY                  = 0x2000;        // key
	public final int VALUE                = 0x4000;        // value
	public final int DATA                 = 0x8000;        // data

	/**
	 * These are sequential codes, not bits, so OR-ing two gives another code's value:
	 * PROCESSOR_TYPE_386 | PROCESSOR_TYPE_486 is 3, the Pentium code.
	 */
	public final int PROCESSOR_TYPE_386               = 1;
	public final int PROCESSOR_TYPE_486               = 2;
	public final int PROCESSOR_TYPE_PENTIUM           = 3;

	/**
	 * Also sequential: OS_VERSION_WIN31 | OS_VERSION_WIN95 equals OS_VERSION_WINNT, so these
	 * cannot be combined as flags.
	 */
	public final int OS_VERSION_WIN31 = 1;
	public final int OS_VERSION_WIN95 = 2;
	public final int OS_VERSION_WINNT = 3;
	public final int OS_VERSION_NW4 = 4;
	public final int OS_VERSION_NW5 = 5;

	//////////////////////////////////////////////////////////////////////////////
	//the data
	public String reqName = "";
	//version
	public int	osVerFlags;
	/**
	 * With osVerFlags, these five ints form the fixed 20-byte OS section that CalcOSVersionSize
	 * counts.
	 */
	public int  osType;
	public int  osMajor;
	public int  osMinor;
	public int  osRevision;
	//memory
	public int  memFlags;
	/**
	 * With memFlags, this makes the fixed 8-byte memory section.
	 */
	public int  memRequired;
	//disk space
	public DiskSpace diskSpace[];
	//processor
	public int procFlags;
	/**
	 * With procFlags, this makes the fixed 8-byte processor section.
	 */
	public int procType;
	//file info
	public FileInfo files[];
	//environment
	public Environment env[];
	//registry
	public Registry reg[];
	//products
	public Product products[];

	/**
	 * Sets the type code that the Entry-upgrading constructor checks for. The size stays zero
	 * until Write computes it.
	 */
	public ComponentReqEntry()
	{
		m_iType = 1008;
		m_iSubType = SUBTYPE_REQUIREMENT;
		m_iSize = 0;
	}

 /**
 * Copy constructor/ upgrade a baseclass to a top class
 * You still have to call Read to read the body
*/
	public ComponentReqEntry(Entry entry)
		throws IOException
	{
		//call the super class constructor
		super(entry);
		// The header must already carry this entry's type. A mismatch fails here, before any body
		// is read, so the wrong layout is never parsed.
		if (entry.m_iType != 1008)
		{
			throw new IOException("INVALID CMF TYPE");
		}
	}
	public String toString()
	{
		// The base class text, then ';', then the requirement name.
		return new String(super.toString() + ';' + reqName);
	}

	public void Write(DataOutputStream out)
		throws IOException
	{
		byte[] bbBytes = null;
		// V2 packages use the platform default charset and all others use UTF-8. encodeField makes
		// the same choice, so the counted lengths of the list strings match what is written.
		if (SoftwarePackageFile.isV2())
		{
			bbBytes = reqName.getBytes();
		}
		else
		{
			bbBytes = reqName.getBytes("UTF8");
		}
		// size = header + string + the rest
		m_iSize = CalcHeaderSize() + (4 + bbBytes.length) + CalcOSVersionSize() +
			      CalcMemorySize() + CalcDiskSpaceSize() + CalcProcessorSize() +
				  CalcFileInfoSize() + CalcEnvironmentSize() + CalcRegistrySize() + CalcProductSize();
		// m_iSize is assigned just above, before this call, so the base part is written with the
		// final body size. reqName counts as 4 for its length field plus its bytes. Each Calc*
		// must count exactly what its matching Write* emits, or the stored size disagrees with the
		// bytes.
		super.Write(out);
		WriteOctetString(out, bbBytes);
		//os
		WriteOSVersion(out);
		WriteMemory(out);
		WriteDiskSpace(out);
		WriteProcessor(out);
		WriteFileInfo(out);
		WriteEnvironment(out);
		WriteRegistry(out);
		WriteProduct(out);
	}

	/**
	 * Expects the stream to sit just past the header. Fields are read in the exact order Write
	 * emits them, and bUniqueName is passed unchanged to every string read. A list whose stored
	 * count is zero leaves its array field as it was.
	 */
	public void Read(DataInputStream inStream, boolean bUniqueName)
		throws IOException
	{
		//read common stuff
		reqName = ReadOctetString(inStream, bUniqueName);
		//os
		ReadOSVersion(inStream);
		ReadMemory(inStream);
		ReadDiskSpace(inStream, bUniqueName);
		ReadProcessor(inStream);
		ReadFileInfo(inStream, bUniqueName);
		ReadEnvironment(inStream, bUniqueName);
		ReadRegistry(inStream, bUniqueName);
		ReadProduct(inStream, bUniqueName);
	}

	public void Read(DataInputStream inStream)
		throws IOException
	{
		// Same as the two-argument Read with bUniqueName set to false.
		Read(inStream, false);
	}

///////////////////////////////////////////
	private int CalcOSVersionSize()
	{
		// Five 4-byte ints: flags, type, major, minor, revision.
		return 4 * 5;
	}

	private void WriteOSVersion(DataOutputStream out)
		throws IOException
	{
		Writenuint32(out, osVerFlags);
		Writenuint32(out, osType);
		Writenuint32(out, osMajor);
		Writenuint32(out, osMinor);
		Writenuint32(out, osRevision);
	}

	private void ReadOSVersion(DataInputStream in)
		throws IOException
	{
		osVerFlags = Readnuint32(in);
		osType = Readnuint32(in);
		osMajor = Readnuint32(in);
		osMinor = Readnuint32(in);
		osRevision = Readnuint32(in);
	}

	private int CalcMemorySize()
	{
		return 4 * 2;
	}

	private void WriteMemory(DataOutputStream out)
		throws IOException
	{
		Writenuint32(out, memFlags);
		Writenuint32(out, memRequired);
	}

	private void ReadMemory(DataInputStream in)
		throws IOException
	{
		memFlags = Readnuint32(in);
		memRequired = Readnuint32(in);
	}

	private int CalcDiskSpaceSize()
	{

		// 4 bytes for the element count, which is written even when the array is null.
		int r = 4;
		if (diskSpace == null)
			return r;
		for (int i = 0; i < diskSpace.length; i++)
		{
			// Per element: flags and required space, plus 4 for the drive string's length field.
			// With main's two drives of 7 ASCII bytes each, the total is 4 + 2*(12+7) = 42.
			r += 4 * 3;
			r += encodeField(diskSpace[i].diskDrive).length;
		}
		return r;
	}

	private void WriteDiskSpace(DataOutputStream out)
		throws IOException
	{
		// A null array is written as count 0, the same as an empty array. After a round trip, Read
		// therefore leaves the field untouched rather than holding an empty array.
		if (diskSpace == null)
		{
			Writenuint32(out, 0);
			return;
		}
		Writenuint32(out, diskSpace.length);
		for (int i = 0; i < diskSpace.length; i++)
		{
			Writenuint32(out, diskSpace[i].diskFlags);
			Writenuint32(out, diskSpace[i].diskSpaceRequired);
			WriteOctetString(out, encodeField(diskSpace[i].diskDrive));
		}
	}

	private void ReadDiskSpace(DataInputStream in, boolean uni)
		throws IOException
	{
		// On zero the method returns without assigning diskSpace, so a reused object keeps its old
		// array. Otherwise a new array replaces it.
		int count = Readnuint32(in);
		if (count == 0)
			return;
		diskSpace = new DiskSpace[count];
		for (int i = 0; i < count; i++)
		{
			DiskSpace ds = new DiskSpace();
			ds.diskFlags = Readnuint32(in);
			ds.diskSpaceRequired = Readnuint32(in);
			ds.diskDrive = ReadOctetString(in, uni);
			diskSpace[i] = ds;
		}
	}

	private int CalcProcessorSize()
	{
		return 2 * 4;
	}

	private void WriteProcessor(DataOutputStream out)
		throws IOException
	{
		Writenuint32(out, procFlags);
		Writenuint32(out, procType);
	}

	private void ReadProcessor(DataInputStream in)
		throws IOException
	{
		procFlags = Readnuint32(in);
		procType = Readnuint32(in);
	}

	private int CalcFileInfoSize()
	{
		int r = 4;
		if(files == null)
			return r;
		for (int i = 0; i < files.length; i++)
		{
			// Five ints (flags, three version parts, date) plus the 4-byte length of fileName make
			// 24 bytes before the name's own bytes.
			r+=4 * 6;
			r+=encodeField(files[i].fileName).length;
		}
		return r;
	}

	private void WriteFileInfo(DataOutputStream out)
		throws IOException
	{
		if (files == null)
		{
			Writenuint32(out, 0);
			return;
		}
		Writenuint32(out, files.length);
		for (int i = 0; i < files.length; i++)
		{
			Writenuint32(out, files[i].fileFlags);
			Writenuint32(out, files[i].fileVerMajor);
			Writenuint32(out, files[i].fileVerMinor);
			Writenuint32(out, files[i].fileVerRevision);
			Writenuint32(out, files[i].fileDate);
			WriteOctetString(out, encodeField(files[i].fileName));
		}
	}

	private void ReadFileInfo(DataInputStream in, boolean uni)
		throws IOException
	{
		// The field order here must mirror WriteFileInfo one for one. A swap would shift every
		// later section of the body.
		int count = Readnuint32(in);
		if (count == 0)
			return;
		files = new FileInfo[count];
		for (int i = 0; i < count; i++)
		{
			FileInfo fi = new FileInfo();
			fi.fileFlags = Readnuint32(in);
			fi.fileVerMajor = Readnuint32(in);
			fi.fileVerMinor = Readnuint32(in);
			fi.fileVerRevision = Readnuint32(in);
			fi.fileDate = Readnuint32(in);
			fi.fileName = ReadOctetString(in, uni);
			files[i] = fi;
		}
	}

	private int CalcEnvironmentSize()
	{
		int r = 4;
		if (env == null)
			return r;
		for (int i = 0; i < env.length; i++)
		{
			//the total length
			r += 4 * 3;
			// Per element: flags and two length fields take 12 bytes. main's first entry, "name 1"
			// and "value 1", adds 6 + 7 for a total of 25 bytes.
			byte[] bbName, bbValue;
			bbName = encodeField(env[i].envName);
			bbValue = encodeField(env[i].envValue);
			r += bbName.length + bbValue.length;
		}
		return r;
	}

	private void WriteEnvironment(DataOutputStream out)
		throws IOException
	{
		if (env == null)
		{
			Writenuint32(out, 0);
			return;
		}
		Writenuint32(out, env.length);
		for (int i = 0; i < env.length; i++)
		{
			Writenuint32(out, env[i].envFlags);
			WriteOctetString(out, encodeField(env[i].envName));
			WriteOctetString(out, encodeField(env[i].envValue));
		}
	}

	private void ReadEnvironment(DataInputStream in, boolean uni)
		throws IOException
	{
		int count = Readnuint32(in);
		if (count == 0)
			return;
		env = new Environment[count];
		for (int i = 0; i < count; i++)
		{
			Environment e = new Environment();
			e.envFlags = Readnuint32(in);
			e.envName = ReadOctetString(in, uni);
			e.envValue = ReadOctetString(in, uni);
			env[i] = e;
		}
	}

	private int CalcRegistrySize()
	{
		int r = 4;
		if (reg == null)
			return r;
		for (int i = 0; i < reg.length; i++)
		{
			//the total length
			r += 4 * 4;
			// Flags plus three length fields take 16 bytes, then the key, name and value bytes
			// follow. main's single entry gives 16 + 6 + 7 + 8 = 37.
			byte[] bbKey, bbName, bbValue;
			bbKey = encodeField(reg[i].regKey);
			bbName = encodeField(reg[i].regName);
			bbValue = encodeField(reg[i].regValue);
			r += bbKey.length + bbName.length + bbValue.length;
		}
		return r;
	}

	private void WriteRegistry(DataOutputStream out)
		throws IOException
	{
		if (reg == null)
		{
			Writenuint32(out, 0);
			return;
		}
		Writenuint32(out, reg.length);
		for (int i = 0; i < reg.length; i++)
		{
			Writenuint32(out, reg[i].regFlags);
			WriteOctetString(out, encodeField(reg[i].regKey));
			WriteOctetString(out, encodeField(reg[i].regName));
			WriteOctetString(out, encodeField(reg[i].regValue));
		}
	}

	private void ReadRegistry(DataInputStream in, boolean uni)
		throws IOException
	{
		int count = Readnuint32(in);
		if (count == 0)
			return;
		reg = new Registry[count];
		for (int i = 0; i < count; i++)
		{
			Registry r = new Registry();
			r.regFlags = Readnuint32(in);
			r.regKey = ReadOctetString(in, uni);
			r.regName = ReadOctetString(in, uni);
			r.regValue = ReadOctetString(in, uni);
			reg[i] = r;
		}
	}

	private int CalcProductSize()
	{
		int r = 4;
		if (products == null)
			return r;
		for (int i = 0; i < products.length; i++)
		{
			//the total length
			r += 4 * 3;
			// For main's one product, "name" and "entry value", this adds 12 + 4 + 11 = 27 bytes
			// to the 4-byte count.
			byte[] bbName,bbValue;
			bbName = encodeField(products[i].prodEntryName);
			bbValue = encodeField(products[i].prodEntryValue);
			r += bbName.length + bbValue.length;
		}
		return r;
	}

	private void WriteProduct(DataOutputStream out)
		throws IOException
	{
		if (products == null)
		{
			Writenuint32(out, 0);
			return;
		}
		Writenuint32(out, products.length);
		for (int i = 0; i < products.length; i++)
		{
			Writenuint32(out, products[i].prodFlags);
			WriteOctetString(out, encodeField(products[i].prodEntryName));
			WriteOctetString(out, encodeField(products[i].prodEntryValue));
		}
	}

	private void ReadProduct(DataInputStream in, boolean uni)
		throws IOException
	{
		int count = Readnuint32(in);
		if (count == 0)
			return;
		products = new Product[count];
		for (int i = 0; i < count; i++)
		{
			Product p = new Product();
			p.prodFlags = Readnuint32(in);
			p.prodEntryName = ReadOctetString(in, uni);
			p.prodEntryValue = ReadOctetString(in, uni);
			products[i] = p;
		}
	}

	/**
	 * Every Calc* and Write* for the list strings calls this, so counted and written bytes always
	 * agree. In UTF-8 a character such as "é" takes 2 bytes, so byte length can exceed character
	 * count. The default-charset fallback runs only if UTF-8 is unsupported. s must be non-null,
	 * since getBytes is called on it.
	 */
	private static byte[] encodeField(String s)
	{
		if (SoftwarePackageFile.isV2())
			return s.getBytes();
		try
		{
			return s.getBytes("UTF8");
		}
		catch (UnsupportedEncodingException ex)
		{
			return s.getBytes();
		}
	}

	/**
	 * Round-trip demo: fills every section, writes the entry to a file, reads the header with a
	 * plain Entry, then reads the body into an upgraded entry and prints toString before and
	 * after.
	 */
	public static void main(String argv[])
	{
		try
		{
			//write it
			ComponentReqEntry e = new ComponentReqEntry();
			e.m_iSubType = SUBTYPE_REQUIREMENT;
			e.reqName = "sample";
			e.osVerFlags = 1;
			e.osType = 2;
			e.osMajor = 3;
			e.osMinor = 4;
			e.osRevision = 5;
			e.memFlags = 6;
			e.memRequired = 7;
			e.diskSpace =new DiskSpace[2];
			DiskSpace dsa = new DiskSpace();
			dsa.diskFlags = 1;
			dsa.diskSpaceRequired = 2;
			dsa.diskDrive = new String("Drive 1");
			e.diskSpace[0] = dsa;
			DiskSpace dsb = new DiskSpace();
			dsb.diskFlags = 2;
			dsb.diskSpaceRequired = 3;
			dsb.diskDrive = new String("Drive 2");
			e.diskSpace[1] = dsb;
			e.procFlags = 8;
			e.procType = 9;
			e.files = new FileInfo[1];
			FileInfo fi = new FileInfo();
			fi.fileFlags = 100;
			fi.fileVerMajor = 200;
			fi.fileVerMinor = 300;
			fi.fileVerRevision = 400;
			fi.fileDate = 500;
			fi.fileName = new String("file");
			e.files[0] = fi;
			e.env = new Environment[3];
			Environment env1 = new Environment();
			env1.envFlags = 600;
			env1.envName = new String("name 1");
			env1.envValue = new String("value 1");
			e.env[0] = env1;
			Environment env2 = new Environment();
			env2.envFlags = 601;
			env2.envName = new String("name 2");
			env2.envValue = new String("value 2");
			e.env[1] = env2;
			Environment env3 = new Environment();
			env3.envFlags = 602;
			env3.envName = new String("name 3");
			env3.envValue = new String("value 3");
			e.env[2] = env3;
			e.reg = new Registry[1];
			Registry r = new Registry();
			r.regFlags = 700;
			r.regKey = new String("regKey");
			r.regName = new String("regName");
			r.regValue = new String("regValue");
			e.reg[0] = r;
			e.products = new Product[1];
			Product p = new Product();
			p.prodFlags = 900;
			p.prodEntryName = new String("name");
			p.prodEntryValue = new String("entry value");
			e.products[0] = p;

			System.out.println("Before " + e.toString());
			DataOutputStream stream = new DataOutputStream(
				new FileOutputStream("C:\\sample.sample"));
			e.Write(stream);
			stream.flush();
			stream.close();
			//now open it
			DataInputStream in = new DataInputStream(
				new FileInputStream("C:\\sample.sample"));
			//first read it as a base class
			Entry base = new Entry();
			// Consumes the header so that the following Read starts at reqName.
			base.ReadHeader(in);
			ComponentReqEntry cre = new ComponentReqEntry(e);
			//now actually read it
			cre.Read(in);
			System.out.println("After " + cre.toString());
		}
		catch (IOException e)
		{
			System.out.println("too bad: " + e.getMessage());
		}
	}
}
