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

import java.awt.Component;
import java.awt.Dimension;
import java.util.Locale;
import java.util.ResourceBundle;
import java.util.Vector;

import javax.swing.JComponent;
import javax.swing.JPanel;

/**
 * Property page snapin that manages the remote operators
 * of a workstation.
 */
public class RemoteOperatorsSnapin extends AdminPageSnapin
	implements Registration,
			RemoteOperatorsUIListener,
			RemoteOperatorSnapinConstants
{
	PageSnapinContext snapinContext;
	ObjectEntry selectedObject;
	Shell shell;
	PropertyBook propertyBook;
	JPanel panel;
	static ResourceBundle resBundle;
	static ResourceBundle resImagesBundle;

	RemoteOperatorsUI remOpUI;
	NDSOperations ndsOps;
	boolean changesCommitted = false;
	NDSNamespace ns;

	/**
	 * Both bundles load once, when the class initialises. A missing bundle fails class loading, so
	 * no instance of the snapin can be created.
	 */
	static
	{
		resBundle = ResourceBundle.getBundle(
			  "com.novell.zenworks.desktop.snapins.remoteoperators.RemoteOperatorsBundle",
			  Locale.getDefault());
        resImagesBundle = ResourceBundle.getBundle(
		    "com.novell.zenworks.desktop.snapins.remoteoperators.RemoteOperatorsImagesBundle");
	}

	/**
	 * to tell the shell that this snapin has some data that
	 * needs to be saved
	 */
	public boolean canSave()
	{
		return true;
	}

	/**
	 * Provide the shell with the menu item to be show for this snapin
	 */
	public String getMenuName()
	{
		return resBundle.getString("MENU_NAME");
	}

	/**
	 * Build a snapin page and return it to the called
	 */
	public Component getPage()
	{
		// remOpUI is only assigned here, so onAdd, onDisplay, saveData and setActive all need
		// getPage to have run first. The shell must already be set by initSnapin.
		remOpUI = new RemoteOperatorsUI( null,
										this, resBundle, resImagesBundle, shell.getShellFrame(),
										info, this, nsObj);
		// getUI must return a JPanel, or this cast throws ClassCastException.
		JComponent compo = (JPanel)remOpUI.getUI();
		compo.setMaximumSize(new Dimension(400,300));
		return compo;
	}

	/**
	 * Register this snapin as a property page of Workstation objects
	 */
	public RegistrationItem[] getRegistration()
	{
		return new RegistrationItem[]
		  {
		    new RegistrationItem(new NamespaceTypeScope(
		      Shell.SNAPIN_PAGE,
		      NDSNamespace.name,
		      "Workstation"),
		    this.getClass().getName())
		  };
	}

	/**
	 * Provide the description of the snapin type to the shell.
	 */
	public String getSnapinDescription()
	{
		return resBundle.getString("SNAPIN_DESC");
	}

	/**
	 * Show name of the snapin on the Add/Remove snapin dialog box
	 */
	public String getSnapinName()
	{
		return resBundle.getString("SNAPIN_NAME");
	}

	/*
	 * Tab ID. Do not change the default.
	 */
	public String getTabID()
	{
		return "com.novell.zenworks.desktop.snapins.remoteoperators.RemoteOperatorsSnapin"; //$NON-NLS-1$
	}

	/*
	 * return the name of the tab.
	 */
	public String getTabName()
	{
		return resBundle.getString("TAB_NAME");
	}

	public boolean hasHelp()
	{
	  return true;
	}

	/**
	 * Initialize the snapin
	 */
	public boolean initSnapin(InitSnapinInfo initSnapinInfo)
	{
		// If the superclass refuses initialisation, shell, snapinContext, propertyBook and
		// selectedObject all stay null.
		boolean result = super.initSnapin(initSnapinInfo);

        if (result)
        {
        	//we're interested in the shell and the snapin context
        	shell = initSnapinInfo.getShell();
        	snapinContext = (PageSnapinContext)initSnapinInfo.getSnapinContext();
        	propertyBook = snapinContext.getPropertyBook();
        	// Only the first object of the selection is edited, even when several are selected.
        	selectedObject = snapinContext.getObjectCollection().getFirstElement();

            // Replaces the panel the superclass set up with this page's own panel.
            super.thePanel = new RMAdminPage(info, this, nsObj);
        }
        else
        {
			result = false;
		}

		return result;
	}

	/**
	 * determines whether snapin can be closed e.g. when closing properties
	 * for an object
	 */
	public boolean killActive()
	{
		return true;
	}

	/**
	 * called when Add button is pressed on the UI
	 */
	public void onAdd()
	{
		RemoteOperator[] remOp = ndsOps.addRemoteOperator( shell.getShellFrame() );
		// A null result means nothing was chosen, so the page is not marked modified.
		if (remOp != null)
		{
			remOpUI.addRemoteOperators(remOp);
			uiModified();
		}
	}

	public void onDisplay()
	{
		//get all remote operators from the tree
		Vector remOpsEx = null;
		try
		{
			// If this throws, an error is shown and nothing is displayed.
			remOpsEx = ndsOps.getAllRemoteOperators();
			System.out.println( "size of remOpEx: " + remOpsEx.size() );
			for (int i=0; i< remOpsEx.size(); i++)
			{
				RemoteOperatorEx remOp = (RemoteOperatorEx)remOpsEx.elementAt(i);
				System.out.println( "rem op name: " + remOp.getName() + " rights type: " + remOp.getRightsAssignType() + " assigned at: " + remOp.getRightsAssignedAt() );
			}
		}
		catch (SPIException spiExp)
		{
			System.out.println( "SPIException caught..trace follows" );
			spiExp.printStackTrace();
			new NMsgBox( shell.getShellFrame(), resBundle.getString( "TAB_NAME" ), spiExp.toString(), 3, null, null ).setVisible( true );
			return;
		}

		//now send to UI for displaying
		remOpUI.showAllRemoteOperators( remOpsEx, selectedObject.getName() );
	}

	/**
	 * called when the page is released and data needs to be saved
	 */
	public boolean saveData()
	{
		//obtain the list of remote operators: [0] added, [1] removed
		Object[] remOps = remOpUI.getRemoteOperators();
		// Both lists null means no additions and no removals, so nothing is written to the tree.
		if ((remOps[0] == null) && (remOps[1] == null))
			return true;

		//add/remove remote operators to the tree here for selectedObject
		try
		{
			// A failure is printed and the method returns false.
			ndsOps.updateRemoteOperators( (RemoteOperator[])remOps[0], (RemoteOperator[])remOps[1] );
		}
		catch (Exception e)
		{
			System.out.println( "Exception in saveData()..stack trace follows.." );
			e.printStackTrace();
			return false;
		}

		return true;
	}

	public void setActive(boolean activeState)
	{
		RemoteOperator[] remOpArr;
		if (activeState)
		{
			try
			{
				// The cast assumes the selected object lives in the NDS namespace.
				ns = (NDSNamespace)selectedObject.getObjectType().getNamespace();
				// A fresh NDSOperations is built on every activation. Deactivation does nothing.
				ndsOps = new NDSOperations(selectedObject, propertyBook, info, this, nsObj);
				remOpUI.setEnabled(true);
				int accessMode = ndsOps.getAccessMode();
				// In mode 3 the page is disabled and the method returns before any operators are
				// loaded. In mode 1 they are still loaded, but the UI stays disabled.
				if (accessMode == 3)
				{
					//user does not have right to see Remote Operators property page
					new NMsgBox( shell.getShellFrame(), resBundle.getString( "TAB_NAME" ),
								resBundle.getString( "Key_String_No_Rights" ), 3, null, null ).setVisible(true);
					propertyBook.getComponent().requestFocus();
					remOpUI.setEnabled(false);
					return;
				}
				else if (accessMode == 1)
				{
					//read-only access: the user may look but not modify
					remOpUI.setEnabled(false);
				}

				remOpArr = ndsOps.getRemoteOperators();
				// A null or empty result leaves the UI list as it was.
				if ((remOpArr != null) && (remOpArr.length > 0))
					remOpUI.addRemoteOperators( remOpArr );
			}
			catch (SPIException spiexp)
			{
				System.out.println( "Exception from NDSOperations" );
				spiexp.printStackTrace();
				remOpUI.setEnabled(false);
			}
		}
	}

	/**
	 * Start help on our tab.
	 */
	public void showHelp()
	{
		shell.launchHelp( "novellzenrmgt", "RMOperators", shell.getShellFrame() ); //$NON-NLS-1$  //$NON-NLS-2$
	}

	/**
	 * cleanup snapin for after shutdown
	 */
	public void shutdownSnapin()
	{

	}

	/**
	 * called by the other classes in this snapin when they find
	 * that data has been modified on their pages
	 */
	public void uiModified()
	{
		propertyBook.setModified(true, this);
	}
}
