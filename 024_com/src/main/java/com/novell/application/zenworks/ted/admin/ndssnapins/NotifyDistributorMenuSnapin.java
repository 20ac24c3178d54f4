/*
 * A main-menu and popup-menu item that, after the user confirms, asks each selected distributor to
 * reload through an XML-RPC "TED.refresh" call and then reports which ones succeeded and failed.
 * initSnapin takes the selected objects from either menu context and builds one item whose label
 * depends on whether several objects are selected. actionPerformed walks the collection, resolves
 * each distributor's network address and port, makes the call, and sorts DNs into success and
 * failure lists. The hourglass cursor is shown while the loop runs.
 */
package com.novell.application.zenworks.ted.admin.ndssnapins;

import com.novell.admin.common.exceptions.SPIException;
import com.novell.admin.ns.nds.NDSNamespace;
import com.novell.application.console.snapin.InitSnapinInfo;
import com.novell.application.console.snapin.MenuSnapin;
import com.novell.application.console.snapin.ObjectEntry;
import com.novell.application.console.snapin.ObjectEntryCollection;
import com.novell.application.console.snapin.PopupMenuSnapin;
import com.novell.application.console.snapin.Shell;
import com.novell.application.console.snapin.context.MenuSnapinContext;
import com.novell.application.console.snapin.context.PopupMenuSnapinContext;
import com.novell.application.console.snapin.context.SnapinContext;
import com.novell.application.zenworks.ted.util.TEDDistributor;
import com.novell.application.zenworks.ted.util.TEDHostNode;
import com.novell.application.zenworks.ted.util.TEDObject;
import com.novell.application.zenworks.util.XMLRPCSecurityUtil;
import com.novell.utility.localization.Loc;
import com.novell.utility.nmsgbox.NMsgBox;

import daldetec.xmlrpc.security.SignedXmlRpcClient;

import java.awt.Cursor;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.Enumeration;
import java.util.Vector;

import javax.swing.JMenuItem;

public class NotifyDistributorMenuSnapin implements MenuSnapin, PopupMenuSnapin, ActionListener
{
    private Shell shell;
    private JMenuItem reloadMI;
    private ObjectEntryCollection collection;
    private SnapinContext context;

    public NotifyDistributorMenuSnapin() 
	{
	
	}

    public boolean initSnapin(InitSnapinInfo info) 
	{
	String osName = System.getProperty("os.name");
	if (osName.toLowerCase().startsWith("netware")) {
		return false;
	}
	shell = info.getShell();
	context = info.getSnapinContext();
	// Any context that is not a popup context is cast to MenuSnapinContext.
	if (context instanceof PopupMenuSnapinContext) {
	    collection = ((PopupMenuSnapinContext) context).getObjectCollection();
	} else {
	    collection = ((MenuSnapinContext) context).getObjectCollection();
	}
	
	reloadMI = new JMenuItem();
	// With several objects selected, the item is enabled only if every entry has type
	// zentedDistributor2; a single selection is left enabled whatever its type.
	if (collection.hasMultipleElements()) {
	    Loc.setText(reloadMI, TEDSnapins.getString("reloadDistributorsKey"));
		Enumeration elements = collection.elements();
		boolean enabled = true;
		while (elements.hasMoreElements()) {
			ObjectEntry entry = (ObjectEntry)elements.nextElement();
			if (!entry.getObjectType().getName().equals("zentedDistributor2")) {
				enabled = false;
				break;
			}
		}
		reloadMI.setEnabled(enabled);
	} else {
	    Loc.setText(reloadMI, TEDSnapins.getString("reloadDistributorKey"));
	}
	reloadMI.addActionListener(this);
	return true;
    }

    public JMenuItem[] getMenuItems() 
	{
		return new JMenuItem[] {reloadMI};
    }

    public String getMenuLocation() 
	{
		// Popups return an empty location; the main menu uses a fixed path.
		if (context instanceof PopupMenuSnapinContext) 
		{
			return "";
		} 
		else 
		{
			return "Tools%ZENworks Server Management";
		}
    }
    
    public void shutdownSnapin() 
	{
		reloadMI.removeActionListener(this);
    }

    public String getSnapinName() 
	{
		return TEDSnapins.getString("reloadNameKey");
    }
    
    public String getSnapinDescription() 
	{
		return TEDSnapins.getString("reloadDesKey");
    }

    public void actionPerformed(ActionEvent e) 
	{
		NMsgBox msgBox = 
			new NMsgBox(shell.getShellFrame(), 
						TEDSnapins.getString("reloadCaptionKey"),
						TEDSnapins.getString("reloadConfirmKey"), 
						0);
		int response = msgBox.launch();
		// Any response other than 8 cancels before any distributor is contacted.
		if (response != 8) {
			return;
		}	
		if ( e.getSource() == reloadMI )
		{
			Enumeration elements = collection.elements();			
			Vector failed = new Vector();
			Vector succeeded = new Vector();
			
			// mouse cursor to the hourglass
			shell.setCursor(Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR));  
			
			NDSNamespace namespace = null;
			while(elements.hasMoreElements()) 
			{
				ObjectEntry entry = (ObjectEntry)elements.nextElement();
				// Stays null until this entry's name is resolved; a failure before that lists the entry
				// by its own name.
				String objectDN = null;
				try
				{
					// The namespace comes from the first entry and is reused to name every later
					// entry.
					if (namespace == null) {
						namespace = (NDSNamespace)entry.getNamespace();
						
					}
					
					objectDN = namespace.getUnrootedName(entry);
					
					TEDDistributor dist = new TEDDistributor(entry);
					// Retrieve the distributor's network address.
					String HostURL = ((TEDHostNode)dist).getNetworkAddress(); 
					XMLRPCSecurityUtil util = null;
					util = new XMLRPCSecurityUtil(shell.getShellFrame(), HostURL);
					int port = util.prepareForCall(false);
					// Ports -1 and -2 mean no usable port, so the distributor is counted as failed
					// without an RPC call.
					if ((port != -1) && (port != -2))
					{
						System.out.println("Got Port, = " + port);
						String address = ((TEDHostNode)dist).getXMLRPCAddress(port);
						try 
						{
							SignedXmlRpcClient rpcClient = new SignedXmlRpcClient(address, util.isSecure());
							// TED.refresh is called with an empty parameter list.
							Vector parms = new Vector(1);
							rpcClient.execute("TED.refresh", parms);
							succeeded.addElement(((TEDObject)dist).getDN());
						} 
						catch(Exception e2) 
						{
							e2.printStackTrace();
							failed.addElement(((TEDObject)dist).getDN());
						}
					}
					else
					{
						failed.addElement(((TEDObject)dist).getDN());
					}
				}
				catch (SPIException e1)
				{
					failed.addElement(objectDN != null ? objectDN : entry.getName());
				} 
			}
			
			// Reset the mouse cursor from the hourglass to the default cursor.  
			shell.setCursor(Cursor.getPredefinedCursor(Cursor.DEFAULT_CURSOR));  
			
			// Stays null when nothing succeeded; otherwise each DN is followed by a newline, so
			// successes A and B give "A\nB\n".
			String successDNs = null;
			int size = succeeded.size();
			if (size > 0) 
			{
				for(int i = 0; i < size; i++)
				{
					if (successDNs == null) { successDNs = ""; }
					successDNs += (String) succeeded.elementAt(i) + "\n"; 
				}
			}
			
			// With no failures, a single information box lists the successful DNs.
			if (failed.size() == 0) 
			{
				msgBox = 
					new NMsgBox(shell.getShellFrame(), 
								TEDSnapins.getString("reloadCaptionKey"),
								TEDSnapins.getString("reloadSuccessfulKey") + successDNs, 
								1);
				msgBox.setVisible(true);
			} 
			else 
			{
				String failedDNs = null;
				size = failed.size();
				if (size > 0) 
				{
					for(int i = 0; i < size; i++)
					{
						if (failedDNs == null) { failedDNs = ""; }
						failedDNs += (String) failed.elementAt(i) + "\n"; 
					}
				}
		
				// The error text lists the failed DNs, then adds the successes only when at least
				// one succeeded.
				String msg = TEDSnapins.getString("remoteZFSDown") + failedDNs;
				if (successDNs != null) {
					msg += "\n" + TEDSnapins.getString("reloadSuccessfulKey") + successDNs;
				}
				msg += "\n";
				shell.setCursor(Cursor.getPredefinedCursor(Cursor.DEFAULT_CURSOR));  
				msgBox = 
					new NMsgBox(shell.getShellFrame(), 
								TEDSnapins.getString("errorKey"),
								msg, 
								3);
				msgBox.setVisible(true);	
			}
		}
	}
}
