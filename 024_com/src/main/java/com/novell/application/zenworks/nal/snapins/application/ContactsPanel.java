package com.novell.application.zenworks.nal.snapins.application;

import com.novell.admin.common.exceptions.SPIException;
import com.novell.admin.common.snapins.AdminPageSnapin;
import com.novell.admin.common.ui.AdminPage;
import com.novell.admin.ns.AuthenticationNamespace;
import com.novell.admin.ns.NSObject;
import com.novell.admin.ns.Rights;
import com.novell.admin.ns.nds.NDSNamespace;
import com.novell.application.console.snapin.InitSnapinInfo;
import com.novell.application.console.snapin.ObjectEntry;
import com.novell.application.console.widgets.NMved;
import com.novell.application.console.widgets.NTextField;
import com.novell.application.console.widgets.NVerticalFlowLayout;
import com.novell.application.console.widgets.events.MvedEvent;
import com.novell.application.console.widgets.events.MvedListener;
import com.novell.utility.localization.Loc;

import java.awt.BorderLayout;
import java.awt.Canvas;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;

import javax.swing.JLabel;
import javax.swing.JPanel;

public final class ContactsPanel extends AdminPage implements FocusListener, ActionListener, KeyListener, MvedListener
{
    static public int RIGHT_PANEL_WIDTH;
    static public int RIGHT_PANEL_HEIGHT;

    private final static boolean debug = true;

    private Rights[] rights;
	private ObjectEntry currentUser;
	private boolean paintCalled = false;
	
    /**
         * Constructs new ContactsPanel.
         *
		 @param shellInfo InitSnapinInfo object for this snapin
         */
    public ContactsPanel( InitSnapinInfo shellInfo, AdminPageSnapin snapin, NSObject nsObject )
    {
        // BorderLayout is set after super so that layoutControls can add the main panel at CENTER.
        super( shellInfo, snapin, nsObject );
        setLayout(new BorderLayout());
    }
    
    /**
     * Method that is called at startup and when switching to this ContactsPanel
     *
     */
    public void setActive (boolean isFirstTimeShown)
    {
        super.setActive(isFirstTimeShown);
    }
    
    /**
     * Paints this ContactsPanel, remembering that it has been painted.
     *
     */
    public void paint (Graphics g) 
    {
		if (!paintCalled)
		{
			paintCalled = true;
		}
		super.paint(g);
    }
    
    /**
     * Called when leaving this ContactsPanel
     */
    public boolean killActive()
    {
        return super.killActive();
    }
    
    /**
     * interface implementation:ActionListener
     * args e - Action list events from tiggered events
     */
    public void actionPerformed(ActionEvent e)
    {
    }
    
  	/**
     * interface implementation:FocusListener
     * args e - Focus events from tiggered events
     */
    public void focusGained(FocusEvent e)
    {
    }
    
	/**
     * interface implementation:FocusListener
     *@param fe - The focus is leaving the controls
     */	
    public void focusLost(FocusEvent fe)
    {    
    }
    
	/**
     *Used when the page is told to shutdown.
     */	
	public void shutdownSnapin()
	{
		super.shutdownSnapin();
	}
  
    /**
     * Returns the names of handled attributes
     * 
     * @return An array of handled attributes
     */
    public String[] getHandledAttributeNames()
    {
    	// A new array is built on each call, so callers may change it without affecting this page.
    	String[] _relevant_attributes = { "App:Contacts" };
    	
    	return _relevant_attributes;    
    }
       
    protected void checkRights() throws SPIException
    {
        // The cast to NDSNamespace requires the object to come from the NDS namespace; any other
        // namespace throws ClassCastException here.
        ObjectEntry oe = nsObj.getObjectEntry();
        NDSNamespace ns = (NDSNamespace)oe.getObjectType().getNamespace();
        // The effective rights are those of the identity authenticated against this object, not of
        // the object itself.
        currentUser = ((AuthenticationNamespace)ns).getAuthenticatedIdentity( oe );
        String[] attributes={"App:Contacts"};
        // Rights are fetched only for App:Contacts, the same single attribute reported by
        // getHandledAttributeNames.
        rights = ns.getPropertyEffectiveRights(oe, currentUser, attributes);
    }
	
	
	/**
     * Creates the GUI interface.
     */    
    protected void layoutControls() 
    {
		JPanel mainPanel = new JPanel(new NVerticalFlowLayout(true, 10));

		// These settings must hold Integer values; if one is missing or of another type, the
		// unboxing throws. The fields are static, so the last panel to lay out sets them for all
		// instances.
		RIGHT_PANEL_WIDTH = ((Integer)application.getObject("RIGHT_PANEL_WIDTH")).intValue();
		RIGHT_PANEL_HEIGHT = ((Integer)application.getObject("RIGHT_PANEL_HEIGHT")).intValue();
		mainPanel.add(new Canvas(), "Left");

		add(mainPanel, BorderLayout.CENTER);
    } 
    
  	private JPanel createPanel(JLabel label, Component c)
    {
		Loc.setText(label, c, label.getText());

		JPanel panel = new JPanel(new BorderLayout(10, 0));

		// add an extra JPanel for text-entry comp's
		if ( (c instanceof NTextField) || (c instanceof JPanel) ||
          (c instanceof NMved) )
		{
          JPanel rightPanel = new JPanel(new BorderLayout(0, 0))
		  { 
		      // fixed size taken from the application settings
		      public Dimension getPreferredSize() 
					{ return new Dimension(RIGHT_PANEL_WIDTH, RIGHT_PANEL_HEIGHT); }
		      public Dimension getMinimumSize() { return getPreferredSize(); }
	      };
	      rightPanel.add(c, BorderLayout.CENTER);

          panel.add(label, BorderLayout.WEST);
          panel.add(rightPanel, BorderLayout.EAST);
          return panel;
    	}

      JPanel labelPanel = new JPanel(new BorderLayout(0, 0));
      labelPanel.add(label, BorderLayout.NORTH); 
        
      panel.add(labelPanel, BorderLayout.WEST);
      panel.add(c, BorderLayout.EAST);
	
      return panel;
    }

	/**
	 * Read data from ndsObject and refresh with that
     */
	protected void readData()
	{
	}
	
    /**
    	* When the property book is done with us, save our data
     */
	public boolean saveData()
	{
		return true;
	} 
    
    /**
     * <code>KeyListener</code> interface implementation:
     * <code>keyPressed</code> event received when a key is pressed.
     *
     * @param e <code>KeyEvent</code> object
     */
    public void keyPressed(KeyEvent e)
    {
        // Any key press marks the page modified, including keys that change no text, such as
        // arrows or Tab.
        propertyBook.setModified(true, pageSnapin);
    }
    
    /**
     * <code>KeyListener</code> interface implementation:
     * <code>keyReleased</code> event received when a key is released.
     *
     * @param e <code>KeyEvent</code> object
     */
    public void keyReleased(KeyEvent e)
	{
    }
  
  	/**
    * <code>KeyListener</code> interface implementation:
    * <code>keyTyped</code> event received when a key is Typed.
    *
    * @param e <code>KeyEvent</code> object
    */
    public void keyTyped(KeyEvent e)
    {
    }
    
    /**
     * <code>MvedListener</code> interface implementation:
     * <code>mvedChanged</code> occurs when the edited values change.
     *
     * @param ev <code>MvedEvent</code> object
     */ 
    public void mvedChanged(MvedEvent ev)
    {
        // Any change in the multi-value editor marks the property book modified for this page.
        propertyBook.setModified(true, pageSnapin);
    }
}
