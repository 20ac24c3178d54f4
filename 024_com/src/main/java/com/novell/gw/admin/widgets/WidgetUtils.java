package com.novell.gw.admin.widgets;

import com.novell.application.console.widgets.NDialog;

import java.awt.Window;
import java.lang.reflect.InvocationTargetException;

import javax.swing.SwingUtilities;

/**
 * Showing windows from any thread.
 */
public class WidgetUtils
{
	/** Shows the window on the event thread; a modal one returns when it is closed. */
	public static void showWindowThreadSafe(final Window w)
	{
		Runnable show = new Runnable()
		{
			public void run()
			{
				w.setVisible(true);
			}
		};
		if (SwingUtilities.isEventDispatchThread())
			show.run();
		else
		{
			try
			{
				SwingUtilities.invokeAndWait(show);
			}
			catch (InterruptedException e)
			{
				Thread.currentThread().interrupt();
			}
			catch (InvocationTargetException e)
			{
				throw new RuntimeException(e.getTargetException());
			}
		}
	}

	/** Shows the modal dialog and returns the button that closed it. */
	public static int showNDialogThreadSafe(NDialog dlg)
	{
		showWindowThreadSafe(dlg);
		return dlg.getPressedButton();
	}
}
