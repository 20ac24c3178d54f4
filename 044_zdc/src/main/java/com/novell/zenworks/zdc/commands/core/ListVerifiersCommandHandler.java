/*
 * Prints the verifier names held by the Configuration, one per line after a tab. A name of the
 * form "name:id" is shown as "name <id>". No options are read, so load is empty.
 */
package com.novell.zenworks.zdc.commands.core;

import com.novell.zenworks.zdc.commands.AbstractZDCCommandHandler;
import com.novell.zenworks.zdc.config.Configuration;
import com.novell.zenworks.zdc.logger.EventManager;

/**
 * The List Verifiers command. It just displays the available verifiers.
 * 
 */
public class ListVerifiersCommandHandler extends AbstractZDCCommandHandler
{
	/* (non-Javadoc)
	 * @see com.novell.zenworks.zdc.commands.AbstractZDCCommandHandler#getCommandName()
	 */
	public String getCommandName()
	{
		return "lv";
	}

	/* (non-Javadoc)
	 * @see com.novell.zenworks.zdc.commands.AbstractZDCCommandHandler#getDisplayName()
	 */
	public String getDisplayName()
	{
		return "List Verifiers";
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
	public boolean processCommand(Configuration conf)
	{
		EventManager.reportInfo("Available verifers are:");
		String[] verifer_names = conf.getVerifiersNames().toArray(new String[0]);
		for(String v: verifer_names)
		{
			// The name is split only at the first colon: "disk:42" prints "disk <42>", "a:b:c"
			// prints "a <b:c>", and a name without a colon prints unchanged.
			String[] name_id = v.split(":", 2);
			if(name_id.length == 2)
				v = (name_id[0] + " <" + name_id[1] + ">");
			
			System.out.println("\t" + v);
		}
		// Returning true lets later commands run.
		return true;
	}

	/* (non-Javadoc)
	 * @see com.novell.zenworks.zdc.commands.AbstractZDCCommandHandler#showHelp()
	 */
	public void showHelp()
	{
	}

	/* (non-Javadoc)
	 * @see com.novell.zenworks.zdc.commands.AbstractZDCCommandHandler#isSystemCommand()
	 */
	public boolean isSystemCommand()
	{
		return false;
	}
}
