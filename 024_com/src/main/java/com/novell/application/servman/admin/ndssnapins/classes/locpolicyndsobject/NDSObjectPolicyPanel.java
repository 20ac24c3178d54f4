package com.novell.application.servman.admin.ndssnapins.classes.locpolicyndsobject;

import com.novell.admin.common.exceptions.SPIException;
import com.novell.admin.common.snapins.AdminPageSnapin;
import com.novell.admin.common.ui.AdminPage;
import com.novell.admin.common.ui.NSPIExceptionMsgBox;
import com.novell.admin.common.ui.uicommon;
import com.novell.admin.ndssnapins.classes.shared.AttributeCreator;
import com.novell.admin.ndssnapins.classes.shared.AttributeModifier;
import com.novell.admin.ndssnapins.classes.shared.AttributeReader;
import com.novell.admin.ns.AdminNamespace;
import com.novell.admin.ns.AuthenticationNamespace;
import com.novell.admin.ns.NSObject;
import com.novell.admin.ns.nds.NDSNamespace;
import com.novell.admin.ns.nds.NDSObjectAttribute;
import com.novell.admin.ns.nds.NDSPropertyRights;
import com.novell.admin.ns.nds.NDSSyntax;
import com.novell.application.console.snapin.InitSnapinInfo;
import com.novell.application.console.snapin.ObjectEntry;
import com.novell.application.console.util.objectentryselector.ObjectEntrySelector;
import com.novell.application.console.widgets.NTextField;
import com.novell.utility.localization.Loc;

import java.awt.BorderLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JPanel;

/**
 * Page of a location policy whose value is one directory object: the policy's attribute
 * getObjectDN() holds the distinguished name of an object of class getReferencedObjectDN(), picked
 * with the browse button and shown in a read-only field labelled getLabel(). A subclass names the
 * three for its policy.
 */
public abstract class NDSObjectPolicyPanel extends AdminPage implements ActionListener
{
	private JLabel m_label;
	private NTextField m_dnField;
	private JButton m_browseButton;
	private NDSObjectAttribute m_attrib = null;
	private boolean m_bModify = false;
	private ObjectEntry m_oe;
	private NDSNamespace m_ns;

	public NDSObjectPolicyPanel(InitSnapinInfo info, AdminPageSnapin adminSnapin, NSObject obj)
	{
		super(info, adminSnapin, obj);
		m_oe = obj.getObjectEntry();
		m_ns = (NDSNamespace)m_oe.getObjectType().getNamespace();
	}

	/**
	 * The name of the policy's attribute that holds the object's distinguished name.
	 */
	public abstract String getObjectDN();

	/**
	 * The text of the field's label (with its mnemonic marker).
	 */
	public abstract String getLabel();

	/**
	 * The class of the objects the browse button offers.
	 */
	public abstract String getReferencedObjectDN();

	public String[] getHandledAttributeNames()
	{
		return new String[] {getObjectDN()};
	}

	protected void checkRights() throws SPIException
	{
		ObjectEntry user = ((AuthenticationNamespace)m_ns).getAuthenticatedIdentity(m_oe);
		NDSPropertyRights rights = (NDSPropertyRights)((AdminNamespace)m_ns).getPropertyEffectiveRights(m_oe, user,
			getHandledAttributeNames())[0];
		m_bModify = rights.canModify();
	}

	protected void layoutControls()
	{
		setLayout(new BorderLayout());
		m_label = new JLabel();
		m_dnField = new NTextField();
		m_dnField.setEditable(false);
		m_browseButton = new JButton(uicommon.getImageIcon("Browser.gif"));
		Loc.setText(m_label, m_browseButton, getLabel());
		m_browseButton.addActionListener(this);
		m_browseButton.setEnabled(m_bModify);

		JPanel row = new JPanel(new BorderLayout(5, 0));
		row.add(m_label, BorderLayout.WEST);
		row.add(m_dnField, BorderLayout.CENTER);
		row.add(m_browseButton, BorderLayout.EAST);
		add(row, BorderLayout.NORTH);
	}

	protected void readData()
	{
		m_attrib = (NDSObjectAttribute)nsObj.getAttribute(getObjectDN());
		AttributeReader.readStrAttr(m_attrib, m_dnField, this);
		m_dnField.setModified(false);
	}

	/**
	 * Writes the picked object's name when one was picked since the last save.
	 */
	public boolean saveData()
	{
		if (!m_dnField.isModified())
			return true;
		try
		{
			if (m_attrib == null)
				m_attrib = AttributeCreator.createStrAttr(nsObj, getObjectDN(), m_dnField, NDSSyntax.SYN_DIST_NAME, this);
			else
				AttributeModifier.modifyStrAttr(m_attrib, m_dnField, NDSSyntax.SYN_DIST_NAME);
			m_dnField.setModified(false);
		}
		catch (SPIException e)
		{
			new NSPIExceptionMsgBox(shell, e).setVisible(true);
			fixFocus();
			return false;
		}
		return true;
	}

	public void actionPerformed(ActionEvent e)
	{
		if (e.getSource() == m_browseButton)
			browseButtonPressed();
	}

	/**
	 * Lets the user pick one object of the referenced class, starting at the policy's container,
	 * and shows its name (below the tree root).
	 */
	private void browseButtonPressed()
	{
		ObjectEntrySelector browser = new ObjectEntrySelector(parentFrame, m_oe.getParent(), "",
			new String[] {getReferencedObjectDN()});
		browser.setSelectionMode(0);
		browser.show();
		fixFocus();
		ObjectEntry[] entries = browser.getSelectedObjectEntries();
		if (entries == null || entries.length == 0)
			return;
		m_dnField.setText(m_ns.getUnrootedName(entries[0]));
		m_dnField.setModified(true);
		propertyBook.setModified(true, pageSnapin);
	}

	public void shutdownSnapin()
	{
		if (m_attrib != null)
			m_attrib.removePropertyChangeListener(this);
		super.shutdownSnapin();
	}
}
