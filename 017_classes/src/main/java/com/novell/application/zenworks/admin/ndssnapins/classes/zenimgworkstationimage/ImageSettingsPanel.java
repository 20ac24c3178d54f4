package com.novell.application.zenworks.admin.ndssnapins.classes.zenimgworkstationimage;

import com.novell.admin.ns.NSObject;
import com.novell.admin.ns.Rights;
import com.novell.admin.ns.nds.NDSNamespace;
import com.novell.application.console.snapin.ObjectEntry;
import com.novell.application.console.snapin.Shell;

import javax.swing.JFrame;
import javax.swing.JPanel;

/**
*  This is an abstract class to provide a common interface for the panels
*  used to provide the WS Image Properties Settings tab.
*
*  @keepAll
*/
public abstract class ImageSettingsPanel extends JPanel
{
	/**
	*  Protected abstract method to initialize the UI data.
	*/	
	protected abstract void initData();
	
	/**
	*  Protected abstract method to read in the attribute data.
	*/	
	protected abstract void readData();
	
	/**
	*  Protected abstract method to save the attribute data.
	*
	*  @return True/False, indicating whether the data successfully came from the panel.
	*/	
	protected abstract boolean saveData();
	
	/**
	*  Protected abstract method to clear the data associated to the panel.
	*/	
	protected abstract void clearData();
	
	/**
	*  Protected abstract method to layout the panel controls.
	*/	
	protected abstract void layoutControls();
	
	/**
	*  This is a protected abstract method to return the pending focus
	*  to the panel before switching pages.
	*
	*  @return True/False, indicating whether or not the page can be changed.
	*/
	protected abstract boolean killActive();

	/**
	*  Constructor for the ImageSettingsPanel.
	*
	*  @param parentOwner The parent JFrame of the Image Properties Dialog.
	*  @param parent The parent dialog container.
	*  @param shell An instance of the console shell.
	*  @param nsObj An instance of the Namespace Object for which the properties are displayed.
	*  @param ns An instance of the Namespace for which the properties are displayed.
	*  @param oe An instance of the base Object Entry for which the properties are displayed.
	*  @param rights An Array of the rights granted to the current user on this object.
	*/	
	ImageSettingsPanel( JFrame parentOwner, BaseImagePage parent, Shell shell, 
							   NSObject nsObj, NDSNamespace ns, ObjectEntry oe, Rights[] rights )
	{
		// The arguments are stored as given, with nothing copied. The panel shares the caller's
		// objects and rights array.
		super();
	
		// The parent frame is kept so subclasses can parent message boxes to it.
		m_parentOwner = parentOwner;
		m_oe = oe;
		m_ns = ns;
		// m_parent receives modified-state and focus calls from subclasses, so it must not be
		// null.
		m_parent = parent;
		// Subclasses check write access through m_rights[0], so the array must hold at least one
		// entry.
		m_rights = rights;
		this.m_nsObj = nsObj;
		m_shell = shell;
	}

    /**
	*  Protected variable used load the Namespace Object that these properties are being displayed for.
	*/
	protected NSObject m_nsObj;
    
	/**
	*  Protected variable used load the base Object Entry that these properties are being displayed for.
	*/
	protected ObjectEntry m_oe;

	/**
	*  Protected variable used load the Namespace that these properties are being displayed for.
	*/
	protected NDSNamespace m_ns;
	
	/**
	*  Protected variable used load the parent dialog container.
	*/
	protected BaseImagePage m_parent;
	
	/**
	*  Protected variable used load an Array of the rights granted to the current user on this object.
	*/
	protected Rights[] m_rights;
	
	/**
	*  Protected variable used load an instance of the console shell.
	*/
	protected Shell m_shell;
	
	/**
	*  Protected variable used load parent JFrame of the Image Properties Dialog.
	*/
	protected JFrame m_parentOwner;
}
