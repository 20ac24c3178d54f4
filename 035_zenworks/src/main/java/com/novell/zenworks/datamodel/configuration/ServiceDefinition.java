package com.novell.zenworks.datamodel.configuration;

import org.jdom.Element;

/**
 * A service that a plugin configuration declares: a Service element with the service's name and
 * the class that implements it, given as the name and class attributes.
 */
public class ServiceDefinition
{
	private String name;
	private String className;

	public ServiceDefinition(Element element)
	{
		name = element.getAttributeValue("name");
		className = element.getAttributeValue("class");
	}

	public String getName()
	{
		return name;
	}

	public String getClassName()
	{
		return className;
	}
}
