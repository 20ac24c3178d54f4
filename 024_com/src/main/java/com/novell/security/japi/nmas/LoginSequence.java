package com.novell.security.japi.nmas;

import java.util.Vector;

/**
 * One login sequence of a login policy, as a value of "SAS:Login Sequence" holds it: the
 * sequence name first, then its type (1 all methods, 2 any method), its grade and the names of
 * its methods in order, each field ending with ";" ("Name;1;grade;Method A;Method B;").
 */
public class LoginSequence
{
	private String name = "";
	private Vector methods = new Vector();

	/**
	 * Parses a stored value. A value without ";" is a sequence of that name without methods.
	 */
	public LoginSequence(String value)
	{
		String[] fields = value.split(";", -1);
		name = fields[0];
		for (int i = 3; i < fields.length; i++)
		{
			if (fields[i].length() > 0)
				methods.addElement(fields[i]);
		}
	}

	public String getName()
	{
		return name;
	}

	public String[] getMethods()
	{
		String[] names = new String[methods.size()];
		methods.copyInto(names);
		return names;
	}

	/**
	 * True when one of the sequence's methods has the given name (case as stored).
	 */
	public boolean containsMethod(String methodName)
	{
		return methods.contains(methodName);
	}
}
