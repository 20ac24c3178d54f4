/*
 * Holds one schedule record of the AOT entry format: ten 32-bit values followed by an int array of
 * selected dates, layered on the Entry base header. Write first totals the body size into m_iSize,
 * then calls the base Write, then emits the fields. Read fills the same fields in the same order,
 * starting at m_Type, without calling the base class. toString and toPrintStream render the fields
 * as text.
 */
package com.novell.application.zenworks.nal.common.lib.aot;

public class ScheduleEntry extends Entry
{
	public int m_Type;
	public int m_Flags;
	public int m_StartDate;
	public int m_StopDate;
	public int m_StartTime;
	public int m_StopTime;
	public int m_SpreadTime;
	public int m_DayMask;
	public int m_NumSelected;
	public int m_Reserved;
	public int m_TimeZone;
	/**
	 * Read fills this through ReadIntArray. Write takes its length, so it has to be non-null
	 * before Write runs.
	 */
	public int [] m_SelectedDates;

	public String toString()
	{
		return new String(
				super.toString() + ";" + m_Type + ";" + m_Flags + ";" + m_StartDate + ";" +
			 m_StopDate+ ";" + m_StartTime+ ";" + m_StopTime+ ";" + m_SpreadTime+ ";" +
			 m_DayMask+ ";" + m_NumSelected+ ";" + m_TimeZone+ ";" + m_SelectedDates
			);
	}

	public void toPrintStream(java.io.PrintStream outStream)
	{
		super.toPrintStream(outStream);
		outStream.println("Flags = " + m_Type);
		outStream.println("m_Flags = " + m_Flags);
		outStream.println("m_StartDate = " + m_StartDate);
		outStream.println("m_StopDate = " + m_StopDate);
		outStream.println("m_StartTime = " + m_StartTime);
		outStream.println("m_StopTime = " + m_StopTime);
		outStream.println("m_SpreadTime = " + m_SpreadTime);
		outStream.println("m_DayMask = " + m_DayMask);
		outStream.println("m_NumSelected = " + m_NumSelected);
		outStream.println("m_Reserved = " + m_Reserved);
		outStream.println("m_SelectedDates = " + m_SelectedDates);
	}

	// Override
	public void Read(java.io.DataInputStream inputStream) throws java.io.IOException
	{
		m_Type = Readnuint32(inputStream);
		m_Flags = Readnuint32(inputStream);
		m_StartDate = Readnuint32(inputStream);
		m_StopDate = Readnuint32(inputStream);
		m_StartTime = Readnuint32(inputStream);
		m_StopTime = Readnuint32(inputStream);
		m_SpreadTime = Readnuint32(inputStream);
		m_DayMask = Readnuint32(inputStream);
		m_NumSelected = Readnuint32(inputStream);
		m_Reserved = Readnuint32(inputStream);

		m_SelectedDates = ReadIntArray(inputStream);
	}

	// Override
	public  void Write(java.io.DataOutputStream dataOutputStream) throws java.io.IOException
	{
		// Each of the ten scalars costs 4 bytes, and the date array costs 4 bytes per element plus
		// 4 more for its count. With three selected dates this gives 40 + 12 + 4 = 56.
		int sizeSoFar = 4 + 4 +   /*m_Type, m_Flags*/
								4+4+4+4+4+         /*startDate, StopDate, StartTime, StopTime, SpreadTime*/
								4+4+4+                 /*DayMask, NumSelected, Reserved*/
								m_SelectedDates.length*4+4; /* selected dates, length of them */

		// m_iSize is set before super.Write is called, so the base writer already sees the final
		// size.
		m_iSize = CalcHeaderSize() + sizeSoFar;

		super.Write(dataOutputStream);

		Writenuint32(dataOutputStream,m_Type);
		Writenuint32(dataOutputStream,m_Flags);
		Writenuint32(dataOutputStream,m_StartDate);
		Writenuint32(dataOutputStream,m_StopDate);
		Writenuint32(dataOutputStream,m_StartTime);
		Writenuint32(dataOutputStream,m_StopTime);
		Writenuint32(dataOutputStream,m_SpreadTime);
		Writenuint32(dataOutputStream,m_DayMask);
		Writenuint32(dataOutputStream,m_NumSelected);
		Writenuint32(dataOutputStream,m_Reserved);

		WriteIntArray(dataOutputStream, m_SelectedDates);
	}

	public ScheduleEntry(Entry entry)  throws java.io.IOException
	{
		super(entry);

		// The entry is rejected only when its type is not 17 and its subtype is also not 2.
		// Matching either one lets it through.
		if(entry.m_iType != 17 && entry.m_iSubType != 2)
			throw new java.io.IOException("INVALID AOT TYPE");
	}

	public ScheduleEntry(int subtype, int type, int flags, int startdate, int stopdate, int stoptime, int spreadtime, int daymask, int numselected, int reserved, int timezone)
	{
		// The size passed here is 0, and Write recomputes m_iSize from the fields. m_StartTime and
		// m_SelectedDates are not set by this constructor.
		super(37, subtype, 0);
		m_Type = type;
		m_Flags = flags;
		m_StartDate = startdate;
		m_StopDate = stopdate;
		m_StopTime = stoptime;
		m_SpreadTime = spreadtime;
		m_DayMask = daymask;
		m_NumSelected = numselected;
		m_Reserved = reserved;
		m_TimeZone = timezone;
	}
}
