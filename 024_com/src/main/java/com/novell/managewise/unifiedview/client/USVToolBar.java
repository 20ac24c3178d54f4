/*
 * Builds a toolbar snapin with a filter box (all, manageable, unmanageable), a type box filled
 * from the current view's segment or device list, and a Show button. Changing either box posts a
 * USVSnapinEvent (4099 for main, 4100 for type) tagged with this frame's id, while Show calls the
 * SegView or DevView handleUserSelection directly. Incoming events 4097 and 4098 with the same id
 * move the boxes. initSnapin must run before getToolBarItem, because the shell, id and tracer come
 * from it.
 */
package com.novell.managewise.unifiedview.client;

import com.novell.application.console.snapin.InitSnapinInfo;
import com.novell.application.console.snapin.NConeFactory;
import com.novell.application.console.snapin.Shell;
import com.novell.application.console.snapin.SnapinEvent;
import com.novell.application.console.snapin.SnapinListener;
import com.novell.application.console.snapin.ToolBarSnapin;
import com.novell.application.console.snapin.ViewSnapin;
import com.novell.managewise.unifiedview.ExecObjectPackage.ListResult;
import com.novell.utility.localization.Loc;
import com.novell.utility.trace.Tracer;

import java.awt.Component;
import java.awt.FlowLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.ResourceBundle;

import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JPanel;

public class USVToolBar implements ToolBarSnapin, SnapinListener, USVConstants
{
	/**
	 * Id based on the shell frame, used both to register for events and to tag the events this
	 * toolbar posts, so only events for this frame are handled.
	 */
	private String usvId;
	private Shell shell;
	private JPanel toolBarPanel;
	private String [] item;
	private String [] types;
	private ActionListener selHandler;
	private JComboBox comboBox;
	private JComboBox typeBox;
	private JButton showButton;	
	/**
	 * Last known selected indexes of the two boxes, compared against the boxes to skip unchanged
	 * selections.
	 */
	private int currentMain;
	private int currentType;
	private ResourceBundle usvBundle;
	private Tracer tracer;
	private ListResult lst;

	/**
	 * Checks the current view each time an event arrives, so one toolbar serves either a segment
	 * view or a device view; with any other view it does nothing.
	 */
	class EventHandler implements ActionListener
	{
		
		public void actionPerformed(ActionEvent evt)
		{		
    			Object source = evt.getSource();
			SegView curSnapin;
			DevView devSnapin;

    			ViewSnapin curView = shell.getCurrentViewSnapin();
			if (curView instanceof SegView)
			{
				curSnapin = (SegView)curView;
				if(source == comboBox)
				{
					// An unchanged index returns without posting, which also drops events fired
					// when the code itself sets the same index.
					if(currentMain == comboBox.getSelectedIndex())
						return;
					else
					{
						currentMain = comboBox.getSelectedIndex();
						// The current type index travels with the new main index, so listeners get
						// both choices.
						shell.postSnapinEvent(
							new USVSnapinEvent(this, 
										 	usvId,
										 	4099,
										 	currentMain,
										 	currentType));
					}
				}
				else if(source == typeBox)
				{
					if(currentType == typeBox.getSelectedIndex())
						return;
					else
					{
						currentType = typeBox.getSelectedIndex();
						shell.postSnapinEvent(
								new USVSnapinEvent(this,
											usvId,
											4100,
											currentMain,
											currentType));
					}
				}
				else if (source == showButton)
				{
					// Show reads both boxes afresh and passes them straight to the view instead of
					// posting an event.
					currentMain = comboBox.getSelectedIndex();
					currentType = typeBox.getSelectedIndex();
					curSnapin.handleUserSelection(currentMain, currentType);
				}
			}
			else if (curView instanceof DevView)
			{
				devSnapin = (DevView)curView;
				if(source == comboBox)
				{
					if(currentMain == comboBox.getSelectedIndex())
						return;
					else
					{
						currentMain = comboBox.getSelectedIndex();
						shell.postSnapinEvent(
							new USVSnapinEvent(this, 
										 	usvId,
										 	4099,
										 	currentMain,
										 	currentType));
					}
				}
				else if(source == typeBox)
				{
					if(currentType == typeBox.getSelectedIndex())
						return;
					else
					{
						currentType = typeBox.getSelectedIndex();
						shell.postSnapinEvent(
								new USVSnapinEvent(this,
											usvId,
											4100,
											currentMain,
											currentType));
					}
				}
				else if (source == showButton)
				{
					currentMain = comboBox.getSelectedIndex();
					currentType = typeBox.getSelectedIndex();
					devSnapin.handleUserSelection(currentMain, currentType);
				}
			}
		}
	}
	
	/**
	 * Cleared when the view returns no list; getToolBarItem then disables all three controls, and
	 * setCurrentOptions is skipped.
	 */
	private boolean running = true;
	public USVToolBar ()
	{
		super();
		usvBundle = USVResourceLoader.loadUSVBundle();
	}


	public boolean initSnapin (InitSnapinInfo info)
	{
		shell = info.getShell();
		int hashNum = shell.getShellFrame().hashCode();
		// Example: a frame hash of 12345 gives the id USV12345.
		usvId = "USV" + String.valueOf(hashNum);
		String snapinId[] = new String[1];
		snapinId[0] = usvId;
		shell.addSnapinListener(this, snapinId);
		ViewSnapin curView = shell.getCurrentViewSnapin();
		// The tracer is chosen by view kind, and getToolBarItem writes to it first thing.
		if (curView instanceof SegView)
    		tracer = Tracer.getTracer("UnifiedViewSegments", usvBundle.getString("segments_snapin_name"));
		else if (curView instanceof DevView)
    		tracer = Tracer.getTracer("UnifiedViewDevices", usvBundle.getString("devices_snapin_name"));
    	
		return true;
	}


	public String getSnapinDescription() 
	{
    		return usvBundle.getString("usv_toolbar_snapin_description");
	}

	public String getSnapinName () 
	{
    		return usvBundle.getString("usv_toolbar_snapin_name");
	}

	public void shutdownSnapin ()
	{
		// Unregistering stops snapinListener from touching the boxes after they are dropped.
		shell.removeSnapinListener(this);
		toolBarPanel = null;
		selHandler = null;
		item = null;
		types = null;
		comboBox = null;
	}

	private void buildMainItems()
	{
		item = new String[3];
		item[0] = new String(usvBundle.getString("all"));
		item[1] = new String(usvBundle.getString("manageable"));
		item[2] = new String(usvBundle.getString("unmanageable"));
		
	}


	private void buildTypeItems()
	{
		int i;

		ViewSnapin curView = shell.getCurrentViewSnapin();
		if (curView instanceof SegView)
		{
			// A null list marks the toolbar as not running and uses a blank placeholder; a list
			// with a nonzero errorCode leaves types unchanged, and constructToolBarItems supplies
			// a placeholder if that leaves it null.
			lst = ((SegView)curView).getListOfSegments();
			if (lst != null) 
			{
				running = true;
				if (lst.errorCode == 0)
				{
				
					types = new String[lst.list.length];
					for(i=0; i < lst.list.length; i++)
						types[i] = new String(lst.list[i]);
				}
			}
			else
			{
				running = false;
				types = new String[1];
				types[0] = new String("                ");
			}
		}
		else if (curView instanceof DevView)
		{
			lst = ((DevView)curView).getListOfDevices();
			if (lst != null) 
			{
				running = true;
				if (lst.errorCode == 0)
				{
					types = new String[lst.list.length];
					for(i=0; i < lst.list.length; i++)
						types[i] = new String(lst.list[i]);
				}
			}
			else
			{
				running = false;
				types = new String[1];
				types[0] = new String("                ");
			}
		}
	}


	private void constructToolBarItems()
	{
		buildMainItems();
		buildTypeItems();
		
		toolBarPanel = new JPanel();

		toolBarPanel.setLayout(new FlowLayout(FlowLayout.LEFT, 20, 5));

		comboBox = new JComboBox(item);
		comboBox = NConeFactory.novellJComboBox(comboBox, "Main Menus", "");
		// selHandler must already exist here, which getToolBarItem ensures by creating it before
		// calling this method.
		comboBox.addActionListener(selHandler);
		
		if (types == null)
		{
			types = new String[1];
			types[0] = new String("                 ");
		}
		typeBox = new JComboBox(types);
		typeBox = NConeFactory.novellJComboBox(typeBox, "Type Menus", "");
		typeBox.addActionListener(selHandler);
		
		showButton = new JButton(usvBundle.getString("show_button"));
		showButton = NConeFactory.novellJButton(showButton, Loc.removeHotChar(usvBundle.getString("show_button")), "");
		
		showButton.addActionListener(selHandler);
	    // Syncing happens after the listeners are attached; setCurrentOptions sets currentMain and
	    // currentType before the boxes, so any action event they fire finds an unchanged index and
	    // posts nothing.
	    if (running){
	      setCurrentOptions();
	    }
		toolBarPanel.add(comboBox);
		toolBarPanel.add(typeBox);
		toolBarPanel.add(showButton);
	}

	public void setCurrentOptions()
	{
	   
	    // Any view that is not a SegView is treated as a DevView.
	    if (shell.getCurrentViewSnapin() instanceof SegView)
	    {
	        SegView curSnapin = (SegView)(shell.getCurrentViewSnapin());
	        currentMain = curSnapin.getMainOption();
	        currentType = curSnapin.getTypeOption();
	        comboBox.setSelectedIndex(currentMain);
	        typeBox.setSelectedIndex(currentType);
	    }
	    else
	    {
	        DevView curSnapin = (DevView)(shell.getCurrentViewSnapin());
	        currentMain = curSnapin.getMainOption();
	        currentType = curSnapin.getTypeOption();
	        comboBox.setSelectedIndex(currentMain);
	        typeBox.setSelectedIndex(currentType);
	    }
	    
	}	

	public Component getToolBarItem ()
	{
		tracer.out(USVConstants.TRACER_DEBUG, "in getToolBarItem of USVToolBar");
		// A new handler is made on every call and attached to newly built controls, so each call
		// returns a new panel.
		selHandler = new EventHandler();
		constructToolBarItems();

		if (!running)
		{
			comboBox.setEnabled(false);
			typeBox.setEnabled(false);
			showButton.setEnabled(false);
		}

		return toolBarPanel;

	}

	public void snapinListener(SnapinEvent event)
	{
        // Only USVSnapinEvents carrying this toolbar's id are handled, and other commands are
        // ignored.
        if(event instanceof USVSnapinEvent && 
			(event.getEvent().equals(usvId)))
        {
          // Update the local main and type menu indices.
          USVSnapinEvent	usvEvent = (USVSnapinEvent)event;
		  switch(usvEvent.getCommand())
		  {
			case 4097:
			  // The stored index is updated before the box, so any resulting action event sees no
			  // change and is not posted back.
			  currentMain = usvEvent.getMainOption();
			  comboBox.setSelectedIndex(currentMain);
			  break;
			case 4098:
			  currentType = usvEvent.getTypeOption();
			  typeBox.setSelectedIndex(currentType);
			  break;
		  }
	  }
	 }
	  


}
