package com.novell.admin.common.ui.roweditabletable;

import java.awt.Color;
import java.awt.Component;

import javax.swing.JLabel;
import javax.swing.JTable;
import javax.swing.JTextField;
import javax.swing.SwingConstants;
import javax.swing.table.TableCellRenderer;

/** 
 * Custom columns in the <code>RowEditableTablePanel</code> may use icons
 * and text in their <code>Table Cell</code>s.  In order to retain text and/or
 * icon formatting, a <code>JLabelTableCellRenderer</code> is used
 * to present the visual representation of a column in a particular row.
 * <p>
 * The three styles of display are 
 * <ul>
 * 		<li><code>JLabelTableCellRenderer.DISPLAY_ICON_ONLY</code></li>
 * 		<li><code>JLabelTableCellRenderer.DISPLAY_TEXT_ONLY</code></li>
 * 		<li><code>JLabelTableCellRenderer.DISPLAY_ICON_AND_TEXT</code></li>
 * </ul> 
 **/
public class JLabelTableCellRenderer extends JLabel implements TableCellRenderer
{
	/**
	 * An icon is displayed in this cell
	 */
	public static final int DISPLAY_ICON_ONLY = 1;
	
	/**
	 * A <code>String</code> is displayed in this cell
	 */
	public static final int DISPLAY_TEXT_ONLY = 2;

	/**
	 * An icon and a <code>String</code> are to be displayed
	 */
	public static final int DISPLAY_ICON_AND_TEXT = 3;
	
	/**
	 * Both colors are taken once in initializeRenderer, so a later look-and-feel change does not
	 * update them.
	 */
	Color	m_selectedTextColor;
	Color	m_normalTextColor;
	/**
	 * Any mode other than DISPLAY_ICON_ONLY or DISPLAY_TEXT_ONLY falls to the default branch and
	 * shows both icon and text.
	 */
	int		m_displayControl;
	
/**
 * JLabelTableCellRenderer constructor. 
 * Initializes the display to use both icon and text
 */
public JLabelTableCellRenderer()
{
	initializeRenderer(DISPLAY_ICON_AND_TEXT);
}

/**
 * JLabelTableCellRenderer constructor.
 * Initializes the display to use the given display mode
 */
public JLabelTableCellRenderer(int mode)
{
    initializeRenderer(mode);
}  

/**
 * Called by the table to obtain the component
 * used to render a cell
 *
 */
public Component getTableCellRendererComponent(JTable table, 
											   Object value, 
											   boolean isSelected, 
											   boolean hasFocus, 
											   int row, 
											   int column)
{
	/* Set the value */
	if (value == null && row >= 0 && table != null)
		value = table.getValueAt (row, column);

	// A non-null value must be a JLabel, or the casts below throw ClassCastException. A null value
	// with no table or a negative row leaves the text, icon and colors from the previously
	// rendered cell.
	if (value != null)
	{

		/* Control which elements of the object are to be displayed */
		switch (m_displayControl) 
		{
			case DISPLAY_ICON_ONLY:
				setText (null);
				setIcon(((JLabel)value).getIcon());
				setHorizontalAlignment(SwingConstants.CENTER);
				break;
			case DISPLAY_TEXT_ONLY:
				setText (((JLabel)value).getText());
				setIcon(null);
				setHorizontalAlignment(SwingConstants.LEFT);
				break;
			default:
				setText (((JLabel)value).getText());
				setIcon(((JLabel)value).getIcon());
				setHorizontalAlignment(SwingConstants.LEFT);
				break;
		}

		/* Pick up the tool tip text if any */
		setToolTipText(((JLabel)value).getToolTipText());
	
		/* Set the coloring */
		if (isSelected)
		{
			/* TO DO:  Implement the hasFocus coloring */
			setForeground(m_selectedTextColor);
			// The background is the text field's selection color, so it paints only on selected
			// rows. Unselected cells let the table show through.
			setOpaque(true);
		}
		else
		{
			setForeground(m_normalTextColor);
			setOpaque(false);
		}

	}

	// One renderer instance draws every cell, which is why each branch resets text, icon and
	// alignment.
	return this;  
}

/**
 * Sets the display mode and takes colors and font from a text field.
 */
private void initializeRenderer(int mode)
{
	/* We may choose to only display the icon or the text or both */
	m_displayControl = mode;
	
	/*  Instantiate a temporary text field as our source of all colors */
	JTextField tempTextField = new JTextField();
	m_selectedTextColor = tempTextField.getSelectedTextColor();
	m_normalTextColor = tempTextField.getForeground();
    setBackground(tempTextField.getSelectionColor());
    setFont(tempTextField.getFont());
}
}
