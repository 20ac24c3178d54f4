/*
 * Supplies the creation-time values for a new NIS map object: a text field for the map master, and
 * a modify time that is stamped automatically. initSnapin must run first to capture the shell, the
 * selected parent entry and the namespace used to look up attribute definitions. layoutControls
 * must run before getAttributes, because it builds the text field that getAttributes reads.
 * getAttributes turns the field text and the current clock into two NDS attributes, reusing the
 * same attribute objects on later calls. Enter and Escape in the field are routed to the
 * surrounding creator's create and cancel actions.
 */
package com.novell.application.nis.admin;

import com.novell.admin.common.exceptions.SPIException;
import com.novell.admin.ns.AdminNamespace;
import com.novell.admin.ns.ComponentCreationException;
import com.novell.admin.ns.NamespaceException;
import com.novell.admin.ns.ObjectAttribute;
import com.novell.admin.ns.SchemaDefinition;
import com.novell.admin.ns.Syntax;
import com.novell.admin.ns.nds.NDSAttributeDefinition;
import com.novell.admin.ns.nds.NDSNamespace;
import com.novell.admin.ns.nds.NDSObjectAttribute;
import com.novell.admin.ns.nds.NDSSyntax;
import com.novell.admin.snapins.creator.CreatorSnapinPanel;
import com.novell.application.console.snapin.InitSnapinInfo;
import com.novell.application.console.snapin.NConeFactory;
import com.novell.application.console.snapin.NamespaceSnapin;
import com.novell.application.console.snapin.ObjectEntry;
import com.novell.application.console.snapin.Shell;
import com.novell.application.console.widgets.NJTextField;
import com.novell.application.console.widgets.NLabelLayout;
import com.novell.application.console.widgets.NTextField;

import java.awt.FlowLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.util.Date;

import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;

public final class NisMapCreatorPanel extends CreatorSnapinPanel implements
		ActionListener,
		KeyListener {

	private final String snapinName = Nis.getString("SNAPIN_NAME");

	private final String snapinDescription = Nis.getString("SNAPIN_DESC");

	private final static int NAMESPACE_EXCEPTION=1;

	private final static int CANCEL = 16;

	private static final String HELP_SET_NAME = "novellautherrors";

	private static final String HELP_ID = "cancel_authentication";

	private Shell shell = null;

	private JFrame parentFrame;

	private NDSObjectAttribute mapMasterAttr;

	private NDSObjectAttribute mapModifyTimeAttr;

	private NDSNamespace ndsns;

	private ObjectEntry parentOE;

	private SchemaDefinition schemaDef;

	private String nsName;

	private AdminNamespace adminns;

	private NTextField mapMasterNameTF;


	private String NIS_MAP_MASTER = "nisMapMaster";

	private String NIS_MAP_MODIFYTIME = "nisMapModifyTime";


	/**
	 * init Method called by the java Runtime to provide access to the Shell
	 * object in case we want to get a handel & talk to someone.
	 */
	public boolean initSnapin(InitSnapinInfo info) {
		shell = info.getShell();
		parentFrame = shell.getShellFrame();
		// Prefers the first item of the current selection as the parent of the new object, and
		// falls back to the tree selection when that item is null; the later lookups in this class
		// go through parentOE.
		parentOE = shell.getCurrentSelections().getFirstElement();
		if (parentOE == null)
			parentOE = shell.getTreeSelection();
		// The cast requires the parent's namespace to be an AdminNamespace; nsName comes from the
		// same object viewed as a NamespaceSnapin.
		adminns = (AdminNamespace) parentOE.getNamespace();
		nsName = ((NamespaceSnapin) adminns).getUniqueID();

		try {
			// An SPIException here leaves schemaDef null without stopping initialization.
			schemaDef = adminns.getSchemaDefinition(parentOE);
		} catch (SPIException e) {

		}
		//this ndsns is the attribute definition ns
		ndsns = (NDSNamespace)parentOE.getObjectType().getNamespace();
		return true;
	}

	public void shutdownSnapin() {
		/* Any snapin cleanup code after the snapin has been
   * ended.
   */
	}

	public String getSnapinName() {
		return snapinName;
	}

	public String getSnapinDescription() {
		return snapinDescription;
	}

	/**
	 * Names the two attributes that getAttributes fills, in the same order as its returned array.
	 */
	public String[] getHandledAttributeNames() {
		String[] attrNames = {
			NIS_MAP_MASTER, NIS_MAP_MODIFYTIME
		};

		return attrNames;
	}
	/**
	 * Called when the panel is asked for the attributes.
	 * @return An array where the attributes are returned.
	 */
	public ObjectAttribute[] getAttributes() {

		Syntax syntax = null;
		Object value=null;
		// Slot 0 holds the map master and slot 1 the modify time; the array is only returned once
		// both are filled.
		ObjectAttribute mapRecord[] = new ObjectAttribute[2];

		// The attribute object is built from its schema definition on the first call and kept.
		// Later calls clear its values, so each call carries exactly one fresh value instead of
		// adding to the old ones.
		if (mapMasterAttr == null) {
			NDSAttributeDefinition ad;
			try {
				ad = (NDSAttributeDefinition)((AdminNamespace)ndsns).getAttributeDefinition(parentOE,NIS_MAP_MASTER);
			} catch (NamespaceException e) {
				// Any lookup failure makes the whole call return null rather than a partly filled
				// array.
				return null;
			} catch (SPIException e) {
				return null;
			}

			mapMasterAttr = new NDSObjectAttribute(ad);
		} else {
			mapMasterAttr.removeAllComponents();
		}

		try {
			syntax = NDSSyntax.SYN_CI_STRING;
			// Reads the field built in layoutControls and stores its text with case-insensitive
			// string syntax.
			value = mapMasterNameTF.getText();
			mapMasterAttr.addComponent(syntax.createValueComponent(value));
		} catch (ComponentCreationException e) {
			return null;
		} catch (NamespaceException e) {
			return null;
		}

		// Uses the same create-once, clear-on-reuse pattern as the map master attribute.
		if (mapModifyTimeAttr == null) {
			NDSAttributeDefinition ad;
			try {
				ad = (NDSAttributeDefinition) ((AdminNamespace) ndsns)
						.getAttributeDefinition(parentOE, NIS_MAP_MODIFYTIME);
			} catch (NamespaceException e) {
				return null;
			} catch (SPIException e) {
				return null;
			}

			mapModifyTimeAttr = new NDSObjectAttribute(ad);
		} else {
			mapModifyTimeAttr.removeAllComponents();
		}

		try {
			syntax = NDSSyntax.SYN_TIME;
			Date now = new Date(System.currentTimeMillis());
			System.out.println(now.getTime());
			// modify time is stored in seconds
			value = new Long(System.currentTimeMillis()/1000);

			// The stored value is the whole-second count computed just above, so 1,234,567,999 ms
			// becomes 1,234,567 s, wrapped as a Long for SYN_TIME.
			mapModifyTimeAttr.addComponent(syntax.createValueComponent(value));

		} catch (ComponentCreationException e) {
			return null;
		} catch (NamespaceException e) {
			return null;
		}

		mapRecord[0] = mapMasterAttr;
		mapRecord[1] = mapModifyTimeAttr;
		return mapRecord;

	}

	/**
	 * @see com.novell.admin.snapins.creator.CreatorSnapinPanel#onPostCreate(ObjectEntry)
	 */
	public void onPostCreate(ObjectEntry newEntry) {
	}

	/**
	 * Creation is always allowed.
	 */
	public boolean canCreate() {
		return true;
	}

	public void actionPerformed(ActionEvent event) {
	}

	public void keyTyped(KeyEvent event) {
	}

	public void keyReleased(KeyEvent event) {
	}

	/**
	 * This listener is attached to the map master field in layoutControls, so Enter and Escape
	 * there act like the creator's default and cancel buttons.
	 */
	public void keyPressed(KeyEvent event) {
		if (event.getKeyCode() == KeyEvent.VK_ENTER) {
			// Activate default button
			create();
		} else if (event.getKeyCode() == KeyEvent.VK_ESCAPE) {
			cancel();
		}
	}

	public void onNameSet(String s) {
	}

	public void layoutControls() {
		// Fifteen columns wide; this is the field getAttributes reads, so it must exist before any
		// attributes are requested.
		mapMasterNameTF = new NTextField(15);
		mapMasterNameTF.addKeyListener(this);

		// create a layout manager for the panel
		this.setLayout(new NLabelLayout(NLabelLayout.LEFT, 5, 20));
		JLabel unLabel = new JLabel();

		// Label for the map master field
		unLabel.setText(Nis.getString("MAP_MASTER"));
		// Ties the label to the field; the cast requires the NTextField to also be an NJTextField.
		NConeFactory.makeRelation(unLabel, (NJTextField) mapMasterNameTF);
		this.add(unLabel);

		// The field is wrapped in a centered FlowLayout panel, which keeps it at its preferred
		// width.
		JPanel userNamePanel = new JPanel(new FlowLayout(FlowLayout.CENTER));
		userNamePanel.add(mapMasterNameTF);

		this.add(userNamePanel);

		mapMasterNameTF.setName("nisMapMaster");

	}
}
