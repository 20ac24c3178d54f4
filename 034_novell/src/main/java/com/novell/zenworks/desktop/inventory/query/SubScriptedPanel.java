/*
 * Swing panel that edits one row of an inventory query. The west side holds an attribute label, a
 * browse button and an operator popup button. The east side holds the current value editor (value
 * combo, free-text field, number field with unit label or unit combo, or date field with picker)
 * plus a logical-connector popup button. Choosing an attribute in the modal tree dialog
 * (TreeHandler.selectNode) or restoring a saved row (setLoadParameters) sets className, attrName,
 * attrType, bIsCurrentAttributeCustom and selectionType, and these decide which editor sits in
 * eastPanel and which operator menu showPopup attaches. Menu actions swap editors and report every
 * change to registered SSPListeners through dispatch, with a numeric code and the panel and row
 * numbers. String value lists are fetched on a GetValueThread and come back through gotValue, and
 * getFilterString, getSummaryString and getQueryToSave read the same shared state to produce a
 * filter fragment, a readable sentence or a saved record.
 */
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
import java.awt.Dimension;
import java.util.MissingResourceException;
import javax.swing.ImageIcon;
import com.novell.utility.localization.Loc;
import com.novell.zenworks.desktop.common.ui.NVerticalFlowLayout;
import com.novell.zenworks.desktop.common.ui.uicommon;
import java.awt.Component;
import java.awt.Container;
import java.awt.FontMetrics;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.text.MessageFormat;
import javax.swing.BorderFactory;
import javax.swing.DefaultComboBoxModel;
import javax.swing.JOptionPane;
import javax.swing.JScrollPane;
import javax.swing.SwingUtilities;
import javax.swing.ToolTipManager;
import java.awt.Color;
import java.util.Calendar;
import javax.swing.ButtonGroup;
import javax.swing.SwingConstants;
import com.novell.zenworks.desktop.inventory.api.DBConnectionDownException;
import java.awt.event.MouseEvent;
import java.util.Enumeration;
import java.util.Hashtable;
import javax.accessibility.AccessibleContext;
import java.awt.event.MouseAdapter;
import javax.swing.event.TreeSelectionListener;
import javax.swing.event.TreeWillExpandListener;
import javax.swing.event.TreeExpansionEvent;
import javax.swing.tree.TreePath;
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;
import java.util.StringTokenizer;
import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;
import javax.swing.event.TreeSelectionEvent;
import javax.swing.text.Document;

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
	 * The six logical-menu actions (And, Or, Insert Row, Delete Row, New Group, End) each dispatch
	 * a fixed code from 0 to 5. panelNum and rowNum are read when the item is clicked, so a
	 * renumbering done through setPanelNum or setRow takes effect without registering the
	 * listeners again.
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

	/**
	 * Used by afterCMI and customAfterCMI; the other date items share DateBeforeAction and are
	 * told apart by action command. nullSelection is cleared first so the unit value is appended
	 * again. performDateActions then puts the date field and button into eastPanel and sets
	 * attrType to 100 before listeners receive code 17.
	 */
	class DateAfterAction implements ActionListener {
		public void actionPerformed(ActionEvent e) {
			nullSelection = false;
			performDateActions();
			dispatch(17, panelNum, rowNum);
		}
	}

	/**
	 * Each numeric comparison action follows the same three steps: clear nullSelection, rebuild
	 * eastPanel for a number through performIntActions (which adds the unit label or unit combo
	 * according to unitComboActive), then dispatch its own code. The codes are 7 for equal, 12 not
	 * equal, 8 less, 9 less-or-equal, 10 greater and 11 greater-or-equal. The same classes serve
	 * the custom numeric items registered in addListeners.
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

	/**
	 * nullSelection stays true until another operator or a new attribute clears it;
	 * getFilterString then skips the unit-converted value. Passing unitComboActive removes
	 * whichever unit control is currently showing, together with contentTF, and listeners then
	 * receive code 23.
	 */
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
	 * Connector codes 1 to 4 are the values getLogicalMenuItem returns, setLogicalMenuItem accepts
	 * and getQueryToSave writes as logOp; 0 means no connector item is checked.
	 */
	public static final int MENU_ITEM_UNKNOWN	= 0;
	public static final int MENU_ITEM_AND		= 1;
	public static final int MENU_ITEM_OR		= 2;
	public static final int MENU_ITEM_GROUP		= 3;
	public static final int MENU_ITEM_END		= 4;

	/**
	 * Operator codes for plain numeric attributes. Codes 1 to 6 and 17 are the relOp values that
	 * getQueryToSave writes and that setLoadParameters and setAttrOperatorMenuItem read back. The
	 * groups below reuse small numbers, so a code has meaning only together with the kind of
	 * attribute it belongs to.
	 */
	public static final int MENU_ITEM_A_EQUAL_TO		= 1;
	public static final int MENU_ITEM_A_NOT_EQUAL		= 2;
	public static final int MENU_ITEM_A_LESS_THAN		= 3;
	public static final int MENU_ITEM_A_LT_EQ_TO		= 4;
	public static final int MENU_ITEM_A_GREATER_THAN	= 5;
	public static final int MENU_ITEM_A_GT_EQ_TO		= 6;	
	public static final int MENU_ITEM_A_IS_NULL		= 17;	


	/**
	 * Codes for string and enumerated attributes: 1 and 2 are shared with the numeric group, while
	 * 7, 15 and 18 are the like, not-like and class is-null relOp values that getQueryToSave
	 * writes and setClassOperatorMenuItem matches.
	 */
	public static final int MENU_ITEM_C_EQUAL_TO		= 1;
	public static final int MENU_ITEM_C_NOT_EQUAL		= 2;
	public static final int MENU_ITEM_C_LIKE			= 7;
	public static final int MENU_ITEM_C_NOT_LIKE		= 15;
	public static final int MENU_ITEM_C_IS_NULL		= 18;
	
	/**
	 * Date codes 7 to 11 are the values that setCustomOperatorMenuItem maps onto the custom date
	 * items. They overlap the string codes, so a caller must already know that the attribute is a
	 * date.
	 */
	public static final int MENU_ITEM_D_ON			= 7;
	public static final int MENU_ITEM_D_BEFORE		= 8;
	public static final int MENU_ITEM_D_ON_OR_BEFORE	= 9;
	public static final int MENU_ITEM_D_AFTER			= 10;
	public static final int MENU_ITEM_D_ON_OR_AFTER	= 11;
	public static final int MENU_ITEM_D_IS_NULL		= 19;	

	// menu items for custom objects
	public static final int MENU_ITEM_CUSTOM_C_EQUAL_TO		= 12;
	/**
	 * Custom string codes 12, 13, 14, 16 and 20 are matched by the first chain of
	 * setCustomOperatorMenuItem.
	 */
	public static final int MENU_ITEM_CUSTOM_C_NOT_EQUAL		= 13;
	public static final int MENU_ITEM_CUSTOM_C_LIKE			= 14;
	public static final int MENU_ITEM_CUSTOM_C_NOT_LIKE		= 16;
	public static final int MENU_ITEM_CUSTOM_C_IS_NULL		= 20;

	private static final int ENUM 					= 100;
	
	/**
	 * selectionType holds 0 when the value combo is used, 1 for a like search and 2 for a not-like
	 * search (both on the free-text field), and 1000 (NO_SELECTION) after a custom non-string
	 * attribute is loaded; the methods compare against the literals.
	 */
	private static final int LIKE_SELECTION			= 1;
	private static final int NOT_LIKE_SELECTION	= 2;

	private static final String OBJECT_CLASS_STR  = "Object Class";

	/**
	 * attrType uses 100 for dates throughout; most branches compare against the literal 100 rather
	 * than this name.
	 */
	private static final int ATTR_TYPE_DATE = 100;

	private static final int NO_SELECTION 	= 1000;

	/**
	 * True while an is-null operator is chosen. It is set by the is-null actions and cleared by
	 * every value-taking operator action and by selectNode. getFilterString reads it only to
	 * decide whether to append the unit-converted value.
	 */
	private boolean nullSelection = false;

	/**
	 * westPanel holds the attribute label, browse button and operator button. eastPanel holds the
	 * value editor in WEST, its companion (unit label, unit combo panel or date button) in CENTER
	 * and the logical button in EAST. Editor swaps remove the old child explicitly, because adding
	 * to an occupied BorderLayout region leaves the previous child inside the container.
	 */
	private JPanel westPanel, eastPanel,  unitComboPanel;


	/**
	 * Value combo. It holds enumeration values as EnumType items, string values fetched through
	 * gotValue, or the single value restored by setLoadParameters. Ctrl+C copies its selection to
	 * the clipboard, and FocusAction may start a fetch when it gains focus.
	 */
	private JComboBox classCB;
	
	private JLabel attrLabel;
	private JComboBox attrCB;
	private JComboBox unitCombo; // unit combo for int attrs.

	/**
	 * There is one operator popup per kind of attribute; showPopup attaches the one that matches
	 * bIsCurrentAttributeCustom and attrType each time the operator button opens.
	 */
	private JPopupMenu logicalPM, opAttrPM, opClassPM, opDatePM, opCustomPM;
	private JCheckBoxMenuItem andMI, orMI, groupMI, endMI;
	/**
	 * Items of opClassPM. Like and not-like are in the menu only while a plain string attribute is
	 * selected, and that is what the item-count tests against 5 elsewhere detect.
	 */
	private JCheckBoxMenuItem eqCMI, ntEqCMI, likeCMI, 		// std menu item for class panel
										notLikeCMI, isNullCMI;		
	/**
	 * 5 is the item count of opClassPM once like and not-like join equal, not equal and is-null.
	 * The tests in getFilterString, getSummaryString, getQueryToSave and the class actions compare
	 * against the literal 5.
	 */
	private final int STRING_OPERATORS = 5; 								
												
	// these operators for integers and non class string panels
	private JCheckBoxMenuItem eqAMI, ntEqAMI, lsAMI, gtAMI, 
																	gtEqAMI, lsEqAMI, isNullAMI; 
	/**
	 * Items of opDatePM. All of them except afterCMI share DateBeforeAction and are told apart by
	 * the action command set in addListeners.
	 */
	private JCheckBoxMenuItem afterCMI, beforeCMI, onCMI, 
																onorafterCMI, onorbeforeCMI, isNullDMI;

	// for custom classes
	private JCheckBoxMenuItem customEqCMI, customNtEqCMI, customLikeCMI, 		// std menu item for class panel	
										customNotLikeCMI, customIsNullCMI;		

	// these operators for integers and non class string panels
	private JCheckBoxMenuItem customEqAMI, customNtEqAMI, customLsAMI, customGtAMI, 
																	customGtEqAMI, customLsEqAMI; 
	/**
	 * The custom string, numeric and date items all live in opCustomPM under one ButtonGroup, so
	 * selecting any of them deselects all the others.
	 */
	private JCheckBoxMenuItem customAfterCMI, customBeforeCMI, customOnCMI, 
																customOnorafterCMI, customOnorbeforeCMI;

	 
	/**
	 * These are plain menu items outside the connector ButtonGroup. deleteMI starts disabled for
	 * row 1 of panel 1, and enableDeleteMenu and disableDeleteMenu toggle it afterwards.
	 */
	private JMenuItem insertMI, deleteMI;								

	/**
	 * Its text is the resource string of the chosen connector. getFilterString, getSummaryString
	 * and getQueryToSave map that text back to a connector, so the text must be kept in step with
	 * the checkbox items by setTextForLogicalMenu or setLoadParameters.
	 */
	private JPopUpButton  logicalB;
	/**
	 * Its text is the operator sign from the resources. getFilterString appends that sign verbatim
	 * except for like, not-like and is-null, so a setTextFor method must run after the checked
	 * item changes.
	 */
	private JPopUpButton operatorB;
	private JButton  browserB, cancelButton, okButton, refreshButton;

	/**
	 * Numeric entry field built on floatDoc. getFilterString replaces an empty value with 0, and
	 * when unitComboActive is true the number is converted through getMultiplicationFactor instead
	 * of being appended as typed.
	 */
	private JTextField contentTF;  
	private JTextField componentText;

	/**
	 * dateTF only displays the date. The field date holds the chosen instant, and getFilterString
	 * and getQueryToSave read that field; it changes only through the picker button or
	 * setLoadParameters.
	 */
	private JTextField dateTF; 
	private NDateTimeDlg datetimedlg;
	private JButton datebutton;
	private java.util.Date date;
	/**
	 * SSPListeners that dispatch notifies in registration order.
	 */
	private Vector listeners;
	private Vector attrListV;
	/**
	 * Modal attribute chooser built by layoutBrowserFrame; BrowserAction disposes and rebuilds it
	 * when the tree's type selection has changed.
	 */
	private JDialog browserFrame;
	ZENworksTree tree;
	private InventoryNode w95tree;
	/**
	 * Position of this row. getFilterString and getSummaryString open a parenthesis only when
	 * rowNum is 1, and every dispatch carries both numbers.
	 */
	private int rowNum, panelNum;
	/**
	 * Cached connector code set by setLogicalMenuItem and layoutLogicalPM; clicking a logical menu
	 * item does not update it.
	 */
	private int logicalMenuItem;
	/**
	 * Most methods use parentDialog when it is non-null and parentFrame otherwise. The same null
	 * test selects MainPanel or DefineCriteria as the source of the static install and selection
	 * types.
	 */
	private JFrame parentFrame;
	private JDialog parentDialog;
	/**
	 * Free-text value for like and not-like, built on stringDoc with % as its start value;
	 * getFilterString puts % back if the field is emptied.
	 */
	private JTextField stringTF;
	JLabel unitLabel;
	/**
	 * One of MWDTTypeValue.ATTR_TYPE_STRING, ATTR_TYPE_INT, or 100 for dates. Enumerated integer
	 * attributes are switched to ATTR_TYPE_STRING so that they use classCB and opClassPM.
	 */
	private int attrType;
	/**
	 * The defaults match the initial attrLabel and the Family enumeration loaded by layoutClassCB.
	 * attrName is null for a class row, which getFilterString and getSummaryString turn into an
	 * is-null test on the class itself.
	 */
	private String className = "Processor", attrName = "Family";
	private static Vector val;
	private Cursor defaultCursor;	

    private ResourceBundle attrresource;
	private ResourceBundle unitResource;
	private String delimiter = "|";
	private ResourceBundle queryAccessResBundle;

	/**
	 * Starts at 0, so the first row uses the value combo.
	 */
	private int selectionType = 0;
	/**
	 * When fetchedFlag is true, the next equal or not-equal choice on a string attribute fetches
	 * values from the database; gotValue clears it once a list arrives. fetchedFirst, together
	 * with enumType, stops FocusAction from fetching again on later focus events.
	 */
	private boolean fetchedFlag = false;
	private boolean fetchedFirst = false;
	/**
		This boolean enumType is used to find the operators
		for attributes of Enumeration type 
	*/		
	private boolean enumType = false;
	/**
	 * True for attributes whose names start with * in the tree. It selects opCustomPM, quoted
	 * values, and the N, D or S type letter in getFilterString.
	 */
	public boolean bIsCurrentAttributeCustom;
	// bSSPTreeTypeSelectionChanged is set to true if the tree type selection is changed in QuickResultDlg
	public boolean bSSPTreeTypeSelectionChanged;

	// name of the parent class that is displayed in the Object class
	// for eg. For a server's title if the child class is netware volume
	// the parent class that will be displayed in the ObjectClass combo
	// box will be "server"
	private String parentDisplayClassName = "Processor";	

	/**
	 * True when the attribute has several units. It decides whether unitComboPanel or unitLabel
	 * accompanies contentTF and whether getFilterString converts the number.
	 */
	private boolean unitComboActive = false;
	/**
	 * Document models created in init; they must exist before layoutContentTF, layoutStringTF and
	 * layoutDateSpinner build their text fields on them.
	 */
	private FloatDocument floatDoc;
	private StringDocument stringDoc;
	private DateDocument dateDoc;
	private String systemDate = null;
	/**
	 * Unit in which the database value is expressed; getMultiplicationFactor converts from the
	 * selected unit to this unit, and an empty base unit means no conversion.
	 */
	private String baseUnit = new String("");
	/**
	 * Mouse y of the last single click on the tree, which TreeHandler.mouseClicked reuses when the
	 * double click arrives.
	 */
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
		// super(lm) is followed by setLayout, so the LayoutManager passed in is replaced by
		// BorderLayout and the row always lays out its west and east panels.
		setLayout(new BorderLayout());
printMessage("Constructor 30May02");		
		// getting all resources for the attributes and units.
		this.attrresource = QueryConstants.attrresources;
		this.unitResource = QueryConstants.unitresources;
		this.queryAccessResBundle = QueryAccessibleConstants.resources;

		// Everything layoutControls reads must be assigned before it runs: layoutClassCB already
		// queries inv through setEnums with the parentDialog test, and layoutBrowserFrame parents
		// its dialog on parentFrame.
		this.attrListV = v;
		this.panelNum = panelNum;
		this.rowNum = rowNum;
		this.parentFrame = parentFrame;
		this.parentDialog = parentDialog;
		this.inv = inv;
		this.waitDialog = waitDialog;

		attrType = MWDTTypeValue.ATTR_TYPE_STRING;

		// delimiter separates an attribute's label from its units in treeWillExpand; the resource
		// value replaces the | default.
		delimiter = attrresource.getStringArray("Key_String_Delimiter")[0];

		// initialize and setup GUI
		init();
		// init must come first because the text fields are built on the documents it creates;
		// listeners are attached at the end of layoutControls, once every control exists.
		layoutControls();

		printMessage("Constructor completed");
	}
	
	/**
	 * Shared handler for classCB, unitCombo and the Enter bindings of the logical, operator and
	 * browse buttons. The source decides any extra work, and every path then dispatches code 6,
	 * even when nothing else changed.
	 */
	public void actionPerformed(ActionEvent e){

		Object obj = e.getSource();

		if(obj == classCB){

			classCB.setBackground(UIManager.getColor("List.background"));
			
			// Ctrl+C on classCB is bound with action command Copy in addListeners. Ordinary
			// selection events carry a different command and only reach the dispatch below.
			if (((e.getActionCommand()).equals ("Copy"))) {
				printMessage ("actionPerformed() : Ctrl+C pressed");
				try {
					// The selected item's toString goes to the system clipboard; for EnumType
					// items that is whatever EnumType.toString returns. Reading the clipboard back
					// only logs the text, and any failure, including an empty selection, is
					// printed and ignored.
					StringSelection data = new StringSelection(classCB.getSelectedItem().toString());
					Clipboard clipboard =
						Toolkit.getDefaultToolkit().getSystemClipboard();
					clipboard.setContents(data, data);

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

			// The Enter bindings of both popup buttons arrive here with the button as source and
			// open its popup; Enter on browserB matches neither branch and only dispatches.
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

		// The action objects read panelNum and rowNum when they fire, so one registration serves
		// the row after any renumbering.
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
		// The on, before, on-or-before, on-or-after and is-null items share DateBeforeAction,
		// which branches on the action command. That command must therefore be set for each item
		// that uses the class, and an item without a matching command would only switch to the
		// date editor.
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
		// Custom items reuse the standard action classes. There is no custom numeric or date
		// is-null item, so is-null for a custom attribute always goes through ClassIsNullAction.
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

		// Mouse presses reach mousePressed and the Enter binding reaches actionPerformed; both
		// call showPopup, which attaches the menu for the current attribute kind.
		operatorB.addActionListener(this);
		operatorB.addMouseListener(this);
		// Enter opens the popup only while this button has focus.
		operatorB.registerKeyboardAction(this, null,
				KeyStroke.getKeyStroke(KeyEvent.VK_ENTER, 0), JComponent.WHEN_FOCUSED);
		// Not default-capable, so the button can never become the root pane's default button and
		// Enter is left to the WHEN_FOCUSED binding above.
		operatorB.setDefaultCapable(false);


		classCB.addActionListener(this);
		// FocusAction starts a value fetch when classCB gains focus while neither fetchedFirst nor
		// enumType is set.
		classCB.addFocusListener(new FocusAction());
		classCB.registerKeyboardAction(this, "Copy", KeyStroke.getKeyStroke(KeyEvent.VK_C, InputEvent.CTRL_MASK), JComponent.WHEN_FOCUSED);		
		
		unitCombo.addActionListener(this);

		// Each key release in either text field reaches keyReleased, which dispatches code 6, so
		// listeners see every edit as it is typed.
		contentTF.addKeyListener(this);
		stringTF.addKeyListener(this);

		logicalB.addActionListener(this);
		logicalB.addMouseListener(this);
		logicalB.registerKeyboardAction(this, null,
				KeyStroke.getKeyStroke(KeyEvent.VK_ENTER, 0), JComponent.WHEN_FOCUSED);
		logicalB.setDefaultCapable(false);
	}

	/**
		This method allows the parent of this container to add himself
		as a listener to this container.
	*/
	public void addSSPListener(SSPListener sspl){

		// contains uses equals, so a listener added twice is still notified only once per
		// dispatch.
		if(!listeners.contains(sspl)){
			listeners.addElement(sspl);
		}
	}

	/**
	 * Returns true if the parentDisplayClassName matches the NetWare volume or NWOS display name
	 */
	public boolean checkIfServerAttribute() {

		// Compares against localized display names from QueryConstants.resources, so the result
		// follows the active resource bundle and the shown class name rather than className.
		if(parentDisplayClassName == null || parentDisplayClassName == "")
			return false;
		String volume = QueryConstants.resources.getString("Key_String_NetwareVolume");
		String nwos = QueryConstants.resources.getString("Key_String_NWOS");
		if(parentDisplayClassName.equals(volume) || 
			parentDisplayClassName.equals(nwos)) {
			
			return true;						
		} else
			return false;		
	}
	
	/**
	 * True for the LOCATION attribute of class Product (the class is compared exactly, the
	 * attribute case-insensitively) or for any attribute whose name begins with *, the prefix
	 * treeWillExpand uses for custom attributes. Returns false for a null className or a class
	 * row.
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

		// The flag picks which of two alternatives to remove. For strings, true means stringTF and
		// false means classCB. For integers, contentTF always goes and true picks unitComboPanel
		// over unitLabel. For dates, both controls go and the flag is ignored. Removing a control
		// that is not in eastPanel does nothing, so callers may call this for every combination to
		// clear the panel.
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
	
		// revalidate schedules a new layout and updateUI reapplies the look and feel, so the
		// removal shows at once.
		eastPanel.revalidate();
		eastPanel.updateUI();
	}

	public void deleteSSP(){

		// Sends the same code 3 as the Delete Row menu item, for callers that delete the row from
		// code.
		dispatch(3, panelNum, rowNum);
	}
	
	public void disableDeleteMenu() {
		deleteMI.setEnabled(false);
	}


    /**
     * Sends an SSPEvent to all registered SSPListeners.
     */
    void dispatch(int query, int event, int num) {
        // The three ints go into SSPEvent in order, and callers pass the action code, then
        // panelNum, then rowNum. Listeners run synchronously on the calling thread, in
        // registration order, before dispatch returns.
        SSPEvent ssp = new SSPEvent(this, query, event, num);
        for (int i = 0; i < listeners.size(); i++) {
            ((SSPListener) listeners.elementAt(i)).sspChanged(ssp);
        }
    }

    /**
     * Enables delete menu item
     *
     */
    public void enableDeleteMenu() {
        deleteMI.setEnabled(true);
    }

    /**
     * Returns the cached code; to reflect the checkboxes after the user clicked the menu,
     * getLogicalMenuItem is the one to call.
     */
    public int getCurrentLogicalMenuItem() {
        return logicalMenuItem;
    }

    /**
     * Builds this row's fragment of the filter: class.attribute, operator, value (and any
     * unit-converted value), then the connector. Worked case: rowNum 1, Processor.Family, operator
     * button showing =, classCB holding an EnumType with id 3, and the logical button on End give
     * "(" + "Processor.Family" + "=" + "3" + ")" = (Processor.Family=3). Later rows start with a
     * space instead of the parenthesis.
     */
    public String getFilterString() {
        StringBuffer filter = new StringBuffer();
        String thirdStr;
        String likeOp = "";
        if (rowNum == 1) {
            filter.append("(");
        } else
            filter.append(" ");
        // NULL selection
        if (attrName == null) {
            if (className.toUpperCase().equals("MEMORY")) {
                filter.append("!" + "ZENOperatingSystem");
            } else {
                filter.append("!" + className);
            }
            String tempOpSelection = logicalB.getText();
            if (tempOpSelection.equals(QueryConstants.resources
                    .getString("endGroupKey"))
                    || tempOpSelection.equals(QueryConstants.resources
                            .getString("endKey")))
                filter.append(")");
            else if (tempOpSelection.equals(QueryConstants.resources
                    .getString("orKey")))
                filter.append(" or");
            else if (tempOpSelection.equals(QueryConstants.resources
                    .getString("andKey")))
                filter.append(" and");
            return filter.toString();
        }
        // Custom attribute names lose every space before they are appended, so "A B" is sent as
        // AB.
        if (bIsCurrentAttributeCustom) {

            StringBuffer customAttr = new StringBuffer();
            for (int i = 0; i < this.attrName.length(); i++) {
                if (this.attrName.charAt(i) != ' ')
                    customAttr.append(this.attrName.charAt(i));
            }
            String temp = new String(customAttr);
            filter.append(this.className + "." + temp + "");
        } else
            if (className.toUpperCase().equals("MEMORY")
                    && this.attrName.toUpperCase().equals("TOTALMEMORY")) {
                filter.append("ZENOperatingSystem"
                        + "." + "TotalVisibleMemorySize");
            } else
                filter.append(this.className + "." + this.attrName);
        printMessage("getFilterString() : Operator selected : "
                + operatorB.getText());

        // Like, not-like and is-null have display signs that differ from the filter syntax, so
        // they become $, !$ and =. Any other sign is appended exactly as the button shows it.
        if (operatorB.getText().equals(
                QueryConstants.resources.getString("likeSignKey"))) {
            likeOp = "$";
            filter.append(likeOp);
        }
        else if (operatorB.getText().equals(
                QueryConstants.resources.getString("notLikeSignKey"))) {
            likeOp = "!$";
            filter.append(likeOp);
        } else if (operatorB.getText().equals(
                QueryConstants.resources.getString("isNullSignKey"))) {
            likeOp = "=";
            filter.append(likeOp);
        } else {
            likeOp = operatorB.getText();
            // For RECENTINFORMATION the selected enumeration id decides the direction: id 0 keeps
            // = or !=, and any other id swaps them. The value itself is later sent as -1, or 0 for
            // is-null, so choosing id 2 with = yields !=-1.
            if (this.attrName.toUpperCase().equals("RECENTINFORMATION")) {
                EnumType emm = (EnumType) classCB.getSelectedItem();
                thirdStr = Integer.toString(emm.getId());
                printMessage("getFilterString() Attribute type : " + this.attrName);
                printMessage("getFilterString() thirdStr : " + thirdStr);
                if (thirdStr.equals("0")) {
                    if (likeOp.equals("="))
                        likeOp = "=";
                    else if (likeOp.equals("!="))
                        likeOp = "!=";
                } else {
                    if (likeOp.equals("="))
                        likeOp = "!=";
                    else if (likeOp.equals("!="))
                        likeOp = "=";
                }
            }
            filter.append(likeOp);
        }
        // Custom attributes carry a type letter after the operator: N for numbers, D for dates
        // (attrType 100) and S for strings. Their values are quoted below.
        if (bIsCurrentAttributeCustom) {
            if (attrType == MWDTTypeValue.ATTR_TYPE_INT)
                filter.append("N");
            else if (attrType == 100)
                filter.append("D");
            else if (attrType == MWDTTypeValue.ATTR_TYPE_STRING)
                filter.append("S");
        }
        String thirdString = "";
        // An empty numeric field is written back as 0, so the panel shows what was sent. When the
        // unit combo is active and the field holds text, the raw text is left out here, and the
        // converted value is appended after this section instead.
        if (attrType == MWDTTypeValue.ATTR_TYPE_INT) {
            if (bIsCurrentAttributeCustom) {
                if (contentTF.getText() == null
                        || contentTF.getText().equals("")) {
                    contentTF.setText("0");
                    thirdString = "\"0\"";
                } else
                    thirdString = "\"" + contentTF.getText() + "\"";
            } else {
                if (contentTF.getText() == null
                        || contentTF.getText().equals("")) {
                    thirdString = "0";
                    contentTF.setText("0");
                } else if (unitComboActive) {
                    thirdString = "";
                } else
                    thirdString = contentTF.getText();
            }
        } else if (attrType == 100) {
            if (bIsCurrentAttributeCustom) {
                // Custom date attributes are sent in yyyy-mm-dd format
                java.sql.Date ldate = new java.sql.Date(date.getTime());
                String dateString = new java.lang.String(ldate.toString());
                thirdString = "\"" + dateString + "\"";
                printMessage("getFilterString() : SQL Date : " + thirdString);
            } else
                thirdString = Long.toString(date.getTime());
        } else {
            printMessage("getFilterString() " + printSelectionType());
            // The free-text value is used for a like or not-like search. For a standard attribute,
            // opClassPM must hold all five items (a plain string, not an enumeration) and
            // selectionType must be 1 or 2. For a custom attribute, the custom like or not-like
            // item must also be checked. An empty field becomes %, and the text is quoted.
            if ((opClassPM.getSubElements().length == 5
                    && (selectionType == 1 ||
                            selectionType == 2)
                    && bIsCurrentAttributeCustom == false)
                    || (bIsCurrentAttributeCustom
                            && (selectionType == 1 || selectionType == 2)
                            && (customLikeCMI.isSelected()
                                    || customNotLikeCMI.isSelected()))) {
                if (stringTF.getText() == null || stringTF.getText().equals(""))
                    stringTF.setText("%");
                thirdString = "\"" + stringTF.getText() + "\"";
            } else if (classCB.getSelectedIndex() == -1) {
                // With nothing selected in classCB, the value part is left empty.
                thirdString = "";
            } else {
                // JLabel items contribute their quoted text and plain strings their quoted value,
                // while EnumType items contribute their numeric id unquoted.
                Object sel = classCB.getSelectedItem();
                if (sel instanceof JLabel) {
                    JLabel selLabel = (JLabel) sel;
                    thirdString = "\"" + selLabel.getText() + "\"";
                } else if (sel instanceof String) {
                    thirdString = "\"" + sel.toString() + "\"";
                } else if (sel instanceof EnumType) {
                    EnumType emm = (EnumType) sel;
                    thirdString = Integer.toString(emm.getId());
                    printMessage("getFilterString() : Attribute type : "
                            + this.attrName);
                    printMessage("getFilterString() : thirdStr : "
                            + thirdString);
                    if (this.attrName.toUpperCase().equals("RECENTINFORMATION"))
                        thirdString = "-1";
                }
            }
        }
        // Null Selection
        printMessage("getFilterString() : Operator in RB : "
                + QueryConstants.resources.getString("isNullSignKey"));
        // Is-null overrides any value chosen above with the quoted word NULL, except for
        // RECENTINFORMATION, which uses 0. Combined with the = from the operator mapping, this
        // gives ="NULL".
        if (operatorB.getText().equals(
                QueryConstants.resources.getString("isNullSignKey"))) {
            thirdString = "\"" + "NULL" + "\"";
            if (this.attrName.toUpperCase().equals("RECENTINFORMATION")) {
                thirdString = "0";
            }
            printMessage("getFilterString() : Null Selection hence selected value : "
                    + thirdString);
        }
        filter.append(thirdString);

        if (unitComboActive) { // Only if Unit combo is needed
            // Create filter including unit
            int selectedUnit = unitCombo.getSelectedIndex();
            String valId = null;
            try {
                printMessage("getFilterString() :  className "
                        + this.className);
                // The unit names come from the unit resource keyed by attribute, with separate
                // keys for DISKETTEDRIVE and CACHEMEMORY capacity. The combo index picks the name
                // from this array, so the combo items and the resource array must be in the same
                // order.
                String[] units = null;
                if (this.className.toUpperCase().equals("DISKETTEDRIVE")
                        && this.attrName.toUpperCase().equals("CAPACITY"))
                    units = unitResource
                            .getStringArray("Key_String_Units_FLOPPYCAPACITY");
                else if (this.className.toUpperCase().equals("CACHEMEMORY")
                        && this.attrName.toUpperCase().equals("CAPACITY"))
                    units = unitResource
                            .getStringArray("Key_String_Units_CACHECAPACITY");
                else
                    units = unitResource.getStringArray("Key_String_Units_"
                            + this.attrName.toUpperCase());
                String selectedUnitString = units[selectedUnit];
                double multiplicationFactor = getMultiplicationFactor(selectedUnitString);
                printMessage("getFilterString() : Multiplication factor "
                        + multiplicationFactor);
                float valueEntered = Float.valueOf(contentTF.getText())
                        .floatValue();
                printMessage("getFilterString() : valueEntered "
                        + valueEntered);

                double valConverted = 0;

                // A value in the base unit is kept exact, and any other unit is rounded to a whole
                // number after conversion. With base MB, 2.5 GB gives 1024 × 2.5 = 2560, appended
                // as 2560.0, while 512 KB gives 0.5, which rounds to 1 and is appended as 1.0.
                if (selectedUnitString.equals(baseUnit))
                    valConverted = multiplicationFactor * valueEntered;
                else
                    // Values in other units are rounded after conversion
                    valConverted = Math.round(multiplicationFactor
                            * valueEntered);
                printMessage("getFilterString() : Value sent to backend "
                        + valConverted);

                valId = new String(String.valueOf(valConverted));
            } catch (MissingResourceException mre) {
                // A missing unit resource, an index outside the array (including -1 for no
                // selection) or non-numeric text all fall back to 0.
                valId = new String("0");
            } catch (ArrayIndexOutOfBoundsException aee) {
                valId = new String("0");
            } catch (NumberFormatException nfe) {
                valId = new String("0");
            }

            // Under is-null the converted value is left out, so the fragment keeps only the
            // operator and the NULL value.
            if (!nullSelection)
                filter.append(valId);

        }
        // The connector comes from the logical button's text: End and End Group both close the
        // parenthesis, and Or and And append the lowercase word. Text that matches none of these
        // adds no connector.
        String tempOpSelection = logicalB.getText();
        if (tempOpSelection.equals(QueryConstants.resources
                .getString("endGroupKey"))
                || tempOpSelection.equals(QueryConstants.resources
                        .getString("endKey")))
            filter.append(")");
        else if (tempOpSelection.equals(QueryConstants.resources
                .getString("orKey")))
            filter.append(" or");
        else if (tempOpSelection.equals(QueryConstants.resources
                .getString("andKey")))
            filter.append(" and");

        return filter.toString();
    }

    public JPopUpButton getLogicalButton() {
        return logicalB;
    }

    /**
     * Reads the checkbox states rather than the button text; 0 means that none of the four items
     * is checked.
     */
    public int getLogicalMenuItem() {
        int logicalOp = 0;
        if (andMI.isSelected())
            logicalOp = 1;
        else if (orMI.isSelected())
            logicalOp = 2;
        else if (groupMI.isSelected())
            logicalOp = 3;
        else if (endMI.isSelected())
            logicalOp = 4;
        return logicalOp;
    }

    /**
     * Returns the factor that turns a value in selectedUnit into baseUnit. With no base unit every
     * factor is 1, and pairs not listed below also give 1, so such values pass through unchanged.
     * For example, base KB with selected GB gives 1024 × 1024 = 1048576, so 2 GB is sent as
     * 2097152.
     */
    private double getMultiplicationFactor(String selectedUnit) {
        if ((baseUnit == null) || baseUnit.equals(""))
            return 1;
        printMessage("getMultiplicationFactor() : Base Unit : " + baseUnit);
        // The fractional factors are written with 1024.0 so that the division happens in floating
        // point; in int arithmetic, 1 / 1024 would be 0.
        if (baseUnit.equals("MB") && selectedUnit.equals("KB"))
            return 1 / 1024.0;
        else if (baseUnit.equals("MHz") && selectedUnit.equals("MHz"))
            return 1;
        else if (baseUnit.equals("MHz") && selectedUnit.equals("GHz"))
            return 1000;
        else if (baseUnit.equals("KB") && selectedUnit.equals("MB"))
            return 1024;
        else if (baseUnit.equals("KB") && selectedUnit.equals("GB"))
            return 1024 * 1024;
        else if (baseUnit.equals("KB") && selectedUnit.equals("TB"))
            return 1024 * 1024 * 1024;
        else if (baseUnit.equals("MB") && selectedUnit.equals("GB"))
            return 1024.0;
        else if (baseUnit.equals("MB") && selectedUnit.equals("TB"))
            return 1024 * 1024.0;
        else if (baseUnit.equals("GB") && selectedUnit.equals("TB"))
            return 1024.0;
        else if (baseUnit.equals("GB") && selectedUnit.equals("MB"))
            return 1 / 1024.0;
        else
            return 1;
    }

    public int getPanelNum() {
        return this.panelNum;
    }

    /**
     * A fixed 682 × 32 size keeps every row the same, whichever editor is showing.
     */
    public Dimension getPreferredSize() {
        return new Dimension(682, 32);
    }

    /**
     * Captures the row for saving: names, label text and icon, operator and connector codes, type,
     * value, unit list and unit index. setLoadParameters accepts the same codes and value formats.
     */
    public SaveSimpleQuery getQueryToSave() {
        SaveSimpleQuery query_save = new SaveSimpleQuery();

        query_save.className = this.className;
        query_save.attrName = this.attrName;
        query_save.displayName = this.attrLabel.getText();
        query_save.icon = (ImageIcon) attrLabel.getIcon();

        // The operator code follows the button's sign text. Date on shares 1 with equal and before
        // shares 3 with less-than, and the saved type tells them apart on load.
        String selectedOpText = operatorB.getText();
        if (selectedOpText.equals(QueryConstants.resources
                .getString("eqSignKey")))
            query_save.relOp = 1;
        else if (selectedOpText.equals(QueryConstants.resources
                .getString("ntEqSignKey")))
            query_save.relOp = 2;
        else if (selectedOpText.equals(QueryConstants.resources
                .getString("lsSignKey")))
            query_save.relOp = 3;
        else if (selectedOpText.equals(QueryConstants.resources
                .getString("lsEqSignKey")))
            query_save.relOp = 4;
        else if (selectedOpText.equals(QueryConstants.resources
                .getString("gtSignKey")))
            query_save.relOp = 5;
        else if (selectedOpText.equals(QueryConstants.resources
                .getString("gtEqSignKey")))
            query_save.relOp = 6;
        // Is Null operation
        else if (selectedOpText.equals(QueryConstants.resources
                .getString("isNullSignKey"))) {
            // Is-null is split by which item is checked: 18 for the class item, and 17 for the
            // numeric or the date item. The later tests win when several are checked.
            if (isNullCMI.isSelected())
                query_save.relOp = 18;
            if (isNullAMI.isSelected())
                query_save.relOp = 17;
            if (isNullDMI.isSelected())
                query_save.relOp = 17;
        } else if (selectedOpText.equals(QueryConstants.resources
                .getString("likeSignKey")))
            query_save.relOp = 7;
        else if (selectedOpText.equals(QueryConstants.resources
                .getString("notLikeSignKey")))
            query_save.relOp = 15;
        else if (bIsCurrentAttributeCustom) {
            if (customLsEqAMI.isSelected() || customOnorbeforeCMI.isSelected())
                query_save.relOp = 4;
        }
        selectedOpText = logicalB.getText();
        if (selectedOpText.equals(QueryConstants.resources
                .getString("endGroupKey")))
            query_save.logOp = 3;
        else if (selectedOpText.equals(QueryConstants.resources
                .getString("endKey")))
            query_save.logOp = 4;
        else if (selectedOpText.equals(QueryConstants.resources
                .getString("orKey")))
            query_save.logOp = 2;
        else if (selectedOpText.equals(QueryConstants.resources
                .getString("andKey")))
            query_save.logOp = 1;

        query_save.type = this.attrType;
        // Numbers store the raw text, or 0 when empty. Standard attributes also store their unit
        // names: all the combo items plus the selected index, or just the label text with index
        // -1.
        if (attrType == MWDTTypeValue.ATTR_TYPE_INT) {
            query_save.unitIndex = -1;
            if (contentTF.getText() == null || contentTF.getText().equals(""))
                query_save.value = "0";
            else
                query_save.value = contentTF.getText();

            if (bIsCurrentAttributeCustom)
                query_save.unit = null;
            else {
                Vector v = new Vector();
                if (unitComboActive) {
                    for (int i = 0; i < unitCombo.getItemCount(); i++) {
                        v.addElement((String) unitCombo.getItemAt(i));
                    }
                    query_save.unitIndex = unitCombo.getSelectedIndex();
                } else
                    v.addElement(unitLabel.getText());
                query_save.unit = v;
            }

        } else if (attrType == MWDTTypeValue.ATTR_TYPE_STRING) {
            // The same five-item and like test as in getFilterString decides between the free-text
            // value and the combo value.
            if ((opClassPM.getSubElements().length == 5
                    && (selectionType == 1 || selectionType == 2)
                    && bIsCurrentAttributeCustom == false)
                    || (bIsCurrentAttributeCustom && (customLikeCMI
                            .isSelected() || customNotLikeCMI.isSelected())))
                query_save.value = stringTF.getText();
            else {
                // With nothing selected, the localized "something" string is stored. An EnumType
                // selection is stored as its combo index, not its id, and the type is saved as
                // ATTR_TYPE_INT, so setLoadParameters rebuilds the enumeration combo and selects
                // that index again.
                if (classCB.getSelectedIndex() == -1) {
                    query_save.value = QueryConstants.resources
                            .getString("somethingKey");
                } else if (classCB.getSelectedItem() instanceof JLabel)
                    query_save.value = ((JLabel) classCB.getSelectedItem())
                            .getText();
                else if (classCB.getSelectedItem() instanceof EnumType)
                    query_save.value = Integer.toString(classCB
                            .getSelectedIndex());
                else
                    query_save.value = classCB.getSelectedItem().toString();
                if (classCB.getSelectedItem() instanceof EnumType)
                    query_save.type = MWDTTypeValue.ATTR_TYPE_INT;
            }
        } else if (attrType == 100) {
            query_save.type = 100;
            // Dates are stored as epoch milliseconds in text form.
            query_save.value = Long.toString(date.getTime());
        }
        if (bIsCurrentAttributeCustom) {
            query_save.isAttrCustom = true;
        } else {
            query_save.isAttrCustom = false;
        }
        return query_save;
    }

    public int getRow() {
        return this.rowNum;
    }

    /**
     * Numbers return the raw text. Everything else comes from classCB, even while the free-text
     * field is showing, and an empty selection gives an empty string.
     */
    public String getSelectedAttrValue() {
        if (attrType == MWDTTypeValue.ATTR_TYPE_INT)
            return contentTF.getText();
        else if (classCB.getSelectedIndex() == -1)
            return "";
        else if (classCB.getSelectedItem() instanceof JLabel)
            return ((JLabel) classCB.getSelectedItem()).getText();
        else
            return classCB.getSelectedItem().toString();
    }

    public String getSelectedAttribute() {
        JLabel label = (JLabel) attrCB.getSelectedItem();
        String attrSelected = label.getText();
        return attrSelected;

    }

    /**
     * Compares the button text with the literal words And and Or, not with the resource strings
     * used elsewhere; any other text gives null.
     */
    public String getSelectedLogicalFilter() {
        String selectedOpText = logicalB.getText();
        if (selectedOpText.equals("And"))
            return "&";
        else if (selectedOpText.equals("Or"))
            return "|";
        else
            return null;
    }

    /*
     * it should return one of <, <=, =, >=, > or !
     */
    public String getSelectedOperator() {
        // Returns the button text when it is one of the six literal signs and null for any other
        // sign.
        String selectedOpText = operatorB.getText();
        if (selectedOpText.equals("="))
            return "=";
        else if (selectedOpText.equals("!"))
            return "!";
        else if (selectedOpText.equals("<"))
            return "<";
        else if (selectedOpText.equals("<="))
            return "<=";
        else if (selectedOpText.equals(">"))
            return ">";
        else if (selectedOpText.equals(">="))
            return ">=";
        else
            return null;
    }

    /**
     * Wraps requestFocus so that it can be queued with SwingUtilities.invokeLater and run after
     * the current event has finished, for example after a dialog has been hidden or a message box
     * closed.
     */
    public class FocusRequestor implements Runnable
    {
         private Component comp;
         public FocusRequestor(Component comp) {
              this.comp = comp;
         }
         public void run() {
              comp.requestFocus();
         }
    }

    // Returns the summary String
    public String getSummaryString() {


        // Builds the readable counterpart of getFilterString: attribute label, localized operator
        // phrase and value, joined by MessageFormat with single spaces, with the same row-1
        // parenthesis and connector rules.
        StringBuffer sBuffer = new StringBuffer();
        String compOp = "";
        String txt = "";
        String selValue = "";

        if (this.rowNum == 1) {
            sBuffer.append("( ");
        } else {
            sBuffer.append(" ");
        }

        // A class row reads as the label followed by the is-null phrase, with an empty third part
        // that leaves a trailing space before the connector.
        if (attrName == null) {
            String attr = this.attrLabel.getText();
            String nullString = QueryConstants.resources.getString("isNullKey");
            sBuffer.append(MessageFormat.format("{0} {1} {2}", new Object[]{attr, nullString, ""}));

            String x = logicalB.getText();
            if (x.equals(QueryConstants.resources.getString("endGroupKey")) ||
                    x.equals(QueryConstants.resources.getString("endKey"))) {
                sBuffer.append(" )");
            } else if (x.equals(QueryConstants.resources.getString("orKey"))) {
                sBuffer.append(" " + QueryConstants.resources.getString("orLowerKey"));
            } else if (x.equals(QueryConstants.resources.getString("andKey"))){
                sBuffer.append(" " + QueryConstants.resources.getString("andLowerKey"));
            }
            return sBuffer.toString();

        }



        String attr = this.attrLabel.getText();
        String comp = operatorB.getText();

        // Maps the sign on the operator button to its phrase; a sign that matches none of these
        // leaves the phrase empty.
        if (comp.equals(QueryConstants.resources.getString("eqSignKey")))
        {
            compOp = QueryConstants.resources.getString("equalToKey");
        }
        else if (comp.equals(QueryConstants.resources.getString("ntEqSignKey")))
        {
            compOp = QueryConstants.resources.getString("notEqualToKey");
        }
        else if (comp.equals(QueryConstants.resources.getString("lsSignKey")))
        {
            compOp = QueryConstants.resources.getString("lessThanKey");
        }
        else if (comp.equals(QueryConstants.resources.getString("lsEqSignKey")))
        {
            compOp = QueryConstants.resources.getString("lessThanOrEqualToKey");
        }
        else if (comp.equals(QueryConstants.resources.getString("gtSignKey")))
        {
            compOp = QueryConstants.resources.getString("greaterThanKey");
        }
        else if (comp.equals(QueryConstants.resources.getString("gtEqSignKey")))
        {
            compOp = QueryConstants.resources.getString("greaterThanOrEqualToKey");
        }
        else if (comp.equals(QueryConstants.resources.getString("likeSignKey")))
        {
            compOp = QueryConstants.resources.getString("likeKey");
        }
        else if (comp.equals(QueryConstants.resources.getString("notLikeSignKey")))
        {
            compOp = QueryConstants.resources.getString("notLikeKey");
        }
        else if (comp.equals(QueryConstants.resources.getString("isNullSignKey")))
        {
            compOp = QueryConstants.resources.getString("isNullKey");
        }

        // A number is followed by its unit, taken from the combo or the label; an empty field
        // reads as, for example, "0 MB" when MB is the chosen unit.
        if (attrType == MWDTTypeValue.ATTR_TYPE_INT) {
            String unt = new String("");
            if (unitComboActive)
                unt = (String)this.unitCombo.getSelectedItem();
            else
                unt = this.unitLabel.getText();
            if ((contentTF.getText()!=null)&&(!contentTF.getText().equals("")))
                selValue = contentTF.getText() + " " + unt;
            else
                selValue = "0 " + unt;

        } else if (attrType == 100) { // date attribute
            // Dates use the displayed text of dateTF, not the stored millisecond value.
            selValue = dateTF.getText();
        }
        else if (   ((opClassPM.getSubElements()).length == 5 && (selectionType == 1 || selectionType == 2) && !bIsCurrentAttributeCustom) ||
                    ((bIsCurrentAttributeCustom) && (selectionType==1 || selectionType==2) && (customLikeCMI.isSelected() || customNotLikeCMI.isSelected()))
                ) {
            selValue = stringTF.getText();
        }
        else if (classCB.getSelectedIndex() == -1) {
            selValue = QueryConstants.resources.getString("somethingKey");
        }
        else {
            if (classCB.getSelectedItem() instanceof JLabel )
                selValue = ((JLabel)classCB.getSelectedItem()).getText().trim();
            else
                selValue = classCB.getSelectedItem().toString().trim();
        }
        // Is-null drops the value, so the sentence ends with the operator phrase.
        if (comp.equals(QueryConstants.resources.getString("isNullSignKey")))
        {
            selValue = "";
            printMessage("getSummaryString() : Null Selection hence selected value : "+selValue);
        }
        sBuffer.append(MessageFormat.format("{0} {1} {2}", new Object[]{attr, compOp, selValue}));

        String x = logicalB.getText();
        if (x.equals(QueryConstants.resources.getString("endGroupKey")) ||
                x.equals(QueryConstants.resources.getString("endKey"))) {
            sBuffer.append(" )");
        } else if (x.equals(QueryConstants.resources.getString("orKey"))) {
            sBuffer.append(" " + QueryConstants.resources.getString("orLowerKey"));
        } else if (x.equals(QueryConstants.resources.getString("andKey"))){
            sBuffer.append(" " + QueryConstants.resources.getString("andLowerKey"));
        }
        return sBuffer.toString();


    }


    // updates the classCB according to the value returned from the db server. This function
    // takes the vector being passed and constructs a DefaultComboBoxModel and set this
    // to classCB. classCB.setmodel(<DefaultComboBoxModel>)
    public void gotValue(GetValueEvent event) {
         // Receives the result of a GetValueThread started by FocusAction or by the equal and
         // not-equal class actions. It first hides the wait dialog and enables the parent window
         // those callers disabled, then takes one of three paths: connection closed, no data, or a
         // list to show.
         Vector classCBValues = event.getValue();
         if (waitDialog.isVisible()) {
            waitDialog.setVisible(false);
         }
         if (parentDialog == null) {
             parentFrame.setEnabled(true);
         } else {
             parentDialog.setEnabled(true);
         }
         // A one-element result whose element is the string DBCONNCLOSED signals a lost
         // connection; the cast expects a one-element result to hold a String.
         if (classCBValues != null && classCBValues.size() == 1) {  //DBCONNCLOSED event, hence set the SSP to a String Field and enable the "something"
             String ifElementIsString = (String)classCBValues.get(0);
             if (ifElementIsString.equals("DBCONNCLOSED")) {
                  if (parentDialog == null) {
                        JOptionPane.showMessageDialog(parentFrame, QueryConstants.resources.getString("databaseconnectproblemKey"), QueryConstants.resources.getString("querytitleKey"), JOptionPane.INFORMATION_MESSAGE);
                  } else {
                        JOptionPane.showMessageDialog(parentDialog, QueryConstants.resources.getString("databaseconnectproblemKey"), QueryConstants.resources.getString("querytitleKey"), JOptionPane.INFORMATION_MESSAGE);
                  }
                  // The row falls back to a like search on free text. fetchedFlag stays true, so a
                  // later equal choice tries the database again, and listeners receive 15, the
                  // same code ClassLikeAction sends.
                  selectionType = 1;
                  performStringActions();
                  printMessage("gotValue() : " + printSelectionType());
                  fetchedFlag = true;
                  dispatch(15, panelNum, rowNum); // for the something to appear
                  if (parentDialog == null) {
                      parentFrame.toFront();
                      parentFrame.requestFocus();
                  } else {
                      parentDialog.toFront();
                      SwingUtilities.invokeLater(new FocusRequestor(parentDialog));
                  }
                 if (waitDialog.isVisible()) {
                    printMessage("gotValue() : Trying to set waitDialog to off");
                    waitDialog.setVisible(false);
                 }
                  return;
             }
         }
         // A null or empty result takes the same fallback after a no-data message.
         if (classCBValues == null || classCBValues.size()==0) {  //No data found, hence set the SSP to a String Field and enable the "something"
                   if (parentDialog == null) {
                        JOptionPane.showMessageDialog(parentFrame, QueryConstants.resources.getString("nodatafoundKey"), QueryConstants.resources.getString("querytitleKey"), JOptionPane.INFORMATION_MESSAGE);
                   } else {
                        JOptionPane.showMessageDialog(parentDialog, QueryConstants.resources.getString("nodatafoundKey"), QueryConstants.resources.getString("querytitleKey"), JOptionPane.INFORMATION_MESSAGE);
                   }
                   selectionType = 1;
                   performStringActions();
                   printMessage("gotValue() : " + printSelectionType());
                   fetchedFlag = true;
                   dispatch(15, panelNum, rowNum); // for the something to appear
                   if (parentDialog == null) {
                       parentFrame.toFront();
                       parentFrame.requestFocus();
                   } else {
                       parentDialog.toFront();
                       SwingUtilities.invokeLater(new FocusRequestor(parentDialog));
                   }
                  if (waitDialog.isVisible()) {
                     printMessage("gotValue() : Trying to set waitDialog to off");
                     waitDialog.setVisible(false);
                  }
                   return;
             }

         // A non-empty list becomes classCB's model in eastPanel's WEST slot, replacing stringTF.
         // selectionType returns to 0, and fetchedFlag is cleared so that the next equal choice
         // shows this list without fetching again. Standard attributes send 13 or 14 again so that
         // listeners see the operator together with the new values.
         DefaultComboBoxModel model = new DefaultComboBoxModel(classCBValues);
         classCB.setModel(model);
         eastPanel.remove(stringTF);
         eastPanel.add(classCB, BorderLayout.WEST);
         fetchedFlag = false;
         eastPanel.revalidate();
         eastPanel.updateUI();
         selectionType = 0;
         printMessage("gotValue() : " + printSelectionType());
         if (!bIsCurrentAttributeCustom && eqCMI.isSelected())
            dispatch(13, panelNum, rowNum); //in CUSTOM case, it is STRING so does not matter if not selected
         else if (!bIsCurrentAttributeCustom && ntEqCMI.isSelected())
            dispatch(14, panelNum, rowNum); //in CUSTOM case, it is STRING so does not matter if not selected
         // The parent window is brought forward. For a dialog the focus request is queued so that
         // it runs after the message or wait dialog is gone.
         if (parentDialog == null) {
             parentFrame.toFront();
             parentFrame.requestFocus();
         } else {
             parentDialog.toFront();
             SwingUtilities.invokeLater(new FocusRequestor(parentDialog));
         }
         // fetchedFirst stops FocusAction from starting another fetch the next time classCB gains
         // focus.
         fetchedFirst = true;
     }

     /* Initializes the document which acts as the model for the content area */
    private void init() {
        // bSSPTreeTypeSelectionChanged starts true so that, when the install type is 0, the first
        // browse click rebuilds the attribute tree for the current type selection.
        listeners = new Vector(2);
        defaultCursor = new Cursor(Cursor.DEFAULT_CURSOR);
        bSSPTreeTypeSelectionChanged = true;
        floatDoc = new FloatDocument();
        stringDoc = new StringDocument();
        dateDoc = new DateDocument();
    }

    public void keyPressed(KeyEvent evt) {
    }

    /**
     * Runs after each key in contentTF or stringTF, so listeners see the text as it is typed;
     * keyPressed and keyTyped do nothing.
     */
    public void keyReleased(KeyEvent evt) {
        dispatch(6, panelNum, rowNum);
    }

    public void keyTyped(KeyEvent evt) {
    }

    /** Creates the CB list with all the available attributes */
    private void layoutAttrCB() {
        attrCB = new JComboBox(attrListV) {
        };
        attrCB.setKeySelectionManager(new CBSelectionManager());
        attrCB.setSelectedIndex(0);
        attrCB.setMaximumRowCount(12);
        attrCB.setRenderer(new CBRenderer());
        attrCB.setBackground(UIManager.getColor("List.background"));
    }

    /** Creates the Label that displays the currently selected Attribute */
    private void layoutAttrLabel() {
        // The initial text joins the Processor class name and the first element of the FAMILY
        // resource array, matching the className and attrName defaults; tooltip and accessible
        // name and description copy it.
        attrLabel = new JLabel(QueryConstants.resources.getString("Key_String_Processor") + "." + attrresource.getStringArray("Key_String_FAMILY")[0]) {
        };
        attrLabel.setIcon(uicommon.getImageIcon("processor.gif"));
        attrLabel.setToolTipText(attrLabel.getText());
        attrLabel.getAccessibleContext().setAccessibleName(attrLabel.getText());
        attrLabel.getAccessibleContext().setAccessibleDescription(attrLabel.getText());
    }

    /** Creates the Button for displaying the Attribute List */
    private void layoutBrowserB() {
        browserB = new JButton(uicommon.getImageIcon("Browser.gif")) {
        };
        browserB.setToolTipText(QueryConstants.resources.getString("selectattributeKey"));
        browserB.addActionListener(new BrowserAction());
        // Enter on this button goes to the panel's actionPerformed, which only dispatches 6; the
        // chooser opens through BrowserAction on a click or the mnemonic.
        browserB.registerKeyboardAction(this,
                (String)null,
                KeyStroke.getKeyStroke(KeyEvent.VK_ENTER, 0),
                JComponent.WHEN_FOCUSED);
        browserB.setDefaultCapable(false);
        browserB.setMnemonic(KeyEvent.VK_A);
        browserB.getAccessibleContext().setAccessibleName(queryAccessResBundle.getString("BROWSER_BUTTON_NAME"));
        browserB.getAccessibleContext().setAccessibleDescription(queryAccessResBundle.getString("BROWSER_BUTTON_DESCRIPTION"));
    }

    /**
     * Builds the modal chooser: a tree, the OK, Cancel and Refresh buttons, and a single
     * TreeHandler that receives selection, expansion, mouse, key and button events. BrowserAction
     * calls this again after dispose, so every field set here is replaced at that point.
     */
    private void layoutBrowserFrame() {
        browserFrame = new JDialog(parentFrame, true) {
        };
        browserFrame.setTitle(QueryConstants.resources.getString("selectattributeKey"));
        // Closing the window only hides it, so the tree and its fetched children are kept for the
        // next use.
        browserFrame.addWindowListener(new WindowAdapter() {
            public void windowClosing(WindowEvent e) {
                browserFrame.setVisible(false);
            }
        });

        browserFrame.getAccessibleContext().setAccessibleName(queryAccessResBundle.getString("SELECT_ATTRIBUTE_WINDOW_NAME"));
        browserFrame.getAccessibleContext().setAccessibleDescription(queryAccessResBundle.getString("SELECT_ATTRIBUTE_WINDOW_DESCRIPTION"));

        // treeModel is kept so that treeWillExpand can reload a node after Refresh. The root is
        // the static AdvancedQueryPanel.invNode, so every panel's dialog shows the same nodes and
        // fetched children.
        treeModel = new DefaultTreeModel(AdvancedQueryPanel.invNode);
        tree = new ZENworksTree(treeModel);
        tree.setCellRenderer(new InvTreeCellRenderer());
        ToolTipManager.sharedInstance().registerComponent(tree);
        JScrollPane sp = new JScrollPane(tree);

        JPanel contMgrPanel = new JPanel(new BorderLayout(4, 4));
        browserFrame.setContentPane(contMgrPanel);

        JPanel buttonsPanel = new JPanel(new NVerticalFlowLayout(true, 6));
        buttonsPanel.setBorder(BorderFactory.createEmptyBorder(10, 10, 10, 10));

        JPanel treePanel = new JPanel(new BorderLayout(1, 4));

        treePanel.setBorder(BorderFactory.createCompoundBorder(BorderFactory.createEmptyBorder(10, 10, 10, 10), treePanel.getBorder()));
        treePanel.add(sp, BorderLayout.CENTER);
        contMgrPanel.add(treePanel, BorderLayout.CENTER);

        // One handler instance serves every source, so the refreshPressed flag set by the Refresh
        // action is seen by the treeWillExpand call that follows it.
        TreeHandler listener = new TreeHandler(this);

        tree.addTreeSelectionListener(listener);
        tree.addTreeWillExpandListener(listener);
        tree.addMouseListener(listener);
        tree.addKeyListener(listener);

        // pack computes sizes first, then setSize replaces them with a fixed 350 × 250 start size.
        browserFrame.pack();
        browserFrame.setResizable(true);
        browserFrame.setSize(350, 250);

        cancelButton = new JButton(QueryConstants.resources.getString("newcancelKey"));
        cancelButton.addActionListener(listener);
        cancelButton.setActionCommand("Cancel");

        okButton = new JButton(QueryConstants.resources.getString("okKey"));
        // OK stays disabled until valueChanged sees an attribute leaf or a node with a class name.
        okButton.setEnabled(false);
        okButton.addActionListener(listener);
        okButton.setActionCommand("Ok");

        // Refresh is enabled and disabled by valueChanged and treeWillExpand according to whether
        // the selected node has been fetched.
        refreshButton = new JButton(QueryConstants.resources.getString("refreshKey"));
        refreshButton.setActionCommand("Refresh");
        refreshButton.addActionListener(listener);
        Loc.setText(refreshButton, QueryConstants.resources.getString("refreshKey"));
        // F5 anywhere in the dialog sends "Refresh" to the same TreeHandler that the button itself
        // uses.
        refreshButton.registerKeyboardAction(listener,
                "Refresh",
                KeyStroke.getKeyStroke(KeyEvent.VK_F5, 0),
                JComponent.WHEN_IN_FOCUSED_WINDOW);

        cancelButton.getAccessibleContext().setAccessibleDescription(queryAccessResBundle.getString("SELECT_ATTRIBUTE_CANCEL_BUTTON_DESCRIPTION"));
        okButton.getAccessibleContext().setAccessibleDescription(queryAccessResBundle.getString("SELECT_ATTRIBUTE_OK_BUTTON_DESCRIPTION"));
        refreshButton.getAccessibleContext().setAccessibleDescription(queryAccessResBundle.getString("SELECT_ATTRIBUTE_REFRESH_BUTTON_DESCRIPTION"));

        buttonsPanel.add(okButton);
        buttonsPanel.add(cancelButton);
        buttonsPanel.add(refreshButton);

        contMgrPanel.add(buttonsPanel, BorderLayout.EAST);

        FontMetrics fm = getFontMetrics(getFont());
        int okButtonSize = fm.stringWidth(QueryConstants.resources.getString("okKey"));
        int cancelButtonSize = fm.stringWidth(QueryConstants.resources.getString("cancelKey"));

        int greater = okButtonSize > cancelButtonSize ? okButtonSize : cancelButtonSize;
        greater += 40;

        Container componentPanel = new JPanel(new BorderLayout());
        componentPanel.add(new JLabel(QueryConstants.resources.getString("componentnameKey")), BorderLayout.WEST);
        componentText = new JTextField(10) {
        };
        componentText.setEditable(false);
        componentPanel.add(componentText, BorderLayout.CENTER);

        // Handle Escape Key press on the frame
        contMgrPanel.registerKeyboardAction(listener,
                "Cancel",
                KeyStroke.getKeyStroke(KeyEvent.VK_ESCAPE, 0),
                JComponent.WHEN_IN_FOCUSED_WINDOW);

    }

    /** Creates the CB list with all the available attributes enum values */
    private void layoutClassCB() {
        // The first combo content is the Family enumeration, read from the database when possible.
        // Setting enumType and fetchedFirst stops FocusAction from replacing it with a fetched
        // value list.
        EnumType [] eT;
        eT = setEnums("Family"); //gives the enumtypes for first component i.e "Family"
        enumType = true;
        fetchedFirst = true;
        classCB = new JComboBox(eT) {
        };
        classCB.setKeySelectionManager(new CBSelectionManager());
        classCB.setSelectedIndex(0);
        classCB.setRenderer(new CBRenderer());
        classCB.setLightWeightPopupEnabled(false);
        ToolTipManager.sharedInstance().registerComponent(classCB);

        classCB.getAccessibleContext().setAccessibleName(queryAccessResBundle.getString("SSP_CLASS_COMBO_NAME"));
        classCB.getAccessibleContext().setAccessibleDescription(queryAccessResBundle.getString("SSP_CLASS_COMBO_DESCRIPTION"));
    }

    /** Creates the Text Field for displaying and entering the Content */
    private void layoutContentTF() {
        // floatDoc is the model, so FloatDocument decides what may be typed; 0 is also the value
        // getFilterString substitutes for an empty field.
        contentTF = new JTextField(floatDoc, "0", 0) {
        };
        contentTF.setText("0");
        contentTF.setEditable(true);

        contentTF.getAccessibleContext().setAccessibleName(queryAccessResBundle.getString("CONTENT_TEXT_FIELD_NAME"));
        contentTF.getAccessibleContext().setAccessibleDescription(queryAccessResBundle.getString("CONTENT_TEXT_FIELD_DESCRIPTION"));
    }

    /** Lays out all the controls */
    private void layoutControls() {
        // Builds every control before any is placed. addListeners must come last because it
        // registers on items created by every builder here.
        setBorder(BorderFactory.createCompoundBorder(BorderFactory.createEmptyBorder(5, 2, 5, 2), getBorder()));
        westPanel = new JPanel(new BorderLayout(3, 3));
        eastPanel = new JPanel(new BorderLayout(3, 3));
        layoutAttrLabel();
        layoutOperatorB();
        layoutOpAttrPM();
        layoutOpClassPM();
        layoutClassCB();
        layoutContentTF();
        layoutLogicalB();
        layoutLogicalPM();
        layoutBrowserB();
        layoutBrowserFrame();
        layoutStringTF();
        layoutUnitLabel();
        layoutOpDatePM();
        layoutOpCustomPM();
        layoutDateSpinner();
        layoutUnitCombo();

        // At start-up the east side shows classCB with the Family enumeration. Because the
        // constructor set attrType to STRING, the first operator popup is opClassPM.
        westPanel.add(attrLabel, BorderLayout.WEST);
        westPanel.add(browserB, BorderLayout.CENTER);
        westPanel.add(operatorB, BorderLayout.EAST);

        eastPanel.add(classCB, BorderLayout.WEST);
        eastPanel.add(logicalB, BorderLayout.EAST);

        add(westPanel, BorderLayout.WEST);
        add(eastPanel, BorderLayout.EAST);

        // Add Listeners
        addListeners();
    }
	
	private void layoutDateSpinner()
	{
	    // systemDate keeps the text shown at build time and date holds the same instant. The field
	    // is read-only and disabled, so the picker dialog is the only way to change the date.
	    systemDate			= (new Date(System.currentTimeMillis())).toString();
	    dateTF				= new JTextField(dateDoc, systemDate, 0) { };
	    dateTF.setEditable(false);
	    dateTF.setEnabled(false);
	    dateTF.setDisabledTextColor(Color.black);
	    date				= new Date(System.currentTimeMillis());
	    datetimedlg			= new NDateTimeDlg(parentFrame, Calendar.getInstance());
	    datebutton			= new JButton(uicommon.getImageIcon("DateTime.gif")) { };
	    
	    datebutton.addActionListener
	    (
	      new ActionListener()
		  {
	        public void actionPerformed(ActionEvent e)
		    {
	          // The picker's calendar time becomes both the stored date that the filter uses and
	          // the displayed text.
	          datetimedlg.launch();
	          date			= datetimedlg.getCalendar().getTime();
	          dateTF.setText(datetimedlg.getCalendar().getTime().toString());
	          // give the focus back to the parent dialog when not running inside the snap-in
	          if(!AdvancedQueryPanel.bIsQueryFromSnapin)
	          {
	        	if(parentDialog != null)
	        		SwingUtilities.invokeLater(new FocusRequestor(parentDialog));
	          }
			}
		  }
	    ); 
	    
	    dateTF.getAccessibleContext().setAccessibleName(queryAccessResBundle.getString("DATE_TEXT_FIELD_NAME"));
		dateTF.getAccessibleContext().setAccessibleDescription(queryAccessResBundle.getString("DATE_TEXT_FIELD_DESCRIPTION"));			
		datebutton.getAccessibleContext().setAccessibleName(queryAccessResBundle.getString("DATE_BUTTON_NAME"));
		datebutton.getAccessibleContext().setAccessibleDescription(queryAccessResBundle.getString("DATE_BUTTON_DESCRIPTION"));
		  		
	}
	
	private void layoutLogicalB()
	{
		int	logicalStatementLength,
							endWidth,
							endGroupWidth,
							andWidth,
							maxWidth;
		FontMetrics	fontMetrics;

		// ************************ initialize ********************************
		fontMetrics					= getFontMetrics(getFont());
		endWidth					= fontMetrics.stringWidth(QueryConstants.resources.getString("endKey"));
		endGroupWidth				= fontMetrics.stringWidth(QueryConstants.resources.getString("endGroupKey"));
		andWidth					= fontMetrics.stringWidth(QueryConstants.resources.getString("andKey"));
		
		maxWidth					= (endWidth > endGroupWidth) ? endWidth : endGroupWidth;
		logicalStatementLength		= (maxWidth > andWidth) ? maxWidth : andWidth;
		
		printMessage("layoutLogicalB() : the length as calculated : " + logicalStatementLength);
		
		// **************** initialize ********************************************
		logicalB					= new JPopUpButton(QueryConstants.resources.getString("endKey"), uicommon.getImageIcon("Popupicon.gif"), this) { };
		logicalB.setToolTipText(QueryConstants.resources.getString("logicalButtonToolTipKey"));
		logicalB.setHorizontalTextPosition(SwingConstants.LEFT);
		logicalB.setHorizontalAlignment(SwingConstants.RIGHT);
		logicalB.getAccessibleContext().setAccessibleName(queryAccessResBundle.getString("LOGICAL_BUTTON_NAME") + " " + QueryConstants.resources.getString("endKey"));
		logicalB.getAccessibleContext().setAccessibleDescription(queryAccessResBundle.getString("LOGICAL_BUTTON_DESCRIPTION") + " " + QueryConstants.resources.getString("endKey"));
	}
	
	private void layoutLogicalPM()
	{
		logicalPM				= new JPopupMenu();
		logicalPM.setLightWeightPopupEnabled(false);												// heavy weight popup
		
		andMI					= new JCheckBoxMenuItem(QueryConstants.resources.getString("andKey"));
		orMI						= new JCheckBoxMenuItem(QueryConstants.resources.getString("orKey"));
		insertMI					= new JMenuItem(QueryConstants.resources.getString("insertRowKey"));
		deleteMI					= new JMenuItem(QueryConstants.resources.getString("deleteRowKey"));
		groupMI					= new JCheckBoxMenuItem(QueryConstants.resources.getString("newGroupKey"));
		endMI					= new JCheckBoxMenuItem(QueryConstants.resources.getString("endKey"));
		logicalPM.getAccessibleContext().setAccessibleName(queryAccessResBundle.getString("LOGICAL_POPUP_MENU_NAME"));
		logicalPM.getAccessibleContext().setAccessibleDescription(queryAccessResBundle.getString("LOGICAL_POPUP_MENU_DESCRIPTION"));
		andMI.getAccessibleContext().setAccessibleName(QueryConstants.resources.getString("andKey") + " " + queryAccessResBundle.getString("MENUITEM"));
		andMI.getAccessibleContext().setAccessibleDescription(QueryConstants.resources.getString("andKey") + " " + queryAccessResBundle.getString("MENUITEM"));
		orMI.getAccessibleContext().setAccessibleName(QueryConstants.resources.getString("orKey") + " " + queryAccessResBundle.getString("MENUITEM"));
		orMI.getAccessibleContext().setAccessibleDescription(QueryConstants.resources.getString("orKey") + " " + queryAccessResBundle.getString("MENUITEM"));
		insertMI.getAccessibleContext().setAccessibleName(QueryConstants.resources.getString("insertRowKey") + " " + queryAccessResBundle.getString("MENUITEM"));
		insertMI.getAccessibleContext().setAccessibleDescription(QueryConstants.resources.getString("insertRowKey") + " " + queryAccessResBundle.getString("MENUITEM"));
		deleteMI.getAccessibleContext().setAccessibleName(QueryConstants.resources.getString("deleteRowKey") + " " + queryAccessResBundle.getString("MENUITEM"));
		deleteMI.getAccessibleContext().setAccessibleDescription(QueryConstants.resources.getString("deleteRowKey") + " " + queryAccessResBundle.getString("MENUITEM"));
		groupMI.getAccessibleContext().setAccessibleName(QueryConstants.resources.getString("newGroupKey") + " " + queryAccessResBundle.getString("MENUITEM"));
		groupMI.getAccessibleContext().setAccessibleDescription(QueryConstants.resources.getString("newGroupKey") + " " + queryAccessResBundle.getString("MENUITEM"));
		endMI.getAccessibleContext().setAccessibleName(QueryConstants.resources.getString("endKey") + " " + queryAccessResBundle.getString("MENUITEM"));
		endMI.getAccessibleContext().setAccessibleDescription(QueryConstants.resources.getString("endKey") + " " + queryAccessResBundle.getString("MENUITEM"));
		
		// Keeps the very first row of the first panel from being deleted through its own menu;
		// enableDeleteMenu and disableDeleteMenu change this later.
		logicalPM.getSelectionModel().setSelectedIndex(0);
		if(panelNum == 1 && rowNum == 1 )
		deleteMI.setEnabled(false);
		
		// select the correct end menuItem
		endMI.setSelected(true);
		logicalMenuItem		= 4;
		// *********************************  logicalPM *************************************************
		
		logicalPM.add(andMI);
		logicalPM.add(orMI);
		logicalPM.addSeparator();
		logicalPM.add(insertMI);
		logicalPM.add(deleteMI);
		logicalPM.addSeparator();
		logicalPM.add(groupMI);
		logicalPM.add(endMI);
		logicalPM.pack();
		
		// The four connector items share one ButtonGroup, so only one can be checked at a time;
		// Insert and Delete are plain actions outside it.
		ButtonGroup group		= new ButtonGroup();
		group.add(andMI);
		group.add(orMI);
		group.add(groupMI);
		group.add(endMI);
		// ***********************************************************************************************
	}
	
	private void layoutOpAttrPM()
	{
		opAttrPM				= new JPopupMenu();
		opAttrPM.setLightWeightPopupEnabled(false);													// heavy weight popup
		
		eqAMI					= new JCheckBoxMenuItem(QueryConstants.resources.getString("eqSignKey") + "  " + QueryConstants.resources.getString("equalToKey"));
		ntEqAMI					= new JCheckBoxMenuItem(QueryConstants.resources.getString("ntEqSignKey") + " " + QueryConstants.resources.getString("notEqualToKey"));
		lsAMI					= new JCheckBoxMenuItem(QueryConstants.resources.getString("lsSignKey") + "  " + QueryConstants.resources.getString("lessThanKey"));
		lsEqAMI					= new JCheckBoxMenuItem(QueryConstants.resources.getString("lsEqSignKey") + " " + QueryConstants.resources.getString("lessThanOrEqualToKey"));
		gtAMI					= new JCheckBoxMenuItem(QueryConstants.resources.getString("gtSignKey") + "  " + QueryConstants.resources.getString("greaterThanKey"));
		gtEqAMI					= new JCheckBoxMenuItem(QueryConstants.resources.getString("gtEqSignKey") + " " + QueryConstants.resources.getString("greaterThanOrEqualToKey"));
		isNullAMI				= new JCheckBoxMenuItem(QueryConstants.resources.getString("isNullSignKey") + " " + QueryConstants.resources.getString("isNullKey"));
		opAttrPM.getAccessibleContext().setAccessibleName(queryAccessResBundle.getString("OP_ATTR_POPUP_MENU_NAME"));
		opAttrPM.getAccessibleContext().setAccessibleDescription(queryAccessResBundle.getString("OP_ATTR_POPUP_MENU_DESCRIPTION"));
		eqAMI.getAccessibleContext().setAccessibleName(QueryConstants.resources.getString("equalToKey") + " " + queryAccessResBundle.getString("MENUITEM"));
		eqAMI.getAccessibleContext().setAccessibleDescription(QueryConstants.resources.getString("equalToKey") + " " + queryAccessResBundle.getString("MENUITEM"));
		ntEqAMI.getAccessibleContext().setAccessibleName(QueryConstants.resources.getString("notEqualToKey") + " " + queryAccessResBundle.getString("MENUITEM"));
		ntEqAMI.getAccessibleContext().setAccessibleDescription(QueryConstants.resources.getString("notEqualToKey") + " " + queryAccessResBundle.getString("MENUITEM"));
		lsAMI.getAccessibleContext().setAccessibleName(QueryConstants.resources.getString("lessThanKey") + " " + queryAccessResBundle.getString("MENUITEM"));
		lsAMI.getAccessibleContext().setAccessibleDescription(QueryConstants.resources.getString("lessThanKey") + " " + queryAccessResBundle.getString("MENUITEM"));
		lsEqAMI.getAccessibleContext().setAccessibleName(QueryConstants.resources.getString("lessThanOrEqualToKey") + " " + queryAccessResBundle.getString("MENUITEM"));
		lsEqAMI.getAccessibleContext().setAccessibleDescription(QueryConstants.resources.getString("lessThanOrEqualToKey") + " " + queryAccessResBundle.getString("MENUITEM"));
		gtAMI.getAccessibleContext().setAccessibleName(QueryConstants.resources.getString("greaterThanKey") + " " + queryAccessResBundle.getString("MENUITEM"));
		gtAMI.getAccessibleContext().setAccessibleDescription(QueryConstants.resources.getString("greaterThanKey") + " " + queryAccessResBundle.getString("MENUITEM"));
		gtEqAMI.getAccessibleContext().setAccessibleName(QueryConstants.resources.getString("greaterThanOrEqualToKey") + " " + queryAccessResBundle.getString("MENUITEM"));
		gtEqAMI.getAccessibleContext().setAccessibleDescription(QueryConstants.resources.getString("greaterThanOrEqualToKey") + " " + queryAccessResBundle.getString("MENUITEM"));
		isNullAMI.getAccessibleContext().setAccessibleName(QueryConstants.resources.getString("isNullKey") + " " + queryAccessResBundle.getString("MENUITEM"));
		isNullAMI.getAccessibleContext().setAccessibleDescription(QueryConstants.resources.getString("isNullKey") + " " + queryAccessResBundle.getString("MENUITEM"));
		
		// *********************************  opAttrPM *************************************************

			eqAMI.setSelected(true);
			opAttrPM.add(eqAMI);
			opAttrPM.add(ntEqAMI);
			opAttrPM.add(lsAMI);																		// add all the checkBoxes to the popup menu
			opAttrPM.add(lsEqAMI);
			opAttrPM.add(gtAMI);
			opAttrPM.add(gtEqAMI);
			opAttrPM.add(isNullAMI);
		opAttrPM.pack();
	
		// All seven numeric items share one ButtonGroup, so selecting any of them, as
		// setLoadParameters and setAttrOperatorMenuItem do, clears the others.
		ButtonGroup group		= new ButtonGroup();
		group.add(eqAMI);
		group.add(ntEqAMI);
		group.add(lsAMI);
		group.add(lsEqAMI);
		group.add(gtAMI);
		group.add(gtEqAMI);
		group.add(isNullAMI);
	}

	/**
	 * Layout the class attribute operator popup menu and pack.
	 */
	private void layoutOpClassPM()
	{
		opClassPM = new JPopupMenu();
		eqCMI = new JCheckBoxMenuItem(QueryConstants.resources.getString("eqSignKey") + "  " + QueryConstants.resources.getString("equalToKey"));
		ntEqCMI = new JCheckBoxMenuItem(QueryConstants.resources.getString("ntEqSignKey") + " " + QueryConstants.resources.getString("notEqualToKey"));
		likeCMI = new JCheckBoxMenuItem(QueryConstants.resources.getString("likeSignKey") + " " + QueryConstants.resources.getString("likeKey"));
		notLikeCMI = new JCheckBoxMenuItem(QueryConstants.resources.getString("notLikeSignKey") + " " + QueryConstants.resources.getString("notLikeKey"));
		isNullCMI = new JCheckBoxMenuItem(
				QueryConstants.resources.getString(
						"isNullSignKey")
						+ " " + QueryConstants.resources.getString("isNullKey"));
		opClassPM.getAccessibleContext().setAccessibleName(
				queryAccessResBundle.getString("OP_CLASS_POPUP_MENU_NAME"));
		opClassPM.getAccessibleContext().setAccessibleDescription(
				queryAccessResBundle
						.getString("OP_CLASS_POPUP_MENU_DESCRIPTION"));
		eqCMI.getAccessibleContext()
				.setAccessibleName(
						QueryConstants.resources.getString("equalToKey") + " "
								+ queryAccessResBundle.getString("MENUITEM"));
		eqCMI
				.getAccessibleContext()
				.setAccessibleDescription(
						QueryConstants.resources.getString("equalToKey") + " "
								+ queryAccessResBundle.getString("MENUITEM"));
		ntEqCMI.getAccessibleContext().setAccessibleName(
				QueryConstants.resources.getString("notEqualToKey") + " "
						+ queryAccessResBundle.getString("MENUITEM"));
		ntEqCMI.getAccessibleContext().setAccessibleDescription(
				QueryConstants.resources.getString("notEqualToKey") + " "
						+ queryAccessResBundle.getString("MENUITEM"));
		likeCMI.getAccessibleContext().setAccessibleName(
				QueryConstants.resources.getString("likeKey") + " "
						+ queryAccessResBundle.getString("MENUITEM"));
		likeCMI.getAccessibleContext().setAccessibleDescription(
				QueryConstants.resources.getString("likeKey") + " "
						+ queryAccessResBundle.getString("MENUITEM"));
		notLikeCMI.getAccessibleContext().setAccessibleName(
				QueryConstants.resources.getString("notLikeKey") + " "
						+ queryAccessResBundle.getString("MENUITEM"));
		notLikeCMI.getAccessibleContext().setAccessibleDescription(
				QueryConstants.resources.getString("notLikeKey") + " "
						+ queryAccessResBundle.getString("MENUITEM"));
		isNullCMI.getAccessibleContext().setAccessibleName(
				QueryConstants.resources.getString("isNullKey") + " "
						+ queryAccessResBundle.getString("MENUITEM"));
		isNullCMI.getAccessibleContext().setAccessibleDescription(
				QueryConstants.resources.getString("isNullKey") + " "
						+ queryAccessResBundle.getString("MENUITEM"));

		// Only equal, not equal and is-null are added here; like and not-like belong to the
		// ButtonGroup but enter the menu only when selectNode or setLoadParameters handles a plain
		// string. Adding isNullCMI again there moves it to the end, because Container.add first
		// removes a component from its current parent, so the menu then holds five items: =, !=,
		// like, not like, is null.
		eqCMI.setSelected(true);
		opClassPM.add(eqCMI);
		opClassPM.add(ntEqCMI);
		opClassPM.add(isNullCMI);
		opClassPM.pack();
		ButtonGroup bg = new ButtonGroup();
		bg.add(eqCMI);
		bg.add(ntEqCMI);
		bg.add(likeCMI);
		bg.add(notLikeCMI);
		bg.add(isNullCMI);
	}

	/**
	 * Layout the custom attribute operator popup menu and pack.
	 */
	private void layoutOpCustomPM()
	{
		opCustomPM = new JPopupMenu();
		opCustomPM.setLightWeightPopupEnabled(false);
		customEqCMI = new JCheckBoxMenuItem(QueryConstants.resources.getString("eqSignKey") + " " + QueryConstants.resources.getString("equalToKey"));
		customNtEqCMI = new JCheckBoxMenuItem(QueryConstants.resources.getString("ntEqSignKey") + " " + QueryConstants.resources.getString("notEqualToKey"));
		customLikeCMI = new JCheckBoxMenuItem(QueryConstants.resources.getString("likeSignKey") + " " + QueryConstants.resources.getString("likeKey"));
		customNotLikeCMI = new JCheckBoxMenuItem(QueryConstants.resources.getString("notLikeSignKey") + " " + QueryConstants.resources.getString("notLikeKey"));
		customIsNullCMI = new JCheckBoxMenuItem(
				QueryConstants.resources.getString("isNullSignKey") + " "
						+ QueryConstants.resources.getString("isNullKey"));
		customEqAMI = new JCheckBoxMenuItem(
				QueryConstants.resources.getString("eqSignKey") + " "
						+ QueryConstants.resources.getString("equalToKey")
						+ " " + QueryConstants.resources.getString("numericKey"));
		customNtEqAMI = new JCheckBoxMenuItem(
				QueryConstants.resources.getString("ntEqSignKey") + " "
						+ QueryConstants.resources.getString("notEqualToKey")
						+ " " + QueryConstants.resources.getString("numericKey"));
		customLsAMI = new JCheckBoxMenuItem(
				QueryConstants.resources.getString("lsSignKey") + " "
						+ QueryConstants.resources.getString("lessThanKey"));
		customLsEqAMI = new JCheckBoxMenuItem(
				QueryConstants.resources.getString("lsEqSignKey") + " "
						+ QueryConstants.resources
								.getString("lessThanOrEqualToKey"));
		customGtAMI = new JCheckBoxMenuItem(
				QueryConstants.resources.getString("gtSignKey") + " "
						+ QueryConstants.resources.getString("greaterThanKey"));
		customGtEqAMI = new JCheckBoxMenuItem(
				QueryConstants.resources.getString("gtEqSignKey") + " "
						+ QueryConstants.resources
								.getString("greaterThanOrEqualToKey"));
		customOnCMI = new JCheckBoxMenuItem(
				QueryConstants.resources.getString("eqSignKey") + " "
						+ QueryConstants.resources.getString("onKey"));
		customAfterCMI = new JCheckBoxMenuItem(
				QueryConstants.resources.getString("gtSignKey") + " "
						+ QueryConstants.resources.getString("afterKey"));
		customBeforeCMI = new JCheckBoxMenuItem(
				QueryConstants.resources.getString("lsSignKey") + " "
						+ QueryConstants.resources.getString("beforeKey"));
		customOnorafterCMI = new JCheckBoxMenuItem(
				QueryConstants.resources.getString("gtEqSignKey") + " "
						+ QueryConstants.resources.getString("onOrAfterKey"));
		customOnorbeforeCMI = new JCheckBoxMenuItem(
				QueryConstants.resources.getString("lsEqSignKey") + " "
						+ QueryConstants.resources.getString("onOrBeforeKey"));
		opCustomPM.getAccessibleContext().setAccessibleName(
				queryAccessResBundle.getString("OP_CUSTOM_POPUP_MENU_NAME"));
		opCustomPM.getAccessibleContext().setAccessibleDescription(
				queryAccessResBundle
						.getString("OP_CUSTOM_POPUP_MENU_DESCRIPTION"));
		customEqCMI.getAccessibleContext().setAccessibleName(
				QueryConstants.resources.getString("equalToKey") + " "
						+ queryAccessResBundle.getString("MENUITEM"));
		customEqCMI.getAccessibleContext().setAccessibleDescription(
				QueryConstants.resources.getString("equalToKey") + " "
						+ queryAccessResBundle.getString("MENUITEM"));
		customNtEqCMI.getAccessibleContext().setAccessibleName(
				QueryConstants.resources.getString("notEqualToKey") + " "
						+ queryAccessResBundle.getString("MENUITEM"));
		customNtEqCMI.getAccessibleContext().setAccessibleDescription(
				QueryConstants.resources.getString("notEqualToKey") + " "
						+ queryAccessResBundle.getString("MENUITEM"));
		customLikeCMI.getAccessibleContext().setAccessibleName(
				QueryConstants.resources.getString("likeKey") + " "
						+ queryAccessResBundle.getString("MENUITEM"));
		customLikeCMI.getAccessibleContext().setAccessibleDescription(
				QueryConstants.resources.getString("likeKey") + " "
						+ queryAccessResBundle.getString("MENUITEM"));
		customNotLikeCMI.getAccessibleContext().setAccessibleName(
				QueryConstants.resources.getString("notLikeKey") + " "
						+ queryAccessResBundle.getString("MENUITEM"));
		customNotLikeCMI.getAccessibleContext().setAccessibleDescription(
				QueryConstants.resources.getString("notLikeKey") + " "
						+ queryAccessResBundle.getString("MENUITEM"));
		customIsNullCMI.getAccessibleContext().setAccessibleName(
				QueryConstants.resources.getString("isNullKey") + " "
						+ queryAccessResBundle.getString("MENUITEM"));
		customIsNullCMI.getAccessibleContext().setAccessibleDescription(
				QueryConstants.resources.getString("isNullKey") + " "
						+ queryAccessResBundle.getString("MENUITEM"));
		customEqAMI.getAccessibleContext().setAccessibleName(
				QueryConstants.resources.getString("equalToKey") + " "
						+ QueryConstants.resources.getString("numericKey")
						+ " " + queryAccessResBundle.getString("MENUITEM"));
		customEqAMI
				.getAccessibleContext()
				.setAccessibleDescription(
						QueryConstants.resources.getString("equalToKey")
								+ " "
								+ QueryConstants.resources
										.getString("numericKey")
								+ " "
								+ queryAccessResBundle.getString("MENUITEM"));

		customNtEqAMI.getAccessibleContext().setAccessibleName(
				QueryConstants.resources.getString("notEqualToKey") + " "
						+ QueryConstants.resources.getString("numericKey") + " "
						+ queryAccessResBundle.getString("MENUITEM"));
		customNtEqAMI.getAccessibleContext().setAccessibleDescription(
				QueryConstants.resources.getString("notEqualToKey") + " "
						+ QueryConstants.resources.getString("numericKey") + " "
						+ queryAccessResBundle.getString("MENUITEM"));
		customLsAMI.getAccessibleContext().setAccessibleName(
				QueryConstants.resources.getString("lessThanKey") + " "
						+ queryAccessResBundle.getString("MENUITEM"));
		customLsAMI.getAccessibleContext().setAccessibleDescription(
				QueryConstants.resources.getString("lessThanKey") + " "
						+ queryAccessResBundle.getString("MENUITEM"));
		customLsEqAMI.getAccessibleContext().setAccessibleName(
				QueryConstants.resources.getString("lessThanOrEqualToKey") + " "
						+ queryAccessResBundle.getString("MENUITEM"));
		customLsEqAMI.getAccessibleContext().setAccessibleDescription(
				QueryConstants.resources.getString("lessThanOrEqualToKey") + " "
						+ queryAccessResBundle.getString("MENUITEM"));
		customGtAMI.getAccessibleContext().setAccessibleName(
				QueryConstants.resources.getString("greaterThanKey") + " "
						+ queryAccessResBundle.getString("MENUITEM"));
		customGtAMI.getAccessibleContext().setAccessibleDescription(
				QueryConstants.resources.getString("greaterThanKey") + " "
						+ queryAccessResBundle.getString("MENUITEM"));
		customGtEqAMI.getAccessibleContext().setAccessibleName(
				QueryConstants.resources.getString("greaterThanOrEqualToKey")
						+ " " + queryAccessResBundle.getString("MENUITEM"));
		customGtEqAMI.getAccessibleContext().setAccessibleDescription(
				QueryConstants.resources.getString("greaterThanOrEqualToKey")
						+ " " + queryAccessResBundle.getString("MENUITEM"));
		customOnCMI.getAccessibleContext().setAccessibleName(
				QueryConstants.resources.getString("onKey") + " "
						+ queryAccessResBundle.getString("MENUITEM"));
		customOnCMI.getAccessibleContext().setAccessibleDescription(
				QueryConstants.resources.getString("onKey") + " "
						+ queryAccessResBundle.getString("MENUITEM"));
		customAfterCMI.getAccessibleContext().setAccessibleName(
				QueryConstants.resources.getString("afterKey") + " "
						+ queryAccessResBundle.getString("MENUITEM"));
		customAfterCMI.getAccessibleContext().setAccessibleDescription(
				QueryConstants.resources.getString("afterKey") + " "
						+ queryAccessResBundle.getString("MENUITEM"));
		customBeforeCMI.getAccessibleContext().setAccessibleName(
				QueryConstants.resources.getString("beforeKey") + " "
						+ queryAccessResBundle.getString("MENUITEM"));
		customBeforeCMI.getAccessibleContext().setAccessibleDescription(
				QueryConstants.resources.getString("beforeKey") + " "
						+ queryAccessResBundle.getString("MENUITEM"));
		customOnorafterCMI.getAccessibleContext().setAccessibleName(
				QueryConstants.resources.getString("onOrAfterKey") + " "
						+ queryAccessResBundle.getString("MENUITEM"));
		customOnorafterCMI.getAccessibleContext().setAccessibleDescription(
				QueryConstants.resources.getString("onOrAfterKey") + " "
						+ queryAccessResBundle.getString("MENUITEM"));
		customOnorbeforeCMI.getAccessibleContext().setAccessibleName(
				QueryConstants.resources.getString("onOrBeforeKey") + " "
						+ queryAccessResBundle.getString("MENUITEM"));
		customOnorbeforeCMI.getAccessibleContext().setAccessibleDescription(
				QueryConstants.resources.getString("onOrBeforeKey") + " "
						+ queryAccessResBundle.getString("MENUITEM"));
		// customLikeCMI is the default because selectNode starts every custom attribute as a like
		// search on free text.
		customLikeCMI.setSelected(true);
		opCustomPM.add(customEqCMI);
		opCustomPM.add(customNtEqCMI);
		opCustomPM.add(customLikeCMI);
		opCustomPM.add(customNotLikeCMI);
		opCustomPM.add(customIsNullCMI);
		opCustomPM.add(customEqAMI);
		opCustomPM.add(customNtEqAMI);
		opCustomPM.add(customLsAMI);
		opCustomPM.add(customLsEqAMI);
		opCustomPM.add(customGtAMI);
		opCustomPM.add(customGtEqAMI);
		opCustomPM.add(customOnCMI);
		opCustomPM.add(customAfterCMI);
		opCustomPM.add(customOnorafterCMI);
		opCustomPM.add(customBeforeCMI);
		opCustomPM.add(customOnorbeforeCMI);
		opCustomPM.pack();
		// One ButtonGroup spans the string, numeric and date items, so only one custom operator is
		// ever checked and setTextForCustomOperatorMenu finds at most one match.
		ButtonGroup bg = new ButtonGroup();
		bg.add(customEqCMI);
		bg.add(customNtEqCMI);
		bg.add(customLikeCMI);
		bg.add(customNotLikeCMI);
		bg.add(customIsNullCMI);
		bg.add(customEqAMI);
		bg.add(customNtEqAMI);
		bg.add(customLsAMI);
		bg.add(customLsEqAMI);
		bg.add(customGtAMI);
		bg.add(customGtEqAMI);
		bg.add(customAfterCMI);
		bg.add(customOnorafterCMI);
		bg.add(customBeforeCMI);
		bg.add(customOnorbeforeCMI);
		bg.add(customOnCMI);
	}

	private void layoutOpDatePM()
	{
		opDatePM = new JPopupMenu();

		onCMI = new JCheckBoxMenuItem((new StringBuffer(QueryConstants.resources.getString("eqSignKey"))).append(" ").append(QueryConstants.resources.getString("onKey")).toString());
		afterCMI = new JCheckBoxMenuItem((new StringBuffer(QueryConstants.resources.getString("gtSignKey"))).append("  ").append(QueryConstants.resources.getString("afterKey")).toString());
		beforeCMI = new JCheckBoxMenuItem((new StringBuffer(QueryConstants.resources.getString("lsSignKey"))).append(" ").append(QueryConstants.resources.getString("beforeKey")).toString());
		onorafterCMI = new JCheckBoxMenuItem((new StringBuffer(QueryConstants.resources.getString("gtEqSignKey"))).append("  ").append(QueryConstants.resources.getString("onOrAfterKey")).toString());
		onorbeforeCMI = new JCheckBoxMenuItem((new StringBuffer(QueryConstants.resources.getString("lsEqSignKey"))).append(" ").append(QueryConstants.resources.getString("onOrBeforeKey")).toString());
		isNullDMI = new JCheckBoxMenuItem((new StringBuffer(QueryConstants.resources.getString("isNullSignKey"))).append(" ").append(QueryConstants.resources.getString("isNullKey")).toString());

		opDatePM.getAccessibleContext().setAccessibleName(queryAccessResBundle.getString("OP_DATE_POPUP_MENU_NAME"));
		opDatePM.getAccessibleContext().setAccessibleDescription(queryAccessResBundle.getString("OP_DATE_POPUP_MENU_DESCRIPTION"));
		
		onCMI.getAccessibleContext().setAccessibleName((new StringBuffer(QueryConstants.resources.getString("onKey"))).append(" ").append(queryAccessResBundle.getString("MENUITEM")).toString());
		onCMI.getAccessibleContext().setAccessibleDescription((new StringBuffer(QueryConstants.resources.getString("onKey"))).append(" ").append(queryAccessResBundle.getString("MENUITEM")).toString());

		afterCMI.getAccessibleContext().setAccessibleName((new StringBuffer(QueryConstants.resources.getString("afterKey"))).append(" ").append(queryAccessResBundle.getString("MENUITEM")).toString());
		afterCMI.getAccessibleContext().setAccessibleDescription((new StringBuffer(QueryConstants.resources.getString("afterKey"))).append(" ").append(queryAccessResBundle.getString("MENUITEM")).toString());
		
		beforeCMI.getAccessibleContext().setAccessibleName((new StringBuffer(QueryConstants.resources.getString("beforeKey"))).append(" ").append(queryAccessResBundle.getString("MENUITEM")).toString());
		beforeCMI.getAccessibleContext().setAccessibleDescription((new StringBuffer(QueryConstants.resources.getString("beforeKey"))).append(" ").append(queryAccessResBundle.getString("MENUITEM")).toString());
		
		onorafterCMI.getAccessibleContext().setAccessibleName((new StringBuffer(QueryConstants.resources.getString("onOrAfterKey"))).append(" ").append(queryAccessResBundle.getString("MENUITEM")).toString());
		onorafterCMI.getAccessibleContext().setAccessibleDescription((new StringBuffer(QueryConstants.resources.getString("onOrAfterKey"))).append(" ").append(queryAccessResBundle.getString("MENUITEM")).toString());
		
		onorbeforeCMI.getAccessibleContext().setAccessibleName((new StringBuffer(QueryConstants.resources.getString("onOrBeforeKey"))).append(" ").append(queryAccessResBundle.getString("MENUITEM")).toString());
		onorbeforeCMI.getAccessibleContext().setAccessibleDescription((new StringBuffer(QueryConstants.resources.getString("onOrBeforeKey"))).append(" ").append(queryAccessResBundle.getString("MENUITEM")).toString());
		
		isNullDMI.getAccessibleContext().setAccessibleName((new StringBuffer(QueryConstants.resources.getString("isNullKey"))).append(" ").append(queryAccessResBundle.getString("MENUITEM")).toString());
		isNullDMI.getAccessibleContext().setAccessibleDescription((new StringBuffer(QueryConstants.resources.getString("isNullKey"))).append(" ").append(queryAccessResBundle.getString("MENUITEM")).toString());

		// On is the default date operator, matching the equal sign the operator button starts
		// with.
		onCMI.setSelected(true);

		opDatePM.add(onCMI);
		opDatePM.add(afterCMI);
		opDatePM.add(onorafterCMI);
		opDatePM.add(beforeCMI);
		opDatePM.add(onorbeforeCMI);
		opDatePM.add(isNullDMI);

		opDatePM.pack();

	    // All six date items share datebg, so selecting one in setLoadParameters or an action
	    // clears the previous choice.
	    ButtonGroup datebg = new ButtonGroup();

		datebg.add(isNullDMI);

		datebg.add(afterCMI);

		datebg.add(onorafterCMI);

		datebg.add(beforeCMI);

		datebg.add(onorbeforeCMI);

		datebg.add(onCMI);
	}

	private void layoutOperatorB()
	{
		// Starts with the equal sign, matching the default selections of eqAMI, eqCMI and onCMI.
		operatorB = new JPopUpButton(QueryConstants.resources.getString("eqSignKey"),uicommon.getImageIcon("Popupicon.gif"))
		{
			// shows the relational operator menu for this button
			public void popupShown(JPopUpButton b)
			{
				showPopup(b);
			}

			public void popDownShown(JPopUpButton b)
			{

			}
		};
		operatorB.setToolTipText(QueryConstants.resources.getString("relationalButtonToolTipKey"));
		operatorB.setHorizontalTextPosition(SwingConstants.LEFT);
		operatorB.setHorizontalAlignment(SwingConstants.RIGHT);

		operatorB.getAccessibleContext().setAccessibleName((new StringBuffer(queryAccessResBundle.getString("OPERATOR_BUTTON_NAME"))).append(" ").append(QueryConstants.resources.getString("equalToKey")).toString());
		operatorB.getAccessibleContext().setAccessibleDescription(queryAccessResBundle.getString("OPERATOR_BUTTON_DESCRIPTION"));
	}

	private void layoutStringTF()
	{
		// % is the starting pattern and also the value getFilterString restores when the field is
		// emptied.
		stringTF =  new JTextField(stringDoc,"%",0){};
		stringTF.setText("%");
		stringTF.setEditable(true);

		stringTF.getAccessibleContext().setAccessibleName(queryAccessResBundle.getString("STRING_TEXT_FIELD_NAME"));
		stringTF.getAccessibleContext().setAccessibleDescription(queryAccessResBundle.getString("STRING_TEXT_FIELD_DESCRIPTION"));
	}

	private void layoutUnitCombo()
	{
		// unitComboPanel pairs the unit combo with a read-only text field. performIntActions,
		// selectNode and setLoadParameters put this panel in eastPanel's CENTER when
		// unitComboActive is true.
		unitComboPanel   = new JPanel(new BorderLayout(3,3));
		unitCombo = new JComboBox(){
			// Choosing a real index selects that unit and leaves the entered number in contentTF.
			// An index of -1 only clears the selection.
			public void setSelectedIndex(int index) {
				if(index != -1) {
					super.setSelectedIndex(index);
				}
				else{
					super.setSelectedIndex(-1);
				}
			}
		};
		// isEditable is overridden to false, so the field beside the combo never accepts typing.
		JTextField unitField = new JTextField(""){
			public boolean isEditable() {
				return false;
			}
		};

		unitComboPanel.add(unitCombo,BorderLayout.WEST);
		unitComboPanel.add(unitField,BorderLayout.CENTER);

		unitCombo.getAccessibleContext().setAccessibleName(queryAccessResBundle.getString("UNIT_COMBO_NAME"));
		unitCombo.getAccessibleContext().setAccessibleDescription(queryAccessResBundle.getString("UNIT_COMBO_DESCRIPTION"));
	}

	private void layoutUnitLabel()
	{
		// The overridden setText keeps the accessible name and description in step with every
		// later unit change; the two calls after construction set them for the initial text.
		unitLabel = new JLabel("MHz"){
                    // keeps the accessible name and description in step with the unit text
                    public void setText(String text) {
			super.setText(text);
			AccessibleContext accessContext = getAccessibleContext();
			if(accessContext != null) {
                    		accessContext.setAccessibleName(text);
                    		accessContext.setAccessibleDescription(new StringBuffer(String.valueOf(text)).append(" ").append(queryAccessResBundle.getString("LABEL_NAME")).toString());                    		
		    	}
		    }};
		unitLabel.getAccessibleContext().setAccessibleName(unitLabel.getText());
		unitLabel.getAccessibleContext().setAccessibleDescription((new StringBuffer(String.valueOf(unitLabel.getText()))).append(" ").append(queryAccessResBundle.getString("LABEL_NAME")).toString());
	}

	public void mouseClicked(MouseEvent evt)
	{
		//unused
	}

	public void mouseEntered(MouseEvent evt)
	{
		//unused
	}

	public void mouseExited(MouseEvent evt)
	{
		//unused
	}

	/**
	 * Only the two popup buttons register this listener; showPopup attaches the matching menu on
	 * each press, so the menu always reflects the current attribute kind.
	 */
	public void mousePressed(MouseEvent evt)
	{
	//	show the popup menu for the corresponding button

		showPopup(evt.getSource());
	}

	public void mouseReleased(MouseEvent evt)
	{
		//unused
	}
	/********************************************************************

		custom methods

	********************************************************************/
	void performDateActions()
	{
		//remove contentTF based on attribute type
		attrType = 100; // date type

		// Removes every other editor and adds the date field and picker button. Removing a control
		// that is absent is harmless, so this works from any earlier state.
		eastPanel.remove(contentTF);
		eastPanel.remove(unitLabel);
		eastPanel.remove(unitComboPanel);
		eastPanel.remove(classCB);
		eastPanel.remove(stringTF);

		eastPanel.add(dateTF,BorderLayout.WEST);
		eastPanel.add(datebutton,BorderLayout.CENTER);

		//validate and paint immediately
		eastPanel.revalidate();
		eastPanel.updateUI();
	}

	void performIntActions()
	{
		// attrType must change before the next showPopup so that the numeric menu is chosen. The
		// unit control depends on unitComboActive, which was set when the attribute was chosen.
		attrType = MWDTTypeValue.ATTR_TYPE_INT;

		printMessage( "performIntActions() : removing classCB");
		eastPanel.remove(classCB);
		printMessage( "performIntActions() : removing stringTF");
		eastPanel.remove(stringTF);
		eastPanel.remove(dateTF);
		eastPanel.remove(datebutton);

		if(unitComboActive == true) {
			eastPanel.add(unitComboPanel,BorderLayout.CENTER);
		}
		else {
			eastPanel.add(unitLabel,BorderLayout.CENTER);
		}

		printMessage( "performIntActions() : adding contentTF");
		eastPanel.add(contentTF,BorderLayout.WEST);

		//validate and paint immediately
		eastPanel.revalidate();
		eastPanel.updateUI();
	}

	void performStringActions()
	{
		//remove contentTF based on attribute type
		attrType = MWDTTypeValue.ATTR_TYPE_STRING;

		// All editors are removed, then the one matching selectionType is added: stringTF for 1 or
		// 2, classCB for 0. Any other value, such as 1000, leaves the value area empty.
		eastPanel.remove(contentTF);
		eastPanel.remove(unitLabel);
		eastPanel.remove(unitComboPanel);
		eastPanel.remove(classCB);
		eastPanel.remove(dateTF);
		eastPanel.remove(datebutton);
		eastPanel.remove(stringTF);

		if(selectionType == 0x1 || selectionType == 0x2)
		{
			customLikeCMI.setSelected(true);
			eastPanel.add(stringTF,BorderLayout.WEST);
		}
		else
		if(selectionType == 0x0)
		{
			eastPanel.add(classCB,BorderLayout.WEST);
		}

		//validate and paint immediately
		eastPanel.revalidate();
		eastPanel.updateUI();
	}

	/**
	 * Every diagnostic in this class goes to standard output with an SSP prefix.
	 */
	public void printMessage(String msg)
	{
		System.out.println("SSP -> "+ msg);
	}

	/**
	 * Used only for log messages; 0x3e8 is 1000, the NO_SELECTION value.
	 */
	private String printSelectionType()
	{
		String selectionTypeStr;

		if(selectionType == 0x1)
			selectionTypeStr = " Selection Type : Matches Selection ";
		else
		if(selectionType == 0x2)
			selectionTypeStr = " Selection Type : Not Matches Selection ";
		else
		if(selectionType == 0x3e8)
			selectionTypeStr = " Selection Type : Not Matches Selection ";
		else
			selectionTypeStr = (new StringBuffer(" Selection Type : ").append(selectionType).append(" ")).toString();

		return(selectionTypeStr);
	}

	/**
	 * Only the OSTYPE attribute of the class compared here is refreshed, by reloading its
	 * enumeration through setEnums, which reads the current scope from MainPanel or
	 * DefineCriteria. options is only logged, and a null list leaves the combo as it was.
	 */
	public void refreshValues(int options)
	{
		printMessage("refreshValues() scope selected "+options);
		if(((className.toUpperCase()).equals("WINOPERATINGSYSTEM")) && ((attrName.toUpperCase()).equals("OSTYPE"))) {
			EnumType[] osvalues = setEnums(attrName);
			if(osvalues == null) {
				return;
			}
			DefaultComboBoxModel cbmodel = new DefaultComboBoxModel(osvalues);
			classCB.setModel(cbmodel);
		}
	}

	public void removeSSPListener(SSPListener sl)
	{
		// Removing a listener that was never added does nothing.
		if(listeners.contains(sl))
		{
			listeners.removeElement(sl);
		}
	}

	public void setAttrOperatorMenuItem(int selectedattrrelation)
	{
		// Codes as in MENU_ITEM_A_*: 1 to 6 for the comparisons and 0x11 (17) for is-null; any
		// other code leaves the selection unchanged. Only the checkbox changes, so
		// setTextForAttrOperatorMenu must follow to update the button.
		if(selectedattrrelation == 0x1)
			eqAMI.setSelected(true);
		else if(selectedattrrelation == 0x2)
			ntEqAMI.setSelected(true);
		else if(selectedattrrelation == 0x3)
			lsAMI.setSelected(true);
		else if(selectedattrrelation == 0x4)
			lsEqAMI.setSelected(true);
		else if(selectedattrrelation == 0x5)
			gtAMI.setSelected(true);
		else if(selectedattrrelation == 0x6)
			gtEqAMI.setSelected(true);
		else if(selectedattrrelation == 0x11)
			isNullAMI.setSelected(true);

	}

	public void setClassOperatorMenuItem(int selectedcsrelation)
	{
		// 0x7, 0xf and 0x12 are 7, 15 and 18, the MENU_ITEM_C_LIKE, NOT_LIKE and IS_NULL codes;
		// like and not-like can be checked even while they are not in the menu.
		if(selectedcsrelation == 0x1)
			eqCMI.setSelected(true);
		else if(selectedcsrelation == 0x2)
			ntEqCMI.setSelected(true);
		else if(selectedcsrelation == 0x7)
			likeCMI.setSelected(true);
		else if(selectedcsrelation == 0xf)
			notLikeCMI.setSelected(true);
		else if(selectedcsrelation == 0x12)
			isNullCMI.setSelected(true);
	}

	public void setCustomOperatorMenuItem(int selectedcustomrelation)
	{
		// Three independent chains cover the custom string codes (12, 13, 14, 16, 20), the numeric
		// codes 1 to 6 and the date codes 7 to 11. Their ranges do not overlap, so at most one
		// item is selected per call.
		if(selectedcustomrelation == 0xc)
			customEqCMI.setSelected(true);
		else if(selectedcustomrelation == 0xd)
			customNtEqCMI.setSelected(true);
		else if(selectedcustomrelation == 0xe)
			customLikeCMI.setSelected(true);
		else if(selectedcustomrelation == 0x10)
			customNotLikeCMI.setSelected(true);
		else if(selectedcustomrelation == 0x14)
			customIsNullCMI.setSelected(true);

		if(selectedcustomrelation == 0x1)
			customEqAMI.setSelected(true);
		else if(selectedcustomrelation == 0x2)
			customNtEqAMI.setSelected(true);
		else if(selectedcustomrelation == 0x3)
			customLsAMI.setSelected(true);
		else if(selectedcustomrelation == 0x4)
			customLsEqAMI.setSelected(true);
		else if(selectedcustomrelation == 0x5)
			customGtAMI.setSelected(true);
		else if(selectedcustomrelation == 0x6)
			customGtEqAMI.setSelected(true);

		if(selectedcustomrelation == 0x7)
			customOnCMI.setSelected(true);
		else if(selectedcustomrelation == 0x8)
			customBeforeCMI.setSelected(true);
		else if(selectedcustomrelation == 0x9)
			customOnorbeforeCMI.setSelected(true);
		else if(selectedcustomrelation == 0xa)
			customAfterCMI.setSelected(true);
		else if(selectedcustomrelation == 0xb)
			customOnorafterCMI.setSelected(true);

	}

	/**
	 * Returns the EnumType list for an enumerated attribute, or null when none can be found.
	 * FAMILY and OSTYPE are first read from the database for the current scope. If that read
	 * fails, and for any other name, the list comes from the attribute resource array.
	 */
	private EnumType[] setEnums(String enumname)
	{
		printMessage("setEnums() : "+enumname);
		
		boolean dbCannotGetEnums = false;
		
		Vector v = new Vector();

		EnumType enumtypes[] = null;

		if(((enumname.toUpperCase()).equals("FAMILY")) || ((enumname.toUpperCase()).equals("OSTYPE")))
		{
			//get from DB for the Family and OSType attributes only
			try
			{
				//get enums from DB
				Hashtable ht = null;
				int scope;
				// The scope is the selected type when the install type is 0 and the install type
				// otherwise, read from MainPanel for a frame-hosted panel or DefineCriteria for a
				// dialog-hosted one.
				if(parentDialog == null) {
					if(MainPanel.installType == 0) {
						scope = MainPanel.selectedType;
					}
					else {
						scope = MainPanel.installType;
					}
				}
				else {
					if(DefineCriteria.installType == 0) {
						scope = DefineCriteria.selectedType;
					}
					else {
						scope = DefineCriteria.installType;
					}
				}
				// The returned table maps Integer ids to display strings; each entry becomes one
				// EnumType, in table order until the sort at the end.
				ht = inv.getEnumValues(enumname,scope);

				int id;
				String	display;
				Enumeration keys = ht.keys();
				while(keys.hasMoreElements())
				{
					id = ((Integer)keys.nextElement()).intValue();
					display = (String)ht.get((new Integer(id)));
					v.addElement(new EnumType(id,display));
				}

				EnumType [] sortedEnums = new EnumType[v.size()];
				enumtypes = new EnumType[v.size()];
				for(int i = 0; i < v.size(); i++)
				{
					sortedEnums[i] = (EnumType)v.get(i);
					enumtypes[i] = new EnumType(sortedEnums[i].getId(), sortedEnums[i].getDisplay());
				}
			}
			catch(DBConnectionDownException dce) {
				if(parentDialog == null) {
					JOptionPane.showMessageDialog(parentFrame, QueryConstants.resources.getString("databaseconnectproblemKey"), QueryConstants.resources.getString("querytitleKey"), JOptionPane.INFORMATION_MESSAGE);
				}
				else {
					JOptionPane.showMessageDialog(parentDialog, QueryConstants.resources.getString("databaseconnectproblemKey"), QueryConstants.resources.getString("querytitleKey"), JOptionPane.INFORMATION_MESSAGE);
				}
				printMessage("setEnums() : Could not extract enums from DB "+dce.getMessage());
			}
 			catch(Exception e) {
  				printMessage("Couldnt get enums"+e.getMessage());
  			}
 			// Both a lost connection (after its message) and any other failure leave enumtypes
 			// null, which selects the alternate resource key below.
 			if(enumtypes == null) {
 				dbCannotGetEnums = true;
 				printMessage("setEnums() : Could not extract enums from database");
 			}
 		}
 		
 		if(enumtypes == null) {
 			// get from resource file and strip out the blank entries
 			try
 			{
 				String[] enumvalues = null;

				// After a failed database read the key with NEW appended is used; otherwise the
				// plain key is used.
				if(dbCannotGetEnums == true) {
					enumvalues = attrresource.getStringArray("Key_String_"+enumname.toUpperCase()+"NEW");
				}
				else {
 					enumvalues = attrresource.getStringArray("Key_String_"+enumname.toUpperCase());
 				}
				// Element 0 is the label, so the values start at index 1 or 2 and each id is the
				// array index minus one. With five elements and element 1 empty, startIndex is 2,
				// and ids 1 to 3 come from elements 2 to 4; if element 1 is filled, it becomes id
				// 0. Blank entries are skipped without renumbering, and the result is trimmed to
				// the count of non-blank entries.
				if(enumvalues.length > 1) {
					// handle enums that start at 0 or 1
					int startIndex = 2;
					if(enumvalues[1].length() > 0) {
						startIndex = 1;
					}
					EnumType[] enumvals = new EnumType[enumvalues.length-startIndex];
					int count = 0;
					for(int i = startIndex; i < enumvalues.length; i++)
					{
						v.addElement(new EnumType(i-1, enumvalues[i]));
						if(enumvalues[i].length() > 0) {
							enumvals[count] = new EnumType(i-1, enumvalues[i]);
							count++;
						}
					}

					enumtypes = new EnumType[count];
					for(int i = 0; i < enumvals.length; i++) {
						if(enumvals[i] == null) {
							break;
						}
						enumtypes[i] = new EnumType(enumvals[i].getId(), enumvals[i].getDisplay());
					}
				}
			}
			catch (MissingResourceException mre) {
			}
		}
		// Database and resource lists pass through the same EnumTypeSorter, so both sources appear
		// in one order.
		Sorter.sort(enumtypes, new EnumTypeSorter());
		return(enumtypes);
	}

	public void setFocusToLogicalButton() {
	    // Queued so that the focus request runs after the current event and any pending layout.
	    SwingUtilities.invokeLater(new Runnable() {
    		public void run() {
    			logicalB.requestFocus();
    		}
    	});
	}

	/**
	 * This function extracts the items to be displayed in the attribute panel
	 * for an node.
	 */
	public void setLoadParameters( String className, String attrName, String displayName, int relOp, int logOp, int attrType, 
		String value, Vector units, int unitInd, ImageIcon ico, boolean bIsCurrentAttributeCustom)
    {
		// Restores a row saved by getQueryToSave. The order matters: names and label first, then
		// type and custom flag, then the operator and connector, then the value editor, and
		// finally the is-null cleanup, which has to undo the editor just added.
		printMessage("setLoadParameters() : className "+className);
		printMessage("setLoadParameters() : attrName "+attrName);
		printMessage("setLoadParameters() : displayName "+displayName);
		printMessage("setLoadParameters() : attrType "+attrType);
		printMessage("setLoadParameters() : relOp "+relOp);
		printMessage("setLoadParameters() : value "+value);
		printMessage("setLoadParameters() : unitInd "+unitInd);
		printMessage("setLoadParameters() : isCustom "+bIsCurrentAttributeCustom);
		printMessage("setLoadParameters() : logOp "+logOp);
		// Loading resets the fetch state: fetchedFirst false lets FocusAction fetch on first
		// focus, and fetchedFlag true makes the next equal or not-equal choice fetch as well.
		fetchedFirst = false ;
		fetchedFlag = true;

		this.className = className;
		this.attrName = attrName;
		// For an attribute row, displayName must contain a dot; the part before the dot becomes
		// parentDisplayClassName, while a class row keeps the whole name.
		if (this.attrName != null)
		{
			this.parentDisplayClassName = displayName.substring(0, displayName.indexOf("."));
			printMessage("setLoadParameters() : parentDisplayClassName " + parentDisplayClassName);
		}
		else
		{
			this.parentDisplayClassName = displayName;
			printMessage("setLoadParameters() : parentDisplayClassName " + parentDisplayClassName);
		}
		
		// For Netware Volume and Equipvalent attributes 
		String partatName = "";
		String strTemp = QueryConstants.resources.getString("Key_String_NetwareVolume");
		String compareStr = this.className.toUpperCase();
		
		// Device ids of the diskette, local file system and CD-ROM classes are labelled from
		// DRIVELETTER, or from VOLUMENAME under the volume class, the same choice treeWillExpand
		// makes when it builds the tree.
		if ((this.attrName != null) && (compareStr.equals("DISKETTEDRIVE") ||
				compareStr.equals("LOCALFILESYSTEM") || compareStr.equals("CDROMDRIVE")) 
				&& (this.attrName.toUpperCase().equals("DEVICEID")))
		{
			String partatbutemp[] = null;
			if (!this.parentDisplayClassName.equals(strTemp))
				partatbutemp = this.attrresource.getStringArray("Key_String_DRIVELETTER");
			else
				partatbutemp = this.attrresource.getStringArray("Key_String_VOLUMENAME");
			displayName = this.parentDisplayClassName + "." + partatbutemp[0];
		}
		
		// for Attribute class
		if ((this.attrName != null) && !this.attrName.startsWith("*"))
		{
			// For a standard attribute, the label is the first element of its resource array.
			String newkey =  "Key_String_" +this.attrName.toUpperCase() ;
			String resourceString[] = this.attrresource.getStringArray(newkey);
			partatName = resourceString[0];
		}
		else
		{
			// Custom attributes take their label from displayName, starting at its dot.
			if (displayName.indexOf(".")!= -1)
				partatName = displayName.substring(displayName.indexOf("."));
		}
		
		// removing the "|"
		if ((partatName.length()>1)&& (partatName.indexOf("|") != -1))
		{
					// Units after the | are cut off, so a label such as Speed|MHz becomes Speed.
					partatName = partatName.substring(0,partatName.indexOf("|"));
		}
		
		// Class row whose shown class name differs from the resource name
		if ((this.attrName == null) && 
				(!QueryConstants.resources.getString("Key_String_"+className).
						equals(this.parentDisplayClassName)))
		{
			// Now setting the tooltip with the new Class name
			if (this.parentDisplayClassName.equals(strTemp))
				displayName = this.parentDisplayClassName;
			else
				displayName = QueryConstants.resources.getString("Key_String_"+className);
			printMessage("setLoadParameters() : changing only class name " + displayName);
		}
		else if ((this.attrName != null) && ((!QueryConstants.resources.
				getString("Key_String_"+className).equals(this.parentDisplayClassName)) || 
					(!partatName.equals(displayName.substring(displayName.indexOf(".")+1)))))
		{
			// When the stored class or attribute label no longer matches the current resources,
			// the label is rebuilt from them; the volume class keeps its stored display name.
			if (this.parentDisplayClassName.equals(strTemp))
			{
				displayName = this.parentDisplayClassName + "."+ partatName;
			}
			else
			{
				displayName = QueryConstants.resources.getString("Key_String_"+className) + "."+
					partatName ;
			}
			printMessage("setLoadParameters() : changing class and attribute name " + displayName);
		}
	
		if (this.attrName != null)
		{
			// These SYSTEMINFO and LOCALFILESYSTEM attributes take their labels from other
			// resource keys, the same keys treeWillExpand uses, so a loaded row shows the same
			// text as one picked from the tree.
			if ((compareStr.equals("SYSTEMINFO")) && 
							this.attrName.toUpperCase().equals("DESCRIPTION"))
			{
				String partatbutemp[] = this.attrresource.
										getStringArray("Key_String_COMPUTERTYPE");
				displayName = this.parentDisplayClassName + "." + partatbutemp[0];
			}
			else if ((compareStr.equals("SYSTEMINFO")) && 
										this.attrName.toUpperCase().equals("CAPTION"))
			{
				String partatbutemp[]  = this.attrresource.
													getStringArray("Key_String_MACHINENAME");
				displayName = this.parentDisplayClassName + "." + partatbutemp[0];
			}
			else if ((compareStr.equals("SYSTEMINFO")) && 
										this.attrName.toUpperCase().equals("MODEL"))
			{
				String partatbutemp[] = this.attrresource.
								getStringArray("Key_String_COMPUTERMODEL");
				displayName = this.parentDisplayClassName + "." + partatbutemp[0];
			}
			else if ((compareStr.equals("SYSTEMINFO")) && 
										this.attrName.toUpperCase().equals("SERIALNUMBER"))
			{
				String partatbutemp[] = this.attrresource.
											getStringArray("Key_String_MODEL");
				displayName = this.parentDisplayClassName + "." + partatbutemp[0];
			}
			else if ((compareStr.equals("LOCALFILESYSTEM")) && 
										this.attrName.toUpperCase().equals("CAPTION"))
			{
				String partatbutemp[] = this.attrresource.
											getStringArray("Key_String_VOLUMELABEL");
				displayName = this.parentDisplayClassName + "." + partatbutemp[0];
			}
		}
		
		printMessage("setLoadParameters() : displayName "+displayName);
		attrLabel.setText(displayName);
		attrLabel.setToolTipText(displayName);
		attrLabel.setIcon(ico);
		attrLabel.getAccessibleContext().setAccessibleName(displayName);
		attrLabel.getAccessibleContext().setAccessibleDescription(displayName);
		
		// attrType and bIsCurrentAttributeCustom are set before the operator code is applied,
		// because both decide which menu item the code selects.
		this.attrType = attrType;

		this.bIsCurrentAttributeCustom = bIsCurrentAttributeCustom;
		// setting the operator label
		if (relOp == 1 ) // Equal To 
		{
			// Codes 1 to 6 pick numeric, date or string items according to attrType, and standard
			// or custom items according to the flag; for dates, code 1 selects on.
			operatorB.setText(QueryConstants.resources.getString("eqSignKey"));
			if (this.attrType == MWDTTypeValue.ATTR_TYPE_INT)
			{
				if (bIsCurrentAttributeCustom)
				{
					customEqAMI.setSelected(true);
				}
				else
				{
					eqAMI.setSelected(true);
				}
				operatorB.getAccessibleContext().setAccessibleName(
							queryAccessResBundle.getString("OPERATOR_BUTTON_NAME")+
							" "+	QueryConstants.resources.getString("equalToKey"));
			}
			else if (this.attrType == 100) // date attribute
			{
				if (bIsCurrentAttributeCustom)
				{
					customOnCMI.setSelected(true);
				}
				else
				{
					onCMI.setSelected(true);
				}
				operatorB.getAccessibleContext().setAccessibleName(
							queryAccessResBundle.getString("OPERATOR_BUTTON_NAME")+
							" "+	QueryConstants.resources.getString("onKey"));
			}
			else
			{
				if (bIsCurrentAttributeCustom)
				{
					customEqCMI.setSelected(true);
				}
				else
				{
					eqCMI.setSelected(true);
				}
				operatorB.getAccessibleContext().setAccessibleName(
							queryAccessResBundle.getString("OPERATOR_BUTTON_NAME")+
							" "+	QueryConstants.resources.getString("equalToKey"));
			}
		}
		else if (relOp == 2 ) // Not Equal To 
		{
			operatorB.setText(QueryConstants.resources.getString("ntEqSignKey"));
			if (this.attrType == MWDTTypeValue.ATTR_TYPE_INT)
			{
				if (bIsCurrentAttributeCustom)
				{
					customNtEqAMI.setSelected(true);
				}
				else
				{
					ntEqAMI.setSelected(true);
				}
				operatorB.getAccessibleContext().setAccessibleName(
							queryAccessResBundle.getString("OPERATOR_BUTTON_NAME")+
							" "+	QueryConstants.resources.getString("notEqualToKey"));
			}
			else        
			{
				if (bIsCurrentAttributeCustom)
				{
					customNtEqCMI.setSelected(true);
				}
				else
				{
					ntEqCMI.setSelected(true);
				}
				operatorB.getAccessibleContext().setAccessibleName(
							queryAccessResBundle.getString("OPERATOR_BUTTON_NAME")+
							" "+QueryConstants.resources.getString("notEqualToKey"));
			}
		}
		else if (relOp == 3 ) // Less than
		{
			operatorB.setText(QueryConstants.resources.getString("lsSignKey"));
			if (this.attrType == MWDTTypeValue.ATTR_TYPE_INT)
			{
				if (bIsCurrentAttributeCustom)
				{
					customLsAMI.setSelected(true);
				}
				else
				{
					lsAMI.setSelected(true);
				}
				operatorB.getAccessibleContext().setAccessibleName(
							queryAccessResBundle.getString("OPERATOR_BUTTON_NAME")+
							" "+	QueryConstants.resources.getString("lessThanKey"));
			}
			else
			{
				// For a non-numeric type, codes 3 to 6 select the date items before, on or before,
				// after and on or after.
				if (bIsCurrentAttributeCustom)
				{
					customBeforeCMI.setSelected(true);
				}
				else
				{
					beforeCMI.setSelected(true);
				}
				operatorB.getAccessibleContext().setAccessibleName(
							queryAccessResBundle.getString("OPERATOR_BUTTON_NAME")+
							" "+	QueryConstants.resources.getString("beforeKey"));
			}
		}
		else if (relOp == 4 ) // Less than Equal to
		{
			operatorB.setText(QueryConstants.resources.getString("lsEqSignKey"));
			if (this.attrType == MWDTTypeValue.ATTR_TYPE_INT)
			{
				if (bIsCurrentAttributeCustom)
				{
					customLsEqAMI.setSelected(true);
				}
				else
				{
					lsEqAMI.setSelected(true);
				}
				operatorB.getAccessibleContext().setAccessibleName(
							queryAccessResBundle.getString("OPERATOR_BUTTON_NAME")+
							" "+	QueryConstants.resources.getString("lessThanOrEqualToKey"));
			}
			else
			{
				if (bIsCurrentAttributeCustom)
				{
					customOnorbeforeCMI.setSelected(true);
				}
				else
				{
					onorbeforeCMI.setSelected(true);
				}
				operatorB.getAccessibleContext().setAccessibleName(
							queryAccessResBundle.getString("OPERATOR_BUTTON_NAME")+
							" "+	QueryConstants.resources.getString("onOrBeforeKey"));
			}
		}
		else if (relOp == 5 ) // Greater Than
		{
			operatorB.setText(QueryConstants.resources.getString("gtSignKey"));
			if (this.attrType == MWDTTypeValue.ATTR_TYPE_INT)
			{
				if (bIsCurrentAttributeCustom)
				{
					customGtAMI.setSelected(true);
				}
				else
				{
					gtAMI.setSelected(true);
				}
				operatorB.getAccessibleContext().setAccessibleName(
							queryAccessResBundle.getString("OPERATOR_BUTTON_NAME")+
							" "+	QueryConstants.resources.getString("greaterThanKey"));
			}
			else
			{
				if (bIsCurrentAttributeCustom)
				{
					customAfterCMI.setSelected(true);
				}
				else
				{
					afterCMI.setSelected(true);
				}
				operatorB.getAccessibleContext().setAccessibleName(
							queryAccessResBundle.getString("OPERATOR_BUTTON_NAME")+
							" "+	QueryConstants.resources.getString("afterKey"));
			}
		}
		else if (relOp == 6 ) // Greater than Equal to 
		{
			operatorB.setText(QueryConstants.resources.getString("gtEqSignKey"));
			if (this.attrType == MWDTTypeValue.ATTR_TYPE_INT)
			{
				if (bIsCurrentAttributeCustom)
				{
					customGtEqAMI.setSelected(true);
				}
				else
				{
					gtEqAMI.setSelected(true);
				}
				operatorB.getAccessibleContext().setAccessibleName(
							queryAccessResBundle.getString("OPERATOR_BUTTON_NAME")+
							" "+	QueryConstants.resources.getString("greaterThanOrEqualToKey"));
			}
			else
			{
				if (bIsCurrentAttributeCustom)
				{
					customOnorafterCMI.setSelected(true);
				}
				else
				{
					onorafterCMI.setSelected(true);
				}
				operatorB.getAccessibleContext().setAccessibleName(
							queryAccessResBundle.getString("OPERATOR_BUTTON_NAME")+
							" "+	QueryConstants.resources.getString("onOrAfterKey"));
			}
		}
		else if (relOp == 17 ) // isNull
		{
			// 17 is is-null for numbers and dates; any non-numeric type selects the date item.
			operatorB.setText(QueryConstants.resources.getString("isNullSignKey"));
			if (this.attrType == MWDTTypeValue.ATTR_TYPE_INT)
			{
				isNullAMI.setSelected(true);
				operatorB.getAccessibleContext().setAccessibleName(
							queryAccessResBundle.getString("OPERATOR_BUTTON_NAME")+
							" "+	QueryConstants.resources.getString("isNullKey"));
			}
			else 
			{
				isNullDMI.setSelected(true);
				operatorB.getAccessibleContext().setAccessibleName(
							queryAccessResBundle.getString("OPERATOR_BUTTON_NAME")+
							" "+	QueryConstants.resources.getString("isNullKey"));
			}
			// Class row: operator fixed and every value editor removed
			if (this.attrName == null)
			{
				printMessage("setLoadParameters() : setting attr operator");
				// setTextForAttrOperatorMenu copies isNullAMI's sign to the button.
				// cleanupEastPanel is called for every type and flag combination because removing
				// an absent control is harmless.
				setTextForAttrOperatorMenu();
				operatorB.setEnabled(false);
				cleanupEastPanel( MWDTTypeValue.ATTR_TYPE_INT, true);
				cleanupEastPanel( MWDTTypeValue.ATTR_TYPE_INT, false);
				cleanupEastPanel( 100, false);
				cleanupEastPanel( MWDTTypeValue.ATTR_TYPE_STRING, false);
				cleanupEastPanel( MWDTTypeValue.ATTR_TYPE_STRING, true);
			}
		}
		else if(relOp == 7)
		{
			operatorB.setText(QueryConstants.resources.getString("likeSignKey"));
			operatorB.getAccessibleContext().setAccessibleName(
							queryAccessResBundle.getString("OPERATOR_BUTTON_NAME")+
							" "+	QueryConstants.resources.getString("likeKey"));
			if (bIsCurrentAttributeCustom)
			{
				customLikeCMI.setSelected(true);
			}
			else
			{
				likeCMI.setSelected(true);
			}
			// Like sets selectionType 1, and the attrName branch below uses that to show stringTF
			// with the saved pattern.
			selectionType = 1;
			printMessage("setLoadParameters() : " + printSelectionType());
		}
		else if(relOp == 15)
		{
			operatorB.setText(QueryConstants.resources.getString("notLikeSignKey"));
			operatorB.getAccessibleContext().setAccessibleName(
							queryAccessResBundle.getString("OPERATOR_BUTTON_NAME")+
							" "+	QueryConstants.resources.getString("notLikeKey"));
			if (bIsCurrentAttributeCustom)
			{
				customNotLikeCMI.setSelected(true);
			}
			else
			{
				notLikeCMI.setSelected(true);
			}
			selectionType = 2;
			printMessage("setLoadParameters() : " + printSelectionType());
		}
		else if(relOp == 18)
		{
			printMessage("setLoadParameters() : NULL relOp ");
			operatorB.setText(QueryConstants.resources.getString("isNullSignKey"));
			operatorB.getAccessibleContext().setAccessibleName(
							queryAccessResBundle.getString("OPERATOR_BUTTON_NAME")+
							" "+	QueryConstants.resources.getString("isNullKey"));
			if (bIsCurrentAttributeCustom)
			{
				customIsNullCMI.setSelected(true);
			}
			else
			{
				isNullCMI.setSelected(true);
			}
			// Class row: operator fixed and every value editor removed
			if (this.attrName == null)
			{
				printMessage("setLoadParameters() : setting class operator");
				setTextForClassOperatorMenu();
				operatorB.setEnabled(false);
				cleanupEastPanel( MWDTTypeValue.ATTR_TYPE_INT, true);
				cleanupEastPanel( MWDTTypeValue.ATTR_TYPE_INT, false);
				cleanupEastPanel( 100, false);
				cleanupEastPanel( MWDTTypeValue.ATTR_TYPE_STRING, false);
				cleanupEastPanel( MWDTTypeValue.ATTR_TYPE_STRING, true);
			}
		}
		// logical operator
		setLogicalMenuItem(logOp);
		// setLogicalMenuItem updates the checkbox and the cached code; the branches here also set
		// the button text and accessible name, which setLogicalMenuItem does not touch.
		if ( logOp == 1 ) // And
		{
			logicalB.setText(QueryConstants.resources.getString("andKey"));
			logicalB.getAccessibleContext().setAccessibleName(
							queryAccessResBundle.getString("LOGICAL_BUTTON_NAME")+
							" "+QueryConstants.resources.getString("andKey"));
			andMI.setSelected(true);
		}
		else if ( logOp == 2 ) // Or
		{
			logicalB.setText(QueryConstants.resources.getString("orKey"));
			logicalB.getAccessibleContext().setAccessibleName(
							queryAccessResBundle.getString("LOGICAL_BUTTON_NAME")+
							" "+QueryConstants.resources.getString("orKey"));
			orMI.setSelected(true);
		}
		else if ( logOp == 3 ) // End Group
		{
			logicalB.setText(QueryConstants.resources.getString("endGroupKey"));
			logicalB.getAccessibleContext().setAccessibleName(
							queryAccessResBundle.getString("LOGICAL_BUTTON_NAME")+
							" "+QueryConstants.resources.getString("endGroupKey"));
			groupMI.setSelected(true);
		}
		else if ( logOp == 4 ) // End
		{
			logicalB.setText(QueryConstants.resources.getString("endKey"));
			logicalB.getAccessibleContext().setAccessibleName(
							queryAccessResBundle.getString("LOGICAL_BUTTON_NAME")+
							" "+QueryConstants.resources.getString("endKey"));
			endMI.setSelected(true);
		}
		printMessage("setLoadParameters() : logOp setting done");

		// Adding the proper container to the eastPanel to display the value
		if (this.attrName != null)
		{
			if ( this.attrType == MWDTTypeValue.ATTR_TYPE_STRING)
			{
				// Like and not-like rows get the free-text field with the saved pattern, and other
				// string rows get a combo holding only the saved value.
				if ((selectionType == 1) || (selectionType == 2))
				{
					eastPanel.remove(classCB);
					eastPanel.add(stringTF,BorderLayout.WEST);
					stringTF.setText(value);
					eastPanel.revalidate();
					eastPanel.updateUI();
				}
				else
				{
					// enumType is cleared so that the first focus on classCB fetches the full
					// value list through FocusAction.
					Vector temp = new Vector();
					temp.addElement(value);
					DefaultComboBoxModel model = new DefaultComboBoxModel(temp);
					classCB.setModel(model);
					enumType = false;
				}
				if (bIsCurrentAttributeCustom)
				{
					setTextForCustomOperatorMenu();
				}
				else
				{
					// Standard string rows get like and not-like added, which moves isNullCMI to
					// the end, so opClassPM holds the five items the like tests look for.
					opClassPM.add(likeCMI);
					opClassPM.add(notLikeCMI);
					opClassPM.add(isNullCMI);
					setTextForClassOperatorMenu();
				}
			}
			else if ( this.attrType == MWDTTypeValue.ATTR_TYPE_INT)
			{
				boolean enumTypeTemp = false;
				// A standard integer whose resource array has more than one element is an
				// enumeration: the combo gets its values and attrType becomes STRING.
				if (!bIsCurrentAttributeCustom)
				{
					int enumNum = 0;
					String resourceString[]  = this.attrresource.
											getStringArray("Key_String_" + this.attrName.toUpperCase());
					if (resourceString.length > 1)
					{
						enumNum   = 1;
						enumType = true;
						enumTypeTemp = true;
					}
					if (enumNum == 1)
					{
						EnumType[] temp = setEnums(this.attrName);
						DefaultComboBoxModel model = new DefaultComboBoxModel(temp);
						classCB.setModel(model);
						this.attrType = MWDTTypeValue.ATTR_TYPE_STRING;
						try
						{
							// The saved value is the combo index that getQueryToSave wrote. An
							// unparsable value, or an index that JComboBox rejects, selects the
							// first item instead.
							classCB.setSelectedIndex(Integer.parseInt(value));
						}
						// invalid value
						catch (NumberFormatException nfe)
						{
							classCB.setSelectedIndex(0);
						}
						// Unexpected exception not sure what it might be
						catch (Exception e)
						{
							classCB.setSelectedIndex(0);
						}
					}
				}
				if (enumTypeTemp == false)
				{
					contentTF.setText(value);
					if (bIsCurrentAttributeCustom)
					{
						unitLabel.setText("");
						unitComboActive = false;
					}
					else
					{
						// A single saved unit becomes the label, and several units become the
						// combo at the saved index; when JComboBox rejects that index with
						// IllegalArgumentException, the first unit is selected.
						if ((units != null) && (units.size() == 1)) 
						{
							unitLabel.setText((String)units.elementAt(0));
							unitComboActive = false;
						}
						else if ((units != null) && (units.size() > 1))
						{
							DefaultComboBoxModel model = new DefaultComboBoxModel(units);
							unitCombo.setModel(model);
							try
							{
								unitCombo.setSelectedIndex(unitInd);
							}
							catch (IllegalArgumentException iae)
							{
								unitCombo.setSelectedIndex(0);
							}
							// If unit combo is active then we have to select the baseunit
							unitComboActive = true;
							// The base unit is chosen by attribute name with the same lists
							// selectNode uses, MHz otherwise here, and MB for the disk-drive class
							// compared below; getFilterString converts to this unit.
							if (attrName.toUpperCase().equals("TOTALSIZE") ||
								attrName.toUpperCase().equals("FREESIZE") ||
								attrName.toUpperCase().equals("AVAILABLESPACE") ||
								 attrName.toUpperCase().equals("TOTALVIRTUALMEMORYSIZE") ||
								 attrName.toUpperCase().equals("TOTALVISIBLEMEMORYSIZE") ||
								 attrName.toUpperCase().equals("TOTALMEMORY") ||
								 attrName.toUpperCase().equals("FILESYSTEMSIZE"))
							{
								 baseUnit = "MB";
							}
							else if ( attrName.toUpperCase().equals("CAPACITY") ||
								attrName.toUpperCase().equals("SIZESTOREDINPAGINGFILES") ||
								 attrName.toUpperCase().equals("MAXMEMORYSUPPORTED"))
							{
								baseUnit = "KB";
							}
							else
							{
								baseUnit = "MHz";
							}
							if (className.toUpperCase().equals("ZENDISKDRIVE"))
								baseUnit = "MB";
								
						}
						else
						{
							unitLabel.setText("");
							unitComboActive = false;
						}
					}

					// The number editor replaces the combo: unit label or unit combo panel in
					// CENTER, contentTF in WEST.
					eastPanel.remove(classCB);
					if (unitComboActive == false)
						eastPanel.add(unitLabel, BorderLayout.CENTER);
					else
						eastPanel.add(unitComboPanel, BorderLayout.CENTER);
					eastPanel.add(contentTF,BorderLayout.WEST);
					eastPanel.revalidate();
					eastPanel.updateUI(); 
					if (bIsCurrentAttributeCustom)
					{
						setTextForCustomOperatorMenu();
					}
					else
					{
						setTextForAttrOperatorMenu();
					}
				}
				else
				{
					enumType = true;
				}
			}
			else if ( this.attrType == 100) // date attribute
			{
				eastPanel.remove(classCB);
				// The saved value is epoch milliseconds, as getQueryToSave writes it.
				date= new Date(Long.parseLong(value));
				dateTF.setText(date.toString());
				eastPanel.add(dateTF,BorderLayout.WEST);
				eastPanel.add(datebutton, BorderLayout.CENTER);
				if (bIsCurrentAttributeCustom)
				{
					setTextForCustomOperatorMenu();
				}
				else
				{
					setTextForDateOperatorMenu();
				}
			}
		}
		
		// Cleanup the custom attribute
		if ((this.attrName != null) && (bIsCurrentAttributeCustom))
		{
			// Custom rows show no unit. Non-string custom rows get selectionType 1000, which
			// matches neither the combo (0) nor free text (1, 2).
			unitLabel.setText("");
			if (this.attrType != MWDTTypeValue.ATTR_TYPE_STRING)
			{
				selectionType = 1000;
				printMessage("setLoadParameters() : " + printSelectionType());
			}
		}

		
		// Cleanning up the eastPanel if relOp is NULL
		if (relOp == 18)
		{
			// Is-null rows drop their value editor last, after the branches above have added one:
			// for 18 the flag follows the free-text state, and for 17 it follows unitComboActive.
			printMessage("setLoadParameters() : Cleaning up eastPanel");
			if ((selectionType == 1) || (selectionType == 2))
			{
				cleanupEastPanel( this.attrType, true);
			}
			else
			{
				cleanupEastPanel( this.attrType, false);
			}
		} 
		else if (relOp == 17)
		{
			cleanupEastPanel( this.attrType, unitComboActive);
		}
		printMessage("setLoadParameters() : After load parameters");
    }


	/**
	 * Codes outside 1 to 4 change nothing.
	 */
	public void setLogicalMenuItem(int num){
		if(num==1){
			andMI.setSelected(true);
			logicalMenuItem=1;
		}
		else if(num==2){
			orMI.setSelected(true);
			logicalMenuItem=2;
		}
		else if(num==3){
			groupMI.setSelected(true);
			logicalMenuItem=3;
		}
		else if(num==4){
			endMI.setSelected(true);
			logicalMenuItem=4;
		}
	}

	public void setPanelNum (int num) { panelNum= num; }

	public void setRow(int num) { rowNum= num; }

	/**
	 * Copies the sign of the first checked numeric item to the button and updates its accessible
	 * name; with none checked, the button keeps its text. The button text is what the filter,
	 * summary and save methods read.
	 */
	public void setTextForAttrOperatorMenu()  {
		if(eqAMI.isSelected()) {
				operatorB.setText(QueryConstants.resources.getString("eqSignKey"));
				operatorB.getAccessibleContext().setAccessibleName(queryAccessResBundle.getString("OPERATOR_BUTTON_NAME")+" "+QueryConstants.resources.getString("equalToKey"));
		}
			else {
				if (ntEqAMI.isSelected()){
					operatorB.setText(QueryConstants.resources.getString("ntEqSignKey"));
					operatorB.getAccessibleContext().setAccessibleName(queryAccessResBundle.getString("OPERATOR_BUTTON_NAME")+" "+QueryConstants.resources.getString("notEqualToKey"));
				}
				else{
					if	(lsAMI.isSelected()){
						operatorB.setText(QueryConstants.resources.getString("lsSignKey"));
						operatorB.getAccessibleContext().setAccessibleName(queryAccessResBundle.getString("OPERATOR_BUTTON_NAME")+" "+QueryConstants.resources.getString("lessThanKey"));
					}
					else{
						if(lsEqAMI.isSelected()) {
							operatorB.setText(QueryConstants.resources.getString("lsEqSignKey"));
							operatorB.getAccessibleContext().setAccessibleName(queryAccessResBundle.getString("OPERATOR_BUTTON_NAME")+" "+QueryConstants.resources.getString("lessThanOrEqualToKey"));
						}
						else{
							if(gtAMI.isSelected())	{
								operatorB.setText(QueryConstants.resources.getString("gtSignKey"));
								operatorB.getAccessibleContext().setAccessibleName(queryAccessResBundle.getString("OPERATOR_BUTTON_NAME")+" "+QueryConstants.resources.getString("greaterThanKey"));
							}
							else {	
								if(gtEqAMI.isSelected())  {
									operatorB.setText(QueryConstants.resources.getString("gtEqSignKey"));
									operatorB.getAccessibleContext().setAccessibleName(queryAccessResBundle.getString("OPERATOR_BUTTON_NAME")+" "+QueryConstants.resources.getString("greaterThanOrEqualToKey"));
								}
								else {	
									if(isNullAMI.isSelected()) {
										operatorB.setText(QueryConstants.resources.getString("isNullSignKey"));
										operatorB.getAccessibleContext().setAccessibleName(queryAccessResBundle.getString("OPERATOR_BUTTON_NAME")+" "+QueryConstants.resources.getString("isNullKey"));
									}
								}
							}		
						}
					}
				}
			}
	}

		/**
		 * Same walk over the class items, so a like or not-like choice shows its own sign, which
		 * getFilterString maps to $ or !$.
		 */
		public void setTextForClassOperatorMenu()  {
			if (eqCMI.isSelected()) {
			operatorB.setText(QueryConstants.resources.getString("eqSignKey"));
			operatorB.getAccessibleContext().setAccessibleName(queryAccessResBundle.getString("OPERATOR_BUTTON_NAME")+" "+QueryConstants.resources.getString("equalToKey"));
			}
			else if (ntEqCMI.isSelected()){
				operatorB.setText(QueryConstants.resources.getString("ntEqSignKey"));
				operatorB.getAccessibleContext().setAccessibleName(queryAccessResBundle.getString("OPERATOR_BUTTON_NAME")+" "+QueryConstants.resources.getString("notEqualToKey"));
			}
			else if(likeCMI.isSelected()) {
				operatorB.setText(QueryConstants.resources.getString("likeSignKey"));
				operatorB.getAccessibleContext().setAccessibleName(queryAccessResBundle.getString("OPERATOR_BUTTON_NAME")+" "+QueryConstants.resources.getString("likeKey"));
			}
			else if (notLikeCMI.isSelected()){
				operatorB.setText(QueryConstants.resources.getString("notLikeSignKey"));
				operatorB.getAccessibleContext().setAccessibleName(queryAccessResBundle.getString("OPERATOR_BUTTON_NAME")+" "+QueryConstants.resources.getString("notLikeKey"));
			}
			else	{
				if(isNullCMI.isSelected()) {
					operatorB.setText(QueryConstants.resources.getString("isNullSignKey"));
					operatorB.getAccessibleContext().setAccessibleName(queryAccessResBundle.getString("OPERATOR_BUTTON_NAME")+" "+QueryConstants.resources.getString("isNullKey"));
				}
			}
	}

	/**
	 * Checked in menu order; because all custom items share one ButtonGroup, at most one branch
	 * matches.
	 */
	public void setTextForCustomOperatorMenu() {
		if (customEqCMI.isSelected()) {
			operatorB.setText(QueryConstants.resources.getString("eqSignKey"));
			operatorB.getAccessibleContext().setAccessibleName(queryAccessResBundle.getString("OPERATOR_BUTTON_NAME")+" "+QueryConstants.resources.getString("equalToKey"));
			}
		else{
			if(customNtEqCMI.isSelected()){
				operatorB.setText(QueryConstants.resources.getString("ntEqSignKey"));
				operatorB.getAccessibleContext().setAccessibleName(queryAccessResBundle.getString("OPERATOR_BUTTON_NAME")+" "+QueryConstants.resources.getString("notEqualToKey"));
			}
			else	{
				if(customLikeCMI.isSelected()) {
					operatorB.setText(QueryConstants.resources.getString("likeSignKey"));
					operatorB.getAccessibleContext().setAccessibleName(queryAccessResBundle.getString("OPERATOR_BUTTON_NAME")+" "+QueryConstants.resources.getString("likeKey"));
				}
				else{
					if (customNotLikeCMI.isSelected()){
						operatorB.setText(QueryConstants.resources.getString("notLikeSignKey"));
						operatorB.getAccessibleContext().setAccessibleName(queryAccessResBundle.getString("OPERATOR_BUTTON_NAME")+" "+QueryConstants.resources.getString("notLikeKey"));
					}
					else{
						if(customIsNullCMI.isSelected())	{
							operatorB.setText(QueryConstants.resources.getString("isNullSignKey"));
							operatorB.getAccessibleContext().setAccessibleName(queryAccessResBundle.getString("OPERATOR_BUTTON_NAME")+" "+QueryConstants.resources.getString("isNullKey"));
						}
						else{								
							if(customEqAMI.isSelected()) {
								operatorB.setText(QueryConstants.resources.getString("eqSignKey"));
								operatorB.getAccessibleContext().setAccessibleName(queryAccessResBundle.getString("OPERATOR_BUTTON_NAME")+" "+QueryConstants.resources.getString("equalToKey"));
							}
							else{
								if(customNtEqAMI.isSelected())	{
									operatorB.setText(QueryConstants.resources.getString("ntEqSignKey"));
									operatorB.getAccessibleContext().setAccessibleName(queryAccessResBundle.getString("OPERATOR_BUTTON_NAME")+" "+QueryConstants.resources.getString("notEqualToKey"));
								}
								else {
									if(customLsAMI.isSelected())  {
										operatorB.setText(QueryConstants.resources.getString("lsSignKey"));
										operatorB.getAccessibleContext().setAccessibleName(queryAccessResBundle.getString("OPERATOR_BUTTON_NAME")+" "+QueryConstants.resources.getString("lessThanKey"));
									}
									else{
										if(customLsEqAMI.isSelected()) {
											operatorB.setText(QueryConstants.resources.getString("lsEqSignKey"));
											operatorB.getAccessibleContext().setAccessibleName(queryAccessResBundle.getString("OPERATOR_BUTTON_NAME")+" "+QueryConstants.resources.getString("lessThanOrEqualToKey"));
										}
										else{
											if (customGtAMI.isSelected())	{
												operatorB.setText(QueryConstants.resources.getString("gtSignKey"));
												operatorB.getAccessibleContext().setAccessibleName(queryAccessResBundle.getString("OPERATOR_BUTTON_NAME")+" "+QueryConstants.resources.getString("greaterThanKey"));
											}
											else {	
												if(customGtEqAMI.isSelected()) {
													operatorB.setText(QueryConstants.resources.getString("gtEqSignKey"));
													operatorB.getAccessibleContext().setAccessibleName(queryAccessResBundle.getString("OPERATOR_BUTTON_NAME")+" "+QueryConstants.resources.getString("greaterThanOrEqualToKey"));
												}
												else{
													// The custom date items reuse the comparison signs,
													// so after and greater-than put the same text on the
													// button and differ only in the accessible name.
													if(customAfterCMI.isSelected())	{
														operatorB.setText(QueryConstants.resources.getString("gtSignKey"));
														operatorB.getAccessibleContext().setAccessibleName(queryAccessResBundle.getString("OPERATOR_BUTTON_NAME")+" "+QueryConstants.resources.getString("afterKey"));
													}
													else{
														if (customOnorafterCMI.isSelected()){
															operatorB.setText(QueryConstants.resources.getString("gtEqSignKey"));
															operatorB.getAccessibleContext().setAccessibleName(queryAccessResBundle.getString("OPERATOR_BUTTON_NAME")+" "+QueryConstants.resources.getString("onOrAfterKey"));
														}
														else {
															if(customBeforeCMI.isSelected()) {
																operatorB.setText(QueryConstants.resources.getString("lsSignKey"));
																operatorB.getAccessibleContext().setAccessibleName(queryAccessResBundle.getString("OPERATOR_BUTTON_NAME")+" "+QueryConstants.resources.getString("beforeKey"));
															}	
															else {
																if(customOnorbeforeCMI.isSelected()) {
																operatorB.setText(QueryConstants.resources.getString("lsEqSignKey"));
																operatorB.getAccessibleContext().setAccessibleName(queryAccessResBundle.getString("OPERATOR_BUTTON_NAME")+" "+QueryConstants.resources.getString("onOrBeforeKey"));
																}
																else {
																	if(customOnCMI.isSelected()){
																		operatorB.setText(QueryConstants.resources.getString("eqSignKey"));
																		operatorB.getAccessibleContext().setAccessibleName(queryAccessResBundle.getString("OPERATOR_BUTTON_NAME")+" "+QueryConstants.resources.getString("onKey"));		
																	}
																}
															}		
														}
													}
												}
											}
										}		
									}
								}
							}
						}
					}
				}
			}
		}
	}


	/**
	 * Date items show comparison signs (> after, >= on or after, < before, <= on or before, = on),
	 * and getFilterString appends these signs as the operator.
	 */
	public void setTextForDateOperatorMenu() {
		if (afterCMI.isSelected()) {
			operatorB.setText(QueryConstants.resources.getString("gtSignKey"));
			operatorB.getAccessibleContext().setAccessibleName(queryAccessResBundle.getString("OPERATOR_BUTTON_NAME")+" "+QueryConstants.resources.getString("afterKey"));
		}
		else {
			if (onorafterCMI.isSelected()){
				operatorB.setText(QueryConstants.resources.getString("gtEqSignKey"));
				operatorB.getAccessibleContext().setAccessibleName(queryAccessResBundle.getString("OPERATOR_BUTTON_NAME")+" "+QueryConstants.resources.getString("onOrAfterKey"));
			}
			else{
				if(beforeCMI.isSelected()) {
					operatorB.setText(QueryConstants.resources.getString("lsSignKey"));
					operatorB.getAccessibleContext().setAccessibleName(queryAccessResBundle.getString("OPERATOR_BUTTON_NAME")+" "+QueryConstants.resources.getString("beforeKey"));
				}
				else {
					if(onorbeforeCMI.isSelected()) {
						operatorB.setText(QueryConstants.resources.getString("lsEqSignKey"));
						operatorB.getAccessibleContext().setAccessibleName(queryAccessResBundle.getString("OPERATOR_BUTTON_NAME")+" "+QueryConstants.resources.getString("onOrBeforeKey"));
					}
					else {	
						if(onCMI.isSelected()){
							operatorB.setText(QueryConstants.resources.getString("eqSignKey"));
							operatorB.getAccessibleContext().setAccessibleName(queryAccessResBundle.getString("OPERATOR_BUTTON_NAME")+" "+QueryConstants.resources.getString("onKey"));
						}
						else {
							if (isNullDMI.isSelected()){
								operatorB.setText(QueryConstants.resources.getString("isNullSignKey"));
								operatorB.getAccessibleContext().setAccessibleName(queryAccessResBundle.getString("OPERATOR_BUTTON_NAME")+" "+QueryConstants.resources.getString("isNullKey"));
							}
						}
					}
				}
			}
		}
	}

	/**
	*	Sets the text of the logical calculation button based on the current item
	*	selected from the popup menu corresponding to the button.
	*/
	public void setTextForLogicalMenu() {
		if (andMI.isSelected()) {
			logicalB.setText(QueryConstants.resources.getString("andKey"));
			logicalB.getAccessibleContext().setAccessibleName(queryAccessResBundle.getString("LOGICAL_BUTTON_NAME")+" "+QueryConstants.resources.getString("andKey"));
		}
		else if (orMI.isSelected()) {
			logicalB.setText(QueryConstants.resources.getString("orKey"));
			logicalB.getAccessibleContext().setAccessibleName(queryAccessResBundle.getString("LOGICAL_BUTTON_NAME")+" "+QueryConstants.resources.getString("orKey"));
		}
		else if(groupMI.isSelected()) {
			// The New Group item shows as End Group on the button; the filter and summary code
			// treats End Group like End and closes the parenthesis.
			logicalB.setText(QueryConstants.resources.getString("endGroupKey"));
			logicalB.getAccessibleContext().setAccessibleName(queryAccessResBundle.getString("LOGICAL_BUTTON_NAME")+" "+QueryConstants.resources.getString("endGroupKey"));
		} else if(endMI.isSelected()) {
			logicalB.setText(QueryConstants.resources.getString("endKey"));
			logicalB.getAccessibleContext().setAccessibleName(queryAccessResBundle.getString("LOGICAL_BUTTON_NAME")+" "+QueryConstants.resources.getString("endKey"));
		}
	}



	// Positions and attaches the popup menu that matches the given button and the current attribute type
	private void showPopup(Object obj) {
		if(obj==logicalB) {
			logicalB.setPosition(0,-129);
			logicalB.setPopupMenu(logicalPM);
		}
		else if(obj==operatorB) {
				// Custom attributes take precedence over attrType, so a numeric or date custom
				// attribute still gets opCustomPM.
				if(bIsCurrentAttributeCustom){
					operatorB.setPosition(-25,-295);
					operatorB.setPopupMenu(opCustomPM);
				}
				else if (attrType==MWDTTypeValue.ATTR_TYPE_STRING) {
				printMessage("showPopup() : length of opClassPM " + opClassPM.getSubElements().length);
				// The offset follows how many items opClassPM holds at the moment, since like and
				// not-like come and go.
				if (opClassPM.getSubElements().length == 2)
					operatorB.setPosition(0, -41);								
				else
					operatorB.setPosition(0, -63);
				operatorB.setPopupMenu(opClassPM);
				}
			else {
				// Dates are recognised by the literal 100; every other non-string type gets the
				// numeric menu.
				if(attrType==100) {
					printMessage("showPopup() : Date Attribute selected");
					operatorB.setPosition(0,-117);
					operatorB.setPopupMenu(opDatePM);
				}
				else {
					printMessage("showPopup() : INT Attribute selected");
					operatorB.setPosition(0,-125);
					operatorB.setPopupMenu(opAttrPM);
				}
			}
		}
	}


    class AttrSelectionChanged implements ActionListener
    {
		public void actionPerformed(ActionEvent e) 
        {
			// The selected label is compared with the literal Object Class. That entry gets the
			// class combo and class operators, and any other entry gets the number field and
			// numeric operators.
			if (((JLabel) attrCB.getSelectedItem()).getText().equals("Object Class")) 
            {
				eastPanel.remove(contentTF);
				eastPanel.add(classCB, "West");
				setTextForClassOperatorMenu();
			} 
			else 
			{
				eastPanel.remove(classCB);
				eastPanel.add(contentTF, "West");
				setTextForAttrOperatorMenu();
			}
			eastPanel.revalidate();
			eastPanel.updateUI();
			dispatch(6, panelNum, rowNum);
		}
	}

    class ClassEqualToAction implements ActionListener
    {
		public void actionPerformed(ActionEvent e) 
		{
			// performStringActions rebuilds the editor for the current selectionType first, so an
			// equal choice made during a like search starts from the free-text field.
			performStringActions();
			printMessage(new StringBuffer("ClassEqualToAction :").append(printSelectionType()).toString());
			
			// Only plain string attributes (five items in opClassPM) and custom string attributes
			// can switch from free text to a value list; enumerated attributes already have their
			// combo.
			if ((((attrType == MWDTTypeValue.ATTR_TYPE_STRING) && (opClassPM.getSubElements().length==5)) && (!bIsCurrentAttributeCustom)) ||
					((attrType == MWDTTypeValue.ATTR_TYPE_STRING) && (bIsCurrentAttributeCustom == true))) 
            {
				if((selectionType == 1) ||
					 (selectionType == 2) ||
					 (selectionType == 1000)) 
				{
				 
 					// With fetchedFlag set, values come from the database: the wait dialog starts,
 					// the parent is disabled, and gotValue later fills classCB and enables the
 					// parent again. Otherwise the list from a previous fetch is shown again.
 					if (fetchedFlag) 
               {
 						//Start Generate progress dialog
 						waitDialog.startGen();
 						
 						printMessage("ClassEqualToAction : Sent to DB for values");

 						//Making Parent Frame or Dialog inactive
                  if (parentDialog == null)
                     parentFrame.setEnabled(false);
                  else
                     parentDialog.setEnabled(false);

                  GetValueThread t = new GetValueThread(className, attrName, inv);

 						t.addGetValueListener(SubScriptedPanel.this);
 						t.start();				
					} 
               else 
               {
 						//String text now
 						eastPanel.remove(stringTF);
 						eastPanel.add(classCB,"Center");
 						eastPanel.revalidate();
 						eastPanel.updateUI();
 						selectionType = 0;
 						printMessage(new StringBuffer("ClassEqualToAction : ").append(printSelectionType()).toString());
 					}
				
				}
			}	
			// Dispatch happens now, before any fetched values arrive; gotValue sends 13 again for
			// standard attributes once the list is in place.
			dispatch(13, panelNum, rowNum);
		}
	}


    class ClassNotEqualToAction implements ActionListener
    {
		public void actionPerformed(ActionEvent e) 
		{
			// Mirrors the equal action with code 14; in the path without a fetch it also clears
			// fetchedFlag itself.
			performStringActions();

			if ((((attrType == MWDTTypeValue.ATTR_TYPE_STRING) && (opClassPM.getSubElements().length==5))&&
					(!bIsCurrentAttributeCustom)) ||
					((attrType == MWDTTypeValue.ATTR_TYPE_STRING) && (bIsCurrentAttributeCustom == true))) 
            {
				if ((selectionType == 1) ||
					 (selectionType == 2) || 
					 (selectionType == 1000))
	            {
 					if (fetchedFlag)
                  {
 						//Start Generate progress dialog
 						printMessage("ClassNotEqualToSelection : Sent to DB for values");
 						waitDialog.startGen();
 						//Making Parent Frame or Dialog inactive
                  if (parentDialog == null)
                     parentFrame.setEnabled(false);
                  else
                     parentDialog.setEnabled(false);

                  GetValueThread t = new GetValueThread(className, attrName, inv);

 						t.addGetValueListener(SubScriptedPanel.this);
 						t.start();
 					} 
                  else 
                  {
 						//String text now
						eastPanel.remove(stringTF);
					 	eastPanel.add(classCB,"Center");
					 	selectionType = 0;
					 	printMessage(new StringBuffer("ClassNotEqualToSelection : ").append(printSelectionType()).toString());
 						fetchedFlag = false;
 						eastPanel.revalidate();
 						eastPanel.updateUI();
				}
			}	
		}
			dispatch(14, panelNum, rowNum);
	}
    }

    class ClassLikeAction implements ActionListener
    {
		public void actionPerformed(ActionEvent e) 
		{		
			// Custom attributes are forced to selectionType 1 and rebuilt. Standard attributes
			// switch from the combo to free text only when selectionType is 0, so an existing
			// free-text state is kept. Code 15 is sent in every case.
			nullSelection = false;
			performStringActions();

			if (bIsCurrentAttributeCustom) 
            {	
				selectionType = 1;
				printMessage(new StringBuffer("ClassLikeAction : Custom attribute : ").append(printSelectionType()).toString());
				performStringActions();
			} 

			printMessage("ClassLikeAction : Matches operator pressed");
			//String text now
			if ((selectionType == 0) && (!bIsCurrentAttributeCustom)) 
            {
				eastPanel.remove(classCB);
				eastPanel.add(stringTF, "West");
				eastPanel.revalidate();
				eastPanel.updateUI();
				selectionType = 1;
				printMessage(new StringBuffer("ClassLikeAction : ").append(printSelectionType()).toString());
				performStringActions();
			}
			dispatch(15, panelNum, rowNum);
		}
	}

    class ClassNotLikeAction implements ActionListener
    {
		public void actionPerformed(ActionEvent e) 
		{
			// Same steps as the like action, with selectionType 2 and code 21.
			nullSelection = false;
			performStringActions();
			
			if (bIsCurrentAttributeCustom) 
            {	
				selectionType = 2;
				printMessage(new StringBuffer("ClassNotLikeAction : Custom operator ").append(printSelectionType()).toString());
				performStringActions();
			} 

			printMessage("ClassNotLikeAction : Does Not match operator pressed operator pressed");
			//String text now
			if ((selectionType == 0) && (!bIsCurrentAttributeCustom)) 
            {
				eastPanel.remove(classCB);
				eastPanel.add(stringTF, "West");
				eastPanel.revalidate();
				eastPanel.updateUI();
				selectionType = 2;
				printMessage(new StringBuffer("ClassNotLikeAction : ").append(printSelectionType()).toString());
				performStringActions();
			}
			dispatch(21, panelNum, rowNum);
		}
	}

    class ClassIsNullAction implements ActionListener
    {
		public void actionPerformed(ActionEvent e) 
		{
			// Custom attributes may be numeric or date, so their number and date editors are
			// removed too. Then the string editor in use (free text for selectionType 1 or 2, the
			// combo otherwise) is removed, and code 22 is sent.
			nullSelection = true;
			
			printMessage("ClassIsNullAction : IsNull operator pressed operator pressed");
			if (bIsCurrentAttributeCustom) 
            {
				customIsNullCMI.setSelected(true);
				cleanupEastPanel(MWDTTypeValue.ATTR_TYPE_INT, false);
				cleanupEastPanel(100, false);
			} 
			else
            { 
				isNullCMI.setSelected(true);
			}
				
			cleanupEastPanel(MWDTTypeValue.ATTR_TYPE_STRING, selectionType == 1 ||
												  selectionType == 2 );
			dispatch(22, panelNum, rowNum);
		}
	}

    class BrowserAction implements ActionListener
    {
		public void actionPerformed(ActionEvent ae) 
		{
			//rebuild the attribute tree first if its type selection changed
			if (parentDialog == null)
			{
				// The tree on the static AdvancedQueryPanel.invNode is rebuilt and the dialog
				// recreated only when the install type is 0 and the type selection changed since
				// the last rebuild; the flag is cleared first.
				if (MainPanel.installType == 0 && bSSPTreeTypeSelectionChanged)
				{
					bSSPTreeTypeSelectionChanged = false;
					((W95InventoryTree)(AdvancedQueryPanel.invNode)).updateSelectAttributeTree(true);
					browserFrame.dispose();
					layoutBrowserFrame();
				}
			}
			else if (DefineCriteria.installType == 0 && bSSPTreeTypeSelectionChanged)
			{
				bSSPTreeTypeSelectionChanged = false;
				((W95InventoryTree)(AdvancedQueryPanel.invNode)).updateSelectAttributeTree(false);
				browserFrame.dispose();
				layoutBrowserFrame();
			}
			int x,y,h,w;
			if (parentDialog == null) //center the browser over the parent window
			{
				x = parentFrame.getBounds().x;
				y = parentFrame.getBounds().y;
				h = parentFrame.getBounds().height;
				w = parentFrame.getBounds().width;
			}
			else 
			{
				x = parentDialog.getBounds().x;
				y = parentDialog.getBounds().y;
				h = parentDialog.getBounds().height;
				w = parentDialog.getBounds().width;
			}
			// Centers the dialog on its parent. For a parent at x 100 and 800 wide and a dialog
			// preferred 350 wide, x is 100 + 400 − 175 = 325; y is computed the same way.
			browserFrame.setLocation(x+w/2-(browserFrame.getPreferredSize().width/2),
								y+h/2-(browserFrame.getPreferredSize().height/2));

			// Selecting row 0 makes valueChanged set OK and Refresh for the root before the modal
			// setVisible call blocks until the dialog is hidden.
			tree.setSelectionRow(0);

			browserFrame.setVisible(true);
			
		} 
	}

	//date handler
    class DateBeforeAction implements ActionListener
    {
		public void actionPerformed(ActionEvent e) 
		{	
			// Each command sends its own code: Before 19, OnOrBefore 20, OnOrAfter 18, On 16.
			nullSelection = false;
			performDateActions();

			if (e.getActionCommand().equals("Before"))
				dispatch(19, panelNum, rowNum);

			if (e.getActionCommand().equals("OnOrBefore"))
				dispatch(20, panelNum, rowNum);

			if (e.getActionCommand().equals("OnOrAfter"))
				dispatch(18, panelNum, rowNum);

			if (e.getActionCommand().equals("On"))
				dispatch(16, panelNum, rowNum);
				
			// Null sets nullSelection again, removes the date editors that performDateActions just
			// added, and sends 24.
			if (e.getActionCommand().equals("Null"))
			{
				nullSelection = true;
				isNullDMI.setSelected(true);
				cleanupEastPanel(100, true);
				dispatch(24, panelNum, rowNum);
			}
		}
	}	

    /**
     * Handles every event from one panel's chooser dialog; panel and owner refer to the same
     * SubScriptedPanel. refreshPressed carries a Refresh request from actionPerformed into the
     * treeWillExpand call that the request triggers.
     */
    static class TreeHandler extends MouseAdapter
    implements TreeSelectionListener, ActionListener, TreeWillExpandListener, KeyListener
    {
	    private final SubScriptedPanel panel;
		public boolean refreshPressed, dbDownForTree;

		TreeHandler(SubScriptedPanel panel)
		{
			this.panel = panel;
			this.owner = panel;
			refreshPressed = false;
			dbDownForTree = false;
		}

		private final SubScriptedPanel owner;

		public void actionPerformed(ActionEvent e)
		{
			// Cancel hides the dialog without changing the row; focus goes back to the parent
			// dialog unless the query runs from the snap-in.
			if(e.getActionCommand().equals("Cancel"))
			{
				owner.browserFrame.setVisible(false);
				if(!AdvancedQueryPanel.bIsQueryFromSnapin)
				{
					if(owner.parentDialog != null)
						// Setting focus to the parent when this popup dialog closed
						SwingUtilities.invokeLater(owner.new FocusRequestor(owner.parentDialog));
				}

				owner.printMessage("Cancel pressed");
			}
			if (e.getActionCommand().equals("Ok"))
			{
				selectNode((InventoryNode)owner.tree.getLastSelectedPathComponent());
			}
			else if(e.getActionCommand().equals("Refresh"))
			{
				// Only collapsing the path if it is not already collapsed
				if(!owner.tree.isCollapsed(owner.tree.getLeadSelectionPath())) 
					owner.tree.collapsePath(owner.tree.getLeadSelectionPath());
				// Collapsing first makes the expand below fire treeWillExpand even if the node was
				// open, and refreshPressed makes that call fetch again even though the node is
				// already fetched.
				refreshPressed = true;
				owner.tree.expandPath(owner.tree.getLeadSelectionPath());
			}
		}

		public void keyPressed(KeyEvent e)
		{
			// Nothing to do
		}

		public void keyReleased(KeyEvent e)
		{

			// Enter on an attribute leaf applies it, like a double click would; Escape hides the
			// dialog.
			InventoryNode currNode = (InventoryNode)owner.tree.getSelectionPath().getLastPathComponent();
			owner.printMessage(currNode.getAttrName());

			if (e.getKeyCode() == KeyEvent.VK_ENTER)
			{
				/*
				 * If last key selected is an Enter Key
				 */
				if (currNode.isLeaf() && currNode.getAttrName() != null)
				{
					selectNode(currNode);
				}
			}
			// Cancel should work in browser popup, if the user presses Esc
			else if (e.getKeyCode() == KeyEvent.VK_ESCAPE){
				owner.browserFrame.setVisible(false);

				owner.printMessage("Cancel pressed");
			}
		}

		public void keyTyped(KeyEvent e)
		{
		}

		/**
		 * A listener method for mouse clicks on the tree
		 */
		public void mouseClicked(MouseEvent e)
		{

			// A single click records its y on the panel, and the double click that follows reuses
			// that y, so the row under the first click is the one applied. Clicks outside any row
			// or on class nodes without an attribute do nothing.
			if (e.getClickCount() != 2)
			{
				owner.y=e.getY();
			}
			int row = owner.tree.getRowForLocation(e.getX(),owner.y);
			if (row == -1)
			{
				/*
				 * Meaning selected a location without node
				 */
				return;
			}

			TreePath path = owner.tree.getPathForRow(row);
			InventoryNode currNode = (InventoryNode)path.getLastPathComponent();

			if(!currNode.isLeaf() && currNode.getAttrName() == null)
			{ /*
			 * Selected a non leaf
			 */
				return;
			}


			if (e.getClickCount() == 2)
			{
				/*
				 * Selected a Tree node leaf (Double click)
				 */

				if (currNode.isLeaf() && currNode.getAttrName() != null)
				{
					selectNode(currNode);
				}

			}

		}


		/**
		 * Applies the selected tree node to the query row
		 */
		public void selectNode(InventoryNode currNode)
		{
			// Copies the chosen node into the row: label, names, custom flag, type-specific editor
			// and operator menu. It then notifies listeners, hides the dialog and gives class
			// nodes their fixed is-null form.
			Object label = currNode.label;

			// Preceding the parent class name to display in the attrLabel
			owner.attrLabel.setText(new StringBuffer().append(((InventoryNode)currNode.getParent()).toString()).append(".").append(((JLabel)label).getText()).toString());

			// Now setting the icon corresponding to the node
			owner.attrLabel.setIcon(((JLabel)label).getIcon());

			// Now setting the tool tip text on the "attrLabel"
			owner.attrLabel.setToolTipText(owner.attrLabel.getText());

			// A class node shows only its own label, without the parent prefix set just above.
			if(currNode.getAttrName() == null)
			{ /* If group node.
             */
				owner.attrLabel.setText(((JLabel)label).getText());
				owner.attrLabel.setIcon(((JLabel)label).getIcon());
				owner.attrLabel.setToolTipText(owner.attrLabel.getText());
			}
			// Need to set the description..
			owner.attrLabel.getAccessibleContext().setAccessibleDescription(owner.attrLabel.getText());

			// From here on the row is described by these names; the filter, summary and save
			// methods read them through the panel.
			owner.attrName = currNode.getAttrName();
			owner.className = currNode.getClassName();

			if(owner.attrName != null)
				owner.parentDisplayClassName = ((InventoryNode)currNode.getParent()).toString();
			else
				owner.parentDisplayClassName = currNode.toString();

			// unitComboActive is reset on every choice and set again only for numbers with several
			// units.
			owner.unitComboActive = false;
			if(currNode.getIsCustomAttribute() == true){
				owner.bIsCurrentAttributeCustom = true;
				owner.unitLabel.setText("");
			}
			else{
				owner.bIsCurrentAttributeCustom = false;

			}

			// The "Role" attribute of "Processor" is forced to int type here.
			if(owner.attrName != null && owner.attrName.equals("Role") && owner.className.equals("Processor"))
				currNode.setType(MWDTTypeValue.ATTR_TYPE_INT);

			if(owner.attrName != null)
			{
				if (currNode.getType() == MWDTTypeValue.ATTR_TYPE_INT)
				{
					boolean enumeratedInt = false;
					// Checking for string for checking key values
					try {
						// An integer attribute whose resource array has more than one element is
						// an enumeration. A missing resource entry means a plain number.
						if(owner.attrresource.getStringArray("Key_String_"+currNode.getAttrName().toUpperCase()).length > 1){
							enumeratedInt = true;
							// Do for checking for enum value pair
							owner.enumType = true;
						}
					} catch (MissingResourceException mre) {
						// no resource entry, so the attribute is a plain integer
					}

					if(enumeratedInt){
						EnumType[] enumArr = owner.setEnums(currNode.getAttrName());
						// A null list ends the method before listeners are notified or the dialog
						// is hidden.
						if(enumArr == null) // Nothing fetched, so bailing out
							return;

						DefaultComboBoxModel classValModel = new DefaultComboBoxModel(enumArr);

						// attrType becomes STRING so that showPopup offers opClassPM and
						// getFilterString sends the EnumType id unquoted. Like and not-like are
						// taken out of opClassPM, leaving equal, not equal and is-null.
						owner.attrType = MWDTTypeValue.ATTR_TYPE_STRING;
						owner.eastPanel.remove(owner.contentTF);
						owner.eastPanel.remove(owner.unitLabel);
						owner.eastPanel.remove(owner.unitComboPanel);

						// Removing both string and date field for current attribute selected
						owner.eastPanel.remove(owner.stringTF);
						owner.eastPanel.remove(owner.dateTF);
						owner.eastPanel.remove(owner.datebutton);

						//Removing the Like and NotLike operator as they are not applicable for this attribute
						owner.opClassPM.remove(owner.likeCMI);
						owner.opClassPM.remove(owner.notLikeCMI);

						// Revalidating and updating the UI of the panel
						owner.selectionType=0;
						owner.printMessage("selectNode() : " + owner.printSelectionType());
						owner.eqCMI.setSelected(true);
						owner.eastPanel.add(owner.classCB, BorderLayout.WEST);
						owner.classCB.setModel(classValModel);
						owner.eastPanel.revalidate();
						owner.eastPanel.updateUI();

						// Now setting the operator text as per current types
						owner.setTextForClassOperatorMenu();
					}
					else
					{
						owner.unitLabel.setText(currNode.getUnits());
						// Accessibility related changes
						owner.unitLabel.getAccessibleContext().setAccessibleName(currNode.getUnits());
						owner.unitLabel.getAccessibleContext().setAccessibleDescription(new StringBuffer().append(currNode.getUnits()).append(" ").append(owner.queryAccessResBundle.getString("LABEL_NAME")).toString());
						owner.attrType = MWDTTypeValue.ATTR_TYPE_INT;
						owner.eastPanel.remove(owner.classCB);
						// Enabling remove for both string and date type objects
						owner.eastPanel.remove(owner.stringTF);
						owner.eastPanel.remove(owner.dateTF);
						owner.eastPanel.remove(owner.datebutton);

						// Setting the default operator for INTs
						owner.eqAMI.setSelected(true);

						// The base unit defaults to the first unit listed and is overridden by
						// attribute name: MB for the size and memory attributes, KB for the
						// capacity, paging-file and maximum-memory ones, and MB for the disk-drive
						// class. For example, FREESIZE gets base MB, so 2 GB is sent as 2048.0.
						if(currNode.getHasMultipleUnits())
						{ /*
                         * Now setting the base units as multiple directional units like KB/MB/GB should be rendered
                         */
							owner.baseUnit = (String)currNode.getMultipleUnits().firstElement();
							if(currNode.getAttrName().toUpperCase().equals("TOTALSIZE") ||
									currNode.getAttrName().toUpperCase().equals("FREESIZE") ||
									currNode.getAttrName().toUpperCase().equals("AVAILABLESPACE") ||
									currNode.getAttrName().toUpperCase().equals("TOTALVIRTUALMEMORYSIZE") ||
									currNode.getAttrName().toUpperCase().equals("TOTALVISIBLEMEMORYSIZE") ||
									currNode.getAttrName().toUpperCase().equals("TOTALMEMORY") ||
									currNode.getAttrName().toUpperCase().equals("FILESYSTEMSIZE")
							)
							{
								// Setting the default selected combobox item to 'MB'
								owner.baseUnit = "MB";
							}
							if (currNode.getAttrName().toUpperCase().equals("CAPACITY") ||
									currNode.getAttrName().toUpperCase().equals("SIZESTOREDINPAGINGFILES") ||
									currNode.getAttrName().toUpperCase().equals("MAXMEMORYSUPPORTED"))
							{
								owner.baseUnit = "KB";
							}
							if(owner.className.toUpperCase().equals("ZENDISKDRIVE"))
							{
								owner.baseUnit = "MB";
							}
							DefaultComboBoxModel unitValModel = new DefaultComboBoxModel(currNode.getMultipleUnits());
							owner.unitComboActive = true;
							owner.unitCombo.setModel(unitValModel);
							owner.eastPanel.remove(owner.unitLabel);
							owner.eastPanel.add(owner.unitComboPanel, BorderLayout.CENTER);
						}
						else
						{ /*
                        * If there are no multiple units
                        */
							owner.baseUnit = "";
							owner.eastPanel.remove(owner.unitComboPanel);
							owner.eastPanel.add(owner.unitLabel, BorderLayout.CENTER);
						}
						// Adding "content" field to east panel
						owner.eastPanel.add(owner.contentTF, BorderLayout.WEST);
						// Every newly chosen number starts at 0.
						owner.contentTF.setText("0");

						// Revalidating and updating the UI of the panel
						owner.eastPanel.revalidate();
						owner.eastPanel.updateUI();

						// Now setting the operator text as per current types
						owner.setTextForAttrOperatorMenu();
					}
				}
				else if (currNode.getType() == MWDTTypeValue.ATTR_TYPE_STRING)
				{

					// Removing both east panels and setting to string param panel
					owner.eastPanel.remove(owner.contentTF);
					owner.eastPanel.remove(owner.unitLabel);
					owner.eastPanel.remove(owner.unitComboPanel);
					owner.eastPanel.remove(owner.classCB);
					owner.eastPanel.remove(owner.dateTF);
					owner.eastPanel.remove(owner.datebutton);

					// For enabling operators for STRINGS
					owner.opClassPM.add(owner.likeCMI);
					owner.opClassPM.add(owner.notLikeCMI);
					// Enabling isNull operator too
					owner.opClassPM.add(owner.isNullCMI);
					owner.likeCMI.setSelected(true);
					// East panel adjustments
					owner.eastPanel.add(owner.stringTF, BorderLayout.WEST);
					owner.selectionType = 1;
					owner.printMessage("selectNode() String type: " + owner.printSelectionType());
					owner.fetchedFlag = true;
					owner.eastPanel.revalidate();
					owner.eastPanel.updateUI();

					owner.attrType = MWDTTypeValue.ATTR_TYPE_STRING;
					// Now setting the operator text as per current types
					owner.setTextForClassOperatorMenu();
					owner.printMessage("selectNode() : Node type: " + currNode.getType());
				}
				else if(currNode.getType() == MWDTTypeValue.ATTR_TYPE_DATE){

					// Dates show the field and picker; the previously chosen date value is kept.
					owner.eastPanel.remove(owner.contentTF);
					owner.eastPanel.remove(owner.unitLabel);
					owner.eastPanel.remove(owner.unitComboPanel);
					owner.eastPanel.remove(owner.classCB);

					//Setting the date value
					owner.eastPanel.remove(owner.stringTF);
					owner.eastPanel.add(owner.dateTF, BorderLayout.WEST);

					//Setting the date button
					owner.eastPanel.add(owner.datebutton, BorderLayout.CENTER);

					// East panel adjustments
					owner.eastPanel.revalidate();
					owner.eastPanel.updateUI();
					owner.attrType= 100;
					// Now setting the operator text as per current types
					owner.setTextForDateOperatorMenu();
					owner.printMessage("selectNode() : Node type: " + currNode.getType());

				}
			}

			if(owner.attrName != null)
			{
				// Custom attributes always start as a like search on free text with the custom
				// menu's sign. performStringActions also sets attrType to STRING, so the attribute
				// is treated as a string until an operator of another kind is chosen.
				if(owner.bIsCurrentAttributeCustom){
					owner.fetchedFlag = true;
					owner.selectionType = 1;
					owner.printMessage("selectNode() Custom type: " + owner.printSelectionType());
					owner.performStringActions();
					owner.setTextForCustomOperatorMenu();
				}
			}

			// Listeners receive code 6 before the dialog is hidden and before the class-row
			// changes below.
			owner.dispatch(6,owner.panelNum, owner.rowNum);
			// Now clearing the selection in JTree
			owner.tree.clearSelection();
			owner.okButton.setEnabled(false);

			// Now, double clicked as if OK button from the Popup
			owner.browserFrame.setVisible(false);

			// Setting 'nullSelection' to false everytime an item is selected
			owner.nullSelection = false;

			// IsNull operator for group node
			if(owner.attrName == null)
			{
				// A class node can only be tested for is-null: the operator is fixed and disabled
				// and every editor removed, and getFilterString turns this into !class.
				owner.isNullCMI.setSelected(true);
				owner.setTextForClassOperatorMenu();
				owner.operatorB.setEnabled(false);
				owner.cleanupEastPanel(MWDTTypeValue.ATTR_TYPE_INT, true);
				owner.cleanupEastPanel(MWDTTypeValue.ATTR_TYPE_INT, false);
				owner.cleanupEastPanel(100, false);

				owner.cleanupEastPanel(MWDTTypeValue.ATTR_TYPE_STRING, false);
				owner.cleanupEastPanel(MWDTTypeValue.ATTR_TYPE_STRING, true);
			}
			else
			{
				// Choosing an attribute enables the operator button again after a class node may
				// have disabled it.
				owner.operatorB.setEnabled(true);
			}

			if(!AdvancedQueryPanel.bIsQueryFromSnapin)
			{
				if(owner.parentDialog != null)
					// Setting focus to the parent when this popup dialog closed
					SwingUtilities.invokeLater(owner.new FocusRequestor(owner.parentDialog));
			}

		}

		public void treeWillCollapse(TreeExpansionEvent e) {


		}

		public void treeWillExpand(TreeExpansionEvent event)
		{
			// Fetches a class node's attribute children from the database on first expansion, when
			// the type selection differs from the one used for the last fetch, or after Refresh.
			boolean fetchFailed = false;
			TreePath path = event.getPath();
			InventoryNode node = (InventoryNode)path.getLastPathComponent();
			panel.printMessage((new StringBuffer()).append("Expanding tree with : ").append(node.getClassName()).toString());
			boolean droppingDownMenu = false;
			int installtype;
			int selectType;
			if (panel.parentDialog == null)
			{
				installtype = MainPanel.installType;
				selectType = MainPanel.selectedType;
			} else
			{
				installtype = DefineCriteria.installType;
				selectType = DefineCriteria.selectedType;
			}
			// droppingDownMenu is true when the node was last fetched for a different selection
			// type, which forces a new fetch.
			if (node != null)
				droppingDownMenu = node.getLastSelectionType() != selectType;
			String className = node.getClassName();
			// only fetch when not fetched yet, the selection type changed or refresh was pressed
			if (className == null || node.isFetched() && !droppingDownMenu && !this.refreshPressed)
				return;
			// The wait cursor is reset to the default cursor at the end of this method.
			panel.browserFrame.setCursor(new Cursor(Cursor.WAIT_CURSOR));
			// A refetch clears the old children first so that attributes are not listed twice.
			if (node.isFetched())
				node.removeAllChildren();
			// remember what we fetched, so we can tell even if canned query
			// changes
			node.setLastSelectionType(selectType);
			// decide which type the column names are fetched for
			int logicalSelection = 0;
			// Same scope rule as setEnums: the selected type when the install type is 0, the
			// install type otherwise.
			if (panel.parentDialog == null)
				if (installtype == 0)
					logicalSelection = selectType;
				else
					logicalSelection = installtype;
			else if (installtype == 0)
				logicalSelection = selectType;
			else
				logicalSelection = installtype;
			// use correct info regarding canned query radio button selected.
			Vector attribVect = new Vector();
			
			try
			{
				attribVect = panel.inv.getColumnNames(node.getClassName(), logicalSelection);
			} catch (DBConnectionDownException e)
			{
				if (panel.parentDialog == null)
				{
					JOptionPane.showMessageDialog(panel.parentFrame, QueryConstants.resources.getString("databaseconnectproblemKey"), QueryConstants.resources.getString("querytitleKey"), JOptionPane.ERROR_MESSAGE);
				} else
				{
					JOptionPane.showMessageDialog(panel.parentDialog, QueryConstants.resources.getString("databaseconnectproblemKey"), QueryConstants.resources.getString("querytitleKey"), JOptionPane.ERROR_MESSAGE);

					SwingUtilities.invokeLater(panel.new FocusRequestor(panel.parentDialog));
				}
				fetchFailed = true;
			}
			// A null result is treated as an empty list.
			if (attribVect == null)
			{
				panel.printMessage("Column names could not be obtained");
				attribVect = new Vector();
			}
			// add a child node for each attribute
			boolean nodesAdded = false;
			for (int i = 0; i < attribVect.size(); i++)
			{
				MWDTTypeValue attrValue = (MWDTTypeValue)attribVect.elementAt(i);
				// The contents attribute is never listed.
				if (!attrValue.getAttrName().equalsIgnoreCase("contents"))
				{
					String attribName = attrValue.getAttrName();
					panel.printMessage((new StringBuffer()).append("selectNode() : attribName ").append(attribName).toString());
					String netwareLabel = QueryConstants.resources.getString("Key_String_NetwareVolume");
					// A * name is a custom attribute: its label drops the last character while the
					// node keeps the full name as attrName, and these nodes are left out under the
					// volume class.
					if (attribName.startsWith("*"))
					{
						attribName = attribName.substring(0, attribName.length() - 1);
						InventoryNode inode = new InventoryNode(attribName, (ImageIcon)node.label.getIcon(), node.getClassName());
						inode.setAttrName(attrValue.getAttrName());
						inode.setIsCustomAttribute(true);
						inode.setUnits("");
						inode.setHasMultipleUnits(false);
						inode.setMultipleUnits(null);
						if (!node.toString().equals(netwareLabel))
							node.add(inode);
					} else
					{
						// nodesAdded is set only for standard attributes, so a class with only
						// custom attributes still counts as empty below.
						nodesAdded = true;
						String attribLabel = "";
						String units = "";
						boolean hasMultipleUnits = false;
						Vector multipleUnits = new Vector();
						String attribLangDesc;
						try
						{
							if (multipleUnits.size() > 0)
								multipleUnits.removeAllElements();

							// pick the resource key holding the label (and units) of the attribute
							String strArray[] = null;
							// These special cases pick the same resource keys as
							// setLoadParameters, so tree labels and loaded labels agree.
							if (node.getClassName().toUpperCase().equals("DISKETTEDRIVE") && attrValue.getAttrName().toUpperCase().equals("CAPACITY"))
								strArray = panel.attrresource.getStringArray("Key_String_FLOPPYCAPACITY");
							else if (node.getClassName().toUpperCase().equals("CACHEMEMORY") && attrValue.getAttrName().toUpperCase().equals("CAPACITY"))
								strArray = panel.attrresource.getStringArray("Key_String_CACHECAPACITY");
							else if (node.getClassName().toUpperCase().equals("SYSTEMINFO") && attrValue.getAttrName().toUpperCase().equals("DESCRIPTION"))
								strArray = panel.attrresource.getStringArray("Key_String_COMPUTERTYPE");
							else if (node.getClassName().toUpperCase().equals("SYSTEMINFO") && attrValue.getAttrName().toUpperCase().equals("CAPTION"))
								strArray = panel.attrresource.getStringArray("Key_String_MACHINENAME");
							else if (node.getClassName().toUpperCase().equals("SYSTEMINFO") && attrValue.getAttrName().toUpperCase().equals("MODEL"))
								strArray = panel.attrresource.getStringArray("Key_String_COMPUTERMODEL");
							else if (node.getClassName().toUpperCase().equals("SYSTEMINFO") && attrValue.getAttrName().toUpperCase().equals("SERIALNUMBER"))
								strArray = panel.attrresource.getStringArray("Key_String_MODEL");
							else if (node.getClassName().toUpperCase().equals("LOCALFILESYSTEM") && attrValue.getAttrName().toUpperCase().equals("CAPTION"))
								strArray = panel.attrresource.getStringArray("Key_String_VOLUMELABEL");
							else if ((node.getClassName().toUpperCase().equals("DISKETTEDRIVE") || node.getClassName().toUpperCase().equals("LOCALFILESYSTEM") || node.getClassName().toUpperCase().equals("CDROMDRIVE"))
									&& attrValue.getAttrName().toUpperCase().equals("DEVICEID"))
							{
								if (!node.toString().equals(netwareLabel))
									strArray = panel.attrresource.getStringArray("Key_String_DRIVELETTER");
								else
									strArray = panel.attrresource.getStringArray("Key_String_VOLUMENAME");
							}
							else
								strArray = panel.attrresource.getStringArray((new StringBuffer()).append("Key_String_").append(attrValue.getAttrName().toUpperCase()).toString());

							attribLangDesc = strArray[0];

							attribLabel = strArray[0];
							// The resource label may carry units after the delimiter. Taking | as
							// the delimiter, Capacity|KB|MB|GB gives label Capacity with multiple
							// units KB, MB and GB (the first token is skipped), and Speed|MHz
							// gives label Speed with unit MHz. A label without the delimiter has
							// no units.
							int pos = attribLabel.indexOf(panel.delimiter);
							if (pos != -1)
							{
								int newpos = attribLabel.indexOf(panel.delimiter, pos + 1);
								if (newpos != -1)
								{
									attribLabel = attribLabel.substring(0, pos);
									hasMultipleUnits = true;
									StringTokenizer tokenizer = new StringTokenizer(attribLangDesc, panel.delimiter);
									tokenizer.nextToken();
									for (; tokenizer.hasMoreTokens(); multipleUnits.addElement(tokenizer.nextToken()));
								} else
								{
									units = new String(attribLabel);
									attribLabel = attribLabel.substring(0, pos);
									if (newpos == -1)
										units = units.substring(pos + 1, units.length());
									else
										units = units.substring(pos + 1, newpos);
								}
							}
						} catch (MissingResourceException e)
						{
							// Without a resource entry, the raw attribute name is the label and
							// the attribute has no units.
							attribLabel = attrValue.getAttrName();
						}

						InventoryNode inode = new InventoryNode(attribLabel, (ImageIcon)node.label.getIcon(), node.getClassName());
						inode.setAttrName(attrValue.getAttrName());
						inode.setType(attrValue.getAttrType());
						inode.setUnits(units);
						if (hasMultipleUnits == true)
						{
							inode.setHasMultipleUnits(true);
							inode.setMultipleUnits(multipleUnits);
						} else
						{
							inode.setHasMultipleUnits(false);
							inode.setMultipleUnits(null);
						}

						inode.setIsCustomAttribute(false);
						node.add(inode);
					}
				}
			}
			// When nothing was added, the node is marked unfetched so the next expansion tries
			// again. The message is skipped when the fetch failed, because the connection message
			// was already shown.
			if (!nodesAdded)
			{
				if (!fetchFailed)
				{
					JOptionPane.showMessageDialog(panel.parentFrame, (new StringBuffer()).append(QueryConstants.resources.getString("noworkstationwithclassKey")).append(node.toString()).toString(), QueryConstants.resources
							.getString("querytitleKey"), JOptionPane.ERROR_MESSAGE);
				}
				// changing the node from being expandable because there are no "guts"
				node.hasFetched = false;
				if (!AdvancedQueryPanel.bIsQueryFromSnapin)
					if (panel.parentDialog != null)
					{
						SwingUtilities.invokeLater(panel.new FocusRequestor(panel.parentDialog));
					}
			} else
			{
				node.hasFetched = true;
			}
			// After Refresh the model reloads the node so the new children appear, and Refresh
			// stays disabled until valueChanged enables it again. refreshPressed is cleared so
			// that ordinary expansions use the cached children.
			if (refreshPressed)
			{
				panel.treeModel.reload(node);
				panel.tree.setSelectionPath(event.getPath());
				panel.refreshButton.setEnabled(false);
				refreshPressed = false;
			} else
			{
				panel.tree.setSelectionPath(event.getPath());
				if (node.hasFetched == true)
					panel.refreshButton.setEnabled(true);
			}
			panel.browserFrame.setCursor(panel.defaultCursor);
		}

		// updates the component text and buttons whenever a tree node is selected
		public void valueChanged(TreeSelectionEvent e)
		{
			// Resets OK, Refresh and the component text, then enables the buttons that suit the
			// newly selected node.
			InventoryNode node = (InventoryNode)panel.tree.getLastSelectedPathComponent();
			if (node == null)
				return;
			if (panel.okButton.isEnabled())
				panel.okButton.setEnabled(false);
			if (panel.refreshButton.isEnabled())
				panel.refreshButton.setEnabled(false);
			panel.componentText.setText("");
			panel.componentText.setToolTipText(null);

			// the leaf node should be the component selected
			if (node.hasFetched && !node.isLeaf())
				panel.refreshButton.setEnabled(true);
			// Attribute leaves show Parent.Attribute in the component field and enable OK.
			if (node.isLeaf())
				if (node.getAttrName() != null)
				{
					JLabel label = node.label;
					String parentName = ((InventoryNode)node.getParent()).toString();
					panel.componentText.setText((new StringBuffer()).append(parentName).append(".").append(label.getText()).toString());
					panel.componentText.setToolTipText(panel.componentText.getText());
					panel.okButton.setEnabled(true);

				}
			// Any node with a class name also enables OK, so a class node can be applied as an
			// is-null row.
			if (node.getClassName() != null)
				panel.okButton.setEnabled(true);
		}
	}//end TreeHandler class

	public class FocusAction implements FocusListener
	{
		/**
		 * The first focus on classCB for an attribute that is not an enumeration starts a
		 * background fetch of its values, with the parent disabled and the wait dialog shown.
		 */
		public void focusGained(FocusEvent event)
		{
			printMessage((new StringBuffer()).append("Focus gained...").append(fetchedFirst).toString());
			// Either flag stops the fetch, so enumeration combos and lists already fetched or
			// loaded are kept; fetchedFirst is set right after starting, so later focus events do
			// not start another fetch.
			if (fetchedFirst || enumType)
				return;
			if (parentDialog == null)
			{
				parentFrame.setEnabled(false);
			} else
			{
				parentDialog.setEnabled(false);
			}
			waitDialog.startGen();
			// fetch the values in the background; the panel is notified when done
			GetValueThread getValue = new GetValueThread(className, attrName, inv);
			getValue.addGetValueListener(SubScriptedPanel.this);
			getValue.start();
			fetchedFirst = true;
		}

		public void focusLost(FocusEvent event)
		{
			printMessage("focusLost()");
		}

		public FocusAction()
		{
		}
	}

	/**
	 * Document listener for dateTF that reports each change to the log.
	 */
	public class DocumentAction implements DocumentListener
	{

		public void changedUpdate(DocumentEvent event)
		{
			printMessage("DocumentAction : changedUpdate ");
		}

		public void insertUpdate(DocumentEvent event)
		{
			printMessage("DocumentAction : insertUpdate ");
			// On insert, text that differs from the build-time systemDate is replaced by
			// systemDate, then the field is set to the picker calendar's time if the inserted text
			// differs from that as well.
			String display = dateTF.getText();
			printMessage((new StringBuffer()).append("DocumentAction : display ").append(display).toString());
			Date date = datetimedlg.getCalendar().getTime();
			String actualDate = date.toString();
			printMessage((new StringBuffer()).append("DocumentAction : actualDate ").append(actualDate).toString());
			if (!display.equals(systemDate))
			{
				printMessage((new StringBuffer()).append("DocumentAction : systemDate ").append(systemDate).toString());
				try
				{
					Document doc = dateTF.getDocument();
					doc.remove(0, dateTF.getDocument().getLength());
					doc.insertString(0, systemDate, null);
				} catch (Exception e)
				{
				}
			}
			if (!display.equals(actualDate))
			{
				dateTF.setText(actualDate);
			}
		}

		public void removeUpdate(DocumentEvent event)
		{
			printMessage("DocumentAction : removeUpdate ");
		}

		public DocumentAction()
		{
		}
	}
}
