/*
 * Property page that edits the "Network Address" of an external subscriber. checkRights reads the
 * user's effective rights on that attribute, and layoutControls disables the text field when they
 * do not allow changes. readData fills the field from the subscriber, and key presses mark the
 * page modified. killActive rejects an empty address. saveData stores the text, and
 * updateTEDObjects commits the subscriber.
 */
package com.novell.application.zenworks.ted.admin.ndssnapins;

import com.novell.admin.common.exceptions.AdminError;
import com.novell.admin.common.exceptions.SPIException;
import com.novell.admin.common.snapins.AdminPageSnapin;
import com.novell.admin.common.ui.AdminPage;
import com.novell.admin.common.ui.NSPIExceptionMsgBox;
import com.novell.admin.ns.AdminNamespace;
import com.novell.admin.ns.AuthenticationNamespace;
import com.novell.admin.ns.NSObject;
import com.novell.admin.ns.NamespaceException;
import com.novell.admin.ns.Rights;
import com.novell.admin.ns.nds.NDSNamespace;
import com.novell.admin.ns.nds.NDSPropertyRights;
import com.novell.application.console.snapin.InitSnapinInfo;
import com.novell.application.console.snapin.ObjectEntry;
import com.novell.application.console.snapin.SnapinVetoException;
import com.novell.application.zenworks.ted.util.TEDExternalSubscriber;
import com.novell.application.zenworks.ted.util.TEDHostNode;
import com.novell.application.zenworks.ted.util.TEDObject;
import com.novell.utility.localization.Loc;
import com.novell.utility.nmsgbox.NMsgBox;

import java.awt.BorderLayout;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;

import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextField;

public final class ExtSubscriberAddressPage extends AdminPage implements KeyListener
{ 
	private JTextField addressTF;
	/**
	 * Created in readData and used by saveData and updateTEDObjects.
	 */
	private TEDExternalSubscriber subscriber;
	/**
	 * Filled by checkRights with one entry per handled attribute name. layoutControls reads
	 * rights[0], so checkRights must run first.
	 */
	private Rights[] rights;
	
	public ExtSubscriberAddressPage(InitSnapinInfo info, 
									AdminPageSnapin snapin, NSObject theNSObject) 
	{
		super(info, snapin, theNSObject);
	}

	public boolean killActive() 
	{
		boolean boo = false;
		// Only an empty field is rejected. Spaces or a malformed address pass to super.killActive.
		if (addressTF.getText().length() == 0)
		{
			NMsgBox msg = new NMsgBox(this, TEDSnapins.getString("errorKey"), TEDSnapins.getString("invalidIPDNSAddressKey"), 1);
			msg.show();
			// After the message box, focus is put back on the address field so the user can
			// correct it.
			fixFocus();
			addressTF.requestFocus();
		} 
		else
			boo = super.killActive();

		return boo;
	}
  
	public String[] getHandledAttributeNames()
	{
		String[] attrs = new String[1];
		// The single name here is both the attribute this page handles and the one whose rights
		// are looked up.
		attrs[0] = "Network Address";
		return attrs;
	}

	protected void checkRights() throws SPIException 
	{
		ObjectEntry oe = nsObj.getObjectEntry();
		NDSNamespace ns = (NDSNamespace)oe.getObjectType().getNamespace();
		// The rights are those of the identity the namespace is logged in as for this entry.
		rights = ((AdminNamespace)ns).getPropertyEffectiveRights(oe, ((AuthenticationNamespace)ns).getAuthenticatedIdentity(oe), getHandledAttributeNames());
	}

	protected void layoutControls() 
	{
		setLayout(new BorderLayout());

		JPanel panel = new JPanel();
		BorderLayout layout = new BorderLayout(10, 2);
		panel.setLayout( layout );

		addressTF = new JTextField(20);
		// Without the modify right the field shows the address but cannot be edited.
		if (!( (NDSPropertyRights)rights[0]).canModify()) 
			addressTF.setEnabled(false);
		addressTF.addKeyListener(this);

		JLabel tempLabel = new JLabel();
		// Gives the label its localized text and links it to the field.
		Loc.setText(tempLabel, addressTF, TEDSnapins.getString("ipAddressOrDNSNamekey"));

		panel.add(tempLabel, BorderLayout.NORTH);
		panel.add(addressTF, BorderLayout.WEST);

		add(panel, BorderLayout.NORTH);
	}


	protected void readData() 
	{
		subscriber = new TEDExternalSubscriber(nsObj);
		try {
			addressTF.setText(((TEDHostNode)subscriber).getNetworkAddress());
		} catch (SPIException spie) {
			new NSPIExceptionMsgBox(shell, spie, TEDSnapins.getString("errorReadingKey")).setVisible(true);
		}
	}

	public boolean saveData() 
	{
		try {
			((TEDHostNode)subscriber).setNetworkAddress(addressTF.getText());
			return true;
		} catch (SPIException se) {
			new NSPIExceptionMsgBox(shell, se, TEDSnapins.getString("errorWritingKey")).setVisible(true);
			return false;
		} catch (NamespaceException ne) {
			ne.printStackTrace();
			// A NamespaceException becomes AdminError code 0, which carries the class name.
			throw new AdminError(0, getClass().getName());
		}
	}

	public boolean updateTEDObjects() 
	{
		try 
		{
			((TEDObject)subscriber).update();
			return true;
		} catch (SPIException se) {
			new NSPIExceptionMsgBox(shell, se, TEDSnapins.getString("errorWritingKey")).setVisible(true);			
			return false;
		} catch (SnapinVetoException sve) {
			new NMsgBox(this, TEDSnapins.getString("informationKey"), TEDSnapins.getString("changesVetoedKey"), 1).show();
			return false;
		}
	}

	public void keyReleased(KeyEvent keyEvent) 
	{
		// Every key release marks the page modified, even keys that do not change the text.
		propertyBook.setModified(true, pageSnapin);
	}

	public void keyPressed(KeyEvent keyEvent) 
	{
	}
	
	public void keyTyped(KeyEvent keyEvent) 
	{
	}
}
