/*
 * Pairs one key string with its data bytes, as filled by HashFile.getNext.
 */
package com.novell.application.zenworks.io;

public class HashFileEntry
{
	public String key;
	public byte[] data;
}
