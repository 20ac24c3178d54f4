package com.novell.zenworks.common.inventory.ifs.client.event;

/**
 * Told of the CopyEvents of an upload (its progress and its result).
 */
public interface FileCopyListener
{
	public void fileCopyNotification(CopyEvent event);
}
