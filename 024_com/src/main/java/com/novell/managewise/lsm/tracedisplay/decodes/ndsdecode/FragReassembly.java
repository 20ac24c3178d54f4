/*
 * Accumulates fragment bytes into one array. reassemble runs at most once per instance. It appends
 * all bytes still available in the stream, without consuming them, to any data taken over from a
 * previous instance through the copy constructor.
 */
package com.novell.managewise.lsm.tracedisplay.decodes.ndsdecode;

import java.io.ByteArrayInputStream;

public class FragReassembly
{
	private boolean 	reassembly 	  = false;
	private byte[]		data 	  	  = null;
	/**
	 * Stays -1 until reassemble runs. It is then 0 for a first fragment, or the earlier data
	 * length: with 100 old bytes, the new fragment starts at 100.
	 */
	private int			fragIndex     = -1;

	public FragReassembly()
	{
	}

	/**
	 * Shares the earlier instance's array rather than copying it.
	 */
	public FragReassembly( FragReassembly frag_ )
	{
		if (frag_ != null)
		{
			this.data = frag_.data;
		}
	}

	public int getFragIndex()
	{
		return fragIndex;
	}

	public byte[] getReassembledPacket()
	{
		return data;
	}

	public boolean isReassembled()
	{
		return reassembly;
	}

	public void reassemble(ByteArrayInputStream bytes)
	{
		if (!this.reassembly)
		{
			this.reassembly = true;

			int 	length = bytes.available();
			byte[]  tempArray = new byte[length];

			bytes.mark(9);
			bytes.read(tempArray,0,length);
			bytes.reset();

			if (this.data == null)
			{
				this.data = tempArray;
				fragIndex = 0;
			}
			else
			{
				byte[] newData = new byte[this.data.length + tempArray.length];

				fragIndex = this.data.length;
				System.arraycopy(this.data,0,newData,0,this.data.length);
				System.arraycopy(tempArray,0,newData,this.data.length,tempArray.length);

				this.data = newData;
			}
		}
	}
}
