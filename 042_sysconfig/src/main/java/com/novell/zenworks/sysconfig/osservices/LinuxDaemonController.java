package com.novell.zenworks.sysconfig.osservices;

import com.novell.zenworks.sysconfig.LauncherException;
import com.novell.zenworks.sysconfig.NativeLauncher;
import com.novell.zenworks.sysconfig.SystemConfig;

import java.io.File;
import java.util.regex.Pattern;

import org.apache.log4j.Logger;

/**
 * Controller for Linux daemons.  
 * 
 *
 */
public class LinuxDaemonController extends AbstractServiceController{
	
	/**
	 * Built once at class load from SystemConfig.getBinDir(), giving <bin>/srv/srvctl; the bin
	 * directory is not looked up again afterwards.
	 */
	private final static String SRVCTL_COMMAND = SystemConfig.getBinDir().getAbsolutePath() + 
		File.separatorChar + 
		"srv" + 
		File.separatorChar + 
		"srvctl";
	
	public LinuxDaemonController(ServiceDefinition serviceDefinition) {
		super(serviceDefinition);
	}
	
	/**
	 * Failures are logged inside runServiceControlCommand and swallowed here, so start never
	 * throws even though the interface allows it.
	 */
	@Override
	public void start() {
		try {
			Logger.getLogger(getClass()).debug("Preparing to start: " + serviceDefinition.getName());
			runServiceControlCommand("start");
		} catch (ServiceControllerException e) {
			//we will have already logged error
		}
	}
	
	@Override
	public void stop() {
		try {
			Logger.getLogger(getClass()).debug("Preparing to stop: " + serviceDefinition.getName());
			runServiceControlCommand("stop");
		} catch (ServiceControllerException e) {
			//we will have already logged error
		}
	}
	
	@Override
	public boolean isRunning() {
		boolean running = false;
		try {
			//call status on the service controller script
			Logger.getLogger(getClass()).debug("Preparing to check status for: " + serviceDefinition.getName());
			String results = runServiceControlCommand("status");
			// A null result, meaning srvctl reported ERROR, counts as not running. Otherwise the
			// output must end in "running", optionally followed by one whitespace character.
			// Because "." does not match line breaks, output that spans several lines never
			// matches.
			if (results != null && results.matches(".*running\\s?$")) {
				Logger.getLogger(getClass()).debug("Service " + serviceDefinition.getName() + " is running.");
				running = true;
			}
		} catch (ServiceControllerException e) {
			//we will have already logged error
		}
		return running;
	}
	
	/**
	 * Only runlevel 5 is checked and MANUAL is never returned. A missing directory makes list
	 * return null, giving DISABLED.
	 */
	@Override
	public StartupState getStartupState() throws ServiceControllerException{
		StartupState startupState = StartupState.DISABLED;
		//the service starts automatically if a file ending with its script name exists in /etc/rc.d/rc5.d
		File rc5dDirectory = new File("/etc/rc.d/rc5.d"); 
		String[] fileNames = rc5dDirectory.list(new FilenameFilter(serviceDefinition.getLinuxInitDScript()));
		if (fileNames != null && fileNames.length > 0) {
			//a file was found that ends with the script we are looking for
			startupState = StartupState.AUTOMATIC;
		}
		return startupState;
	}
	
	@Override
	public void setStartupState(StartupState startupState) throws ServiceControllerException{
		
		// MANUAL and DISABLED are treated alike here. srvctl install or remove runs only when the
		// state actually changes, and its failures are swallowed.
		if (getStartupState() == StartupState.AUTOMATIC) {
			//the service is set to start at runtime
			if (startupState == StartupState.AUTOMATIC) {
				return;
			} else {
				//we need to remove it as a start up
				try {
					Logger.getLogger(getClass()).debug("Preparing to remove: " + serviceDefinition.getName());
					runServiceControlCommand("remove");
				} catch (ServiceControllerException e) {
					//we will have already logged error
				}
			}
		} else { //getStartupState() != StartupState.AUTOMATIC
			//the service is not yet set to start
			if (startupState == StartupState.AUTOMATIC) {
				//we need to set it up as an automatic start
				try {
					Logger.getLogger(getClass()).debug("Preparing to install: " + serviceDefinition.getName());
					runServiceControlCommand("install");
				} catch (ServiceControllerException e) {
					//we will have already logged error
				}
			} else {
				return;
			}
		}
	}

	@Override
	public boolean isConfigured() {
		// A non-empty init script name is required because it is the second srvctl argument.
		return (serviceDefinition.getLinuxInitDScript()!=null && serviceDefinition.getLinuxInitDScript().length() > 0 ); 
	}
	
	/**
	 * Handles starting the service control command on the underlying OS (srvctl on Linux).
	 * Handles the common error handling for that command.
	 * @param operation the operation (start, stop, status, install, remove) to send to srvctl
	 * @return null if the operation failed, otherwise the output from the command from standard out
	 * @throws ServiceControllerException if the command could not be launched
	 */
	private String runServiceControlCommand(String operation) throws ServiceControllerException {
		String results = null;
		try {
			StringBuffer output = new StringBuffer();
			// The argument order is fixed as srvctl <script> <operation>, for example "srvctl foo
			// status".
			String[] args = new String[] { SRVCTL_COMMAND, serviceDefinition.getLinuxInitDScript(), operation };
			Logger.getLogger(getClass()).debug("Preparing to run operation " + operation + " for " + serviceDefinition.getName());
			Logger.getLogger(getClass()).debug("Script file: " + serviceDefinition.getLinuxInitDScript());
			NativeLauncher.runCommand(args, SystemConfig.getBinDir(), output, null);
			results = output.toString();
			Logger.getLogger(getClass()).debug("Output returned:");
			Logger.getLogger(getClass()).debug(results);
			
			//see if the command reported an error in its own way (srvctl returns the word "ERROR" at the start of standard out if there is an error)
			if (results.startsWith("ERROR")) {
				Logger.getLogger(getClass()).error("Srvctl error occurred while running operation " + 
						" for " + serviceDefinition.getName());
				
				//if we are not debugging, at least spit out the output from the program
				if (!Logger.getLogger(getClass()).isDebugEnabled()) {
					Logger.getLogger(getClass()).error("Output returned:");
					Logger.getLogger(getClass()).error(results);
				}
				//set the results to null, so that failure can be determined
				results = null;
			}
		} catch (LauncherException e) {
			Logger.getLogger(getClass()).error("Srvctl error occurred while running operation " + 
					" for " + serviceDefinition.getName(), e);
			throw new ServiceControllerException(e);
		}
		
		return results;
	}
	
	/*
	 * Simple filename filtering object for the getStartupState() method.
	 */
	private static class FilenameFilter implements java.io.FilenameFilter {
		private String script;
		private FilenameFilter (String script) {
			this.script = script;
		}
		@Override
		public boolean accept(File dir, String name) {
			// The name must be S or K, then digits, then exactly the script, so script "ssh" accepts "S10ssh" but not "S10openssh".
			return name.matches("[SK]\\d+" + Pattern.quote(script));
		}
	}
}
