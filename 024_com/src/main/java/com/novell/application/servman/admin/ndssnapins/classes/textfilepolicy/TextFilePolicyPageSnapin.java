/*
 * A property-book page that shows and edits the contents of a stream attribute on the chosen
 * directory object. initSnapin resolves the object entry, loads its details, runs the licensing
 * and rights checks, and builds the TextFilePanel. Each activation makes a new StreamValueIOBuffer
 * and loads the panel from it. saveData writes the panel back through that buffer and then pushes
 * the object to its namespace.
 */
package com.novell.application.servman.admin.ndssnapins.classes.textfilepolicy;

import com.novell.admin.common.exceptions.SPIException;
import com.novell.admin.ns.AdminNamespace;
import com.novell.admin.ns.AuthenticationNamespace;
import com.novell.admin.ns.NSObject;
import com.novell.admin.ns.nds.NDSNamespace;
import com.novell.application.console.snapin.DefaultObjectEntryCollection;
import com.novell.application.console.snapin.InitSnapinInfo;
import com.novell.application.console.snapin.ObjectEntry;
import com.novell.application.console.snapin.ObjectEntryCollection;
import com.novell.application.console.snapin.PageSnapin;
import com.novell.application.console.snapin.PropertyBook;
import com.novell.application.console.snapin.Shell;
import com.novell.application.console.snapin.SnapinVetoException;
import com.novell.application.console.snapin.context.PageSnapinContext;
import com.novell.application.servman.admin.ssp.classes.component.textfile.TextFilePanel;
import com.novell.zenworks.licensing.ZENLicensing;

import java.awt.Component;

public final class TextFilePolicyPageSnapin implements PageSnapin 
{
	private final String tabName            = Res.getString("TAB_NAME");
	private final String menuName           = Res.getString("MENU_NAME");
    private final String snapin_name        = Res.getString("SNAPIN_NAME");
    private final String snapin_description = Res.getString("SNAPIN_DESC");

	private InitSnapinInfo      m_info;
    private PropertyBook	m_propertyBook;
    private Shell		m_shell;

    private TextFilePanel	m_textPanel;
    private ObjectEntry     m_oe;
    private NSObject 		m_nsObj;
    private NDSNamespace    m_ns;
    private StreamValueIOBuffer      m_ioBuffer;

    private boolean         m_canModify = true;
	private boolean         m_canRead = true;

    public TextFilePolicyPageSnapin()
    {
    }

    //  PageSnapin interface
    public Component getPage()
    {
		return m_textPanel;
    }

    public String getTabName()
    {
		return tabName;
    }

    public String getMenuName()
    {
		return menuName;
    }

	public String getSnapinName()
	{
		return snapin_name;
	}


	/**
	 * The tab name also serves as the tab identifier.
	 */
	public String getTabID()
	{
		return tabName;
	}

	public void showHelp()
    {
        m_shell.launchHelp("novellzfspolicies", "textfilepolicy");
    }

    /**
     * A new buffer on each activation makes the panel reload from m_nsObj. GetInputStream also
     * records the existing attribute, so a later save replaces its value instead of adding a new
     * attribute.
     */
    public void setActive( boolean active )
    {	  
    	m_textPanel.setActive(active);
    	
    	if(active){
    	    m_ioBuffer = new StreamValueIOBuffer(m_nsObj,"zenzfsPolicyAttribute");
    		System.out.println("in isFirstTimeShown area");
    		m_textPanel.readData(m_ioBuffer.GetInputStream(),false);
    		m_ioBuffer.CloseInputStream();
    	}
    }

    public String getSnapinDescription()
    {
		return snapin_description;
    }

    public boolean hasHelp()
    {
		return true;
    }
    
    /**
     * These names feed the effective-rights query in checkRights.
     */
    public String[] getHandledAttributeNames() 
	{
    	String [] array = (new String[]{"zenzfsPolicyFlags"});
	    return  array;
	}
	
	/**
	 * Only whether these calls throw matters, because the returned rights are not inspected.
	 * initSnapin treats a thrown SPIException as a lack of rights.
	 */
	protected void checkRights() throws SPIException
	{
	    NDSNamespace ns = m_ns;
		
		ObjectEntry authenticatedUser = 
			ns.getAuthenticatedIdentity(this.m_oe);
			
		ns.getPropertyEffectiveRights(this.m_oe, authenticatedUser, 
									getHandledAttributeNames() );

	}
    	
	/**
	 * Relies on setActive(true) having created m_ioBuffer. The result is the panel's own save
	 * result, changed to false if the namespace update is vetoed or fails.
	 */
	public boolean saveData()
	{
		 boolean ok = true;
		 ok = m_textPanel.saveData(m_ioBuffer.GetOutputStream());
		 // Closing must come before SaveData, which does nothing while the output stream is open
		 // and needs the captured bytes.
		 m_ioBuffer.CloseOutputStream();
		 m_ioBuffer.SaveData(); // then need to update the object
		
		 try 	
         {
            this.m_ns.update( m_nsObj );
         }
		catch(SnapinVetoException ex)
         {
         	ok = false;
        }
        catch(SPIException e)
        {
        	ok = false;
        }

		return ok;
	}

    public boolean killActive()
    {
		return m_textPanel.killActive();
    }
    
    public boolean canSave()
    {
		return m_textPanel.canSave();
    }

	public boolean initSnapin(InitSnapinInfo info)
	{
		m_info = info;
		m_propertyBook =
			((PageSnapinContext)m_info.getSnapinContext())
				.getPropertyBook();
		m_shell = m_info.getShell();

		ObjectEntryCollection objectCollection =
		      ((PageSnapinContext)info.getSnapinContext())
		          .getObjectCollection();

		// When the page context holds no objects, fall back to the object selected in the console
		// tree.
		if(objectCollection.hasNoElements())
		{
			objectCollection =
		            new DefaultObjectEntryCollection(
		                new ObjectEntry[]{m_shell.getTreeSelection()}
		            );
		}

		if (!objectCollection.hasNoElements() )
		{
			m_oe = objectCollection.getFirstElement();
			m_ns =
			(((NDSNamespace)(m_oe.getObjectType().getNamespace())));
			

        	try {

        		// getDetails loads the object for this property book. A licensing failure stops
        		// initialization before the panel exists.
        		m_nsObj = m_ns.getDetails(m_oe, m_propertyBook);

        		if (!ZENLicensing.checkLicensingFromC1WithNag(m_shell, m_nsObj, 2))
        			return false;
        		
			} catch (SPIException e) {
				return false;
			};

		}
	
		// A rights failure does not stop initialization; it only clears both flags.
		try
		{
			checkRights();
		}
		catch(SPIException ex)
		{
			m_canModify = false;
			m_canRead = false;
		}

		m_textPanel = new TextFilePanel(this, m_propertyBook, true);
		
		return true;
	}

	public void shutdownSnapin()
	{
		m_textPanel = null;
	}

}
