package com.novell.zenworks.datamodel.utils;

import java.util.HashMap;
import java.util.Map;

/**
 * This class stores the options for a basic command line utility. It checks the
 * options with the definition provided.
 * 
 *
 */
public class CommandLineOptions extends OptionBase {
	private Command command;

	/**
	 * @param definition
	 * @param args
	 * @throws CommandLineException
	 */
	public CommandLineOptions(CommandLineDefinition definition, String[] args)
			throws CommandLineException {
		int curr = 0;
		Map<String, Option> list = new HashMap<String, Option>();
		boolean commandFound = false;
		// Only tokens before the first bare token are global options. That token starts the
		// command, which takes all remaining args.
		while (curr < args.length && commandFound==false) {
			if (args[curr].startsWith("-D")){
				String property = args[curr].substring(2);
				// Limit 2 keeps later '=' in the value: -Da=b=c sets a to "b=c". -Da alone is
				// rejected.
				String[] vals = property.split("=", 2);
				if (vals.length!=2){
					throw new CommandLineException("Expected -D[property]=[value]: " + args[curr]);
				}
				System.setProperty(vals[0], vals[1]);
				curr ++;
			} else if (args[curr].startsWith("-")) {
				Option o = new Option();
				curr += o.initialize(definition, args, curr);
				// Check for existing option. 
				Option prev = list.get(o.getName());
				if (prev==null){
					list.put(o.getName(), o);
				}
				else{
					prev.mergeWith(o);
				}
			} else {
				// Assigned before the command is built, since Command may add global options from
				// environment variables through addOption. With no command, command stays null.
				options = list.values().toArray(new Option[list.size()]);
				commandFound = true;
				// The command starts here.
				command = new Command(this, definition, args, curr);
			}
		}
	}
	
	/**
	 * Get the command.
	 * @return Command.
	 */
	public Command getCommand(){
		return command;
	}

}
