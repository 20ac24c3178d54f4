/*
 * Command-line driver that loads two serialized lookup tables from the classpath and builds an
 * STRParse from them. It then runs that parser over the .str files of a directory and writes each
 * result under an "output" folder beside the inputs. The constructor loads the association table
 * first and loads the map only if that succeeded, so the parser exists only when both loads
 * succeed.
 */
package com.novell.zenworks.desktop.inventory.strconverter;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FilenameFilter;
import java.io.IOException;
import java.io.InputStream;
import java.io.ObjectInputStream;
import java.util.Hashtable;

public class STRParseTest
{
	Hashtable cimInfoHash = new Hashtable();
	Hashtable assTable = new Hashtable();
	private STRParse parser = null;

	/**
	 * If either table fails to load, parser stays null, and every later parse call then throws
	 * NullPointerException.
	 */
	public STRParseTest() throws Exception
	{
		boolean sucessInstance = preProcessAssociation();
		if (sucessInstance)
			sucessInstance = preProcessMap();
		if (sucessInstance)
			parser = new STRParse(cimInfoHash, assTable, true);
	}

	public static void main(String[] args) throws Exception
	{
		STRParseTest strParseTest = new STRParseTest();
		// args[0] must name a directory holding the input files.
		File file = new File(args[0]);
		// index counts every name offered, matching or not, and is raised before the test, so only
		// names among the first 999 listed can be accepted.
		String[] files = file.list(new FilenameFilter()
		{
			int index = 0;
			final int MAX_FILE_COUNT=1000;
			public boolean accept(File dir, String name)
			{
				index++;
				return (index < MAX_FILE_COUNT) && ((name.endsWith(".str") || name.endsWith(".STR")));
			}
		});
			
		for (int i = 0; i < files.length; i++)
		{
			File inputFile = new File(file, files[i]);
			// Output keeps the input's file name inside an "output" subfolder of the input
			// directory.
			File f1 = new File(inputFile.getParent(), "output");
			f1.mkdirs();
			File outputFile = new File(f1, inputFile.getName());
			strParseTest.parse(outputFile, inputFile);
		}
	}

	public int parse(File outputFile, File inputFile)
	{
		return parser.parse(outputFile, inputFile);
	}
	
	private boolean preProcessAssociation()
	{
		/*
		 * Read stream to hashtable
		 */
		InputStream fis = null;
		ObjectInputStream ois = null;
		try
		{
			// A missing resource gives null rather than an exception, so it is reported here as
			// false.
			fis = getClass().getResourceAsStream("/convass.ser");
			if (fis == null)
				return false;
			BufferedInputStream bis = new BufferedInputStream(fis);
			ois = new ObjectInputStream(bis);
			assTable = (Hashtable) ois.readObject();

			return true;
		}
		catch (FileNotFoundException e)
		{
			return false;
		}
		catch (IOException e)
		{
			return false;
		}
		catch (ClassNotFoundException e)
		{
			return false;
		}
		finally
		{
			// Only the raw resource stream is closed, and a failure to close does not change the
			// result.
			if (fis != null)
				try
				{
					fis.close();
				}
				catch (IOException couldNotCloseStream)
				{
					// ignored
				}
		}
	}

	private boolean preProcessMap()
	{
		/*
		 * Read stream to hashtable
		 */
		InputStream fis = null;
		ObjectInputStream ois = null;
		try
		{
			// Same loading steps as preProcessAssociation, but filling the class map instead.
			fis = getClass().getResourceAsStream("/convmap.ser");
			if (fis == null)
				return false;
			BufferedInputStream bis = new BufferedInputStream(fis);
			ois = new ObjectInputStream(bis);
			cimInfoHash = (Hashtable) ois.readObject();

			return true;
		}
		catch (FileNotFoundException e)
		{
			return false;
		}
		catch (IOException e)
		{
			return false;
		}
		catch (ClassNotFoundException e)
		{
			return false;
		}
		finally
		{
			if (fis != null)
				try
				{
					fis.close();
				}
				catch (IOException couldNotCloseStream)
				{
					// ignored
				}
		}
	}

}
