/*
 * Lays out one horizontal row: a leading check box or label, a bounded numeric counter and a unit
 * label. The constructor picks the leading component from useBox, then appends a panel from
 * getCounterPanel holding the counter and unit label. The selection accessors act only when the
 * leading component is a check box and otherwise report not selected. Enabling or disabling
 * affects all three parts together.
 */
package com.novell.gw.admin.gwcheck;

import com.novell.application.console.snapin.NConeFactory;
import com.novell.gw.admin.widgets.IncrementBox;
import com.novell.utility.localization.Loc;

import java.awt.Dimension;
import java.awt.FlowLayout;

import javax.swing.JCheckBox;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextField;

public class CheckBoxCounter extends JPanel {

	/**
	 * Resource sizes with defaults: counter width 72, check box width 185, unit label width 35
	 * pixels.
	 */
	private static final int PREF_WIDTH =
	  Resource.getResourceInt("crCheckBoxCtrWidth", 72);
	private static final int LABEL_WIDTH =
	  Resource.getResourceInt("crCheckBoxCtrLabelWidth", 185);
	private static final int RT_LABEL_WIDTH =
	  Resource.getResourceInt("crCheckBoxCtrPostLabelWidth", 35);
	  
	private static final int TOP_BOT = 1;	// spacing between checkbox rows

	/**
	 * Values for useBox: a plain label, a standard check box, or an RVCheckBox; any other value
	 * falls back to a label.
	 */
	public static final int USE_LABEL = 0;
	public static final int USE_CHECK = USE_LABEL + 1;
	public static final int USE_RVCHK = USE_CHECK + 1;

	private JComponent					box_label = null;
	private IncrementBox                counter = null;
	private JLabel                      label = null;

	/**
	* Constructor with default IncrementBox preferred width and
	* default left width.
	*/
	public CheckBoxCounter(String label,
						   String unit_label,
						   int    init_value,
						   int    min,
						   int    max)
	{
		// Defaults to an RVCheckBox with one-pixel top and bottom spacing and the resource widths.
		this (label, unit_label, init_value, min, max, USE_RVCHK, PREF_WIDTH, TOP_BOT, LABEL_WIDTH);
	}
	
	/**
	* Constructor with default IncrementBox preferred width and
	* default left width.
	*/
	public CheckBoxCounter(String label,
						   String unit_label,
						   int    init_value,
						   int    min,
						   int    max,
						   int	  useBox)
	{
		// Same defaults, except the caller picks the leading component.
		this (label, unit_label, init_value, min, max, useBox, PREF_WIDTH, TOP_BOT, LABEL_WIDTH);
	}
	
	/**
	 *
	 * some params are not needed if a JLabel instead of a JCheckBox is being used.
	 */
	public CheckBoxCounter(String label,
						   String unit_label,
						   int    init_value,
						   int    min,
						   int    max,
						   int	  useBox,
						   int	  prefWidth,
						   int	  topAndBottomBorder,
						   int	  leftWidth)
	{
		// Zero flow gaps, so spacing comes only from the border: topAndBottomBorder above and
		// below, 10 pixels on the left.
		setLayout(new FlowLayout(FlowLayout.LEFT,0,0));
		setBorder(new javax.swing.border.EmptyBorder(topAndBottomBorder, 10, topAndBottomBorder, 0));
		
		switch (useBox)
		{
			case USE_CHECK:
				// The accessible name uses the label with its hot character removed.
				box_label      = NConeFactory.novellJCheckBox(new JCheckBox (label), Loc.removeHotChar(label),"This is a check box");
				Loc.setText((JCheckBox) box_label, label);

				break;

			// Only the RVCheckBox gets a fixed size, leftWidth by Misc.FLD_HT, so counters start
			// at the same x in every row built with the same leftWidth.
			case USE_RVCHK:
				box_label      = new RVCheckBox (label);
				NConeFactory.novellJCheckBox((JCheckBox) box_label, Loc.removeHotChar(label),"This is a RVCheckBox");
				Loc.setText((JCheckBox) box_label, label);
				int width = leftWidth;
				int height = Misc.FLD_HT;
				com.novell.gw.util.Misc.setAbsoluteSize(box_label, new Dimension(width, height));

				break;
			
			case USE_LABEL:
			default:
				// Three trailing spaces set the label apart from the counter; they are also part
				// of toString.
				String nLabel = label + "   ";
				box_label      = NConeFactory.novellJLabel(new JLabel (nLabel), Loc.removeHotChar(nLabel),"This is a label");
		}

		counter        = new IncrementBox (init_value, min, max, prefWidth);
		// The label parameter shadows the field, so the unit label is stored through this.label.
		this.label     = new JLabel (unit_label);
		JTextField tf = (JTextField)counter.getTextField();
		// The field's accessible name is its current text followed by the unit, e.g. text 30 and
		// unit days give 30days.
		NConeFactory.novellJTextField(tf, tf.getText()+unit_label,"");

		box_label.setAlignmentY(0.5f);
		counter.setAlignmentY(0.5f);
		this.label.setAlignmentY(0.5f);

		add(box_label);
		add(getCounterPanel());
	}

	private JPanel getCounterPanel()
	{
		// A fixed preferred size for the unit label keeps rows the same width whatever the unit
		// text.
		Dimension ps = new Dimension(RT_LABEL_WIDTH, Misc.FLD_HT);

		JPanel counterPanel = com.novell.gw.util.Misc.getHorizontalLayoutPanel();
		counter.setBorder(new javax.swing.border.EmptyBorder(0,0,0,5));
		counterPanel.add(counter);
		label.setPreferredSize(ps);

		counterPanel.add(label);
		return counterPanel;
	}

	/**
	 * Null when the row was built with a label.
	 */
	public JCheckBox getCheckBox()
	{
		if (box_label instanceof JCheckBox)
			return (JCheckBox) box_label;
		else
			return null;
	}

	public boolean isSelected()
	{
		boolean sel = false;
		if (box_label instanceof JCheckBox)
			sel = ((JCheckBox) box_label).isSelected();
		return sel;
	}

	public void setSelected(boolean flag)
	{
		if (box_label instanceof JCheckBox)
			((JCheckBox) box_label).setSelected(flag);
	}

	public void setEnabled(boolean val)
	{
		box_label.setEnabled(val);
		counter.setEnabled(val);
		label.setEnabled(val);
	}

	public int getValue()
	{
		return counter.getValue();
	}

	public void setValue(int x)
	{
		counter.setValue(x);
	}


	/**
	 * The label variant includes the three padding spaces.
	 */
	public String toString()
	{
		String val = "";
		if (box_label instanceof JCheckBox)
			val = ((JCheckBox) box_label).getText();
		else
			val = ((JLabel) box_label).getText();
		return val;
	}

	  private static final long serialVersionUID = 1L;
}
