/*
 * Encodes a SET command entry of type 1003: name, category, type, flags, a value, category name,
 * description, lower and upper limits, and four more ints. The shape of the value depends on
 * commandType: type 5 holds a length-prefixed string in commandValueString, and any other type
 * holds an 8-byte number in commandValueInt. Read and Write use the same field order, so a change
 * to one must be mirrored in the other.
 */
package com.novell.application.zenworks.services.cmf;

import com.novell.application.zenworks.services.spf.SoftwarePackageFile;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;

public class SetCommandsEntry extends Entry
{
	public static final int SUBTYPE_SET_NUMBER = 0;
	public static final int SUBTYPE_SET_BOOLEAN = 1;
	public static final int SUBTYPE_SET_TICK = 2;
	public static final int SUBTYPE_SET_BLOCKSHIFT = 3;
	public static final int SUBTYPE_SET_TIMEOFFSET = 4;
	public static final int SUBTYPE_SET_STRING = 5;
	public static final int SUBTYPE_SET_TRIGGER = 6;
	public static final int SUBTYPE_SET_BOOLEAN_UINT32 = 7;

	/**
	 * Starts at type 1003 with size 0; Write recomputes the size.
	 */
	public SetCommandsEntry( )
	{
		super();
		this.m_iType = 1003;
		this.m_iSubType = 0;
		this.m_iSize = 0;
	}
	
	/**
	 * Copies the base part of an entry that has already been read and rejects any type other than
	 * 1003.
	 */
	public SetCommandsEntry(Entry e) throws IOException {
		super (e);
		if( e.m_iType != 1003 )
			throw new IOException("INVALID CMF TYPE");
	}
	
	/**
	 * Joins the base entry text and every field with semicolons; both value fields appear, even
	 * though only one is used for a given type.
	 */
	public String toString()
    {
        return( new String(
					super.toString() + ";" + commandName  +";"+
					commandCategory +";" + commandType + ";"+ 
					commandFlag +";"+
					commandValueString + ";"+
					commandValueInt + ";"+
					commandCategoryName + ";"+
					commandDescription + ";"+
					commandLowerLimit + ";"+
					commandUpperLimit + ";"+
					commandTakesEffect + ";"+
					commandSetFromConsole + ";"+
					commandSetFromAutoexec + ";"+
					commandSetFromStartup  ) ); 
    }

	public void Write(DataOutputStream dos) throws IOException
	{
		byte [] b1 = null, b2 = null, b3 = null, b4 = null;
		// Strings use the platform default charset when V2 is set globally, and UTF-8 otherwise;
		// b4 is filled only for type 5.
		if (SoftwarePackageFile.isV2())
		{
			b1 = commandName.getBytes();
			b2 = commandCategoryName.getBytes();
			b3 = commandDescription.getBytes();
		}
		else
		{
			b1 = commandName.getBytes("UTF8");
			b2 = commandCategoryName.getBytes("UTF8");
			b3 = commandDescription.getBytes("UTF8");
		}
		// 8 bytes for the 64-bit value. For type 5 the value is a string, and its byte length with
		// its 4-byte length prefix is used instead.
		int len = 8; 
		if( commandType == 5	)
		{
			if( SoftwarePackageFile.isV2() )
			{
				b4 = commandValueString.getBytes();
			}
			else
			{
				b4 = commandValueString.getBytes("UTF8");
			}
			len = 4 + b4.length;
		}
		
		// Example: a number value with all three strings empty gives the header size plus 64, and
		// a 3-byte string value with the same empty strings gives the header size plus 63.
		int size = 0;
		// After the value come the two strings, two 8-byte limits and four 4-byte fields. Each
		// string counts its 4-byte length prefix.
		size = CalcHeaderSize() + 
			( 4 + b1.length + //command name
			4   + //commandCategory			+
			4   + //commandType				+
			4   + //commandFlag				+
			len +
			4 + b2.length + //commandCategoryName
			4 + b3.length + //commandDescription
			8   +
			8   +
			4   +
			4   +
			4   +
			4 );
		this.m_iSize = size;  
		
		super.Write(dos);
		
		this.WriteOctetString(dos, b1);
		this.Writenuint32(dos, commandCategory);
		this.Writenuint32(dos, commandType);
		this.Writenuint32(dos, commandFlag);
		// This must match the branch in Read; writing as type 5 and reading as another type would
		// misalign every later field.
		if( commandType == 5	)
			this.WriteOctetString(dos, b4);
		else
			this.Writenuint64(dos, commandValueInt);
		this.WriteOctetString(dos, b2);
		this.WriteOctetString(dos, b3);
		this.Writenuint64(dos, commandLowerLimit);
		this.Writenuint64(dos, commandUpperLimit);
		this.Writenuint32(dos, commandTakesEffect);
		this.Writenuint32(dos, commandSetFromConsole);
		this.Writenuint32(dos, commandSetFromAutoexec);
		this.Writenuint32(dos, commandSetFromStartup);
	}
	
	
	public void Read(DataInputStream dis, boolean bV2) throws IOException
	{
		commandName = this.ReadOctetString(dis, bV2);
		commandCategory = this.Readnuint32(dis);
		commandType = this.Readnuint32(dis);
		commandFlag = this.Readnuint32(dis);
		// Prints each commandType it reads to standard output.
		System.out.println("read commandType = " + commandType);

		if( commandType == 5	)
			commandValueString = this.ReadOctetString(dis, bV2);
		else
			commandValueInt = this.Readnuint64(dis);

		commandCategoryName = this.ReadOctetString(dis, bV2);
		commandDescription = this.ReadOctetString(dis, bV2);
		commandLowerLimit = this.Readnuint64(dis);
		commandUpperLimit = this.Readnuint64(dis);
		commandTakesEffect = this.Readnuint32(dis);
		commandSetFromConsole = this.Readnuint32(dis);
		commandSetFromAutoexec = this.Readnuint32(dis);
		commandSetFromStartup = this.Readnuint32(dis);
	}

	public void Read(DataInputStream dis) throws IOException 
	{
		this.Read(dis, false);
	}

	/**
	 * Fields default to empty strings and zero, so a newly built entry can be written at once.
	 */
	public String 	commandName = "";
	public String 	commandValueString = "";
	
	public int		commandCategory = 0;
	public int		commandType = 0;
	public int		commandFlag = 0;
	
	/**
	 * Holds the value for every commandType except 5.
	 */
	public long  	commandValueInt = 0;

	public String  	commandCategoryName = "";
	public String  	commandDescription = "";
	public long  	commandLowerLimit = 0;
	public long  	commandUpperLimit = 0;
	public int		commandTakesEffect = 0;
    public int   	commandSetFromConsole = 0;
    public int    	commandSetFromAutoexec = 0;
    public int    	commandSetFromStartup = 0;
}
