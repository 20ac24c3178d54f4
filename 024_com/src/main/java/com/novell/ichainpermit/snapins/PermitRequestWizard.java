/*
 * Drives a six-page permit request wizard on top of NWizard. layoutControls builds one page object
 * per page ID, gives each page its own PermitRequestWizardCallback, and adds the pages in page-ID
 * order. Navigation, button state, finishing and help for a page are answered by that page's
 * callback, keyed on the page ID it was built with. The callbacks also reach into the outer
 * wizard's page fields, so one page can read or set values held by another. onActivate records the
 * active page in shared state that the wizard's own help() reads later.
 */
package com.novell.ichainpermit.snapins;

import com.novell.admin.common.exceptions.AdminError;
import com.novell.application.console.snapin.InitSnapinInfo;
import com.novell.application.console.snapin.ObjectEntry;
import com.novell.application.console.snapin.Shell;
import com.novell.application.console.widgets.NWizard;
import com.novell.application.console.widgets.NWizardInterface;
import com.novell.utility.localization.Loc;

import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.event.ActionEvent;

import javax.swing.JButton;
import javax.swing.JFrame;

public class PermitRequestWizard
	extends NWizard
{
	private static final String fileName = "snapins.ichainpermit.PermitRequestWizard";
	
	/**
	 * Page IDs pick the case in every switch here; they start at 1, so an int field's default of 0
	 * matches none of them.
	 */
	public static final int PERMIT_REQUEST_WIZARD_PAGE_ISO		   		= 1;
	public static final int PERMIT_REQUEST_WIZARD_PAGE_SERVER			= 2;
	public static final int PERMIT_REQUEST_WIZARD_PAGE_SERVER_SELECT	= 3;
	public static final int PERMIT_REQUEST_WIZARD_PAGE_CUSTOMER_ID		= 4;
	public static final int PERMIT_REQUEST_WIZARD_PAGE_FILE_SAVE   		= 5;
	public static final int PERMIT_REQUEST_WIZARD_PAGE_SUMMARY	  		= 6;

	/**
	 * Set on the first paint, so validateControls on the ISO page runs only once per wizard.
	 */
	private boolean						m_validatePaint_Kludge;
	/**
	 * Written by each callback's onActivate and read by help(); it stays 0 until some page has
	 * been activated.
	 */
	private int							m_lastActivePage;
	
	private InitSnapinInfo				m_snapinInfo;
	private ObjectEntry					m_objectEntry;
	private Shell						m_shell;
	
	private PermitRequestCustomerIDPage	m_permitCustomerIDPage;
	private PermitRequestIsoPage		m_permitIsoPage;
	private PermitRequestFileSavePage	m_permitFileSavePage;
	private PermitRequestServerPage		m_permitServerPage;
	private PermitRequestServerSelectPage m_permitServerSelectPage;
	private PermitRequestSummaryPage	m_permitSummaryPage;
	
	/**
	 * One instance per page, each bound at construction to a single page ID that drives all of its
	 * switches.
	 */
	public class PermitRequestWizardCallback
		implements NWizardInterface
	{
		private int m_wizardPageID;
		
		public PermitRequestWizardCallback(int pageID)
		{
			super();
			
			initializeDataMembers(pageID);
		}
		
		/**
		 * Only the summary page may finish and returns true; the other known pages throw
		 * AdminError 9, and an unknown ID throws AdminError 6.
		 */
		public boolean finish()
		{
			boolean bHandled	= false;
			
			switch(m_wizardPageID)
			{
				case PERMIT_REQUEST_WIZARD_PAGE_CUSTOMER_ID:
				case PERMIT_REQUEST_WIZARD_PAGE_FILE_SAVE:
				case PERMIT_REQUEST_WIZARD_PAGE_ISO:
				case PERMIT_REQUEST_WIZARD_PAGE_SERVER:
				case PERMIT_REQUEST_WIZARD_PAGE_SERVER_SELECT:
					// THESE ARE 'NOT' EXPECTED !!!
					
					throw new AdminError(9,fileName);
				
				case PERMIT_REQUEST_WIZARD_PAGE_SUMMARY:
					bHandled	= true;
				break;
				
				default:
					throw new AdminError(6,fileName);
			}
			
			return bHandled;
		}
		
		/**
		 * Fixed forward order: the ISO page and both server pages lead to the customer ID page,
		 * then file save, then summary. For example, next from FILE_SAVE (5) returns SUMMARY (6),
		 * and asking for the page after the summary throws AdminError 10.
		 */
		public int nextPage()
		{
			int	iNextPageID			= -1;
			
			switch(m_wizardPageID)
			{
				case PERMIT_REQUEST_WIZARD_PAGE_ISO:
				{
					iNextPageID		= PERMIT_REQUEST_WIZARD_PAGE_CUSTOMER_ID;
				}
				break;
				
				case PERMIT_REQUEST_WIZARD_PAGE_SERVER:
				case PERMIT_REQUEST_WIZARD_PAGE_SERVER_SELECT:
				{
					iNextPageID		= PERMIT_REQUEST_WIZARD_PAGE_CUSTOMER_ID;
				}
				break;
				
				case PERMIT_REQUEST_WIZARD_PAGE_CUSTOMER_ID:
				{
					iNextPageID		= PERMIT_REQUEST_WIZARD_PAGE_FILE_SAVE;
				}
				break;
				
				case PERMIT_REQUEST_WIZARD_PAGE_FILE_SAVE:
				{
					iNextPageID		= PERMIT_REQUEST_WIZARD_PAGE_SUMMARY;
				}
				break;
				
				case PERMIT_REQUEST_WIZARD_PAGE_SUMMARY:
					throw new AdminError(10,fileName);
				
				default:
					throw new AdminError(6,fileName);
			}
			
			return iNextPageID;
		}
		
		/**
		 * The activePageID argument is not read; the page ID comes from this callback. The method
		 * returns -1 except on the server-select path below.
		 */
		public int onActivate(int activePageID)
		{
			int		retIPageID	= -1;
			boolean	bNext		= false;
			boolean	bBack		= false;
			boolean	bFinish		= false;
			
			// SAVE THE LAST ACTIVE PAGEID
			
			PermitRequestWizard.this.m_lastActivePage	= m_wizardPageID;
			
			switch(m_wizardPageID)
			{
				case PERMIT_REQUEST_WIZARD_PAGE_ISO:
				{
					bNext	= true;
				}
				break;
				
				case PERMIT_REQUEST_WIZARD_PAGE_SERVER:
				{
					bNext	= true;
					bBack	= true;
				}
				break;
				
				case PERMIT_REQUEST_WIZARD_PAGE_SERVER_SELECT:
				{
					ObjectEntry serverOE	= getServerOE();
					
					bNext	= true;
					bBack	= true;
					
					// A SERVER IS ALREADY CHOSEN: TRIGGER THE 'BACK' BUTTON
					
					if (serverOE!=null)
					{
						// This is the only non-negative return, taken when getServerOE() finds a
						// server already set on the server page.
						retIPageID	= PERMIT_REQUEST_WIZARD_PAGE_CUSTOMER_ID;
						
						JButton backButton 	= getBackButton();
						
						PermitRequestWizard.this.actionPerformed(new ActionEvent(backButton, 0, backButton.getText()));
					}
				}
				break;
				
				case PERMIT_REQUEST_WIZARD_PAGE_CUSTOMER_ID:
				{
					bNext	= true;
					bBack	= true;
				}
				break;
				
				case PERMIT_REQUEST_WIZARD_PAGE_FILE_SAVE:
				{
					bNext	= true;
					bBack	= true;
				}
				break;
				
				case PERMIT_REQUEST_WIZARD_PAGE_SUMMARY:
				{
					bFinish	= true;
					bBack	= true;
				}
				break;
				
				default:
					throw new AdminError(6,fileName);
			}
			
			// The buttons are set from the flags after the switch, so each case only turns on what
			// it allows. For example, the summary page enables back and finish, and the ISO page
			// enables only next.
			setBackButton(bBack);
			setFinishButton(bFinish);
			setNextButton(bNext);
			
			return retIPageID;
		}
		
		public void help()
		{
			helpOnPage(m_wizardPageID);
		}
		
	    /**
	     * These accessors forward to page objects held in the outer wizard's fields. Those fields
	     * are assigned one by one in layoutControls, so a call made while the pages are still
	     * being built there meets null for a page not yet created and throws NullPointerException.
	     */
	    public ObjectEntry getIsoOE()
	    {
	    	ObjectEntry outOE;
	    	
	    	outOE	= PermitRequestWizard.this.m_permitIsoPage.getIsoOE();
	    	
	    	return outOE;
	    }

	    public ObjectEntry getServerOE()
	    {
	    	ObjectEntry outOE;
	    	
	    	outOE	= PermitRequestWizard.this.m_permitServerPage.getServerOE();
	    	
	    	return outOE;
	    }

	    public String getFName()
	    {
	    	String fname;
	    	
	    	fname	= PermitRequestWizard.this.m_permitFileSavePage.getFName();
	    	
	    	return fname;
	    }

	    public void setLicenseRequest(byte[] licReq)
	    {
	    	PermitRequestWizard.this.m_permitCustomerIDPage.setLicenseRequest(licReq);
	    }
	    
	    public void setIsoOE(ObjectEntry isoOE)
	    {
	    	PermitRequestWizard.this.m_permitIsoPage.setIsoOE(isoOE);
	    }
	    
	    public void setServerOE(ObjectEntry serverOE)
	    {
	    	PermitRequestWizard.this.m_permitServerPage.setServerOE(serverOE);
	    }
	    
	    public void setFName(String fname)
	    {
	    	PermitRequestWizard.this.m_permitFileSavePage.setFName(fname);
	    }
	    
	    public byte[] getLicenseRequest()
	    {
	    	byte[] licReq;
	    	
	    	licReq = PermitRequestWizard.this.m_permitCustomerIDPage.getLicenseRequest();
	    	
	    	return licReq;
	    }
		
		/**
		 * The parameter shadows the field of the same name, so the this. qualifier is what makes
		 * the value reach the field.
		 */
		private void initializeDataMembers(int m_wizardPageID)
		{
			this.m_wizardPageID	= m_wizardPageID;
		}
	}

	/**
	 * The server-select activation uses the back button getter, and layoutControls uses the cancel
	 * button getter.
	 */
	public JButton getBackButton()
	{
		return super.backButton;
	}

	public JButton getCancelButton()
	{
		return super.cancelButton;
	}

	public JButton getFinishButton()
	{
		return super.finishButton;
	}

	public JButton getNextButton()
	{
		return super.nextButton;
	}

	public JFrame getParentFrame()
	{
		return super.parentFrame;
	}
	
	/**
	 * Takes the larger of NWizard's size and the WIZARD_SIZE value on each axis separately; for
	 * example, 400x300 against 500x250 gives 500x300.
	 */
	@Override
	public Dimension getPreferredSize()
	{
		Dimension wizardSize		= super.getPreferredSize();
		Dimension preferredWizard	= (Dimension)PermitCommon.getObject("WIZARD_SIZE");
		
		return new Dimension(Math.max(wizardSize.width,preferredWizard.width),Math.max(wizardSize.height,preferredWizard.height));
	}

	/**
	 * Returning the preferred size keeps any layout that honours minimum size from shrinking the
	 * wizard below that combined size.
	 */
	@Override
	public Dimension getMinimumSize()
	{
		return getPreferredSize();
	}

	/**
	 * Maps a page ID to a help topic pair and opens it through the shell with the wizard as
	 * parent. Any other ID throws AdminError 6 before help is launched.
	 */
	public void helpOnPage(int pageID)
	{
		String pageHelp;
		String wizardHelp;
		
		switch(pageID)
		{
			case PERMIT_REQUEST_WIZARD_PAGE_ISO:
				wizardHelp	= "novellichainpermit";
				pageHelp	= "requestIso";
			break;
			
			case PERMIT_REQUEST_WIZARD_PAGE_SERVER:
				wizardHelp	= "novellichainpermit";
				pageHelp	= "requestSelectOneServer";
			break;
			
			case PERMIT_REQUEST_WIZARD_PAGE_SERVER_SELECT:
				wizardHelp	= "novellichainpermit";
				pageHelp	= "requestSelectAServer";
			break;
			
			case PERMIT_REQUEST_WIZARD_PAGE_CUSTOMER_ID:
				wizardHelp	= "novellichainpermit";
				pageHelp	= "requestCustomerID";
			break;
			
			case PERMIT_REQUEST_WIZARD_PAGE_FILE_SAVE:
				wizardHelp	= "novellichainpermit";
				pageHelp	= "requestFileSave";
			break;
			
			case PERMIT_REQUEST_WIZARD_PAGE_SUMMARY:
				wizardHelp	= "novellichainpermit";
				pageHelp	= "requestSummary";
			break;
			
			default:
				wizardHelp	= null;
				pageHelp	= null;
				
				throw new AdminError(6,fileName);
		}
		
		m_shell.launchHelp(wizardHelp,pageHelp,PermitRequestWizard.this);
	}

	/**
	 * The ISO page's controls are validated on the first paint, after the superclass has drawn,
	 * and the flag keeps later repaints from repeating this.
	 */
	@Override
	public void paint(Graphics g)
	{
		super.paint(g);
		
		if (!m_validatePaint_Kludge)
		{
			m_validatePaint_Kludge	= true;
			
			m_permitIsoPage.validateControls();
		}
	}
	
	/**
	 * Shows help for the page last recorded by onActivate. Before any activation the value is 0,
	 * which helpOnPage rejects with AdminError 6.
	 */
	@Override
	protected void help()
	{
		helpOnPage(m_lastActivePage);
	}
	
	private void initializeDataMembers(Shell shell, InitSnapinInfo snapinInfo, ObjectEntry objectEntry)
	{
		m_shell		= shell;
		m_snapinInfo		= snapinInfo;
		m_objectEntry		= objectEntry;
	}
	/**
	 * All pages are built first, each with its own callback, and are then added in ascending
	 * page-ID order, from ISO through summary.
	 */
	private void layoutControls()
	{
		m_permitCustomerIDPage	= new PermitRequestCustomerIDPage(m_shell,m_snapinInfo,m_objectEntry,PermitRequestWizard.this,new PermitRequestWizardCallback(PERMIT_REQUEST_WIZARD_PAGE_CUSTOMER_ID));
		m_permitIsoPage			= new PermitRequestIsoPage(m_shell,m_snapinInfo,m_objectEntry,PermitRequestWizard.this,new PermitRequestWizardCallback(PERMIT_REQUEST_WIZARD_PAGE_ISO));
		m_permitFileSavePage	= new PermitRequestFileSavePage(m_shell,m_snapinInfo,m_objectEntry,PermitRequestWizard.this,new PermitRequestWizardCallback(PERMIT_REQUEST_WIZARD_PAGE_FILE_SAVE));
		m_permitServerPage		= new PermitRequestServerPage(m_shell,m_snapinInfo,m_objectEntry,PermitRequestWizard.this,new PermitRequestWizardCallback(PERMIT_REQUEST_WIZARD_PAGE_SERVER));
		m_permitServerSelectPage= new PermitRequestServerSelectPage(m_shell,m_snapinInfo,m_objectEntry,PermitRequestWizard.this,new PermitRequestWizardCallback(PERMIT_REQUEST_WIZARD_PAGE_SERVER_SELECT));
		m_permitSummaryPage		= new PermitRequestSummaryPage(m_shell,m_snapinInfo,m_objectEntry,PermitRequestWizard.this,new PermitRequestWizardCallback(PERMIT_REQUEST_WIZARD_PAGE_SUMMARY));
		
		addPage(m_permitIsoPage);
		addPage(m_permitServerPage);
		addPage(m_permitServerSelectPage);
		addPage(m_permitCustomerIDPage);
		addPage(m_permitFileSavePage);
		addPage(m_permitSummaryPage);

		// ADJUST THE 'CANCEL' BUTTON LABEL
		
		Loc.setText(getCancelButton(),PermitCommon.getString("CLOSE"));
	}
	
	/**
	 * The fields must be set before layoutControls, because it passes the shell, snapin info and
	 * object entry to every page constructor.
	 */
	public PermitRequestWizard(Shell shell, InitSnapinInfo snapinInfo, ObjectEntry objectEntry)
	{
		super(shell.getShellFrame(),PermitCommon.getString("PERMIT_REQUEST_WIZARD_TITLE"),null,true);
		
		initializeDataMembers(shell,snapinInfo,objectEntry);
		layoutControls();
	}
}
