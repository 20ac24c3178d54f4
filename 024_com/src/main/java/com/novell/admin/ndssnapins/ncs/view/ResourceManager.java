package com.novell.admin.ndssnapins.ncs.view;

import com.novell.admin.common.exceptions.SPIException;
import com.novell.admin.common.ui.NSPIExceptionMsgBox;
import com.novell.admin.ndssnapins.ncs.NCSNDS;
import com.novell.admin.ndssnapins.ncs.NCSStrings;
import com.novell.admin.ndssnapins.ncs.NCSUtil;
import com.novell.admin.ndssnapins.ncs.ui.NImagePriorityList;
import com.novell.admin.ns.HexValue;
import com.novell.admin.ns.nds.NDSNamespace;
import com.novell.admin.ns.nds.NDSObjectAttribute;
import com.novell.application.console.snapin.NConeFactory;
import com.novell.application.console.snapin.ObjectEntry;
import com.novell.application.console.snapin.Shell;
import com.novell.application.console.widgets.NDialog;
import com.novell.application.console.widgets.NListNode;
import com.novell.application.console.widgets.NSizedTextField;
import com.novell.utility.localization.Loc;

import java.awt.BorderLayout;
import java.awt.GridLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.Icon;
import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.ListSelectionModel;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;

/**
 * This dialog box allows you to manage resources.  You can offline,
 * migrate, or online one resource.
 *
 * @see NetWareClusterGui
 */
public final class ResourceManager extends NDialog
		implements ActionListener, ListSelectionListener {

	/**
	 *  Bring the resource online.
	 */
	public static final int ONLINE = 1;

	/**
	 *  Take the resource offline.
	 */
	public static final int OFFLINE = 2;

	/**
	 *  Migrate a resource to another node.
	 */
	public static final int MIGRATE = 3;

	/**
	 *  Cancel the current action.
	 */
	public static final int CANCEL = 4;

	/**
	 *  The user pressed the yes button to approve the resource action.
	 */
	public static final int ALERT_YES = 5;

	/**
	 *  The user pressed the no button to cancel the resource action.
	 */
	public static final int ALERT_NO = 6;


	private JButton buttonOne, buttonTwo, cancelButton, helpButton;

	private NSizedTextField nodeNameTF;
	private NImagePriorityList preferredNodesList;

	/**
	 * Cluster version of the resource's parent object. At 260 and above, offline resources also
	 * get a target node list.
	 */
	private int	version;
	private Shell shell;
	private ClusterResource resource;
	/**
	 * Stays -1 until a button or cancel() sets it, so a dialog closed some other way reports -1,
	 * which matches none of the action IDs.
	 */
	private int buttonPressed;
	/**
	 * Suffix of the help topic "resource_manager_" + help. It is set by addFields for alert states
	 * and by addButtons otherwise.
	 */
	private String help;

	/**
	 * This is the constructor for the Resource Manager Dialog Box.
	 * 
	 * @param shell  The shell object.
	 * @param nodes  The Cluster Nodes, indexed by node number.
	 * @param resource  The cluster resource whose name and buttons will be 
	 *                  placed on the dialog menu.
	 */
	public ResourceManager(Shell shell, ClusterNode[] nodes,
			ClusterResource resource) {

		// Modal, so the caller blocks until dispose() and can then read getButtonPressed and
		// getNodeName.
		super(shell.getShellFrame(), NCSStrings.getString("RESOURCE_MANAGER"), true);

		this.shell = shell;
		this.resource = resource;
		this.version = NCSNDS.getClusterVersion(this.resource.getObjectEntry().getParent());
		this.buttonPressed = -1;
		this.help = "";

		getContentPane().setLayout(new BorderLayout(5, 10));

		// Running resources (state 5) can be migrated to a preferred node.
		if (this.resource.getState() == 5) {
			readPreferredNodes(nodes);
		}

		// Offline resources (state 1) get a target node list on newer clusters only.
		if (version >= 260 && resource.getState() == 1) {
			readPreferredNodes(nodes);
		}

		// readPreferredNodes must run before addFields, which places the list, and before
		// addButtons, which reads its size in state 5.
		addFields();
		addButtons();

		pack();
	}

	/**
	 * This indicates which button the user pressed.  This helps NetWareClusterGui
	 * determine what action to start on the resource.  See action ID's (ALERT_YES,
	 * OFFLINE, MIGRATE, etc) in ResourceManager for possible return values.
	 *
	 * @return The ID of the button the user pressed.
	 */
	public int getButtonPressed() {
		return buttonPressed;
	}


	/**
	 *  This gets the node name displayed in the Migration/Online dialog menu.
	 *
	 * @return The name of the node in the Migration/Online ResourceManager dialog menu.
	 */
	public String getNodeName() {
		// Valid only when addNodeList created the field, that is in state 5 or 1 with at least one
		// candidate node listed.
		return nodeNameTF.getText();
	}


	/**
	 *  Launch the Help system.
	 */
	public void showHelp() {
		shell.launchHelp("novellcs", "resource_manager_" + help, this);
	}


	/**
	 * Creates the node name text fields and a list with the
	 * preferred nodes for that resource.
	 *
	 * This is only used in Migrate and Online dialog menus. 
	 */
	private void addNodeList(int buttonId ) {
		// With no candidate nodes nothing is added here, so the dialog has no center component and
		// nodeNameTF stays null.
		if (preferredNodesList != null && preferredNodesList.getNumNodes() > 0) {
			String nodeName = "";
			if( buttonId == MIGRATE) {
				nodeName = NCSStrings.getString("RESOURCE_MIGRATION_TARGET");
			} else if( buttonId == ONLINE) {
				nodeName = NCSStrings.getString("RESOURCE_ONLINE_TARGET");
			}

			JLabel nodeNameLabel = NConeFactory.novellJLabel(new JLabel(nodeName), 
				nodeName, "");

			// Read-only; it is filled only from the list selection in valueChanged.
			nodeNameTF = new NSizedTextField(64);
			nodeNameTF.setEditable(false);
	
			NConeFactory.makeRelation(nodeNameLabel, nodeNameTF);
	
			JPanel nestedSouthPanel = new JPanel(new BorderLayout(10, 5));
			nestedSouthPanel.add(nodeNameLabel, BorderLayout.WEST);
			nestedSouthPanel.add(nodeNameTF, BorderLayout.CENTER);
	
			JPanel southPanel = new JPanel(new BorderLayout(5,10));
			southPanel.add(preferredNodesList, BorderLayout.CENTER);
			southPanel.add(nestedSouthPanel, BorderLayout.SOUTH);
	
			getContentPane().add(southPanel, BorderLayout.CENTER);
		}
	}


	/**
	 * Adds the name of the selected resource and for the request resource
	 * alert.
	 */
	private void addFields() {
		JLabel northPanelLabel = null;
		if (resource.getState() == 5) {
			northPanelLabel = new JLabel(resource.getName() + " " +
					NCSStrings.getString("RESOURCE_RUNNING_ON") + " " + resource.getLocation());
			addNodeList(MIGRATE);
		} else if (resource.getState() == 1){
			northPanelLabel = new JLabel(resource.getName());
			addNodeList(ONLINE);
		} else if (resource.getState() == 6) {
			// The alert type picks both the label wording and the help topic. Failback reverses
			// the from/to order used for failover. addButtons leaves help unchanged in state 6, so
			// these topics are kept.
			if (resource.getAlert() == 1) {
				help = "start";
				northPanelLabel = new JLabel(NCSStrings.getString("RESOURCE_START") + 
						" " + resource.getName() + " " +
						NCSStrings.getString("RESOURCE_ON") + " " +
						resource.getLocation() + "?");
			} else if (resource.getAlert() == 2) {
				help = "failover";
				northPanelLabel = new JLabel(NCSStrings.getString("RESOURCE_FAILOVER") + 
						" " + resource.getName() + " " +
						NCSStrings.getString("RESOURCE_FROM") + " " + 
						resource.getFromToLocation() + " " +
						NCSStrings.getString("RESOURCE_TO") + " " +
						resource.getLocation() + "?" );
			} else if (resource.getAlert() == 3) {
				help = "failback";
				northPanelLabel = new JLabel(NCSStrings.getString("RESOURCE_FAILBACK") + 
						" " + resource.getName() + " " +
						NCSStrings.getString("RESOURCE_FROM") + " " + 
						resource.getLocation() + " " +
						NCSStrings.getString("RESOURCE_TO") + " " +
						resource.getFromToLocation() + "?");
			}
		} else {
			northPanelLabel = new JLabel(resource.getName());
		}

		getContentPane().add(BorderLayout.NORTH, northPanelLabel);
	}


	/**
	 * Adds the action button(s) and cancel button.
	 */
	private void addButtons() {
		JPanel buttonPanel = new JPanel( new GridLayout(1, 4, 5, 5) );
		if (resource.getState() == 5) {
			help = "migrate";
			buttonOne = NConeFactory.novellJButton( new JButton(NCSStrings.getString("RESOURCE_OFFLINE")), 
				Loc.removeHotChar(NCSStrings.getString("RESOURCE_OFFLINE")), "");
			// readPreferredNodes always runs for state 5, so the list is non-null here. Migrate
			// starts disabled and valueChanged enables it once a node is selected; with no
			// candidates there is no Migrate button at all.
			if (preferredNodesList.getNumNodes() > 0) {
				buttonTwo = NConeFactory.novellJButton( new JButton(NCSStrings.getString("RESOURCE_MIGRATE")),
					Loc.removeHotChar(NCSStrings.getString("RESOURCE_MIGRATE")), "");
				buttonTwo.setEnabled(false);
			}
		} else if (resource.getState() == 6) {
			buttonOne = NConeFactory.novellJButton( new JButton(NCSStrings.getString("YES")), 
				Loc.removeHotChar(NCSStrings.getString("YES")), "");
			buttonTwo = NConeFactory.novellJButton(new JButton(NCSStrings.getString("NO")), 
				Loc.removeHotChar(NCSStrings.getString("NO")), "");
		} else if( resource.getState() == 2	||
				   resource.getState() == 7	||
				   resource.getState() == 9	||
				   resource.getState() == 10	) {
			help = "offline";
			buttonOne = NConeFactory.novellJButton( new JButton(NCSStrings.getString("RESOURCE_OFFLINE")),
				Loc.removeHotChar(NCSStrings.getString("RESOURCE_OFFLINE")), "");
		} else if (resource.getState() == 1) {
			help = "online";
			buttonOne = NConeFactory.novellJButton( new JButton(NCSStrings.getString("RESOURCE_ONLINE")),
				Loc.removeHotChar(NCSStrings.getString("RESOURCE_ONLINE")), "");
		}

		buttonPanel.add(buttonOne);
		buttonOne.addActionListener(this);
		if (buttonTwo != null ) {
			buttonPanel.add(buttonTwo);
			buttonTwo.addActionListener(this);
		}

		cancelButton = NConeFactory.novellJButton( new JButton(NCSStrings.getString("CANCEL")),
			NCSStrings.getString("CANCEL"), "");
		buttonPanel.add(cancelButton);
		cancelButton.addActionListener(this);
        
		helpButton = 
			NConeFactory.novellJButton(
				new JButton(NCSStrings.getString("HELP")), 
				Loc.removeHotChar(NCSStrings.getString("HELP")), "");

			Loc.setText(helpButton, NCSStrings.getString("HELP"));	
		buttonPanel.add(helpButton);
		helpButton.addActionListener(this);

		getContentPane().add(buttonPanel, BorderLayout.SOUTH);
	}


	/**
	 *  Cancel the current action.
	 *
	 *  @param resource	Cluster Resource
	 */
	public boolean cancel(ClusterResource resource) {
		// Closes the dialog only if it shows the given resource (by equals); otherwise it stays
		// open and false is returned.
		if (resource.equals(this.resource)) {
			buttonPressed = CANCEL;
			dispose();

			return true;
		}

		return false;
	}


	/**
	 * Listener callback for buttons.
	 */
	public void actionPerformed(ActionEvent event) {
		Object source = event.getSource();
		// This mapping must mirror addButtons. In state 5 buttonOne is Offline and buttonTwo
		// Migrate; in state 6 they are Yes and No.
		if (source == buttonOne ) {
			// Get button pressed.
			if (resource.getState() == 5) {
				buttonPressed = OFFLINE;
			} else if (resource.getState() == 6) {
				buttonPressed = ALERT_YES;
			} else if (resource.getState() == 2	||
					   resource.getState() == 7	||
					   resource.getState() == 9	||
					   resource.getState() == 10	) {
				buttonPressed = OFFLINE;
			} else if (resource.getState() == 1) {
				buttonPressed = ONLINE;
			}

			dispose();
		} else if (source == buttonTwo) {
			// Get button pressed.
			if (resource.getState() == 5) {
				buttonPressed = MIGRATE;
			} else if (resource.getState() == 6) {
				buttonPressed = ALERT_NO;
			}

			dispose();
		} else if (source == cancelButton) {
			buttonPressed = CANCEL;
			dispose();
		} else if (source == helpButton){
			// Help leaves the dialog open and buttonPressed unchanged.
			showHelp();
		}
	}

	/**
	 * Handles the user selecting a node from the list.
	 */
	public void valueChanged (ListSelectionEvent event) {
		// Ignores intermediate events while the selection is still changing, so the field updates
		// once per selection.
		if (event.getValueIsAdjusting()) {
			return;
		}

		if (preferredNodesList.isSelectionEmpty()) {
			nodeNameTF.setText("");
			if (buttonTwo != null) {
				buttonTwo.setEnabled(false);
			}
		} else {
			// The selected entry's label text is the node name added in readPreferredNodes, which
			// getNodeName later returns.
			nodeNameTF.setText(((JLabel)preferredNodesList.getSelectedNode()).getText());
			if (buttonTwo != null) {
				buttonTwo.setEnabled(true);
			}
		}
	}

	/**
	 * Reads the preferred nodes of a resource, leaving out the node it
	 * currently runs on.
	 */
	private void readPreferredNodes(ClusterNode[] nodes) {
		preferredNodesList = new NImagePriorityList();
		preferredNodesList.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);

		Icon icon = NCSUtil.getIcon(this, this, "ClusterNode16x16.gif");

		ObjectEntry resObjectEntry = resource.getObjectEntry();
		NDSNamespace ns = (NDSNamespace) resObjectEntry.getObjectType().getNamespace();

		try {
			NDSObjectAttribute pn =
				(NDSObjectAttribute) ns.getDetails(resObjectEntry).getAttribute("NCS:CRM Preferred Nodes");

			if (pn != null) {
				// Only the first value of the attribute is read; each of its bytes is one node
				// number.
				HexValue value = (HexValue) pn.getValueComponents().nextElement();
				byte[] nn = value.getValue();

				// Node numbers, terminated by -1.
				for (int i = 0; i < 32; ++i) {
					// Each byte is used directly as an index into nodes, and at most 32 are read.
					// For example, bytes {2, 0, -1} list nodes[2] then nodes[0], in that order.
					int nodeNumber = (int) nn[i];
					if (nodeNumber == -1) {
						break;
					}

					ClusterNode node = nodes[nodeNumber];

					// Skips empty slots and the node the resource currently runs on, so only other
					// nodes are offered as targets.
					if (node != null && !node.getNodeName().equals(resource.getLocation())) {
						preferredNodesList.addNode(new NListNode(node.getNodeName(), icon));
					}
				}

				// The listener is attached only when there is something to select.
				if (preferredNodesList.getNumNodes() > 0) {
					preferredNodesList.addListSelectionListener(this);
				}
			}
		} catch (SPIException spiEx) {
			// The error is shown and the dialog is still built with whatever nodes were read
			// before it.
			NSPIExceptionMsgBox md = new NSPIExceptionMsgBox(shell, spiEx,
					NCSStrings.getString("ERROR_READING_PREFERRED_NODES"));
			md.setVisible(true);
		}
	}
}
