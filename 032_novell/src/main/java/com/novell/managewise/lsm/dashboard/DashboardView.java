package com.novell.managewise.lsm.dashboard;

import com.novell.application.console.snapin.DynamicSnapin;
import com.novell.application.console.snapin.InitSnapinInfo;
import com.novell.application.console.snapin.MenuSnapin;
import com.novell.application.console.snapin.NConeFactory;
import com.novell.application.console.snapin.ObjectEntry;
import com.novell.application.console.snapin.Shell;
import com.novell.application.console.snapin.Snapin;
import com.novell.application.console.snapin.SnapinEvent;
import com.novell.application.console.snapin.SnapinListener;
import com.novell.application.console.snapin.Stoppable;
import com.novell.application.console.snapin.ToolBarSnapin;
import com.novell.application.console.snapin.ViewSnapin;
import com.novell.application.console.snapin.ViewSnapinRev2;
import com.novell.application.console.snapin.context.SnapinContext;
import com.novell.application.console.snapin.context.ViewSnapinContext;
import com.novell.application.console.snapin.scope.Scope;
import com.novell.managewise.lsm.LSMUtilities;
import com.novell.managewise.lsm.cache.LSMCache;
import com.novell.managewise.lsm.cache.LSMCacheConstants;
import com.novell.managewise.lsm.cache.ObjInfo;
import com.novell.utility.localization.Loc;
import com.novell.utility.trace.Tracer;

import java.awt.Component;
import java.awt.FlowLayout;
import java.awt.GridLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.util.Hashtable;
import java.util.MissingResourceException;
import java.util.ResourceBundle;

import javax.swing.JCheckBoxMenuItem;
import javax.swing.JComboBox;
import javax.swing.JMenu;
import javax.swing.JMenuItem;
import javax.swing.JPanel;
import javax.swing.SwingUtilities;

/**
 *  DashboardView implements a ViewSnapin, MenuSnapin and ToolbarSnapin to 
 *  display traffic statistics of segments, and top 'n' devices on the segment. 
 */
public class DashboardView implements ViewSnapin, LSMCacheConstants, MenuSnapin,
                                      ToolBarSnapin, Stoppable, ViewSnapinRev2, DynamicSnapin  {

    public static final String SNAPIN_EVENT_ID = "Segment_Dashboard";
    private static String snapinEventID = "";
    private String initialStatus, initialAgentName;
    private MySnapinListener mySnapinListener;
    String status;
    /**
     * Ranges from 1 to 7, matching the values in options. It indexes menu and item as topNOption -
     * 1, so the default 2 selects Packets/s Out, menu[1] and item[1].
     */
    int topNOption = 2; // 2 indicates pkts_out which is default.
    private boolean enableTopN1 = true;
    private JPanel toolBarPanel;
    
    private static ResourceBundle strings = null;
    
    Shell shell;
    protected JPanel dashboardPanel; 
    Dashboard dashboard;
	ObjInfo objInfo;
	LSMCache lsmCache;
	Stations station;
    
    public static final int VIEW_SNAPIN = 0;
    public static final int MENU_SNAPIN = 1;
    public static final int TOOLBARITEM_SNAPIN = 2; 
    
    private int proxyId = -1;
	private boolean menuItemsConstructed = false;
	private boolean toolBarItemsConstructed = false;
	
    
    private static final String SNAPIN_NAME = "Dashboard";
    private static final String SNAPIN_DESCRIPTION = "Dashboard";
    
    protected ObjectEntry oes;
    
    Hashtable options;
    /**
     * These Top-N controls are static, so menu, toolbar and view instances all share the last ones
     * built. That lets setGUIEnabled on a view reach controls built by another instance.
     */
    static JMenu EnableMenu;
	static JMenuItem DisableMenu;
	JCheckBoxMenuItem PktsIn;
	JCheckBoxMenuItem PktsOut;
	JCheckBoxMenuItem BytesIn;
	JCheckBoxMenuItem BytesOut;
	JCheckBoxMenuItem Errors;
	JCheckBoxMenuItem Bdcasts;
	JCheckBoxMenuItem Mcasts;
	JCheckBoxMenuItem[] menu;
	JCheckBoxMenuItem currentSelection;
	JMenuItem[] menuToReturn;
	/**
	  		An item that displays the top N data from the selected view
	  		through NConsole's ToolBarItem Snapin.
	  */
    static JComboBox comboBox;
    /**
     * Order must follow the options values minus one and the order of menu. For example, index 2
     * is BYTES_IN for option 3.
     */
    static String[] item = {"PACKETS_IN", "PACKETS_OUT", "BYTES_IN", "BYTES_OUT", "ERRORS_", "BROADCASTS_", "MULTICASTS_"};
    
	static boolean disableTopN;

	private ActionClass actionListener;
	 
     /**
	 * Disables the GUI elements like Disable Menu, Enabler menu and Combo Box.
	 * Done so that  various stoppable snapin can call them on various events.
	 */
	public void setGUIDisabled() {
		
		// Posted to the Swing event thread, so callers on any thread can use this. Each control is
		// skipped while it has not been built yet.
		SwingUtilities.invokeLater(new Runnable()
		{
			public void run() {
				if (DisableMenu != null) 
					DisableMenu.setEnabled(false);
				if (EnableMenu != null)
					EnableMenu.setEnabled(false);
				if (comboBox != null) {
					comboBox.setEnabled(false); 
				}					
			}
		}); 
	}
	
 	/**
	 * Enables the GUI elements like Disable Menu, Enabler menu and Combo Box.
	 * Done so that  various stoppable snapin can call them on various events.
	 */
	 
 	public void setGUIEnabled() {
 		
 		SwingUtilities.invokeLater(new Runnable()
		{
			public void run() {
				if (DisableMenu != null)
				{	
					// The disable item stays disabled while disableTopN is set; refresh clears the
					// flag.
					if (!disableTopN)
					{	
						DisableMenu.setEnabled(true);
					}
					else
					{	
						DisableMenu.setEnabled(false);
					}
				}	
				if (EnableMenu != null)
					EnableMenu.setEnabled(true);

				if (comboBox != null) {
					comboBox.setEnabled(true);
				}					
			}
		});
										
	}
	
    protected static Tracer tracer = null ;

    public DashboardView() {
            // Must run before the tracer is created, since the tracer name comes from the bundle.
            this.getProperties();
	        if (tracer == null)
        		tracer = Tracer.getTracer("LSMDASHBOARD", strings.getString("DASHBOARD"));
    }

    public String getCurrentStatus() {
    
        return initialStatus;
    }
    
    public String getAgentName() {
    
        return initialAgentName;
    }
    
    public boolean isBusy() {
                    
        return false;
    }
           
    /** 
     * Default method for initializing this snapin
     *
     * Called with info (depending on the type) of 
     *   -  ViewSnapinInfo (info.getSnapinType() == Shell.SNAPIN_VIEW)
     *   -  MenuSnapinInfo (info.getSnapinType() == Shell.SNAPIN_MENU)
     *   -  ToolbarSnapinInfo (info.getSnapinType() == Shell.SNAPIN_TOOLBARITEM)
     *
     *  @param  info  ViewSnapinInfo, MenuSnapinInfo, or ToolBarSnapinInfo 
     *                depending on the type of snapin
     *
     *  @return true if the resource strings could be loaded
     */
    public boolean initSnapin(InitSnapinInfo info) {
        
        shell  = info.getShell();
        boolean cancome = getProperties();
        tracer.out(LSMUtilities.TRACER_DEBUG, "the value of cancome is "+cancome);
         
        if (info.getSnapinType() == Shell.SNAPIN_VIEW) {
            proxyId = VIEW_SNAPIN;
        }
        else if (info.getSnapinType() == Shell.SNAPIN_MENU) {
            proxyId = MENU_SNAPIN;	
			// The menu instance listens only for the menu-change event, and the toolbar instance
			// only for toolbar events. shutdownSnapin removes whichever listener was added.
			mySnapinListener = new MySnapinListener();
	        String[] tempString = { "DASHBOARD_MENU_CHANGE_TOPN_SELECTION"};
	        shell.addSnapinListener(mySnapinListener, tempString);				
        }
        
        else if (info.getSnapinType() == Shell.SNAPIN_TOOLBARITEM) {
	        proxyId = TOOLBARITEM_SNAPIN; 
	        mySnapinListener = new MySnapinListener();
	        String[] tempString = { "DASHBOARD_TOOLBAR_CHANGE_TOPN_SELECTION", "DASHBOARD_TOOLBAR_DISABLE_TOPN_SELECTION"};
	        shell.addSnapinListener(mySnapinListener, tempString);
        }
        return cancome;
    }
        
    /*****************************************************************************************************
     * DynamicSnapin Interface Implementation methods
     */
    
    /**
     * For a view scope, returns true only if an LSM cache exists for the
     * selected object and it allows the dashboard view for that object.
     * Any other scope returns true.
     * 
     * @param scope  The selected scope item
     * @param context  The SnapinContext associated with the scope item
     * @return true if the scope item can be extended by this snapin
     */
	public boolean doSnapinsExist(Scope scope, SnapinContext context) {
		/* A ViewSnapin with DynamicSnapin as interface is supposed to extend only 
		other ViewSnapins */
		if(scope.getSnapinType().equals(Shell.SNAPIN_VIEW)) {
			boolean isAllowed = false;
			ObjectEntry oe = ((ViewSnapinContext)context).getObjectEntry();
			// No cache for the object means the view is not offered.
			LSMCache lsmCache = LSMCache.getLSMCacheReference(shell, oe);
			if(lsmCache == null)
				return isAllowed;
			isAllowed = lsmCache.isSnapinAllowed(oe, "View_Segment_Dashboard", 2);
			return isAllowed;
		}
		return true;
	}

    /**
     * If doSnapinsExist(targetScope) returns true, then
     * the getSnapins(targetScope) will be called to request
     * for a new Snapin or an existing Snapin of this type
     * under the target scope item
     * 
     * @param scope  The selected scope item
     * @param context  The SnapinContext associated with the scope item
     * @return an array of Snapin references of this type
     */
	public Snapin[] getSnapins(Scope scope, SnapinContext context) {
		Snapin[] snapin = null;
		if(scope.getSnapinType().equals(Shell.SNAPIN_VIEW)) {
			boolean isAllowed = false;
			ObjectEntry oe = ((ViewSnapinContext)context).getObjectEntry();
			LSMCache lsmCache = LSMCache.getLSMCacheReference(shell, oe);
			if(lsmCache == null)
				return snapin;
			isAllowed = lsmCache.isSnapinAllowed(oe, "View_Segment_Dashboard", 2);
			if(!isAllowed)
				return snapin;
			snapin = new Snapin[1];
			snapin[0] = this;
		} else {
			snapin = new Snapin[1];
			try {
				// Every scope other than a view gets a fresh instance, which needs the public
				// no-argument constructor. View scopes get this instance. Null is returned when
				// the object is not allowed, has no cache, or cannot be instantiated.
				snapin[0] = (Snapin)(this.getClass().newInstance());
			} catch (IllegalAccessException iae) {
				System.out.println("IllegalArgumentException in DashboardView.getSnapins");
				return null;
			} catch (InstantiationException ie) {
				System.out.println("InstantiationException in DashboardView.getSnapins");
				return null;			
			}
		}
		return snapin;	
	}

    /**
     * This method should return the unique ID of the snapin,
     * or null if no unique ID exists (e.g., if the snapin can support multiple
     * views in the root of the namespace).
     *
     * @return  A static String ID unique for all snapins of this type
     */
    public String getUniqueID() {
	    return SNAPIN_NAME;
    }

    /**
     * This method returns the name of the snapin, for use in
     * the sidebar. This is the method that is used by the framework
     * to obtain the name of the snapin for all current implementations.
     */    
    public String getSnapinName() {
        
        return SNAPIN_NAME;
    }   

    /**
     * This method returns the description of the snapin, for use in
     * the statusbar.
     */    
    public String getSnapinDescription() {
        
        return SNAPIN_DESCRIPTION;
    }

    /**
     * Specifies whether the view for this snapin can be printed
     * 
     * @return true if the view can be printed, false 
     *      if the view can not be printed
     */
    public boolean isPrintable() {
        
        return true;
    }
    
    /**
     * Returns a list of selected objects, if the view allows a selection. 
     * 
     * @return an array of all objects that are selected 
     *      in this view, or null if no objects are selected
     */
    public ObjectEntry[] getSelectedObjects() {
        
        return null;
    }

    /**
     * Refresh the contents of this view by closing the running dashboard
     * and starting a new one.
     */
    public void refresh() {
    	if(dashboard != null)
    	{
    		// Restarts with Top-N on and the disable item usable, but keeps the current
    		// topNOption.
    		disableTopN = false;
    		enableTopN1 = true;
    		dashboard.canClose();
    		dashboard = null;
    		// The old dashboard is closed and its panel removed before the new one is added.
    		// Revalidate then lays out the new child.
    		dashboardPanel.removeAll();
			// A restarted dashboard reports canStopNow as true again.
			stopButton2Disable = true;
    		startDashboard();	
			dashboardPanel.revalidate();	    	
    		
    	}
    }  
            
    /**
     * Sets the view to an inactive state.
     *
     * @param parent  A Component to be used as the parent for any dialog boxes
     *                displayed while this view is deactivated.
     */
    public void setInactive(Component parent) {
		// Closing here means the next getView starts a new dashboard.
		if (dashboard != null) {
			dashboard.canClose();
			dashboard = null;
		}
	}

	public String getViewMenuName() {
		getProperties();
		return strings.getString("SEGMENTDASHBOARD");
	}
  
    /**
     * This method asks the snapins to shutdown
     * and release its resources.
     */
    public void shutdownSnapin() {
		
		// Only the view instance ever owns a dashboard.
		if (proxyId == VIEW_SNAPIN && dashboard != null){
			dashboard.canClose();
			dashboard = null;
		} 
		/* Remove the snapin listener */
	  	if (shell != null && mySnapinListener != null)
	  		shell.removeSnapinListener(mySnapinListener);	
		
    }
    
	public String getMenuLocation() {
		return "View";
	}

	/**
	 * Builds the Top-N menu items on the first call and returns the same
	 * items on later calls.
	 */

	public JMenuItem[] getMenuItems() {
		
		if (menuItemsConstructed) {
			return menuToReturn;
		} else {
			menuItemsConstructed = true;
			actionListener = new ActionClass();
			/* Initial total menu items is 2 */
			menuToReturn = new JMenuItem[2];
			DisableMenu = NConeFactory.novellJMenuItem(new JMenuItem(), 
								Loc.removeHotChar(strings.getString("DISABLETOPNGRAPH")),
								"");
								
			LSMUtilities.setText(DisableMenu, strings.getString("DISABLETOPNGRAPH"));
			DisableMenu.setActionCommand("DISABLETOPNGRAPH");
			DisableMenu.addActionListener(actionListener);
			menuToReturn[0] = DisableMenu;
			EnableMenu = NConeFactory.novellJMenu(new JMenu(), 
								Loc.removeHotChar(strings.getString("SHOWTOPNGRAPH")),
								"");
			LSMUtilities.setText(EnableMenu, strings.getString("SHOWTOPNGRAPH"));
			EnableMenu.addActionListener(actionListener);
			// Enabled later by setGUIEnabled or by the menu actions.
			EnableMenu.setEnabled(false);
			menuToReturn[1] = EnableMenu;

			//create a hashtable
			menu = new JCheckBoxMenuItem[7];
			// No action command is set on the check box items, so Swing reports each item's text
			// as its command. The keys here must match the labels those items end up with, and
			// also the combo box entries posted by itemStateChanged, or the lookups get no value.
			options = new Hashtable();
			options.put("Packets/s In", new Integer(1));
			options.put("Packets/s Out", new Integer(2));
			options.put("Bytes/s In", new Integer(3));
			options.put("Bytes/s Out", new Integer(4));
			options.put("Errors/min", new Integer(5));
			options.put("Broadcasts/min", new Integer(6));
			options.put("Multicasts/min", new Integer(7));
			
			PktsIn = 	NConeFactory.novellJCheckBoxMenuItem(new JCheckBoxMenuItem(), 
										Loc.removeHotChar(strings.getString("PACKETSIN")),
										"");
										
			LSMUtilities.setText(PktsIn, strings.getString("PACKETSIN"));
			PktsIn.addActionListener(actionListener);
			EnableMenu.add(PktsIn);
			menu[0] = PktsIn;
			
			
			PktsOut = 	NConeFactory.novellJCheckBoxMenuItem(new JCheckBoxMenuItem(), 
										Loc.removeHotChar(strings.getString("PACKETSOUT")),
										"");								
			LSMUtilities.setText(PktsOut, strings.getString("PACKETSOUT"));
			PktsOut.addActionListener(actionListener);
			menu[1] = PktsOut;
			EnableMenu.add(PktsOut);
									

			BytesIn = 	NConeFactory.novellJCheckBoxMenuItem(new JCheckBoxMenuItem(), 
										Loc.removeHotChar(strings.getString("BYTESIN")),
										"");
			LSMUtilities.setText(BytesIn, strings.getString("BYTESIN"));
			BytesIn.addActionListener(actionListener);
			EnableMenu.add(BytesIn);
			menu[2] = BytesIn;								


			BytesOut = 	NConeFactory.novellJCheckBoxMenuItem(new JCheckBoxMenuItem(), 
										Loc.removeHotChar(strings.getString("BYTESOUT")),
										"");
			LSMUtilities.setText(BytesOut, strings.getString("BYTESOUT"));
			BytesOut.addActionListener(actionListener);
			EnableMenu.add(BytesOut);
			menu[3] = BytesOut;														
									

			Errors = 	NConeFactory.novellJCheckBoxMenuItem(new JCheckBoxMenuItem(), 
										Loc.removeHotChar(strings.getString("ERRORS")),
										"");									
			LSMUtilities.setText(Errors, strings.getString("ERRORS"));
			Errors.addActionListener(actionListener);
			EnableMenu.add(Errors);
			menu[4] = Errors;


			Bdcasts = 	NConeFactory.novellJCheckBoxMenuItem(new JCheckBoxMenuItem(), 
										Loc.removeHotChar(strings.getString("BROADCASTS")),
										"");									
			LSMUtilities.setText(Bdcasts, strings.getString("BROADCASTS"));
			Bdcasts.addActionListener(actionListener);
			EnableMenu.add(Bdcasts);
			menu[5] = Bdcasts;


			Mcasts = 	NConeFactory.novellJCheckBoxMenuItem(new JCheckBoxMenuItem(), 
										Loc.removeHotChar(strings.getString("MULTICASTS")),
										"");
			LSMUtilities.setText(Mcasts, strings.getString("MULTICASTS"));
			Mcasts.addActionListener(actionListener);
			EnableMenu.add(Mcasts);
			menu[6] = Mcasts;
				
			
			DashboardView view = (shell.getCurrentViewSnapin() instanceof DashboardView) ? (DashboardView)shell.getCurrentViewSnapin() : null;
			if (!(view instanceof DashboardView)){
				currentSelection = menu[1];
				tracer.out(LSMUtilities.TRACER_DEBUG, "in getMenuItem, view is not instance of Dashboardview");
			}
			// The check mark follows the current view's topNOption. With no current view it falls
			// back to the second item.
			if (view != null) {
				tracer.out(LSMUtilities.TRACER_DEBUG,"in get MenuItems() Top-N selection: " + view.topNOption);
				currentSelection = menu[view.topNOption - 1];
			} else {
				currentSelection = menu[1];
				tracer.out(LSMUtilities.TRACER_DEBUG, "in getMenuItem, Dashboardview's view object has not created");
			}
			// Exactly one item is checked here. currentSelection must always point to it, because
			// every handler unchecks it before moving on.
			currentSelection.setSelected(true);
			return menuToReturn;
		}
	} 
	
	public Component getToolBarItem() {
		
		if (toolBarItemsConstructed) {
			return toolBarPanel;
		} else {
			toolBarItemsConstructed = true;
			actionListener = new ActionClass(); 
			toolBarPanel = new JPanel();
			toolBarPanel.setLayout(new FlowLayout(FlowLayout.LEFT));
			comboBox  = NConeFactory.novellJComboBox(new JComboBox(), "", "");
			comboBox.addItem(strings.getString(item[0]));	
			comboBox.addItem(strings.getString(item[1]));
			comboBox.addItem(strings.getString(item[2]));
			comboBox.addItem(strings.getString(item[3]));
			comboBox.addItem(strings.getString(item[4]));
			comboBox.addItem(strings.getString(item[5]));
			comboBox.addItem(strings.getString(item[6]));

			DashboardView view = (shell.getCurrentViewSnapin() instanceof DashboardView) ? (DashboardView)shell.getCurrentViewSnapin() : null;
			if (!(view instanceof DashboardView)){
				comboBox.setSelectedItem(strings.getString("PACKETS_OUT"));	//by default 
				tracer.out(LSMUtilities.TRACER_DEBUG, "in getToolBarItem, view is not instance of Dashboardview");
			}
			if (view != null) {
				tracer.out(LSMUtilities.TRACER_DEBUG,"in getToolBarItem() Top-N selection: " + view.topNOption);
				comboBox.setSelectedItem(strings.getString(item[view.topNOption - 1]));
			} else {
				comboBox.setSelectedItem(strings.getString("PACKETS_OUT"));	//by default 
			}
			// The listener is added after the initial selection, so setting the default posts no
			// change event.
			comboBox.addItemListener(actionListener);
			// Stays disabled until setGUIEnabled or a toolbar change event turns it on.
			comboBox.setEnabled(false);
			toolBarPanel.add(comboBox);
			return toolBarPanel;
		}
	}
	   
	
    public void setStatusText(String status1) {
	
        initialStatus = status1;
	    shell.postSnapinEvent(new DashboardSnapinEvent(this, snapinEventID, 
	                                20480, status1));
    }
    

    public void setAgentName(String agentName) {
	
        initialAgentName = agentName;
	    shell.postSnapinEvent(new DashboardSnapinEvent(this, snapinEventID, 
	                                20481, agentName));
    }
    
    public Component getView(ViewSnapinContext context) {

	    dashboardPanel = new JPanel();
	    dashboardPanel.setLayout(new GridLayout(1,1));

	    oes = context.getObjectEntry();
		startDashboard();	    
	    return dashboardPanel;
    }
    
    private void startDashboard() {
	    
	    // Status and agent name are cleared, and the empty agent name is posted before a new
	    // dashboard starts.
	    initialStatus = new String();
	    initialAgentName = new String();
		
		// The shell frame's hash code goes into the event id, so status events are tagged per
		// frame. The id is static, so the last dashboard started sets it for all instances.
		String num = String.valueOf(shell.getShellFrame().hashCode());
		snapinEventID = SNAPIN_EVENT_ID + num;
	    setAgentName(initialAgentName);
	    
	    if (oes != null) {
	        
	        lsmCache = LSMCache.getLSMCacheReference(shell, oes);
	        lsmCache.buildCache(oes);
            objInfo = lsmCache.getSelectedLSMObjects(oes);
    		        
            // Status 0 is the only path that can build a dashboard. Status 2 reports a discovery
            // error; any other value reports an irrecoverable error.
            if (objInfo.objectStatus == 0) {		
		    
	            /* Only monitored segments of the supported data link types get a dashboard */
	            if (objInfo.objType == 1 &&		       
	                   objInfo.isMonitored == true &&
	                   (objInfo.dataLinkType == 12003 || objInfo.dataLinkType == 12004 || 
		    	            objInfo.dataLinkType == 12005)) {
		            // Passing the current Top-N state lets a restart keep the user's choice.
		            dashboard = new Dashboard(this, lsmCache, objInfo, enableTopN1, strings, topNOption, oes);
					dashboardPanel.add(dashboard.getPanel());
	            } else {
	            	setStatusText(objInfo.objName + LSMUtilities.getErrorString("SB_NOT_MONITORED"));
	       			tracer.reportAsync(Tracer.ERROR, objInfo.objName + LSMUtilities.getErrorString("ERR_NOT_MONITORED"));
		        }				
	        } else {
		        if (objInfo.objectStatus == 2) {
		            setStatusText(LSMUtilities.getErrorString("SB_DISCOVERY_ERROR"));
		        } else {
			        setStatusText(LSMUtilities.getErrorString("SB_IRRECOVERABLE_ERROR"));
        		}
		        LSMUtilities.displayErrorMessage(objInfo.objectStatus, tracer);
            }
	    } else {
	    	tracer.reportSync(Tracer.ERROR, strings.getString("CANNOTLAUNCHVIEW"));
	    }
    }
    
    /**
     * The bundle is cached in a static field and loaded only once. A failed load leaves it null,
     * so the next call tries again.
     */
    private boolean getProperties() {   
    	if(strings == null) {		
			try {
		    	strings = ResourceBundle.getBundle("com.novell.managewise.lsm.resources.DashboardStrings");
			} catch(MissingResourceException e) {
		    	tracer.reportSync(Tracer.ERROR,"Required  File Missing :- DashboardStrings");
		    	return false;
			}
    	}
		return true; 
    }

    private boolean stopButton2Disable = true;
   
	/**
	 * Returns the flag itself: true by default and after refresh, false after stop.
	 */
	public boolean canStopNow() {
		if(stopButton2Disable == false)
			return false;//meaning stop button will be enabled.
		else			
			return true;//meaning stop buton will be disabled.
	}

	public void stop() {
		if(dashboard != null)
		{	
			// Nothing happens when no dashboard is running. Otherwise the suspended status is
			// posted before the dashboard is told to stop.
			setStatusText(LSMUtilities.getErrorString("SB_SUSPENDED"));
			/* Stop button will be enabled. */
			stopButton2Disable = false;
			dashboard.stopCalled();
		}
	}
	
	
	
	
	/* Snapin event carrying the Top-N item that was selected */
	public static class MySnapinEvent extends SnapinEvent {
		private DashboardView dashboardView;
    	private String itemSelected;
		public MySnapinEvent(DashboardView userView, Object objectEntry, 
		                                String eventName, String itemSelected) {
		    super(objectEntry, eventName);
		    this.dashboardView = userView;
			this.dashboardView = userView;
			this.itemSelected = itemSelected;
		}

		public String getItemSelected() {
			return itemSelected;
		}
	}

	/**
	 * MySnapinListener is registered by the menu and toolbar snapins and keeps
	 * the Top-N menu, the toolbar combo box and the current dashboard view in
	 * step when a Top-N selection event is posted.
	 */
	public class MySnapinListener implements SnapinListener {
	    /**
	     * Applies a Top-N selection or disable event, but only while the
	     * current view is a DashboardView.
	     */
	    public void snapinListener(SnapinEvent eve) {
			
			// Events are ignored unless the current view is a DashboardView, since the cast below
			// depends on it.
			ViewSnapin v = shell.getCurrentViewSnapin();
			if (!(v instanceof DashboardView))
				return; 
			 
			
			/* Depending upon the event do the desired action into the view Snapin */
			if (eve.getEvent().equals("DASHBOARD_MENU_CHANGE_TOPN_SELECTION"))
			{
				DisableMenu.setEnabled(true);
				// The posted text must be an options key. For example, "Bytes/s In" maps to 3, and
				// the item to check is menu[2].
				Integer o = (Integer)options.get(((MySnapinEvent)eve).getItemSelected());	
				//uncheck old selection--> find index from the table and uncheck from the arry 
				currentSelection.setSelected(false);
				currentSelection = menu[o.intValue() - 1];
				currentSelection.setSelected(true);
				DashboardView p = (DashboardView)v;
				// Updates the view's own state too, so a later refresh or getMenuItems reflects
				// this choice.
				p.enableTopN1 = true;
				p.topNOption = o.intValue();
				if (p.dashboard != null) 
				{
					p.dashboard.setOption(o.intValue());
				}
			}
			else if (eve.getEvent().equals("DASHBOARD_TOOLBAR_DISABLE_TOPN_SELECTION"))
			{
				// Only the combo box is disabled here; the menu side was already updated by
				// actionPerformed.
				comboBox.setEnabled(false);
			}
			
			else if (eve.getEvent().equals("DASHBOARD_TOOLBAR_CHANGE_TOPN_SELECTION"))
			{
				comboBox.setEnabled(true);	
				// Selecting an entry fires an ItemEvent on the combo box, which posts the
				// menu-change event back to the menu snapin. The menu snapin's handler posts
				// nothing further, so the exchange ends there.
				comboBox.setSelectedItem(((MySnapinEvent)eve).getItemSelected());
			}
		}		
	}
		
	class ActionClass implements ActionListener, ItemListener {
		
		public ActionClass () {
		}
		
		/* Invoked when an item has been selected or deselected.
		 * ->post a snapin event containing view,event,string of selected item
		 */
		public void itemStateChanged(ItemEvent e)
		{	
			// Only SELECTED posts an event, so the matching DESELECTED event for the old entry is
			// ignored.
			if (e.getStateChange() == ItemEvent.SELECTED)
				shell.postSnapinEvent( new DashboardView.MySnapinEvent(DashboardView.this, 
					this , "DASHBOARD_MENU_CHANGE_TOPN_SELECTION", e.getItem().toString()));
		}
		
		/* Handles the disable item and the Top-N metric items of the menu
		 * and updates the current selection checkbox accordingly.
		 */
		public void actionPerformed(ActionEvent e) {
			
			String command = e.getActionCommand();
			ViewSnapin view = null;
			DashboardView p;  
			view = shell.getCurrentViewSnapin();
			p = (DashboardView)view;
			
			if (command  == "DISABLETOPNGRAPH")
			{
				DisableMenu.setEnabled(false);
				EnableMenu.setEnabled(true);
				// Disabling clears every check mark, and the Enable submenu stays available to
				// pick a metric again.
				currentSelection.setSelected(false);
				//update local info
				p.enableTopN1 = false;
				//update combo-box
				shell.postSnapinEvent(new SnapinEvent(this, "DASHBOARD_TOOLBAR_DISABLE_TOPN_SELECTION"));
				//update ui
				if (p.dashboard != null) {
					p.dashboard.disableTopN();	//disable option graphs method
				}
			}
			else
			{
				DisableMenu.setEnabled(true);
				EnableMenu.setEnabled(true);
				currentSelection.setSelected(false);
				// Every command other than the disable item is a metric item, and its text is
				// looked up in options.
				Integer o = (Integer)options.get(command);	//returns object
				currentSelection = menu[o.intValue() - 1];
				currentSelection.setSelected(true);
				//update combo-box --> need to post command item in the btn selected
				shell.postSnapinEvent(new MySnapinEvent(DashboardView.this, 
					this , "DASHBOARD_TOOLBAR_CHANGE_TOPN_SELECTION", command));
				//update the local variables
				p.enableTopN1 = true;
				// The view's state is updated even when no dashboard is running, so the next one
				// starts with this option.
				p.topNOption = o.intValue();
				//update ui
				if (p.dashboard != null)
				{
					p.dashboard.setOption(o.intValue());
				}	
			}
		}		
	}// class ActionClass
		
}
