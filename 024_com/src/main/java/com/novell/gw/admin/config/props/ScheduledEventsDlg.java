/*
 * Runs a modal Swing dialog that creates or edits one scheduled-event directory object; the
 * constructor takes an existing event context, or null to create a new one with defaults. Every
 * editor writes straight into the shared eventObj, and the dialog and its trigger panels listen
 * for eventObj property changes. A type change swaps the trigger panel and refilters the actions
 * list, and a name change turns OK on or off. OK commits the existing object or creates it under
 * the initial context, then closes, and getEvent returns the object only after an OK that
 * succeeded. closeDialog detaches the listeners the dialog and its panels registered on eventObj.
 */
package com.novell.gw.admin.config.props;

import com.novell.admin.ns.nds.NDSNamespace;
import com.novell.application.console.snapin.MainShell;
import com.novell.application.console.snapin.NConeFactory;
import com.novell.application.console.snapin.ObjectEntry;
import com.novell.application.console.snapin.Shell;
import com.novell.gw.admin.config.ErrorUtils;
import com.novell.gw.admin.config.GWServiceSnapin;
import com.novell.gw.admin.config.Resource2;
import com.novell.gw.admin.gwcheck.CheckApp;
import com.novell.gw.admin.ui.ChoiceEditor;
import com.novell.gw.admin.ui.Dsui;
import com.novell.gw.admin.ui.DsuiAttrDescriptor;
import com.novell.gw.admin.ui.DsuiGroup;
import com.novell.gw.admin.ui.DsuiLayout;
import com.novell.gw.admin.ui.DsuiResource;
import com.novell.gw.admin.ui.EdcModel;
import com.novell.gw.admin.ui.IncrementEditor;
import com.novell.gw.admin.ui.ItemController;
import com.novell.gw.admin.ui.PropertyChangeController;
import com.novell.gw.admin.ui.StringController;
import com.novell.gw.admin.ui.StringEditor;
import com.novell.gw.admin.widgets.IncrementBox;
import com.novell.gw.admin.widgets.ListCheckBox;
import com.novell.gw.admin.widgets.MultipleCheckBoxList;
import com.novell.gw.admin.widgets.TimeEditor;
import com.novell.gw.directory.ActionDirContext;
import com.novell.gw.directory.EventDirContext;
import com.novell.gw.directory.GwDirContext;
import com.novell.gw.ds.ExtendedDirContext;
import com.novell.gw.util.Debug;
import com.novell.gw.util.Misc;
import com.novell.utility.localization.Loc;
import com.novell.utility.nmsgbox.NMsgBox;

import java.awt.Component;
import java.awt.Dimension;
import java.awt.Frame;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.GridLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.util.Calendar;
import java.util.StringTokenizer;
import java.util.Vector;

import javax.naming.NamingEnumeration;
import javax.naming.NamingException;
import javax.naming.directory.Attribute;
import javax.naming.directory.Attributes;
import javax.naming.directory.BasicAttributes;
import javax.naming.directory.SearchResult;
import javax.swing.Box;
import javax.swing.BoxLayout;
import javax.swing.ButtonGroup;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JScrollPane;
import javax.swing.JSeparator;
import javax.swing.SwingConstants;
import javax.swing.border.TitledBorder;

/**
 * Property dialog box for Scheduled Events.
 */

public class ScheduledEventsDlg extends JDialog
		implements ActionListener, PropertyChangeListener {

	private static final long serialVersionUID = 1L;

	/**
	 * Preferred height in pixels given to the interval unit combo box.
	 */
	private static final int FIELD_HEIGHT = 23;

	/**
	 * Values of mode; NEW switches to EDIT once creation succeeds, so a later OK only commits.
	 */
	private static final int NEW = 0;
	private static final int EDIT = 1;

	/**
	 * Attribute names are numeric ids turned into strings, because eventObj and the property
	 * change events key attributes by these strings.
	 */
	private static final String DESCRIPTION = String.valueOf(50032);
	private static final String EVENT_TYPE = String.valueOf(63029);
	private static final String EVENT_RECURS = String.valueOf(63030);
	private static final String EVENT_TIME_HOUR = String.valueOf(63034);
	private static final String EVENT_TIME_MINUTE = String.valueOf(63035);
	private static final String EVENT_TRIGGER_INTERVAL
			= String.valueOf(61132);
	private static final String EVENT_TRIGGER_INTERVAL_UNIT
			= String.valueOf(61133);
	private static final String LIMIT = String.valueOf(63036);
	private static final String HI_MB = String.valueOf(61135);
	private static final String HI_PERCENT = String.valueOf(61136);
	private static final String LO_MB = String.valueOf(61137);
	private static final String LO_PERCENT = String.valueOf(61138);
	private static final String THRESHOLD_TYPE = String.valueOf(63138);

	/**
	 * Values stored in THRESHOLD_TYPE; each picks which pair of disk editors is shown.
	 */
	private static final int PERCENT = 1;
	private static final int MB = 2;

	private StringEditor descripEditor;

	private JPanel infoPanel;
	private JPanel triggerPanel;
	private ActionsPanel actionsPanel;

	private JPanel buttonPanel;
	private JButton okButton;
	private JButton cancelButton;
	private JButton helpButton;

	/**
	 * Read once from the snap-in; false disables every editor and OK for the life of the dialog.
	 */
	private boolean allowEdit;

	private final int agentType;
	/**
	 * Cached copy of the event type attribute, read before any panel is built and refreshed on
	 * each type change; it picks the trigger panel and filters the actions list.
	 */
	private int eventType;

	private int mode;
	private String name;

	private Vector typeMap;

	// The event object.
	private ExtendedDirContext eventObj;

	private final GWPageProxy pageProxy;
	/**
	 * Initial context used by the actions panel to destroy deleted action records.
	 */
	private final ExtendedDirContext ictx;

	/**
	 * Button that last fired an action; getEvent uses it to tell an OK close from any other, and a
	 * failed OK resets it to null.
	 */
	private Object actionSource = null;

	/**
	 * Constructor for new object creation. Note that the way the creation
	 * of a new Event object is demarcated by passing null in for the
	 * eventObj. A non-null argument indicates that an existing Event is
	 * to be edited, while a null argument indicates that a new object is
	 * to be created first.
	 */

	public ScheduledEventsDlg(GWPageProxy pageProxy, int agentType, ExtendedDirContext eventObj) {
		// The parent is the page proxy's frame and the second argument makes the dialog modal, so
		// setVisible(true) blocks the caller until closeDialog hides it.
		super(pageProxy.getMPEC(), true);
		this.allowEdit = GWServiceSnapin.hasSystemLevelRights();
		this.pageProxy = pageProxy;
		this.ictx = GWServiceSnapin.getInitialContext();
		this.agentType = agentType;
		this.eventObj = eventObj;
		// Rights and the event object must be set before init, which builds every panel from them.
		init();
	}

	/**
	 * Common initialization.
	 */

	private void init() {
		typeMap = new Vector();
		// A null event selects NEW mode; createEventObject replaces the null with a new context
		// holding default values, so eventObj is never null after this branch.
		if (eventObj == null) {
			mode = NEW;
			setTitle(Resource2.getString("EventCreate"));
			createEventObject();
		} else {
			setTitle(Resource2.getString("EventEdit"));
			mode = EDIT;
		}

		// remember the event type
		try {
			// Read after createEventObject so a new event's defaults decide the trigger panel;
			// e.g. agent type 1 stores type 4, which gives a DiskTriggerPanel. A null value leaves
			// eventType at 0, which gives an empty trigger panel.
			Object value = eventObj.getAttrValue(EVENT_TYPE);
			if (value != null) {
				eventType = ((Integer)value).intValue();
			}
		} catch (NamingException e) {
			Debug.traceException(e);
		}

		// Must follow the eventType read, since setTriggerPanel and ActionsPanel both branch on
		// eventType.
		initComponents();

		// Registered after the components exist, because propertyChange touches okButton,
		// triggerPanel and actionsPanel.
		eventObj.addPropertyChangeListener(this);

		pack();
		// pack sizes the height to the content; the width is then fixed at 550 while the packed
		// height is kept.
		setSize(550, getHeight());
	}

	/**
	 * Create the components.
	 */

	private void initComponents() {
		// Create descriptive components
		getContentPane().setLayout(new GridBagLayout());

		infoPanel = new JPanel();
		infoPanel.setLayout(new GridBagLayout());

		// Name and type editors are bound to eventObj through the model, so edits reach the object
		// without any code in this dialog.
		EdcModel model = new EdcModel(eventObj);
		DsuiGroup group = new DsuiGroup(model);
		descripEditor = new StringEditor();
		group.addDsui(new DsuiAttrDescriptor(
				50032, DsuiResource.getString("Name")),
				descripEditor, new StringController());
		// Agent type 0 gets the choice list keyed "63029a", any other agent type gets "63029b".
		if (agentType == 0) {
			group.addDsui(new DsuiAttrDescriptor(63029),
					new ChoiceEditor("63029a"), new ItemController());
		} else {
			group.addDsui(new DsuiAttrDescriptor(63029),
					new ChoiceEditor("63029b"), new ItemController());
		}
		GridBagConstraints c = new GridBagConstraints();
		c.gridx = 0;
		c.gridy = 0;
		c.gridwidth = 2;
		c.fill = GridBagConstraints.HORIZONTAL;
		c.weightx = 1.0;
		c.weighty = 1.0;
		infoPanel.add(group.getView(), c);

		// Without gridx or gridy set, the info panel takes the first free cell, which puts it
		// above the trigger row 1, the actions row 2 and the button row 3.
		c = new GridBagConstraints();
		c.fill = GridBagConstraints.HORIZONTAL;
		c.insets = new Insets(10, 10, 5, 10);
		c.weightx = 1.0;
		getContentPane().add(infoPanel, c);

		// Trigger panel
		setTriggerPanel();

		// Action panel - only in the POA
		if (agentType == 1) {
			actionsPanel = new ActionsPanel();

			actionsPanel.setBorder(new TitledBorder(Resource2.getString("EventPerform")));
			actionsPanel.setPreferredSize(new Dimension(450, 200));

			c = new GridBagConstraints();
			c.gridx = 0;
			c.gridy = 2;
			c.fill = GridBagConstraints.BOTH;
			c.insets = new Insets(5, 10, 5, 10);
			c.weightx = 1.0;
			c.weighty = 1.0;		
			getContentPane().add(actionsPanel, c);
		}

		// Button panel
		buttonPanel = new JPanel();
		buttonPanel.setLayout(new GridLayout(1, 3, 5, 0));
		okButton = Resource2.getButton("OKKey");
		// A new event has no name yet, so OK stays off until propertyChange sees a non-null
		// description.
		if (mode == NEW) {
			okButton.setEnabled(false);
		}
		okButton.addActionListener(this);
		buttonPanel.add(okButton);
		cancelButton = Resource2.getButton("CancelKey");
		cancelButton.addActionListener(this);
		buttonPanel.add(cancelButton);
		helpButton = Resource2.getButton("HelpKey");
		helpButton.addActionListener(this);
		buttonPanel.add(helpButton);

		c = new GridBagConstraints();
		c.gridx = 0;
		c.gridy = 3;
		c.gridheight = 2;
		c.insets = new Insets(5, 10, 10, 10);
		c.anchor = GridBagConstraints.EAST;
		getContentPane().add(buttonPanel, c);

		// Determine what the current user can do to this object.
		if (allowEdit == false) {
			group.setEnabled(false);
			triggerPanel.setEnabled(false);
			if (actionsPanel != null) {
				actionsPanel.setEnabled(false);
			}
			okButton.setEnabled(false);
		}

		addWindowListener(new WindowAdapter() {
			public void windowOpened(WindowEvent e) {
				ScheduledEventsDlg.this.okButton.requestFocus();
				ScheduledEventsDlg.this.descripEditor.requestFocus();
			}
			public void windowClosing(WindowEvent e) {
				closeDialog();
			}
		});
	}

	/**
	 * Called when a new event is to be created.
	 */

	private void createEventObject() {
		// Set defaults for a new event.
		try {
			// The new context exists only locally until OK creates it on the server.
			eventObj = new EventDirContext();
			if (agentType == 0) {
				// Default event type 2 for agent type 0 and 4 otherwise; the recurrence default 2
				// matches the weekly choice of the time trigger panel.
				setAttrValue(63029, new Integer(2));
			} else {
				setAttrValue(63029, new Integer(4));
			}
			eventObj.setAttrValue(String.valueOf(EVENT_RECURS),
					new Integer(2));
		} catch (NamingException e) {
			Debug.traceException(e);
		}
	}

	/**
	 * Sets the Trigger panel depending on an event's type.
	 */

	private void setTriggerPanel() {
		JPanel aPanel = null;
		// Type 4 gets the disk panel, types 1 and 2 the time panel (type 1 also offers the
		// interval option), and any other type an empty bordered panel.
		if (eventType == 4) {
			aPanel = new DiskTriggerPanel();
		} else if (eventType == 1 || eventType == 2) {
			aPanel = new TimeTriggerPanel();
		} else {
			aPanel = new JPanel();
		}

		// The old disk panel listens on eventObj, so it is unregistered before removal; otherwise
		// it would keep reacting to edits made through the new panel.
		if (triggerPanel != null) {
			if (triggerPanel instanceof DiskTriggerPanel) {
				eventObj.removePropertyChangeListener((DiskTriggerPanel)triggerPanel);
			}
			remove(triggerPanel);
		}
		triggerPanel = aPanel;
		triggerPanel.setBorder(new TitledBorder(Resource2.getString("EventTrigger")));

		// Add the trigger panel to the main panel
		GridBagConstraints c = new GridBagConstraints();
		c.gridx = 0;
		c.gridy = 1;
		c.fill = GridBagConstraints.HORIZONTAL;
		c.ipadx=5;
		c.ipady=5;
		c.insets = new Insets(5, 10, 5, 10);
		c.weightx = 1.0;
		// The new panel takes row 1, the cell of the removed one; propertyChange calls validate
		// afterwards so the dialog lays it out.
		getContentPane().add(triggerPanel, c);

		if (allowEdit == false) {
			triggerPanel.setEnabled(false);
		}
	}

	/**
	 * Get the event edited by this dialog.
	 * @return ExtendedDirContext for the event being edited.
	 * Will be null if the user cancelled the operation.
	 */

	public ExtendedDirContext getEvent() {
		// Only an OK that completed leaves actionSource equal to okButton; cancel, help, a failed
		// OK and the window close button all give null.
		if (actionSource == okButton) {
			return eventObj;
		}
		return null;
	}

	/**
	 * Set the value of a particular attribute in the event object.
	 */

	private void setAttrValue(int attrId, Object val) {
		// Converts the numeric attribute id to the string key eventObj uses; failures are traced,
		// not thrown.
		setAttrValue(String.valueOf(attrId), val);
	}

	private void setAttrValue(String attrName, Object val) {
		try {
			eventObj.setAttrValue(attrName, val);
		} catch (NamingException e) {
			Debug.traceException(e);
		}
	}

	/**
	 * Close the dialog.
	 */

	private void closeDialog() {

		// release the listeners (there are no visible components using the
		// listeners, but the following keeps the listeners happy).

		if (triggerPanel instanceof TimeTriggerPanel) {
			((TimeTriggerPanel)triggerPanel).removeListeners();
		}
		// Time panels hold no eventObj listener here, while a disk panel does, so only the disk
		// panel is unregistered from eventObj.
		if (triggerPanel instanceof DiskTriggerPanel) {
			eventObj.removePropertyChangeListener((DiskTriggerPanel)triggerPanel);
		}
		// Without this the event object, which outlives the dialog, would keep a reference to the
		// disposed dialog and keep calling it.
		eventObj.removePropertyChangeListener(this);

		setVisible(false);
		dispose();
	}

	/**
	 * ActionListener for the OK, Cancel, and Help buttons.
	 */

	public void actionPerformed(ActionEvent e) {
		// Stored before the branches so getEvent can later tell which button closed the dialog.
		actionSource = e.getSource();
		if (actionSource == okButton) {
			// Save settings to the server.
			try {
				// In EDIT mode the object already exists on the server, so committing the pending
				// changes is enough.
				if (mode == EDIT) {
					Debug.trace("OK pressed - EDIT mode");
					eventObj.commit();
					if (Debug.trace) {
					}
				} else {
					Debug.trace("OK pressed - NEW mode");

					// save the attribute list until after the creation (if the list
					// is there during creation, the create fails).

					ExtendedDirContext ctx = GWServiceSnapin.getInitialContext();
					Attribute attrs = eventObj.getAttr("EventAction Member");
					// The member list is detached before creation and put back afterwards; any
					// other attributes go with the create call.
					eventObj.removeAttr("EventAction Member");

					try {
						// The created context replaces the local one, so later commits and
						// getEvent use the server object.
						eventObj = ctx.createSubcontext(eventObj);
					} catch (NamingException createEx) {
						if (attrs != null) {
							// Restores the member list on failure, so the user's checked actions
							// are still there if OK is pressed again.
							eventObj.setAttr(attrs);
						}
						throw createEx;
					}
					// Set before the member commit; if that commit fails the dialog stays open in
					// EDIT mode, so the next OK commits instead of creating a second object.
					mode = EDIT;

					// add the attribute list and commit it.

					if (attrs != null) {
						eventObj.setAttr(attrs);
						eventObj.commit();
						if (Debug.trace) {
						}
					}
				}
			} catch (NamingException ex) {
				ErrorUtils.showError(this, ex);
				// Clearing the source keeps getEvent at null if the user closes the window after
				// the error.
				actionSource = null;
				return;
			}
			closeDialog();
		} else if (actionSource == cancelButton) {
			closeDialog();
			// getEvent already returns null for a cancel; clearing eventObj also drops the
			// dialog's reference to the edited object.
			eventObj = null;
		} else if (actionSource == helpButton) {
			Shell shell = MainShell.getInstance();
			// Opens the help topic for the agent type's variant of the dialog; the dialog stays
			// open.
			if (agentType == 0) {
				shell.launchHelp("novellgwadmin", "mtaschcredlg", this);
			} else {
				shell.launchHelp("novellgwadmin", "poaschcredlg", this);
			}
		}
	}

	public void propertyChange(PropertyChangeEvent e) {
		String name = e.getPropertyName();
		// A type change rebuilds the trigger panel for the new type and refilters the actions
		// list, since only action records of the same type are shown.
		if (name.equals(EVENT_TYPE)) {
			try {
				Object event_type = eventObj.getAttrValue(EVENT_TYPE);
				if (event_type != null) {
					// A null type leaves the previous eventType in place, so the current trigger
					// panel layout is kept.
					eventType = ((Integer)event_type).intValue();
				}
				setTriggerPanel();
				validate();
				if (actionsPanel != null) {
					actionsPanel.rebuildList();
				}
			} catch (NamingException exc) {
				Debug.traceException(exc);
			}
		} else if (name.equals(DESCRIPTION)) {
			try {
				Object desc = eventObj.getAttrValue(DESCRIPTION);
				// OK follows the name: with no description value the event cannot be saved. Rights
				// are not rechecked here.
				if (desc == null) {
					okButton.setEnabled(false);
				} else {
					okButton.setEnabled(true);
				}
			} catch (NamingException ex) {
				Debug.traceException(ex);
			}
		}
	}

	/**
	 * The trigger panel for handling disk space triggers.
	 */

	class DiskTriggerPanel
			extends JPanel
			implements ItemListener, PropertyChangeListener {

		private static final long serialVersionUID = 1L;

		private final JRadioButton percentRadio;
		private final JRadioButton sizeRadio;
		/**
		 * Container whose content is replaced with the editors of the selected radio button.
		 */
		private final JPanel triggerInfoPanel;
		private JPanel triggerOptionPanel;

		private IncrementEditor hiPercentEditor;
		private IncrementEditor lowPercentEditor;
		private IncrementEditor hiSizeEditor;
		private IncrementEditor lowSizeEditor;

		DiskTriggerPanel() {
			setLayout(new BoxLayout(this, BoxLayout.X_AXIS));

			// The radio buttons panel
			JPanel radioPanel = new JPanel();
			radioPanel.setLayout(new BoxLayout(radioPanel, BoxLayout.Y_AXIS));
			ButtonGroup bg = new ButtonGroup();
			percentRadio = NConeFactory.novellJRadioButton(new JRadioButton(Resource2.getString("sPercent")), Loc
							.removeHotChar(Resource2.getString("sPercent")), "");
			bg.add(percentRadio);
			radioPanel.add(percentRadio);
			sizeRadio = NConeFactory.novellJRadioButton(new JRadioButton(Resource2.getString("sSize")), Loc
							.removeHotChar(Resource2.getString("sSize")), "");
			bg.add(sizeRadio);
			radioPanel.add(sizeRadio);
			add(Box.createHorizontalStrut(10));
			add(radioPanel);

			// Add in a separator for aesthetics
			add(Box.createHorizontalStrut(10));
			JSeparator sep = new JSeparator();
			sep.setMaximumSize(new Dimension(5, Integer.MAX_VALUE));
			sep.setOrientation(SwingConstants.VERTICAL);
			add(Box.createHorizontalStrut(10));
			add(sep);
			add(Box.createHorizontalStrut(10));

			// Trigger info panel. This panel is populated dynamically when
			// one of the radio buttons changes.
			triggerInfoPanel = new JPanel();
			triggerInfoPanel.setLayout(new BoxLayout(
					triggerInfoPanel, BoxLayout.Y_AXIS));
			add(triggerInfoPanel);
			add(Box.createHorizontalStrut(10));

			// Set the trigger type
			setTriggerType();

			percentRadio.addItemListener(this);
			sizeRadio.addItemListener(this);
			// This registration is undone by setTriggerPanel or closeDialog, which both remove it
			// from eventObj.
			eventObj.addPropertyChangeListener(this);
		}

		/**
		 * Overridden to pass the state to the radio buttons and the current option panel; the
		 * panel itself is not disabled.
		 */
		public void setEnabled(boolean b) {
			percentRadio.setEnabled(b);
			sizeRadio.setEnabled(b);
			if (triggerOptionPanel != null) {
				triggerOptionPanel.setEnabled(b);
			}
		}

		private void setTriggerType() {
			try {
				Object thresholdType = eventObj.getAttrValue(THRESHOLD_TYPE);
				int type = 0;
				// A missing threshold type is written back as MB, so a new event starts with the
				// size editors and saves a type.
				if (thresholdType == null) {
					type = MB;
					eventObj.setAttrValue(
							THRESHOLD_TYPE, new Integer(type));
				} else {
					type = ((Integer)thresholdType).intValue();
				}
				// A stored value other than PERCENT or MB selects no radio button and leaves the
				// option area empty.
				if (type == PERCENT) {

					// select the radio button and load up the associated
					// panel for the Percent option. 

					percentRadio.setSelected(true);
					setTriggerOptionPanel(new DiskPercentPanel());
				} else if (type == MB) {

					// select the radio button and load up the associated
					// panel for the Size option. 

					sizeRadio.setSelected(true);
					setTriggerOptionPanel(new DiskSizePanel());
				}
			} catch (NamingException e) {
				Debug.traceException(e);
			}
		}

		private void setTriggerOptionPanel(JPanel panel) {
			this.triggerOptionPanel = panel;
			// The option panel sits between two glues, which center it vertically in the info
			// panel.
			triggerInfoPanel.removeAll();
			triggerInfoPanel.add(Box.createVerticalGlue());
			triggerInfoPanel.add(triggerOptionPanel);
			triggerInfoPanel.add(Box.createVerticalGlue());
			triggerOptionPanel.revalidate();
		}

		public void itemStateChanged(ItemEvent e) {
			// A radio switch in a button group fires a DESELECTED event for the old button as
			// well; only SELECTED events change the type.
			if (e.getStateChange() == ItemEvent.SELECTED) {
				try {
					Object source = e.getSource();
					if (source == percentRadio) {
						eventObj.setAttrValue(
								THRESHOLD_TYPE, new Integer(PERCENT));
						setTriggerOptionPanel(new DiskPercentPanel());
					} else if (source == sizeRadio) {
						eventObj.setAttrValue(
								THRESHOLD_TYPE, new Integer(MB));
						setTriggerOptionPanel(new DiskSizePanel());
					}
				} catch (NamingException exc) {
					Debug.traceException(exc);
				}
			}
		}

		public void propertyChange(PropertyChangeEvent e) {
			String name = e.getPropertyName();
			// The new value is taken as an Attribute holding an Integer, for the four names
			// handled below.
			Attribute attr = (Attribute) e.getNewValue();
			try {
				if (name.equals(HI_PERCENT)) {
					int hiValue = ((Integer)attr.get()).intValue();
					int lowValue = ((Integer)lowPercentEditor.getValue()).intValue();
					// Keeps high at least as large as low: e.g. low 60 and high set to 40 gives
					// low 40 in both the editor and eventObj. If that write comes back as a
					// LO_PERCENT event, 40 is not above 40, so nothing more changes.
					if (hiValue < lowValue) {
						Integer value = new Integer(hiValue);
						lowPercentEditor.setValue(value);
						eventObj.setAttrValue(LO_PERCENT, value);
					}
				} else if (name.equals(LO_PERCENT)) {
					int hiValue = ((Integer)hiPercentEditor.getValue()).intValue();
					int lowValue = ((Integer)attr.get()).intValue();
					// The mirror case: raising low above high lifts high to the same value, e.g.
					// high 50 and low set to 70 gives high 70.
					if (lowValue > hiValue) {
						Integer value = new Integer(lowValue);
						hiPercentEditor.setValue(value);
						eventObj.setAttrValue(HI_PERCENT, value);
					}
				} else if (name.equals(LIMIT)) {
					int hiValue = ((Integer)attr.get()).intValue();
					int lowValue 
							= ((Integer)lowSizeEditor.getValue()).intValue();
					if (hiValue < lowValue) {
						Integer value = new Integer(hiValue);
						lowSizeEditor.setValue(value);
						eventObj.setAttrValue(LO_MB, value);
					}
				} else if (name.equals(LO_MB)) {
					int hiValue = ((Integer)hiSizeEditor.getValue()).intValue();
					int lowValue = ((Integer)attr.get()).intValue();
					if (lowValue > hiValue) {
						Integer value = new Integer(lowValue);
						hiSizeEditor.setValue(value);
						eventObj.setAttrValue(LIMIT, value);
					}
				}
			} catch (NamingException exc) {
				Debug.traceException(exc);
			}
		}

		/**
		 * Option panel for Percent. This panel contains the hi and lo
		 * percentage fields.
		 */

		private class DiskPercentPanel extends JPanel {

			private static final long serialVersionUID = 1L;

			DiskPercentPanel() {
				setLayout(new GridBagLayout());

				EdcModel model = new EdcModel(eventObj);
				DsuiGroup group = new DsuiGroup(model);
				// The editors share one layout so their labels and fields line up; both percent
				// values are limited to 0 through 100.
				final DsuiLayout layout = new DsuiLayout(0.25);
				// Assigns the outer panel's fields, which propertyChange reads; a new percent
				// panel replaces the editors from any earlier one.
				hiPercentEditor = new IncrementEditor(layout, 0.15, 0, 100);
				hiPercentEditor.setUnitsLabel("%");
				group.addDsui(new DsuiAttrDescriptor(HI_PERCENT), hiPercentEditor);
				lowPercentEditor = new IncrementEditor(layout, 0.15, 0, 100);
				lowPercentEditor.setUnitsLabel("%");
				group.addDsui(new DsuiAttrDescriptor(LO_PERCENT), lowPercentEditor);

				GridBagConstraints c = new GridBagConstraints();
				c.weightx = 1.0;
				c.fill = GridBagConstraints.HORIZONTAL;
				add(group.getView(), c);
			}

			/**
			 * Passes the state to both editors instead of the panel.
			 */
			public void setEnabled(boolean b) {
				hiPercentEditor.setEnabled(b);
				lowPercentEditor.setEnabled(b);
			}

		} // DiskPercentPanel

		/**
		 * Option panel for trigger size. This panel contains the hi and
		 * lo settings for the DiskSize option. Note that all the DiskSize
		 * values are counted in MB.
		 */

		private class DiskSizePanel extends JPanel {

			private static final long serialVersionUID = 1L;

			DiskSizePanel() {
				setLayout(new GridBagLayout());

				EdcModel model = new EdcModel(eventObj);
				DsuiGroup group = new DsuiGroup(model);
				final DsuiLayout layout = new DsuiLayout(0.25);
				// Unlike the percent editors these have no range bounds or units label, and they
				// are bound with a PropertyChangeController.
				hiSizeEditor = new IncrementEditor(layout, 0.15);
				lowSizeEditor = new IncrementEditor(layout, 0.15);
				group.addDsui(new DsuiAttrDescriptor(LIMIT), hiSizeEditor,
						new PropertyChangeController());
				group.addDsui(new DsuiAttrDescriptor(LO_MB), lowSizeEditor,
						new PropertyChangeController());

				GridBagConstraints c = new GridBagConstraints();
				c.weightx = 1.0;
				c.fill = GridBagConstraints.HORIZONTAL;
				add(group.getView(), c);
			}

			/**
			 * Passes the state to both editors instead of the panel.
			 */
			public void setEnabled(boolean b) {
				hiSizeEditor.setEnabled(b);
				lowSizeEditor.setEnabled(b);
			}

		} // DiskSizePanel

	} // DiskTriggerPanel

	/**
	 * The actions panel.
	 */

	class ActionsPanel
			extends JPanel
			implements ActionListener, ItemListener {

		private static final long serialVersionUID = 1L;

		MultipleCheckBoxList actionsList;
		JScrollPane scrollPane;
		JPanel actionsButtonPanel;
		JButton createButton;
		JButton editButton;
		JButton deleteButton;

		/**
		 * Built again on each addActions call, so it only ever holds the items currently in the
		 * list.
		 */
		ActionMappings actionMappings;

		ActionsPanel() {
			setLayout(new GridBagLayout());

			// the action list

			actionsList = new MultipleCheckBoxList();
			// Item events arrive both from the list's selection and from each checkbox;
			// itemStateChanged tells them apart by source type.
			actionsList.addItemListener(this);			// monitor check operations
			actionsList.addActionListener(this);
			addActions();

			// a scroll pane to contain the list

			scrollPane = new JScrollPane();
			scrollPane.setViewportView(actionsList);

			scrollPane.setMinimumSize(new Dimension(100, 50));
			scrollPane.setPreferredSize(new Dimension(100, 50));

			GridBagConstraints c = new GridBagConstraints();
			c.gridx = 0;
			c.gridy = 0;
			c.gridheight = GridBagConstraints.REMAINDER;
			c.fill = GridBagConstraints.BOTH;
			c.insets = new Insets(0, 10, 10, 0);
			c.anchor = GridBagConstraints.NORTH;
			c.weightx = 1.0;
			c.weighty = 1.0;
			add(scrollPane, c);

			// Buttons panel

			actionsButtonPanel = new JPanel();
			actionsButtonPanel.setLayout(new GridLayout(3, 1, 0, 5));

			createButton = Resource2.getButton("CreateKey");
			actionsButtonPanel.add(createButton);

			// if the dialog is opened for edit check permissions and
			// controls the label and status

			if (allowEdit == true) {
				// Without rights the same button opens the record for viewing, labeled View.
				editButton = Resource2.getButton("EditKey");
			} else {
				editButton = Resource2.getButton("ViewKey");
			}

			// Edit and Delete start off and are turned on by itemStateChanged when list rows are
			// selected.
			editButton.setEnabled(false);
			actionsButtonPanel.add(editButton);

			deleteButton = Resource2.getButton("DeleteKey");
			deleteButton.setEnabled(false);
			actionsButtonPanel.add(deleteButton);

			c = new GridBagConstraints();
			c.insets = new Insets(0, 10, 10, 10);
			c.anchor = GridBagConstraints.NORTH;
			add(actionsButtonPanel, c);

			createButton.addActionListener(this);
			editButton.addActionListener(this);
			deleteButton.addActionListener(this);
		}

		/**
		 * Only checking and Create follow the state; Edit and Delete stay driven by the list
		 * selection.
		 */
		public void setEnabled(boolean b) {
			actionsList.setCheckingEnabled(b);
			createButton.setEnabled(b);
		}

		public void rebuildList() {
			// Rebuilds from a fresh search, so records added or changed elsewhere appear and the
			// event's current type is applied.
			actionsList.removeAll();
			addActions();
			actionsList.revalidate();
		}

		private void addActions() {

			// Create the attrs to be returned

			String descripAttr = String.valueOf(DESCRIPTION);
			String typeAttr = String.valueOf(EVENT_TYPE);

			String[] attrArray = new String[] {
					descripAttr, typeAttr
			};

			actionMappings = new ActionMappings();

			try {
				// The event's current member list, used to pre-check the records it already refers
				// to; it may be null.
				Attribute attrs = eventObj.getAttr("EventAction Member");

				ExtendedDirContext ictx = GWServiceSnapin.getInitialContext();
				// Both match values go to the search; by the comment below they narrow the results
				// to action records.
				Attributes matchingAttrs =
						new BasicAttributes("Search Index",
								new Integer(288));

				// this will search only for action records

				matchingAttrs.put(String.valueOf("Search New Record Type"), new Integer(131));

				NamingEnumeration enumObj =
						ictx.search("", matchingAttrs, attrArray);
				try {
					while (enumObj.hasMore()) {
						SearchResult sr = (SearchResult)enumObj.next();
						String dn = sr.getName();
						Attributes objAttrs = sr.getAttributes();
						Object text = "";
						Attribute attr = objAttrs.get(descripAttr);
						if (attr != null) {
							text = attr.get();
						}

						// only display records matching the event type

						Object type = new Integer(2);
						attr = objAttrs.get(typeAttr);
						if (attr != null) {
							type = attr.get();
						}
						if (Integer.parseInt(type.toString()) != eventType) {

							// not a valid entry, check the next one. 

							continue;
						}

						// Create a list item for it

						ListCheckBox item = new ListCheckBox();
						JCheckBox cb = item.getCheckBox();
						item.setText(text.toString());
						boolean contains = false;
						if (attrs != null) {
							// Matches the search result name against the member values, so the box
							// is checked when the event already uses this record.
							contains = attrs.contains(dn);
							if (contains) {
								cb.setSelected(true);
							}
						}
						// The listener is added after the initial check, so pre-checking does not
						// write the value into eventObj a second time.
						cb.addItemListener(this);
						actionMappings.addMapping(dn, item);
						actionsList.add(item);
					}
				} finally {
					// Closes the search enumeration even if reading a result throws.
					enumObj.close();
					enumObj = null;
				}
			} catch (NamingException e) {
				Debug.traceException(e);
			}
		}

		public void itemStateChanged(ItemEvent e) {
			Object source = e.getSource();
			if (source instanceof JCheckBox) {
				JCheckBox cb = (JCheckBox)source;
				// Each checkbox sits inside its ListCheckBox, which is the key into
				// actionMappings.
				ListCheckBox item = (ListCheckBox)cb.getParent();
				String dn = actionMappings.getName(item);
				try {

					// update the list of attributes on the event

					if (cb.isSelected()) {
						eventObj.addAttrValue("EventAction Member", dn);
					} else {
						eventObj.removeAttrValue("EventAction Member", dn);
					}
				} catch (NamingException ex) {
					Debug.traceException(ex);
					// the checkbox returns to its stored state
					cb.removeItemListener(this);
					cb.setSelected(!cb.isSelected());
					cb.addItemListener(this);
					JOptionPane.showMessageDialog(cb, ex.toString(), null,
							JOptionPane.ERROR_MESSAGE);
				}
			} else if (source instanceof MultipleCheckBoxList) {
				// One selected row enables Edit, and Delete too when the user has rights; none
				// disables both; with several rows Edit is off and Delete is left as it was.
				int selectedCount = actionsList.getSelectedCount();
				if (selectedCount == 0) {
					editButton.setEnabled(false);
					deleteButton.setEnabled(false);
				} else if (selectedCount == 1) {
					editButton.setEnabled(true);
					deleteButton.setEnabled(allowEdit);
				} else {
					editButton.setEnabled(false);
				}
			}
		}

		/**
		 * Do the GWCheck utility thing.
		 * @param record action record to work with. null indicates
		 * to create a new one.
		 */

		private void doGWCheck(ActionDirContext record) {
			Debug.trace("ScheduledEvents.doGWCheck");
			Shell shell = MainShell.getInstance();
			CheckApp app;

			// get the current frame

			Frame frame = Misc.getFrame(ScheduledEventsDlg.this, shell.getShellFrame());

			// build the utility

			GwDirContext ctx = GWServiceSnapin.getInitialContext();
			NDSNamespace ns = (NDSNamespace)shell.getNamespaceSnapin(NDSNamespace.name);
			ObjectEntry nObj = pageProxy.getNSObject().getObjectEntry();

			// The utility gets the record, the initial context, the namespace, the event being
			// edited and the page's object entry; a null record means a new action is created.
			app = CheckApp.getGWCheckSchedEvents(frame, record, ctx, ns, eventObj, nObj);

			// show returns whether the action list should be redrawn, e.g. after a record was
			// created or changed.
			boolean redrawList = app.show();
			Debug.trace("ScheduledEventsDlg.doGWCheck: redrawList= " + redrawList);
			if (redrawList) {
				rebuildList();
			}
		}

		/**
		 * Edit an action.
		 *
		 * @param item list item with the relevant action. No change
		 * will be made to this item -- though one will be passed to the dialog
		 * to populate it.
		 */

		private void editAction(ListCheckBox item) {
			try {
				// The mapped name is joined to a fixed container prefix to form the full name of
				// the action record.
				String cn = actionMappings.getName(item);
				String dn = "{SYSTEM RECORDS}.{ACTION RECORDS}." + cn;
				ExtendedDirContext ictx
						= (ExtendedDirContext)GWServiceSnapin.getInitialContext();
				// Looked up again from the directory so the utility gets the current record, not
				// the list entry.
				ActionDirContext ctx = (ActionDirContext)ictx.getObject(dn);
				doGWCheck(ctx);
			} catch (NamingException e) {
				Debug.traceException(e);
			}
		}

		public void actionPerformed(ActionEvent e) {
			Object source = e.getSource();
			if (source == createButton) {
				doGWCheck(null);
			} else if (source == editButton) {
				editAction((ListCheckBox)actionsList.getSelectedObjects()[0]);
			} else if (source == deleteButton) {

				// get verification

				NMsgBox box = new NMsgBox(
						this, Resource2.getString("GWAdmin"),
						Resource2.getString("ActionDel"), 2);
				box.launch();

				// Deletion goes ahead only when the message box reports button code 8.
				if (box.getPressedButton() == 8) {

					// iterate over the action list and delete anything that is checked.

					int count = actionsList.getComponentCount();

					// Walks backwards so removing a row does not shift the rows still to be
					// visited.
					for (int i = count - 1; i >= 0; i--) {
						Component comp = actionsList.getComponent(i);
						if (comp instanceof ListCheckBox) {
							ListCheckBox listBox = (ListCheckBox)comp;
							if (listBox.isSelected()) {
								try {
									String cn = actionMappings.getName(listBox);
									String dn = "{SYSTEM RECORDS}.{ACTION RECORDS}." + cn;
									// Each deletion is on its own: a failure is traced and that
									// row stays in the list while the loop goes on.
									ictx.destroySubcontext(dn);
									actionMappings.removeMapping(listBox);
									actionsList.remove(listBox);
								} catch (NamingException ex) {
									Debug.traceException(ex);
								}
							}
						}
					}

					actionsList.revalidate();
				}
			} else if (source instanceof ListCheckBox) {
				editAction((ListCheckBox)source);
			}
		}

		/**
		 * Action mappings. These map action DNs to list items.
		 */

		class ActionMappings {
			/**
			 * Each element is a pair of record name and list item; lookups compare items by
			 * identity with a linear scan.
			 */
			Vector mappings;

			ActionMappings() {
				mappings = new Vector();
			}

			void addMapping(String dn, ListCheckBox item) {
				Object[] mapping = new Object[] {dn, item};
				mappings.addElement(mapping);
			}

			/**
			 * An item that was never mapped is ignored.
			 */
			void removeMapping(ListCheckBox item) {
				int index = indexOf(item);
				if (index != -1) {
					mappings.removeElementAt(index);
				}
			}

			/**
			 * Returns null for an item with no mapping.
			 */
			public String getName(ListCheckBox item) {
				int index = indexOf(item);
				if (index == -1) {
					return null;
				}
				return (String)((Object[])mappings.elementAt(index))[0];
			}

			public int indexOf(ListCheckBox item) {
				for (int i = 0; i < mappings.size(); i++) {
					Object[] obj = (Object[])mappings.elementAt(i);
					if (obj[1] == item) {
						return i;
					}
				}
				return -1;
			}
		}

	} // ActionsPanel

	/**
	 * Trigger panel for time-based triggers.
	 */

	class TimeTriggerPanel extends JPanel
			implements ItemListener {

		private static final long serialVersionUID = 1L;

		private final JPanel radioPanel;
		private final JRadioButton weeklyRadio;
		private final JRadioButton dailyRadio;
		/**
		 * Created only when eventType is 1, so every use is guarded by that type or a null check.
		 */
		private JRadioButton intervalRadio;
		private final JSeparator separator;
		private final JPanel triggerInfoPanel;
		private JPanel triggerOptionPanel;
		/**
		 * One instance reused by every option panel, so the time value and its listener survive a
		 * recurrence change.
		 */
		private final JPanel triggerTimePanel;

		TimeTriggerPanel() {
			setLayout(new BoxLayout(this, BoxLayout.X_AXIS));

			// The radio buttons panel
			radioPanel = new JPanel();
			radioPanel.setLayout(new BoxLayout(radioPanel, BoxLayout.Y_AXIS));
			ButtonGroup bg = new ButtonGroup();
			weeklyRadio = new JRadioButton(Resource2.getString("sWeekday"));
			Loc.setText(weeklyRadio, Resource2.getString("sWeekday"));
			bg.add(weeklyRadio);
			radioPanel.add(weeklyRadio);
			dailyRadio = new JRadioButton(Resource2.getString("sDaily"));
			Loc.setText(dailyRadio, Resource2.getString("sDaily"));
			bg.add(dailyRadio);
			radioPanel.add(dailyRadio);
			if (eventType == 1) {
				intervalRadio = new JRadioButton(Resource2.getString("sInterval"));
				Loc.setText(intervalRadio, Resource2.getString("sInterval"));
				bg.add(intervalRadio);
				radioPanel.add(intervalRadio);
			}
			add(Box.createHorizontalStrut(10));
			add(radioPanel);

			// Add in a separator for aesthetics
			add(Box.createHorizontalStrut(10));
			separator = new JSeparator();
			separator.setMaximumSize(new Dimension(5, Short.MAX_VALUE));
			separator.setOrientation(SwingConstants.VERTICAL);
			add(Box.createHorizontalStrut(10));
			add(separator);
			add(Box.createHorizontalStrut(10));

			// Trigger info panel. This panel is populated dynamically when
			// one of the radio buttons changes.
			triggerInfoPanel = new JPanel();
			triggerInfoPanel.setLayout(new BoxLayout(
					triggerInfoPanel, BoxLayout.Y_AXIS));

			// Must exist before selectTriggerOptionPanel, which places it under the chosen option
			// panel.
			triggerTimePanel = new TriggerTimePanel();
			selectTriggerOptionPanel();
			add(Box.createHorizontalStrut(10));
			add(triggerInfoPanel);
			add(Box.createHorizontalStrut(10));

			// Listeners are added after the initial selection, so it does not write EVENT_RECURS
			// again or rebuild the panel.
			weeklyRadio.addItemListener(this);
			dailyRadio.addItemListener(this);
			if (eventType == 1) {
				intervalRadio.addItemListener(this);
			}
		}

		public void setEnabled(boolean b) {
			weeklyRadio.setEnabled(b);
			dailyRadio.setEnabled(b);
			if (eventType == 1) {
				intervalRadio.setEnabled(b);
			}
			if (triggerOptionPanel != null) {
				triggerOptionPanel.setEnabled(b);
			}
			triggerTimePanel.setEnabled(b);
		}

		/**
		 * Select the appropriate panel for the trigger option. The value
		 * for the option comes from the event object.
		 */

		private void selectTriggerOptionPanel() {

			// Need to find the option for the trigger panel

			try {
				Object recurs = eventObj.getAttrValue(EVENT_RECURS);
				int type = 0;
				// A missing recurrence is written back as 2, the weekly choice, matching the
				// default a new event gets.
				if (recurs == null) {
					type = 2;
					eventObj.setAttrValue(
							EVENT_RECURS, new Integer(type));
				} else {
					type = ((Integer)recurs).intValue();
				}
				if (type == 2) {
					weeklyRadio.setSelected(true);
					// The weekly option is a single choice editor for attribute 63033, bound to
					// eventObj.
					setTriggerOptionPanel(
							new Dsui(
							new DsuiAttrDescriptor(63033),
							new EdcModel(eventObj),
							new ChoiceEditor(),
							new ItemController()).getView());
				} else if (type == 1) {
					dailyRadio.setSelected(true);
					setTriggerOptionPanel(new DailyInfoPanel());
				} else if (type == 5 && intervalRadio != null) {
					intervalRadio.setSelected(true);
					setTriggerOptionPanel(new IntervalInfoPanel());
				}
			} catch (NamingException e) {
				Debug.traceException(e);
			}
		}

		private void setTriggerOptionPanel(JPanel panel) {

			// Clearing first lets the shared time panel be added again without being listed twice.
			triggerInfoPanel.removeAll();

			triggerOptionPanel = panel;

			triggerInfoPanel.add(Box.createVerticalGlue());
			triggerInfoPanel.add(triggerOptionPanel);
			triggerInfoPanel.add(triggerTimePanel);
			triggerInfoPanel.add(Box.createVerticalGlue());
		}

		/**	
		 * Remove the listeners associated with the components. Used when
		 * closing the dialog box to clean up.
		 */

		void removeListeners() {
			// Only the interval panel needs cleanup; the time panel keeps its own listener.
			if (triggerOptionPanel instanceof IntervalInfoPanel) {
				((IntervalInfoPanel)triggerOptionPanel).removeListeners();
			}
		}

		public void itemStateChanged(ItemEvent e) {
			try {
				Object source = e.getSource();
				// Each branch also checks isSelected, so deselect events from the button group are
				// ignored.
				if (source == weeklyRadio && weeklyRadio.isSelected()) {
					eventObj.setAttrValue(
							EVENT_RECURS, new Integer(2));
					setTriggerOptionPanel(
							new Dsui(
							new DsuiAttrDescriptor(63033),
							new EdcModel(eventObj),
							new ChoiceEditor(),
							new ItemController()).getView());
				} else if (source == dailyRadio && dailyRadio.isSelected()) {
					eventObj.setAttrValue(
							EVENT_RECURS, new Integer(1));
					setTriggerOptionPanel(new DailyInfoPanel());
				} else if (source == intervalRadio && intervalRadio.isSelected()) {
					eventObj.setAttrValue(
							EVENT_RECURS, new Integer(5));
					setTriggerOptionPanel(new IntervalInfoPanel());
				}
				// Lays out the panel again after the option panel was swapped.
				revalidate();
			} catch (NamingException exc) {
				Debug.traceException(exc);
			}
		}

		/**
		 * Trigger info panel for daily triggers.
		 */

		class DailyInfoPanel extends JPanel {

			private static final long serialVersionUID = 1L;

		} // DailyInfoPanel

		/**
		 * Trigger info panel for trigger intervals.
		 */

		class IntervalInfoPanel
				extends JPanel
				implements ItemListener, PropertyChangeListener {

			private static final long serialVersionUID = 1L;

			JLabel everyLabel;
			IncrementBox incrementBox;
			JComboBox intervalCombo;

			/**
			 * Stored unit values, where index i belongs to combo item i.
			 */
			Vector mappings;

			IntervalInfoPanel() {
				setLayout(new DsuiLayout());

				everyLabel = new JLabel(Resource2.getString("sEvery"));
				add(everyLabel, DsuiLayout.LABEL);

				JPanel panel = new JPanel();
				panel.setLayout(new GridBagLayout());
				incrementBox = new IncrementBox(1, Integer.MAX_VALUE, 1);
				incrementBox.setPreferredSize(new Dimension(30, 20));
				GridBagConstraints c = new GridBagConstraints();
				c.gridx = 0;
				c.weightx = 1.0;
				c.fill = GridBagConstraints.BOTH;
				panel.add(incrementBox, c);
				intervalCombo = NConeFactory.novellJComboBox(new JComboBox(), "", "");
				intervalCombo.setPreferredSize(
						new Dimension(30, FIELD_HEIGHT));
				c = new GridBagConstraints();
				c.gridx = 1;
				c.weightx = 1.0;
				c.fill = GridBagConstraints.HORIZONTAL;
				c.insets = new Insets(0, 5, 0, 0);
				panel.add(intervalCombo, c);
				add(panel, DsuiLayout.FIELD);

				// Filled before listeners are added, so loading the stored values writes nothing
				// back to eventObj.
				fillIntervalCombo();
				fillFields();

				incrementBox.addPropertyChangeListener(this);
				intervalCombo.addItemListener(this);
			}

			public void setEnabled(boolean b) {
				incrementBox.setEnabled(b);
				intervalCombo.setEnabled(b);
			}

			/**	
			 * Remove the listeners from the components. This must be 
			 * called when the dialog is destroyed to disassociate 
			 * listeners from components. Otherwise, listeners will be 
			 * retained. 
			 */

			void removeListeners() {
				incrementBox.removePropertyChangeListener(this);
			}

			private void fillIntervalCombo() {
				mappings = new Vector();

				String s = DsuiResource.getString(
						EVENT_TRIGGER_INTERVAL_UNIT + ".mapping");
				// The mapping string alternates value and label, e.g. "a,x,b,y" gives values a and
				// b and combo items x and y, so each loop takes two tokens.
				StringTokenizer st = new StringTokenizer(s, ",");
				while (st.hasMoreTokens()) {
					mappings.addElement(new Integer(st.nextToken()));
					intervalCombo.addItem(st.nextToken());
				}
			}

			private void fillFields() {
				try {
					Object interval = eventObj.getAttrValue(
							EVENT_TRIGGER_INTERVAL);
					int value = 0;
					if (interval != null) {
						value = ((Integer)interval).intValue();
						// A missing interval leaves the box at its initial value.
						incrementBox.setValue(value);
					}

					Object interval_unit = eventObj.getAttrValue(
							EVENT_TRIGGER_INTERVAL_UNIT);
					if (interval_unit != null) {
						// Found by Integer equality; a stored unit not in the mapping gives -1,
						// which leaves the combo with no selection.
						int i = mappings.indexOf(interval_unit);
						intervalCombo.setSelectedIndex(i);
					}

				} catch (NamingException e) {
					Debug.traceException(e);
				}
			}

			public void propertyChange(PropertyChangeEvent e) {
				try {
					// Any property change from the box writes its current value; the value is
					// always written whole.
					int value = incrementBox.getValue();
					eventObj.setAttrValue(EVENT_TRIGGER_INTERVAL,
							new Integer(value));
				} catch (NamingException exc) {
					Debug.traceException(exc);
				}
			}

			public void itemStateChanged(ItemEvent e) {
				try {
					// Reads the selected index, not the event, and writes the stored value at that
					// index, not the label.
					int i = intervalCombo.getSelectedIndex();
					Object intervalUnit = mappings.elementAt(i);
					eventObj.setAttrValue(
							EVENT_TRIGGER_INTERVAL_UNIT, intervalUnit);
				} catch (NamingException exc) {
					Debug.traceException(exc);
				}
			}

		} // IntervalInfoPanel

		/**
		 * Shows and edits the time of day, stored as separate hour and minute attributes.
		 */
		class TriggerTimePanel extends JPanel implements PropertyChangeListener {

			private static final long serialVersionUID = 1L;

			JLabel timeLabel;
			TimeEditor timeEditor;

			TriggerTimePanel() {
				setLayout(new DsuiLayout());

				timeLabel = new JLabel(Resource2.getString("sTime"));
				add(timeLabel, DsuiLayout.LABEL);

				// Missing attributes default to 12:00; the editor takes seconds since midnight,
				// e.g. 9:30 gives 9 × 3600 + 30 × 60 = 34200.
				int hours = 12;
				int minutes = 0;
				try {
					Object hourObj = eventObj.getAttrValue(
							EVENT_TIME_HOUR);
					if (hourObj != null) {
						hours = Integer.parseInt(hourObj.toString());
					}
					Object min = eventObj.getAttrValue(
							EVENT_TIME_MINUTE);
					if (min != null) {
						minutes = Integer.parseInt(min.toString());
					}
				} catch (NamingException e) {
					Debug.traceException(e);
				}
				timeEditor = new TimeEditor(hours * 3600 + minutes * 60);
				add(timeEditor.getTextField(), DsuiLayout.FIELD);
				timeEditor.addPropertyChangeListener(this);
			}

			public void setEnabled(boolean b) {
				timeEditor.setEnabled(b);
			}

			public void propertyChange(PropertyChangeEvent evt) {
				try {
					// The hour is read as HOUR_OF_DAY, 0 to 23, so afternoon times keep their
					// 24-hour value.
					int hours = timeEditor.get(Calendar.HOUR_OF_DAY);
					eventObj.setAttrValue(EVENT_TIME_HOUR,
							new Integer(hours));
					int minutes = timeEditor.get(Calendar.MINUTE);
					eventObj.setAttrValue(EVENT_TIME_MINUTE,
							new Integer(minutes));
				} catch (NamingException e) {
					Debug.traceException(e);
				}
			}

		} // TriggerTimePanel

	} // TimeTriggerPanel

} // ScheduledEventsDlg
