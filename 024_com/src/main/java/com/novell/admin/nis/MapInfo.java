package com.novell.admin.nis;

/**
 * Used to access fields in the Map Information Structure
 */

class MapInfo {
	String				mapName;
	/**
	 * serverName, context and domain are static, so one value is shared by every MapInfo. Each
	 * call of the six-argument constructor overwrites it for all entries.
	 */
	static 	String					serverName; 
	static 	String 					context;
	String 				textFile;
	static 	String 					domain;
	boolean 			isSecure;
	/**
	 * 1 = replace, 2 = update, 3 = merge, as written by the dialogs.
	 */
	int 				replaceUpdateMerge;
	/**
	 * Defaults to 0. It is edited only through MapDetailsDialog.
	 */
	int					uid;
	String 				commentChar;
	String 				fieldSeperator;

/******************************************************************************
 * Description:		Creates and initializes
 * Return Value:	none
 ****************************************************************************/
	MapInfo()
	{
	}

/******************************************************************************
 * Description:		Creates and intializes the variables of MapInfo Structure 
 * Return Value:	none
 ****************************************************************************/
	MapInfo(String mapName, String server, String domain, String context, 
												String textFile, int replaceUpdateMerge)
	{
		MapInfo.serverName = new String(server);
		this.mapName = new String(mapName);
		MapInfo.domain = new String(domain);
		MapInfo.context = new String(context);
		this.textFile = new String(textFile);
		this.isSecure = false;
		this.replaceUpdateMerge = replaceUpdateMerge;
	}
/******************************************************************************
 * Description:		Creates and initializes the variables of MapInfo Structure
 * Return Value:	none
 ****************************************************************************/
	MapInfo(String mapName, String textFile, int replaceUpdateMerge)
	{
		this.mapName = new String(mapName);
		this.textFile = textFile;
		this.isSecure = false;
		this.replaceUpdateMerge = replaceUpdateMerge;
	}
}
