package com.novell.admin.common.ui.ruleeditor;

import javax.swing.JPanel;

/**
 * An implementation fills a panel with one rule element's fields. placeWidgetsOnPanel takes and
 * returns a grid row despite the name nLeft. copyFromWidgetsToElement reports whether the element
 * changed.
 */
public interface ElementWidgets
{
	// Returns the text currently being edited.
	public String getEditText();

	// copies the rulegui panel to the rule element
	public boolean copyFromWidgetsToElement(RuleElement element);
	
	// copies the rule element to the rule gui panel
	public void copyFromElementToWidgets(RuleElement element);
	
	// Place element specific components on the rule panel
	public int placeWidgetsOnPanel(JPanel pnl, int nLeft);

	// Resets the components to their initial state to allow rapid
	// entry of similar elements.
	public void prepareWidgetsToAddNext(RuleElement element);
	
	// enables the component
	public void setEnabled(boolean bEnabled);

	// Validates the input -- if there is an error, return
	// the message to the user, else null
	public String validateInput();

}
