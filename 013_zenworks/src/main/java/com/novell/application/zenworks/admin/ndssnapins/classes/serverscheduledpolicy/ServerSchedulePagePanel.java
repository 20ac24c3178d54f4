/*
 * Property page that edits a schedule stored as an octet-string attribute on a directory object,
 * using a SchedulerPanel for the editing. The constructor prepares a placeholder schedule and
 * panel. layoutControls then builds the container, and readData calls getPolicyScheduleInfo to
 * load the stored schedule, the associated package and that package's policy path value, replacing
 * the panel with one built from them. checkRights fills the rights array that saveData reads.
 * saveData writes the schedule through savePolicy, may rewrite the type bits of the package's path
 * value, updates the object and posts a PolicyToPackageEvent. The public static helpers take every
 * input as a parameter and touch no panel field.
 */
package com.novell.application.zenworks.admin.ndssnapins.classes.serverscheduledpolicy;

import com.novell.admin.common.events.PageEvent;
import com.novell.admin.common.exceptions.AdminError;
import com.novell.admin.common.exceptions.SPIException;
import com.novell.admin.common.snapins.AdminPageSnapin;
import com.novell.admin.common.ui.AdminPage;
import com.novell.admin.common.ui.NSPIExceptionMsgBox;
import com.novell.admin.ns.AdminNamespace;
import com.novell.admin.ns.AuthenticationNamespace;
import com.novell.admin.ns.ComponentCreationException;
import com.novell.admin.ns.DefaultClassDefinition;
import com.novell.admin.ns.HexValue;
import com.novell.admin.ns.NSObject;
import com.novell.admin.ns.NamespaceException;
import com.novell.admin.ns.ObjectAttribute;
import com.novell.admin.ns.Rights;
import com.novell.admin.ns.Syntax;
import com.novell.admin.ns.ValueComponent;
import com.novell.admin.ns.ValueList;
import com.novell.admin.ns.nds.NDSAttributeDefinition;
import com.novell.admin.ns.nds.NDSClassDefinition;
import com.novell.admin.ns.nds.NDSNamespace;
import com.novell.admin.ns.nds.NDSObjectAttribute;
import com.novell.admin.ns.nds.NDSSyntax;
import com.novell.admin.ns.nds.PathFacade;
import com.novell.application.console.snapin.InitSnapinInfo;
import com.novell.application.console.snapin.ObjectEntry;
import com.novell.application.console.snapin.PageSnapin;
import com.novell.application.console.snapin.PropertyBook;
import com.novell.application.console.snapin.Shell;
import com.novell.application.console.snapin.SnapinVetoException;
import com.novell.application.console.snapin.context.PageSnapinContext;
import com.novell.application.zenworks.admin.ndssnapins.classes.policypackage.PolicySnapin;
import com.novell.application.zenworks.admin.ndssnapins.classes.shared.shared;
import com.novell.application.zenworks.common.event.PanelModifyEvent;
import com.novell.application.zenworks.common.event.PanelModifyListener;
import com.novell.application.zenworks.common.event.PolicyToPackageEvent;
import com.novell.application.zenworks.services.scheduler.schedule.Schedule;
import com.novell.application.zenworks.services.scheduler.schedule.advancedsettings.AdvancedSettings;
import com.novell.application.zenworks.services.scheduler.ui.EventTypePackage;
import com.novell.application.zenworks.services.scheduler.ui.SchedulerPanel;
import com.novell.utility.nmsgbox.NMsgBox;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.util.Enumeration;
import java.util.Vector;

import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;

/**
 * Panel class to show event scheduling on a server
 *
  */
public final class ServerSchedulePagePanel extends AdminPage implements PropertyChangeListener, 
								   PanelModifyListener
{
	/*****************************
	Constant Declarations
	*****************************/
	private static final int    COMPONENT_READ_EXCEPTION    = 1;
	
	/**
	 * Bit mask tested against the type number of a package's policy path value; a set bit pairs
	 * with a schedule whose type is not SCHEDULE_TYPE_DEFAULT_PACKAGE, and a clear bit with one
	 * whose type is.
	 */
	private static final long DM_SCHEDULED = 2; 
	
	/**
	 * Class name that getPolicyScheduleInfo counts as a policy by exact name, in addition to
	 * classes inheriting from zenPolicy.
	 */
	private static final String ZENWAKEUPPOLICY_CLASS = "zendmWakeUpPolicy";
	
	/*****************************
	Variable Declarations
	*****************************/
	//SnapinPage
	private JPanel mainPanel;
	private PropertyBook propertyBook;
	private JFrame parentFrame;
	private Shell shell;
	private PageSnapin pageSnapin;
	private NSObject	nsObj;
	private ObjectEntry oe;
	private NDSNamespace ns;
	private boolean m_read;
    /**
     * Replaced in readData; canSave always asks whichever instance is current, so before readData
     * it is the constructor's placeholder panel.
     */
    private SchedulerPanel schedulePanel;
	private String schedAttrName;
	private String schedDescription;
	/**
	 * Package object found by getPolicyScheduleInfo; savePolicyType writes its policy attribute
	 * and does nothing while this is null.
	 */
	private NSObject packageNSObj; 
	private EventTypePackage eventTypePackage;
	/**
	 * The package's SYN_PATH value naming this object; its type number seeds oldDefPackage, and
	 * savePolicyType swaps it for a rewritten value.
	 */
	private ValueComponent oldPolicyVC; 
	/**
	 * Type bits of the package's path value, or 1 when no value was found; saveData toggles
	 * DM_SCHEDULED in it and sends the result in the posted event.
	 */
	private long oldDefPackage;
	private int flags;
	/**
	 * A null or zero-length array passed in is replaced by Schedule.getScheduleTypes(), so the
	 * panel always receives a type list.
	 */
	private int [] scheduleTypes;
	/**
	 * Passed as null to the constructor's SchedulerPanel; readData builds its panel from a local
	 * variable of the same name, not from this field.
	 */
	private String packageScheduleString = null;
	private boolean canRead, canModify;
	/**
	 * Filled by checkRights with one entry for schedAttrName; saveData indexes it without a null
	 * check, so checkRights must run before saveData.
	 */
	private Rights[] rights;
	/**
	 * Attribute as read by readData; getPolicyScheduleInfo and savePolicy reassign only their own
	 * parameter copies, so their lookups never reach this field.
	 */
	private NDSObjectAttribute m_scheduleAttribute = null;
	/**
	 * Placeholder from the constructor, then the loaded schedule after readData, then the panel's
	 * edited schedule during saveData.
	 */
	private Schedule m_schedule = null;
	/**
	 * Null unless the object's class uses a handheld attribute; when set, it is serialized after
	 * the schedule bytes.
	 */
	private AdvancedSettings m_advancedSettings = null;
	private boolean m_isHandheldPolicy = false;
	private boolean m_isModified = false;
	private EventTypePackage eventPackage = null;
	
	public ServerSchedulePagePanel(InitSnapinInfo snapinInfo,
			AdminPageSnapin snapin, NSObject obj, String schedAttrName,
			int [] scheduleTypes, String schedDescription, int flags, EventTypePackage eventPackage )
	{
		super(snapinInfo, snapin, obj);
		setLayout(new FlowLayout());

		// The property book is kept to flag modifications and to parent the scheduler panel's
		// dialogs.
		propertyBook = ((PageSnapinContext)snapinInfo.getSnapinContext()).getPropertyBook();

		//hittin' up the shell
		parentFrame = snapinInfo.getShell().getShellFrame();
		shell = snapinInfo.getShell();
		pageSnapin = snapin;
		nsObj = obj;
		nsObj.addPropertyChangeListener(this);
		
		oe = nsObj.getObjectEntry();
		// Derived from the object's type; every rights, class and attribute lookup of this page
		// goes through this namespace.
		ns = (NDSNamespace) oe.getObjectType().getNamespace();

		this.schedAttrName = schedAttrName;
		this.schedDescription = schedDescription;
		this.flags = flags;
		this.scheduleTypes = scheduleTypes;
		this.eventPackage = eventPackage;
				
		canModify = false;
		canRead = false;
		if ( (scheduleTypes == null) || (scheduleTypes.length == 0) )
			this.scheduleTypes = scheduleTypes = Schedule.getScheduleTypes();

		try
		{
			// Made before any data is read so the first panel has a schedule to show; if creation
			// fails the field stays null and the panel receives null.
			m_schedule = Schedule.createSchedule(13);  //really just need a schedule obj no matter what
		}
		catch( Exception e )
		{
			e.printStackTrace();
			m_schedule = null;
		}
		try
		{

			NDSClassDefinition classDef = (NDSClassDefinition)((AdminNamespace)ns).getClassDefinition(oe, oe.getObjectType().getName());
			// A class counts as handheld when it uses either handheld type attribute; such classes
			// get the interval and repeat controls disabled and default advanced settings. Any
			// exception here leaves m_advancedSettings null.
			m_isHandheldPolicy = ( ((DefaultClassDefinition)classDef).isClassUsingAttribute("zenpolHandheldType") ||
								  ((DefaultClassDefinition)classDef).isClassUsingAttribute("zenpolHandheldUserType") );
			if (m_isHandheldPolicy)
			{
				m_schedule.setDisableInterval(true);
				m_schedule.setDisableRepeatSec(true);
				m_schedule.setDisableRepeatMin(true);
				m_advancedSettings = AdvancedSettings.createSettings(1);
			}
			else
				m_advancedSettings = null;
		}
		catch( Exception e )
		{
			e.printStackTrace();
			m_advancedSettings = null;
		}
		

		// This first panel has the placeholder schedule and no package schedule text; readData
		// later swaps in a panel built from stored data.
		schedulePanel = new SchedulerPanel(parentFrame, m_schedule, m_advancedSettings, scheduleTypes, flags, eventPackage, packageScheduleString);		
		//Monitor the save button on the panel
		schedulePanel.addPanelModifyListener(this);
		
		schedulePanel.setParentComponent(propertyBook.getComponent());		
	}
	public ServerSchedulePagePanel(InitSnapinInfo snapinInfo,
			AdminPageSnapin snapin, NSObject obj, String schedAttrName,
			int [] scheduleTypes, String schedDescription, EventTypePackage eventPackage )
	{
		// Delegates with flags set to 0.
		this(snapinInfo, snapin, obj, schedAttrName, scheduleTypes,
			 schedDescription, 0, eventPackage );
	}
	
	
	/**
	 * Override this to perform initial handshaking/fine tuning prior to showing page
	 */
	public void setupMOD()
	{
		
	}
	
	/**
	 * Checks that the page data can be saved before the page is deactivated
	 */
	public boolean killActive()
	{
		boolean rval = false;
		
		// The page may only lose focus when the base class agrees and the scheduler panel reports
		// its contents savable; if the base refuses, canSave is not asked.
		if ( super.killActive() )
		{
			rval = canSave( );
		}
		return rval;
	}
	
	/**
	 * Override this to ask if the data in the page is ok to save
	 */
	public boolean canSave( )
	{
		return schedulePanel.canSave();	
	}
	/**
	 * Override this to perform cleanup tasks
	 */
	public void shutdownSnapin()
	{
		// Listeners may sit on the attribute currently on the object and on m_scheduleAttribute,
		// which can be different objects once a save has replaced or deleted the attribute, so
		// both are detached.
		nsObj.removePropertyChangeListener(this);
		NDSObjectAttribute savedAttribute = (NDSObjectAttribute)nsObj.getAttribute(schedAttrName);
		if(savedAttribute != null)
			((ObjectAttribute)savedAttribute).removePropertyChangeListener(this);
		if(m_scheduleAttribute != null)
			((ObjectAttribute)m_scheduleAttribute).removePropertyChangeListener(this); 
	}
	/**
	 * propertyChange -- capture propertyChangeEvents sent to us by the PropertyChangeSender class
	 * This generally represents modification of a data item.
	 *
	 * @param e
	 */
	public void propertyChange(PropertyChangeEvent e )
	{
		// Only records that some change event arrived; the event's content is ignored.
		m_read = true;
	}
	/**
	 * getHandledAttributeNames -- return a String array of attributeNames that are handled by the panel
	 * on this page
	 *
	 * These attributes are used by the security page to set appropriate access rights for the fields listed here
	 *
	 */
	public String [] getHandledAttributeNames()
	{
		String [] attributes = new String[1];
		// With a single entry, rights[0] in checkRights and saveData refers to schedAttrName.
		attributes[0] = schedAttrName;
		return attributes;
	}

	protected void checkRights() throws SPIException
	{
		// Rights are those of the logged-in identity on this object; they decide whether saveData
		// writes anything.
		ObjectEntry user = ((AuthenticationNamespace)ns).getAuthenticatedIdentity(oe);
		rights = ((AdminNamespace)ns).getPropertyEffectiveRights(oe, user, this.getHandledAttributeNames());
	
		canRead = rights[0].hasReadRights();
		canModify = rights[0].hasWriteRights();
	}
	/**
	 * layoutControls abstract -- override this to layout the panel controls
	 * (AdminPage)
	 *
	 */
	protected void layoutControls()
	{
		setLayout(new BorderLayout(10, 10));
		// Preferred size is recomputed from the layout each time, so the scroll pane tracks the
		// size of the scheduler panel that readData adds later.
		mainPanel = new JPanel(new BorderLayout())
		{
			public Dimension getPreferredSize()
			{
				return getLayout().preferredLayoutSize(this);
			}
		};
		JPanel labelPanel = new JPanel(new FlowLayout(FlowLayout.LEFT, 0, 0));
		labelPanel.add(new JLabel(schedDescription));
		JScrollPane schedulerScrollPane = new JScrollPane(mainPanel);
		add(labelPanel, BorderLayout.NORTH);
		add(schedulerScrollPane, BorderLayout.CENTER);

	}

	/**
	 * readData -- this interface methods implements the method that reads attribute data
	 * and places it in the appropriate user interface pieces
	 *
	 */
	protected void readData()
	{
		//does data exist?
		m_scheduleAttribute = (NDSObjectAttribute)nsObj.getAttribute(schedAttrName);
		
		// Passing true lets a policy's default-package state follow the package's path value. The
		// vector is empty when the identity lacks read rights on the scheduled-policy attribute or
		// an SPI or number error was shown; then the constructor's schedule and settings stay in
		// use.
		Vector infoVector = getPolicyScheduleInfo(shell, nsObj, m_schedule, eventPackage, m_scheduleAttribute, schedAttrName, this, true);
		String packageScheduleString = null;
		if (!infoVector.isEmpty())
		{
		// Positions 0 to 4 are the package object, package schedule text, package path value,
		// schedule and advanced settings, in the order getPolicyScheduleInfo appends them.
		packageNSObj = (NSObject)infoVector.elementAt(0);
		packageScheduleString = (String)infoVector.elementAt(1); 
		oldPolicyVC = (ValueComponent)infoVector.elementAt(2);
		m_schedule = (Schedule)infoVector.elementAt(3);
		m_advancedSettings = (AdvancedSettings)infoVector.elementAt(4);
		}
		
		// The replacement panel shows the loaded schedule and package text; it is added to
		// mainPanel, so layoutControls must have run first.
		schedulePanel = new SchedulerPanel(parentFrame, m_schedule, m_advancedSettings, scheduleTypes, flags, eventPackage, packageScheduleString);
		schedulePanel.setSchedule(m_schedule);
		//Monitor the save button on the panel
		schedulePanel.addPanelModifyListener(this);
		
		mainPanel.add(schedulePanel, BorderLayout.CENTER);
		schedulePanel.setParentComponent(propertyBook.getComponent());
	}


	/**
	 * saveData -- this abstract method is responsible for saving all data to
	 * the NSObject that is being modified 
	 */
	public boolean saveData()
	{
		if(schedulePanel != null)
		{
			// The type of the package path value becomes the starting bit set; with no value the
			// base is 1, whose DM_SCHEDULED bit is clear.
			if (oldPolicyVC != null)
			{
				PathFacade oldPathFacade = (PathFacade)((ValueList)oldPolicyVC).createFacade();
				oldDefPackage = oldPathFacade.getType();
			}	
			else
				oldDefPackage = 1L;
			
			m_schedule = schedulePanel.getSchedule();			 

			// Nothing is written without write rights on the schedule attribute, and the method
			// still returns true in that case.
			if (rights[0].hasWriteRights())
			{				
				boolean bSaveType = false;
				// DM_SCHEDULED is flipped only when the chosen schedule type disagrees with it.
				// Example: old type 3 has the bit set, and choosing the default package type gives
				// 3 & ~2 = 1 with a type save. Old type 1 with any other schedule type gives 1 | 2
				// = 3. Matching cases leave the bits and the package untouched.
				if ((oldDefPackage & DM_SCHEDULED) == DM_SCHEDULED)
				{
					// old package was not user 
					if (m_schedule.getType() == Schedule.SCHEDULE_TYPE_DEFAULT_PACKAGE)
					{
						//	user selected none
						bSaveType = true;
						//turn off no user bit
						oldDefPackage =(oldDefPackage & (~DM_SCHEDULED));
					}
						
				}
				else
				{
					// old package was user
					if (m_schedule.getType() != Schedule.SCHEDULE_TYPE_DEFAULT_PACKAGE)
					{
						//	user selected other than none
						bSaveType = true;
						//turn on no user bit					
						oldDefPackage =(oldDefPackage | DM_SCHEDULED);
					}
				}
				// Even with bSaveType set, savePolicyType only acts when both the package object
				// and its path value were found.
				if (bSaveType)	
					//only ask to update the type of possible
					savePolicyType( oldDefPackage);

				//	now save the schedule
				savePolicy(shell, nsObj, schedAttrName, m_scheduleAttribute, m_schedule, this, m_advancedSettings);
			
				// A failed update stops the save, so the event below is not posted.
				try
				{
				// These locals shadow the fields of the same names but resolve from the same
				// object entry; the update commits what savePolicy changed on nsObj.
				ObjectEntry oe = nsObj.getObjectEntry();
				NDSNamespace ns = (NDSNamespace) oe.getObjectType().getNamespace();
				((AdminNamespace)ns).update(nsObj);
				}
				catch( Exception e )
				{
					e.printStackTrace();
					return false;
					  
				}
				

				// The event carries the final type bits whether or not they changed, including the
				// base value 1 when no package path value exists.
				PolicyToPackageEvent event = new 
				PolicyToPackageEvent(pageSnapin, 0,  oldDefPackage);
    			shell.postSnapinEvent(event);				
			}
		}
		return true;
	}
	
	
	/**
	 * Rewrites the package's path value for this object with a new type while keeping its volume
	 * and path, creates the package's policy attribute if missing, and commits the package.
	 * Namespace and component errors become AdminError codes 2 and 3; veto and SPI errors are
	 * posted as page events and the method returns normally.
	 */
	private void savePolicyType(long type)
	{
		if( (packageNSObj != null) && (oldPolicyVC != null) )
		{
			try
			{
				boolean bAddAttribute = false;
				NDSObjectAttribute AttribDM=(NDSObjectAttribute)packageNSObj.getAttribute("zenpolPolicy");
				if(AttribDM == null)
				{
					bAddAttribute = true;
					NDSAttributeDefinition def = (NDSAttributeDefinition) ((AdminNamespace)ns).getAttributeDefinition(oe, "zenpolPolicy");
					AttribDM = new NDSObjectAttribute(def);
				}
 
				Vector newPath = new Vector();
				PathFacade oldPathFacade = (PathFacade)((ValueList)oldPolicyVC).createFacade();				 
				// SYN_PATH values are built as type, volume, path in this order, matching the
				// facade getters used to read the old value.
				newPath.addElement( new Long( type ) );
				newPath.addElement( oldPathFacade.getVolume() );
				newPath.addElement( oldPathFacade.getPath() );
				ValueComponent newVC = ((Syntax)NDSSyntax.SYN_PATH).createValueComponent(newPath);
				// Removing the old value before adding the new one keeps a single value for this
				// object instead of an old and a new one side by side.
				if (((ObjectAttribute)AttribDM).contains( oldPolicyVC ))
					((ObjectAttribute)AttribDM).removeComponent(oldPolicyVC);
				((ObjectAttribute)AttribDM).addComponent(newVC);	
				
				if(bAddAttribute)
					packageNSObj.addAttribute(AttribDM);	
				((AdminNamespace)ns).update(packageNSObj);
			}
			catch(NamespaceException e)
			{
				e.printStackTrace();
				throw new AdminError(2, this.getClass());
			}
			catch(ComponentCreationException e)
			{
				throw new AdminError(3, this.getClass());
			}
			catch(SnapinVetoException e)
			{
				//display it!
				PageEvent pe = new PageEvent(propertyBook, 3, e);
				shell.postSnapinEvent(pe);
				return;
			}
			catch(SPIException e)
			{
				PageEvent pe = new PageEvent(propertyBook, 2, e);
				shell.postSnapinEvent(pe);
				return;
			}
		}
	}
	// begin PanelModifyListener interface
	public void panelModified(PanelModifyEvent e)
	{ 
		// Any edit inside the scheduler panel marks this page as modified in the property book.
		propertyBook.setModified(true, pageSnapin);
	}	
	
	/**
	 * Parses the first value of m_scheduleAttribute as a schedule, leaving m_schedule null when
	 * the attribute is absent or has no value; the page listens on the attribute only after a
	 * successful parse. Any parse failure becomes AdminError with COMPONENT_READ_EXCEPTION.
	 */
	private void readScheduleAttribute()
	{
		m_schedule = null;
		
		if(m_scheduleAttribute != null)
      	{
      		Enumeration valueSet = ((ObjectAttribute)m_scheduleAttribute).getValueComponents();
			if(valueSet.hasMoreElements())
			{
	        	try
	        	{
	        		ByteArrayInputStream is = new ByteArrayInputStream(((HexValue)valueSet.nextElement()).getValue());
	        		m_schedule = Schedule.createSchedule(is);
	        		is.close();
					((ObjectAttribute)m_scheduleAttribute).addPropertyChangeListener(this);
				}
	        	catch(Exception e)
	        	{
					throw new AdminError(COMPONENT_READ_EXCEPTION, this.getClass().getName());
	    		}
    	    }            
		}
	}
	/**
	 * Serializes m_schedule alone into a new octet-string attribute named schedAttrName, adds it
	 * to the object and listens on it. Unlike the static createSchedule, no second copy and no
	 * advanced settings are written.
	 */
	private void createScheduleAttribute() throws SPIException
	{
		NDSAttributeDefinition def = null;
		m_scheduleAttribute = null;
		try
		{
			byte [] theData = m_schedule.toByteArray();
			//create consolejobschedule attribite
			def = (NDSAttributeDefinition) ((AdminNamespace)ns).getAttributeDefinition(oe, schedAttrName);
			m_scheduleAttribute = new NDSObjectAttribute(def);
			ValueComponent vc = ((Syntax)NDSSyntax.SYN_OCTET_STRING).createValueComponent(theData);
			((ObjectAttribute)m_scheduleAttribute).addComponent(vc);
			nsObj.addAttribute(m_scheduleAttribute);
			((ObjectAttribute)m_scheduleAttribute).addPropertyChangeListener(this);
		}
		catch(NamespaceException e)
		{
			throw new AdminError(2, this.getClass().getName());
		}
		catch(ComponentCreationException e)
		{
			throw new AdminError(3, this.getClass().getName());
		}
	}
	/**
	 * Replaces all values of the attribute with m_schedule's bytes; when either is null it prints
	 * a message and changes nothing.
	 */
	private void modifyScheduleAttribute()
	{
		try
		{
			if((m_schedule != null) && (m_scheduleAttribute != null))
			{
				byte [] theData = m_schedule.toByteArray();
				((ObjectAttribute)m_scheduleAttribute).removeAllComponents();
				ValueComponent vc = ((Syntax)NDSSyntax.SYN_OCTET_STRING).createValueComponent(theData);
				((ObjectAttribute)m_scheduleAttribute).addComponent(vc);			
			}
			else
			{
				System.out.println("Trying to modify null attribute or using null schedule");				
			}
		}
		catch(ComponentCreationException e)
		{
			throw new AdminError(3, this.getClass().getName());
		}
		catch(NamespaceException e)
		{
			throw new AdminError(2, this.getClass().getName());
		}
	}
	public static String getPackageScheduleString(NDSNamespace ns, String fullPackageName) throws SPIException, NamespaceException, IOException 
	{ 
		// Lookup and rights exceptions from reading the package propagate to the caller; a null
		// schedule from getPackageSchedule is handed straight to the string conversion.
		return SchedulerPanel.getNewScheduleStringRepresentation(getPackageSchedule(ns,fullPackageName));
	}
	/**
	 * Rights index 0 is for zenpolAssociation and index 1 for zenpolScheduledPolicy, matching the
	 * attributes array. The five results are appended together at the very end, so the vector
	 * holds either none or all five, and any exception caught here yields an empty one. A
	 * NamespaceException is rethrown as AdminError 2; SPI and number-format errors are shown in a
	 * message box.
	 */
	public static Vector getPolicyScheduleInfo(Shell shell, NSObject nsObj, Schedule serverSchedule, 
		EventTypePackage eventPackage, NDSObjectAttribute scheduleAttribute, String schedAttrName, 
		PropertyChangeListener listener, boolean bUseDefaultPackage)
	{
		Vector infoVector = new Vector(7);
		NSObject packageNSObj = null;
		String packageScheduleString = ""; 
		ValueComponent oldPolicyVC = null;
		Schedule theSchedule = null;
		AdvancedSettings advSettings = null;
		boolean bPolicy = false;
		boolean bHandheldPolicy = false;
		try
		{
			ObjectEntry oe = nsObj.getObjectEntry();
			NDSNamespace ns = (NDSNamespace) oe.getObjectType().getNamespace();
			ObjectEntry user = ((AuthenticationNamespace)ns).getAuthenticatedIdentity(oe);
			String [] attributes = {"zenpolAssociation", "zenpolScheduledPolicy"};										
			Rights[] rights = ((AdminNamespace)ns).getPropertyEffectiveRights(oe, user, attributes);
			NDSClassDefinition classDef = (NDSClassDefinition)((AdminNamespace)ns).getClassDefinition(oe, oe.getObjectType().getName());
			// Objects that are not policies are treated as the package themselves, with their own
			// entry and full name.
			bPolicy = classDef.isInheritedFrom("zenPolicy") || ((DefaultClassDefinition)classDef).getName().equals(ZENWAKEUPPOLICY_CLASS);
			
			bHandheldPolicy =
				(((DefaultClassDefinition)classDef).isClassUsingAttribute("zenpolHandheldType") ||
							  ((DefaultClassDefinition)classDef).isClassUsingAttribute("zenpolHandheldUserType"));			
			if (rights[0].hasReadRights())
			{				
				NDSObjectAttribute associationAttrib = (NDSObjectAttribute)nsObj.getAttribute("zenpolAssociation");  
				// A policy without an association attribute skips package lookup, leaving the
				// package, text and path value as null, empty and null.
				if ( !bPolicy || (associationAttrib != null) )
				{
					Vector packagesVector = new Vector();
					Vector packagesNameVector = new Vector();
					if (bPolicy)
					{
						// Each association value's volume is joined to the tree name as
						// tree/volume and looked up; the first that resolves is used. Example:
						// tree T with volume X gives T/X.
						String treeName = oe.getRoot().getName();
						Enumeration valueComponents = ((ObjectAttribute)associationAttrib).getValueComponents();	
						while(valueComponents.hasMoreElements())
						{
					        ValueComponent vc = (ValueComponent)valueComponents.nextElement();
    					    String volumeString = ((PathFacade)((ValueList)vc).createFacade()).getVolume();
    					    String fullName = treeName + "/" + volumeString;
        					ObjectEntry oeTemp = ((AdminNamespace)ns).getObjectEntry(fullName);
        					if(oeTemp != null)
        					{
    	   						packagesVector.addElement(oeTemp);
    	   						packagesNameVector.addElement(fullName);
        						break;
        					}
						}
					}
					else
					{
						packagesVector.addElement(oe);
    					packagesNameVector.addElement(oe.getFullName());						
					}
					
					// If no association value resolved, the method ends with AdminError 3.
					if (packagesVector.isEmpty())
						throw new AdminError(3, "NO Association");
					ObjectEntry packageOE = (ObjectEntry)packagesVector.elementAt(0);
					// Package details are fetched twice; the first result is returned to the
					// caller and the second is searched for the path value below.
					packageNSObj = ((AdminNamespace)ns).getDetails(packageOE);
					String fullPackageName = (String)packagesNameVector.elementAt(0);			
					if((packageOE == null) || (fullPackageName == null) || (fullPackageName.length() <= 0))
						throw new AdminError(3, "NO Association");
					NSObject packageObject = ((AdminNamespace)ns).getDetails(packageOE);
					try
					{
						// Any failure while reading the package's schedule falls back to empty
						// text.
						packageScheduleString = ServerSchedulePagePanel.getPackageScheduleString(ns,fullPackageName);
					}
					catch( Exception e )
					{
						packageScheduleString = ""; 
					}
						
					if (bPolicy)
					{
						// Searches the package's policy attribute for the path value whose
						// tree/volume name equals this policy's full name and still resolves; that
						// value becomes oldPolicyVC.
						NDSObjectAttribute packageDMPolicyAttrib = (NDSObjectAttribute)packageObject.getAttribute("zenpolPolicy");  //derivedPackageFromServer
						if (packageDMPolicyAttrib != null)
						{
							Enumeration valueComponents = ((ObjectAttribute)packageDMPolicyAttrib).getValueComponents();
							while( valueComponents.hasMoreElements())
							{
								ValueComponent tempPolicyVC = (ValueComponent)valueComponents.nextElement();
								PathFacade pathFacade = (PathFacade)((ValueList)tempPolicyVC).createFacade();
								String volumeString = oe.getRoot().getName() + "/" + pathFacade.getVolume();
								if (volumeString.equals(oe.getFullName()))
								{							
									ObjectEntry oeTemp = ((AdminNamespace)ns).getObjectEntry(volumeString);
									if( oeTemp != null)
									{
										oldPolicyVC = tempPolicyVC;
										break;
									}
								}
							}
						}
					}	
				}
			}
			// The schedule is read only with read rights on zenpolScheduledPolicy; without them
			// nothing is appended.
			if( rights[1].hasReadRights())
			{
				//does data exist?
				scheduleAttribute = (NDSObjectAttribute)nsObj.getAttribute(schedAttrName);
				if(scheduleAttribute != null)
				{
					Enumeration valueSet = ((ObjectAttribute)scheduleAttribute).getValueComponents();
					if(valueSet.hasMoreElements())
					{
				    	try
				    	{
				    		// Stored bytes hold a schedule, a second schedule copy, then optional
				    		// settings, as createSchedule and modifySchedule write them.
				    		// Non-handheld objects read only the first schedule; handheld ones
				    		// read past the copy before reading settings. Parse errors are
				    		// dropped, leaving theSchedule or the settings null.
				    		ByteArrayInputStream bais = new ByteArrayInputStream(((HexValue)valueSet.nextElement()).getValue());
				    		theSchedule = Schedule.createSchedule(bais);
				    		if (bHandheldPolicy)
				    		{				    			
				                Schedule schedule	=  Schedule.createSchedule(bais);
				                advSettings = AdvancedSettings.createSettings(bais);
				    		}
				    			
				    		bais.close();
						}
				    	catch(Exception e)
				    	{
						}
					}            
				}		
				// With no usable stored value, a new schedule gets the startup event, or for
				// handheld classes the sync event with interval and repeat controls disabled.
				if( theSchedule == null)
				{
					try
					{
						theSchedule = Schedule.createSchedule(1);
						if (bHandheldPolicy)
						{				    			
							theSchedule.setEventID("EventHandheldSync");
							theSchedule.setDisableInterval(true);
							theSchedule.setDisableRepeatSec(true);
							theSchedule.setDisableRepeatMin(true);
						}
						else
							theSchedule.setEventID("EventSystemStartup");                            
					}
					catch( Exception e )
					{
						e.printStackTrace();
					}
				}
				try
				{
					// Handheld classes get default settings when none were read from the stored
					// bytes.
					if (advSettings == null)
					{				    			
						if (bHandheldPolicy)
							advSettings = AdvancedSettings.createSettings(1);
					}
				}
				catch( Exception e )
				{
					e.printStackTrace();
				}				
				// For policies, setDefaultPackage(2) pairs with DM_SCHEDULED set on the package's
				// path value; a missing value or a clear bit gives setDefaultPackage(0) and the
				// default-package schedule type. Passing false for bUseDefaultPackage always gives
				// 2.
				if (bPolicy)
				{
					if (!bUseDefaultPackage)				   
						theSchedule.setDefaultPackage(2);
					else
					{
						boolean bSetDefaultPackage = false;							
						if (oldPolicyVC == null)
							bSetDefaultPackage = true;
						else
						{
							PathFacade pathFacade = (PathFacade)((ValueList)oldPolicyVC).createFacade();
							if ((pathFacade.getType() & DM_SCHEDULED) == DM_SCHEDULED)				   
								theSchedule.setDefaultPackage(2);
							else
								bSetDefaultPackage = true; //policy is on a package but the package is not user based
						}
						if (bSetDefaultPackage)
						{						
							theSchedule.setDefaultPackage(0);
							theSchedule.setType(Schedule.SCHEDULE_TYPE_DEFAULT_PACKAGE);
						}
					}
				}
				infoVector.addElement(packageNSObj);
				infoVector.addElement(packageScheduleString);
				infoVector.addElement(oldPolicyVC);
				infoVector.addElement(theSchedule);
				infoVector.addElement(advSettings);
			}
		}
		catch(NamespaceException e)
		{
			throw new AdminError(2, "com.novell.application.zenworks.admin.ndssnapins.classes.serverscheduledpolicy.ServerSchedulePagePanel");
		}
		catch (SPIException e)
		{
			NSPIExceptionMsgBox msg = new NSPIExceptionMsgBox(shell, e, shared.getString("INVALID_ENTRY_ERROR"));
			msg.setVisible(true);
		}
		catch (NumberFormatException e)
		{
			NMsgBox msg = new NMsgBox(shell.getShellFrame(), shared.getString("ERROR"), shared.getString("INVALID_ENTRY_ERROR"), 3);
			msg.setVisible(true);
		}
		return infoVector;
	}	

	/**
	 * Reads zenpolScheduledPolicy from the named package and parses its first value. Returns null
	 * when read rights, the attribute or a value are missing, or when parsing fails, which is only
	 * printed; lookup and rights errors propagate.
	 */
	public static Schedule getPackageSchedule(NDSNamespace ns, String fullPackageName) throws SPIException, NamespaceException, IOException
	{
		Schedule sched = null;
		//get oe for the package 
		ObjectEntry oe = ((AdminNamespace)ns).getObjectEntry(fullPackageName);
		//get details for oe
		NSObject nsObj = ((AdminNamespace)ns).getDetails(oe);
		//get rights to the property we are interested in
		ObjectEntry user = ((AuthenticationNamespace)ns).getAuthenticatedIdentity(oe);
		String [] attributes = {"zenpolScheduledPolicy", };
		Rights[] rights = ((AdminNamespace)ns).getPropertyEffectiveRights(oe, user, attributes);
		if (rights[0].hasReadRights())
		{
			//get attrib
			NDSObjectAttribute policyAttrib = (NDSObjectAttribute)nsObj.getAttribute("zenpolScheduledPolicy");
			if (policyAttrib != null)
			{
				Enumeration valueSet = ((ObjectAttribute)policyAttrib).getValueComponents();
				if(valueSet.hasMoreElements())
				{
			    	try
			    	{
			        	DataInputStream dis;
			        	dis=null;
			        	ByteArrayInputStream bais = new ByteArrayInputStream(((HexValue)valueSet.nextElement()).getValue());
				        dis = new DataInputStream(bais);
				        try
				        {
				        	sched = Schedule.createSchedule(dis);
				        }
				        catch( Exception e )
				        {
				        	e.printStackTrace();
				        	
				        }
				        bais.close();
			        }
			        catch(IOException e) 
			        {
			        }
			        
				}
			}
		}
		return sched; 
	}
	
	/**
	 * A null schedule or SCHEDULE_NONE deletes the attribute; otherwise it is created or rewritten
	 * and the policy version is incremented, which the delete path skips. Changes stay on nsObj
	 * until the caller updates it, as saveData does. The attribute is looked up again by name, and
	 * reassigning scheduleAttribute changes only this method's copy.
	 */
	public static void	savePolicy(Shell shell, NSObject nsObj, String schedAttrName, NDSObjectAttribute scheduleAttribute, Schedule schedule, 
		 PropertyChangeListener listener, AdvancedSettings advancedSettings)
	{
		try
		{
			//update attrib
			if(schedule == null || schedule.getType() == Schedule.SCHEDULE_NONE)
			{
				nsObj.deleteAttribute(schedAttrName);
				scheduleAttribute = null;
			}
			else
			{
				scheduleAttribute = (NDSObjectAttribute)nsObj.getAttribute(schedAttrName);    		
				if(scheduleAttribute == null)
				{
					scheduleAttribute = createSchedule(nsObj, schedAttrName, schedule, NDSSyntax.SYN_OCTET_STRING, listener, advancedSettings);
				}
				else
				{
					modifySchedule(scheduleAttribute, schedule, NDSSyntax.SYN_OCTET_STRING, advancedSettings);
				}
				PolicySnapin.incrementPolicyVersion(shell, nsObj);
			}
		}
		catch(SPIException e)
		{
			throw new AdminError(2, "com.novell.application.zenworks.admin.ndssnapins.classes.serverscheduledpolicy.ServerSchedulePagePanel");
		}
		catch(NamespaceException ne){throw new AdminError(2, "com.novell.application.zenworks.admin.ndssnapins.classes.serverscheduledpolicy.ServerSchedulePagePanel");}
	}
	/**
	 * May return null when writing the byte stream fails, because that failure is
	 * swallowed.
	 */
	public static NDSObjectAttribute createSchedule(NSObject nsObj, String name, Schedule schedule, NDSSyntax syntax, PropertyChangeListener listener, AdvancedSettings advancedSettings ) throws SPIException
	{
		ObjectEntry oe = nsObj.getObjectEntry();
		NDSNamespace ns = (NDSNamespace) oe.getObjectType().getNamespace();
		NDSObjectAttribute attrib = null;
	    
	    NDSAttributeDefinition def = null;
	    try
	    {
		    // write the schedule and settings into a byte array through a DataOutputStream
        	ByteArrayOutputStream baos = new ByteArrayOutputStream();
        	// The schedule is written twice into one buffer, first as toByteArray bytes and then
        	// through write on a DataOutputStream over the same buffer, followed by settings when
        	// present; getPolicyScheduleInfo reads back in this order.
        	baos.write(schedule.toByteArray());
        	DataOutputStream dos = new DataOutputStream(baos);
        	schedule.write(dos);
        	if (advancedSettings != null)	
        		advancedSettings.write(dos);
        	// Flushing the byte buffer is enough because DataOutputStream passes its writes
        	// straight through to it.
        	baos.flush();
		    //create attribite
			def = (NDSAttributeDefinition) ((AdminNamespace)ns).getAttributeDefinition(oe, name);
			attrib = new NDSObjectAttribute(def);
		    //grab the contents of the byte stream
			ValueComponent vc = ((Syntax)syntax).createValueComponent(baos.toByteArray());
			((ObjectAttribute)attrib).addComponent(vc);
			nsObj.addAttribute(attrib);
			((ObjectAttribute)attrib).addPropertyChangeListener(listener);
			baos.close();	            
    	}
    	catch(NamespaceException e)
    	{
			throw new AdminError(2, "com.novell.application.zenworks.admin.ndssnapins.classes.serverscheduledpolicy.ServerSchedulePagePanel");
        }
    	catch(ComponentCreationException e)
    	{
			throw new AdminError(3, "com.novell.application.zenworks.admin.ndssnapins.classes.serverscheduledpolicy.ServerSchedulePagePanel");
		}  
		catch(IOException e )
		{
		}
		return attrib;
	}
	
	/**
	 * Builds the same byte layout as createSchedule and replaces every existing value with it. All
	 * failures are swallowed; one raised after removeAllComponents leaves the attribute with no
	 * value and the caller is not told.
	 */
	public static void modifySchedule(NDSObjectAttribute attrib, Schedule schedule, NDSSyntax syntax, AdvancedSettings advancedSettings)
	{
		try
		{
	    	ByteArrayOutputStream baos = new ByteArrayOutputStream();
	    	baos.write(schedule.toByteArray());
	    	DataOutputStream dos = new DataOutputStream(baos);
	    	schedule.write(dos);	    		    		    				
	    	if (advancedSettings != null)	
	    		advancedSettings.write(dos);
	    	baos.flush();
			((ObjectAttribute)attrib).removeAllComponents();
			ValueComponent vc = ((Syntax)syntax).createValueComponent(baos.toByteArray());
			((ObjectAttribute)attrib).addComponent(vc);	
			baos.close();			
		}
		catch(ComponentCreationException e)
		{
		}
		catch(NamespaceException e)
		{
		}	
		catch ( IOException e )
		{
		}	
	}
}
