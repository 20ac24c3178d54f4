package com.novell.managewise.nodemanagement.actions;

/**
 * The role based services' task names of the node actions, checked with NodeSnapin.isActionAllowed.
 */
public interface ActionID
{
	public static final String DOWN_SERVER = "Downing a Server";
	public static final String RESTART_SERVER = "Restarting a Server";
	public static final String MOUNT_DISMOUNT_VOLUME = "Mounting and Dismounting a Volume";
}
