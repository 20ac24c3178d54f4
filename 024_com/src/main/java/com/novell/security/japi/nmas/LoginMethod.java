package com.novell.security.japi.nmas;

/**
 * A login method of a login policy as the policy page lists it: its name, its advisory grade
 * ("SAS:Advisory Method Grade", e.g. "Password", "Token & Password") and whether it is a login
 * method (type 1) or a post-login method (type 2).
 */
public class LoginMethod
{
	private final String name;
	private final String grade;
	private final int type;

	public LoginMethod(String name, String grade, int type)
	{
		this.name = name;
		this.grade = grade;
		this.type = type;
	}

	public String getName()
	{
		return name;
	}

	public String getGrade()
	{
		return grade;
	}
}
