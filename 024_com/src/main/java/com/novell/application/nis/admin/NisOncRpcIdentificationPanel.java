package com.novell.application.nis.admin;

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
import com.novell.admin.ns.Rights;
import com.novell.admin.ns.nds.NDSNamespace;
import com.novell.admin.ns.nds.NDSObjectAttribute;
import com.novell.admin.ns.nds.NDSPropertyRights;
import com.novell.admin.ns.nds.NDSSyntax;
import com.novell.application.console.snapin.InitSnapinInfo;
import com.novell.application.console.snapin.NConeFactory;
import com.novell.application.console.snapin.ObjectEntry;
import com.novell.application.console.widgets.NIntTextField;
import com.novell.application.console.widgets.NJTextField;
import com.novell.application.console.widgets.NMved;
import com.novell.application.console.widgets.NSizedTextArea;
import com.novell.application.console.widgets.NTextArea;
import com.novell.application.console.widgets.NTextField;
import com.novell.application.console.widgets.NVerticalFlowLayout;
import com.novell.utility.localization.Loc;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.Graphics;
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;
import java.awt.event.ItemEvent;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;

import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.ScrollPaneConstants;

/**
 * Property page for an oncRpc object's RPC number and description. Key and focus events are
 * tracked to flag edits and to manage the description area.
 */
public final class NisOncRpcIdentificationPanel extends AdminPage implements FocusListener, KeyListener {

	//attribute names
	private static final String RPC_NUM = "oncRpcNumber"; // NOT LOCALIZABLE
	private static final String DESCRIPTION = "Description"; //NOT LOCALIZABLE
	private static final String ONCRPC = "oncRpc"; //NOT LOCALIZABLE

	//GUI Compnents:
	private NIntTextField 		RpcNumTF;
	private NSizedTextArea 		descriptionTA;

	//Sizing Variables
	public static int RIGHT_PANEL_WIDTH;
	public static int RIGHT_PANEL_HEIGHT;
	public static int DESCRIPTION_HEIGHT;

	//Base Attributes:
	private NDSObjectAttribute RpcNumAttrib;
	private NDSObjectAttribute descriptionAttrib;

	//Permissions
	private Rights[] rights;

	private boolean paintCalled = false;

	/**
	 * Constructor.
	 *
	 * @param info        This is the initial object that has been
	 *                     passed in so that we can resolve it.
	 * @param pageSnapin  This is the snapin to which this class
	 *                    add a tabbed page.
	 * @param nsobj  the uniform representation of the base object.
	 */
	public NisOncRpcIdentificationPanel(InitSnapinInfo info, AdminPageSnapin pageSnapin, NSObject nsobj) {
		super(info, pageSnapin, nsobj);
		// BorderLayout lets the main panel, added at CENTER, fill the page.
		super.setLayout(new BorderLayout());
	}

	/**
	 * Activates or deactivates the panel
	 */
	public void setActive(boolean active) {
		super.setActive(active);
	}
	/**
	 * Paints the panel
	 */
	public void paint(Graphics g) {
		if (!paintCalled) {
			paintCalled = true;
		}
		super.paint(g);
	}

	/**
	 * Kill the panel.
	 * @return True if the panel has been killed
	 */
	public boolean killActive() {
		return super.killActive();
	}


	/**
	 * This is called when a checkbox changes.
	 * We take this opportunity to mark the page as
	 * dirty so the user will be prompted to save
	 * the pages
	 *
	 * @param e  the associated event
	 */
	public void itemStateChanged(final ItemEvent e) {
		// We need to get the propertybook and set that to modified.
		this.propertyBook.setModified(true, pageSnapin);
	}

	/**
	 * Called when there is a focusGained event.
	 *
	 * @param event  The event that has occurred.
	 */
	public void focusGained(FocusEvent event) {
		// This text is rebuilt on every focus gain, so it always holds the label without its hot
		// character followed by the current description.
		NConeFactory.novellJTextArea(descriptionTA,
			Loc.removeHotChar(Nis.getString("DESCRIPTION")) + descriptionTA.getText(), "");
	}

	/**
	 * Called when there is a focusLost event.
	 *
	 * @param event  The event that has occurred.
	 */
	public void focusLost(FocusEvent event) {
		// Moving the caret to 0 leaves the start of the description visible once focus moves
		// elsewhere.
		if (event.getSource() == descriptionTA) {
			descriptionTA.setCaretPosition(0);
		}
	}


	/**
	 * Called by the framework when the snapin shuts down.
	 */
	public void shutdownSnapin() {
		// These are null if readData never ran or the object had no such value.
		if (RpcNumAttrib != null)
			RpcNumAttrib.removePropertyChangeListener(this);
		if (descriptionAttrib != null)
			descriptionAttrib.removePropertyChangeListener(this);

		super.shutdownSnapin();
	}

	/**
	 * Implementation of AdminPage.getHandledAttributeNames().  Provides a table
	 * of attribute names that this class handles.
	 */
	public String[] getHandledAttributeNames() {
		// The same two names are passed to checkRights. Any attribute added here needs a rights
		// entry and index there too.
		String[] allAttributes = { RPC_NUM, DESCRIPTION};
		return allAttributes;
	}

	/**
	 * Get the user's rights for the attributes associated with this panel
	 * @exception com.novell.admin.common.exceptions.SPIException
	 */
	protected void checkRights() throws SPIException {

		// Determine the effective rights for the currently logged in user
		//
		ObjectEntry entry = super.nsObj.getObjectEntry();
		NDSNamespace ns = (NDSNamespace)entry.getObjectType().getNamespace();
		ObjectEntry user = ((AuthenticationNamespace)ns).getAuthenticatedIdentity(entry);

		// Keep this name order in step with the indices read in enableControls.
		rights = ((AdminNamespace)ns).getPropertyEffectiveRights(entry, user, new String[]{RPC_NUM, DESCRIPTION});
	}

	/**
	 * Enable / Disable controls with permission checking.
	 * Only Description & RpcNum can be modified
	 */
	private void enableControls() {
		// The rights array follows the name order given in checkRights: index 0 is the RPC number
		// and index 1 is the description. checkRights must have filled it before this runs.
		if (!((NDSPropertyRights)rights[0]).canModify())
			RpcNumTF.setEnabled(false);
		if (!((NDSPropertyRights)rights[1]).canModify()) {
			descriptionTA.setEditable(false);
			descriptionTA.setBackground(uicommon.bgColor);
		}
	}

	/**
	 * This method layout the control that we own in the right panel.
	 *
	 */
	protected void layoutControls() {

		// Eight columns wide. Accepts 0 through 1610612735.
		RpcNumTF = new NIntTextField(8, 0L, 1610612735L);
		descriptionTA = new NSizedTextArea(1024);

		// Names for the components
		RpcNumTF.setName("RpcNum"); // NOT LOCALIZABLE, component name
		descriptionTA.setName("Description"); // NOT LOCALIZABLE, component name

		RpcNumTF.addKeyListener(this);
		descriptionTA.addKeyListener(this);

		// Width and height for all of the wrapped components
		RIGHT_PANEL_WIDTH = ((Integer)Nis.getObject("RIGHT_PANEL_WIDTH")).intValue(); // NOT LOCALIZABLE, lookup key
		RIGHT_PANEL_HEIGHT = ((Integer)Nis.getObject("RIGHT_PANEL_HEIGHT")).intValue(); // NOT LOCALIZABLE, lookup key
		DESCRIPTION_HEIGHT = ((Integer)Nis.getObject("DESCRIPTION_HEIGHT")).intValue(); // NOT LOCALIZABLE, lookup key

		JPanel mainPanel = new JPanel( new NVerticalFlowLayout(true, 10) );
		JPanel radioPanel = new JPanel( new FlowLayout(FlowLayout.LEFT) );
		NConeFactory.makeRelation(new JLabel(Nis.getString("RPC_NUM")), (NJTextField)RpcNumTF);
		radioPanel.add(RpcNumTF);
		mainPanel.add(createPanel(new JLabel(Nis.getString("RPC_NUM")),
								  RpcNumTF), "Left");

		// The size comes from the static fields read just above, so they must be set before this
		// pane is laid out. The scroll bar policies allow vertical scrolling only.
		JScrollPane scrollPane =
			new JScrollPane(ScrollPaneConstants.VERTICAL_SCROLLBAR_ALWAYS,
							ScrollPaneConstants.HORIZONTAL_SCROLLBAR_NEVER ) {
				public Dimension getPreferredSize() {
					return new Dimension(RIGHT_PANEL_WIDTH, DESCRIPTION_HEIGHT);
				}
				/**
				 * Returns the alignmentX value.
				 * This makes the description component align with the left of the panel
				 * @return Float  Returns 0.0 all the time
				 */
				public float getAlignmentX() {
					return 0.0f;
				}
			};

		NConeFactory.makeRelation(new JLabel(Nis.getString("DESCRIPTION")), descriptionTA);
		scrollPane.getViewport().add(descriptionTA);
		descriptionTA.addFocusListener(this);
		mainPanel.add(createPanel(new JLabel(Nis.getString("DESCRIPTION")),
								  scrollPane), "Left");
		// Mainpanel Layout completed
		super.add(mainPanel, BorderLayout.CENTER);
	}

	/**
	 * Method to be called in order to create a new panel.
	 * @param label  the label for the component
	 * @param rightComp  the component over on the right side.
	 * @return JPanel  The panel created.
	 */
	private JPanel createPanel(JLabel label, Component rightComp) {

		Loc.setText(label, rightComp, label.getText());
		JPanel panel = new JPanel(new BorderLayout(0, 0));

		// Text fields, multi-valued editors and panels are wrapped
		// to keep them at a constant width and height.
		if (rightComp instanceof NTextField || rightComp instanceof NMved ||
			rightComp instanceof JPanel) {
			Container labeledJtaComp = new JPanel(new BorderLayout(0, 0)) {
					public Dimension getPreferredSize() {
						return new Dimension(RIGHT_PANEL_WIDTH, RIGHT_PANEL_HEIGHT);
					}
					// A minimum equal to the preferred size keeps the layout from shrinking the
					// wrapped field.
					public Dimension getMinimumSize() {
						return getPreferredSize();
					}
				};
			labeledJtaComp.add(rightComp, BorderLayout.WEST);
			panel.add(label, BorderLayout.WEST);
			panel.add(labeledJtaComp, BorderLayout.EAST);
		} else {
			Container labeledComp = new JPanel(new BorderLayout(0, 0));
			labeledComp.add(label, BorderLayout.NORTH);
			panel.add(labeledComp, BorderLayout.WEST);
			panel.add(rightComp, BorderLayout.EAST);
		}
		return panel;
	}

	/**
	 * Fetch data from the back end when the
	 * panel is first displayed.
	 */
	protected void readData() {
		// Clearing first makes a missing attribute show as empty rather than as a value left over
		// from a previous read.
		RpcNumTF.setText("");
		descriptionTA.setText("");

		RpcNumAttrib = (NDSObjectAttribute)super.nsObj.getAttribute(RPC_NUM);
		descriptionAttrib = (NDSObjectAttribute)super.nsObj.getAttribute(DESCRIPTION);

		// A null attribute means the object has no value yet. The field stays empty and saveData
		// creates the attribute if the user types one.
		if (RpcNumAttrib != null)
			AttributeReader.readInteger(RpcNumAttrib, RpcNumTF, this);
		if (descriptionAttrib != null)
			AttributeReader.readStrAttr(descriptionAttrib, descriptionTA, this);

		enableControls();
	}

	/**
	 * Save the data to the back end.
	 * @return true - if successful.
	 */
	public boolean saveData() {

		try {
			// Only edited fields are written. When the object had no value, the attribute is
			// created and kept, so the next save modifies it instead of creating it again.
			if (((NTextField)RpcNumTF).isModified()) {
				if (RpcNumAttrib != null)
					AttributeModifier.modifyInteger(RpcNumAttrib, RpcNumTF, NDSSyntax.SYN_INTEGER);
				else
					RpcNumAttrib = AttributeCreator.createInteger(super.nsObj, RPC_NUM,
																  RpcNumTF, NDSSyntax.SYN_INTEGER, this);
				((NTextField)RpcNumTF).setModified(false);
			}

			if (((NTextArea)descriptionTA).isModified()) {
				if (descriptionAttrib == null)
					descriptionAttrib = AttributeCreator.createStrAttr(super.nsObj, DESCRIPTION,
																	   descriptionTA, NDSSyntax.SYN_CI_STRING, this);
				else
					AttributeModifier.modifyStrAttr(descriptionAttrib, descriptionTA, NDSSyntax.SYN_CI_STRING);
				((NTextArea)descriptionTA).setModified(false);
			}
		} catch (SPIException spiExceptions) {
			// The user needs to correct the data.
			NSPIExceptionMsgBox exceptionBox = new NSPIExceptionMsgBox(super.shell,
															 spiExceptions, Nis.getString("DATA_NOT_SAVED"));
			exceptionBox.setVisible(true);
			(this).fixFocus();
			return false;
		}
		// Listeners are re-added only after both writes succeed, so the next edit marks the page
		// dirty again.
		RpcNumTF.removeKeyListener(this);
		descriptionTA.removeKeyListener(this);
		RpcNumTF.addKeyListener(this); // all textfields and areas need to watch for change
		descriptionTA.addKeyListener(this); // all textfields and areas need to watch for change
		return true;
	}

	/**
	 * Called when a key is pressed in a text component
	 *
	 * @param e KeyEvent   This is the parameter passed in.
	 */
	public void keyPressed(KeyEvent e) {
		// The first keystroke marks the property book modified and drops both key listeners, so
		// later keys cost nothing. A successful saveData adds them back. A failed save returns
		// before that, so the page simply stays modified.
		this.propertyBook.setModified(true, pageSnapin);
		// A change has been made in a text compnent value. Remove the listener since
		// we do not need to know for anymore value changes. The panel knows it is
		// modified. We will add the listener back during saves.
		RpcNumTF.removeKeyListener(this);
		descriptionTA.removeKeyListener(this);
	}

	/**
	 * Extends KeyListener to suppot otification of key releases
	 * @param e KeyEvent   This is the parameter passed in.
	 */
	public void keyReleased(KeyEvent e) {
	}
	/**
	 * Extends KeyListener to suppot notification of key types
	 * @param e KeyEvent   This is the parameter passed in
	 */
	public void keyTyped(KeyEvent e) {
	}
}
