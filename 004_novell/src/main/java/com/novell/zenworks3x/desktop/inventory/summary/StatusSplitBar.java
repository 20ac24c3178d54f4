package com.novell.zenworks3x.desktop.inventory.summary;

import java.awt.Color;
import java.awt.FlowLayout;
import java.awt.GridLayout;

import javax.swing.BorderFactory;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.border.Border;

/**
 * Two equal text cells for the bottom of a frame. The labels exist only after getPanel, so the set
 * methods must not be called before it.
 */
public class StatusSplitBar
{
	//labels within the two panels
	private JLabel rightSideStringLabel ;
	private JLabel leftSideStringLabel ;

	//strings that will be put in the labels
	private String rightSideString ;
	private String leftSideString ;

	//actual panel to be displayed at the bottom of the mainframe
	JPanel statusPanel ;

	/**
	constructor
	**/
	public StatusSplitBar ()
	{
		// Empty strings give two blank labels until text is set.
		this ("","") ;
	}

	/**
	constructor
	**/
	public StatusSplitBar (String LHSStr,String RHSStr)
	{
		leftSideString = LHSStr ;
		rightSideString = RHSStr ;
	}

	/**
	Gets the panel object which can be added directly to the frame
	**/
	public JPanel getPanel ()
	{
		Border loweredBevelBorder = BorderFactory.createLoweredBevelBorder();

		// Each call builds a new panel and new labels, and the set methods then update only the
		// most recent ones.
		statusPanel = new JPanel() ;

		// With the rows fixed at one, GridLayout takes the column count from the components, so
		// two panels give 1 x 2 equal-width cells.
		statusPanel.setLayout(new GridLayout(1,1)) ;
		JPanel rightHand = new JPanel () ;
		rightHand.setLayout(new FlowLayout(FlowLayout.LEFT)) ;
		JPanel leftHand = new JPanel() ;
		leftHand.setLayout(new FlowLayout(FlowLayout.LEFT)) ;

		rightHand.setBorder(loweredBevelBorder);
		leftHand.setBorder(loweredBevelBorder);

		leftSideStringLabel = new JLabel (leftSideString) ;
		rightSideStringLabel = new JLabel (rightSideString) ;

		// The accessible name and description mirror the visible text, and every setter repeats
		// this so screen readers stay in step.
		leftSideStringLabel.getAccessibleContext().setAccessibleName(leftSideStringLabel.getText()) ;
		rightSideStringLabel.getAccessibleContext().setAccessibleName(rightSideStringLabel.getText()) ;

		leftSideStringLabel.getAccessibleContext().setAccessibleDescription(leftSideStringLabel.getText()) ;
		rightSideStringLabel.getAccessibleContext().setAccessibleDescription(rightSideStringLabel.getText()) ;

		// The left-side label goes into the panel added first, so it shows in the left cell
		// despite that panel's name.
		rightHand.add(leftSideStringLabel) ;
		leftHand.add(rightSideStringLabel) ;
		statusPanel.add(rightHand) ;
		statusPanel.add(leftHand) ;
		statusPanel.setBackground(Color.lightGray) ;
		return (statusPanel) ;
	}

	/**
	Sets Left Hand Side Text
	@param str string to be put in the left panel
	**/
	public void setLeftHandSideText(String str)
	{
		leftSideStringLabel.setText(str) ;

		leftSideStringLabel.getAccessibleContext().setAccessibleName(leftSideStringLabel.getText()) ;
		leftSideStringLabel.getAccessibleContext().setAccessibleDescription(leftSideStringLabel.getText()) ;

		statusPanel.repaint() ;
	}

	/**
	Sets Right Hand Side Text
	@param str string to be put in the right panel
	**/
	public void setRightHandSideText(String str)
	{
		rightSideStringLabel.setText(str) ;

		rightSideStringLabel.getAccessibleContext().setAccessibleName(rightSideStringLabel.getText()) ;
		rightSideStringLabel.getAccessibleContext().setAccessibleDescription(rightSideStringLabel.getText()) ;

		statusPanel.repaint() ;
	}

	public void setText (String LHS,String RHS)
	{
		leftSideStringLabel.setText(LHS) ;
		rightSideStringLabel.setText(RHS) ;

		leftSideStringLabel.getAccessibleContext().setAccessibleName(leftSideStringLabel.getText()) ;
		rightSideStringLabel.getAccessibleContext().setAccessibleName(rightSideStringLabel.getText()) ;
		leftSideStringLabel.getAccessibleContext().setAccessibleDescription(leftSideStringLabel.getText()) ;
		rightSideStringLabel.getAccessibleContext().setAccessibleDescription(rightSideStringLabel.getText()) ;

		statusPanel.repaint() ;
	}
}
