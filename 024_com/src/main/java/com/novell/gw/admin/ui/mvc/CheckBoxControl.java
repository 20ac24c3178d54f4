/*
 * Binds a Boolean-valued model to a single check box. The constructor builds the box from the
 * model's label and pushes the model's value and write rights into it through init(). Only after
 * that does it register as item listener, so setting the initial state does not write back to the
 * model. User clicks reach the model as Boolean.TRUE or Boolean.FALSE through viewChanged. Model
 * changes come back through updateView. The box carries its own text, so it has no separate label.
 */
package com.novell.gw.admin.ui.mvc;

import com.novell.utility.localization.Loc;

import java.awt.Container;
import java.awt.GridBagConstraints;
import java.awt.Insets;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;

import javax.swing.JCheckBox;
import javax.swing.JComponent;
import javax.swing.JLabel;

/**
 * JCheckBox controller.
 */
public class CheckBoxControl extends MvcControl
	implements ItemListener
{

	//--------------------------------------------------------------------------
	// Members
	//--------------------------------------------------------------------------

	private JCheckBox checkBox;

	//--------------------------------------------------------------------------
	// Constructors
	//--------------------------------------------------------------------------

	/**
	 * Standard controller.
	 *
	 * @param model model that this controller is associated with
	 */
	public CheckBoxControl(MvcModel model)
	{
		super(model);

		// Create the check box
		String label = model.getLabel();
		checkBox = new JCheckBox(label);
		// The accessible name is the label passed through Loc.removeHotChar, while the visible
		// text keeps the label as given.
		checkBox.getAccessibleContext().setAccessibleName(Loc.removeHotChar(label));
		checkBox.setMargin(new Insets(0,0,0,0));

		// Update the check box
		init();

		// Register listener last
		checkBox.addItemListener(this);
	}

	//--------------------------------------------------------------------------
	// MvcControl methods
	//--------------------------------------------------------------------------

	public JLabel getLabel()
	{
		// Null because the box shows its own text; this class's addToContainer never asks for a
		// label.
		return null;
	}

	public JComponent getControl()
	{
		return checkBox;
	}

	public boolean isSelected()
	{
		return checkBox.isSelected();
	}

	public void setSelected(boolean selected)
	{
		checkBox.setSelected(selected);
	}

	protected void setEnabled(boolean enabled)
	{
		checkBox.setEnabled(enabled);
	}

	protected void updateView(Object value)
	{
		boolean selected = false;
		if (value != null)
		{
			// A non-null value must be a Boolean or this throws ClassCastException; a null value
			// leaves the box unchecked.
			selected = ((Boolean) value).booleanValue();
		}
		checkBox.setSelected(selected);
	}

	//--------------------------------------------------------------------------
	// ItemListener methods
	//--------------------------------------------------------------------------

	public void itemStateChanged(ItemEvent evt)
	{
		// This also fires when updateView calls setSelected; during modelChanged the base class's
		// updatingView flag makes viewChanged skip that write-back.
		viewChanged(checkBox.isSelected() ? Boolean.TRUE : Boolean.FALSE);
	}

	//--------------------------------------------------------------------------
	// Layout methods
	//--------------------------------------------------------------------------

	public void addToContainer(Container cont, int row, int vgap,
		int leftInset)
	{
		GridBagConstraints gc = new GridBagConstraints();
		gc.anchor = GridBagConstraints.WEST;
		// Spans two cells, the room the base layout gives a label plus its control, because this
		// control has no label cell.
		gc.gridwidth = 2;
		gc.gridy = row;
		gc.insets = new Insets(vgap, leftInset, 0, 0);
		gc.weightx = 1.0;
		cont.add(getControl(), gc);
	}
}
