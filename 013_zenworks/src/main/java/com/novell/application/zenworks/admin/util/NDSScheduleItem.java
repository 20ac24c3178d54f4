package com.novell.application.zenworks.admin.util;

import com.novell.application.zenworks.common.admin.util.ByteStreamReader;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStreamWriter;

/**
 * Fixed 1322-byte schedule record: five 32-bit integers (20 bytes), then three NUL-padded UTF-16LE
 * strings of 522, 258 and 522 bytes; 20+522+258+522 = 1322.
 */
public class NDSScheduleItem
{
	public int flags;					// nuint32 [+0 to +3]   bit mask of schedule flags
	public int type;					// nuint32 [+4 to +7]   schedule type
	public int termTime;				// nuint32 [+8 to +11]  minutes # to wait before terminate
	public int priority;							 // nuint32 [+12 to +15] priority
	public int order;					// nuint32 [+16 to +19] order within the Scheduler's Start-On-Load List
	public String path="";				// 522 bytes (UTF-16LE)   Path name and file to launch or use
	public String parms= "";                // 258 bytes (UTF-16LE)   Command Line Parameters (if any)
	public String workDir="";               // 522 bytes (UTF-16LE)   Working directory (if any)
	
	/**
	 * Sizes are in bytes, and each UTF-16LE character takes two, so PATH_SIZE holds 261 characters
	 * and CMD_LINE_PARMS_SIZE holds 129.
	 */
	static public final int SCHED_ITEM_STRUCT_SIZE = 1322;
	static public final int CMD_LINE_PARMS_SIZE = 258;
	static public final int PATH_SIZE = 522;
	static public final int WORKING_DIR_SIZE = 522;

	/**
	 * Path, parms and workDir start empty, so Write pads those fields entirely with NULs.
	 */
	public NDSScheduleItem()
	{
		flags = 0;
		type = 4;
		termTime = 0;
		priority = 2;
		order = 1;
		path = "";
		parms= "";
		workDir="";
	}

	/**
	 * Field order must match Write exactly; the integers come first, then path, parms and workDir.
	 */
	public void Read(DataInputStream inputStream) throws IOException 
	{
		flags = ByteStreamReader.Readnuint32(inputStream);
		type = ByteStreamReader.Readnuint32(inputStream);
		termTime = ByteStreamReader.Readnuint32(inputStream);
		priority = ByteStreamReader.Readnuint32(inputStream);
		order = ByteStreamReader.Readnuint32(inputStream);
		// Sized for the largest field so that one buffer serves all three strings.
		byte buffer[] = new byte[PATH_SIZE];
		
		inputStream.readFully(buffer,0,PATH_SIZE);
		// Each field keeps its trailing NULs, and GetString cuts them off.
		path = GetString(new String(buffer,0,PATH_SIZE,"UTF-16LE"));
		inputStream.readFully(buffer,0,CMD_LINE_PARMS_SIZE);
		parms = GetString(new String(buffer,0,CMD_LINE_PARMS_SIZE,"UTF-16LE"));
		inputStream.readFully(buffer,0,WORKING_DIR_SIZE);
		workDir = GetString(new String(buffer,0,WORKING_DIR_SIZE,"UTF-16LE"));
	}    

	public void Write(DataOutputStream dataOutputStream) throws IOException 
	{
		ByteStreamReader.Writenuint32(dataOutputStream, flags);
		ByteStreamReader.Writenuint32(dataOutputStream, type);
		ByteStreamReader.Writenuint32(dataOutputStream, termTime);
		ByteStreamReader.Writenuint32(dataOutputStream, priority);
		ByteStreamReader.Writenuint32(dataOutputStream, order);

		OutputStreamWriter oStream = new OutputStreamWriter(dataOutputStream,"UnicodeLittle");
		WriteString(oStream, path,PATH_SIZE); 
		WriteString(oStream, parms, CMD_LINE_PARMS_SIZE );
		WriteString(oStream,workDir,WORKING_DIR_SIZE);
	}    

	private int temp = 1;
	// Cuts the string off at the first null character
	private String GetString(String str)	
	{
		StringBuffer sBuff = new StringBuffer(str);

		int x = 0;

		for(x = 0; x < str.length(); x++)
		{
			if (sBuff.charAt(x) == 0)
				break;
		}
		// With no NUL present, x ends at str.length() and the string comes back unchanged.
		sBuff.setLength(x);		
		return sBuff.toString();
	}

	private void WriteString(OutputStreamWriter outStream, String string, int bufLen) throws IOException
	{
		// The text is written, cut to the field's capacity, then padded with NULs. For example, "abc" in a 258-byte
		// field gets (258 - 6) / 2 = 126 NULs, 129 characters in all.
		int len = Math.min(string.length(), bufLen / 2);
		outStream.write(string, 0 ,len);
		bufLen = ((bufLen - (len * 2)) / 2);	                   // remaining field space in characters, padded with nulls
		if (bufLen > 0)
		{
			char buffer[] = new char[bufLen];
			outStream.write(new String(buffer) ,0,bufLen);
		}
		// Callers close the underlying stream rather than this writer, so text left unflushed in
		// the encoder would never be written.
		outStream.flush();
	}

	public String toString()
	{
		return (new StringBuffer().
				append("Schedule Item: flags = ").
				append(flags).
				append("\t").
				append("type = ").
				append(type).
				append("\t").
				append("terminate time = ").
				append(termTime).
				append("\t").
				append("priority = ").
				append(priority).
				append("\t").
				append("order = ").
				append(order).
				append("\t").
				append("path = ").
				append(path).
				append("\t").
				append("paramter = ").
				append(parms).
				append("\t").
				append("work directory = ").
				append(workDir).
				append("\n").
				toString()
			);
	}

	/**
	 * Reads one record, overwrites every field with test values and writes the result to a
	 * separate file.
	 */
	public static void main(String args[])
	{
		NDSScheduleItem schedItem = new NDSScheduleItem();

		try
		{
			DataInputStream inStream = new DataInputStream(new FileInputStream("c:\\sched.in"));
			schedItem.Read(inStream);
			inStream.close();
			schedItem.flags=10;
			schedItem.type=9;
			schedItem.termTime=8;
			schedItem.priority=7;
			schedItem.order=6;
			schedItem.path="This is way cool";
			schedItem.parms="this is parms";
			schedItem.workDir="this is workdir";
			
			DataOutputStream outStream = new DataOutputStream(new FileOutputStream("c:\\sched.out"));
			schedItem.Write(outStream);
			outStream.close();
		}
		catch(IOException e)
		{
			System.out.println("too bad " + e.toString());
		}
	}
}
