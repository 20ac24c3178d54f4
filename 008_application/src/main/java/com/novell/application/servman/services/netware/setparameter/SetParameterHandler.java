/*
 * Applies NetWare SET parameters described by SetCommandsEntry objects, either to the running
 * server through the native Services layer or persistently as SET lines in AUTOEXEC.NCF and
 * STARTUP.NCF. The constructor rejects any OS ID other than 1 and resolves both file paths before
 * any other call can use them. HandleParameter sorts command types into integer-valued ones (0, 1,
 * 2, 3, 6, 7) and string-valued ones (4, 5). For each enabled target it either calls the native
 * setter or hands the entry to AppendToFile, which formats the SET line for that type. Time-shift
 * values in seconds are turned into signed HH:MM:SS text by a chain of three private helpers.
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

public class SetParameterHandler {
	protected String m_Autoexec;
	protected String m_Startup;
	public SetParameterHandler() throws NetWareNotDetectedException {
		if(SystemOS.getOSID() != 1)
			throw new NetWareNotDetectedException("This class only supports NetWare");
		
		m_Autoexec = "SYS:\\SYSTEM\\AUTOEXEC.NCF";
		
		try{
			// STARTUP.NCF is looked for in the directory named by the LOAD_DIR property; if that
			// property cannot be resolved, a fixed default path is used instead.
			m_Startup = new String(Facilitator.GetProperty("LOAD_DIR") + "\\STARTUP.NCF");
		}
		catch(VariableProcessorException v) {
			m_Startup = "C:\\NWSERVER\\STARTUP.NCF";
			Console.Output("VariableProcessorException- will try default C:\\NWSERVER\\STARTUP.NCF", Console.LEVEL_ERROR );
		}
	}
	
	/**
	 * Returns true only when a console set succeeds. A rejected set whose read-back already
	 * matches is accepted but still returns false, and writing to the files never changes the
	 * result.
	 */
	public boolean HandleParameter(SetCommandsEntry command) throws Exception {
		boolean sucess = false;

		switch(command.commandType) {
			case 0:
			case 1:
			case 2:
			case 3:
			case 6:
			case 7:
			if(command.commandSetFromConsole != 0) {
				try{
					Services.SetSetableParameterInt(command.commandName, (int)command.commandValueInt);
					sucess = true;
				}catch(ServicesException je) {
					// A failed native set is forgiven when reading the parameter back shows it
					// already holds the requested value. If the read-back differs or also fails,
					// the original exception is rethrown.
					int myInt = 0;
					try{
						myInt = Services.GetSetableParameterInt(command.commandName);
						
						if(myInt != command.commandValueInt) 
							throw je;
					}catch(ServicesException s) {
						throw je;
					}
				}
			}
			if(command.commandSetFromAutoexec != 0) {
				AppendToFile(command, m_Autoexec);
			}
			if(command.commandSetFromStartup != 0) {
				AppendToFile(command, m_Startup);
			}
			break;
			case 4:
			case 5:
			if(command.commandSetFromConsole != 0) {
				try {
					// type 4 holds a time shift in seconds that is sent as +HH:MM:SS
					if(4 == command.commandType)
						command.commandValueString = makeTimeShiftFromLong(command.commandValueInt);

					Services.SetSetableParameterString(command.commandName, command.commandValueString);
					sucess = true;
				}catch(ServicesException je) {
					// The read-back comparison ignores case. Unlike the integer branch, an
					// exception thrown by this read is not caught here and reaches the caller.
					String myString = Services.GetSetableParameterString(command.commandName);
					if(!myString.equalsIgnoreCase(command.commandValueString))
						throw je;
				}
			}
			if(command.commandSetFromAutoexec != 0) {
				AppendToFile(command, "SYS:\\SYSTEM\\AUTOEXEC.NCF");
			}
			if(command.commandSetFromStartup != 0) {
				AppendToFile(command, m_Startup);
			}
			break;
		}
		return sucess;
	}

	/**
	 * Builds the SET line for the type, then sends ModifyTextFile requests to the same file. The
	 * first request always runs and carries the pattern "Set <name> ="; the second runs only when
	 * bModify is set and passes the full line twice.
	 */
	private void AppendToFile(SetCommandsEntry command, String file) throws ServicesException {
		int entryId = 0;
		int entryScope = 3;
		String commandValue = "";
		String code = "";
		boolean bModify = false;
		
		switch(command.commandType) {
		case 0:
			commandValue = "SET " + command.commandName +  " = " + command.commandValueInt;
			bModify = true;
			break;
		case 3:
			commandValue = "SET " + command.commandName +  " = " + command.commandValueInt;
			bModify = true;
			break;
		case 5:
			commandValue = "SET " + command.commandName +  " = " + command.commandValueString;
			bModify = true;
			break;
		case 4:
			commandValue = "SET " + command.commandName +  " = " + makeTimeShiftFromLong(command.commandValueInt);
			bModify = true;
			break;
		case 1:
		case 7:
			// Types 1 and 7 are on/off values: 0 writes OFF and any other value writes ON.
			if(command.commandValueInt == 0)
				commandValue = "SET " + command.commandName + " = OFF";
			else
				commandValue = "SET " + command.commandName + " = ON";	
			bModify = true;
			break;	
		case 6:
			// Type 6 writes ON only for a nonzero value; for 0 no line is built and only the first
			// request runs, with an empty value.
			if(command.commandValueInt != 0){
				commandValue = "SET " + command.commandName + " = ON";
				bModify = true;
			}
			break;		
		case 2:
			// tick count converted to seconds
			int temp = (int)((double)command.commandValueInt/18.2000);
			// For example, 182 ticks gives 10 and 100 ticks gives 5, because the cast truncates.
			commandValue = "SET " + command.commandName +  " = " + temp; 
			bModify = true;
			break;
		default:
			commandValue = "SET " + command.commandName +  " = " + command.commandValueInt;
			bModify = true;
			break;
		}

		ModifyTextFileEntry comment = new ModifyTextFileEntry(entryId, 3,
			entryScope, code, file, "Set " + command.commandName + " =", commandValue);
		comment.m_iSubType = 1;
		NTextFile textHandler = new NTextFile();
		textHandler.ModifyTextFile(comment);
	
		if(bModify) {
			ModifyTextFileEntry append = new ModifyTextFileEntry(entryId, 5,
	   		16, code, file, commandValue, commandValue);
			append.m_iSubType = 1;
			textHandler.ModifyTextFile(append);
		}
	}

	/**
	 * The sign is kept separately and the magnitude is split into parts. For example, -3725 gives
	 * "-01:02:05", and 90000 gives "+25:00:00", because hours are not wrapped.
	 */
	private String makeTimeShiftFromLong(long val) {
		long lValueSeconds = 0;
		long lValueMinutes = 0;
		long lValueHours = 0;

		String strValueSeconds = new String();
		String strValueMinutes = new String();
		String strValueHours = new String();

		boolean bIsPositiveTime = true;

		//Are we bothering with a negative value; if true then convert it to a positive value
		if (val < 0){
			val = val * (-1);
			bIsPositiveTime = false;
		}

		long[] timeElem = secondsToTime(val);
		lValueHours = timeElem[0];
		lValueMinutes = timeElem[1];
		lValueSeconds = timeElem[2];
	
		strValueHours = modifiedTime(lValueHours);
		strValueMinutes = modifiedTime(lValueMinutes);
		strValueSeconds = modifiedTime(lValueSeconds);

		String retStr = new String();

		if (bIsPositiveTime)
			retStr = "+" + strValueHours + ":" + strValueMinutes +":" + strValueSeconds;
		else
			retStr = "-" + strValueHours + ":" + strValueMinutes +":" + strValueSeconds;

		return retStr;

	}



	/**
	 * Returns {hours, minutes, seconds}. Minutes and seconds fall in 0..59, while hours are
	 * unbounded; the caller passes a non-negative value.
	 */
	private long[] secondsToTime(long sec) {
		long[] tElem = new long[3];
		tElem[0] = sec / 3600;
		sec = sec % 3600;
		tElem[1] = sec / 60;
		sec = sec % 60;
		tElem[2] = sec;

		return tElem;
	}	


	/**
	 * Pads values up to 9 to two digits, so 5 becomes "05"; larger values are returned unchanged.
	 */
	private String modifiedTime(long m_val) {
		if (m_val <= 9) 
			return new String("0" + m_val);
		else
			return new String("" + m_val);
	}
	

	/**
	 * Rewraps ServicesException as a plain Exception that keeps only the message.
	 */
	public int GetCommandValueInt(String commandName) throws Exception {
		try {
			return Services.GetSetableParameterInt(commandName);
		} catch(ServicesException se) {
			throw new Exception(se.getMessage());
		}
	}


	public String GetCommandValueString(String commandName) throws Exception {
		try {
			return Services.GetSetableParameterString(commandName);
		} 
		catch(ServicesException se) {
			throw new Exception(se.getMessage());
		}
	}
			
	public String GetAutoexecFilePath() {
	  return m_Autoexec;
	}

	public String GetStartupFilePath() {
	  return m_Startup;
	}
}
