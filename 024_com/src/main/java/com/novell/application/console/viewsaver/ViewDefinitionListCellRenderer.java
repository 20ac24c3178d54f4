package com.novell.application.console.viewsaver;

import java.awt.Component;

import javax.swing.DefaultListCellRenderer;
import javax.swing.JList;

class ViewDefinitionListCellRenderer extends DefaultListCellRenderer
{
	public Component getListCellRendererComponent( JList list,
												   Object value,
												   int index,
												   boolean isSelected,
												   boolean cellHasFocus)
  	{
  		String name = null;

    	// The list associated with this cell renderer holds only
    	// SnapinDefinition objects, so it's ok to perform this
    	// cast without checking first.
    	
    	SnapinDefinition def = (SnapinDefinition) value;
    	// Shows the name without '&' marks, plus a suffix for factory defaults: "&Tree" becomes
    	// "Tree [factory default]".
    	name = def.getStrippedName();
    	if ( def.isFactoryDefault() )
			name = name + " [factory default]";

		// Delegate to the base class
        return super.getListCellRendererComponent( list, name, index, isSelected,
        		                                   cellHasFocus );
  	}
}
