package com.novell.zenworks.datamodel.utils;

import com.novell.zenworks.datamodel.configuration.ArrayUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Command line command option.
 * 
 *
 */
public class Command extends OptionBase {
	/**
	 * Short name of the command.
	 */
	public String shortName;
	/**
	 * Name of the command.
	 */
	public String name;
	/**
	 * Arguments provided.
	 */
	public String[] args;

	/**
	 * @param clOptions
	 * @param definition
	 * @param args
	 * @param curr
	 * @throws CommandLineException
	 */
	public Command(CommandLineOptions clOptions, CommandLineDefinition definition,
			String[] args, int curr) throws CommandLineException {
		// args[curr] must match a command's full or short name; anything else fails here.
		CommandDefinition def = definition.getCommandDefinition(args[curr]);
		if (def==null){
			throw new CommandLineException("Unknown command: " +args[curr]);
		}
		name = def.getName();
		shortName = def.getShortName();
		curr++;
		// Get the direct options if there are any
		Map<String, Option> optionList = new HashMap<String, Option>();
		List<String> argList = new ArrayList<String>();
		while (curr < args.length) {
			// After the command name, every token starting with "-" is an option of this command
			// and the rest are positional, in any order.
			if (args[curr].startsWith("-")) {
				Option o = new Option();
				// initialize returns how many args the option used, so curr skips over its values.
				curr += o.initialize(def, args, curr);
				// Check for existing option. 
				Option prev = optionList.get(o.getName());
				// A repeated option is merged into its first occurrence rather than replacing it.
				if (prev==null){
					optionList.put(o.getName(), o);
				}
				else{
					prev.mergeWith(o);
				}
			} else {
				// Add to argument list
				argList.add(args[curr]);
				curr++;
			}
		}
		// Add values from environment variables
 		EnvironmentVariableDefinition[] envDefs = def.getEnvDefs();
		if (envDefs!=null){
			for (EnvironmentVariableDefinition envDef: envDefs){
				// Environment variables that are not set are skipped.
				String value = System.getenv(envDef.getVariableName());
				if (value!=null){
					if (envDef.getOptionName()!=null){
						OptionDefinition optionDef = def.getOptionDefinitionByName(envDef.getOptionName());
						if (optionDef!=null){
							Option o = new Option(optionDef);
							o.setName(optionDef.getName());
							o.setShortName(optionDef.getShortName());
							o.setValue(value);
							// An environment value replaces a command-line option of the same name
							// without merging.
							optionList.put(o.getName(), o);
						}
						else{
							// Check if global.
							optionDef = definition.getOptionDefinitionByName(envDef.getOptionName());
							// If the command has no such option, the global definition is tried
							// and the option goes to the top-level options.
							if (optionDef!=null){
								Option o = new Option(optionDef);
								o.setName(optionDef.getName());
								o.setShortName(optionDef.getShortName());
								o.setValue(value);
								clOptions.addOption(o);
							}
						}
					}
					else{
            // Without an option name the value becomes a positional argument at getArgPos, or is
            // appended when the list is shorter, e.g. [a] with pos 3 gives [a, value].
            int pos = envDef.getArgPos();
            if (pos>=argList.size()){
              argList.add(value);
            }
            else{
              argList.add(pos, value);
            }
					}
				}
			}
		}
		
		this.options = optionList.values().toArray(new Option[optionList.size()]);
		this.args = argList.toArray(new String[argList.size()]);
		// Checked after environment values are added, so those count too. A maximum of 0 or less
		// means no upper limit.
		if (this.args.length<def.getMinArgs()){
			throw new CommandLineException("Not enough arguments supplied to the command: " + this.args.length);
		}
		if (def.getMaxArgs()>0 && this.args.length>def.getMaxArgs()){
			throw new CommandLineException("Too many of arguments supplied to the command: " + this.args.length);
		}
	}
	
	/**
	 * Get the short name.
	 * @return Short name
	 */
	public String getShortName(){
		return shortName;
	}
	/**
	 * Get the name.
	 * @return Name of the command.
	 */
	public String getName(){
		return name;
	}
	
	/**
	 * Get the arguments
	 * @return Arguments
	 */
	public String[] getArgs(){
		return args;
	}
	
	/**
	 * @param password
	 */
	public void addArg(String password) {
		// The constructor's minimum and maximum argument checks are not applied here.
		args = (String[]) ArrayUtil.addToArray(args, password, false);
	}
}
