package com.novell.gw.admin.link;

import com.novell.gw.admin.widgets.IncrementBox;

import java.awt.Container;
import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;

import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextField;

/**
 * This class builds a panel for specifying a count value.
 * It has an increment box for the number, with a label before
 * and a label after it.
 * It does not have a frame or title; the title has to be assigned 
 * by the creator.
 */
public class CounterPanel2
{
	private JLabel preLabel = null;
	private JLabel postLabel = null;
	private IncrementBox incBox = null;
	/**
	 * CONSTRUCTOR
	 * Prepare the panel for displaying/updating a numeric value.
	 *
	 * @param leadText label to precede the number input region
	 * @param trailText label to appear on the right of the number input region 
	 * @param min lowest value of valid range
	 * @param max highest value of valid range 
	 * @param inc increment/decrement value 
	 * @param width preferred width of input area
	 *
	 */
	public CounterPanel2 (
		String leadText,
		String trailText,
		int min, 
		int max, 
		int inc, 
		int width)
	{
		preLabel = new JLabel (leadText);
		// min, max and inc go to IncrementBox unchanged.
		incBox = new IncrementBox (min, max, inc);
		Dimension d = incBox.getPreferredSize();
		// Only the width is overridden; the box keeps its preferred height.
		d.width = width;
		incBox.setPreferredSize (d);
		postLabel = new JLabel (trailText);

	}

	public JPanel createPanel ()
	{
		JPanel panel = new JPanel();

		panel.setLayout (new GridBagLayout());

		// Each call makes a new panel but reuses the same labels and box; a Swing component has
		// one parent, so a second call moves them.
		addTo (panel, 0, 0);

		return panel;  
	}

	/**
	 * Puts the three components on one grid row. spaceAbove is the top inset of each, so they stay
	 * aligned.
	 */
	public void addTo (
		Container container,
		int row,
		int spaceAbove)
	{
		GridBagConstraints gbc;

		// Leading label
		gbc = new GridBagConstraints();
		gbc.anchor = GridBagConstraints.WEST;
		// gridy is fixed and gridx is relative, so the components run left to right in add order
		// after anything already in that row.
		gbc.gridy = row;
		gbc.insets = new Insets (spaceAbove, 0, 0, 0);
		container.add (preLabel, gbc);

		// Number input
		gbc = new GridBagConstraints();
		gbc.anchor = GridBagConstraints.WEST;
		gbc.gridy = row;
		gbc.insets = new Insets (spaceAbove, 10, 0, 0);
		container.add (incBox, gbc);

		// Trailing label
		gbc = new GridBagConstraints();
		gbc.anchor = GridBagConstraints.WEST;
		gbc.gridy = row;
		gbc.insets = new Insets (spaceAbove, 5, 0, 0);
		// The trailing label takes the spare width, which keeps the row against the left edge.
		gbc.weightx = 1;
		container.add (postLabel, gbc);
	}

	public JTextField getTextField ()
	{
		return incBox.getTextField();
	}

	public int getValue ()
	{
		return incBox.getValue();
	}

	public void setValue (int value)
	{
		incBox.setValue (value);
	}
}
