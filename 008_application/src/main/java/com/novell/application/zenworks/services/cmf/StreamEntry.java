/*
 * Reads a string entry whose header comes first in the stream; Read consumes that header itself
 * before the base class reads the body.
 */
package com.novell.application.zenworks.services.cmf;

import java.io.DataInputStream;
import java.io.IOException;

public class StreamEntry extends BaseStrEntry
{
	public StreamEntry(){}
	public StreamEntry(byte [] b)
	{
		super(b);
	}
    public void Read(DataInputStream dis, boolean bV2) throws IOException 
	{
		ReadHeader(dis);

		super.Read(dis, bV2);
	}
	

    public void Read(DataInputStream dis) throws IOException 
	{
		Read(dis, false);
	}
}
