package com.novell.gw.admin.widgets;

import com.novell.application.console.snapin.NConeFactory;

import java.awt.Component;

import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.ListCellRenderer;

public class TitledComboBox extends JComboBox
{
	private String title;
	
	public TitledComboBox( String title )
	{
		super();
		NConeFactory.novellJComboBox( this, title, "This is a ComboBox" );
		
        // new String(null) throws, so a null title fails here.
        this.title = new String( title );
        setRenderer( new MyCellRenderer() );
        // Starts with no selection.
        super.setSelectedIndex( -1 );
	}
	
	
	public void setSelectedIndex( int i )
	{
		// Clearing first means that selecting the index already selected still reaches the model
		// as a change.
		super.setSelectedIndex( -1 );
		super.setSelectedIndex( i );
	}
	
	class MyCellRenderer extends JLabel implements ListCellRenderer
    {
        // This is the only method defined by ListCellRenderer.
        // We just reconfigure the JLabel each time we're called.
 
        public MyCellRenderer()
        {
        	super();
            setOpaque( true );
        }

        public Component getListCellRendererComponent(
            JList list,
            Object value,            // value to display
            int index,               // cell index
            boolean isSelected,      // is the cell selected
            boolean cellHasFocus)    // the list and the cell have the focus
        {
            // Index -1 is the closed box's display cell. It always shows the title, so chosen
            // values appear only in the dropdown list.
            setText( (index == -1 )? title : value.toString() );
            return this;
        }
    }
}
