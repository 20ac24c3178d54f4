package com.novell.application.zenworks.invagent;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileWriter;
import java.io.IOException;
import java.io.InputStreamReader;
import java.text.DateFormat;
import java.text.ParseException;
import java.util.Date;

/**
 * Class for ensuring the safety of the inventory agent
 * against simultaneous invocation from multiple sources.
 * 
 */
public class InvAgentMutualExclusion
{
	/**
	 * m_internalState variable indicates the last invoked method status.
	 */
	private static int m_internalState = 0;
	/**
	 * m_Exclusion variable indicates whether the mutual exclusion is held or not.
	 */
	private static boolean m_Exclusion = false;
	/**
	 * m_rootPath variable gives the path to the folder where the
	 * INVAGENT.IME marker file is located.
	 */
	private static String m_rootPath = null;

	//Permissible states
	
	/**
	 * State for checking the presence of the IME marker file.
	 */
	private static final int IA_MEFILE_EXISTS = 10;
	
	/**
	 * State for checking the absence of the IME marker file.
	 */
	private static final int IA_MEFILE_ABSENT = 11;


	/**
	 * Method to hold on the simultaneous execution occasions
	 * to run multiple instances of the Inventory Agent.
	 *
	 * @param file_Path path to the folder where the INVAGENT.IME
	 * marker file is located.
	 *
	 * @return a boolean value indicating whether an instance of the
	 * inventory agent is running or not.
	 */
	public static synchronized boolean getMutualExclusion(String file_Path)
	{
		// Each call replaces the shared root path, so later calls without a path argument never
		// reuse it; validate ignores it.
		m_rootPath = file_Path;
		// The raw code stays in m_internalState for getState; -1 and -2 also count as not held
		// below.
		m_internalState = getMutualState();
		if(m_internalState == IA_MEFILE_EXISTS){
			m_Exclusion = true;
		}
		else if(m_internalState == IA_MEFILE_ABSENT){
			m_Exclusion = false;
		}
		else {
			m_Exclusion = false;
		}
		return m_Exclusion;
	}

	/**
	 * Retrieves the state of mutual exclusion by inspecting the marker
	 * file and returning the appropriate state/value.
	 *
	 * @return status code indicative of the state whether another instance
	 * of the inventory agent is running or not; -1 on a security error,
	 * -2 on any other error.
	 */
	private static synchronized int getMutualState()
	{
		File f = null;
		boolean exists = false;
		String tempStr = null;
		// A null separator falls back to a backslash; a null root path looks for INVAGENT.IME in
		// the working directory.
		String path_Separator = getPathSeparator();
		if(m_rootPath != null){
			if(path_Separator != null){
				tempStr = new String(m_rootPath+path_Separator+"INVAGENT.IME");
			}
			else{
				tempStr = new String(m_rootPath+"\\INVAGENT.IME");
			}
		}
		else{
			tempStr = new String("INVAGENT.IME");
		}
		
		f = new File(tempStr);
		try{
			if(f != null){
				if(f.exists()){
					exists = true;
				}
			}
		}
		catch(SecurityException iex){
			return -1;
		}
		catch(Exception ex){
			return -2;
		}
		if(exists == true){
			return IA_MEFILE_EXISTS;
		}
		return IA_MEFILE_ABSENT;
	}


	/**
	 * Gets the file separator for constructing the file path.
	 *
	 * @return the file separator, or null if it cannot be read.
	 */
	private static synchronized String getPathSeparator()
	{
		String file_separator =  null;

		try{
			// If the property is missing, new String(null) throws a NullPointerException; that is
			// caught below, so the method returns null.
			file_separator = new String(System.getProperty("file.separator"));
		}
		catch(SecurityException ex){
		}
		catch(Exception ex){
		}
		return file_separator;
	}

	/**
	 * Gets the current status of the mutual exclusion
	 *
	 * @return m_internalState current state.
	 */
	public static synchronized int getState()
	{
		return m_internalState;
	}

	/**
	 * Removes the mutual exclusion condition so as to enable
	 * the other instance of the Inventory Agent to execute.
	 *
	 * @param file_Path path to the folder where the INVAGENT.IME
	 * marker file is located.
	 *
	 * @return boolean indicating success in resetting the mutual exclusion.
	 */
	public static synchronized boolean resetMutualExclusion(String file_Path)
	{
		m_rootPath = file_Path;
		// Only a real deletion (1) clears the flag. An absent file returns false and leaves
		// m_Exclusion as it was.
		m_internalState = resetMutualState();
		if(m_internalState == 1){
			m_Exclusion = false;
			return true;
		}
		return false;
	}

	/**
	 * Deletes the marker file.
	 *
	 * @return 1 if the marker file was deleted, 0 if deleting failed,
	 * IA_MEFILE_ABSENT if there was no marker file, negative on errors.
	 */
	private static synchronized int resetMutualState()
	{
		File f = null;
		boolean exists = false, deleted = false;
		String tempStr = null;
		String path_Separator = getPathSeparator();
		
		if(m_rootPath != null)
		{
			if(path_Separator != null){
				tempStr = new String(m_rootPath+path_Separator+"INVAGENT.IME");
			}
			else{
				tempStr = new String(m_rootPath+"\\INVAGENT.IME");
			}
		}
		else{
			tempStr = new String("INVAGENT.IME");
		}
		f = new File(tempStr);

		try
		{
			if(f != null){
				if(f.exists()){
					exists = true;
				}
			}
		}
		catch(SecurityException iex)
		{
			return -9;
		}
		catch(Exception ex)
		{
			return -10;
		}
		if(exists == true)
		{
			try
			{
				deleted = f.delete();
				if(deleted == true)
				{
					return 1;
				}
				else
				{
					return 0;
				}
			}
			catch(SecurityException fex)
			{
				return -7;
			}
			catch(Exception ex)
			{
				return -8;
			}
		}
		else
		{
			return IA_MEFILE_ABSENT;
		}
	}

	/**
	 * Sets the exclusion rule by creating the marker file
	 * stamped with the current time.
	 *
	 * @param file_Path path to the folder where the INVAGENT.IME
	 * marker file is located.
	 *
	 * @return boolean value indicating success in setting the mutual exclusion.
	 */
	public static synchronized boolean setMutualExclusion(String file_Path)
	{
		m_rootPath = file_Path;
		m_internalState = setMutualState();
		// If an old marker could not be deleted, the exclusion counts as held but the call still
		// returns false, as only 1 counts as success.
		if((m_internalState == 1)||
			(m_internalState == IA_MEFILE_EXISTS)){
			m_Exclusion = true;
		}
		else{
			m_Exclusion = false;
		}
		return (m_internalState == 1);
	}

	/**
	 * Sets the exclusion rule by creating the marker file
	 * stamped with the current time and the given schedule value.
	 *
	 * @param file_Path path to the folder where the INVAGENT.IME
	 * marker file is located.
	 * @param scheduleVal denotes the schedule value stored in the marker file.
	 *
	 * @return boolean value indicating success in setting the mutual exclusion.
	 */
	public static synchronized boolean setMutualExclusion(String file_Path, long scheduleVal)
	{
		m_rootPath = file_Path;
		m_internalState = setMutualState(scheduleVal);
		if((m_internalState == 1)||
			(m_internalState == IA_MEFILE_EXISTS))
		{
			m_Exclusion = true;
		}
		else
		{
			m_Exclusion = false;
		}
		return (m_internalState == 1);
	}

	/**
	 * Creates the IME marker file with the schedule header and
	 * the current timestamp.
	 *
	 * @return 1 on success, IA_MEFILE_EXISTS if an existing marker file
	 * could not be deleted, negative on errors.
	 */
	private static synchronized int setMutualState()
	{
		File f = null;
		boolean exists = false;
		BufferedWriter bimeout = null;
		Date curTS;
		DateFormat formatter;
		String tmp = null;
		String tempStr = null;
		String path_Separator = getPathSeparator();
		if(m_rootPath != null)
		{
			if(path_Separator != null){
				tempStr = new String(m_rootPath+path_Separator+"INVAGENT.IME");
			}
			else{
				tempStr = new String(m_rootPath+"\\INVAGENT.IME");
			}
		}
		else{
			tempStr = new String("INVAGENT.IME");
		}
		f = new File(tempStr);
		try
		{
			if(f != null){
				if(f.exists()){
					exists = true;
				}
			}
		}
		catch(SecurityException iex){
			return -3;
		}
		catch(Exception ex){
			return -4;
		}
		// An existing marker is deleted and rewritten, never appended to, so the file always holds
		// exactly the two lines.
		if(exists == true)
		{
			if(!f.delete())
			{
				return IA_MEFILE_EXISTS;
			}
		}
		try{
			bimeout = new BufferedWriter(new FileWriter(tempStr));
			tmp = new String("[INVENTORY AGENT SCHEDULE]");
			bimeout.write(tmp, 0,tmp.length());
			bimeout.newLine();
			bimeout.flush();
			curTS = new Date(System.currentTimeMillis());
			// The default-locale date-time format; validate parses with the same call, so writer
			// and reader must share the locale.
			formatter = DateFormat.getDateTimeInstance();
			tmp = new StringBuffer("Inventory Agent scheduled at ").append(formatter.format(curTS)).toString();
			bimeout.write(tmp,0,tmp.length());
			bimeout.newLine();
			bimeout.flush();
			bimeout.close();
			return 1;
		}
		catch(IOException io_ex){
			return -5;
		}
		catch(Exception ex){
			return -6;
		}
		finally{
			if(bimeout != null){
				try{
					bimeout.close();
				}
				catch(IOException cex){
				}
			}
		}
	}

	/**
	 * Creates the IME marker file with the schedule header, the
	 * current timestamp and the schedule value.
	 *
	 * @param scheduleVal denotes the schedule value stored in the marker file.
	 *
	 * @return 1 on success, IA_MEFILE_EXISTS if an existing marker file
	 * could not be deleted, negative on errors.
	 */
	private static synchronized int setMutualState(long scheduleVal)
	{
		File f = null;
		boolean exists = false;
		BufferedWriter bimeout = null;
		Date curTS;
		DateFormat formatter;
		String tmp = null;
		String tempStr = null;
		String path_Separator = getPathSeparator();
		long begin = scheduleVal;
		if(m_rootPath != null)
		{
			if(path_Separator != null){
				tempStr = new String(m_rootPath+path_Separator+"INVAGENT.IME");
			}
			else{
				tempStr = new String(m_rootPath+"\\INVAGENT.IME");
			}
		}
		else{
			tempStr = new String("INVAGENT.IME");
		}
		f = new File(tempStr);
		try
		{
			if(f != null) {
				if(f.exists()){
					exists = true;
				}
			}
		}
		catch(SecurityException iex) {
			return -3;
		}
		catch(Exception ex) {
			return -4;
		}
		if(exists == true)
		{
			if(!f.delete())
			{
				return IA_MEFILE_EXISTS;
			}
		}
		try{
			bimeout = new BufferedWriter(new FileWriter(tempStr));
			tmp = new String("[INVENTORY AGENT SCHEDULE]");
			bimeout.write(tmp, 0,tmp.length());
			bimeout.newLine();
			bimeout.flush();
			curTS = new Date(System.currentTimeMillis());
			formatter = DateFormat.getDateTimeInstance();
			// For example "Inventory Agent scheduled at <date>;42" when scheduleVal is 42;
			// validate splits at the first ";".
			tmp = new StringBuffer("Inventory Agent scheduled at ").append(formatter.format(curTS)).append(";").append(begin).toString();
			bimeout.write(tmp,0,tmp.length());
			bimeout.newLine();
			bimeout.flush();
			bimeout.close();
			return 1;
		}
		catch(IOException io_ex){
			return -5;
		}
		catch(Exception ex){
			return -6;
		}
		finally{
			if(bimeout != null){
				try{
					bimeout.close();
				}
				catch(IOException cex){
				}
			}
		}
	}

	/**
	 * Checks for another instance of the Inventory Agent
	 * getting executed and specifically tests from a schedule
	 * associated with an Inventory Agent instance.
	 *
	 * @param file_Path path to the folder where the INVAGENT.IME
	 * marker file is located.
	 * @param scheduleThreshold the schedule value the stored value is compared against.
	 *
	 * @return 1 if no other instance is considered active, 0 if another
	 * instance is considered active, 255 if the marker file is malformed,
	 * negative on errors.
	 */
	public static synchronized int validate (String file_Path, long scheduleThreshold)
	{
		// A missing marker file leaves this at 1, meaning no other instance is active.
		int result = 1;
		File f = null;
		boolean exists = false;
		FileInputStream imein = null;
		BufferedReader bimein = null;
		Date curTS, iaTS;
		DateFormat formatter;
		String buffer = null, tmp = null, unparsedTS = null;
		String unparsedAgentID = null;
		int separator = -1;
		String ia_stamp = new String("[INVENTORY AGENT SCHEDULE]");
		String scheduleEntry = new String("Inventory Agent scheduled at ");
		String tempStr = null;
		String path_Separator = getPathSeparator();
		// Uses its own path argument and never touches m_rootPath, m_internalState or m_Exclusion.
		if(file_Path != null)
		{
			if(path_Separator != null){
				tempStr = new String(file_Path+path_Separator+"INVAGENT.IME");
			}
			else{
				tempStr = new String(file_Path+"\\INVAGENT.IME");
			}
		}
		else{
			tempStr = new String("INVAGENT.IME");
		}
		f = new File(tempStr);
		try
		{
			if(f != null){
				if(f.exists()){
					exists = true;
				}
			}
		}
		catch(SecurityException iex)
		{
			return -3;
		}
		catch(Exception ex)
		{
			return -4;
		}
		if(exists == true)
		{
			try
			{
				imein = new FileInputStream(f);
			}
			catch(FileNotFoundException ex){
				return -5;
			}
			catch(IOException io_ex){
				return -6;
			}
			try{
				bimein = new BufferedReader(new InputStreamReader(imein));
			}
			catch(Exception ex){
				return -7;
			}
			try
			{
				buffer = bimein.readLine();
				// An empty file makes readLine return null. The resulting exception becomes -9,
				// not 255.
				if(buffer.length() == 0)
				{
					result = 255;
				}
				else if(buffer.equalsIgnoreCase(ia_stamp))
				{
					buffer = bimein.readLine();
					if(buffer.length() == 0)
					{
						result = 255;
					}
					else
					{
						separator = buffer.indexOf(";");
						if(separator == -1){
							result = 255;
						}
						else
						{
							unparsedTS = buffer.substring(0, separator);
							unparsedAgentID = buffer.substring(separator+1, buffer.length());
							// A text part shorter than the 29-character prefix throws here and is
							// reported as -9.
							tmp = unparsedTS.substring(0, scheduleEntry.length());
							if((tmp != null)&&(tmp.equalsIgnoreCase(scheduleEntry)))
							{
								// Starts at index 28, the prefix's trailing space, which trim
								// removes. The remaining date text must parse with the default
								// date-time format.
								tmp = buffer.substring(tmp.length()-1, unparsedTS.length()).trim();
								formatter = DateFormat.getDateTimeInstance();
								curTS = new Date(System.currentTimeMillis());
								try
								{
									iaTS = formatter.parse(tmp);
									// A stamp later than the current time marks another instance
									// as active.
									if(iaTS.after(curTS))
									{
										result = 0;
									}
									else {
										if(unparsedAgentID != null)
										{
											Long schThr = new Long(scheduleThreshold);
											// A non-numeric stored value throws
											// NumberFormatException, giving -9. Only a value
											// strictly greater than the threshold means active; an
											// equal one leaves 1.
											Long savedAgentId = new Long(unparsedAgentID);
											if(savedAgentId.compareTo(schThr)>0)
											{
												result = 0;
											}
										}
										else
										{
											result = 255;
										}
									}
								}
								catch(ParseException e)
								{
									// timestamp unreadable: decide on the stored schedule value alone
									if(unparsedAgentID == null)
									{
										return 255;
									}
									// A value not above the threshold falls through, and the
									// result stays 1.
									Long schThr = new Long(scheduleThreshold);
									Long savedAgentId = new Long(unparsedAgentID);
									if(savedAgentId.compareTo(schThr)>0)
									{
										return 0;
									}
								}
							}
							else
							{
								result = 255;
							}
						}
					}
				}
				else{
					result = 255;
				}
				bimein.close();
			}
			catch(IOException iooe){
				return -8;
			}
			catch(Exception gexc){
				return -9;
			}
			finally{
				try{
					bimein.close();
				}
				catch(IOException cex){
				}
			}
		}
		return result;
	}
}
