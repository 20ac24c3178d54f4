package com.novell.zenworks.datamodel.configuration.parser;

/**
 * A method parameter as declared in an interface source file: its type text and its name.
 */
public class ParameterDefinition {

	private String type;
	private String name;

	public ParameterDefinition(String type, String name) {
		this.type = type;
		this.name = name;
	}

	public String getType() {
		return type;
	}

	public String getName() {
		return name;
	}
}
