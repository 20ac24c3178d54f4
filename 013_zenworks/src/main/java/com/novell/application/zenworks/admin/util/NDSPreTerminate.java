/*
 * Holds a pre-terminate setting, made of a terminate-type byte and a minute count, and moves it to
 * and from a binary stream in that field order. Read and Write must stay mirror images of each
 * other. main reads one record from a fixed file, sets both fields, and writes the record back to
 * the same file.
 */
package com.novell.application.zenworks.admin.util;

import com.novell.application.zenworks.common.admin.util.ByteStreamReader;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;

public class NDSPreTerminate 
{
	public byte terminate;		// int8      Terminate type
	public int   minutes;		// nuint32   How many minutes to wait before terminating  

	public void Read(DataInputStream inputStream) throws IOException 
	{
		terminate = inputStream.readByte();
		// ByteStreamReader decodes this 32-bit value, so the byte order is whatever that helper
		// uses.
		minutes = ByteStreamReader.Readnuint32(inputStream);
	}

	public void Write(DataOutputStream dataOutputStream) throws IOException
	{
		dataOutputStream.writeByte(terminate);
		ByteStreamReader.Writenuint32(dataOutputStream, minutes);
	}


	public static void main(String args[])
	{
		NDSPreTerminate x = new NDSPreTerminate();

		try
		{
			DataInputStream inStream = new DataInputStream(new FileInputStream("g:\\javaTemp\\term.bin"));
			try
			{
				x.Read(inStream);
			}
			finally
			{
				// The input must be closed here, because the FileOutputStream below reopens the
				// same path and truncates it.
				inStream.close();
			}
			x.terminate=0;
			x.minutes=456;

			DataOutputStream outStream = new DataOutputStream(new FileOutputStream("g:\\javaTemp\\term.bin"));
			x.Write(outStream);
			outStream.close();
		}
		catch(IOException e)
		{
			// Any IOException from either reading or writing lands here, and only a fixed message
			// is printed.
			System.out.println("too bad");
		}
	}
}
