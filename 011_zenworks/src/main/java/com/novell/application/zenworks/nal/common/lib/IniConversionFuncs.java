/*
 * Runs an INI file through the zsnaplib native parseIniFile and hands back a stream over the file
 * whose path that routine returns. readIniFile records the source file's size in iniFileSize,
 * stores the returned path in aotFileName, then opens it. finalize deletes whatever file
 * aotFileName names at that point. Subclasses supply callbackFunc and can read iniFileSize.
 */
package com.novell.application.zenworks.nal.common.lib;

import java.io.DataInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.UnsupportedEncodingException;

public abstract class IniConversionFuncs
{
	public final static int CALLBACK_CONTINUE 	= 0x00000000;
	public final static int CALLBACK_HALT		= 0x00000001;
	
	/***************************************************************
	 **  Native methods
	 ***************************************************************/
	static
	{
		try
		{
			// A load failure is only printed, so the class still loads; the failure then shows up
			// as UnsatisfiedLinkError when parseIniFile is first called.
			System.loadLibrary("zsnaplib");
		}
		catch (UnsatisfiedLinkError e)
		{
			System.out.println("Unable to load zSnapLib.dll");
		}
	}

	/***************************************************************
	 ** functions
	 ***************************************************************/
    
    public abstract int callbackFunc(Object extraData, String callbackString, int state);

    private native String parseIniFile(Object extraData, String iniFileName) throws UnsupportedEncodingException, FileNotFoundException;

    protected long iniFileSize = 0;
    
    private String aotFileName = "";

	protected void finalize() throws Throwable
    {
	    /***************************************************************
		 **  delete AOT file if it exists
		 ***************************************************************/
	    
	    File f = new File(aotFileName);
        if (f.exists())
            f.delete();
        
        f = null;
    }
	
    public DataInputStream readIniFile(Object extraData, String iniFileName) throws UnsupportedEncodingException, FileNotFoundException
    {
		File f = new File(iniFileName);
		// File.length gives 0 for a missing file, so iniFileSize becomes 0 and no exception is
		// raised at this step.
		iniFileSize = f.length();
       
		// This is overwritten on each call, so finalize deletes only the file from the most recent
		// call; the caller owns the returned stream and must close it.
		aotFileName = parseIniFile(extraData, iniFileName);
        return new DataInputStream(new FileInputStream(aotFileName));
    }
}
