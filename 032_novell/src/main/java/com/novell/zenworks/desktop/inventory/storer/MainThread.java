package com.novell.zenworks.desktop.inventory.storer;

import com.novell.utility.servicemanager.ServiceDescriptor;
import com.novell.utility.servicemanager.ServiceStatusChangeListener;
import com.novell.zenworks.desktop.inventory.common.ServerConstants;
import com.novell.zenworks.desktop.inventory.storer.util.Sorter;
import com.novell.zenworks.desktop.inventory.upgradeService.HouseKeepingTable;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.InputStream;
import java.io.ObjectInputStream;
import java.text.MessageFormat;
import java.util.Hashtable;
import java.util.Properties;

/**
 * Polls the temp directory for .str files and stores each into the inventory database through
 * Parse, oldest sequence number first. Started by Loader (standalone, database by server name)
 * or by StorerServiceInit (service, database from the DB location policy).
 */
public class MainThread extends Thread
{
	/**
	 * Test and trace switches (trace, backup, strfiledelete, commit, ...) read by Parse and
	 * DatabaseOperator. Loaded from the test properties file given with -deadlock, before the
	 * database operator is made.
	 */
	public static Properties testprops = new Properties();
	public static File backupdir = null;
	public static boolean ndsFlag = true;

	private static final int DB_RETRY_SECONDS = 60;

	private File tmpDir;
	private String mapLocation;
	private String assLocation;
	private String dbLocation;
	private int dbType;
	private String sid;
	private boolean debugFlag;
	private boolean continuous;
	private int sleepInterval;
	private String testPropertyFile;
	private boolean useDBPolicy;
	private long ignorePeriod = 0;
	private ServiceStatusChangeListener servicestatus = null;

	private Hashtable mapTable = null;
	private Hashtable assTable = null;

	/** Standalone storer (Loader): the database is found by server name, type and sid. */
	public MainThread(String tmpDir, String mapLocation, String dbLocation, int dbType, String sid,
					  String assLocation, boolean debugFlag, boolean continuous, int sleepInterval,
					  String testPropertyFile)
	{
		this(tmpDir, mapLocation, dbLocation, assLocation, debugFlag, continuous, sleepInterval, testPropertyFile);
		this.dbType = dbType;
		this.sid = sid;
		this.useDBPolicy = false;
	}

	/** Storer service: the database comes from StorerServiceInit.dbPolicy. */
	public MainThread(String tmpDir, String mapLocation, String dbLocation, String assLocation,
					  boolean debugFlag, boolean continuous, int sleepInterval, String testPropertyFile)
	{
		super("Storer Main Thread");
		this.tmpDir = new File(tmpDir);
		this.mapLocation = mapLocation;
		this.dbLocation = dbLocation;
		this.assLocation = assLocation;
		this.debugFlag = debugFlag;
		this.continuous = continuous;
		this.sleepInterval = sleepInterval;
		this.testPropertyFile = testPropertyFile;
		this.useDBPolicy = true;
		backupdir = new File(this.tmpDir, "backup");
		// As for the converter, the directory is left alone in debug mode.
		ndsFlag = !debugFlag;
	}

	public void setIgnorePeriod(long ignorePeriod)
	{
		this.ignorePeriod = ignorePeriod;
	}

	public void setNDS(boolean ndsFlagValue)
	{
		ndsFlag = ndsFlagValue;
	}

	public void setServiceStatus(ServiceStatusChangeListener servicestatus)
	{
		this.servicestatus = servicestatus;
	}

	/**
	 * Pauses the running thread for the given milliseconds (the yields between sections and
	 * instances). An interrupt ends the pause.
	 */
	public static void yield(long millis)
	{
		if (millis <= 0)
			return;
		try
		{
			Thread.sleep(millis);
		}
		catch (InterruptedException ie)
		{
		}
	}

	/**
	 * Reads a serialized Hashtable from the file at location, or, when there is no such file,
	 * from the class path resource of that name. Returns null when neither can be read.
	 */
	private Hashtable readTable(String location)
	{
		InputStream is = null;
		try
		{
			File f = new File(location);
			if (f.isFile())
				is = new FileInputStream(f);
			else
				is = getClass().getResourceAsStream(location.startsWith("/") ? location : "/" + location);
			if (is == null)
				return null;
			ObjectInputStream ois = new ObjectInputStream(new BufferedInputStream(is));
			return (Hashtable) ois.readObject();
		}
		catch (Exception e)
		{
			StorerServiceInit.tracer.out(ServerConstants.SUPPORT, "could not read " + location, e);
			return null;
		}
		finally
		{
			if (is != null)
			try
			{
				is.close();
			}
			catch (java.io.IOException ioe) { }
		}
	}

	private void loadTestProperties()
	{
		if (testPropertyFile == null)
			return;
		try
		{
			InputStream in = new FileInputStream(testPropertyFile);
			testprops.load(in);
			in.close();
			if (debugFlag) testprops.list(System.out);
		}
		catch (Exception e)
		{
			System.out.println("Could not read the test properties file " + testPropertyFile);
		}
	}

	private DatabaseOperator connect() throws DatabaseException
	{
		if (useDBPolicy)
			return new DatabaseOperator(StorerServiceInit.dbPolicy, StorerServiceInit.tracer, debugFlag,
										StorerServiceInit.storercheckpoint);
		return new DatabaseOperator(dbLocation, StorerServiceInit.tracer, debugFlag, dbType, sid);
	}

	/** false when the service was asked to stop (the checkpoint is then told it stopped). */
	private boolean keepRunning()
	{
		if (StorerServiceInit.storercheckpoint != null && !StorerServiceInit.storercheckpoint.check())
		{
			StorerServiceInit.tracer.out(ServerConstants.SUPPORT, "Storer service is stopped");
			StorerServiceInit.storercheckpoint.stopped();
			return false;
		}
		return true;
	}

	private void failed(String message)
	{
		StorerServiceInit.tracer.out(ServerConstants.SUPPORT, message);
		System.out.println(message);
		if (servicestatus != null)
			servicestatus.setState(ServiceDescriptor.STOPPED);
	}

	public void run()
	{
		if (StorerServiceInit.storercheckpoint != null)
			StorerServiceInit.storercheckpoint.register();

		if (!tmpDir.isDirectory())
		{
			failed("Storer: could not read the directory " + tmpDir);
			return;
		}
		mapTable = readTable(mapLocation);
		if (mapTable == null)
		{
			failed("Storer: could not read the map file " + mapLocation);
			return;
		}
		assTable = readTable(assLocation);
		if (assTable == null)
		{
			failed("Storer: could not read the association file " + assLocation);
			return;
		}
		loadTestProperties();

		DatabaseOperator dbOperator;
		try
		{
			dbOperator = connect();
		}
		catch (DatabaseException de)
		{
			failed(StorerConstants.resource.getString("DB Connect failed") + " " + de.getMessage());
			return;
		}

		// The database may be in the middle of an upgrade; wait until it says it is ready.
		int state;
		while ((state = dbOperator.isDBInitialized()) != HouseKeepingTable.INFO_DBREADY)
		{
			System.out.println(MessageFormat.format(StorerConstants.resource.getString("Not_initialized"),
								new String[] { String.valueOf(DB_RETRY_SECONDS) }));
			StorerServiceInit.tracer.out(ServerConstants.SUPPORT, "database ready state " + state);
			if (!continuous)
			{
				failed("Storer: the database is not ready (state " + state + ")");
				return;
			}
			yield(DB_RETRY_SECONDS * 1000L);
			if (!keepRunning())
				return;
		}
		System.out.println(StorerConstants.resource.getString("DB is initialized"));

		Parse parse = new Parse(mapTable, assTable, dbOperator, debugFlag);
		parse.setIgnorePeriod(ignorePeriod);

		TempDirReader reader = new TempDirReader(tmpDir);
		while (keepRunning())
		{
			String[] fileList = reader.getListOfFiles();
			if (fileList != null && fileList.length > 0)
			{
				int storedStatus = reader.getZipFileName() != null ? reader.getStoredStatus() : -1;
				Sorter.sort(fileList, new STRSequenceNumberSorter(tmpDir));
				for (int i = 0; i < fileList.length; i++)
				{
					File file = new File(tmpDir, fileList[i]);
					if (debugFlag)
						System.out.println(" NAME of the FILE = " + fileList[i]);
					boolean retried = false;
					while (true)
					{
						try
						{
							// A file from a zip (a .prp beside it) is not first level.
							parse.parse(file, storedStatus == -1, storedStatus);
							break;
						}
						catch (DatabaseException de)
						{
							// Parse passes up only a lost connection: reconnect and try the file
							// once more.
							System.out.println(MessageFormat.format(StorerConstants.resource.getString("STRDB Operation failure"),
												new String[] { file.getName() }));
							if (retried || !file.exists())
								break;
							try
							{
								dbOperator.createConnection();
							}
							catch (DatabaseException ce)
							{
								failed(StorerConstants.resource.getString("DB Connect failed") + " " + ce.getMessage());
								return;
							}
							System.out.println(MessageFormat.format(StorerConstants.resource.getString("STRRetry"),
												new String[] { file.getName() }));
							retried = true;
						}
					}
					if (!keepRunning())
						return;
				}
				// All files of the zip are stored: its properties file goes.
				reader.deletepropfile();
			}
			// -once: a single pass over the directory.
			if (!continuous)
				break;
			yield(sleepInterval);
		}
		if (servicestatus != null)
		{
			System.out.println(StorerConstants.resource.getString("Stop"));
			servicestatus.setState(ServiceDescriptor.STOPPED);
		}
	}
}
