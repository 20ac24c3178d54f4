package com.novell.application.servman.plugins;

import com.novell.application.servman.facilitator.Facilitator;
import com.novell.application.servman.facilitator.Plugin;
import com.novell.application.servman.services.softwarepackage.PackageLogEntry;
import com.novell.application.servman.services.softwarepackage.PackageProcessor;
import com.novell.application.zenworks.services.console.Console;
import com.novell.application.zenworks.services.console.ZenCmdException;
import com.novell.application.zenworks.services.scheduler.schedule.Schedule;
import com.novell.application.zenworks.services.spf.SoftwarePackageFile;
import com.novell.application.zenworks.services.utils.XMLWorker;

import java.io.DataInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;

public class SoftwarePackagePlugin extends XMLWorker implements Plugin
{
	// Commands that can be given to the plugin
	public static int COMMAND_PROCESS_PACKAGE = 47;
	public static int COMMAND_PROCESS_AND_DELETE_PACKAGE = 147;
	public static int COMMAND_ROLLBACK_PACKAGE = 74;
	public static String ROLLBACK_LAST_PACKAGE = "ROLLBACK_LAST_PACKAGE";

	// Reference to the containing Facilitator
	private Facilitator m_theFacilitator = null;

	// Variables for the XML-RPC methods to access packageinfo
	public String htmlStrings;
	public boolean htmlWanted;

	private final String serviceName = "SoftwarePackageXMLRPC";
	private final String xssFile = "SoftwarePackagePluginxss.xml";

	private static final String exportedMethods[] =
	{ "PackageList", "PackageRollback", "PackageProcess" };

	/**
	 * Constructor. Registers the console commands and initializes the XML-RPC
	 * worker with the exported methods.
	 */
	public SoftwarePackagePlugin() throws Exception
	{
		htmlWanted = false;

		Console.AddMethods(this);

		init(exportedMethods, xssFile);
	}

	/**
	 * XML-RPC wrapper for ListPackages
	 * 
	 * @param int
	 *            dissregard
	 * @return XML-formatted package list
	 */
	public String PackageList(int dissregard)
	{
		return ListPackages(true);
	}

	/**
	 * XML-RPC wrapper for DoRollback
	 * 
	 * @param int
	 *            dissregard
	 * @return String with results of the rollback
	 */
	public String PackageRollback( int dissregard )
	{
		htmlWanted = true;
		htmlStrings = new String("Starting rollback...");

		PluginCommand(COMMAND_ROLLBACK_PACKAGE, ROLLBACK_LAST_PACKAGE);

		htmlWanted = false;

		return (htmlStrings);
	}

	/**
	 * XML-RPC wrapper for PluginCommand
	 * 
	 * @param String
	 *            _zpmName : name of the file to be processed
	 * @return String with results of the processing
	 */
	public String PackageProcess(String _zpmName)
	{
		htmlWanted = true;
		htmlStrings = "";

		PluginCommand(COMMAND_PROCESS_PACKAGE, _zpmName);

		htmlWanted = false;
		return (htmlStrings);
	}

	/**
	 * Processes the package file as the process command does; with deleteWhenDone the file is
	 * deleted once it is processed (or found unreadable).
	 * 
	 * @param String
	 *            _zpmName : name of the file to be processed
	 */
	public void processPackage(String _zpmName, boolean deleteWhenDone)
	{
		PluginCommand(deleteWhenDone ? COMMAND_PROCESS_AND_DELETE_PACKAGE : COMMAND_PROCESS_PACKAGE, _zpmName);
	}

	/**
	 * Called by the Facilitator during the Plugin registration. Allows the
	 * Facilitator to register it's reference with this plugin. A good idea it to
	 * keep a reference similar to the one kept so methods can be called on the
	 * Facilitator.
	 * 
	 * @param theFacilitator
	 *            &nbsp;
	 */
	public void SetFacilitator(Facilitator theFacilitator)
	{
		this.m_theFacilitator = theFacilitator;
	};

	/**
	 * Called by the Facilitator during shutdown. Should be used to perform any
	 * cleanup and shutdown actions that are needed. This method is considered
	 * mandatory and must not block for any reason. One method of clean up would
	 * be to release semaphores or locks obtained during registration or normal
	 * processing.
	 */
	public void Shutdown()
	{
		Console.Output("DEBUG -- Software Package Plugin shutdown.", 1);
		try
		{
			this.shutdown();
		} catch (Exception e)
		{
			Console.Output("DEBUG -- Software Package Plugin shutdown FAILED.", 1);
		}
	};

	/*
	 * (non-Javadoc)
	 * @see com.novell.application.servman.facilitator.Plugin#ExecutePlugin()
	 */
	public void ExecutePlugin()
	{
		// empty, currently not used.
		// nothing to execute periodically
	}

	/*
	 * (non-Javadoc)
	 * @see com.novell.application.servman.facilitator.Plugin#PluginCommand(int,
	 * java.lang.String)
	 */
	public Integer PluginCommand(int _cmd, String _data)
	{
		Integer retValue = new Integer(0);

		if (_cmd == COMMAND_PROCESS_PACKAGE
				|| _cmd == COMMAND_PROCESS_AND_DELETE_PACKAGE)
		{
			boolean failed = false;
			// First just perform some light checks to verify that the package will
			// be readable
			try
			{
				SoftwarePackageFile test = new SoftwarePackageFile(_data);
				test.Commit();

				try
				{
					// Create the schedule for the processing task
					Schedule schedTask = Schedule.createSchedule(10);

					String workingDirectory = "";
					workingDirectory = Facilitator.GetProperty("WORKING_PATH");
					workingDirectory = workingDirectory + "ROLLBACK";

					PackageProcessor processor = new PackageProcessor(_data,
							workingDirectory,
							m_theFacilitator);

					if (_cmd == COMMAND_PROCESS_AND_DELETE_PACKAGE)
					{
						processor.delFileWhenDone();
					}

					// If there are any variables set then they will need to be read in
					// and passed to the PackageProcessor.

					byte[] variables = GetVariables(_data);
					if (variables != null)
					{
						processor.SetVariables(variables);
					}

					// We'll set up our package processing task and let it do all of the
					// work from here. This way we don't hold up the server.
					m_theFacilitator.ScheduleItem(schedTask, processor);

				} catch (Exception e)
				{
					reportInvalidPackage(_data);

					failed = true;
				}
			} catch (Exception e)
			{
				reportInvalidPackage(_data);
				failed = true;
			}

			if (failed == true && _cmd == COMMAND_PROCESS_AND_DELETE_PACKAGE)
			{
				// we failed, so delete it
				File fileToDelete = new File(_data);
				fileToDelete.delete();
			}
		} else if (_cmd == COMMAND_ROLLBACK_PACKAGE)
		{
			DoRollback(_data);
		}

		return (retValue);
	}

	/**
	 * Called by ZfS to inform the plugin to process any commands found in the
	 * command line arguments.
	 * 
	 * @param String[]
	 *            argues - Command Line Arguments
	 */
	public Boolean ZenCmd_Package(String[] argues) throws ZenCmdException
	{
		boolean tooMany = false;

		int showHelpFor = 0; // 0 == no help needed, 1 == show help or usage

		final String basicHelp = "You can do the following for the software packages installed on the server:";

		final String badParm = Console.res
				.getString("STR_ERROR_CMD_BAD_PARAMETER"); // Illegal parameter
		final String tooManyParms = Console.res
				.getString("STR_ERROR_CMD_TOO_MANY_PARMS"); // Too many parameters
		final String noCmd = Console.res
				.getString("STR_ERROR_CMD_TOO_FEW_PARMS"); // Too few
		final String noParms = Console.res
				.getString("STR_ERROR_CMD_NO_PARMS");

		final String listUse = "Usage: PACKAGE LIST";
		final String listHelpUse = "Usage: HELP PACKAGE LIST";
		final String rollbackUse = "Usage: PACKAGE ROLLBACK";
		final String rollbackHelpUse = "Usage: HELP PACKAGE ROLLBACK";
		final String processUse = "Usage: PACKAGE PROCESS <full_package_path>";
		final String processHelpUse = "Usage: HELP PACKAGE PROCESS";

		final String listHelp = "Lists the currently installed Server Software Packages.";
		final String processHelp = "Use to manually install a Server Software Package.";
		final String rollbackHelp[] =
		{
		"Rolls back (uninstalls) the most recently installed Server Software Package.",
		"For example, you installed three software packages (P1, P2, & P3) ",
		"on a server. P1 was installed first and P3 was installed last.",
		"If you want to roll back P2, you will need to first roll back P3.",
		"To do so, you would type PACKAGE ROLLBACK at the ZFS console once for P3, ",
		"then again for P2." };

		final String basicUse[] =
		{ "Usage: ", "       PACKAGE LIST", "       PACKAGE PROCESS <full_package_path>",
				"       PACKAGE ROLLBACK" };

		final String helpUse = "Usage: HELP PACKAGE [ LIST | PROCESS | ROLLBACK ]";

		if (argues.length == 0)
		{
			Console.Output(noParms, 1, null);
			for (int i = 0; i < basicUse.length; i++)
				Console.ConsoleOutput(basicUse[i]);

			return new Boolean(true);
		}

		// Dispatch on the sub-command
		if (argues[0].equalsIgnoreCase("help"))
		{
			showHelpFor = 1;
		} else if (argues[0].equalsIgnoreCase("list"))
		{
			if (argues.length == 1)
			{
				ListPackages(false);
			} else
			{
				Console.Output(tooManyParms, 1, null);
				Console.ConsoleOutput(listUse);
			}

			return new Boolean(true);
		} else if (argues[0].equalsIgnoreCase("rollback"))
		{
			if (argues.length == 1)
			{
				Console.ConsoleOutput("Starting rollback...");
				PluginCommand(COMMAND_ROLLBACK_PACKAGE, ROLLBACK_LAST_PACKAGE);
			} else
			{
				Console.Output(tooManyParms, 1, null);
				Console.ConsoleOutput(rollbackUse);
			}

			return new Boolean(true);
		} else if (argues[0].equalsIgnoreCase("process"))
		{
			if (argues.length == 2)
			{
				PluginCommand(COMMAND_PROCESS_PACKAGE, argues[1]);
			} else if (argues.length == 1)
			{
				Console.Output(noCmd, 1, null);
				Console.ConsoleOutput(processUse);
			} else
			{
				Console.Output(tooManyParms, 1, null);
				Console.ConsoleOutput(processUse);
			}

			return new Boolean(true);
		} else
		{
			Console.Output(badParm, 1, null);
			showHelpFor = 1;
		}

		if (showHelpFor != 0)
		{
			// an unknown command only gets the basic usage
			if (!argues[0].equalsIgnoreCase("help"))
			{
				for (int i = 0; i < basicUse.length; i++)
					Console.ConsoleOutput(basicUse[i]);
			} else
			{
				// This part specifies whether we show help generic or detailed help
				// for the command and if it has illegal parms
				if (argues.length > 2)
					Console.Output(tooManyParms, 1, null);

				if (argues.length < 2)
				{
					if (argues.length == 1)
					{
						Console.ConsoleOutput(basicHelp);
						Console.ConsoleOutput(listUse);
						Console.ConsoleOutput("   " + listHelp);
						Console.ConsoleOutput(processUse);
						Console.ConsoleOutput("   " + processHelp);
						Console.ConsoleOutput(rollbackUse);
						for (int i = 0; i < rollbackHelp.length; i++)
							Console.ConsoleOutput("   " + rollbackHelp[i]);
					}
				} else if (argues[1].equalsIgnoreCase("list"))
				{
					if (argues.length == 2)
					{
						Console.ConsoleOutput(listHelp);
						Console.ConsoleOutput(listUse);
					} else
					{
						Console.ConsoleOutput(listHelpUse);
					}

					return new Boolean(true);
				} else if (argues[1].equalsIgnoreCase("process"))
				{
					if (argues.length == 2)
					{
						Console.ConsoleOutput(processHelp);
						Console.ConsoleOutput(processUse);
					} else
					{
						Console.ConsoleOutput(processHelpUse);
					}

					return new Boolean(true);
				} else if (argues[1].equalsIgnoreCase("rollback"))
				{
					if (argues.length == 2)
					{
						for (int i = 0; i < rollbackHelp.length; i++)
							Console.ConsoleOutput(rollbackHelp[i]);
						Console.ConsoleOutput(rollbackUse);
					} else
					{
						Console.ConsoleOutput(rollbackHelpUse);
					}

					return new Boolean(true);
				} else
				{
					Console.Output(badParm, 1, null);
					Console.ConsoleOutput(helpUse);
				}
			}
		}

		return new Boolean(true);
	}

	/**
	 * Rolls back the first package in the log that can be rolled back.
	 * 
	 * @param String
	 *            applyToFile The GUID of the package to roll back, or
	 *            ROLLBACK_LAST_PACKAGE.
	 */
	public void DoRollback(String applyToFile)
	{
		PackageLogEntry[] logEntry;
		PackageLogEntry System = null;

		try
		{
			// Get the log entries which detail all actions taken upon packages.
			logEntry = PackageLogEntry.readEntries();
			if (logEntry == null || logEntry.length == 0)
			{
				if (htmlWanted == true)
				{
					htmlStrings = htmlStrings.concat("<Session>"
							+ "<ErrorMsg>No packages are currently installed.</ErrorMsg>"
							+ "</Session>");
				} else
				{
					Console.ConsoleOutput("No packages are currently installed.");
				}
			} else
			{
				// First we need to detemine if we should rollback at all.
				// We walk the list of packages and find the one with the first, and
				// perhaps only changed flag as TRUE.
				for (int i = 0; i < logEntry.length; i++)
				{
					if (logEntry[i].m_bCanRollback == true)
					{
						System = logEntry[i];
						break;
					}
				}

				if (System == null)
				{
					// if nothing is flagged then there isn't anything to rollback
					if (htmlWanted == true)
					{
						htmlStrings = htmlStrings.concat("<Session>"
								+ "<ErrorMsg>No packages can be rolled back.</ErrorMsg>"
								+ "</Session>");
					} else
					{
						Console.ConsoleOutput("No packages can be rolled back.");
					}
					return;
				} else
				{
					if (System.m_PackageGUID.equalsIgnoreCase(applyToFile) == false
							&& applyToFile.equalsIgnoreCase(ROLLBACK_LAST_PACKAGE) == false)
					{
						// a specific package was requested and it is not the one that
						// can be rolled back next
						if (htmlWanted == true)
						{
							htmlStrings = htmlStrings
									.concat("<Session>"
											+ "<ErrorMsg>WARNING - An attempt was made to rollback a file that cannot currently be rolledback.</ErrorMsg>"
											+ "</Session>");
						} else
						{
							Console
									.Output(
											"WARNING - An attempt was made to rollback a file that cannot currently be rolledback.",
											3);
						}
						return;
					}
				}

				// Now that we have determined that we can rollback yep go ahead and
				// do
				// it
				PluginCommand(COMMAND_PROCESS_PACKAGE, System.m_RollbackFileName);
			}
		} catch (IOException e)
		{
			if (htmlWanted == true)
			{
				htmlStrings = htmlStrings.concat("<Session>"
						+ "<ErrorMsg>Unable to read package log file</ErrorMsg>"
						+ "</Session>");
			} else
			{
				Console.ConsoleOutput("Unable to read package log file");
			}
		}
	}

	/**
	 * Lists the currently installed Server Software Packages.
	 * 
	 * bAsXML indicates that XML tags should be applied. If false, then the plain
	 * text package list is written to the console.
	 * 
	 * @param boolean
	 *            bAsXML indicates if the list should be generated as XML.
	 * 
	 */
	public String ListPackages(boolean bAsXML)
	{
		PackageLogEntry[] logEntry = null;
		String xmlBuilder = new String();

		if (bAsXML == true)
			xmlBuilder = "<PackageList>";
		else
			Console
					.ConsoleOutput("\r\nCurrently Installed Packages -- '*' indicates next rollback -----");

		try
		{
			// Get the log entries which detail all actions taken upon packages.
			logEntry = PackageLogEntry.readEntries();
		} catch (IOException e)
		{
			if (bAsXML == true)
				xmlBuilder = xmlBuilder
						.concat("\r\n<ErrorMsg>Unable to read package log file</ErrorMsg>");
			else
				Console.ConsoleOutput("Unable to read package log file");
		} catch (Exception e2)
		{
			logEntry = null;
		}

		if (logEntry == null || logEntry.length == 0)
		{
			if (bAsXML == true)
				xmlBuilder = xmlBuilder
						.concat("\r\n<ErrorMsg>No record of packages found.</ErrorMsg>");
			else
				Console.ConsoleOutput("No record of packages found.");
		} else
		{
			for (int i = 0; i < logEntry.length; i++)
			{
				PackageLogEntry packageInfo = logEntry[i];

				String status = "UNKNOWN      ";

				if (packageInfo.m_iState == 0)
					status = "SUCCESSFUL   ";
				else if (packageInfo.m_iState == 2)
					status = "RB FAILURE   ";
				else if (packageInfo.m_iState == 1)
					status = "FAILED       ";
				else if (packageInfo.m_iState == 3)
					status = "PROCESSING   ";
				else if (packageInfo.m_iState == 4)
					status = "ROLLING BACK ";

				if (packageInfo.m_bCanRollback == false)
				{
					if (bAsXML == true)
					{
						xmlBuilder = xmlBuilder + "<Package><Name>"
								+ packageInfo.m_PackageName + "</Name><Status>" + status
								+ "</Status><InstallDate>"
								+ packageInfo.m_InstalledDate
								+ "</InstallDate><RollBack>false</RollBack></Package>";
					} else
					{
						Console.ConsoleOutput("  " + status + packageInfo.m_InstalledDate
								+ " " + packageInfo.m_PackageName);
					}
				}
				// This entry can be rolled back, so it is marked
				else
				{
					if (bAsXML == true)
					{
						xmlBuilder = xmlBuilder + "<Package><Name>"
								+ packageInfo.m_PackageName + "</Name><Status>" + status
								+ "</Status><InstallDate>"
								+ packageInfo.m_InstalledDate
								+ "</InstallDate><RollBack>true</RollBack></Package>";
					} else
					{
						Console.ConsoleOutput("* " + status + packageInfo.m_InstalledDate
								+ " " + packageInfo.m_PackageName);
					}

				}

			}// end for each found package
		}

		xmlBuilder = xmlBuilder + "</PackageList>";

		return xmlBuilder;
	}

	/**
	 * Called by the PluginCommand to retrieve the variables in a ZfS Software
	 * Package. Return value: byte[] - The variable data
	 * 
	 */
	public byte[] GetVariables(String packName)
	{
		// first we need to get the path where the zpm is
		File pack = new File(packName);
		String varpack = pack.getParent() + File.separator + "variables.var";
		pack = null;
		File var = new File(varpack);
		if (var.exists() == true)
		{
			try
			{
				byte[] buffer = new byte[(int) var.length()];
				FileInputStream stream = new FileInputStream(var);
				DataInputStream dStream = new DataInputStream(stream);
				dStream.read(buffer);
				dStream.close();
				stream.close();
				return buffer;
			} catch (Exception e)
			{
				// An error occured so just fall through and return null.
			}
		}
		return null;

	}

	protected String getServiceName()
	{
		return serviceName;
	}

	private void reportInvalidPackage(String _data)
	{
		if (htmlWanted == true)
		{
			htmlStrings = htmlStrings.concat("<Session>"
					+ "<ErrorMsg>Invalid software package: " + _data
					+ "</ErrorMsg>" + "</Session>");
		} else
		{
			Console.Output("Invalid software package: " + _data, 1);
		}
	}
}
