/*
 * Describes one watched path: its text, whether subdirectories are included, and a long whose
 * lowest bit marks it active. The one-argument form includes subdirectories and starts inactive.
 */
package com.novell.application.zenworks.services.cmf;

public class RogueFilePolicyFacade
{
	public final static int ACTIVE = 1;
	private String
		path;
	private long
		interval;
	private boolean
		isSubdirectory;

	public RogueFilePolicyFacade(String str)
	{
		path = str;
		isSubdirectory = true;
		interval = 0;
	}

	public RogueFilePolicyFacade(String str, long intervalMS, boolean subDir )
	{
		path = str;
		isSubdirectory = subDir;
		interval = intervalMS;
	}
	
	public boolean isSubdirectory() { return isSubdirectory; }
	public void setSubdirectory(boolean isSubDir) { isSubdirectory = isSubDir; }
	public String getPath(){ return path; }
	public void setPath(String str){ path = str;}
	public long getInterval() { return interval; }
	public boolean isActive()
	{
		if((interval & 0x1) != 0)
			return true;
		return false;
	}
	/**
	 * The int mask widens to -2 as a long, so only bit 0 is cleared.
	 */
	public void setActive(boolean flag) { if(flag) {interval |= 0x1;} else {interval &= 0xFFFFFFFE;} }
}
