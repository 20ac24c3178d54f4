package com.novell.application.zenworks.services.cmf;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;

/**
 * <b>CUSTOM ENTRY (1030)</b><br>
 * This entry holds the procedure to run on the server (reset, restart or down).
 * 
 * 
 * 
 */
public class UpProcedureEntry extends Entry
{
	/*
	 * Reset the server
	 */
	public static final int SERVER_RESET = 1;

	/*
	 * Restart the server
	 */
	public static final int SERVER_RESTART = 2;

	/*
	 * Down the server
	 */
	public static final int SERVER_DOWN = 3;

	public int value = 0;

	/**
	 * Produce a string for the entry.
	 * 
	 * @return String that defines the wrapper properties.
	 */
	public String toString()
	{
		return new String(super.toString() + ";" + value + ";");
	}

	public void Write(DataOutputStream a_dos) throws IOException
	{
		m_iSize = CalcHeaderSize() + 4; // 4 for the value
		super.Write(a_dos);
		Writenuint32(a_dos, value);
	}

	public void Read(DataInputStream a_dis, boolean is2Byte) throws IOException
	{
		value = Readnuint32(a_dis);
	}

	public void Read(DataInputStream a_dis) throws IOException
	{
		Read(a_dis, false);
	}

	/**
	 * Default Constructor
	 */
	public UpProcedureEntry()
	{
		super();
		m_iType = 1030;
		m_iSubType = 0;
		m_iSize = 0;
	}

	/**
	 * Coping Constructor
	 * 
	 * @param a_Entry
	 * @throws IOException
	 */
	public UpProcedureEntry(Entry a_Entry) throws IOException
	{
		super(a_Entry);

		if (a_Entry.m_iType != 1030) { throw new IOException("INVALID CMF TYPE"); }
	}

}
