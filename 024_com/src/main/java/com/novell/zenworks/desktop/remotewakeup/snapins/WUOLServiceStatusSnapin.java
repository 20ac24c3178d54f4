/*
 * Builds the service status page directly on the PageSnapin interface. The constructor loads the
 * resource bundle, and each label getter falls back to a default constant when the lookup throws.
 * getPage lays out a prompt label, a Get Status button and a bordered panel holding a status
 * caption and a value label that starts with the unknown text. A click reaches actionPerformed,
 * which reads the service status attribute from nsObject and shows its last value in that label.
 * canSave returns false and saveData writes nothing.
 */
package com.novell.zenworks.desktop.remotewakeup.snapins;

import com.novell.admin.ns.NSObject;
import com.novell.application.console.snapin.InitSnapinInfo;
import com.novell.application.console.snapin.PageSnapin;

import java.awt.Component;
import java.awt.Container;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.LayoutManager;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.Enumeration;
import java.util.ResourceBundle;

import javax.swing.AbstractButton;
import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.border.TitledBorder;

/**
 * The page snapin showing the service status. In contrast with
 * WUOLRefreshScheduleSnapin, this class implements PageSnapin directly.
 *
 */
public class WUOLServiceStatusSnapin implements PageSnapin, WUOLServiceConsoleConstants, ActionListener {
	
	ResourceBundle resourceBundle;
	JLabel jlabel;
	/**
	 * The directory object whose status attribute actionPerformed reads.
	 */
	NSObject nsObject;
		
	public WUOLServiceStatusSnapin() {
		// A missing bundle is swallowed here. resourceBundle then stays null, so each later
		// getString throws a NullPointerException and the caller's catch returns the default.
		try{
			resourceBundle = ResourceBundle.getBundle(WUOL_RESOURCE_BUNDLE);
		}catch (Exception e){}
	}
	
	public static void main(String args[]) {}
		
	public boolean	canSave() {
		return false;
	}

	public String getMenuName() {
		try{
			return resourceBundle.getString(SERVICE_STATUS);
		}catch (Exception e){
			return DEFAULT_SERVICE_STATUS;
		}
	}
	
	public Component getPage() {
		JPanel jpanel = new JPanel();
		jpanel.setLayout(new GridBagLayout());
		
		String ok;
				
		try{
			// Button text; the same text is later set as the button's action command, which
			// actionPerformed compares against.
			ok = resourceBundle.getString(REFRESH_STATUS_BUTTON_NAME);
		}catch (Exception e){
			ok = DEFAULT_REFRESH_STATUS_BUTTON_NAME;
		}

		AbstractButton jbutton = new JButton(ok);
		jbutton.setMnemonic('G');
		
		// Cell (0,1) spanning two columns; in GridBagConstraints terms, fill 0 is NONE and anchor
		// 16 is SOUTHWEST.
		addComponent(jpanel, jbutton, new GridBagConstraints(), 0, 1, 2, 1,
			0.0D, 15D, 0, 16, new Insets(5, 37, 15, 5));
		
		JPanel jpanel1 = new JPanel();

		String status = "";
		try{
			status = resourceBundle.getString(STATUS_OF_SERVICE);
		}catch (Exception e){
			status = DEFAULT_STATUS_OF_SERVICE;
		}
		
		jpanel1.add(new JLabel(status));
		
		String click = null;
		try{
			click = resourceBundle.getString(CLICK_ON_BUTTON);
		}catch (Exception e){
			click = DEFAULT_CLICK_ON_BUTTON;
		}
		addComponent(jpanel, new JLabel(click), new GridBagConstraints(), 0, 0, 1, 1,
			1.0D, 10.0D, 0, 16, new Insets(8, 2, 2, 2));
		
		
		String NOT_KNOWN = "";
		try{
			NOT_KNOWN = resourceBundle.getString(UNKNOWN);
		}catch (Exception e){
			NOT_KNOWN = DEFAULT_UNKNOWN;
		}

		// Keeps this label in jlabel so actionPerformed can replace the unknown text with the
		// status.
		jpanel1.add(jlabel = new JLabel(NOT_KNOWN));
		jpanel1.setBorder(new TitledBorder(""));
		// Row 2 with anchor 18, NORTHWEST. Its weighty of 75, against 15 and 10 for the rows
		// above, gives it 75 of every 100 units of spare height.
		addComponent(jpanel, jpanel1, new GridBagConstraints(), 0, 2, 1, 1,
			0.0D, 75D, 0, 18, new Insets(2, 2, 2, 2));

		// The action command is the button text itself, so the equality check in actionPerformed
		// holds only while both methods read the same key or the same default.
		jbutton.setActionCommand(ok);
		jbutton.addActionListener(this);

		String wol_title = null;
		try{
			wol_title = resourceBundle.getString(WOL_SERVICE_STATUS_TITLE);
		}catch (Exception e){
			wol_title = DEFAULT_WOL_SERVICE_STATUS_TITLE;
		}
		jpanel.setBorder(new TitledBorder(wol_title));
		return jpanel;
	}
	/**
	 * Copies the given cell values into the passed constraints and adds the component. It returns
	 * false if anything throws, for example when the container's layout is not a GridBagLayout and
	 * the cast fails.
	 */
	public boolean addComponent(Container container, 
				 Component component, GridBagConstraints gridbagconstraints, 
				 int gridx, int gridy, int gridwidth, int gridheight, double weightx, double weighty, int fill, 
				 int anchor, Insets insets)
	{
		boolean flag = true;
		try
		{
			LayoutManager layoutmanager = container.getLayout();
			gridbagconstraints.gridx = gridx;
			gridbagconstraints.gridy = gridy;
			gridbagconstraints.gridwidth = gridwidth;
			gridbagconstraints.gridheight = gridheight;
			gridbagconstraints.weightx = weightx;
			gridbagconstraints.weighty = weighty;
			gridbagconstraints.fill = fill;
			gridbagconstraints.anchor = anchor;
			gridbagconstraints.insets = insets;
			((GridBagLayout)layoutmanager).setConstraints(component, gridbagconstraints);
			container.add(component);
		}
		catch(Exception exception){flag = false;}
		return flag;
	}

	public void actionPerformed(ActionEvent actionevent) {
		// Rebuilds the button text the same way getPage did, so it matches the event's action
		// command.
		String ok = null;
		try{
			ok = resourceBundle.getString(REFRESH_STATUS_BUTTON_NAME);
		}catch (Exception e){
			ok = DEFAULT_REFRESH_STATUS_BUTTON_NAME;
		}
		
		// Read the service status attribute and show its last value
		try {
		    if(actionevent.getActionCommand().equals(ok)) {
		    	String NOT_KNOWN = "";
		    	try{
		    		NOT_KNOWN = resourceBundle.getString(UNKNOWN);
		    	}catch (Exception e){
		    		NOT_KNOWN = DEFAULT_UNKNOWN;
		    	}

		    	// Shows the unknown text first, so if reading the attribute throws, the label
		    	// keeps that text rather than an older status.
		    	jlabel.setText(NOT_KNOWN); 
			    Enumeration enumeration = nsObject.getAttribute(SERVICE_STATUS_ATTRIBUTE).getValueComponents();
				String STR_STATUS = ""; 
		    	try{
		    		STR_STATUS = resourceBundle.getString(UNKNOWN);
		    	}catch (Exception e){
		    		STR_STATUS = DEFAULT_UNKNOWN;
		    	}
				// Each value component overwrites the one before it, so only the last is shown;
				// for values A then B, B is displayed. With no components, the unknown text stays.
				while(enumeration.hasMoreElements()) {
					STR_STATUS = enumeration.nextElement().toString();
				}
		        jlabel.setText(STR_STATUS);
		    }
		}
		catch(Exception exception){}
	}


	/**
	 * Returns a unique identifier for the page.
	 * @return Returns a unique identifier for the page.
	 */
	public String getTabID()
	{
		// Falls back to the fixed Status id when the bundle lookup fails.
		String id = null;

		try{
			id = resourceBundle.getString(STATUS_TAB_ID);
		}catch (Exception e){
			id = DEFAULT_STATUS_TAB_ID;
		}
		return id;
	}

	public String getTabName() {
		try{
			return resourceBundle.getString(STATUS_TAB_NAME);
		}catch (Exception e){
			return DEFAULT_STATUS_TAB_NAME;
		}
	}

	public boolean hasHelp() {
        return false;
	}

	public boolean killActive() {
		return true;
	}

	public boolean saveData() {
		return true;
	}

	public void setActive(boolean f) {
	
	}

	public void showHelp() {
	}

	public String getSnapinName() {
		try{
			return resourceBundle.getString(STATUS_SNAPIN_NAME);
		}catch (Exception e){
			return DEFAULT_STATUS_SNAPIN_NAME;
		}
	}

	public String getSnapinDescription()
	{
		try{
			return resourceBundle.getString(STATUS_SNAPIN_DESCPTION);
		}catch (Exception e){
			return DEFAULT_STATUS_SNAPIN_DESCPTION;
		}
	}

	public boolean initSnapin(InitSnapinInfo init_snapin_info) {
		return false;
	}
	
	public void shutdownSnapin()
	{
		
	}

}
