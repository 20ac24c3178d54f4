/*
 * Edits two directory attributes of the object: "NCS:Email Addresses", a list of strings stored as
 * octet-string values, and "NCS:Email Filter", an integer bit mask. checkRights fetches the user's
 * effective rights on both attributes. layoutControls builds the widgets and disables those the
 * user cannot write. readData then fills them from nsObj, and it needs layoutControls to have run
 * first because it uses the widgets. Action and MVED events mark the property book modified.
 * saveData writes changed values back, creating either attribute when it is absent, issues a
 * single namespace update and warns when the resource is online.
 */
package com.novell.admin.ndssnapins.ncs.page;

import com.novell.admin.common.exceptions.SPIException;
import com.novell.admin.common.snapins.AdminPageSnapin;
import com.novell.admin.common.ui.AdminPage;
import com.novell.admin.common.ui.NSPIExceptionMsgBox;
import com.novell.admin.ndssnapins.ncs.NCSNDS;
import com.novell.admin.ndssnapins.ncs.NCSStrings;
import com.novell.admin.ndssnapins.ncs.NCSUtil;
import com.novell.admin.ns.AdminNamespace;
import com.novell.admin.ns.AuthenticationNamespace;
import com.novell.admin.ns.ComponentCreationException;
import com.novell.admin.ns.HexValue;
import com.novell.admin.ns.LongValue;
import com.novell.admin.ns.NSObject;
import com.novell.admin.ns.NamespaceException;
import com.novell.admin.ns.Rights;
import com.novell.admin.ns.ValueComponent;
import com.novell.admin.ns.nds.NDSAttributeDefinition;
import com.novell.admin.ns.nds.NDSNamespace;
import com.novell.admin.ns.nds.NDSObjectAttribute;
import com.novell.admin.ns.nds.NDSSyntax;
import com.novell.application.console.snapin.Debug;
import com.novell.application.console.snapin.InitSnapinInfo;
import com.novell.application.console.snapin.NConeFactory;
import com.novell.application.console.snapin.ObjectEntry;
import com.novell.application.console.snapin.SnapinVetoException;
import com.novell.application.console.widgets.NCheckBox;
import com.novell.application.console.widgets.NMved;
import com.novell.application.console.widgets.events.MvedEvent;
import com.novell.application.console.widgets.events.MvedListener;
import com.novell.utility.localization.Loc;
import com.novell.utility.nmsgbox.NMsgBox;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.GridLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.util.Enumeration;
import java.util.Vector;

import javax.swing.ButtonGroup;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JRadioButton;

public final class ClusterNotificationPanel extends AdminPage
	implements KeyListener, ActionListener, MvedListener
{

	/**
	 * saveData builds the filter by adding these bits, and readData decodes it by masking. For
	 * example, filter on with Verbose and XML gives 0x4 + 0x8 = 12, and filter off with Critical
	 * gives 0x1 + 0x2 = 3.
	 */
	private static final int BIT_OFF = 0x1;		// bit set means filter is disabled
	private static final int BIT_CR = 0x2;		// mutually exclusive
	private static final int BIT_VB = 0x4;
	private static final int BIT_XM = 0x8;

    /**
     * Indexed in the order of getHandledAttributeNames, so [0] is the addresses attribute and [1]
     * is the filter. While it is null, every write-guarded control stays disabled.
     */
    private Rights[] rights;
	/**
	 * UI elements
	 */
	private NMved emailAddressesMV;
	private NCheckBox emailFilterOnCB;
	private JRadioButton emailFilterCriticalRB;
	private JRadioButton emailFilterVerboseRB;
	private NCheckBox emailFilterXMLCB;
	/**
	 * Makes Critical and Verbose exclusive, so at most one level bit is ever written.
	 */
	private ButtonGroup radioGroup;

	/**
	 * Instance fields
	 */

	private boolean emailFilterModified;

	/**
	 * Null when the object has no such attribute, in which case saveData creates and adds a new
	 * one.
	 */
	private NDSObjectAttribute emailAddressesAttr;
	/**
	 * Same null convention as the addresses attribute; readData sets both from nsObj.
	 */
	private NDSObjectAttribute emailFilterAttr;

	public ClusterNotificationPanel(InitSnapinInfo info,
	                                AdminPageSnapin snapin,
	                                NSObject nsObj)
	{
		super(info, snapin, nsObj);
		// The gap between regions is 10 pixels; layoutControls places the whole form in the NORTH
		// region.
		setLayout(new BorderLayout(0, 10));

		// initialize
		emailFilterModified = false;
	}
    /**
     * This initializer runs after the super constructor returns, so nsObj must already be set by
     * then. saveData uses this namespace for the final update call.
     */
    private NDSNamespace ns = (NDSNamespace)super.nsObj
        .getObjectEntry().getObjectType().getNamespace();

	/**
	 * Unregisters the listeners that readData or saveData attached, before the base class shuts
	 * the page down.
	 */
	public void shutdownSnapin()
	{
		// remove property change listeners
		if (emailAddressesAttr != null) {
			emailAddressesAttr.removePropertyChangeListener(this);
		}
		if (emailFilterAttr != null) {
			emailFilterAttr.removePropertyChangeListener(this);
		}
		super.shutdownSnapin();
	}

	// keyListener implementation
	public void keyPressed(KeyEvent e)
	{
	}

	public void keyReleased(KeyEvent e)
	{
	}

	public void keyTyped(KeyEvent e)
	{
	}

	// ActionListener implementation
	public void actionPerformed(final ActionEvent e)
	{
		// Every filter control marks the page dirty and sets emailFilterModified, so the next
		// saveData rewrites the whole filter value.
		Object eventSource = e.getSource();
		if (eventSource == emailFilterOnCB)	{
			propertyBook.setModified(true, pageSnapin);
			emailFilterModified = true;
			// The sub-options follow the On checkbox. The checkbox is enabled only with write
			// rights on the filter, and a disabled Swing button fires no actions, so rights need
			// not be re-checked here.
			if (emailFilterOnCB.isSelected()) {
				emailFilterCriticalRB.setEnabled(true);
				emailFilterVerboseRB.setEnabled(true);
				emailFilterXMLCB.setEnabled(true);
			}
			else {
				emailFilterCriticalRB.setEnabled(false);
				emailFilterVerboseRB.setEnabled(false);
				emailFilterXMLCB.setEnabled(false);
			}
		}
		else if (eventSource == emailFilterCriticalRB) {
			propertyBook.setModified(true, pageSnapin);
			emailFilterModified = true;
		}
		else if (eventSource == emailFilterVerboseRB) {
			propertyBook.setModified(true, pageSnapin);
			emailFilterModified = true;
		}
		else if (eventSource == emailFilterXMLCB) {
			propertyBook.setModified(true, pageSnapin);
			emailFilterModified = true;
		}
	}

	// MvedListener implementation
	public void mvedChanged(MvedEvent e)
	{
		// No flag is kept here; saveData asks the widget itself through isModified.
		if (e.getSource() == emailAddressesMV) {
				propertyBook.setModified(true, pageSnapin);
		}
	}

	/**
	 * Save the data. Call displays an error message if operation fails.
	 *
	 * @return Whether the operation succeeded.
	 */
	public boolean saveData()
	{
		NDSAttributeDefinition attrDef;

		// Becomes true when either attribute was touched, and it gates the single namespace update
		// after both attributes are processed.
		boolean doUpdate = false;
		try		{
			// save email addresses
			if (emailAddressesMV.isModified()) {
				doUpdate = true;
				try {
					String items[] = emailAddressesMV.getStrings();
					// An existing attribute is emptied and refilled, so deletions and reordering
					// in the widget are mirrored exactly.
					if (emailAddressesAttr != null)	{
						// clear it out and add all current items
						(emailAddressesAttr).removeAllComponents();

						for (int i = 0; i < items.length; i++) {
							try {
								// The no-argument getBytes uses the platform default charset,
								// matching the new String(bytes) decoding in readData.
								ValueComponent valComp = NDSSyntax.SYN_OCTET_STRING.createValueComponent(items[i].getBytes());
								emailAddressesAttr.addComponent(valComp);
							} catch (NullPointerException ne)	{
								ne.printStackTrace();
							}
						}
					}
					else {	// new attribute
						// find the ObjectEntry
						ObjectEntry oe = nsObj.getObjectEntry();

						// get its namespace
						NDSNamespace nds = (NDSNamespace) oe.getObjectType().getNamespace();

						// create and add the new component(s)
						if (items.length != 0) {
							// Reached only when there is at least one address, so an empty list on
							// an object that never had the attribute creates nothing.
							attrDef = (NDSAttributeDefinition)
								nds.getAttributeDefinition(oe, "NCS:Email Addresses");
							emailAddressesAttr = new
								NDSObjectAttribute(attrDef);

							for (int i = 0; i < items.length; i++) {
								ValueComponent valComp =
									NDSSyntax.SYN_OCTET_STRING.createValueComponent(items[i].getBytes());
								emailAddressesAttr.addComponent(valComp);
							}

							nsObj.addAttribute(emailAddressesAttr);
							// Registered here as readData would have done, so that shutdownSnapin
							// can remove it.
							emailAddressesAttr.addPropertyChangeListener(this);
						}
					}
					// Cleared only after success; on a failure the flag stays set and the next
					// save retries.
					emailAddressesMV.setModified(false);
				} catch (ComponentCreationException cce) {
					cce.printStackTrace();
					// showNotSaved returns false, so the page reports failure and skips the
					// namespace update.
					return showNotSaved();
				} catch (NamespaceException ne) {
					ne.printStackTrace();
					return showNotSaved();
				}
			}

			// save email filter
			if (emailFilterModified) {
				Debug.out("NCS:Email Filter has changed");
				doUpdate = true;
				int val = 0;
				// Example: On unchecked, Critical selected and XML checked gives 1 + 2 + 8 = 11.
				if (!(emailFilterOnCB.isSelected())) {
					val += BIT_OFF;
				}
				if (emailFilterCriticalRB.isSelected()) {
					val += BIT_CR;
				}
				else if (emailFilterVerboseRB.isSelected()) {
					val += BIT_VB;
				}
				if (emailFilterXMLCB.isSelected()) {
					val += BIT_XM;
				}
				try {
					ValueComponent valComp;
					if (emailFilterAttr != null) {
						// There is already something there.
						// replace old filter value with current
						// but only if it currently has a value
						Enumeration values = emailFilterAttr.getValueComponents();
						// Only the first value is compared and replaced, and an unchanged value is
						// left alone.
						if (values.hasMoreElements())	{
							ValueComponent oldComp = (ValueComponent)values.nextElement();
							valComp = NDSSyntax.SYN_INTEGER.createValueComponent(new Integer(val));
							// only change it if a different value has been selected:
							if (!oldComp.equals(valComp)) {
								emailFilterAttr.replaceComponent(oldComp, valComp);
							}
						}
						else { //not sure if this will work...
							// The attribute exists but holds no value, so the new value is added
							// rather than replaced.
							valComp = NDSSyntax.SYN_INTEGER.createValueComponent(new Integer(val));
							emailFilterAttr.addComponent(valComp);
						}
					}
					else { // the filter attribute doesn't exist yet
						// find the ObjectEntry
						ObjectEntry entry = nsObj.getObjectEntry();

						// get its namespace
						NDSNamespace nds = (NDSNamespace) entry.getObjectType().getNamespace();
						// create and add the new component(s)
						attrDef = (NDSAttributeDefinition)
							nds.getAttributeDefinition(entry, "NCS:Email Filter");

						// A fresh attribute built from the schema definition, holding the one
						// integer value, then attached to nsObj.
						emailFilterAttr = new NDSObjectAttribute(attrDef);
						valComp = NDSSyntax.SYN_INTEGER.createValueComponent(new Integer(val));
						emailFilterAttr.addComponent(valComp);

						nsObj.addAttribute(emailFilterAttr);
						emailFilterAttr.addPropertyChangeListener(this);
					}
					// Reset only once the value is in place, mirroring the addresses branch.
					emailFilterModified = false;
				} catch (ComponentCreationException cce) {
					cce.printStackTrace();
					return showNotSaved();
				} catch (NamespaceException ne) {
					ne.printStackTrace();
					return showNotSaved();
				}
			}

		} catch (SPIException e) {
			(new NSPIExceptionMsgBox(shell, e, NCSStrings.getString("DATA_NOT_SAVED"))).setVisible(true);
			// Raised by the attribute calls in either section; nothing is updated in that case.
			return false;
		}
		// Both attribute changes reach the directory in this one update call on the namespace.
		if (doUpdate)	{
			try	{
				((AdminNamespace)ns).update(nsObj);
			} catch (SPIException e) {
				(new NSPIExceptionMsgBox(shell, e, NCSStrings.getString("DATA_NOT_SAVED"))).setVisible(true);
				return false;
			} catch (SnapinVetoException e) {
				(new NMsgBox(
					parentFrame,
					NCSStrings.getString("RESOURCE_PROPERTIES"),
					NCSStrings.getString("OPERATION_VETOED"),
					1)).setVisible(true);
				// A veto raised during the update stops the save and is shown as a message.
				return false;
			}
			// The save has already succeeded at this point; this only warns and still returns
			// true.
			if (NCSNDS.isResourceOnline(nsObj)) {
				new NMsgBox(
					parentFrame,
					NCSStrings.getString("RESOURCE_PROPERTIES"),
					NCSStrings.getString("WARN_RESOURCE_IS_ONLINE"),
					1).setVisible(true);
			}
		}
		return true;
	}

	/**
	 * Shows the generic "not saved" message and returns false, so catch blocks can return its
	 * result directly.
	 */
	private boolean showNotSaved()
	{
		new NMsgBox(
			parentFrame,
			NCSStrings.getString("RESOURCE_PROPERTIES"),
			NCSStrings.getString("DATA_NOT_SAVED"),
			1).setVisible(true);
		return false;
	}

	/**
	 * Lists the attribute(s) handled by this panel
	 *
	 * @return string
	 */
	public String[] getHandledAttributeNames()
	{
		// The order matters, because checkRights passes this array and the rights entries come
		// back indexed the same way.
		String[] handled = {"NCS:Email Addresses", "NCS:Email Filter"};

		return handled;
	}

   /**
    * Determine user's effective rights over the object.
    * @throws SPIException if communication error occurs
    */
    protected void checkRights() throws SPIException
    {
        // Fetches rights for the authenticated identity, per attribute, in the order of
        // getHandledAttributeNames.
        ObjectEntry oe = nsObj.getObjectEntry();
        NDSNamespace nds =
            (NDSNamespace) oe.getObjectType().getNamespace();
        rights = nds.getPropertyEffectiveRights(oe,
           ((AuthenticationNamespace)nds).getAuthenticatedIdentity(oe),
           getHandledAttributeNames());
    }

	/**
	 * Lay out the UI elements.
	 */
	protected void layoutControls()
	{
		// email address widgets
		// label
		JLabel emailAddrLabel = new JLabel(NCSStrings.getString("EMAIL_ADDRESSES"));
		// The preferred size is 150 pixels wide by one font line plus 6 pixels high.
		emailAddressesMV = new NMved();
		NConeFactory.makeRelation(emailAddrLabel, emailAddressesMV); // make label accelerator
		emailAddressesMV.addMvedListener(this);
		emailAddressesMV.setPreferredSize(new Dimension(150,
			getFontMetrics(getFont()).getHeight() + 6));

		// email filters widgets
		// checkbox
		emailFilterOnCB = new NCheckBox(NCSStrings.getString("EMAIL_FILTER"));
		Loc.setText(emailFilterOnCB, emailFilterOnCB, NCSStrings.getString("EMAIL_FILTER"));
		emailFilterOnCB.addActionListener(this);
		// radio buttons
		emailFilterCriticalRB = new JRadioButton();
		NCSUtil.setButtonText(
			emailFilterCriticalRB,
			NCSStrings.getString("EMAIL_FILTER_CRITICAL"));
		emailFilterCriticalRB.addActionListener(this);
		emailFilterVerboseRB = new JRadioButton();
		NCSUtil.setButtonText(
			emailFilterVerboseRB,
			NCSStrings.getString("EMAIL_FILTER_VERBOSE"));
		emailFilterVerboseRB.addActionListener(this);
		emailFilterXMLCB = new NCheckBox(NCSStrings.getString("EMAIL_FILTER_XML"));
		Loc.setText(emailFilterXMLCB, emailFilterXMLCB, NCSStrings.getString("EMAIL_FILTER_XML"));
		emailFilterXMLCB.addActionListener(this);
		radioGroup = new ButtonGroup();
		radioGroup.add(emailFilterCriticalRB);
		radioGroup.add(emailFilterVerboseRB);
		// The sub-options start disabled; readData enables them only when the filter is on and
		// writable.
		emailFilterCriticalRB.setEnabled(false);
		emailFilterVerboseRB.setEnabled(false);
		emailFilterXMLCB.setEnabled(false);

		// disable controls for attributes the user cannot write
		if (rights == null || rights[0] == null || !rights[0].hasWriteRights())
			{
            // A null array or null entry counts as no write right, so the address list becomes
            // read-only.
            emailAddressesMV.setEditable(false);
			((JComponent)emailAddressesMV).setEnabled(false);
        }
		// Same rule for the filter at index 1, which disables all four filter controls.
		if (rights == null || rights[1] == null || !rights[1].hasWriteRights())
			{
			emailFilterOnCB.setEnabled(false);
			emailFilterCriticalRB.setEnabled(false);
			emailFilterVerboseRB.setEnabled(false);
			emailFilterXMLCB.setEnabled(false);
        }

		// Layout things
		JPanel panel1 = new JPanel(new GridLayout(7, 1)); // rows, cols
		// Each row is a left-aligned flow panel, and panel1's grid has exactly seven rows: label,
		// address list, spacer, On checkbox and three indented options.
		JPanel panel2 = new JPanel(new FlowLayout(FlowLayout.LEFT));
		JPanel panel3 = new JPanel(new FlowLayout(FlowLayout.LEFT));
		JPanel panel4 = new JPanel(new FlowLayout(FlowLayout.LEFT));
		JPanel panel5 = new JPanel(new FlowLayout(FlowLayout.LEFT));
		JPanel panel6 = new JPanel(new FlowLayout(FlowLayout.LEFT));
		JPanel panel7 = new JPanel(new FlowLayout(FlowLayout.LEFT));

		// email address MVE
		panel2.add(emailAddrLabel);
		panel1.add(panel2);
		// The blank label indents the widget beneath its heading; the filter options repeat this.
		panel3.add(new JLabel("   "));
		panel3.add(emailAddressesMV);
		panel1.add(panel3);

		panel1.add(new JLabel("   "));

		// email filter stuff
		panel4.add(emailFilterOnCB);
		panel1.add(panel4);
		panel5.add(new JLabel("   "));
		panel5.add(emailFilterCriticalRB);
		panel1.add(panel5);
		panel6.add(new JLabel("   "));
		panel6.add(emailFilterVerboseRB);
		panel1.add(panel6);
		panel7.add(new JLabel("   "));
		panel7.add(emailFilterXMLCB);
		panel1.add(panel7);

		// Placed at the top so the rows keep their preferred height instead of stretching.
		add(panel1, BorderLayout.NORTH);
	}

	/**
	 * Reads the attributes from nsObj and displays them in UI.
	 */
	protected void readData()
	{
		// Cleared first so that re-reading does not duplicate entries.
		emailAddressesMV.clear();
		// retrieve email addresses attribute value(s)
		emailAddressesAttr =
			(NDSObjectAttribute)nsObj.getAttribute("NCS:Email Addresses");

		if (emailAddressesAttr != null)	{
			// email address attr exists
			Enumeration e = emailAddressesAttr.getValueComponents();
			Vector addresses = new Vector();

			while (e.hasMoreElements())	{
				// Each value is taken as raw bytes and decoded with the default charset, the
				// reverse of saveData.
				HexValue addr = (HexValue)e.nextElement();
				addresses.addElement(new String(addr.getValue()));
			}
			emailAddressesMV.addItems(addresses);
			// listen for updates
			emailAddressesAttr.addPropertyChangeListener(this);
		}
		// retrieve the email filter value
		emailFilterAttr =
			(NDSObjectAttribute)nsObj.getAttribute("NCS:Email Filter");
		Debug.out("emailFilterAttr: " + emailFilterAttr);

		if (emailFilterAttr != null)	{ // the filter attribute exists
			Enumeration e = emailFilterAttr.getValueComponents();
			int  val = 0;
		// Only the first value is read. For example, val 10 (0x2|0x8) gives On, Critical and XML,
		// and val 5 (0x1|0x4) gives Off and Verbose.
		if (e.hasMoreElements())	{
				val = ((LongValue)e.nextElement()).getLongValue().intValue();
				Debug.out("val: " + val);
				// ON/OFF
				emailFilterOnCB.setSelected((val&BIT_OFF) == 0); // selected means on
				// XML
				emailFilterXMLCB.setSelected((val&BIT_XM) == BIT_XM);
				// CR, VB
				if ((val&BIT_CR) == BIT_CR) {
					emailFilterCriticalRB.setSelected(true);
				}
				else if ((val&BIT_VB) == BIT_VB) {
					emailFilterVerboseRB.setSelected(true);
				}
				else {
					// With neither level bit set, Critical is shown, so a level is always
					// selected.
					emailFilterCriticalRB.setSelected(true);
				}
			}
			// The sub-options need both an active filter and write rights on it; otherwise they
			// stay disabled.
			if (emailFilterOnCB.isSelected() && rights != null && rights[1] != null
				&& rights[1].hasWriteRights()) {
				emailFilterCriticalRB.setEnabled(true);
				emailFilterVerboseRB.setEnabled(true);
				emailFilterXMLCB.setEnabled(true);
			}
			else {
				emailFilterCriticalRB.setEnabled(false);
				emailFilterVerboseRB.setEnabled(false);
				emailFilterXMLCB.setEnabled(false);
			}
		}
		else {  // set default
			// With no attribute, Critical is preselected and the On checkbox is left untouched.
			emailFilterCriticalRB.setSelected(true);
			emailFilterCriticalRB.setEnabled(false);
			emailFilterVerboseRB.setEnabled(false);
			emailFilterXMLCB.setEnabled(false);
		}
	}
}
