package com.novell.application.nis.admin;

import com.novell.admin.common.exceptions.SPIException;
import com.novell.admin.ns.AdminNamespace;
import com.novell.admin.ns.ComponentCreationException;
import com.novell.admin.ns.NamespaceException;
import com.novell.admin.ns.ObjectAttribute;
import com.novell.admin.ns.SchemaDefinition;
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

import java.awt.Component;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;

import javax.swing.JFrame;
import javax.swing.JLabel;

/**
 * The <code>NisObjectCreatorSnapinPanel</code> provides the capability for
 * the user to create new nis Object Map Entries.
 *
 **/
public final class NisObjectCreatorSnapinPanel
	extends CreatorSnapinPanel
	implements ActionListener, KeyListener {
	/**
	 * The name and description are looked up once per instance from the Nis bundle.
	 */
	private final String snapinName =
		Nis.getString("SNAPIN_NAME"); //$NON-NLS-1$
	private final String snapinDescription =
		Nis.getString("SNAPIN_DESC"); //$NON-NLS-1$

	/**
	 * The defined values for the event id
	 */
	private static final int NAMESPACE_EXCEPTION = 1;
	private static final int CANCEL = 16;

	private Shell shell;
	private JFrame parentFrame;

	private NTextField mapNameTF;
	private NTextField mapEntryTF;
	private NDSObjectAttribute mapNameAttr;
	private NDSObjectAttribute mapEntryAttr;

	private NDSNamespace ndsns;
	private AdminNamespace adminns;
	private ObjectEntry parentOE;
	private SchemaDefinition schemaDef;
	private String nsName;

	private static final String MAP_NAME = "nisMapName"; //$NON-NLS-1$
	private static final String MAP_ENTRY = "nisMapEntry"; //$NON-NLS-1$


	/* -------------------------------------------------------------------------
	 creator snapin methods
	 -------------------------------------------------------------------------
	 */

	/**
	 * <code>initSnapin</code> initializes the snapin.
	 *
	 * @param snapininfo The object that must be used by the snapin to initialize itself.
	 * @return true
	 **/
	public boolean initSnapin(InitSnapinInfo snapininfo) {
		shell = snapininfo.getShell();
		parentFrame = shell.getShellFrame();

		// The parent is the first current selection, or the tree selection when nothing is
		// selected. If both are null, the call on parentOE below fails.
		parentOE =
			snapininfo.getShell().getCurrentSelections().getFirstElement();

		if (parentOE == null) {
			parentOE = shell.getTreeSelection();
		}

		adminns = (AdminNamespace) parentOE.getNamespace();

		nsName = ((NamespaceSnapin) adminns).getUniqueID();

		// A schema lookup failure is ignored. schemaDef then stays null, and initialisation still
		// returns true.
		try {
			schemaDef = adminns.getSchemaDefinition(parentOE);
		} catch (SPIException nspie) {
			// the schema definition stays unset
		}
		ndsns = (NDSNamespace) parentOE.getObjectType().getNamespace();
		return true;
	} // end init snapin

	/**
	 * <code>shutdownSnapin</code> shutdowns the snapin.
	 **/
	public void shutdownSnapin() {
	}

	/**
	 * <code>getSnapinName</code>
	 *
	 * This allows the administrator to display the correct snapin name in the about box.
	 *
	 * @return the snapin name.
	 **/
	public String getSnapinName() {
		return snapinName;
	}

	/**
	 * <code>getSnapinDescription</code>
	 *
	 * This allows the administrator to display the correct snapin description in the about box.
	 *
	 * @return the snapin description.
	 **/
	public String getSnapinDescription() {
		return snapinDescription;
	}

	/**
	 * <code>getHandledAttributeNames</code>
	 *
	 * <p>This method returns a string array of attributes that will
	 * be added to the new object.</p>
	 *
	 * @return The string array of attribute names.
	 **/
	public String[] getHandledAttributeNames() {
		// This order matches the array built in getAttributes: map name first, then map entry.
		String[] attributeNames = { MAP_NAME, MAP_ENTRY };
		return attributeNames;
	}

	/**
	 * onPostCreate - called as an interface requirement
	 *
	 */
	public void onPostCreate(ObjectEntry oe) {
	}

	/**
	 * <code>getAttributes</code>
	 *
	 * <p>This method is called by the administrator when it creates a new object.</p>
	 *
	 * @return The attributes that will be added to the new object, or null on failure.
	 **/
	public ObjectAttribute[] getAttributes() {
		// get NDSAttributeDefinition from the mapName
		if (mapNameAttr == null) {
			// On the first call, the definition comes from the parent's namespace schema. Any
			// lookup failure returns null, and no attributes are supplied.
			NDSAttributeDefinition aDefinition = null;
			try {
				aDefinition =
					(NDSAttributeDefinition) ((AdminNamespace) ndsns).
						getAttributeDefinition(parentOE, MAP_NAME);
			} catch (NamespaceException nse) {
				return null;
			} catch (SPIException spie) {
				return null;
			}
			mapNameAttr = new NDSObjectAttribute(aDefinition);

		} else {
			// A reused attribute is cleared first, so each call carries only the current text and
			// not one value per call.
			mapNameAttr.removeAllComponents();
		}

		try {
			// The map name is taken as typed, even when empty, and stored case-insensitively.
			mapNameAttr.addComponent(
				NDSSyntax.SYN_CI_STRING.createValueComponent(mapNameTF.getText()));
		} catch (ComponentCreationException cce) {
			return null;
		} catch (NamespaceException ns) {
			return null;
		}

		if (mapEntryAttr == null) {
			NDSAttributeDefinition eDefinition = null;
			try {
				eDefinition =
					(NDSAttributeDefinition) ((AdminNamespace) ndsns).
						getAttributeDefinition(parentOE, MAP_ENTRY);
			} catch (NamespaceException nse) {
				return null;
			} catch (SPIException spie) {
				return null;
			}
			mapEntryAttr = new NDSObjectAttribute(eDefinition);
		} else {
			mapEntryAttr.removeAllComponents();
		}

		try {
			// The map entry uses case-exact syntax, unlike the map name, so the case of its text
			// stays significant.
			mapEntryAttr.addComponent(
				NDSSyntax.SYN_CE_STRING.createValueComponent(mapEntryTF.getText()));
		} catch (ComponentCreationException cce) {
			return null;
		} catch (NamespaceException ns) {
			return null;
		}

		// add the components
		ObjectAttribute[] oaa = new ObjectAttribute[2];
		// Index 0 is the map name and index 1 is the map entry, the same order as
		// getHandledAttributeNames.
		oaa[0] = mapNameAttr;
		oaa[1] = mapEntryAttr;

		return oaa;
	}

	/**
	 * <code>onNameSet</code> Sets the name of the new object.
	 **/
	public void onNameSet(String name) {
	}

	/**
	 * Always allows the creation to continue.
	 */
	public boolean canCreate() {
		return true;
	}

	/**
	 * actionPerformed
	 *
	 */
	public void actionPerformed(ActionEvent event) {
	}

	/**
	 * Implementing keyTyped from KeyListener
	 *
	 * @see java.awt.event.KeyListener KeyListener
	 */
	public void keyTyped(KeyEvent event) {
	}

	/**
	 * Implementing keyReleased from KeyListener
	 *
	 * @see java.awt.event.KeyListener KeyListener
	 */
	public void keyReleased(KeyEvent event) {
	}

	/**
	 * Implementing keyPressed from KeyListener
	 *
	 * @see java.awt.event.KeyListener KeyListener
	 */
	public void keyPressed(KeyEvent event) {
		// Enter runs create() and Escape runs cancel() from the base panel. Other keys are
		// ignored.
		if (event.getKeyCode() == KeyEvent.VK_ENTER) {
			create();
		} else if (event.getKeyCode() == KeyEvent.VK_ESCAPE) {
			cancel();
		}
	}

	/**
	 * <code>layoutControls</code> layout the panel
	 **/
	public void layoutControls() {
		// The text fields are only created here, so getAttributes must not run before
		// layoutControls.
		mapNameTF = new NTextField();
		mapEntryTF = new NTextField();

		((Component) mapNameTF).addKeyListener(this);
		((Component) mapEntryTF).addKeyListener(this);

		NLabelLayout theLayout = new NLabelLayout(NLabelLayout.LEFT, 5, 20);
		this.setLayout(theLayout);
		theLayout.setHorizGap(5);

		// Each label is added right before its field, so the label layout pairs them.
		JLabel c = new JLabel();
		c.setText(Nis.getString("OBJECT_MAP_NAME")); //$NON-NLS-1$
		NConeFactory.makeRelation(c, (NJTextField)mapNameTF);
		this.add(c);
		this.add(mapNameTF);

		c = new JLabel();
		c.setText(Nis.getString("OBJECT_MAP_ENTRY")); //$NON-NLS-1$
		NConeFactory.makeRelation(c, (NJTextField)mapEntryTF);
		this.add(c);
		this.add(mapEntryTF);

		((Component) mapNameTF).setName("MapName"); //$NON-NLS-1$
		((Component) mapEntryTF).setName("MapEntry"); //$NON-NLS-1$
	}
}
