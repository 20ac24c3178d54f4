package com.novell.application.zenworks.io;

import java.io.IOException;

/**
* Interface SeekableStream
*              A stream that allows seeking
*
*/

public interface SeekableStream
{
	public abstract long length() throws IOException;
	
	public abstract void seek(long pos) throws IOException;
	
	/**
	 * Puts the position at length(), so the next write appends.
	 */
	public abstract void gotoEOF() throws IOException;
}
