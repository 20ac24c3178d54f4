/*
 * Adds a Manageability menu, a Type menu and a Show item to the console's View menu while a
 * segment or device view is current. getMenuItems builds the items, fills Type from the list the
 * view supplies, and preselects the options saved in the view. Radio clicks post a USVSnapinEvent
 * under an id unique to the shell frame, and Show hands the chosen options to the view. Events
 * going the other way, under the same id, move the radio selection. currentMain and currentType
 * are the indexes of the selected radio items and travel in every event.
 */
package com.novell.managewise.unifiedview.client;

import com.novell.application.console.snapin.MenuSnapin;
import com.novell.application.console.snapin.NConeFactory;
import com.novell.application.console.snapin.SnapinEvent;
import com.novell.application.console.snapin.SnapinListener;
import com.novell.application.console.snapin.ViewSnapin;
import com.novell.managewise.unifiedview.ExecObjectPackage.ListResult;
import com.novell.utility.localization.Loc;
import com.novell.utility.trace.Tracer;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.ResourceBundle;

import javax.swing.ButtonGroup;
import javax.swing.JMenu;
import javax.swing.JMenuItem;
import javax.swing.JRadioButtonMenuItem;

public class USVMenu implements MenuSnapin, SnapinListener,USVConstants
{
	/**
	 * Cleared when the view returns no type list; getMenuItems then disables all three menus.
	 */
	private boolean running;
	private JRadioButtonMenuItem mainRadMenus[];
	private JRadioButtonMenuItem typeRadMenus[];
	private com.novell.application.console.snapin.Shell shell;
	private JMenu mainMenu;
	private JMenu typeMenu;
	private JMenuItem showMenu;
	private ActionListener selHandler;
	/**
	 * Event id shared by this menu and the views of the same shell frame; it is set in initSnapin.
	 */
	private String usvId;
	private int currentMain;
	private int currentType;
	private ResourceBundle usvBundle;
	private Tracer tracer;
	/**
	 * Last type list fetched from the view; its errorCode decides whether Type gets any items.
	 */
	private ListResult lst;

    public USVMenu()
	{
		running = true;
		usvBundle = USVResourceLoader.loadUSVBundle();
    }

	//===========================================================
	/**
	 * Event handler class for various menu events
	 * defined here
	 */
	//===========================================================
	private class EventHandler implements ActionListener 
	{
		/**
		 * Acts only while the current view is a SegView or DevView; the two branches do the same
		 * work on different view types.
		 */
		public void actionPerformed(ActionEvent evt)
		{
			Object eventSrc = evt.getSource();
			boolean processed = false;
			SegView segViewSnapin;
			DevView devViewSnapin;
			ViewSnapin currentViews = shell.getCurrentViewSnapin();
			if(currentViews instanceof SegView)
			{
				processed = false;
				segViewSnapin = (SegView)currentViews;
				for(int i = 0; i < mainRadMenus.length; i++)
				{
					if(eventSrc == mainRadMenus[i])
					{
						// Clicking the item that is already selected posts nothing; a change posts
						// command 4097 with the new main index and the current type index.
						if(i != currentMain)
						{
					    currentMain = i;
					    shell.postSnapinEvent(new
						    USVSnapinEvent(this, usvId,
								   4097,
								   currentMain,
								   currentType));
						}
							processed = true;
					}
				}
				if(!processed)
				{
					if(typeRadMenus != null)
					{
						for(int i = 0; i < typeRadMenus.length; i++)
						{
							if(eventSrc == typeRadMenus[i])
							{
								// A changed type selection posts command 4098, carrying the
								// current main index and the new type index.
								if(i != currentType)
								{
									currentType = i;
									shell.postSnapinEvent(new
									  USVSnapinEvent(this, usvId,
											 4098,
											 currentMain,
											 currentType));
								}
								processed = true;
									}
						}
					}
				}
				if(!processed && (eventSrc == showMenu))
				{
					// With no type items, because the list was null or reported an error, the view
					// gets -1 for both options.
					if(typeRadMenus == null)
						segViewSnapin.handleUserSelection(-1, -1); 
					else
						segViewSnapin.handleUserSelection(currentMain, currentType);
				}
			}
			else if(currentViews instanceof DevView)
			{
				processed = false;
				devViewSnapin = (DevView)currentViews;
				for(int i = 0; i < mainRadMenus.length; i++)
				{
					if(eventSrc == mainRadMenus[i])
					{
						if(i != currentMain)
						{
							currentMain = i;
							shell.postSnapinEvent(new
						   USVSnapinEvent(this, usvId,
									  4097,
									  i,
									  currentType));
						}
						processed = true;
					}
				}
				if(!processed)
				{
					if(typeRadMenus != null)
					{
						for(int i = 0; i < typeRadMenus.length; i++)
						{
							if(eventSrc == typeRadMenus[i])
							{
								if(i != currentType)
								{
									currentType = i;
									shell.postSnapinEvent(new
										USVSnapinEvent(this, usvId,
												   4098,
												   currentMain,
												   i));
								}
								processed = true;
							}
						}
					}
				}
				if(!processed && (eventSrc == showMenu))
				{
					if(typeRadMenus == null)
						devViewSnapin.handleUserSelection(-1, -1); 
					else
						devViewSnapin.handleUserSelection(currentMain,
										  currentType);
				}
			}
		}
    }


    /**
     * Method overridden to initialize the snapin and create a
     * main menu and a Type menu.
     * It also registers this snapin as a listener and sets up the tracer.
     */
    public boolean initSnapin(com.novell.application.console.snapin.InitSnapinInfo initSnapinInfo)
    {
    shell = initSnapinInfo.getShell();

	mainMenu = NConeFactory.novellJMenu(new JMenu(),Loc.removeHotChar(usvBundle.getString("manageability")),""); 
	USVUtilities.setText(mainMenu,usvBundle.getString("manageability"));

    typeMenu = NConeFactory.novellJMenu(new JMenu(),Loc.removeHotChar(usvBundle.getString("type")),"");     
    USVUtilities.setText(typeMenu,usvBundle.getString("type") );
		
	currentMain = 0;
	currentType = 0;
	// A frame hash of 12345 gives the id "USV12345", so menus and views in separate console frames
	// don't see each other's events.
	int frameHC = shell.getShellFrame().hashCode();
	usvId =  new StringBuffer().append("USV").append(String.valueOf(frameHC)).toString();
	String eventIds[] = {usvId};
	shell.addSnapinListener(this,eventIds);

	ViewSnapin currentViews = shell.getCurrentViewSnapin();

    // The tracer name follows the view type; it is set only for a SegView or DevView.
    if (currentViews instanceof SegView) 
    {
		tracer = Tracer.getTracer("UnifiedViewSegments",
								 usvBundle.getString("segments_snapin_name"));
    }
    else if(currentViews instanceof DevView) 
    {
		tracer = Tracer.getTracer("UnifiedViewDevices",
									usvBundle.getString("devices_snapin_name"));
    }
	
	return true;
	}

    /**
     * Method overridden to return the JMenuItems needed on the menu
     */
    public JMenuItem[] getMenuItems()
    {
	tracer.out(TRACER_DEBUG,"in getMenuItems() of USVMenu");

	JMenuItem items[] =
	{
	    null,
	    null,
	    null
	};
	// The handler must exist before the construct methods attach it, and setCurrentOptions must
	// come last because it selects the radio items they build.
	selHandler = new EventHandler();
	constructMainMenuItems();
	constructTypeMenuItems();
	setCurrentOptions();
	items[0] = mainMenu;
	items[1] = typeMenu;
	items[2] = showMenu;
		// running reflects the type list just fetched in constructTypeMenuItems.
		if (running == false)
		{
			mainMenu.setEnabled(false);
			typeMenu.setEnabled(false);
			showMenu.setEnabled(false);
		}
		

	return(items);
    }

    private void constructMainMenuItems()
    {
	// Indexes 0, 1 and 2 (all, manageable, unmanageable) become the main option value sent in
	// events and passed to handleUserSelection.
	mainRadMenus = new JRadioButtonMenuItem[3];
	ButtonGroup radGroup = new ButtonGroup();
	
    mainRadMenus[0]=NConeFactory.novellJRadioButtonMenuItem(new JRadioButtonMenuItem(),Loc.removeHotChar(usvBundle.getString("all_menu")),"");
    USVUtilities.setText(mainRadMenus[0],usvBundle.getString("all_menu"));
       
    mainRadMenus[1]=NConeFactory.novellJRadioButtonMenuItem(new JRadioButtonMenuItem(),Loc.removeHotChar(usvBundle.getString("manageable_menu")),"");
    USVUtilities.setText(mainRadMenus[1],usvBundle.getString("manageable_menu"));

	mainRadMenus[2]=NConeFactory.novellJRadioButtonMenuItem(new JRadioButtonMenuItem(),Loc.removeHotChar(usvBundle.getString("unmanageable_menu")),""); 
    USVUtilities.setText(mainRadMenus[2],usvBundle.getString("unmanageable_menu"));

	// The shared ButtonGroup keeps at most one main option selected.
	for(int i = 0; i < 3; i++)
	{
	    mainMenu.add(mainRadMenus[i]);
	    radGroup.add(mainRadMenus[i]);
	}
      
    // The Show item is created here, so getMenuItems can add it only after this method has run.
    showMenu = NConeFactory.novellJMenuItem(new JMenuItem(),Loc.removeHotChar(usvBundle.getString("show_menu")),"");
    USVUtilities.setText(showMenu,usvBundle.getString("show_menu"));

	mainMenu.addActionListener(selHandler);
	showMenu.addActionListener(selHandler);
	showMenu.setActionCommand("show");
	if(mainRadMenus != null)
	for(int i =0; i < mainRadMenus.length; i++)
	    mainRadMenus[i].addActionListener(selHandler);

    }

    private void constructTypeMenuItems()
    {
	ButtonGroup radGroup = new ButtonGroup();

	ViewSnapin currentViews = shell.getCurrentViewSnapin();
	
	if(currentViews instanceof SegView)
	{
		lst = ((SegView)currentViews).getListOfSegments();
	    // A null list means the view could not supply one; a nonzero errorCode leaves Type empty
	    // while the menus stay enabled.
	    if(lst != null)
	    {
			this.running = true;            
			if(lst.errorCode == 0)
			{
				// Each list string becomes one radio item, and its index is the type option.
				typeRadMenus = new JRadioButtonMenuItem[lst.list.length];
				for(int i = 0; i < lst.list.length; i++)
					typeRadMenus[i] = NConeFactory.novellJRadioButtonMenuItem(new JRadioButtonMenuItem(lst.list[i]),Loc.removeHotChar(lst.list[i]),"");
				for(int i = 0; i < lst.list.length; i++)
				{
					typeMenu.add(typeRadMenus[i]);
					radGroup.add(typeRadMenus[i]);
				}
			}
	    }
	    else
			this.running = false;
	}
	else if(currentViews instanceof DevView)
	{
		lst = ((DevView)currentViews).getListOfDevices();
	    if(lst != null)
	    {
			this.running = true;
			if(lst.errorCode == 0)
			{
				typeRadMenus = new JRadioButtonMenuItem[lst.list.length];
				for(int i =0; i < lst.list.length; i++)
					typeRadMenus[i] = NConeFactory.novellJRadioButtonMenuItem(new JRadioButtonMenuItem(lst.list[i]),Loc.removeHotChar(lst.list[i]),"");
				for(int i = 0; i < lst.list.length; i++)
				{
						typeMenu.add(typeRadMenus[i]);
						radGroup.add(typeRadMenus[i]);
				}
			}
	    }
	    else 
		this.running = false;
	}

	typeMenu.addActionListener(selHandler);
	if(typeRadMenus != null)
	for(int i =0; i < typeRadMenus.length; i++)
	    typeRadMenus[i].addActionListener(selHandler);
	
    }

    /**
     * Reads the options saved in the view and selects the matching radio items; both indexes must
     * lie within the arrays built earlier.
     */
    private void setCurrentOptions()
    {
	ViewSnapin currentViews = shell.getCurrentViewSnapin();

	if(currentViews instanceof SegView)
	{
	    currentMain = ((SegView)currentViews).getMainOption();
	    currentType = ((SegView)currentViews).getTypeOption();
	}
	else if(currentViews instanceof DevView)
	{
	    currentMain = ((DevView)currentViews).getMainOption();
	    currentType = ((DevView)currentViews).getTypeOption();
	}
	
	if(mainRadMenus != null)
	    mainRadMenus[currentMain].setSelected(true);

	if(typeRadMenus != null)
	    typeRadMenus[currentType].setSelected(true);
    }

    /**
     * Method overridden to return Menu Snapin Name
     */
    public String getSnapinName()
    {
	return usvBundle.getString("usv_menu_snapin_name");
    }

    /**
     * Method overridden to return snapin description
     */
    public String getSnapinDescription()
    {
	return usvBundle.getString("usv_menu_snapin_description");
    }

    /**
     * Method overridden to shutdown the menu snapin
     */
   public void shutdownSnapin()
    {
	// Stops further snapinListener calls before the menu references are released.
	shell.removeSnapinListener(this);
	mainMenu = null;
	typeMenu = null;
	selHandler = null;
	mainRadMenus = null;
	typeRadMenus = null;
	showMenu = null;
    }


    /**
     * Method overridden to return the menu location
     */
    public String getMenuLocation()
    {
	return "View";
    }

    /**
     * Event method to handle the main option and type option updates
     */
    public void snapinListener(SnapinEvent evt)
    {
	// Only USVSnapinEvents carrying this frame's id are handled.
	if(evt instanceof USVSnapinEvent && evt.getEvent().equals(usvId))
	{
	    USVSnapinEvent segViewEvent  = (USVSnapinEvent)evt;
	    // Command 4099 moves the main radio selection, and 4100 moves the type selection, to the
	    // option in the event; any other command is ignored.
	    switch(segViewEvent.getCommand())
	    {
		case 4099:
		    currentMain = segViewEvent.getMainOption();
		    if(mainRadMenus != null) 
			mainRadMenus[currentMain].setSelected(true);
		    break;
		case 4100:
		    currentType = segViewEvent.getTypeOption();
		    if(typeRadMenus != null) 
			typeRadMenus[currentType].setSelected(true);
		    break;
	    }
	}
    }
}
