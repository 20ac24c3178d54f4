/*
 * Stand-in for the console host's hex editor model (com.novell.admin.common.editors):
 * a byte buffer for the hex editors. With fixedSize it may not grow beyond size bytes.
 */
package com.novell.admin.common.editors;

public class HexEditorByteBuffer implements HexEditorBuffer, ResizeableHexEditorBuffer
{
	private byte[] data;
	private int count;
	private final boolean fixedSize;
	private final int capacity;

	public HexEditorByteBuffer(byte[] input, boolean fixedSize, int size)
	{
		if (input == null)
			input = new byte[0];
		this.fixedSize = fixedSize;
		this.capacity = size;
		data = new byte[Math.max(input.length, 16)];
		System.arraycopy(input, 0, data, 0, input.length);
		count = input.length;
	}

	public int getSize()
	{
		return count;
	}

	public Object getElementAt(int offset)
	{
		check(offset);
		return new Integer(data[offset] & 0xFF);
	}

	public void setElementAt(int value, int offset)
	{
		check(offset);
		data[offset] = (byte) value;
	}

	public boolean isSized()
	{
		return fixedSize;
	}

	public int bufferCapacity()
	{
		return fixedSize ? capacity : Integer.MAX_VALUE;
	}

	public void insertElementAt(int value, int offset)
	{
		if (offset < 0 || offset > count)
			throw new ArrayIndexOutOfBoundsException(offset);
		ensure(count + 1);
		System.arraycopy(data, offset, data, offset + 1, count - offset);
		data[offset] = (byte) value;
		count++;
	}

	public void addElement(int value)
	{
		insertElementAt(value, count);
	}

	public void removeElementAt(int offset)
	{
		check(offset);
		System.arraycopy(data, offset + 1, data, offset, count - offset - 1);
		count--;
	}

	public byte[] toByteArray()
	{
		byte[] out = new byte[count];
		System.arraycopy(data, 0, out, 0, count);
		return out;
	}

	private void check(int offset)
	{
		if (offset < 0 || offset >= count)
			throw new ArrayIndexOutOfBoundsException(offset);
	}

	private void ensure(int needed)
	{
		if (needed > data.length)
		{
			byte[] bigger = new byte[Math.max(needed, data.length * 2)];
			System.arraycopy(data, 0, bigger, 0, count);
			data = bigger;
		}
	}
}
