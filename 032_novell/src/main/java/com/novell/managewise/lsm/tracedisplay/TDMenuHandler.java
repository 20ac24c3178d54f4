/*
 * Builds the File, View and Help menu bar for the trace display frame and routes each menu
 * selection to a collaborator of the owning TDisplayMain. Call addMenuItemsToFrame first, because
 * it fills the fields that actionPerformed and changeFilterStatus use; until then those fields are
 * null. Each item carries a short action command string, and actionPerformed compares the event's
 * command against these constants to pick a branch. The decode options dialog is created on first
 * use and then reused. changeFilterStatus keeps exactly one of the two save items enabled.
 */
package com.novell.managewise.lsm.tracedisplay;

import com.novell.application.console.snapin.NConeFactory;
import com.novell.managewise.lsm.LSMUtilities;
import com.novell.utility.localization.Loc;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyEvent;

import javax.swing.JMenu;
import javax.swing.JMenuBar;
import javax.swing.JMenuItem;
import javax.swing.KeyStroke;

public class TDMenuHandler implements ActionListener
{

	/**
	 * Action command strings that tie each menu item to its branch in actionPerformed; they must
	 * stay distinct, because the first equals match in that chain wins.
	 */
	static final String MENU_SAVE_FILT = "SF";
	static final String MENU_SAVE_UNFILT = "UF";
	static final String MENU_PRINT = "P";
	static final String MENU_PRINT_SETUP = "PS";
	static final String MENU_CLOSE = "X";

	static final String MENU_VIEW_FILTER = "VF";
	static final String MENU_VIEW_GOTO = "GO";
	static final String MENU_VIEW_OPTIONS = "OPT";

	static final String MENU_HELP_CONTENTS = "H";
	
	/**
	 * Owning display, which supplies the frame that gets the menu bar, the print driver, the post
	 * filter and the close routine.
	 */
	private TDisplayMain tdmain_;
	
	/**
	 * Kept after the menu is built so changeFilterStatus and the goto branch can reach these
	 * items; null until addMenuItemsToFrame runs.
	 */
	private JMenuItem 		menu_save_flt_, 
							menu_save_unflt_,
							item_goto;

	/**
	 * Null until Options is first chosen; after that the same instance is shown again.
	 */
	private DecodeOptionsDialog decode_options_dialog_;

	//--------------------------------------------------------------------------
	public TDMenuHandler(TDisplayMain tdmain) 
	{
		// Only stores the reference; no menu exists until addMenuItemsToFrame is called.
		tdmain_ = tdmain;
	}

	//--------------------------------------------------------------------------
	public void addMenuItemsToFrame()
	{
		JMenuBar 		menu_bar = new JMenuBar();
		// Each label is read from the resource bundle and passed through Loc.removeHotChar for
		// display, and the same resource string later goes to Loc.getHotChar to set the mnemonic.
		JMenu 			menu_file = new JMenu(Loc.removeHotChar(TDisplayMain.string_rb.getString("TD_MENU_FILE")),true),
						menu_view = new JMenu(Loc.removeHotChar(TDisplayMain.string_rb.getString("TD_MENU_VIEW")),true),
						menu_help = new JMenu(Loc.removeHotChar(TDisplayMain.string_rb.getString("TD_MENU_HELP")),true);

		// The object returned by NConeFactory replaces the local, so the returned menu is the one
		// that gets items and goes on the bar; the items below follow the same pattern.
		menu_file = NConeFactory.novellJMenu(menu_file, Loc.removeHotChar(TDisplayMain.string_rb.getString("TD_MENU_FILE")), "");
		menu_view = NConeFactory.novellJMenu(menu_view, Loc.removeHotChar(TDisplayMain.string_rb.getString("TD_MENU_VIEW")), "");
		menu_help = NConeFactory.novellJMenu(menu_help, Loc.removeHotChar(TDisplayMain.string_rb.getString("TD_MENU_HELP")), "");

		menu_file.setMnemonic(Loc.getHotChar(TDisplayMain.string_rb.getString("TD_MENU_FILE")));
		menu_view.setMnemonic(Loc.getHotChar(TDisplayMain.string_rb.getString("TD_MENU_VIEW")));
		menu_help.setMnemonic(Loc.getHotChar(TDisplayMain.string_rb.getString("TD_MENU_HELP")));

		JMenuItem 	item_file_save_flt = new JMenuItem(Loc.removeHotChar(TDisplayMain.string_rb.getString("TD_MENU_SAVE_FILT")));
		item_file_save_flt = NConeFactory.novellJMenuItem(item_file_save_flt, Loc.removeHotChar(TDisplayMain.string_rb.getString("TD_MENU_SAVE_FILT")), "");
		JMenuItem 	item_file_save_unflt = new JMenuItem(Loc.removeHotChar(TDisplayMain.string_rb.getString("TD_MENU_SAVE_UNFILT")));
		item_file_save_unflt = NConeFactory.novellJMenuItem(item_file_save_unflt, Loc.removeHotChar(TDisplayMain.string_rb.getString("TD_MENU_SAVE_UNFILT")), "");
		JMenuItem 	item_print = new JMenuItem(Loc.removeHotChar(TDisplayMain.string_rb.getString("TD_MENU_PRINT")));
		item_print = NConeFactory.novellJMenuItem(item_print, Loc.removeHotChar(TDisplayMain.string_rb.getString("TD_MENU_PRINT")), "");
		JMenuItem 	item_print_setup = new JMenuItem(Loc.removeHotChar(TDisplayMain.string_rb.getString("TD_MENU_PRINT_SETUP")));
		item_print_setup = NConeFactory.novellJMenuItem(item_print_setup, Loc.removeHotChar(TDisplayMain.string_rb.getString("TD_MENU_PRINT_SETUP")), "");
		JMenuItem 	item_close = new JMenuItem(Loc.removeHotChar(TDisplayMain.string_rb.getString("TD_MENU_CLOSE")));
		item_close = NConeFactory.novellJMenuItem(item_close, Loc.removeHotChar(TDisplayMain.string_rb.getString("TD_MENU_CLOSE")), "");
		
		JMenuItem 	item_filter = new JMenuItem(Loc.removeHotChar(TDisplayMain.string_rb.getString("TD_MENU_VIEW_FILTER")));
		item_filter = NConeFactory.novellJMenuItem(item_filter, Loc.removeHotChar(TDisplayMain.string_rb.getString("TD_MENU_VIEW_FILTER")), "");

		item_goto = new JMenuItem(Loc.removeHotChar(TDisplayMain.string_rb.getString("TD_MENU_VIEW_GOTO")));
		item_goto = NConeFactory.novellJMenuItem(item_goto, Loc.removeHotChar(TDisplayMain.string_rb.getString("TD_MENU_VIEW_GOTO")), "");

		JMenuItem 	item_options = new JMenuItem(Loc.removeHotChar(TDisplayMain.string_rb.getString("TD_MENU_VIEW_OPTIONS")));
		item_options = NConeFactory.novellJMenuItem(item_options, Loc.removeHotChar(TDisplayMain.string_rb.getString("TD_MENU_VIEW_OPTIONS")), "");
		
		JMenuItem 	item_help_contents = new JMenuItem(Loc.removeHotChar(TDisplayMain.string_rb.getString("TD_MENU_HELP_CONTENTS")));
		item_help_contents = NConeFactory.novellJMenuItem(item_help_contents, Loc.removeHotChar(TDisplayMain.string_rb.getString("TD_MENU_HELP_CONTENTS")), "");

		item_file_save_flt.setMnemonic(Loc.getHotChar(TDisplayMain.string_rb.getString("TD_MENU_SAVE_FILT")));
		item_file_save_unflt.setMnemonic(Loc.getHotChar(TDisplayMain.string_rb.getString("TD_MENU_SAVE_UNFILT")));
		item_print.setMnemonic(Loc.getHotChar(TDisplayMain.string_rb.getString("TD_MENU_PRINT")));
		item_print_setup.setMnemonic(Loc.getHotChar(TDisplayMain.string_rb.getString("TD_MENU_PRINT_SETUP")));
		item_close.setMnemonic(Loc.getHotChar(TDisplayMain.string_rb.getString("TD_MENU_CLOSE")));
		item_filter.setMnemonic(Loc.getHotChar(TDisplayMain.string_rb.getString("TD_MENU_VIEW_FILTER")));
		item_goto.setMnemonic(Loc.getHotChar(TDisplayMain.string_rb.getString("TD_MENU_VIEW_GOTO")));
		item_options.setMnemonic(Loc.getHotChar(TDisplayMain.string_rb.getString("TD_MENU_VIEW_OPTIONS")));
		item_help_contents.setMnemonic(Loc.getHotChar(TDisplayMain.string_rb.getString("TD_MENU_HELP_CONTENTS")));

		// Ctrl accelerators are set only for the two save items, close and goto; print, print
		// setup, filter, options and help get mnemonics only.
		item_file_save_flt.setAccelerator( KeyStroke.getKeyStroke( KeyEvent.VK_S, ActionEvent.CTRL_MASK ) );
		item_file_save_unflt.setAccelerator( KeyStroke.getKeyStroke( KeyEvent.VK_U, ActionEvent.CTRL_MASK ) );
		item_close.setAccelerator( KeyStroke.getKeyStroke( KeyEvent.VK_X, ActionEvent.CTRL_MASK ) );
		item_goto.setAccelerator( KeyStroke.getKeyStroke( KeyEvent.VK_G, ActionEvent.CTRL_MASK ) );

		// All nine items share this one listener, so the action command set below is the only way
		// actionPerformed can tell them apart.
		item_file_save_flt.addActionListener(this);
		item_file_save_unflt.addActionListener(this);
		item_print.addActionListener(this);
		item_print_setup.addActionListener(this);
		item_close.addActionListener(this);
		item_filter.addActionListener(this);
		item_goto.addActionListener(this);
		item_options.addActionListener(this);
		item_help_contents.addActionListener(this);

		item_file_save_flt.setActionCommand(MENU_SAVE_FILT);
		item_file_save_unflt.setActionCommand(MENU_SAVE_UNFILT);
		item_print.setActionCommand(MENU_PRINT);
		item_print_setup.setActionCommand(MENU_PRINT_SETUP);
		item_close.setActionCommand(MENU_CLOSE);
		item_filter.setActionCommand(MENU_VIEW_FILTER);
		item_goto.setActionCommand(MENU_VIEW_GOTO);
		item_options.setActionCommand(MENU_VIEW_OPTIONS);
		item_help_contents.setActionCommand(MENU_HELP_CONTENTS);

		menu_file.add(item_file_save_flt);
		menu_file.add(item_file_save_unflt);
		menu_file.addSeparator();
		menu_file.add(item_print);
		menu_file.add(item_print_setup);
		menu_file.addSeparator();
		menu_file.add(item_close);

		menu_view.add(item_filter);
		menu_view.addSeparator();
		menu_view.add(item_goto);
		menu_view.addSeparator();
		menu_view.add(item_options);
		
		menu_help.add(item_help_contents);

		menu_bar.add(menu_file);
		menu_bar.add(menu_view);
		menu_bar.add(menu_help);
                // Installs the bar on the main frame. Calling this method again builds a fresh set
                // of items, and the fields then point at the newer ones.
                tdmain_.tdMainFrame_.setJMenuBar(menu_bar);

		// These assignments must come before changeFilterStatus below, or that call would
		// dereference null fields.
		menu_save_flt_ = item_file_save_flt;
		menu_save_unflt_ = item_file_save_unflt;
		
		// Starts in the unfiltered state: Save filtered is disabled and Save unfiltered is
		// enabled.
		changeFilterStatus(false);
	}

	//--------------------------------------------------------------------------
	public void actionPerformed(ActionEvent e)
	{
		// A command that matches none of the constants falls through every branch and does
		// nothing.
		String action_cmd = e.getActionCommand();

		if (action_cmd.equals(MENU_VIEW_OPTIONS))
		{
			// Created lazily on the first Options selection, so later selections reopen the same
			// dialog.
			if (decode_options_dialog_ == null)
				decode_options_dialog_ = new DecodeOptionsDialog(tdmain_);

			decode_options_dialog_.showDialog();
		}
		else if (action_cmd.equals(MENU_PRINT))
		{
			// User selected print from menu
			tdmain_.printdrv_.launchPrintDlg();
		}
		else if (action_cmd.equals(MENU_PRINT_SETUP))
		{
			// User selected printer setup from menu
			tdmain_.printdrv_.showPrinterSetup();
		}
		else if (action_cmd.equals(MENU_VIEW_GOTO))
		{
			// Launch goto packet window
			new GoToPacket(tdmain_);
			// After the goto window is constructed, focus is requested on the goto menu item,
			// which is why item_goto is kept as a field.
			item_goto.requestFocus();
		}
		else if (action_cmd.equals(MENU_SAVE_FILT))
		{
			// Both save branches make the same constructor call with only tdmain_, so which
			// packets get written is decided inside SavePacketsToFile, not by the command.
			new SavePacketsToFile(tdmain_);
		}
		else if (action_cmd.equals(MENU_SAVE_UNFILT))
		{
			new SavePacketsToFile(tdmain_);
		}
		else if (action_cmd.equals(MENU_VIEW_FILTER))
		{
			// Filtering is delegated to the post filter owned by the main display.
			tdmain_.postfilter_.launchPostFilter();
		}
		else if (action_cmd.equals(MENU_HELP_CONTENTS))
		{
			// Opens help through the shared static shell, using the topic key "tracedisplay".
			LSMUtilities.launchHelp(TDisplayMain.shell_, "tracedisplay");
		}
		else if (action_cmd.equals(MENU_CLOSE))
		{
			// User selected close trace display window
			tdmain_.closeMainWindow();
		}
	}

	//--------------------------------------------------------------------------
	public void changeFilterStatus(boolean filtered)
	{
		// For example, changeFilterStatus(true) enables Save filtered and disables Save
		// unfiltered, and false does the reverse. It needs addMenuItemsToFrame to have run first.
		if (filtered)
		{
			menu_save_flt_.setEnabled(true);
			menu_save_unflt_.setEnabled(false);
		}
		else
		{
			menu_save_flt_.setEnabled(false);
			menu_save_unflt_.setEnabled(true);
		}
	}


}
