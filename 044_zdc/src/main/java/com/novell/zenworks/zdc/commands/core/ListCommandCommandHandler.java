/*
 * Prints every non-system command known to the Configuration, one per line as a tab, the name, " -
 * " and the handler's display name. Its load does nothing, so the command needs no options.
 */
package com.novell.zenworks.zdc.commands.core;

import com.novell.zenworks.zdc.commands.AbstractZDCCommandHandler;
import com.novell.zenworks.zdc.config.Configuration;
import com.novell.zenworks.zdc.exception.ZDCException;
import com.novell.zenworks.zdc.logger.EventManager;

public class ListCommandCommandHandler extends AbstractZDCCommandHandler
{
	/* (non-Javadoc)
	 * @see com.novell.zenworks.zdc.commands.AbstractZDCCommandHandler#getCommandName()
	 */
	public String getCommandName()
	{
		return "lc";
	}

	/* (non-Javadoc)
	 * @see com.novell.zenworks.zdc.commands.AbstractZDCCommandHandler#getDisplayName()
	 */
	public String getDisplayName()
	{
		return "List Commands";
	}

	/* (non-Javadoc)
	 * @see com.novell.zenworks.zdc.commands.AbstractZDCCommandHandler#load(com.novell.zenworks.zdc.config.Configuration)
	 */
	public void load(Configuration configuration)
	{
		
	}

	/* (non-Javadoc)
	 * @see com.novell.zenworks.zdc.commands.AbstractZDCCommandHandler#processCommand(com.novell.zenworks.zdc.config.Configuration)
	 */
	public boolean processCommand(Configuration conf) throws ZDCException
	{
		EventManager.reportInfo("Available commands are:");
		// Names come from the Configuration's own list rather than from each handler's
		// getCommandName, so a handler appears under the name it was registered with.
		String[] command_names = conf.getCommandNames().toArray(new String[0]);
		for(String c: command_names)
		{
			AbstractZDCCommandHandler ch = conf.getCommandHandler(c);
			// Names with no handler are skipped, as are system commands such as the content-repo
			// import.
			if(ch != null && ! ch.isSystemCommand())
				System.out.println(String.format("\t%s - %s", c, ch.getDisplayName()));
		}		
		// Returning true lets later commands run.
		return true;
	}

	/* (non-Javadoc)
	 * @see com.novell.zenworks.zdc.commands.AbstractZDCCommandHandler#isSystemCommand()
	 */
	public boolean isSystemCommand()
	{
		return false;
	}

	/* (non-Javadoc)
	 * @see com.novell.zenworks.zdc.commands.AbstractZDCCommandHandler#showHelp()
	 */
	public void showHelp()
	{
		
	}
}
