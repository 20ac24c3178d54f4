/*
 * A modal dialog that collects an inventory query. An embedded advanced query panel builds the
 * query text, a summary and a saveable query object, and a top panel chooses between searching
 * every site and searching only sites picked in a secondary list dialog. The constructor shows a
 * non-modal wait window, then builds the button column, the query panel, the site panel and the
 * site browser in that order, and can preload a saved query and preselected sites. OK copies the
 * panel's results into fields and hides the dialog, while Cancel or closing the window sets a
 * cancel flag. Callers show the dialog, then read getCriteria, getSelectedSites, getUIQuery and
 * getSerializableQuery.
 */
package com.novell.zenworks3x.desktop.inventory.query;

import com.novell.zenworks.desktop.common.ui.NVerticalFlowLayout;
import com.novell.zenworks.desktop.common.ui.uicommon;
import com.novell.zenworks.desktop.service.snapins.DesktopService;
import com.novell.zenworks3x.desktop.inventory.api.KyotoInventoryQuery;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.FontMetrics;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyEvent;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.sql.SQLException;
import java.util.Hashtable;
import java.util.Locale;
import java.util.ResourceBundle;
import java.util.Vector;

import javax.swing.BorderFactory;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JComponent;
import javax.swing.JDialog;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTextField;
import javax.swing.JTree;
import javax.swing.KeyStroke;
import javax.swing.SwingConstants;
import javax.swing.SwingUtilities;
import javax.swing.UIManager;
import javax.swing.UnsupportedLookAndFeelException;
import javax.swing.WindowConstants;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;
import javax.swing.event.TreeExpansionEvent;
import javax.swing.event.TreeExpansionListener;

public class DefineCriteria extends JDialog
{
	/**
	 * Vertical column holding OK, Clear, Cancel and Help, placed on the east side of the content
	 * pane.
	 */
	JPanel buttonPanel;
	JPanel NDSPanel;
	ExportAdvancedQueryPanel advancedQueryPanel;
	public KyotoInventoryQuery inv;
	/**
	 * Preferred width of the button column, measured in layoutButtons and passed to the query
	 * panel's constructor; it is zero until layoutButtons runs.
	 */
	public int buttonPanelwidth;
    public ExportGenerateProgressDlg waitDialog; 

	/**
	 * Read-only field showing the chosen site names in quotes; enabled only while the subcontainer
	 * checkbox is cleared.
	 */
	private JTextField context;
	
	/**
	 * Starts selected; while selected, getSelectedSites returns an empty vector whatever sites
	 * were picked.
	 */
	private JCheckBox checksubcontainer;
	
	/**
	 * Modal site picker opened by the browse button; built once in layoutNDSFrame and reused by
	 * hiding, not disposing.
	 */
	private JDialog browserFrame;
	
	JTree ndstree;
	
	/**
	 * Read-only preview inside the site picker of the names currently selected in siteList.
	 */
	JTextField componentText;
	
	/**
	 * Holds the site picker's OK button, which starts disabled; the main dialog's OK button is a
	 * local in layoutButtons.
	 */
	JButton okButton;
	JButton clearButton;
    ResourceBundle resource;

	private JPanel panel1;
	JList siteList;
	/**
	 * Chosen site names, filled by the constructor from its selectedSites argument or by the
	 * picker's OK; null when nothing was supplied or picked.
	 */
	private String[] selectedsites;	 	 	
	
	private JButton browsebutton;
	
	private JFrame parentFrame;
	private JDialog parentDialog;
	/**
	 * Saved query passed in by the caller; when set, it is loaded into the query panel during
	 * construction.
	 */
	private SaveQuery queryToLoad = null;
	/**
	 * Set only when OK is pressed, so it stays null if the user never confirms.
	 */
	private SaveQuery queryToSave;
	/**
	 * This field and summaryString are also filled only on OK, so getUIQuery returns two nulls
	 * before that.
	 */
	private String queryString;
	private String summaryString;
	/**
	 * Never null once the constructor has run, because a null argument becomes an empty vector;
	 * serves as the data for siteList.
	 */
	private Vector allSites;	
	private boolean isSuccessful = true;
	/**
	 * False until the window closes or Cancel is pressed, and reset to false by OK.
	 */
	private boolean cancelPressed = false;
        private ResourceBundle queryAccessResBundle;

	/**
	 * Builds the whole dialog while a wait window is on screen. Any exception is printed, marked
	 * in isSuccessful and rethrown, so the caller gets no instance, and the finally block takes
	 * the wait window down in that case.
	 */
	public DefineCriteria (KyotoInventoryQuery inv, JFrame permanentParentFrame, JDialog parentDialog, 
			Vector allSites, Vector selectedSites, Object queryFromAD) throws SQLException , Exception
	{
		super(permanentParentFrame, true);
		this.inv = inv;
                this.resource = QueryConstants.resources;
                this.queryAccessResBundle = QueryAccessibleConstants.resources;
		// Non-modal, so its show call returns at once and construction carries on behind it.
		JDialog waitingDialog = new JDialog(permanentParentFrame,resource.getString("DefineCriteriaTitle"), false);
		
		String str = resource.getString("constructingQueryKey");		
		JLabel label = new JLabel (str);
		label.setHorizontalAlignment(SwingConstants.CENTER);
		waitingDialog.getContentPane().add(label);
				
		// Sizes this dialog from the message width with a 300-pixel floor. A message measuring 250
		// px gives 270 < 300, so 300x150; one measuring 350 px gives 370x150.
		FontMetrics fm = getFontMetrics(label.getFont());
		int strWidth = fm.stringWidth(str);
		
		if (strWidth+20 < 300)
			setSize (300, 150);
		else
			setSize (strWidth+20, 150);

		waitingDialog.setSize(new Dimension (300, 150));
		waitingDialog.setResizable(false);
		waitingDialog.setDefaultCloseOperation(WindowConstants.DO_NOTHING_ON_CLOSE);
		waitingDialog.setLocationRelativeTo(parentDialog);
                DEAccessibleWorker.setAccessible(waitingDialog.getAccessibleContext(),DEAccessibleWorker.getAccessibleString("DEACC_DEFINEQUERY_WAITWND_NAME"),
                                           DEAccessibleWorker.getAccessibleString("DEACC_DEFINEQUERY_WAITWND_DESC"));
                DEAccessibleWorker.setAccessible(label.getAccessibleContext(), DEAccessibleWorker.getAccessibleString("DEACC_DEFINEQUERY_WAITWND_NAME"),
                                           DEAccessibleWorker.getAccessibleString("DEACC_DEFINEQUERY_WAITWND_DESC"));
		waitingDialog.show();
		
		try
		{
		parentFrame = permanentParentFrame;
		this.parentDialog = parentDialog;		
		
		// A null list becomes an empty vector so the JList built in layoutNDSFrame always has data
		// to wrap.
		if (allSites != null)
		{
			this.allSites = allSites;
		}
		else
			this.allSites = new Vector ();
		
		// Each element is cast to String, so a non-String element throws ClassCastException, which
		// the catch below rethrows.
		if (selectedSites != null && selectedSites.size() > 0)
		{
			int size = selectedSites.size();
			selectedsites = new String[size];
			for (int i = 0; i < size; i++)
			{
				selectedsites[i] = (String) selectedSites.elementAt(i);				
			}
		}
		
		if (queryFromAD != null)
		{
			// The argument must be a SaveQuery; any other type fails the cast here.
			queryToLoad = (SaveQuery) queryFromAD;
		}
                
                setTitle(resource.getString("DefineCriteriaTitle"));
		// Created before the query panel because the panel's constructor takes it.
		waitDialog = new ExportGenerateProgressDlg(parentFrame, this, resource.getString("procesingqueryKey"));		
		
			this.setResizable(false);
			// Must run before the query panel is created, since it sets buttonPanelwidth, which
			// the panel receives.
			layoutButtons ();
			advancedQueryPanel = new ExportAdvancedQueryPanel(null, permanentParentFrame, buttonPanelwidth, waitDialog, inv, this);
			advancedQueryPanel.setInv(inv);
			if (queryToLoad != null)
			{
				advancedQueryPanel.loadQueryWithSaveQueryObject(queryToLoad);
			}
			   
			JPanel con = new JPanel(new BorderLayout(4,2));
			this.setContentPane(con);
			
			// layoutNDSPanel creates the checkbox, context field and browse button that the
			// preselected-sites block below changes, so it has to run first.
			layoutNDSPanel ();
			// Needs allSites and the accessibility bundle already set, since it builds the site
			// list and labels from them.
			layoutNDSFrame();			

			panel1 = new JPanel(new BorderLayout(3,1));
			panel1.add(NDSPanel, BorderLayout.NORTH);
			panel1.add(advancedQueryPanel, BorderLayout.CENTER);
			con.add(panel1, BorderLayout.CENTER);
			con.add(buttonPanel, BorderLayout.EAST);
	
			setLocationRelativeTo(parentDialog);
			this.addWindowListener(new WindowHandler (this));
			// F1 anywhere in the focused window sends "Help" to a fresh ButtonHandler.
			con.registerKeyboardAction(new ButtonHandler (), "Help",
				KeyStroke.getKeyStroke(KeyEvent.VK_F1, 0), JComponent.WHEN_IN_FOCUSED_WINDOW);

			 // Now check for sites that were selected and select the existing container
	        if (selectedSites != null && selectedSites.size() > 0)
	        {
 	        	// uncheck the containers sub checkbox	        	
	        	checksubcontainer.setSelected(false);
	        	// setSelected does not fire the checkbox's ActionListener, so the field and browse
	        	// button are enabled here by hand, as CheckBoxListener would do after a user
	        	// click.
	        	context.setEnabled(true);
	        	browsebutton.setEnabled(true);
	        	// prepare a string for the context variable
	        	StringBuffer tempBuffer = new StringBuffer ();
	        	int size = selectedSites.size();
				for (int i = 0; i < size; i++)
				{
					// Sites "A" and "B" give the text "\"A\" \"B\" " with a trailing space, the
					// same form ListHandler.valueChanged builds.
					tempBuffer.append("\"");
					tempBuffer.append((String)selectedSites.elementAt(i));
					tempBuffer.append("\" ");
				}	
				context.setText(tempBuffer.toString());
			}
				
			// Success path: the wait window is disposed here, so the finally test finds it hidden.
			waitingDialog.dispose();
		}
		catch(Exception e)
		{		
			// The flag is set before rethrowing, but because the constructor throws, the caller
			// never gets the object.
			isSuccessful = false;
			e.printStackTrace();
			throw e;
		}
		finally
		{
			// On success the waiting dialog is already disposed and this test is false. On failure
			// it disposes the dialog that would otherwise stay up.
			if ((waitingDialog != null) && waitingDialog.isVisible())
			{
				waitingDialog.dispose();
			}
		}			
	}		
	
	/**
	 * Returns true unless the window was closed or cancelled after the last OK; it is also true
	 * before the dialog has been shown, because cancelPressed starts false.
	 */
	public boolean getCriteria()
	{
		if (cancelPressed == true)
			return false;
		else
			return true;
	}	
	
	/** returns the site names selected by the user*/
	public Vector getSelectedSites()
	{
		// A checked box means the search covers every site, which is reported as an empty vector;
		// otherwise a new vector copies selectedsites, or stays empty when none were chosen.
		if (checksubcontainer.isSelected())
			return new Vector ();
		else
		{
			Vector vector = new Vector ();
			
			if ((selectedsites == null) || (selectedsites.length <= 0))
				return vector;
			else
			{
				for (int i = 0; i < selectedsites.length; i++)
				{
					vector.addElement(selectedsites[i]);
				}
				
				return vector;
			}
		}
	}	
	
	/** returns the saved query object*/
	public Object getSerializableQuery()
	{
		// Null until OK has been pressed.
		return this.queryToSave;
	}	
	
	/**
	 * Returns the query to be run, as a Vector containing ...
	 * 0: queryString
	 * 1: summaryString
	 **/
	public Vector getUIQuery()
	{
		// The order is fixed: index 0 is the query string and index 1 the summary, both null
		// before OK.
		Vector vector = new Vector ();
		vector.addElement(queryString);
		vector.addElement(summaryString);
		return vector;
	}
	
	/* Button panel: OK, Cancel, Help, Clear */
	private void layoutButtons()
	{
		// Creates the main dialog's four buttons, all routed through one ButtonHandler, and
		// records the column width.
		this.buttonPanel = new JPanel ();
		this.buttonPanel.setBorder(BorderFactory.createEmptyBorder(10, 5, 10, 8));
		this.buttonPanel.setLayout (new NVerticalFlowLayout (true, 6));

		ButtonHandler handler = new ButtonHandler();
		JButton okButton = new JButton (QueryConstants.resources.getString("okKey"));
		okButton.setActionCommand("Ok");
		okButton.setMnemonic(KeyEvent.VK_O);	
		// F9 also fires OK while the dialog window has focus, sending the same "Ok" command as a
		// click.
		okButton.registerKeyboardAction (handler, "Ok", KeyStroke.getKeyStroke(KeyEvent.VK_F9, 0), JComponent.WHEN_IN_FOCUSED_WINDOW);
		okButton.addActionListener(handler);
		
		JButton cancelButton = new JButton (QueryConstants.resources.getString("cancelKey"));
		cancelButton.setActionCommand("Cancel");
		cancelButton.addActionListener (handler);
		cancelButton.setMnemonic (KeyEvent.VK_C);
		
		JButton helpButton = new JButton (QueryConstants.resources.getString("helpKey"));
		helpButton.setActionCommand("Help");
		helpButton.setMnemonic(KeyEvent.VK_H);
		helpButton.addActionListener(handler);
		
		// Unlike the other three buttons, Clear is kept in a field.
		this.clearButton = new JButton (QueryConstants.resources.getString("clearKey"));
		this.clearButton.setActionCommand("Clear");
		this.clearButton.setMnemonic(KeyEvent.VK_R);
		this.clearButton.addActionListener (handler);

		
		this.buttonPanel.add(okButton);
		this.buttonPanel.add(this.clearButton);
		this.buttonPanel.add(cancelButton);
		this.buttonPanel.add(helpButton);
		// Measured after all four buttons are added, so the width fits the widest label; the query
		// panel uses it for its own layout.
		buttonPanelwidth = buttonPanel.getPreferredSize().width;
                 //Setting Accesibility Names to provide information for Accessibility Utils//
                okButton.getAccessibleContext().setAccessibleName(this.queryAccessResBundle.getString("QUERY_PANEL_FIND_NAME"));
                okButton.getAccessibleContext().setAccessibleDescription(this.queryAccessResBundle.getString("QUERY_PANEL_FIND_DESCRIPTION"));
                cancelButton.getAccessibleContext().setAccessibleName(this.queryAccessResBundle.getString("QUERY_PANEL_CANCEL_NAME"));
                cancelButton.getAccessibleContext().setAccessibleDescription(this.queryAccessResBundle.getString("QUERY_PANEL_CANCEL_DESCRIPTION"));
                helpButton.getAccessibleContext().setAccessibleName(this.queryAccessResBundle.getString("QUERY_PANEL_HELP_NAME"));
                helpButton.getAccessibleContext().setAccessibleDescription(this.queryAccessResBundle.getString("QUERY_PANEL_HELP_DESCRIPTION"));
                this.clearButton.getAccessibleContext().setAccessibleName(this.queryAccessResBundle.getString("QUERY_PANEL_CLEAR_NAME"));
                this.clearButton.getAccessibleContext().setAccessibleDescription(this.queryAccessResBundle.getString("QUERY_PANEL_CLEAR_DESCRIPTION"));
                
	}
	
	/* Button-Event Handler panel:browser frame */
	private void layoutNDSFrame()
	{
		// Modal, so the browse button's setVisible call blocks until the picker is hidden. When
		// HelpManager.get returns null, the picker shows without auto help.
		this.browserFrame = new JDialog(parentFrame, true) {
		      //Allows webhelp on modality for browser window also
				public void show()
		          {
		              HelpManager hmgr = HelpManager.get();
		              if (hmgr != null)
		              {
		                  hmgr.enableAutoHelp(this, true);
		              }
		              super.show();
		          }
		  };
		  this.browserFrame.setTitle (QueryConstants.resources.getString("selectcontainerKey"));
		  
		  siteList = new JList (allSites);
				
		  JScrollPane sc = new JScrollPane(siteList);
		  
		  JPanel con = new JPanel(new BorderLayout(4,4));
		  this.browserFrame.setContentPane(con);
		  JPanel bnt = new JPanel (new BorderLayout(1, 4));
		  bnt.setBorder(BorderFactory.createCompoundBorder(BorderFactory.
		  		  								 createEmptyBorder(10, 10, 10, 10), bnt.getBorder()));
		  bnt.add(sc, BorderLayout.CENTER);
		  con.add(bnt, BorderLayout.CENTER);		  	

		  // A single ListHandler serves list selection changes, the picker's buttons and its
		  // Escape key.
		  ListHandler handler = new ListHandler (this);
		  siteList.addListSelectionListener(handler);
		  // pack lays out the children, then setSize replaces the packed size with a fixed
		  // 350x250.
		  this.browserFrame.pack();
		  this.browserFrame.setResizable(true);
		  
		  this.browserFrame.setSize (350, 250);
		  this.browserFrame.setLocationRelativeTo(this);

		  	/*ok, cancel button*/
		  JPanel bnt1 = new JPanel (new NVerticalFlowLayout(true, 6));
		  bnt1.setBorder(BorderFactory.createEmptyBorder(10, 10, 10, 10));
		  JButton cancelButton = new JButton (QueryConstants.resources.getString("cancelKey"));
		  cancelButton.addActionListener (handler);
		  cancelButton.setActionCommand("Cancel");
		  cancelButton.setMnemonic(KeyEvent.VK_C);
			
		  this.okButton = new JButton (QueryConstants.resources.getString("okKey"));
		  // Stays disabled until valueChanged reports a selection.
		  this.okButton.setEnabled(false);
		  this.okButton.addActionListener(handler);
		  this.okButton.setActionCommand("Ok");
		  this.okButton.setMnemonic(KeyEvent.VK_O);
			
		  JButton helpButton = new JButton (QueryConstants.resources.getString("helpKey"));
		  helpButton.setActionCommand("Help");
		  helpButton.setMnemonic(KeyEvent.VK_H);
		  helpButton.addActionListener(handler);
			

		  bnt1.add (this.okButton);
		  bnt1.add (cancelButton);
		  //buttonPanel to the east region
		  con.add(bnt1, BorderLayout.EAST);
			
		  // panel to hold TextField and component Label
		  JPanel panel2 = new JPanel (new BorderLayout());
		  JLabel label = new JLabel (QueryConstants.resources.getString("sitenameKey"));
		  panel2.add(label, BorderLayout.WEST);

		  // Fixed 100x25 preferred size with a zero minimum width, so the preview field can shrink
		  // when the picker is narrowed.
		  this.componentText = new JTextField (10)
		  {
		  		public Dimension getMinimumSize()
		  		{
		  			return new Dimension (0, 25);
		  		}
		  		public Dimension getPreferredSize()
		  		{
		  			return new Dimension (100, 25);
		  		}
		  };
		  this.componentText.setEditable(false);
		  panel2.add(this.componentText, BorderLayout.CENTER);
		  bnt.add (panel2, BorderLayout.SOUTH);
		  
		  // Raises the picker above other windows once it has opened.
		  this.browserFrame.addWindowListener(new WindowAdapter ()
		  {
		  		public void windowOpened (WindowEvent event)
		  		{		  			
		  			browserFrame.toFront();
		  		}
		  });
		  // to support the esc key for Cancel
		  con.registerKeyboardAction(handler, "Cancel", KeyStroke.getKeyStroke(KeyEvent.VK_ESCAPE, 0), JComponent.WHEN_IN_FOCUSED_WINDOW);

                  browserFrame.getAccessibleContext().setAccessibleName(QueryConstants.resources.getString("selectcontainerKey"));
                  browserFrame.getAccessibleContext().setAccessibleDescription(queryAccessResBundle.getString("SELECT_SITES_WINDOW_DESCRIPTION"));
                  siteList.getAccessibleContext().setAccessibleName(queryAccessResBundle.getString("SELECT_SITE_LIST_NAME"));
                  siteList.getAccessibleContext().setAccessibleDescription(queryAccessResBundle.getString("SELECT_SITE_LIST_DESCRIPTION"));
                  cancelButton.getAccessibleContext().setAccessibleDescription(queryAccessResBundle.getString("CANCEL_BUTTON_DESCRIPTION"));
                  okButton.getAccessibleContext().setAccessibleDescription(queryAccessResBundle.getString("OK_BUTTON_DESCRIPTION"));
                  label.getAccessibleContext().setAccessibleDescription(queryAccessResBundle.getString("SELECTED_SITE_NAME"));
                  componentText.getAccessibleContext().setAccessibleName(queryAccessResBundle.getString("SELECTED_SITE_TEXT_FIELD_NAME"));
                  componentText.getAccessibleContext().setAccessibleDescription(queryAccessResBundle.getString("SELECTED_SITE_TEXT_FIELD_DESCRIPTION"));
                  label.setLabelFor(componentText);
             
}
	
	/* panel for ndsController */
	private void layoutNDSPanel()
	{
		// Builds the top area: a "find in" label, the read-only context field, a browse button,
		// and below them the subcontainer checkbox.
		NDSPanel = new JPanel (new NVerticalFlowLayout());
		JPanel conNDS1 = new JPanel (new BorderLayout(1, 1));
		
		
		conNDS1.setBorder(BorderFactory.createEmptyBorder(10, 10, 0, 0));
		
		FontMetrics fm1 = getFontMetrics (this.getFont());
		// calculate which string is longer
		int strLen = fm1.stringWidth (QueryConstants.resources.getString("findInKey"));
		int strLen1 = fm1.stringWidth(QueryConstants.resources.getString("findTypeKey"));
		// The wider of the two label strings plus 20 px; widths of 60 and 80 px give 100. It sets
		// the label's preferred width and, plus 10, the checkbox indent, so the checkbox lines up
		// under the text field.
		final int labelWidth = ((strLen>strLen1)?strLen:strLen1) + 20;

		JLabel label = new JLabel (QueryConstants.resources.getString("findInKey"))
			{
				int width1 = labelWidth;
				public Dimension getPreferredSize()
				{
					return new Dimension (width1, 15);
				}
			};
		
		this.context = new JTextField (30)
		{
		};
		// Disabled at first to match the checkbox, which starts selected.
		this.context.setEditable(false);
		this.context.setEnabled(false);
		conNDS1.add(label, BorderLayout.WEST);
		conNDS1.add(this.context, BorderLayout.CENTER);
			
		ImageIcon browseicon = uicommon.getImageIcon("s_treeview.gif");
		this.browsebutton = new JButton(browseicon)
		{		public Dimension getPreferredSize()
		{ 
		return new java.awt.Dimension(20,17);
		} 
		};
		this.browsebutton.setEnabled(false);
		this.browsebutton.setToolTipText(QueryConstants.resources.getString("selectcontainerKey"));
		this.browsebutton.setMnemonic(KeyEvent.VK_B);
		conNDS1.add(this.browsebutton, BorderLayout.EAST);

		this.browsebutton.addActionListener (new ActionListener ()
		{
			public void actionPerformed(ActionEvent event)
			{
				// x1 holds the height and y1 the width. Bounds (100, 50, 400x300) with a 350x250
				// picker preferred size place the picker at (100+200-175, 50+150-125) = (125, 75),
				// centred over this dialog.
				int x = DefineCriteria.this.getBounds().x;
				int y = DefineCriteria.this.getBounds().y;
				int x1 = DefineCriteria.this.getBounds().height;
				int y1 = DefineCriteria.this.getBounds().width;
				
				// center the site browser over this dialog
				DefineCriteria.this.browserFrame.setLocation(x + y1/2 - DefineCriteria.this.browserFrame.getPreferredSize().width/2, y + x1/2 - DefineCriteria.this.browserFrame.getPreferredSize().height/2);
				// Blocks here until the picker is hidden by its OK or Cancel, because the picker
				// is modal.
				DefineCriteria.this.browserFrame.setVisible(true);	
			}
		});
		

		JPanel confind = new JPanel(new BorderLayout(1,1));
		confind.setBorder(BorderFactory.createEmptyBorder(0, labelWidth+10, 0, 0));
		// Starts checked, meaning all sites are searched.
		this.checksubcontainer = new JCheckBox(QueryConstants.resources.getString("findSubKey"), true);
		this.checksubcontainer.setMnemonic(KeyEvent.VK_E);
		confind.add(this.checksubcontainer, BorderLayout.WEST);
		this.checksubcontainer.addActionListener(new CheckBoxListener());

		JPanel blankPanel = new JPanel (new BorderLayout(1, 1));
		blankPanel.setBorder(BorderFactory.createEmptyBorder(0, 10, 0, 0));

		NDSPanel.add(conNDS1);
		NDSPanel.add(confind);
		
		// Setting Accessible Names to provide information for Accessibility Utils
                label.getAccessibleContext().setAccessibleName(QueryConstants.resources.getString("findInKey"));
                label.getAccessibleContext().setAccessibleDescription(queryAccessResBundle.getString("FIND_IN_DESCRIPTION"));
                this.context.getAccessibleContext().setAccessibleName(QueryConstants.resources.getString("findInKey"));
                this.context.getAccessibleContext().setAccessibleDescription(queryAccessResBundle.getString("FIND_IN_DESCRIPTION"));
                this.browsebutton.getAccessibleContext().setAccessibleName(queryAccessResBundle.getString("SELECT_SITE_BUTTON_NAME"));
                this.browsebutton.getAccessibleContext().setAccessibleDescription(queryAccessResBundle.getString("SELECT_SITE_BUTTON_DESCRIPTION"));
                label.setLabelFor(this.context);
                this.checksubcontainer.getAccessibleContext().setAccessibleName(QueryConstants.resources.getString("findSubKey"));
                this.checksubcontainer.getAccessibleContext().setAccessibleDescription(queryAccessResBundle.getString("SEARCH_DB_CHECK_DESCRIPTION"));
	}	
		
	/**
	 * Tries to switch the look and feel and prints any failure to standard output without
	 * stopping, then prints the first two arguments.
	 */
	public static void main(String[] args)
	{
		try
		{
			UIManager.setLookAndFeel ("com.sun.java.swing.plaf.windows.WindowsLookAndFeel");
		}
		catch (UnsupportedLookAndFeelException exc)
		{
			System.out.println ("Metal Look & Feel not supported on this platform. \nProgram Terminated");
		}
		catch (IllegalAccessException exc)
		{
			System.out.println ("Metal Look & Feel could not be accessed. \nProgram Terminated");
		}
		catch (ClassNotFoundException exc)
		{
			System.out.println ("Metal Look & Feel could not found. \nProgram Terminated");	
		}
		catch (InstantiationException exc)
		{
			System.out.println ("Metal Look & Feel could not be instantiated. \nProgram Terminated");	
		}
			
		System.out.println ("args[0] "+args[0]+" args[1] "+args[1]);
	}
	
	/**
	 * Handles the main dialog's buttons, F1 and F9 by comparing the action command string.
	 */
	class ButtonHandler implements ActionListener
	{
		
		Hashtable hash = new Hashtable ();
		
		public ButtonHandler() {}

		public void actionPerformed (ActionEvent event)
		{
			
			if (event.getActionCommand().equals("Ok"))
			{
				// Takes the query string, summary and save object from the panel at the moment OK
				// is pressed; later edits in the panel are not reflected until OK is pressed
				// again.
				queryString = advancedQueryPanel.getQueryString();
				summaryString = advancedQueryPanel.getSummaryString();
				queryToSave = advancedQueryPanel.getSaveQueryObject();
				System.out.println ("Query String: "+queryString);
				System.out.println ("summary: "+ summaryString);
				if (selectedsites != null)
				{
					System.out.println ("Selected sites are:");
					for (int i = 0; i < selectedsites.length; i++)
					{
						System.out.println(selectedsites[i]);
					}
				}
				// Hidden rather than disposed so the getters stay usable; focus goes back to the
				// parent dialog on a later pass of the event queue, after the hide has been
				// processed.
				DefineCriteria.this.setVisible(false);
				SwingUtilities.invokeLater(new FocusRequestor(DefineCriteria.this.parentDialog));	
				// Reset so that a dialog reopened after an earlier cancel reports success on this
				// OK.
				cancelPressed = false;
			}
			else if (event.getActionCommand().equals("Clear"))
			{
				if (advancedQueryPanel != null)
					advancedQueryPanel.clear();
			}
			else if (event.getActionCommand().equals("Cancel"))
			{
				// Sending WINDOW_CLOSING makes Cancel take the same path as the title-bar close
				// button: JDialog's default close handling runs and WindowHandler sets
				// cancelPressed.
				DefineCriteria.this.dispatchEvent(new WindowEvent (DefineCriteria.this, WindowEvent.WINDOW_CLOSING));
			}
			else if (event.getActionCommand().equals("Help"))
			{
				String zenName = "novellzeninven";
		        String topicName1 = "dtexdefinecriteria";
		        String lang = Locale.getDefault().getLanguage();
		        DesktopService.launchHelp(zenName, topicName1, DefineCriteria.this);
			}
		}
	}
	
	/**
	 * Static listener that holds its dialog explicitly; it marks a cancel when the window closes
	 * and raises the dialog when it opens.
	 */
	static class WindowHandler extends WindowAdapter
		{
			private final DefineCriteria owner;
			
			WindowHandler (DefineCriteria owner)
			{
				this.owner = owner;    			
			}
			
			public void windowClosing (WindowEvent event)
			{
				// Results from an earlier OK stay in the fields, but getCriteria now reports
				// false.
				owner.cancelPressed = true;
			
				// FocusRequestor is an inner class, so it must be created through an owner
				// instance.
				SwingUtilities.invokeLater(owner.new FocusRequestor(owner.parentDialog));
			}
			
			public void windowOpened (WindowEvent event)
			{		  			
				owner.toFront();
			}
		 }
		
	/**
	 * Attached to the picker as the list selection listener and as the action listener of its
	 * buttons and Escape key; it also carries the mouse-click handling for the tree.
	 */
	static class ListHandler extends MouseAdapter implements ActionListener, TreeExpansionListener,ListSelectionListener
	{
		private final DefineCriteria owner;
		StringBuffer buf;
		
		public ListHandler(DefineCriteria owner)
		{
			this.owner = owner;
			
		}
		
		public void actionPerformed (ActionEvent event)
		{
			String button = event.getActionCommand();

			if (button.equals ("Cancel"))
			{
				System.out.println("cancel pressed");
				owner.browserFrame.setVisible(false);
				// Hides the picker and leaves selectedsites and the context text as they were.
				SwingUtilities.invokeLater(owner.new FocusRequestor(owner));
			}
			else if (button.equals("Ok"))
			{
				// Rebuilds selectedsites from the current selection in ascending index order, the
				// same order valueChanged used to build buf, so the array and the context text
				// match.
				int[] indices = owner.siteList.getSelectedIndices();
        		owner.selectedsites = new String[indices.length];  
        		for (int i = 0; i < indices.length; i++)
        		{
        			owner.selectedsites[i] = (String)owner.siteList.getModel().getElementAt(indices[i]);
        			System.out.println(owner.selectedsites[i]);
        		}
				owner.context.setText(buf.toString());
				
				owner.browserFrame.setVisible(false);
				SwingUtilities.invokeLater(owner.new FocusRequestor(owner));
			}
			else if (button.equals("Help"))
			{
                String zenName = "novellzeninven";
                String topicName = "dtexdefinecriteria";
                DesktopService.launchHelp (zenName, topicName);

			}
		}
			
		/**
		 * A single click copies the selected node's text, or "[Root]" for the root, into the
		 * preview and enables OK; other click counts leave OK disabled.
		 */
		public void mouseClicked (MouseEvent event)
		{
			InventoryNode node = (InventoryNode) owner.ndstree.getLastSelectedPathComponent();
			if (node == null) return;
					    								
			owner.okButton.setEnabled(false);			
					    
			if (event.getClickCount() == 1)
			{			
				if (!node.isRoot())
				{
		        	owner.componentText.setText(node.toString());
		        	owner.componentText.setToolTipText(node.toString());
		        }
		        else
		        {
		        	owner.componentText.setText("[Root]");
		        }
					    	
		        owner.okButton.setEnabled(true);
			}
		}			
		public void treeCollapsed(TreeExpansionEvent event) {}
		public void treeExpanded(TreeExpansionEvent event) {}

		/**
		 * Builds the quoted preview from the selected indices. Selecting indices 0 and 2 of ["A",
		 * "B", "C"] gives "\"A\" \"C\" ", and clearing the selection gives empty text.
		 */
		public void valueChanged(ListSelectionEvent event)
		  {
			  	int[] indices = owner.siteList.getSelectedIndices();
	  		    buf = new StringBuffer ();
				for (int i = 0; i < indices.length; i++)
	  		    {
		  		    	// quote each site name
	            	    buf.append("\"");
	  		    	buf.append ((String)owner.siteList.getModel().getElementAt(indices[i]));
	  		    	buf.append("\" ");
	  		    }
				owner.componentText.setText(buf.toString());
                owner.componentText.setToolTipText(buf.toString());
				owner.okButton.setEnabled(true);
		  }
		  
	}
	 
	/**
	 * Keeps the context field and browse button enabled only while the subcontainer checkbox is
	 * unchecked.
	 */
	class CheckBoxListener implements ActionListener
   	{               	
   		public void actionPerformed(ActionEvent event)
   		{
 			if(DefineCriteria.this.checksubcontainer.isSelected())
			{
				DefineCriteria.this.context.setEnabled(false);
				DefineCriteria.this.browsebutton.setEnabled(false);
			}
			else
			{
				DefineCriteria.this.context.setEnabled(true);
				DefineCriteria.this.browsebutton.setEnabled(true);
				// Moves focus to the browse button so the user can open the site picker right
				// away.
				DefineCriteria.this.browsebutton.requestFocus();
			}   			
		}
	}
        
	/**
	 * Posted through invokeLater so the focus request runs after the pending hide has been
	 * handled.
	 */
	public class FocusRequestor implements Runnable
    {
    	private Component comp;
    	
    	public FocusRequestor (Component comp)
    	{
    		this.comp = comp;
    	}    	
    	
    	public void run()
    	{
    		comp.requestFocus();
    	}    	
   }
}
