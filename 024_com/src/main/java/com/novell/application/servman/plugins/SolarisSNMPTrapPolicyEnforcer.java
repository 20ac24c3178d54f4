package com.novell.application.servman.plugins;

import com.novell.application.servman.services.nativemodule.Services;
import com.novell.application.servman.services.nativemodule.ServicesException;
import com.novell.application.zenworks.services.console.Console;

import java.io.File;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Set;
import java.util.StringTokenizer;

public class SolarisSNMPTrapPolicyEnforcer extends SNMPTrapPolicyEnforcer
{

	/** The Solaris directory containing the MIB II configuration files */
	private static final String CONFIGURATION_DIR = "/etc/snmp/conf";
	/** The extension of the MIB II configuration file (sans the period) */
	private static final String MIBII_CONF_FILE_EXT = "conf";
	/** The root of the MIB II configuration file */
	private static final String MIBII_CONF_FILE_ROOT = "snmpd";
	/**
	 * The name of the executable that runs when the Solaris SNMP agent is started
	 */
	private static final String SMPD_NAME = "snmpdx";

	/** The platform specific new line separator */
	private static final String NEW_LINE = System.getProperty("line.separator");

	/** The text that is used to mark a comment line */
	private static final String START_OF_COMMENT = "#";
	/** The comment we used to mark where ZfS-added trap targets began */
	private static final String START_OF_ZFS_SECTION = START_OF_COMMENT
			+ "ZENworks for Servers added these trap targets:";

	/**
	 * The keyword at the beginning of the line that tells Solaris where to send
	 * traps
	 */
	private static final String TRAPSINK = "trap";
	/** The length of the TRAPSINK keyword */
	private static final int TRAPSINK_LEN = TRAPSINK.length();

	/** The maximum number of MIB II trap targets written to the trap line (5) */
	private static final int MAX_MIBII_TRAP_TARGETS = 5;

	/** Contains the trap targets curently configured for the Zenworks for Servers */
	private TrapTargetsMap ZfSTrapTargets;

	/**
	 * Contains the trap targets that will be written to the SNMP configuration
	 * file. Note: all trap targets are combined into one collection under the
	 * empty community and written to a single trap line.
	 */
	private TrapTargetsMap trapTargetsToWrite;

	/** A descriptive comment about the trap sink line */
	private String trapComment;

	/** Instantiated in the SNMPAgentInstalled() method */
	private File configurationDir;
	private File configurationFileReference;
	private RandomAccessFile configurationFile = null;
	private RandomAccessFile tempFile = null;

	/**
	 * Constructor
	 */
	SolarisSNMPTrapPolicyEnforcer()
	{
		super();
		this.IMPLEMENTED_OS = "SunOS";
		assignPolicyClass();
	}

	/**
	 * The SNMP Agent is installed if the snmpdx process is running, or if the
	 * snmpd configuration file exists and contains the keyword
	 * START_OF_ZFS_SECTION.
	 */
	boolean SNMPAgentInstalled()
	{
		boolean result = false;

		configurationDir = new File(CONFIGURATION_DIR);
		configurationFileReference = new File(configurationDir, MIBII_CONF_FILE_ROOT
				+ '.' + MIBII_CONF_FILE_EXT);

		// first test to see if the snmpdx process is active
		try
		{
			Services.GetProcessID(SMPD_NAME);
			// returns without exception if agent is active
			result = true;
		} catch (ServicesException e)
		{}

		// if the process isnt' active, try to see if we have been installed
		if (!result && configurationFileReference.exists())
		{
			try
			{
				// open the config file and look for key string
				configurationFile = new RandomAccessFile(configurationFileReference,
						"r");

				for (String line = configurationFile.readLine(); (line != null); line = configurationFile
						.readLine())
				{
					// If the configuration file contains the START_OF_ZFS_SECTION
					// then the SNMP agent is installed. done deal.
					if (line.startsWith(START_OF_ZFS_SECTION))
					{
						result = true;
						break;
					}
				}

			}// end try
			catch (IOException ioe)
			{
				// don't need no stinking error handling. Not our problem
			} finally
			{
				if (configurationFile != null)
				{
					try
					{
						configurationFile.close();
					} catch (IOException ioe)
					{
						// don't need no error handling
					}
					configurationFile = null;
				}
			}// end finally
		} // end if process not running
		return result;
	}// end SNMPAgentInstalled

	/**
	 * Nothing to do on Solaris.
	 */
	void removeDeletedTrapTargets() throws Exception
	{}

	/**
	 * Check the configuration file for the comment that marks the beginning of
	 * ZfS added trap targets. If present, don't add the target again; simply
	 * leave it there.
	 */
	void addNewTrapTargets() throws Exception
	{
		TrapTargetsMap MIBIITrapSinkTargets = new TrapTargetsMap();
		ZfSTrapTargets = new TrapTargetsMap();

		// first we look at the existing MIB II trap targets to see what is there
		try
		{
			// open the config file and look for trap targets
			if (configurationFileReference.exists())
			{
				configurationFile = new RandomAccessFile(configurationFileReference,
						"r");

				// parse each (non-empty) line to find the MIB II trap targets
				for (String line = configurationFile.readLine(); (line != null); line = configurationFile
						.readLine())
				{
					TrapTargetsMap temp = getMIBIITrapTargets(line);
					if (temp == null)
					{
						temp = getPreviousZfSTrapTargets(line);
						if (temp != null)
						{
							ZfSTrapTargets = temp;
						}
					}
					else
					{
						MIBIITrapSinkTargets.add((Set) temp.get(""));
					}
				}// end for each line
			}// end if file exists

			// build trapTargetsToWrite to reflect the trap targets currently
			// applicable for the managed server.
			// First, copy all the entries into it from our trapSinkTargets so we can
			// have a base from which to work.
			trapTargetsToWrite = (TrapTargetsMap) MIBIITrapSinkTargets.clone();

			// Then, we have to remove from the trapTargetsToWrite set those targets
			// we previously added for ZfS. Those to add back are a superset of those
			// to be removed and then added. We will further modify ZfSTrapTargets
			// that contains what was there before so that it will contain the
			// difference between the two.

			// Remove the targets previously added for ZfS; all targets are kept
			// under the empty community
			trapTargetsToWrite.removeAll(ZfSTrapTargets);

			// This set will contain what the trap targets should be now that the
			// policy has been enforced
			TrapTargetsMap trapTargetsToAdd = new TrapTargetsMap();
			trapTargetsToAdd.add(new HashSet(getTrapTargetsToAdd()));

			// determine which targets to delete and which to add back
			TrapTargetsMap targetsToRemove = (TrapTargetsMap) ZfSTrapTargets.clone();
			// a union set of those that should be put back and those that should be
			// removed
			targetsToRemove.removeAll(trapTargetsToAdd);
			ZfSTrapTargets.removeAll(targetsToRemove);

			// grab our ZfS targets back I will be combining ZfS and trapsink/targets
			// to
			// update the config file with
			trapTargetsToWrite.add((Set) ZfSTrapTargets.get(""));

			// make a map of the targets we want to add then add as many as needed to
			// get to the max of 5, but no more. Note: we will be altering
			// ZfSTrapTargets to include everything currently in
			// trapTargetsToWrite so that it can accurately record what it added
			// later. If there were already 5 trap targets then we won't be adding
			// any of our own!
			trapTargetsToAdd.removeAll(trapTargetsToWrite);

			// there are some to add, better see how many we can add
			if (!trapTargetsToAdd.isEmpty())
			{
				// first get a list of what is already written out for Solaris

				// Get just the entries for the empty community
				Set MIBIITrapsAI = (Set) trapTargetsToWrite.get("");
				if (MIBIITrapsAI == null)
				{
					MIBIITrapsAI = new HashSet();
					trapTargetsToWrite.put("", MIBIITrapsAI);

				}// end if empty
				Set trapsToAddAI = (Set) trapTargetsToAdd.get("");

				// need to limit ourselves to no more than 5
				while (MIBIITrapsAI.size() < MAX_MIBII_TRAP_TARGETS)
				{
					Iterator iterator = trapsToAddAI.iterator();
					if (iterator.hasNext())
					{
						String aTrap = (String) iterator.next();
						MIBIITrapsAI.add(aTrap);
						ZfSTrapTargets.add("", aTrap);
						// remove it from the one we go through so we don't
						// run a dead loop waiting for something to get added
						// to it
						trapsToAddAI.remove(aTrap);
					}
					else
					{
						break;
					}
				}
			}

			// only write if there was a change
			if (!trapTargetsToWrite.equals(MIBIITrapSinkTargets))
			{
				createNewConfigurationFile();
			}
		} finally
		{
			if (configurationFile != null)
			{
				configurationFile.close();
				configurationFile = null;
			}// end if not null
		}// end finally
	}// end addNewTrapTargets

	/**
	 * Restart the Solaris SNMP agent
	 */
	void restartSNMPAgent() throws Exception
	{
		try
		{
			// stop the agent
			Console.Output("Stopping Solaris SNMP...", 6);
			Services
					.SystemCommand("/etc/init.d/init.snmpdx stop");

			// wait a second
			try
			{
				Thread.sleep(1000);
			} catch (IllegalThreadStateException itse)
			{
				// don't need no stinking error handling. not our problem.
			}

			// start the agent
			Console
					.Output("Starting Solaris SNMP...", 6);
			Services.SystemCommand("/etc/init.d/init.snmpdx start");
		}  catch (ServicesException se)
		{
			// don't need no stinking error handling
		}
	}

	/**
	 * Create a new configuration file from the original with the trap sink
	 * targets replaced
	 * 
	 * @throws IOException
	 */
	private void createNewConfigurationFile() throws IOException
	{
		// the configuration directory may not have been created yet...
		if (!configurationDir.exists())
		{
			configurationDir.mkdirs();
		}// end if not exists

		File newConfigurationFileReference = File.createTempFile(MIBII_CONF_FILE_ROOT,
				null, configurationDir);
		try
		{
			tempFile = new RandomAccessFile(newConfigurationFileReference, "rw");

			// is there an existing configuration file to copy?
			if (configurationFile == null)
			{
				// nope, just write the trap targets
				writeTrapTargetsToFile();
				tempFile.close();
				tempFile = null;
			} else
			{
				boolean trapTargetsWritten = false;

				// we copy the old file and add our stuff in
				configurationFile.seek(0);
				for (String line = configurationFile.readLine(); (line != null); line = configurationFile
						.readLine())
				{
					// have we found the starter comment?
					if (line.startsWith(START_OF_ZFS_SECTION))
					{
						// yep, skip it
						continue;
					}// end if match

					// is there an existing trap sink?
					else if (getMIBIITrapTargets(line) != null)
					{
						// yes so write out the new trap sink once and flip the flag
						if (!trapTargetsWritten)
						{
							writeTrapTargetsToFile();
							trapTargetsWritten = true;
						}
					}// end if MIBII trap sink found
					else
					{
						writeLineToFile(line);
					}
				}// end for line

				// did we write out new trap targets?
				if (!trapTargetsWritten)
				{
					// no so create them
					writeTrapTargetsToFile();
				}// end if trap targets not written

				// close both files, remove the old one, rename the new one as the
				// old one
				configurationFile.close();
				configurationFile = null;
				tempFile.close();
				tempFile = null;
				configurationFileReference.delete();
			}// end if not appending to end of file

			// rename it all
			newConfigurationFileReference.renameTo(configurationFileReference);
			trapTargetsChanged = true;
		} finally
		{
			// ensure that the temporary file is closed and removed on failure
			if (tempFile != null)
			{
				tempFile.close();
				tempFile = null;
				newConfigurationFileReference.delete();
			}// end if
		}// end finally
	}// end createNewConfigurationFile

	/**
	 * Return a map of trap targets that are defined in a line containing MIB II
	 * trap sink targets
	 * 
	 * @param line
	 *            the line to be analyzed
	 * @return TrapTargetsMap
	 */
	private TrapTargetsMap getMIBIITrapTargets(String line)
	{
		// this returns a map of comunities to lists of targets for those
		// communities
		TrapTargetsMap targets = null;

		if ((line != null) && (line.length() >= TRAPSINK_LEN)
				&& (line.substring(0, TRAPSINK_LEN).compareToIgnoreCase(TRAPSINK) == 0)
				&& ((line.length() == TRAPSINK_LEN) || Character.isWhitespace(line
						.charAt(TRAPSINK_LEN))))
		{
			int commentStart = line.indexOf(START_OF_COMMENT);
			targets = new TrapTargetsMap();

			// find comment start (there usually is not one, but handle it anyway)
			if (commentStart != -1)
			{
				trapComment = line.substring(commentStart);
			}// end if comment
			else
			{
				// else let end of string be the commentStart so we don't write one
				// out
				commentStart = line.length();
			}// end if no comment

			// tokenize the stuff between the keyword and comment
			StringTokenizer tokenizer = new StringTokenizer(line.substring(TRAPSINK_LEN,
					commentStart).trim());

			// collect the trap targets
			while (tokenizer.hasMoreTokens())
			{
				// add all of the targets to the empty community set since we will be
				// doing that with the ones we add anyway and thus make the
				// enforcement process much easier
				targets.add("", tokenizer.nextToken());
			}// end while there are more targets
		}// end if line starts with “trap”

		return targets;

	}// end getTrapTargets

	/**
	 * Return a map of trap targets that are defined in a line containing the
	 * previously added ZfS trap targets
	 * 
	 * @param line
	 *            the line to be analyzed
	 * @return TrapTargetsMap
	 */
	private TrapTargetsMap getPreviousZfSTrapTargets(String line)
	{
		// this returns a map of comunities to lists of targets for those
		// communities
		TrapTargetsMap targets = null;

		if ((line != null) && (line.startsWith(START_OF_ZFS_SECTION)))
		{
			// tokenize the stuff between the keyword and comment. Here we are making
			// a big assumption that the targets are separated by spaces with no
			// other
			// spaces included. If this is false, then this will fail
			StringTokenizer tokenizer = new StringTokenizer(line.substring(
					START_OF_ZFS_SECTION.length()).trim());

			targets = new TrapTargetsMap();
			// collect the trap targets
			while (tokenizer.hasMoreTokens())
			{
				// add all of the targets to the empty community set since we will be
				// doing that with the ones we add anyway and thus make the
				// enforcement process much easier
				targets.add("", tokenizer.nextToken());
			}// end while there are more targets
		}// end if line starts with the ZfS section comment

		return targets;

	}// end getPreviousZfSTrapTargets

	/**
	 * Writes the ZfS section comment and the trap line to the temporary file
	 * 
	 * @throws IOException
	 */
	private void writeTrapTargetsToFile() throws IOException
	{
		// don't write empty targets
		if ((trapTargetsToWrite != null) && (!trapTargetsToWrite.isEmpty())
				&& (tempFile != null))
		{
			// first write comment to signal that all of the upcoming trap targets
			// were added by zfs
			if ((ZfSTrapTargets != null) && !ZfSTrapTargets.isEmpty())
			{
				writeLineToFile(START_OF_ZFS_SECTION
						+ getTrapTargetsToWrite(ZfSTrapTargets));
			}

			// write the trap sink line
			// Note: all trap targets are in the empty community so that they
			// will be covered.
			StringBuffer trapTargetLine = new StringBuffer(TRAPSINK
					+ getTrapTargetsToWrite(trapTargetsToWrite));

			// write any comment if there was one
			if (trapComment != null)
			{
				trapTargetLine.append(' ').append(trapComment);
			}

			writeLineToFile(trapTargetLine.toString());
		}// end if map of targets to write was not empty
	}// end writeTrapTargetsToFile

	/**
	 * Return a string representation of the trap targets for the empty community
	 * which can be written to the file
	 * 
	 * @param trapTargets
	 *            the target list from which to extract the targets
	 * @return String
	 */
	String getTrapTargetsToWrite(TrapTargetsMap trapTargets)
	{
		StringBuffer targetsToWrite = new StringBuffer("");
		if (trapTargets != null)
		{
			Set targets = (Set) trapTargets.get("");
			if (targets != null)
			{
				for (Iterator iter = targets.iterator(); iter.hasNext();)
				{
					targetsToWrite.append(' ').append(iter.next());
				}// end for each target
			}// end if there are targets for the given community
		}// end if target
		return targetsToWrite.toString();
	}// end getTargetsToWrite

	/**
	 * Writes the given string to the already opened file
	 * 
	 * @param line
	 *            the line to be written
	 * @throws IOException
	 */
	private void writeLineToFile(String line) throws IOException
	{
		String outputText = line + NEW_LINE;
		tempFile.writeBytes(outputText);
	}
}
