package com.novell.zenworks.desktop.inventory.upgradeService;

import com.novell.utility.servicemanager.ManageableService;
import com.novell.utility.servicemanager.ServiceDataAccessor;
import com.novell.utility.servicemanager.ServiceStatusChangeListener;
import com.novell.utility.trace.Tracer;
import com.novell.zenworks.desktop.inventory.common.ServerConstants;

import java.util.ResourceBundle;

public class UpgradeService implements ManageableService
{
	private UpgradeServiceThread upgradeServiceThread = null;
	private UpgradeResidueFiles upgradeResidueFilesInstance = null;
	private ServiceDataAccessor serviceData; 
	/**
	 * Static so that UpgradeServiceThread shares this same trace channel through
	 * getTracerInstance().
	 */
	static Tracer tracer = Tracer.getTracer (
		"Z_UpgradeService",
		"ZenInv - Upgrade Service",
		Tracer.BACKGROUND);
		
	/**
	 * Every key read through this bundle must exist in UpgradeServiceResourceBundle, or getString
	 * throws MissingResourceException.
	 */
	ResourceBundle resource = ResourceBundle.getBundle(
		"com.novell.zenworks.desktop.inventory.upgradeService.UpgradeServiceResourceBundle");
	
	/**
	 * constructor which keeps the service data accessor received from the
	 * service manager
	 * @param serviceData
	 * @param args
	 */
	public UpgradeService (ServiceDataAccessor serviceData, String[] args)
	{
		tracer.out(ServerConstants.DEVELOPER, "UpgradeService constructor");
		this.serviceData = serviceData;
	}
	
	/**
	 * called by the upgrade service thread when it is complete with its 
	 * operations and sets the upgrade service to stop state
	 */
	public void finished()
	{
		tracer.out(ServerConstants.DEVELOPER, " setting the service to state stopped");
		System.out.println (resource.getString("Key_String_UpgradeService_Stopped"));
		// Runs on the upgrade thread, not on the caller of start(). It sets the same value 0 that
		// stop() and a failed start set.
		serviceData.setState(0);
	}
	
	/**
	 * gets the tracer instance
	 * @return tracer instance
	 */
	public static Tracer getTracerInstance()
	{
		return tracer;
	}
	
	/**
	 * pause of the requested service
	 * @param ServiceStatusChangeListener that listens  the state of the requested service
	 */
	public void pause(ServiceStatusChangeListener serviceStatusChangeListener)
	{
		
	}
	
	/**
	 * resume of the requested service
	 * @param ServiceStatusChangeListener that listens  the state of the requested service
	 */
	public void resume(ServiceStatusChangeListener serviceStatusChangeListener)
	{
		
	}
	
	/**
	 * start of the upgrade service
	 * @param ServiceDataAccessor
	 * @param args
	 * @return ManageableService
	 */
	public static ManageableService start(ServiceDataAccessor serviceData, String[] args)
	{
		tracer.out(ServerConstants.DEVELOPER, "service manager has called the start of upgradeservice");
		UpgradeService upgradeService = new UpgradeService (serviceData,args);
		upgradeService.startUpgradeService();
		return upgradeService;
	}
	
	/**
	 * creates the object for the upgrade residue files of migration and 
	 * kicks off the upgrade service thread
	 */
	public void startUpgradeService ()
	{
		tracer.out (
			ServerConstants.DEVELOPER,
			"Starting upgrade service");
			
		System.out.println (
			resource.getString("Key_String_UpgradeService_Started"));
		
		/*
		 * Upgrade residue files, and proceed further only if there is no error
		 */
		upgradeResidueFilesInstance = new UpgradeResidueFiles();
		// The database thread starts only when the residue files are upgraded without error. On
		// any other result upgradeServiceThread stays null and the state is set to 0 directly.
		if (upgradeResidueFilesInstance.doOperations() == UpgradeResidueFiles.E_SUCCESS)
		{
			/*
			 * Start the upgrade service thread for DB operations
			 */
			tracer.out (
				ServerConstants.DEVELOPER,
				"Starting upgrade service thread for DB operations");
				
			upgradeServiceThread = new UpgradeServiceThread();
			// Must come before start(), because run() calls finished() on this instance once the
			// controller returns.
			upgradeServiceThread.setInstance(this);
			upgradeServiceThread.start();
			
			// The thread is already running when this state is set, so run() may have progressed
			// before this line.
			serviceData.setState(2);				
		}
		else
		{
			tracer.out (
				ServerConstants.DEVELOPER,
				"Stopping upgrade service");
			System.out.println (
				resource.getString("Key_String_UpgradeService_Stopped"));
				
			serviceData.setState(0);	
		}		
	}
	
	/**
	 * stops the upgrade service and makes the state of the upgrade service to stopped
	 * @param ServiceStatusChangeListener that listens  the state of the requested service
	 */
	public void stop(ServiceStatusChangeListener serviceStatusChangeListener)
	{		
		// Blocks until the upgrade thread's run() returns. There is no timeout, so stop waits for
		// the whole migration.
		upgradeServiceThread.shutDown();
		serviceData.setState(0);				
	}
}
