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
 * Snapin that is used to create a GW Resource object.
 */
public class GWNewRsrcTool extends AbstractToolBarMenuSnapin implements ShellSelectionListener, ExternalCreatorSnapin
{
	private Shell shell;
	private boolean listenerAdded = false;
	private ObjectEntry parentOE;
	
	/**
	 * Constructor.
	 */
	public GWNewRsrcTool()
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
			// Relies on initSnapin for shell and on the latest selection change for parentOE. The
			// connection is checked at each call, so a login after loading is honoured.
			new CreateGWResourceDlg(shell.getShellFrame(), shell, parentOE, false).showAndExecute();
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
	 * This method is needed so that we can enable/disable the New Resource menu item.
	 * <p>
	 * If not logged into GW, or if the OE is not a container that can contain a GW Resource,
	 * then grey out our New Resource menu item.
	 */
	public void selectionChanged(ShellSelectionEvent evt)
	{
		// Remains false without a connection, which greys out the item even when the selection
		// could hold a resource.
		boolean enabled = false;
		
		// Are we connected?
		if (GWServiceSnapin.getInitialContext() != null)
		{
			// If the current selection has no first element, the tree selection is used instead.
			// That may also be null, and canBeContainedBy then returns false.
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
	 * A null parent is rejected. Otherwise only these four type names, compared ignoring case, may
	 * hold a new resource, matching the list in GWNewDLTool.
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
		return Resource2.getString("NewResourceName");
	}
	
	public String getSnapinDescription()
	{
		return Resource2.getString("NewResourceDesc");
	}
	
	public boolean initAbstractSnapin(InitSnapinInfo snapinOptions)
	{
		SnapinContext snapinContext = snapinOptions.getSnapinContext();
		shell = snapinOptions.getShell();
		
		// Menu and creator contexts set the parent once. Only the toolbar path listens for
		// selection changes, so the button's state and parent track the tree.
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
			// Lets shutdown remove the listener only when this path registered it.
			listenerAdded = true;
			// Any context that is neither a menu nor a creator context is cast to
			// ToolBarSnapinContext; an unexpected type throws ClassCastException.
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
		// If the image is not on the class path, the failure is only traced and getIcon returns
		// null.
		URL resourceURL = getClass().getResource("/com/novell/gw/admin/config/images/RSRC.gif");
		if (resourceURL != null)
			retObj = new ImageIcon(resourceURL);
		else
			Debug.trace("Image loading URL is null in GWNewRsrcTool::getImage");

		return retObj;
	}

	public String getMenuLocation()
	{
		return "File%New";
	}

	public String getMenuName()
	{
		return Resource2.getString("NewResourceMenu");
	}

	public String getToolTip()
	{
		return Resource2.getString("NewResourceName");
	}
}
