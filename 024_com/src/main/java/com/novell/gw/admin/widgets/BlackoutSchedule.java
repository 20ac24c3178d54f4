package com.novell.gw.admin.widgets;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.EOFException;
import java.io.IOException;

/**
 * A weekly blackout schedule as the blackout page keeps it in its octet string attribute: the
 * usage (1 the group's schedule, 2 this schedule, 3 blackout disabled), then for each day of the
 * week, Sunday first, the number of ranges and each range's start and end. Counts and values are
 * 16 bits, low byte first.
 */
public class BlackoutSchedule
{
	private static final int DAYS = 7;

	private int usage = 1;
	private int[][] ranges = new int[DAYS][0];

	public int getBlackoutUsage()
	{
		return usage;
	}

	public void setBlackoutUsage(int usage)
	{
		this.usage = usage;
	}

	/** Per day the ranges as start,end pairs. */
	public int[][] getBlackoutRanges()
	{
		return ranges;
	}

	public void setBlackoutValues(int[][] values)
	{
		ranges = new int[DAYS][];
		for (int i = 0; i < DAYS; i++) {
			ranges[i] = values != null && i < values.length && values[i] != null ? values[i] : new int[0];
		}
	}

	/** Reads the stored form; a short array throws an IOException and leaves the schedule as it was. */
	public void setBlackoutValues(byte[] data) throws IOException
	{
		ByteArrayInputStream in = new ByteArrayInputStream(data);
		int newUsage = read16(in);
		int[][] newRanges = new int[DAYS][];
		for (int d = 0; d < DAYS; d++) {
			int n = read16(in);
			newRanges[d] = new int[n * 2];
			for (int i = 0; i < n * 2; i++) {
				newRanges[d][i] = read16(in);
			}
		}
		usage = newUsage;
		ranges = newRanges;
	}

	public byte[] getBlackoutByteArray() throws IOException
	{
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		write16(out, usage);
		for (int d = 0; d < DAYS; d++) {
			int[] r = ranges[d];
			write16(out, r.length / 2);
			for (int i = 0; i < (r.length / 2) * 2; i++) {
				write16(out, r[i]);
			}
		}
		return out.toByteArray();
	}

	private static int read16(ByteArrayInputStream in) throws IOException
	{
		int lo = in.read();
		int hi = in.read();
		if (lo < 0 || hi < 0) {
			throw new EOFException("blackout schedule too short");
		}
		return lo | (hi << 8);
	}

	private static void write16(ByteArrayOutputStream out, int v)
	{
		out.write(v & 0xff);
		out.write((v >> 8) & 0xff);
	}
}
