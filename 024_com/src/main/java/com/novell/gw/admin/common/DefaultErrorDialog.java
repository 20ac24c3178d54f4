/*
 * Shows an ErrorReport in a JOptionPane option dialog. The report's description and prompt become
 * a list of message parts, with "\n" strings placed between them. The report's own severity and
 * option codes are mapped to JOptionPane constants, and the button pressed is mapped back to the
 * report's return codes. MessageOptions decides whether the buttons are custom objects or a basic
 * option set.
 */
package com.novell.gw.admin.common;

import com.novell.gw.util.Debug;
import com.novell.gw.util.Resource;

import java.awt.Component;
import java.text.MessageFormat;
import java.util.Vector;

import javax.swing.JOptionPane;

/**
 * This class presents an error message to an end-user.
 */
public class DefaultErrorDialog
	implements ErrorDialog
{
	/**
	 * With a context message, the error message and affected object are merged into a single part;
	 * without one, each becomes its own part. Returns 0 without showing anything when the report
	 * has no options.
	 */
	public int show(Component	parent,
					String		title,
					ErrorReport	err)
	{
		int retval = 0;
		
		Vector msg_components = new Vector();
		Object msgObj = null;
		
		ErrorDescription desc = err.getDetails();
		
		if (desc.getContextMessage() != null) {
			appendMessageComponent(msg_components, desc.getContextMessage());
		
			String errorData = null;
			if (desc.getErrorMessage() != null) {
				errorData = desc.getErrorMessage();
				
				// Both values are passed as format arguments to the bundle's "ErrorDialogFmt"
				// pattern, which replaces the plain error text.
				if (desc.getAffectedObject() != null) {
					Resource errortext = Resource.getBundle("com.novell.gw.admin.common.CommonBundle");
					Object[] args =
						{ errorData, desc.getAffectedObject() };
					errorData = MessageFormat.format(errortext.getString("ErrorDialogFmt"), args);
				}
			}
			else {
				// With no error message, the affected object alone becomes the detail text, so the
				// assertion expects it to be present.
				Debug.assrt(desc.getAffectedObject() != null, "No error data supplied in DefaultErrorDialog");
				errorData = desc.getAffectedObject();
			}
			
			if (errorData != null) {
				appendMessageComponent(msg_components, errorData);
			}
		}
		else {
			if (desc.getErrorMessage() != null) {
				appendMessageComponent(msg_components, desc.getErrorMessage());
			}
			
			if (desc.getAffectedObject() != null) {
				appendMessageComponent(msg_components, desc.getAffectedObject());
			}
		}
		
		MessageOptions options = err.getOptions();
		
		// Only here is a dialog shown, so a report without options is never displayed.
		if (options != null) {
			if (options.getPrompt() != null) {
				appendMessageComponent(msg_components, options.getPrompt());
			}

			// JOptionPane stacks each element of an Object[] message vertically, including the
			// "\n" separators.
			msgObj = new Object[msg_components.size()];
			msg_components.copyInto((Object[]) msgObj);

			if (options.usesCustomOptions()) {
				retval = show(parent,
								title,
								msgObj,
								err.getSeverity(),
								options.getCustomOptions(),
								options.getDefaultCustomOption());
			} else {
				retval = show(parent,
							  title,
							  msgObj,
							  err.getSeverity(),
							  options.getBasicOptions());
			}
		}
		
		return retval;
	}
	
	/**
	 * Code 2 reaches the default branch of mapSwingMessageType and gives a warning icon. Null
	 * options leave JOptionPane's default buttons in place.
	 */
	public void showWarning(Component	parent,
							String		title,
							Object		msg)
	{
		show(parent,
				title,
				msg,
				2,
				null,
				null);
	}
	
	/**
	 * Code 3 gives JOptionPane.ERROR_MESSAGE.
	 */
	public void showError(Component	parent,
						  String	title,
						  Object	msg)
	{
		show(parent,
			 title,
			 msg,
			 3,
			 null,
			 null);
	}
	
	/**
	 * The buttons come from customOpts, so DEFAULT_OPTION is passed and the chosen index comes
	 * back. Indexes 0, 1 and 2 map to 1, 4 and 2; index 3 or higher, or closing the window, maps
	 * to -1.
	 */
	public int show(Component	parent,
			        String		title,
			        Object		msg,
			        int			severity,
			        Object []	customOpts,
			        Object		defaultOpt)
	{
		int buttonCode = 
			JOptionPane.showOptionDialog(parent,
										 msg,
									     title,
										 JOptionPane.DEFAULT_OPTION,
										 mapSwingMessageType(severity),
										 null,	// icon
										 customOpts,
										 defaultOpt);
		int retval = 
			mapMessageReturnCode(buttonCode);
		
		return retval;
	}
	
	public int show(Component	parent,
			        String		title,
			        Object		msg,
			        int			severity,
			        int			basicOpts)
	{
		int buttonCode = JOptionPane.showOptionDialog(parent,
													  msg,
													  title,
													  mapSwingOption(basicOpts),
													  mapSwingMessageType(severity),
													  null,
													  null,
													  null);

		int retval = mapMessageReturnCode(buttonCode);
		
		return retval;
	}
	
	static
	protected int mapSwingMessageType(int msgType)
	{
		int retval = 0;
		
		// Only 1 and 3 have their own mapping; 2 and any other value give a warning icon.
		switch (msgType) {
		case 1:
			retval = JOptionPane.INFORMATION_MESSAGE;
			break;
		case 3:
			retval = JOptionPane.ERROR_MESSAGE;
			break;
		default:
			retval = JOptionPane.WARNING_MESSAGE;
		}
		
		return retval;
	}
	
	static
	protected int mapSwingOption(int opt)
	{
		int retval = 0;
		
		// Any code other than 2, 3 or 4, including 1, gives DEFAULT_OPTION, which has a single OK
		// button.
		switch (opt) {
		case 2:
			retval = JOptionPane.OK_CANCEL_OPTION;
			break;
		case 3:
			retval = JOptionPane.YES_NO_OPTION;
			break;
		case 4:
			retval = JOptionPane.YES_NO_CANCEL_OPTION;
			break;
		default:
			retval = JOptionPane.DEFAULT_OPTION;
		}
		
		return retval;
	}
	
	static
	protected int mapMessageReturnCode(int buttonCode)
	{
		int retval = 0;
		
		// YES_OPTION and OK_OPTION share the value 0, so both give 1. Closing the dialog
		// (CLOSED_OPTION, -1) falls to the default branch.
		switch (buttonCode) {
		case JOptionPane.OK_OPTION:
			retval = 1;
			break;
		case JOptionPane.NO_OPTION:
			retval = 4;
			break;
		case JOptionPane.CANCEL_OPTION:
			retval = 2;
			break;
		default:
			retval = -1;
		}
		
		return retval;
	}
	
	static
	protected void appendMessageComponent(Vector v, Object msgComponent)
	{
		// A separator goes only before the second and later parts, so three parts become five
		// elements.
		if (v.size() > 0) {
			v.addElement("\n");
		}
		
		v.addElement(msgComponent);
	}
}
