package com.novell.admin.snapins.Dlu;

import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.OutputStreamWriter;

/**
  * A single node in the Windows File Rights List.
  */
class WindowsRightsNode
{
	// Composition- file/folder rights permission property keys.
	public static final int RIGHT_EXECUTE=0x01;
	public static final int RIGHT_WRITE=0x02;
	public static final int RIGHT_READ=0x04;
	public static final int RIGHT_SET_PERMISSION=0x08;
	public static final int RIGHT_OWN=0x10;
	/**
	 * 0x1F is the OR of all five rights bits, 0x01 through 0x10.
	 */
	public static final int RIGHT_FULL=0x1F;
	// Windows maximum path length
	public static final int MAX_PATH=260;

	// Composition- class data members
	private int m_iPermissions;
	private int m_iPrecedence; 
	private String m_strPath;

	/**
	  * Constructs a empty object. <BR>
	  */public WindowsRightsNode()
	{
		super();
	}
	
	/**
	  * Constructs a initialized object. <BR>
	  * @param  iPermissions an int that initializes the permissions. <BR>
	  * @param  iPrecedence an int that initializes the precedence.<BR>
	  * @param  strPath a String that initializes the file or folder path.<BR>
	  */public WindowsRightsNode(int iPermissions, int iPrecedence, String strPath)
	{
		this.m_iPermissions = iPermissions;
		this.m_iPrecedence = iPrecedence;
		this.m_strPath = strPath;
	}

	/**
	  * Constructs a initialized object.<BR>
	  * @param  in an InputStream that is used to initialize the object.<BR>
	  */public WindowsRightsNode(InputStream in)
	{
		// If reading fails, the stack trace is printed and the fields keep whatever was read
		// before the failure.
		try
		{
			this.read(in);
		}
		catch (IOException e)
		{
			e.printStackTrace();
		}
	}

	// Composition- Accessors and mutators.
	public int getPermissions()
	{
		return m_iPermissions;
	}

	public void setPermissions(int val)
	{
		m_iPermissions = val;
	}

	public int getPrecedence()
	{
		return m_iPrecedence;
	}

	public void setPrecedence(int val)
	{
		m_iPrecedence = val;
	}

	public String getPath()
	{
		return m_strPath;
	}

	public void setPath(String val)
	{
		m_strPath = val;
	}

	public String toString()
	{
		return m_strPath;
	}

	public byte[] toByteArray()
	{
		// Yields an empty array when writing fails.
		byte[] buf = new byte[0];
		try
		{
			ByteArrayOutputStream out = new ByteArrayOutputStream();
			write(out);
			out.close();
			buf = out.toByteArray();
		}
		catch (IOException e)
		{
			e.printStackTrace();
		}

		return buf;
	}

	/**
	  * Writes a raw data of the object to a stream.<BR> 
	  * @param out an OutputStream where the object should dump its data.<BR>
	  */public void write(OutputStream out) throws IOException
	{
		DataOutputStream dout = new DataOutputStream(out);
		// Record layout, all little-endian: 4-byte precedence, 4-byte permissions, then a path of
		// MAX_PATH+2 = 262 UTF-16 units (524 bytes), 532 bytes in all. read() must use the same
		// order.
		writeInt(dout, m_iPrecedence);
		writeInt(dout, m_iPermissions);
		writeString(dout, m_strPath, MAX_PATH+2);
	}

	/**
	  * Reads in a raw data of the object from a stream.<BR>
	  * @param in an InputStream where the object loads its data.<BR>
	  */public void read(InputStream in) throws IOException
	{
		m_iPrecedence = readInt(in);
		m_iPermissions = readInt(in);

		// The path is decoded as UTF-16 little-endian to match writeString.
		InputStreamReader reader = new InputStreamReader(in, "UnicodeLittle");
		char[] cbuf = new char[MAX_PATH+2];
		reader.read(cbuf,0,cbuf.length);
        // Cuts the path at the first NUL so the zero padding is dropped.
        String pathString = this.getString(new String(cbuf));
		m_strPath = pathString;
	}
	
	/**
	  * Writes out an integer to a stream in the form of 4 byte.<BR>
	  * @param out an OutputStream where the object should dump its data.<BR>
	  * @param iValue an int to be written out to the stream.<BR>
	  */public void writeInt(OutputStream out, int iValue) throws IOException
	{
		byte[] buf = new byte[4];
		// Least significant byte first: 0x01020304 is written as 04 03 02 01.
		buf[0] = (byte)(iValue);
		buf[1] = (byte)(iValue>>>8);
		buf[2] = (byte)(iValue>>>16);
		buf[3] = (byte)(iValue>>>24);
		out.write(buf);
	}

	/**
	  * Reads in an int from a stream.<BR>
	  * @param in an InputStream where the object loads its data.<BR>
	  */public int readInt(InputStream in) throws IOException
	{
		int i = 0;
		byte[] buf = new byte[4];
		in.read(buf);
		// Each byte is masked with 0xFF so that sign extension of negative bytes does not spill
		// into the higher bits.
		i = (0 | (buf[3]&0xFF)<<24 | (buf[2]&0xFF)<<16 |
		(buf[1]&0xFF)<<8 | (buf[0]&0xFF));
		return i;
	}

    /**
      * Writes out the a strings data to a stream. <BR>
      * @param out an OutputStream where the object should dump its data.<BR>
      * @param val a String to be written out to the stream.<BR>
      * @param sLength an int that holds the length of the string to be written out.<BR>
      */
    private void writeString(DataOutputStream out, String val, int sLength) throws IOException
	{
		ByteArrayOutputStream sOut = new ByteArrayOutputStream();
		OutputStreamWriter writer = null;
		writer = new OutputStreamWriter(sOut, "UnicodeLittle");
		byte[] buf;
			
	    /**
		  * Windows wants the string variables in a fixed size format.  The
		  * diff between the fixed size and the length of the string they
		  * want is filled with zero's.
		  */		 
		if(!val.equals(""))
		{
			// An empty value writes no text and no byte order mark, only zero padding.
			writer.write(val);
			writer.flush();
			buf = sOut.toByteArray();
			// skip the 2-byte byte order mark
			out.write(buf, 2, buf.length-2);
		}

		// Padding is counted in characters times two bytes. A 4-character path writes 8 bytes of
		// text plus (262-4)*2 = 516 zero bytes, giving 524; a value of 262 characters or more gets
		// no padding.
		int sDif = (sLength -val.length())*2;
		if(sDif>0)
		{
			buf = new byte[sDif];
			out.write(buf);
		}	
		out.flush();
	}

	private String getString(String s)
	{
		StringBuffer buf = new StringBuffer(s);
		int i = 0;
		// Returns the whole string when it contains no NUL.
		for (; i < s.length() && buf.charAt(i) != '\0'; i++)
		{
		}
		buf.setLength(i);
		return buf.toString();
	}
}
