/*
 * Shows a modal dialog that edits a JTable's column auto-resize mode, header and row fonts, grid
 * line visibility and grid line color. On construction it reads the table's current settings into
 * oldProperty and clones them into tableProperty, the working copy that one shared action listener
 * edits as the user clicks. OK and Apply push the working copy to the table through updateTable,
 * which then re-reads the table so later comparisons start from the applied state. Cancel discards
 * the copy. Apply stays disabled until isChanged finds the copy differs from the last reading.
 */
package com.novell.utility.table;

import com.novell.application.console.snapin.NConeFactory;
import com.novell.utility.localization.Loc;

import java.awt.Color;
import java.awt.Component;
import java.awt.Container;
import java.awt.Font;
import java.awt.Frame;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.text.Format;
import java.text.MessageFormat;
import java.util.ResourceBundle;

import javax.swing.BorderFactory;
import javax.swing.ButtonGroup;
import javax.swing.JButton;
import javax.swing.JColorChooser;
import javax.swing.JComboBox;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JTable;
import javax.swing.JTextField;

/**
 * The whole dialog is built and shown from the constructor; the fields keep the controls that the
 * listener compares against event sources or updates.
 */
public class TableFormatDialog extends JDialog
{
    private JButton okButton;
    private JButton cancelButton;
    private JButton applyButton;
    private JButton headerFont;
    private JButton rowFont;
    private JButton colorButton;
    private JPanel colorPanel;
    private JTextField headerFontText;
    private JTextField rowFontText;
    private JRadioButton m_autoResizeAll;
    private JRadioButton m_noResize;
    private JRadioButton m_autoResizeLastColumn;
    private JComboBox gridLineStyle;

    /**
     * oldProperty mirrors the table as last read by getProperty, and tableProperty is the edited
     * copy; isChanged, clone and the listener dereference both, so neither may be null once the
     * constructor has run.
     */
    private NWTableProperty oldProperty, tableProperty;
    private JTable tableView;
    /**
     * Field initializers run in declaration order, so labels must stay above the four grid-line
     * strings that read from it.
     */
    private ResourceBundle labels = ResourceBundle.getBundle("com.novell.utility.table.resources.DialogResourceBundle");

    /**
     * These four String objects are the combo box items, and the listener matches the selection
     * against them by reference, so the same instances must be used for addItem and for the
     * comparisons.
     */
    private String noLine = labels.getString("No Grid Lines");
    private String horizontalLine = labels.getString("Horizontal Grid Lines Only");
    private String verticalLine = labels.getString("Vertical Grid Lines Only");
    private String bothLine = labels.getString("Vertical and Horizontal Lines");

    /**
     * MessageFormat pattern for the font text fields after a new font is picked: a 14-point Serif
     * font is shown as Serif 14 pt.
     */
    private static final String header_format = "{0} {1} pt";

    /**
     * Parent for the font and color chooser dialogs opened from the listener.
     */
    private Frame frame;

	/**
     * Creates a modal dialog with the specified owner frame and table.
     */
    public TableFormatDialog(Frame owner, JTable table)
    {
	// Passing true makes the dialog modal.
	super(owner, true);
	frame = owner;
	tableView = table;

	setTitle(labels.getString("Appearance"));

	// getProperty must run before the clone and before buildPage, because buildPage reads
	// tableProperty to preselect every control.
	getProperty(); // snapshot of old attributes
	tableProperty = (NWTableProperty)oldProperty.clone();

	buildPage(); // construct page

	setResizable(false);
	this.pack();

	this.setLocationRelativeTo(owner);
	// Because the dialog is modal, show() blocks until a button calls dispose(), so the
	// constructor returns only after the dialog has closed.
	this.show();
    }

    /**
     * Replaces oldProperty with a fresh reading of the table's fonts, resize mode, grid color and
     * grid lines; it runs at construction and again at the end of each updateTable.
     */
    private void getProperty()
    {
	oldProperty = new NWTableProperty();

	oldProperty.headerFont = tableView.getTableHeader().getFont();
	oldProperty.rowFont = tableView.getFont();
	  // Any mode other than the three listed, such as the next-column modes, is recorded as no
	  // auto-resize. The table's mode is only replaced when the user picks another resize option.
	  switch(tableView.getAutoResizeMode())
      {
        case JTable.AUTO_RESIZE_OFF:
        	oldProperty.noAutoSize = true;
        	break;
        case JTable.AUTO_RESIZE_LAST_COLUMN:
        	oldProperty.autoSizeLastColumn = true;
        	break;
        case JTable.AUTO_RESIZE_ALL_COLUMNS:
        	oldProperty.autoSize = true;
        	break;
        default:
        	oldProperty.noAutoSize = true;
        	break;
      }

	// clone and equals dereference this color and both fonts, so the table must supply non-null
	// values for all three.
	oldProperty.gridLineColor = tableView.getGridColor();
	oldProperty.hasHorizontalLine = tableView.getShowHorizontalLines();
	oldProperty.hasVerticalLine = tableView.getShowVerticalLines();
    }

    // Reports whether the edited properties differ from the table's current ones.
    public boolean isChanged()
    {
	// This resolves to NWTableProperty's own equals overload, which compares every field; a single
	// difference, such as a new row font, makes the result true.
	if (tableProperty.equals(oldProperty))
	    return false;
	else
	    return true;
    }

    /*
     * Build the dialog panels
     */
    private void buildPage()
    {

	// One listener instance serves every control and picks its action by comparing the event
	// source with the fields.
	MyActionListener listener = new MyActionListener();

	JPanel sizePage = new JPanel();
	GridBagLayout sizeGridbag = new GridBagLayout();
	GridBagConstraints sizeConstraints = new GridBagConstraints();
	sizePage.setLayout(sizeGridbag);
	sizeConstraints.fill = GridBagConstraints.NONE;
	sizeConstraints.anchor = GridBagConstraints.WEST;
	sizeConstraints.weighty = 0.0;
	sizeConstraints.weightx = 0.0;
	m_noResize = 
	    NConeFactory.novellJRadioButton(new JRadioButton(),
                        ((labels.getString("Column Size") +
                        " ") + Loc.removeHotChar(labels.getString("Manual Set"))),
                        "");
	new Loc();
	Loc.setText(m_noResize, labels.getString("Manual Set"));

	// setConstraints changes the shared sizeConstraints object before each registration, and
	// GridBagLayout stores a copy, so reusing one object does not alter the components registered
	// earlier.
	setConstraints(m_noResize,
		       sizeGridbag, sizeConstraints, 0, 0, 1, 1);

	m_autoResizeAll =
	    NConeFactory.novellJRadioButton(new JRadioButton(), 
                        Loc.removeHotChar(labels.getString("Fit in Panel")), "");
	Loc.setText(m_autoResizeAll, labels.getString("Fit in Panel"));
	setConstraints(m_autoResizeAll,
		       sizeGridbag, sizeConstraints, 0, 1, 1, 1);

	m_autoResizeLastColumn =
	    NConeFactory.novellJRadioButton(new JRadioButton(), 
                        Loc.removeHotChar(labels.getString("Adjust Last Column")) ,
                        "");
	Loc.setText(m_autoResizeLastColumn, labels.getString("Adjust Last Column"));
	setConstraints(m_autoResizeLastColumn,
		       sizeGridbag, sizeConstraints, 0, 2, 1, 1);

	sizePage.add(m_autoResizeAll);
	sizePage.add(m_noResize);
	sizePage.add(m_autoResizeLastColumn);

	sizePage.setBorder(BorderFactory.
	createTitledBorder(labels.getString("Column Size")));

	// The group makes the three options mutually exclusive, and getProperty always sets exactly
	// one of the three flags, so one button starts selected.
	ButtonGroup group_button = new ButtonGroup();
	group_button.add(m_autoResizeAll);
	group_button.add(m_noResize);
	group_button.add(m_autoResizeLastColumn);
	if(tableProperty.autoSize)
	{
	    m_autoResizeAll.setSelected(true);
	} 
	else if(tableProperty.noAutoSize)
	{ 
	    m_noResize.setSelected(true);
	}
	else if(tableProperty.autoSizeLastColumn)
	{
	    m_autoResizeLastColumn.setSelected(true);
	}
	
	m_autoResizeAll.addActionListener(listener);
	m_noResize.addActionListener(listener);
	m_autoResizeLastColumn.addActionListener(listener);
	

	JPanel fontPage = new JPanel();
	GridBagLayout fontGridbag = new GridBagLayout();
	GridBagConstraints fontConstraints = new GridBagConstraints();
	fontPage.setLayout(fontGridbag);
	fontConstraints.anchor = GridBagConstraints.WEST;
	fontConstraints.fill = GridBagConstraints.HORIZONTAL;
	fontConstraints.insets = new Insets(0, 8, 8, 0);
	headerFont =
	    NConeFactory.novellJButton(new JButton(labels.getString("Header Font...")),
                        labels.getString("Fonts") + " " +
                        labels.getString("Header Font..."), "");
	setConstraints(headerFont, fontGridbag, fontConstraints, 0, 0, 1, 1);
	headerFont.addActionListener(listener);
	fontPage.add(headerFont);

	fontPage.setBorder(BorderFactory.
			   createTitledBorder(labels.getString("Fonts")));

	headerFontText = new JTextField();
	NConeFactory.novellJTextField(headerFontText, labels.getString("Header Font..."), "This is a textfield");
	// The field previews the font in its own typeface and shows its name and size followed by the
	// bundle's point suffix, for example Dialog 12 and then that suffix.
	headerFontText.setFont(tableProperty.headerFont);

	StringBuffer sb = new StringBuffer(32);
	sb.append(tableProperty.headerFont.getName());
	sb.append(" ");
	sb.append(tableProperty.headerFont.getSize());
	sb.append(labels.getString(" point"));

	headerFontText.setText(sb.toString());
	headerFontText.setEditable(false);
	setConstraints(headerFontText, fontGridbag,
		       fontConstraints, 1, 0, 1, 1);

	fontPage.add(headerFontText);

	rowFont =
	    NConeFactory.novellJButton(new JButton(labels.getString("Row Font...")),
                        labels.getString("Row Font..."), "");
	setConstraints(rowFont, fontGridbag, fontConstraints, 0, 1, 1, 1);
	rowFont.addActionListener(listener);
	fontPage.add(rowFont);

	rowFontText = new JTextField();
	NConeFactory.novellJTextField(rowFontText, labels.getString("Row Font..."), "This is a textfield");
	rowFontText.setFont(tableProperty.rowFont);

	StringBuffer sb2 = new StringBuffer(32);
	sb2.append(tableProperty.rowFont.getName());
	sb2.append(" ");
	sb2.append(tableProperty.rowFont.getSize());
	sb2.append(labels.getString(" point"));

	rowFontText.setText(sb2.toString());
	rowFontText.setEditable(false);
	setConstraints(rowFontText, fontGridbag, fontConstraints, 1, 1, 1, 1);

	fontPage.add(rowFontText);

	// Grid line
	JPanel gridPage = new JPanel();
	GridBagLayout gridGridbag = new GridBagLayout();
	GridBagConstraints gridConstraints = new GridBagConstraints();
	gridPage.setLayout(gridGridbag);
	JLabel gridLineLabel = new JLabel(labels.getString("Style: "));
	gridConstraints.insets = new Insets(0, 8, 8, 0);
	setConstraints(gridLineLabel, gridGridbag, gridConstraints, 0, 0, 1, 1);
	gridPage.add(gridLineLabel);

        gridLineStyle =
            NConeFactory.novellJComboBox(new JComboBox(),
                        labels.getString("Grid Lines") + " " +
                        labels.getString("Style: "), "");
	setConstraints(gridLineStyle, gridGridbag, gridConstraints, 1, 0, 1, 1);
	gridLineStyle.addItem(noLine);
	gridLineStyle.addItem(horizontalLine);
	gridLineStyle.addItem(verticalLine);
	gridLineStyle.addItem(bothLine);
	// Since the listener is attached before the setSelectedItem calls below, those calls reach it,
	// and colorButton is therefore created before them.
	gridLineStyle.addActionListener(listener);

	colorButton =
	    NConeFactory.novellJButton(new JButton(labels.getString("Color...")),
                        labels.getString("Color..."), "");

	// Maps the two line flags onto one of the four items; the color button is enabled only when at
	// least one kind of line is shown.
	if(tableProperty.hasHorizontalLine && tableProperty.hasVerticalLine){
	    gridLineStyle.setSelectedItem(bothLine);
	    colorButton.setEnabled(true);
	}
	else if (tableProperty.hasHorizontalLine) {
	    gridLineStyle.setSelectedItem(horizontalLine);
	    colorButton.setEnabled(true);
	}
	else if(tableProperty.hasVerticalLine) {
	    gridLineStyle.setSelectedItem(verticalLine);
	    colorButton.setEnabled(true);
	}
	else {
	    gridLineStyle.setSelectedItem(noLine);
	    colorButton.setEnabled(false);
	}

	gridPage.add(gridLineStyle);

	setConstraints(colorButton, gridGridbag, gridConstraints, 0, 1, 1, 1);
	colorButton.addActionListener(listener);
	gridPage.add(colorButton);

	// Only the swatch uses fill BOTH, so it covers its whole cell and the chosen color is visible;
	// the earlier grid controls were registered with the default fill.
	gridConstraints.fill = GridBagConstraints.BOTH;
	colorPanel = new JPanel();
	colorPanel.setBackground(tableProperty.gridLineColor);
	setConstraints(colorPanel, gridGridbag, gridConstraints, 1, 1, 1, 1);
	gridPage.add(colorPanel);

	gridPage.setBorder(BorderFactory.
			   createTitledBorder(labels.getString("Grid Lines")));

	// Create buttons
	Container stylePage = new JPanel();
	GridBagLayout styleGridbag = new GridBagLayout();
	GridBagConstraints styleConstraints = new GridBagConstraints();
	stylePage.setLayout(styleGridbag);
	styleConstraints.fill = GridBagConstraints.BOTH;
	styleConstraints.gridwidth = GridBagConstraints.REMAINDER;
	styleConstraints.insets = new Insets(8, 0, 0, 0);
	okButton = NConeFactory.novellJButton(
                   new JButton((labels.getString("OK"))),
                   labels.getString("OK"), "");
	styleGridbag.setConstraints(okButton, styleConstraints);
	applyButton = NConeFactory.novellJButton(
                      new JButton(labels.getString("Apply")), 
                      labels.getString("Apply"), "");
	styleGridbag.setConstraints(applyButton, styleConstraints);
	// Apply starts disabled; only enableApply turns it on, once the working copy differs from
	// oldProperty.
	applyButton.setEnabled(false);
	cancelButton = NConeFactory.novellJButton(
                   new JButton(labels.getString("Cancel")), 
                   labels.getString("Cancel"), "");
	styleGridbag.setConstraints(cancelButton, styleConstraints);

	okButton.addActionListener(listener);
	cancelButton.addActionListener(listener);
	applyButton.addActionListener(listener);
	stylePage.add(okButton);
	stylePage.add(applyButton);
	stylePage.add(cancelButton);

	// Build up the frame
	GridBagLayout gridbag = new GridBagLayout();
	GridBagConstraints constraints = new GridBagConstraints();
	getContentPane().setLayout(gridbag);
	constraints.fill = GridBagConstraints.BOTH;
	constraints.anchor = GridBagConstraints.NORTH;
	constraints.weighty = 10.0;
	constraints.weightx = 10.0;
	constraints.insets = new Insets(14, 14, 0, 0);
	setConstraints(sizePage, gridbag, constraints, 0, 0, 1, 1);
	setConstraints(fontPage, gridbag, constraints, 0, 1, 1, 1);
	constraints.insets = new Insets(14, 14, 14, 0);
	setConstraints(gridPage, gridbag, constraints, 0, 2, 1, 1);
	constraints.fill = GridBagConstraints.NONE;
	constraints.insets = new Insets(14, 14, 0, 14);
	setConstraints(stylePage, gridbag, constraints, 1, 0, 1, 3);

	getContentPane().add(sizePage);
	getContentPane().add(fontPage);
	getContentPane().add(gridPage);
	getContentPane().add(stylePage);

    }

    /**
     * Only ever enables the button; disabling happens in the Apply branch after the table has been
     * updated. The listener calls this after every event.
     */
    public void enableApply()
    {
	if(isChanged() == true)
	    applyButton.setEnabled(true);
    }

    /**
     * Writes the cell position and span into the caller's shared constraints and registers a copy
     * of them for comp with the given layout.
     */
    private void setConstraints(Component comp, GridBagLayout gbag,
                                GridBagConstraints grid,
				int gx, int gy, int gwidth, int gheight)
    {
	grid.gridx = gx;
	grid.gridy = gy;
	grid.gridwidth = gwidth;
	grid.gridheight = gheight;
	gbag.setConstraints(comp, grid);
    }

    /*
     * set up the new property to the table
     */
    private void updateTable()
    {
	// set autosize column
	if(tableProperty.noAutoSize != oldProperty.noAutoSize ||
	   tableProperty.autoSize != oldProperty.autoSize ||
	   tableProperty.autoSizeLastColumn != oldProperty.autoSizeLastColumn)
	{
	// noAutoSize is checked before autoSize, and when neither is set the last-column mode is used,
	// matching the one-true-flag state that the radio branches write.
	if(tableProperty.noAutoSize)
	  tableView.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
	else if(tableProperty.autoSize)
	  tableView.setAutoResizeMode(JTable.AUTO_RESIZE_ALL_COLUMNS);
	else
	  tableView.setAutoResizeMode(JTable.AUTO_RESIZE_LAST_COLUMN);
	}

	// set table row font and table header font
	tableView.setFont(tableProperty.rowFont);
	// Fonts, grid line visibility and grid color are always written, even when only the resize
	// mode changed.
	tableView.getTableHeader().setFont(tableProperty.headerFont);

	// set the grid line style
	if(!tableProperty.hasHorizontalLine)
	    tableView.setShowHorizontalLines(false);
	else
	    tableView.setShowHorizontalLines(true);

	if(!tableProperty.hasVerticalLine)
	    tableView.setShowVerticalLines(false);
	else
	    tableView.setShowVerticalLines(true);

	// set the grid line color
	tableView.setGridColor(tableProperty.gridLineColor);
	// Re-reading the table makes oldProperty match what was just applied, so isChanged turns false
	// until the next edit; tableProperty stays as the working copy for further changes.
	getProperty(); // store the old property
    }

    /**
     * Each branch handles one control by updating tableProperty and the matching preview; the call
     * after the branches then re-checks the Apply button.
     */
    class MyActionListener implements ActionListener
    {
	public void actionPerformed(ActionEvent e)
	{
	    Object source = e.getSource();

	    if(source == headerFont)
	    {
		FontDialog fd = new FontDialog(frame,
					       tableProperty.headerFont);
		tableProperty.headerFont = fd.getTableFont();
		headerFontText.setFont(tableProperty.headerFont);

		// The new font's name and size fill header_format, so choosing 14-point Serif shows Serif
		// 14 pt.
		Format sform = new MessageFormat(header_format);
		Object[] obj = new Object[2];
		obj[0] = tableProperty.headerFont.getName();
		obj[1] = new Integer(tableProperty.headerFont.getSize());

		headerFontText.setText(sform.format(obj));

		enableApply();
	    }
	    else if(source == rowFont)
	    {
		FontDialog fd = new FontDialog(frame,
					       tableProperty.rowFont);
		tableProperty.rowFont = fd.getTableFont();
		rowFontText.setFont(tableProperty.rowFont);

		Format sform = new MessageFormat(header_format);
		Object[] obj = new Object[2];
		obj[0] = tableProperty.rowFont.getName();
		obj[1] = new Integer(tableProperty.rowFont.getSize());

		rowFontText.setText(sform.format(obj));
	    }
	    else if(source == colorButton)
	    {
		// A null result means the chooser was dismissed, and the current grid color and swatch are
		// then kept.
		Color color = JColorChooser.showDialog(frame, "Color Chooser",
						       tableProperty.gridLineColor);
		if(color != null)
		{
		    tableProperty.gridLineColor = color;
		    colorPanel.setBackground(tableProperty.gridLineColor);
		}
	    }
	    else if(source == m_autoResizeAll)
	    {
		// Each resize branch writes all three flags, so exactly one of them stays true after any
		// click.
		tableProperty.autoSize = true;
		tableProperty.noAutoSize = false;
		tableProperty.autoSizeLastColumn = false;
	    }
	    else if(source == m_noResize)
	    {
		tableProperty.autoSize = false;
		tableProperty.noAutoSize = true;
		tableProperty.autoSizeLastColumn = false;
	    }
	    else if(source == m_autoResizeLastColumn)
	    {
		tableProperty.autoSize = false;
		tableProperty.noAutoSize = false;
		tableProperty.autoSizeLastColumn = true;
	    }
	    else if(source == gridLineStyle)
	    {
		// Reference comparison works because the selected item is always one of the four String
		// objects added in buildPage.
		if(gridLineStyle.getSelectedItem() == noLine)
		{
		    tableProperty.hasHorizontalLine = false;
		    tableProperty.hasVerticalLine = false;
		    colorButton.setEnabled(false);
		}

		if(gridLineStyle.getSelectedItem() == horizontalLine)
		{
		    tableProperty.hasHorizontalLine = true;
		    tableProperty.hasVerticalLine = false;
		    colorButton.setEnabled(true);
		}

		if(gridLineStyle.getSelectedItem() == verticalLine)
		{
		    tableProperty.hasHorizontalLine = false;
		    tableProperty.hasVerticalLine = true;
		    colorButton.setEnabled(true);
		}

		if(gridLineStyle.getSelectedItem() == bothLine)
		{
		    tableProperty.hasHorizontalLine = true;
		    tableProperty.hasVerticalLine = true;
		    colorButton.setEnabled(true);
		}
	    }
	    else if(source == cancelButton)
	    {
		// Only the working copy is reset; changes already pushed by Apply remain on the table,
		// because oldProperty was re-read after them.
		tableProperty = (NWTableProperty)oldProperty.clone();
		dispose();
	    }
	    else if(source == okButton)
	    {
		// OK writes to the table only when something changed, then disposes, which lets the modal
		// show() in the constructor return.
		if(isChanged() == true)
		  updateTable();

		dispose();
	    }
	    else if(source == applyButton)
	    {
		if(isChanged() == true)
		  updateTable();

		applyButton.setEnabled(false);

	    }

	    // Runs after every branch, including after dispose in the OK and Cancel branches.
	    enableApply();
	}
    }

    /**
     * Holds one set of table appearance settings; the three resize flags are kept so that only one
     * is true, and the two line flags are independent.
     */
    class NWTableProperty implements Cloneable
    {
	Font headerFont;
	Font rowFont;
	boolean autoSize;
	boolean noAutoSize;
	boolean autoSizeLastColumn;
	boolean hasHorizontalLine;
	boolean hasVerticalLine;
	Color gridLineColor;

	NWTableProperty()
	{
	    autoSize = false;
	    noAutoSize = false;
	    autoSizeLastColumn = false;
	    hasHorizontalLine = false;
	    hasVerticalLine = false;
	}

	/**
	 * Builds each font again from its name, style and size and the color from its RGB value, so
	 * later edits to the copy's fields do not reach the original; a null font or color throws
	 * NullPointerException.
	 */
	public Object clone()
	{
	    NWTableProperty nwTableProperty = new NWTableProperty();

	    nwTableProperty.headerFont = new Font(headerFont.getName(),
						  headerFont.getStyle(),headerFont.getSize());

	    nwTableProperty.rowFont = new Font(rowFont.getName(),
					       rowFont.getStyle(), rowFont.getSize());

	    nwTableProperty.gridLineColor = new Color(gridLineColor.getRGB());
	    nwTableProperty.autoSize = autoSize;
	    nwTableProperty.noAutoSize = noAutoSize;
	    nwTableProperty.autoSizeLastColumn = autoSizeLastColumn;
	    nwTableProperty.hasHorizontalLine = hasHorizontalLine;
	    nwTableProperty.hasVerticalLine = hasVerticalLine;

	    return nwTableProperty;
	}

	/**
	 * An overload rather than an override of Object.equals, chosen at compile time because
	 * isChanged passes an NWTableProperty; all eight fields must match for true.
	 */
	public boolean equals(NWTableProperty anotherNWTableProperty)
	{
	    if(headerFont.equals(anotherNWTableProperty.headerFont) &&
	       rowFont.equals(anotherNWTableProperty.rowFont) &&
	       gridLineColor.equals(anotherNWTableProperty.gridLineColor) &&
	       autoSize == anotherNWTableProperty.autoSize &&
	       noAutoSize == anotherNWTableProperty.noAutoSize &&
	       autoSizeLastColumn == anotherNWTableProperty.autoSizeLastColumn &&
	       hasHorizontalLine == anotherNWTableProperty.hasHorizontalLine &&
	       hasVerticalLine == anotherNWTableProperty.hasVerticalLine)
		return true;

	    return false;
	}
    }
}
