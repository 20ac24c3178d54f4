/*
 * Holds a user icon record of type 19: four 32-bit values and an icon location array, followed by
 * further byte arrays chosen by subtype. Subtype 2 adds only m_Name. Subtypes 1 and 3 add m_Name,
 * m_Path, m_CmdLine, m_IconPath and m_DefaultDir. Any other subtype ends after the icon location.
 * Write sizes the body from the same branches before calling the base Write, and Read follows
 * them, so the three subtype tests must stay in step.
 */
package com.novell.application.zenworks.nal.common.lib.aot;

public class UserIconEntry extends Entry
{
	public int m_Flags;
	public int m_IconIndex;
	public int m_ShowCommand;
	public int m_SeparateMemSpace;
	/**
	 * Every subtype writes this, so it has to be non-null before Write. The later arrays are only
	 * needed for the subtypes that carry them.
	 */
	public byte [] m_IconLocation;
	public byte [] m_Name;
	public byte [] m_Path;
	public byte [] m_CmdLine;
	public byte [] m_IconPath;
	public byte [] m_DefaultDir;

	public UserIconEntry()
	{
		super(19, 0, 0);
	}
	public UserIconEntry(Entry entry) throws java.io.IOException
	{
		super(entry);
		if(entry.m_iType != 19)
			throw new java.io.IOException("INVALID AOT TYPE");
	}

	public UserIconEntry(int subtype, int flags, int iconindex, int showcommand, int separatememspace, byte [] iconlocation, byte [] name, byte [] path, byte [] cmdline, byte [] iconpath, byte [] defaultdir)
	{
		super(19, subtype, 0);

		m_Flags = flags;
		m_IconIndex = iconindex;
		m_ShowCommand = showcommand;
		m_SeparateMemSpace = separatememspace;
		m_IconLocation = iconlocation;
		m_Name = name;
		m_Path = path;
		m_CmdLine = cmdline;
		m_IconPath = iconpath;
		m_DefaultDir = defaultdir;
	}

	public String toString()
	{
		return new String(super.toString() + ";" + m_Flags + ";" + m_IconIndex + ";" + m_ShowCommand + ";" + m_SeparateMemSpace + ";" + m_IconLocation + ";" + m_Name + ";" + m_Path + ";" + m_CmdLine + ";" + m_IconPath + ";" + m_DefaultDir);
	}

	public  void Write(java.io.DataOutputStream dataOutputStream) throws java.io.IOException
	{
		// For subtype 2 with an 8-byte icon location and a 6-byte name, this gives 16 + 12 + 10 =
		// 38 bytes.
		int sizeSoFar = 4 +    // m_Flags
						4 +    // m_IconIndex
						4 +    // m_ShowCommand
						4 +    // m_SeparateMemSpace
						4 + m_IconLocation.length;

		if(m_iSubType == 2)
		{
			sizeSoFar += 4 + m_Name.length;
		}
		else if(m_iSubType == 1 || m_iSubType == 3)
		{
			sizeSoFar += 4 + m_Name.length+
						 4 + m_Path.length+
						 4 + m_CmdLine.length+
						 4 + m_IconPath.length+
						 4 + m_DefaultDir.length;
		}

		m_iSize = CalcHeaderSize() + sizeSoFar;

		super.Write(dataOutputStream);
		Writenuint32(dataOutputStream,m_Flags);
		Writenuint32(dataOutputStream,m_IconIndex);
		Writenuint32(dataOutputStream,m_ShowCommand);
		Writenuint32(dataOutputStream,m_SeparateMemSpace);
		WriteOctetString(dataOutputStream, m_IconLocation);

		if(m_iSubType == 2)
		{
			WriteOctetString(dataOutputStream, m_Name);
		}
		else if(m_iSubType == 1 || m_iSubType == 3)
		{
			WriteOctetString(dataOutputStream, m_Name);
			WriteOctetString(dataOutputStream, m_Path);
			WriteOctetString(dataOutputStream, m_CmdLine);
			WriteOctetString(dataOutputStream, m_IconPath);
			WriteOctetString(dataOutputStream, m_DefaultDir);
		}
	}

	public void Read(java.io.DataInputStream inputStream) throws java.io.IOException
	{
		m_Flags = Readnuint32(inputStream);
		m_IconIndex = Readnuint32(inputStream);
		m_ShowCommand = Readnuint32(inputStream);
		m_SeparateMemSpace = Readnuint32(inputStream);
		m_IconLocation = ReadByteArray(inputStream);

		// Arrays that a subtype does not carry are left untouched, so they keep whatever value
		// they had before Read.
		if(m_iSubType == 2)
		{
			m_Name = ReadByteArray(inputStream);
		}
		else if(m_iSubType == 1 || m_iSubType == 3)
		{
			m_Name = ReadByteArray(inputStream);
			m_Path = ReadByteArray(inputStream);
			m_CmdLine = ReadByteArray(inputStream);
			m_IconPath = ReadByteArray(inputStream);
			m_DefaultDir = ReadByteArray(inputStream);
		}
	}
}
