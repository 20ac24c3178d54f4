/*
 * Runs schema and data update SQL scripts from a folder against a database through an
 * AlterProcedure, with connection settings read from a classpath properties file. The constructor
 * fills dbType, sid, host and port, validates the script folder, and then builds the
 * AlterProcedure that every later update and close call goes through. The single instance comes
 * from getInstance. main reads an optional -path argument, gets that instance, may replace its
 * folder, runs both update passes and closes the connection in finally.
 */
package com.novell.zenworks.desktop.inventory.utility;

import com.novell.zenworks.desktop.inventory.storer.DatabaseException;
import com.novell.zenworks.desktop.inventory.upgradeService.AlterProcedure;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.util.Properties;

public class SQLUpdater 
{
	/**
	 * Set by either constructor and used by doUpdate and close, so an instance needs no further
	 * setup.
	 */
	AlterProcedure ap = null;
	Properties props = new Properties();
	int dbType = 0;
	String sid = "mgmtdb";
	String host = "127.0.0.1";
	int port = 2638;
	String path = System.getProperty ("user.dir");
	
	/**
	 * Shared by getInstance and main, so main's finally block can close whatever instance was
	 * created.
	 */
	static SQLUpdater updater = null;

	/**
	 * Flag values passed to callUpdateSchema: true runs the schema pass and false runs the data
	 * pass.
	 */
	final boolean SCHEMA_ONLY = true;
	final boolean DATA_ONLY = false;

	final static String SQLUPDATERPROPERTYFILE = "sqlupdaterproperties";
 
	private SQLUpdater() throws DatabaseException
	{
		ap = new AlterProcedure(dbType,sid,host,port);
		ap.setTestParameters();
		ap.enableLog();
	}
	
	
	
	
	private SQLUpdater(String fileName) throws DatabaseException,SQLUpdaterException
	{
		
		if(fileName == null )
		{
			// Used when no properties file is given (main passes the system property, which may be
			// null). The name is looked up as a classpath resource, and a missing resource leaves
			// props empty.
			fileName = "SQLUpdater.properties";
		}
		
		try 
		{
			//load the property file
			InputStream is =  this.getClass().getClassLoader().getResourceAsStream(fileName);
			if(is != null)
			{
				try
				{
					props.load(is);
				}
				finally
				{
					is.close();
				}
			}
			System.out.println("Reading configuration from  "+fileName);
			props.list(System.out);
			if(props.get("dbtype") != null)
			{
				// A non-numeric value throws NumberFormatException, which the IOException catch
				// below does not handle.
				dbType = Integer.parseInt((String)props.get("dbtype")) ;
			}
			// database type 1 is Oracle, 2 is SQL Server
			if (dbType == 1)
			 {
				// These type-based defaults come before the explicit sid and port keys, so those
				// keys still win. For example, dbtype=1 alone gives orcl:1521, while dbtype=2
				// gives mgmtdb:1433.
				sid = "orcl";
				port = 1521;
			 }
			 else if (dbType == 2)
			 {
				port = 1433 ;
			 }
			if(props.get("sid") != null)
			{
				sid = (String)props.get("sid");
			}

			if(props.get("host") != null)
			{
				host = (String)props.get("host");
			}

			if(props.get("port") != null)
			{
				port = Integer.parseInt((String) props.get("port"));
			}

			
			// The path property is used only when the user.dir system property is unset.
			if(path == null && 	props.get("path") != null )
			{
				path = (String)props.get("path");
			}
			
			
		    // A failed check throws SQLUpdaterException out of the constructor, so no
		    // AlterProcedure is built.
		    assertPath(path);
			
			
			
		} catch (IOException  ioe)
		{
			//do nothing.
			
		}
		
		ap = new AlterProcedure(dbType,sid,host,port);
		ap.setTestParameters();
	}


	public static boolean assertPath(String path) throws SQLUpdaterException
	{
		
		if(path ==null || path.trim().length() == 0)
		{
			throw new SQLUpdaterException("Path string is empty. please specify correct folder");
		}
			
			
		File f = new File(path);
		if(f.exists() == false )
		{
			throw new SQLUpdaterException(path + " doesnt exist. " +	"please specify correct folder");
		}
		if(f.isDirectory() == false )
		{
			throw new SQLUpdaterException(path + " is not a directory. " + "please specify correct folder");
		}
		
		return true;
	}


	public void close() throws DatabaseException 
	{
		ap.closeDbConnection();
	}
	
	public void doUpdate() throws Exception
	{
		//schema
		ap.callUpdateSchema(path, SCHEMA_ONLY);
		
		//data
		ap.callUpdateSchema(path, DATA_ONLY);
	}
	
	public void doUpdate(boolean schemaOnly) throws Exception
	{
		ap.callUpdateSchema(path, schemaOnly);
	}
	public static SQLUpdater getInstance(String fileName) throws DatabaseException ,IOException ,  SQLUpdaterException
	{
		
		// The fileName argument only matters on the first call, because later calls return the
		// cached instance.
		if(updater == null)
		{
			updater = new SQLUpdater(fileName);
		}
		return updater;
	}

	public static void main(String[] args) throws Exception
	{
		try
		{
			String path = null;
			
			if(args.length != 0)
			{
				// A first argument that isn't -path, or a -path with no value after it, prints the
				// hint and exits before any connection is made.
				if (args[0].startsWith("-path") && args.length > 1)
				{
					path = args[1];
				}else
				{
					System.out.println("Hint:SQLUpdater -path <Folder path to SQL files>");
					System.exit(0);
				}
			}
				
			
			updater = SQLUpdater.getInstance(System.getProperty(SQLUPDATERPROPERTYFILE));
			
			if(path != null )
			{
				updater.setPath(path);
			}
			updater.doUpdate();
		} catch (DatabaseException e) 
		{
			System.out.println(e.getMessage());
		}
		catch (SQLUpdaterException e) 
		{
			e.printStackTrace();
			System.out.println(e.getMessage());
		}catch (IOException e) 
		{
			System.out.println( e.getMessage());
		}
		catch (Exception e) 
		{			
			throw e;
		}finally
		{
			if(updater != null)
			{
				updater.close();
			}
		}
	}
	public void setPath(String path) throws SQLUpdaterException 
	{
		this.path = path;
		// The path is stored before it is checked, so a rejected path stays in the field.
		assertPath(this.path);
		System.out.println("Setting path="+this.path);
	}
}
