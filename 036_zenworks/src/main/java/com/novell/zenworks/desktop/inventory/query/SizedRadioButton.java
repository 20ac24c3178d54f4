package com.novell.zenworks.desktop.inventory.query;

import java.awt.Dimension;

import javax.swing.JRadioButton;

/**
 * Extended JRadioButton with a preferred size based on the given width.
 */
class SizedRadioButton extends JRadioButton{
	/**
	 * The width of the JRadioButton.
	 */
	private final int width;
	/**
	 * The SaveDialog containing the JRadioButton.
	 */
	private final QueryResult.SaveDialog dialog;
		  
	/**
	 * Constructor
	 * @param parent the SaveDialog that contains the JRadioButton.
   * @param widthVal the width of the JRadioButton.
	 */
	SizedRadioButton(QueryResult.SaveDialog parent,int widthVal){
		dialog = parent;	  
	      width = widthVal;
	}
		  
	/**
	 * The given width plus 20 for the radio indicator, with a fixed height of 15; a width of 100
	 * gives 120 x 15.
	 */
	public Dimension getPreferredSize(){
		return new Dimension(width+20,15);
	}
}
