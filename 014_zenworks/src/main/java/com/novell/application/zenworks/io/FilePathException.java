/*
 * An IOException that carries only a message.
 */
package com.novell.application.zenworks.io;

import java.io.IOException;

@SuppressWarnings("serial")
public class FilePathException extends IOException
	{
	public FilePathException(String message)
		{
		super(message);
		}
	}
