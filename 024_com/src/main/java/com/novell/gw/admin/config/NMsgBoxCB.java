package com.novell.gw.admin.config;

import com.novell.application.console.widgets.NWrapLabel;
import com.novell.gw.util.Debug;
import com.novell.utility.nmsgbox.NMsgBox;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Container;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;

import javax.swing.JCheckBox;
import javax.swing.JPanel;

////////////////////////////////////////////////////////////
//
// An NMsgBox extended with a check box.
//
///////////////////////////////////////////////////////////

class NMsgBoxCB extends NMsgBox {
	
	/**
	 * Set only when an NWrapLabel is found in the content pane; setChecked and isChecked depend on
	 * it.
	 */
	private JCheckBox cb;

	public NMsgBoxCB( Component parent, 
			          String title,
			          String message,
			          int msgType,
			          String checkBoxStr ) {
				  
		// The base box must be fully built first, because initComponents rearranges its
		// components.
		super( parent, title, message, msgType );
				  
		// Create the extension check box
		initComponents( checkBoxStr );
	}
			  
	/**
     * Add the check box to the bottom of the NMsgBox
     */
    private void initComponents( String checkBoxStr ) {

		// Let the message box be resized.
		setResizable( true );

		// Find the NWrapLabel field of the NMsgBox.  Then put the label
		// and the check box together in a JPanel with a GridBagLayout
		// and place that panel in the center of the box.
		Container container = getContentPane();
		// The child array is taken before the panel is added, so the new panel is not scanned
		// itself.
		Component comp[] = container.getComponents();
		int i;
		for( i = 0; i < comp.length; i++ ) {
			// Adding the label to the new panel takes it out of the content pane, since a
			// component has one parent. The panel then fills BorderLayout.CENTER.
			if ( comp[i] instanceof NWrapLabel ) {
				Debug.trace( "NWrapLabel found at: " + i );
				JPanel panel = new JPanel();

				// Get the label
				Component label = comp[i];

				// Put the label in a JPanel with the CB
				panel.setLayout( new GridBagLayout() );
				GridBagConstraints gbcLabel = new GridBagConstraints();
				gbcLabel.weightx = 1.0;
				gbcLabel.weighty = 1.0;
        		gbcLabel.fill = GridBagConstraints.BOTH;
        		panel.add( label, gbcLabel );

        		cb = new JCheckBox( checkBoxStr );
        		cb.getAccessibleContext().setAccessibleName( checkBoxStr );

        		// Add the check box below the label.
				GridBagConstraints gbcCB = new GridBagConstraints();
				gbcCB.anchor = GridBagConstraints.WEST;
				gbcCB.gridx = 0;
				// Ten-pixel gap between the message text and the check box.
				gbcCB.insets = new Insets( 10, 0, 0, 0 ); // top, left, bottom, right
				panel.add( cb, gbcCB );
       			
       			// The center of the NMsgBox will now be the panel.
				container.add( panel, BorderLayout.CENTER );

			}
		}
			
		// Auto-size the message box for the addition of the check box
		pack();
	}
	
	////////////////////////////////////////////////////////////////////////////////////////
	//
	// Extensions to the NMsgBox
	//
	////////////////////////////////////////////////////////////////////////////////////////
	
	public void setChecked( boolean isChecked ) {
		cb.setSelected( isChecked );
	}
	
	public boolean isChecked() {
		return( cb.isSelected() );
	}

}  // NMsgBoxCB
