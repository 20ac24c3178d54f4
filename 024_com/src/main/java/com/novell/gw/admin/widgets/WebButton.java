/*
 * A flat image button: its border is empty until the mouse hovers over it, when the look-and-feel
 * border it started with is shown again, and removed once the pointer leaves. Both constructors
 * end in the two-argument one, which strips margin and focus painting and places any text centred
 * below the icon.
 */
package com.novell.gw.admin.widgets;

import com.novell.application.console.snapin.NConeFactory;
import com.novell.utility.localization.Loc;

import java.awt.Insets;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;

import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.SwingConstants;
import javax.swing.border.Border;
import javax.swing.border.EmptyBorder;

public class WebButton extends JButton
    implements MouseListener 
{
    private final EmptyBorder EMPTY_BORDER = new EmptyBorder( 0, 0, 0, 0 );
    /**
     * Field initializers run after the JButton constructor, so this captures the look-and-feel
     * border before the constructor body replaces it with EMPTY_BORDER.
     */
    private final Border BUTTON_BORDER = getBorder();

    public WebButton( ImageIcon icon ) 
    {
        this( null, icon );    
    }

    public WebButton( String text, ImageIcon icon ) 
    {
        super( text, icon );
        setFocusPainted( false );
        addMouseListener( this );
        setMargin( new Insets( 0, 0, 0, 0 ) );
        setBorder( EMPTY_BORDER );
        setVerticalTextPosition( SwingConstants.BOTTOM );
        setHorizontalTextPosition( SwingConstants.CENTER );
        requestFocus();
        NConeFactory.novellJButton( this, Loc.removeHotChar( text ), "This is a WebButton" );
        Loc.setText(this, text );
    }

    public void mouseClicked ( MouseEvent event ) 
    {
    }

    public void mousePressed ( MouseEvent event ) 
    {
    }

    public void mouseReleased ( MouseEvent event ) 
    {
    }

    public void mouseEntered ( MouseEvent event )
    {
        setBorder( BUTTON_BORDER );
    }

    public void mouseExited ( MouseEvent event ) 
    {
        setBorder( EMPTY_BORDER );
    }

}
