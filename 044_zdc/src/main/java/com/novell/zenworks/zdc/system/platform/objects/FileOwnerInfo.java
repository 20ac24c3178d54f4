package com.novell.zenworks.zdc.system.platform.objects;

public class FileOwnerInfo
{
	
	public static final String UNKNOWNUSER = "unknownuser";
	public static final String UNKNOWNGROUP = "unknowngroup";
	
	protected String user = UNKNOWNUSER;
	
	protected String group;
	
	public FileOwnerInfo() {
		group = UNKNOWNGROUP;
	}

	/**
	 * @return the group
	 */
	public String getGroup() {
		return group;
	}

	/**
	 * @return the user
	 */
	public String getUser() {
		return user;
	}

	/**
	 * @param group the group to set
	 */
	public void setGroup(String group) {
		if ( group != null ) {
			this.group = group;
		}
	}

	/**
	 * @param user the user to set
	 */
	public void setUser(String user) {
		if ( user != null ) {
			this.user = user;
		}
	}


}
