/*
 * Builds one condition of an inventory query and shows it as both query text and readable text.
 * The panel has a not-having check box, an attribute picked from a modal tree dialog, an operator
 * combo, and a value area that swaps between a value combo, a pattern field, a number field with a
 * unit label or unit combo, and a date field with a picker. TreeHandler.selectNode and
 * OperatorCBHandler share the panel's state fields (className, attrName, attrType, selectiontype,
 * fetchedFlag, unitComboActive, baseUnit) and rearrange the value area from them. getQueryString
 * and getSummaryString later read that same state and those widgets. Tree children are loaded from
 * the back end when a class node first expands. Distinct values for equality tests are fetched on
 * a GetValueThread, whose result comes back through gotValue.
 */
package com.novell.zenworks.desktop.inventory.query;

import com.novell.application.console.widgets.NDateTimeDlg;
import com.novell.utility.localization.Loc;
import com.novell.zenworks.desktop.common.ui.NVerticalFlowLayout;
import com.novell.zenworks.desktop.common.ui.ZENworksTree;
import com.novell.zenworks.desktop.common.ui.uicommon;
import com.novell.zenworks.desktop.inventory.api.DBConnectionDownException;
import com.novell.zenworks.desktop.inventory.api.KyotoInventoryQuery;
import com.novell.zenworks.desktop.inventory.api.MWDTTypeValue;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Container;
import java.awt.Cursor;
import java.awt.Dimension;
import java.awt.FontMetrics;
import java.awt.Toolkit;
import java.awt.datatransfer.Clipboard;
import java.awt.datatransfer.DataFlavor;
import java.awt.datatransfer.StringSelection;
import java.awt.datatransfer.Transferable;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.util.Calendar;
import java.util.Date;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.MissingResourceException;
import java.util.ResourceBundle;
import java.util.StringTokenizer;
import java.util.Vector;

import javax.swing.BorderFactory;
import javax.swing.DefaultComboBoxModel;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JComponent;
import javax.swing.JDialog;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTextField;
import javax.swing.KeyStroke;
import javax.swing.ToolTipManager;
import javax.swing.event.TreeExpansionEvent;
import javax.swing.event.TreeSelectionEvent;
import javax.swing.event.TreeSelectionListener;
import javax.swing.event.TreeWillExpandListener;
import javax.swing.tree.DefaultTreeModel;
import javax.swing.tree.TreePath;

/**
 * Implements GetValueListener so that a GetValueThread started from OperatorCBHandler can hand its
 * fetched values back to gotValue.
 */
public class SimpleQueryPanel extends JPanel implements ActionListener,GetValueListener{
   
   /**
    * Because this is a constant true, every printMessage call writes a line to standard output.
    */
   private final boolean DEBUG                   = true;
   /**
    * Alias for the date type constant, compared against attrType and node types throughout the
    * panel and its inner classes.
    */
   private static final int ATTR_TYPE_DATE       = MWDTTypeValue.ATTR_TYPE_DATE;
   /**
    * Values of selectiontype: 0 means the value is picked from valueCB, LIKE_SELECTION and
    * NOT_LIKE_SELECTION mean a pattern is typed into stringTF.
    */
   private static final int LIKE_SELECTION       = 1;
   private static final int NOT_LIKE_SELECTION   = 2;
   
   /**
    * Set whenever the selected operator is the is-null item; the value panel is hidden at the same
    * moment.
    */
   private boolean nullSelection                 = false;
   
   /*The attribute label, tells u what is 'attribute' in the Attribute Panel */   
   private JLabel attrLabel;
   
   /*The operator label, tells u what is 'operator' in the Operator panel*/
   private JLabel operatorLabel;
   /*The value label, tells u what is 'value' in the value panel*/
   private JLabel valueLabel;
   /* A label which displays the selected attribute */
   private JLabel attrValueLabel;
   /* The operator Combo Box displays the set of Operators for the selected 
      attribute/component*/
   private JComboBox operatorCB;
   /* The value Combo Box of value Panel, where the values are selected*/
   private JComboBox valueCB;
   /* A combo which contains the list of units corresponding to the attribute*/
   private JComboBox unitCombo;
   /*A Browser Button to browse the tree for selecting the attribute.*/
   private JButton browserB;
   /*A text field for the component name.*/
   private JTextField componentText;
   /* The buttons in the tree frame*/
   private JButton okButton, cancelButton,refreshButton;
   /*The Browser Dialog for Attribute Selection*/
   private JDialog browserFrame;
    
   /**
    * Built by layoutBrowserFrame over treeModel, and built again each time the browser dialog is
    * rebuilt; TreeHandler reads and changes its selection.
    */
   ZENworksTree tree;
    
   /*The Parent Frame which needs to get modal when the browser frame 
    * is displayed*/
   private JFrame parentFrame;
   
   /*The Attribute Resource Bundle, extract the nodes out of this resource
    * bundle*/
   private ResourceBundle attrresource;   
   
   /*The Unit Resource Bundle, to get unit for the attribute*/
   private ResourceBundle unitResource;
   
   /* The Query Access Resource Bundle - Accessibility */
   private ResourceBundle queryAccessResBundle;
   
   /**
    * Its action toggles notHavingChecked instead of reading the box, so that flag and the box stay
    * in step only while every change passes through actionPerformed.
    */
   private JCheckBox notHaving;
   /**
    * When true, getQueryString prefixes the condition with "!" and getSummaryString adds the
    * localized "not" word.
    */
   private boolean notHavingChecked = false;
   /**
    * BorderLayout panel whose CENTER holds one of valueCB, stringTF, contentTF or dateTF, and
    * whose EAST holds unitLabel, unitCombo or datebutton, depending on the attribute and operator.
    */
   private JPanel valuePanel;
   
   /**
    * The default class and attribute match the text that layoutAttrValueLabel and
    * cleanUpServerAttributePanel put on the attribute label.
    */
   private String className = "Processor";
   /**
    * Null when a class node rather than an attribute leaf was chosen; the query then only tests
    * whether the class is absent.
    */
   private String attrName = "Family";
   /**
    * Display text of the chosen attribute's parent node, or of the node itself when a class was
    * chosen; checkPresenceOfServerSpecificAttribute compares it.
    */
   private String parentDisplayName;
   /**
    * Picks the branch that getSelectedValue and getSummaryString take; for custom attributes
    * OperatorCBHandler changes it each time the operator changes.
    */
   private int attrType;
   
   /**
    * Operator list models built once in init; selectNode installs the one that fits the chosen
    * attribute's type.
    */
   private DefaultComboBoxModel stringModel;
   private DefaultComboBoxModel intModel;
   private DefaultComboBoxModel stringlikeModel;
   private DefaultComboBoxModel dateModel;
   //operators for custom attributes
   private DefaultComboBoxModel customAttributeModel;
   
   /**
    * Numeric operator labels, each a sign, a space and a word, so they differ from the plain word
    * items that customAttributeModel also holds; getSelectedOperator, getSummaryString and
    * OperatorCBHandler recognize numeric operators by these exact strings.
    */
   private String intEqualString;
   private String intNotEqualString;
   private String intLessThanString;
   private String intLessThanEqString;
   private String intGreaterThanString;
   private String intGreaterThanEqString;
   
   /**
    * Set by selectNode from the tree node; when true, values are quoted, a type letter follows the
    * operator, and spaces are stripped from the attribute name.
    */
   private boolean bIsCurrentAttributeCustom;
   
   
   /**
    * Number entry used for integer and multi-unit attributes; empty text counts as 0 in the query
    * and the summary.
    */
   private JTextField contentTF;
   private JLabel unitLabel;
   private JTextField stringTF;
   /**
    * One of 0, LIKE_SELECTION or NOT_LIKE_SELECTION; decides whether the string value comes from
    * valueCB or stringTF.
    */
   private int selectiontype = 0;
   /**
    * True once valueCB holds a list that can be shown again; when false, leaving the pattern
    * operators starts a fetch through GetValueThread.
    */
   private boolean fetchedFlag = false;
   /**
    * Root of the attribute tree, created in init and shared with treeModel; its children are
    * filled in by treeWillExpand.
    */
   private InventoryNode invNode;
   private Cursor defaultCursor;
   /**
    * Replaced in the constructor by the first element of the Key_String_Delimiter resource;
    * treeWillExpand splits attribute resource entries into display name and units on it.
    */
   private String delimiter = "|";
   /**
    * Widest of the three caption texts; the caption labels return it from getPreferredSize so the
    * attribute, operator and value rows line up.
    */
   int labelwidth;
   
   
   private JTextField dateTF;
   private NDateTimeDlg datetimedlg;
   private JButton datebutton;
   /**
    * Date sent in the query; starts as the current time in layoutDateComponent and is replaced by
    * the picker's choice.
    */
   private Date date;
   
   /**
    * Back-end query object used for enum values, column names and value fetches; setInv can
    * replace it after construction.
    */
   private KyotoInventoryQuery inv;
   /**
    * Shown while a GetValueThread runs, then hidden again in gotValue.
    */
   private GenerateProgressDlg waitDialog;
   private int buttonPanelwidth;
   /**
    * True only while the chosen attribute has a unit list; getQueryString then converts the
    * entered number into baseUnit.
    */
   private boolean unitComboActive = false;
   private FloatDocument floatDocument;
   private StringDocument stringDocument;
   private DateDocument dateDocument;
   
   /**
    * Unit the back end compares against, set by selectNode; an empty value makes
    * getMultiplicationFactor return 1.
    */
   private String baseUnit = new String("");
   // last mouse y position in the tree, reused for double clicks
   private int y = 0;
   /**
    * Kept so that treeWillExpand can reload a node after Refresh has replaced its children.
    */
   private DefaultTreeModel treeModel;
  
   /**
    * Constructs the Simple Query Panel the main GUI panel for
    * getting the simple query 
    */
   public SimpleQueryPanel(JFrame jf,KyotoInventoryQuery inventory
			   ,GenerateProgressDlg gendlg,int width){ 
      // Resource bundles and the delimiter are set before init and the layout methods run, because
      // both read them.
      SimpleQueryPanel.this.printMessage("Constructor 30May02");
      parentFrame = jf;
      this.inv = inventory;
      waitDialog = gendlg;
      buttonPanelwidth = width;
      attrresource = QueryConstants.attrresources;
      unitResource = QueryConstants.unitresources;
      queryAccessResBundle = QueryAccessibleConstants.resources;
      attrType = MWDTTypeValue.ATTR_TYPE_STRING;
      defaultCursor = new Cursor(Cursor.DEFAULT_CURSOR);
      // Only the first array element is used; treeWillExpand splits resource entries on it when
      // building attribute nodes.
      delimiter = attrresource.getStringArray("Key_String_Delimiter")[0];
      // init prepares the operator models, invNode and labelwidth that the layout methods read,
      // layoutComponents creates every widget, and addListeners must come last because it wires
      // widgets only then created.
      init();
      layoutComponents();
      addListeners();      
   }
   
   /**
    * Implements the ActionListener Interface method
    * @param actionEvent ActionEvent
    */
   public void actionPerformed(ActionEvent actionEvent){
      // One handler serves the browser button, the not-having box, the operator combo and the
      // Ctrl+C binding on valueCB, told apart by event source and command.
      Object comp = actionEvent.getSource();
      
      if(comp == browserB){
	 // With installType 0 and a changed selection flag on MainPanel, the root node is updated
	 // through its own update method and the modal dialog is disposed and rebuilt, so a new tree,
	 // model and TreeHandler show the changed root.
	 if(MainPanel.installType == 0){
	    if(MainPanel.simpleSelectionChanged){
	       MainPanel.simpleSelectionChanged = false;
	       ((W95InventoryTree)invNode).updateSelectAttributeTree();
	       browserFrame.dispose();
	       layoutBrowserFrame();
	    }
	 }
	 // Centers the dialog on the parent using its preferred size; for a parent at x 100 with width
	 // 600 and a preferred width of 350, the dialog's x is 100 + 300 - 175 = 225.
	 int x = parentFrame.getBounds().x;
	 int y = parentFrame.getBounds().y;
	 int h = parentFrame.getBounds().height;
	 int w = parentFrame.getBounds().width;
	 
	 browserFrame.setLocation(x + w/2-browserFrame.getPreferredSize().width/2, 
				  y + h/2-browserFrame.getPreferredSize().height/2); 
	 // Selecting the root row first lets valueChanged set the OK and Refresh buttons from that
	 // node before the dialog appears.
	 tree.setSelectionRow(0);		    
	 
	 // The dialog is modal, so this call returns only after OK, Cancel, Escape or the close box
	 // hides it.
	 browserFrame.setVisible(true);  
      }
      
      // Toggled on each action event of the check box.
      if(comp == notHaving){
	 notHavingChecked = !notHavingChecked;
	 printMessage("actionPerformed() Clicked notHaving : "+
		      notHavingChecked);
      }
      
      // Keeps nullSelection and the value panel's visibility in step with the operator;
      // OperatorCBHandler repeats the same test at its end.
      if(comp == operatorCB){
	 printMessage("actionPerformed() operatorCB");
	 
	 printMessage("operatorCB() : Selected type "+operatorCB.getSelectedItem());
	 
	 if(operatorCB.getSelectedItem()!= null && 
	    operatorCB.getSelectedItem().equals(QueryConstants.resources.getString("isNullKey"))){
	    nullSelection = true;
	    valuePanel.setVisible(false);
	 }
	 else{
	    nullSelection = false;
	    valuePanel.setVisible(true);
	 }
      }      
      
      // Bound in addListeners with the command "Copy"; the selected item's text goes to the system
      // clipboard and is read back and printed. Any exception, including a NullPointerException
      // when nothing is selected, is printed and dropped.
      if(comp == valueCB && actionEvent.getActionCommand().equals("Copy")){
	 printMessage("actionPerformed() : Ctrl+C pressed");
	 try{
	    StringSelection stsel = 
	       new StringSelection(valueCB.getSelectedItem().toString());
	    Clipboard clipboard = 
	       Toolkit.getDefaultToolkit().getSystemClipboard();
	    clipboard.setContents(stsel,stsel);
	    Transferable data = 
	       clipboard.getContents(stsel);
	    if(data != null){
	       String str = (String)data.getTransferData(DataFlavor.stringFlavor);
	       System.out.println(str);
	    }
	 }
	 catch(Exception e){
	    System.out.println(e);
	 }
      }
   }
   
   /**
    * Adds the various listeners to the components contained
    * in the Simple Query Panel
    */
   private void addListeners(){
      
      // The Enter binding below passes a null command, so actionPerformed recognizes that press by
      // its source, browserB, and not by command.
      browserB.addActionListener(this);
      /*'Enter' on the browser button triggers its action*/
      browserB.registerKeyboardAction(this,null,
				      KeyStroke.getKeyStroke(KeyEvent.VK_ENTER,0),
				      JComponent.WHEN_FOCUSED);
      
      // Not default-capable, so the button never becomes the root pane's default button; Enter
      // triggers it only while it has focus.
      browserB.setDefaultCapable(false);
      notHaving.addActionListener(this);
      operatorCB.addActionListener(this);
      
      /*The below key event will be triggered only when 'valueCB' is
       * focussed
       */
      String cmd = "Copy";
      // WHEN_FOCUSED limits Ctrl+C to times when valueCB has focus; actionPerformed matches both
      // the source and the command "Copy".
      valueCB.registerKeyboardAction(this,cmd,
				     KeyStroke.getKeyStroke(KeyEvent.VK_C,
							    ActionEvent.CTRL_MASK),
				     JComponent.WHEN_FOCUSED);
   }
   
   /**
    * Provides a Check for Netware and NWOS.
    * @return boolean true if the attribute is Netware/NWOS specific
    */
   public boolean checkPresenceOfServerSpecificAttribute(){
      // True only when the stored parent display name equals one of the two localized resource
      // names; a null name gives false.
      if((parentDisplayName != null && parentDisplayName != "")){
	 String netwareVolumeNode = QueryConstants.resources.getString("Key_String_NetwareVolume");
	 String netWareOS = QueryConstants.resources.getString("Key_String_NWOS");
	 if(parentDisplayName.equals(netwareVolumeNode) || 
	    parentDisplayName.equals(netWareOS)){
	    return true;
	 }
      }
      return false;
   }
   
   /**
    * Checks the className and attributed name to check for any Workstation -
    * Specific attribute value
    * @return boolean true if the attribute is workstation specific
    */
   public boolean checkPresenceOfWksSpecificAttribute(){
      // True for the Product class's Location attribute in any letter case, or for any attribute
      // name that starts with '*', the prefix that treeWillExpand uses to mark custom attributes;
      // a null class or attribute gives false.
      if(className != null){
	 
	 if(className.equals("Product") && attrName != null && attrName.toUpperCase().equals("LOCATION")){
	    return true;
	 }
	 if(attrName!= null &&  attrName.charAt(0)=='*')
	    return true;
      }
      return false;
   }
   
   /**
    * Resets the attribute panel to the default Processor Family attribute
    * with its initial operators and values.
    */
   public void cleanUpServerAttributePanel(){
      // Restores the state the constructor starts with: the default class and attribute, string
      // type, value-list mode and no unit scaling.
      attrName = "Family";
      className= "Processor";
      parentDisplayName = QueryConstants.resources.getString("Key_String_Processor");
      attrType = MWDTTypeValue.ATTR_TYPE_STRING;
      selectiontype=0;
      unitComboActive = false;
      bIsCurrentAttributeCustom = false;
      operatorCB.setEnabled(true);
      valuePanel.setVisible(true);
      // With selectiontype already 0, this puts valueCB back in the value panel before its model
      // is replaced below.
      showStringControls();
      EnumType values[] = setEnums("Family");
      
      // When no values can be built, the method returns here and the attribute label and operator
      // model keep their earlier state.
      if(values == null)
	 return;
      
      DefaultComboBoxModel cbModel = 
	 new DefaultComboBoxModel(values);
      
      valueCB.setModel(cbModel);
      valuePanel.revalidate();
      valuePanel.updateUI();
      
      attrValueLabel.setText(QueryConstants.resources.getString("Key_String_Processor") + "." 
                             + attrresource.getStringArray("Key_String_FAMILY")[0]);
      attrValueLabel.setIcon(uicommon.getImageIcon("processor.gif"));
      attrValueLabel.setToolTipText(attrValueLabel.getText());
      operatorCB.setModel(stringModel);
      this.revalidate();
      this.updateUI();
   }
   
   /**
    * Returns the multiplication factor. 
    */
   private double getMultiplicationFactor(String unit){
      // Returns the factor that turns a number in the chosen unit into baseUnit. With base KB and
      // unit GB, 5 becomes 5 * 1048576 = 5242880; a pair not listed gives 1.0.
      if(baseUnit == null || baseUnit.equals(""))
	 return 1.0;
      
      printMessage("getMultiplicationFactor() : Base Unit : "+baseUnit);
      
      if(baseUnit.equals("MB") && unit.equals("KB"))
	 return (1.0/1024.0);
      
      if(baseUnit.equals("MHz") && unit.equals("MHz"))
	 return (1.0);
      
      if(baseUnit.equals("MHz") && unit.equals("GHz"))
	 return 1000.0;
      
      if(baseUnit.equals("KB") && unit.equals("MB"))
	 return 1024.0;
      
      if(baseUnit.equals("KB") && unit.equals("GB"))
	 return 1048576.0;
      
      if(baseUnit.equals("KB") && unit.equals("TB"))
	 return 1024.0*1024.0*1024.0;
      
      if(baseUnit.equals("MB") && unit.equals("GB"))
	 return 1024.0;
      
      if(baseUnit.equals("MB") && unit.equals("TB"))
	 return 1048576.0;
      
      if(baseUnit.equals("GB") && unit.equals("TB"))
	 return 1024.0;      
      
      if(baseUnit.equals("GB") && unit.equals("MB"))
	 return 1.0/1024.0;
      
      return 1.0;
   }   
   
   /**
    * This method return a String representing a query node based 
    * on the GUI selection.
    * @return String The corresponding query String
    */
   public String getQueryString(){
      // Produces "[!](Class.Attr<op><value>)" with no spaces; for the default Processor.Family
      // with the equal operator and an enum id of 3, the result is "(Processor.Family=3)".
      StringBuffer query = new StringBuffer();
      
      if(notHavingChecked){
	 query.append("!");
      }
      
      query.append("(");
      
      // A class node was chosen: the condition becomes "(!Class)", or "!(!Class)" with not-having
      // checked, and the Memory class is swapped for a fixed operating-system class name.
      if(attrName == null){
	 if(className.toUpperCase().equals("MEMORY"))
	    query.append("!"+"ZENOperatingSystem");
	 else
	    query.append("!"+className);
	 
	 query.append(")");	    
	 return new String(query);	    
      }
      
      //Custom attributes are not listed in the attribute resources
      if (bIsCurrentAttributeCustom){
	 
	 //Clear out any spaces
	 
	 StringBuffer sbuf = new StringBuffer();
	 // Spaces are dropped from custom attribute names, so "Asset Tag" is sent as "AssetTag".
	 for(int i=0;i<attrName.length();++i){
	    if(attrName.charAt(i) != ' ')
	       sbuf.append(attrName.charAt(i));
	 }
	 
	 String stripAttrName = new String(sbuf);
	 
	 query.append(className+"."+stripAttrName);
      }
      else if (className.toUpperCase().equals("MEMORY") && 
	       attrName.toUpperCase().equals("TOTALMEMORY")){	      
	 // The Memory class's TotalMemory attribute is sent as a column of a fixed operating-system
	 // class instead.
	 query.append("ZENOperatingSystem.TotalVisibleMemorySize");
      } else {
	 query = query.append(className+"."+attrName);
      }
      // The operator symbol from getSelectedOperator follows the attribute name directly, for
      // example "=", "!=" or "$".
      query = query.append(getSelectedOperator());
      
      // Without a unit combo, the value goes in exactly as getSelectedValue formats it, quotes and
      // all.
      if(!unitComboActive){
	 query = query.append(getSelectedValue());
      }
      else{      
	 // The is-null operator with units sends a quoted NULL and closes the condition at once,
	 // skipping the unit arithmetic.
	 if(operatorCB.getSelectedItem()!= null && 
	    operatorCB.getSelectedItem().equals(QueryConstants.resources.getString("isNullKey"))){
	    query = query.append("\"NULL\"");
	    printMessage(
	       "getQueryString() Null Selection hence selected value : "+
	       query);
	    query.append(")");	    
	    return new String(query);
	 }	 
	 // The unit combo's index is used against the unit array from unitResource, so the resource
	 // entry must list the units in the same order as the node's unit list.
	 int index1 = unitCombo.getSelectedIndex();
	 String result;
	 double dbVal = 0.0;
	 String encloseString = null;
	 
	 try{
	    encloseString = null;	    
	    String units[] = null;	    
	    if(className.toUpperCase().equals("DISKETTEDRIVE") && 
	       attrName.toUpperCase().equals("CAPACITY"))
	       units = unitResource.getStringArray("Key_String_Units_FLOPPYCAPACITY");	      
	    else if(className.toUpperCase().equals("CACHEMEMORY") && 
		    attrName.toUpperCase().equals("CAPACITY"))
	       units = unitResource.getStringArray("Key_String_Units_CACHECAPACITY");	      
	    else
	       units = unitResource.getStringArray("Key_String_Units_"+attrName.toUpperCase());
	    
	    String str = units[index1];
	    
	    // The factor converts the entered number into baseUnit before it is sent.
	    double multFactor = getMultiplicationFactor(str);
	    printMessage("getQueryString() Multiplication Factor "+multFactor);	    
	    float floatVal = Float.valueOf(getSelectedValue()).floatValue();
	    printMessage("getQueryString() valueEntered "+floatVal);
	    double output = 0.0D;
	    // In the base unit the product is kept as is; in any other unit it is rounded. With base
	    // MB, 1.5 GB becomes round(1536.0) and is sent as "1536.0", while 100 KB becomes
	    // round(0.0977), sent as "0.0".
	    if(str.equals(baseUnit))
	       output = multFactor * floatVal;
	    else
	       output = Math.round(multFactor * floatVal);
	    
	    printMessage("getQueryString() Value sent to backend "+output);
	    result = String.valueOf(output);
	 }
	 catch(MissingResourceException mre){
	    result = new String("0");
	 }
	 catch(ArrayIndexOutOfBoundsException aioobe){
	    result = new String("0");
	 }
	 catch(NumberFormatException nfe){
	    result = new String("0");
	 }
	 query.append(result);
      }
      query.append(")");
      return new String(query);
   }
   
   /**
    * Returns the selected operator of the Operator Combo Box. It checks
    * the selected operator and then returns a corresponding String representing
    * the selected operator.
    * @return String the appropraite String representing the selected operator.
    */
   private String getSelectedOperator(){
      // Maps the localized operator label to its symbol: comparisons to =, !=, <, <=, >, >=, like
      // to $ and not like to !$. Is-null maps to = because its value becomes NULL, and the date
      // words map to comparisons; a label matching nothing gives an empty string.
      String selectedItem = (String)operatorCB.getSelectedItem();
      StringBuffer selectedOp = new StringBuffer();
      
      if(selectedItem.equals(QueryConstants.resources.getString("equalToKey")))
	 selectedOp = selectedOp.append("=");
      else if(selectedItem.equals(QueryConstants.resources.getString("notEqualToKey")))
	 selectedOp = selectedOp.append("!=");
      else if(selectedItem.equals(QueryConstants.resources.getString("lessThanKey")))
	 selectedOp = selectedOp.append("<");
      else if(selectedItem.equals(QueryConstants.resources.getString("lessThanOrEqualToKey")))
	 selectedOp = selectedOp.append("<=");
      else if(selectedItem.equals(QueryConstants.resources.getString("greaterThanKey")))
	 selectedOp = selectedOp.append(">");
      else if(selectedItem.equals(QueryConstants.resources.getString("greaterThanOrEqualToKey")))
	 selectedOp = selectedOp.append(">=");       
      else if(selectedItem.equals(QueryConstants.resources.getString("likeKey")))
	 selectedOp = selectedOp.append("$");
      else if(selectedItem.equals(QueryConstants.resources.getString("notLikeKey")))
	 selectedOp = selectedOp.append("!$");       
      else if(selectedItem.equals(QueryConstants.resources.getString("isNullKey")))
	 selectedOp = selectedOp.append("=");       
      else if(selectedItem.equals(QueryConstants.resources.getString("onKey")))
	 selectedOp = selectedOp.append("=");       
      else if(selectedItem.equals(QueryConstants.resources.getString("onOrAfterKey")))
	 selectedOp = selectedOp.append(">=");       
      else if(selectedItem.equals(QueryConstants.resources.getString("afterKey")))
	 selectedOp = selectedOp.append(">");
      else if(selectedItem.equals(QueryConstants.resources.getString("beforeKey")))
	 selectedOp = selectedOp.append("<");
      else if(selectedItem.equals(QueryConstants.resources.getString("onOrBeforeKey")))
	 selectedOp = selectedOp.append("<=");       
      else if(selectedItem.equals(intEqualString))
	 selectedOp = selectedOp.append("=");
      else if(selectedItem.equals(intNotEqualString))
	 selectedOp = selectedOp.append("!=");
      else if(selectedItem.equals(intLessThanString))
	 selectedOp = selectedOp.append("<");
      else if(selectedItem.equals(intLessThanEqString))
	 selectedOp = selectedOp.append("<=");
      else if(selectedItem.equals(intGreaterThanString))
	 selectedOp = selectedOp.append(">");
      else if(selectedItem.equals(intGreaterThanEqString))
	 selectedOp = selectedOp.append(">=");
      
      
      // Custom attributes carry a type letter after the symbol, so "greater than or equal" on a
      // custom integer is sent as ">=N".
      if(bIsCurrentAttributeCustom){
	 if(attrType == MWDTTypeValue.ATTR_TYPE_INT){
	    selectedOp = selectedOp.append("N");
	 }
	 else if(attrType == ATTR_TYPE_DATE){
	    selectedOp = selectedOp.append("D");
	 }
	 else if(attrType == MWDTTypeValue.ATTR_TYPE_STRING){
	    selectedOp = selectedOp.append("S");
	 }
      }
      
      // For RecentInformation, a selected enum with id other than 0 swaps = and !=, while
      // getSelectedValue sends -1 as the value; id 1 with "=" gives "!=-1", id 0 with "=" gives
      // "=-1". Other operators keep their symbol.
      if(attrName.toUpperCase().equals("RECENTINFORMATION")){
	 String thirdStr = Integer.toString(((EnumType)valueCB.getSelectedItem()).getId());
	 printMessage("Attribute type : "+attrName);
	 printMessage("thirdStr : "+thirdStr);
	 if(thirdStr.equals("0")){
	    //false
	    if(selectedOp.toString().equals("="))
	       return "=";
	    
	    if(selectedOp.toString().equals("!="))
	       return "!=";
	 }
	 else{
	    //true
	    if(selectedOp.toString().equals("="))
	       return "!=";
	    
	    if(selectedOp.toString().equals("!="))
	       return "=";
	 }
      }
      
      
      return new String(selectedOp);
   }
   
   /**
    * Returns the selected value that is the value the user would like to select
    * for which Query needs to be fired. this Value will be placed in the 
    * valueCB.
    * @return String Selected Value as a String
    */
   private String getSelectedValue(){
      // Formats the value part of the condition according to attrType and selectiontype; strings
      // are quoted and enum ids are not.
      printMessage("Attribute Type: "+attrType);
      String value="";
      
      // Is-null sends a quoted NULL, or 0 for RecentInformation.
      if(operatorCB.getSelectedItem() != null && 
	 operatorCB.getSelectedItem().equals(QueryConstants.resources.getString("isNullKey"))){
	 String str = "\"NULL\"";
	 if(attrName.toUpperCase().equals("RECENTINFORMATION"))
	    str = "0";
	 printMessage("Null Selection hence selected value : "+str);
	 return str;
      }
      
      // Integer values go in as typed, quoted only for custom attributes, so a custom entry of 42
      // becomes "\"42\"".
      if(attrType == MWDTTypeValue.ATTR_TYPE_INT){
	 StringBuffer buffer = new StringBuffer();
	 
	 if(bIsCurrentAttributeCustom){
	    buffer.append("\"");
	 }
	 
	 if(contentTF.getText() != null && 
	    !contentTF.getText().equals("")){
	    buffer.append(contentTF.getText());
	 }
	 else{
	    // Empty input is sent as 0 and also written back to the field, so the field shows what was
	    // sent.
	    buffer.append("0");    
	    contentTF.setText("0");    
	 }
	 
	 if(bIsCurrentAttributeCustom){
	    buffer.append("\"");
	 }
	 
	 value = buffer.toString();
      }
      else if(attrType == ATTR_TYPE_DATE){      
	 // Custom dates are sent as a quoted SQL date, year-month-day; other dates are sent as
	 // milliseconds since the epoch.
	 if(bIsCurrentAttributeCustom){
	    String s1 = new String(new java.sql.Date(date.getTime()).toString());
	    printMessage("Date : "+s1);
	    value = "\"" + s1 + "\"";
	    printMessage("SQL date"+value);
	 }
	 else
	    value = Long.toString(date.getTime());      
      }
      else{
	 printMessage("String !!!!");
	 // In value-list mode the selected item decides the format: a JLabel's text or a String is
	 // quoted, an EnumType gives its id unquoted, and no selection gives an empty value.
	 if(!((selectiontype == LIKE_SELECTION) || (selectiontype == NOT_LIKE_SELECTION))){ 
	    //If not for like or not like operator , the value for value
	    //combo will be picked up from the combo.	  
	    if(valueCB.getSelectedIndex() == -1){
	       value = "";
	    }
	    else{
	       Object obj = valueCB.getSelectedItem();
	       if(obj instanceof JLabel){
		  JLabel label = (JLabel)obj;
		  value = "\"" + label.getText() + "\"";
	       }else if(obj instanceof String){
		  value = "\"" + obj.toString() + "\"";      
	       }else if(obj instanceof EnumType){
		  value = Integer.toString(((EnumType)obj).getId());
		  
		  printMessage("Attribute type : "+attrName);
		  printMessage("thirdStr : "+value);
		  
		  // RecentInformation always sends -1; getSelectedOperator encodes the chosen enum by
		  // choosing = or != instead.
		  if(attrName.toUpperCase().equals("RECENTINFORMATION")){
		     value = "-1";
		  }
	       }
	    }	  
	 }else{
	    if(selectiontype == LIKE_SELECTION)
	       printMessage("Matches Selection");
	    else
	       printMessage("Not Matches Selection");
	    
	    printMessage(stringTF.getText());
	    // An empty pattern becomes "%" and is written back to the field before being quoted.
	    if(stringTF.getText() == null || 
	       stringTF.getText().equals("")){
	       stringTF.setText("%");
	    }
	    printMessage(stringTF.getText());
	    value = "\"" + stringTF.getText() + "\"";      
	 }
      }
      return value;
   }
   
   /**
    * Returns the summary of the query in a String format.
    * @return String The Query description String.
    */
   public String getSummaryString(){           
      // Builds the readable form: include-entry text, an optional "not", then "(label operator
      // value)". Numeric operator labels are turned back into plain words, and numbers carry the
      // unit from the combo or the label.
      StringBuffer buffer = new StringBuffer();
      buffer.append(QueryConstants.resources.getString("includeEntryKey"));
      if(notHavingChecked)
	 buffer.append(QueryConstants.resources.getString("notKey"));
      
      buffer.append("(");
      // A class node gives "(label is-null-text)", matching the "(!Class)" that getQueryString
      // builds.
      if(attrName == null){
	 buffer.append(attrValueLabel.getText() + " "  +
		       QueryConstants.resources.getString("isNullKey"));
	 buffer.append(")");	    
	 return new String(buffer);	    
      }
      buffer.append(attrValueLabel.getText());        
      String oprString = (String)operatorCB.getSelectedItem();
      // Is-null shows only its label, without a value.
      if(operatorCB.getSelectedItem() != null && 
	 operatorCB.getSelectedItem().equals(QueryConstants.resources.getString("isNullKey"))){
	 String str = new String(QueryConstants.resources.getString("isNullKey"));
	 buffer.append(" " + str);
	 printMessage("Null Selection hence selected value : "+str);
	 buffer.append(")");     
	 return new String(buffer);
      }
      String str = null;
      // Numeric sign labels are mapped back to their plain word labels; any other operator is
      // shown as it appears in the combo.
      if(oprString.equals(intEqualString))
	 str = new String(QueryConstants.resources.getString("equalToKey"));
      else if(oprString.equals(intNotEqualString))
	 str = new String(QueryConstants.resources.getString("notEqualToKey"));
      else if(oprString.equals(intLessThanString))
	 str = new String(QueryConstants.resources.getString("lessThanKey"));
      else if(oprString.equals(intLessThanEqString))
	 str = new String(QueryConstants.resources.getString("lessThanOrEqualToKey"));
      else if(oprString.equals(intGreaterThanString))
	 str = new String(QueryConstants.resources.getString("greaterThanKey"));
      else if(oprString.equals(intGreaterThanEqString))
	 str = new String(QueryConstants.resources.getString("greaterThanOrEqualToKey"));
      else
	 str = new String(oprString);
      
      buffer.append(" " + str);     
      
      String value;
      // An empty number is shown as "0 unit" but, unlike getSelectedValue, the field is not
      // written back here.
      if(attrType == MWDTTypeValue.ATTR_TYPE_INT){
	 String measure = new String("");
	 if(unitComboActive){
	    measure = (String)unitCombo.getSelectedItem();
	 }else{
	    measure = unitLabel.getText();
	 }
	 if(contentTF.getText() != null && 
	    !contentTF.getText().equals("")){
	    value = contentTF.getText() + " " + measure;
	 }
	 else{
	    value = "0 " + measure;    
	 }	  
      }else if (attrType == ATTR_TYPE_DATE){
	 // The date shown is the field's text, which the date button keeps in step with date.
	 value = dateTF.getText();
      }else{
	 // Pattern mode shows the typed pattern; value-list mode shows a JLabel's text, or toString of
	 // any other item.
	 if ((selectiontype == LIKE_SELECTION) || (selectiontype == NOT_LIKE_SELECTION)){
	    value = stringTF.getText();             
	 }else{
	    if(valueCB.getSelectedIndex() == -1){
	       value = "";
	    }else{
	       Object obj = valueCB.getSelectedItem();
	       if(obj instanceof JLabel){
		  JLabel label = (JLabel)obj;
		  value = label.getText();
	       }else{
		  value = obj.toString();      
	       }
	    }
	 }
      }
      buffer.append(" " + value);     
      buffer.append(")");     
      return new String(buffer);
   }
   
   /** Gets the values from the GetValueEvent generated via the Get Value Thread
    * The values will be set into the value Combo Box specific to an attribute.
    * @param event GetValueEvet
    */
   public void gotValue(GetValueEvent event){
      // Called with the result of a GetValueThread started in OperatorCBHandler; first undoes the
      // wait dialog and the disabled parent frame from that start.
      Vector vector =event.getValue();
      printMessage("Vector size : "+vector.size());
      
      /*Done with waiting dialog*/
      if(waitDialog.isVisible())
	 waitDialog.setVisible(false);
      
      parentFrame.setEnabled(true);   
      
      // A single "DBCONNCLOSED" element marks a lost connection: a message is shown and the
      // operator goes back to index 2, the like item in both the pattern model and the custom
      // model.
      if(vector.size() == 1 && 
	 ((String)vector.get(0)).equals("DBCONNCLOSED")){
	 JOptionPane.showMessageDialog(parentFrame,
				       QueryConstants.resources.getString("databaseconnectproblemKey")
				       ,QueryConstants.resources.getString("querytitleKey"),JOptionPane.INFORMATION_MESSAGE);
	 // This selection runs OperatorCBHandler, which swaps stringTF back in and sets fetchedFlag
	 // true; the assignments below run after it and reset fetchedFlag to false, so a later
	 // equality choice fetches again.
	 operatorCB.setSelectedIndex(2);
	 selectiontype = LIKE_SELECTION;
	 fetchedFlag = false;
	 parentFrame.toFront();
	 parentFrame.requestFocus();
      }	
      else if(vector == null || vector.size() == 0){
	 // An empty result goes back to pattern mode the same way, after a no-data message.
	 JOptionPane.showMessageDialog(parentFrame,
				       QueryConstants.resources.getString("nodatafoundKey"),
				       QueryConstants.resources.getString("querytitleKey"),JOptionPane.INFORMATION_MESSAGE );
	 operatorCB.setSelectedIndex(2);
	 selectiontype = LIKE_SELECTION;	    
	 fetchedFlag = false;
	 parentFrame.toFront();
	 parentFrame.requestFocus();
      }
      else{
	 // Fetched values replace valueCB's model and valueCB takes stringTF's place; fetchedFlag true
	 // lets later switches reuse this list without another fetch.
	 DefaultComboBoxModel model = new DefaultComboBoxModel(vector);
	 valueCB.setModel(model);
	 valuePanel.remove(stringTF);
	 valuePanel.add(valueCB,BorderLayout.CENTER);
	 valuePanel.revalidate();
	 valuePanel.updateUI();
	 fetchedFlag = true;
	 selectiontype = 0;
	 parentFrame.toFront();
	 parentFrame.requestFocus();
      }
   }
   
   /**
    * Method to initialize all the Combo Box Models and initialize
    * the default values of the various Objects contained in the Simple
    * Query Panel
    */
   private void init(){
      
      /*All attributes*/
      Vector vector = new Vector();
      // stringModel: equal, not equal and is-null, at indices 0 to 2.
      vector.addElement(QueryConstants.resources.getString("equalToKey"));
      vector.addElement(QueryConstants.resources.getString("notEqualToKey"));
      vector.addElement(QueryConstants.resources.getString("isNullKey"));
      
      stringModel = new DefaultComboBoxModel(vector);
      
      
      /*String Attributes containing like and not like*/	      
      vector = new Vector();
      // stringlikeModel: index 2 is like and index 4 is is-null; selectNode selects those indices
      // by number.
      vector.addElement(QueryConstants.resources.getString("equalToKey"));
      vector.addElement(QueryConstants.resources.getString("notEqualToKey"));
      vector.addElement(QueryConstants.resources.getString("likeKey"));
      vector.addElement(QueryConstants.resources.getString("notLikeKey"));
      vector.addElement(QueryConstants.resources.getString("isNullKey"));
      stringlikeModel = new DefaultComboBoxModel(vector);
      
      /*Int Attributes*/
      vector = new Vector();
      // intModel: the six comparisons followed by is-null.
      vector.addElement(QueryConstants.resources.getString("equalToKey"));
      vector.addElement(QueryConstants.resources.getString("notEqualToKey"));
      vector.addElement(QueryConstants.resources.getString("lessThanKey"));
      vector.addElement(QueryConstants.resources.getString("lessThanOrEqualToKey"));
      vector.addElement(QueryConstants.resources.getString("greaterThanKey"));
      vector.addElement(QueryConstants.resources.getString("greaterThanOrEqualToKey"));
      vector.addElement(QueryConstants.resources.getString("isNullKey"));
      intModel = new DefaultComboBoxModel(vector);
      
      /*Date Attributes*/
      vector = new Vector();
      // dateModel: on, after, on-or-after, before, on-or-before and is-null; getSelectedOperator
      // maps them to =, >, >=, < and <=.
      vector.addElement(QueryConstants.resources.getString("onKey"));
      vector.addElement(QueryConstants.resources.getString("afterKey"));
      vector.addElement(QueryConstants.resources.getString("onOrAfterKey"));
      vector.addElement(QueryConstants.resources.getString("beforeKey"));
      vector.addElement(QueryConstants.resources.getString("onOrBeforeKey"));
      vector.addElement(QueryConstants.resources.getString("isNullKey"));      
      dateModel = new DefaultComboBoxModel(vector);
      
      // Each numeric label is the sign text, a space and the word text, for example sign "=" plus
      // the equal word.
      intEqualString = new String(
	 QueryConstants.resources.getString("eqSignKey") 
	 + " " 
	 + QueryConstants.resources.getString("equalToKey"));
      
      intNotEqualString = new String(
	 QueryConstants.resources.getString("ntEqSignKey") 
	 + " " 
	 + QueryConstants.resources.getString("notEqualToKey"));
      
      intLessThanString = new String(
	 QueryConstants.resources.getString("lsSignKey") 
	 + " " 
	 + QueryConstants.resources.getString("lessThanKey"));
      
      intLessThanEqString = new String(
	 QueryConstants.resources.getString("lsEqSignKey") 
	 + " " 
	 + QueryConstants.resources.getString("lessThanOrEqualToKey"));
      
      intGreaterThanString = new String(
	 QueryConstants.resources.getString("gtSignKey") 
	 + " " 
	 + QueryConstants.resources.getString("greaterThanKey"));
      
      intGreaterThanEqString = new String(
	 QueryConstants.resources.getString("gtEqSignKey") 
	 + " " 
	 + QueryConstants.resources.getString("greaterThanOrEqualToKey"));
      
      
      
      //Custom attributes: string, int and date operators
      vector = new Vector();
      // customAttributeModel joins string, numeric and date operators; index 2 is like, as in
      // stringlikeModel, and OperatorCBHandler reads the attribute type from whichever group the
      // chosen item belongs to.
      vector.addElement(QueryConstants.resources.getString("equalToKey"));
      vector.addElement(QueryConstants.resources.getString("notEqualToKey"));
      vector.addElement(QueryConstants.resources.getString("likeKey"));
      vector.addElement(QueryConstants.resources.getString("notLikeKey"));
      vector.addElement(QueryConstants.resources.getString("isNullKey"));
      //Add Int values
      vector.addElement(intEqualString);
      vector.addElement(intNotEqualString);
      vector.addElement(intLessThanString);
      vector.addElement(intLessThanEqString);
      vector.addElement(intGreaterThanString);
      vector.addElement(intGreaterThanEqString);
      //Add date values
      vector.addElement(QueryConstants.resources.getString("onKey"));
      vector.addElement(QueryConstants.resources.getString("afterKey"));
      vector.addElement(QueryConstants.resources.getString("onOrAfterKey"));
      vector.addElement(QueryConstants.resources.getString("beforeKey"));
      vector.addElement(QueryConstants.resources.getString("onOrBeforeKey"));
      
      customAttributeModel = new DefaultComboBoxModel(vector);
      
      
      // The root node is created here so layoutBrowserFrame can build the tree model on it.
      invNode = new W95InventoryTree(QueryConstants.resources.getString("Key_String_ComputerSystem"),uicommon.getImageIcon("Workstation.gif"));
      // Measured with the panel's own font before any layout; the result feeds the caption labels'
      // preferred widths.
      FontMetrics fm = getFontMetrics(getFont());
      int w1,w2,w3;
      w1 = fm.stringWidth(QueryConstants.resources.getString("attributeKey"));
      w2 = fm.stringWidth(QueryConstants.resources.getString("operatorKey"));
      w3 = fm.stringWidth(QueryConstants.resources.getString("valueKey"));
      
      // The widest of the three captions: with widths 55, 60 and 40, labelwidth becomes 60.
      labelwidth = w1 > w2 ? w1 : w2;
      labelwidth = labelwidth > w3 ? labelwidth : w3;
      
      // Matches the default Processor class so the server check gives a defined answer before any
      // tree selection.
      parentDisplayName = new String(QueryConstants.resources.getString("Key_String_Processor"));
      
      // Documents for the number, pattern and date fields, created here because the layout methods
      // pass them to the field constructors.
      floatDocument = new FloatDocument();
      stringDocument = new StringDocument();
      dateDocument = new DateDocument();
   }   
   
   /**
    * Does the layout for the Attribute Label
    */
   private void layoutAttrValueLabel(){
      // The default text is the localized class name, a dot, and the first element of the Family
      // resource array, the same text cleanUpServerAttributePanel restores.
      attrValueLabel = new JLabel(QueryConstants.resources.getString("Key_String_Processor") + "." + 
                                  attrresource.getStringArray("Key_String_FAMILY")[0]);
      attrValueLabel.setBackground(Color.white);
      attrValueLabel.setIcon(uicommon.getImageIcon("processor.gif"));
      attrValueLabel.setToolTipText(attrValueLabel.getText());
   }
   
   /**
    * Does the layout for the attribute panel, that is the panel
    * containing the Attribute Label and the Browser Button
    */
   
   private JPanel layoutAttributePanel(){
      // Creates the attribute label, the browser button and the browser dialog; layoutBrowserFrame
      // needs parentFrame and invNode, which the constructor and init have already set.
      printMessage("Starting Attribute panel");
      BorderLayout layout = new BorderLayout(5,1);
      JPanel panel = new JPanel(layout);
      panel.setBorder(BorderFactory.createEmptyBorder(0,10,0,0));
      // The anonymous subclass fixes the caption's width at labelwidth so the rows line up.
      attrLabel = new JLabel(QueryConstants.resources.getString("attributeKey")){
	 // caption labels share the width of the widest caption
	 public Dimension getPreferredSize(){
	    return new Dimension(labelwidth,super.getPreferredSize().height);
	 }
      };
      attrLabel.getAccessibleContext().setAccessibleDescription(queryAccessResBundle.getString("ATTRIBUTE_LABEL_DESCRIPTION"));
      panel.add(attrLabel,BorderLayout.WEST);
      layoutAttrValueLabel();
      panel.add(attrValueLabel,BorderLayout.CENTER);
      layoutBrowserB();
      panel.add(browserB,BorderLayout.EAST);
      layoutBrowserFrame();
      return panel;
   }
   
   /**
    * Does the layout for the Browser Button, the icon is set and the 
    * text associated with it.
    */
   private void layoutBrowserB(){
      // Alt+A presses the button through the mnemonic; actionPerformed then opens the attribute
      // dialog.
      browserB = new JButton(uicommon.getImageIcon("Browser.gif"));
      browserB.setToolTipText(QueryConstants.resources.getString("selectattributeKey"));
      browserB.getAccessibleContext().setAccessibleName(queryAccessResBundle.getString("BROWSER_BUTTON_NAME"));
      browserB.getAccessibleContext().setAccessibleDescription(queryAccessResBundle.getString("BROWSER_BUTTON_DESCRIPTION"));
      browserB.setMnemonic(KeyEvent.VK_A);            
   }
   
   /**
    * Attaches the frame containing the tree with the browser button
    * such that the tree will be dislpayed when a browser button is clicked
    */   
   private void layoutBrowserFrame(){
      // The dialog is modal over parentFrame, and closing it only hides it so the same dialog is
      // shown again; actionPerformed may dispose and rebuild it.
      browserFrame = new JDialog(parentFrame,true);
      browserFrame.setTitle(QueryConstants.resources.getString("selectattributeKey"));
      browserFrame.addWindowListener(new WindowAdapter(){
	 public void windowClosing(WindowEvent e){
	    browserFrame.setVisible(false);
	 }
      });
      browserFrame.getAccessibleContext().setAccessibleName(queryAccessResBundle.getString("SELECT_ATTRIBUTE_WINDOW_NAME"));
      browserFrame.getAccessibleContext().setAccessibleDescription(queryAccessResBundle.getString("SELECT_ATTRIBUTE_WINDOW_DESCRIPTION"));
      
      // The model is rooted at the shared invNode, so nodes added by treeWillExpand stay under it
      // across dialog openings.
      treeModel = new DefaultTreeModel(invNode);
      tree = new ZENworksTree(treeModel);
      tree.setCellRenderer(new InvTreeCellRenderer());
      
      // Registering the tree with the shared ToolTipManager lets cell renderer tooltips appear,
      // which a JTree does not do until registered.
      ToolTipManager.sharedInstance().registerComponent(tree);
      JScrollPane sp  = new JScrollPane(tree);
      Container cp = new JPanel(new BorderLayout(4,4));
      browserFrame.setContentPane(cp);
      JPanel jpp = new JPanel(new BorderLayout(1,4));
      jpp.setBorder(BorderFactory.createCompoundBorder(BorderFactory.createEmptyBorder(10,10,10,10),
			jpp.getBorder()));
      jpp.add(sp,BorderLayout.CENTER);
      cp.add(jpp,BorderLayout.CENTER);
      // One TreeHandler serves selection, expansion, mouse, keys and the three buttons, and its
      // refreshPressed flag is shared by Refresh and treeWillExpand; rebuilding the dialog starts
      // a new handler with the flag cleared.
      TreeHandler handler = new TreeHandler(this);
      tree.addTreeSelectionListener(handler);
      tree.addTreeWillExpandListener(handler);
      tree.addMouseListener(handler);
      //keyboard navigation
      tree.addKeyListener(handler);
      // pack runs before the button panel is added, and a fixed 350 by 250 size then replaces the
      // packed size.
      browserFrame.pack();
      browserFrame.setResizable(true);  
      browserFrame.setSize(350,250);
      
      JPanel buttonPanel = new JPanel(new NVerticalFlowLayout(true,6));
      buttonPanel.setBorder(
		   BorderFactory.createEmptyBorder(10,10,10,10)
		   );
      
      cancelButton = new JButton(QueryConstants.resources.getString("newcancelKey"));
      
      cancelButton.addActionListener(handler);
      cancelButton.setActionCommand("Cancel");
      
      okButton = new JButton(QueryConstants.resources.getString("okKey"));
      // Starts disabled; valueChanged turns it on only for nodes that selectNode can accept.
      okButton.setEnabled(false);
      
      okButton.addActionListener(handler);
      okButton.setActionCommand("Ok");
      
      
      refreshButton = new JButton(QueryConstants.resources.getString("refreshKey"));
      refreshButton.setActionCommand("Refresh");
      refreshButton.addActionListener(handler);
      //F5 for the refresh button
      refreshButton.registerKeyboardAction(handler,"Refresh",
					   KeyStroke.getKeyStroke(KeyEvent.VK_F5,0),
					   JComponent.WHEN_IN_FOCUSED_WINDOW);
      
      Loc.setText(refreshButton, QueryConstants.resources.getString("refreshKey"));
      
      cancelButton.getAccessibleContext().setAccessibleDescription(
         queryAccessResBundle.getString("SELECT_ATTRIBUTE_CANCEL_BUTTON_DESCRIPTION"));
      okButton.getAccessibleContext().setAccessibleDescription(
         queryAccessResBundle.getString("SELECT_ATTRIBUTE_OK_BUTTON_DESCRIPTION"));
      refreshButton.getAccessibleContext().setAccessibleDescription(
         queryAccessResBundle.getString("SELECT_ATTRIBUTE_REFRESH_BUTTON_DESCRIPTION"));
      
      buttonPanel.add(okButton);
      buttonPanel.add(cancelButton);
      buttonPanel.add(refreshButton);
      
      browserFrame.getContentPane().add(buttonPanel,BorderLayout.EAST);
      
      JPanel lp = new JPanel(new BorderLayout());
      lp.add(new JLabel(QueryConstants.resources.getString("componentnameKey")),BorderLayout.WEST);
      // Read-only field that valueChanged clears on every tree selection.
      componentText = new JTextField(10);
      componentText.setEditable(false);
   }
   
   /**
    * Does a basic layout, that is adds the other various panels and adds it
    * onto the SimpleQueryPanel
    */  
   private void layoutComponents(){
      
      // Order matters: layoutOperatorPanel creates operatorCB and layoutValuePanel creates
      // valueCB, and the remaining value widgets are made after them but before addListeners runs.
      Container container = new JPanel(new NVerticalFlowLayout(true,5));
      setLayout(new BorderLayout());      
      container.add(layoutNotHavingPanel());
      container.add(layoutAttributePanel());
      container.add(layoutOperatorPanel());
      layoutValuePanel();
      
      container.add(valuePanel);
      
      layoutContentTF();
      layoutUnitLabel();
      layoutUnitCombo();
      
      layoutStringTF();
      
      layoutDateComponent();      
      
      add(container,BorderLayout.CENTER);
      setBorder(BorderFactory.createCompoundBorder(BorderFactory.createEmptyBorder(5,5,12,5),BorderFactory.createEtchedBorder()));
      
      /*The Parent frame size is derived from the label widths with a
       * hardcoded height.
       */
      
      FontMetrics fm = getFontMetrics(getFont());
      // The width needed for the attribute row is the larger of the default label text and the
      // current label, each plus the browser button.
      int w1 = fm.stringWidth(QueryConstants.resources.getString("Key_String_Processor") + 
                              "." + attrresource.getStringArray("Key_String_FAMILY")[0]);
      w1 +=  (int)browserB.getPreferredSize().getWidth();
      int  attrValuelabel = 
         (int)attrValueLabel.getPreferredSize().getWidth() +  (int)browserB.getPreferredSize().getWidth();
      attrValuelabel = w1 > attrValuelabel ? w1 : attrValuelabel;
      
      int notHavingWidth  = fm.stringWidth(QueryConstants.resources.getString("notHavingKey"));  
      // With labelwidth 60, an attribute row of 200, a not-having text of 120 and a button panel
      // of 100, 260 > 135, so the frame is 60 + 200 + 100 + 50 = 410 wide; the height is always
      // 275.
      if((attrValuelabel+labelwidth) > (notHavingWidth+15))
	 parentFrame.setSize(labelwidth+attrValuelabel+buttonPanelwidth+50,275);
      else
	 parentFrame.setSize(notHavingWidth+buttonPanelwidth+65,275);
   }
   
   /**
    * Does the layout for the contention of intergers. If the attribute value
    * is an integer, then the text the user enters for searching, will be
    * placed in the contentTF i.e., Content Text Field
    */   
   private void layoutContentTF(){
      // Starts at 0, the value getSelectedValue also substitutes for empty input.
      contentTF = new JTextField(floatDocument,"0",10);
      contentTF.setText("0");
      contentTF.setEditable(true);
      contentTF.getAccessibleContext().setAccessibleName(queryAccessResBundle.getString("CONTENT_TEXT_FIELD_NAME"));
      contentTF.getAccessibleContext().setAccessibleDescription(queryAccessResBundle.getString("CONTENT_TEXT_FIELD_DESCRIPTION"));
   }
   
   /**
    * Does the layout for the Date text field and the date button.
    */
   private void layoutDateComponent(){
      // Display only: not editable and disabled, with black disabled text so it stays readable;
      // only the date button changes it.
      dateTF = new JTextField(dateDocument,new Date(System.currentTimeMillis()).toString(),0);
      dateTF.setEditable(false);
      dateTF.setEnabled(false);
      dateTF.setDisabledTextColor(Color.black);
      date = new Date(System.currentTimeMillis());
      datetimedlg = new NDateTimeDlg(parentFrame,Calendar.getInstance());
      datebutton = new JButton(uicommon.getImageIcon("DateTime.gif"));
      // Right after launch returns, both date (sent in the query) and the field's text (shown in
      // the summary) are read from the picker's calendar, keeping the two in step.
      datebutton.addActionListener(new ActionListener(){
	 public void actionPerformed(ActionEvent e){
	    datetimedlg.launch();
	    date = datetimedlg.getCalendar().getTime();
	    
	    dateTF.setText(datetimedlg.getCalendar().getTime().toString());
	 }	 
      });      
      dateTF.getAccessibleContext().setAccessibleName(queryAccessResBundle.getString("DATE_TEXT_FIELD_NAME"));
      dateTF.getAccessibleContext().setAccessibleDescription(queryAccessResBundle.getString("DATE_TEXT_FIELD_DESCRIPTION"));
      datebutton.getAccessibleContext().setAccessibleName(queryAccessResBundle.getString("DATE_BUTTON_NAME"));
      datebutton.getAccessibleContext().setAccessibleDescription(queryAccessResBundle.getString("DATE_BUTTON_DESCRIPTION"));
   }
   
   /**
    * Does the layout for the Not Having  Panel,which contains 
    * the Not Having Check Box.
    * So its just a wrapper panel comprising of borders and the check box
    * @return JPanel The NotHaving Panel
    */
   private JPanel layoutNotHavingPanel(){
      // Wrapper panel holding only the not-having check box, inset to match the other rows.
      BorderLayout layout = new BorderLayout(5,1);
      JPanel panel = new JPanel(layout);
      panel.setBorder(BorderFactory.createEmptyBorder(0,10,0,0));
      notHaving = new JCheckBox(QueryConstants.resources.getString("notHavingKey"), false);
      notHaving.setToolTipText(QueryConstants.resources.getString("notHavingKey"));      
      panel.add(notHaving,BorderLayout.WEST);
      return panel;
   }
   
   /**
    * Does the layout for the Operator combo box
    */
   private void layoutOperatorCB(){
      // Starts with stringModel at index 0, matching the default Processor.Family attribute;
      // operatorLabel must already exist because setLabelFor is called on it.
      printMessage("Starting Operator Combo");
      Vector vector = new Vector();
      operatorCB = new JComboBox(stringModel);
      operatorCB.setKeySelectionManager(new CBSelectionManager());
      operatorCB.setSelectedIndex(0);
      operatorLabel.setLabelFor(operatorCB);
      operatorCB.getAccessibleContext().setAccessibleName(queryAccessResBundle.getString("OPERATOR_COMBO_NAME"));
      operatorCB.getAccessibleContext().setAccessibleDescription(queryAccessResBundle.getString("OPERATOR_COMBO_DESCRIPTION"));
      operatorCB.setRenderer(new CBRenderer());
      // The popup is heavyweight rather than lightweight.
      operatorCB.setLightWeightPopupEnabled(false);
      // The item listener does the type and control switching; the action listener added in
      // addListeners also updates visibility for is-null.
      operatorCB.addItemListener(new OperatorCBHandler());
      printMessage("Completed Operator Combo");
   }
   
   /**
    * Does the layout for the Operator Panel, again a wrapper
    * panel consisting of the Opertor Label and the Operator combo box.
    */   
   private JPanel layoutOperatorPanel(){
      // The caption is created before layoutOperatorCB because that method links it to the combo.
      BorderLayout layout = new BorderLayout(5,1);
      JPanel panel = new JPanel(layout);
      panel.setBorder(BorderFactory.createEmptyBorder(0,10,0,0));
      operatorLabel = new JLabel(QueryConstants.resources.getString("operatorKey")){
	 public Dimension getPreferredSize(){
	    return new Dimension(labelwidth,super.getPreferredSize().height);
	 }
      };
      panel.add(operatorLabel,BorderLayout.WEST);
      operatorLabel.getAccessibleContext().setAccessibleName(queryAccessResBundle.getString("OPERATOR_LABEL_NAME"));
      operatorLabel.getAccessibleContext().setAccessibleDescription(queryAccessResBundle.getString("OPERATOR_LABEL_DESCRIPTION"));
      layoutOperatorCB();
      panel.add(operatorCB,BorderLayout.CENTER);
      return panel;
   }
   
   /**
    * Does the layout for the string text field, the text user enters for like
    * or not like will be in the stringTF (String Text Field)
    */
   private void layoutStringTF(){
      // Starts as "%", the same pattern getSelectedValue substitutes for empty input.
      stringTF = new JTextField(stringDocument,"%",10);
      stringTF.setText("%");
      stringTF.setEditable(true);
      stringTF.getAccessibleContext().setAccessibleName(queryAccessResBundle.getString("STRING_TEXT_FIELD_NAME"));
      stringTF.getAccessibleContext().setAccessibleDescription(queryAccessResBundle.getString("STRING_TEXT_FIELD_DESCRIPTION"));
   }
   
   /**
    * Does the layout for the unit combo Box, which contains the list
    * of units for an attribute
    */
   private void layoutUnitCombo(){
      // Empty until selectNode installs a node's unit list.
      unitCombo = new JComboBox();
      unitCombo.getAccessibleContext().setAccessibleName(queryAccessResBundle.getString("UNIT_COMBO_NAME"));
      unitCombo.getAccessibleContext().setAccessibleDescription(queryAccessResBundle.getString("UNIT_COMBO_DESCRIPTION"));
   }
   
   /**
    * Does the layout for the unit label, it sets up the label with that of a 
    * default attribute.
    */
   private void layoutUnitLabel(){
      // Starts as MHz; selectNode replaces the text with the chosen node's units.
      unitLabel  = new JLabel("MHz");
      unitLabel.getAccessibleContext().setAccessibleName(unitLabel.getText());
      unitLabel.getAccessibleContext().setAccessibleDescription(unitLabel.getText() + " " + queryAccessResBundle.getString("LABEL_NAME"));
   }
   
   /**
    * Does the layout for theValue CombO Box, again for a default
    * attribute the list of values are shoen in the valueCB
    */
   private void layoutValueCB(){
      // The default Family values come from setEnums, which may ask the back end; if it yields
      // nothing, valueCB is not created here.
      EnumType items[] = setEnums("Family");
      
      if(items == null)
	 return;
      
      valueCB = new JComboBox(items);
      printMessage("Starting Values Combo");
      valueCB.setKeySelectionManager(new CBSelectionManager());
      valueCB.setSelectedIndex(0);
      valueCB.setRenderer(new CBRenderer());
      valueCB.setLightWeightPopupEnabled(false);
      valueLabel.setLabelFor(valueCB);
      valueCB.getAccessibleContext().setAccessibleName(queryAccessResBundle.getString("VALUE_COMBO_NAME"));
      valueCB.getAccessibleContext().setAccessibleDescription(queryAccessResBundle.getString("VALUE_COMBO_DESCRIPTION"));
      printMessage("Completed Values Combo");
   }
   
   /**
    * Does the layout for the Value Panel, a wrapper panel containing the
    * Value label and the Value Combo Box
    */
   private void layoutValuePanel(){
      // The value caption must exist before layoutValueCB, which links it to valueCB.
      BorderLayout layout = new BorderLayout(5,1);
      valuePanel = new JPanel(layout);
      valuePanel.setBorder(BorderFactory.createEmptyBorder(0,10,0,0));
      valueLabel = new JLabel(QueryConstants.resources.getString("valueKey")){
	 public Dimension getPreferredSize(){
	    return new Dimension(labelwidth,super.getPreferredSize().height);
	 }
      };
      valueLabel.getAccessibleContext().setAccessibleName(queryAccessResBundle.getString("VALUE_LABEL_NAME"));
      valueLabel.getAccessibleContext().setAccessibleDescription(queryAccessResBundle.getString("VALUE_LABEL_DESCRIPTION"));
      layoutValueCB();
      valuePanel.add(valueLabel,BorderLayout.WEST);
      valuePanel.add(valueCB,BorderLayout.CENTER);
   }
   
   /**
    * Prints the message if debug is true...
    * @param str Message to be logged
    */
   public void printMessage(String str){
      // Every diagnostic line is prefixed "SQP -> ".
      if(DEBUG)
	 System.out.println("SQP -> " + str);
   }
   
   /**
    * Before being displayed, the control knows the scope selected
    * in inventory it checks for the OS Type and changes the values based
    * on the Inventory Selection.
    * @param type Inventory Scope
    */
   public void refreshValues(int type){
      // Only the operating-system OSType attribute is reloaded, because setEnums picks its type
      // from MainPanel's current install and selection values; the scope argument is only printed,
      // and a null result leaves the old list.
      printMessage("refreshValues() scope selected "+type);
      if(className.toUpperCase().equals("WINOPERATINGSYSTEM") && 
	 attrName != null && attrName.toUpperCase().equals("OSTYPE")){
	 EnumType values[] = setEnums(attrName);
	 
	 if(values == null)
	    return;
	 
	 DefaultComboBoxModel cbModel = 
	    new DefaultComboBoxModel(values);
	 
	 valueCB.setModel(cbModel);
      }
   }
   
   /**
    * Repeats the sizing at the end of layoutComponents using the attribute label's current width,
    * so a long label can widen the frame.
    */
   public void restoreParentFrameSize(){
      FontMetrics fm = getFontMetrics(getFont());
      int w1 = fm.stringWidth(QueryConstants.resources.getString("Key_String_Processor") + "." + attrresource.getStringArray("Key_String_FAMILY")[0]);
      w1 =  w1 + (int)browserB.getPreferredSize().getWidth();
      int attrValuelabel = (int)attrValueLabel.getPreferredSize().getWidth() + 
	 (int)browserB.getPreferredSize().getWidth();
      
      attrValuelabel = w1 > attrValuelabel  ? w1 : attrValuelabel;
      
      int notHavingWidth  = fm.stringWidth(QueryConstants.resources.getString("notHavingKey"));  
      if((attrValuelabel+labelwidth) > (notHavingWidth+15))
	 parentFrame.setSize(labelwidth+attrValuelabel+buttonPanelwidth+50,275);
      else
	 parentFrame.setSize(notHavingWidth+buttonPanelwidth+65,275);
      
   }
   
   /**
    * Builds the enum values of an attribute. Family and OS type values are
    * fetched from the backend; otherwise, or when that fails, they are
    * read from the attribute resources.
    * @param attribute Attribute for which the valueCB is traversed.
    * @return EnumType[] An Array of enum definition of an attribute value.
    */
   private EnumType[] setEnums(String attribute){
      // Returns sorted id and name pairs for an attribute, or null when nothing can be built;
      // callers return early on null.
      printMessage("setEnums() : "+attribute);
      Vector vector = new Vector();
      String str1[] = null;
      EnumType types[] = null;
      boolean flag = false;
      int installType;
      // installType 0 means the type chosen on MainPanel is used; any other value is used as it
      // stands.
      if(MainPanel.installType == 0){
	 installType = MainPanel.selectedType;
      }
      else{
	 installType = MainPanel.installType;
      }
      
      int len = 0;
      
      // Family and OSType are first asked of the back end as a table of id to description; a lost
      // connection shows a message, and any other failure is only printed.
      if(attribute.toUpperCase().equals("FAMILY") || 
	 attribute.toUpperCase().equals("OSTYPE")){
	 try
	 {	   
	    Hashtable hShape = inv.getEnumValues(attribute,installType);
	    
	    for (Enumeration e = hShape.keys() ; e.hasMoreElements() ;) 
	    {
	       Integer iShape = (Integer) e.nextElement();
	       String sDescr = (String) hShape.get(iShape);
	       vector.addElement(new EnumType(iShape.intValue(),sDescr));
	    }
	    
	    EnumType values[] = new EnumType[vector.size()];
	    types = new EnumType[vector.size()];
	    
	    for(int i=0;i<vector.size();i++){
	       values[i] = (EnumType)vector.get(i);	 
	       types[i] = new EnumType(values[i].getId(),values[i].getDisplay());
	    }
	 }
	 catch(DBConnectionDownException dbdown){
	    JOptionPane.showMessageDialog(parentFrame,
					  QueryConstants.resources.getString("databaseconnectproblemKey"),
					  QueryConstants.resources.getString("querytitleKey"),JOptionPane.ERROR_MESSAGE);
	 }
	 catch(Exception e){
	    printMessage("Couldnt get enums"+e.getMessage());
	 }
	 
	 // With no back-end values, flag makes the fallback read the resource key with the "NEW"
	 // suffix.
	 if(types == null)
	 {
	    flag = true;
	    printMessage("Could not extract enums from database");
	 }
      }
      
      if(types == null){
	 try
	 {
	    // Element 0 of the resource array is the attribute's display entry. Values start at index
	    // 1 when element 1 is non-empty, otherwise at 2, and each value's id is its index minus 1.
	    if(flag)
	       str1 = attrresource.getStringArray("Key_String_" + attribute.toUpperCase() + "NEW");
	    else
	       str1 = attrresource.getStringArray("Key_String_" + attribute.toUpperCase());
	    
	    len = str1.length;
	    if(len > 1)
	    {
	       int i1 = 2;
	       
	       if(str1[1].length() > 0)
		  i1 = 1;
	       int tempInt = 0;
	       EnumType values[] = new EnumType[len - i1];
	       
	       for(int i=i1;i<len;i++)
	       {
		  // Empty entries are skipped but keep their number: {"Family","","A","","C"} gives ids 1
		  // "A" and 3 "C".
		  vector.addElement(new EnumType(i-1,str1[i]));
		  if(str1[i].length() > 0)
		  {
		     values[tempInt] = new EnumType(i-1,str1[i]);
		     tempInt++;
		  }	 
	       }
	       
	       // The result is sized to the non-empty count; the copy stops at the first unused slot
	       // of values.
	       types = new EnumType[tempInt]; 
	       
	       for(int i=0;i<values.length;i++)
	       {
		  if(values[i] == null)
		     break;
		  types[i] = new EnumType(values[i].getId(),values[i].getDisplay());
	       }
	    }
	 }
	 catch(MissingResourceException me){}
      }
      // Hashtable order is not fixed, so the result is put in order here by EnumTypeSorter.
      Sorter.sort(types,new EnumTypeSorter());
      return types;
   }
   
   
   /**
    * Sets the inventory object representing the scope selected
    * in the inventory.
    * @param inv Scope of the Inventory i.e., a Kyoto inventory Query thin
    * layer object.
    */
   public void setInv(KyotoInventoryQuery inv){
      // Later enum, column and value requests go to the new object.
      this.inv = inv;
   }
   
   /**
    * Shows the Date text field
    */
   void showDateControls(){
      // Removing a component that is not a child of the container is a no-op, so every other value
      // widget is removed before the date field and button are added.
      valuePanel.remove(valueCB);
      valuePanel.remove(stringTF);
      valuePanel.remove(contentTF);
      valuePanel.remove(unitLabel);
      valuePanel.remove(unitCombo);
      
      valuePanel.add(dateTF,BorderLayout.CENTER);
      valuePanel.add(datebutton,BorderLayout.EAST);
      valuePanel.revalidate();
      valuePanel.updateUI();
   }
   
   /**
    * Attachs Int Controls to the valuePanel, that is
    * for an integer attribute, or an attribute having 
    * multiple units, the Int Controls will be shown i.e., the
    * content Text Field cotaining the entered value.
    */
   void showIntControls(){
      // No unit control is re-added here; the custom attributes that reach this path have an empty
      // unit label from selectNode.
      valuePanel.remove(valueCB);
      valuePanel.remove(stringTF);
      valuePanel.remove(unitLabel);
      valuePanel.remove(unitCombo);
      valuePanel.remove(dateTF);
      valuePanel.remove(datebutton);
      
      valuePanel.add(contentTF,BorderLayout.CENTER);
      
      valuePanel.revalidate();
      valuePanel.updateUI();
   }
   
   /**
    * Attaches Only string controls,that is the String Text
    * Field depending on the selection type
    */
   void showStringControls(){
      // valueCB comes back in value-list mode and stringTF in pattern mode; any other
      // selectiontype leaves the center empty.
      valuePanel.remove(valueCB);
      valuePanel.remove(stringTF);
      valuePanel.remove(contentTF);
      valuePanel.remove(unitLabel);
      valuePanel.remove(unitCombo);
      valuePanel.remove(dateTF);
      valuePanel.remove(datebutton);
      
      if((selectiontype == LIKE_SELECTION) || (selectiontype == NOT_LIKE_SELECTION)){
	 valuePanel.add(stringTF,BorderLayout.CENTER);
      }else if(selectiontype == 0){
	 valuePanel.add(valueCB,BorderLayout.CENTER);
      }
      valuePanel.revalidate();
      valuePanel.updateUI();      
   }
   
   /**
    * The Tree handler class which implements ActionListener, TreeSelectionListener,
    * MouseAdapter, Tree Will Expand Listener and KeyListener.
    * This class provides the handler methods for the tree window:
    * pressing 'OK', 'CANCEL', 'REFRESH' and selecting a component so as to
    * get the corresponding attributes
    */
   static class TreeHandler extends MouseAdapter implements TreeSelectionListener, ActionListener,
   TreeWillExpandListener,KeyListener {
      /**
       * The dialog's handler reaches the panel's private fields through this reference.
       */
      private final SimpleQueryPanel panel;
      /**
       * Set by Refresh and read by treeWillExpand to refetch a node that is already loaded;
       * cleared once the reload is done.
       */
      public boolean refreshPressed;
      public boolean dbDownForTree;
      TreeHandler(SimpleQueryPanel panel){         
	 this.panel = panel;
	 refreshPressed = false;
	 dbDownForTree = false;
      }
      
      /**
       * Commands come from the dialog buttons and the F5 binding on Refresh.
       */
      public void actionPerformed(ActionEvent e){
	 if(e.getActionCommand().equals("Cancel"))
	 {
	    panel.browserFrame.setVisible(false);
	    panel.printMessage("SQP : Cancel pressed");
	 }
	 
	 if(e.getActionCommand().equals("Ok")){ 
	    // OK is enabled only for nodes that valueChanged accepts, so the selected node is an
	    // attribute leaf or a class node.
	    InventoryNode node    = 
	       (InventoryNode)panel.tree.getLastSelectedPathComponent();
	    selectNode(node);
	 }else if(e.getActionCommand().equals("Refresh")){
	    // Refresh collapses the lead path if it is open, then expands it with the flag set, so
	    // treeWillExpand reloads it even when already loaded.
	    if(!panel.tree.isCollapsed(panel.tree.getLeadSelectionPath())){
	       panel.tree.collapsePath(panel.tree.getLeadSelectionPath());
	    }
	    refreshPressed = true;
	    panel.tree.expandPath(panel.tree.getLeadSelectionPath());	
	 }
      }
      
      public void keyPressed(KeyEvent ke){
      }
      
      /**
       * Enter accepts only attribute leaves, unlike OK, which also accepts class nodes; Escape
       * hides the dialog like Cancel.
       */
      public void keyReleased(KeyEvent ke){
	 InventoryNode node = (InventoryNode)panel.tree.getLastSelectedPathComponent() ;
	 if(ke.getKeyCode() == KeyEvent.VK_ENTER){
	    if(node != null && node.isLeaf() && node.getAttrName() != null){
	       selectNode(node);
	    }
	 }else if(ke.getKeyCode() == KeyEvent.VK_ESCAPE){
	    panel.browserFrame.setVisible(false);
	    panel.printMessage("SQP : Cancel pressed");
	 }
      }
      
      public void keyTyped(KeyEvent ke){
      }
      
      /**
       * A single click stores its y in the panel; a double click looks up the row at its own x and
       * the stored y of the earlier click.
       */
      public void mouseClicked(MouseEvent e){
	 
	 if(e.getClickCount() != 2)
	    panel.y = e.getY();
	 
	 int selRow = panel.tree.getRowForLocation(e.getX(),panel.y);
	 
	 
	 if(selRow != -1){
	    TreePath parentPath    = panel.tree.getPathForRow(selRow);
	    InventoryNode node    = (InventoryNode)parentPath.getLastPathComponent();
	    if(node.isLeaf() || node.getAttrName()!= null){
	       // Only a double click on an attribute leaf selects it; single clicks leave that to the
	       // tree selection and the OK button.
	       if(e.getClickCount() == 2){
		  if(node.isLeaf() && node.getAttrName()!= null){
		     selectNode(node);		     
		  }
	       }
	    }
	 }
      }
      
      /**
       * Copies the chosen node into the panel's state, installs the fitting operator model and
       * value controls, then hides the dialog; every caller passes a node that valueChanged or its
       * own check has accepted.
       */
      public void selectNode(InventoryNode node){
	 JLabel currNode = node.label;            
	 
	 panel.printMessage("Selected attr: "+currNode.getText());
	 
	 // The label reads "Parent.Attribute", or only the node's own text when a class node is
	 // chosen.
	 panel.attrValueLabel.setText(((InventoryNode)node.getParent()).toString() + "." + currNode.getText());
	 panel.attrValueLabel.setIcon(currNode.getIcon());
	 panel.attrValueLabel.setToolTipText(panel.attrValueLabel.getText());
	 
	 
	 if(node.getAttrName() == null){	
	    panel.attrValueLabel.setText(currNode.getText());
	    panel.attrValueLabel.setIcon(currNode.getIcon());
	    panel.attrValueLabel.setToolTipText(panel.attrValueLabel.getText());
	 }
	 
	 panel.attrValueLabel.getAccessibleContext().setAccessibleDescription(panel.attrValueLabel.getText());
	 
	 // attrName null marks a class-only selection, which the tail of this method and both query
	 // builders check.
	 panel.attrName    = node.getAttrName();
	 panel.className = node.getClassName();
	 if(panel.attrName!=null)
	    panel.parentDisplayName = ((InventoryNode)node.getParent()).toString();
	 else
	    panel.parentDisplayName = node.toString();
	 // Cleared here and set again below only for attributes with a unit list.
	 panel.unitComboActive = false;
	 
	 
	 if(node.getIsCustomAttribute()){
	    panel.bIsCurrentAttributeCustom = true;
	    // Custom attributes have no units, so the unit label is blanked.
	    panel.unitLabel.setText("");
	 }
	 else{
	    panel.bIsCurrentAttributeCustom = false;
	 }
	 
	 // Processor.Role is always handled as an integer, and the node's type is changed to match.
	 if(panel.attrName!=null && panel.attrName.equals("Role") && panel.className.equals("Processor")){
	    node.setType(MWDTTypeValue.ATTR_TYPE_INT);
	 }
	 
	 if(panel.attrName != null){
	    if(node.getType() == MWDTTypeValue.ATTR_TYPE_INT){ // i.e., an integer or a multiunit
	       boolean moreThanOne = false;
	       String values[] = new String[0];
	       try{
		  // An attribute resource with more than one element lists named values, so the number is
		  // chosen from a list rather than typed; a missing resource leaves the empty array.
		  values = panel.attrresource.getStringArray("Key_String_" + node.getAttrName().toUpperCase());
	       }
	       catch(MissingResourceException mre){
	       }
	       
	       if(values.length > 1)
		  moreThanOne = true;
	       
	       if(moreThanOne){
		  panel.attrType = MWDTTypeValue.ATTR_TYPE_STRING;	  
		  panel.selectiontype = 0;
		  panel.operatorCB.setModel(panel.stringModel);
		  panel.operatorCB.setSelectedIndex(0);
		  panel.valuePanel.remove(panel.contentTF);
		  panel.valuePanel.remove(panel.unitLabel);
		  panel.valuePanel.remove(panel.unitCombo);
		  panel.valuePanel.remove(panel.stringTF);
		  panel.valuePanel.remove(panel.dateTF);
		  panel.valuePanel.remove(panel.datebutton);
		  
		  panel.valuePanel.add(panel.valueCB,BorderLayout.CENTER);
		  
		  // If no values can be built, the method returns before its tail, so the dialog stays
		  // open and the tree selection is kept.
		  EnumType items[] = panel.setEnums(node.getAttrName());
		  
		  if(items == null)
		     return;
		  
		  DefaultComboBoxModel cbModel = 
		     new DefaultComboBoxModel(items);
		  
		  panel.valueCB.setModel(cbModel);  
		  panel.valuePanel.revalidate();
		  panel.valuePanel.updateUI();
	       }
	       else{
		  // Plain number: the unit label shows the node's unit, or the unit combo replaces it when
		  // the node has several units.
		  panel.attrType = MWDTTypeValue.ATTR_TYPE_INT;
		  panel.unitLabel.setText(node.getUnits());
		  panel.unitLabel.getAccessibleContext().setAccessibleName(node.getUnits());
		  panel.unitLabel.getAccessibleContext().
		     setAccessibleDescription(node.getUnits() + " " + 
					      panel.queryAccessResBundle.getString("LABEL_NAME"));
		  
		  panel.valuePanel.remove(panel.valueCB);
		  panel.valuePanel.remove(panel.stringTF);
		  panel.valuePanel.remove(panel.dateTF);
		  panel.valuePanel.remove(panel.datebutton);
		  
		  if(node.getHasMultipleUnits()){
		     // The first unit in the node's list is the default base. Size attributes are moved to
		     // MB and capacity-type attributes to KB, and the disk-drive class check runs last so
		     // it wins; Capacity in that class ends as MB.
		     panel.baseUnit = (String)node.getMultipleUnits().firstElement();
		     
		     if((node.getAttrName().toUpperCase().equals("TOTALSIZE")) ||
			(node.getAttrName().toUpperCase().equals("FREESIZE")) ||
			(node.getAttrName().toUpperCase().equals("AVAILABLESPACE")) ||
			(node.getAttrName().toUpperCase().equals("TOTALVIRTUALMEMORYSIZE")) ||
			(node.getAttrName().toUpperCase().equals("TOTALVISIBLEMEMORYSIZE")) ||
			(node.getAttrName().toUpperCase().equals("TOTALMEMORY")) ||
			(node.getAttrName().toUpperCase().equals("FILESYSTEMSIZE")))
			panel.baseUnit = "MB";
		     if((node.getAttrName().toUpperCase().equals("CAPACITY")) ||
			(node.getAttrName().toUpperCase().equals("SIZESTOREDINPAGINGFILES")) ||
			(node.getAttrName().toUpperCase().equals("MAXMEMORYSUPPORTED")))
			panel.baseUnit = "KB";
		     
		     if(panel.className.toUpperCase().equals("ZENDISKDRIVE"))
			panel.baseUnit = "MB";
		     
		     DefaultComboBoxModel cbModel = 
			new DefaultComboBoxModel(node.getMultipleUnits());
		     
		     // Turns on unit conversion in getQueryString for this attribute.
		     panel.unitComboActive = true;
		     panel.unitCombo.setModel(cbModel);
		     panel.valuePanel.remove(panel.unitLabel);
		     panel.valuePanel.add(panel.unitCombo,BorderLayout.EAST);
		  }
		  else{
		     // Without units, baseUnit is emptied so getMultiplicationFactor returns 1.
		     panel.baseUnit = "";
		     panel.valuePanel.remove(panel.unitCombo);
		     panel.valuePanel.add(panel.unitLabel,BorderLayout.EAST);
		  }
		  
		  
		  panel.valuePanel.add(panel.contentTF,BorderLayout.CENTER);
		  // Each new numeric attribute starts at 0.
		  panel.contentTF.setText("0");
		  
		  panel.operatorCB.setModel(panel.intModel);
		  panel.operatorCB.setSelectedIndex(0);
		  panel.valuePanel.revalidate();
		  panel.valuePanel.updateUI();
	       }
	    }else{
	       if (node.getType() == ATTR_TYPE_DATE) {	      	      							
		  // Date attributes get the date field, the picker button and the date operators, starting
		  // at "on".
		  panel.attrType = ATTR_TYPE_DATE;
		  panel.valuePanel.remove(panel.valueCB);
		  panel.valuePanel.remove(panel.stringTF);
		  panel.valuePanel.remove(panel.contentTF);
		  panel.valuePanel.remove(panel.unitLabel);
		  panel.valuePanel.remove(panel.unitCombo);
		  panel.valuePanel.add(panel.dateTF, BorderLayout.CENTER);
		  panel.valuePanel.add(panel.datebutton, BorderLayout.EAST);
		  
		  panel.operatorCB.setModel(panel.dateModel);
		  panel.operatorCB.setSelectedIndex(0);
		  panel.valuePanel.revalidate();
		  panel.valuePanel.updateUI();
	       }else{
		  // String attributes start in pattern mode with fetchedFlag false, so choosing an
		  // equality operator later fetches the distinct values.
		  panel.attrType = MWDTTypeValue.ATTR_TYPE_STRING;
		  panel.selectiontype = 1;
		  panel.fetchedFlag   = false;	 
		  if(!node.getIsCustomAttribute())
		     panel.operatorCB.setModel(panel.stringlikeModel);
		  else
		     panel.operatorCB.setModel(panel.customAttributeModel);
		  // Index 2 is like in both stringlikeModel and customAttributeModel.
		  panel.operatorCB.setSelectedIndex(2);
		  panel.valuePanel.remove(panel.valueCB);
		  panel.valuePanel.remove(panel.contentTF);
		  panel.valuePanel.remove(panel.unitLabel);
		  panel.valuePanel.remove(panel.unitCombo);
		  panel.valuePanel.remove(panel.dateTF);
		  panel.valuePanel.remove(panel.datebutton);
		  
		  panel.valuePanel.add(panel.stringTF,BorderLayout.CENTER);
		  panel.valuePanel.revalidate();
		  panel.valuePanel.updateUI();
	       }
	    }
	 }
	 
	 // Clearing the selection and disabling OK leaves the dialog ready for its next opening.
	 panel.tree.clearSelection();
	 panel.okButton.setEnabled(false);
	 panel.browserFrame.setVisible(false);
	 // A class node hides the value row and fixes the operator to is-null, index 4 of
	 // stringlikeModel, with the combo disabled.
	 if(panel.attrName == null){
	    panel.valuePanel.setVisible(false);
	    panel.operatorCB.setModel(panel.stringlikeModel);
	    panel.operatorCB.setSelectedIndex(4);
	    panel.operatorCB.setEnabled(false);
	 }
	 else{
	    panel.valuePanel.setVisible(true);
	    panel.operatorCB.setEnabled(true);
	 }
      }
      
      public void treeWillCollapse(TreeExpansionEvent e){
      }	
      
      /**
       * Loads a class node's attribute children on expansion, and again when the MainPanel
       * selection type has changed since the last load or Refresh was pressed; nodes without a
       * class name are skipped.
       */
      public void treeWillExpand(TreeExpansionEvent e){
	 InventoryNode parentNode = (InventoryNode)e.getPath().getLastPathComponent();
	 panel.printMessage("Expanding tree with : "+parentNode.getClassName());
	 boolean typeChanged = false;
	 if(parentNode != null)
	    typeChanged = parentNode.getLastSelectionType() == MainPanel.selectedType ? false : true;
	 if(parentNode.getClassName() == null)
	    return;
	 if(!parentNode.isFetched() || typeChanged || refreshPressed)
	 {
	    panel.printMessage("Need to refresh class name : "+parentNode.getClassName());
	    panel.browserFrame.setCursor(new Cursor(Cursor.WAIT_CURSOR));
	    
	    // Old children are removed before loading so a refetch does not add duplicates.
	    if (parentNode.isFetched())
	    {
	       panel.printMessage("Removing existing children coz isFetched is true");
	       parentNode.removeAllChildren();
	       parentNode.hasFetched = false;
	    }
	    else
	       panel.printMessage("isFetched is false so no children to remove");
	    
	    parentNode.setLastSelectionType(MainPanel.selectedType);
	    
	    // installType 1 or 2 is passed as it stands; installType 0 passes selectedType when it is
	    // 0, 1 or 2; any other case passes 0.
	    int licType = 0;
	    if(MainPanel.installType == 1){
	       licType = 1;
	    }
	    else if(MainPanel.installType == 2){
	       licType = 2;
	    }
	    else{
	       if(MainPanel.installType == 0){
		  if(MainPanel.selectedType == 1){
		     licType = 1;
		  }
		  else
		     if(MainPanel.selectedType == 2){
			licType = 2;
		     }
		     else
			if(MainPanel.selectedType == 0){
			   licType = 0;
			}
	       }
	    }
	    
	    Vector vector = new Vector();
	    boolean dbDown = false;
	    
	    try
	    {
	       panel.printMessage("Extracting column names from backend..");
	       // A lost connection shows a message and enables Refresh for a retry; vector then stays
	       // the empty one created above, so no children are added.
	       vector = panel.inv.getColumnNames(parentNode.getClassName(),licType);
	    }
	    catch(DBConnectionDownException dcoe)
	    {
	       JOptionPane.showMessageDialog(panel.parentFrame,
					     QueryConstants.resources.getString("databaseconnectproblemKey"),QueryConstants.resources.getString("querytitleKey"),JOptionPane.ERROR_MESSAGE);
	       panel.printMessage("Enabling refresh button..");
	       panel.refreshButton.setEnabled(true);
	       dbDown = true;
	    }
	    
	    if(vector == null)
	    {
	       panel.printMessage("Column names could not be obtained");
	    }
	    else
	    {
	       panel.printMessage("Got the column names");
	       panel.printMessage("Size of mwv : "+vector.size());
	    }
	    
	    boolean hasRelevantAttr = false;
	    
	    for(int i=0;i<vector.size();i++)
	    {
	       MWDTTypeValue value = 
		  (MWDTTypeValue)vector.elementAt(i);
	       
	       // The "contents" column never becomes a tree node.
	       if(value.getAttrName().equalsIgnoreCase("contents"))
		  continue;
	       
	       String attrName = value.getAttrName();
	       String strArray[] = null;
	       panel.printMessage(attrName.toUpperCase());
	       
	       String netWareVolume = QueryConstants.resources.getString("Key_String_NetwareVolume");
	       // Names starting with '*' are custom attributes: the display text drops the last
	       // character, the stored name keeps the whole text, and they are not added under the
	       // volume node named by a resource string. They do not set hasRelevantAttr.
	       if (attrName.startsWith("*"))
	       {
		  String strippedName = attrName.substring(0,attrName.length()-1);
		  InventoryNode inode = new InventoryNode(strippedName,(ImageIcon)parentNode.label.getIcon(),parentNode.getClassName());
		  inode.setAttrName(value.getAttrName());
		  inode.setAttrName(attrName);
		  inode.setIsCustomAttribute(true);
		  inode.setUnits("");
		  inode.setHasMultipleUnits(false);
		  inode.setMultipleUnits(null);
		  if(!parentNode.toString().equals(netWareVolume))
		     parentNode.add(inode);
	       }
	       else
	       {     	
		  hasRelevantAttr = true;
		  String units = "";
		  String tempunits = "";
		  boolean multipleFlag = false;
		  Vector vect  = new Vector();
		  
		  String displayName = "";
		  
		  try
		  {
		     if(vect.size() > 0)
			vect.removeAllElements();
		     // A few class and attribute pairs use their own resource keys; every other attribute
		     // uses "Key_String_" plus its name in upper case.
		     if(parentNode.getClassName().toUpperCase().equals("DISKETTEDRIVE") && 
			(value.getAttrName().toUpperCase().equals("CAPACITY")))
			strArray = panel.attrresource.getStringArray("Key_String_FLOPPYCAPACITY");
		     else if(parentNode.getClassName().toUpperCase().equals("CACHEMEMORY") && 
			     value.getAttrName().toUpperCase().equals("CAPACITY"))
			strArray = panel.attrresource.getStringArray("Key_String_CACHECAPACITY");
		     else if(parentNode.getClassName().toUpperCase().equals("SYSTEMINFO") && 
			     (value.getAttrName().toUpperCase().equals("DESCRIPTION")))
			strArray = panel.attrresource.getStringArray("Key_String_COMPUTERTYPE");
		     else if(parentNode.getClassName().toUpperCase().equals("SYSTEMINFO") && 
			     (value.getAttrName().toUpperCase().equals("CAPTION")))
			strArray = panel.attrresource.getStringArray("Key_String_MACHINENAME");
		     else if(parentNode.getClassName().toUpperCase().equals("SYSTEMINFO") && 
			     (value.getAttrName().toUpperCase().equals("MODEL")))
			strArray = panel.attrresource.getStringArray("Key_String_COMPUTERMODEL");
		     else if(parentNode.getClassName().toUpperCase().equals("SYSTEMINFO") && 
			     (value.getAttrName().toUpperCase().equals("SERIALNUMBER")))
			strArray = panel.attrresource.getStringArray("Key_String_MODEL");
		     else if(parentNode.getClassName().toUpperCase().equals("LOCALFILESYSTEM") && 
			     (value.getAttrName().toUpperCase().equals("CAPTION")))
			strArray = panel.attrresource.getStringArray("Key_String_VOLUMELABEL");
		     else if((parentNode.getClassName().toUpperCase().equals("DISKETTEDRIVE") || 
			parentNode.getClassName().toUpperCase().equals("LOCALFILESYSTEM") ||
						parentNode.getClassName().toUpperCase().equals("CDROMDRIVE")) && 
			(value.getAttrName().toUpperCase().equals("DEVICEID")))
		     {
			if(parentNode.toString().equals(netWareVolume))
			   strArray = panel.attrresource.getStringArray("Key_String_VOLUMENAME");
			else
			   strArray = panel.attrresource.getStringArray("Key_String_DRIVELETTER");
		     }
		     else
			strArray = panel.attrresource.getStringArray("Key_String_" + value.getAttrName().toUpperCase());	 	
		     
		     // Element 0 is "name", "name|unit" or "name|unit|unit...". With "|" as the delimiter,
		     // "Size|MB|GB|TB" shows "Size" with the unit list MB, GB, TB, while "Speed|MHz" shows
		     // "Speed" with unit MHz.
		     displayName = strArray[0];
		     
		     String compStr = strArray[0];
		     // "name|unit" gives a single unit, "name|unit|unit..." a list of units
		     int pos    = displayName.indexOf(panel.delimiter)	;
		     if(pos != -1){
			int nextPos = displayName.indexOf(panel.delimiter,pos + 1);
			if(nextPos != -1){
			   displayName = displayName.substring(0,pos);	
			   multipleFlag = true;
			   
			   StringTokenizer st = new StringTokenizer(compStr,panel.delimiter);
			   st.nextToken();
			   
			   while(st.hasMoreTokens())
			      vect.addElement(st.nextToken());
			}
			else
			{
			   units         = new String(displayName);
			   displayName = displayName.substring(0,pos);	
			   if(nextPos == -1){
			      units         = units.substring(pos+1,units.length());
			   }
			   else{
			      units         = units.substring(pos+1,nextPos);
			   }
			}
		     }
		  }
		  catch(MissingResourceException me)
		  {
		     // Without a resource entry, the raw attribute name is shown and the node has no
		     // units.
		     displayName = value.getAttrName();
		  }
		  
		  
		  InventoryNode inode = new InventoryNode(displayName,
				(ImageIcon)parentNode.label.getIcon(),parentNode.getClassName());
		  inode.setAttrName(value.getAttrName());
		  // The node keeps the back-end type, which selectNode uses to pick the controls and
		  // operators.
		  inode.setType(value.getAttrType());
		  inode.setUnits(units);
		  
		  if(multipleFlag == true){
		     inode.setHasMultipleUnits(true);
		     inode.setMultipleUnits(vect);
		  }
		  else{
		     inode.setHasMultipleUnits(false);	    
		     inode.setMultipleUnits(null);
		  }
		  
		  inode.setIsCustomAttribute(false);
		  parentNode.add(inode);
		  
	       }
	    }
	    
	    // A class with no ordinary attributes stays unloaded, so the next expansion tries again;
	    // the message is skipped when the connection was the cause.
	    if(!hasRelevantAttr){
	       parentNode.hasFetched = false;
	       if(!dbDown)
		  JOptionPane.showMessageDialog(
			  panel.parentFrame,QueryConstants.resources.getString("noworkstationwithclassKey") + parentNode.toString(),
			  QueryConstants.resources.getString("querytitleKey"),JOptionPane.ERROR_MESSAGE);
	    }
	    else 
	       parentNode.hasFetched = true;
	    
	    // After Refresh, the model is reloaded so the tree shows the new children, and the flag is
	    // cleared so later expansions use the cache.
	    if(refreshPressed){
	       panel.treeModel.reload(parentNode);
	       panel.tree.setSelectionPath(e.getPath());
	       panel.refreshButton.setEnabled(false);
	       refreshPressed = false;
	    }
	    else{
	       // Refresh is offered only for a node that loaded successfully.
	       panel.tree.setSelectionPath(e.getPath());
	       if(parentNode.hasFetched)
		  panel.refreshButton.setEnabled(true);
	    }
	    // Restores the cursor set to waiting before the fetch.
	    panel.browserFrame.setCursor(panel.defaultCursor);
	 }
      }
      
      /**
       * Both buttons are turned off first, then Refresh comes back for loaded class nodes, and OK
       * for attribute leaves or any node with a class name.
       */
      public void valueChanged(TreeSelectionEvent e){
	 InventoryNode node = 
	    (InventoryNode)panel.tree.getLastSelectedPathComponent();
	 if(node == null){
	    return;
	 }
	 
	 if(panel.okButton.isEnabled())
	    panel.okButton.setEnabled(false);
	 if(panel.refreshButton.isEnabled())
	    panel.refreshButton.setEnabled(false);
	 
	 panel.componentText.setText("");
	 panel.componentText.setToolTipText(null);
	 
	 if(node.hasFetched && !node.isLeaf() && node.getAttrName() == null){
	    panel.refreshButton.setEnabled(true);
	 }
	 if(node.isLeaf() && node.getAttrName()!= null){
	    JLabel currNode = node.label;
	    
	    //Enable for leaf nodes
	    panel.okButton.setEnabled(true);
	 }
	 if(node.getClassName()!= null){
	    panel.okButton.setEnabled(true);
	 }
      }
   }
   /**
    * Inner class, so it reads and changes the panel's fields directly. A JComboBox fires
    * deselection and selection events on each change, so this runs for both, each time reading the
    * current selection.
    */
   class OperatorCBHandler implements ItemListener {
      private String opString;
      public void itemStateChanged(ItemEvent ie) {            
	 // For custom attributes the chosen operator's group sets the type: numeric labels give
	 // integer controls, date words give date controls, and anything else gives string controls.
	 if(bIsCurrentAttributeCustom){
	    opString = (String)operatorCB.getSelectedItem();
	    
	    if(opString.equals(intEqualString) || opString.equals(intNotEqualString) || opString.equals(intLessThanString) || opString.equals(intLessThanEqString) || opString.equals(intGreaterThanString) || opString.equals(intGreaterThanEqString)){
	       attrType = MWDTTypeValue.ATTR_TYPE_INT;
	       showIntControls();
	    }
	    else if(opString.equals(QueryConstants.resources.getString("onKey"))  || opString.equals(QueryConstants.resources.getString("afterKey")) || opString.equals(QueryConstants.resources.getString("onOrAfterKey")) || opString.equals(QueryConstants.resources.getString("beforeKey")) || opString.equals(QueryConstants.resources.getString("onOrBeforeKey"))){
	       attrType = ATTR_TYPE_DATE;
	       showDateControls();
	    }
	    else{
	       attrType = MWDTTypeValue.ATTR_TYPE_STRING;
	       showStringControls();
	    }
	 }
	 
	 // Leaving pattern mode for an equality operator needs a value list: with none fetched yet,
	 // selectiontype is set to 0 first, the parent is disabled, the wait dialog starts and
	 // GetValueThread runs, with gotValue finishing the switch; with a list on hand, valueCB is
	 // shown at once.
	 if((attrType == MWDTTypeValue.ATTR_TYPE_STRING) && 
	    ((selectiontype == LIKE_SELECTION) || 
	     (selectiontype == NOT_LIKE_SELECTION))){
	    if(!(operatorCB.getSelectedItem().equals(QueryConstants.resources.getString("likeKey"))) &&
	       !(operatorCB.getSelectedItem().equals(QueryConstants.resources.getString("notLikeKey"))) &&
	       !(operatorCB.getSelectedItem().equals(QueryConstants.resources.getString("isNullKey")))){
	       nullSelection = false;
	       if(!fetchedFlag){
		  selectiontype = 0;
		  waitDialog.startGen();
		  parentFrame.setEnabled(false);
		  GetValueThread thread =
		     new GetValueThread(className,attrName,inv);
		  thread.addGetValueListener(SimpleQueryPanel.this);
		  thread.start();
	       }else{
		  valuePanel.remove(stringTF);
		  valuePanel.add(valueCB,BorderLayout.CENTER);
		  valuePanel.revalidate();
		  valuePanel.updateUI();
		  selectiontype = 0;
	       }
	    }
	 }
	 else if((attrType == MWDTTypeValue.ATTR_TYPE_STRING) && 
		 (selectiontype == 0)){
	    nullSelection = false;
	    if(operatorCB.getSelectedItem().equals(QueryConstants.resources.getString("likeKey"))){
	       valuePanel.remove(valueCB);
	       valuePanel.add(stringTF,BorderLayout.CENTER);
	       selectiontype = 1;
	       fetchedFlag = true;
	       valuePanel.revalidate();
	       valuePanel.updateUI();
	    }
	    if(operatorCB.getSelectedItem().equals(QueryConstants.resources.getString("notLikeKey"))){
	       valuePanel.remove(valueCB);
	       valuePanel.add(stringTF,BorderLayout.CENTER);
	       selectiontype = NOT_LIKE_SELECTION;
	       fetchedFlag = true;
	       valuePanel.revalidate();
	       valuePanel.updateUI();
	    } 
	 }
	 printMessage("operatorCB() : Selected type "+operatorCB.getSelectedItem());
	 
	 // Hides the value row for is-null and shows it for any other operator, whichever branch ran
	 // above.
	 if(operatorCB.getSelectedItem()!= null && 
	    operatorCB.getSelectedItem().equals(QueryConstants.resources.getString("isNullKey"))){
	    nullSelection = true;
	    valuePanel.setVisible(false);
	 }
	 else{
	    nullSelection = false;
	    valuePanel.setVisible(true);
	 }      
      }
   }
}
