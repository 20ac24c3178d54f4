package com.novell.gw.admin.webacc;

/**
 * A library the web publisher publishes: its object name, the domain and post office that hold it,
 * and the name and description the web shows. The agent's record (WebInfoRec) reads and writes
 * these fields.
 */
public class WebLibRec
{
	public String libID;
	public String domainName;
	public String poName;
	public String webDispName;
	public String webDesc;

	public WebLibRec(String libID, String domainName, String poName, String webDispName, String webDesc)
	{
		this.libID = libID;
		this.domainName = domainName;
		this.poName = poName;
		this.webDispName = webDispName;
		this.webDesc = webDesc;
	}
}
