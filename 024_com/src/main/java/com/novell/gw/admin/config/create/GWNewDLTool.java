package com.novell.gw.admin.config.create;

import com.novell.admin.snapins.creator.CreatorSnapinContext;
import com.novell.admin.snapins.creator.ExternalCreatorSnapin;
import com.novell.application.console.snapin.AbstractToolBarMenuSnapin;
import com.novell.application.console.snapin.InitSnapinInfo;
import com.novell.application.console.snapin.ObjectEntry;
import com.novell.application.console.snapin.Shell;
import com.novell.application.console.snapin.ShellSelectionEvent;
import com.novell.application.console.snapin.ShellSelectionListener;
import com.novell.application.console.snapin.context.MenuSnapinContext;
import com.novell.application.console.snapin.context.SnapinContext;
import com.novell.application.console.snapin.context.ToolBarSnapinContext;
import com.novell.gw.admin.config.GWServiceSnapin;
import com.novell.gw.admin.config.Resource2;
import com.novell.gw.util.Debug;
import com.novell.utility.nmsgbox.NMsgBox;

import java.net.URL;

import javax.swing.Icon;
import javax.swing.ImageIcon;
import javax.swing.JFrame;

/**
 * Snapin that is used to create a GW Distribution List object.
 */
public class GWNewDLTool extends AbstractToolBarMenuSnapin implements ShellSelectionListener, ExternalCreatorSnapin
{
	private Shell shell;
	private boolean listenerAdded = false;
	private ObjectEntry parentOE;
	private final Resource2 res = Resource2.getInstance();
	
	/**
	 * Constructor.
	 */
	public GWNewDLTool()
	{
	}

	/**
	 * This method is invoked by evolution when the user selects this snapin in the UI.
	 */
	public void execute()
	{
		// Are we connected? If not then tell the user to log in first.
		if (GWServiceSnapin.getInitialContext() != null)
		{
			new CreateGWDistListDlg(shell.getShellFrame(), shell, parentOE).showAndExecute();
		}
		else
		{
			JFrame frame = shell.getShellFrame();
			new NMsgBox(frame, Resource2.getString("GWAdmin"), Resource2.getString("OperationFailed"),
		              3).show();
		}
	}
	
	/**
	 * This callback is invoked when the selection in the navigation tree changes.
	 * This method is needed so that we can enable/disable the New Distribution List menu item.
	 * <p>
	 * If not logged into GW, or if the OE is not a container that can contain a GW Distribution List,
	 * then grey out our New Distribution List menu item.
	 */
	public void selectionChanged(ShellSelectionEvent evt)
	{
		// Stays false while not connected, so the item is greyed out even when a suitable
		// container is selected.
		boolean enabled = false;
		
		// Are we connected?
		if (GWServiceSnapin.getInitialContext() != null)
		{
			// When the current selection has no first element, fall back to the tree selection.
			// Either may still be null, which canBeContainedBy treats as not allowed.
			parentOE = shell.getCurrentSelections().getFirstElement();
			
			if (parentOE == null)
			{
				Debug.trace("GWNewRsrcTool.selectionChanged > shell.getCurrentSelections null");
				parentOE = shell.getTreeSelection();
			}			
			
			enabled = canBeContainedBy(parentOE);
		}
		setEnabled(enabled);
	}
	
	/**
	 * Only these four type names, compared ignoring case, can hold a new distribution list. A null
	 * parent is rejected rather than dereferenced. GWNewRsrcTool checks the same list.
	 */
	private boolean canBeContainedBy(ObjectEntry parent)
	{
		if (parent == null)
			return false;
		
		String oName = parent.getObjectType().getName();
				
		if ((oName.equalsIgnoreCase("Organization")) ||
		    (oName.equalsIgnoreCase("Organizational Unit")) ||
		    (oName.equalsIgnoreCase("domain")) ||
		    (oName.equalsIgnoreCase("container")))
		{
			return true;
		}
		else
		{
			return false;
		}
	}
	
	public String getSnapinName()
	{
		return Resource2.getString("NewDistListName");
	}
	
	public String getSnapinDescription()
	{
		return Resource2.getString("NewDistListDescription");
	}
	
	public boolean initAbstractSnapin(InitSnapinInfo snapinOptions)
	{
		SnapinContext snapinContext = snapinOptions.getSnapinContext();
		shell = snapinOptions.getShell();
		
		// Menu and creator contexts fix the parent once. Only the toolbar case registers for
		// selection changes, so the enabled state and parent can follow the tree afterwards.
		if (snapinContext instanceof MenuSnapinContext)
		{
			parentOE = ((MenuSnapinContext) snapinContext).getObjectCollection().getFirstElement();
		}
		else
		if (snapinContext instanceof CreatorSnapinContext)
		{
			// snapin called through the invoking a create context menu
			parentOE = ((CreatorSnapinContext) snapinContext).getObjectEntry();
		}
		else
		{
			// snapin is called through the toolbar
			shell.addShellSelectionListener(this);
			// Recorded so that shutdown removes the listener only when it was actually added.
			listenerAdded = true;
			// Every context that is neither a menu nor a creator context is cast to
			// ToolBarSnapinContext; any other type throws ClassCastException.
			parentOE = ((ToolBarSnapinContext) snapinContext).getObjectCollection().getFirstElement();
		}
		
		return true;
	}

	public void shutdownAbstractSnapin()
	{
		if (listenerAdded)
			shell.removeShellSelectionListener(this);
	}

	public Icon getIcon()
	{
		ImageIcon retObj = null;
		// A missing image only produces a trace, and getIcon returns null instead of failing.
		URL resourceURL = getClass().getResource("/com/novell/gw/admin/config/images/DL.gif");
		if (resourceURL != null)
			retObj = new ImageIcon(resourceURL);
		else
			Debug.trace("Icon loading URL is null in GWNewDLTool::getImage");

		return retObj;
	}

	public String getMenuLocation()
	{
		return "File%New";
	}

	public String getMenuName()
	{
		return Resource2.getString("NewDistListMenu");
	}

	public String getToolTip()
	{
		return Resource2.getString("NewDistListName");
	}
}
