/*
 * Panel stacking an image above an operation label, a progress label and a progress bar; the
 * setters pass text and range values to those components unchanged.
 */
package com.novell.application.zenworks.nal.common.ui;

import java.awt.BorderLayout;
import java.awt.GridLayout;
import java.awt.Image;

import javax.swing.ImageIcon;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JProgressBar;

public class ProgressPanel
	extends	JPanel
{

public ProgressPanel( Image animationImage, String operationStr, String progressStr )
{
	super( new BorderLayout( 0, 10 ) );
	
	JPanel mainPanel = new JPanel( new BorderLayout( 0, 10 ) );
	mainPanel.add( new JLabel( new ImageIcon( animationImage ) ), BorderLayout.NORTH );

	JPanel progressPanel = new JPanel( new GridLayout( 2, 1, 0, 5 ) );
	operationLabel = new JLabel( operationStr );
	// GridLayout ignores the BorderLayout constraint and fills its cells in add order, so this
	// label takes the first row and barPanel the second.
	progressPanel.add( operationLabel, BorderLayout.NORTH );

	JPanel barPanel = new JPanel( new GridLayout( 2, 1, 0, 5 ) );
	progressLabel = new JLabel( progressStr );
	bar = new JProgressBar();
	barPanel.add( progressLabel );
	barPanel.add( bar );
	
	progressPanel.add( barPanel, BorderLayout.CENTER );

	mainPanel.add( progressPanel, BorderLayout.CENTER );

	add( mainPanel, BorderLayout.NORTH );
}


public void	setOperationText( String str )
{
	operationLabel.setText( str );
}


public void	setProgressText( String str )
{
	progressLabel.setText( str );
}


/**
 * The bar's model keeps min, max and value consistent, so a new minimum or maximum can move the
 * other values.
 */
public void	setMinimum( int min )
{
	bar.setMinimum( min );
}


public void	setMaximum( int max )
{
	bar.setMaximum( max );
}


public void	setValue( int value )
{
	bar.setValue( value );
}




private JLabel				operationLabel;
private JLabel				progressLabel;
private JProgressBar	bar;

}
