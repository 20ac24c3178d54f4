package com.novell.application.zenworks.ted.agents.rpm;

/**
 * One package of the RPM agent's list: its path (on the distributor, or on an FTP site), the
 * parameters given to rpm and, for a package fetched by FTP, the site, login name and password.
 */
class RPMTableNode
{
	private String name;
	private String parameters;
	private String serverName;
	private String loginName;
	private String password;

	RPMTableNode(String name, String parameters, String serverName, String loginName, String password)
	{
		this.name = name;
		this.parameters = parameters;
		this.serverName = serverName;
		this.loginName = loginName;
		this.password = password;
	}

	/** True for a package on an FTP site (one with a server name). */
	boolean isFTPFile()
	{
		return serverName != null;
	}

	String getName()
	{
		return name;
	}

	String getParameters()
	{
		return parameters;
	}

	void setParameters(String parameters)
	{
		this.parameters = parameters;
	}

	String getServerName()
	{
		return serverName;
	}

	String getLoginName()
	{
		return loginName;
	}

	String getPassword()
	{
		return password;
	}
}
