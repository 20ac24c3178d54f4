/*
 * Renders list cells as one reused opaque label with 1 pixel of inset above and below and 5 at
 * each side. A JLabel value lends its text and icon. Any other value shows its toString text with
 * no icon. A null value shows an empty cell. The shown text doubles as the tooltip.
 */
package com.novell.zenworks3x.desktop.inventory.query;

import java.awt.Color;
import java.awt.Component;
import java.awt.Insets;

import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.ListCellRenderer;
import javax.swing.UIManager;

public class CBRenderer extends JLabel implements ListCellRenderer
{
    public CBRenderer()
    {
        // JLabel is not opaque by default, and without this the per-cell background colours set
        // below would not be painted.
        setOpaque(true);
    }
    
	public Insets getInsets()
	{
		return new Insets(1,5,1,5);
	}

	public Component getListCellRendererComponent(JList list, Object value, int index,
                                                boolean isSelected, boolean cellHasFocus)
	{
                // A null value is rendered as an empty cell.
                if( value != null )
                {
                    if( value instanceof JLabel )
                    {
                        setText( ( (JLabel)value).getText() );
                        setIcon( ( (JLabel)value).getIcon() );
                    }
                    else
                    {
                        // The icon is cleared so an icon from an earlier JLabel value does not
                        // remain.
                        setText( value.toString() );
                        setIcon( null );
                    }
                	setToolTipText(getText() );
                }
                else
                {
                    setText( "" );
                    setIcon( null );
                    setToolTipText( null );
                }

		if (isSelected) 
                {
                	// The look and feel colours are replaced at once by the fixed colours that
                	// follow, so selected cells show white text on black and others black on
                	// white.
                	setForeground(UIManager.getColor("List.selectionForeground"));
                	setBackground(UIManager.getColor("List.selectionBackground"));
                	setForeground(Color.white);
                	setBackground(Color.black);                           
		}
                else
                {
                	setForeground(UIManager.getColor("List.foreground"));
                	setBackground(UIManager.getColor("List.background"));
                	setForeground(Color.black);
                	setBackground(Color.white);
		}
		// The same label is returned for every cell, which is why each branch above resets the
		// text, icon and tooltip rather than keeping values from the previous cell.
		return this;
    }
}
