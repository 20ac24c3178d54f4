/*
 * Shows a non-modal dialog that lets the user pick one enumeration entry of a MIB scalar and
 * writes its integer value to the agent through a TextDataDefinition. The constructor disables the
 * parent frame, builds the grid-bag layout in addComponents, then fills the name, type and combo
 * box in initializeDlg. OK parses the number out of the selected entry and doSet sends it. The
 * outcome comes back through DataNotification or ProxyNotResponding, or as an exception from
 * setAgentData. Each of these paths reports a message through the parent's tracer and ends in
 * handleWindowClosing, which re-enables the parent and disposes the dialog.
 */
package com.novell.managewise.mib.browser;

import com.novell.application.console.snapin.NConeFactory;
import com.novell.managewise.lego.DataDefinition;
import com.novell.managewise.lego.DataListener;
import com.novell.managewise.lego.ErrorListener;
import com.novell.managewise.lego.IntegerDataItem;
import com.novell.managewise.lego.OID;
import com.novell.managewise.lego.ProxyAddressNotSetException;
import com.novell.managewise.lego.ProxyNotRespondingException;
import com.novell.managewise.lego.SnmpIdentifier;
import com.novell.managewise.lego.TextDataDefinition;
import com.novell.managewise.mib.mibapi.EnumDataEntry;
import com.novell.managewise.mib.mibapi.MibEnumData;
import com.novell.managewise.mib.mibapi.MibNode;
import com.novell.managewise.mib.mibbutils.MIBBButton;
import com.novell.managewise.mib.mibbutils.MIBBUtility;
import com.novell.utility.localization.Loc;
import com.novell.utility.trace.Tracer;

import java.awt.Color;
import java.awt.Component;
import java.awt.Container;
import java.awt.Cursor;
import java.awt.Dialog;
import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.GridLayout;
import java.awt.Insets;
import java.awt.Point;
import java.awt.Window;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.util.MissingResourceException;
import java.util.Properties;
import java.util.ResourceBundle;
import java.util.StringTokenizer;
import java.util.Vector;

import javax.swing.JComboBox;
import javax.swing.JDialog;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.SwingConstants;

/**
 * Dialog box for setting a scalar of enumerated integer type.
 * The value is chosen from the enumeration entries of the MIB node.
 */

public class SetEnumDlg extends JDialog 
                        implements ErrorListener, 
                                   DataListener,
								   ItemListener
{
	Properties m_protocolProperties;
	/**
	 * Holds the data definition of the set in progress; it is non-null from doSet until
	 * handleWindowClosing closes it.
	 */
	TextDataDefinition m_tdd;
	private Cursor oldCursor;
	private JLabel m_instNameLabel;
	private JLabel m_instTypeLabel;
	private JComboBox m_comboBox;
	private MIBBButton m_okButton;
	private MIBBButton m_cancelButton;
	private MIBBButton m_helpButton;
	private JLabel name_label;
	private JLabel type_label;
	private JLabel value_label;
	private StringBuffer m_instName; // name plus instance
	private String m_instTypeInfo; // format : ASN1 type (size) TextualConvention
	private MibNode m_mibNode; // the selected node
	private MibEnumData m_mibEnumData;

	private static final String RESOURCE_BUNDLE_NAME = "com.novell.managewise.mib." +
														"browser.MIBBrowserResources";
	/**
	 * Fixed dialog size; pack() in setVisible sizes the window to its components when it is shown.
	 */
	private static final int SetDialogsWidth = 340;
	private static final int SetDialogsHeight = 150;
	/**
	 * Help file and topic passed to launchHelp when Help is pressed.
	 */
	public static final String HSFile ="mibbrowser.hs";
	public static final String tagSet ="screen_set_scalar";

    private ResourceBundle m_resources;
 
  class WindowEventHandler extends WindowAdapter {
	  private SetEnumDlg dialog;
    public void windowClosing(WindowEvent e) {
      // Acts only on closing events from the dialog it was built for, so the same handler cannot
      // close a different window.
      if (e.getSource() == dialog) {
		dialog.handleWindowClosing(); 
      }
    }
    WindowEventHandler(SetEnumDlg adaptee) {
      this.dialog = adaptee;
    }
  }
  
  class  ButtonEventHandler implements ActionListener {

  	public void actionPerformed (ActionEvent e)
  	{
		String actionCommand = e.getActionCommand();
		// These strings must match the action commands given as the second MIBBButton argument in
		// addComponents, or the button does nothing.
		if (actionCommand.equals ("OkButton")) {
			handleOK ();	
		} else if (actionCommand.equals ("CancelButton")) {
			handleCancel ();	
		} else if (actionCommand.equals ("HelpButton")) {
			handleHelp ();	
		}
	}
  
  }

public SetEnumDlg(MibNode object, Properties protocolProperties,JFrame parent)
{
	// The dialog is created non-modal; modality is emulated by disabling the parent on the next
	// line, which handleWindowClosing undoes.
	super(parent, false);
	parent.setEnabled(false);
	this.setResizable(false);
	m_resources = MIBBUtility.getResourceBundle();

	// A null node fails instanceof and takes the else branch. The tracer calls here cast the
	// parent to MIBBrowser, so the frame passed in must be a MIBBrowser.
	if (object instanceof MibNode) {
		m_mibNode = object;
    }
	else {
		((MIBBrowser)this.getParent()).tracer.report
		  (Tracer.INFORMATION,Tracer.SYNCHRONOUS,
		  getResourceString("InvalidObjectInConstructor"));
		handleWindowClosing();
	}
	
	if (protocolProperties != null) {
		m_protocolProperties = protocolProperties;
	} else {
		((MIBBrowser)this.getParent()).tracer.report
		  (Tracer.INFORMATION,Tracer.SYNCHRONOUS,
		  getResourceString("InvalidPropertiesInConstructor"));
		handleWindowClosing();
	}

	// Components must exist before initializeDlg, which writes into the labels and combo box
	// created here.
	addComponents();
	initializeDlg();

}

private void addComponents()
{
	int width, height;
 	Container contentPane = getContentPane();
	GridBagLayout gridbag = new GridBagLayout();
	GridBagConstraints constraints = new GridBagConstraints();
	contentPane.setBackground(Color.lightGray);
	contentPane.setLayout(gridbag);

	int column   = 0;
	int row		 = 0;
	try {
		width = SetDialogsWidth;
		height  = SetDialogsHeight;
	} catch (NumberFormatException n) {
		//fall back state
		System.out.println("SetIntegerDlg:addComps Format exception in browser window size");
		width = SetDialogsWidth;
		height  = SetDialogsHeight;
	}



	// Each label uses RELATIVE width and its value uses REMAINDER, giving two columns: the first
	// cell is placed next-to-last and the second ends the row.
	constraints.gridx = GridBagConstraints.RELATIVE; // start a row
	constraints.gridy = GridBagConstraints.RELATIVE; // start a column
	constraints.ipadx = 0;
	constraints.ipady = 0;
	constraints.fill = GridBagConstraints.HORIZONTAL;
	constraints.gridheight = 1;
	constraints.weighty = 0;
	
	// Adding Name Label
	name_label = new JLabel(getResourceString("NameLabel"));
	name_label.setHorizontalAlignment(SwingConstants.RIGHT);
	name_label.setVerticalAlignment(SwingConstants.BOTTOM);
	constraints.gridwidth = GridBagConstraints.RELATIVE;
	constraints.insets = new Insets(14,14,0,1);
	constraints.anchor = GridBagConstraints.SOUTHWEST;
	constraints.weightx = 0;
	gridbag.setConstraints(name_label,constraints); 
	contentPane.add(name_label);

	m_instNameLabel = new JLabel ("objectName");
	m_instNameLabel.setHorizontalAlignment (m_instNameLabel.LEFT);
	m_instNameLabel.setVerticalAlignment (m_instNameLabel.BOTTOM);
	constraints.gridwidth = GridBagConstraints.REMAINDER;
	constraints.insets= new Insets(14,7,0,14);
	constraints.weightx = 1.0;
	gridbag.setConstraints(m_instNameLabel, constraints);
	contentPane.add(m_instNameLabel);
	// Adding Type Label
	type_label = new JLabel(getResourceString("TypeLabel"));
	type_label.setHorizontalAlignment(SwingConstants.RIGHT);
	type_label.setVerticalAlignment(SwingConstants.TOP); 
	constraints.gridwidth = GridBagConstraints.RELATIVE;
	constraints.insets = new Insets(0,14,0,1);
	constraints.anchor = GridBagConstraints.NORTHWEST;
	// A vertical weight of 1 lets the type row take up spare height, so the name row stays at the
	// top and the value row stays near the bottom.
	constraints.weighty = 1 ;
	gridbag.setConstraints(type_label,constraints); 
	contentPane.add(type_label);
	

	m_instTypeLabel = new JLabel ("Type (Size info) TextualConvention");
	m_instTypeLabel.setHorizontalAlignment (m_instTypeLabel.LEFT);
	m_instTypeLabel.setVerticalAlignment (m_instTypeLabel.TOP);
	constraints.gridwidth = GridBagConstraints.REMAINDER;
	constraints.insets= new Insets(0,7,0,14);
	constraints.weightx = 1.0;
	gridbag.setConstraints(m_instTypeLabel, constraints);
	contentPane.add(m_instTypeLabel);

	// Adding Value Label
	value_label = new JLabel(getResourceString("ValueLabel"));
	value_label.setHorizontalAlignment(SwingConstants.RIGHT);
	value_label.setVerticalAlignment(SwingConstants.CENTER);
	constraints.gridwidth = GridBagConstraints.RELATIVE;
	constraints.insets= new Insets(10,0,14,0);
	constraints.anchor = GridBagConstraints.SOUTHWEST;
	constraints.weightx = 0;
	gridbag.setConstraints(value_label,constraints); 
	contentPane.add(value_label); 
    m_comboBox = new JComboBox();
	// Ties the Value label to the combo box so the label describes it.
	NConeFactory.makeRelation (value_label, m_comboBox);
	m_comboBox.setEditable(false);
	constraints.gridwidth = GridBagConstraints.REMAINDER;
	constraints.insets= new Insets(10,5,14,14);
	constraints.weightx = 1.0;
	gridbag.setConstraints(m_comboBox, constraints);
	contentPane.add(m_comboBox);

	m_okButton = new MIBBButton(getResourceString("OKButtonLabel"),"OkButton");
	NConeFactory.novellJButton (m_okButton, 
	Loc.removeHotChar (getResourceString ("OKButtonLabel")), "");
	m_okButton.setToolTipText(getResourceString("OKButtonToolTip"));
	m_okButton.setMnemonic('O');

	m_cancelButton = new MIBBButton(getResourceString("CancelButtonLabel"),"CancelButton");
	NConeFactory.novellJButton (m_cancelButton, 
	Loc.removeHotChar (getResourceString ("CancelButtonLabel")), "");
	m_cancelButton.setToolTipText(getResourceString("CancelButtonToolTip"));
	m_cancelButton.setMnemonic('C');

	m_helpButton = new MIBBButton(getResourceString("HelpButtonLabel"),"HelpButton");
	NConeFactory.novellJButton (m_helpButton, 
	Loc.removeHotChar (getResourceString ("HelpButtonLabel")), "");
	m_helpButton.setToolTipText(getResourceString("HelpButtonToolTip"));
	m_helpButton.setMnemonic('H');

	GridLayout bottom_layout = new GridLayout(1,3,6,14);
	JPanel bottom_panel = new JPanel(bottom_layout);
	bottom_panel.setBackground(Color.lightGray);
	bottom_panel.add(m_okButton);
	bottom_panel.add(m_cancelButton);
	bottom_panel.add(m_helpButton);

	// The button panel is pinned at row 3, below the name, type and value rows at 0 to 2, and
	// anchored to the right edge.
	constraints.gridx = 0;
	constraints.gridy = 3;
	constraints.gridwidth = GridBagConstraints.REMAINDER;
	constraints.weightx = 0.0;
	constraints.weighty = 0.0;
	constraints.fill = GridBagConstraints.NONE;
	constraints.anchor = GridBagConstraints.EAST;
	constraints.insets= new Insets(0,14,14,14);
	gridbag.setConstraints(bottom_panel, constraints);
	contentPane.add(bottom_panel);

	// add listeners

	this.addWindowListener(new WindowEventHandler(this));
	ButtonEventHandler handler = new ButtonEventHandler ();
	m_okButton.addActionListener (handler);
	m_cancelButton.addActionListener (handler);
	m_helpButton.addActionListener (handler);

}


/**
 * Gets the string from the resource bundle for the given key
 *
 * @param key Key to get the string
 * @return Resource string corresponding to the specified key
 */    
private String getResourceString( String key )
{
	// If the key is missing, the key itself is returned, so a missing resource shows its key text
	// instead of failing.
	String text = null;
    try{
        text = m_resources.getString(key);
    }
    catch( MissingResourceException e ){ 
        //did not find what they were looking for
        System.out.println("MIBBrowser:getResourceString: Error in getting value for " +key);
        text = key;
    }
    return text;
}
private int getUserInput ()
{
	// Expects the selected item text in the form name(number). For example, "up(1)" splits into
	// "up" and "1", giving 1. This needs a selected item; a text without a number between the
	// parentheses makes parseInt throw.
	StringTokenizer strtokenizer ;
	int intval;
	String selected =  (String) m_comboBox.getSelectedItem();
	// the numeric value is the text between the parentheses
	strtokenizer = new StringTokenizer (selected, "()", false);
	strtokenizer.nextToken();
	intval = Integer.parseInt(strtokenizer.nextToken());
	return intval;
}

private void handleOK ()
{
	// The parsed value goes straight to doSet; no further range check is done here.
	int intval = getUserInput ();
	doSet (intval);
}

private void handleCancel ()
{
	handleWindowClosing();
}
private void handleHelp ()
{
	MIBBUtility.shell.launchHelp(this.HSFile, this.tagSet);
}

private void doSet(int intval)
{
	// Shows a wait cursor and disables OK so the set cannot be sent twice while the request is
	// pending. The dialog closes on every reported outcome, so OK is never re-enabled.
	this.oldCursor = this.getCursor();
    this.setCursor(new Cursor(java.awt.Cursor.WAIT_CURSOR));
	m_okButton.setEnabled (false);
	// The node's OID string is prefixed with a dot to build the OID of the set.
	OID oid = new OID(new StringBuffer(".").append(m_mibNode.getOIDString()).toString());
    oid.setType(0);
    SnmpIdentifier ident = new SnmpIdentifier();
    ident.setOID(oid);
	ident.setSnmpType(1);
    IntegerDataItem item = new IntegerDataItem(ident);
    item.setValue(new Integer(intval));
		//Create the DataDefinition
	m_tdd = new TextDataDefinition();
    m_tdd.setDataItem(item);
	m_tdd.setProtocolProperties(m_protocolProperties);
	// A refresh rate of 0 is set for this single write.
	m_tdd.setRefreshRate(0);
	// Registering this dialog routes the agent's answer to DataNotification and proxy failures to
	// ProxyNotResponding.
	m_tdd.addDataListener(this);
	m_tdd.addErrorListener(this);
	try {
		m_tdd.setAgentData();
	} catch (ProxyAddressNotSetException pe){
		System.out.println("run() : ProxyAddressNotSetException");
		this.setCursor(new Cursor(java.awt.Cursor.DEFAULT_CURSOR));
		((MIBBrowser)this.getParent()).tracer.report
		 (Tracer.INFORMATION,Tracer.SYNCHRONOUS,
		 getResourceString("ProxyAddressNotSetError"));
	    handleWindowClosing();
	} catch (ProxyNotRespondingException ex) {
		System.out.println("run() : ProxyNotRespondingException");
		this.setCursor(new Cursor(java.awt.Cursor.DEFAULT_CURSOR));
		((MIBBrowser)this.getParent()).tracer.report
		 (Tracer.INFORMATION,Tracer.SYNCHRONOUS,
		 getResourceString("ProxyNotRespondingError"));
	    handleWindowClosing();
	}
}

/**
 * Called with the result of the set. Code 0 reports success and -1 reports a proxy error. Codes 1
 * to 6 map to the too-big, no-such-object, bad-value, read-only, agent-timeout and generic
 * messages, and any other code reports an unknown error. In every case the cursor is reset first
 * and the dialog closes afterwards.
 */
public void DataNotification(DataDefinition sourceDef, int errorCode, int errorIndex)
{
  this.setCursor(new Cursor(java.awt.Cursor.DEFAULT_CURSOR));
  switch (errorCode) {
    case 0:
		((MIBBrowser)this.getParent()).tracer.report
		  (Tracer.INFORMATION,Tracer.SYNCHRONOUS,
		   getResourceString("SetSuccessFull"));
       break;
    case -1:
	  ((MIBBrowser)this.getParent()).tracer.report
	    (Tracer.INFORMATION,Tracer.SYNCHRONOUS,
		 getResourceString("ProxyError"));
	   break;
	case 1:
     	  ((MIBBrowser)this.getParent()).tracer.report
		    (Tracer.INFORMATION,Tracer.SYNCHRONOUS,
	   		 getResourceString("TooBigError"));
       break;
    case 2:
	  ((MIBBrowser)this.getParent()).tracer.report
	    (Tracer.INFORMATION,Tracer.SYNCHRONOUS,
		 getResourceString("NoSuchObjectError"));
       break;

    case 3:
      ((MIBBrowser)this.getParent()).tracer.report
        (Tracer.INFORMATION,Tracer.SYNCHRONOUS,
		 	 getResourceString("BadValueError"));
       break;
    case 4:
      ((MIBBrowser)this.getParent()).tracer.report
        (Tracer.INFORMATION,Tracer.SYNCHRONOUS,
		 	 getResourceString("ReadOnlyError"));
       break;

    case 5:
        ((MIBBrowser)this.getParent()).tracer.report
		  (Tracer.INFORMATION,Tracer.SYNCHRONOUS,
	   		 getResourceString("AgentTimeoutError"));
        break;
    case 6:
       ((MIBBrowser)this.getParent()).tracer.report
	     (Tracer.INFORMATION,Tracer.SYNCHRONOUS,
	   		 getResourceString("GenericError"));
       break;      
    default: 
        ((MIBBrowser)this.getParent()).tracer.report
  		       (Tracer.INFORMATION,Tracer.SYNCHRONOUS,
				getResourceString("UnknownError"));
	   break;
  } // end switch
  handleWindowClosing();
} // end DataNotification 

private void populateEnumValues()
{
	 // If the node has no enumeration data, the combo box stays empty.
	 m_mibEnumData = m_mibNode.getEnumListInfo();	
	 if (m_mibEnumData == null)
	 	return;
	 Vector enumDataEntryVec = m_mibEnumData.getEnumData();
	 
	 // Entries are added in the order the vector holds them, using each entry's toString text,
	 // which getUserInput later parses.
	 for(int i=0;i<enumDataEntryVec.size();i++)
	 {
	 	EnumDataEntry enumentry = (EnumDataEntry)enumDataEntryVec.elementAt(i);
		m_comboBox.addItem(enumentry.toString());
	 }

}

public void itemStateChanged(ItemEvent ie)
{
	
}

private void handleWindowClosing()
{
	// m_tdd is closed once and then cleared, so a second call, or a call before any set was sent,
	// skips this step.
	if (m_tdd != null) {
	  m_tdd.close();
	  m_tdd = null;
	}
  (this.getParent()).setEnabled(true);
  // This goes through the overridden setVisible, so the dialog is re-centred and packed just
  // before it is hidden.
  setVisible(false); // Hide the dialog
  dispose();
}

/**************************************************************************
  * Sets the position of the window to the centre of the parent and shows it
  * @param show if true shows the window; else hides
  * @see #pack()
  */

public void setVisible(boolean show) {

    // Centres on the parent using the dialog's current size, which is read before pack() runs. For
    // example, a parent at (100,50) sized 800x600 with a 340x150 dialog gives 100+400-170 = 330
    // and 50+300-75 = 275.
    Dimension parentDim = this.getParent().getSize();
	Point parentPoint = this.getParent().getLocation();
	Dimension dlgDim = this.getSize();
	this.setLocation(parentPoint.x + (parentDim.width/2) - (dlgDim.width/2),
                     parentPoint.y + (parentDim.height/2) - (dlgDim.height/2));
 	this.pack();
	super.setVisible(show);
	}

/**************************************************************************
  * Fills the labels from the selected MIB node and populates the
  * combo box with its enumeration values
  */

private void initializeDlg ()
{
	this.setTitle(getResourceString("EnumerationDialogTitle"));

	this.m_instName = new StringBuffer ();
	this.m_instName.append (m_mibNode.toString ());
	// ".0" is appended to show the scalar instance of the node.
	this.m_instName.append(".0");
	this.m_instTypeInfo = m_mibNode.getASN1TypeString ();
	this.m_instNameLabel.setText (this.m_instName.toString());
	this.m_instTypeLabel.setText (m_instTypeInfo);
	
	// The combo box's description is built from the name, type and value labels, joined by two
	// spaces each.
	NConeFactory.novellJComboBox (m_comboBox, new StringBuffer (String.valueOf (name_label.getText())).append("  ").append (m_instNameLabel.getText ()).append ("  ").append (type_label.getText()).append ("  ").append (m_instTypeLabel.getText ()).append ("  ").append (value_label.getText()).toString (), "");
	m_comboBox.setEditable (false);
	// The combo box is filled first, then the first entry is selected so that OK has a value to
	// parse.
	populateEnumValues ();
	m_comboBox.setSelectedIndex(0);
	
}

/**************************************************************************
  * Handle Proxy Not Responding errors and close the dialog
  * @param p the protocol properties
  */
public void ProxyNotResponding(Properties p)
{
    ((MIBBrowser)this.getParent()).tracer.report
	  (Tracer.INFORMATION,Tracer.SYNCHRONOUS,
	    getResourceString("ProxyNotRespondingSetError"));
	handleWindowClosing();
}

/**
 * These callbacks do nothing, so for this dialog the results are reported only through
 * DataNotification and ProxyNotResponding.
 */
public void AgentNotResponding(DataDefinition oidTable){}
public void NoSuchName(DataDefinition failedDdef, int errorIndex){}
public void BadValue(DataDefinition failedDdef, int errorIndex){}
public void ReadOnly(DataDefinition failedDdef, int errorIndex){}
public void GenericError(DataDefinition failedDdef, int errorIndex){}
public void TooBig(DataDefinition failedDdef, int errorIndex) {}

}// end class SetEnumDlg
