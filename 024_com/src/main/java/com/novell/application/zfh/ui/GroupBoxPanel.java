/*
 * A titled panel that stacks its children vertically with an external pad of 20 on the left and 5
 * on top. Each component added through the single-argument add is placed on the left.
 */
package com.novell.application.zfh.ui;

import com.novell.application.console.widgets.NTitledPanel;
import com.novell.application.console.widgets.NVerticalFlowLayout;

import java.awt.Component;
import java.awt.Insets;

public class GroupBoxPanel extends NTitledPanel
{

public GroupBoxPanel( String titleString )
{
	super( titleString );

	NVerticalFlowLayout vLayout = new NVerticalFlowLayout( true, 5 );
	vLayout.setExternalPadLeft( EXTERNAL_PAD_LEFT );
	vLayout.setExternalPadTop( EXTERNAL_PAD_TOP );
	this.setLayout( vLayout );

	m_titleString = titleString;
}

public Component add( Component component )
{
	// force down left justified
	this.add( component, "Left" );
	return component;
}

public int getIndent()
{
	return EXTERNAL_PAD_LEFT;
}

public Insets getInsets()
{
	Insets insets = super.getInsets();

	// return a flat top inset ONLY if the title string has NO length
	if ( m_titleString == null || m_titleString.length() == 0 )
	{
		// With a null or empty title, the top inset is set to match the bottom one, so no space is
		// reserved for a title.
		insets.top = insets.bottom;
	}

	return insets;
}

private static final int EXTERNAL_PAD_LEFT = 20;
private static final int EXTERNAL_PAD_TOP = 5;

private String	m_titleString;

}
