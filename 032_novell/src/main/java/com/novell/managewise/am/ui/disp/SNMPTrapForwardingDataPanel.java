/*
 * Builds the panel for editing the SNMP trap forwarding targets of an alarm disposition, and
 * writes the edited list back into it. The constructor first copies the disposition's target
 * string into targetList through fillData. createUIComponents then stacks a DispBaseDataPanel
 * above a three-column row of nested panels: an address entry field, Add/Remove/Remove All buttons
 * and the target list. The nested panels keep a reference to this outer panel and reach one
 * another through its fields, which lets the button handler check the typed text with
 * isValidTarget and push it into the list. update later reads the list model, not targetList, to
 * set the disposition's target and forward option.
 */
package com.novell.managewise.am.ui.disp;

import com.novell.application.console.snapin.NConeFactory;
import com.novell.managewise.am.base.AlarmDisp;
import com.novell.managewise.am.disp.iface.TargetListUtility;
import com.novell.utility.localization.Loc;
import com.novell.utility.trace.Tracer;

import java.awt.Color;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.ResourceBundle;
import java.util.StringTokenizer;
import java.util.Vector;

import javax.swing.BorderFactory;
import javax.swing.DefaultListModel;
import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTextField;

public class SNMPTrapForwardingDataPanel extends JPanel {
    static String MODULE_NAME = "SNMPTrapForwarding";
    /**
     * Shared by all instances and reassigned by each constructor. The list panel's add and
     * isValidTarget report their errors through it, so it must be set before either one runs.
     */
    static Tracer tracer;

    private static final String RESOURCE_BUNDLE_NAME =
			"com.novell.managewise.am.resource.AlarmDispPropertyPageBundle";

    AlarmDisp alarmDisp;
	DispBaseDataPanel basePanel;
	TargetListMainPanel tgtListMainPanel;
	TargetPanel tgtPanel;
	TargetListPanel tgtListPanel;
	AddRemoveBtnPanel addRemoveBtnPanel;
	int totalTypes;
	/**
	 * Joined target string. fillData seeds it, the list panel reads it once while being built, and
	 * each button action then refreshes it, leaving it null after Remove All.
	 */
	String targetList;

	int result;

	static class TargetListMainPanel extends JPanel {

		private SNMPTrapForwardingDataPanel owner;

		/**
		 * Creates the three sibling panels and stores them in the owner's fields, which the button
		 * handler reads later. They sit in columns 1 to 3: the entry and list columns share the
		 * spare width, and the button column keeps only its preferred width.
		 */
		public TargetListMainPanel(SNMPTrapForwardingDataPanel panel) {
			this.owner = panel;
			this.owner = panel;
			owner.tgtPanel = new TargetPanel(owner);
			owner.tgtListPanel = new TargetListPanel(owner);
			owner.addRemoveBtnPanel = new AddRemoveBtnPanel(owner);

			setLayout(new GridBagLayout());
			GridBagConstraints gbc = new GridBagConstraints();
			gbc.gridx = 1;
			gbc.gridy = 1;
			gbc.gridheight = 1;
			gbc.weightx = 1;
			gbc.weighty = 1;
			gbc.anchor = GridBagConstraints.NORTHWEST;
			gbc.fill = GridBagConstraints.BOTH;
			gbc.insets = new Insets(5, 5, 5, 5);
			((GridBagLayout)this.getLayout()).setConstraints(owner.tgtPanel, gbc);
			this.add(owner.tgtPanel);

			gbc = new GridBagConstraints();
			gbc.gridx = 2;
			gbc.gridy = 1;
			gbc.gridheight = 1;
			gbc.weighty = 1;
			gbc.anchor = GridBagConstraints.NORTH;
			gbc.fill = GridBagConstraints.BOTH;
			gbc.insets = new Insets(5, 5, 5, 5);
			((GridBagLayout)this.getLayout()).setConstraints(owner.addRemoveBtnPanel, gbc);
			this.add(owner.addRemoveBtnPanel);

			gbc = new GridBagConstraints();
			gbc.gridx = 3;
			gbc.gridy = 1;
			gbc.gridheight = 1;
			gbc.weightx = 1;
			gbc.weighty = 1;
			gbc.anchor = GridBagConstraints.NORTH;
			gbc.fill = GridBagConstraints.BOTH;
			gbc.insets = new Insets(5, 5, 5, 5);
			((GridBagLayout)this.getLayout()).setConstraints(owner.tgtListPanel, gbc);
			this.add(owner.tgtListPanel);

			setBackground(Color.lightGray);
			setBorder(BorderFactory.createEtchedBorder());
		}

		private void createComponents() {
		}
	}

	static class TargetPanel extends JPanel {

		private SNMPTrapForwardingDataPanel owner;

		JLabel snmpTargetNameLabel;
		JTextField snmpTargetName;

		public TargetPanel(SNMPTrapForwardingDataPanel panel) {
			this.owner = panel;
			this.owner = panel;
			snmpTargetNameLabel = new JLabel(owner.getResourceString("SNMP Target Address:"));	//NO18N
			snmpTargetName = new JTextField();

			NConeFactory.makeRelation(snmpTargetNameLabel, snmpTargetName);

			setLayout(new GridBagLayout());
			GridBagConstraints gbc = new GridBagConstraints();
			gbc.gridx = 1;
			gbc.gridy = 1;
			gbc.weightx = 1;
			gbc.anchor = GridBagConstraints.NORTHWEST;
			gbc.fill = GridBagConstraints.NONE;
			gbc.insets = new Insets(5, 5, 5, 5);
			((GridBagLayout)this.getLayout()).setConstraints(snmpTargetNameLabel, gbc);
			this.add(snmpTargetNameLabel);

			gbc = new GridBagConstraints();
			gbc.gridx = 1;
			gbc.gridy = 2;
			gbc.weightx = 1;
			gbc.weighty = 1;
			gbc.anchor = GridBagConstraints.NORTHWEST;
			gbc.fill = GridBagConstraints.HORIZONTAL;
			gbc.insets = new Insets(5, 5, 5, 5);
			((GridBagLayout)this.getLayout()).setConstraints(snmpTargetName, gbc);
			this.add(snmpTargetName);


			setBackground(Color.lightGray);
			setBorder(BorderFactory.createEtchedBorder());
		}

		public String getSnmpTargetName() {
			if ( snmpTargetName != null ) {
				return snmpTargetName.getText();
			}

			return "";
		}

		private void createComponents() {
		}
	}

	static class TargetListPanel extends JPanel {

		private SNMPTrapForwardingDataPanel owner;

		JList list;
		DefaultListModel dlm;

		public TargetListPanel(SNMPTrapForwardingDataPanel panel) {
			this.owner = panel;
			this.owner = panel;
			createComponents();
		}

		/**
		 * Hands the model's entries to TargetListUtility to build the stored string. An empty
		 * model returns "" without calling the utility.
		 */
		public String getTargetAddressList() {
			if (dlm != null && dlm.getSize()>0) {
				return TargetListUtility.getTargetListFromTargets(dlm.toArray());
			}
			return "";
		}

		/**
		 * A string equal to one already in the model is reported as an error and is not added
		 * again.
		 */
		public void add(String target) {
			if (dlm.contains(target)) {
				tracer.reportSync(Tracer.ERROR,owner.getResourceString("This target already exists in the list"));
			}
		else
			dlm.addElement(target);
		}

		/**
		 * Removes from the highest selected index down. getSelectedIndices is ascending, and
		 * removing a lower row first would shift the later ones; for a selection of [1, 3], row 3
		 * goes first and then row 1.
		 */
		public void remove() {
			int indices[] = list.getSelectedIndices();
			if (indices != null && indices.length >0) {
				for (int i=indices.length-1;i>=0;i--)
					dlm.removeElementAt(indices[i]);
			}
		}

		public void removeAll() {
			dlm.removeAllElements();
		}

		/**
		 * Seeds the model from owner.targetList, which the outer constructor fills before the UI
		 * is built, so an existing disposition opens with its targets already listed.
		 */
		private void createComponents() {
			JLabel tl = new JLabel(owner.getResourceString("List of Targets:"));	//NO18N

			dlm = new DefaultListModel();
			if (owner.targetList != null) {
				Vector targets = TargetListUtility.parseForTargets(owner.targetList);
				if (targets != null) {
					for (int i=0;i<targets.size();i++) {
						dlm.addElement(targets.elementAt(i));
					}
				}
			}
			list = new JList(dlm);

			NConeFactory.makeRelation(tl, list);
			// Preselects the first row. Any exception here is ignored, so it cannot stop the panel
			// from being built.
			try {
				if (list.getVisibleRowCount()>0)
					list.setSelectedIndex(0);
			} catch(Exception ex) {
			}
			JScrollPane jsp = new JScrollPane();
			jsp.setDoubleBuffered(true);
			jsp.getViewport().add(list);

			GridBagLayout gbl = new GridBagLayout();
			this.setLayout(gbl);
			GridBagConstraints gbc = new GridBagConstraints();
			gbc.insets = new Insets(5,5,5,5);
			gbc.gridx = 0; gbc.gridy = 0;
			gbc.gridwidth = 1;
			gbc.weightx = 1;
			gbc.anchor = GridBagConstraints.WEST;
			gbc.fill = GridBagConstraints.NONE;
			gbl.setConstraints(tl,gbc);
			this.add(tl);

			gbc.gridx = 0; gbc.gridy = 1;
			gbc.gridwidth = 1;
			gbc.weightx = 1;
			gbc.weighty = 1;
			gbc.fill = GridBagConstraints.BOTH;
			gbc.anchor = GridBagConstraints.NORTH;
			gbl.setConstraints(jsp,gbc);
			this.add(jsp);

			setBackground(Color.lightGray);
			setBorder(BorderFactory.createEtchedBorder());
		}
	}

	static class AddRemoveBtnPanel extends JPanel implements ActionListener {

		private SNMPTrapForwardingDataPanel owner;

		public JButton addButton;
		public JButton removeButton;
		public JButton removeAllButton;

		public AddRemoveBtnPanel(SNMPTrapForwardingDataPanel panel) {
			this.owner = panel;
			this.owner = panel;
			createComponents();
		}

		/**
		 * Add needs non-empty text that passes isValidTarget, and it adds the trimmed form. Each
		 * action then refreshes owner.targetList, and Remove All sets it to null rather than "".
		 */
		public void actionPerformed(ActionEvent e) {
			if ( e.getSource() == addButton ) {
				if (!owner.tgtPanel.getSnmpTargetName().equals("") && owner.isValidTarget(owner.tgtPanel.getSnmpTargetName())) {
					String target = owner.tgtPanel.getSnmpTargetName().trim();
					owner.tgtListPanel.add(target);
				}
				owner.targetList = owner.tgtListPanel.getTargetAddressList();
			} else if ( e.getSource() == removeButton ) {
				owner.tgtListPanel.remove();
				owner.targetList = owner.tgtListPanel.getTargetAddressList();
			} else if ( e.getSource() == removeAllButton ) {
				owner.tgtListPanel.removeAll();
				owner.targetList = null;
			}
		}

		public void createComponents() {
			addButton =  NConeFactory.novellJButton(new JButton(owner.getResourceString(" Add  >>")), Loc.removeHotChar(owner.getResourceString(" Add  >>")), "This is a button");
			removeButton =  NConeFactory.novellJButton(new JButton(owner.getResourceString("<<  Remove")),Loc.removeHotChar(owner.getResourceString("<<  Remove")), "This is a button");
			removeAllButton =  NConeFactory.novellJButton(new JButton(owner.getResourceString("Remove All")), Loc.removeHotChar(owner.getResourceString("Remove All")), "This is a button");

			setLayout(new GridBagLayout());
			GridBagConstraints gbc = new GridBagConstraints();
			gbc.gridx = 1;
			gbc.gridy = 1;
			gbc.gridwidth = 1;
			gbc.weightx = 1;
			gbc.anchor = GridBagConstraints.NORTH;
			gbc.fill = GridBagConstraints.HORIZONTAL;
			gbc.insets = new Insets(5, 5, 5, 5);
			((GridBagLayout)this.getLayout()).setConstraints(addButton, gbc);
			this.add(addButton);
			addButton.setBackground(Color.lightGray);
			addButton.addActionListener(this);

			gbc = new GridBagConstraints();
			gbc.gridx = 1;
			gbc.gridy = 3;
			gbc.gridwidth = 1;
			gbc.weightx = 1;
			gbc.weighty = 1;
			gbc.anchor = GridBagConstraints.NORTH;
			gbc.fill = GridBagConstraints.HORIZONTAL;
			gbc.insets = new Insets(5, 5, 5, 5);
			((GridBagLayout)this.getLayout()).setConstraints(removeButton, gbc);
			this.add(removeButton);
			removeButton.addActionListener(this);
			removeButton.setBackground(Color.lightGray);

			gbc = new GridBagConstraints();
			gbc.gridx = 1;
			gbc.gridy = 4;
			gbc.gridwidth = 1;
			gbc.weightx = 1;
			gbc.weighty = 1;
			gbc.anchor = GridBagConstraints.NORTH;
			gbc.fill = GridBagConstraints.HORIZONTAL;
			gbc.insets = new Insets(5, 5, 5, 5);
			((GridBagLayout)this.getLayout()).setConstraints(removeAllButton, gbc);
			this.add(removeAllButton);
			removeAllButton.addActionListener(this);
			removeAllButton.setBackground(Color.lightGray);

			setBackground(Color.lightGray);
		}
	}

	/**
	 * fillData must run before createUIComponents, because the list panel copies targetList while
	 * it is being built.
	 */
	public SNMPTrapForwardingDataPanel(AlarmDisp ad, DispBaseDataPanel bp, Vector tgtList) {
		this.tracer = Tracer.getTracer(MODULE_NAME,getResourceString("TrapErrorTitle"),Tracer.FOREGROUND);

		alarmDisp = ad;

		// Take the current target list from the alarm disposition
		fillData(alarmDisp);

		// create UI components
		createUIComponents(tgtList);
		setVisible(true);
	}

	/**
	 * Copies the list into forwardTarget and moves forwardOption between paired values. With
	 * targets, 0 becomes 2 and 1 becomes 4; with none, 2 becomes 0 and 4 becomes 1. Any other
	 * value is left unchanged. Nothing changes for a null disposition or before the list panel
	 * exists, and the result is always true.
	 */
	public boolean update(AlarmDisp ad) {
		boolean result = true;
		if (ad != null && tgtListPanel != null) {
			String fTgt = tgtListPanel.getTargetAddressList();
			if (!fTgt.equals("")) {
				ad.forwardTarget = fTgt;
				if (ad.forwardOption == 0)
					ad.forwardOption = 2;
				else if (ad.forwardOption == 1)
					ad.forwardOption = 4;
			} else {
				ad.forwardTarget = "";
				if (ad.forwardOption == 4)
					ad.forwardOption = 1;
				else if (ad.forwardOption == 2)
					ad.forwardOption = 0;
			}
		}
		return result;
	}



	/**
	 * Loads the bundle on each call and looks up the key. ResourceBundle throws
	 * MissingResourceException when the key is absent.
	 */
	private String getResourceString(String string) {
		ResourceBundle resourceBundle = ResourceBundle.getBundle(RESOURCE_BUNDLE_NAME);
		return resourceBundle.getString(string);
	}

	/**
	 * Only options 2 and 4, the values update sets when targets exist, load forwardTarget. Any
	 * other option leaves targetList as it was.
	 */
	public void fillData(AlarmDisp ad) {
		if (ad != null && (ad.forwardOption == 4 || ad.forwardOption == 2))
			targetList = ad.forwardTarget;
	}


	public boolean isValidTarget(String addrName) {
		boolean retVal = true;
		boolean validAddress = true;
		boolean validName = true;
		boolean validPort = true;
		int	addrNumVal;
		int count = 0;
		int portNumVal;

		if (addrName == null || addrName == "")
			return false;
		addrName = addrName.trim();
		int i;
		int length;
		String tmpStr = new String();
		String tmpTgt = new String();

		// Parse the targetHost & port information
		if ((i=addrName.indexOf(':')) == -1)
			tmpStr = "162";
		else if (i == 0)
			validPort = false;
		else {
			tmpStr = addrName.substring(i+1);
			try {
				portNumVal = Integer.parseInt(tmpStr);
				if (portNumVal <= 0)
					validPort = false;
				else if (portNumVal > 65535)
					validPort = false;
			} catch(NumberFormatException nf) {
				validPort = false;
			} catch(Exception ex) {
				validPort = false;
			}
		}
		if (!validPort) {
			if (i == 0)
				tracer.reportSync(Tracer.ERROR,getResourceString("Specify a valid address or name"));
			else
				tracer.reportSync(Tracer.ERROR,getResourceString("Invalid Port Number specified"));
			return false;
		}

		// Parse the 'target_address/name' information
		if (i != -1)
			tmpTgt = addrName.substring(0,i);
		else
			tmpTgt = addrName.trim();

		length = tmpTgt.length();
		// The host part must be 1 to 255 characters long, with no dot at either end and no doubled
		// dot. This also ensures that every token below has at least one character for charAt to
		// read.
		if (length == 0 || length > 255) {
			validAddress = false;
			validName = false;
		} else if (tmpTgt.charAt(0) == '.' || tmpTgt.charAt(length-1) == '.' || tmpTgt.indexOf("..") >= 0) {
				validAddress = false;
				validName = false;
		} else {
			// Each label is checked against both readings, address and name, at once. The loop
			// stops as soon as neither reading is still possible, and a hyphen at either end of
			// any label rules out both.
			StringTokenizer st = new StringTokenizer(tmpTgt,".");
			while (st.hasMoreTokens()) {
				tmpStr = new String(st.nextToken());
				count++;
				length = tmpStr.length();
				if (tmpStr.charAt(0) == '-' || tmpStr.charAt(length-1) == '-') {
					validAddress = false;
					validName = false;
				}
			try {
					// A numeric label rules out a name. For an address it must be written without
					// leading zeros ("010" fails), have at most 3 digits and a value of at most
					// 255. The first and fourth labels may be neither 0 nor 255, and a fifth label
					// fails.
					addrNumVal = (new Integer(tmpStr)).intValue();
					if (validAddress) {
						validName = false;
						if (tmpStr.compareTo(Integer.toString(addrNumVal)) != 0) {
							validAddress = false;
						}
						if (count > 4)
							validAddress = false;
						if (length > 3 || addrNumVal > 255 || ((count == 1 || count == 4) && addrNumVal == 255))
							validAddress = false;
						if (count == 4 && addrNumVal == 0)
							validAddress = false;
						if (count == 1 && addrNumVal == 0)
							validAddress = false;
					}
					// Once the address reading is gone, a plain number label also rules out a
					// name, so "abc.1" is rejected.
					if (!validAddress)
						if (tmpStr.compareTo(Integer.toString(addrNumVal)) == 0) {
							validName = false;
						}
				} catch (NumberFormatException nf1) {
					// A non-numeric label rules out an address. For a name it must not start with
					// a digit and must be 2 to 63 characters long, so "a.bc" fails.
					validAddress = false;
					if (Character.digit(tmpStr.charAt(0),10) >= 0 && Character.digit(tmpStr.charAt(0),10) <= 9)
						validName = false;
					if (length < 2 || length > 63)
						validName = false;
				}
				if (validName == false && validAddress == false)
					break;
			}
		}
		// More than four labels was already rejected above, so an address needs exactly four
		// labels, and a name needs at least two.
		if (validAddress && count < 4) {
			tracer.reportSync(Tracer.ERROR,getResourceString("Specify a valid address or name"));
			return false;
		} else if (validName && count < 2) {
			tracer.reportSync(Tracer.ERROR,getResourceString("Specify a valid address or name"));
			return false;
		} else if (!(validName || validAddress)) {
			tracer.reportSync(Tracer.ERROR,getResourceString("Specify a valid address or name"));
			return false;
		}
		return retVal;
	}

	/**
	 * The base panel takes row 0 with a weighty of 5 against 1 for the target row, so most extra
	 * height goes to the base panel.
	 */
	public void createUIComponents(Vector tgtList) {
		setLayout(new GridBagLayout());
		setBackground(Color.lightGray);

		basePanel = new DispBaseDataPanel(tgtList);
		basePanel.createBaseUIComponents();
		basePanel.setBackground(Color.lightGray);

		// add basePanel to this panel
		GridBagConstraints gbc = new GridBagConstraints();
		gbc.gridx = 0;
		gbc.gridy = 0;
		gbc.anchor = GridBagConstraints.NORTH;
		gbc.weightx = 5;
		gbc.weighty = 5;
		gbc.fill = GridBagConstraints.BOTH;
		gbc.insets =new Insets(5, 5, 5, 5);
		((GridBagLayout)this.getLayout()).setConstraints(basePanel, gbc);
		this.add(basePanel);

		// add snmpTarget components to this panel
		tgtListMainPanel = new TargetListMainPanel(this);
		gbc = new GridBagConstraints();
		gbc.gridx = 0;
		gbc.gridy = 1;
		gbc.weighty = 1;
		gbc.anchor = GridBagConstraints.SOUTH;
		gbc.fill = GridBagConstraints.BOTH;
		gbc.insets =new Insets(5, 5, 5, 5);
		((GridBagLayout)this.getLayout()).setConstraints(tgtListMainPanel, gbc);
		this.add(tgtListMainPanel);
	}
}
