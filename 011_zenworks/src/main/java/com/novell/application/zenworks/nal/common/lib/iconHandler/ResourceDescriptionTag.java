package com.novell.application.zenworks.nal.common.lib.iconHandler;

import java.io.IOException;

//File: ResourceDescriptionTag.java
/**
 * One resource of a 16-bit executable's resource table: six words. Offset and length count in
 * units of the table's alignment shift; an id with the high bit set is an ordinal.
 */
final class ResourceDescriptionTag implements Header
{
	int wOffset;
	int wLength;
	int wFlags;
	int wId;
	int wHandle;
	int wUsage;

	public ResourceDescriptionTag(NStream stream) throws IOException
	{
		wOffset = stream.readWord();
		wLength = stream.readWord();
		wFlags = stream.readWord();
		wId = stream.readWord();
		wHandle = stream.readWord();
		wUsage = stream.readWord();
	}

	public String getTitle()
	{
		return "ResourceDescriptionTag";
	}

	public int getSize()
	{
		return 12;
	}

	public String[] getFields()
	{
		return new String[] { "wOffset", "wLength", "wFlags", "wId", "wHandle", "wUsage" };
	}

	public String[] getValues()
	{
		return new String[] { NStream.wordToHex(wOffset), NStream.wordToHex(wLength),
			NStream.wordToHex(wFlags), NStream.wordToHex(wId), NStream.wordToHex(wHandle),
			NStream.wordToHex(wUsage) };
	}
}
