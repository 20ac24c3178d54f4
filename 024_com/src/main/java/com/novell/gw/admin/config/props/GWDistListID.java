/*
 * Builds a distribution list's identity property page as one vertical column: a directory-backed
 * field group, a post office picker, and a group of description and other attribute editors. When
 * the schema defines "Internet EMail Address" for the class, it also adds a multi-value address
 * editor. The field editors work on the ExtendedDirContext through an EdcModel and are stored by
 * commit in saveData. Addresses are read and written separately through the namespace object.
 * mvedChanged and propertyChange mark the page modified and set emailAddressesUpdated, which
 * saveEMailAddresses checks before replacing the attribute.
 */
package com.novell.gw.admin.config.props;

import com.novell.admin.common.exceptions.SPIException;
import com.novell.admin.ndssnapins.classes.shared.AttributeCreator;
import com.novell.admin.ndssnapins.classes.shared.AttributeReader;
import com.novell.admin.ns.NSObject;
import com.novell.admin.ns.NamespaceException;
import com.novell.admin.ns.nds.NDSNamespace;
import com.novell.admin.ns.nds.NDSObjectAttribute;
import com.novell.admin.ns.nds.NDSSyntax;
import com.novell.application.console.snapin.NConeFactory;
import com.novell.application.console.snapin.SnapinVetoException;
import com.novell.application.console.widgets.NSizedMved;
import com.novell.application.console.widgets.events.MvedEvent;
import com.novell.application.console.widgets.events.MvedListener;
import com.novell.gw.admin.config.ErrorUtils;
import com.novell.gw.admin.config.GWPostOfficePicker;
import com.novell.gw.admin.config.GWServiceSnapin;
import com.novell.gw.admin.config.Resource2;
import com.novell.gw.admin.ui.ChoiceEditor;
import com.novell.gw.admin.ui.DsuiAttrDescriptor;
import com.novell.gw.admin.ui.DsuiGroup;
import com.novell.gw.admin.ui.EdcModel;
import com.novell.gw.admin.ui.ItemController;
import com.novell.gw.admin.ui.SelectionEditor;
import com.novell.gw.admin.ui.StringController;
import com.novell.gw.admin.ui.TextAreaEditor;
import com.novell.gw.directory.GwDirContext;
import com.novell.gw.ds.ExtendedDirContext;
import com.novell.gw.ns.NdsUtils;
import com.novell.gw.util.Debug;
import com.novell.utility.localization.Loc;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;

import javax.naming.NamingException;
import javax.swing.Box;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextArea;

/**
 * The NDS Properties panels for Distribution List
 */
public class GWDistListID extends JPanel implements MiniPageSnapin,
		MvedListener, PropertyChangeListener {
	/**
	 * Kept so the e-mail row can size itself to the description area.
	 */
	private final JTextArea descTextArea;
	private static final long serialVersionUID = 1L;

	/** The DirContext object */
	private ExtendedDirContext obj;

	private PageProxy proxy;

	/**
	 * May be null; then addresses are neither loaded nor saved.
	 */
	private NSObject nsObj = null;
	private NSizedMved emailAddressMved;
	private JLabel emailAddressLabel;

	/**
	 * emailAttrDefined is fixed in the constructor; emailAddressesUpdated is set by the listeners
	 * and gates the address save.
	 */
	private boolean emailAttrDefined = false;
	private boolean emailAddressesUpdated = false;

	/**
	 * GWDistListID constructor
	 * 
	 * @param context
	 */
	public GWDistListID(ExtendedDirContext context, PageProxy proxy) {
		obj = context;
		this.proxy = proxy;
		nsObj = proxy.getNSObject();
		boolean editable = this.proxy.allowPropertyEditing(); // whether
																// properties
																// can be edited
		Resource2.getInstance();

		Box column = Box.createVerticalBox();
		setLayout(new BorderLayout(0, 0));

		column.add(Box.createVerticalStrut(10)); // this strut is at the top

		EdcModel model = new EdcModel(context);
		DsuiGroup group = new DsuiGroup(model, "GW_DN");
		group.setEnabled(editable);
		column.add(group.getView());

		column.add(Box.createVerticalStrut(10)); // this strut sets the gap
													// between dsui group and
													// lower components

		boolean ngw = obj instanceof GwDirContext;

		// The picker is told whether obj is a GwDirContext.
		GWPostOfficePicker poffice = new GWPostOfficePicker(obj, ngw);
		poffice.setEditable(false);
		poffice.setEnabled(editable);
		// The picker shows the post office but may not switch the context.
		poffice.setContextChangeAllowed(false);
		poffice.setPageProxy(proxy);
		column.add(poffice);

		column.add(Box.createVerticalStrut(1));

		TextAreaEditor descDND = new TextAreaEditor();
		DsuiGroup dsuiGroup = new DsuiGroup(model);
		// Each numeric attribute id is paired with an editor and a controller that moves values
		// between the editor and the model.
		dsuiGroup.addDsui(new DsuiAttrDescriptor(50032), descDND,
				new StringController());
		dsuiGroup.addDsui(new DsuiAttrDescriptor(50076),
				new SelectionEditor(), new ItemController());
		dsuiGroup.addDsui(new DsuiAttrDescriptor(63212), new ChoiceEditor(),
				new ItemController());
		dsuiGroup.setEnabled(editable);

		column.add(dsuiGroup.getView());
		// The description editor's dispatcher is its JTextArea, kept for sizing the e-mail row.
		descTextArea = (JTextArea) descDND.getEventDispatcher();

		// The address UI is built only if the current tree's schema has this attribute on the
		// class.
		emailAttrDefined = NdsUtils
				.isAttributeAvailable(
						GWServiceSnapin.getCurrentDomainTree(),
						"GroupWise Distribution List", "Internet EMail Address");

		if (emailAttrDefined) {
			emailAddressLabel = new JLabel(Resource2.getString("EMailAddress"));
			emailAddressMved = new NSizedMved(500);

			Loc.setText(emailAddressLabel, emailAddressMved,
					emailAddressLabel.getText());

			JPanel panelEmail = new JPanel(new BorderLayout(10, 0));
			panelEmail = NConeFactory.novellJPanel(panelEmail, "",
					"This is a Panel");

			// resize to equal the size of the TextArea
			JPanel emailPanel = new JPanel(new BorderLayout(0, 0)) {
				// Width tracks the description area plus 3, and height is fixed at 21: a
				// 300-pixel-wide area gives 303 x 21. The size is read at each layout.
				public Dimension getPreferredSize() {
					Dimension dim = descTextArea.getSize();
					return new Dimension(dim.width + 3, 21);
				}

				// Equal to the preferred size so layout never shrinks the row.
				public Dimension getMinimumSize() {
					return getPreferredSize();
				}
			};

			emailPanel.add(emailAddressMved, BorderLayout.CENTER);

			// this shifts the panel window to the right
			panelEmail.add(emailAddressLabel, BorderLayout.WEST);
			panelEmail.add(emailPanel, BorderLayout.EAST);

			column.add(panelEmail);

			// Both controls are created enabled, so only the read-only case needs a change.
			if (!editable) {
				emailAddressLabel.setEnabled(editable);
				emailAddressMved.setEnabled(editable);
			}

			// Must follow creation of emailAddressMved, which the read fills.
			loadEMailAddresses();
		} else {
			Debug.trace("Schema not extended for Internet EMail Address on Distribution List objects");
		}

		column.add(Box.createVerticalGlue());

		Box row = Box.createHorizontalBox();
		row.add(Box.createHorizontalStrut(10));
		row.add(column);
		row.add(Box.createHorizontalStrut(10));

		add(row, BorderLayout.NORTH);
	}

	public boolean saveData() {
		try {
			// The directory fields are committed before the addresses; if commit throws, the error
			// is shown and the addresses are not saved.
			obj.commit();
			// Failures while saving addresses are traced, and this returns false.
			if (!saveEMailAddresses()) {
				return false;
			}
		} catch (NamingException nex) {
			ErrorUtils.showError(proxy.getMPEC(), nex);
			return false;
		}
		return true;
	}

	public void propertyChange(PropertyChangeEvent pe) {
		String pn = pe.getPropertyName();
		if (pn != null) {
			if (pn.equals("Internet EMail Address")) {
				Debug.trace("propertyChange");
				// Only a modified address editor flags addresses for saving.
				if (emailAddressMved.isModified()) {
					emailAddressesUpdated = true;
					emailAddressMved.hideList();
				}
			}
		}
		// Runs for every event, including one with no property name, so any change marks the page
		// modified.
		proxy.setModified();
	}

	public void mvedChanged(MvedEvent ev) {
		Debug.trace("mvedChanged");
		if (emailAddressMved.isModified()) {
			emailAddressesUpdated = true;
		}
		emailAddressMved.hideList();
		proxy.setModified();
		// The listener is removed after the first change; saveEMailAddresses attaches it again
		// after writing.
		emailAddressMved.removeMvedListener(this);
	}

	private void loadEMailAddresses() {
		Debug.trace("Loading EMailAddress");
		if (emailAttrDefined && nsObj != null) {
			NDSObjectAttribute emailAddressAttr = (NDSObjectAttribute) nsObj
					.getAttribute("Internet EMail Address");

			if (emailAddressAttr != null) {
				AttributeReader.readMultiCN(nsObj, emailAddressAttr,
						emailAddressMved, this);
			}
		}
	}

	/**
	 * <p>
	 * Updates the Internet EMail Address attribute associated with the edited
	 * object.
	 * </p>
	 * 
	 */
	private boolean saveEMailAddresses() {
		if (emailAttrDefined && emailAddressesUpdated) {
			NDSNamespace ns = NdsUtils.getNamespace();

			try {
				if (nsObj != null) {
					// replace the existing attribute with the edited values
					if (nsObj.getAttribute("Internet EMail Address") != null) {
						// The old values are deleted and the namespace updated before the
						// attribute is created again from the editor's current list.
						nsObj.deleteAttribute("Internet EMail Address");
						ns.update(nsObj);
					}
					AttributeCreator.createStrAttr(nsObj,
							"Internet EMail Address", emailAddressMved,
							NDSSyntax.SYN_CI_STRING, this);
					// Clears the editor's modified mark and re-attaches the listener so the next
					// edit is noticed.
					emailAddressMved.setModified(false);
					emailAddressMved.addMvedListener(this);
				}
			} catch (NamespaceException ne) {
				Debug.traceException(ne);
				return false;
			} catch (SPIException spie) {
				Debug.traceException(spie);
				return false;
			} catch (SnapinVetoException sve) {
				Debug.traceException(sve);
				return false;
			}
		}
		// Also true when there was nothing to save.
		return true;
	}
}
