package com.novell.zenworks.desktop.zfd4.snapins.rclistenerservicesnapin;

import com.novell.application.console.snapin.InitSnapinInfo;
import com.novell.application.console.snapin.ObjectEntry;
import com.novell.application.console.snapin.Registration;
import com.novell.application.console.snapin.RegistrationItem;
import com.novell.application.console.snapin.ServiceSnapin;
import com.novell.application.console.snapin.Shell;
import com.novell.application.console.snapin.scope.GlobalScope;

import java.io.IOException;
import java.net.URL;
import java.util.ResourceBundle;

import javax.swing.ImageIcon;
import javax.swing.JOptionPane;

/**
 * This class will hook up with ConsoleOne and start the RCListener listener application.
 *
 */
public class RCListenerServiceSnapin implements ServiceSnapin, Registration
{
	private final static String IMAGES_DIRECTORY = "/com/novell/zenworks/desktop/images/";
	private final static String ERROR_ICON = "ErrorAnim.gif";

	/**
	 * getIcon runs during field initialisation, before the constructor body. If the GIF is not
	 * found this is null, and JOptionPane then shows the default error icon.
	 */
	final private ImageIcon errorIcon = getIcon(ERROR_ICON);

	private Shell shell;
	private ObjectEntry oe;

	/**
	 * Loaded once with the class. A missing bundle throws MissingResourceException, and the class
	 * then fails to initialise.
	 */
	static final ResourceBundle resource = ResourceBundle.getBundle("com.novell.zenworks.desktop.zfd4.snapins.rclistenerservicesnapin.RCListenerServiceSnapinBundle");
    
	/**
	 * Runs once per class load. A missing library is only logged, so the snapin still loads.
	 */
	static
	{
		try
		{
			System.loadLibrary("ZENCUtil");
		}
		catch (UnsatisfiedLinkError e)
		{
			System.out.println("RCListenerServiceSnapin: Unable to locate ZENCUtil.dll");
			e.printStackTrace();
		}
	}

	public RCListenerServiceSnapin()
	{
	}

	/**
    * This method is called when this snapin is first loaded.
    * 
	* @param info InitSnapinInfo
	* @return true
	*/
	public boolean initSnapin(InitSnapinInfo info)
	{
		System.out.println("Initializing RCListenerService...");

		//This code initiates the RCListener application
		String separator = System.getProperty("file.separator");
		String zenworksFolder = "zen";		
		// This is a relative path, for example zen\RCLaunch\RCListener on Windows. It resolves
		// against the process working directory.
		String commandToExecute = zenworksFolder + separator + "RCLaunch" + separator + "RCListener";
		
		try
		{
			// exec only starts the process. Its output is never read and its exit code is never
			// checked, so only a failure to start reaches the dialog.
			Runtime.getRuntime().exec(commandToExecute);
		}
		catch (IOException e)
		{
			//Display Error message - Cannot Launch RC Listener
			JOptionPane.showMessageDialog(null, 
										  resource.getString("Key_String_UnableToLaunchRCListener"),
										  resource.getString("Key_String_RemoteControlListenerLabel"),
										  JOptionPane.ERROR_MESSAGE,
										  errorIcon);
		}

		//The RCListener application runs on its own and is not waited for, so we just return
			return true;
	}	

	/**
	* This is the name displayed in the left hand side bottom pane
	* on selecting the application node in the tree.
	* 
    * @return String
    */
	public String getSnapinName()
	{
		// Each key must exist in RCListenerServiceSnapinBundle. If it does not, getString throws
		// MissingResourceException.
		return resource.getString("Key_String_SnapinName");
	}

	/**
	* This is the description displayed in the right hand side bottom pane
	* on selecting the application node in the tree.
	* 
    * @return String
    */
	public String getSnapinDescription()
	{
		return resource.getString("Key_String_SnapinDescription");
	}
	
	/**
	* This method is the clean-up method called when the RCListenerService Snapin exits.
    */
	public void shutdownSnapin()
	{
		System.out.println("Shutting down RCListenerService...");
	}

	/**
    * This method returns an image icon for the provided image filename.
    * 
    * @param fileName The name of the the icon filename.
    *
    * @return ImageIcon, or null if the image cannot be found
    */
	public ImageIcon getIcon(String fileName)
	{
		String imageName = RCListenerServiceSnapin.IMAGES_DIRECTORY + fileName;

		// The leading slash makes the lookup start at the classpath root rather than at this
		// class's package.
		URL imgURL = getClass().getResource(imageName);

		if(imgURL != null)
		{
			return new ImageIcon(imgURL);
		}
		else
		{
			System.err.println("Error loading image: " + imageName);
			return null;
		}
	}
	
	/**
    * This method returns RegistrationItem array specifying the SnapinService registration scope for this snapin.
    * 
    * @return RegistrationItem[]
    */
	public RegistrationItem[] getRegistration()
	{
		// A global service scope starts this snapin once for the whole console, not per selected
		// object.
		GlobalScope scope = new GlobalScope(Shell.SNAPIN_SERVICE);
		RegistrationItem item;
		RegistrationItem[] registration;

		// The registration uses the runtime class name, so renaming or moving the class needs no
		// change here.
		item = new RegistrationItem(scope, getClass().getName());
		registration = new RegistrationItem[] { item };
		return registration;
	}
}
