package com.novell.gw.admin.ui.mvc;

import java.awt.Container;
import java.awt.GridBagConstraints;
import java.awt.Insets;

import javax.swing.JComponent;
import javax.swing.JLabel;

/**
 * Base controller.
 */
public abstract class MvcControl implements MvcModelListener
{

	//--------------------------------------------------------------------------
	// Members
	//--------------------------------------------------------------------------

	/** Flag that indicates that update view should circumvent listener. */
	private boolean updatingView = false;

	/** Flag that indicates that model is updating and not to respond. */
	private boolean updatingModel = false;

	/** Controller's underlying model. */
	protected MvcModel model;

	//--------------------------------------------------------------------------
	// Constructors
	//--------------------------------------------------------------------------

	/**
	 * Base controller.
	 *
	 * @param model controller's model
	 */
	public MvcControl(MvcModel model)
	{
		this.model = model;

		// Register listener last
		model.addModelListener(this);
	}

	//--------------------------------------------------------------------------
	// Abstract methods
	//--------------------------------------------------------------------------

	/**
	 * Get the label associated with this control.
	 *
	 * @return returns the label associate with this JComponent
	 */
	public abstract JLabel getLabel();

	/**
	 * Return the JComponent this controller controls.
	 *
	 * @return returns the JComponent that this controller decorates
	 */
	public abstract JComponent getControl();

	/**
	 * Set the component underlying this view, enabled or disabled.  See
	 * requestEnabled().
	 *
	 * @param enabled if true, then enable JComponent, disabled if false
	 */
	protected abstract void setEnabled(boolean enabled);

	/**
	 * Update the JComponent model.
	 *
	 * @param value data value of the model
	 */
	protected abstract void updateView(Object value);

	//--------------------------------------------------------------------------
	// Public methods
	//--------------------------------------------------------------------------

	/**
	 * Sets whether or not a JComponent field is enabled for
	 * editing, examines the rights of the attribute and makes
	 * sure these can be set.
	 *
	 * @param enabled if true, then enable the JComponent, false disables it
	 */
	public final void requestEnabled(boolean enabled)
	{
		// Write rights always win: enabled is true only when both the request and model.canWrite()
		// are true.
		setEnabled(enabled & model.canWrite());
	}

	/**
	 * Initialize the view.
	 */
	protected void init()
	{
		// The value is shown before enablement is applied. Subclasses call this after building
		// components and before adding their own listeners.
		updateView(model.getValue());
		requestEnabled(model.canWrite());
	}

	//--------------------------------------------------------------------------
	// Support methods
	//--------------------------------------------------------------------------

	/**
	 * Data value of view has changed.
	 *
	 * @param value data value of the view
	 */
	protected final void viewChanged(Object value)
	{
		// While modelChanged is pushing a value into the view, change events raised by updateView
		// are dropped, so the value is not written back.
		if (!updatingView)
		{
			// Data is coming from view
			updatingModel = true;
			// updatingModel stays true during setValue, so the model's change notification does
			// not redraw the view being edited.
			model.setValue(value);
			updatingModel = false;
		}
	}

	//--------------------------------------------------------------------------
	// MvcModelListener methods
	//--------------------------------------------------------------------------

	public final void modelChanged()
	{
		// Skipped while this controller is writing to the model. A change made elsewhere refreshes
		// the view with updatingView set.
		if (!updatingModel)
		{
			updatingView = true;
			updateView(model.getValue());
			updatingView = false;
		}
	}

	//--------------------------------------------------------------------------
	// Layout methods
	//--------------------------------------------------------------------------

	/**
	 * Add the view to the content pane.  Basic GridBagLayout support.
	 *
	 * @param contentPane place to put the value controller
	 * @param row row to place this value controller in
	 * @param vgap grid cell vertical gap
	 */
	public void addToContainer(Container contentPane, int row, int vgap)
	{
		// A left inset of 0 places the label at the panel edge.
		addToContainer(contentPane, row, vgap, 0);
	}

	/**
	 * Add the view to the content pane.  Basic GridBagLayout support.
     *
	 * @param cont place to put the value controller
	 * @param row row to place this value controller in
	 * @param vgap grid cell vertical gap
	 * @param leftInset inset from the left panel edge
	 */
	public void addToContainer(Container cont, int row, int vgap, int leftInset)
	{
		GridBagConstraints gc = new GridBagConstraints();
		gc.anchor = GridBagConstraints.WEST;
		gc.gridy = row;
		gc.insets = new Insets(vgap, leftInset, 0, 0);
		// The label goes in the first cell of the row. The control that follows goes to the next
		// column because gridx is left as RELATIVE.
		cont.add(getLabel(), gc);

		gc = new GridBagConstraints();
		// The control stretches to fill the row and takes all extra width.
		gc.fill = GridBagConstraints.HORIZONTAL;
		gc.gridy = row;
		gc.insets = new Insets(vgap, 10, 0, 0);
		gc.weightx = 1.0;
		cont.add(getControl(), gc);
	}
}
