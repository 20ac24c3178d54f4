package com.novell.zenworks.desktop.inventory.query;

import com.novell.application.console.widgets.NDateTimeDlg;
import com.novell.zenworks.desktop.common.ui.JPopUpButton;
import com.novell.zenworks.desktop.common.ui.ZENworksTree;
import com.novell.zenworks.desktop.inventory.api.KyotoInventoryQuery;
import com.novell.zenworks.desktop.inventory.api.MWDTTypeValue;

import java.awt.BorderLayout;
import java.awt.Cursor;
import java.awt.LayoutManager;
import java.awt.Toolkit;
import java.awt.datatransfer.Clipboard;
import java.awt.datatransfer.DataFlavor;
import java.awt.datatransfer.StringSelection;
import java.awt.datatransfer.Transferable;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.InputEvent;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.awt.event.MouseListener;
import java.util.Date;
import java.util.ResourceBundle;
import java.util.Vector;
import javax.swing.JButton;
import javax.swing.JCheckBoxMenuItem;
import javax.swing.JComboBox;
import javax.swing.JComponent;
import javax.swing.JDialog;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JMenuItem;
import javax.swing.JPanel;
import javax.swing.JPopupMenu;
import javax.swing.JTextField;
import javax.swing.KeyStroke;
import javax.swing.UIManager;
import javax.swing.tree.DefaultTreeModel;

/**
 *	Panel in which the query condition for a single attribute is
 *	defined. It has a logical button whose popup holds AND, OR,
 *	INSERT ROW, DELETE ROW, GROUP and END, and an operator button
 *	whose popup holds the comparison operators. Selections are
 *	dispatched together with the panel and row numbers.
 */

public class SubScriptedPanel extends JPanel implements ActionListener,
                	MouseListener, KeyListener, GetValueListener{

	/**
	 * The logical-popup handlers dispatch codes 0 to 5 in menu order (AND, OR, insert row, delete
	 * row, group, end). These dispatch codes are separate from the MENU_ITEM_* constants below.
	 */
	class AndAction implements ActionListener {
		public void actionPerformed(ActionEvent e) {
			dispatch(0, panelNum, rowNum);
		}
	}

	class OrAction implements ActionListener {
		public void actionPerformed(ActionEvent e) {
			dispatch(1, panelNum, rowNum);
		}
	}

	class InsertRowAction implements ActionListener {
		public void actionPerformed(ActionEvent e) {
			dispatch(2, panelNum, rowNum);
		}
	}

	class DeleteRowAction implements ActionListener {
		public void actionPerformed(ActionEvent e) {
			dispatch(3, panelNum, rowNum);
		}
	}

	class NewGroupAction implements ActionListener {
		public void actionPerformed(ActionEvent e) {
			dispatch(4, panelNum, rowNum);
		}
	}

	class EndAction implements ActionListener {
		public void actionPerformed(ActionEvent e) {
			dispatch(5, panelNum, rowNum);
		}
	}

	class DateAfterAction implements ActionListener {
		public void actionPerformed(ActionEvent e) {
			// Every comparison operator clears the flag that AttrIsNullAction sets, so only the
			// is-null item leaves it true.
			nullSelection = false;
			performDateActions();
			dispatch(17, panelNum, rowNum);
		}
	}

	/**
	 * Integer operators dispatch 7 for equal, 8 for less, 9 for less-or-equal, 10 for greater, 11
	 * for greater-or-equal and 12 for not-equal.
	 */
	class AttrEqualToAction implements ActionListener {
		public void actionPerformed(ActionEvent e) {
			nullSelection = false;
			performIntActions();
			dispatch(7, panelNum, rowNum);
		}
	}

	class AttrNotEqualToAction implements ActionListener {
		public void actionPerformed(ActionEvent e) {
			nullSelection = false;
			performIntActions();
			dispatch(12, panelNum, rowNum);
		}
	}

	class AttrLessThanAction implements ActionListener {
		public void actionPerformed(ActionEvent e) {
			nullSelection = false;
			performIntActions();
			dispatch(8, panelNum, rowNum);
		}
	}

	class AttrLessThanOrEqualToAction implements ActionListener {
		public void actionPerformed(ActionEvent e) {
			nullSelection = false;
			performIntActions();
			dispatch(9, panelNum, rowNum);
		}
	}

	class AttrGreaterThanAction implements ActionListener {
		public void actionPerformed(ActionEvent e) {
			nullSelection = false;
			performIntActions();
			dispatch(10, panelNum, rowNum);
		}
	}

	class AttrGreaterThanOrEqualToAction implements ActionListener {
		public void actionPerformed(ActionEvent e) {
			nullSelection = false;
			performIntActions();
			dispatch(11, panelNum, rowNum);
		}
	}

	class AttrIsNullAction implements ActionListener {
		public void actionPerformed(ActionEvent e) {
			nullSelection = true;
			isNullAMI.setSelected(true);
			// no value is needed for "is null", so drop the value controls
			cleanupEastPanel(MWDTTypeValue.ATTR_TYPE_INT, unitComboActive);
			dispatch(23, panelNum, rowNum);
		}
	}

	private final boolean DEBUG = true;

	/**
	 * Each group of constants is numbered on its own, and values repeat across groups; 1 means AND
	 * here but equal-to below. A value has meaning only together with its group.
	 */
	public static final int MENU_ITEM_UNKNOWN	= 0;
	public static final int MENU_ITEM_AND		= 1;
	public static final int MENU_ITEM_OR		= 2;
	public static final int MENU_ITEM_GROUP		= 3;
	public static final int MENU_ITEM_END		= 4;

	public static final int MENU_ITEM_A_EQUAL_TO		= 1;
	public static final int MENU_ITEM_A_NOT_EQUAL		= 2;
	public static final int MENU_ITEM_A_LESS_THAN		= 3;
	public static final int MENU_ITEM_A_LT_EQ_TO		= 4;
	public static final int MENU_ITEM_A_GREATER_THAN	= 5;
	public static final int MENU_ITEM_A_GT_EQ_TO		= 6;	
	public static final int MENU_ITEM_A_IS_NULL		= 17;	


	public static final int MENU_ITEM_C_EQUAL_TO		= 1;
	public static final int MENU_ITEM_C_NOT_EQUAL		= 2;
	public static final int MENU_ITEM_C_LIKE			= 7;
	public static final int MENU_ITEM_C_NOT_LIKE		= 15;
	public static final int MENU_ITEM_C_IS_NULL		= 18;
	
	public static final int MENU_ITEM_D_ON			= 7;
	public static final int MENU_ITEM_D_BEFORE		= 8;
	public static final int MENU_ITEM_D_ON_OR_BEFORE	= 9;
	public static final int MENU_ITEM_D_AFTER			= 10;
	public static final int MENU_ITEM_D_ON_OR_AFTER	= 11;
	public static final int MENU_ITEM_D_IS_NULL		= 19;	

	// menu items for custom objects
	public static final int MENU_ITEM_CUSTOM_C_EQUAL_TO		= 12;
	public static final int MENU_ITEM_CUSTOM_C_NOT_EQUAL		= 13;
	public static final int MENU_ITEM_CUSTOM_C_LIKE			= 14;
	public static final int MENU_ITEM_CUSTOM_C_NOT_LIKE		= 16;
	public static final int MENU_ITEM_CUSTOM_C_IS_NULL		= 20;

	private static final int ENUM 					= 100;
	
	private static final int LIKE_SELECTION			= 1;
	private static final int NOT_LIKE_SELECTION	= 2;

	private static final String OBJECT_CLASS_STR  = "Object Class";

	/**
	 * This shares the value 100 with ENUM, so the two cannot be told apart by value alone.
	 */
	private static final int ATTR_TYPE_DATE = 100;

	private static final int NO_SELECTION 	= 1000;

	private boolean nullSelection = false;

	private JPanel westPanel, eastPanel,  unitComboPanel;


	private JComboBox classCB;
	
	private JLabel attrLabel;
	private JComboBox attrCB;
	private JComboBox unitCombo; // unit combo for int attrs.

	private JPopupMenu logicalPM, opAttrPM, opClassPM, opDatePM, opCustomPM;
	private JCheckBoxMenuItem andMI, orMI, groupMI, endMI;
	private JCheckBoxMenuItem eqCMI, ntEqCMI, likeCMI, 		// std menu item for class panel
										notLikeCMI, isNullCMI;		
	/**
	 * This is the count of the five class-panel items eqCMI, ntEqCMI, likeCMI, notLikeCMI and
	 * isNullCMI.
	 */
	private final int STRING_OPERATORS = 5; 								
												
	// these operators for integers and non class string panels
	private JCheckBoxMenuItem eqAMI, ntEqAMI, lsAMI, gtAMI, 
																	gtEqAMI, lsEqAMI, isNullAMI; 
	private JCheckBoxMenuItem afterCMI, beforeCMI, onCMI, 
																onorafterCMI, onorbeforeCMI, isNullDMI;

	// for custom classes
	private JCheckBoxMenuItem customEqCMI, customNtEqCMI, customLikeCMI, 		// std menu item for class panel	
										customNotLikeCMI, customIsNullCMI;		

	// these operators for integers and non class string panels
	private JCheckBoxMenuItem customEqAMI, customNtEqAMI, customLsAMI, customGtAMI, 
																	customGtEqAMI, customLsEqAMI; 
	private JCheckBoxMenuItem customAfterCMI, customBeforeCMI, customOnCMI, 
																customOnorafterCMI, customOnorbeforeCMI;

	 
	private JMenuItem insertMI, deleteMI;								

	private JPopUpButton  logicalB;
	private JPopUpButton operatorB;
	private JButton  browserB, cancelButton, okButton, refreshButton;

	private JTextField contentTF;  
	private JTextField componentText;

	private JTextField dateTF; 
	private NDateTimeDlg datetimedlg;
	private JButton datebutton;
	private java.util.Date date;
	private Vector listeners;
	private Vector attrListV;
	private JDialog browserFrame;
	ZENworksTree tree;
	private InventoryNode w95tree;
	private int rowNum, panelNum;
	private int logicalMenuItem;
	private JFrame parentFrame;
	private JDialog parentDialog;
	private JTextField stringTF;
	JLabel unitLabel;
	private int attrType;
	/**
	 * These defaults stay in place until another class and attribute are set.
	 */
	private String className = "Processor", attrName = "Family";
	/**
	 * This is static, so one Vector is shared by every panel instance.
	 */
	private static Vector val;
	private Cursor defaultCursor;	

    private ResourceBundle attrresource;
	private ResourceBundle unitResource;
	private String delimiter = "|";
	private ResourceBundle queryAccessResBundle;

	private int selectionType = 0;
	private boolean fetchedFlag = false;
	private boolean fetchedFirst = false;
	/**
		This boolean enumType is used to find the operators
		for attributes of Enumeration type 
	*/		
	private boolean enumType = false;
	public boolean bIsCurrentAttributeCustom;
	// bSSPTreeTypeSelectionChanged is set to true if the tree type selection is changed in QuickResultDlg
	public boolean bSSPTreeTypeSelectionChanged;

	// name of the parent class that is displayed in the Object class
	// for eg. For a server's title if the child class is netware volume
	// the parent class that will be displayed in the ObjectClass combo
	// box will be "server"
	private String parentDisplayClassName = "Processor";	

	/**
	 * This is passed as the flag to cleanupEastPanel for int attributes. When it is true, the unit
	 * combo panel is removed; when false, the unit label is removed.
	 */
	private boolean unitComboActive = false;
	private FloatDocument floatDoc;
	private StringDocument stringDoc;
	private DateDocument dateDoc;
	private String systemDate = null;
	private String baseUnit = new String("");
	private int y = 0;
    private DefaultTreeModel treeModel;
    KyotoInventoryQuery inv;
    GenerateProgressDlg waitDialog;	

	/**
		Constructor takes a LayoutManager, the vector of attributes,
		the panel and row numbers and the owning frame and dialog.
	*/

	public SubScriptedPanel(LayoutManager lm, Vector v, int panelNum, int rowNum, 
										JFrame parentFrame, KyotoInventoryQuery inv, GenerateProgressDlg waitDialog, JDialog parentDialog){

		// call base class first for all initializations.
		super(lm);
		// This replaces the layout manager handed to super, so the lm argument has no lasting
		// effect.
		setLayout(new BorderLayout());
printMessage("Constructor 30May02");		
		// getting all resources for the attributes and units.
		this.attrresource = QueryConstants.attrresources;
		this.unitResource = QueryConstants.unitresources;
		this.queryAccessResBundle = QueryAccessibleConstants.resources;

		this.attrListV = v;
		this.panelNum = panelNum;
		this.rowNum = rowNum;
		this.parentFrame = parentFrame;
		this.parentDialog = parentDialog;
		this.inv = inv;
		this.waitDialog = waitDialog;

		attrType = MWDTTypeValue.ATTR_TYPE_STRING;

		// attrresource must be assigned before this line. Only the first entry of the string array
		// is used, and it overrides the "|" default.
		delimiter = attrresource.getStringArray("Key_String_Delimiter")[0];

		// initialize and setup GUI
		init();
		layoutControls();

		printMessage("Constructor completed");
	}
	
	/**
	 * Every event handled here, whatever its source, ends with dispatch code 6, the data-changed
	 * dispatch.
	 */
	public void actionPerformed(ActionEvent e){

		Object obj = e.getSource();

		if(obj == classCB){

			// Any class combo action restores the default list background, which clears any other
			// colour set on the combo.
			classCB.setBackground(UIManager.getColor("List.background"));
			
			// The "Copy" command arrives only through the Ctrl+C binding registered on classCB
			// while it has focus. If nothing is selected, the exception from toString() is caught
			// and printed, and nothing is copied.
			if (((e.getActionCommand()).equals ("Copy"))) {
				printMessage ("actionPerformed() : Ctrl+C pressed");
				try {
					StringSelection data = new StringSelection(classCB.getSelectedItem().toString());
					Clipboard clipboard =
						Toolkit.getDefaultToolkit().getSystemClipboard();
					clipboard.setContents(data, data);

					// The clipboard is read back only to print what was placed on it.
					Transferable slection = clipboard.getContents(data);
				    if (slection != null) {
						String tmp =
							(String)slection.getTransferData(DataFlavor.stringFlavor);              
						System.out.println(tmp);
					}
				} catch (Exception clipExp) {
					System.out.println(clipExp);
				}
			}

		}else if(obj == unitCombo) {
			// only the data-changed dispatch below applies

		} else if (obj == contentTF){
			// data entered in the numeric textbox only kicks off
			// the data-changed dispatch below

		} else if (obj == logicalB) {

			// Enter on the focused button also arrives here with a null command, so keyboard users
			// get the same popup as a click.
			showPopup(obj);
		} else if (obj == operatorB) {

			showPopup(obj);
		}
	
		dispatch(6, panelNum, rowNum);
	}

	/**
		Adds this class as listener to the various controls.
	*/
	private void addListeners() {

		andMI.addActionListener(new AndAction());
		orMI.addActionListener(new OrAction());

		insertMI.addActionListener(new InsertRowAction());
		deleteMI.addActionListener(new DeleteRowAction());
		groupMI.addActionListener(new NewGroupAction());
		endMI.addActionListener(new EndAction());

		// action listener for attr panel
		eqAMI.addActionListener(new AttrEqualToAction());
		lsAMI.addActionListener(new AttrLessThanAction());		
		ntEqAMI.addActionListener(new AttrNotEqualToAction());			
		lsEqAMI.addActionListener(new AttrLessThanOrEqualToAction());		
		gtAMI.addActionListener(new AttrGreaterThanAction());		
		gtEqAMI.addActionListener(new AttrGreaterThanOrEqualToAction());		
		isNullAMI.addActionListener(new AttrIsNullAction());

		// action listener for class panel
		eqCMI.addActionListener(new ClassEqualToAction());		
		ntEqCMI.addActionListener(new ClassNotEqualToAction());		
		likeCMI.addActionListener(new ClassLikeAction());		
		notLikeCMI.addActionListener(new ClassNotLikeAction());		
		isNullCMI.addActionListener(new ClassIsNullAction());

		// action for date panel
		afterCMI.addActionListener(new DateAfterAction());
		// These items share a handler class, and each one gets its own action command string.
		onorafterCMI.addActionListener(new DateBeforeAction());
		onorafterCMI.setActionCommand("OnOrAfter");
		
		beforeCMI.addActionListener(new DateBeforeAction());
		beforeCMI.setActionCommand("Before");
		
		onorbeforeCMI.addActionListener(new DateBeforeAction());
		onorbeforeCMI.setActionCommand("OnOrBefore");

		onCMI.addActionListener(new DateBeforeAction());
		onCMI.setActionCommand("On");

		isNullDMI.addActionListener(new DateBeforeAction());
		isNullDMI.setActionCommand("Null");

		// custom action listeners
		customEqAMI.addActionListener(new AttrEqualToAction());
		customLsAMI.addActionListener(new AttrLessThanAction());		
		customNtEqAMI.addActionListener(new AttrNotEqualToAction());			
		customLsEqAMI.addActionListener(new AttrLessThanOrEqualToAction());		
		customGtAMI.addActionListener(new AttrGreaterThanAction());		
		customGtEqAMI.addActionListener(new AttrGreaterThanOrEqualToAction());		
		
		customEqCMI.addActionListener(new ClassEqualToAction());		
		customNtEqCMI.addActionListener(new ClassNotEqualToAction());		
		customLikeCMI.addActionListener(new ClassLikeAction());		
		customNotLikeCMI.addActionListener(new ClassNotLikeAction());		
		customIsNullCMI.addActionListener(new ClassIsNullAction());
		
		customAfterCMI.addActionListener(new DateAfterAction());
		customOnorafterCMI.addActionListener(new DateBeforeAction());
		customOnorafterCMI.setActionCommand("OnOrAfter");
		
		customBeforeCMI.addActionListener(new DateBeforeAction());
		customBeforeCMI.setActionCommand("Before");
		
		customOnorbeforeCMI.addActionListener(new DateBeforeAction());
		customOnorbeforeCMI.setActionCommand("OnOrBefore");

		customOnCMI.addActionListener(new DateBeforeAction());
		customOnCMI.setActionCommand("On");

		operatorB.addActionListener(this);
		operatorB.addMouseListener(this);
		// A condition of 0 is WHEN_FOCUSED, so Enter opens the popup only while this button has
		// focus.
		operatorB.registerKeyboardAction(this, null,
				KeyStroke.getKeyStroke(KeyEvent.VK_ENTER, 0), 0);
		// The button never becomes the root pane's default button, so Enter pressed elsewhere in
		// the dialog does not open the popup.
		operatorB.setDefaultCapable(false);


		classCB.addActionListener(this);
		classCB.addFocusListener(new FocusAction());
		classCB.registerKeyboardAction(this, "Copy", KeyStroke.getKeyStroke(KeyEvent.VK_C, InputEvent.CTRL_MASK), JComponent.WHEN_FOCUSED);		
		
		unitCombo.addActionListener(this);

		contentTF.addKeyListener(this);
		stringTF.addKeyListener(this);

		logicalB.addActionListener(this);
		logicalB.addMouseListener(this);
		logicalB.registerKeyboardAction(this, null,
				KeyStroke.getKeyStroke(KeyEvent.VK_ENTER, 0), 0);
		logicalB.setDefaultCapable(false);
	}

	/**
		This method allows the parent of this container to add himself
		as a listener to this container.
	*/
	public void addSSPListener(SSPListener sspl){

		// A listener that is already registered is ignored, so no listener receives the same
		// dispatch twice.
		if(!listeners.contains(sspl)){
			listeners.addElement(sspl);
		}
	}

	/**
	 * Returns true if the parentDisplayClassName matches the NetWare volume or NWOS display name
	 */
	public boolean checkIfServerAttribute() {

		if(parentDisplayClassName == null || parentDisplayClassName == "")
			return false;
		// Both names come from the resource bundle, so the match is against localized display
		// names and is exact and case-sensitive.
		String volume = QueryConstants.resources.getString("Key_String_NetwareVolume");
		String nwos = QueryConstants.resources.getString("Key_String_NWOS");
		if(parentDisplayClassName.equals(volume) || 
			parentDisplayClassName.equals(nwos)) {
			
			return true;						
		} else
			return false;		
	}
	
	/**
	 * This returns true for the Location attribute of Product (the attribute name is compared
	 * case-insensitively) and for any attribute name that starts with '*'. A null className or
	 * attrName does not cause a throw.
	 */
	public boolean checkIfWksAttribute() {

		if(className == null)
			return false;
				
		if(className.equals("Product")){
			if(attrName != null){
				if(attrName.toUpperCase().equals("LOCATION")){
					return true;
				}
			}
		}
		
		
		
		if(attrName != null) {
			if(attrName.charAt(0) == '*') {
				return true;
			}
		}
		return false;
	}

	/**
		cleans up the eastPanel based on the attribute's type
		and whether or not it is a normal one.
	*/
	private void cleanupEastPanel(int type, boolean b){

		if(type == MWDTTypeValue.ATTR_TYPE_STRING){

			if(b){
				eastPanel.remove(stringTF);
			} else {
				eastPanel.remove(classCB);
			}
			
		} else if(type == MWDTTypeValue.ATTR_TYPE_INT){
printMessage("cleanupEastPanel() : Removing int.");	
			eastPanel.remove(contentTF);
			
			if(b){
				eastPanel.remove(unitComboPanel);
			} else {
				eastPanel.remove(unitLabel);
			}			
		
		} else if(type == ATTR_TYPE_DATE){
			
			eastPanel.remove(dateTF);
			eastPanel.remove(datebutton);
		}
	
		// The panel is relaid out and repainted so the removal shows at once.
		eastPanel.revalidate();
		eastPanel.updateUI();
	}

	public void deleteSSP(){

		// This uses the same code 3 as the Delete Row menu item, so listeners cannot tell a
		// programmatic delete from a menu delete.
		dispatch(3, panelNum, rowNum);
	}
	
	public void disableDeleteMenu() {
		deleteMI.setEnabled(false);
	}

}
