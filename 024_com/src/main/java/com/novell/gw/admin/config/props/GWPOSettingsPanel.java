/*
 * Builds a property page panel for a directory object and stacks its parts in a GridBagLayout top
 * panel. The parts are a DsuiGroup of attribute editors bound through an EdcModel, a read-only
 * restore-area label, an archive-service override made of a check box and a combo box, and a
 * TitledAccessPanel. The editor group and the access panel handle their own attributes, but
 * attribute 58047 is handled here by hand. actionPerformed records user edits in arcSvcChanged and
 * notifies the proxy, and saveData later writes or removes 58047 only while that flag is set.
 * Every editing control follows the proxy's editing permission.
 */
package com.novell.gw.admin.config.props;

import com.novell.application.console.snapin.NConeFactory;
import com.novell.gw.admin.config.ErrorUtils;
import com.novell.gw.admin.config.GWServiceSnapin;
import com.novell.gw.admin.config.Resource2;
import com.novell.gw.admin.ui.BooleanEditor;
import com.novell.gw.admin.ui.ChoiceEditor;
import com.novell.gw.admin.ui.DsuiAttrDescriptor;
import com.novell.gw.admin.ui.DsuiGroup;
import com.novell.gw.admin.ui.DsuiLayout;
import com.novell.gw.admin.ui.EdcModel;
import com.novell.gw.admin.ui.IncrementEditor;
import com.novell.gw.admin.ui.SoftwareDirEditor;
import com.novell.gw.directory.GwDirContext;
import com.novell.gw.ds.ExtendedDirContext;
import com.novell.gw.ds.assoc.GwAssocContext;
import com.novell.gw.util.Debug;
import com.novell.utility.localization.Loc;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.naming.NamingException;
import javax.naming.directory.Attribute;
import javax.naming.directory.Attributes;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JPanel;

/**
 *  GWPOSettingsPanel is a settings MiniPage extension panel.
 *
 */
public class GWPOSettingsPanel extends JPanel implements MiniPageSnapin, ActionListener {
	private static final long serialVersionUID = 1L;
	private JCheckBox overrideArcSvcCB;
	private JComboBox overrideArcSvcComboBox;
	/**
	 * Set by actionPerformed on any user change to the override check box or combo, and cleared by
	 * saveData after a successful write. While it is false, saveData leaves attribute 58047
	 * untouched.
	 */
	private boolean arcSvcChanged = false;
	/**
	 * Supplies the directory context and the editing permission, and is told through setModified
	 * when the archive override changes.
	 */
	private GWPageProxy proxy;
	/**
	 * Directory context of the edited object. It is read for the dom, 50062, 50073 and 58047
	 * values, and saveData writes or removes 58047 on it.
	 */
	private ExtendedDirContext obj;

	/**
	 * Builds everything once, in this order: the editor group, the restore-area row at gridy 1,
	 * the archive row at gridy 2 and the access panel at gridy 3. A NamingException in the try
	 * block skips the rest of the restore and archive setup, including attaching the listeners,
	 * but the access panel is still added.
	 */
	public GWPOSettingsPanel(GWPageProxy proxy) {
		this.proxy = proxy;
		this.obj = proxy.getDirCtx();
		proxy.getNSObject();
		boolean allowEditing = proxy.allowPropertyEditing();

		setLayout(new GridBagLayout());

		EdcModel edcm = new EdcModel(obj);
		DsuiGroup attrGroup0 = new DsuiGroup(edcm);

		// The same layout object is handed to each editor and is also used as the restore-area
		// panel's layout with its LABEL and FIELD constraints.
		DsuiLayout layout = new DsuiLayout(0.55);

		// Software Directory
		attrGroup0.addDsui(
			new DsuiAttrDescriptor(59018, Resource2.getString("SoftwareDir")),
			new SoftwareDirEditor(layout, GWServiceSnapin.getInitialContext()));

		//Access mode
		attrGroup0.addDsui(
			new DsuiAttrDescriptor(63018, Resource2.getString("AccessMode")),
			new ChoiceEditor(layout));

		//Message Delivery Mode
		attrGroup0.addDsui(
			new DsuiAttrDescriptor(50151, Resource2.getString("DeliveryMode")),
			new ChoiceEditor(layout));

		//DMInterval
		DsuiAttrDescriptor dmDesc = new DsuiAttrDescriptor(63210);
		// The descriptor gets 15 as its default value, and the increment editor that follows is
		// built with 1 and 90.
		dmDesc.setDefaultValue(new Integer(15));
		attrGroup0.addDsui(dmDesc, new IncrementEditor(layout, 1, 90));

		attrGroup0.addDsui(
			new DsuiAttrDescriptor(63139),
			new BooleanEditor());

		// Group enabling follows the proxy's editing permission.
		attrGroup0.setEnabled(allowEditing);

		// put the main controls on top
		JPanel topPanel = new JPanel();
		topPanel.setLayout(new GridBagLayout());
		GridBagConstraints gbc = new GridBagConstraints();
		gbc.weightx = 1;
		gbc.anchor = GridBagConstraints.NORTH;
		gbc.fill = GridBagConstraints.HORIZONTAL;
		gbc.insets = new Insets(10, 10, 0, 10); //top,lft,bot,rgt
		topPanel.add(attrGroup0.getView(), gbc);

		try {
			// Restore Area Directory group
			{
				JPanel restoreAreaPanel = new JPanel();
				restoreAreaPanel.setLayout(layout);
				restoreAreaPanel.add(new JLabel(Resource2.getString("RestoreArea")), layout.LABEL);
				JLabel restoreAreaValue = new JLabel();
				restoreAreaPanel.add(restoreAreaValue, layout.FIELD);

				GridBagConstraints gbc0 = new GridBagConstraints();
				gbc0.weightx = 1;
				gbc0.gridy = 1;
				gbc0.anchor = GridBagConstraints.WEST;
				gbc0.fill = GridBagConstraints.HORIZONTAL;
				gbc0.insets = new Insets(5, 10, 0, 10); //top,lft,bot,rgt
				topPanel.add(restoreAreaPanel, gbc0);

				// If attribute 50035 is missing, the restore-area value label stays empty.
				// Otherwise the name is looked up from the 50035, 50062 and 50073 values through
				// the object's GwDirContext, and the cast requires obj to be a GwAssocContext.
				String dom = (String) obj.getAttrValue(String.valueOf(50035));
				if (dom != null) {
					GwDirContext gw = ((GwAssocContext) obj).getGwDirContext();
					String rapath = gw.getRestoreAreaName(dom,
														(String)obj.getAttrValue(String.valueOf(50062)),
														(String)obj.getAttrValue(String.valueOf(50073)));
					// A null or empty lookup result is shown as the NotSetInBraces resource string
					// instead.
					if (rapath == null || rapath.length()==0) rapath = Resource2.getString("NotSetInBraces");

					restoreAreaValue.setText(rapath);
				}
			}

			//override default archive service
			{
				JPanel archivePanel = new JPanel();
				archivePanel.setLayout(new GridBagLayout());
				JLabel dashboardLabel = new JLabel(Resource2.getString("DefaultArchiveService"));
				GridBagConstraints gbc99 = new GridBagConstraints();
				gbc99.anchor = GridBagConstraints.WEST;
				gbc99.weightx = 0.33;
				gbc99.fill = GridBagConstraints.HORIZONTAL;
				gbc99.insets = new Insets(0, 0, 0, 0); //top,lft,bot,rgt
				archivePanel.add(dashboardLabel, gbc99);

				// Shows the value of the same attribute 58047 read from the system records, as a
				// fixed label next to the override controls.
				JLabel defaultVal = new JLabel(getSystemDefaultArchiveServiceName());
				gbc99 = new GridBagConstraints();
				gbc99.anchor = GridBagConstraints.WEST;
				gbc99.weightx = 1;
				gbc99.fill = GridBagConstraints.HORIZONTAL;
				gbc99.insets = new Insets(0, 0, 0, 0); //top,lft,bot,rgt
				archivePanel.add(defaultVal, gbc99);

				overrideArcSvcCB = NConeFactory.novellJCheckBox(new JCheckBox(Resource2.getString("Override")),
												Loc.removeHotChar(Resource2.getString("Override")),
												"This is a check box");
				gbc99 = new GridBagConstraints();
				gbc99.gridy = 1;
				gbc99.anchor = GridBagConstraints.WEST;
				gbc99.weightx = 0.33;
				gbc99.fill = GridBagConstraints.HORIZONTAL;
				gbc99.insets = new Insets(4, 10, 0, 0); //top,lft,bot,rgt
				archivePanel.add(overrideArcSvcCB, gbc99);

				overrideArcSvcComboBox = new JComboBox();
				gbc99 = new GridBagConstraints();
				gbc99.gridy = 1;
				gbc99.gridx = 1;
				gbc99.anchor = GridBagConstraints.WEST;
				gbc99.weightx = 1;
				gbc99.fill = GridBagConstraints.HORIZONTAL;
				gbc99.insets = new Insets(4, 0, 0, 0); //top,lft,bot,rgt
				archivePanel.add(overrideArcSvcComboBox, gbc99);

				// Any stored value counts as an override, so the check box starts checked. A
				// missing attribute leaves it unchecked.
				String archiveService = (String)obj.getAttrValue(String.valueOf(58047));
				if (archiveService != null)
					overrideArcSvcCB.setSelected(true);

				fillArchiveServiceCombo(archiveService);	//will also put "none" combo item at top, first attribute to combo boxes cannot be null

				// The combo is editable only while the override box is checked and editing is allowed.
				overrideArcSvcCB.setEnabled(allowEditing);
				overrideArcSvcComboBox.setEnabled(allowEditing && overrideArcSvcCB.isSelected());
				GridBagConstraints gbc0 = new GridBagConstraints();
				gbc0.weightx = 1;
				gbc0.gridy = 2;
				gbc0.anchor = GridBagConstraints.WEST;
				gbc0.fill = GridBagConstraints.HORIZONTAL;
				gbc0.insets = new Insets(5, 10, 10, 10); //top,lft,bot,rgt
				topPanel.add(archivePanel, gbc0);

				gbc99 = new GridBagConstraints();
				gbc99.weightx = 1;
				gbc99.gridy = 2;
				gbc99.anchor = GridBagConstraints.WEST;
				gbc99.fill = GridBagConstraints.HORIZONTAL;
				gbc99.insets = new Insets(5, 10, 0, 10); //top,lft,bot,rgt
				topPanel.add(archivePanel, gbc99);

				// Listeners are attached only after the initial check and combo selection are set,
				// so filling the combo here does not mark the page modified or set arcSvcChanged.
				overrideArcSvcCB.addActionListener(this);
				overrideArcSvcComboBox.addActionListener(this);
			}
		} catch (NamingException ne) {
			Debug.traceException(ne);
			Debug.trace("GWPOSettingsPanel ex= "+ne);
		}

		// Remote Settings
		TitledAccessPanel remoteAccessPanel = new TitledAccessPanel(proxy, String.valueOf(59033), String.valueOf(59034), "RemoteSettings");
		remoteAccessPanel.setEnabled(allowEditing);
		GridBagConstraints gbc2 = new GridBagConstraints();
		gbc2.weightx = 1;
		gbc2.gridy = 3;
		gbc2.anchor = GridBagConstraints.WEST;
		gbc2.fill = GridBagConstraints.HORIZONTAL;
		gbc2.insets = new Insets(5, 5, 0, 5); //top,lft,bot,rgt
		topPanel.add(remoteAccessPanel, gbc2);

		//put top panel in this panel
		GridBagConstraints gbcDM = new GridBagConstraints();
		gbcDM.weighty = 1;
		gbcDM.weightx = 1;
		gbcDM.anchor = GridBagConstraints.NORTH;
		gbcDM.fill = GridBagConstraints.HORIZONTAL;
		add(topPanel, gbcDM);

	}

	/**
	 * Puts the NoneMenu entry at index 0 and selects it, then appends each service name at indexes
	 * 1, 2 and so on, selecting any name that matches selected regardless of case. For example,
	 * selected "arc2" with the list [ARC1, ARC2] ends with index 2 selected. With a null selected
	 * or no match, index 0 stays selected, and a NamingException leaves only the entries inserted
	 * so far.
	 */
	private void fillArchiveServiceCombo(String selected) {
		//populate attribute-ready value for combo box
		GwDirContext dctx = GWServiceSnapin.getInitialContext();

		overrideArcSvcComboBox.insertItemAt(Resource2.getString("NoneMenu"), 0);
		overrideArcSvcComboBox.setSelectedIndex(0);

		try {
			String arcs[] = dctx.getTAppArchiveServiceList();
			int i = 1;

			if (arcs != null) {
				for (String post : arcs) {
					overrideArcSvcComboBox.insertItemAt(post, i);

					if (selected!=null && selected.equalsIgnoreCase(post)) {
						overrideArcSvcComboBox.setSelectedIndex(i);
					}
					i++;
				}
			}
		} catch (NamingException ne) {
			Debug.traceException(ne);
		}
	}

	/**
	 * A toggle of the check box or any combo selection marks the page modified and sets
	 * arcSvcChanged. A toggle also enables the combo only while the box is checked.
	 */
	public void actionPerformed(ActionEvent ae) {
		Object src = ae.getSource();
		if (src == overrideArcSvcCB) {
			if (overrideArcSvcCB.isSelected()) overrideArcSvcComboBox.setEnabled(true);
			else overrideArcSvcComboBox.setEnabled(false);
			proxy.setModified();
			arcSvcChanged = true;
		} else if (src == overrideArcSvcComboBox) {
			proxy.setModified();
			arcSvcChanged = true;
		}
	}

	/**
	 * Fetches the system records object named from the current system name and returns its 58047
	 * value. If that attribute is absent or a NamingException occurs, the NotSetInBraces string is
	 * returned instead.
	 */
	private String getSystemDefaultArchiveServiceName() {
		String serviceName = Resource2.getString("NotSetInBraces");
		try {
			Attributes a;
			Attribute defAgentDHO;
			GwDirContext gdc = (GwDirContext)((ExtendedDirContext)GWServiceSnapin.getInitialContext()).getObject(
					"{SYSTEM RECORDS}." + GWServiceSnapin.getCurrentSystemName());
			a = gdc.getAttrs();

			defAgentDHO = a.get(String.valueOf(58047));
			if (defAgentDHO!=null) {
				serviceName = (String)defAgentDHO.get();
			}

		} catch (NamingException ne) { Debug.trace("GWAdminPrefsDlg: ne= " + ne); Debug.traceException(ne); }
		return serviceName;
	}

	/**
	 * Acts only when arcSvcChanged is set. A checked box with a real service chosen (index above 0
	 * and not empty) writes 58047. A checked box left on NoneMenu, or an unchecked box, removes
	 * 58047. Returns true in every path. A NamingException is shown through ErrorUtils and leaves
	 * arcSvcChanged set, so a later save tries again.
	 */
	public boolean saveData() {
		try {
			if (arcSvcChanged) {
				if (overrideArcSvcCB.isSelected()) {
					if (overrideArcSvcComboBox.getSelectedIndex() != 0 &&
						!overrideArcSvcComboBox.getSelectedItem().equals("")) {
						String arcSvc = (String)overrideArcSvcComboBox.getSelectedItem();
						obj.setAttrValue(String.valueOf(58047), arcSvc);
					} else {
						//INTENTIONALLY remove attr they've selected NONE
						obj.removeAttr(String.valueOf(58047));
					}
				} else {
					obj.removeAttr(String.valueOf(58047));
				}
				arcSvcChanged = false;
			}
		} catch (NamingException ne) {
			ErrorUtils.showError(this, ne);
		}


		return true;
	}



}
