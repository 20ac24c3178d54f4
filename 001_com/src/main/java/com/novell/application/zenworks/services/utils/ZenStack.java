package com.novell.application.zenworks.services.utils;

import java.util.EmptyStackException;

/**
 * A last-in first-out stack of int values, used by ZenXmlHandler to remember the state of
 * each open element.
 */
public class ZenStack
{
	private int[] items = new int[16];
	private int count = 0;

	public void pushInt(int value)
	{
		if (count == items.length)
		{
			int[] bigger = new int[items.length * 2];
			System.arraycopy(items, 0, bigger, 0, count);
			items = bigger;
		}
		items[count++] = value;
	}

	public int popInt()
	{
		int value = peekInt();
		count--;
		return value;
	}

	public int peekInt()
	{
		if (count == 0)
			throw new EmptyStackException();
		return items[count - 1];
	}
}
