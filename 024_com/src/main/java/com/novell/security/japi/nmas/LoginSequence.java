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
	private int type;
	private String grade = "";
	private Vector methods = new Vector();

	/**
	 * Parses a stored value. A value without ";" is a sequence of that name without methods; a
	 * type that is not a number reads as 0.
	 */
	public LoginSequence(String value)
	{
		String[] fields = value.split(";", -1);
		name = fields[0];
		if (fields.length > 1)
		{
			try
			{
				type = Integer.parseInt(fields[1].trim());
			}
			catch (NumberFormatException e)
			{
				type = 0;
			}
		}
		if (fields.length > 2)
			grade = fields[2];
		for (int i = 3; i < fields.length; i++)
		{
			if (fields[i].length() > 0)
				methods.addElement(fields[i]);
		}
	}

	/**
	 * A new sequence of the given type without methods.
	 */
	public LoginSequence(String name, int type)
	{
		this.name = name;
		this.type = type;
	}

	/**
	 * A new sequence of all the given methods (type 1).
	 */
	public LoginSequence(String name, String[] methodNames)
	{
		this(name, 1);
		addMethods(methodNames);
	}

	public String getName()
	{
		return name;
	}

	public int getType()
	{
		return type;
	}

	public void setType(int type)
	{
		this.type = type;
	}

	public String getGrade()
	{
		return grade;
	}

	/**
	 * A null grade is kept as an empty one.
	 */
	public void setGrade(String grade)
	{
		this.grade = grade == null ? "" : grade;
	}

	public String[] getMethods()
	{
		String[] names = new String[methods.size()];
		methods.copyInto(names);
		return names;
	}

	public int numberOfMethods()
	{
		return methods.size();
	}

	/**
	 * Appends the methods in order; null adds none.
	 */
	public void addMethods(String[] methodNames)
	{
		for (int i = 0; methodNames != null && i < methodNames.length; i++)
			methods.addElement(methodNames[i]);
	}

	public void removeAllMethdos()
	{
		methods.removeAllElements();
	}

	/**
	 * True when one of the sequence's methods has the given name (case as stored).
	 */
	public boolean containsMethod(String methodName)
	{
		return methods.contains(methodName);
	}

	/**
	 * The value stored in "SAS:Login Sequence": "name;type;grade;method;method;".
	 */
	public String formatSequence()
	{
		StringBuffer value = new StringBuffer();
		value.append(name).append(';').append(type).append(';').append(grade).append(';');
		for (int i = 0; i < methods.size(); i++)
			value.append(methods.elementAt(i)).append(';');
		return value.toString();
	}
}
