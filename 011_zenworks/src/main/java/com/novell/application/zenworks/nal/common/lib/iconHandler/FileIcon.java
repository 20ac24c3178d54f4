/*
 * Plain holder for an icon's index, byte length and file offset; the constructor stores them
 * unchanged.
 */
package com.novell.application.zenworks.nal.common.lib.iconHandler;

//File: FileIcon.java
final class FileIcon
{
	int iconIndex;
	int iconLength;
	long iconOffset;

	public FileIcon(int parIconIndex, int parIconLength, long parIconOffset)
	{
		iconIndex = parIconIndex;
		iconLength = parIconLength;
		iconOffset = parIconOffset;
	}

}
