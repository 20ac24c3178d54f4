/*
 * Modal dialog that lists the saved views for a tree object and lets the user rename or delete
 * them. editViews builds the dialog under a class-object lock, shows it modally and disposes it
 * once it is hidden. Button clicks pass through the inner ActionHandler to the private
 * actionPerformed. That method calls ViewSnapinFactory to change the stored files, then updates
 * the list and asks the shell to refresh its view-dependent snapins. Factory-default views are
 * refused for both rename and delete.
 */
package com.novell.application.console.viewsaver;

import com.novell.application.console.snapin.ObjectEntry;
import com.novell.application.console.snapin.Shell;
import com.novell.application.console.snapin.ViewSnapin;
import com.novell.utility.trace.Tracer;

import java.awt.Container;
import java.awt.Cursor;
import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyEvent;
import java.io.IOException;

import javax.swing.JButton;
import javax.swing.JComponent;
import javax.swing.JDialog;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JScrollPane;
import javax.swing.KeyStroke;
import javax.swing.UIManager;

/**
	  Edit views dialog
 */
public class EditViewsDialog extends JDialog
{
	/**
	 * Shared by every button made through createButton, so it must be assigned before the
	 * constructor creates any button.
	 */
	private ActionListener actionListener;
	private ViewDefinitionList viewList;
	private Shell shell;

	protected EditViewsDialog(Shell shell, JFrame parentFrame, String title,
		ObjectEntry selectedTreeObject)
	{
		super(parentFrame, title, true);

		this.shell = shell;
		this.actionListener = new ActionHandler();

		Container content = this.getContentPane();
		GridBagger gb = new GridBagger(content);

		viewList = new ViewDefinitionList(shell, selectedTreeObject);

		viewList.setAlignmentX(0.0f);
		JComponent scroller = new JScrollPane(viewList);

		// The scroll pane's preferred size comes from the list's viewport size and is also used as
		// its minimum, so GridBagLayout does not collapse the list when space is tight.
		scroller.setPreferredSize(viewList.getPreferredScrollableViewportSize());
		scroller.setMinimumSize(scroller.getPreferredSize());

		JLabel title0 = new JLabel("Saved views:");
		title0.setLabelFor(viewList);

		// select the first item
		if (viewList.getModel().getSize() > 0)
			viewList.setSelectedIndex(0);

		// set the selection to the current view
		SnapinData currentViewData = ViewSnapinFactory.getCurrentViewData(shell);
		// When there is a current view, the guarded call below replaces the index-0 default; a
		// null current view leaves the first item selected.
		SnapinDefinition cv = (currentViewData == null) ? null : currentViewData.getSnapinDefinition();
		if (cv != null)
			viewList.setSelectedValue(cv, true);
		
		GridBagConstraints gc = new GridBagConstraints();
		// Kept so the constraints can go back to the default insets after the list has been added.
		Insets oldInsets = gc.insets;

		gc.gridx = 0;
		gc.gridy = 0;
		gc.anchor = GridBagConstraints.WEST;
		final int insetsTop = 10;
		final int insetsBottom = 5;
		final int insetsSide = 10;
		gc.insets = new Insets(insetsTop, insetsSide, insetsBottom, 0);

		gb.add(title0, gc);

		gc.anchor = GridBagConstraints.CENTER;
		gc.gridy = 1;
		// The list spans nine rows in column 0 and takes all extra space (weights 1.0, fill BOTH).
		// The buttons in column 1 have zero weight and keep their size, and ipadx widens the list
		// by 150 pixels.
		gc.gridheight = 9;
		gc.weightx = 1.0;
		gc.weighty = 1.0;
		gc.fill = GridBagConstraints.BOTH;
		gc.insets = new Insets(0, insetsSide, insetsSide, 0);
		final int ipadx = 150;
		gc.ipadx = ipadx;
		gb.add(scroller, gc);
		gc.gridheight = 1;
		gc.fill = GridBagConstraints.NONE;
		gc.insets = oldInsets;
		gc.ipadx = 0;

		gc.gridx = 1;
		gc.gridy = 1;
		gc.weightx = 0.0;
		gc.weighty = 0.0;
		gc.fill = GridBagConstraints.HORIZONTAL;
		final int buttonInsets = 10;
		gc.insets = new Insets(insetsTop, buttonInsets, 0, buttonInsets);

		final int extraTopInsets = 8;
		Insets subsequentButtonInsets = new Insets(extraTopInsets, buttonInsets, 0, buttonInsets);

		// Extra bottom space given only to the last button, so Help gets 0 + 20 = 20 pixels below
		// it.
		final int finalBottomInsets = insetsSide * 2;

		JButton closeButton = createButton("Close", KeyEvent.VK_C, CLOSE);
		// Close is the default button, so pressing Enter hides the dialog.
		this.getRootPane().setDefaultButton(closeButton);
		closeButton.getPreferredSize();
		gb.add(closeButton, gc);

		// RELATIVE places each later button in the row after the previous component, so the
		// buttons stack in column 1 in the order they are added.
		gc.gridy = GridBagConstraints.RELATIVE;

		int renameMnemonic = KeyEvent.VK_R;
		JButton renameButton = createButton("Rename...", renameMnemonic, RENAME);
		gc.insets = subsequentButtonInsets;
		gb.add(renameButton, gc);

		int deleteMnemonic = KeyEvent.VK_L;
		JButton deleteButton = createButton("Delete...", deleteMnemonic, DELETE);
		gc.insets = subsequentButtonInsets;
		gb.add(deleteButton, gc);

		int helpMnemonic = KeyEvent.VK_H;
		JButton helpButton = createButton("Help", helpMnemonic, HELP);
		// Cloned so that raising the bottom inset for Help does not change the shared
		// subsequentButtonInsets object.
		gc.insets = (Insets)subsequentButtonInsets.clone(); 
		gc.insets.bottom += finalBottomInsets;
		gb.add(helpButton, gc);

		// escape to close
		this.getRootPane().registerKeyboardAction(new ActionListener()
		{
			public void actionPerformed(ActionEvent e)
			{
				EditViewsDialog.this.setVisible(false);
			}
		},
			KeyStroke.getKeyStroke(KeyEvent.VK_ESCAPE, 0), JComponent.WHEN_IN_FOCUSED_WINDOW);

		// Resizing the dialog smaller than its preferred size snaps it back.
		ComponentHelper.enforceMinimumSize(this);
	}
	
	public void dispose()
	{
		super.dispose();
	}
	
	/**
	 * The open dialog, or null when none is showing; editViews sets it and clears it again.
	 */
	private static EditViewsDialog activeDialog = null;
	static Class editViewsDialogClass;

	public static void editViews(Shell shell, ObjectEntry selectedTreeObject)
	{
		// Lazily loads this class's Class object and locks on it, so dialog creation is
		// serialized; if a dialog already exists, it is brought to the front instead of being
		// rebuilt.
		synchronized (editViewsDialogClass == null ?
			(editViewsDialogClass = loadClass("com.novell.application.console.viewsaver.EditViewsDialog")) : editViewsDialogClass)
		{

			if (activeDialog == null)
			{
				JFrame parentFrame = shell.getShellFrame();
				activeDialog = new EditViewsDialog(shell, parentFrame, "Edit Views",
					selectedTreeObject);
				activeDialog.pack();
				activeDialog.setLocationRelativeTo(parentFrame);
			}
			else
			{
				activeDialog.toFront();
			}
		}
		// Because the dialog is modal, this call blocks until Close, Escape or the window frame
		// hides it. The dialog is then disposed and the field cleared, so the next call builds a
		// fresh dialog with a reloaded view list.
		activeDialog.setVisible(true);

		activeDialog.dispose();
		activeDialog = null;
	}

	/**
	 * Action commands that createButton attaches to each button and that actionPerformed compares
	 * against.
	 */
	static final String CLOSE = "Close";
	static final String RENAME = "Rename";
	static final String DELETE = "Delete";
	static final String MOVE_UP = "Move Up";
	static final String MOVE_DOWN = "Move Down";
	static final String HELP = "Help";

	private JButton createButton(String title, int mnemonic, String command)
	{
		JButton button = new JButton(title);
		button.setMnemonic(mnemonic);
		button.setActionCommand(command);
		button.addActionListener(actionListener);

		Dimension preferredSize = button.getSize();
		preferredSize = button.getPreferredSize();
		preferredSize = button.getMinimumSize();
		preferredSize = button.getMaximumSize();

		// The minimum is set equal to the preferred size so GridBagLayout never shrinks the button
		// below its text.
		button.setMinimumSize(button.getPreferredSize());

		return button;
	}

	/**
	 * Forwards button events to the dialog's private actionPerformed.
	 */
	class ActionHandler implements ActionListener
	{
		public void actionPerformed(ActionEvent e)
		{
			EditViewsDialog.this.actionPerformed(e);
		}
	}

	/**
	 * Re-prompts, prefilled with the old name, until the user cancels (the result is null) or
	 * enters a non-empty name that ViewSnapinFactory.snapinExists does not report as taken for
	 * this view. Each rejected name shows an error first.
	 */
	private String getNewViewName(SnapinDefinition viewToRename)
	{
		String newName = null, oldName = viewToRename.getStrippedName(); // use the stripped name without nnn%.

		while (newName == null)
		{
			newName = (String)JOptionPane.showInputDialog(
				this,
				"Enter a new name for the view:",
				"Rename View - " + oldName,
				JOptionPane.PLAIN_MESSAGE,
				null,
				null,
				oldName);
			
			// Cancelling or closing the input dialog returns null, which ends the loop and
			// therefore the rename.
			if (newName == null)
				break;
			
			if (newName.length() == 0)
			{
				JOptionPane.showMessageDialog(
					this,
					"The view name must not be empty, please enter a name.",
					"Rename View Error",
					JOptionPane.ERROR_MESSAGE);
				newName = null;
			}

			// The null check skips the existence test once an empty name has already been rejected
			// in this pass.
			if (newName != null && ViewSnapinFactory.snapinExists(viewToRename, newName) )
			{
				JOptionPane.showMessageDialog(
					this,
					"The view name you entered already exists, please enter a different one.",
					"Rename View Error",
					JOptionPane.ERROR_MESSAGE);
				newName = null;
			}
		}
		return newName;
	}

	private void actionPerformed(ActionEvent e)
	{
		String command = e.getActionCommand();

		if (command.equals(CLOSE))
		{
			setVisible(false);
		}
		else if (command.equals(RENAME))
		{
			SnapinDefinition viewToRename = (SnapinDefinition)viewList.getSelectedValue();
			if (viewToRename == null)
				return;

			if (viewToRename.isFactoryDefault())
			{
				JOptionPane.showMessageDialog(
					this,
					"The view you selected is a factory default view.\nRenaming this view is not supported at the present time.\nUse the Save As command to create other views based on this one.",
					"Rename Default View Error",
					JOptionPane.ERROR_MESSAGE);
				return;
			}

			// Captured before the rename so it can afterwards be compared with the shell's current
			// view menu name.
			String oldName = viewToRename.getStrippedName();  // use the stripped name without nnn%.
			String newName = getNewViewName(viewToRename);
			if (newName != null)
			{
				Cursor oldCursor = this.getCursor();
				try
				{
					this.setCursor(Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR));
					
					try
					{
						ViewSnapinFactory.renameView(viewToRename, newName);
					}
					catch (IOException ioe)
					{
						// A failed file rename is traced and reported, and the list and shell are
						// left as they are.
						ViewSnapinFactory.tracer.reportSync(
							Tracer.ERROR,
							"Error in attempting to rename files for view",
							ioe);
						JOptionPane.showMessageDialog(
							this,
							"The view could not be renamed.",
							"Rename View Error",
							JOptionPane.ERROR_MESSAGE);
						return;
					}
					// Reached only when renameView returned without an exception; the list entry
					// is redrawn with the new name.
					viewList.refreshSelectedViewDefinition();

					//
					// modify title bar if the selected view is the current one
					//
					ViewSnapin curView = shell.getCurrentViewSnapin();
					// If the renamed view is the one showing, the shell is refreshed and told to
					// switch to it again by instance ID, so it shows the new name. Otherwise only
					// the view-dependent snapins are refreshed.
					if (curView != null && oldName.equals(SnapinDefinition.stripAccelerators(curView.getViewMenuName())))
					{
						shell.refreshGUISnapins();
						shell.setCurrentView(viewToRename.getInstanceID());
					}
					else
					{
						//
						// change the gui of the snapins dependent on views
						// anticipating changed names
						//
						shell.refreshGUISnapins();
					}
				}
				finally
				{
					// Runs on the early return from the catch block as well, so the wait cursor
					// never sticks.
					this.setCursor(oldCursor);
				}

			}
		}
		else if (command.equals(DELETE))
		{
			// JOptionPane.YES_OPTION is 0, so any other answer, including closing the dialog,
			// cancels the deletion.
			final int OK = 0;
			SnapinDefinition viewToDelete = (SnapinDefinition)viewList.getSelectedValue();
			if (viewToDelete == null)
				return;

			if (viewToDelete.isFactoryDefault())
			{
				JOptionPane.showMessageDialog(
					this,
					"The view you selected is a factory default view.\nDeleting this view is not supported at the present time.",
					"Delete Default View Error",
					JOptionPane.ERROR_MESSAGE);
				return;
			}

			if (JOptionPane.showConfirmDialog(
				this,
				"Are you sure you wish to delete the view named \"" + viewToDelete.getStrippedName() + "\"?",
				"Confirm Deletion",
				JOptionPane.YES_NO_OPTION) == OK)
			{
				// Removed from the list only after the files are deleted. It stays listed if
				// deletion fails.
				int deleteIndex = viewList.getSelectedIndex();
				// The index is taken before the factory call and is removed only after deleteView
				// returns without throwing.
				Cursor oldCursor = this.getCursor();
				try
				{
					this.setCursor(Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR));
					
					try
					{
						ViewSnapinFactory.deleteView(viewToDelete);
						viewList.removeViewDefinitionAt(deleteIndex);
					}
					catch (IOException e0)
					{
						ViewSnapinFactory.tracer.reportSync(Tracer.ERROR,
							"Error in attempting to delete files for view", e0);
						JOptionPane.showMessageDialog(
							this,
							"The view could not be deleted.",
							"Delete View Error",
							JOptionPane.ERROR_MESSAGE);
						return;
					}
						
					shell.refreshGUISnapins();
				}
				finally
				{
					this.setCursor(oldCursor);
				}
			}
		}
		else if (command.equals(HELP))
		{
			// Opens the "editviews" topic of the help set, owned by this dialog.
			shell.launchHelp("novellsvrmgmt.hs", "editviews", this);
		}
	}
	
	/**
	 * Sets the Windows look and feel, ignores any failure, and then exits without showing a
	 * dialog.
	 */
	public static void main(String[] args)
	{
		try
		{
			UIManager.setLookAndFeel("com.sun.java.swing.plaf.windows.WindowsLookAndFeel");
		} catch (Exception e)
		{
		}

		System.exit(0);
	}
	
	/**
	 * Turns a missing class into the unchecked NoClassDefFoundError, so the lock expression in
	 * editViews needs no try block.
	 */
	static Class loadClass(String name)
	{
		try
		{
			return Class.forName(name);
		}
		catch (ClassNotFoundException e)
		{
			throw (new NoClassDefFoundError(e.getMessage()));
		}
	}
}
