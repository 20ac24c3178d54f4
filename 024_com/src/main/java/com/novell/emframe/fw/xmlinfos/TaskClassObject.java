package com.novell.emframe.fw.xmlinfos;

import com.novell.rbs.RBSRights;
import com.novell.rbs.RBSUtil;

import org.jdom.Element;

/**
 * A task of an install document: besides the common parts, the class it starts (class-name), the
 * rights its users need (rights-assignment), the roles it goes into (role-assignment) and the rights
 * it gives to other objects (secondary-rights).
 */
public class TaskClassObject extends PluginClassObject
{
	public TaskClassObject(Element element)
	{
		super(element);
	}

	public String getClassPath()
	{
		return text("class-name");
	}

	/** The rights of the task; null when it names none. */
	public RBSRights[] getRights()
	{
		return RBSUtil.getRightsAssignment(m_element.getChildren("rights-assignment"), "");
	}

	public String[] getRoleList()
	{
		return texts("role-assignment");
	}

	public Element getSecondaryRightsElement()
	{
		Element e = m_element.getChild("secondary-rights");
		return e == null ? null : (Element)e.clone();
	}
}
