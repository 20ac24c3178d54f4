/*
 * A modal dialog for adding one protocol entry beneath a parent protocol. The user picks or types
 * a name in an editable combo box, enters a numeric port/ID, can edit the description, and sets
 * three group-support check boxes. Callers prepare it in order: construct it (which builds the
 * widgets once), then setProperties(ADD_DIALOG), addComboBoxItems, setInitialValues and
 * showDialog. A combo selection looks up the provider data for that name and fills the description
 * and port fields. OK validates the input, asks the ProtocolDirProvider for a directory ID and
 * hands it a new AgentNode, while Cancel and a failed ID both dispose the dialog and call
 * cancelDialog.
 */
package com.novell.managewise.lsm.protocoldirectory;

import com.novell.application.console.snapin.NConeFactory;
import com.novell.application.console.snapin.Shell;
import com.novell.managewise.lsm.LSMUtilities;
import com.novell.managewise.lsm.rmon2.AgentNode;
import com.novell.managewise.lsm.rmon2.Node;
import com.novell.managewise.lsm.utils.LSMButton;
import com.novell.utility.localization.Loc;
import com.novell.utility.trace.Tracer;
import com.objectspace.jgl.HashMap;

import java.awt.Component;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.FontMetrics;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;
import java.text.NumberFormat;
import java.text.ParseException;
import java.util.Enumeration;
import java.util.ResourceBundle;

import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JComponent;
import javax.swing.JDialog;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;
import javax.swing.JTextField;
import javax.swing.SwingUtilities;

public class ProtocolDirAddEditDialog extends JDialog implements ProtocolDirConstants
{

	/**
	 * The combo box and the OK, Cancel and Help buttons all share one instance, and it routes each
	 * event by the action command string that buildDialog assigned; any other command is ignored.
	 */
	private class DialogButtonsListener implements ActionListener {

		public void actionPerformed(ActionEvent e) {
			String cmd = e.getActionCommand();

			// Dispatch to the handler for the action command.
			//
			if (cmd.equals("ComboBox"))
				processComboSelectionChanged();
			else if(cmd.equals("DialogOk"))
				processOkButtonPressed();
			else if(cmd.equals("DialogCancel"))
				processCancelButtonPressed();
			else if(cmd.equals("DialogHelp"))
				processHelpButtonPressed();
		}
	}

	// listener for port
	///////////////////////////////////////////////////////////////////////
	private static class ProtocolPortTextListener extends KeyAdapter {

		private ProtocolDirAddEditDialog owner;

		/**
		 * The field is editable only while the last key pressed is a digit, a keypad digit or a
		 * navigation/editing key, so any other key press turns editing off and its character is
		 * not inserted. The next allowed key turns editing back on. The cases '0' to '9' match
		 * because those chars equal the VK_0 to VK_9 key codes.
		 */
		public void keyPressed(KeyEvent evt) {
			switch(evt.getKeyCode()) {
				case KeyEvent.VK_TAB :
				case KeyEvent.VK_HOME :
				case KeyEvent.VK_END :
				case KeyEvent.VK_LEFT :
				case KeyEvent.VK_RIGHT :
				case KeyEvent.VK_BACK_SPACE :
				case KeyEvent.VK_DELETE :
				case KeyEvent.VK_SHIFT :
				case '0':
				case '1':
				case '2':
				case '3':
				case '4':
				case '5':
				case '6':
				case '7':
				case '8':
				case '9':
				case KeyEvent.VK_NUMPAD0:
				case KeyEvent.VK_NUMPAD1:
				case KeyEvent.VK_NUMPAD2:
				case KeyEvent.VK_NUMPAD3:
				case KeyEvent.VK_NUMPAD4:
				case KeyEvent.VK_NUMPAD5:
				case KeyEvent.VK_NUMPAD6:
				case KeyEvent.VK_NUMPAD7:
				case KeyEvent.VK_NUMPAD8:
				case KeyEvent.VK_NUMPAD9:
					owner.protocolPortText.setEditable(true);
					break;
				default:
					owner.protocolPortText.setEditable(false);	
			}
		}
				
		ProtocolPortTextListener(ProtocolDirAddEditDialog owner) {
			this.owner = owner;
		}
	}
	//////////////////////////////////////////////////////////////////////
	
	//request focus
	public class FocusRequester implements Runnable {
		private JComponent w;
	
		public FocusRequester(JComponent w) {
			this.w = w;
		}

		public void run() {					
			w.requestFocus();
		}
	}	
	////////////////////
	
	private JButton okButton;
	private JButton cancelButton;
	private JLabel protocolPortLabel;
	private JComboBox protocolNameCombo;
	private JTextField protocolPortText;
	private JTextArea protocolDescrText;
	
	/**
	 * Set by setProperties. Only ADD_DIALOG enables the combo handling, the field validation and
	 * saving, and any other value makes OK just close and cancel.
	 */
	private int currentOpCode;
	
	private ResourceBundle dirBundle;
	private ProtocolDirProvider dirProvider;
	private DialogButtonsListener dialogButtonsListener;
	private ProtocolPortTextListener protocolPortTextListener;
	private Tracer tracer;
	private JFrame shellFrame;
	private Shell shell;

	private JCheckBox addressMapCheckBox;
	private JCheckBox hostTableCheckBox;
	private JCheckBox matrixTableCheckBox;
	private AgentNode previousAgentNode;
	private String previousPort;
	/**
	 * Set by addComboBoxItems and read by getProtocolInfo, which looks it up by the name shown in
	 * the combo box.
	 */
	private HashMap childrenList;
	/**
	 * Gates combo events. addComboBoxItems sets it false while it repopulates the list, and
	 * processComboSelectionChanged turns it back on after the first event that follows.
	 */
	private boolean comboListen = false;
	/**
	 * The parent node's protocolName, copied by setInitialValues and used as the prefix of the
	 * generated description.
	 */
	private String parentPath;
	private JPanel dialogPanel;
	private JScrollPane protocolDescrPane;
	
	/**
	 * super(parent, true) makes the dialog modal. All widgets are built here once, and later
	 * showings only reset field contents through setProperties and the other setup calls.
	 */
	public ProtocolDirAddEditDialog(JFrame parent, ProtocolDirProvider dirProvider_p, ResourceBundle _dirBundle, Tracer _tracer, Shell _shell)
	{
		super(parent, true);

		dirProvider = dirProvider_p;
		dirBundle = _dirBundle;
		shellFrame = parent;	
		tracer = _tracer;
		shell = _shell;
		comboListen = false;
		buildDialog();
	}
		
	private void buildDialog() {
		Container contentPane = getContentPane();
		GridBagLayout dialogLayout = new GridBagLayout();
		contentPane.setLayout(dialogLayout);
	
		GridBagLayout dialogPanelLayout = new GridBagLayout();
		dialogPanel = new JPanel(dialogPanelLayout);

		// One constraints object is reused for every component. setLayoutConstraints overwrites
		// its fields each time, and GridBagLayout.setConstraints stores a copy.
		GridBagConstraints constraints = new GridBagConstraints();
	
		GridBagLayout protocolLayout = new GridBagLayout();
		Container protocolPanel = new JPanel(protocolLayout);

		dialogButtonsListener = new DialogButtonsListener();

		protocolNameCombo = NConeFactory.novellJComboBox(new JComboBox(), Loc.removeHotChar(dirBundle.getString("protocol_name_label_text")), "");
		FontMetrics metrics = protocolNameCombo.getFontMetrics(protocolNameCombo.getFont());
		// Width fits 17 'M' glyphs and height is 1.5 text lines. For example, with an 'M' 9 px
		// wide and 16 px lines, the size is 153 x 24. The port field below reuses the same size.
		Dimension popupSize = new Dimension(metrics.stringWidth("MMMMMMMMMMMMMMMMM"),(int)(metrics.getHeight() *1.5));
		protocolNameCombo.setPreferredSize(popupSize);
		protocolNameCombo.setMinimumSize(popupSize);
		protocolNameCombo.setEditable(true);
		protocolNameCombo.setActionCommand("ComboBox");		
		protocolNameCombo.addActionListener(dialogButtonsListener);
		
		JLabel protocolNameLabel = new JLabel();
		LSMUtilities.setLabelMnemonic(protocolNameLabel,dirBundle.getString("protocol_name_label_text"), protocolNameCombo);
		setLayoutConstraints(protocolLayout, constraints, protocolNameLabel, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE, 0, 0, 1, 1, new Insets(0,0,6,6), 0, 0);
		protocolPanel.add(protocolNameLabel);
		setLayoutConstraints(protocolLayout, constraints, protocolNameCombo, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE, 1, 0, 0, 1, new Insets(0,0,6,0), 1, 0);
		protocolPanel.add(protocolNameCombo);
		
		protocolPortTextListener = new ProtocolPortTextListener(this);
		protocolPortText = NConeFactory.novellJTextField(new JTextField(), Loc.removeHotChar(dirBundle.getString("protocol_ID_label_text")), "");
		protocolPortText.setPreferredSize(popupSize);
		protocolPortText.setMinimumSize(popupSize);
		protocolPortText.addKeyListener(protocolPortTextListener);
		
		protocolPortLabel = new JLabel();
		LSMUtilities.setLabelMnemonic(protocolPortLabel,dirBundle.getString("protocol_ID_label_text"), protocolPortText);
		setLayoutConstraints(protocolLayout, constraints, protocolPortLabel, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE, 0, 1, 1, 1, new Insets(0,0,0,6), 0, 0);
		protocolPanel.add(protocolPortLabel);
		setLayoutConstraints(protocolLayout, constraints, protocolPortText, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE, 1, 1, 0, 1, new Insets(0,0,0,0), 1, 0);
		protocolPanel.add(protocolPortText);

		setLayoutConstraints(dialogPanelLayout, constraints, protocolPanel, GridBagConstraints.NORTHWEST, GridBagConstraints.HORIZONTAL, 0,0,0,1, new Insets(14,14,6,14), 1, 0);
		dialogPanel.add(protocolPanel);
	
		GridBagLayout descrLayout = new GridBagLayout();	
		Container descrPanel = new JPanel(descrLayout);


		JLabel protocolDescrLabel = new JLabel(dirBundle.getString("protocol_descr_label_text"));
		setLayoutConstraints(descrLayout, constraints, protocolDescrLabel, GridBagConstraints.NORTHWEST, GridBagConstraints.HORIZONTAL, 0, 0, 1, 1, new Insets(0, 0, 6, 3), 5, 0);
		descrPanel.add(protocolDescrLabel);
		
		JLabel GroupsLabel = new JLabel(dirBundle.getString("groups_panel_title"));
		setLayoutConstraints(descrLayout, constraints, GroupsLabel, GridBagConstraints.NORTHWEST, GridBagConstraints.HORIZONTAL, GridBagConstraints.RELATIVE, 0, 1, 1, new Insets(0, 3, 6, 0), 3, 0);
		descrPanel.add(GroupsLabel);
				
		// These two bundle entries must be Integer objects, otherwise the cast throws
		// ClassCastException.
		int gWidth = ((Integer)dirBundle.getObject("group_panel_width")).intValue();
		int gHeight = ((Integer)dirBundle.getObject("group_panel_height")).intValue();
		protocolDescrText = new JTextArea();		
		
		protocolDescrPane = new JScrollPane(protocolDescrText);		
		// The scroll bar thickness is added to each dimension, so the visible area stays gWidth x
		// gHeight when both bars show. For example, 200 x 80 with 17 px bars becomes 217 x 97.
		int spwidth = protocolDescrPane.getVerticalScrollBar().getMaximumSize().width;
		int spheight = protocolDescrPane.getHorizontalScrollBar().getMaximumSize().height;
		int finalWidth = gWidth + spwidth;
		int finalHeight = gHeight + spheight;
		protocolDescrPane.setPreferredSize(new Dimension(finalWidth, finalHeight));
		setLayoutConstraints(descrLayout, constraints, protocolDescrPane,
            GridBagConstraints.NORTHWEST, GridBagConstraints.BOTH, 0, 1, 1,
            0, new Insets(0, 0, 0, 3), 1, 1);
		descrPanel.add(protocolDescrPane);
						
		GridBagLayout checkLayout = new GridBagLayout();
		Container checkPanel =new JPanel(checkLayout);

		addressMapCheckBox = NConeFactory.novellJCheckBox(new JCheckBox(), Loc.removeHotChar(dirBundle.getString("address_map_checkbox_text")), "");
		LSMUtilities.setText(addressMapCheckBox, dirBundle.getString("address_map_checkbox_text"));
		setLayoutConstraints(checkLayout, constraints, addressMapCheckBox, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE, 0, 0, 1, 1, new Insets(0, 6, 0, 0), 1,1);
		checkPanel.add(addressMapCheckBox);
		
		hostTableCheckBox = NConeFactory.novellJCheckBox(new JCheckBox(), Loc.removeHotChar(dirBundle.getString("host_table_checkbox_text")), "");
		LSMUtilities.setText(hostTableCheckBox, dirBundle.getString("host_table_checkbox_text"));
		setLayoutConstraints(checkLayout, constraints, hostTableCheckBox, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE, 0, 1, 1, 1, new Insets(0, 6, 0, 0),1,1);
		checkPanel.add(hostTableCheckBox);
		
		matrixTableCheckBox = NConeFactory.novellJCheckBox(new JCheckBox(), Loc.removeHotChar(dirBundle.getString("matrix_table_checkbox_text")), "");
		LSMUtilities.setText(matrixTableCheckBox, dirBundle.getString("matrix_table_checkbox_text"));
		setLayoutConstraints(checkLayout, constraints, matrixTableCheckBox, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE, 0, 2, 1, 1, new Insets(0, 6, 0, 0), 1,1);
		checkPanel.add(matrixTableCheckBox);		
		
		JScrollPane checkPane  = new JScrollPane(checkPanel);  
		checkPane.setPreferredSize(new Dimension(finalWidth, finalHeight)); 
		// gridx RELATIVE places the check box pane just after the description pane in row 1. It
		// gets the same preferred size, so both columns match.
		setLayoutConstraints(descrLayout, constraints, checkPane, GridBagConstraints.NORTHWEST, GridBagConstraints.BOTH, GridBagConstraints.RELATIVE, 1,1,0,new Insets(0, 3, 0, 0), 1, 1);
		descrPanel.add(checkPane);		
			
		setLayoutConstraints(dialogPanelLayout, constraints, descrPanel, GridBagConstraints.NORTHWEST, GridBagConstraints.BOTH, 0,1,0,GridBagConstraints.RELATIVE,new Insets(0,14,0,14), 1, 1);
		dialogPanel.add(descrPanel);
	
		Container dialogButtonsPanel = new JPanel(new FlowLayout(FlowLayout.RIGHT, 6, 14));
	
		okButton = NConeFactory.novellJButton(new LSMButton(dirBundle.getString("ok_button_text")), Loc.removeHotChar(dirBundle.getString("ok_button_text")), "");
		okButton.setActionCommand("DialogOk");
		okButton.addActionListener(dialogButtonsListener);
		dialogButtonsPanel.add(okButton);

		cancelButton = NConeFactory.novellJButton(new LSMButton(dirBundle.getString("cancel_button_text")), Loc.removeHotChar(dirBundle.getString("cancel_button_text")), "");
		cancelButton.setActionCommand("DialogCancel");
		cancelButton.addActionListener(dialogButtonsListener);
		dialogButtonsPanel.add(cancelButton);
		
		JButton HelpButton = NConeFactory.novellJButton(new LSMButton(dirBundle.getString("help_button_text")), Loc.removeHotChar(dirBundle.getString("help_button_text")), "");
		HelpButton.setActionCommand("DialogHelp");
		HelpButton.addActionListener(dialogButtonsListener);
		HelpButton.setEnabled(true);
		dialogButtonsPanel.add(HelpButton);
		
		// gridy -1 is GridBagConstraints.RELATIVE, placing the buttons below the last component
		// added. gridwidth 0 is REMAINDER, so the row spans the panel.
		setLayoutConstraints(dialogPanelLayout, constraints, dialogButtonsPanel, GridBagConstraints.NORTHWEST, GridBagConstraints.HORIZONTAL, 0,-1,0,0,new Insets(0,8,0,8), 1, 0);
		dialogPanel.add(dialogButtonsPanel);                     

		setLayoutConstraints(dialogLayout, constraints, dialogPanel,GridBagConstraints.NORTHWEST, GridBagConstraints.BOTH, 0,0,0,0,new Insets(0,0,0,0), 1, 1);
		contentPane.add(dialogPanel);
	
		// pack must come first, so the dialog has its final size when setLocationRelativeTo
		// computes the centered position.
		pack();

		// Center the dialog in relation to the parent frame
		//
		setLocationRelativeTo(shellFrame);
	}


	/**
	 * Clears the port and description fields and records the op code. Only ADD_DIALOG sets the
	 * title, disables the description area and queues focus to the combo box. Any other code
	 * leaves the title as it was.
	 */
	public void setProperties(int opCode) 
	{
		clearDisplay();
		String title = null;
		
		if (opCode == ADD_DIALOG)
		{
			title = dirBundle.getString("add_dialog_title");
			setTitle(title);
		}
		currentOpCode = opCode;
		
		if (currentOpCode == ADD_DIALOG) 
		{
			protocolDescrText.setEnabled(false);
			SwingUtilities.invokeLater(new FocusRequester(protocolNameCombo));
		}
	}

	
	/**
	 * If the dialog is already showing, it is raised instead of being shown again. Focus goes to
	 * the combo box in add mode, otherwise to the port field.
	 */
	public void showDialog() {		
		//show dialog
		if (isVisible()) {
			toFront();
		} else {
			setVisible(true);
		}
		
		//invoke request focus methods
		if (currentOpCode == ADD_DIALOG)
			SwingUtilities.invokeLater(new FocusRequester(protocolNameCombo));
		else
			SwingUtilities.invokeLater(new FocusRequester(protocolPortText));
	}
	
	public void closeDialog() 
	{
		dispose();		
	}

		
	/**
	 * Replaces the combo items with the last dot-separated segment of each child's protocolName.
	 * For example, a child named "a.b.tcp" shows as "tcp". comboListen stays false while filling,
	 * and is set true up front only when no item was added, so typed names take the full path at
	 * once.
	 */
	public void addComboBoxItems(HashMap _childrenList)
	{
		comboListen = false;
		childrenList = _childrenList;
		Enumeration e = _childrenList.elements();
		String tempStr = null;
		
		if (protocolNameCombo.getItemCount() > 0) {
			protocolNameCombo.removeAllItems();
		}
		
		while(e.hasMoreElements()) {
			tempStr = ((Node)e.nextElement()).protocolName;
			// When a name has no dot, lastIndexOf gives -1 and the substring starts at 0, so the
			// whole name is kept.
			protocolNameCombo.addItem(tempStr.substring(tempStr.lastIndexOf('.') + 1));
		}
		
		if (protocolNameCombo.getItemCount() <= 0) {
			comboListen = true;	
		}
					
		protocolNameCombo.setEnabled(true);
		protocolNameCombo.setEditable(true);
		SwingUtilities.invokeLater(new FocusRequester(protocolNameCombo));
	}	

	/**
	 * Does nothing outside add mode. groupsSupported must hold at least three entries, read in the
	 * order address map, host table, matrix table.
	 */
	public void setInitialValues(AgentNode nodeValues)
	{
		if (currentOpCode == ADD_DIALOG) {
			parentPath = nodeValues.protocolName;
	
			setCheckBoxState(addressMapCheckBox, nodeValues.groupsSupported[0]);
			setCheckBoxState(hostTableCheckBox, nodeValues.groupsSupported[1]);
			setCheckBoxState(matrixTableCheckBox, nodeValues.groupsSupported[2]);
		}
	}
		
	private void clearDisplay() 
	{    
		protocolPortText.setText("");
		protocolDescrText.setText("");
	}
	
	/**
	 * Asks the provider for the port in vsnap form only when the name's last segment is exactly
	 * "vsnap", then writes it to the port field and previousPort.
	 */
	private void setAddProtocolValues(Node nodeValues)
	{
		String tempStr; 
		
		tempStr = getProtocolTag(nodeValues.protocolName);

		if (tempStr.equals("vsnap")) { 
			tempStr = String.valueOf(dirProvider.getPort(nodeValues.protocolDirId, true));
			protocolPortText.setText(tempStr);
			previousPort = tempStr;
		} else { 
			tempStr = String.valueOf(dirProvider.getPort(nodeValues.protocolDirId, false));
			protocolPortText.setText(tempStr);
			previousPort = tempStr;
		}		
	}
		
	/**
	 * Returns the text after the last dot, the whole string when there is no dot, and null for an
	 * empty string. For example, "x.y.vsnap" gives "vsnap".
	 */
	private String getProtocolTag(String _tempStr)
	{
		int blankPos;
			
		if (_tempStr.length() > 0) {
			blankPos = _tempStr.lastIndexOf('.');
			if (blankPos >= 0) {
				_tempStr = _tempStr.substring(blankPos + 1);
			}
			return _tempStr;
		}
		else 
			return null;
	}
		

	// state: 1 = not supported, 2 = supported and off, 3 = supported and on
	private void setCheckBoxState(JCheckBox chk, int state)
	{
		switch(state) {
			case 1:
				chk.setEnabled(false);
				break;
			case 2:
				chk.setEnabled(true);
				chk.setSelected(false);
				break;
			case 3:
				chk.setEnabled(true);
				chk.setSelected(true);
				break;
			default:
				//Bad value for state
				break;
		}
	}
	
	/**
	 * The inverse of setCheckBoxState: a disabled box reads as 1 whatever its selection, so states
	 * 1 to 3 round-trip.
	 */
	private int getSupportedState(JCheckBox chk)
	{
		int state;
		
		if (!chk.isEnabled()) {
			state = 1;
		} else { // check box is enabled
			if (chk.isSelected()) {
				state = 3;
			} else {
				state = 2;
			}
		}
		return state;
	}
	
	/**
	 * If the provider reports the name as a duplicate, both fields keep their old text. Otherwise
	 * the description becomes parentPath + "." + name, for example "ether2.ip" and "tcp" give
	 * "ether2.ip.tcp". The port is refilled only when the name is a key of childrenList, so a
	 * typed name keeps the previous port text.
	 */
	private void getProtocolInfo(String _tempStr)
	{
		if (dirProvider.checkForDuplicate(_tempStr)) {
			return;
		}
			
		// there is a valid name so get the related data		
		protocolDescrText.setText("");		
		String newDescr = parentPath + "." + _tempStr;
		protocolDescrText.setText(newDescr);
		
		//get values for viewed protocol segment
		Node tempValue = (Node)childrenList.get(_tempStr);

		if (tempValue != null) {
			setAddProtocolValues(tempValue); 
		}

		// Revalidation lets the layout react to the longer description text.
		protocolDescrPane.revalidate();
		dialogPanel.revalidate();	
	}

	/**
	 * Returns true only in add mode. That makes processOkButtonPressed validate and save, while
	 * every other mode takes its close-and-cancel branch.
	 */
	private boolean checkForChange()
	{
		if (currentOpCode == ADD_DIALOG) {
			return true;
		}
		return false;
	}

	/**
	 * Ignored outside add mode. With comboListen on, blank or whitespace-only names are skipped. A
	 * typed name that matches no item (selected index < 0) is appended and selected before its
	 * info is loaded.
	 */
	private void processComboSelectionChanged() 
	{
		Object selectedObj;
		String selectedName;
		
		if (currentOpCode == ADD_DIALOG) {
			if(comboListen)
			{
				selectedObj = protocolNameCombo.getSelectedItem();
				if (selectedObj == null)
				return;
				selectedName = selectedObj.toString();
								
				if ( (selectedName != null) && (selectedName.length() > 0) && (selectedName.trim().length() > 0)) {
					if(protocolNameCombo.getSelectedIndex() < 0)
					{
						protocolNameCombo.addItem(selectedName);
						protocolNameCombo.setSelectedItem(selectedName);
					}		
					getProtocolInfo(selectedName);
				}
			} //if(comboListen)
			else {
				//Condition for old entry remaining in the editible component...
				if (protocolNameCombo.getItemCount() > 0)	{
					selectedObj = protocolNameCombo.getSelectedItem();
					if (selectedObj == null)		
					return;
					selectedName = selectedObj.toString();
					getProtocolInfo(selectedName);	
				}
				comboListen = true;							
			} //else		
		} // if (currentOpCode == ADD_DIALOG)					
	}
		

	/**
	 * Checks run in order: no selection, blank name, duplicate name, unparseable port,
	 * out-of-range port. Each failure reports an error and refocuses the bad field while the
	 * dialog stays open. Only a null directory ID from the provider closes the dialog on failure.
	 */
	private void processOkButtonPressed() 
	{
		String _tempStr;
		AgentNode  newProtocol;
		Object selObj;
		
		selObj = protocolNameCombo.getSelectedItem();
		
		if(selObj == null)
		{
			tracer.reportSync(this,Tracer.ERROR,dirBundle.getString("bad_protocol_name"));
			SwingUtilities.invokeLater(new FocusRequester(protocolNameCombo));		
			return;
		}

		_tempStr = selObj.toString();
		if (currentOpCode == ADD_DIALOG)
		{
		 	//Save as new entry
		 	if  ((_tempStr == null) || (_tempStr.length() <= 0) || (_tempStr.trim().length() <= 0)) {
				tracer.reportSync(this,Tracer.ERROR,dirBundle.getString("bad_protocol_name"));
				SwingUtilities.invokeLater(new FocusRequester(protocolNameCombo));
				return;
		 	} 
		 	
			//Check for duplicate
			if (dirProvider.checkForDuplicate(_tempStr)) {
				tracer.reportSync(this,Tracer.ERROR,dirBundle.getString("duplicate_protocol"));
		 		SwingUtilities.invokeLater(new FocusRequester(protocolNameCombo));
				return;
			}
		} 

		if (checkForChange()) {
			long protocolPort = -1;
			
			try { 
				// NumberFormat.parse reads from the start of the text using the default locale, so
				// grouping separators are accepted. A fraction or a number too long for a long
				// comes back as a Double and is no valid value.
				Number port = NumberFormat.getNumberInstance().parse(protocolPortText.getText());
				// Text after the leading number is ignored, so "80x" parses as 80, while text with
				// no leading digits throws ParseException.
				protocolPort = (port instanceof Long) ? port.longValue() : -1;
			} 
			catch (ParseException e) {
				tracer.reportSync(this,Tracer.ERROR,dirBundle.getString("invalid") + " " + protocolPortLabel.getText());
		 		SwingUtilities.invokeLater(new FocusRequester(protocolPortText));
				return;
			}
			
			//check for valid port value
			boolean isVsnap = false;
			// vsnap accepts 0 to MAX_VALUE_VSNAP and every other name 0 to MAX_VALUE_OTHER. The -1
			// from a non-Long parse fails both checks.
			if (_tempStr.equals("vsnap")) {
				isVsnap = true;
				if ( (protocolPort < 0) || (protocolPort > MAX_VALUE_VSNAP)) {
					tracer.reportSync(this,Tracer.ERROR,dirBundle.getString("invalid") + " " + protocolPortLabel.getText());
					SwingUtilities.invokeLater(new FocusRequester(protocolPortText));
					return;
				}											
			} else {
				if ( (protocolPort < 0) || (protocolPort > MAX_VALUE_OTHER)) {
					tracer.reportSync(this,Tracer.ERROR,dirBundle.getString("invalid") + " " + protocolPortLabel.getText());
				SwingUtilities.invokeLater(new FocusRequester(protocolPortText));
					return;
				}
			}
			//set values in newProtocol data structure
			newProtocol = new AgentNode();
			// Sized for the three group states set below. The two feature flags are left at their
			// default, false.
			newProtocol.groupsSupported = new int[3];
			newProtocol.features = new boolean[2];
			newProtocol.protocolTag = _tempStr;
			
			String newDirId = dirProvider.createDirID(protocolPort, isVsnap, currentOpCode);

			if (newDirId == null) {
				tracer.reportAsync(this,Tracer.ERROR,dirBundle.getString("error_adding_protocol"));
				closeDialog();
				dirProvider.cancelDialog(true);
				return;
			} 
			
			tracer.out(LSMUtilities.TRACER_DEBUG, "new Dir Id : " + newDirId);
			newProtocol.protocolDirId = newDirId;
			
			_tempStr = protocolDescrText.getText();
			// A blank or whitespace-only description falls back to the new directory ID.
			if ((_tempStr == null) || (_tempStr.length() <= 0) || (_tempStr.trim().length() <= 0)) {
				newProtocol.description = newProtocol.protocolDirId;
			} else {
				newProtocol.description =_tempStr;
			}
			
			newProtocol.groupsSupported[0] = getSupportedState(addressMapCheckBox);
			newProtocol.groupsSupported[1] = getSupportedState(hostTableCheckBox);
			newProtocol.groupsSupported[2] = getSupportedState(matrixTableCheckBox);
		
			if (currentOpCode == ADD_DIALOG) {
				//Add Protocols
				closeDialog();				
				dirProvider.addProtocol(newProtocol);	
			} 
		} else {	//if (checkForChange() == true)
			tracer.out(LSMUtilities.TRACER_DEBUG, "No Change in Protocol Values");
			closeDialog();
			dirProvider.cancelDialog(true);
		}	
	}
	
	private void processCancelButtonPressed() {
		closeDialog();
		dirProvider.cancelDialog(true);
	}

	private void processHelpButtonPressed() {
		LSMUtilities.launchHelp(shell, "addeditprotocol");
	}

	/**
	 * Writes every grid field and both weights onto the shared gbs before registering c. A null
	 * ins keeps whatever insets the previous call left, and the int weights widen to the double
	 * fields.
	 */
	private void setLayoutConstraints(GridBagLayout gl,
		GridBagConstraints gbs,
		Component c,
		int anchor,
		int fill,
		int gridx,
		int gridy,
		int gridwidth,
		int gridheight,
		Insets ins,
		int weightx,
		int weighty) 
	{

		gbs.anchor = anchor;
		gbs.fill = fill;
		gbs.gridx = gridx;
		gbs.gridy = gridy;
		gbs.gridwidth = gridwidth;
		gbs.gridheight = gridheight;
		if (ins != null) {
			gbs.insets = ins;
		}
		gbs.weightx = weightx;
		gbs.weighty = weighty;
		gl.setConstraints(c,gbs);
	}	
	
	/**
	 * Disposes the dialog, detaches the listeners it tracks, and drops its references. Later calls
	 * to most methods here would throw NullPointerException, so the instance must not be reused.
	 */
	public void shutDown() 
	{
		dispose();
		okButton.removeActionListener(dialogButtonsListener);
		okButton = null;
		cancelButton.removeActionListener(dialogButtonsListener);
		cancelButton = null;
		protocolPortLabel = null;
		protocolNameCombo.removeActionListener(dialogButtonsListener);
		protocolNameCombo = null;
		protocolPortText.removeKeyListener(protocolPortTextListener);
		protocolPortText = null;
		protocolDescrText = null;
		dirBundle = null;
		dirProvider = null;
		dialogButtonsListener = null;
		protocolPortTextListener = null;
		tracer = null;
		shellFrame = null;
		shell = null;
		addressMapCheckBox = null;
		hostTableCheckBox = null;
		matrixTableCheckBox = null;
		previousAgentNode = null;
		previousPort = null;
		childrenList = null;
		parentPath = null;
		dialogPanel = null;
	}
}
