package com.novell.application.servman.plugins;

import com.novell.application.servman.services.nativemodule.Services;
import com.novell.application.servman.services.nativemodule.ServicesException;

import java.io.File;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.util.Iterator;
import java.util.Set;
import java.util.StringTokenizer;

/**
*
* Gather all SNMP Trap Targets for Linux.
*
*/
public class LinuxSNMPTrapPolicyEnforcer extends SNMPTrapPolicyEnforcer
{
	/**
	* Configuration directory and configuration filename for the snmp
	* daemon.
	*/
	private static final String CONFIGURATION_DIR = "/usr/share/snmp";
	private static final String CONFIGURATION_FILE_EXT = "conf";
	private static final String CONFIGURATION_FILE_ROOT = "snmpd";

	/**
	* The platform line separator used for the configuration file lines.
	*/
	private static final String NEW_LINE =
            System.getProperty("line.separator");

	/**
	* Comments that delimit the start and end of the lines added
	* to the configuration file by ZENworks for Servers.
	*/
	private static final String START_OF_ZFS_SECTION =
            "#Do not edit the below lines which where addeded by ZENworks for Servers";
	private static final String END_OF_ZFS_SECTION =
            "#Do not edit the above lines which where addeded by ZENworks for Servers";

	/**
	* Keywords of the trapsink and trapcommunity lines.
	*/
	private static final String TRAPSINK = "trapsink";
	private static final String TRAPCOMMUNITY = "trapcommunity";
	private static final int TRAPSINK_LEN = TRAPSINK.length();
	private static final int TRAPCOMMUNITY_LEN = TRAPCOMMUNITY.length();

	/**
	* Reference to the configuration directory
	*/
	private File configurationDir;

	/**
	* Trap targets to write into our section of the configuration file
	*/
	private TrapTargetsMap trapTargetsToAdd;

	/**
	 * Configuration files
	 */
	private RandomAccessFile configurationFile = null;
	private File configurationFileReference;

	/**
	 * Temp file
	 */
	private RandomAccessFile    tempFile = null;


	LinuxSNMPTrapPolicyEnforcer()
	{
		super();
		IMPLEMENTED_OS = "Linux";
		assignPolicyClass();
	}

	/**
	 * The Linux ZFS SNMP Agent is considered to be installed if the SNMP
	 * daemon is currently running or if the configuration file exists
	 * and contains our section.
	 */
	boolean SNMPAgentInstalled()
	{
		boolean status = false;

		// Initialize vars used
		//-----------------------------------------------------------------
		configurationDir = new File(CONFIGURATION_DIR);
		configurationFileReference = new File(configurationDir,
				CONFIGURATION_FILE_ROOT + '.' + CONFIGURATION_FILE_EXT);

		// Check for the snmp daemon
		//-----------------------------------------------------------------
		try
		{
			Services.GetProcessID(CONFIGURATION_FILE_ROOT);
			// no exception means that a process exists with name =
			//  configurationFileRoot
			status = true;
		}
		catch (ServicesException se)
		{
			// configurationFileRoot process not found, so continue
		}

		// Check configuration directory and file
		//-----------------------------------------------------------------
		if (!status)
		{
			if (configurationFileReference.exists())
			{
				// If the configuration file is present, check to see if
				// whether it has our signature
				//---------------------------------------------------------
				try
				{
					configurationFile = new RandomAccessFile (
							configurationFileReference, "r");

					// Search through entire file for signature
					//-----------------------------------------------------------
					String line;
					while (true)
					{
						line = configurationFile.readLine();
						if (line == null)
						{
							break;  // break = EOF
						}
						else if (line.startsWith(START_OF_ZFS_SECTION))
						{
							status = true;
							return status;
						}
					}
				}
				catch (IOException ioe)
				{
				}
				// Always close the configuration file if it was opened
				//---------------------------------------------------------
				finally
				{
					if (configurationFile != null)
					{
						try
						{
							configurationFile.close();
						}
						catch (IOException ioe)
						{
						}
						configurationFile = null;
					}
				}
			}
		}
		return status;
	}

	void removeDeletedTrapTargets() throws Exception
	{
		return;
	}

	/**
	* Rewrites our section of the configuration file if the trap targets changed.
	*/
	void addNewTrapTargets() throws Exception
	{
		// Create TrapTarget maps to hold all trap targets currently in the conf
		// file that are not ours, and the ones that are ours.
		//-----------------------------------------------------------------
		TrapTargetsMap originalTrapTargetsNotManagedByZfS =
                new TrapTargetsMap();
		TrapTargetsMap originalTrapTargetsManagedByZfS = new TrapTargetsMap();

		// Declare TrapTarget map for all trap targets that need to be added
		//-----------------------------------------------------------------
		trapTargetsToAdd  = new TrapTargetsMap();

		try
		{
			// Read through the current configuration file noting any and all
			// trap targets listed and turn them into TrapTarget objects
			//-----------------------------------------------------------------
			if (configurationFileReference.exists())
			{
				// start out as outside of our section, and set the default community
				// to empty.  we have to do this because a configuration file might not
				// have any trapcommunity entries and thus anything after we find a
				// trapsink entry will use an empty community string
				//---------------------------------------------------------------------------
				String communityString = "";
				String communityAndIP[];
				String line;
				TrapTargetsMap trapTargetsMap = originalTrapTargetsNotManagedByZfS;

				// Open file and get line
				//-----------------------------------------------------------------
				configurationFile = new RandomAccessFile (
						configurationFileReference,"r");

				// Search through the conf file
				//-----------------------------------------------------------------
				while (true)
				{
					line = configurationFile.readLine();
					if (line == null)
					{
						break;         // break = EOF
					}
					{
						// See if the line from the conf file contains the "trapsink"
						// keyword and IPaddress
						//---------------------------------------------------------------------------
							communityAndIP = getCommunityStringAndTrapTarget(line);
							if (communityAndIP != null)
							{
								if (communityAndIP[0] == null)
								{
									communityAndIP[0] = communityString;
								}
								trapTargetsMap.add(communityAndIP[0], communityAndIP[1]);
							}
							else
							{
								// See if the line from the conf file contains the "trapcommunity"
								// keyword and CommunityString
								//---------------------------------------------------------------------------
								String com = getCommunityString(line);
								if (com != null)
								{
									// found a community, save it for future lines in the file
									//---------------------------------------------------------------------------
									communityString = com;
								}
								else
								{
									// end up here when no trapcommunity or trapsink are found in the line
									//---------------------------------------------------------------------------
									// Check for start of our section or end of our section
									//---------------------------------------------------------------------------
									if (line.startsWith(START_OF_ZFS_SECTION))
									{
										// Hey, we're in our section
										//---------------------------------------------------------------------------
										trapTargetsMap = originalTrapTargetsManagedByZfS;
									}
									else if (line.startsWith(END_OF_ZFS_SECTION))
									{
										// no longer in our section
										//---------------------------------------------------------------------------
										trapTargetsMap = originalTrapTargetsNotManagedByZfS;
									}
								}
							}
						}
					}
				}	

                // Add the community strings of the trap targets not managed by us.
                //-----------------------------------------------------------------
                Iterator targetAddresses =
                        originalTrapTargetsNotManagedByZfS.keySet().iterator();
                while( targetAddresses.hasNext() )
                {
                    String key = (String) targetAddresses.next();
                    trapTargetsToAdd.add(key, null);
                }

				// Compile a trap target map for the target to add, new and already added
				//-----------------------------------------------------------------
				trapTargetsToAdd.add(getTrapTargetsToAdd());

                // Remove trap targets that are not ours.
                //-----------------------------------------------------------------
                trapTargetsToAdd.removeAll(originalTrapTargetsNotManagedByZfS);

				// Rewrite the file only if our section changes.
				//-----------------------------------------------------------------
				if (!trapTargetsToAdd.equals(originalTrapTargetsManagedByZfS))
				{
					// Make a new configuration file with the trap target map
					// trapTargetsToAdd
					//-----------------------------------------------------------------
					createNewConfigurationFile();
				}
		}
		finally
		{
			if (configurationFile != null)
			{
				configurationFile.close();
				configurationFile = null;
			}
		}
		return;
	}

	/**
	 * Send the snmpd process a HUP signal to load in the new configuration.
	 */
	void restartSNMPAgent() throws Exception
	{
		try
		{
			final Process killSlave = Runtime.getRuntime().exec(
				"kill -HUP " + Services.GetProcessID(CONFIGURATION_FILE_ROOT));
			try
			{
				// See if kill runs successfully within a reasonable amount of time
				//---------------------------------------------------------
				Thread.sleep(1000);
				int exitStatus = killSlave.exitValue();
				if (exitStatus != 0)
				{
					// Bad kill status
					//---------------------------------------------------------
					throw new Exception("Returned " + exitStatus + 
						" while trying to restart " + CONFIGURATION_FILE_ROOT);
				}
			}
			catch (IllegalThreadStateException itse)
			{
				// Bad kill.  Did it take too long?
				//---------------------------------------------------------
				throw new Exception("It is taking too long to restart " +
					CONFIGURATION_FILE_ROOT + ". " + itse.toString());
			}
		}
		catch (ServicesException se)
		{
			// configurationFileRoot process not found, so do nothing
		}
		return;
	}

	/**
	 * Create the new configuration file with the trap targets contained in
	 * the trap target map trapTargetsToAdd.  The lines of the old
	 * configuration file outside our section are copied, then the old
	 * file is replaced.
	 */
	private void createNewConfigurationFile() throws IOException
	{
		String line;				// currently read configuration line
		boolean trapTargetsWritten = false;

		// Create the directory if it does not already exist
		if (!configurationDir.exists())
		{
			configurationDir.mkdirs();
		}

		// Create a temp file in the configuration directory
		//---------------------------------------------------------
		File newFile = File.createTempFile(CONFIGURATION_FILE_ROOT, null,
			configurationDir);
		try
		{
			tempFile = new RandomAccessFile(newFile, "rw");

			// Read the old configuration if it is open
			//---------------------------------------------------------
			if (configurationFile != null)
			{
				// At start of file.  (paranoia ...)
				//---------------------------------------------------------
				configurationFile.seek(0);

				// Copy all configuration file lines except those of our
				// old section.
				//---------------------------------------------------------
				boolean skipEntries = false;
				while (true)
				{
					line = configurationFile.readLine();
					if (line == null)
					{
						break;
					}
					if (skipEntries)
					{
						// Skip the lines of our old section.
						//---------------------------------------------------------
						if (line.startsWith(END_OF_ZFS_SECTION))
						{
							skipEntries = false;
						}
					}
					else
					{
						if (line.startsWith(START_OF_ZFS_SECTION))
						{
							skipEntries = true;
						}
						else
						{
							// The targets without a community string go before the
							// first trapsink line, unless a trapcommunity line comes first.
							//---------------------------------------------------------
							if (!trapTargetsWritten)
							{
								// if we have any trapsinks, write them out
								//---------------------------------------------------------
								if (getCommunityStringAndTrapTarget(line) != null)
								{
									// see if we have any trap targets without a community string
									//---------------------------------------------------------
									Set trapTargetsSet = (Set)trapTargetsToAdd.get("");
									if (trapTargetsSet != null)
									{
										// write out targets without a community string
										//---------------------------------------------------------
										TrapTargetsMap targets = new TrapTargetsMap();
										targets.add(trapTargetsSet);
										writeTrapTargetsToFile(targets);
										// remove the write out items from the main
										//	list
										//---------------------------------------------------------
										trapTargetsToAdd.remove("");
									}
									trapTargetsWritten = true;
								}
								else
								{
									// a trapcommunity line came first, so the targets
									//	are written at the end instead
									//---------------------------------------------------------
									if (getCommunityString(line) != null)
									{
										trapTargetsWritten =true;
									}
								}
							}
							writeLineToFile(line);
						}
					}
				}

				// Close reference to the snmpd.conf file
				//---------------------------------------------------------
				configurationFile.close();
				configurationFile = null;

				// Write the remaining trap targets.
				//---------------------------------------------------------
				writeRemainingTrapTargetsAndCloseFile();

				// Delete existing file now that we have copied all entries
				//---------------------------------------------------------
				configurationFileReference.delete();
			}
			else
			{
				// Write all of the trap targets.
				//---------------------------------------------------------
				writeRemainingTrapTargetsAndCloseFile();
			}

			// Replace the configuration file with the temp file
			//---------------------------------------------------------
			newFile.renameTo(configurationFileReference);
			trapTargetsChanged = true;
		}
		// Always close the temp file - even if exception thrown
		//---------------------------------------------------------
		finally
		{
			if (tempFile != null)
			{
				tempFile.close();
				tempFile = null;
				newFile.delete();
			}
		}
	}

	/**
	* Write all of the current trap targets in trapTargetsToAdd
	*/
	private void writeRemainingTrapTargetsAndCloseFile() throws IOException
	{
		writeTrapTargetsToFile(trapTargetsToAdd);
		tempFile.close();
		tempFile = null;
	}

	/**
	* Parses a trapsink line into the community string (index 0) and the
	* trap target (index 1), or returns null if the line is not one.
	*/
	private String[] getCommunityStringAndTrapTarget(String inputText)
	{
		String[] communityStringIP = null;

		if (inputText != null)
		{
			if (inputText.length() > TRAPSINK_LEN)
			{
				String possibleTrapString = inputText.substring(0, TRAPSINK_LEN);
				if (possibleTrapString.compareToIgnoreCase(TRAPSINK) == 0)
				{
					// break up into words
					//---------------------------------------------------------------------------
					StringTokenizer st = new StringTokenizer(inputText.substring(TRAPSINK_LEN));
					// get the IP address
					//---------------------------------------------------------------------------
					if (st.hasMoreTokens())
					{
						// found ip address
						//---------------------------------------------------------------------------
						communityStringIP = new String[2];
						communityStringIP[1] = st.nextToken();
						// see if we have a community name
						//---------------------------------------------------------------------------
						if (st.hasMoreTokens())
						{
							// found communityName
							//---------------------------------------------------------------------------
							communityStringIP[0] = st.nextToken();
						}
					}
				}
			}
		}
		return communityStringIP;
	}

	/**
	* Reads the passed in line and returns the community string or null if not
	* found.
	*
	* @param inputText line to parse
	* @return community string or null
	*/
	private String getCommunityString(String inputText)
	{
		String communityString = null;
		if (inputText.length() > TRAPCOMMUNITY_LEN)
		{
			String possibleTrapString = inputText.substring(0, TRAPCOMMUNITY_LEN);
			if (possibleTrapString.compareToIgnoreCase(TRAPCOMMUNITY) == 0)
			{
				// break up into words
				//---------------------------------------------------------------------------
				StringTokenizer st = new StringTokenizer(inputText.substring(TRAPCOMMUNITY_LEN));
				if (st.hasMoreTokens())
				{
					communityString = st.nextToken();
				}
			}
		}
		return communityString;
	}

	private void writeTrapTargetsToFile(TrapTargetsMap targetsInSectionsMap)
                        throws IOException
	{
		if (targetsInSectionsMap != null && tempFile !=  null)
		{
			// Add beginning comment of our section in the configuration file
			//---------------------------------------------------------
			Iterator keys = targetsInSectionsMap.keySet().iterator();
            if( keys.hasNext() )
            {
                writeLineToFile(START_OF_ZFS_SECTION);

                do
                {
                    String communityName = (String) keys.next();

                    // Keys with a community name are part of a trap community and
                    // need to get written out differently then those with no name
                    //---------------------------------------------------------
                    Set targets = (Set) targetsInSectionsMap.get(communityName);
                    Iterator group = targets.iterator();
                    while( group.hasNext() )
                    {
                        // Construct line with appropriate formatting
                        //---------------------------------------------------------
                        StringBuffer line = new StringBuffer(TRAPSINK + " " +
                                (String) group.next());
                    	if (!communityName.equals(""))
                    	{
                    		line.append(" " + communityName);
                    	}

                        // Write the line to the configuration file.
                        //---------------------------------------------------------
                        writeLineToFile(line.toString());
                    }
                }
                while( keys.hasNext() );

                // Add ending comment of our section in the configuration file
                //---------------------------------------------------------
                writeLineToFile(END_OF_ZFS_SECTION);
            }
		}
	}

	void writeLineToFile(String line) throws IOException
	{
		String text = line + NEW_LINE;
		tempFile.writeBytes(text);
	}


}
