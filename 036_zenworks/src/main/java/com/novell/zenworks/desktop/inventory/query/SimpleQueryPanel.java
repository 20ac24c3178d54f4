/*
 * Builds one condition of an inventory query in a Swing panel: the user picks a class or attribute
 * in a modal tree dialog, an operator from a combo whose model follows the attribute's type, and a
 * value in whichever control that type needs. The nested TreeHandler loads a class node's columns
 * from the KyotoInventoryQuery when the node is about to expand. It labels each child from
 * resource bundles, and on selection writes attrName, className, attrType, selectiontype and the
 * custom flag back into the panel and swaps the controls inside valuePanel. OperatorCBHandler
 * reacts to operator changes; for equality on a string attribute it starts a GetValueThread whose
 * result arrives in gotValue to fill the value combo. getQueryString and getSummaryString read
 * this shared state to produce the condition and its readable text, so they reflect whatever
 * selectNode and the operator handler last set. Both constructors end in initSQP, whose steps must
 * keep their order.
 */
package com.novell.zenworks.desktop.inventory.query;

import com.novell.application.console.widgets.NDateTimeDlg;
import com.novell.utility.localization.Loc;
import com.novell.zenworks.desktop.common.ui.NVerticalFlowLayout;
import com.novell.zenworks.desktop.common.ui.ZENworksTree;
import com.novell.zenworks.desktop.common.ui.uicommon;
import com.novell.zenworks.desktop.inventory.api.Convenience;
import com.novell.zenworks.desktop.inventory.api.DBConnectionDownException;
import com.novell.zenworks.desktop.inventory.api.KyotoInventoryQuery;
import com.novell.zenworks.desktop.inventory.api.MWDTTypeValue;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Cursor;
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

/**
 * Panel for a simple query. Users select an attribute by drilling through
 * the tree, then provide the operator and the value; the resulting condition is
 * returned by getQueryString() and getSummaryString().
 */

public class SimpleQueryPanel extends JPanel implements ActionListener, GetValueListener {
	/**
	 * Copied from MainPanel.DEBUG when the panel is built, so printMessage follows the flag's
	 * value at that moment, not later changes.
	 */
	private boolean DEBUG = MainPanel.DEBUG;
	/**
	 * Attribute type code that selectNode and OperatorCBHandler map to the date text field, the
	 * date button and dateModel; getSelectedValue sends such values as epoch milliseconds, or as a
	 * quoted SQL date for custom attributes.
	 */
	private static final int ATTR_TYPE_DATE = 6;
	/**
	 * selectiontype takes 1 or 2 while the free-text stringTF is shown for a like or not-like
	 * pattern, and 0 while the value combo is shown instead.
	 */
	private static final int LIKE_SELECTION = 1;
	private static final int NOT_LIKE_SELECTION = 2;
	/**
	 * Set to true whenever the null operator becomes selected in actionPerformed or
	 * OperatorCBHandler; the query builders test the operator combo directly.
	 */
	private boolean nullSelection = false;
	private JLabel attrLabel;
	private JLabel operatorLabel;
	private JLabel valueLabel;
	private JLabel attrValueLabel;
	private JComboBox operatorCB;
	/**
	 * Holds EnumType entries from setEnums, or the raw values fetched by GetValueThread and
	 * delivered to gotValue.
	 */
	private JComboBox valueCB;
	/**
	 * Shown in place of unitLabel only for numeric attributes with several units; getQueryString
	 * uses its selected index to look up the entered unit.
	 */
	private JComboBox unitCombo;
	private JButton browserB;
	private JButton okButton;
	private JButton cancelButton;
	private JButton refreshButton;
	/**
	 * Modal attribute browser owned by parentFrame; actionPerformed disposes and rebuilds it when
	 * the attribute tree has to be rebuilt.
	 */
	private JDialog browserFrame;
	/**
	 * Package-visible so the static TreeHandler can reach it through its panel reference.
	 */
	ZENworksTree tree;
	private JFrame parentFrame; // Required for some dialogs to be parented right
	private ResourceBundle attrresource; // Translates the attribute abbreviations to the meaningful string
	private UnitNames_en unitResource; // Unit names of the attributes
	private ResourceBundle queryAccessResBundle; // Obtains the accessibility strings for the query tab
	private JCheckBox notHaving;
	/**
	 * Flipped on every action event from the notHaving box instead of read from the box; when
	 * true, getQueryString prefixes the condition with "!".
	 */
	private boolean notHavingChecked = false;
	private JPanel valuePanel;
	/**
	 * Together with attrName, these defaults describe the attribute shown in attrValueLabel when
	 * the panel opens and after cleanUpServerAttributePanel.
	 */
	private String className = "UnitaryComputerSystem"; // default class name
	private String attrName = "Name"; // default attr name
	/**
	 * Display text of the selected attribute's parent node, or of the selected class node;
	 * getQueryString compares it with the network-volume and mount-point strings to choose the
	 * file-system variant.
	 */
	private String parentDisplayName;
	/**
	 * 1 selects the numeric controls (contentTF with a unit), ATTR_TYPE_DATE the date controls,
	 * and 3 the string or enum controls; getSelectedOperator and getSelectedValue both branch on
	 * it.
	 */
	private int attrType;
	/**
	 * The operator models are built once in init and swapped into operatorCB by selectNode;
	 * several callers select entries by index, so the order of entries in init must stay as it is.
	 */
	private DefaultComboBoxModel stringModel;
	private DefaultComboBoxModel intModel;
	private DefaultComboBoxModel stringlikeModel;
	private DefaultComboBoxModel dateModel;
	private DefaultComboBoxModel customAttributeModel;
	/**
	 * Custom-attribute numeric operators: sign plus word, so that they differ from the plain
	 * string operators held in the same customAttributeModel.
	 */
	private String intEqualString;
	private String intNotEqualString;
	private String intLessThanString;
	private String intLessThanEqString;
	private String intGreaterThanString;
	private String intGreaterThanEqString;
	// Indicates if the attribute selected is one of the user's custom attributes.
	// If the selected node's getIsCustomAttribute() is true then it's set to true or else it's set as false.
	// When the attribute selected is custom, the operatorCB contains the custom operators,
	// so the value controls and the operator suffix have to be determined from them.
	private boolean bIsCurrentAttributeCustom;
	private JTextField contentTF;
	private JLabel unitLabel;
	private JTextField stringTF;
	/**
	 * Starts at LIKE_SELECTION because the panel opens with stringTF showing "%" and the like
	 * operator selected.
	 */
	private int selectiontype = 1;
	/**
	 * Once values have been fetched, or the user has moved from the value combo to a like pattern,
	 * OperatorCBHandler swaps controls without starting another fetch; selectNode's string branch
	 * and the failed-fetch paths in gotValue reset it.
	 */
	private boolean fetchedFlag = false;
	private InventoryNode invNode;
	private Cursor defaultCursor;
	private String delimiter = "|";
	/**
	 * Widest of the attribute, operator and value label texts; each of those labels reports it
	 * from getWidth, and the frame width is computed from it.
	 */
	int labelwidth;
	private JTextField dateTF;
	private NDateTimeDlg datetimedlg;
	private JButton datebutton;
	/**
	 * Date used for the query; layoutDateComponent sets it to the current time and refreshes it
	 * after each date dialog.
	 */
	private Date date;
	private KyotoInventoryQuery inv;
	private GenerateProgressDlg waitDialog;
	// Width of the button panel (Ok, Cancel & Refresh) in the Query dialog.
	private int buttonPanelwidth;
	/**
	 * True only while a multi-unit numeric attribute is selected; it switches getQueryString to
	 * the unit-conversion path.
	 */
	private boolean unitComboActive = false;
	/**
	 * Used as the text documents of contentTF, stringTF and dateTF respectively.
	 */
	private FloatDocument floatDocument;
	private StringDocument stringDocument;
	private DateDocument dateDocument;
	// The following string is used to hold the base unit for calculation of Multiplication Factor
	private String baseUnit = new String("");
	// Holds the value of the y co-ordinate where the mouse cursor is 
	// Used to handle the problem when user double clicks on the tree scroll bar
	private int y = 0;
	// Indicates the product version for which we are integrating.
	// Needed to take care of the version specific functionality e.g.
	// the display names of some attributes and the escaping of string values.
	private int productversion = 1;
	/**
	 * Kept so a refresh in treeWillExpand can reload just the refreshed node.
	 */
	private DefaultTreeModel treeModel;

	/**
	 * Constructor for the SimpleQueryPanel.
	 *
	 * @param parentFrame - The frame of the parent application
	 * @param inv - Reference to the Inventory object
	 * @param waitDialog - Reference to the wait dialog for query execution
	 * @param buttonPanelwidth - Width of the button panel(Ok, Cancel & ...) in the Query dialog
	 */
	public SimpleQueryPanel(JFrame parentFrame, KyotoInventoryQuery inv, GenerateProgressDlg waitDialog, int buttonPanelwidth) {
		// Leaves productversion at 1, which keeps string values unescaped in getNewContentString
		// and picks the matching display names in treeWillExpand.
		this.parentFrame = parentFrame;
		this.inv = inv;
		this.waitDialog = waitDialog;
		this.buttonPanelwidth = buttonPanelwidth;
		productversion = 1;
		initSQP();
	}

	/**
	 * Constructor for the SimpleQueryPanel.
	 *
	 * @param parentFrame - The frame of the parent application
	 * @param inv - Reference to the Inventory object
	 * @param waitDialog - Reference to the wait dialog for query execution
	 * @param buttonPanelwidth - Width of the button panel(Ok, Cancel & ...) in the Query dialog
	 * @param productversion - Product version of the ZENworks product for which this dialog is being displayed
	 */
	public SimpleQueryPanel(JFrame parentFrame, KyotoInventoryQuery inv, GenerateProgressDlg waitDialog, int buttonPanelwidth, int productversion) {
		// productversion is stored before initSQP runs, so the root tree built in init and every
		// later lookup see the caller's value.
		this.parentFrame = parentFrame;
		this.inv = inv;
		this.waitDialog = waitDialog;
		this.buttonPanelwidth = buttonPanelwidth;
		this.productversion = productversion;
		initSQP();
	}

	/**
	 * The resource bundles must be in place before init, layoutComponents reads attrresource, and
	 * addListeners runs last because it registers on components the layout methods create.
	 */
	private void initSQP() {
		attrresource = QueryConstants.attrresources;
		unitResource = QueryConstants.unitresources;
		queryAccessResBundle = QueryAccessibleConstants.resources;
		attrType = 3; // coz initially a string attribute will be displayed
		defaultCursor = new Cursor(Cursor.DEFAULT_CURSOR);
		// Only the first element of the delimiter array is used.
		delimiter = attrresource.getStringArray("Key_String_Delimiter")[0];
		init();
		layoutComponents();
		addListeners();
	}

	/*
	 This is the method that initializes all the other variables.
	 It creates the operator models and the root of the inventory tree.
	*/
	private void init() {
		// String operators.
		Vector v = new Vector();
		// Operator order matters: index 0 is equality, and index 2 of stringlikeModel and of
		// customAttributeModel is the like operator, which selectNode and gotValue select by
		// number.
		v.addElement(QueryConstants.resources.getString("equalToKey"));
		v.addElement(QueryConstants.resources.getString("notEqualToKey"));
		v.addElement(QueryConstants.resources.getString("isNullKey"));
		stringModel = new DefaultComboBoxModel(v);
		// String operators with like and not like.
		v = new Vector();
		v.addElement(QueryConstants.resources.getString("equalToKey"));
		v.addElement(QueryConstants.resources.getString("notEqualToKey"));
		v.addElement(QueryConstants.resources.getString("likeKey"));
		v.addElement(QueryConstants.resources.getString("notLikeKey"));
		// isNull is index 4 of this model; selectNode selects it by index when a class node is
		// chosen.
		v.addElement(QueryConstants.resources.getString("isNullKey"));
		stringlikeModel = new DefaultComboBoxModel(v);
		// Integer operators.
		v = new Vector();
		v.addElement(QueryConstants.resources.getString("equalToKey"));
		v.addElement(QueryConstants.resources.getString("notEqualToKey"));
		v.addElement(QueryConstants.resources.getString("lessThanKey"));
		v.addElement(QueryConstants.resources.getString("lessThanOrEqualToKey"));
		v.addElement(QueryConstants.resources.getString("greaterThanKey"));
		v.addElement(QueryConstants.resources.getString("greaterThanOrEqualToKey"));
		v.addElement(QueryConstants.resources.getString("isNullKey"));
		intModel = new DefaultComboBoxModel(v);
		v = new Vector();
		/* Date operators */
		v.addElement(QueryConstants.resources.getString("afterKey"));
		// Index 3 of this model is on-or-before, the operator selectNode selects when a date
		// attribute is picked.
		v.addElement(QueryConstants.resources.getString("onOrAfterKey"));
		v.addElement(QueryConstants.resources.getString("beforeKey"));
		v.addElement(QueryConstants.resources.getString("onOrBeforeKey"));
		v.addElement(QueryConstants.resources.getString("isNullKey"));
		dateModel = new DefaultComboBoxModel(v);
		/* Constructing Strings for Integer operators used in case of Custom Attributes 
		 * like = 100
		 * != 250
		 * < 40
		 * */
		intEqualString = new String(QueryConstants.resources.getString("eqSignKey") + " " + QueryConstants.resources.getString("equalToKey"));
		intNotEqualString = new String(QueryConstants.resources.getString("ntEqSignKey") + " " + QueryConstants.resources.getString("notEqualToKey"));
		intLessThanString = new String(QueryConstants.resources.getString("lsSignKey") + " " + QueryConstants.resources.getString("lessThanKey"));
		intLessThanEqString = new String(QueryConstants.resources.getString("lsEqSignKey") + " " + QueryConstants.resources.getString("lessThanOrEqualToKey"));
		intGreaterThanString = new String(QueryConstants.resources.getString("gtSignKey") + " " + QueryConstants.resources.getString("greaterThanKey"));
		intGreaterThanEqString = new String(QueryConstants.resources.getString("gtEqSignKey") + " " + QueryConstants.resources.getString("greaterThanOrEqualToKey"));
		// Custom attribute model.
		v = new Vector();
		v.addElement(QueryConstants.resources.getString("equalToKey"));
		v.addElement(QueryConstants.resources.getString("notEqualToKey"));
		v.addElement(QueryConstants.resources.getString("likeKey"));
		v.addElement(QueryConstants.resources.getString("notLikeKey"));
		v.addElement(QueryConstants.resources.getString("isNullKey"));
		v.addElement(intEqualString);
		v.addElement(intNotEqualString);
		v.addElement(intLessThanString);
		v.addElement(intLessThanEqString);
		v.addElement(intGreaterThanString);
		v.addElement(intGreaterThanEqString);
		v.addElement(QueryConstants.resources.getString("afterKey"));
		v.addElement(QueryConstants.resources.getString("onOrAfterKey"));
		v.addElement(QueryConstants.resources.getString("beforeKey"));
		v.addElement(QueryConstants.resources.getString("onOrBeforeKey"));
		customAttributeModel = new DefaultComboBoxModel(v);
		// The root of the inventory tree
		invNode = new W95InventoryTree(QueryConstants.resources.getString("Key_String_ComputerSystem"), uicommon.getImageIcon("Workstation.gif"), productversion);
		// Measures the three label texts with the panel font; for widths 48, 61 and 40 the two
		// comparisons leave labelwidth at 61.
		FontMetrics fm = getFontMetrics(getFont());
		int attrwidth = fm.stringWidth(QueryConstants.resources.getString("attributeKey"));
		int opwidth = fm.stringWidth(QueryConstants.resources.getString("operatorKey"));
		int valwidth = fm.stringWidth(QueryConstants.resources.getString("valueKey"));
		labelwidth = attrwidth > opwidth ? attrwidth : opwidth;
		labelwidth = labelwidth > valwidth ? labelwidth : valwidth;
		// Matches the default className, so file-system and server checks see the same parent as
		// the default attribute label.
		parentDisplayName = new String(QueryConstants.resources.getString("Key_String_UnitaryComputerSystem"));
		floatDocument = new FloatDocument();
		stringDocument = new StringDocument();
		dateDocument = new DateDocument();
	}

	public void printMessage(String message) {
		if (DEBUG) {
			// Messages go to MainPanel.out with an "SQP -> " prefix, and only when DEBUG was set
			// at construction.
			MainPanel.out.println("SQP -> " + message);
		}
	}

	/**
	 * valuePanel starts with valueLabel and stringTF only; the other value controls are created
	 * here but added later by selectNode, OperatorCBHandler and gotValue.
	 */
	private void layoutComponents() {
		JPanel choicePanel = new JPanel(new NVerticalFlowLayout(true, 5));
		setLayout(new BorderLayout());
		// Layout the not having check
		choicePanel.add(layoutNotHavingPanel());
		// Layout the attr panel
		choicePanel.add(layoutAttributePanel());
		// Layout the operator panel
		choicePanel.add(layoutOperatorPanel());
		// Layout the value panel
		layoutValuePanel();
		choicePanel.add(valuePanel);
		// Create the content textfield which may be or may not be visible later depending on the selection.
		layoutContentTF();
		// Create the unit label which may be (or may not be if unitcombo is shown) visible later depending on the selection.
		layoutUnitLabel();
		// Create the combo containing the various units the may be (or may not be if unitlabel is shown) visible later depending on the selection.
		layoutUnitCombo();
		// Create the value CB with the various values the attr may be (or may not be) set to
		// To be visible later depending on the attribute selection.
		layoutValueCB();
		// Create the component for date/time seletion i.e. a Text field and a button.
		layoutDateComponent();
		add(choicePanel, "Center");
		setBorder(BorderFactory.createCompoundBorder(BorderFactory.createEmptyBorder(5, 5, 12, 5), BorderFactory.createEtchedBorder()));
		FontMetrics fm = getFontMetrics(getFont());
		int stringwidth;
		// Width needed for the attribute row: the wider of the default attribute text or the
		// label's preferred width, plus the browser button, plus labelwidth. For example 210 + 25
		// + 61 = 296 against a not-having text of 120 gives 296 > 135, so the frame becomes 296 +
		// buttonPanelwidth + 50 wide.
		stringwidth = fm.stringWidth(QueryConstants.resources.getString("Key_String_UnitaryComputerSystem") + "." + attrresource.getStringArray("Key_String_NAME")[0]) + (int) browserB.getPreferredSize().getWidth();
		int comroomwidth = stringwidth > (int) attrValueLabel.getPreferredSize().getWidth() + (int) browserB.getPreferredSize().getWidth() ? stringwidth : (int) attrValueLabel.getPreferredSize().getWidth() + (int) browserB.getPreferredSize().getWidth();
		stringwidth = fm.stringWidth(QueryConstants.resources.getString("notHavingKey"));
		// labelwidth is computed in the init() method
		comroomwidth += labelwidth;
		if (comroomwidth > stringwidth + 15) {
			// The height is fixed at 275 in both branches; only the width follows the text widths.
			parentFrame.setSize(comroomwidth + buttonPanelwidth + 50, 275);
		} else {
			parentFrame.setSize(stringwidth + buttonPanelwidth + 65, 275);
		}
	}

	private JPanel layoutNotHavingPanel() {
		JPanel p = new JPanel(new BorderLayout(5, 1));
		p.setBorder(BorderFactory.createEmptyBorder(0, 10, 0, 0));
		// The box starts unchecked, matching notHavingChecked's initial false.
		notHaving = new JCheckBox(QueryConstants.resources.getString("notHavingKey"), false);
		Loc.setText(notHaving, QueryConstants.resources.getString("notHavingKey"));
		notHaving.setToolTipText(QueryConstants.resources.getString("notHavingSToolTipKey"));
		p.add(notHaving, "West");
		return p;
	}

	private JPanel layoutAttributePanel() {
		printMessage("Starting Attribute panel");
		JPanel p = new JPanel(new BorderLayout(5, 1));
		p.setBorder(BorderFactory.createEmptyBorder(0, 10, 0, 0));
		// The anonymous subclass reports labelwidth as its width, the shared widest-label value
		// computed in init; the operator and value labels do the same.
		attrLabel = new JLabel(QueryConstants.resources.getString("attributeKey")) {
			public int getWidth() {
				return labelwidth;
			}
		};
		attrLabel.getAccessibleContext().setAccessibleDescription(queryAccessResBundle.getString("ATTRIBUTE_LABEL_DESCRIPTION"));
		p.add(attrLabel, "West");
		layoutAttrValueLabel();
		p.add(attrValueLabel, "Center");
		// Attribute browser button
		layoutBrowserB();
		p.add(browserB, "East");
		// The browser dialog is built here because it needs parentFrame and the root node, both
		// already set by init.
		layoutBrowserFrame();
		Loc.setText(attrLabel, browserB, QueryConstants.resources.getString("attributeKey"));
		return p;
	}

	private JPanel layoutOperatorPanel() {
		JPanel p = new JPanel(new BorderLayout(5, 1));
		p.setBorder(BorderFactory.createEmptyBorder(0, 10, 0, 0));
		operatorLabel = new JLabel(QueryConstants.resources.getString("operatorKey")) {
			public int getWidth() {
				return labelwidth;
			}
		};
		p.add(operatorLabel, "West");
		operatorLabel.getAccessibleContext().setAccessibleName(queryAccessResBundle.getString("OPERATOR_LABEL_NAME"));
		operatorLabel.getAccessibleContext().setAccessibleDescription(queryAccessResBundle.getString("OPERATOR_LABEL_DESCRIPTION"));
		// JCombo box for operator
		layoutOperatorCB();
		p.add(operatorCB, "Center");
		Loc.setText(operatorLabel, operatorCB, QueryConstants.resources.getString("operatorKey"));
		return p;
	}

	private void layoutValuePanel() {
		valuePanel = new JPanel(new BorderLayout(5, 1));
		valuePanel.setBorder(BorderFactory.createEmptyBorder(0, 10, 0, 0));
		valueLabel = new JLabel(QueryConstants.resources.getString("valueKey")) {
			public int getWidth() {
				return labelwidth;
			}
		};
		valueLabel.getAccessibleContext().setAccessibleName(queryAccessResBundle.getString("VALUE_LABEL_NAME"));
		valueLabel.getAccessibleContext().setAccessibleDescription(queryAccessResBundle.getString("VALUE_LABEL_DESCRIPTION"));
		layoutStringTF();
		valuePanel.add(valueLabel, "West");
		valuePanel.add(stringTF, "Center");
	}

	private void layoutOperatorCB() {
		printMessage("Starting Operator Combo");
		Vector opv = new Vector();
		// Starts on stringlikeModel because the default attribute is a string; its getHeight
		// reports the preferred height.
		operatorCB = new JComboBox(stringlikeModel) {
			public int getHeight() {
				return (int) getPreferredSize().getHeight();
			}
		};
		operatorCB.setKeySelectionManager(new CBSelectionManager());
		// Selecting the like entry before the item listener is added keeps OperatorCBHandler from
		// running during construction and matches selectiontype 1.
		operatorCB.setSelectedIndex(2);
		operatorLabel.setLabelFor(operatorCB);
		operatorCB.getAccessibleContext().setAccessibleName(queryAccessResBundle.getString("OPERATOR_COMBO_NAME"));
		operatorCB.getAccessibleContext().setAccessibleDescription(queryAccessResBundle.getString("OPERATOR_COMBO_DESCRIPTION"));
		operatorCB.setRenderer(new CBRenderer());
		operatorCB.setLightWeightPopupEnabled(false);
		operatorCB.addItemListener(new OperatorCBHandler());
		printMessage("Completed Operator Combo");
	}

	private void layoutAttrValueLabel() {
		// The label reports a fixed width of 190 and carries the class node's icon beside
		// "Class.Attribute" text.
		attrValueLabel = new JLabel(QueryConstants.resources.getString("Key_String_UnitaryComputerSystem") + "." + attrresource.getStringArray("Key_String_NAME")[0]) {
			public int getWidth() {
				return 190;
			}
		};
		attrValueLabel.setBackground(Color.white);
		attrValueLabel.setIcon(uicommon.getImageIcon("Workstation.gif"));
		attrValueLabel.setToolTipText(attrValueLabel.getText());
	}

	private void layoutStringTF() {
		// "%" is the starting like pattern; getSelectedValue puts it back whenever the field is
		// left empty.
		stringTF = new JTextField(stringDocument, "%", 10);
		stringTF.setText("%");
		stringTF.setEditable(true);
		stringTF.getAccessibleContext().setAccessibleName(queryAccessResBundle.getString("STRING_TEXT_FIELD_NAME"));
		stringTF.getAccessibleContext().setAccessibleDescription(queryAccessResBundle.getString("STRING_TEXT_FIELD_DESCRIPTION"));
	}

	private void layoutValueCB() {
		// Default selection Family
		EnumType[] values = setEnums("Family");
		if (values == null) {
			return;
		}
		// getHeight reports the preferred height, as operatorCB does.
		valueCB = new JComboBox(values) {
			public int getHeight() {
				return (int) valueCB.getPreferredSize().getHeight();
			}
		};
		if (DEBUG) {
			printMessage("Starting Values Combo");
		}
		valueCB.setKeySelectionManager(new CBSelectionManager());
		valueCB.setSelectedIndex(0);
		valueCB.setRenderer(new CBRenderer());
		valueCB.setLightWeightPopupEnabled(false);
		valueLabel.setLabelFor(valueCB);
		//Accessibility
		valueCB.getAccessibleContext().setAccessibleName(queryAccessResBundle.getString("VALUE_COMBO_NAME"));
		valueCB.getAccessibleContext().setAccessibleDescription(queryAccessResBundle.getString("VALUE_COMBO_DESCRIPTION"));
		if (DEBUG) {
			printMessage("Completed Values Combo");
		}
	}

	private void layoutBrowserB() {
		// The button reports a fixed width of 25; layoutComponents and restoreParentFrameSize add
		// its preferred width to the attribute text width.
		browserB = new JButton(uicommon.getImageIcon("Browser.gif")) {
			public int getWidth() {
				return 25;
			}
		};
		browserB.setToolTipText(QueryConstants.resources.getString("selectattributeKey"));
		browserB.getAccessibleContext().setAccessibleName(queryAccessResBundle.getString("BROWSER_BUTTON_NAME"));
		browserB.getAccessibleContext().setAccessibleDescription(queryAccessResBundle.getString("BROWSER_BUTTON_DESCRIPTION"));
		browserB.setMnemonic(KeyEvent.VK_A);
	}

	private void layoutBrowserFrame() {
		// Modal, so setVisible(true) in actionPerformed blocks until Ok, Cancel, Escape, the close
		// box or a double click hides it; width and height report the preferred size, which
		// actionPerformed uses to centre it.
		browserFrame = new JDialog(parentFrame, true) {
			public int getHeight() {
				return getPreferredSize().height;
			}

			public int getWidth() {
				return getPreferredSize().width;
			}
		};
		browserFrame.setTitle(QueryConstants.resources.getString("selectattributeKey"));
		browserFrame.addWindowListener(new WindowAdapter() {
			// Closing only hides the dialog, so the tree, its fetched nodes and its handler are
			// kept for the next opening.
			public void windowClosing(WindowEvent e) {
				browserFrame.setVisible(false);
			}
		});
		//Accessibility
		browserFrame.getAccessibleContext().setAccessibleName(queryAccessResBundle.getString("SELECT_ATTRIBUTE_WINDOW_NAME"));
		browserFrame.getAccessibleContext().setAccessibleDescription(queryAccessResBundle.getString("SELECT_ATTRIBUTE_WINDOW_DESCRIPTION"));
		treeModel = new DefaultTreeModel(invNode);
		tree = new ZENworksTree(treeModel);
		tree.setCellRenderer(new InvTreeCellRenderer());
		// Register tree here to enable tool tips
		ToolTipManager.sharedInstance().registerComponent(tree);
		JScrollPane treeScrollPane = new JScrollPane(tree);
		JPanel browserPanel = new JPanel(new BorderLayout(4, 4));
		browserFrame.setContentPane(browserPanel);
		JPanel topOfBrowserPanel = new JPanel(new BorderLayout(1, 4));
		topOfBrowserPanel.setBorder(BorderFactory.createCompoundBorder(BorderFactory.createEmptyBorder(10, 10, 10, 10), topOfBrowserPanel.getBorder()));
		topOfBrowserPanel.add(treeScrollPane, "Center");
		browserPanel.add(topOfBrowserPanel, "Center");
		// A single TreeHandler receives selection, expansion, mouse, key and button events, so its
		// refreshPressed flag is seen across all of them.
		TreeHandler th = new TreeHandler(this);
		tree.addTreeSelectionListener(th);
		// Fetches the attributes of a class when its node gets expanded.
		tree.addTreeWillExpandListener(th);
		tree.addMouseListener(th);
		tree.addKeyListener(th);
		// pack runs first, then setSize replaces the packed size with 350 by 250.
		browserFrame.pack();
		browserFrame.setResizable(true);
		browserFrame.setSize(350, 250);
		JPanel buttonPanel = new JPanel(new NVerticalFlowLayout(true, 6));
		buttonPanel.setBorder(BorderFactory.createEmptyBorder(10, 10, 10, 10));
		cancelButton = new JButton(QueryConstants.resources.getString("newcancelKey"));
		cancelButton.addActionListener(th);
		cancelButton.setActionCommand("Cancel");
		okButton = new JButton(QueryConstants.resources.getString("okKey"));
		// Stays disabled until valueChanged sees a selectable node.
		okButton.setEnabled(false);
		okButton.addActionListener(th);
		okButton.setActionCommand("Ok");
		refreshButton = new JButton(QueryConstants.resources.getString("refreshKey"));
		refreshButton.setActionCommand("Refresh");
		refreshButton.addActionListener(th);
		// F5 anywhere in the focused dialog fires the same "Refresh" command as the button.
		refreshButton.registerKeyboardAction(th, "Refresh", KeyStroke.getKeyStroke(KeyEvent.VK_F5, 0), JComponent.WHEN_IN_FOCUSED_WINDOW);
		Loc.setText(refreshButton, QueryConstants.resources.getString("refreshKey"));
		//Accessibility
		cancelButton.getAccessibleContext().setAccessibleDescription(queryAccessResBundle.getString("SELECT_ATTRIBUTE_CANCEL_BUTTON_DESCRIPTION"));
		okButton.getAccessibleContext().setAccessibleDescription(queryAccessResBundle.getString("SELECT_ATTRIBUTE_OK_BUTTON_DESCRIPTION"));
		refreshButton.getAccessibleContext().setAccessibleDescription(queryAccessResBundle.getString("SELECT_ATTRIBUTE_REFRESH_BUTTON_DESCRIPTION"));
		buttonPanel.add(okButton);
		buttonPanel.add(cancelButton);
		buttonPanel.add(refreshButton);
		browserPanel.add(buttonPanel, "East");
	}

	private void layoutDateComponent() {
		// Starts with the current time as text, and date is set to the current time too, so both
		// agree until the date dialog is used.
		dateTF = new JTextField(dateDocument, (new Date(System.currentTimeMillis())).toString(), 0);
		dateTF.setEditable(false);
		dateTF.setEnabled(false);
		dateTF.setDisabledTextColor(Color.black);
		date = new Date(System.currentTimeMillis());
		datetimedlg = new NDateTimeDlg(parentFrame, Calendar.getInstance());
		datebutton = new JButton(uicommon.getImageIcon("DateTime.gif")) {
			public int getWidth() {
				return 25;
			}
		};
		datebutton.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent ae) {
				// launch() is followed by reading the dialog's calendar, so date and dateTF are
				// both taken from it.
				datetimedlg.launch();
				date = datetimedlg.getCalendar().getTime();
				dateTF.setText(datetimedlg.getCalendar().getTime().toString());
			}
		});
		//Accessibility
		dateTF.getAccessibleContext().setAccessibleName(queryAccessResBundle.getString("DATE_TEXT_FIELD_NAME"));
		dateTF.getAccessibleContext().setAccessibleDescription(queryAccessResBundle.getString("DATE_TEXT_FIELD_DESCRIPTION"));
		datebutton.getAccessibleContext().setAccessibleName(queryAccessResBundle.getString("DATE_BUTTON_NAME"));
		datebutton.getAccessibleContext().setAccessibleDescription(queryAccessResBundle.getString("DATE_BUTTON_DESCRIPTION"));
	}

	private void layoutContentTF() {
		// Starts at "0", the same default getSelectedValue and selectNode write back.
		contentTF = new JTextField(floatDocument, "0", 10);
		contentTF.setText("0");
		contentTF.setEditable(true);
		contentTF.getAccessibleContext().setAccessibleName(queryAccessResBundle.getString("CONTENT_TEXT_FIELD_NAME"));
		contentTF.getAccessibleContext().setAccessibleDescription(queryAccessResBundle.getString("CONTENT_TEXT_FIELD_DESCRIPTION"));
	}

	private void layoutUnitLabel() {
		// Reports a fixed width of 50; selectNode replaces its text with the selected attribute's
		// unit.
		unitLabel = new JLabel("MHz") {
			public int getWidth() {
				return 50;
			}
		};
		unitLabel.getAccessibleContext().setAccessibleName(unitLabel.getText());
		unitLabel.getAccessibleContext().setAccessibleDescription(unitLabel.getText() + " " + queryAccessResBundle.getString("LABEL_NAME"));
	}

	private void layoutUnitCombo() {
		// Reports a fixed width of 75 and has no items until selectNode sets a model of the
		// attribute's units.
		unitCombo = new JComboBox() {
			public int getWidth() {
				return 75;
			}
		};
		unitCombo.getAccessibleContext().setAccessibleName(queryAccessResBundle.getString("UNIT_COMBO_NAME"));
		unitCombo.getAccessibleContext().setAccessibleDescription(queryAccessResBundle.getString("UNIT_COMBO_DESCRIPTION"));
	}

	/**
	 * Recomputes the frame size with the same formula as layoutComponents, so a caller can return
	 * the frame to its starting width after it was resized.
	 */
	public void restoreParentFrameSize() {
		FontMetrics fm = getFontMetrics(getFont());
		int stringwidth;
		stringwidth = fm.stringWidth(QueryConstants.resources.getString("Key_String_UnitaryComputerSystem") + "." + attrresource.getStringArray("Key_String_NAME")[0]) + (int) browserB.getPreferredSize().getWidth();
		int comroomwidth = stringwidth > (int) attrValueLabel.getPreferredSize().getWidth() + (int) browserB.getPreferredSize().getWidth() ? stringwidth : (int) attrValueLabel.getPreferredSize().getWidth() + (int) browserB.getPreferredSize().getWidth();
		// labelwidth is computed in the init() method
		comroomwidth += labelwidth;
		stringwidth = fm.stringWidth(QueryConstants.resources.getString("notHavingKey"));
		if (comroomwidth > stringwidth + 15) {
			parentFrame.setSize(comroomwidth + buttonPanelwidth + 50, 275);
		} else {
			parentFrame.setSize(stringwidth + buttonPanelwidth + 65, 275);
		}
	}

	private void addListeners() {
		browserB.addActionListener(this);
		// Enter on the focused browser button opens the dialog; setDefaultCapable(false) keeps the
		// button from becoming its root pane's default button.
		browserB.registerKeyboardAction(this, null, KeyStroke.getKeyStroke(KeyEvent.VK_ENTER, 0), JComponent.WHEN_FOCUSED);
		browserB.setDefaultCapable(false);
		notHaving.addActionListener(this);
		operatorCB.addActionListener(this);
		// Ctrl+C on the focused value combo reaches actionPerformed with the "Copy" command.
		valueCB.registerKeyboardAction(this, "Copy", KeyStroke.getKeyStroke(KeyEvent.VK_C, KeyEvent.CTRL_MASK), JComponent.WHEN_FOCUSED);
	}

	/**
	 * Reloads the value combo for the OS type and installation repository attributes, the only two
	 * whose enum lists setEnums reads from the database together with an OS family; the list is
	 * rebuilt with the current MainPanel type values.
	 */
	public void refreshValues(int selectionType) {
		printMessage("refreshValues() scope selected " + selectionType);
		if (className.toUpperCase().equals("WINOPERATINGSYSTEM") || className.toUpperCase().equals("OPERATINGSYSTEM")) {
			if (attrName != null && attrName.toUpperCase().equals("OSTYPE")) {
				EnumType[] newValues = setEnums(attrName);
				if (newValues == null) {
					return;
				}
				DefaultComboBoxModel newModel = new DefaultComboBoxModel(newValues);
				valueCB.setModel(newModel);
			}
		}
		if (className.toUpperCase().equals("INTERNALSOFTWARE")) {
			if (attrName != null && attrName.toUpperCase().equals("INSTALLATIONREPOSITORY")) {
				EnumType[] newValues = setEnums(attrName);
				if (newValues == null) {
					return;
				}
				DefaultComboBoxModel newModel = new DefaultComboBoxModel(newValues);
				valueCB.setModel(newModel);
			}
		}
	}

	/**
	 * Returns enums for the value combo, sorted, or null. FAMILY, OSTYPE, LANGUAGE and
	 * INSTALLATIONREPOSITORY are read from the database first; any other attribute, or a failed
	 * database read, uses the resource array, with the "NEW" key variant only after a failure.
	 */
	private EnumType[] setEnums(String attrName) {
		printMessage("setEnums() : " + attrName);
		Vector v = new Vector();
		EnumType[] result = null;
		EnumType[] enumTypeArray = null;
		// Indicates if the enums are to be taken from the fallback resource because the database gave none.
		boolean giveResource = false;
		int dbcounter = 0;
		// Table type passed to the enum lookups.
		int installMode;
		// installMode is MainPanel.selectedType when installType is 0, and installType itself
		// otherwise.
		if (MainPanel.installType == 0) {
			installMode = MainPanel.selectedType;
		} else {
			installMode = MainPanel.installType;
		}
		// FAMILY, OSTYPE, LANGUAGE and INSTALLATIONREPOSITORY enums are read from the database
		if (attrName.toUpperCase().equals("FAMILY") || attrName.toUpperCase().equals("OSTYPE") || attrName.toUpperCase().equals("LANGUAGE") || attrName.toUpperCase().equals("INSTALLATIONREPOSITORY")) {
			try {
				Hashtable ht = null;
				if (attrName.toUpperCase().equals("OSTYPE")) {
					// The OS family whose types are listed
					String valueAll = "All";
					if (className.toUpperCase().equals("WINOPERATINGSYSTEM")) {
						valueAll = "Windows";
					} else if (className.toUpperCase().equals("UNIXOPERATINGSYSTEM")) {
						valueAll = "Linux";
					} else if (className.toUpperCase().equals("NETWAREOPERATINGSYSTEM")) {
						valueAll = "NetWare";
					}
					ht = inv.getOSEnumValues(valueAll, attrName, installMode);
				} else {
					ht = inv.getEnumValues(attrName, installMode);
				}
				// The Hashtable gives no defined order; the sort at the end of the method fixes
				// the order shown in the combo.
				Enumeration enu = ht.keys();
				while (enu.hasMoreElements()) {
					Integer key = (Integer) enu.nextElement();
					String val = (String) ht.get(key);
					v.addElement(new EnumType(key.intValue(), val));
				}
				result = new EnumType[v.size()];
				// Converting the vector into an array of EnumType objects
				enumTypeArray = new EnumType[v.size()];
				for (int enumCounter = 0; enumCounter < v.size(); enumCounter++) {
					// Typecasting the read enum value into a EnumType object
					enumTypeArray[enumCounter] = (EnumType) v.get(enumCounter);
					//Array of ennumtype objects
					result[enumCounter] = new EnumType(enumTypeArray[enumCounter].getId(), enumTypeArray[enumCounter].getDisplay());
				}
			}//:~ try
			catch (DBConnectionDownException e) {
				JOptionPane.showMessageDialog(parentFrame, QueryConstants.resources.getString("databaseconnectproblemKey"), QueryConstants.resources.getString("querytitleKey"), JOptionPane.OK_OPTION);
			}
			catch (Exception e) {
				printMessage("Couldnt get enums" + e.getMessage());
			}
			if (result == null) {
				giveResource = true;
				printMessage("Could not extract enums from database");
			}
		}
		// Also reached directly by attributes that are not read from the database, in which case
		// giveResource is still false.
		if (result == null) {
			try {
				String[] str = null;
				if (giveResource) {
					str = attrresource.getStringArray("Key_String_" + attrName.toUpperCase() + "NEW");
				} else {
					str = attrresource.getStringArray("Key_String_" + attrName.toUpperCase());
				}
				int size = str.length;
				// A resource array of one entry holds only a display name and leaves result null.
				if (size > 1) {
					// The values start at index 1, or at index 2 if the entry at index 1 is empty
					int colCount = 2;
					if (str[1].length() > 0) {
						colCount = 1;
					}
					EnumType[] enumTypeArray2 = new EnumType[size - colCount];
					int enumCounter2 = 0;
					for (int i = colCount; i < size; i++) {
						v.addElement(new EnumType(i - 1, str[i]));
						if (str[i].length() > 0) {
							enumTypeArray2[enumCounter2] = new EnumType(i - 1, str[i]);
							++enumCounter2;
						}
					}
					// Sized to the number of non-empty entries, so the copy loop stops at the
					// first unused slot.
					result = new EnumType[enumCounter2];
					// Converting the vector into an array
					for (int i = 0; i < enumTypeArray2.length; i++) {
						if (enumTypeArray2[i] == null) {
							break;
						} else {
							//Array of ennumtype objects
							result[i] = new EnumType(enumTypeArray2[i].getId(), enumTypeArray2[i].getDisplay());
						}
					}
				}//:~ if
			}//:~ try
			catch (MissingResourceException e) {
				// No enums are defined for this attribute.
			}
		}
		// Ascending sorting of the enum list before returning
		Sorter.sort(result, new EnumTypeSorter());
		return result;
	}

	/**
	 * Maps the displayed operator word to the symbol used in the condition: like becomes "$", not
	 * like "!$", and isNull becomes "=" so that getSelectedValue can supply a NULL value.
	 */
	private String getSelectedOperator() {
		String selOp = (String) operatorCB.getSelectedItem();
		StringBuffer result = new StringBuffer();
		if (selOp.equals(QueryConstants.resources.getString("equalToKey"))) {
			result.append("=");
		} else if (selOp.equals(QueryConstants.resources.getString("notEqualToKey"))) {
			result.append("!=");
		} else if (selOp.equals(QueryConstants.resources.getString("lessThanKey"))) {
			result.append("<");
		} else if (selOp.equals(QueryConstants.resources.getString("lessThanOrEqualToKey"))) {
			result.append("<=");
		} else if (selOp.equals(QueryConstants.resources.getString("greaterThanKey"))) {
			result.append(">");
		} else if (selOp.equals(QueryConstants.resources.getString("greaterThanOrEqualToKey"))) {
			result.append(">=");
		} else if (selOp.equals(QueryConstants.resources.getString("likeKey"))) {
			result.append("$");
		} else if (selOp.equals(QueryConstants.resources.getString("notLikeKey"))) {
			result.append("!$");
		} else if (selOp.equals(QueryConstants.resources.getString("isNullKey"))) {
			result.append("=");
		} else if (selOp.equals(QueryConstants.resources.getString("onKey"))) {
			result.append("=");
		} else if (selOp.equals(QueryConstants.resources.getString("onOrAfterKey"))) {
			result.append(">=");
		} else if (selOp.equals(QueryConstants.resources.getString("afterKey"))) {
			result.append(">");
		} else if (selOp.equals(QueryConstants.resources.getString("beforeKey"))) {
			result.append("<");
		} else if (selOp.equals(QueryConstants.resources.getString("onOrBeforeKey"))) {
			result.append("<=");
		} else if (selOp.equals(intEqualString)) {
			result.append("=");
		} else if (selOp.equals(intNotEqualString)) {
			result.append("!=");
		} else if (selOp.equals(intLessThanString)) {
			result.append("<");
		} else if (selOp.equals(intLessThanEqString)) {
			result.append("<=");
		} else if (selOp.equals(intGreaterThanString)) {
			result.append(">");
		} else if (selOp.equals(intGreaterThanEqString)) {
			result.append(">=");
		}
		// Append the letter to the operator if its custom
		if (bIsCurrentAttributeCustom == true) {
			if (attrType == 1) {
				result.append("N");
			} else if (attrType == ATTR_TYPE_DATE) {
				result.append("D");
			} else if (attrType == 3) {
				result.append("S");
			}
		}
		// For RECENTINFORMATION, an enum id of 0 keeps = or != as chosen and any other id swaps
		// them; getSelectedValue then sends -1, so choosing equal with id 2 yields "!=-1". This
		// path requires the value combo's selection to be an EnumType.
		if (attrName.toUpperCase().equals("RECENTINFORMATION")) {
			String thirdStr = Integer.toString(((EnumType) valueCB.getSelectedItem()).getId());
			if (DEBUG) {
				printMessage("Attribute type : " + attrName);
				printMessage("thirdStr : " + thirdStr);
			}
			if (thirdStr.equals("0")) {
				if (result.toString().equals("=")) {
					return "=";
				} else if (result.toString().equals("!=")) {
					return "!=";
				}
			} else {
				if (result.toString().equals("=")) {
					return "!=";
				} else if (result.toString().equals("!=")) {
					return "=";
				}
			}
		}
		return new String(result);
	}

	/**
	 * Gets the selected Value from valueCB, contentTF etc.
	 */
	private String getSelectedValue() {
		if (DEBUG) {
			printMessage("Attribute Type: " + attrType);
		}
		String result = "";
		// The null operator always sends the quoted word NULL, or 0 for RECENTINFORMATION,
		// whatever the value controls hold.
		if (!(operatorCB.getSelectedItem() == null) && operatorCB.getSelectedItem().equals(QueryConstants.resources.getString("isNullKey"))) {
			String s = "\"NULL\"";
			if (attrName.toUpperCase().equals("RECENTINFORMATION")) {
				s = "0";
			}
			printMessage("Null Selection hence selected value : " + s);
			return s;
		}
		// Numeric values go as typed, quoted only for custom attributes; an empty field sends 0
		// and writes 0 back so the summary agrees.
		if (attrType == 1) {
			StringBuffer thirdStr = new StringBuffer();
			if (bIsCurrentAttributeCustom) {
				thirdStr.append("\"");
			}
			// Add a default value if the user does not provide one.
			if (contentTF.getText() != null && !contentTF.getText().equals("")) {
				thirdStr.append(contentTF.getText());
			} else {
				thirdStr.append("0");
				contentTF.setText("0");
			}
			if (bIsCurrentAttributeCustom) {
				thirdStr.append("\"");
			}
			result = thirdStr.toString();
		} else if (attrType == ATTR_TYPE_DATE) {
			if (bIsCurrentAttributeCustom) {
				// Custom dates use java.sql.Date.toString, which prints only year, month and day;
				// other dates send the full millisecond value, so the time of day takes part only
				// there.
				java.sql.Date sqlDate = new java.sql.Date(date.getTime());
				String str1 = new String(sqlDate.toString());
				if (DEBUG) printMessage("Date : " + str1);
				result = new StringBuffer().append("\"").append(str1).append("\"").toString();
				if (DEBUG) printMessage("SQL date" + result);
			} else {
				result = Long.toString(date.getTime());
			}
		} else {
			if (DEBUG) {
				printMessage("String !!!!");
			}
			if (selectiontype == LIKE_SELECTION || selectiontype == NOT_LIKE_SELECTION) {
				if (DEBUG) {
					if (selectiontype == 1) {
						printMessage("Matches Selection");
					} else {
						printMessage("Not Matches Selection");
					}
					printMessage(stringTF.getText());
				}
				// An empty pattern is replaced by "%" before use.
				if (stringTF.getText() == null || stringTF.getText().equals("")) {
					stringTF.setText("%");
				}
				if (DEBUG) {
					printMessage(stringTF.getText());
				}
				String newContentStr = getNewContentString(stringTF.getText());
				result = new StringBuffer().append("\"").append(newContentStr).append("\"").toString();
			} else {
				// With nothing selected in the combo the value part is empty.
				if (valueCB.getSelectedIndex() == -1) {
					result = "";
				} else {
					Object valueCBObj = valueCB.getSelectedItem();
					if (valueCBObj instanceof JLabel) {
						// The value combo may hold labels; the value is the label's text.
						String newContentStr = getNewContentString(((JLabel) valueCBObj).getText());
						result = new StringBuffer().append("\"").append(newContentStr).append("\"").toString();
					} else if (valueCBObj instanceof String) {
						String newContentStr = getNewContentString(valueCBObj.toString());
						result = new StringBuffer().append("\"").append(newContentStr).append("\"").toString();
					} else if (valueCBObj instanceof EnumType) {
						// If the selected item is an EnumType, its id is taken as selected value.
						result = Integer.toString(((EnumType) valueCBObj).getId());
						if (DEBUG) {
							printMessage("Attribute type : " + attrName);
							printMessage("thirdStr : " + result);
						}
						if (attrName.toUpperCase().equals("RECENTINFORMATION")) {
							result = "-1";
						}
					}
				}
			}
		}
		return result;
	}

	/**
	 * productversion 1 keeps the text as entered; any other version passes it through both
	 * replacements, double quotes first and backslashes second, before getSelectedValue wraps it
	 * in quotes.
	 */
	private String getNewContentString(String originalContentString) {
		String newString = originalContentString;
		if (productversion != 1) {
			// Double quotes and backslashes inside the string are escaped by doubling them
			newString = Convenience.replace(originalContentString, "\"", "\"\"");
			newString = Convenience.replace(newString, "\\", "\\\\");
		}
		return newString;
	}

	/**
	 * Returns the factor that converts a value typed in enteredUnit into baseUnit; pairs not
	 * listed, equal units or an empty base or entered unit give 1.
	 */
	private double getMultiplicationFactor(String enteredUnit) {
		//Checking if base unit is not null and enter unit is not null as the case may be for vendor name.
		if (!(baseUnit == null || baseUnit.equals("")) && !(enteredUnit == null || enteredUnit.equals(""))) {
			printMessage("getMultiplicationFactor() : Base Unit : " + baseUnit);
			if (baseUnit.equals("MHz") && enteredUnit.equals("GHz")) {
				return 1000;
			} else if (baseUnit.equals("BYTES") && enteredUnit.equals("KB")) {
				return 1024;
			} else if (baseUnit.equals("BYTES") && enteredUnit.equals("MB")) {
				return (1024 * 1024);
			} else if (baseUnit.equals("BYTES") && enteredUnit.equals("GB")) {
				return (1024 * 1024 * 1024);
			} else if (baseUnit.equals("BYTES") && enteredUnit.equals("TB")) {
				// 1024 to the fourth power is 2^40, past the int range, so this product starts
				// from a double; the 2^30 products above still fit in an int.
				return (1024d * 1024 * 1024 * 1024);
			} else if (baseUnit.equals("KB") && enteredUnit.equals("MB")) {
				return (1024);
			} else if (baseUnit.equals("KB") && enteredUnit.equals("GB")) {
				return (1024 * 1024);
			} else if (baseUnit.equals("KB") && enteredUnit.equals("TB")) {
				return (1024 * 1024 * 1024);
			} else if (baseUnit.equals("MB") && enteredUnit.equals("KB")) {
				// Entered unit is smaller than the base unit
				return (1d / 1024);
			} else if (baseUnit.equals("MB") && enteredUnit.equals("GB")) {
				return (1024);
			} else if (baseUnit.equals("MB") && enteredUnit.equals("TB")) {
				return (1024 * 1024);
			} else if (baseUnit.equals("GB") && enteredUnit.equals("TB")) {
				return 1024;
			} else if (baseUnit.equals("GB") && enteredUnit.equals("MB")) {
				// Entered unit is smaller than the base unit
				return (1d / 1024);
			}
		}
		return 1;
	}

	/***
	 * Constructs a conditionline and returns the conditionline string.
	 * Returns a string in the format ({attr}{operator}{value}).
	 * For string attrs, the operator is $ instead of like.
	 */
	public String getQueryString() {
		StringBuffer result = new StringBuffer();
		String networkVolume = QueryConstants.resources.getString("Key_String_NetwareVolume");
		String unixPartition = QueryConstants.resources.getString("Key_String_UnixMountPoint");
		if (notHavingChecked) {
			result.append("!");
		}
		result.append("(");
		// A null attrName means a class node was chosen; the condition then tests for the absence
		// of that class, with special forms for Memory and for each LocalFileSystem parent.
		if (attrName == null) {
			if (className.toUpperCase().equals("MEMORY")) {
				result.append("ZENOperatingSystem.TotalVisibleMemorySize=\"NULL\"");
			} else if (className.equalsIgnoreCase("LocalFileSystem")) {
				if (parentDisplayName.equals(networkVolume)) {
					result.append("!LocalFileSystem and ZENOperatingSystem.OSType=21");
				} else if (parentDisplayName.equals(unixPartition)) {
					result.append("!LocalFileSystem and @UnixOperatingSystem");
				} else {
					result.append("!LocalFileSystem and @WinOperatingSystem");
				}
			} else {
				result.append("!" + className);
			}
			result.append(")");
			return new String(result);
		}
		// Make up the attr portion
		if (bIsCurrentAttributeCustom == true) {
			// Remove blanks from the attr name.
			StringBuffer attrBuf = new StringBuffer();
			for (int counter = 0; counter < attrName.length(); counter++) {
				if (attrName.charAt(counter) != ' ') {
					attrBuf.append(attrName.charAt(counter));
				}
			}
			String attrName1 = new String(attrBuf);
			result.append(className + "." + attrName1);
		} else {
			// Some classes are queried through another table or need an OS condition joined in
			// front of the attribute; all others use Class.Attr.
			if (className.toUpperCase().equals("MEMORY") && attrName.toUpperCase().equals("TOTALMEMORY")) {
				result.append("ZENOperatingSystem.TotalVisibleMemorySize");
			} else if (className.toUpperCase().equals("INTERNALANTIVIRUS")) {
				result.append("QuerySW." + attrName);
			} else if (className.equalsIgnoreCase("LocalFileSystem")) {
				if (parentDisplayName.equals(networkVolume)) {
					result.append("ZENOperatingSystem.OSType=21 and " + className + "." + attrName);
				} else if (parentDisplayName.equals(unixPartition)) {
					result.append("@UnixOperatingSystem and " + className + "." + attrName);
				} else {
					result.append("@WinOperatingSystem and " + className + "." + attrName);
				}
			} else {
				result.append(className + "." + attrName);
			}
		}
		// Make up the equality portion
		result.append((getSelectedOperator()));
		// Make up the value portion
		if (unitComboActive == false) {
			result.append(getSelectedValue());
		} else {
			// The entered value is converted from the selected unit to the base unit.
			if (!(operatorCB.getSelectedItem() == null) && operatorCB.getSelectedItem().equals(QueryConstants.resources.getString("isNullKey"))) {
				result.append("\"NULL\"");
				printMessage("getQueryString() Null Selection hence selected value : " + result);
				result.append(")");
				return new String(result);
			}
			// The index is used against the unit resource array, which treeWillExpand also used to
			// fill the combo, so both lists must keep the same order; no selection (-1) ends in
			// the catch below.
			int selIndex = unitCombo.getSelectedIndex();
			String enteredVal = new String("0");
			String enteredUnit;
			try {
				String[] strCapacity = null;
				// As the unit strings for the capacity of floppy drive or cache memory
				// are different we have to handle it seperately
				if (className.toUpperCase().equals("DISKETTEDRIVE") && attrName.toUpperCase().equals("CAPACITY")) {
					strCapacity = unitResource.getStringArray("Key_String_Units_FLOPPYCAPACITY");
				} else if (className.toUpperCase().equals("CACHEMEMORY") && attrName.toUpperCase().equals("CAPACITY")) {
					strCapacity = unitResource.getStringArray("Key_String_Units_CACHECAPACITY");
				} else {
					strCapacity = unitResource.getStringArray("Key_String_Units_" + attrName.toUpperCase());
				}
				enteredUnit = (String) strCapacity[selIndex];
				// A unit equal to the base, ignoring case and longer than one character, is sent
				// as typed; otherwise the value is scaled. Base KB with 1.5 GB gives 1.5 × 1048576
				// = 1572864, sent as "1572864.0" because String.valueOf prints a double.
				if (enteredUnit != null && enteredUnit.length() > 1 && enteredUnit.equalsIgnoreCase(baseUnit)) {
					enteredVal = getSelectedValue();
				} else {
					double factor = getMultiplicationFactor(enteredUnit);
					printMessage("getQueryString() Multiplication Factor " + factor);
					//Variable which holds the float value entered inside the content TF
					float valueEntered = Float.valueOf(getSelectedValue()).floatValue();
					printMessage("getQueryString() valueEntered " + valueEntered);
					//Calling Math.round() to round up to nearest integral value
					double valueToBeSent = Math.round(factor * valueEntered);
					printMessage("getQueryString() Value sent to backend " + valueToBeSent);
					enteredVal = String.valueOf(valueToBeSent);
				}
			} catch (MissingResourceException e) {
				enteredVal = new String("0");
			} catch (ArrayIndexOutOfBoundsException e) {
				enteredVal = new String("0");
			} catch (NumberFormatException n) {
				enteredVal = new String("0");
			}
			result.append(enteredVal);
		}
		result.append(")");
		return new String(result);
	}

	/**
	 * Constructs the summary string and returns the same.
	 */
	public String getSummaryString() {
		StringBuffer result = new StringBuffer();
		result.append(QueryConstants.resources.getString("includeEntryKey"));
		if (notHavingChecked) {
			result.append(QueryConstants.resources.getString("notKey"));
		}
		result.append("(");
		if (attrName == null) {
			result.append(attrValueLabel.getText() + " " + QueryConstants.resources.getString("isNullKey"));
			result.append(")");
			return new String(result);
		}
		result.append(attrValueLabel.getText());
		String selectedOperator = (String) operatorCB.getSelectedItem();
		if (!(operatorCB.getSelectedItem() == null) && operatorCB.getSelectedItem().equals(QueryConstants.resources.getString("isNullKey"))) {
			String s = new String(QueryConstants.resources.getString("isNullKey"));
			result.append(" " + s);
			printMessage("Null Selection hence selected value : " + s);
			result.append(")");
			return new String(result);
		}
		// Custom numeric operators are shown as the plain operator word, without their sign
		// prefix.
		if (selectedOperator.equals(intEqualString)) {
			selectedOperator = new String(QueryConstants.resources.getString("equalToKey"));
		} else if (selectedOperator.equals(intNotEqualString)) {
			selectedOperator = new String(QueryConstants.resources.getString("notEqualToKey"));
		} else if (selectedOperator.equals(intLessThanString)) {
			selectedOperator = new String(QueryConstants.resources.getString("lessThanKey"));
		} else if (selectedOperator.equals(intLessThanEqString)) {
			selectedOperator = new String(QueryConstants.resources.getString("lessThanOrEqualToKey"));
		} else if (selectedOperator.equals(intGreaterThanString)) {
			selectedOperator = new String(QueryConstants.resources.getString("greaterThanKey"));
		} else if (selectedOperator.equals(intGreaterThanEqString)) {
			selectedOperator = new String(QueryConstants.resources.getString("greaterThanOrEqualToKey"));
		} else {
			selectedOperator = new String(selectedOperator);
		}
		result.append(" " + selectedOperator);
		String selectedValue;
		// An int attribute shows the content with its unit, a date the dateTF text,
		// a string either the stringTF text or the selected item of the value combo.
		if (attrType == 1) {
			selectedValue = new String("");
			String selectedUnit;
			if (unitComboActive) {
				selectedUnit = (String) unitCombo.getSelectedItem();
			} else {
				selectedUnit = unitLabel.getText();
			}
			if (contentTF.getText() != null && !contentTF.getText().equals("")) {
				selectedValue = contentTF.getText() + " " + selectedUnit;
			} else {
				selectedValue = "0 " + selectedUnit;
			}
		} else if (attrType == ATTR_TYPE_DATE) {
			selectedValue = dateTF.getText();
		} else {
			if (selectiontype == LIKE_SELECTION || selectiontype == NOT_LIKE_SELECTION) {
				selectedValue = stringTF.getText();
			} else {
				if (valueCB.getSelectedIndex() == -1) {
					selectedValue = "";
				} else {
					Object selObj = valueCB.getSelectedItem();
					if (selObj instanceof JLabel) {
						selectedValue = ((JLabel) selObj).getText();
					} else {
						selectedValue = selObj.toString();
					}
				}
			}
		}
		result.append(" " + selectedValue);
		result.append(")");
		return new String(result);
	}

	/**
	 * Listener for Button & Textfield & list click events.
	 */
	public void actionPerformed(ActionEvent ae) {
		Object actualSrc = ae.getSource();
		if (actualSrc == browserB) {
			// Rebuild the attribute tree if the selection changed since it was built.
			if (MainPanel.installType == 0 && MainPanel.simpleSelectionChanged == true) {
				// The attribute tree is rebuilt when the selection changed since it was built.
				// This creates a new browser dialog and tree, and the old dialog is disposed.
				MainPanel.simpleSelectionChanged = false;
				((W95InventoryTree) invNode).updateSelectAttributeTree();
				browserFrame.dispose();
				layoutBrowserFrame();
			}
			int parentX = parentFrame.getBounds().x;
			int parentY = parentFrame.getBounds().y;
			int parentH = parentFrame.getBounds().height;
			int parentW = parentFrame.getBounds().width;
			// Centres the dialog on parentFrame using its preferred size, then selects the root
			// row before the modal show blocks here.
			browserFrame.setLocation(parentX + parentW / 2 - browserFrame.getPreferredSize().width / 2, parentY + parentH / 2 - browserFrame.getPreferredSize().height / 2);
			tree.setSelectionRow(0);
			browserFrame.setVisible(true);
		}
		if (actualSrc == notHaving) {
			notHavingChecked = !notHavingChecked;
			printMessage("actionPerformed() Clicked notHaving : " + notHavingChecked);
		}
		if (actualSrc == operatorCB) {
			printMessage("actionPerformed() operatorCB");
			printMessage("operatorCB() : Selected type " + operatorCB.getSelectedItem());
			// OperatorCBHandler makes the same choice on item events; the value panel is hidden
			// while the null operator is selected.
			if (!(operatorCB.getSelectedItem() == null) && operatorCB.getSelectedItem().equals(QueryConstants.resources.getString("isNullKey"))) {
				nullSelection = true;
				valuePanel.setVisible(false);
			} else {
				nullSelection = false;
				valuePanel.setVisible(true);
			}
		}
		if (actualSrc == valueCB && ae.getActionCommand().equals("Copy")) {
			printMessage("actionPerformed() : Ctrl+C pressed");
			String data = null;
			try {
				// Copies the selected item's toString to the system clipboard; the read-back only
				// feeds the debug message, and any failure is printed.
				StringSelection selection = new StringSelection(valueCB.getSelectedItem().toString());
				Clipboard clipboard = Toolkit.getDefaultToolkit().getSystemClipboard();
				clipboard.setContents(selection, selection);
				Transferable contents = clipboard.getContents(selection);
				if (contents != null) {
					data = (String) contents.getTransferData(DataFlavor.stringFlavor);
					printMessage("Data set in clipboard : " + data);
				}
			} catch (Exception e) {
				System.out.println(e);
			}
		}
	}

	/**
	 * Handles Tree Selection & Mouse click events.
	 */
	static class TreeHandler extends MouseAdapter implements TreeSelectionListener, ActionListener, TreeWillExpandListener, KeyListener {
		/**
		 * Set by the Refresh command and cleared in treeWillExpand after that one forced refetch.
		 */
		public boolean refreshPressed; // Set by the Refresh button for the next expansion only.
		public boolean dbDownForTree;
		private final SimpleQueryPanel queryPanel;

		TreeHandler(SimpleQueryPanel p) {
			queryPanel = p;
			refreshPressed = false;
			dbDownForTree = false;
		}

		/**
		 * Both buttons are disabled first and then re-enabled: Refresh for a fetched class node,
		 * and Ok for an attribute leaf or any node that has a class name, so class nodes can be
		 * chosen too.
		 */
		public void valueChanged(TreeSelectionEvent tse) {
			InventoryNode selNode = (InventoryNode) queryPanel.tree.getLastSelectedPathComponent();
			if (selNode == null) {
				return;
			}
			if (queryPanel.okButton.isEnabled()) {
				queryPanel.okButton.setEnabled(false);
			}
			if (queryPanel.refreshButton.isEnabled()) {
				queryPanel.refreshButton.setEnabled(false);
			}
			if (selNode.hasFetched == true) {
				if (!selNode.isLeaf() && selNode.getAttrName() == null) {
					queryPanel.refreshButton.setEnabled(true);
				}
			}
			if (selNode.isLeaf() && selNode.getAttrName() != null) {
				JLabel selNodeLabel = selNode.label;
				if (!(selNode.getParent() == null)) {
				}
				queryPanel.okButton.setEnabled(true);
			}
			if (selNode.getClassName() != null) {
				queryPanel.okButton.setEnabled(true);
			}
		}//:~ valueChanged()

		/**
		 * Sets the attribute name into the label related to the attr browser button in the query dialog.
		 * Changes the valueCB, operatorCB, valuePanel so as to suit the newly chosen attribute.
		 */
		public void selectNode(InventoryNode selNode) {
			JLabel selNodeLabel = (JLabel) selNode.label;
			queryPanel.printMessage("Selected attr: " + selNodeLabel.getText());
			// Set correct label in the top label now
			queryPanel.attrValueLabel.setText(((InventoryNode) selNode.getParent()).toString() + "." + selNodeLabel.getText());
			queryPanel.attrValueLabel.setIcon(selNodeLabel.getIcon());
			queryPanel.attrValueLabel.setToolTipText(queryPanel.attrValueLabel.getText());
			// A class node has no attr name; then only its own label is shown.
			if (selNode.getAttrName() == null) {
				queryPanel.attrValueLabel.setText(selNodeLabel.getText());
				queryPanel.attrValueLabel.setIcon(selNodeLabel.getIcon());
				queryPanel.attrValueLabel.setToolTipText(queryPanel.attrValueLabel.getText());
			}
			queryPanel.attrValueLabel.getAccessibleContext().setAccessibleDescription(queryPanel.attrValueLabel.getText());
			queryPanel.attrName = selNode.getAttrName();
			queryPanel.className = selNode.getClassName();
			// parentDisplayName is the display string of the selected attribute's parent node (or of the
			// selected class node). Used in setting the queries for the LocalFileSystem class.
			if (queryPanel.attrName != null) {
				queryPanel.parentDisplayName = ((InventoryNode) selNode.getParent()).toString();
			} else {
				queryPanel.parentDisplayName = selNode.toString();
			}
			// Reset on every selection; only the multi-unit numeric branch sets it back to true.
			queryPanel.unitComboActive = false;
			if (selNode.getIsCustomAttribute()) {
				queryPanel.bIsCurrentAttributeCustom = true;
				// Make unit label empty.
				queryPanel.unitLabel.setText("");
			} else {
				queryPanel.bIsCurrentAttributeCustom = false;
			}
			// If Role attr for Processor class is selected then type should be set as 1
			if (queryPanel.attrName != null && queryPanel.attrName.equals("Role") && queryPanel.className.equals("Processor")) {
				selNode.setType(1);
			}
			if (queryPanel.attrName != null) {
				if (selNode.getType() == 1) {
					// An int attribute with enum strings in the resources is shown with a value combo
					boolean attrBool = false;
					String[] prodval = new String[0];
					try {
						prodval = queryPanel.attrresource.getStringArray("Key_String_" + selNode.getAttrName().toUpperCase());
					} catch (MissingResourceException mre) {
					}
					if (prodval.length > 1) {
						attrBool = true;
					}
					if (attrBool) {
						queryPanel.attrType = 3;
						queryPanel.selectiontype = 0;
						queryPanel.operatorCB.setModel(queryPanel.stringModel);
						queryPanel.operatorCB.setSelectedIndex(0);
						// Every other value control is removed first because BorderLayout keeps
						// the earlier component as a child when a new one is added at the same
						// position.
						queryPanel.valuePanel.remove(queryPanel.contentTF);
						queryPanel.valuePanel.remove(queryPanel.unitLabel);
						queryPanel.valuePanel.remove(queryPanel.unitCombo);
						queryPanel.valuePanel.remove(queryPanel.stringTF);
						queryPanel.valuePanel.remove(queryPanel.dateTF);
						queryPanel.valuePanel.remove(queryPanel.datebutton);
						queryPanel.valuePanel.add(queryPanel.valueCB, "Center");
						EnumType[] values = queryPanel.setEnums(selNode.getAttrName());
						if (values == null) {
							return;
						}
						DefaultComboBoxModel newModel = new DefaultComboBoxModel(values);
						queryPanel.valueCB.setModel(newModel);
						queryPanel.valuePanel.revalidate();
						queryPanel.valuePanel.updateUI();
					} else {
						queryPanel.attrType = 1;
						queryPanel.unitLabel.setText(selNode.getUnits());
						//Accessibility
						queryPanel.unitLabel.getAccessibleContext().setAccessibleName(selNode.getUnits());
						queryPanel.unitLabel.getAccessibleContext().setAccessibleDescription(selNode.getUnits() + " " + queryPanel.queryAccessResBundle.getString("LABEL_NAME"));
						queryPanel.valuePanel.remove(queryPanel.valueCB);
						queryPanel.valuePanel.remove(queryPanel.stringTF);
						queryPanel.valuePanel.remove(queryPanel.dateTF);
						queryPanel.valuePanel.remove(queryPanel.datebutton);
						/* Populate the unit combo with the multiple units of the attr
						OR remove the unit combo and show the unit label if the attr has a single unit
						*/
						if (selNode.getHasMultipleUnits()) {
							// The first listed unit is the default base; the attribute-name rules
							// come next, and the class-name rules last, so for ZENDISKDRIVE and
							// INTERNALDISKUSAGE the class decides.
							queryPanel.baseUnit = (String) selNode.getMultipleUnits().firstElement();
							if (selNode.getAttrName().toUpperCase().equals("TOTALSIZE") || selNode.getAttrName().toUpperCase().equals("FREESIZE") || selNode.getAttrName().toUpperCase().equals("AVAILABLESPACE") || selNode.getAttrName().toUpperCase().equals("TOTALVIRTUALMEMORYSIZE") || selNode.getAttrName().toUpperCase().equals("TOTALSWAPSPACESIZE") || selNode.getAttrName().toUpperCase().equals("TOTALVISIBLEMEMORYSIZE") || selNode.getAttrName().toUpperCase().equals("TOTALMEMORY") || selNode.getAttrName().toUpperCase().equals("FILESYSTEMSIZE")) {
								queryPanel.baseUnit = "MB";
							}
							if (selNode.getAttrName().toUpperCase().equals("CAPACITY") || selNode.getAttrName().toUpperCase().equals("SIZESTOREDINPAGINGFILES") || selNode.getAttrName().toUpperCase().equals("MAXMEMORYSUPPORTED")) {
								queryPanel.baseUnit = "KB";
							}
							if (queryPanel.className.toUpperCase().equals("ZENDISKDRIVE")) {
								queryPanel.baseUnit = "MB";
							}
							if (queryPanel.className.toUpperCase().equals("INTERNALDISKUSAGE")) {
								queryPanel.baseUnit = "BYTES";
							}
							DefaultComboBoxModel dcbm = new DefaultComboBoxModel(selNode.getMultipleUnits());
							queryPanel.unitComboActive = true;
							queryPanel.unitCombo.setModel(dcbm);
							queryPanel.valuePanel.remove(queryPanel.unitLabel);
							queryPanel.valuePanel.add(queryPanel.unitCombo, "East");
						} else {
							queryPanel.baseUnit = "";
							queryPanel.valuePanel.remove(queryPanel.unitCombo);
							queryPanel.valuePanel.add(queryPanel.unitLabel, "East");
						}
						// The numeric branch resets the field to 0 and opens on the int model's
						// equality operator.
						queryPanel.valuePanel.add(queryPanel.contentTF, "Center");
						queryPanel.contentTF.setText("0");
						// The int model opens on its first operator.
						queryPanel.operatorCB.setModel(queryPanel.intModel);
						queryPanel.operatorCB.setSelectedIndex(0);
						queryPanel.valuePanel.revalidate();
						queryPanel.valuePanel.updateUI();
					}//:~ else(if attrBool)
				}//:~if(selNode.getType() == 1)
				else if (selNode.getType() == ATTR_TYPE_DATE) {
					queryPanel.attrType = ATTR_TYPE_DATE;
					queryPanel.valuePanel.remove(queryPanel.valueCB);
					queryPanel.valuePanel.remove(queryPanel.stringTF);
					queryPanel.valuePanel.remove(queryPanel.contentTF);
					queryPanel.valuePanel.remove(queryPanel.unitLabel);
					queryPanel.valuePanel.remove(queryPanel.unitCombo);
					queryPanel.valuePanel.add(queryPanel.dateTF, "Center");
					queryPanel.valuePanel.add(queryPanel.datebutton, "East");
					queryPanel.operatorCB.setModel(queryPanel.dateModel);
					// Index 3 of dateModel is on or before.
					queryPanel.operatorCB.setSelectedIndex(3);
					queryPanel.valuePanel.revalidate();
					queryPanel.valuePanel.updateUI();
				}//:~ else(if selNode.getType()
				else {
					// String attributes open in like mode with fetchedFlag cleared, so choosing an
					// equality operator later fetches values for this attribute.
					queryPanel.attrType = 3;
					queryPanel.selectiontype = 1;
					queryPanel.fetchedFlag = false;
					// Display the string like not like model only if its not custom. 
					if (!selNode.getIsCustomAttribute()) {
						queryPanel.operatorCB.setModel(queryPanel.stringlikeModel);
					} else {
						queryPanel.operatorCB.setModel(queryPanel.customAttributeModel);
					}
					// Index 2 is like in both models; for custom attributes this fires
					// OperatorCBHandler, which shows the string controls for it.
					queryPanel.operatorCB.setSelectedIndex(2);
					queryPanel.valuePanel.remove(queryPanel.valueCB);
					queryPanel.valuePanel.remove(queryPanel.contentTF);
					queryPanel.valuePanel.remove(queryPanel.unitLabel);
					queryPanel.valuePanel.remove(queryPanel.unitCombo);
					queryPanel.valuePanel.remove(queryPanel.dateTF);
					queryPanel.valuePanel.remove(queryPanel.datebutton);
					queryPanel.valuePanel.add(queryPanel.stringTF, "Center");
					queryPanel.valuePanel.revalidate();
					queryPanel.valuePanel.updateUI();
				}
			}//:~ if(attrName != null)
			// remove the selection
			queryPanel.tree.clearSelection();
			// disable the ok button as no selecion is in the tree now
			queryPanel.okButton.setEnabled(false);
			queryPanel.browserFrame.setVisible(false);
			// With a class node the operator is fixed at index 4, isNull, and disabled, and the
			// value panel is hidden, since getQueryString builds an absence test for it anyway.
			if (queryPanel.attrName == null) {
				queryPanel.valuePanel.setVisible(false);
				queryPanel.operatorCB.setModel(queryPanel.stringlikeModel);
				queryPanel.operatorCB.setSelectedIndex(4);
				queryPanel.operatorCB.setEnabled(false);
			} else {
				queryPanel.valuePanel.setVisible(true);
				queryPanel.operatorCB.setEnabled(true);
			}
		}//:~ selectNode(InventoryNode selNode)

		/**
		 * Ok passes the last selected node to selectNode; Refresh collapses the lead path if it is
		 * expanded, because expandPath on an expanded path fires no will-expand event, then sets
		 * refreshPressed and expands again.
		 */
		public void actionPerformed(ActionEvent e) {
			if (e.getActionCommand().equals("Cancel")) {
				queryPanel.browserFrame.setVisible(false);
				if (queryPanel.DEBUG) {
					queryPanel.printMessage("SQP : Cancel pressed");
				}
			}
			if (e.getActionCommand().equals("Ok")) {
				InventoryNode selNode = (InventoryNode) queryPanel.tree.getLastSelectedPathComponent();
				selectNode(selNode);
			} else if (e.getActionCommand().equals("Refresh")) {
				if (!queryPanel.tree.isCollapsed(queryPanel.tree.getLeadSelectionPath())) {
					queryPanel.tree.collapsePath(queryPanel.tree.getLeadSelectionPath());
				}
				refreshPressed = true;
				queryPanel.tree.expandPath(queryPanel.tree.getLeadSelectionPath());
			}
		}//:~ actionPerformed

		/**
		 * Loads a class node's attribute children when it has not been fetched, the MainPanel
		 * selection type changed since the last fetch, or Refresh was pressed; nodes without a
		 * class name never fetch.
		 */
		public void treeWillExpand(TreeExpansionEvent tee) {
			// Set when the database is down, so that no second message is shown.
			boolean DBdown = false;
			InventoryNode selNode = (InventoryNode) tee.getPath().getLastPathComponent();
			String className = selNode.getClassName();
			if (queryPanel.DEBUG) {
				queryPanel.printMessage("Expanding tree with : " + className);
			}
			boolean selTypeChanged = false;
			if (selNode != null) {
				selTypeChanged = (selNode.getLastSelectionType() == MainPanel.selectedType ? false : true);
			}
			// Fetch the attributes if the class node was not fetched, the selection type changed or refresh was pressed
			if ((className != null) && (!selNode.isFetched() || selTypeChanged || (refreshPressed))) {
				if (queryPanel.DEBUG) {
					queryPanel.printMessage("Need to refresh class name : " + className);
				}
				queryPanel.browserFrame.setCursor(new Cursor(Cursor.WAIT_CURSOR));
				// A refetch removes the old children and clears hasFetched first, so attributes
				// are not added twice.
				if (selNode.isFetched()) {
					queryPanel.printMessage("Removing existing children coz isFetched is true");
					selNode.removeAllChildren();
					selNode.hasFetched = false;
				} else {
					queryPanel.printMessage("isFetched is false so no children to remove");
				}
				selNode.setLastSelectionType(MainPanel.selectedType);
				// installType 1 or 2 is used as is; with installType 0 the MainPanel selectedType
				// is used when it is 0, 1 or 2, and anything else leaves 0.
				int selectedType = 0;
				if (MainPanel.installType == 1) {
					selectedType = 1;
				} else if (MainPanel.installType == 2) {
					selectedType = 2;
				} else if (MainPanel.installType == 0) {
					if (MainPanel.selectedType == 1) {
						selectedType = 1;
					} else if (MainPanel.selectedType == 2) {
						selectedType = 2;
					} else if (MainPanel.selectedType == 0) {
						selectedType = 0;
					}
				}
				Vector mwv = new Vector();
				//If the class is InternalAntiVirus, then extract attributes from View (QuerySW)
				try {
					queryPanel.printMessage("Extracting column names from backend..");
					// InternalAntiVirus columns come from QuerySW; the loop below keeps only the
					// definition date and version for it and drops those two for QuerySW itself.
					if (className.equalsIgnoreCase("InternalAntiVirus")) {
						mwv = queryPanel.inv.getColumnNames("QuerySW", selectedType);
					} else {
						mwv = queryPanel.inv.getColumnNames(className, selectedType);
					}
				} catch (DBConnectionDownException DBexp) {
					JOptionPane.showMessageDialog(queryPanel.parentFrame, QueryConstants.resources.getString("databaseconnectproblemKey"), QueryConstants.resources.getString("querytitleKey"), JOptionPane.OK_OPTION);
					queryPanel.printMessage("Enabling refresh button..");
					queryPanel.refreshButton.setEnabled(true);
					DBdown = true;
				}
				if (mwv == null) {
					queryPanel.printMessage("Column names could not be obtained");
				} else {
					queryPanel.printMessage("Got the column names");
					queryPanel.printMessage("Size of mwv : " + mwv.size());
				}
				//Boolean which indicates atleast one attr was added
				boolean attrAdded = false;
				for (int i = 0; i < mwv.size(); i++) {
					MWDTTypeValue mwtv = (MWDTTypeValue) mwv.elementAt(i);
					// Columns named "contents" never become tree nodes.
					if (mwtv.getAttrName().equalsIgnoreCase("contents")) {
						continue;
					}
					//If table = InternalAntiVirus, get AttrName components only for "DefinitionDate" and "DefinitionVersion"
					if (className.equalsIgnoreCase("InternalAntiVirus")) {
						if (!mwtv.getAttrName().equalsIgnoreCase("DEFINITIONDATE") && !mwtv.getAttrName().equalsIgnoreCase("DEFINITIONVERSION")) {
							continue;
						}
					}
					if (className.equalsIgnoreCase("QuerySW")) {
						if (mwtv.getAttrName().equalsIgnoreCase("DEFINITIONDATE") || mwtv.getAttrName().equalsIgnoreCase("DEFINITIONVERSION")) {
							continue;
						}
					}
					String attrName = mwtv.getAttrName();
					queryPanel.printMessage(attrName.toUpperCase());
					String networkVolumeStr = QueryConstants.resources.getString("Key_String_NetwareVolume");
					String unixPartitionStr = QueryConstants.resources.getString("Key_String_UnixMountPoint");
					// If the field is a custom one 
					if (attrName.startsWith("*")) {
						//Add the node to the tree
						// Removing the last character of the name
						String tempAttrName = attrName.substring(0, attrName.length() - 1);
						String nodeStr = tempAttrName;
						InventoryNode newNode = new InventoryNode(nodeStr, (ImageIcon) selNode.label.getIcon(), className);
						newNode.setAttrName(mwtv.getAttrName());
						newNode.setAttrName(attrName);
						newNode.setIsCustomAttribute(true);
						newNode.setUnits("");
						newNode.setHasMultipleUnits(false);
						newNode.setMultipleUnits(null);
						if (!selNode.toString().equals(networkVolumeStr) && !selNode.toString().equals(unixPartitionStr)) {
							selNode.add(newNode);
						}
					} else { // standard attr
						// Only standard attributes count toward attrAdded, so a class with nothing
						// but custom columns is reported as having no data.
						attrAdded = true;
						String displayAttrName = "";
						String strUnits = "";
						String emptyStr = "";
						boolean hasMultipleUnits = false;
						Vector multipleUnits = new Vector();
						try {
							if (multipleUnits.size() > 0) {
								multipleUnits.removeAllElements();
							}
							String[] tmpStr = null;
							// Some class.attr pairs have their own display names
							if (className.toUpperCase().equals("DISKETTEDRIVE") && mwtv.getAttrName().toUpperCase().equals("CAPACITY")) {
								tmpStr = queryPanel.attrresource.getStringArray("Key_String_FLOPPYCAPACITY");
							} else if (className.toUpperCase().equals("CACHEMEMORY") && mwtv.getAttrName().toUpperCase().equals("CAPACITY")) {
								tmpStr = queryPanel.attrresource.getStringArray("Key_String_CACHECAPACITY");
							} else if (className.toUpperCase().equals("SYSTEMINFO") && mwtv.getAttrName().toUpperCase().equals("DESCRIPTION")) {
								tmpStr = queryPanel.attrresource.getStringArray("Key_String_COMPUTERTYPE");
							} else if (className.toUpperCase().equals("SYSTEMINFO") && mwtv.getAttrName().toUpperCase().equals("CAPTION")) {
								tmpStr = queryPanel.attrresource.getStringArray("Key_String_MACHINENAME");
							} else if (className.toUpperCase().equals("SYSTEMINFO") && mwtv.getAttrName().toUpperCase().equals("MODEL")) {
								tmpStr = queryPanel.attrresource.getStringArray("Key_String_COMPUTERMODEL");
							} else if (className.toUpperCase().equals("SYSTEMINFO") && mwtv.getAttrName().toUpperCase().equals("SERIALNUMBER") && queryPanel.productversion != 0) {
								tmpStr = queryPanel.attrresource.getStringArray("Key_String_MODEL");
							} else if (className.toUpperCase().equals("SYSTEMINFO") && mwtv.getAttrName().toUpperCase().equals("TAG") && queryPanel.productversion != 0) {
								tmpStr = queryPanel.attrresource.getStringArray("Key_String_TAGOLD");
							} else if (className.toUpperCase().equals("LOCALFILESYSTEM") && mwtv.getAttrName().toUpperCase().equals("CAPTION") && !selNode.toString().equals(unixPartitionStr)) {
								tmpStr = queryPanel.attrresource.getStringArray("Key_String_VOLUMELABEL");
							} else if ((className.toUpperCase().equals("WINDOWSLOCALFILESYSTEM") || className.toUpperCase().equals("NETWARELOCALFILESYSTEM")) && mwtv.getAttrName().toUpperCase().equals("CAPTION")) {
								tmpStr = queryPanel.attrresource.getStringArray("Key_String_VOLUMELABEL");
							} else {
								String table = className.toUpperCase();
								if (table.equals("LOCALFILESYSTEM") && mwtv.getAttrName() != null && mwtv.getAttrName().toUpperCase().equals("DEVICEID")) {
									if (selNode.toString().equals(networkVolumeStr)) {
										tmpStr = queryPanel.attrresource.getStringArray("Key_String_VOLUMENAME");
									} else if (selNode.toString().equals(unixPartitionStr)) {
										tmpStr = queryPanel.attrresource.getStringArray("Key_String_DEVICEID");
									} else {
										tmpStr = queryPanel.attrresource.getStringArray("Key_String_DRIVELETTER");
									}
								} else if (table.equals("WINDOWSLOCALFILESYSTEM") && mwtv.getAttrName() != null && mwtv.getAttrName().toUpperCase().equals("NAME")) {
									tmpStr = queryPanel.attrresource.getStringArray("Key_String_DRIVELETTER");
								} else if (table.equals("NETWARELOCALFILESYSTEM") && mwtv.getAttrName() != null && mwtv.getAttrName().toUpperCase().equals("NAME")) {
									tmpStr = queryPanel.attrresource.getStringArray("Key_String_VOLUMENAME");
								} else if (((table.equals("DISKETTEDRIVE")) || (table.equals("CDROMDRIVE"))) && mwtv.getAttrName() != null && mwtv.getAttrName().toUpperCase().equals("DEVICEID") && queryPanel.productversion == 0) {
									tmpStr = queryPanel.attrresource.getStringArray("Key_String_DEVICEIDENTIFICATION");
								} else if (((table.equals("DISKETTEDRIVE")) || (table.equals("CDROMDRIVE"))) && mwtv.getAttrName() != null && mwtv.getAttrName().toUpperCase().equals("DEVICEID") && queryPanel.productversion == 1) {
									tmpStr = queryPanel.attrresource.getStringArray("Key_String_DRIVELETTER");
								} else {
									tmpStr = queryPanel.attrresource.getStringArray("Key_String_" + mwtv.getAttrName().toUpperCase());
								}
							}
							if (tmpStr != null) {
								// The first element of the resource array is the display name.
								displayAttrName = tmpStr[0];
								emptyStr = tmpStr[0];
								String[] tmpStr2 = null;
								// As the unit strings for the capacity of floppy drive or cache memory
								// are different we have to handle it seperately
								if (className.toUpperCase().equals("DISKETTEDRIVE") && mwtv.getAttrName().toUpperCase().equals("CAPACITY")) {
									tmpStr2 = queryPanel.unitResource.getStringArray("Key_String_Units_FLOPPYCAPACITY");
								} else if (className.toUpperCase().equals("CACHEMEMORY") && mwtv.getAttrName().toUpperCase().equals("CAPACITY")) {
									tmpStr2 = queryPanel.unitResource.getStringArray("Key_String_Units_CACHECAPACITY");
								} else {
									tmpStr2 = queryPanel.unitResource.getStringArray("Key_String_Units_" + mwtv.getAttrName().toUpperCase());
								}
								if (tmpStr2 != null) {
									if (tmpStr2.length != 0) {
										// Several unit keys fill multipleUnits with each unit's
										// display name, and the first becomes the default base in
										// selectNode; one key fills strUnits for the unit label.
										if (tmpStr2.length != 1) {
											hasMultipleUnits = true;
											for (int counter = 0; counter < tmpStr2.length; counter++) {
												multipleUnits.addElement(queryPanel.attrresource.getStringArray("Key_String_" + tmpStr2[counter].toUpperCase())[0]);
											}
										} else {
											// A single unit: shown by the unit label
											strUnits = new String(queryPanel.attrresource.getStringArray("Key_String_" + tmpStr2[0].toUpperCase())[0]);
										}
									}
								}
							}
						} catch (MissingResourceException mre) {
							// A missing display-name entry, or any other failure in these lookups,
							// leaves the raw column name as the node text.
							displayAttrName = mwtv.getAttrName();
							mre.printStackTrace();
						} catch (Exception e) {
							displayAttrName = mwtv.getAttrName();
							e.printStackTrace();
						}
						// The new attribute node uses the icon of its class node
						InventoryNode newNode = new InventoryNode(displayAttrName, (ImageIcon) selNode.label.getIcon(), selNode.getClassName());
						newNode.setAttrName(mwtv.getAttrName());
						newNode.setType(mwtv.getAttrType());
						newNode.setUnits(strUnits);
						if (hasMultipleUnits == true) {
							newNode.setHasMultipleUnits(true);
							newNode.setMultipleUnits(multipleUnits);
						} else {
							newNode.setHasMultipleUnits(false);
							newNode.setMultipleUnits(null);
						}
						newNode.setIsCustomAttribute(false);
						selNode.add(newNode); //updates with new fetched nodes
					}
				}//:~  for
				// With no standard attribute, hasFetched stays false so the next expansion tries
				// again; the message is skipped when the database-down message was already shown.
				if (!attrAdded) {
					// no standard attr was added
					selNode.hasFetched = false;
					if (DBdown == false) {
						JOptionPane.showMessageDialog(queryPanel.parentFrame, QueryConstants.resources.getString("noworkstationwithclassKey") + selNode.toString(), QueryConstants.resources.getString("querytitleKey"), JOptionPane.OK_OPTION);
					}
				} else {
					selNode.hasFetched = true;
				}
				// After a refresh the model is reloaded so the rebuilt children appear, and the
				// Refresh button is disabled until the node is selected again.
				if (refreshPressed) {
					queryPanel.treeModel.reload(selNode);
					queryPanel.tree.setSelectionPath(tee.getPath());
					queryPanel.refreshButton.setEnabled(false);
					refreshPressed = false;
				} else {
					queryPanel.tree.setSelectionPath(tee.getPath());
					if (selNode.hasFetched) {
						queryPanel.refreshButton.setEnabled(true);
					}
				}
				queryPanel.browserFrame.setCursor(queryPanel.defaultCursor);
			}
		}//:~ treeWillExpand(TreeExpansionEvent tee)

		public void treeWillCollapse(TreeExpansionEvent tee) {
		}

		/**
		 * Double clicks reuse the y of the earlier click, so a double click ends on the row chosen
		 * by its first click; class nodes are ignored and a double click on an attribute leaf
		 * selects it.
		 */
		public void mouseClicked(MouseEvent me) {
			// The y of a double click is taken from the preceding click, to handle double clicks on the tree scroll bar
			if (me.getClickCount() != 2) {
				queryPanel.y = me.getY();
			}
			int selRow = queryPanel.tree.getRowForLocation(me.getX(), queryPanel.y);
			if (selRow != -1) {
				InventoryNode selNode = (InventoryNode) (queryPanel.tree.getPathForRow(selRow).getLastPathComponent());
				if (!selNode.isLeaf() && selNode.getAttrName() == null) {
					return;
				} else {
					if ((me.getClickCount() == 2) && (selNode.isLeaf() && selNode.getAttrName() != null)) {
						selectNode(selNode);
					}
				}
			}
		}//:~ mouseClicked(MouseEvent me)

		/**
		 * Empty; Enter and Escape are handled on release.
		 */
		public void keyPressed(KeyEvent ke) {
		}

		/**
		 * Enter on an attribute leaf selects it like Ok; Escape hides the dialog like Cancel.
		 */
		public void keyReleased(KeyEvent ke) {
			InventoryNode selNode = (InventoryNode) queryPanel.tree.getLastSelectedPathComponent();
			if (ke.getKeyCode() == KeyEvent.VK_ENTER) {
				// if any leaf node (attribute) is pressed
				if (selNode != null && selNode.isLeaf() && selNode.getAttrName() != null) {
					selectNode(selNode);
				}
			} else if (ke.getKeyCode() == KeyEvent.VK_ESCAPE) {
				queryPanel.browserFrame.setVisible(false);
				if (queryPanel.DEBUG) {
					queryPanel.printMessage("SQP : Cancel pressed");
				}
			}
		}//:~ keyReleased(KeyEvent ke)

		public void keyTyped(KeyEvent ke) {
		}
	}//:~ class TreeHandler

	/**
	 * Used by OperatorCBHandler for custom numeric operators; only contentTF is shown, since
	 * custom attributes have an empty unit label.
	 */
	void showIntControls() {
		valuePanel.remove(valueCB);
		valuePanel.remove(stringTF);
		valuePanel.remove(unitLabel);
		valuePanel.remove(unitCombo);
		valuePanel.remove(dateTF);
		valuePanel.remove(datebutton);
		valuePanel.add(contentTF, "Center");
		valuePanel.revalidate();
		valuePanel.updateUI();
	}

	/**
	 * Used by OperatorCBHandler for custom date operators.
	 */
	void showDateControls() {
		valuePanel.remove(valueCB);
		valuePanel.remove(stringTF);
		valuePanel.remove(contentTF);
		valuePanel.remove(unitLabel);
		valuePanel.remove(unitCombo);
		valuePanel.add(dateTF, "Center");
		valuePanel.add(datebutton, "East");
		valuePanel.revalidate();
		valuePanel.updateUI();
	}

	/**
	 * Shows stringTF in like or not-like mode and the value combo in mode 0; any other
	 * selectiontype leaves the value panel empty.
	 */
	void showStringControls() {
		valuePanel.remove(valueCB);
		valuePanel.remove(stringTF);
		valuePanel.remove(contentTF);
		valuePanel.remove(unitLabel);
		valuePanel.remove(unitCombo);
		valuePanel.remove(dateTF);
		valuePanel.remove(datebutton);
		if (selectiontype == LIKE_SELECTION || selectiontype == NOT_LIKE_SELECTION) {
			valuePanel.add(stringTF, "Center");
		} else if (selectiontype == 0) {
			valuePanel.add(valueCB, "Center");
		}
		valuePanel.revalidate();
		valuePanel.updateUI();
	}

	/**
	 * Later tree fetches, enum lookups and value fetches use the new query object.
	 */
	public void setInv(KyotoInventoryQuery inv) {
		this.inv = inv;
	}

	/**
	 * True when the parent display name equals the network-volume or NWOS display string.
	 */
	public boolean checkPresenceOfServerSpecificAttribute() {
		if (parentDisplayName != null && parentDisplayName != "") {
			String networkVolumeStr = QueryConstants.resources.getString("Key_String_NetwareVolume");
			String nwosStr = QueryConstants.resources.getString("Key_String_NWOS");
			if (parentDisplayName.equals(networkVolumeStr) || parentDisplayName.equals(nwosStr)) {
				return true;
			}
		}
		return false;
	}

	/**
	 * True for Product.Location and for any custom attribute, whose names start with "*".
	 */
	public boolean checkPresenceOfWksSpecificAttribute() {
		if (className != null) {
			if (className.equals("Product") && attrName != null && attrName.toUpperCase().equals("LOCATION")) {
				return true;
			} else if (attrName != null && attrName.charAt(0) == '*') {
				return true;
			}
		}
		return false;
	}

	/**
	 * Puts the panel back to the default attribute and string controls, with the Family enums in
	 * the value combo and stringlikeModel for operators.
	 */
	public void cleanUpServerAttributePanel() {
		attrName = "Name"; // default attr name
		className = "UnitaryComputerSystem"; // default class name
		parentDisplayName = QueryConstants.resources.getString("Key_String_UnitaryComputerSystem");
		attrType = 3;
		selectiontype = 1;
		unitComboActive = false;
		bIsCurrentAttributeCustom = false;
		operatorCB.setEnabled(true);
		valuePanel.setVisible(true);
		showStringControls();
		EnumType[] values = setEnums("Family");
		if (values == null) {
			return;
		}
		DefaultComboBoxModel newModel = new DefaultComboBoxModel(values);
		valueCB.setModel(newModel);
		valuePanel.revalidate();
		valuePanel.updateUI();
		attrValueLabel.setText(QueryConstants.resources.getString("Key_String_UnitaryComputerSystem") + "." + attrresource.getStringArray("Key_String_NAME")[0]);
		attrValueLabel.setIcon(uicommon.getImageIcon("Workstation.gif"));
		attrValueLabel.setToolTipText(attrValueLabel.getText());
		// reset models to default i.e. string model
		operatorCB.setModel(stringlikeModel);
		revalidate();
		updateUI();
	}

	/**
	 * JComboBox sends a DESELECTED and a SELECTED event per change and this handler does not
	 * filter them, so both runs see the new selection and must end in the same state.
	 */
	class OperatorCBHandler implements ItemListener {
		private String opString;

		public void itemStateChanged(ItemEvent ie) {
			// For custom attributes the controls and attrType follow the group of the chosen
			// operator: numeric, date, or string otherwise.
			if (bIsCurrentAttributeCustom == true) {
				// Implying that the selected attr is custom
				opString = (String) operatorCB.getSelectedItem();
				/* If the operator is in one of the standard custom types
				 Integer && Date
				 then show that panel else always show String Panel
				 */
				if (opString.equals(intEqualString) || opString.equals(intNotEqualString) || opString.equals(intLessThanString) || opString.equals(intLessThanEqString) || opString.equals(intGreaterThanString) || opString.equals(intGreaterThanEqString)) {
					attrType = 1;
					showIntControls();
				} else if (opString.equals(QueryConstants.resources.getString("onKey")) || opString.equals(QueryConstants.resources.getString("afterKey")) || opString.equals(QueryConstants.resources.getString("onOrAfterKey")) || opString.equals(QueryConstants.resources.getString("beforeKey")) || opString.equals(QueryConstants.resources.getString("onOrBeforeKey"))) {
					attrType = ATTR_TYPE_DATE;
					showDateControls();
				} else {
					attrType = 3;
					showStringControls();
				}
			}
			printMessage("operatorCB() : Attribute type " + attrType);
			printMessage("operatorCB() : Selection type " + selectiontype);
			// Leaving like mode for an equality operator on a string attribute either starts a
			// background fetch or shows the already fetched combo. The fetch sets selectiontype to
			// 0 at once, so the second item event takes neither path, and it disables parentFrame
			// until gotValue runs.
			if (attrType == 3 && (selectiontype == LIKE_SELECTION || selectiontype == NOT_LIKE_SELECTION)) {
				if (!(operatorCB.getSelectedItem().equals(QueryConstants.resources.getString("likeKey")) || operatorCB.getSelectedItem().equals(QueryConstants.resources.getString("notLikeKey")) || operatorCB.getSelectedItem().equals(QueryConstants.resources.getString("isNullKey")))) {
					nullSelection = false;
					if (fetchedFlag == false) {
						// Fetch the values in the background; gotValue() is called back
						selectiontype = 0;
						waitDialog.startGen();
						parentFrame.setEnabled(false);
						GetValueThread th = new GetValueThread(className, attrName, inv);
						th.addGetValueListener(SimpleQueryPanel.this);
						th.start();
					} else {
						valuePanel.remove(stringTF);
						valuePanel.add(valueCB, "Center");
						valuePanel.revalidate();
						valuePanel.updateUI();
						selectiontype = 0;
					}
				}
			} else {
				// From combo mode, like or not like brings back stringTF; fetchedFlag becomes true
				// so returning to equality reuses the combo contents without a new fetch.
				if (attrType == 3 && selectiontype == 0) {
					nullSelection = false;
					if (operatorCB.getSelectedItem().equals(QueryConstants.resources.getString("likeKey"))) {
						valuePanel.remove(valueCB);
						valuePanel.add(stringTF, "Center");
						selectiontype = LIKE_SELECTION;
						fetchedFlag = true;
						valuePanel.revalidate();
						valuePanel.updateUI();
					}
					if (operatorCB.getSelectedItem().equals(QueryConstants.resources.getString("notLikeKey"))) {
						valuePanel.remove(valueCB);
						valuePanel.add(stringTF, "Center");
						selectiontype = NOT_LIKE_SELECTION;
						fetchedFlag = true;
						valuePanel.revalidate();
						valuePanel.updateUI();
					}
				}
			}
			printMessage("operatorCB() : Selected type " + operatorCB.getSelectedItem());
			// The value panel is hidden for the null operator and shown for every other one.
			if (!(operatorCB.getSelectedItem() == null) && operatorCB.getSelectedItem().equals(QueryConstants.resources.getString("isNullKey"))) {
				nullSelection = true;
				valuePanel.setVisible(false);
			} else {
				nullSelection = false;
				valuePanel.setVisible(true);
			}
		}
	}

	/**
	 * Receives the GetValueThread result: it re-enables parentFrame, and a single "DBCONNCLOSED"
	 * entry or an empty list returns to like mode.
	 */
	public void gotValue(GetValueEvent gve) {
		Vector v = gve.getValue();
		if (DEBUG) {
			printMessage("Vector size : " + v.size());
		}
		if (waitDialog.isVisible() == true) {
			waitDialog.setVisible(false);
		}
		parentFrame.setEnabled(true);
		if (v.size() == 1 && ((String) v.get(0)).equals("DBCONNCLOSED")) {
			JOptionPane.showMessageDialog(parentFrame, QueryConstants.resources.getString("databaseconnectproblemKey"), QueryConstants.resources.getString("querytitleKey"), JOptionPane.INFORMATION_MESSAGE);
			// Selecting index 2 (like) fires OperatorCBHandler, which shows stringTF and sets
			// fetchedFlag; the lines after it clear fetchedFlag again so the next equality choice
			// fetches anew.
			operatorCB.setSelectedIndex(2);
			selectiontype = LIKE_SELECTION;
			fetchedFlag = false;
			// Bring the query window back to the front.
			parentFrame.toFront();
			parentFrame.requestFocus();
		} else if (v == null || v.size() == 0) {
			JOptionPane.showMessageDialog(parentFrame, QueryConstants.resources.getString("nodatafoundKey"), QueryConstants.resources.getString("querytitleKey"), JOptionPane.INFORMATION_MESSAGE);
			operatorCB.setSelectedIndex(2);
			selectiontype = LIKE_SELECTION;
			fetchedFlag = false;
			// Bring the query window back to the front.
			parentFrame.toFront();
			parentFrame.requestFocus();
		} else {
			// The fetched values become the combo model and replace stringTF; fetchedFlag and
			// selectiontype 0 mark combo mode with values loaded.
			DefaultComboBoxModel dcbm = new DefaultComboBoxModel(v);
			valueCB.setModel(dcbm);
			valuePanel.remove(stringTF);
			valuePanel.add(valueCB, "Center");
			valuePanel.revalidate();
			valuePanel.updateUI();
			fetchedFlag = true;
			selectiontype = 0;
			// Bring the query window back to the front.
			parentFrame.toFront();
			parentFrame.requestFocus();
			operatorCB.requestFocus();
		}
	}
}
