/*
 * A square button whose preferred and minimum sizes both use m_buttonSize for width and height;
 * the no-argument and size constructors label it with the browse text.
 */
package com.novell.application.zfh.ui;

import java.awt.Dimension;

import javax.swing.Icon;
import javax.swing.JButton;

public class BrowseButton extends JButton
{

public BrowseButton()
{
	this( DEFAULT_SIZE );
}

/**
 * The icon form leaves m_buttonSize at its field initializer, DEFAULT_SIZE.
 */
public BrowseButton( Icon icon )
{
	super( icon );
}

public BrowseButton( int desiredSize )
{
	super( UIRes.getString( "BROWSE_BUTTON_TEXT" ) );
	m_buttonSize = desiredSize;
}

public Dimension getPreferredSize()
{
	return new Dimension( m_buttonSize, m_buttonSize );
}

public Dimension getMinimumSize()
{
	return new Dimension( m_buttonSize, m_buttonSize );
}

private static final int DEFAULT_SIZE = 20;

private int m_buttonSize = DEFAULT_SIZE;

}
