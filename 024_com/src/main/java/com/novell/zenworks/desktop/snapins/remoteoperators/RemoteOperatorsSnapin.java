/*
 * Adds a property page to NDS Workstation objects in the console, where remote operators can be
 * viewed, added and saved. initSnapin checks the base setup and the license for the first selected
 * object. getPage builds the RemoteOperatorsUI with this class as its listener, and
 * setActive(true) creates the NDSOperations helper, checks access and loads the current operators
 * into the UI. The UI calls back onAdd, onDisplay and uiModified, and saveData takes two operator
 * arrays from the UI and writes them through NDSOperations. remOpUI is assigned only in getPage
 * and ndsOps only in setActive(true), so the page must be built and activated before the other
 * handlers run.
 */
package com.novell.zenworks.desktop.snapins.remoteoperators;

import com.novell.admin.common.exceptions.SPIException;
import com.novell.admin.common.snapins.AdminPageSnapin;
import com.novell.admin.ns.nds.NDSNamespace;
import com.novell.application.console.snapin.InitSnapinInfo;
import com.novell.application.console.snapin.ObjectEntry;
import com.novell.application.console.snapin.PropertyBook;
import com.novell.application.console.snapin.Registration;
import com.novell.application.console.snapin.RegistrationItem;
import com.novell.application.console.snapin.Shell;
import com.novell.application.console.snapin.context.PageSnapinContext;
import com.novell.application.console.snapin.scope.NamespaceTypeScope;
import com.novell.utility.nmsgbox.NMsgBox;
import com.novell.zenworks.licensing.ZENLicensing;

import java.awt.Component;
import java.awt.Dimension;
import java.util.Locale;
import java.util.ResourceBundle;
import java.util.Vector;

import javax.swing.JComponent;
import javax.swing.JPanel;

public class RemoteOperatorsSnapin extends AdminPageSnapin implements Registration, RemoteOperatorsUIListener,  RemoteOperatorSnapinConstants
{
	
	PageSnapinContext snapinContext;
	ObjectEntry selectedObject;
	Shell shell;
	PropertyBook propertyBook;
	JPanel panel;
	static ResourceBundle resBundle = 
		ResourceBundle.getBundle("com.novell.zenworks.desktop.snapins.remoteoperators.RemoteOperatorsBundle", Locale.getDefault());
	static ResourceBundle resImagesBundle = 
		ResourceBundle.getBundle("com.novell.zenworks.desktop.snapins.remoteoperators.RemoteOperatorsImagesBundle");
	RemoteOperatorsUI remOpUI;
	NDSOperations ndsOps;
	boolean changesCommitted = false;
	NDSNamespace ns;

	public RemoteOperatorsSnapin(){
	}

	public RegistrationItem[] getRegistration()
	{
		// Scopes the page to NDS namespace objects of type Workstation and names this class as the
		// one to load.
		RegistrationItem item = 
			new RegistrationItem(new NamespaceTypeScope(Shell.SNAPIN_PAGE, NDSNamespace.name
				,	"Workstation") ,
				getClass().getName() );
		return new RegistrationItem[] {item};
	}

	public boolean initSnapin(InitSnapinInfo sinfo)
	{
		
		// A failed base initialization stops here, before the shell or the context is read.
		if( super.initSnapin(sinfo) == false)
			return false;
		shell = sinfo.getShell();
		snapinContext = (PageSnapinContext) sinfo.getSnapinContext();
		propertyBook = snapinContext.getPropertyBook();

		// Only the first object of the selection is kept, and its name and NDS data drive the rest
		// of the page.
		selectedObject = snapinContext.getObjectCollection().getFirstElement();
		// A false licensing result makes initSnapin return false.
		if (!(ZENLicensing.checkLicensingFromC1WithNag(shell, selectedObject, 1))) {
			return false;
		}

		super.thePanel = new RMAdminPage(super.info, this, super.nsObj);
		return true;
	}
	
	public String getSnapinName()
	{
		return resBundle.getString("SNAPIN_NAME"); 
	}
	
	public String getSnapinDescription()
	{
		return resBundle.getString("SNAPIN_DESC"); 
	}

	public void shutdownSnapin()
	{
	}

	public String getTabID()
	{
		return "com.novell.zenworks.desktop.snapins.remoteoperators.RemoteOperatorsSnapin";
	}

	public boolean canSave()
	{
		return true;
	}



	public String getMenuName()
	{
		return resBundle.getString("MENU_NAME");
	}



	public Component getPage()
	{
		// Builds a new RemoteOperatorsUI on each call and replaces remOpUI, passing this snapin
		// both as the listener and as the owner.
		remOpUI = new RemoteOperatorsUI(null, this,	resBundle, 
					resImagesBundle, shell.getShellFrame(), super.info, this, super.nsObj);
		JComponent jp = (JPanel)remOpUI.getUI();
		jp.setMaximumSize(new Dimension(400,300));

		return jp;
	}



	public String getTabName()
	{
		return resBundle.getString("TAB_NAME");
	}



	public boolean hasHelp()
	{
		return true;
	}

// Show the help for RMOperators Snapin
	public void showHelp()
	{

		shell.launchHelp("novellzenrmgt", "RMOperators", shell.getShellFrame());
	}
	
	public boolean killActive()
	{
		return true;
	}

	/**
	 * Returns false when the NDS update throws; the exception is printed to the console, and
	 * the book sees a failed save.
	 */
	public boolean saveData()
	{
		// Elements 0 and 1 each hold a RemoteOperator array. When both are null there is nothing
		// to write, and the save reports success without calling NDS.
		Object [] remopObjArr = remOpUI.getRemoteOperators();

		if ( ((RemoteOperator [])remopObjArr[0] == null) && ((RemoteOperator [])remopObjArr[1] == null) )
		{
			return true;
		}

		try
		{
			ndsOps.updateRemoteOperators(((RemoteOperator [])remopObjArr[0]), ((RemoteOperator [])remopObjArr[1]));
		}
		catch (Exception ePath)
		{
			System.out.println("Exception in saveData()..stack trace follows..");
			ePath.printStackTrace();
			return false;
		}

		return true;
	}

	public void onAdd()
	{
		// A null result adds nothing and leaves the book unmodified. Otherwise the new operators
		// go into the UI and the book is flagged as changed.
		RemoteOperator[] roa = ndsOps.addRemoteOperator(shell.getShellFrame());
		if (roa != null)
		{
			remOpUI.addRemoteOperators(roa);
			uiModified();
		}
	
	}


	public void onDisplay()
	{
		
		Vector remOpEx = null;
		try 
		{
			// Each element is cast to RemoteOperatorEx, and the loop below only prints them to the
			// console.
			remOpEx = ndsOps.getAllRemoteOperators();

			// just disp. on the console.
			System.out.println("size of remOpEx: " + remOpEx.size() );
			for ( int i = 0 ; i < remOpEx.size() ; i++ )
			{
				RemoteOperatorEx rop = (RemoteOperatorEx) remOpEx.elementAt(i);
				System.out.println("rem op name: " + rop.getName() + 
				" rights type: " + rop.getRightsAssignType() + " assigned at: " + rop.getRightsAssignedAt() );
			}
		}
		catch (SPIException e)
		{
			System.out.println("SPIException caught..trace follows");
			e.printStackTrace();
			// On failure the exception text is shown in a message box titled with the tab name,
			// and the UI is left unchanged.
			new NMsgBox(shell.getShellFrame(), resBundle.getString("TAB_NAME"), e.toString(), 3, null, null).setVisible(true);
			return;
		}
	
		remOpUI.showAllRemoteOperators(remOpEx, selectedObject.getName());

	}

	public void uiModified()
	{
		propertyBook.setModified(true, this);
	}
	
	public void setActive(boolean activate)
	{

		// Deactivation does nothing, while each activation builds a new NDSOperations and loads
		// the operators again.
		if (activate)
		{
			try
			{
				ns = (NDSNamespace) selectedObject.getObjectType().getNamespace();
				ndsOps = new NDSOperations(selectedObject, propertyBook, super.info, this, super.nsObj);
				remOpUI.setEnabled(true);

				// Mode 3 shows ERR_MSG1 followed by the object name, returns focus to the book and
				// leaves the UI disabled without loading operators. Mode 1 disables the UI but
				// still loads the operators, and any other value keeps it enabled.
				int accessMode = ndsOps.getAccessMode();
				if (accessMode == 3)
				{
					NMsgBox msgBox = new NMsgBox(shell.getShellFrame(), resBundle.getString("TAB_NAME"),
						resBundle.getString("ERR_MSG1") + selectedObject.getName(), 3, null, null);
					msgBox.setVisible(true);
					propertyBook.getComponent().requestFocus();
					remOpUI.setEnabled(false);
					return;
				}
				if (accessMode == 1)	// Read-only. disable the ui
				{
					remOpUI.setEnabled(false);
				}

				RemoteOperator[] roa = ndsOps.getRemoteOperators();
				// A null or empty list leaves the UI as it is.
				if (roa != null && roa.length > 0)
				{
					remOpUI.addRemoteOperators(roa);
				}
			}
			catch (SPIException e)
			{
				// Any SPIException during activation leaves the page disabled.
				System.out.println("Exception from NDSOperations");
				e.printStackTrace();
				remOpUI.setEnabled(false);
			}
			
		}
	
	}
}
