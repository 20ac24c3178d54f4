/*
 * Provides the console page for a distribution object's application-list agent. The page shows a
 * read-only summary of the saved settings, and the user can change them only through a creation
 * wizard. The constructor resolves the distribution's namespace object. On the first getComponent
 * call, layoutControls loads the settings into sitesObj and records oldAppList as the baseline for
 * later link updates. propertiesPressed replaces sitesObj with the wizard's result and refreshes
 * the summary through fillOutScreen. canSave refuses an empty application list. saveData writes
 * each setting into directory attributes and the agent XML, updates back-links on the applications
 * added or removed since the baseline, and then commits with ns.update.
 */
package com.novell.application.zenworks.nalted.tedagent;

import com.novell.admin.common.exceptions.AdminError;
import com.novell.admin.common.exceptions.SPIException;
import com.novell.admin.common.ui.NSPIExceptionMsgBox;
import com.novell.admin.common.ui.uicommon;
import com.novell.admin.ns.AdminNamespace;
import com.novell.admin.ns.ComponentCreationException;
import com.novell.admin.ns.NSObject;
import com.novell.admin.ns.NamespaceException;
import com.novell.admin.ns.ObjectAttribute;
import com.novell.admin.ns.ValueComponent;
import com.novell.admin.ns.ValueList;
import com.novell.admin.ns.nds.NDSAttributeDefinition;
import com.novell.admin.ns.nds.NDSNamespace;
import com.novell.admin.ns.nds.NDSObjectAttribute;
import com.novell.admin.ns.nds.NDSSyntax;
import com.novell.admin.ns.nds.PathFacade;
import com.novell.admin.ns.nds.TypedNameFacade;
import com.novell.application.console.snapin.ObjectEntry;
import com.novell.application.console.snapin.PageSnapin;
import com.novell.application.console.snapin.PropertyBook;
import com.novell.application.console.snapin.Shell;
import com.novell.application.console.snapin.SnapinVetoException;
import com.novell.application.console.widgets.NList;
import com.novell.application.console.widgets.NTitledPanel;
import com.novell.application.zenworks.nalted.admin.ndssnapins.classes.distribution.wizard.CreateDistributionWizard;
import com.novell.application.zenworks.nalted.admin.ndssnapins.classes.distribution.wizard.DistributionWizardRes;
import com.novell.application.zenworks.nalted.admin.ndssnapins.classes.distribution.wizard.NALDistributionObject;
import com.novell.application.zenworks.nalted.admin.ndssnapins.classes.distribution.wizard.NListRendererNoSelect;
import com.novell.application.zenworks.nalted.admin.ndssnapins.classes.distribution.wizard.SummaryPage;
import com.novell.application.zenworks.nalted.admin.ndssnapins.classes.shared.MiscellaneousUtil;
import com.novell.application.zenworks.services.namespace.NamespaceUtils;
import com.novell.application.zenworks.ted.agents.TEDC1UIAgent;
import com.novell.application.zenworks.ted.agents.TEDC1UIAgentInfo;
import com.novell.application.zenworks.ted.util.TEDDistribution;
import com.novell.application.zenworks.ted.util.TEDObject;
import com.novell.application.zenworks.ted.util.TEDUtil;
import com.novell.utility.localization.Loc;
import com.novell.utility.nmsgbox.NActivityBox;
import com.novell.utility.nmsgbox.NMsgBox;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.GridLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;
import java.util.Vector;

import javax.swing.ButtonGroup;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;
import javax.swing.JTextField;
import javax.swing.ScrollPaneConstants;
import javax.swing.SwingConstants;
import javax.swing.border.EmptyBorder;

import org.jdom.Document;
import org.jdom.Element;

/**
 * This class presents the UI for the NAL distributions.
 */
public class TEDNalC1UIAgent extends TEDC1UIAgent implements ActionListener, MouseListener 
{
	// Instance Variables
	private Shell shell;
	/**
	 * Marked modified after the wizard returns a change, and used as the starting point when
	 * searching for the parent frame.
	 */
	private PropertyBook propertyBook;
	/**
	 * Passed with setModified so the property book knows which page changed.
	 */
	private PageSnapin pageSnapin;
	/**
	 * Null until the first getComponent call builds it; propertiesPressed uses it, so the page
	 * must be shown before the button can act.
	 */
	private JPanel panel = null;
	private Vector listeners;

	// Buttons
	private JButton propertiesButton;
	/**
	 * Created hidden and never placed in a container; actionPerformed gives it no action.
	 */
	private JButton verifyButton;
	
	// Panels
	private JTextArea des;
	/**
	 * Shows the application names of the current settings and is filled by fillOutScreen.
	 */
	private NList list;
	private JCheckBox symmetricCB;
	private JCheckBox associationsCB;
	private JCheckBox folderingCB;
	private JCheckBox alwaysReplicateCB;
	private JTextField contextTF;
	private JTextField volumeTF;
	private JRadioButton defaultRB;
	private JRadioButton selectedRB;
	private JTextField selectedPathTF;
	private JRadioButton lbRB;
	private JRadioButton ftRB;
	private JRadioButton noneRB;
	/**
	 * Holds the whole summary, and is attached to panel only while the application list is
	 * non-empty; addedScrollPane tracks whether it is attached.
	 */
	private JScrollPane scrollPane;
	private JPanel titlePanel;

	/**
	 * Attribute edits from the save helpers accumulate on this object in memory until ns.update in
	 * saveData writes them out.
	 */
	private NSObject nsObj = null;

	private ObjectEntry oe = null;
	
	private AdminNamespace ns = null;

	private ObjectEntry treeOE = null;
	
	private TEDDistribution distribution;

	/**
	 * The current settings; null when loading failed, and replaced by whatever the wizard returns
	 * after it is accepted.
	 */
	private NALDistributionObject sitesObj = null;
	
	//Old apps list stored in order to find any deleted apps from previous iteration of the wizard.
	private Vector oldAppList = null;
	
	/**
	 * Keeps add and remove of scrollPane paired, so the pane is never added twice or removed when
	 * absent.
	 */
	private boolean addedScrollPane = false;

	// Exception numbers.
	private static final int UNEXPECTED_1              = 1;
	/**
	 * Error codes passed to AdminError when saveData turns a checked exception into a runtime
	 * error.
	 */
	protected static final int NAMESPACE_EXCEPTION        = 2;
 	protected static final int COMPONENT_CREATION_EXCEPTION = 3;

 	private CreateDistributionWizard wizard = null;
 	
 	private JCheckBox regatherCB;
 	private JCheckBox notModifySPCB;
 	
	/**
	 * If any step throws SPIException, the trace is logged and the fields assigned after the
	 * failing step keep their earlier values; for example, ns stays null when the failure comes
	 * before it is set.
	 */
	public TEDNalC1UIAgent(TEDC1UIAgentInfo agentInfo) 
	{
		super(agentInfo);
		
		shell        = agentInfo.getShell();
		propertyBook = agentInfo.getPropertyBook();
		pageSnapin   = agentInfo.getPageSnapin();
		distribution   = agentInfo.getDistribution();
		
		try {
			nsObj = ((TEDObject) distribution).getNSObject();
			oe = nsObj.getObjectEntry();
			oe = TEDNalAgent.fixOE(oe);
			ns = (AdminNamespace) oe.getNamespace();
			// Re-reads the details through the namespace of the entry returned by fixOE, so that
			// nsObj matches that entry rather than the object the distribution first supplied.
			nsObj = ns.getDetails(oe);
			treeOE = ns.getObjectEntry(null, oe.getRoot().getName());
		} catch (SPIException spie) {
			TEDUtil.devTrace(spie);
		} 
	}
	
	/**
	 * This method gets called when the name of this agent should be
	 * displayed in the Navigation panel of the distribution object.
	 */
	public String getDisplayName() {
		return new String(TEDAgentRes.getString("AGENT_DISPLAY_NAME"));
	}
	
	/**
	 * @return The JComponent containing the UI for this agent.
	 */
	public javax.swing.JComponent getComponent() {
		// Controls are built only on the first call; later calls only re-enable the buttons.
		if (panel == null) {
			layoutControls();
		}
		enableControls();
		return (panel);
	}

	/**
	 * This method will get called whenever data needs to be loaded into the
	 * controls. If the controls are loaded lazily, this method MUST call
	 * getComponent prior to reading data.
	 */
	public void readData() {
		
	}

	/**
	 * This method controls whether the distribution object can be saved or not
	 * given the current state of the agent.  The PropertyBook snap-in will call
	 * this method and warn the user if it returns false.  When this method is
	 * called, the agent should have a clear way to warn the user that the agent
	 * cannot be saved if the method returns false.
	 * 
	 * @return <code>true</code> if agent UI is in a saveable state.  <code>false</code>
	 * otherwise.
	 */
	public boolean canSave() {
		// A null sitesObj, from a load failure or a wizard that returned nothing, counts the same
		// as an empty list; the user is told, and the save is blocked.
		if (sitesObj == null || sitesObj.applicationList.size() == 0) {
			NMsgBox msg = new NMsgBox(panel,
							TEDAgentRes.getString("AGENT_DISPLAY_NAME"),
							TEDAgentRes.getString("SETUP_NAL_AGENT"),
							3);
			msg.show();
			
			return false;
		}
		
		return true;
	} 
	
	/**
	 * This method will get called whenever the properties should be saved. If
	 * this method returns false, a dialog will be presented to the user
	 * explaining the agent should be in a saveable state
	 * 
	 * @return <code>true</code> if the save was successful, <code>false</code>
	 * otherwise.
	 */
	public boolean saveData() 
	{
		NSPIExceptionMsgBox exBox;
		// The activity box stays up during the directory writes and is disposed in the finally
		// block on every outcome.
		NActivityBox nActivityBox = new NActivityBox(getParentFrame(), TEDAgentRes.getString("PLEASE_WAIT"));
		nActivityBox.showImmediately();
		try 
		{

			//save form data applicationList, targetVolume, targetDirectoryPath, selectionMask, olList 
			if (sitesObj != null && sitesObj.applicationList.size() > 0)
			{
				// The attribute helpers change nsObj only in memory, while
				// updateAppsDistributionLinks writes each application object right away. ns.update
				// then commits all attribute changes at once. With an empty list nothing is
				// written, yet true is still returned.
				saveVolumes();
				saveTargetPath();
				saveSelectionMask();
				saveAppListAttribute();
				saveSourceRootContext();
				// Back reference the NAL Distribution object to all its applications:
				// Changes in reference i.e. Adding, deleting are updated:
				updateAppsDistributionLinks();
				
				saveXMLData();
				ns.update(nsObj);                                   		
			}
		}
		catch (SPIException spie)
		{                           
			// Only SPIException is shown to the user with a false result; the other checked
			// exceptions escape as AdminError with a code.
			exBox = new NSPIExceptionMsgBox(shell, spie);
			exBox.setVisible(true);                         	
			return false;
		} 
		catch (NamespaceException ne) 
		{   
			throw new AdminError(NAMESPACE_EXCEPTION, this.getClass());
		}
		catch (ComponentCreationException ne) 
		{   
			throw new AdminError(
					COMPONENT_CREATION_EXCEPTION, this.getClass());
		}		
		catch (SnapinVetoException ne) 
		{   
			throw new AdminError(
					COMPONENT_CREATION_EXCEPTION, this.getClass());
		}
		finally
		{
			nActivityBox.dispose();
		}
		
		sitesObj.notModifySPSetAlready = true;
		return true;
	}
	
	/**
	 * Stores one path value that pairs the distribution's unrooted name with the target volume.
	 * The attribute is emptied instead when the setting not to modify the source path is on, or
	 * when no volume is set, because a null array makes updateNDSAttribute only clear it.
	 */
	private void saveVolumes() throws SPIException, NamespaceException, ComponentCreationException
    {
    	if(!sitesObj.notModifySourcePath)
    	{
    		//If not set to 'Do not modify source path' save the NDS attribute with volume value, else set the value to blank.
    		
	    	String volPath = sitesObj.targetVolume;
	    	ValueComponent[] volVal = null;
	    	if(volPath != null)
    		{
	    		String dist = ((NDSNamespace) ns).getUnrootedName(((TEDObject)
	    				distribution).getObjectEntry());
	    		volVal = new ValueComponent[1];
	    		volVal[0] = PathFacade.createValueList(0,dist, volPath);
    		}
    		updateNDSAttribute("zenappstedTargetVolumeList", volVal); //$NON-NLS-1$
    	}
    	else
    	{
    		updateNDSAttribute("zenappstedTargetVolumeList", null);    		 //$NON-NLS-1$
    	}
    	
    }
	
	/**
	 * Writes the directory path as a case-insensitive string and the default-path flag as a
	 * boolean; each call replaces all earlier values of its attribute.
	 */
	private void saveTargetPath() throws SPIException, NamespaceException, ComponentCreationException
    {
		//Save the target path & default target path boolean value
    	ValueComponent[] target = new ValueComponent[1];
    	target[0] = NDSSyntax.SYN_CI_STRING.createValueComponent(sitesObj.targetDirectoryPath);
    	String attrName = "zenappstedTargetDirectoryPath";   //$NON-NLS-1$
    	updateNDSAttribute(attrName, target);
    	ValueComponent[] defaultTarget = new ValueComponent[1];
    	defaultTarget[0] = NDSSyntax.SYN_BOOLEAN.createValueComponent(new Boolean(sitesObj.isDefaultTargetPath));
    	updateNDSAttribute("zenappstedDefaultTargetDirPath", defaultTarget);    	     //$NON-NLS-1$
    }
	
	/**
	 * Stored as a single integer value; the bits are set by the wizard and are not interpreted
	 * here.
	 */
	private void saveSelectionMask() throws SPIException, NamespaceException, ComponentCreationException
	{
		//Save the selection mask int value
		ValueComponent[] selection = new ValueComponent[1];                 	
		selection[0] = NDSSyntax.SYN_INTEGER.createValueComponent(new Integer(sitesObj.selectionMask));
		String attrName = "zenappstedSelectionsMask";		 //$NON-NLS-1$
		updateNDSAttribute(attrName, selection);
	}
	
	/**
	 * Clears the list attribute and then adds each application name as a distinguished-name value.
	 * The attribute is created on the first element if it is missing. For example, [A, B] with no
	 * existing attribute: i=0 creates it, adds A and attaches it; i=1 adds B. With an empty list,
	 * an existing attribute is left present but with no values.
	 */
	private void saveAppListAttribute() throws SPIException, NamespaceException, ComponentCreationException
	{
		NDSObjectAttribute att = (NDSObjectAttribute) nsObj.getAttribute("zenapptedApplicationList"); //$NON-NLS-1$
		if(att != null)
			att.removeAllComponents();
		NDSAttributeDefinition applicationListAttrDef = null;
		Vector applicationListVec = sitesObj.applicationList;			
	
		int count = 0;
		int i = 0;
		// Set the list of selected sites NDS Attribute with a vector of nal
		// application object name value components
		if (applicationListVec != null)
			count = applicationListVec.size();
		for (i = 0; i < count; i++) {
			// If the attribute does not exist, add it, else add the value to
			// the attribute set
			if (att == null) {
				applicationListAttrDef = (NDSAttributeDefinition) ns
						.getAttributeDefinition(nsObj.getObjectEntry(),
								"zenapptedApplicationList");
				att = new NDSObjectAttribute(applicationListAttrDef);
				att.addComponent(NDSSyntax.SYN_DIST_NAME.createValueComponent(
						(String) applicationListVec.elementAt(i)));
				// Add the attribute to nsObj
				nsObj.addAttribute(att);
			} else {	 // Attribute was found - add the new component to the set
				att.addComponent(NDSSyntax.SYN_DIST_NAME.createValueComponent((String) applicationListVec.elementAt(i)));
			}
		}
	}
	
	//Compare two vectors and remove the strings that are in both 
	public static void compareTwoLists(Vector vector1, Vector vector2)
	{
		if(vector1 == null || vector2 == null)
		{
			return;
		}
		String value2 = null;
		String value1 = null;
		//Compare two vector and remove the distributions that are already added.
        for(int i1 = vector1.size()-1; i1 >= 0; i1--)
        {
            value1 = (String)vector1.elementAt(i1);
            for(int j1 = vector2.size() - 1; j1 >= 0; j1--)
            {
                value2 = (String)vector2.elementAt(j1);
                if(value1.equalsIgnoreCase(value2))
                {
                	// Walking both vectors backward keeps the remaining indexes valid after a
                	// removal; break ensures one vector1 entry consumes at most one vector2 match.
                	vector1.removeElementAt(i1);
                	vector2.removeElementAt(j1);
                    break;
                }
            }
         }//end of for loop
	}

	//**Updates sources distribution links on NAL Application objects
	private void updateAppsDistributionLinks() throws SPIException, NamespaceException, ComponentCreationException
	{
		Vector aList = null;
		int len = 0;
		ObjectEntry node = nsObj.getObjectEntry();
		AdminNamespace adminNS = (AdminNamespace) nsObj.getObjectEntry().getObjectType().getNamespace();
		ObjectEntry rootOE = adminNS.getObjectEntry(null, node.getRoot().getName());
		String distributionName = ((NDSNamespace) adminNS).getUnrootedName(((TEDObject) distribution).getObjectEntry());
		NSObject nalObj = null;
		ObjectAttribute att; 
		//Compare old and new vectors and remove the distributions that are already added.
		Vector failedRemovals = new Vector();
		// oldAList is the same Vector as the field, so compareTwoLists strips matches from the
		// field itself; the field is replaced at the end anyway.
		Vector oldAList = oldAppList;
		// Copying keeps compareTwoLists from removing entries from sitesObj.applicationList, which
		// saveAppListAttribute and the summary still use.
		Vector cpvect = sitesObj.applicationList == null ? null : new Vector(sitesObj.applicationList);
        compareTwoLists(oldAList, cpvect);
        aList = cpvect;
		//Check this is an add action
		if(aList != null)
		{
			len = aList.size();
			for (int i = 0; i < len; i++) {
				// This lookup is outside the try block, so a lookup failure here ends the whole
				// save before saveXMLData and ns.update run.
				nalObj = adminNS.getDetails(NamespaceUtils.getObjectEntry(
						rootOE, (String) aList.elementAt(i)));
				att = (NDSObjectAttribute) nalObj
						.getAttribute("zentedDistributionList"); //$NON-NLS-1$
				try {
					// The value carries the distribution's unrooted name with the two numeric
					// fields set to zero; removal later builds the same value so it can match.
					ValueList vl = TypedNameFacade.createValueList(
							distributionName, 0, 0);
					if (att == null) {
						// Attribute does not exists..
						NDSAttributeDefinition zAttribute = (NDSAttributeDefinition) adminNS
								.getAttributeDefinition(
										nalObj.getObjectEntry(),
										"zentedDistributionList");
						att = new NDSObjectAttribute(zAttribute);
						att.addComponent(vl);
						nalObj.addAttribute(att);
					} else
						att.addComponent(vl);
					// Update the application object
					adminNS.update(nalObj);
				} catch (SPIException ex) {
					// A failed add is logged and skipped; unlike removals, it is not kept for a
					// retry.
					TEDUtil.error(ex);
				} catch (NamespaceException ex) {
					TEDUtil.error(ex);
				} catch (SnapinVetoException ex) {
					TEDUtil.error(ex);
				}
			}
		}
		//Checks this is a delete action
		if(oldAList != null)
		{
			len = oldAList.size();
			for (int i = 0; i < len; i++) {
				try {
					nalObj = adminNS.getDetails(NamespaceUtils
							.getObjectEntry(rootOE, (String) oldAList
									.elementAt(i)));
					att = (NDSObjectAttribute) nalObj
							.getAttribute("zentedDistributionList"); //$NON-NLS-1$
					if (att != null) {
						// Remove the attribute distribution...
						ValueList vl = TypedNameFacade.createValueList(
								distributionName, 0, 0);
						att.removeComponent(vl);
					}
					// Update the application object
					adminNS.update(nalObj);
				} catch (Exception enf) {
					// Any failure, including a lookup of an application that no longer resolves,
					// sends the name to failedRemovals.
					enf.printStackTrace();
					failedRemovals.addElement(oldAList.elementAt(i));
				}
			}
		}
		// Example: baseline [A, B] and current [B, C]. C gets the link and A's removal is tried.
		// If A's removal fails, the new baseline is [B, C, A], so the next save compares it with
		// [B, C] and tries A again.
		this.oldAppList = new Vector(sitesObj.applicationList);
		// Applications whose link could not be removed stay in the baseline so the next save retries them.
		this.oldAppList.addAll(failedRemovals);
	}
	/**
	 * A typed-name value is built from a three-element vector: the source root context followed by
	 * two Long zeros, with the casts boxing them as Long.
	 */
	private void saveSourceRootContext()
	throws SPIException, NamespaceException, ComponentCreationException
	{
		Vector typedNameV = new Vector(3);
		typedNameV.addElement(sitesObj.sourceRootContext);	
		typedNameV.addElement((long) 0);	
		typedNameV.addElement((long) 0);	
		ValueComponent[] context = new ValueComponent[1];
		context[0] = NDSSyntax.SYN_TYPED_NAME.createValueComponent(typedNameV);         		
		updateNDSAttribute("zenappstedSourceRootContext", context);//$NON-NLS-1$
	}
	/**
	 * Reads the agent XML, or starts a new document with an AgentData root if none exists. It
	 * replaces the GatherOnAppRevision and NotModifySourcePath children with "true" or "false"
	 * text and writes the document back. Other elements are left as they were. A read or write
	 * failure becomes AdminError with code UNEXPECTED_1.
	 */
	private void saveXMLData()
	{
		boolean regather = sitesObj.regatherOnAppVersion;
		
		Document doc = null;
		try
		{
			doc = distribution.getXMLAgentData();
		}
		catch(Exception e)
		{
			throw new AdminError(UNEXPECTED_1, this.getClass());
		}
		
		if(doc == null)
		{
			Element topData = new Element("AgentData"); 	//$NON-NLS-1$
			doc = new Document(topData);
		}
		
		Element docRoot = doc.getRootElement();
		// Removing the old child before adding a new one keeps a single element per setting across
		// repeated saves; JDOM's removeChild drops the first child with that name.
		Element gatherElem = docRoot.getChild("GatherOnAppRevision"); //$NON-NLS-1$
		if(gatherElem != null)
			docRoot.removeChild("GatherOnAppRevision"); 	//$NON-NLS-1$
		
		Element sourcePathElem = docRoot.getChild("NotModifySourcePath"); //$NON-NLS-1$
		if(sourcePathElem != null)
			docRoot.removeChild("NotModifySourcePath");  	//$NON-NLS-1$
		
		docRoot.addContent(new Element("GatherOnAppRevision").setText(new Boolean(regather).toString())); //$NON-NLS-1$
		
		boolean notModifySrcP = sitesObj.notModifySourcePath;
		docRoot.addContent(new Element("NotModifySourcePath").setText(new Boolean(notModifySrcP).toString()));	 //$NON-NLS-1$
		
		// Save Xml Data...
		try
		{
			if(doc != null)
				distribution.setXMLAgentData(doc);
		}
		catch(Exception e)
		{
			e.printStackTrace();
			throw new AdminError(UNEXPECTED_1, this.getClass());
		}
	}
	/**
	 * Uses replace-all semantics on nsObj: existing values are always cleared first. A null or
	 * empty array leaves the attribute empty, or absent if it never existed. Otherwise the
	 * attribute is created from its schema definition when missing.
	 */
	private void updateNDSAttribute(String attrName, ValueComponent[] val)
	throws NamespaceException, SPIException                                               
	{
		NDSObjectAttribute att = (NDSObjectAttribute) nsObj.getAttribute(attrName);
		if(att != null){ 
			//clean up any previous value for that attribute..
			att.removeAllComponents();
		}
		if(val != null && val.length > 0) {
			if(att == null) {
				// Attribute not found, create it 
				NDSAttributeDefinition attrDef2 = (NDSAttributeDefinition)  
				ns.getAttributeDefinition(nsObj.getObjectEntry(),attrName);
				NDSObjectAttribute newAtt = new NDSObjectAttribute(attrDef2);
				newAtt.addComponents(val);
				nsObj.addAttribute(newAtt);
			} else {
				//attribute was found, add the new components value
				att.addComponents(val);
			}
		}
	}
	
	/**
	 * Only the properties button triggers work; the buttons are re-enabled after every event.
	 */
	public void actionPerformed(ActionEvent ae) 
	{
		final Object source = ae.getSource();

		if (source == propertiesButton) {
			propertiesPressed();
		} 
		else if (source == verifyButton) {
		}
		enableControls();
	}
	
	/**
	 * Launches the wizard on the current settings, and adopts its result only when launch returns
	 * 0. It then marks the page modified, refills the summary, and shows or hides the scroll pane
	 * depending on whether applications remain. The button label becomes MODIFY or DETAILS to
	 * match.
	 */
	private void propertiesPressed() 
	{
		if (shell != null) 
		{
			int retval;
				String dist = ((NDSNamespace) ns)
						.getUnrootedName(((TEDObject) distribution)
								.getObjectEntry());
				
				wizard = new CreateDistributionWizard(
						getParentFrame(), shell, nsObj, sitesObj, dist);
			
				retval = wizard.launch();
				if (retval == 0) {
					// The wizard may hand back null; showPleaseConfig below treats that the same
					// as an empty list.
					sitesObj = wizard.getNALDistributionObject();
					
					propertyBook.setModified(true, pageSnapin);
					fillOutScreen();
					final String pleaseConfigTxt1 = TEDAgentRes.getString("CONFIG_NOT_EMPTY");
					// Set first for the non-empty case and overwritten just below when the list
					// turns out empty.
					des.setText(pleaseConfigTxt1);
					boolean showPleaseConfig = false;
					
					if (sitesObj == null)
						showPleaseConfig = true;
					else if (sitesObj.applicationList.size() == 0)
						showPleaseConfig = true;
					
					if (showPleaseConfig)
					{
						des.setText(TEDAgentRes.getString("CONFIG_EMPTY"));
						if (addedScrollPane)
						{
							// Leaves only the title text and button visible when nothing is
							// configured.
							panel.remove(scrollPane);
							addedScrollPane = false;
						}
						
						Loc.setText(propertiesButton, TEDAgentRes.getString("DETAILS"));
					}
					else
					{
						if (!addedScrollPane)
						{
							panel.add(scrollPane, BorderLayout.CENTER);
							addedScrollPane = true;
						}
						Loc.setText(propertiesButton, TEDAgentRes.getString("MODIFY"));
						
						// Needed after adding the pane so the layout picks up the new child.
						panel.revalidate();
						panel.repaint();
					}
				}
			// Returns focus to the page after the wizard closes.
			propertyBook.getComponent().requestFocus();
			panel.requestFocus();
		}
	}
	
	/**
	 * This method layout the GUI controls to the dialog.
	 */
	private void layoutControls() {
		panel = new JPanel(new BorderLayout(0, 5));

		final JPanel listPanel = new JPanel(new BorderLayout(0, 2));
		JLabel listLabel = new JLabel();
		int prefWidth = panel.getPreferredSize().width;
		
		// Overridden to stay out of focus handling; the same override is used on the text area and
		// panels below.
		list = new NList() {
			public boolean isManagingFocus() {
				return false;
			}
			public boolean isFocusTraversable() {
				return false;
			}
		};			
		list.setVerticalScrollBarPolicy(ScrollPaneConstants.VERTICAL_SCROLLBAR_AS_NEEDED);
		// The list is fixed at 530 by 100 pixels, inside a 530 by 120 panel that leaves room for
		// its label.
		list.setSize(530, 100);
		list.setPreferredSize(new Dimension(530, 100));
		list.setMaximumSize(new Dimension(530,100));
		list.getList().addMouseListener(this);
		NListRendererNoSelect rend = new NListRendererNoSelect();
		list.setCellRenderer(rend);

		Loc.setText(listLabel, list, DistributionWizardRes.getString("NAL_APP_TABLE_TITLE"));
		listPanel.add(listLabel, BorderLayout.NORTH);
		listPanel.add(list, BorderLayout.CENTER);
		listPanel.setSize(530, 120);
		listPanel.setPreferredSize(new Dimension(530, 120));
		listPanel.setMaximumSize(new Dimension(530, 120));

		// Holds the regather, source path and volume sections.
		final JPanel optionsPanel = new JPanel(new BorderLayout(0, 0));

		//Regather check box.
		NTitledPanel regatherPanelW = new NTitledPanel(DistributionWizardRes
				.getString("REGATHER_ON_APP_REVISION_NUM_T"), new BorderLayout(5, 2));
		regatherCB = new JCheckBox();
		Loc.setText(regatherCB, DistributionWizardRes
				.getString("REGATHER_ON_APP_REVISION_NUM") );
		regatherPanelW.add(regatherCB, BorderLayout.NORTH);	
		
		optionsPanel.add(regatherPanelW, BorderLayout.NORTH);
		
		//'Do not modify the source path' check box.
		
		NTitledPanel notModifySourcePathW = new NTitledPanel(DistributionWizardRes
				.getString("DO_NOT_MODIFY_SOURCE_PATH_T"), new BorderLayout(5, 2));
		notModifySPCB = new JCheckBox();
		Loc.setText(notModifySPCB, DistributionWizardRes
				.getString("DO_NOT_MODIFY_SOURCE_PATH") );
		notModifySourcePathW.add(notModifySPCB, BorderLayout.NORTH);	
		
		optionsPanel.add(notModifySourcePathW, BorderLayout.CENTER);

		NTitledPanel volumeW = new NTitledPanel(DistributionWizardRes
				.getString("VOLUME_TITLE"), new BorderLayout(5,5));
		JPanel volInfoP = new JPanel(new BorderLayout(5, 2));
		JLabel volLabel = new JLabel(uicommon.getImageIcon("Volume.gif") );
		volLabel.setHorizontalAlignment(SwingConstants.LEFT);
		volumeTF = new JTextField();
		volInfoP.add(volLabel, BorderLayout.WEST);
		volInfoP.add(volumeTF, BorderLayout.CENTER);
		volumeW.add(volInfoP, BorderLayout.CENTER);

		optionsPanel.add(volumeW, BorderLayout.SOUTH);
			
		boolean display = false;
		
		try
		{			
			// On SPIException, sitesObj becomes null and oldAppList stays null, so a later link
			// update skips the removal pass.
			sitesObj = NALDistributionObject.getNALDistributionObject(nsObj);
			sitesObj.distOE = ((TEDObject) distribution). getObjectEntry();
			
			if (sitesObj.applicationList.size() == 0)
				display = true;
			
			// Copied so that later wizard changes to sitesObj.applicationList cannot alter the
			// baseline.
			oldAppList = new Vector(sitesObj.applicationList);
		}
		catch (SPIException spie)
		{
			sitesObj = null;
			display = true;
		}

		titlePanel = new JPanel(new BorderLayout(0, 0)) {
			public boolean isManagingFocus() {
				return false;
			}
		};
		des = new JTextArea()
        {
            public boolean isManagingFocus()
            {
                return false;
            }

            
        };

        titlePanel.add(des, BorderLayout.CENTER);
        if (display)
        {
        	final String sel = TEDAgentRes.getString("CONFIG_EMPTY");
		des.setText(sel);
        }
        else
        {
        	final String sel = TEDAgentRes.getString("CONFIG_NOT_EMPTY");
        	des.setText(sel);
        }
        des.setBackground(panel.getBackground());
        des.setEditable(false);
        des.setLineWrap(true);
        des.setWrapStyleWord(true);
        des.setFont((new JLabel()).getFont());
        final JPanel jp = new JPanel(new BorderLayout(0,2));
        
        titlePanel.add(MiscellaneousUtil.getTitleLabel(
        		TEDAgentRes.getString("CONFIG_TITLE")), BorderLayout.NORTH);
        
        symmetricCB = new JCheckBox();
        Loc.setText(symmetricCB, DistributionWizardRes
				.getString("MAINTAIN_SOURCE_CB"));
        
		final NTitledPanel symWhoP = new NTitledPanel(DistributionWizardRes
				.getString("MAINTAIN_SOURCE_TITLE"), new BorderLayout(5, 0));
		associationsCB = new JCheckBox();
		Loc.setText(associationsCB, DistributionWizardRes
				.getString("ASSOCIATIONS_CB") );
		folderingCB = new JCheckBox();
		Loc.setText(folderingCB, DistributionWizardRes
				.getString("FOLDERING_CB") );
		alwaysReplicateCB = new JCheckBox();
		Loc.setText(alwaysReplicateCB, DistributionWizardRes
				.getString("ASSOCIATIONS_FLAGS_CB") );
		final JPanel sourceRootP = new JPanel(new BorderLayout(10, 0));
		final JLabel jl = new JLabel();
		contextTF = new JTextField();
		Loc.setText(jl, contextTF, 
				DistributionWizardRes.getString("SOURCE_ROOT_CONTEXT"));
		sourceRootP.add(jl, BorderLayout.WEST);
		sourceRootP.add(contextTF, BorderLayout.CENTER);
		symWhoP.add(symmetricCB, BorderLayout.NORTH);				
		symWhoP.add(sourceRootP, BorderLayout.CENTER);
		final JPanel associationsCBP = new JPanel(new BorderLayout(5,5));
		associationsCBP.add(associationsCB, BorderLayout.NORTH);
		associationsCBP.add(folderingCB, BorderLayout.CENTER);
		associationsCBP.add(alwaysReplicateCB, BorderLayout.SOUTH);
		symWhoP.add(associationsCBP, BorderLayout.SOUTH);
		
		final NTitledPanel lbftP = new NTitledPanel(DistributionWizardRes
				.getString("LB_FT_TITLE"), new BorderLayout(5, 0));
		
		// All three buttons are constructed selected. When each is added to the ButtonGroup, Swing
		// deselects any newly added button if the group already has a selection, so only lbRB
		// stays on until fillOutScreen sets the real state.
		lbRB = new JRadioButton("", true);
		Loc.setText(lbRB, DistributionWizardRes
				.getString("LOAD_BALANCE"));
		ftRB = new JRadioButton("", true);
		Loc.setText(ftRB, DistributionWizardRes
				.getString("FAULT_TOLERANCE"));
		noneRB = new JRadioButton("", true);
		Loc.setText(noneRB, DistributionWizardRes
				.getString("NONE"));
		
		final ButtonGroup bg = new ButtonGroup();
		bg.add(lbRB);
		bg.add(ftRB);
		bg.add(noneRB);
		
		final JPanel distPanel = new JPanel(new FlowLayout(FlowLayout.LEFT));
		distPanel.add(lbRB);
		distPanel.add(ftRB);
		distPanel.add(noneRB);
		
		lbftP.add(distPanel, BorderLayout.NORTH);
				
		final NTitledPanel targetOLP = new NTitledPanel(DistributionWizardRes
				.getString("DIRECTORY_PATH_TITLE"), new BorderLayout(5, 0));
		selectedPathTF = new JTextField();
		defaultRB = new JRadioButton("", true);
		Loc.setText(defaultRB, new String(DistributionWizardRes
				.getString("DEFAULT_DIRECTORY_PATH")));
		selectedRB = new JRadioButton("", false);
		Loc.setText(selectedRB, new String(DistributionWizardRes
				.getString("USER_DEFINED_DIRECTORY_PATH")));
		
		final ButtonGroup bg2 = new ButtonGroup();
		bg2.add(defaultRB);
		bg2.add(selectedRB);
		final JPanel specPathP = new JPanel(new BorderLayout(5, 0));
		specPathP.add(selectedRB, BorderLayout.WEST);
		specPathP.add(selectedPathTF, BorderLayout.CENTER);							
		targetOLP.add(defaultRB, BorderLayout.NORTH);
		targetOLP.add(specPathP, BorderLayout.CENTER);

		final JPanel plist = new JPanel(new BorderLayout());
		plist.add(listPanel, BorderLayout.CENTER);
		
		jp.add(plist, BorderLayout.NORTH);
		jp.add(symWhoP, BorderLayout.CENTER);
		jp.add(lbftP, BorderLayout.SOUTH);
		
		final JPanel p = new JPanel(new BorderLayout(5, 10)) {
			public boolean isManagingFocus() {
				return false;
			}
		};
		p.add(jp, BorderLayout.NORTH);
		p.add(optionsPanel, BorderLayout.CENTER);
		p.add(targetOLP, BorderLayout.SOUTH);
		
		// The accessible name is taken from the text chosen above.
		des.getAccessibleContext().setAccessibleName(des.getText());
		
		scrollPane = new JScrollPane(p,
						ScrollPaneConstants.VERTICAL_SCROLLBAR_AS_NEEDED,
						ScrollPaneConstants.HORIZONTAL_SCROLLBAR_AS_NEEDED) {
			public boolean isManagingFocus() {
				return false;
			}
		};
		scrollPane.setBorder(new EmptyBorder(0, 0, 0, 0));
		
		panel.add(titlePanel, BorderLayout.NORTH);
		
		if (!display)
		{
			panel.add(scrollPane, BorderLayout.CENTER);
			addedScrollPane = true;
		}
		// Must run after every summary widget exists, because it fills all of them; the buttons
		// are not involved.
		fillOutScreen();
		
		propertiesButton = new JButton();
		if (display) 
		Loc.setText(propertiesButton, TEDAgentRes.getString("DETAILS"));
		else
		Loc.setText(propertiesButton, TEDAgentRes.getString("MODIFY"));
		propertiesButton.addActionListener(this);

		// Create the verify button, but don't add it to the UI
		verifyButton = new JButton();
		Loc.setText(verifyButton, TEDAgentRes.getString("VERIFY"));
		verifyButton.addActionListener(this);
		// Never added to bp, so it stays out of the UI even though enableControls enables it.
		verifyButton.setVisible(false);
		
		final JPanel bp = new JPanel(new BorderLayout(10, 0));
		final JPanel bpflow = new JPanel(new FlowLayout(FlowLayout.RIGHT));
		final JPanel bpgrid = new JPanel(new GridLayout(1, 3, 5, 0));


		bpgrid.add(propertiesButton);
		
		bpflow.add(bpgrid);
		bp.add(bpflow, BorderLayout.EAST);
		
		// Keep the associationsCB, folderingCB, context, 
		// volume fields and radio buttons to be disabled.
		associationsCB.setEnabled(false);
		// The disabling happens after fillOutScreen, so the widgets show the saved values but
		// cannot be edited here.
		folderingCB.setEnabled(false);
		alwaysReplicateCB.setEnabled(false);
		symmetricCB.setEnabled(false);
		contextTF.setEnabled(false);
		volumeTF.setEnabled(false);
		selectedPathTF.setEnabled(false);
		selectedRB.setEnabled(false);
		defaultRB.setEnabled(false);
		lbRB.setEnabled(false);
		ftRB.setEnabled(false);
		noneRB.setEnabled(false);
		regatherCB.setEnabled(false);
		
		notModifySPCB.setEnabled(false);
		
		panel.add(bp, BorderLayout.SOUTH);
	}
	
	/**
	 * With a null sitesObj, uses no applications, an empty volume and context, the default target
	 * path, mask 0 and both flags false. All values and widgets are passed to SummaryPage, which
	 * sets the controls the same way the wizard's summary does.
	 */
	public void fillOutScreen()
	{
		Vector appList = null;
		String volList = null;
		boolean isTargetDirPathDefault = true;
		String targetDirPath = null;
		int selectionMask = 0;
		String contextTypedName = null;
		boolean regather = false;

		// Added a boolean for not modifying source path.
		boolean notModifySP = false;
		
		appList = sitesObj == null ? null: sitesObj.applicationList;
		volList = sitesObj == null ? "" : sitesObj.targetVolume;
		isTargetDirPathDefault = sitesObj == null ? true : sitesObj.isDefaultTargetPath;
		targetDirPath = sitesObj == null ? null: sitesObj.targetDirectoryPath;
		selectionMask = sitesObj == null ? 0 : sitesObj.selectionMask;
		contextTypedName = sitesObj == null ? "" : sitesObj.sourceRootContext;
		regather = sitesObj == null ? false : sitesObj.regatherOnAppVersion;
		notModifySP = sitesObj == null ? false : sitesObj.notModifySourcePath;
		SummaryPage.fillOutPreviousPageSelections(list, symmetricCB, 
		associationsCB, folderingCB, alwaysReplicateCB, contextTF, volumeTF, 
		lbRB, ftRB, noneRB, defaultRB, selectedRB, selectedPathTF,
		appList, volList, isTargetDirPathDefault, targetDirPath, selectionMask,
		contextTypedName, regatherCB, regather, notModifySPCB, notModifySP);
	}
	
	public void mouseClicked(MouseEvent me) 
	{
		
	}
	
	public void mousePressed(MouseEvent me){}
	
	public void mouseReleased(MouseEvent me){}
	
	public void mouseEntered(MouseEvent me)
	{
	}
	
	public void mouseExited(MouseEvent me)
	{
	}
	
	// Utility Methods
	private JFrame getParentFrame() 
	{
		// Walks up the container chain from the property book to the first JFrame, and falls back
		// to the shell's frame when no JFrame is found, for example when the book is not yet in a
		// window.
		Object parent = propertyBook;
		
		while (parent != null && !(parent instanceof JFrame))
			parent = ((Component) parent).getParent();				
		
		if (!(parent instanceof JFrame))
			parent = shell.getShellFrame();	
		
		return (JFrame) parent;
	}

	/**
	 * Runs on every getComponent call and after every action, so both buttons are always enabled
	 * while the page is in use.
	 */
	private void enableControls()
	{
		// Enable the properties button.
		propertiesButton.setEnabled(true);
		verifyButton.setEnabled(true);
	}
}
