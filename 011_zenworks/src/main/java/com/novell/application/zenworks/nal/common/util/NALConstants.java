package com.novell.application.zenworks.nal.common.util;

/**
 * Constants shared by the NAL classes.
 */
public class NALConstants 
{
	/**
	 * 5 is 1 | 4, the launcher and start-menu values combined.
	 */
	public static final int FOLDER_BOTH = 5;
	public static final int FOLDER_APP_LAUNCHER = 1;
	public static final int FOLDER_START_MENU = 4;

	// Exception codes
	public static final int NAMESPACE_EXCEPTION = 1;
	public static final int COMPONENT_CREATION_EXCEPTION = 2;

}
