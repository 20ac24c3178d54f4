/*
 * Hands out a new output stream for one fixed file on each call. It is a FileOutputStream by
 * default, or a SeekableFileOutputStream when seekable is true.
 */
package com.novell.application.zenworks.io;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;

public class FileOutputStreamFactory implements OutputStreamFactory
	{
	private File f;
	private boolean seekable = false;

	public FileOutputStreamFactory(String fileName)
		{
		super();
		f = new File(fileName);
		}
	
	public FileOutputStreamFactory(File f)
		{
		super();
		this.f = f;
		}
		
	public FileOutputStreamFactory(String fileName, boolean seekable)
		{
		super();
		f = new File(fileName);
		this.seekable = seekable;
		}
	
	public FileOutputStreamFactory(File f, boolean seekable)
		{
		super();
		this.f = f;
		this.seekable = seekable;
		}
	
	public File getFile()
		{
		return f;
		}
	
	public OutputStream getOutputStream() throws IOException
		{
		if (!seekable)
			{
			// Append mode keeps earlier content, so each new stream adds to the file.
			return new FileOutputStream(f.getPath(), true);
			}
		else
			{
			return new SeekableFileOutputStream(f);
			}
		}
	}
