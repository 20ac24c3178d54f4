/*
 * Final wizard page that sums up the choices made on earlier pages and then applies them. Each
 * time it is shown, onActivate reads the workstations and inheritable flag from the first page,
 * the privileges and the per-operation rights array from the second, and the operators from the
 * third, then writes a summary into a text area the user cannot edit. finish uses the same fields,
 * so it relies on onActivate having run first. For each workstation, finish builds an
 * NDSOperations and calls addPriviledges once per operator.
 */
package com.novell.zenworks.desktop.remoteop.wizard;

import com.novell.admin.common.exceptions.SPIException;
import com.novell.admin.ns.AdminNamespace;
import com.novell.admin.ns.NSObject;
import com.novell.admin.ns.nds.NDSNamespace;
import com.novell.application.console.snapin.ObjectEntry;
import com.novell.application.console.snapin.ObjectEntryCollection;
import com.novell.application.console.widgets.NWizard;
import com.novell.application.console.widgets.NWizardPage;
import com.novell.application.console.widgets.NWrapLabel;
import com.novell.utility.localization.Loc;
import com.novell.zenworks.desktop.service.snapins.DesktopService;

import java.awt.BorderLayout;
import java.awt.SystemColor;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyEvent;
import java.util.ResourceBundle;
import java.util.Vector;

import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;

public class RemoteOpFourthPage extends NWizardPage implements ActionListener
{
	private JButton addButton;
	private JButton removeButton;
	private ROWTextArea ta;
	private ObjectEntry lastStartServerNameEntry;
	private NSObject nsObj;
	private Vector oevect;
	private ObjectEntry oe;
	/**
	 * Workstation entries from the first page and operator entries from the third, set in
	 * onActivate.
	 */
	private ObjectEntry[] ws;
	private ObjectEntry[] user;
	private int priviledges;
	/**
	 * One code per operation in the order Remote Control, Remote View, File Transfer, Remote
	 * Execute, Wake-Up; 1 means grant, 2 means remove.
	 */
	private int[] rights;
	private boolean isInheritable;

	private static ResourceBundle resources = RemoteOperatorWizardConst.resources;
	public static String HELP_HS_FILENAME = "novellzenrmgt";// NOXLATE
	public String helpContext = "finalRMoperator"; //NOXLATE

	/**
	 * Construct a new RemoteOpFourthPage.
	 * 
	 * @param theWizard The wizard parent for this page.
	 */
	public RemoteOpFourthPage( NWizard theWizard, ObjectEntryCollection oc )
	{
		super(theWizard);

		oe = oc.getFirstElement();

		oc.elements();

		oevect = new Vector();

		NDSNamespace ns = (NDSNamespace)oe.getObjectType().getNamespace();

		try
		{
			// An SPIException leaves nsObj null; finish fetches its own details and does not read
			// this field.
			nsObj = ((AdminNamespace)ns).getDetails(oe);			
		}
		catch ( SPIException e )
		{}

		layoutControls();

	}

	/**
	 * Layout the object controls
	 */
	private void layoutControls()
	{
		JLabel desc = new JLabel("Your Selections:");

		ta = new ROWTextArea(this);
		
		Loc.setText(desc, ta, resources.getString("Selection_Made"));

		JScrollPane jsp = new JScrollPane(ta);

		this.setLayout(new BorderLayout(1,5));
		this.add(desc,BorderLayout.NORTH);

		JPanel center = new JPanel(new BorderLayout(1,5));

		NWrapLabel note = new NWrapLabel(resources.getString("Note_Key"));

		center.add(jsp, BorderLayout.CENTER);
		center.add(note, BorderLayout.SOUTH);

		JPanel south = new JPanel(new BorderLayout());
		NWrapLabel f = new NWrapLabel(resources.getString("Finish_Key"));

		south.add(f, BorderLayout.CENTER);

		this.add(center, BorderLayout.CENTER);
		this.add(south, BorderLayout.SOUTH);
	}

	/////////////////////////////////////////////////////////////////////////////
	// Methods overriden from NWizardPage
	/////////////////////////////////////////////////////////////////////////////

	/* (non-Javadoc)
	 * @see com.novell.application.console.widgets.NWizardPage#finish()
	 */
	public boolean finish()
	{
		// Each workstation's details come from its own namespace; the first SPIException stops the
		// loop and returns false, after addPriviledges has already run for earlier workstations.
		for ( int i = 0; i < ws.length; i++ )
		{
			try 
			{	
				NDSNamespace ns = (NDSNamespace)ws[i].getObjectType().getNamespace();
				NSObject nsObj = ((AdminNamespace)ns).getDetails(ws[i]);

				NDSOperations os = new NDSOperations(nsObj, isInheritable);

				for ( int j = 0; j < user.length; j++ )
				{

					// The "[Public]" entry is passed by its plain name, every other operator by
					// its unrooted name.
					if ( user[j].getName().equals("[Public]") ) //NOXLATE
					{
						os.addPriviledges( user[j].getName(), priviledges, rights);		   
					}
					else
					{
						nsObj = ((AdminNamespace)ns).getDetails(user[j]);

						os.addPriviledges(ns.getUnrootedName(user[j]), priviledges, rights);		   
					}
				}

			}
			catch ( SPIException e )
			{
				System.out.println(e);
				return false;
			}
		}

		return true;
	}

	/**
	 * Fills in the summary of the selections made on the previous pages
	 * when the page is activated.
	 */
	public int onActivate( int i )
	{
		// Read again on every activation, so going back and changing an earlier page refreshes the
		// summary.
		ws=((RemoteOpWizard)wizard).getFirstPage().getObjectEntry(); 
		isInheritable = ((RemoteOpWizard)wizard).getFirstPage().isInheritable();
		user=((RemoteOpWizard)wizard).getThirdPage().getObjectEntry();
		priviledges = ((RemoteOpWizard)wizard).getSecondPage().getPriviledges();
		rights = ((RemoteOpWizard)wizard).getSecondPage().getRights();

		System.out.println("Priviledges: " + priviledges);//NOXLATE
		ta.setText("");

		// The first workstation's namespace formats every name, operators included, so ws must not
		// be empty; the first page disables Next when its list is empty.
		NDSNamespace ns = (NDSNamespace)ws[0].getObjectType().getNamespace();

		ta.append( resources.getString("Managing_Workstation") + "\n");//NOXLATE
		for (int j=0; j < ws.length; j++){
			ta.append("	"+ns.getUnrootedName(ws[j])+"\n");//NOXLATE
		}

		// Each heading appears only when some right has that code; for example, rights {1,0,2,0,0}
		// puts Remote Control under granting and File Transfer under removing.
		if ( isAddPresent() )
			ta.append("\n"+ resources.getString("Adding_Rights") + "\n");//NOXLATE

		if (	rights[0] == 1 )
		{
			ta.append( "	" + resources.getString("REM_CTRL") + "\n");//NOXLATE
		}
		if (	rights[1] == 1 )
		{
			ta.append( "	" + resources.getString("REM_VIEW") + "\n");//NOXLATE
		}
		if (	rights[2] == 1 )
		{
			ta.append( "	" + resources.getString("FTP") + "\n");//NOXLATE
		}
		if (	rights[3] == 1 )
		{
			ta.append( "	" + resources.getString("REM_EXEC") + "\n");//NOXLATE
		}
		if (	rights[4] == 1 )
		{
			ta.append( "	" + resources.getString("WAKE_UP") + "\n");//NOXLATE
		}

		if ( isRemovePresent() )
			ta.append("\n"+ resources.getString("Removing_Rights") + "\n");//NOXLATE
		if (	rights[0] == 2 )
		{
			ta.append( "	" + resources.getString("REM_CTRL") + "\n");//NOXLATE
		}
		if (	rights[1] == 2 )
		{
			ta.append( "	" + resources.getString("REM_VIEW") + "\n");//NOXLATE
		}
		if (	rights[2] == 2 )
		{
			ta.append( "	" + resources.getString("FTP") + "\n");//NOXLATE
		}
		if (	rights[3] == 2 )
		{
			ta.append( "	" + resources.getString("REM_EXEC") + "\n");//NOXLATE
		}
		if (	rights[4] == 2 )
		{
			ta.append( "	" + resources.getString("WAKE_UP") + "\n");//NOXLATE
		}


		ta.append("\n"+resources.getString("Affected_REM_OP") + "\n");//NOXLATE
		for (int j=0; j < user.length; j++){
			ta.append("	"+ ns.getUnrootedName(user[j])+"\n");//NOXLATE
		}

		// Scrolls the summary back to the top after the appends.
		ta.setCaretPosition(0);

		return super.onActivate( i );
	}

	public void actionPerformed(ActionEvent e)
	{
	}

	private boolean isAddPresent()
	{
		// Checks exactly five slots, so rights must hold at least five entries.
		for ( int i = 0; i < 5; i++ )
			if ( rights[i] == 1 )
				return true;

		return false;
	}

	private boolean isRemovePresent()
	{
		for ( int i = 0; i < 5; i++ )
			if ( rights[i] == 2 )
				return true;

		return false;
	}

	/**
	 * Text area made read-only by filtering keys rather than by turning editing off, so the caret
	 * still moves and Ctrl+A and Ctrl+C can select and copy the summary.
	 */
	static class ROWTextArea extends JTextArea
	{
		private final RemoteOpFourthPage page;

		public ROWTextArea(RemoteOpFourthPage page)
		{
			super();
			this.page = page;

			setBackground( SystemColor.textInactiveText );
		}

		protected void processKeyEvent(KeyEvent e) {

			int keyCode = e.getKeyCode();
			// Any key pressed together with Alt is passed on unchanged.
			if (e.isAltDown()) {
				super.processKeyEvent(e);
				return;
			}
			// Key-typed events carry VK_UNDEFINED, so they reach the default branch and typed
			// characters never get inserted.
			switch (keyCode) {

			case KeyEvent.VK_LEFT:
			case KeyEvent.VK_RIGHT:
			case KeyEvent.VK_UP:
			case KeyEvent.VK_DOWN:
			case KeyEvent.VK_PAGE_UP:
			case KeyEvent.VK_PAGE_DOWN:
			case KeyEvent.VK_HOME:
			case KeyEvent.VK_END:
			case KeyEvent.VK_F1:
			case KeyEvent.VK_ALT:
				super.processKeyEvent(e);
				break;
			// Plain Tab is consumed so it inserts no tab character; Ctrl+Tab is passed on.
			case KeyEvent.VK_TAB:
				if(e.isControlDown() == true)
					super.processKeyEvent(e);
				else
					e.consume();
				break;
			case KeyEvent.VK_A:
			case KeyEvent.VK_C:
				if(e.isControlDown() == true)
					super.processKeyEvent(e);
				else
					e.consume();
				break;
			case KeyEvent.VK_BACK_SPACE:
				// Backspace is turned into a Left arrow so it moves the caret instead of deleting
				// text.
				e.setKeyCode(e.VK_LEFT);
			super.processKeyEvent(e);
			break;
			default:
				// Don't call super. This results in the character not being processed.
				e.consume();
			}
		}
	}

	public void help()
	{
		DesktopService.launchHelp(HELP_HS_FILENAME, helpContext);
	}
}
