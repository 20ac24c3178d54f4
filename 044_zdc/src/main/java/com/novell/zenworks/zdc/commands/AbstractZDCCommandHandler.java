package com.novell.zenworks.zdc.commands;

import com.novell.zenworks.zdc.config.Configuration;
import com.novell.zenworks.zdc.exception.ZDCException;

/**
 * An abstract command handler which should be implemented for all other
 * command handlers.
 *
 */
public abstract class AbstractZDCCommandHandler
{
	/**
	 * Gets the short name by which {@code Configuration} would query and find
	 * the handler. Extending commands should straight away return a constant
	 * string and not calculate anything, since these may be called without
	 * any context being set.
	 *
	 * @return the short name by which {@code Configuration} can find the handler
	 */
	public abstract String getCommandName();
	
	/**
	 * Gets the user-friendly, meaningful name of the command. Extending
	 * commands should straight away return a constant string and not
	 * calculate anything, since these may be called without any context
	 * being set.
	 *
	 * @return the user-friendly, meaningful name of the command
	 */
	public abstract String getDisplayName();
	
	/**
	 * Indicates if this command is a "system" command. System commands are
	 * not shown in the list of available commands.
	 *
	 * @return true, if is system command
	 */
	public abstract boolean isSystemCommand();
	
	/**
	 * Loads all the required values from the {@code Configuration} to be
	 * used in processing the command.
	 * 
	 * @param conf the conf
	 * @throws ZDCException 
	 */
	public abstract void load(Configuration conf) throws ZDCException;

	/**
	 * Processes the command. Implementation would query initialized 
	 * {@code Configuration} instance to read command-specific arguments which 
	 * it needs, perform the necessary operation, and display the necessary
	 * messages. In case of failure, throw exception object with relevant 
	 * information. If there's a need to stop the further processing on
	 * successful execution, return false.
	 *
	 * @param conf an instance of {@code Configuration} used by the executor
	 * @return true, if the processing should continue to next commands
	 * @throws ZDCException 
	 */
	public abstract boolean processCommand(Configuration conf) throws ZDCException;
	
	/**
	 * Shows the USAGE details for the help system.
	 */
	public abstract void showHelp();	
}
