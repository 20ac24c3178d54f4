/*
 * Shows and edits where an inventory service object in the directory points for its host server,
 * its scan directory and the scanner that its linked Workstation Inventory policies use. The
 * constructor builds the form, showFrame loads the current values through readData, and each
 * Browse button stores a picked value and raises a modified flag. OK runs saveData, which checks
 * the chosen server with isClusterServer before writing only the flagged attributes and committing
 * each object. The policies come from the service object's backlink attribute; they are resolved
 * once and cached for both reading and saving. The scanner executable name written to each policy
 * depends on the policy type that findPolicyType reads from its package.
 */
package com.novell.zenworks.desktop.inventory.snapins;

import com.novell.admin.common.exceptions.SPIException;
import com.novell.admin.ns.AdminNamespace;
import com.novell.admin.ns.NSObject;
import com.novell.admin.ns.ObjectAttribute;
import com.novell.admin.ns.StringValue;
import com.novell.admin.ns.Syntax;
import com.novell.admin.ns.ValueComponent;
import com.novell.admin.ns.ValueList;
import com.novell.admin.ns.nds.NDSAttributeDefinition;
import com.novell.admin.ns.nds.NDSNamespace;
import com.novell.admin.ns.nds.NDSObjectAttribute;
import com.novell.admin.ns.nds.NDSSyntax;
import com.novell.admin.ns.nds.PathFacade;
import com.novell.application.console.snapin.ObjectEntry;
import com.novell.application.console.snapin.Shell;
import com.novell.application.console.snapin.SnapinVetoException;
import com.novell.application.console.util.objectentryselector.ObjectEntrySelector;
import com.novell.utility.localization.Loc;
import com.novell.utility.nmsgbox.NMsgBox;

import java.awt.BorderLayout;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyEvent;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.util.Enumeration;
import java.util.ResourceBundle;
import java.util.Vector;

import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JTextField;

/**
 * Holds the edited directory object with its namespace, the attributes read from it, and the
 * initial, selected and modified state of each of the three fields, which the read, browse and
 * save methods share.
 */
public class InventoryClusterConfiguration extends JFrame
{
	private static final String SCANDIRPATH = "zeninvScanFilePath";
	private static final String BACKLINK = "zeninvPolicyBacklinks";
	private static final String INV_HOST_SRV = "zeninvHostServer";
	private static final String NCPSRVVERSION = "Version";
	/**
	 * Version values that isClusterServer accepts, after trimming, as marking a cluster server.
	 */
	private static final String CLUSTER_STRING = "[DS]";
	private static final String CLUSTER_NEW_STRING = "NWCS[DS]";
	private static final String SCANDIRPATHCPY = "zeninvScanFilePathCopy";
   	/**
   	 * Only backlinked objects of this class are treated as policies to read and update.
   	 */
   	private static final String WKINVPOLICYCLASS = "Workstation Inventory";
	/**
	 * Policy attribute holding the full scanner executable path, which is the location plus a file
	 * name chosen by policy type.
	 */
	private static final String WKINVSCANNERPATH = "ZEN:INV Scanner Path";
	/**
	 * ButtonHandler compares the OK, CANCEL and HELP commands against literal strings, so these
	 * three values must stay equal to those literals.
	 */
	private final String ACTION_COMMAND_OK = "OK";
	private final String ACTION_COMMAND_CANCEL = "CANCEL";
	private final String ACTION_COMMAND_HELP = "HELP";
	private final String ACTION_COMMAND_BR_SCANDIR = "BROWSE SCAN DIR";
	private final String ACTION_COMMAND_BR_SCANNERLOC = "SCANNER LOCATION";
	private final String ACTION_COMMAND_BR_VIRTUALDN = "VIRTUAL DN";
	/**
	 * Read in findPolicyType: the association leads from a policy to its package, and the
	 * package's policy list carries the type bits.
	 */
	private static final String ZENPOLASSOCIATION = "zenpolAssociation";
	private static final String ZENPOLPOLICY = "zenpolPolicy";
	/**
	 * Class names passed as filter masks to the object selector in the browse handlers.
	 */
	private static final String CLASS_DIRECTORY = "Directory";
	private static final String CLASS_VOLUME = "Volume";
	private static final String CLASS_NCPSERVER = "NCP Server";
	
	/**
	 * Joins a tree root name to an unrooted name to build the full names used for lookups.
	 */
	private final String separator = "/";
	private Shell shell;
	private JFrame parentFrame;
	private NSObject nsObj;
	private ObjectEntry oe;
	private NDSNamespace ns;
	
	/**
	 * Copied from static fields of InventoryServiceClusterSnapin when the frame is created, so
	 * those bundles must be loaded before construction or buildUI fails on the first lookup.
	 */
	private ResourceBundle resource = InventoryServiceClusterSnapin.resource;
	private ResourceBundle resources_508 = InventoryServiceClusterSnapin.resource_Access;
	
	private JTextField scanDirPath;
	private JTextField scannerLocation;
	private JTextField virtualServerDN;
	private JButton scanDirButton;
	private JButton scannerLocationButton;
	private JButton virtualServerButton;
	private JButton okButton;
	private JButton cancelButton;
	private JButton helpButton;
	
	/**
	 * Set only by the browse handlers; saveData writes just the attributes whose flag is set and
	 * clears a flag only after its write succeeds.
	 */
	private boolean modifiedScanDir = false;
	private boolean modifiedScanerLocation = false;
	private boolean modifiedVirtualDN = false;
	
	/**
	 * Null here means the attribute was absent when readData ran (or readData has not run), and
	 * saveData then creates the attribute instead of replacing a value.
	 */
	private NDSObjectAttribute invScanDirPathAttrib = null;
	private NDSObjectAttribute backLinkAttrib = null;
	private NDSObjectAttribute invSrvDNAttrib = null;
	/**
	 * Resolved lazily by whichever of readData or saveData needs it first and then reused, so
	 * backlinks added after that point are not seen by this frame.
	 */
	private ObjectEntry[] wkInvPolicies = null;
	
	private String initScanDirPath = null;
	private String initVirtualServerDN = null;
	private String initScannerLocation = null;
	
	/**
	 * Values picked through the browse dialogs; saveData writes them only when the matching
	 * modified flag is set.
	 */
	private String  selectedScanDirPath = null;
	private String  selectedVirtualServerDN = null;
	private String selectedScannerLocation = null;
	
	/**
	 * Requires an object from the NDS namespace, because the namespace is cast to NDSNamespace.
	 * The form is built here, but attribute values are loaded only later, by showFrame.
	 */
	public InventoryClusterConfiguration( NSObject nsObj, Shell shell )	
	{
		this.nsObj = nsObj;
		this.shell = shell;
		oe = nsObj.getObjectEntry();
		ns = (NDSNamespace)oe.getObjectType().getNamespace();
		parentFrame = shell.getShellFrame();
		buildUI();
		setIconImage(parentFrame.getIconImage());
		String unrootedName = ns.getUnrootedName(oe);
		setTitle( resource.getString( "ClusterConfigFrameTitle" ) + " [" + unrootedName + "]" );
	}
	
	/**
	 * Reloads the data each time, then centres a 500 by 220 frame. For example, a 1024-pixel-wide
	 * screen gives x = (1024 - 500) / 2 = 262; if the screen is smaller than the frame, that
	 * coordinate is clamped to 0.
	 */
	public void showFrame()
	{	
		readData();
		setSize( new Dimension( 500, 220 ) );
		Dimension screenSize = Toolkit.getDefaultToolkit().getScreenSize();
		Dimension size = getSize();
		int x = screenSize.width < size.width ? 0 : ( screenSize.width - size.width ) / 2;
		int y = screenSize.height < size.height ? 0 : ( screenSize.height - size.height ) / 2;
		setLocation( x, y );
		show();
	}
		
	/**
	 * Reads in a fixed nesting: without the host server attribute it reports that the server is
	 * not configured and reads nothing else. With it, the DN is shown, and the backlink is then
	 * required before the policies' scanner paths and the scan directory are read.
	 */
	private void readData()
	{
			//read attribute zeninvHostServer.
			invSrvDNAttrib = (NDSObjectAttribute)nsObj.getAttribute( INV_HOST_SRV );
			invScanDirPathAttrib = (NDSObjectAttribute)nsObj.getAttribute( SCANDIRPATH );
			backLinkAttrib = (NDSObjectAttribute)nsObj.getAttribute( BACKLINK );
			java.lang.String tmpVal;			
			if (invSrvDNAttrib != null)
			{
				Enumeration components = ((ObjectAttribute)invSrvDNAttrib).getValueComponents();
				if( components.hasMoreElements() )
				{					
					// Only the first value of the attribute is used, both for the field and for
					// the initial value.
					tmpVal = ((StringValue)components.nextElement()).getValue();
					initVirtualServerDN = tmpVal;
					virtualServerDN.setText(tmpVal);				
					
				}
				if(backLinkAttrib != null )
				{
					if( wkInvPolicies == null )
					{					
						wkInvPolicies = getALLwkInvPolicyObjects(backLinkAttrib);
					}
					
					// Every cached policy is visited. A failure on one policy is only logged, and
					// the loop moves on to the next.
					for (int x=0; x < wkInvPolicies.length; x++)
					{
						        //read the policy.
							try
							{
									java.lang.String tmpScannerVal;
								   // Fetches the full policy object on every read. Any exception
								   // while fetching or reading it lands in the catch below, so the
								   // field keeps its earlier text.
								   Enumeration scannerIter = ((NDSObjectAttribute)((AdminNamespace)ns).getDetails(wkInvPolicies[x]).getAttribute( WKINVSCANNERPATH )).getValueComponents();
				  					if( scannerIter.hasMoreElements() )
				  					{
										tmpScannerVal = ((StringValue)scannerIter.nextElement()).getValue();
										System.out.println("[DEBUG] - Attribute Value "+tmpScannerVal);
										// Cuts the stored path at its last '\\' (the separator
										// saveData writes) or '/', so this strips the file name
										// added in saveData: "\\A\B\winscan.exe" shows as "\\A\B".
										// Each policy overwrites the field, so the last policy
										// read wins.
										int scannerindex = Math.max(tmpScannerVal.lastIndexOf('\\'), tmpScannerVal.lastIndexOf('/'));
										// A value with neither separator gives an index of -1, so
										// substring throws, and the catch below logs it.
										scannerLocation.setText(tmpScannerVal.substring(0,scannerindex));
									}									
									
					 			}
								catch (Exception e)	{
									System.out.println("[DEBUG] - Something is wrong "+e);
								}							
					}
			
					// Reached only when both the host server and backlink attributes exist;
					// otherwise the scan directory field stays empty.
					if( invScanDirPathAttrib != null )
					{
						java.lang.String tmp;					
						Enumeration scanDirComponents = ((ObjectAttribute)invScanDirPathAttrib).getValueComponents();
						if( scanDirComponents.hasMoreElements() )
						{						
								tmp = ((StringValue)scanDirComponents.nextElement()).getValue();
								scanDirPath.setText(tmp);
								initScanDirPath = tmp;						
						}
					}
					else
					{
						System.out.println("Inventory is not installed properly on the server. Install inventory again.");
						NMsgBox msg = new NMsgBox(this, resource.getString("CLUSTER_MSG_TITLE"), resource.getString("ERROR_SERVER_NOT_CONFIGURED"), 3);
						msg.setVisible(true);
						
					}
				}
				else
				{
						System.out.println("Inventory policy is not configured or workstations are not attached to this service object.");
						NMsgBox msg = new NMsgBox(this, resource.getString("CLUSTER_MSG_TITLE"), resource.getString("ERROR_POLICY_NOT_EXISTS"), 3);
						msg.setVisible(true);
					
				}
			}
			else
			{
				System.out.println("Inventory is not installed properly on the server. Install inventory again.");
				NMsgBox msg = new NMsgBox(this, resource.getString("CLUSTER_MSG_TITLE"), resource.getString("ERROR_SERVER_NOT_CONFIGURED"), 3);
				msg.setVisible(true);
			}
	}
	
	/**
	 * Writes the flagged fields in order: virtual server DN, then scanner location on each policy,
	 * then scan directory on each policy and on the service object. Any failure shows a message
	 * and returns with the frame still open. Its flag stays set so OK can retry, while objects
	 * already committed stay changed. The frame is disposed only when every flagged write
	 * succeeds.
	 */
	private void saveData()
	{
		// Because of short-circuiting, isClusterServer runs only when something changed. It checks
		// whatever DN the field shows, which may be the value read at load, so even a scan
		// directory change alone needs a valid cluster server.
		if( (!modifiedVirtualDN && !modifiedScanerLocation && !modifiedScanDir) || (isClusterServer()) )
		{
			//check if virtual server is modified and save. 
			if( modifiedVirtualDN )
			{
							try
							{
									ObjectAttribute tmpAttr = (ObjectAttribute)invSrvDNAttrib;
									// Null when readData found no host server attribute, in which
									// case a new attribute is built from the schema definition for
									// this object.
									if( tmpAttr == null ) 
									{
										ObjectAttribute attribute =
											new NDSObjectAttribute(
												(((NDSAttributeDefinition)((AdminNamespace)ns).getAttributeDefinition(oe, INV_HOST_SRV))));
										// Stores the unrooted name picked in the server browse
										// dialog, using distinguished-name syntax.
										attribute.addComponent(((Syntax)NDSSyntax.SYN_DIST_NAME).createValueComponent(new String(selectedVirtualServerDN)) );
										nsObj.addAttribute(attribute);
										System.out.println(" new attribute created :" +INV_HOST_SRV);
									}
									
									else
									{
										// Iterate through attrib value components to fetch old value.
										Enumeration attrCompValues = tmpAttr.getValueComponents();
										// Only the first existing value is replaced. An attribute
										// with no values is left unchanged, but the object is
										// still committed below.
										if( attrCompValues.hasMoreElements() )
										{
											ValueComponent oldValue = (ValueComponent)attrCompValues.nextElement();
											tmpAttr.replaceComponent(oldValue, (((Syntax)NDSSyntax.SYN_DIST_NAME).createValueComponent(new String(selectedVirtualServerDN))));
											System.out.println("modified the old attribute :"+INV_HOST_SRV);
										}
									}
									
									try
									{
										((AdminNamespace)ns).update(nsObj);
									}
									catch ( SnapinVetoException sve )
									{
											System.out.println("Unable to update virtual server DN in NDS.");
											NMsgBox msg = new NMsgBox(this, resource.getString("CLUSTER_MSG_TITLE"), resource.getString("ERROR_VIRTUAL_DN"), 3);
										    msg.setVisible(true);
										return;
									}
									catch( SPIException spie ) {
											System.out.println("Unable to update virtual server DN in NDS.");
											NMsgBox msg = new NMsgBox(this, resource.getString("CLUSTER_MSG_TITLE"), resource.getString("ERROR_VIRTUAL_DN"), 3);
											msg.setVisible(true);
										return;
									}
							}
							catch (Exception e)
							{
									System.out.println("Unable to update virtual server DN in NDS.");
									NMsgBox msg = new NMsgBox(this, resource.getString("CLUSTER_MSG_TITLE"), resource.getString("ERROR_VIRTUAL_DN"), 3);
										 msg.setVisible(true);
									return;
							}
				// Cleared only after a successful commit, so any return above leaves the flag set.
				modifiedVirtualDN = false;
			}

			if( modifiedScanerLocation  )
			{
				// Both candidate paths are built once; each policy later gets one of them. For
				// example, a location of \\A\B yields \\A\B\ntscan32.exe and \\A\B\winscan.exe.
				java.lang.String tmp1 = selectedScannerLocation+"\\ntscan32.exe";
				java.lang.String tmp2 = selectedScannerLocation+"\\winscan.exe";
				java.lang.String tmpScannerLoc;

				// With no backlink attribute no policy is written, yet the flag is still cleared
				// below.
				if( backLinkAttrib != null )
				{
					if( wkInvPolicies==null ) 
						{
							wkInvPolicies = getALLwkInvPolicyObjects(backLinkAttrib);
						}
					for( int x=0; x < wkInvPolicies.length; x++ )
					{
								try
								{				
									   NSObject wkInvPolObj =  ((AdminNamespace)ns).getDetails(wkInvPolicies[x]);
									   ObjectAttribute tmpAttr = (NDSObjectAttribute)wkInvPolObj.getAttribute(WKINVSCANNERPATH );
									   // True selects winscan.exe and false selects ntscan32.exe.
									   // A type that cannot be determined throws, which the outer
									   // catch turns into an error message and an early return.
									   boolean type = findPolicyType(wkInvPolObj);
										if (type) 
											tmpScannerLoc = tmp2;
										else
											tmpScannerLoc = tmp1;

									   if( tmpAttr == null )
									   {
											ObjectAttribute attribute = new NDSObjectAttribute(
												(((NDSAttributeDefinition)((AdminNamespace)ns).getAttributeDefinition(wkInvPolicies[x], WKINVSCANNERPATH))));
												attribute.addComponent(((Syntax)NDSSyntax.SYN_CI_STRING).createValueComponent(new String(tmpScannerLoc)) );
												wkInvPolObj.addAttribute(attribute);
												System.out.println(" new attribute created :" +WKINVSCANNERPATH);
											}									
											else
											{
											// Iterate through attrib value components to fetch old value.
												Enumeration attrCompValues = tmpAttr.getValueComponents();
												if( attrCompValues.hasMoreElements() )	
												{
														ValueComponent oldValue = (ValueComponent)attrCompValues.nextElement();
														tmpAttr.replaceComponent(oldValue,((Syntax)NDSSyntax.SYN_CI_STRING).createValueComponent(new String(tmpScannerLoc)));
														System.out.println("modified the old attribute :" +WKINVSCANNERPATH);
												}
											}
									   // Each policy is committed on its own, so a failure part
									   // way through leaves the earlier policies already updated.
									   try
									   {
											((AdminNamespace)ns).update(wkInvPolObj);
									   }								
									   catch ( SnapinVetoException sve )
									   {
											System.out.println("Unable to update scanner location in NDS.");
											NMsgBox msg = new NMsgBox(this, resource.getString("CLUSTER_MSG_TITLE"), resource.getString("ERROR_SCANNER_LOCATION"), 3);
										 msg.setVisible(true);
										return;
									   }
									   catch( SPIException spie ) {
											System.out.println("Unable to update scanner location in NDS.");
											NMsgBox msg = new NMsgBox(this, resource.getString("CLUSTER_MSG_TITLE"), resource.getString("ERROR_SCANNER_LOCATION"), 3);
										 msg.setVisible(true);
										return;
									   }
								}
								catch (Exception e)
								{
									System.out.println("Unable to update scanner location in NDS.");
									NMsgBox msg = new NMsgBox(this, resource.getString("CLUSTER_MSG_TITLE"), resource.getString("ERROR_SCANNER_LOCATION"), 3);
										 msg.setVisible(true);
									return;
								}
					}
				}

				modifiedScanerLocation = false;
			}
			// The copy is written on every policy before the service object's own attribute. A
			// failure on any policy returns before the service object is touched.
			if( modifiedScanDir )
			{
				//update the scan directory copy on each policy first
				if( backLinkAttrib != null )
				{
					if( wkInvPolicies==null ) 
						{
							wkInvPolicies = getALLwkInvPolicyObjects(backLinkAttrib);
						}
					for( int x=0; x < wkInvPolicies.length; x++ )
					{
								try
								{				
									   // Fetches each policy afresh, so the write starts from its
									   // current stored state and not from an earlier read.
									   NSObject wkInvPolObj =  ((AdminNamespace)ns).getDetails(wkInvPolicies[x]);
									   ObjectAttribute tmpAttr = (NDSObjectAttribute)wkInvPolObj.getAttribute(SCANDIRPATHCPY);
									   if( tmpAttr == null )
									   {
											ObjectAttribute attribute = new NDSObjectAttribute(
												(((NDSAttributeDefinition)((AdminNamespace)ns).getAttributeDefinition(wkInvPolicies[x], SCANDIRPATHCPY))));
												attribute.addComponent(((Syntax)NDSSyntax.SYN_CI_STRING).createValueComponent(new String(selectedScanDirPath)) );
												wkInvPolObj.addAttribute(attribute);
												System.out.println(" new attribute created :" +SCANDIRPATHCPY);
											}
											else
											{
												// Iterate through attrib value components to fetch old value.
												Enumeration attrCompValues = tmpAttr.getValueComponents();
												if( attrCompValues.hasMoreElements() )	
												{
																ValueComponent oldValue = (ValueComponent)attrCompValues.nextElement();
																tmpAttr.replaceComponent(oldValue,((Syntax)NDSSyntax.SYN_CI_STRING).createValueComponent(new String(selectedScanDirPath)));
																System.out.println("modified the old attribute :" +SCANDIRPATHCPY);
												}
											}
										   try
										   {
											 ((AdminNamespace)ns).update(wkInvPolObj);
										   }								
										   catch ( SnapinVetoException sve )
										   {
												System.out.println("Unable to update scan directory path in NDS.");
												NMsgBox msg = new NMsgBox(this, resource.getString("CLUSTER_MSG_TITLE"), resource.getString("ERROR_SCANNER_PATH"), 3);
										 msg.setVisible(true);
												return;
										   }
										   catch( SPIException spie ) 
										   {
											System.out.println("Unable to update scan directory path in NDS.");
											NMsgBox msg = new NMsgBox(this, resource.getString("CLUSTER_MSG_TITLE"), resource.getString("ERROR_SCANNER_PATH"), 3);
										 msg.setVisible(true);
											return;
										   }
								}
								catch (Exception e)
								{
									System.out.println("Unable to update scan directory path in NDS.");
									NMsgBox msg = new NMsgBox(this, resource.getString("CLUSTER_MSG_TITLE"), resource.getString("ERROR_SCANNER_PATH"), 3);
										 msg.setVisible(true);
									return;
								}
					}
				}
								// Runs even when there is no backlink attribute, so the service
								// object's scan directory is always written once the flag is set.
								try
								{															
									ObjectAttribute tmpAttr = (ObjectAttribute)invScanDirPathAttrib;
									if( tmpAttr == null )
									{
										ObjectAttribute attribute = new NDSObjectAttribute(
											(((NDSAttributeDefinition)((AdminNamespace)ns).getAttributeDefinition(oe, SCANDIRPATH))));

										attribute.addComponent(((Syntax)NDSSyntax.SYN_CI_STRING).createValueComponent(new String(selectedScanDirPath)) );
										nsObj.addAttribute(attribute);
										System.out.println(" new attribute created :" +SCANDIRPATH);
									}
									else 
									{
										// Iterate through attrib value components to fetch old value.
										Enumeration attrCompValues = tmpAttr.getValueComponents();
										// As with the other attributes, only the first value is
										// replaced, and an attribute that has no values stays
										// unchanged.
										if( attrCompValues.hasMoreElements() )
										{
													ValueComponent oldValue = (ValueComponent)attrCompValues.nextElement();
													tmpAttr.replaceComponent(oldValue,((Syntax)NDSSyntax.SYN_CI_STRING).createValueComponent(new String(selectedScanDirPath)));
													System.out.println("modified the old attribute :" +SCANDIRPATH);
												
										}
									}
									try
									{
										((AdminNamespace)ns).update(nsObj);
									}
									catch ( SnapinVetoException sve )
									{
											System.out.println("Unable to update scan directory path in NDS.");
											NMsgBox msg = new NMsgBox(this, resource.getString("CLUSTER_MSG_TITLE"), resource.getString("ERROR_SCANNER_PATH"), 3);
										 	msg.setVisible(true);
											return;
									}
									catch( SPIException spie ) {
										System.out.println("Unable to update scan directory path in NDS.");
										NMsgBox msg = new NMsgBox(this, resource.getString("CLUSTER_MSG_TITLE"), resource.getString("ERROR_SCANNER_PATH"), 3);
										 msg.setVisible(true);
										return;
									}
								}
								catch (Exception e)
								{
									System.out.println("Unable to update scan directory path in NDS.");
									NMsgBox msg = new NMsgBox(this, resource.getString("CLUSTER_MSG_TITLE"), resource.getString("ERROR_SCANNER_PATH"), 3);
										 msg.setVisible(true);
									return;
								}
				modifiedScanDir = false;
			}		
			// Reached only when every flagged block has succeeded or nothing was flagged.
			dispose();
		}
		else
		{JOptionPane.showMessageDialog(this, resource.getString("DN_SELECTED_NOT_CLUSTER"), 
								      	  resource.getString("CLUSTER_MSG_TITLE"), JOptionPane.ERROR_MESSAGE);
		}	
		
	}
	
	/**
	 * Each backlink value is an unrooted name. It is prefixed with the tree root and a slash, so a
	 * root R and a value P are looked up as R/P. Entries whose class is not Workstation Inventory
	 * are dropped, and lookup failures are logged and skipped. The result is an empty array, not
	 * null, when nothing matches.
	 */
	private ObjectEntry[] getALLwkInvPolicyObjects(NDSObjectAttribute backLinkAttr)
	{
		java.lang.String wkInvDN = null;
		java.lang.String fullwkInvDN = null;
		java.lang.String ouDN = null;
		Vector wkInvPolicyList = new Vector();
		ouDN = oe.getRoot().getName();
		Enumeration components = ((ObjectAttribute)backLinkAttr).getValueComponents();		
		while (components.hasMoreElements())
		{
			try
			{			
				wkInvDN = ((StringValue)components.nextElement()).getValue();
				System.out.println("Inventory Service Cluster  Snapin: WKINVDN:"+wkInvDN);
				fullwkInvDN = ouDN + separator + wkInvDN;
				ObjectEntry obj = ((AdminNamespace)ns).getObjectEntry(fullwkInvDN);
				if (obj != null)
				{
					// An entry of any other class is ignored without a message.
					if (obj.getObjectType().getName().equals(WKINVPOLICYCLASS))
						wkInvPolicyList.addElement(obj);
				}						
			}		
			catch (SPIException spiexc)
			{
				System.out.println("Inevntory Policy DN object is not found");
			}
		}
				
		// Copies the collected entries into an array in backlink order.
		ObjectEntry[] tmpEntryArray = new ObjectEntry[wkInvPolicyList.size()];
		for( int x=0; x < wkInvPolicyList.size(); x++ )
			tmpEntryArray[x] = (ObjectEntry)wkInvPolicyList.elementAt(x);
		return tmpEntryArray;
	}
	
	/**
	 * Builds three rows (virtual server DN, scanner location, scan directory), each with a label,
	 * a field and a Browse button, above a right-aligned OK, Cancel and Help row. All six buttons
	 * share one ButtonHandler.
	 */
	private void buildUI()
	{
	    ButtonHandler buttonHandler = new ButtonHandler(); 
		JLabel labelScanDir = new JLabel(resource.getString("ScanDirectoryPath"));
		JLabel labelScannerLoc = new JLabel(resource.getString("LocationOfInventoryScanner"));
		JLabel labelVirtualDN = new JLabel(resource.getString("VirtualServerDN"));
		labelScanDir.setToolTipText(resource.getString("TOOLTIP_SCANDIR"));
		labelScannerLoc.setToolTipText(resource.getString("TOOLTIP_SCANNERLOCATION"));
		labelVirtualDN.setToolTipText(resource.getString("TOOLTIP_VIRTUALSERVER"));
			
		scanDirPath = new JTextField();
		scannerLocation = new JTextField();
		virtualServerDN = new JTextField();

		labelScanDir.getAccessibleContext().setAccessibleDescription(resources_508.getString("CS_SCANDIR_DESC"));
		labelScannerLoc.getAccessibleContext().setAccessibleDescription(resources_508.getString("CS_SCANNER_LOC_DESC"));
		labelVirtualDN.getAccessibleContext().setAccessibleDescription(resources_508.getString("CS_VIRTUAL_SERVER_DESC"));

		labelScanDir.setLabelFor(scanDirPath);
		labelScannerLoc.setLabelFor(scannerLocation);
		labelVirtualDN.setLabelFor(virtualServerDN);

		labelScanDir.setDisplayedMnemonic( KeyEvent.VK_D );
		labelScannerLoc.setDisplayedMnemonic( KeyEvent.VK_I );
		labelVirtualDN.setDisplayedMnemonic( KeyEvent.VK_V );
		
		scanDirPath.getAccessibleContext().setAccessibleName(resources_508.getString("CS_SCANDIR_TF_NAME"));
		scanDirPath.getAccessibleContext().setAccessibleDescription(resources_508.getString("CS_SCANDIR_TF_DESC"));
		scannerLocation.getAccessibleContext().setAccessibleName(resources_508.getString("CS_SCANNER_TF_NAME"));
		scannerLocation.getAccessibleContext().setAccessibleDescription(resources_508.getString("CS_SCANNER_TF_DESC"));
		virtualServerDN.getAccessibleContext().setAccessibleName(resources_508.getString("CS_VIRTUAL_TF_NAME"));
		virtualServerDN.getAccessibleContext().setAccessibleDescription(resources_508.getString("CS_VIRTUAL_TF_DESC"));
		
		// The fields are read-only, so the browse handlers, which also raise the modified flags,
		// are the only way a value changes.
		scanDirPath.setEditable(false);
		scannerLocation.setEditable(false);
		virtualServerDN.setEditable(false);
		
		scanDirButton = new JButton(resource.getString("BrowseButton"));
		scannerLocationButton = new JButton(resource.getString("BrowseButton"));		
		virtualServerButton = new JButton(resource.getString("BrowseButton"));
		scanDirButton.setActionCommand( ACTION_COMMAND_BR_SCANDIR );
		scannerLocationButton.setActionCommand( ACTION_COMMAND_BR_SCANNERLOC );
		virtualServerButton.setActionCommand( ACTION_COMMAND_BR_VIRTUALDN );
		scanDirButton.addActionListener(buttonHandler);
		scannerLocationButton.addActionListener(buttonHandler);
		virtualServerButton.addActionListener(buttonHandler);
		
		// layout and add components
		GridBagLayout tmpGBagLayout = new GridBagLayout();
		JPanel fieldPanel = new JPanel( tmpGBagLayout );
		GridBagConstraints cs = new GridBagConstraints();
		// A three-column grid is used: labels in column 0, fields in column 1 and Browse buttons
		// in column 2.
		cs.gridx = 0; //specify column in grid.
		cs.gridy = 0; //specify row in grid.
		cs.anchor = GridBagConstraints.WEST; //anchor to left side.
		cs.weightx = 1.0;
		cs.weighty = 1.0;
		cs.gridwidth = 1; //only take up one column.
		cs.fill = GridBagConstraints.HORIZONTAL;
		cs.gridheight = 1;
		Insets tmpInsets= new Insets( 5, 5, 5, 5 );
		cs.insets = tmpInsets;
		tmpGBagLayout.setConstraints( labelVirtualDN, cs );
	    fieldPanel.add( labelVirtualDN );
		cs.gridy = 1;
		tmpGBagLayout.setConstraints( labelScannerLoc, cs );
		fieldPanel.add( labelScannerLoc );
		cs.gridy = 2;
		tmpGBagLayout.setConstraints( labelScanDir, cs );
		fieldPanel.add( labelScanDir );
		cs.gridx = 1;
		cs.gridy = 0;
		// With a weight of 10 against 1 for the other columns, the text fields take most of any
		// extra width.
		cs.weightx = 10.0;
		tmpGBagLayout.setConstraints( virtualServerDN, cs );
		fieldPanel.add( virtualServerDN );
		cs.gridy = 1;
		tmpGBagLayout.setConstraints( scannerLocation, cs );
		fieldPanel.add( scannerLocation );
		cs.gridy = 2;
		tmpGBagLayout.setConstraints( scanDirPath, cs );
		fieldPanel.add( scanDirPath );		
		cs.gridx = 2;
		cs.gridy = 0;
		cs.weightx = 1.0;  
		// Buttons keep their preferred size instead of stretching like the fields.
		cs.fill = GridBagConstraints.NONE;
		tmpGBagLayout.setConstraints( virtualServerButton, cs );
		fieldPanel.add( virtualServerButton );
		cs.gridy = 1;
		tmpGBagLayout.setConstraints( scannerLocationButton, cs );
		fieldPanel.add( scannerLocationButton );		
		cs.gridy = 2;
		tmpGBagLayout.setConstraints( scanDirButton, cs );
		fieldPanel.add( scanDirButton );
		
		JPanel buttonPanel = new JPanel( new FlowLayout( FlowLayout.RIGHT ) );
	    okButton = new JButton();
		Loc.setText( okButton, resource.getString("OKButton") );
	    cancelButton = new JButton();
	    Loc.setText( cancelButton, resource.getString("CancelButton") );
	    helpButton = new JButton();
	    Loc.setText( helpButton, resource.getString("HelpButton") );
	    okButton.setActionCommand( ACTION_COMMAND_OK );
	    cancelButton.setActionCommand( ACTION_COMMAND_CANCEL );
	    helpButton.setActionCommand( ACTION_COMMAND_HELP );
	    okButton.addActionListener( buttonHandler );
	    cancelButton.addActionListener( buttonHandler );
	    helpButton.addActionListener( buttonHandler );
		okButton.getAccessibleContext().setAccessibleName(resources_508.getString("CS_OK_BUTTON_NAME"));
		okButton.getAccessibleContext().setAccessibleDescription(resources_508.getString("CS_OK_BUTTON_DESC"));
		cancelButton.getAccessibleContext().setAccessibleName(resources_508.getString("CS_CANCEL_BUTTON_NAME"));
		cancelButton.getAccessibleContext().setAccessibleDescription(resources_508.getString("CS_CANCEL_BUTTON_DESC"));							
		helpButton.getAccessibleContext().setAccessibleName(resources_508.getString("CS_HELP_BUTTON_NAME"));
		helpButton.getAccessibleContext().setAccessibleDescription(resources_508.getString("CS_HELP_BUTTON_DESC"));							
		buttonPanel.add( okButton );
	    buttonPanel.add( cancelButton );
	    buttonPanel.add( helpButton );
	
		JPanel wholePanel = new JPanel( new BorderLayout() );
		wholePanel.getAccessibleContext().setAccessibleName(resources_508.getString("CS_MAIN_PANEL_NAME"));
		wholePanel.getAccessibleContext().setAccessibleDescription(resources_508.getString("CS_MAIN_PANEL_DESC"));							
		wholePanel.add( fieldPanel, BorderLayout.CENTER );
		wholePanel.add( buttonPanel, BorderLayout.SOUTH );
		setContentPane( wholePanel );
	
		// log when the window is closed with X
		this.addWindowListener(
			new WindowAdapter()
			{
				public void windowClosing( WindowEvent we )
				{
					System.out.println("Window closed....");
					dispose();
				}
			}
		);	
	}

	/**
	 * Routes every button to its action by comparing the action command string; an unknown command
	 * is only logged.
	 */
	class ButtonHandler implements ActionListener
	{		
		public void actionPerformed(ActionEvent evt)
		{
			String cmd = evt.getActionCommand();			
			if(cmd.equals("OK"))
			{
				saveData();
			}
			else if (cmd.equals("CANCEL"))
			{
				// Posting a synthetic closing event makes Cancel follow the same path as closing
				// the window.
				InventoryClusterConfiguration.this.dispatchEvent(
							new WindowEvent(InventoryClusterConfiguration.this, WindowEvent.WINDOW_CLOSING));
			}
			else if (cmd.equals("HELP"))
			{
				shell.launchHelp("novellzeninven", "configureforcluster", shell.getShellFrame());
			}
			else if (cmd.equals(ACTION_COMMAND_BR_SCANDIR))
			{
				onButtonScanDirBrowse();
			}
			else if (cmd.equals(ACTION_COMMAND_BR_SCANNERLOC))
			{
				onButtonScannerLocationBrowse();
			}
			else if (cmd.equals(ACTION_COMMAND_BR_VIRTUALDN))
			{
				onButtonVirtualDNBrowse();
			}
			else
			{
				System.out.println("Unrecognized action command");
			}
		}
	}

	/**
	 * Opens a selector that starts at the object's container and is filtered to NCP Server
	 * objects. The first selection's unrooted name becomes the pending DN and raises its flag; a
	 * dialog closed with no selection leaves everything unchanged.
	 */
	private void onButtonVirtualDNBrowse()
	{
		String[] mask = new String[1];
		mask[0] = CLASS_NCPSERVER;
		
		ObjectEntry selectedEntry = this.nsObj.getObjectEntry();
		// The selector must start at a container, so the parent is used when the edited object is
		// not one.
		if ( !selectedEntry.getObjectType().isContainer() )
		{
			selectedEntry = selectedEntry.getParent();
		}
		ObjectEntrySelector entrySelector = new ObjectEntrySelector(this, selectedEntry);
		entrySelector.setFilter("", mask); // Apply filter
		entrySelector.setSelectionMode(0);
		entrySelector.setFederationMode(1);
		entrySelector.show();
		
		// Retrieve the entries and fill the information
		ObjectEntry[] selections = entrySelector.getSelectedObjectEntries();
		
		if ( (null != selections) && (selections.length>0) )
		{
			ObjectEntry selectedObj = selections[0];
			String edittxt = ns.getUnrootedName(selectedObj);
			virtualServerDN.setText(edittxt);
			selectedVirtualServerDN = edittxt;
			modifiedVirtualDN = true;		
		}
	}
	/**
	 * Volumes stay visible in the selector but are rejected after selection. A picked directory's
	 * full name is converted to backslash form and becomes the pending scanner location.
	 */
	private void onButtonScannerLocationBrowse()
	{
		String[] mask = new String[2];
		mask[0] = CLASS_DIRECTORY;
		mask[1] = CLASS_VOLUME;
		
		ObjectEntry selectedEntry = this.nsObj.getObjectEntry();
		if ( !selectedEntry.getObjectType().isContainer() )
		{
			selectedEntry = selectedEntry.getParent();
		}
		ObjectEntrySelector entrySelector = new ObjectEntrySelector(this, selectedEntry);
		entrySelector.setFilter("", mask); // Apply filter
		entrySelector.setSelectionMode(0);
		entrySelector.setFederationMode(1);
		entrySelector.show();
		
		// Retrieve the entries and fill the information
		ObjectEntry[] selections = entrySelector.getSelectedObjectEntries();
		
		if ( (null != selections) && (selections.length>0) )
		{
			ObjectEntry selectedObj = selections[0];
			// Rejecting a volume returns before the field, the pending value and the flag are
			// touched, so the earlier choice still stands.
			if( selectedObj.getObjectType().getName().equals( CLASS_VOLUME ))
			{
				JOptionPane.showMessageDialog(this, resource.getString("SELECT_DIR_NOT_VOLUME"), 
										  resource.getString("CLUSTER_MSG_TITLE"), JOptionPane.ERROR_MESSAGE);								
				return;						
			}
			
			java.lang.String edittxt = changeSlashFormat(selectedObj.getFullName());
			scannerLocation.setText(edittxt);
			selectedScannerLocation = edittxt;
			modifiedScanerLocation = true;
		}
	}
	/**
	 * Works like the scanner location browse, but the chosen directory becomes the pending scan
	 * directory path.
	 */
	private void onButtonScanDirBrowse() 
	{	
		String[] mask = new String[2];
		mask[0] = CLASS_DIRECTORY;
		mask[1] = CLASS_VOLUME;
		
		ObjectEntry selectedEntry = this.nsObj.getObjectEntry();
		if ( !selectedEntry.getObjectType().isContainer() )
		{
			selectedEntry = selectedEntry.getParent();
		}
		ObjectEntrySelector entrySelector = new ObjectEntrySelector(this, selectedEntry);
		entrySelector.setFilter("", mask); // Apply filter
		entrySelector.setSelectionMode(0);
		entrySelector.setFederationMode(1);
		entrySelector.show();
		
		// Retrieve the entries and fill the information
		ObjectEntry[] selections = entrySelector.getSelectedObjectEntries();		
		if ( (null != selections) && (selections.length>0) )
		{
			ObjectEntry selectedObj = selections[0];

			if( selectedObj.getObjectType().getName().equals( CLASS_VOLUME ))
			{
				JOptionPane.showMessageDialog(this, resource.getString("SELECT_DIR_NOT_VOLUME"), 
										  resource.getString("CLUSTER_MSG_TITLE"), JOptionPane.ERROR_MESSAGE);								
				return;						
			}
			
			java.lang.String edittxt = changeSlashFormat(selectedObj.getFullName());
			scanDirPath.setText(edittxt);
			selectedScanDirPath = edittxt;
			modifiedScanDir = true;			
		}
	}
	/**
	 * Prefixes two slashes and turns every forward slash into a backslash; for example, A/B
	 * becomes \\A\B and an empty string becomes \\. A null argument is concatenated as the text
	 * null.
	 */
	public java.lang.String changeSlashFormat(java.lang.String str)
	{
		StringBuffer buff = new StringBuffer( "//" + str);
		int length = buff.length();
		for(int i=0; i< length ; i++)
		{
			if(buff.charAt(i) == '/')
			{
				buff.setCharAt(i, '\\');	
			}	
		}
		return buff.toString();
	}		
	
	/**
	 * Follows the policy's first association value to its package and searches the package's
	 * policy list for the entry whose volume equals this policy's unrooted name. It returns true
	 * when that entry's type has the 0x20000000 bit, since that bit is tested first, and false
	 * when it has only the 0x10000000 bit. It throws when the association, package, policy list or
	 * both bits are missing, and also on directory errors.
	 */
	private boolean findPolicyType(NSObject wkInvObj) throws Exception
	{
		 try
		 {
					ObjectEntry wkInventory = wkInvObj.getObjectEntry();
					java.lang.String ouDN = wkInventory.getRoot().getName();

					// "zenpolAssociation"
					ObjectAttribute association = (NDSObjectAttribute)wkInvObj.getAttribute( ZENPOLASSOCIATION );
					ObjectEntry wkInvPkg = null;
					java.lang.String wkInvPkgDN = null;
					java.lang.String unrootedDN = ns.getUnrootedName(wkInventory);

					if (association != null)
					{		 
						 Enumeration assocnIter = association.getValueComponents();
						 if(assocnIter.hasMoreElements())
						 {
							// Only the first association value is used, and the package name is
							// taken from the volume part of its path.
							ValueList vl = (ValueList)assocnIter.nextElement();
							PathFacade pthFcd = (PathFacade)vl.createFacade();
							java.lang.String wkPkgVol = pthFcd.getVolume();

							 // The volume part is treated as an unrooted name and prefixed with
							 // the tree root, as the backlink lookups do.
							 java.lang.String fullWkPkgDN = ouDN+ "/" + wkPkgVol;
							 ObjectEntry wkPkgObj = ((AdminNamespace)ns).getObjectEntry(fullWkPkgDN);
							 if (wkPkgObj != null)
							 {
									wkInvPkg = wkPkgObj;
									wkInvPkgDN = fullWkPkgDN;
							 } 
						 }   
			  }
				 else
				 {
					throw new Exception();			
				 }

					// zenpolPolicy
					System.out.println("workstation Package DN = "+wkInvPkgDN);
					System.out.println("workstation Inventory DN = "+unrootedDN);
					if( wkInvPkg != null && wkInvPkgDN != null )
					{
						NSObject wkPkgObj = ((AdminNamespace)ns).getDetails(wkInvPkg);	
						NDSObjectAttribute pkgPolicy_Vl = 
																(NDSObjectAttribute)wkPkgObj.getAttribute( ZENPOLPOLICY );
						 long pkgPolicyType =0;
						 java.lang.String pkgDN = null;
						 if( pkgPolicy_Vl != null )
						 {   		
									Enumeration pkgPolicy_vc = ((ObjectAttribute)pkgPolicy_Vl).getValueComponents();   
									while(pkgPolicy_vc.hasMoreElements())
									{   	
										ValueComponent pkgPolicyValue = (ValueComponent)pkgPolicy_vc.nextElement();
										pkgPolicyType = ((PathFacade)((ValueList)pkgPolicyValue).createFacade()).getType();
										pkgDN = ((PathFacade)((ValueList)pkgPolicyValue).createFacade()).getVolume();
										// Matching ignores case. Without a match the loop ends on
										// the last value, so that entry's type and volume are the
										// ones tested below.
										if (pkgDN.equalsIgnoreCase(unrootedDN))
											break;
									}
									System.out.println("workstation Inventory DN read in Package = "+pkgDN);
									System.out.println("workstation Inventory type read in Package = "+pkgPolicyType);
									
									if (pkgDN != null)
									{
												// A type carrying both bits, such as 0x30000000,
												// returns true here.
												if ((pkgPolicyType & 0x20000000) == 0x20000000) // winscan.exe
												{
													return true;
												}
												else // ntscan32.exe
												{
													if ((pkgPolicyType & 0x10000000) == 0x10000000)
														return false;
												}
									}
						 }
						// Reached when the package has no policy attribute or the chosen type has
						// neither bit set.
						throw new Exception();		
				  }
				  else
				  {
						throw new Exception();			
				  }			   
		}
		catch (SPIException spe)
		{
			spe.printStackTrace();
			throw new Exception();
		}						
	}
	/**
	 * Looks up the server named in the DN field under the tree root and reads its Version
	 * attribute. It answers true when the attribute is missing, when the first value is blank, or
	 * when that value trims to [DS] or NWCS[DS]; for example, a value of " [DS] " passes. Any
	 * other version, or a directory error (which also shows a message), gives false.
	 */
	private boolean isClusterServer()
	{ 
		java.lang.String cServer = virtualServerDN.getText();
		java.lang.String ouDN = oe.getRoot().getName();
		ObjectEntry clusterServerObjEntry;
		NSObject clusterServerObj;
		java.lang.String versionString = null;
		boolean returnVal = false;
		try
		{
			java.lang.String fullWkInvDN = ouDN + separator + cServer;
			clusterServerObjEntry = ((AdminNamespace)ns).getObjectEntry(fullWkInvDN);
			clusterServerObj = ((AdminNamespace)ns).getDetails(clusterServerObjEntry);
			NDSObjectAttribute cClusterObjAttr = 
										(NDSObjectAttribute)clusterServerObj.getAttribute( NCPSRVVERSION );
			// A server with no Version attribute at all is treated as a cluster server.
			if (cClusterObjAttr == null)
				return true;
			java.lang.String versionStrVal;
			Enumeration comp = ((ObjectAttribute)cClusterObjAttr).getValueComponents();
			 
			// Only the first value is checked; an attribute with no values leaves the version
			// null, and that counts as a cluster server below.
			if( comp.hasMoreElements() )
			{
				versionStrVal = ((StringValue)comp.nextElement()).getValue();
				versionString = versionStrVal;				
				System.out.println("[Version] "+versionString);
				
			}		
			if ((versionString == null) || (versionString.trim().length() == 0) || (versionString.trim().equals(CLUSTER_STRING)) || (versionString.trim().equals(CLUSTER_NEW_STRING)))
			{
				System.out.println("This is a cluster server "+versionString);
				returnVal = true;
			}     							
		}
		catch (SPIException spiexc)
		{
			System.out.println("Unable to update virtual server DN in NDS.");
			NMsgBox msg = new NMsgBox(this, resource.getString("CLUSTER_MSG_TITLE"), resource.getString("ERROR_UNABLE_TO_VALIDATE"), 3);
			msg.setVisible(true);					
		}		
		return returnVal;
						 					
	}											
													
}
