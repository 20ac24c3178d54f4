/*
 * Applies one NetWare SET command to the running server and, on request, to the AUTOEXEC.NCF and
 * STARTUP.NCF files. HandleParameter chooses a string or integer path from commandType, sets the
 * live value through Services when commandSetFromConsole is nonzero, and calls AppendToFile for
 * each file flag. The three targets are independent, so a file can be edited even when no console
 * set is asked for. AppendToFile formats the SET line for the type and edits the file through
 * NTextFile. Timeout values become signed "hh:mm:ss" strings through makeTimeShiftFromLong and its
 * helpers.
 */
package com.novell.application.servman.services.netware.setparameter;

import com.novell.application.servman.facilitator.Facilitator;
import com.novell.application.servman.facilitator.VariableProcessorException;
import com.novell.application.servman.services.SystemOS;
import com.novell.application.servman.services.nativemodule.Services;
import com.novell.application.servman.services.nativemodule.ServicesException;
import com.novell.application.servman.services.text.NTextFile;
import com.novell.application.zenworks.services.cmf.ModifyTextFileEntry;
import com.novell.application.zenworks.services.cmf.SetCommandsEntry;
import com.novell.application.zenworks.services.console.Console;

/**
 * class handling set parameters for netware boxes.
 */
public class SetParameterHandler
{

	/**
	 * File paths fixed in the constructor and used by AppendToFile.
	 */
	protected String m_Autoexec;
	protected String m_Startup;

	public SetParameterHandler() throws NetWareNotDetectedException
	{
		// 1 identifies NetWare
		if ( SystemOS.getOSID() != 1 )
		{
			throw new NetWareNotDetectedException( "This class only supports NetWare" );
		}
		m_Autoexec = "SYS:\\SYSTEM\\AUTOEXEC.NCF";
		// STARTUP.NCF is looked for under the LOAD_DIR property; if the property cannot be
		// resolved, the fixed default is used and a message is logged.
		try
		{
			m_Startup = new StringBuffer()
				.append( Facilitator.GetProperty( "LOAD_DIR" ) )
				.append( "\\STARTUP.NCF" ).toString();
		}
		catch( VariableProcessorException vpe )
		{
			m_Startup = "C:\\NWSERVER\\STARTUP.NCF";
			Console.Output( "VariableProcessorException- will try default C:\\NWSERVER\\STARTUP.NCF", 1000 );
		}
	}

	/**
	 * Returns true only when the console set call itself succeeds. A failed set whose value reads
	 * back as the requested one is accepted silently but still returns false. A commandType
	 * outside 0 to 6 does nothing and returns false.
	 */
	public boolean HandleParameter( SetCommandsEntry set ) throws Exception
	{
		boolean rc = false;
		switch( set.commandType )
		{
			case 5 :
			case 4 :
				if ( set.commandSetFromConsole != 0 )
				{
					try
					{
						// timeout values are sent to the server as a time shift string
						if ( 4 == set.commandType )
							set.commandValueString = makeTimeShiftFromLong( set.commandValueInt );
						// For type 4, commandValueString on the caller's entry has just been
						// overwritten; for example, 3725 becomes "+01:02:05".
						Services.SetSetableParameterString( set.commandName, set.commandValueString );
						rc = true;
					}
					catch( ServicesException se )
					{
						// Read-back check: the failure is ignored if the server already holds the
						// requested string, compared without case; otherwise the original
						// exception is rethrown.
						String tempS;
						tempS = Services.GetSetableParameterString( set.commandName );
						if ( !tempS.equalsIgnoreCase( set.commandValueString ) )
						{
							throw se;
						}
					}
				}
				if ( set.commandSetFromAutoexec != 0 )
				{
					AppendToFile( set, m_Autoexec );
				}
				if ( set.commandSetFromStartup != 0 )
				{
					AppendToFile( set, m_Startup );
				}
				break;
			case 0 :
			case 1 :
			case 2 :
			case 3 :
			case 6 :
				if ( set.commandSetFromConsole != 0 )
				{
					try
					{
						Services.SetSetableParameterInt( set.commandName, (int)set.commandValueInt );
						rc = true;
					}
					catch( ServicesException se )
					{
						// The same check for integers; if the read-back itself fails, the original
						// set failure is thrown rather than the read-back one.
						int tempI = 0;
						try
						{
							tempI = Services.GetSetableParameterInt( set.commandName );
							if ( tempI != set.commandValueInt )
							{
								throw se;
							}
						}
						catch( ServicesException tempSe )
						{
							throw se;
						}
					}
				}
				if ( set.commandSetFromAutoexec != 0 )
				{
					AppendToFile( set, m_Autoexec );
				}
				if ( set.commandSetFromStartup != 0 )
				{
					AppendToFile( set, m_Startup );
				}
				break;
		}
		return rc;
	}

	/**
	 * Builds the SET line for the entry's type, then applies two NTextFile edits to filePath. The
	 * first edit, built from the "Set <name> =" prefix, runs for every type; the second, carrying
	 * the full line, runs only when does_write is set.
	 */
	private void AppendToFile( SetCommandsEntry set, String filePath ) throws ServicesException
	{
		String lineContent = new String();
		String lineReplace = new String();
		ModifyTextFileEntry entry = null;
		NTextFile tfile = null;
		int tickValue = 0;
		boolean does_write = false;
		switch( set.commandType )
		{
			case 1 :
				// Type 1 maps 0 to OFF and any other value to ON.
				if ( set.commandValueInt == 0 )
				{
					lineContent = new String( "SET " + set.commandName + " = OFF" );
				}
				else
				{
					lineContent = new String( "SET " + set.commandName + " = ON" );
				}
				does_write = true;
				break;
			case 6 :
				// Type 6 writes a line only for a nonzero value, so 0 leaves just the first edit.
				if ( set.commandValueInt != 0 )
				{
					lineContent = new String( "SET " + set.commandName + " = ON" );
					does_write = true;
				}
				break;
			case 2 :
				// The value is divided by 18.2 and truncated; for example, 100 gives 5.
				tickValue = (int)( set.commandValueInt / 18.2 );
				lineContent = new String( "SET " + set.commandName + " = " + tickValue );
				does_write = true;
				break;
			case 4 :
				String setLine = "SET " + set.commandName + " = " + makeTimeShiftFromLong( set.commandValueInt );
				lineContent = new String( setLine );
				does_write = true;
				break;
			case 5 :
				lineContent = new String( "SET " + set.commandName + " = " + set.commandValueString );
				does_write = true;
				break;
			default :
				// Types 0 and 3, and any other type, write the integer as given.
				lineContent = new String( "SET " + set.commandName + " = " + set.commandValueInt );
				does_write = true;
		}
		lineReplace = new StringBuffer().append( "Set " ).append( set.commandName ).append( " =" ).toString();
		entry = new ModifyTextFileEntry( 0, 3, 3, "", filePath, lineReplace, lineContent );
		entry.m_iSubType = 1;
		tfile = new NTextFile();
		tfile.ModifyTextFile( entry );
		if ( does_write == true )
		{
			entry = new ModifyTextFileEntry( 0, 5, 16, "", filePath, lineContent, lineContent );
			entry.m_iSubType = 1;
			tfile.ModifyTextFile( entry );
		}
	}

	/**
	 * Formats a signed seconds count as a sign plus hh:mm:ss. Example: -3725 gives sign "-", then
	 * 1 hour, 2 minutes and 5 seconds, so "-01:02:05"; 0 gives "+00:00:00". Hours are not limited
	 * to 24, so 90000 gives "+25:00:00".
	 */
	private String makeTimeShiftFromLong( long valNum )
	{
		long hour = 0;
		long min = 0;
		long sec = 0;
		String tmp1 = new String();
		String tmp2 = new String();
		String tmp3 = new String();
		String rString = new String();

		boolean sign = true;

		if ( valNum < 0 )
		{
			sign = false;
			valNum = -valNum;
		}

		long[] ts = secondsToTime( valNum );
		hour = ts[0];
		min = ts[1];
		sec = ts[2];

		tmp1 = modifiedTime( hour );
		tmp2 = modifiedTime( min );
		tmp3 = modifiedTime( sec );

		String sh = new String();

		if ( sign == true )
			sh = "+";
		else
			sh = "-";

		rString = sh + tmp1 + ":" + tmp2 + ":" + tmp3;
		return rString;
	}

	/**
	 * Expects a non-negative count, since the caller strips the sign first; returns {hours,
	 * minutes, seconds} with minutes and seconds in 0 to 59.
	 */
	private long[] secondsToTime( long valNum )
	{
		long[] ts = new long[3];
		long hour, min, sec, rest;

		hour = valNum / 3600;
		rest = valNum % 3600;

		min = rest / 60;
		rest = rest % 60;

		sec = rest;

		ts[0] = hour;
		ts[1] = min;
		ts[2] = sec;

		return ts;
	}

	/**
	 * Pads values 0 to 9 with a leading zero; larger values, including three-digit hours, are
	 * written as they are.
	 */
	private String modifiedTime( long valNum )
	{
		String rString = new String();
		if ( valNum <= 9 )
		{
			rString = new StringBuffer().append( "0" ).append( valNum ).toString();
		}
		else
		{
			rString = new StringBuffer().append( "" ).append( valNum ).toString();
		}
		return new String( rString );
	}

	/**
	 * Rethrows native failures as a plain Exception, keeping only the message.
	 */
	public int GetCommandValueInt( String parameterName )
	throws Exception
	{
		try
		{
			return Services.GetSetableParameterInt( parameterName );
		}
		catch( ServicesException ex )
		{
			throw new Exception( ex.getMessage() );
		}
	}

	public String GetCommandValueString( String parameterName )
	throws Exception
	{
		try
		{
			return Services.GetSetableParameterString( parameterName );
		}
		catch( ServicesException ex )
		{
			throw new Exception( ex.getMessage() );
		}
	}

	public String GetAutoexecFilePath()
	{
		return m_Autoexec;
	}

	public String GetStartupFilePath()
	{
		return m_Startup;
	}
}
