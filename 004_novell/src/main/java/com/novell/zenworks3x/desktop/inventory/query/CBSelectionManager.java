package com.novell.zenworks3x.desktop.inventory.query;

import javax.swing.ComboBoxModel;
import javax.swing.JComboBox;
import javax.swing.JLabel;

/*This class is the selection manager for the combo boxes displaying
 * the properties. As and when the user types a character in the 
 * combo box, the selection manager will go through the model and select
 * the first node that starts with the typed character*/

public class CBSelectionManager implements JComboBox.KeySelectionManager
{
    
    /** Creates a new instance of CBSelectionManager */
    public CBSelectionManager()
    {
    }
    
    //An ordinary method, not a constructor; it does nothing
    public void CBSelectionManager()
    {
    }
    
    /**
     * Returns the index of the first item whose text starts with the key, ignoring case, or -1
     * when none does.
     */
    public int selectionForKey( char aKey, ComboBoxModel aModel )
    {
        String posName;
        
        // The scan always starts at index 0, so pressing the same key again selects the same item.
        for( int i=0; i<aModel.getSize(); i++)
        {
            if( aModel.getElementAt(i) instanceof JLabel )
            {
                posName = ((JLabel) ( aModel.getElementAt( i ) )).getText();
            }
            else
            {
                // A null model element throws NullPointerException here.
                posName = aModel.getElementAt( i ).toString();
                
            }
            
            if( posName.toUpperCase().startsWith( ( new String( new char[]{ aKey } ) ).toUpperCase() ) )
            {
                return i;
            }
        }
        return -1;
    }
}
