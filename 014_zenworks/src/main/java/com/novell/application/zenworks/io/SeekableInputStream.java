/*
 * Base type for input streams that also offer seek, length and gotoEOF.
 */
package com.novell.application.zenworks.io;

import java.io.InputStream;

public abstract class SeekableInputStream
extends InputStream
	implements SeekableStream
{
	

}
