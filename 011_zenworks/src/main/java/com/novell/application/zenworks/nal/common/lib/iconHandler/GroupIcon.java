/*
 * Plain holder for the file offset of a group icon header.
 */
package com.novell.application.zenworks.nal.common.lib.iconHandler;

//File: GroupIcon.java
final class GroupIcon
{
	long headerOffset;

	public GroupIcon(long parHeaderOffset)
	{
		headerOffset = parHeaderOffset;
	}
}
