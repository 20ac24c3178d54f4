package com.novell.application.console.viewsaver;

import java.awt.Component;
import java.awt.Container;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;

/**
 * Adds components to a container using a GridBagLayout it installs.
 */
class GridBagger
{
	protected Container container;
	protected GridBagLayout gridBag = new GridBagLayout();

	/**
	* The constructor must be invoked with the Container component being acted upon.
	*/
	GridBagger(Container cont)
	{
		container = cont;
		// Replaces any layout the container already had.
		container.setLayout(gridBag);
	}

	/**
	* Add the specified component with the specified GridBagConstraints.
	*
	* @param   comp   the component to add to the layout container
	* @param   c   all the other GridBagConstraint settings
	*/
	public void add(Component comp, GridBagConstraints c)
	{
		// setConstraints copies the constraints, so callers may reuse and change one
		// GridBagConstraints for the next component.
		gridBag.setConstraints(comp, c);
		container.add(comp);
	}

	/**
	* Get layout Container component being acted upon.
	*
	* @return   container   the Container component being acted upon
	*/
	public Container getContainer()
	{
		return container;
	}

	/**
	* Get the GridBagLayout component.
	*
	* @return   GridBagLayout   the GridBagLayout component being used
	*/
	public GridBagLayout getLayout()
	{
		return gridBag;
	}

}
