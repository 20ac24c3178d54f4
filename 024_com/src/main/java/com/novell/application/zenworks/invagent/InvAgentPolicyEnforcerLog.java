package com.novell.application.zenworks.invagent;

import java.io.BufferedWriter;
import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.text.DateFormat;
import java.util.Date;

/**
 * This class writes the errors from the Alarm module to
 * a log file.
 *
 */
public class InvAgentPolicyEnforcerLog
{
	/**
	 * recordSeparator string used for separating log entries in the log file.
	 */
	private static String recordSeparator = new String("+++++++++++++++++++++++++++++++++++++++");
	/**
	 * AlarmTime string for the Alarm Mechanism.
	 */
	private static String AlarmTime = null;
	/**
	 * AlarmType string for the Alarm Mechanism.
	 */ 
	private static String AlarmType = null;
	/**
	 * AlarmSummary string for the Alarm Mechanism.
	 */ 
	private static String AlarmSummary = null;
	/**
	 * AlarmSeverity string for the Alarm Mechanism.
	 */ 
	private static String AlarmSeverity = null;
	/**
	 * AlarmState string for the Alarm Mechanism.
	 */  
	private static String AlarmState = null;

	/**
	 * Writes a sample alarm entry to the log file.
	 *
	 * @param argV string array containing the arguments passed from the
	 *                   command-line.
	 */
	public static void main(String argV[])
	{
		// Writes one fixed sample alarm to INVAGENTPOLICYENFORCER.LOG in the working directory.
		LogAlarm("Failure in the Policy Engine", "Error in reading locally available policy", "Critical", "Operational");
	}

	/**
	 * Constructs the Alarm event and writes the alarm content in the Alarm log file.
	 * Function to log the alarm.
	 *
	 * @param alarmType the Alarm-type of the specific alarm.
	 * @param summary A description of the error/info log.
	 * @param severity The severity level associated with the error for the Alarm event.
	 * @param state The state of the Policy Engine Alarm logging mechanism.
	 *
	 * @return false if the presence of the log file could not be verified,
	 * true otherwise.
	 */
	public static boolean LogAlarm(String alarmType, 
										String summary, 
										String severity, 
										String state)
	{
		boolean exists = false;
		boolean deleted = false;
		BufferedWriter bufalarmout = null;
		Date curTS = null;
		DateFormat formatter = null;
		File f = null;
		
		String tmpStr = null;
		// A relative name, so the log lands in the current working directory.
		String tempStr = "INVAGENTPOLICYENFORCER.LOG";
		String alarmFileName = tempStr;
		curTS = new Date(System.currentTimeMillis());
		formatter = DateFormat.getDateTimeInstance();
		tmpStr = "TimeStamp: "+formatter.format(curTS);
		AlarmTime = new String(tmpStr);
		AlarmType = new String("Alarm Type: "+alarmType);
		AlarmSummary = new String("Summary: "+summary);
		AlarmSeverity = new String("Severity: "+severity);
		AlarmState = new String("State: "+state);
		f =  new File(alarmFileName);
		
		try
		{
			if(f != null)
			{
				if(f.exists())
				{
					exists = true;
					// An existing log is removed on each call, so the file normally holds only the
					// latest alarm. exists stays true only when the delete failed.
					deleted = f.delete();
					if(deleted)
					{
						exists = false;
					}
				}
			}
		}
		catch(SecurityException sex)
		{
			System.out.println("Inventory Agent: Error verifying presence of log file(INVAGENTPOLICYENFORCER.LOG) "+sex.toString());
			return false;
		}
		catch(Exception ex)
		{
			System.out.println("Inventory Agent: Error verifying presence of log file(INVAGENTPOLICYENFORCER.LOG) "+ex.toString());
			return false;
		}
		try
		{
			if(exists)
			{
				// The old file survived deletion, so append and start the new record with the
				// separator line.
				bufalarmout = new BufferedWriter(new FileWriter(alarmFileName,true));
			}
			else
			{
				bufalarmout = new BufferedWriter(new FileWriter(alarmFileName));
			}
			if(exists)
			{
				bufalarmout.write(recordSeparator, 0, recordSeparator.length());
				bufalarmout.newLine();
			}
			// Each record is five lines: TimeStamp, Alarm Type, Summary, Severity and State, each
			// prefixed as built above.
			bufalarmout.write(AlarmTime, 0, AlarmTime.length());
			bufalarmout.newLine();
			bufalarmout.write(AlarmType, 0, AlarmType.length());
			bufalarmout.newLine();
			bufalarmout.write(AlarmSummary, 0, AlarmSummary.length());
			bufalarmout.newLine();
			bufalarmout.write(AlarmSeverity, 0, AlarmSeverity.length());
			bufalarmout.newLine();
			bufalarmout.write(AlarmState, 0, AlarmState.length());
			bufalarmout.newLine();
			bufalarmout.close();
		}
		catch(IOException iex)
		{
			System.out.println("Inventory Agent: Error writing error information into INVAGENTPOLICYENFORCER.LOG, "+iex.toString());
		}
		catch(Exception ex)
		{
			System.out.println("Inventory Agent: Error writing error information into INVAGENTPOLICYENFORCER.LOG, "+ex.toString());
		}
		finally
		{
			if(bufalarmout != null)
			{
				try
				{
					bufalarmout.close();
				}
				catch(IOException cex)
				{
				}
			}
		}
		// Write failures are only printed, so true does not mean the alarm was written.
		return true;
	}
}
