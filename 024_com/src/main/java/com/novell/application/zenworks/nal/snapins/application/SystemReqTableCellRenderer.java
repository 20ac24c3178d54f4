/*
 * Paints the cells of the system requirements table. Every cell in a row receives the same
 * SystemReqNode, and the column index picks the field to show: show-anyways, type with an icon,
 * subject, operator or value. The overridden color setters remember colors assigned from outside
 * as the unselected colors. Rendering switches colors through the superclass setters, so selection
 * colors never replace the remembered ones. When nothing is remembered, the table's own colors are
 * used.
 */
package com.novell.application.zenworks.nal.snapins.application;

import com.novell.application.zenworks.nal.common.ui.NALCommonUI;

import java.awt.Color;
import java.awt.Component;
import java.io.Serializable;

import javax.swing.JLabel;
import javax.swing.JTable;
import javax.swing.border.Border;
import javax.swing.border.EmptyBorder;
import javax.swing.table.TableCellRenderer;

/** Allows the System Requirements criteria to show in the table */
class SystemReqTableCellRenderer extends JLabel implements TableCellRenderer, Serializable 
{
	/**
	* The border that is used when there is no border.
	*/
	protected static Border noFocusBorder;

	/**
	 * Colors set from outside through setForeground or setBackground; null means the table's
	 * colors are used for unselected cells.
	 */
	private Color unselectedForeground;
	private Color unselectedBackground;


	public SystemReqTableCellRenderer() 
	{
		super();
		// Leaves a margin of one pixel above and below the text and two pixels at each side.
		noFocusBorder = new EmptyBorder( 1, 2, 1, 2 );
		setOpaque( true );
		setBorder( noFocusBorder );
	}

	public void setForeground( Color c ) 
	{
		super.setForeground( c );
		unselectedForeground = c;
	}

	public void setBackground( Color c ) 
	{
		super.setBackground( c );
		unselectedBackground = c;
	}

	public void updateUI() 
	{
		super.updateUI();
		// Resetting both colors to null after a look-and-feel change clears the remembered colors,
		// so unselected cells follow the table's colors again.
		setForeground( null );
		setBackground( null );
	}

	/**
	 * This method paints either selected or unselected cells
	 */
	public Component getTableCellRendererComponent( JTable table, 
													Object value,
													boolean isSelected,
													boolean hasFocus, 
													int row, 
													int col ) 
	{
		// Returns before any cast, so the caller gets no component for a null cell value.
		if( value == null )  return null;

		if ( isSelected == true ) 
		{
			// The superclass setters are used here so the selection colors do not overwrite
			// unselectedForeground and unselectedBackground.
			super.setForeground( table.getSelectionForeground() );
			super.setBackground( table.getSelectionBackground() );
		} 
		else 
		{
			super.setForeground( (unselectedForeground != null) ? unselectedForeground 
						  										: table.getForeground() );
			super.setBackground( ( unselectedBackground != null )? unselectedBackground 
						  										 : table.getBackground() );
		}
		// The font is copied from the table on every call because one label is reused for all
		// cells.
		setFont( table.getFont() );
		SystemReqNode node = (SystemReqNode)value;

		// render first SYSTEMREQ field
		if( col == 0 )
		{
			setText( node.getShowAnyways() );
			setIcon( null );
		}
		
		// render second SYSTEMREQ field
		else if( col == 1 )
		{
			setText( node.getType() );

			// The type text is matched against localized strings, so the resource bundle decides
			// which icon appears. The four file criteria share one icon, and the remote access,
			// client and terminal server criteria share another.
			if ( node.getType().equals( application.getString( "ID_APPLICATION_MENU" ) ) )
				setIcon( NALCommonUI.getImageIcon( "srsmapp.gif" ) );
			
			else if( node.getType().equals( application.getString( "ID_DiskSize" ) ) )
				setIcon( NALCommonUI.getImageIcon( "srsmdisk.gif" ) );

			else if ( node.getType().equals( application.getString( "ID_WINDOWS_RUN_STATE_MENU" ) ) )
				setIcon( NALCommonUI.getImageIcon( "srsmenv.gif" ) );

			else if ( node.getType().equals( application.getString( "ID_FileDate" ) ) )
				setIcon( NALCommonUI.getImageIcon( "srsmfile.gif" ) );

			else if ( node.getType().equals( application.getString( "ID_FileExists" ) ) )
				setIcon( NALCommonUI.getImageIcon( "srsmfile.gif" ) );

			else if ( node.getType().equals( application.getString( "ID_FileVersion" ) ) )
				setIcon( NALCommonUI.getImageIcon( "srsmfile.gif" ) );

			else if ( node.getType().equals( application.getString( "ID_FileSize" ) ) )
				setIcon( NALCommonUI.getImageIcon( "srsmfile.gif" ) );

			else if ( node.getType().equals( application.getString( "ID_OsVersion" ) ) )
				setIcon( NALCommonUI.getImageIcon( "srsmos.gif" ) );

			else if ( node.getType().equals( application.getString( "ID_ProcessorType" ) ) )
				setIcon( NALCommonUI.getImageIcon( "srsmproc.gif" ) );

			else if ( node.getType().equals( application.getString( "ID_RegistryData" ) ) )
				setIcon( NALCommonUI.getImageIcon( "srsmreg.gif" ) );

			else if ( node.getType().equals( application.getString( "ID_SystemMemory" ) ) )
				setIcon( NALCommonUI.getImageIcon( "srsmmem.gif" ) );

			else if ( node.getType().equals( application.getString( "ID_REMOTE_ACCESS" ) ) )
				setIcon( NALCommonUI.getImageIcon( "srsmconn.gif" ) );

			else if ( node.getType().equals( application.getString( "ID_Client32" ) ) )
				setIcon( NALCommonUI.getImageIcon( "srsmconn.gif" ) );

			else if ( node.getType().equals( application.getString( "ID_TERMINAL_SERVER" ) ) )
				setIcon( NALCommonUI.getImageIcon( "srsmconn.gif" ) );
		}

		// render third SYSTEMREQ field
		else if( col == 2 )
		{
			String subject;
			if( node instanceof RegSystemReqNode )
			{
				RegSystemReqNode regNode = (RegSystemReqNode)node;
				subject = regNode.getKeyName();
				// A registry criterion shows its key name, with ':' and the value name appended
				// only when that name is neither null nor empty; key Software\App with value Path
				// shows Software\App:Path.
				if( regNode.getValueName() != null && ! regNode.getValueName().equals("") )
					subject = subject + ":" + regNode.getValueName();
			}
			else subject = node.getSubject();
			
			setText( subject );
			setIcon( null );
		}

		// render fourth SYSTEMREQ field
		else if( col == 3 )
		{
			setText( node.getOperator() );
			setIcon( null );
		}

		// render fifth SYSTEMREQ field
		else
		{
			String strValue;
					
			// Every column past 3 lands in this branch; registry criteria show their value data
			// instead of the generic value.
			if ( node instanceof RegSystemReqNode )
			{
				RegSystemReqNode regNode = (RegSystemReqNode)node;
				strValue = regNode.getValueData();
			} 
			else 
				strValue = node.getValue();
			
			
			setText( strValue );
			setIcon( null );
		}
		// The same label instance is returned for every non-null cell.
		return this;
	}
}
