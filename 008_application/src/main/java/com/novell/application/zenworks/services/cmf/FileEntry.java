package com.novell.application.zenworks.services.cmf;

import java.io.DataInputStream;
import java.io.IOException;
import java.io.PrintStream;

/**
 * Details about a file from patch for binary diff files or copy option is
 * specified in schedule file when the source file is in Compact Management File
 * (.CMF). This also specifies the path of the target system on which the file
 * should be copied or have a binary diff performed and the name of the file.
 *
 */
public class FileEntry extends Entry
{
	static final public int SUBTYPE_FILE_COPY = 1;
	static final public int SUBTYPE_FILE_DELETE = 2;

	public int    m_iFlags;
	public String m_sSourceFile;
	public String m_sTargetFile;

	/**
	 * String representation of a FileEntry
	 * @return Header, flags, source and target file
	 */
	public String toString()
	{
		return new String (super.toString() + ";" + GetFlags() + ";" + GetSourceFile() +
		";" + GetTargetFile());
	}

	/**
	 * Dump the entry contents to a specified PrintStream
	 */
	public void toPrintStream(PrintStream ps)
	{
		super.toPrintStream(ps);

		ps.println("Flags = " + GetFlags());
		ps.println("SourceFile = " + GetSourceFile());
		ps.println("TargetFile = " + GetTargetFile());
	}

	/**
	 * Returns the name of the target file.
	 *
	 * @return Name of the target file
	 */
	public String GetTargetFile()
	{
		return m_sTargetFile;
	}

	/**
	 * Returns the name of the source file.
	 *
	 * @return Name of the source file
	 */
	public String GetSourceFile()
	{
		return m_sSourceFile;
	}

	/**
	 * Returns the flags of the entry.
	 *
	 * @return Flags
	 */
	public int GetFlags()
	{
		return m_iFlags;
	}


	/**
	 * Reads the file entry from the input stream.
	 *
	 * @param in The stream containing the entry.
	 * @param v2 Indicates whether the stream contains a V2 file entry.
	 */
	public void Read(DataInputStream in, boolean v2) throws IOException
	{
		m_iFlags = Readnuint32(in);
		m_sSourceFile   = ReadOctetString(in, v2);
		m_sTargetFile   = ReadOctetString(in, v2);
	}

	/**
	 * Reads the file entry from the input stream.
	 *
	 * @param in The stream containing the entry.
	 */
	public void Read(DataInputStream in) throws IOException
	{
		this.Read(in, false);
	}

	/**
	 * Public constructor for FileEntry
	 *
	 * @param e Entry to copy the header from
	 * @exception IOException Thrown if the file type is incorrect.
	 */
	public FileEntry(Entry e) throws IOException
	{
		super(e);
		if (e.GetType() != Entry.TYPE_FILE)
			throw new IOException("INVALID CMF TYPE");
	}
}
