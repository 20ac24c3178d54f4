package com.novell.zenworks.datamodel.utils;

/**
 * Definition of one command of a tool's command line: its names, how many positional arguments
 * it takes, its own options and the environment variables that supply values.
 */
public class CommandDefinition extends OptionDefinitionBase {
	private String name;
	private String shortName;
	private int minArgs;
	private int maxArgs;
	private EnvironmentVariableDefinition[] envDefs;

	/**
	 * @param name Name of the command.
	 * @param shortName Short name of the command.
	 * @param minArgs Fewest positional arguments the command takes.
	 * @param maxArgs Most positional arguments the command takes, 0 or less for no limit.
	 * @param optionDefinitions The command's options, or null.
	 * @param envDefs Environment variables that supply options or arguments, or null.
	 */
	public CommandDefinition(String name, String shortName, int minArgs, int maxArgs,
			OptionDefinition[] optionDefinitions, EnvironmentVariableDefinition[] envDefs) {
		super(optionDefinitions);
		this.name = name;
		this.shortName = shortName;
		this.minArgs = minArgs;
		this.maxArgs = maxArgs;
		this.envDefs = envDefs;
	}

	public String getName() {
		return name;
	}

	public String getShortName() {
		return shortName;
	}

	public int getMinArgs() {
		return minArgs;
	}

	public int getMaxArgs() {
		return maxArgs;
	}

	public EnvironmentVariableDefinition[] getEnvDefs() {
		return envDefs;
	}
}
