/*
 * A console property-page snapin that shows the preferred LANZ agents of one monitored segment and
 * lets the user change the choice. initSnapin stores the shell and rejects multi-object selections
 * and objects the cache does not allow. createPanel then builds either a centered message panel
 * or, for a monitored segment, a PrefLanzPanel inside a titled border. enableApplyButton and
 * disableApplyButton set needToSave and the property book's modified flag together. saveData hands
 * the selected table row to the model, getPage starts the inner panel and close releases it.
 */
package com.novell.managewise.lsm.preferredLanz;

import com.novell.application.console.snapin.DynamicSnapin;
import com.novell.application.console.snapin.InitSnapinInfo;
import com.novell.application.console.snapin.ObjectEntry;
import com.novell.application.console.snapin.ObjectEntryCollection;
import com.novell.application.console.snapin.PageSnapin;
import com.novell.application.console.snapin.PropertyBook;
import com.novell.application.console.snapin.Shell;
import com.novell.application.console.snapin.Snapin;
import com.novell.application.console.snapin.context.PageSnapinContext;
import com.novell.application.console.snapin.context.SnapinContext;
import com.novell.application.console.snapin.scope.Scope;
import com.novell.managewise.lsm.LSMUtilities;
import com.novell.managewise.lsm.cache.LSMCache;
import com.novell.managewise.lsm.cache.ObjInfo;
import com.novell.utility.trace.Tracer;

import java.awt.BorderLayout;
import java.awt.Component;
import java.util.ResourceBundle;

import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.SwingConstants;
import javax.swing.border.TitledBorder;

public class ObjectDataBasePage implements PageSnapin, DynamicSnapin
{
   private String tabName, menuName;
   
   private boolean         hasHelp;
   private ObjectEntryCollection oeCollection;
   private JPanel thePanel;
   private JPanel prefLanzPanel;
   private PropertyBook thePageHost;
   private Shell theShell;
   private JTable table;
   private PrefLanzDefDataModel myModel;
   private ObjectDataBasePage thispage;
   private PrefLanzPanel pagePanel;
   private long segID;
   private String segName;
   
   private static final String TRACER_ID = "Pref_Lanz";
   
   /**
   * Resource bundle for this class
   */
 	public static ResourceBundle rb=
         ResourceBundle.getBundle("com.novell.managewise.lsm.preferredLanz.PrefLanzResourceBundle"); 
   private LSMCache lsmCache;
   private Tracer tracer;
   
   /**
    * Set only by enableApplyButton and disableApplyButton and cleared by saveData; while false,
    * canSave and saveData return true without reading the table.
    */
   private boolean needToSave = false;

   public ObjectDataBasePage()
   {
      tabName = (String)rb.getObject("preflanz_tab_title");
      menuName = (String)rb.getObject("preflanz_menu_title");
        
      tracer =Tracer.getTracer(TRACER_ID, rb.getString("tracer_name"));
   }
   
   public boolean doSnapinsExist(Scope theScope, SnapinContext theSnapinContext)
   {
       tracer.out(LSMUtilities.TRACER_DEBUG,"ObjectDataBasePage: doSnapinsExist called");
       return true;
       
   }
    
   /**
    * Returns this same instance as the only snapin, so the dynamic registration and the page share
    * one object and its fields.
    */
   public Snapin[] getSnapins(Scope theScope, SnapinContext theSnapinContext)
   {
       tracer.out(LSMUtilities.TRACER_DEBUG,"ObjectDataBasePage: getSnapins called");

       return new Snapin[]{this};
       
   }
   
   /**
    * Must run after createPrefLanzPanel, because it adds prefLanzPanel to the bordered top panel;
    * drawBorder is always true, so that panel is always added.
    */
   private void consolidatePropertyPages()
   {
       boolean drawBorder = true;
       
   	   BorderLayout bl = new BorderLayout();
    	thePanel = new JPanel(bl);
 
    	BorderLayout bl2 = new BorderLayout();
	   	JPanel topPanel = new JPanel(bl2);
     
    	if (drawBorder)
    	{
    	   topPanel.setBorder(new TitledBorder((String)rb.getObject("preflanz_border_title")));
    	   topPanel.add(prefLanzPanel,BorderLayout.CENTER);
        }
    	thePanel.add(topPanel, BorderLayout.CENTER); 
        tracer.out(LSMUtilities.TRACER_DEBUG,"ObjectDataBasePage::consolidatePropertyPages() - entering");
   }
   
    /**
     * segID, theShell and lsmCache must already be set, since PrefLanzPanel receives them at
     * construction; table and myModel are kept here for canSave and saveData.
     */
    private void createPrefLanzPanel() 
    {
     	// Create the Preferred LANZ panel
        if(lsmCache == null)
	    	tracer.out(LSMUtilities.TRACER_DEBUG,"ObjectdataBasePage:: createPrefLanzPanel(), lsmCache is null");
        pagePanel = new PrefLanzPanel(segID, theShell, this, lsmCache, tracer);
        prefLanzPanel = pagePanel.getPanel();
        table = pagePanel.getTableHandle();
        myModel = pagePanel.getTableModel();
    }
	
   public String getTabID()
   {
   		return tabName;
   }
	public boolean killActive()
	{
		tracer.out(LSMUtilities.TRACER_DEBUG,"ObjectDataPage::killActive()");
		return true;
	}
	
	public void setActive(boolean snapinIsActive)
	{
	}
	
	public void setInstanceData(Object instanceData)
	{
	}
	
	public String getSnapinName()
	{
		return rb.getString("snapin_name");
	}
	
	public String getSnapinDescription()
	{
		return rb.getString("snapin_description");
	}
	
	public boolean initSnapin(InitSnapinInfo info)
	{
		Shell theShell = info.getShell();
		this.theShell = theShell;
		thispage = this;
	    tracer.out(LSMUtilities.TRACER_DEBUG,"ObjectDataBasePage: initSnapin called");
	   
		// A dynamic registration has no page context, so it returns before the object collection
		// is read.
		if (info.getSnapinType() == Shell.SNAPIN_DYNAMIC)
    	{
	   		return true;
    	}
    
        PageSnapinContext ctx=(PageSnapinContext)info.getSnapinContext();
	   oeCollection=ctx.getObjectCollection();
	   
	   // Returning false for a multi-object selection keeps the page from being shown, since the
	   // page handles a single segment.
	   if (oeCollection.hasMultipleElements())
	   	return false;

	   ObjectEntry ctxObj = oeCollection.getFirstElement();
	   if(!isSnapinAllowed(ctxObj))
	   		return false;
		
   	   thePageHost = ctx.getPropertyBook();
	   
	   createPanel(ctxObj);
	   
	   return true;
	}
	
	private boolean isSnapinAllowed(ObjectEntry obj)
    {
       	// Fetches its own cache reference; createPanel looks it up again and keeps that one in the
       	// field.
       	LSMCache lsmCache = LSMCache.getLSMCacheReference(theShell, obj);
		if(lsmCache == null)
			return false;
		return (lsmCache.isSnapinAllowed(obj, "View_LANZ_Agents", 2));
    
    }
    
	
	//Create the panel in this method that will eventually get returned in getPage()
	private void createPanel(ObjectEntry ctxObj)
	{
	   try
	   {
	       lsmCache = LSMCache.getLSMCacheReference(theShell, ctxObj);
			//In the case of view agents, the selection can be
			//only for a single segment.
				
			if(lsmCache  == null)
	    		tracer.out(LSMUtilities.TRACER_DEBUG,"ObjectdataBasePage:: createPanel(), lsmCache is null");
	
			// Any exception from here on, including one from a null cache, is caught below and
			// leaves thePanel as a single irrecoverable-error label.
			lsmCache.buildCache(ctxObj);
			ObjInfo  objInfo = lsmCache.getSelectedLSMObjects(ctxObj);
			// A non-zero objectStatus shows an error dialog and a centered status message instead
			// of the table, so pagePanel, table and myModel stay null.
			if(objInfo.objectStatus != 0)       
			{
		       LSMUtilities.displayErrorMessage(objInfo.objectStatus, tracer);
			   thePanel = new JPanel();
		       thePanel.setLayout(new BorderLayout());
		       JLabel label = new JLabel(LSMUtilities.getErrorMessageForStatusBar(objInfo.objectStatus), SwingConstants.CENTER);
			   JScrollPane sp = new JScrollPane(label);
	       	   thePanel.add(sp, BorderLayout.CENTER);
	       	   

			}	
			else if(!objInfo.isMonitored)
			{
		       	thePanel = new JPanel();
		       	thePanel.setLayout(new BorderLayout());
		       	JLabel label = new JLabel("" +objInfo.objName + LSMUtilities.getErrorString("SB_NOT_MONITORED"), SwingConstants.CENTER);
			   	JScrollPane sp = new JScrollPane(label);
	       	   	thePanel.add(sp, BorderLayout.CENTER);
			}
			else
			{	
				// Only this branch records the segment and builds the editable table.
				segID = objInfo.objId;
			    segName = objInfo.objName;
			    createPrefLanzPanel();
				consolidatePropertyPages();
			}	
		}
		catch(Exception e) 
		{
        	 thePanel = new JPanel(); 
     		
     		JLabel label = new JLabel(LSMUtilities.getErrorString
     					("ERR_IRRECOVERABLE_ERROR"), SwingConstants.CENTER);
	   		JScrollPane sp = new JScrollPane(label);
        	thePanel.add(sp, BorderLayout.CENTER);
		}
            
	
       // Reached after every branch, including the catch, so help is offered even on an error
       // panel.
       hasHelp = true;
    
  }

   public void disableApplyButton()
   {
   		// Set the apply button
		if ((thePageHost != null) && (thispage != null))
		{
			needToSave = false;
   		 	thePageHost.setModified(false, thispage);
   		 }
   }
   
   public void enableApplyButton()
   {
   		// Set the apply button
		if ((thePageHost != null) && (thispage != null))
		{
			 needToSave = true;
   		 	 thePageHost.setModified(true, thispage);
   		 }
   		   
   }
   
   public void shutdownSnapin()
	{
		tracer.out(LSMUtilities.TRACER_DEBUG,"ObjectDataBasePage::shutDownSnapin()");
		close();
	}
   public void showHelp()
   {
       LSMUtilities.launchHelp(theShell, "prefrmon");
   
   }

 	public boolean saveData()
 	{
 		if(!needToSave)
 			return true;
 		needToSave = false;
 		// Passes the selected row index to the model; while a save is pending, canSave returns
 		// false for row -1.
 		myModel.selectionChanged(table.getSelectedRow());
 		return true;
 	}
 	
 	public boolean canSave()
 	{
 			if(!needToSave)
 				return true;

		    // With changes pending and no row selected, getSelectedRow returns -1 and the save is
		    // refused.
		    if(table.getSelectedRow() == -1)
			    return false;
	
			return true;
 	}
    public boolean canChange()
    {
    	return true;
    }
    
   public void close()
   {
    	tracer.out(LSMUtilities.TRACER_DEBUG,"ObjectDataPage::close()");
		// Setting pagePanel to null makes later getPage and close calls skip the panel, so
		// releaseResources runs only once.
		if (pagePanel != null)
			pagePanel.releaseResources();
		pagePanel = null;
			
   }
   
   public Component getPage()
   {
       tracer.out(LSMUtilities.TRACER_DEBUG,"ObjectDataPage::getPage()");
       // start() runs on each getPage while a table panel exists; message panels have none to
       // start.
       if (pagePanel != null)
       		pagePanel.start();

       return thePanel;
   }
   public boolean hasHelp()
   {
       return hasHelp;
   }
   
    public String getTabName()
   {
   		return tabName;
   }
   
   public String getMenuName()
   {
   		return "";   	
   }
    public boolean canClose()
	{
		tracer.out(LSMUtilities.TRACER_DEBUG,"ObjectDataPage::canClose()");
		return true;
	}
}
