package com.novell.gw.admin.ui.mvc;

import com.novell.application.console.snapin.NConeFactory;
import com.novell.gw.admin.widgets.GWComboBox;

import java.awt.Container;
import java.awt.GridBagConstraints;
import java.awt.Insets;

import javax.swing.ComboBoxModel;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.event.ListDataEvent;
import javax.swing.event.ListDataListener;

/**
 * Controller for a combo box.
 */
public class ComboBoxControl extends MvcControl
	implements ListDataListener
{

	//--------------------------------------------------------------------------
	// Members
	//--------------------------------------------------------------------------

	private JLabel label;
	private GWComboBox comboBox;
	private ComboBoxModel comboModel;

	//--------------------------------------------------------------------------
	// Constructors
	//--------------------------------------------------------------------------

	/**
	 * Standard controller.
	 *
	 * @param model model that this controller is associated with
	 * @param items array of items for populating the combo box
	 */
	public ComboBoxControl(MvcModel model, Object[] items)
	{
		this(model, items, false);
	}

	/**
	 * Standard controller with a parameter that enables the editing of the combo.
	 *
	 * @param model model that this controller is associated with
	 * @param items array of items for populating the combo box
	 * @param isEditable true to make the combo box editable
	 */
	public ComboBoxControl(MvcModel model, Object[] items, boolean isEditable)
	{
		super(model);

		// Create the combo box
		comboBox = new GWComboBox(items);
		comboBox.setEditable(isEditable);
		// Uses a heavyweight popup so the list is not drawn beneath heavyweight components in the
		// dialog.
		comboBox.setLightWeightPopupEnabled(false);

		// Get combo's list model
		comboModel = comboBox.getModel();

		// Update the combo box
		init();

		// Register listener last
		comboModel.addListDataListener(this);
	}

	//--------------------------------------------------------------------------
	// MvcControl methods
	//--------------------------------------------------------------------------

	public JLabel getLabel()
	{
		// The label is created lazily and copies the current enabled state, because setEnabled
		// only updates a label that already exists.
		if (label == null)
		{
			label = new JLabel(model.getLabel());
			NConeFactory.makeRelation(label, comboBox);
			label.setEnabled(comboBox.isEnabled());
		}
		return label;
	}

	public JComponent getControl()
	{
		return comboBox;
	}

	protected void setEnabled(boolean enabled)
	{
		comboBox.setEnabled(enabled);
		if (label != null)
		{
			label.setEnabled(enabled);
		}
	}

	protected void updateView(Object value)
	{
		// Setting the selection fires contentsChanged. When this runs from modelChanged, the base
		// class ignores that echo.
		comboModel.setSelectedItem(value);
	}

	//--------------------------------------------------------------------------
	// ListDataListener methods
	//--------------------------------------------------------------------------

	public void contentsChanged(ListDataEvent evt)
	{
		// Writes the selected item to the model. The item may be null, or typed text when the
		// combo box is editable.
		viewChanged(comboModel.getSelectedItem());
	}

	/**
	 * Adding or removing items does not by itself change the selected value, so these events are
	 * ignored.
	 */
	public void intervalAdded(ListDataEvent evt)
	{
	}

	public void intervalRemoved(ListDataEvent evt)
	{
	}

	//--------------------------------------------------------------------------
	// Layout methods
	//--------------------------------------------------------------------------

	public void addToContainer(Container cont, int row, int vgap,
		int leftInset)
	{
		GridBagConstraints gc = new GridBagConstraints();
		gc.anchor = GridBagConstraints.WEST;
		gc.gridy = row;
		gc.insets = new Insets(vgap, leftInset, 0,0);
		cont.add(getLabel(), gc);

		gc = new GridBagConstraints();
		gc.anchor = GridBagConstraints.WEST;
		gc.gridy = row;
		// Leaves a 10-pixel gap after the label, as the base layout does. There is no fill, so the
		// combo box keeps its preferred width.
		gc.insets = new Insets(vgap, 10, 0,0);
		gc.weightx = 1.0;
		cont.add(getControl(),gc);
	}
}
