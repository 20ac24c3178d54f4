package com.novell.application.console.viewsaver;

import com.novell.application.console.snapin.NConeFactory;
import com.novell.application.console.snapin.Shell;
import com.novell.utility.trace.Tracer;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.Vector;

import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JDialog;
import javax.swing.JFrame;
import javax.swing.JOptionPane;

/**
 * Dialog to accept the name of a view to save a view
 * under.  This permits duplicating currently existing views.
 */
public class ViewSaveDialog extends JDialog {
	
	/**
	 * Number of rows to display when combo box has to scroll
	 */
	private final static int COMBO_BOX_ROW_COUNT = 4;

	private JComboBox					viewNameComboBox;
	private JButton	 			    	okButton;
	private JButton						cancelButton;

	private ViewData 					item;
	private Shell						shell;
	private JOptionPane 		  		optionPane;

	/**
	 * Create a new view save dialog using the parent frame, title
	 * and item to be saved.  The shell is also passed in so it can be refreshed
	 * if needed.
	 * @param frame the parent window for displaying this dialog box and setting focus.
	 * @param title dialog box title to place on the box itself.
	 * @param item the ViewData representing the view to be saved
	 * @param shell used for refreshing the view snapins list.
	 */
	public ViewSaveDialog(JFrame frame, String title, ViewData item, Shell shell) {
		// Modal, so showing the dialog blocks the caller until the dialog is hidden.
		super(frame, /*modal = */ true);
		
		this.item = item;
		this.shell = shell;
		
		/* Set the title for this dialog */
		setTitle(title);

		SnapinDefinition snapinDefinition = item.getSnapinDefinition();

		/* build content */
		/* build and display the combo box... */
		String saveAsCaption = ViewSnapinFactory.SAVE_AS_CAPTION;
		
		viewNameComboBox = new JComboBox();
		NConeFactory.novellJComboBox( viewNameComboBox, saveAsCaption, "This is a combo box" );
		viewNameComboBox.setEditable(true);
		viewNameComboBox.setMaximumRowCount(COMBO_BOX_ROW_COUNT);
		
		Vector matchingViews = ViewSnapinFactory.getMatchingViews(item.getUniqueIDPrefix());
		int selectedIndex = 0;
		for (int i = 0, size = matchingViews.size(); i < size; i++) {
			SnapinDefinition sd = (SnapinDefinition)matchingViews.elementAt(i);
			if (sd.equals(snapinDefinition)) {
				selectedIndex = i;
			}
			String newViewName = sd.getStrippedName();
			viewNameComboBox.addItem(newViewName);
		}
		// Index 0 is kept when the current definition is not among the matches, and the last equal
		// entry wins if several match. The list is expected to hold at least one entry.
		viewNameComboBox.setSelectedIndex(selectedIndex);
		viewNameComboBox.setRequestFocusEnabled(true);
        viewNameComboBox.requestFocus();

		// Added only after the list is filled: addItem and setSelectedIndex fire action events,
		// and okButton is still null at this point.
		viewNameComboBox.addActionListener(
			new ActionListener() {
				public void actionPerformed(ActionEvent e) {
					JComboBox cb = (JComboBox)e.getSource();
					String newString = (String)cb.getSelectedItem();
					okButton.setEnabled(newString.length()>0);
				}
			});		 


		Object[] optionPaneContent = {saveAsCaption, viewNameComboBox};

		/* build ok button */
		okButton = new JButton(SnapinLoaderResources.getString("OkButtonCaption"));
        NConeFactory.novellJButton(okButton, SnapinLoaderResources.getString("OkButtonCaption"), "This is a button");
		this.getRootPane().setDefaultButton(okButton);
		okButton.addActionListener(
					new ActionListener() {
						public void actionPerformed(ActionEvent e) {
							/* Get the value of the combo box */
							String newName = (String)viewNameComboBox.getSelectedItem();
							boolean nameChanged;
							if ((newName == null) || (newName.length() == 0)) {
								okButton.setEnabled(false);
							}
							else {
								ViewSnapinFactory.tracer.out(Tracer.VERBOSE, "Save as got '" + newName + "' view name");
								nameChanged = true;
								// The comparison ignores case, so keeping the current name in any
								// case saves in place and skips the overwrite prompt.
								if (item.getStrippedName().equalsIgnoreCase(newName)) {
									nameChanged = false;
								}
								if (nameChanged && ViewSnapinFactory.snapinExists(item, newName)) {
									int choice = javax.swing.JOptionPane.showConfirmDialog(ViewSaveDialog.this, 
																			"View \"" + newName + "\" " +
																			"already exists\n" +
																			"Overwrite? ", 
																			ViewSnapinFactory.VIEW_DIALOG_TITLE_TEXT,
																			javax.swing.JOptionPane.YES_NO_OPTION, 
																			javax.swing.JOptionPane.QUESTION_MESSAGE);
									// Any answer but Yes, including closing the prompt, leaves the
									// dialog open with nothing saved.
									if (choice != javax.swing.JOptionPane.YES_OPTION) {
										return;
									}										
								}
								// the name changed.  Set the ViewData to
								// mark the fact that we want the save to be under
								// the new name.
								if (nameChanged) {
									// associateToNewDefinition points item at a catalogued clone,
									// so the next line clears the factory-default flag on the
									// copy, not on the original view.
									ViewSnapinFactory.associateToNewDefinition(item,newName);
									item.getSnapinDefinition().setFactoryDefault(false);
								}
								
								// The flags are cleared and the dialog hidden only after
								// requestSave returns. On an exception the error is reported and
								// the dialog stays open for another try.
								try {
									item.requestSave();
							        item.setModifiedStatus(false);
							        item.setNewView(false);
									ViewSaveDialog.this.setVisible(false);
									// Without a shell the save still happens; only the refresh and
									// the view switch are skipped.
									if (shell == null) {
										return;
									}
									shell.refreshGUISnapins();
									shell.setCurrentView(item.getInstanceID());
								}
								catch (java.io.IOException io) {
									ViewSnapinFactory.tracer.reportSync(Tracer.ERROR, ViewSnapinFactory.VIEW_SAVE_FAILED_TEXT, io);
								}
								catch (Exception ex) {
									ViewSnapinFactory.tracer.reportSync(Tracer.ERROR, ViewSnapinFactory.VIEW_SAVE_FAILED_TEXT, ex);
								}
							}
						}
					});
		/* build cancel button */
		cancelButton = new JButton(SnapinLoaderResources.getString("CancelButtonCaption"));
        NConeFactory.novellJButton(cancelButton, SnapinLoaderResources.getString("CancelButtonCaption"), "This is a button");
		cancelButton.addActionListener(
				new ActionListener() {
					public void actionPerformed(ActionEvent e) {
						ViewSaveDialog.this.setVisible(false);
					}
				});
		Object[] options = {okButton, cancelButton};

		optionPane = new JOptionPane(optionPaneContent,javax.swing.JOptionPane.PLAIN_MESSAGE, javax.swing.JOptionPane.OK_CANCEL_OPTION, null, options, options[0]);
        setContentPane(optionPane);
	}
}
