package com.novell.ichainpermit.snapins;

/**
 * Interface to centralized code to handle secondary actions in the
 * <code>PermitPage</code>.
 */
public interface PermitPageHook
{
	/** Update the state of the page's controls and of the parent
	 * <code>NWizard</code>'s buttons.
	 * 
	 * @see com.novell.application.console.widgets.NWizardEnabler#setNextButton
	 */
public void validateControls();		
}
