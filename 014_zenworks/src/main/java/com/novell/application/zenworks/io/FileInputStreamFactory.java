/*
 * Hands out a new input stream over one fixed file on each call. Streams are a
 * SeekableFileInputStream when seekable is true, and a plain FileInputStream otherwise, which is
 * the default. The caller owns and closes each returned stream.
 */
package com.novell.application.zenworks.io;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;

public class FileInputStreamFactory implements InputStreamFactory
	{
	private File f;
	private boolean seekable = false;

	public FileInputStreamFactory(String fileName)
		{
		super();
		f = new File(fileName);
		}
	
	public FileInputStreamFactory(File f)
		{
		super();
		this.f = f;
		}
	
	public FileInputStreamFactory(String fileName, boolean seekable)
		{
		super();
		f = new File(fileName);
		this.seekable = seekable;
		}
	
	public FileInputStreamFactory(File f, boolean seekable)
		{
		super();
		this.f = f;
		this.seekable = seekable;
		}
	
	public File getFile()
		{
		return f;
		}

	public InputStream getInputStream()
		throws FileNotFoundException, IOException
		{
		if (seekable)
			{
			return new SeekableFileInputStream(f);
			}
		else
			{
			return new FileInputStream(f);
			}
		}
	}
