/*
 * Accepts only zip files in a fixed directory that can be opened for reading and writing and then
 * pass ZipFileSanityCheck; any failure or exception yields false, so unusable files are simply
 * left out of the listing.
 */
package com.novell.zenworks.desktop.inventory.senderreceiver.zipfileconverter;

import com.novell.utility.trace.Tracer;
import com.novell.zenworks.desktop.inventory.common.ServerConstants;
import com.novell.zenworks.desktop.inventory.senderreceiver.global.SenderReceiverConstants;

import java.io.File;
import java.io.FilenameFilter;
import java.io.IOException;
import java.io.RandomAccessFile;

class ZipFilenameFilter implements FilenameFilter, SenderReceiverConstants		
{
	/**
	 * Directory joined with each name to build the path; the dir argument passed to accept is not
	 * used.
	 */
	private String zip_dir;
	private Tracer tracer;
	
	public ZipFilenameFilter(String zip_dir)
	{
		this.zip_dir = zip_dir;
	}
			
	
	public ZipFilenameFilter(String zip_dir,Tracer tracer)
	{
		this.tracer = tracer;
		this.zip_dir = zip_dir;
	}

		
	public boolean accept(File dir,String name)
	{
		try
		{
			if(!name.endsWith(".zip"))
				return false;
			else
			{
				String filename = zip_dir + File.separator+name;
				ZipFileSanityCheck zipFileSanityCheck=new ZipFileSanityCheck(zip_dir,name);
				RandomAccessFile rand=null;
				// Opening for read/write checks that the file can be accessed
				try
				{
					// Mode "rw" throws an IOException when the file cannot be opened for writing,
					// which is logged and rejects the file.
					rand=new RandomAccessFile(filename,"rw");
				}
				catch(IOException ioe)
				{
					rand=null;
					tracer.out(ServerConstants.SUPPORT,"The zip file to be copied does not have the required permission "+filename);
					return false;
				}
				try
				{
					if(rand!=null)
					{
						rand.close();
					}
				}
				catch(IOException ie)
				{
					rand=null;
					return false;
				}
				return zipFileSanityCheck.sanityCheck();
			}
		}
		catch(Exception e)
		{
			return false;
		}
	}
}
