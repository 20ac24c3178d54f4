package com.novell.gw.admin.common;

import java.awt.Component;

/**
 * Shows error reports and messages to the user; ErrorHandler uses the one set on it.
 */
public interface ErrorDialog
{
	/** Shows the report under the title; returns the button pressed. */
	int show(Component parent, String title, ErrorReport report);

	void showError(Component parent, String title, Object message);

	void showWarning(Component parent, String title, Object message);

	int show(Component parent, String title, Object message, int severity, Object[] customOptions,
			Object defaultOption);

	int show(Component parent, String title, Object message, int severity, int basicOptions);
}
