/*
 * Fills the list once, at construction, with the SnapinDefinition elements ViewSnapinFactory
 * returns for the object entry, in enumeration order; later changes to those views are not picked
 * up.
 */
package com.novell.application.console.viewsaver;

import com.novell.application.console.snapin.ObjectEntry;
import com.novell.application.console.snapin.Shell;

import java.util.Enumeration;

import javax.swing.DefaultListModel;

class ViewDefinitionListModel extends DefaultListModel
{
	public ViewDefinitionListModel( Shell shell, ObjectEntry object ) 
	{
		// Get the views appropriate to this object's scope
		Enumeration enumeration = ViewSnapinFactory.getViewsForObjectEntry( shell, object ).elements();
		while( enumeration.hasMoreElements() )
		{
			SnapinDefinition element = (SnapinDefinition) enumeration.nextElement();
			super.addElement( element );
		}
	}
}
