/*
 * Adds one menu item, either under a Tools menu path or in a popup menu, that asks the selected
 * distributor for its CSR names over a signed XML-RPC call and then opens a signing dialog for
 * them. initSnapin captures the shell, the context and the selected objects, and builds the item.
 * Clicking the item runs actionPerformed, which resolves the address and port, makes the call and
 * hands the same client to the dialog. shutdownSnapin detaches the listener that initSnapin
 * attached.
 */
package com.novell.application.zenworks.ted.admin.ndssnapins;

import com.novell.admin.common.exceptions.SPIException;
import com.novell.application.console.snapin.InitSnapinInfo;
import com.novell.application.console.snapin.MenuSnapin;
import com.novell.application.console.snapin.ObjectEntry;
import com.novell.application.console.snapin.ObjectEntryCollection;
import com.novell.application.console.snapin.PopupMenuSnapin;
import com.novell.application.console.snapin.Shell;
import com.novell.application.console.snapin.context.MenuSnapinContext;
import com.novell.application.console.snapin.context.PopupMenuSnapinContext;
import com.novell.application.console.snapin.context.SnapinContext;
import com.novell.application.console.widgets.NDialog;
import com.novell.application.zenworks.ted.ui.SignCSRDlg;
import com.novell.application.zenworks.ted.util.TEDDistributor;
import com.novell.application.zenworks.ted.util.TEDHostNode;
import com.novell.application.zenworks.util.XMLRPCSecurityUtil;
import com.novell.utility.localization.Loc;
import com.novell.utility.nmsgbox.NMsgBox;

import org.apache.xmlrpc.XmlRpcException;
import daldetec.xmlrpc.security.SignedXmlRpcClient;

import java.awt.Cursor;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.io.IOException;
import java.util.Enumeration;
import java.util.Vector;

import javax.swing.JMenuItem;

import org.jdom.JDOMException;

public class SignCSRMenuSnapin implements MenuSnapin, PopupMenuSnapin, ActionListener {
	private Shell shell;
	private JMenuItem signMI;
	/**
	 * Selected objects taken from the context; actionPerformed reads only the first element.
	 */
	private ObjectEntryCollection collection;
	/**
	 * Kept after init so getMenuLocation can tell popup placement from main-menu placement.
	 */
	private SnapinContext context;

	public boolean initSnapin(InitSnapinInfo init) {
		// Returning false declines loading when the os.name property starts with "netware", in any
		// letter case.
		if (System.getProperty("os.name").toLowerCase().startsWith("netware")) {
			return false;
		}
		shell = init.getShell();
		context = init.getSnapinContext();

		// Any context that is not a popup context is cast to a menu context, so a third context
		// type would throw ClassCastException here.
		if ( context instanceof PopupMenuSnapinContext) {
            PopupMenuSnapinContext pmc = (PopupMenuSnapinContext)context;
            collection = pmc.getObjectCollection();
        }
		else {
		    MenuSnapinContext mc = (MenuSnapinContext)context;
		    collection = mc.getObjectCollection();
		}

		signMI = new JMenuItem();
		Loc.setText(signMI,TEDSnapins.getString("signCSRMenuKey"));
		signMI.addActionListener(this);

		// Disabled for a multiple selection because the action only ever uses the first selected
		// object.
		if (collection.hasMultipleElements()) {
			signMI.setEnabled(false);
		}

		return true;
	}

	public JMenuItem [] getMenuItems() {
		JMenuItem [] menuItems = new JMenuItem[1];
		menuItems[0] = signMI;
		return menuItems;
	}

	public String getMenuLocation() {
		// A popup context gets an empty location; otherwise the item goes under the fixed menu
		// path below.
		if (context instanceof PopupMenuSnapinContext) {
			return "";
		}
		else {
			return "Tools%ZENworks Server Management";
		}
	}

	public void shutdownSnapin() {
		// Detaches the listener added in initSnapin, so the item no longer calls back into this
		// snapin.
		signMI.removeActionListener(this);
	}

	public String getSnapinName() {
		return TEDSnapins.getString("signCSRNameKey");
	}

	public String getSnapinDescription() {
		return TEDSnapins.getString("signCSRDesKey");
	}

	public void actionPerformed(ActionEvent anEvent) {
		try {
			Enumeration objectEnum = collection.elements();
			ObjectEntry objectEntry = null;
			//set the mouse pointer to "wait"
			shell.setCursor(Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR));
			// Only the first selected entry is used; initSnapin disables the item when several are
			// selected.
			objectEntry = (ObjectEntry) objectEnum.nextElement();
			TEDHostNode node = new TEDDistributor(objectEntry);
			String csrList;
			objectEntry = null;
			String netAddress = node.getNetworkAddress();
			XMLRPCSecurityUtil util = new XMLRPCSecurityUtil(shell.getShellFrame(), netAddress);
			// The port returned here, together with isSecure below, decides the XML-RPC address
			// and whether SSL is used; on -1 nothing further runs except the cursor reset at the
			// end.
			int newPort = util.prepareForCall();
			// -1 means no port is available for the call
			if(newPort != -1){
				System.out.println("Got Port, = "+newPort);
		        String netAddress1 = node.getXMLRPCAddress(newPort);
                boolean useSSL = util.isSecure();
				SignedXmlRpcClient client = new SignedXmlRpcClient(netAddress1,useSSL);
				Vector paramV = new Vector(1);
				// Sends an empty parameter vector; the reply is cast to one String and passed to
				// the dialog unchanged.
				csrList =(String)client.execute("TED.listCSRNames", paramV);
				System.out.println("CSR List = "+csrList);
				// The dialog receives the same client, so its later calls reach the same address,
				// port and SSL setting.
				NDialog signCSRDlg = new SignCSRDlg(shell, csrList, client);
                signCSRDlg.show();
			}
		}
		catch(SPIException currException) {
			// Each caught failure is printed and shown to the user, and control then falls through
			// to the cursor reset below.
			currException.printStackTrace();
			showError(currException);
		}
		catch(JDOMException curr) {
			curr.printStackTrace();
			showError(curr);
		}
		catch (XmlRpcException curr) {
			curr.printStackTrace();
			showError(curr);
		}
        catch (IOException e) {
            e.printStackTrace();
            showError(e);
        }
        //set back the mouse pointer
        shell.setCursor(Cursor.getPredefinedCursor(Cursor.DEFAULT_CURSOR));
	}

	/**
	 * Restores the default cursor before the message box appears, so the wait cursor is not shown
	 * while the error is read; actionPerformed resets it again afterwards.
	 */
	private void showError(Exception e) {
		shell.setCursor(Cursor.getPredefinedCursor(Cursor.DEFAULT_CURSOR));
		new NMsgBox(shell.getShellFrame(), TEDSnapins.getString("errorKey"), e.toString(), 3).setVisible(true);
	}
}
