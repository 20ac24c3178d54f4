package com.novell.application.installwizard.ui;

import java.awt.Component;

/**
 * Gives ZFSFocusManager the component before or after a registered one when the default focus
 * order is wrong for it; null keeps the default.
 */
public interface FocusCorrector
{
	public Component getComponentBefore(Component component);

	public Component getComponentAfter(Component component);
}
