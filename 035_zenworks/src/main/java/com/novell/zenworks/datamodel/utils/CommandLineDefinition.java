package com.novell.zenworks.datamodel.utils;

/**
 * Command line definition.
 * 
 *
 */
public class CommandLineDefinition extends OptionDefinitionBase {
	private CommandDefinition[] commandDefinitions;

	/**
	 * Constructor 
	 * @param optionDefinitions
	 * @param commandDefinitions
	 */
	public CommandLineDefinition(OptionDefinition[] optionDefinitions,
			CommandDefinition[] commandDefinitions) {
		super(optionDefinitions);
		this.commandDefinitions = commandDefinitions;
	}
	/**
	 * Get command definition
	 * @param name
	 * @return Command definition
	 */
	public CommandDefinition getCommandDefinition(String name){
		// The first definition whose full or short name matches wins. name and commandDefinitions
		// must not be null.
		for (CommandDefinition def: commandDefinitions){
			if (name.equals(def.getName()) || name.equals(def.getShortName())){
				return def;
			}
		}
		return null;
	}

}
