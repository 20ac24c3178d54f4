/*
 * Stand-in for the console host's object creator API (com.novell.admin.snapins.creator):
 * what an object creation is about: the shell, the container (parent) and its class
 * definition, the namespace, and the class of the new object.
 */
package com.novell.admin.snapins.creator;

import javax.swing.JFrame;

import com.novell.admin.common.exceptions.SPIException;
import com.novell.admin.common.exceptions.SimpleSPIException;
import com.novell.admin.ns.AdminNamespace;
import com.novell.admin.ns.ClassDefinition;
import com.novell.application.console.snapin.ObjectEntry;
import com.novell.application.console.snapin.Shell;

public class CreatorInfo
{
	private final Shell shell;
	private final ObjectEntry parentOE;
	private final String className;
	private final AdminNamespace namespace;
	private final ClassDefinition parentClassDef;

	/**
	 * Reads the parent's class definition; throws when the namespace cannot give it.
	 */
	public CreatorInfo(Shell shell, ObjectEntry parentOE, String className) throws SPIException
	{
		this.shell = shell;
		this.parentOE = parentOE;
		this.className = className;
		namespace = (AdminNamespace) parentOE.getObjectType().getNamespace();
		try
		{
			parentClassDef = namespace.getClassDefinition(parentOE, parentOE.getObjectType().getName());
		}
		catch (RuntimeException e)
		{
			throw e;
		}
		catch (Exception e)
		{
			if (e instanceof SPIException)
				throw (SPIException) e;
			throw new SimpleSPIException("CLASS_DEFINITION").newException(e);
		}
	}

	public Shell getShell()
	{
		return shell;
	}

	public JFrame getFrame()
	{
		return shell.getShellFrame();
	}

	public ObjectEntry getParentOE()
	{
		return parentOE;
	}

	public ClassDefinition getParentClassDef()
	{
		return parentClassDef;
	}

	public AdminNamespace getNamespace()
	{
		return namespace;
	}

	public String getClassName()
	{
		return className;
	}
}
