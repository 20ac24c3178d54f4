package com.novell.application.console.viewsaver;

import com.novell.application.console.snapin.ObjectEntry;
import com.novell.application.console.snapin.Shell;

import javax.swing.DefaultListModel;
import javax.swing.JList;
import javax.swing.ListModel;

class ViewDefinitionList extends JList
{
	public ViewDefinitionList( Shell shell, ObjectEntry oe )
	{
		super( new ViewDefinitionListModel( shell, oe ) );

		// Install the custom cell renderer for this list
		super.setCellRenderer( new ViewDefinitionListCellRenderer() );
	}

	public void setModel( ListModel aModel )
	{
		if ( ( aModel instanceof ViewDefinitionListModel ) == false )
			throw new IllegalArgumentException("Must be a ViewDefinitionListModel");
		super.setModel( aModel );
	}

	/**
	 * index must lie within the model, or DefaultListModel throws.
	 */
	public void removeViewDefinitionAt( int index )
	{
		// Remove an element at the given index
		( (ViewDefinitionListModel) super.getModel() ).removeElementAt( index );
	}

	public void refreshSelectedViewDefinition()
	{
		DefaultListModel model = (ViewDefinitionListModel) super.getModel();
		// A row must be selected. With none, this returns -1 and the model lookup throws.
		int index = getSelectedIndex();
		// Setting the same element back fires a contents-changed event, so the renderer redraws
		// the row.
		Object element = model.getElementAt( index );

		// This is a dummy operation which allows the
		// list cell renderer to run through its paces.
		model.setElementAt( element, index );
	}
}
