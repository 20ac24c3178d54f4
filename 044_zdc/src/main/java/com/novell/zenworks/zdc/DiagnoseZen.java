package com.novell.zenworks.zdc;

import com.novell.zenworks.zdc.boot.BootConfig;
import com.novell.zenworks.zdc.boot.Bootstrap;
import com.novell.zenworks.zdc.commands.AbstractZDCCommandHandler;
import com.novell.zenworks.zdc.config.Configuration;
import com.novell.zenworks.zdc.db.DatabaseConnector;
import com.novell.zenworks.zdc.exception.ZDCException;
import com.novell.zenworks.zdc.logger.EventManager;
import com.novell.zenworks.zdc.logger.LogManager;
import com.novell.zenworks.zdc.system.OSEnvironment;
import com.novell.zenworks.zdc.system.SystemInfo;
import com.novell.zenworks.zdc.system.platform.ZDCNative;
import com.novell.zenworks.zdc.utils.FileUtils;
import com.novell.zenworks.zdc.utils.ZDCUtil;
import com.novell.zenworks.zdc.verifiers.IZENVerifier;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Set;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;
import java.util.zip.ZipOutputStream;

/**
 * DiagnoseZen Main Class
 *
 */
public class DiagnoseZen
{
	protected Configuration conf = new Configuration();
	protected DatabaseConnector database_connector = null;
	protected ReportManager report_mgr = new ReportManager();
	private static DiagnoseZen _instance = null;
	
	/**
	 * Only one instance may exist; a second construction throws. ZDC is registered under the same
	 * class lock, so its static accessors see this instance as soon as it is published.
	 */
	private DiagnoseZen () {
		synchronized (DiagnoseZen.class) {
			if (_instance != null)
				throw new RuntimeException("Can not instantiate more than one instance of the class");
			
			_instance = this;
			
			ZDC.init(this);
		}
	}

	/**
	 * The constructor already stores itself in _instance, and all creation goes through the class
	 * lock.
	 */
	private static DiagnoseZen getInstance() {
		synchronized (DiagnoseZen.class) {
			if (_instance == null)
				_instance = new DiagnoseZen();
		}
		
		return _instance;
	}
	
	public static int start(Bootstrap.MODE mode, Boolean librarycall) throws Throwable
	{
		return getInstance().startZDC(mode, librarycall);
	}
	
	/**
	 * Starts DiagnoseZen in the requested mode
	 *
	 * @param mode
	 *            It is one of the values in the Bootstrap.MODE enumeration.
	 *            Refer to the documentation for Bootstrap class for more details
	 * @param librarycall
	 *            If true, exceptions are rethrown to the caller
	 * @return the return code stored in ZDC, 0 if nothing set it otherwise
	 */
	protected int startZDC(Bootstrap.MODE mode, Boolean librarycall) throws Throwable
	{
		// Be optimistic
		ZDC.setRetCode(0);
		
		// Command-line parse errors are printed to stderr but do not stop the run; startup
		// continues with whatever was parsed.
		try
		{
			conf.parseCommandLine();
		}
		catch (ZDCException e1)
		{
			Throwable ze = e1;
			// Prints each message down the cause chain and stops at the first cause that is not a
			// ZDCException.
			while ((ze != null) && (ze instanceof ZDCException)) 
			{
				System.err.println(ze.getLocalizedMessage());
				ze = ze.getCause();
			}
		}
		Date now = new Date();
		// Uses the era designator (G) and the time zone name (z) in addition to date and time.
		SimpleDateFormat format = new SimpleDateFormat("yyyy.MM.dd G 'at' HH:mm:ss z");
		LogManager.debug("ZDC started at " + format.format(now));		
		EventManager.reportInfo("Starting ZENworks Diagnostic Center.");
		
		try
		{
			// Report OS Information
			SystemInfo.reportSystemInfo();

			EventManager.reportInfo("Loading configuration.");
			conf.initialize();
			// Arguments are checked only after the configuration has been initialized.
			conf.checkCommandLineArgs();

			// Initialize the native libraries
			EventManager.reportInfo("Initializing native libraries.");
			ZDCNative.initialize();

			if (conf.shouldConnectToDatabase())
			{
				EventManager.reportInfo("Attempting to connect to database.");

				try
				{
					database_connector = DatabaseConnector.INSTANCE();
					database_connector.initialize(conf, true);
					
					// An unsupported database raises a plain Exception, which the catch below
					// wraps into a ZDCException so the message chain gets reported.
					if (!database_connector.isSupportedDatabase())
					{
						EventManager.reportError("ZDC does not (yet) work with this database.");
						throw new Exception();
					}

					database_connector.connect();
					EventManager.reportInfo("Connected to the database.");
				}
				catch (Throwable t)
				{
					// Any failure here, including an Error, becomes a ZDCException and aborts the
					// run through the outer handler.
					throw new ZDCException(t, "Could not establish database connection!");
				}
			}

			// All the environment setup is done now, so initialize the OS environment
			OSEnvironment.getOSEnv().initEnvironment();

			// Any other mode only performs the environment setup above.
			switch (mode)
			{
				case collect:
					collect();
					break;
					
				case verify:
					verify();
					break;
					
				case command:
					processCommand();
					break;
					
				default:
					// do nothing really
					break;
			}	
		}
		catch (ZDCException e)
		{
			Throwable ze = e;
			// Reports every ZDCException message in the cause chain, outermost first.
			while ((ze != null) && (ze instanceof ZDCException)) 
			{
				EventManager.reportError(ze.getLocalizedMessage());
				ze = ze.getCause();
			}
			LogManager.debug(e, e.getMessage());
			// if this is called by the library, we should rethrow the exception to be
			// used by the calling party. Otherwise, just rely on the error code.
			if (librarycall)
				throw e;			
		}
		catch (Exception e)
		{			
			e.printStackTrace();
			LogManager.debug(e, e.getMessage());
			// if this is called by the library, we should rethrow the exception to be
			// used by the calling party. Otherwise, just rely on the error code.
			if (librarycall)
				throw e;
		}

		now = new Date();
		LogManager.debug("ZDC finished at " + format.format(now));
		
		// Caught exceptions do not change the return code here. It stays 0 unless something called
		// ZDC.setRetCode.
		return ZDC.getRetCode();
	}

	/**
	 * This method calls the registered command handler for
	 * a command instance
	 * 
	 * @return true if the command handler was run.
	 * @throws ZDCException if no handler is registered for the command
	 */
	protected boolean processCommand() throws ZDCException
	{
		String cmdname = conf.getRequestedCommandName();
		AbstractZDCCommandHandler cmdhandler = conf.getCommandHandler(cmdname);
			
		if (cmdhandler != null)
		{
			EventManager.reportInfo("Running command '%s'", cmdhandler.getDisplayName());
			cmdhandler.processCommand(conf);
			
			return true;
		}
		else
			throw new ZDCException("No command handler for command '%s' found.", cmdname);
	}
	
	
	/**
	 * This method runs every verifier that collects data and stores
	 * the collected data in the baseline file for later analysis
	 */
	protected void collect() throws Exception
	{
		EventManager.reportInfo("Collecting System State Information.");
		
		// New data is written to a temporary file first, so the existing baseline is untouched
		// until collection succeeds.
		File temp_zdc = File.createTempFile("temp", ".zdc", BootConfig.getDataDirectory());
		ZipOutputStream zos = null;
		
		try
		{
			zos = new ZipOutputStream(new FileOutputStream(temp_zdc));
		}
		catch (Exception e1)
		{
			throw new ZDCException(e1, "Can not create temporary file to store baseline data!");
		}
		
		// Only verifiers that collect data get a zip entry.
		Set<String> verifiers = conf.getVerifiersNames();
		for (String vname : verifiers)
		{
			try
			{
				IZENVerifier verifier = conf.getVerifier(vname);
				
				if (verifier.doesCollectData())
				{
					EventManager.reportInfo("----------------------------------\n   Running '%s'.\n+  ----------------------------------",verifier.getDisplayName());
				
					verifier.initialize();
					
					String entry_path = null;
					
					// The "auditdatabase:default" test selects the audit data path. The same test
					// in verify() and in report saving must match, or baseline entries will not be
					// found.
					if(vname.contains("auditdatabase:default")) {	
						entry_path = getAuditEntryPath(verifier);
					} else {
						entry_path = getEntryPath(verifier);
					}
					ZipEntry anEntry = new ZipEntry(entry_path);
					// Each verifier's data goes into one entry. ZipOutputStream rejects a
					// duplicate entry name, so two verifiers with the same path abort the
					// collection.
					zos.putNextEntry(anEntry);

					verifier.collect(zos);
					
					zos.closeEntry();
					zos.flush();	
				}
			}
			catch (Exception e)
			{
				// A failure in any verifier aborts the whole collection.
				throw new ZDCException(e, "Exception ocurred.");
			}
		}
		
		try { zos.close(); } catch (Exception e){}
		
		// The new data is merged with the existing baseline into a fresh file. The old baseline
		// becomes the .bak file, replacing any earlier backup.
		if (conf.getBaselineFile().exists())
		{
			File final_file = File.createTempFile("temp", ".zdc", BootConfig.getDataDirectory());
			ZDCUtil.mergeZDCFiles(final_file, temp_zdc, conf.getBaselineFile());
			
			temp_zdc.delete();
			
			File backup_file = new File(conf.getBaselineFile().getAbsolutePath() + ".bak" );
			
			if (backup_file.exists())
				backup_file.delete();
			
			// The old baseline must be moved out of the way before the merged file takes its name.
			conf.getBaselineFile().renameTo(backup_file);
			final_file.renameTo(conf.getBaselineFile());
		}
		else
		{
			temp_zdc.renameTo(conf.getBaselineFile());
		}
	}
	
	/**
	 * Entry path has the form <product name>/<ZDC version>/<verifier data path>.
	 */
	private String getEntryPath(IZENVerifier verifier) {
		return conf.getProductName() + "/" + BootConfig.getZCMVersionForZDC() +  "/" + verifier.getDataPath();
	}
	
	private String getAuditEntryPath(IZENVerifier verifier) {
		return conf.getProductName() + "/" + BootConfig.getZCMVersionForZDC() +  "/" + verifier.getAuditDataPath();
	}
	
	/**
	 * This method verifies that the current ZCM system is not diverged from
	 * the baseline data that we collected before hand.
	 */
	protected void verify() throws Exception
	{
		EventManager.reportInfo("Verifying System State.");
		// Counts only verifiers whose report was saved.
		int verifier_count=0;
		
		Set<String> verifiers = conf.getVerifiersNames();
		for (String vname : verifiers)
		{
			try
			{
				boolean verifier_ran = false;
				
				IZENVerifier verifier = conf.getVerifier(vname);
				
				String[] parts = vname.split(":");
				// Builds the display name from the part before ':' cut at "data". For example,
				// "auditdatabase:default" gives "audit", and names without "system" are announced
				// as database verifiers.
				String[] name = parts[0].split("data");
				
				if(!(name[0].contains("system"))) {
					EventManager.reportInfo("----------------------------------\n   Running '%s' Database Verifier.\n+  ----------------------------------",name[0].toUpperCase() );
				} else {
					EventManager.reportInfo("----------------------------------\n   Running '%s' Verifier.\n+  ----------------------------------",name[0].toUpperCase() );
				}
				
				
				verifier.initialize();
				
				if (verifier.doesCollectData())
				{
					ZipInputStream zis = null;
					
					try
					{
						String entry_path = null;
						
						if(vname.contains("auditdatabase:default")) {
							entry_path = getAuditEntryPath(verifier);
						} else {
							entry_path = getEntryPath(verifier);
						}
						LogManager.debug("Looking for baseline data [%s] in [%s] ", entry_path, conf.getBaselineFile());
						// A FileNotFoundException here means the baseline file itself is missing.
						zis = FileUtils.seekToVerifierData(conf.getBaselineFile(), entry_path);
					}
					catch (FileNotFoundException e)
					{
						throw new ZDCException("Cannot find baseline file '%s'", conf.getBaselineFile().getAbsolutePath());
					}

					// An empty or absent entry is reported as missing data, and that verifier
					// produces no report.
					if (zis.available() > 0)
					{
						verifier.verify(zis);
						
						verifier_ran = true;
					}
					else
					{
						EventManager.reportError("The baseline file does not contain data for verifier '%s'.", verifier.getName());
					}
					
					zis.close();
				}
				else
				{
					// This verifier needs no baseline data, run it and collect its report
					verifier.verify(null);
					verifier_ran = true;
				}
				
			
				if (verifier_ran)
				{
					// Save the report for this verifier to the desired location
					File report = null;
					
					if(vname.contains("auditdatabase:default")) {
						report = verifier.saveAuditReport(conf.getSessionReportFolder());
					} else {
						report = verifier.saveReport(conf.getSessionReportFolder());
					}

					report_mgr.addReport(verifier, report);
					
					verifier_count++;
				}
			}
			catch (Exception e)
			{
				// The first failing verifier stops the loop, and reports saved so far are not
				// published.
				throw e;
			}
		}
		
		// The index pages are written only if at least one report was saved.
		if (verifier_count > 0)
		{
			report_mgr.publishReports(conf.getSessionReportFolder());
			EventManager.reportInfo("System verification complete.");
		}
		else
		{
			EventManager.reportInfo("Could not run any of the requested verifiers.");
		}
	}
}
