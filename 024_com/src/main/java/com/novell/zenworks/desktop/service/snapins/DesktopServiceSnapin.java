package com.novell.zenworks.desktop.service.snapins;

import com.novell.application.console.snapin.InitSnapinInfo;
import com.novell.application.console.snapin.Registration;
import com.novell.application.console.snapin.RegistrationItem;
import com.novell.application.console.snapin.ServiceSnapin;
import com.novell.application.console.snapin.Shell;
import com.novell.application.console.snapin.context.SnapinContext;
import com.novell.application.console.snapin.scope.GlobalScope;

/**
 * Registered with the shell as a global service, so it is initialized and can pass the shell to
 * DesktopService.
 */
public class DesktopServiceSnapin implements ServiceSnapin, Registration
{
	/**
	 * The Console Application.
	 */
	private Shell shell = null;

	/**
	 * The snapin context.
	 */
	private SnapinContext context = null;

	/**
	 * This is the default contructor.
	 */
	public DesktopServiceSnapin()
	{
		super();
	}

	/**
	 * From the ServiceSnapin interface.
	 * 
	 * @return The name of the snapin.
	 */
	public String getSnapinName()
	{
		return "Desktop Service Snapin Name";
	}

	/**
	 * From the ServiceSnapin interface.
	 * 
	 * @return The snapin description.
	 */
	public String getSnapinDescription()
	{
		return "Desktop Service Snapin Description";
	}

	/**
	 * Initalizes the snapin and hands the shell to DesktopService.
	 * 
	 * @param initInfo
	 *            Initialization info
	 * @return always true.
	 */
	public boolean initSnapin(InitSnapinInfo initInfo)
	{
		shell = initInfo.getShell();
		context = initInfo.getSnapinContext();
		System.out.println("init snapin of service snapin");
		// The static DesktopService helpers all call through this shell, so it must be set here
		// before any of them are used.
		DesktopService.setShell(shell);
		return true;
	}

	/**
	 * Shuts down the snapin.
	 */
	public void shutdownSnapin()
	{}

	/**
	 * The method from the Registration interface that is called from the Shell.
	 * It returns the scopes that this registers objects into.
	 * 
	 * @return an array of registrations.
	 */
	public RegistrationItem[] getRegistration()
	{
		GlobalScope scope = new GlobalScope(Shell.SNAPIN_SERVICE);
		// This string must stay equal to this class's fully qualified name, or moving or renaming
		// the class breaks the registration.
		RegistrationItem[] extData = new RegistrationItem[]
		{new RegistrationItem(scope,
					"com.novell.zenworks.desktop.service.snapins.DesktopServiceSnapin")};

		return extData;
	}
}
