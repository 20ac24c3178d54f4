package com.novell.managewise.nodemanagement.actions;

/**
 * The toolbar image files of the node actions, under /com/novell/managewise/nodemanagement/images/.
 */
public interface ImageID
{
	public static final String DOWN_SERVER = "DownServer.gif";
	public static final String RESTART_SERVER = "RestartServer.gif";
	public static final String MOUNT_VOLUME = "MountVolume.gif";
	public static final String DISMOUNT_VOLUME = "DismountVolume.gif";
}
