/*
 * Builds a Swing panel for composing one inventory query condition of the form (Class.Attribute
 * operator value), plus a readable summary of it. The user picks an attribute in a modal tree
 * dialog whose nodes are filled only when expanded, from the query object's column names. The
 * chosen attribute's type decides which operator model and which value editor go into the shared
 * valuePanel: an enum combo, an integer field with a unit, a date field with a picker button, or
 * free text. The fields type, selectiontype and fetchedFlag carry that choice between the tree
 * handler, the operator listener and the two value readers. For text attributes, leaving the like
 * operator starts a GetValueThread whose result comes back through gotValue.
 */
package com.novell.zenworks3x.desktop.inventory.query;

import com.novell.application.console.widgets.NDateTimeDlg;
import com.novell.zenworks.desktop.common.ui.NIntTextField;
import com.novell.zenworks.desktop.common.ui.NVerticalFlowLayout;
import com.novell.zenworks.desktop.common.ui.ZENworksTree;
import com.novell.zenworks.desktop.common.ui.uicommon;
import com.novell.zenworks.desktop.service.snapins.DesktopService;
import com.novell.zenworks3x.desktop.inventory.api.KyotoInventoryQuery;
import com.novell.zenworks3x.desktop.inventory.api.MWDTTypeValue;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Component;
import java.awt.Container;
import java.awt.Cursor;
import java.awt.FontMetrics;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.awt.event.KeyEvent;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.MissingResourceException;
import java.util.ResourceBundle;
import java.util.StringTokenizer;
import java.util.Vector;

import javax.swing.BorderFactory;
import javax.swing.DefaultComboBoxModel;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JDialog;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTextField;
import javax.swing.ToolTipManager;
import javax.swing.event.TreeExpansionEvent;
import javax.swing.event.TreeSelectionEvent;
import javax.swing.event.TreeSelectionListener;
import javax.swing.event.TreeWillExpandListener;

/**
 * Acts as the ActionListener for the attribute browse button only, and as the GetValueListener
 * that receives values fetched in the background for text attributes.
 */
public class SimpleQueryPanel extends JPanel
	implements ActionListener, GetValueListener
{

	/**
	 * className and attrName start as Processor and Family to match the initial label and enum
	 * combo; OK in the tree dialog replaces them, and together they form the left side of the
	 * query string.
	 */
	private String className;
	private String attrName;
	/**
	 * Holds the separator that splits an attribute's resource text into display name and units in
	 * treeWillExpand; the constructor overwrites the literal with the bundle value.
	 */
	private String delimiter;

	private JLabel attrLabel;
	private JLabel operatorLabel;
	private JLabel valueLabel;
	private JLabel attrValueLabel;
	private JComboBox operatorCB;
	private JComboBox valueCB;
	private JButton browserB;
	private JTextField componentText;
	private JButton okButton;
	private JButton cancelButton;
	private JButton helpButton;
	private javax.swing.JDialog browserFrame;
	ZENworksTree tree;
	private JFrame parentFrame;

	private ResourceBundle attrresource;
	private ResourceBundle queryAccessResBundle;

	private JPanel valuePanel;
	/**
	 * One of ATTR_TYPE_STRING, ATTR_TYPE_INT or ATTR_TYPE_DATE, and it picks the branch taken in
	 * getSelectedValue and getSummaryString. Enum attributes are stored as STRING here, even
	 * integer ones, so that their value is read from valueCB.
	 */
	private int type;
	private static final int ATTR_TYPE_DATE = MWDTTypeValue.ATTR_TYPE_DATE;
	
	private DefaultComboBoxModel stringModel;
	private DefaultComboBoxModel intModel;
	private DefaultComboBoxModel stringlikeModel;
	private DefaultComboBoxModel dateModel;
	
	private NIntTextField contentTF;
	private JLabel unitLabel;
	private JTextField stringTF;
	private JTextField dateTF;
	private NDateTimeDlg datetimedlg;
	private JButton datebutton;
	private Date date;

	private static final int LIKE_SELECTION = 1;

	/**
	 * 0 means a string value comes from valueCB, LIKE_SELECTION means it comes from stringTF; it
	 * only matters while type is ATTR_TYPE_STRING.
	 */
	private int selectiontype = 0;
	/**
	 * True once valueCB holds values for the current text attribute, so that leaving the like
	 * operator swaps the combo back instead of fetching again.
	 */
	private boolean fetchedFlag = false;
	private InventoryNode invNode;
	private Cursor defaultCursor;
	private KyotoInventoryQuery inv;
	private GenerateProgressDlg waitDialog;
	
	/**
	 * Width of the widest of the attribute, operator and value labels plus 20 pixels; it goes into
	 * the parent frame width.
	 */
	int labelwidth;
	private int buttonPanelwidth;
	

	/**
	 * The bundle lookup for Key_String_Delimiter replaces the literal delimiter, so a missing key
	 * throws MissingResourceException out of the constructor.
	 */
	public SimpleQueryPanel(JFrame parentFrame, KyotoInventoryQuery inv, GenerateProgressDlg dlg, int buttonPanelwidth)
	{
		className = "Processor";
		attrName = "Family";
		delimiter = "|";

		this.parentFrame = parentFrame;
		this.inv = inv;
		this.waitDialog = dlg;
		this.buttonPanelwidth = buttonPanelwidth;
		attrresource = ResourceBundle.getBundle("com.novell.zenworks3x.desktop.inventory.summary.AttributeNameInfoBundle");
		queryAccessResBundle = QueryAccessibleConstants.resources;
		type = MWDTTypeValue.ATTR_TYPE_STRING;
		defaultCursor = new Cursor(Cursor.DEFAULT_CURSOR);
		delimiter = attrresource.getStringArray("Key_String_Delimiter")[0];

		// init must run first, because layoutComponents uses the operator models, the tree root
		// invNode and labelwidth that it creates.
		init();
		layoutComponents();
		addListeners();
	}

	private void addListeners()
	{
		browserB.addActionListener(this);
	}

	/**
	 * Centers the browse dialog on the parent frame: a parent at x 100 with width 600 and a dialog
	 * of preferred width 200 gives x = 100 + 300 - 100 = 300. Selecting row 0 fires valueChanged,
	 * which clears the component text and disables OK unless that row is an attribute leaf.
	 * Because the dialog is modal, setVisible(true) returns only after the dialog is hidden.
	 */
	public void actionPerformed(ActionEvent evt)
	{
		if (evt.getSource() == browserB)
		{
			int X = parentFrame.getBounds().x, Y = parentFrame.getBounds().y;
			int Height = parentFrame.getBounds().height, Width = parentFrame.getBounds().width;

			browserFrame.setLocation(X + Width / 2 - browserFrame.getPreferredSize().width / 2, Y + Height / 2
				- browserFrame.getPreferredSize().height / 2);
			tree.setSelectionRow(0);
			browserFrame.setVisible(true);
		}
	}

	/**
	 * Builds the machine form of the condition from className, attrName, getSelectedOperator and
	 * getSelectedValue. For example, Processor.Family with "=" and an enum id of 3 gives
	 * (Processor.Family=3). The Slot Description attribute is sent under the class name Card,
	 * which matches the CARD mapping used when values are fetched.
	 */
	public String getQueryString()
	{
		StringBuffer sb = new StringBuffer();
		sb.append("(");
		if (className.toUpperCase().equals("SLOT") && attrName.toUpperCase().equals("DESCRIPTION"))
			sb.append("Card" + "." + attrName);
		else
			sb.append(className + "." + attrName);
		sb.append(getSelectedOperator());
		sb.append(getSelectedValue());
		sb.append(")");

		return new String(sb);
	}

	/**
	 * Maps the localized operator text shown in operatorCB back to a symbol by comparing it with
	 * each bundle entry. The date operators reuse the numeric symbols (on is "=", onOrAfter is
	 * ">="), like becomes "$", and text that matches no entry gives an empty string.
	 */
	private String getSelectedOperator()
	{
		String selectedItem = (String) operatorCB.getSelectedItem();

		if (selectedItem.equals(QueryConstants.resources.getString("equalToKey")))
			return "=";
		if (selectedItem.equals(QueryConstants.resources.getString("notEqualToKey")))
			return "!=";
		if (selectedItem.equals(QueryConstants.resources.getString("lessThanKey")))
			return "<";
		if (selectedItem.equals(QueryConstants.resources.getString("lessThanOrEqualToKey")))
			return "<=";
		if (selectedItem.equals(QueryConstants.resources.getString("greaterThanKey")))
			return ">";
		if (selectedItem.equals(QueryConstants.resources.getString("greaterThanOrEqualToKey")))
			return ">=";
		if (selectedItem.equals(QueryConstants.resources.getString("likeKey")))
			return "$";
		if (selectedItem.equals(QueryConstants.resources.getString("onKey")))
			return "=";
		if (selectedItem.equals(QueryConstants.resources.getString("onOrAfterKey")))
			return ">=";
		if (selectedItem.equals(QueryConstants.resources.getString("afterKey")))
			return ">";
		if (selectedItem.equals(QueryConstants.resources.getString("beforeKey")))
			return "<";
		if (selectedItem.equals(QueryConstants.resources.getString("onOrBeforeKey")))
			return "<=";
		
		return "";
	}

	/**
	 * Returns the right-hand side of the condition, and its form depends on type and
	 * selectiontype. An integer field left empty sends "0". A date sends its milliseconds since
	 * the epoch, unquoted. Like text and fetched strings are wrapped in single quotes, with inner
	 * quotes doubled by parseString. An EnumType sends its numeric id, unquoted. No combo
	 * selection sends "".
	 */
	private String getSelectedValue()
	{
		System.out.println(new StringBuffer("type; ").append(type).toString());
		
		String selectedValue = "";
		
		if (type == MWDTTypeValue.ATTR_TYPE_INT)
		{
			if (contentTF.getText() != null && !contentTF.getText().equals(""))
				selectedValue = contentTF.getText();
			else
				selectedValue = "0";
		}
		else if (type == ATTR_TYPE_DATE)
		{
			selectedValue = Long.toString(date.getTime());
		}
		else if (selectiontype == LIKE_SELECTION)
		{
			selectedValue = new StringBuffer("'").append(parseString(stringTF.getText())).append("'").toString();
		}
		else if (valueCB.getSelectedIndex() == -1)
		{
			selectedValue = "";
		}
		else
		{
			Object selectedItem = valueCB.getSelectedItem();

			if (selectedItem instanceof JLabel)
			{
				JLabel selectedLabel = (JLabel) selectedItem;
				selectedValue = new StringBuffer("'").append(parseString(selectedLabel.getText())).append("'").toString();
			}
			else if (selectedItem instanceof String)
			{
				selectedValue = new StringBuffer("'").append(parseString(selectedItem.toString())).append("'").toString();
			}
			else if (selectedItem instanceof EnumType)
			{
				selectedValue = Integer.toString(((EnumType) selectedItem).getId());
			}
		}

		return selectedValue;
	}

	/**
	 * Mirrors getSelectedValue but uses the displayed text: the localized operator, the integer
	 * together with its unit (an empty field shows "0 MHz" while that unit is set), and the date
	 * field's text. A result looks like the includeEntryKey text followed by (Processor.Family
	 * equal-to-text value).
	 */
	public String getSummaryString()
	{
		StringBuffer sb = new StringBuffer();

		sb.append(QueryConstants.resources.getString("includeEntryKey"));

		sb.append("(");

		sb.append(attrValueLabel.getText());
		sb.append(new StringBuffer(" ").append(operatorCB.getSelectedItem().toString()).toString());
		
		String valueStr = "";
		if (type == MWDTTypeValue.ATTR_TYPE_INT)
		{
			if (contentTF.getText() != null && !contentTF.getText().equals(""))
				valueStr = new StringBuffer(contentTF.getText()).append(" ").append(unitLabel.getText()).toString();
			else
				valueStr = new StringBuffer("0 ").append(unitLabel.getText()).toString();
		}
		else if (type == ATTR_TYPE_DATE)
		{
			valueStr = dateTF.getText();
		}
		else if (selectiontype == LIKE_SELECTION)
		{
			valueStr = stringTF.getText();
		}
		else if (valueCB.getSelectedIndex() == -1)
		{
			valueStr = "";
		}
		else
		{
			Object selectedItem = valueCB.getSelectedItem();

			if (selectedItem instanceof JLabel)
			{
				JLabel selectedLabel = (JLabel) selectedItem;
				valueStr = selectedLabel.getText();
			}
			else
				valueStr = selectedItem.toString();
		}
		
		sb.append(new StringBuffer(" ").append(valueStr).toString());
		sb.append(")");

		return new String(sb);
	}
	
	/**
	 * Receives the fetched values for a text attribute and closes the wait state that
	 * OperatorCBHandler opened, by hiding the wait dialog and enabling the parent frame again.
	 */
	public void gotValue(GetValueEvent event)
	{
		Vector values = event.getValue();
		
		System.out.println(values == null ? 0 : values.size());
		
		waitDialog.setVisible(false);
		parentFrame.setEnabled(true);
		
		if (values == null || values.size() == 0)
		{
			// With no values, index 2 (like in stringlikeModel) is selected, which keeps the
			// free-text field. The selection fires OperatorCBHandler, which sets fetchedFlag to
			// true; the lines below run after it and reset fetchedFlag to false, so the next
			// switch away from like fetches again.
			operatorCB.setSelectedIndex(2);
			
			//switch to jtextfield
			selectiontype = LIKE_SELECTION;
			fetchedFlag = false;
			parentFrame.toFront();
			parentFrame.requestFocus();
		}
		else
		{
			// Fetched values replace the enum model, and the combo takes the place of the text
			// field. fetchedFlag then lets later like and non-like switches just swap the two
			// components.
			DefaultComboBoxModel model = new DefaultComboBoxModel(values);
			valueCB.setModel(model);
			
			valuePanel.remove(stringTF);
			valuePanel.add(valueCB, BorderLayout.CENTER);
			valuePanel.revalidate();
			
			fetchedFlag = true;
			selectiontype = 0;
			parentFrame.toFront();
			parentFrame.requestFocus();
		}
	}

	private void init()
	{
		Vector stringOperators = new Vector();
		stringOperators.addElement(QueryConstants.resources.getString("equalToKey"));
		stringOperators.addElement(QueryConstants.resources.getString("notEqualToKey"));
		stringModel = new DefaultComboBoxModel(stringOperators);

		Vector stringlikeOperators = new Vector();
		stringlikeOperators.addElement(QueryConstants.resources.getString("equalToKey"));
		stringlikeOperators.addElement(QueryConstants.resources.getString("notEqualToKey"));
		stringlikeOperators.addElement(QueryConstants.resources.getString("likeKey"));
		stringlikeModel = new DefaultComboBoxModel(stringlikeOperators);
		
		Vector intOperators = new Vector();
		intOperators.addElement(QueryConstants.resources.getString("equalToKey"));
		intOperators.addElement(QueryConstants.resources.getString("notEqualToKey"));
		intOperators.addElement(QueryConstants.resources.getString("lessThanKey"));
		intOperators.addElement(QueryConstants.resources.getString("lessThanOrEqualToKey"));
		intOperators.addElement(QueryConstants.resources.getString("greaterThanKey"));
		intOperators.addElement(QueryConstants.resources.getString("greaterThanOrEqualToKey"));
		intModel = new DefaultComboBoxModel(intOperators);
		
		Vector dateOperators = new Vector();
		dateOperators.addElement(QueryConstants.resources.getString("onKey"));
		dateOperators.addElement(QueryConstants.resources.getString("afterKey"));
		dateOperators.addElement(QueryConstants.resources.getString("onOrAfterKey"));
		dateOperators.addElement(QueryConstants.resources.getString("beforeKey"));
		dateOperators.addElement(QueryConstants.resources.getString("onOrBeforeKey"));
		dateModel = new DefaultComboBoxModel(dateOperators);

		invNode = new W95InventoryTree(QueryConstants.resources.getString("Key_String_Workstation"), uicommon.getImageIcon("Workstation.gif"));

		//using FontMetrics to determine length of the longest label
		FontMetrics fontMetrics = getFontMetrics(getFont());
		int attrwidth = fontMetrics.stringWidth(QueryConstants.resources.getString("attributeKey"));
		int opwidth = fontMetrics.stringWidth(QueryConstants.resources.getString("operatorKey"));
		int valuewidth = fontMetrics.stringWidth(QueryConstants.resources.getString("valueKey"));
		int orwidth = fontMetrics.stringWidth(QueryConstants.resources.getString("orKey"));

		// Takes the widest of the three label texts and adds 20. For example, widths 50, 60 and 40
		// give a labelwidth of 80.
		labelwidth = (attrwidth > opwidth) ? attrwidth : opwidth;
		labelwidth = (labelwidth > valuewidth) ? labelwidth : valuewidth;
		labelwidth += 20;
	}

	/**
	 * The initial text is the Processor class plus the Family entry, matching the default
	 * className and attrName. The overridden add refreshes the tooltip from the current text
	 * whenever a child component is added, the same pattern the other anonymous subclasses use.
	 */
	private void layoutAttrValueLabel()
	{
		attrValueLabel = new JLabel(QueryConstants.resources.getString("Key_String_Processor") + "." + attrresource.getStringArray("Key_String_FAMILY")[0])
		{
			public Component add(Component obj)
			{
				setToolTipText(getText());
				return super.add(obj);
			}
		};
		attrValueLabel.setBackground(Color.white);
		attrValueLabel.setIcon(uicommon.getImageIcon("processor.gif"));
		attrValueLabel.setToolTipText(attrValueLabel.getText());
	}
	
	/**
	 * Builds the attribute row of label, current attribute and browse button. It also builds the
	 * browse dialog, which needs invNode from init and which creates okButton for its window
	 * listener.
	 */
	private JPanel layoutAttributePanel()
	{
		System.out.println("before layout attrpanel");
		
		JPanel attributePanel = new JPanel(new BorderLayout(5, 1));
		attributePanel.setBorder(BorderFactory.createEmptyBorder(0, 10, 0, 0));

		attrLabel = new JLabel(QueryConstants.resources.getString("attributeKey"))
		{
			public Component add(Component obj)
			{
				setToolTipText(getText());
				return super.add(obj);
			}
		};
		attrLabel.getAccessibleContext().setAccessibleDescription(queryAccessResBundle.getString("ATTRIBUTE_LABEL_DESCRIPTION"));

		attributePanel.add(attrLabel, BorderLayout.WEST);
		
		layoutAttrValueLabel();
		attributePanel.add(attrValueLabel, BorderLayout.CENTER);
		
		layoutBrowserB();
		attributePanel.add(browserB, BorderLayout.EAST);

		layoutBrowserFrame();

		return attributePanel;
	}

	private void layoutBrowserB()
	{
		browserB = new JButton(uicommon.getImageIcon("Browser.gif"))
		{
			public Component add(Component obj)
			{
				setToolTipText(QueryConstants.resources.getString("selectattributeKey"));
				return super.add(obj);
			}
		};
		browserB.setToolTipText(QueryConstants.resources.getString("selectattributeKey"));
		browserB.getAccessibleContext().setAccessibleName(queryAccessResBundle.getString("BROWSER_BUTTON_NAME"));
		browserB.getAccessibleContext().setAccessibleDescription(queryAccessResBundle.getString("BROWSER_BUTTON_DESCRIPTION"));
		browserB.setMnemonic(KeyEvent.VK_A);
	}

	/**
	 * Builds the modal attribute dialog. A single TreeHandler serves tree selection, lazy
	 * expansion and the buttons, and it tells the buttons apart by action command. The explicit
	 * setSize after pack fixes the dialog at 350 by 250, whatever the packed size was.
	 */
	private void layoutBrowserFrame()
	{
		browserFrame = new javax.swing.JDialog(parentFrame, true);
		browserFrame.setTitle(QueryConstants.resources.getString("selectattributeKey"));
		browserFrame.addWindowListener(new java.awt.event.WindowAdapter()
		{
			// Gives OK the focus each time the dialog is activated, so Enter-style keyboard use
			// reaches it even though it starts disabled until a leaf is chosen.
			public void windowActivated(java.awt.event.WindowEvent evt)
			{
				okButton.requestFocus();
			}
		});
		browserFrame.getAccessibleContext().setAccessibleName(queryAccessResBundle.getString("SELECT_ATTRIBUTE_WINDOW_NAME"));
		browserFrame.getAccessibleContext().setAccessibleDescription(queryAccessResBundle.getString("SELECT_ATTRIBUTE_WINDOW_DESCRIPTION"));

		tree = new ZENworksTree(invNode);
		tree.setCellRenderer(new InvTreeCellRenderer());
		ToolTipManager.sharedInstance().registerComponent(tree);
		JScrollPane scrollPane = new JScrollPane(tree);
		Container mainPanel = new JPanel(new BorderLayout(4, 4));
		browserFrame.setContentPane(mainPanel);

		JPanel treePanel = new JPanel(new BorderLayout(1, 4));
		treePanel.setBorder(BorderFactory.createCompoundBorder(BorderFactory.createEmptyBorder(10, 10, 10, 10), treePanel.getBorder()));
		treePanel.add(scrollPane, java.awt.BorderLayout.CENTER);
		mainPanel.add(treePanel, java.awt.BorderLayout.CENTER);

		TreeHandler handler = new TreeHandler();
		tree.addTreeSelectionListener(handler);
		tree.addTreeWillExpandListener(handler);

		browserFrame.pack();
		browserFrame.setResizable(true);
		browserFrame.setSize(350, 250);

		JPanel buttonPanel = new JPanel(new NVerticalFlowLayout(true, 6));
		buttonPanel.setBorder(BorderFactory.createEmptyBorder(10, 10, 10, 10));

		cancelButton = new JButton(QueryConstants.resources.getString("cancelKey"));
		cancelButton.addActionListener(handler);
		cancelButton.setActionCommand("Cancel");
		cancelButton.setMnemonic(KeyEvent.VK_C);

		okButton = new JButton(QueryConstants.resources.getString("okKey"));
		okButton.setEnabled(false);
		okButton.addActionListener(handler);
		okButton.setActionCommand("Ok");
		okButton.setMnemonic(KeyEvent.VK_O);

		helpButton = new JButton(QueryConstants.resources.getString("helpKey"));
		helpButton.setActionCommand("Help");
		helpButton.addActionListener(handler);
		helpButton.setMnemonic(KeyEvent.VK_H);

		cancelButton.getAccessibleContext().setAccessibleDescription(
			queryAccessResBundle.getString("SELECT_ATTRIBUTE_CANCEL_BUTTON_DESCRIPTION"));
		okButton.getAccessibleContext().setAccessibleDescription(queryAccessResBundle.getString("SELECT_ATTRIBUTE_OK_BUTTON_DESCRIPTION"));

		buttonPanel.add(okButton);
		buttonPanel.add(cancelButton);
		mainPanel.add(buttonPanel, BorderLayout.EAST);

		JPanel componentPanel = new JPanel(new BorderLayout());
		JLabel componentLabel = new JLabel(QueryConstants.resources.getString("componentnameKey"));
		componentPanel.add(componentLabel, BorderLayout.WEST);

		// componentText is filled by valueChanged with Parent.Label for the selected leaf, and
		// cleared otherwise.
		componentText = new JTextField(10);
		componentText.setEditable(false);
	}

	/**
	 * Adds the three rows. Only the enum valueCB goes into valuePanel at first; the integer, text
	 * and date editors are created here but placed later by the tree handler. The parent width is
	 * labelwidth + 300 + buttonPanelwidth + 50, for example 80 + 300 + 100 + 50 = 530, with height
	 * 250.
	 */
	private void layoutComponents()
	{
		setBorder(BorderFactory.createCompoundBorder(BorderFactory.createEmptyBorder(10, 0, 10, 10), BorderFactory.createEtchedBorder()));
		setLayout(new NVerticalFlowLayout());

		add(layoutAttributePanel());
		add(layoutOperatorPanel());
		layoutValuePanel();
		add(valuePanel);
		layoutContentTF();
		layoutUnitLabel();
		layoutStringTF();
		layoutDateComponent();

		System.out.println(new StringBuffer("parentFrame: ").append(labelwidth).append(300).append(buttonPanelwidth).append(
			40).toString());
		parentFrame.setSize(labelwidth + 300 + buttonPanelwidth + 50, 250);
	}

	private void layoutContentTF()
	{
		// The integer editor for numeric attributes, built with the literal bounds 0L and
		// 100000000L; getSelectedValue sends its text unquoted.
		contentTF = new NIntTextField("0", 10, 0L, 100000000L)
		{
			public Component add(Component obj)
			{
				setToolTipText(null);
				super.add(obj);
				return this;
			}
		};
		contentTF.setText("0");
		contentTF.setEditable(true);
		contentTF.getAccessibleContext().setAccessibleName(queryAccessResBundle.getString("CONTENT_TEXT_FIELD_NAME"));
		contentTF.getAccessibleContext().setAccessibleDescription(queryAccessResBundle.getString("CONTENT_TEXT_FIELD_DESCRIPTION"));
	}

	/**
	 * Both date and dateTF start at the current time. After the picker's launch returns, the
	 * button copies the picker calendar into both; getSelectedValue sends date, while the summary
	 * shows the text.
	 */
	private void layoutDateComponent()
	{
		dateTF = new JTextField(new Date(System.currentTimeMillis()).toString())
		{
			public Component add(Component obj)
			{
				setToolTipText(null);
				super.add(obj);
				return this;
			}
		};
		
		dateTF.setEditable(false);
		
		date = new Date(System.currentTimeMillis());
		datetimedlg = new NDateTimeDlg(parentFrame, Calendar.getInstance());

		datebutton = new JButton(uicommon.getImageIcon("DateTime.gif"))
		{
			public Component add(Component obj)
			{
				setToolTipText(null);
				super.add(obj);
				return this;
			}
		};
		datebutton.addActionListener(new ActionListener()
		{
			public void actionPerformed(ActionEvent evt)
			{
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
	 * Starts with stringModel (= and !=), which suits the initial enum attribute. operatorLabel
	 * must already exist because it is linked here as this combo's label. OperatorCBHandler is
	 * attached last, so the selection set here fires no handler.
	 */
	private void layoutOperatorCB()
	{
		System.out.println("layoutopcb");

		Vector stringOperators = new Vector();
		
		System.out.println("layoutopcb");

		operatorCB = new JComboBox(stringModel)
		{
			public Component add(Component obj)
			{
				setToolTipText(getSelectedItem().toString());
				super.add(obj);
				return this;
			}
		};
		operatorCB.setKeySelectionManager(new CBSelectionManager());
		operatorCB.setSelectedIndex(0);
		operatorLabel.setLabelFor(operatorCB);
		operatorCB.getAccessibleContext().setAccessibleName(queryAccessResBundle.getString("OPERATOR_COMBO_NAME"));
		operatorCB.getAccessibleContext().setAccessibleDescription(queryAccessResBundle.getString("OPERATOR_COMBO_DESCRIPTION"));
		operatorCB.setRenderer(new CBRenderer());
		operatorCB.setLightWeightPopupEnabled(false);
		operatorCB.addItemListener(new OperatorCBHandler());

		System.out.println("opcb");
	}

	/**
	 * Creates operatorLabel before layoutOperatorCB, because that method calls
	 * operatorLabel.setLabelFor.
	 */
	private JPanel layoutOperatorPanel()
	{
		JPanel operatorPanel = new JPanel(new BorderLayout(5, 1));
		operatorPanel.setBorder(BorderFactory.createEmptyBorder(0, 10, 0, 0));

		operatorLabel = new JLabel(QueryConstants.resources.getString("operatorKey"))
		{
			public Component add(Component obj)
			{
				setToolTipText(getText());
				return super.add(obj);
			}
		};
		operatorPanel.add(operatorLabel, BorderLayout.WEST);
		operatorLabel.getAccessibleContext().setAccessibleName(queryAccessResBundle.getString("OPERATOR_LABEL_NAME"));
		operatorLabel.getAccessibleContext().setAccessibleDescription(queryAccessResBundle.getString("OPERATOR_LABEL_DESCRIPTION"));

		layoutOperatorCB();
		operatorPanel.add(operatorCB, BorderLayout.CENTER);

		return operatorPanel;
	}

	/**
	 * Editor for like patterns and for text attributes whose values have not been fetched.
	 */
	private void layoutStringTF()
	{
		stringTF = new JTextField()
		{
			public Component add(Component obj)
			{
				setToolTipText(null);
				super.add(obj);
				return this;
			}
		};
		stringTF.setEditable(true);
		stringTF.getAccessibleContext().setAccessibleName(queryAccessResBundle.getString("STRING_TEXT_FIELD_NAME"));
		stringTF.getAccessibleContext().setAccessibleDescription(
			queryAccessResBundle.getString("STRING_TEXT_FIELD_DESCRIPTION"));
	}

	private void layoutUnitLabel()
	{
		// MHz is only the starting text; choosing an integer attribute replaces it with that
		// node's units.
		unitLabel = new JLabel("MHz")
		{
			public Component add(Component obj)
			{
				setToolTipText(null);
				super.add(obj);
				return this;
			}
		};

		unitLabel.getAccessibleContext().setAccessibleName(unitLabel.getText());
		unitLabel.getAccessibleContext().setAccessibleDescription(unitLabel.getText() + " " + queryAccessResBundle.getString("LABEL_NAME"));
	}

	/**
	 * Fills the initial enum combo from the Key_String_FAMILY array. Entries from index 2 on
	 * become EnumType items whose id is index minus 1, and empty entries are skipped while keeping
	 * their position: with entries at 2, 3 and 4 of "A", "" and "B", the ids are 1 for A and 3 for
	 * B.
	 */
	private void layoutValueCB()
	{
		Vector comboValues = new Vector();
		EnumType[] values = null;
		int index = 0;
		try
		{
			String[] arr = attrresource.getStringArray("Key_String_" + new String("Family").toUpperCase());
			values = new EnumType[arr.length-2];
			if (arr.length > 1)
			{
				for (int i = 2; i < arr.length; i++)
				{
					comboValues.addElement(new EnumType(i - 1, arr[i]));
					if (arr[i].length() > 0)
					{
						values[index] = new EnumType(i - 1, arr[i]);
						index++;
					}
				}
			}
		}
		catch (MissingResourceException mre)
		{
		}
		
		// Filled slots sit at the front of values, so the copy stops at the first null and dest
		// holds exactly index items before being sorted.
		EnumType[] dest = new EnumType[index];
		for (int i = 0; i < values.length; i++)
		{
			if (values[i] == null)
				break;
			dest[i] = new EnumType(values[i].getId(), values[i].getDisplay());
		}
		Sorter.sort(dest, new EnumTypeSorter());

		valueCB = new JComboBox(dest)
		{
			public Component add(Component obj)
			{
				setToolTipText(getSelectedItem().toString());
				super.add(obj);
				return this;
			}
		};
		System.out.println("layoutopcb");
		// These operatorCB settings repeat the ones from layoutOperatorCB. That depends on
		// layoutOperatorPanel having run before layoutValuePanel.
		operatorCB.setKeySelectionManager(new CBSelectionManager());
		operatorCB.setSelectedIndex(0);
		operatorCB.setRenderer(new CBRenderer());
		operatorCB.setLightWeightPopupEnabled(false);
		
		// valueLabel must already exist, so layoutValuePanel creates it before calling this
		// method.
		valueLabel.setLabelFor(valueCB);
		valueCB.getAccessibleContext().setAccessibleName(queryAccessResBundle.getString("VALUE_COMBO_NAME"));
		valueCB.getAccessibleContext().setAccessibleDescription(queryAccessResBundle.getString("VALUE_COMBO_DESCRIPTION"));
		System.out.println("opcb");
	}
	
	private void layoutValuePanel()
	{
		valuePanel = new JPanel(new BorderLayout(5, 1));
		valuePanel.setBorder(BorderFactory.createEmptyBorder(0, 10, 0, 0));

		valueLabel = new JLabel(QueryConstants.resources.getString("valueKey"))
		{
			public Component add(Component obj)
			{
				setToolTipText(getText());
				return super.add(obj);
			}
		};
		valueLabel.getAccessibleContext().setAccessibleName(queryAccessResBundle.getString("VALUE_LABEL_NAME"));
		valueLabel.getAccessibleContext().setAccessibleDescription(queryAccessResBundle.getString("VALUE_LABEL_DESCRIPTION"));

		layoutValueCB();

		valuePanel.add(valueLabel, BorderLayout.WEST);
		valuePanel.add(valueCB, BorderLayout.CENTER);
	}

	/**
	 * Handles the attribute dialog: it loads attributes when a class node expands, enables OK for
	 * attribute leaves, and on OK reconfigures operators and value editors for the chosen
	 * attribute's type.
	 */
	class TreeHandler
		implements TreeSelectionListener, ActionListener, TreeWillExpandListener
	{
		public void actionPerformed(ActionEvent evt)
		{
			if ((evt.getActionCommand()).equals("Cancel"))
			{
				browserFrame.setVisible(false);
				System.out.println("cancel pressed");
			}

			if ((evt.getActionCommand()).equals("Ok"))
			{
				// OK is enabled only by valueChanged, and only for a leaf with an attribute name,
				// so the node here has a parent whose text forms the Class part of the label.
				InventoryNode selectedNode = (InventoryNode) tree.getLastSelectedPathComponent();
				
				JLabel nodeLabel = selectedNode.label;
				attrValueLabel.setText(((InventoryNode) selectedNode.getParent()).toString() + "." + nodeLabel.getText());
				attrValueLabel.setIcon(nodeLabel.getIcon());
				attrValueLabel.setToolTipText(attrValueLabel.getText());
				
				attrValueLabel.getAccessibleContext().setAccessibleDescription(
					((InventoryNode) selectedNode.getParent()).toString() + "." + nodeLabel.getText());
				
				attrName = selectedNode.getAttrName();
				className = selectedNode.getClassName();
				
				//special processing for processor's role attribute
				if (attrName.equals("Role") && className.equals("Processor"))
					selectedNode.setType(MWDTTypeValue.ATTR_TYPE_INT);
					
				if (selectedNode.getType() == MWDTTypeValue.ATTR_TYPE_INT)
				{
					boolean isEnum = false;					
					Vector comboValues = new Vector();
					EnumType[] values = null;
					int index = 0;
					try
					{
						// An integer attribute counts as an enum when its resource array has more
						// than one entry. If entry 1 is non-empty, reading starts at 1 and gives
						// it id 0; otherwise it starts at 2 with id 1. For example, N, X, Y gives
						// X=0 and Y=1, while N, "", Y gives Y=1.
						String[] arr = attrresource.getStringArray("Key_String_" + selectedNode.getAttrName().toUpperCase());
						if (arr.length > 1)
						{
							isEnum = true;
							int j = 2;
							System.out.println(new StringBuffer("length: ").append(arr.length).toString());
							if (arr[1].length() > 0)
							{
								j = 1;
								System.out.println("j=1");
							}
								
							values = new EnumType[arr.length-j];
							
							for (int i = j; i < arr.length; i++)
							{
								comboValues.addElement(new EnumType(i - 1, arr[i]));
								if (arr[i].length() > 0)
								{
									values[index] = new EnumType(i - 1, arr[i]);
									index++;
								}
							}
						}
					}
					catch (MissingResourceException mre)
					{
					}
					
					// Enum values are chosen from valueCB and sent as ids, so type becomes STRING
					// with selectiontype 0 and only = and != are offered. Every other editor is
					// removed first; removing a component that is not in the panel leaves it
					// unchanged.
					if (isEnum)
					{
						//enum values to show.
						type = MWDTTypeValue.ATTR_TYPE_STRING;
						selectiontype = 0;
						operatorCB.setModel(stringModel);
						valuePanel.remove(contentTF);
						valuePanel.remove(unitLabel);
						valuePanel.remove(stringTF);
						valuePanel.remove(dateTF);
						valuePanel.remove(datebutton);
						valuePanel.add(valueCB, BorderLayout.CENTER);
						
						EnumType[] dest = new EnumType[index];
						for (int i = 0; i < values.length; i++)
						{
							if (values[i] == null)
								break;
							dest[i] = new EnumType(values[i].getId(), values[i].getDisplay());
						}
						Sorter.sort(dest, new EnumTypeSorter());					
						
						valueCB.setModel(new DefaultComboBoxModel(dest));
						valuePanel.revalidate();
						valuePanel.updateUI();
					}
					else
					{
						//integer value
						type = MWDTTypeValue.ATTR_TYPE_INT;
						unitLabel.setText(selectedNode.getUnits());
						unitLabel.getAccessibleContext().setAccessibleName(selectedNode.getUnits());
						unitLabel.getAccessibleContext().setAccessibleDescription((selectedNode.getUnits() + " ") + queryAccessResBundle.getString("LABEL_NAME"));
						
						operatorCB.setModel(intModel);
						
						valuePanel.remove(valueCB);
						valuePanel.remove(stringTF);
						valuePanel.remove(dateTF);
						valuePanel.remove(datebutton);
						
						valuePanel.add(unitLabel, java.awt.BorderLayout.EAST);
						valuePanel.add(contentTF, BorderLayout.CENTER);
						valuePanel.revalidate();
						valuePanel.updateUI();	
					}
				}
				else if (selectedNode.getType() == ATTR_TYPE_DATE)
				{
					//date attribute
					type = ATTR_TYPE_DATE;
					valuePanel.remove(valueCB);
					valuePanel.remove(stringTF);
					valuePanel.remove(contentTF);
					valuePanel.remove(unitLabel);
					
					valuePanel.add(dateTF, BorderLayout.CENTER);
					valuePanel.add(datebutton, BorderLayout.EAST);
					
					operatorCB.setModel(dateModel);
					
					valuePanel.revalidate();
					valuePanel.updateUI();	
					System.out.println(new StringBuffer("type: ").append(type).toString());					
				}			
				else
				{	
					//string value, use jtextbox
					type = MWDTTypeValue.ATTR_TYPE_STRING;
					selectiontype = 1;
					fetchedFlag = false;
					operatorCB.setModel(stringlikeModel);
					operatorCB.setSelectedIndex(2);
					valuePanel.remove(valueCB);
					valuePanel.remove(contentTF);
					valuePanel.remove(unitLabel);
					valuePanel.remove(dateTF);
					valuePanel.remove(datebutton);
					valuePanel.add(stringTF, BorderLayout.CENTER);
					valuePanel.revalidate();
					valuePanel.updateUI();
				}
				
				// Clearing the selection sends valueChanged a null node, and OK is disabled so
				// that the next opening starts with no attribute chosen.
				tree.clearSelection();
				
				okButton.setEnabled(false);

				browserFrame.setVisible(false);

			}
			else if ((evt.getActionCommand()).equals("Help"))
			{
				String language = Locale.getDefault().getLanguage();

				DesktopService.launchHelp("novellzeninven", "inv_qry");
			}
		}

		public void treeWillCollapse(TreeExpansionEvent evt)
		{
		}

		/**
		 * Loads a class node's attributes only on its first expansion. Nodes without a class name,
		 * or already fetched, are skipped.
		 */
		public void treeWillExpand(TreeExpansionEvent evt)
		{
			InventoryNode selectedNode = (InventoryNode) evt.getPath().getLastPathComponent();
			if (selectedNode.getClassName() != null && !selectedNode.isFetched())
			{
				browserFrame.setCursor(new Cursor(Cursor.WAIT_CURSOR));
				System.out.println(selectedNode.getClassName());
				Vector mwv = inv.getColumnNames(selectedNode.getClassName());
				// With no column list the node stays unfetched, so the next expansion tries again.
				if (mwv == null)
				{
					System.out.println("mwv is null");
					browserFrame.setCursor(defaultCursor);
					return;
				}
					
				System.out.println("got the column names");
				boolean added = false;
				for (int i = 0; i < mwv.size(); i++)
				{
					MWDTTypeValue attr = (MWDTTypeValue) mwv.elementAt(i);
					// Attributes named contents, in any case, are not offered.
					if (!(attr.getAttrName()).equalsIgnoreCase("contents"))
					{
						added = true;
						String name = "";
						String units = "";
						String temp = "";
						try
						{
							// Splits the resource text at the delimiter into name and units: with
							// a delimiter of "|", text of Speed|MHz gives the name Speed and the
							// units MHz. Text without the delimiter is all name. A missing
							// resource falls back to the raw attribute name with no units.
							temp = attrresource.getStringArray("Key_String_" + (attr.getAttrName()).toUpperCase())[0];
							int delimIndex = temp.indexOf(delimiter);
							if (delimIndex != -1)
							{
								units = new String(temp);
								name = temp.substring(0, delimIndex);
								units = units.substring(delimIndex + 1, units.length());
							}
							else
								name = temp;
						}
						catch (MissingResourceException mre)
						{
							name = attr.getAttrName();
						}
						// Each child takes the parent's icon and class name and carries the
						// attribute name, type and units that OK later reads.
						InventoryNode newNode = new InventoryNode(name, (ImageIcon) selectedNode.label
							.getIcon(), selectedNode.getClassName());
						newNode.setAttrName(attr.getAttrName());
						newNode.setType(attr.getAttrType());
						newNode.setUnits(units);
						selectedNode.add(newNode);
					}
				}

				// When every column was skipped, an error is shown and hasFetched stays false, so
				// a later expansion queries again.
				if (!added)
					JOptionPane.showMessageDialog(parentFrame, QueryConstants.resources .getString("noworkstationwithclassKey") + selectedNode
						.toString(), QueryConstants.resources.getString("querytitleKey"),
						JOptionPane.ERROR_MESSAGE);
				else
					selectedNode.hasFetched = true;
					
               	browserFrame.setCursor(defaultCursor);
			}
		}

		/**
		 * Keeps OK disabled unless the selection is a leaf that carries an attribute name, and
		 * shows that attribute as Parent.Label in componentText.
		 */
		public void valueChanged(TreeSelectionEvent evt)
		{
			InventoryNode selectedNode = (InventoryNode) tree.getLastSelectedPathComponent();
			if (selectedNode == null)
				return;
			
			if (okButton.isEnabled())
				okButton.setEnabled(false);
			
			componentText.setText("");
			componentText.setToolTipText(null);
			if (selectedNode.isLeaf() && selectedNode.getAttrName() != null)
			{
				JLabel nodeLabel = selectedNode.label;
				componentText.setText(((InventoryNode) selectedNode.getParent()).toString() + "." + nodeLabel.getText());
				componentText.setToolTipText(componentText.getText());
				okButton.setEnabled(true);
			}
		}
	}

	/**
	 * Switches the text editors when the operator changes, for STRING attributes only. A JComboBox
	 * fires a deselect and a select event for each change, and both see the new item. Because the
	 * first event always resets selectiontype, the second lands in the other branch and does
	 * nothing.
	 */
	class OperatorCBHandler implements ItemListener
	{
		public void itemStateChanged(ItemEvent e)
		{
			if (type == MWDTTypeValue.ATTR_TYPE_STRING && selectiontype == LIKE_SELECTION)
			{
				if (!operatorCB.getSelectedItem().equals(QueryConstants.resources.getString("likeKey")))
				{
					// Values not fetched yet: the wait dialog starts, the parent frame is
					// disabled, and a GetValueThread is started, with Slot Description queried
					// under CARD. gotValue later swaps in the combo and ends the wait state.
					if (!fetchedFlag)
					{
						selectiontype = 0;
						
						waitDialog.startGen();
						parentFrame.setEnabled(false);
						
						GetValueThread thread = null;
						if (className.toUpperCase().equals("SLOT") && attrName.toUpperCase().equals("DESCRIPTION"))
	                		thread = new GetValueThread("CARD", attrName, inv);
	                	else
	                		thread = new GetValueThread(className, attrName, inv);
	                	thread.addGetValueListener(SimpleQueryPanel.this);
	                	thread.start();
	                }
	                else
	                {
            			// Values already fetched: the combo is shown again without a new query.
            			valuePanel.remove(stringTF);
						valuePanel.add(valueCB, BorderLayout.CENTER);
						valuePanel.revalidate();
						selectiontype = 0;
	                }
				}
			}
			else if (type == MWDTTypeValue.ATTR_TYPE_STRING && selectiontype == 0)
			{
				// Switching to like shows the free-text field. fetchedFlag is set because valueCB
				// still holds usable values for this attribute.
				if (operatorCB.getSelectedItem().equals(QueryConstants.resources.getString("likeKey")))
				{
					valuePanel.remove(valueCB);
					valuePanel.add(stringTF, BorderLayout.CENTER);
					selectiontype = LIKE_SELECTION;
					fetchedFlag = true;
					valuePanel.revalidate();
				}
			}
		}
	}

	private String parseString(String strToParse)
	{
		// Null and empty strings are returned unchanged. Any other string yields at least one
		// token, so the do-while loop always has a first token to read.
		if (strToParse == null || strToParse.length() == 0)
			return strToParse;

		// The quote is the delimiter and comes back as a token of its own, which is written
		// back doubled. For example, 'ab' becomes ''ab''.
		StringTokenizer st = new StringTokenizer(strToParse, "'", true);
		String parsedstr = new String();

		do
		{
			String tempstr = st.nextToken();
			if (tempstr.equals("'"))
				tempstr = "''";
			parsedstr = new StringBuffer(parsedstr).append(tempstr).toString();

		} while (st.hasMoreTokens());

		return parsedstr;
	}
	
	/**
	 * Puts back the width and height computed in layoutComponents, using the same formula.
	 */
	public void restoreParentFrameSize()
	{
		parentFrame.setSize(labelwidth + 300 + buttonPanelwidth + 50, 250);
	}
}
