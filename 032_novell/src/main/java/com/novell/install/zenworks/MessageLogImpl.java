/*
 * Writes installer logs by appending to a debug file that replaces System.out and System.err, so
 * the debug methods just print to System.out. Message-log entries instead open their own file on
 * each call.
 */
package com.novell.install.zenworks;

import java.io.File;
import java.io.FileOutputStream;
import java.io.FileWriter;
import java.io.IOException;
import java.io.PrintStream;
import java.io.PrintWriter;

public class MessageLogImpl implements MessageLog
{
	String debugFile = null;


	String messageFile = null;


	PrintStream output = null;


	/**
	 * The redirect is process-wide, so the instance built last receives all console output. If the
	 * file cannot be opened, output stays null and printing goes to the earlier streams.
	 */
	public MessageLogImpl(String fileName)
	{
		debugFile = fileName;
		try{
			output = new PrintStream(new FileOutputStream(debugFile, true));
			System.setOut(output);
			System.setErr(output);
		}
		catch(Exception e)
		{
			try{
				if(output != null)
					output.close();
			}catch(Exception ee){}
		}
	}


	public void closeDebugLogFile()
	{
		try{
			if(output != null)
				output.close();
		}catch(Exception ee)
		{
			System.out.println("Error clofing log file");
		}
	}


	public void writeToDebugLog(String msg, String module)
	{
		System.out.println(module + ": " + msg);
	}


	/**
	 * Stack traces go to System.err, which the constructor points at the same file. For an
	 * InstallException the wrapped root cause is printed as well.
	 */
	public void writeToDebugLog(String msg, String module, Exception e)
	{
		System.out.println(module + ": " + msg);
		if(e != null)
		{
			e.printStackTrace();
			if(e instanceof InstallException)
			{
				Throwable rootException = ((InstallException)e).getRootException();
				if(rootException != null)
				{
					System.out.println("Root Exception is:");
					rootException.printStackTrace();
				}
			}
		}
	}


	public void writeToMessageLog(String fileName, int code, String msg)
	{
		PrintWriter pw = null;
		try
		{
			String fname = fileName;
			new File(fname);
			FileWriter fw = new FileWriter(fname, true);
			pw = new PrintWriter(fw);
			// Each call appends one line; for example, code 1092 with message x gives "1092: x".
			pw.println(code + ": " + msg);
		}
		catch(IOException ioe)
		{
			/* Really no way to handle this exception - may be it should only be logged
			in debug and not propagated */
			writeToDebugLog("Failure while writing to message log", "MessageLog");
		}
		finally
		{
			if(pw != null)
				pw.close();
		}
	}
}
