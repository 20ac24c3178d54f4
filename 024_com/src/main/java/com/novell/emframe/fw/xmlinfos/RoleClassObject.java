package com.novell.emframe.fw.xmlinfos;

import org.jdom.Element;

/**
 * A role of an install document (id, version, description, parameters).
 */
public class RoleClassObject extends PluginClassObject
{
	public RoleClassObject(Element element)
	{
		super(element);
	}
}
