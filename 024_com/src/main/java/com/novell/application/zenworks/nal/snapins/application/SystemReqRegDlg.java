package com.novell.application.zenworks.nal.snapins.application;

import com.novell.admin.common.ui.uicommon;
import com.novell.application.console.snapin.Shell;
import com.novell.application.console.widgets.NDialog;
import com.novell.application.console.widgets.NTextField;
import com.novell.application.console.widgets.NTitledPanel;
import com.novell.application.console.widgets.NVerticalFlowLayout;
import com.novell.application.zenworks.nal.common.ui.EditDWORDDlg;
import com.novell.application.zenworks.nal.common.ui.EditStringDlg;
import com.novell.application.zenworks.nal.common.ui.NALCommonUI;
import com.novell.application.zenworks.nal.common.util.NALUtil;
import com.novell.application.zenworks.nal.snapins.application.NewSystemRequirements.SystemRequirementsValues;
import com.novell.utility.localization.Loc;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.Graphics;
import java.awt.GridLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;

import javax.swing.ButtonGroup;
import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JRadioButton;

/**
 *  The dialog that will provide a user the ability to enter the
 *  required data for a system requirement that is based on a
 *  registry entry.
 *
 */
public class SystemReqRegDlg
   extends NDialog
   implements ActionListener, KeyListener
{

   public static int ID_CANCEL = 0;

   public static int ID_OK = 1;

   public static final int TYPE_DWORD = 0;

   public static final int TYPE_STRING = 1;

   //components of the dialog
   private JComboBox showAnywaysCB;

   private NTextField keyTF;

   private JButton browseButton;

   private JRadioButton keyExistRB;

   private JRadioButton keyNotExistRB;

   private NTextField nameTF;

   private JButton nameButton;

   private JRadioButton nameExistRB;

   private JRadioButton nameNotExistRB;

   private JComboBox operatorCB;

   private NTextField valueTF;

   private JButton valueButton;

   private JRadioButton stringRB;

   private JRadioButton dwordRB;

   private JButton okButton;

   private JButton cancelButton;

   private JButton helpButton;

   //this variable is used to keep track of when the paint method of the
   //dialog has been called
   private boolean paintCalled = false;

   //the return value of the dialog
   private int rval;

   //these variables define the values of the SystemRequirement
   private String showAnyways;

   private String key;

   private String name;

   private String operator;

   private String value;

   //reference to the console shell
   private Shell shell;

   public String OP_LESS_THAN;

   public String OP_LESS_THAN_EQUAL;

   public String OP_EQUAL;

   public String OP_NOT_EQUAL;

   public String OP_GREATER_THAN_EQUAL;

   public String OP_GREATER_THAN;


   /**
    * Constructor
    * @param theShell instance of the console Shell (used for help)
    * @param parentComp parent component of this dialog
    * @param showAnywaysIn value of the Show Anyways option for this SystemRequirement
    * @param operatorIn value of the Is (operator) option for this SystemRequirement
    * @param keyName value of the Key value for this SystemRequirement
    * @param valueName value of the Name value for this SystemRequirement
    * @param valueData value of the the Value option for this SystemRequirement
    */
   public SystemReqRegDlg(Shell theShell, Component parentComp,
   		String showAnywaysIn, String operatorIn, String keyName, 
   		String valueName, String valueData)
   {
      super(parentComp, application.getString("ID_RegistryReq_LEGACY"), true);
      shell = theShell;
      parent = parentComp;
      showAnyways = showAnywaysIn;
      operator = operatorIn;
      key = keyName;
      name = valueName;
      value = valueData;

      // These must be set before layoutControls runs, because setOperatorCBContents fills the
      // combo from these fields.
      OP_LESS_THAN = SystemRequirementsValues.lessThan;
      OP_LESS_THAN_EQUAL = SystemRequirementsValues.lessThanEqual;
      OP_EQUAL = SystemRequirementsValues.equal;
      OP_NOT_EQUAL = SystemRequirementsValues.notEqual;
      OP_GREATER_THAN_EQUAL = SystemRequirementsValues.greaterThanEqual;
      OP_GREATER_THAN = SystemRequirementsValues.greaterThan;
	   
      // The controls must exist and be enabled correctly before pack sizes the dialog from their
      // preferred sizes.
      layoutControls();
      enableControls();
      pack();	   
      
   }//end-constructor

   
   /**
    *  Launch and show this dialog
    * @return the user selection (OK or CANCEL)
    */
   public int launch()
   {
	   // The dialog is modal, so show blocks until OK or Cancel calls dispose. If the window is
	   // closed any other way, rval keeps its default of 0, which equals ID_CANCEL.
	   this.show();
	   return rval;
   }
   
   
   /**
    * Get the value of showAnyways
    * @return the value of the Show Anyways Combo
    */
   public String getShowAnyways()
   {
   	return (String)showAnywaysCB.getSelectedItem();
   }//end-getShowAnyways
   
   
   /**
    * Not supported for registry requirements.
    * This method WILL throw a RuntimeException if used
    */
   public String getSubject()
   {
   	throw new RuntimeException("setSubject method should not be used for RegSystemReqNodes");
   }//end-getSubject
   
   
   /**
    * Get the value for key
    * @return the value of the Key text field
    */
   public String getKeyName()
   {
   	return keyTF.getText();
   }//end-getKeyName
   
   
   /**
    * Get the value for value name
    * @return the value of the Name text field
    */
   public String getValueName()
   {
   	//if the key does not exist or the name is empty, return ""
   	if (keyNotExistRB.isSelected() || 
   			nameTF.getText().equals(""))
   		return "";
   	else
   		return nameTF.getText();
   }//end-getValueName
   
   
   /**
    * Get the value for value data
    * @return the value of the Value text field
    */
   public String getValueData()
   {
   	//check to see if the key does not exist, the value does not exist or
   	//the name is empty.  If any is true, return an empty string
   	if (keyNotExistRB.isSelected() || nameNotExistRB.isSelected() ||
   			nameTF.getText().equals(""))
   		return "";
   	else
   		return valueTF.getText();
   }//end-getValueData
   
   
   /**
    * Get the current selected value for operator
    * @return the value of the Operator Combo
    */
   public String getOperator()
   {
   	//check if the key does not exist
   	if (keyNotExistRB.isSelected())
   		return SystemRequirementsValues.notExist;
   	//check if the name does not exist
   	if (nameNotExistRB.isSelected())
   		return SystemRequirementsValues.notExist;
   	//if the name or value is empty, return "exists"
   	if (nameTF.getText().equals("") || valueTF.getText().equals(""))
   		return SystemRequirementsValues.exists;

   	return (String)operatorCB.getSelectedItem();
   }//end-getOperator
   
   
   /**
    * Not supported for registry requirements.
    * This method WILL throw a RuntimeException if used
    */
   public String getValue()
   {
   	throw new RuntimeException("setSubject method should not be used for RegSystemReqNodes");
   }//end-getValue
   
   /**
    * Action method for all button events
    * @param e the ActionEvent that is to be processed
    */
   public void actionPerformed(ActionEvent e)
   {
      Object src = e.getSource();

      if (src == okButton)
      {
         // Set before dispose so that launch returns the choice once show unblocks.
         rval = ID_OK;
         dispose();
      }
      else if (src == cancelButton)
      {
         rval = ID_CANCEL;
         dispose();
      }
      else if (src == helpButton)
      {
         help();
      }
      else if (src == stringRB)
      {
      	// The existing value text is in the other type's format (quoted string versus "0x" hex),
      	// so it is cleared on a type switch.
      	setOperatorCBContents(TYPE_STRING);
      	valueTF.setText("");
      }
      else if (src == dwordRB)
      {
      	setOperatorCBContents(TYPE_DWORD);
      	valueTF.setText("");
      }
      else if (src == browseButton)
      {
         //create a new SystemReqRegKeyDlg
         SystemReqRegKeyDlg dlg = 
            new SystemReqRegKeyDlg(shell, this);
         
         //launch the SystemReqRegKeyDlg and, on OK,
         //set the key text field to the selected key
         if (dlg.launch() == SystemReqRegKeyDlg.ID_OK)
         	keyTF.setText(dlg.getKey());
         
      }
      else if (src == nameButton)
      {
         //create a new SystemReqRegValDlg
         SystemReqRegValDlg dlg = 
         	new SystemReqRegValDlg(shell, this, keyTF.getText());
         
         //launch the SystemReqRegValDlg
         if (dlg.launch() == SystemReqRegValDlg.ID_OK)
         	nameTF.setText(dlg.getValue());
      }
      else if (src == valueButton)
      {
      	//check to see if the user is wanting to enter a DWORD
      	if (dwordRB.isSelected())
      	{
         	//get the current value of valueTF
         	String str = valueTF.getText();
         	
         	//strip the leading "0x" if the text is not empty
         	if (!str.equals(""))
         		str = str.substring(2, valueTF.getText().length());
         	
         	//create a new EditDWORDDialog
         	EditDWORDDlg edd = 
         		new EditDWORDDlg(this, nameTF.getText(), 
         				NALUtil.hexStringToByteArray(str));
         	// The name comes from this dialog's own Name field, so the editor may change only the
         	// data.
         	edd.setNameEditable(false);
         	//check the return value of the dialog
         	if (edd.launch() == EditDWORDDlg.ID_OK)
         	{
         		// Cleared first so that an empty result from the DWORD editor leaves the field
         		// blank, and getOperator then reports exists.
         		valueTF.setText("");
        		//get the byte array of the data
         		byte[] ba = edd.getValueData();
         		//convert the byte array to a hex string
         		String retStr = NALUtil.toHexString(ba);
         		//check if retStr is empty, if not, set the full return string
         		if (!retStr.trim().equals(""))
         			valueTF.setText("0x" + retStr);
         	}//end-if
      	}
      	else
      	{
      		//create a new EditStringDlg for the String values
      		EditStringDlg esd = 
      			new EditStringDlg(this, nameTF.getText(), 
      					valueTF.getText(), false);
      		esd.setNameEditable(false);
      		//launch the dialog and use the data if the user pressed OK
      		if (esd.launch() == EditStringDlg.ID_OK)
      		{
      			String str = esd.getValueData();
      			
      			//if the value it not empty string, append the double quotes
      			if (!str.equals(""))
      			{
      				if (!str.startsWith("\""))
      					str = "\"" + str;
      				if (!str.endsWith("\""))
      					str = str + "\"";
      			}//end-if
      			
      			//set the value of valueTF
      			valueTF.setText(str);
      		}//end-if
      	}
      }
      
      enableControls();
   }//end-actionPerformed


   /**
    * Performs help
    */
   public void help()
   {
   	//launch the help files
   	//call the launchHelp method
   	shell.launchHelp("novellzfdappman", "avsysrleg", this);	
   }
   
   
   /**
    * Executes when the frame is painted on the screen
    * @param g the graphics object which should be used to paint the screen
    */
   public void paint(Graphics g)
   {
      //records that paint has been called
      if (paintCalled == false)
      {
         paintCalled = true;
      }
      super.paint(g);
   }//end-paint
   
   
   /**
    * Tracks key released events
    * @param e the KeyEvent that was typed
    */
   public void keyReleased(KeyEvent e)
   {
   	Object src = e.getSource();
   	if (src == keyTF)
   	{
   		enableControls();
   		// Controls are refreshed before the Enter check, so OK reflects this keystroke. doClick on
   		// a disabled OK button does nothing, so Enter with an empty key does not close the dialog.
   		if (e.getKeyCode() == KeyEvent.VK_ENTER)
   			okButton.doClick();
   	}
   	
   	if (src == nameTF)
   	{
   		enableControls();
   		if (e.getKeyCode() == KeyEvent.VK_ENTER)
   			okButton.doClick();
   	}
   	
   	if (src == valueTF)
   	{
   		enableControls();
   		if (e.getKeyCode() == KeyEvent.VK_ENTER)
   			okButton.doClick();
   	}
   }//end-keyReleased


   /**
    * This is required for KeyListerner implementation, not used
    * @param e the KeyEvent that was typed
    */
   public void keyTyped(KeyEvent e)
   {
   }//end-keyTyped

   
   /**
    * This is required for KeyListerner implementation, not used
    * @param e the KeyEvent that was typed
    */
   public void keyPressed(KeyEvent e)
   {
   }//end-keyPressed
   
   
   //=== Private Methods =====================================================
   
   /**
    * Enables/disables certain controls depending on the user input
    */
   private void enableControls()
   {
   	Component[] comps = {keyExistRB, keyNotExistRB, nameTF, nameButton,
   			nameExistRB, nameNotExistRB, operatorCB, valueTF, valueButton,
   			stringRB, dwordRB, okButton};

   	// During layoutControls the operator combo already has this dialog as its action listener, so
   	// setSelectedItem and removeAllItems fire actionPerformed, which ends here before the later
   	// components exist. This check turns those early calls into no-ops instead of null
   	// dereferences.
   	for (int i=0; i<comps.length; i++)
   	{
   		if (comps[i] == null)
   			return;
   	}
   		
   	// The name controls apply only when the key must exist. The value controls also need the name
   	// to exist and be non-empty. This mirrors the checks in getValueName, getValueData and
   	// getOperator.
   	nameTF.setEnabled(keyExistRB.isSelected());
   	nameButton.setEnabled(keyExistRB.isSelected());
   	nameExistRB.setEnabled(keyExistRB.isSelected());
   	nameNotExistRB.setEnabled(keyExistRB.isSelected());
   	operatorCB.setEnabled(keyExistRB.isSelected() && 
   			nameExistRB.isSelected() && !nameTF.getText().equals(""));
   	valueTF.setEnabled(keyExistRB.isSelected() &&
   			nameExistRB.isSelected() && !nameTF.getText().equals(""));
   	valueButton.setEnabled(keyExistRB.isSelected() &&
   			nameExistRB.isSelected() && !nameTF.getText().equals(""));
   	stringRB.setEnabled(keyExistRB.isSelected() &&
   			nameExistRB.isSelected() && !nameTF.getText().equals(""));
   	dwordRB.setEnabled(keyExistRB.isSelected() &&
   			nameExistRB.isSelected() && !nameTF.getText().equals(""));
   	// OK requires only a non-empty key. All other fields may be blank, and the getters turn blank
   	// input into existence tests.
   	if (keyTF.getText().length() > 0)
   	{
   		okButton.setEnabled(true); 	
   	}
   	else
   	{
   		okButton.setEnabled(false);
   	}
   }//end enableControls
   
   
   /**
    * Takes intial values and sets the components' defaults
    */
   private void initControls()
   {
   	//check if the name is null or empty String
   	if (name == null || name.equals(""))
   	{
   		if (operator.equals(SystemRequirementsValues.notExist))
   			keyNotExistRB.setSelected(true);
   		else
   			keyExistRB.setSelected(true);
   	}
   	else
   	{
   		//check to see if the value is null or empty
   		if (value == null || value.equals(""))
   		{
   			keyExistRB.setSelected(true);
   			if (operator.equals(SystemRequirementsValues.notExist))
   				nameNotExistRB.setSelected(true);
   			else
   				nameExistRB.setSelected(true);
   		}
   		else
   		{
   			keyExistRB.setSelected(true);
   			nameExistRB.setSelected(true);
   			operatorCB.setSelectedItem(operator);
   		}//end-else
   	}//end-if
   	
   }//end-initControls


   /**
    * Takes advantage of custom Insets for the dialog
    * @return new Insets for the dialog
    */
   public Insets getInsets()
   {
      // Insets are top, left, bottom, right, giving 20 pixels above and left, 7 below and 5 to the
      // right.
      return new Insets(20, 20, 7, 5);
   }//end-getInsets
   
   
   /**
    * Lays out the controls of the dialog
    */
   private void layoutControls()
   {
   	//create the button groups for binding the radio buttons
   	ButtonGroup keyButtonGroup = new ButtonGroup();
   	ButtonGroup nameButtonGroup = new ButtonGroup();
   	ButtonGroup valueButtonGroup = new ButtonGroup();

   	//set the dialog layout
   	setLayout(new NVerticalFlowLayout(true, 10));
   	
   	//add the static label
   	add(new JLabel(application.getString("ID_EnterRegKeyValue"), 
			NALCommonUI.getImageIcon("srlgreg.gif"), JLabel.LEFT));
   	
   	//Create Show Anyways controls
   	JLabel showAnywaysLabel = new JLabel();
   	showAnywaysCB = new JComboBox();
   	Loc.setText(showAnywaysLabel, showAnywaysCB, 
   			application.getString("CRITERIA_NOT_MET"));
   	showAnywaysCB.addItem(SystemRequirementsValues.showVal);
   	showAnywaysCB.addItem(SystemRequirementsValues.dontShowVal);
   	showAnywaysCB.setSelectedItem(showAnyways);
   	// This uses a heavyweight popup so the list is not clipped by the dialog or hidden behind
   	// heavyweight components.
   	showAnywaysCB.setLightWeightPopupEnabled(false);
   	add(showAnywaysLabel);
   	add(showAnywaysCB);
   	
   	//create the key controls
   	JLabel keyLabel = new JLabel();
   	keyTF = new NTextField(key);
   	// The 300-pixel width of the key field largely sets the dialog's packed width.
   	keyTF.setPreferredSize(new Dimension(300, 20));
   	keyTF.setMinimumSize(new Dimension(300, 20));
   	keyTF.addKeyListener(this);
   	Loc.setText(keyLabel, keyTF, application.getString("ID__Key"));
   	browseButton = new JButton();
   	browseButton.setIcon(uicommon.getImageIcon("Browser.gif"));
   	browseButton.setPreferredSize(new Dimension(20, 20));
   	browseButton.setMinimumSize(new Dimension(20, 20));
   	browseButton.addActionListener(this);
   	
   	//create the keyExistRB
   	keyExistRB = new JRadioButton();
   	keyExistRB.addActionListener(this);
   	Loc.setText(keyExistRB, application.getString("ID__KeyExists"));
   	
   	//create the keyNotExistRB
   	keyNotExistRB = new JRadioButton();
   	keyNotExistRB.addActionListener(this);
   	Loc.setText(keyNotExistRB, application.getString("ID_KeyD_oesNotExist"));
   	
   	//add the two radio buttons to the keyButtonGroup
   	keyButtonGroup.add(keyExistRB);
   	keyButtonGroup.add(keyNotExistRB);
   	
   	//add the components above to their respective panels
   	NTitledPanel keyPanel = 
   		new NTitledPanel(application.getString("ID_Key"), 
   				new BorderLayout(5, 5));
   	
   	//create the key textfield JPanel
   	JPanel keyTFPanel = new JPanel(new BorderLayout(5, 5));
   	keyTFPanel.add(keyTF, BorderLayout.CENTER);
   	keyTFPanel.add(browseButton, BorderLayout.EAST);
   	
   	//create the key exist panel
   	JPanel keyExistPanel = new JPanel(new FlowLayout());
   	keyExistPanel.add(keyExistRB);
   	keyExistPanel.add(keyNotExistRB);
   	
   	//put the JLabel, JPanel, and exist JPanel in place
   	keyPanel.add(keyLabel, BorderLayout.NORTH);
   	keyPanel.add(keyTFPanel, BorderLayout.CENTER);
   	keyPanel.add(keyExistPanel, BorderLayout.SOUTH);
   	add(keyPanel);
   	
   	//create the name controls
   	JLabel nameLabel = new JLabel();
   	nameTF = new NTextField(name);
   	nameTF.addKeyListener(this);
   	Loc.setText(nameLabel, nameTF, application.getString("ID__Name")); 
   	nameButton = new JButton();
   	nameButton.setIcon(uicommon.getImageIcon("Browser.gif"));
   	nameButton.setPreferredSize(new Dimension(20, 20));
   	nameButton.setMinimumSize(new Dimension(20, 20));
   	nameButton.addActionListener(this);
   	
   	//create the nameExistRB
   	nameExistRB = new JRadioButton();
   	Loc.setText(nameExistRB, application.getString("ID__ValueExists"));
   	nameExistRB.addActionListener(this);
   	
   	//create the nameNotExistRB
   	nameNotExistRB = new JRadioButton();
   	nameNotExistRB.addActionListener(this);
   	Loc.setText(nameNotExistRB, application.getString("ID_ValueDo_esNotExists"));
   	
   	//add the two radio buttons to the nameButtonGroup
   	nameButtonGroup.add(nameExistRB);
   	nameButtonGroup.add(nameNotExistRB);
   	
   	//set the default value for which radio button is selected
   	if (operator.equals(SystemRequirementsValues.notExist))
   		nameNotExistRB.setSelected(true);
   	else
   		nameExistRB.setSelected(true);
   	
   	//add the components above to their respective panels
   	NTitledPanel namePanel = 
   		new NTitledPanel(application.getString("ID_ValueName"), 
   				new BorderLayout(5, 5));
   	
   	//create the name textfield JPanel
   	JPanel nameTFPanel = new JPanel(new BorderLayout(5, 5));
   	nameTFPanel.add(nameTF, BorderLayout.CENTER);
   	nameTFPanel.add(nameButton, BorderLayout.EAST);
   	
   	//create the name exist panel
   	JPanel nameExistPanel = new JPanel(new FlowLayout());
   	nameExistPanel.add(nameExistRB);
   	nameExistPanel.add(nameNotExistRB);
   	
   	//put the JLabel, JPanel, and exist JPanel in place
   	namePanel.add(nameLabel, BorderLayout.NORTH);
   	namePanel.add(nameTFPanel, BorderLayout.CENTER);
   	namePanel.add(nameExistPanel, BorderLayout.SOUTH);
   	add(namePanel);
   	
   	//create the value components
   	JLabel operatorLabel = new JLabel();
   	operatorCB = new JComboBox();
   	Loc.setText(operatorLabel, operatorCB, application.getString("ID__Is"));
   	operatorCB.addItem(SystemRequirementsValues.lessThan);
   	operatorCB.addItem(SystemRequirementsValues.lessThanEqual);
   	operatorCB.addItem(SystemRequirementsValues.equal);
   	operatorCB.addItem(SystemRequirementsValues.notEqual);
   	operatorCB.addItem(SystemRequirementsValues.greaterThanEqual);
   	operatorCB.addItem(SystemRequirementsValues.greaterThan);
   	// This selection is provisional. setOperatorCBContents below replaces the list with the
   	// operators valid for the detected type.
   	operatorCB.setSelectedItem(operator);
   	operatorCB.setLightWeightPopupEnabled(false);
   	operatorCB.addActionListener(this);
   	
   	
   	JLabel valueLabel = new JLabel();
   	valueTF = new NTextField(value);
   	valueTF.addKeyListener(this);
   	// The value is entered only through the edit dialogs behind valueButton, which apply the "0x"
   	// prefix or the surrounding quotes.
   	valueTF.setEditable(false);
   	Loc.setText(valueLabel, valueTF, application.getString("ID__Value"));
   	valueButton = new JButton();
   	valueButton.setText("...");
   	valueButton.setPreferredSize(new Dimension(20, 20));
   	valueButton.setMinimumSize(new Dimension(20, 20));
   	valueButton.addActionListener(this);
   	
   	stringRB = new JRadioButton();
   	Loc.setText(stringRB, application.getString("ID__String"));
   	stringRB.addActionListener(this);
   	dwordRB = new JRadioButton();
   	Loc.setText(dwordRB, application.getString("ID__DWord"));
   	dwordRB.addActionListener(this);
   	
   	//bind the radio buttons
   	valueButtonGroup.add(stringRB);
   	valueButtonGroup.add(dwordRB);
   	
   	//check if the value is a string, if so, set the string radio button
   	if (value.startsWith("\""))
   	{
   		stringRB.setSelected(true);
   		setOperatorCBContents(TYPE_STRING);
   	}
   	else
   	{
   		dwordRB.setSelected(true);
   		setOperatorCBContents(TYPE_DWORD);
   	}
   	
   	//add the components above to their respective panels
   	NTitledPanel valuePanel = 
   		new NTitledPanel(application.getString("ID_VALUE"), 
   				new BorderLayout(5, 5));
   	
   	//create two panels for types and values
   	JPanel valueTypePanel = new JPanel(new FlowLayout());
   	valueTypePanel.add(stringRB);
   	valueTypePanel.add(dwordRB);
   	JPanel valueTFPanel = new JPanel(new BorderLayout(5, 5));
   	valueTFPanel.add(valueLabel, BorderLayout.NORTH);
   	valueTFPanel.add(valueTF, BorderLayout.CENTER);
   	valueTFPanel.add(valueButton, BorderLayout.EAST);
   	
   	//create the panel with the operator label/combobox
   	JPanel opPanel = new JPanel(new BorderLayout(5, 5));
   	opPanel.add(operatorLabel, BorderLayout.NORTH);
   	opPanel.add(operatorCB, BorderLayout.CENTER);
   	valuePanel.add(opPanel, BorderLayout.NORTH);
   	valuePanel.add(valueTFPanel, BorderLayout.CENTER);
   	valuePanel.add(valueTypePanel, BorderLayout.SOUTH);
   	add(valuePanel);
   	
		//create the button panel and add to dialog
		JPanel buttonPanel = new JPanel(new FlowLayout(FlowLayout.RIGHT, 0, 0));
		
		//create button panel for grid 
		JPanel gridPanel = new JPanel(new GridLayout(1, 2, 5, 0));
		
		okButton = new JButton();
		Loc.setText(okButton, application.getString("OK"));
		okButton.addActionListener(this);
		gridPanel.add(okButton);

		cancelButton = new JButton("");
		Loc.setText(cancelButton, application.getString("CANCEL"));
		cancelButton.addActionListener(this);
		gridPanel.add(cancelButton);
		
		buttonPanel.add(gridPanel);
		
		helpButton = new JButton("");
		Loc.setText(helpButton, application.getString("HELP"));
		helpButton.addActionListener(this);
		gridPanel.add(helpButton);		
		
		buttonPanel.add(gridPanel);
		add(buttonPanel);
		
   	//initialize the controls
   	initControls();
   }//end layoutControls()


   /**
    * Sets the valid operator contents 
    * @param dataType the type of data (DWORD or String)
    */
   private void setOperatorCBContents(int dataType)
   {
   	// Clearing and refilling the combo fires action events. This is safe during construction only
   	// because enableControls returns early while any control is still null.
   	operatorCB.removeAllItems();
   	
   	switch(dataType)
   	{
   		//DWORD
   		case TYPE_DWORD:
   			operatorCB.addItem(OP_LESS_THAN);
   			operatorCB.addItem(OP_LESS_THAN_EQUAL);
   			operatorCB.addItem(OP_EQUAL);
   			operatorCB.addItem(OP_NOT_EQUAL);
   			operatorCB.addItem(OP_GREATER_THAN_EQUAL);
   			operatorCB.addItem(OP_GREATER_THAN);
   			break;
   		//String
   		case TYPE_STRING:
   			operatorCB.addItem(OP_EQUAL);
   			operatorCB.addItem(OP_NOT_EQUAL);   			
   			break;
   	}
   	
   	//check to see if the existing item is still valid
   	boolean found = false;
   	
   	// The match is against the operator passed to the constructor, not the current combo
   	// selection. Switching the type back and forth therefore restores the original operator when
   	// the new list allows it.
   	for (int i=0; i<operatorCB.getItemCount() && !found ;i++)
   	{
   		if (operatorCB.getItemAt(i).equals(operator))
   		{
   			found = true;
   			operatorCB.setSelectedItem(operator);
   		}
   	}
   	
   	// OP_EQUAL is in both lists, so a selection always exists. For example, an operator of
   	// lessThan followed by a switch to String gives equal, because String offers only equal and
   	// notEqual.
   	if (!found)
   		operatorCB.setSelectedItem(OP_EQUAL);

   }//end-setOperatorCBContents
   
}//end class SystemReqRegDlg
