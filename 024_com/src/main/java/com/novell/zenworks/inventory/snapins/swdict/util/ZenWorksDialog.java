/*
 * A dialog base that routes the window close button, Escape and F1 into two overridable hooks,
 * onCloseDialog and onShowHelp, which are empty here. Both constructors set the close operation to
 * do nothing, bind the keys on the root pane, and register the dialog as its own window and
 * component listener. Because of this, closing the window only calls onCloseDialog. Resizing is
 * clamped to the sizes from getMinimumWidth and getMinimumHeight. A dataModified flag lets a
 * caller such as SWDictionaryUtilities.displayEditorDialog ask, after show returns, whether the
 * dialog changed anything.
 */
package com.novell.zenworks.inventory.snapins.swdict.util;

import java.awt.Frame;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ComponentEvent;
import java.awt.event.ComponentListener;
import java.awt.event.KeyEvent;
import java.awt.event.WindowEvent;
import java.awt.event.WindowListener;

import javax.swing.AbstractAction;
import javax.swing.ActionMap;
import javax.swing.InputMap;
import javax.swing.JComponent;
import javax.swing.JDialog;
import javax.swing.JTable;
import javax.swing.KeyStroke;
import javax.swing.WindowConstants;

public class ZenWorksDialog extends JDialog implements ActionListener,WindowListener,ComponentListener
{
	private boolean dataModified = false;
	
	public ZenWorksDialog(Frame frame,boolean modal)
	{
		super(frame,modal);
		// registerKeyMapActions is protected and called from the constructor, so a subclass
		// override runs before that subclass's own fields are initialized.
		initalize();
	}
	
	public ZenWorksDialog(Frame frame,String title,boolean modal)
	{
		super(frame,title,modal);
		initalize();
	}
	
	private void initalize()
	{	
		// The window stays open until an onCloseDialog override hides or disposes it; with the
		// empty base hook, the close button does nothing.
		setDefaultCloseOperation(WindowConstants.DO_NOTHING_ON_CLOSE);
		registerKeyMapActions();
		addWindowListener(this);
		addComponentListener(this);
	}
	
	
	protected void onCloseDialog()
	{
	}
	
	protected void onShowHelp()
	{
	}
	
	public void actionPerformed(ActionEvent event)
	{
	}
	
	public void windowClosing(WindowEvent event)
	{
		onCloseDialog();
	}
	
	public void windowActivated(WindowEvent event)
	{
	}

	public void windowClosed(WindowEvent event)
	{
	}

	public void windowDeactivated(WindowEvent event)
	{
	}

	public void windowDeiconified(WindowEvent event)
	{
	}

	public void windowIconified(WindowEvent event)
	{
	}

	public void windowOpened(WindowEvent event)
	{
	}

	private static class ShowHelpActionMap extends AbstractAction
	{
		private final ZenWorksDialog dialog;

		private ShowHelpActionMap(ZenWorksDialog dialog)
		{
			this.dialog=dialog;
		}

		public void actionPerformed(ActionEvent event)
		{
			dialog.onShowHelp();
		}
	}
	
	private static class CloseDialogActionMap extends AbstractAction
	{
		private final ZenWorksDialog dialog;

		private CloseDialogActionMap(ZenWorksDialog dialog)
		{
			this.dialog=dialog;
		}

		public void actionPerformed(ActionEvent event)
		{
			dialog.onCloseDialog();
		}
	}
	
	protected void registerKeyMapActions()
	{
		InputMap inputMap = null;
		KeyStroke keyStroke = null;
		
		// Root-pane bindings on both WHEN_FOCUSED and WHEN_IN_FOCUSED_WINDOW make Escape and F1
		// work whether the root pane or any other component in the window has focus.
		inputMap = getRootPane().getInputMap(JComponent.WHEN_FOCUSED);
		keyStroke = KeyStroke.getKeyStroke(KeyEvent.VK_ESCAPE, 0);
		inputMap.put(keyStroke, "ZEN_Cancel");

		keyStroke = KeyStroke.getKeyStroke(KeyEvent.VK_F1, 0);
		inputMap.put(keyStroke, "ZEN_Help");
		
		inputMap = getRootPane().getInputMap(JComponent.WHEN_IN_FOCUSED_WINDOW);
		keyStroke = KeyStroke.getKeyStroke(KeyEvent.VK_ESCAPE, 0);
		inputMap.put(keyStroke, "ZEN_Cancel");

		keyStroke = KeyStroke.getKeyStroke(KeyEvent.VK_F1, 0);
		inputMap.put(keyStroke, "ZEN_Help");
		
		ActionMap actionMap = getRootPane().getActionMap();
		// These action keys must match the strings put in the input maps above and in the
		// per-component methods below.
		actionMap.put("ZEN_Cancel", new CloseDialogActionMap(this));
		actionMap.put("ZEN_Help", new ShowHelpActionMap(this));
	}
	
	protected void registerEscKeyMapActionToComponent(final JComponent component)
	{
		InputMap inputMap = null;
		KeyStroke keyStroke = null;
		
		// A component's WHEN_ANCESTOR_OF_FOCUSED_COMPONENT binding is checked before the root
		// pane's window-wide binding. This lets this component's own ZEN_Cancel action handle
		// Escape while focus is inside it.
		inputMap = component.getInputMap(JComponent.WHEN_ANCESTOR_OF_FOCUSED_COMPONENT);
		keyStroke = KeyStroke.getKeyStroke(KeyEvent.VK_ESCAPE, 0);
		inputMap.put(keyStroke, "ZEN_Cancel");
		
		if (component instanceof JTable)
		{
			// In a table, Escape first cancels an active cell edit before closing the dialog
			component.getActionMap().put("ZEN_Cancel", new AbstractAction()
			{
				public void actionPerformed(ActionEvent event)
				{
					if (((JTable)component).isEditing())
					{
						((JTable)component).getCellEditor(((JTable)component).getEditingRow(), ((JTable)component).getEditingColumn()).cancelCellEditing();
					}
					else
					{
						onCloseDialog();
					}
				}
			});
		}
		else
		{
			component.getActionMap().put("ZEN_Cancel", new CloseDialogActionMap(this));
		}
	}

	protected void registerHelpKeyMapActionToComponent(final JComponent component)
	{
		InputMap inputMap = null;
		KeyStroke keyStroke = null;
		
		inputMap = component.getInputMap(JComponent.WHEN_ANCESTOR_OF_FOCUSED_COMPONENT);
		keyStroke = KeyStroke.getKeyStroke(KeyEvent.VK_F1, 0);
		inputMap.put(keyStroke, "ZEN_Help");

		component.getActionMap().put("ZEN_Help", new ShowHelpActionMap(this));
	}
	
	/**
	 * By default the minimum is the current size, so componentResized sets the size it already has
	 * and enforces no limit until a subclass overrides these methods.
	 */
	protected int getMinimumWidth()
	{
		return this.getWidth();
	}
				
	protected int getMinimumHeight()
	{
		return this.getHeight();
	}
				
	public void componentResized(ComponentEvent event)
	{
		// Each dimension is clamped on its own. For example, a width of 300 with a minimum of 400
		// and a height of 500 with a minimum of 200 gives setSize(400, 500).
		setSize(getWidth() < getMinimumWidth() ? getMinimumWidth() : getWidth(),
				getHeight() < getMinimumHeight() ? getMinimumHeight() : getHeight());
	}
				
	public void componentMoved(ComponentEvent event)
	{
	}
				
	public void componentShown(ComponentEvent event)
	{
	}
				
	public void componentHidden(ComponentEvent event)
	{
	}		
		
	/**
	 * The flag starts false and changes only through setDataModified.
	 */
	public boolean isDataModified()
	{
		return dataModified;
	}

	public void setDataModified(boolean dataModified)
	{
		this.dataModified = dataModified;
	}	
}
