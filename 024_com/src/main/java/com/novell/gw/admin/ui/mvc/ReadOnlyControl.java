package com.novell.gw.admin.ui.mvc;

import com.novell.application.console.snapin.NConeFactory;
import com.novell.gw.admin.widgets.GWTextField;

import javax.swing.JComponent;
import javax.swing.JLabel;

/**
 * Shows the model's value beside its label in a field that cannot be edited.
 */
public class ReadOnlyControl extends TextControl
{
	/**
	 * Constructor
	 *
	 * @param cpModel   the MvcModel for this control
	 */
	public ReadOnlyControl(MvcModel cpModel)
	{
		super(cpModel);

		// create component
		textComp = new GWTextField();
		textComp.setEditable(false);

		// common initialization
		init();
	}

	/**
	 * return the actual control to be stored in a pane
	 */
	public JComponent getControl()
	{
		return textComp;
	}

	/**
	 *	return label associated with control
	 */
	public JLabel getLabel()
	{
		if (label == null)
		{
			label = new JLabel(model.getLabel());
			NConeFactory.makeRelation(label, textComp);
		}
		return label;
	}

	/**
	 * The field stays read-only and readable; the label stays enabled.
	 */
	protected void setEnabled(boolean enabled)
	{
		if (label != null)
			label.setEnabled(true);
	}
}
