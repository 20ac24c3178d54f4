/*
 * Base type for output streams that also offer seek, length and gotoEOF.
 */
package com.novell.application.zenworks.io;

import java.io.OutputStream;

public abstract class SeekableOutputStream 
extends OutputStream
	implements SeekableStream
{
	

}
