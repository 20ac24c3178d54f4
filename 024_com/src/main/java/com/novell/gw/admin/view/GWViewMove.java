/*
 * A modal dialog that moves one or more selected directory objects to a post office the user
 * picks. The browse button opens an object selector filtered to post office types, stores the pick
 * in oeBrowsedParent and shows its unrooted name in the read-only field. OK is enabled only while
 * that field has text. OK runs the inner moveCallBack, directly for one object or through a
 * GWViewProgress window for several. For each object the callback checks move rights, may ask
 * about resource owners, nicknames and cross-tree moves, then writes the new domain and host and
 * commits. It may also switch the shared ictx context to another domain and switch back at the
 * end.
 */
package com.novell.gw.admin.view;

import com.novell.admin.common.exceptions.SPIException;
import com.novell.admin.common.exceptions.UniqueSPIException;
import com.novell.admin.common.ui.uicommon;
import com.novell.admin.ns.nds.NDSNamespace;
import com.novell.application.console.snapin.DefaultObjectEntryCollection;
import com.novell.application.console.snapin.NConeFactory;
import com.novell.application.console.snapin.ObjectEntry;
import com.novell.application.console.snapin.ObjectEntryCollection;
import com.novell.application.console.snapin.ObjectEntryEnumeration;
import com.novell.application.console.snapin.ObjectType;
import com.novell.application.console.snapin.Shell;
import com.novell.application.console.util.objectentryselector.ObjectEntrySelector;
import com.novell.gw.admin.config.ConversionException;
import com.novell.gw.admin.config.ErrorUtils;
import com.novell.gw.admin.config.GWResTransferDlg;
import com.novell.gw.admin.config.GWServiceSnapin;
import com.novell.gw.admin.config.GlueFactory;
import com.novell.gw.admin.config.GwHierNamespace;
import com.novell.gw.admin.config.GwNamespace;
import com.novell.gw.admin.config.Resource2;
import com.novell.gw.admin.config.props.UserMoveUtility;
import com.novell.gw.admin.widgets.GWTextField;
import com.novell.gw.admin.widgets.WidgetUtils;
import com.novell.gw.directory.FlaimRights;
import com.novell.gw.directory.GwNameParser;
import com.novell.gw.directory.util.FlaimUtils;
import com.novell.gw.ds.ExtendedDirContext;
import com.novell.gw.ds.assoc.GwAssocContext;
import com.novell.gw.util.Debug;
import com.novell.gw.util.Dho;
import com.novell.utility.nmsgbox.NMsgBox;

import java.awt.BorderLayout;
import java.awt.Container;
import java.awt.Cursor;
import java.awt.Dimension;
import java.awt.Frame;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.GridLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.net.URL;
import java.text.MessageFormat;

import javax.naming.ContextNotEmptyException;
import javax.naming.Name;
import javax.naming.NameNotFoundException;
import javax.naming.NameParser;
import javax.naming.NamingException;
import javax.naming.directory.Attribute;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JPanel;

public class GWViewMove extends JDialog implements KeyListener, ActionListener
{	
	private static final long serialVersionUID = 1L;
	
	/**
	 * Attribute id read from the system records object to get the default nickname policy;
	 * AUTO_CREATE_NICKNAME is the attribute written with 1 on each moved object when nicknames are
	 * to be created.
	 */
	private final static String CREATE_DEF_NICKNAME = String.valueOf( 63140 );
	private final static String AUTO_CREATE_NICKNAME = String.valueOf( 63144 );
	
	private JButton okButton;
	private JButton cancelButton;
	private JButton helpButton;
	private JButton browseGW;
	private GWTextField parentTF;
	/**
	 * Column count of the button grid, matching its three buttons: OK, Cancel and Help.
	 */
	private int NUM_FIELDS = 3;
	private Shell sh;
	private Frame parentFrame;
	private ObjectEntryCollection oeCollection;
	/**
	 * Starts false and is only ever set to true or OR-ed with a commit result, so once one object
	 * commits it stays true for the rest of the run; actionPerformed and didSucceed read it.
	 */
	private boolean succeeded;
	/**
	 * Shared with the callback, which replaces it after connecting to another domain and again
	 * when it reconnects to the saved domain path at the end of a run.
	 */
	private ExtendedDirContext ictx = GWServiceSnapin.getInitialContext();
	/**
	 * Null until the browse selector returns a pick; the callback dereferences it, which only
	 * happens after OK is enabled, and the field that enables OK is only filled together with this
	 * value.
	 */
	private ObjectEntry oeBrowsedParent;
	
	
	public GWViewMove(Frame parent, Shell sh, ObjectEntryCollection oeCollection)
	{
		// The object's name is appended to the title only when exactly one object is being moved;
		// otherwise the title ends with the bare separator space.
		super(parent, GWViewResource.getString("MoveTitle") + " " + (oeCollection.hasSingleElement() ? oeCollection.getFirstElement().getName() : ""), true);
		this.parentFrame = parent;
		this.sh = sh;
		this.oeCollection = oeCollection;	
		
		initComponents();
		// pack must run first so that getWidth reports the packed width; only the width is then
		// raised to at least 350, and the packed height is kept.
		pack();
		// apply the minimum width
		setSize(Math.max(350, getWidth()), getHeight());
																									
		// The field is still empty here, so OK starts disabled.
		enableButtons();
	}

	/**
	 * The dialog is modal, so setVisible blocks until dispose; callers then read didSucceed.
	 */
	public void showAndExecute()
	{
		setLocationRelativeTo(parentFrame);
		setBackground(uicommon.bgColor);	
		setVisible( true );
	}
	
	public boolean didSucceed()
	{
		return succeeded;
	}

	/**
	 * Builds three stacked grid-bag rows: the label, a panel holding the target field with the
	 * browse button to its right, and the OK, Cancel and Help row.
	 */
	private void initComponents()
	{
		Container contentPane = getContentPane();
		contentPane.setLayout(new GridBagLayout());

		JLabel label = new JLabel(GWViewResource.getString("MoveField"));
		GridBagConstraints gbc = new GridBagConstraints();
		gbc.anchor = GridBagConstraints.WEST;
		gbc.weightx = 1;

		contentPane.add(label, gbc);
		
		JPanel tfPanel = new JPanel();
		tfPanel.setLayout(new BorderLayout());
		
		parentTF = new GWTextField();
		NConeFactory.makeRelation(label, parentTF);
		// The user cannot type into the field; only the browse result fills it, so OK enablement
		// follows the selection. The key listener is kept so that Enter can trigger OK.
		parentTF.setEditable(false);
		parentTF.setOpaque(false);
		parentTF.addKeyListener(this);
		tfPanel.add(parentTF, BorderLayout.CENTER);

		URL url = getClass().getResource("/com/novell/gw/admin/config/images/Top.gif");
		browseGW = new JButton(new ImageIcon(url));
		NConeFactory.novellJButton(browseGW, GWViewResource.getString("Top"), "");
		// Sizes the browse button from the field's preferred height, with the width two pixels
		// larger, so it lines up with the field.
		browseGW.setMinimumSize(new Dimension(parentTF.getPreferredSize().height + 2, parentTF.getPreferredSize().height));
		browseGW.setPreferredSize(new Dimension(parentTF.getPreferredSize().height + 2, parentTF.getPreferredSize().height));
		browseGW.addActionListener(this);
		tfPanel.add(browseGW, BorderLayout.EAST);
		
	    gbc = new GridBagConstraints();
		gbc.gridx = 0;
		gbc.fill = GridBagConstraints.HORIZONTAL;
		contentPane.add(tfPanel, gbc);

		// add the buttons
		JPanel buttons = new JPanel();
		buttons.setLayout(new GridLayout(1, NUM_FIELDS, 5, 50));

		okButton = Resource2.getButton("OKKey");
		buttons.add(okButton);
		okButton.addActionListener(this);
		
		cancelButton = Resource2.getButton("CancelKey");
		buttons.add(cancelButton);
		cancelButton.addActionListener(this);
		
		helpButton = Resource2.getButton("HelpKey");
		buttons.add(helpButton);
		helpButton.addActionListener(this);

		gbc = new GridBagConstraints();
		gbc.anchor = GridBagConstraints.NORTHEAST;
		gbc.gridx = 0;
		gbc.weighty = 1;
		// The 20-pixel top inset separates the buttons from the field, and weighty 1 gives this
		// row any extra vertical space, keeping the upper rows at the top.
		gbc.insets = new Insets(20,0,0,0);
		contentPane.add(buttons, gbc);
	}


	@Override
	public Insets getInsets()
	{
		// pad the default insets by 10 on each side
		Insets oldInsets = super.getInsets();
		// For example, base insets of 30, 5, 5, 5 become 40, 15, 15, 15.
		return new Insets(oldInsets.top + 10, oldInsets.left + 10, oldInsets.bottom + 10, oldInsets.right + 10);
	}

	/**
	 * OK is enabled exactly when the field holds text; browse stays enabled at all times.
	 */
	void enableButtons()
	{
		okButton.setEnabled(parentTF.getText().length() != 0);
		browseGW.setEnabled(true);
	}

	public void actionPerformed(ActionEvent ae)
	{
		Object src = ae.getSource();
		if (src == okButton)
		{
			GWViewProgress progress = new GWViewProgress(parentFrame, GWViewResource.getString("MoveTitle"));

			moveCallBack callBack = new moveCallBack();
			// A single object is moved on the event thread under a wait cursor. A larger
			// collection is passed to progress.open together with the callback.
			if (oeCollection.hasSingleElement())
			{
				setCursor(new Cursor(Cursor.WAIT_CURSOR));
				callBack.run(progress);
				setCursor(new Cursor(Cursor.DEFAULT_CURSOR));
			}
			else
			{
				progress.open(callBack);
			}

			// The dialog closes if any object moved or the progress was cancelled; otherwise it
			// stays open so another target can be picked.
			if (succeeded || progress.getCancelled())
			{
				dispose();
			}
		}
		else if (src == cancelButton)
		{
			dispose();
		}
		else if (src == helpButton)
		{
			// call the help engine
		  	sh.launchHelp("novellgwadmin", "movedlg", this);
		}
		else if (src == browseGW)
		{		
			ObjectEntrySelector oes;
			// by default, start at the first initial entry of the namespace
			GwHierNamespace locNamespace = new GwHierNamespace();
			// The first initial entry is the fallback start point; it is replaced by the
			// grandparent of the first selected object when that lookup succeeds.
			ObjectEntry oe = locNamespace.getInitialObjectEntries()[0];
			
			ObjectEntry selectedOE = oeCollection.getFirstElement();
			
			try
			{
				ObjectEntry parent = selectedOE.getParent();
				// Any failure here, for example a missing parent, is only traced and the fallback
				// entry is kept.
				oe = locNamespace.getObjectEntry(GwNamespace.getUnrootedName(parent.getParent()));
			}
			catch (Exception e)
			{
				Debug.trace("GWViewMove.actionPerformed>" + e.toString());
			}
			
			oes = new ObjectEntrySelector(parentFrame, oe);
			oes.setSelectionMode(0); 

			// An external user can move to both external and internal post offices,
			// but an internal user can only move to an internal post office.
			
			ObjectType[] oType;

			// Only external user objects are checked further; every other object type is offered
			// internal post offices only.
			if (selectedOE.getObjectType().getName().equals("ExternalUserDirContext"))
			{
				// check if internal user
				boolean external = false;
				
				try
				{			
					NameParser parser = new GwNameParser();
					Name objName = parser.parse(selectedOE.getFullName());
        		
					String[] pspoa = {String.valueOf(63072)};
					objName.remove(0);
					
					// Use context of the parent
					Attribute ainh = ictx.getAttributes(objName, pspoa).get(pspoa[0]);
					// If attribute 63072 is present on the parent context, the user counts as
					// external and no further check is made.
					if (ainh != null)
					{
						external = true;
					}
					else
					{
						// Try Account Type Attribute on the root - certain account types mean an external user.
						String[] accType = {String.valueOf(50161)};
						// Reads the account type from the first remaining name component; a value
						// of 3 or 4 marks the user as external, and any other value, or no value,
						// leaves it internal.
						ainh = ictx.getAttributes(objName.get(0), accType).get(accType[0]);
						if (ainh != null)
						{
							int val = ((Integer)(ainh.get())).intValue();
							if (val == 3 ||
								val == 4)
							{
								external = true;
							}
						}
					}
				}
				catch (NameNotFoundException nnfe)
				{
					// if a namenotfound exception then have an external user.
					external = true;
				}
				catch (NamingException ne)
				{
					Debug.trace("GWViewMove.actionPerformed>NamingException occured");
				}
			
				if (external)
				{
					ObjectType[] externalOType = {new ObjectType("ExternalPostOfficeDirContext", locNamespace, false), new ObjectType("PostOfficeDirContext", locNamespace, false)};
					oType = externalOType;
				}
				else
				{
					ObjectType[] internalOType = {new ObjectType("PostOfficeDirContext", locNamespace, false)};
					oType = internalOType;
				}
			}
			else
			{
				ObjectType[] Post = {new ObjectType("PostOfficeDirContext", locNamespace, false)};
				oType = Post;
			}
				
			oes.setFilter("", oType);
			oes.setLocationRelativeTo(parentFrame);
			oes.show();
			
			ObjectEntry[] oes_oe = oes.getSelectedObjectEntries();
			
			// A null result leaves both the field and any earlier pick unchanged; only the first
			// selected entry is used.
			if (oes_oe != null)
			{
				ObjectEntry oeParent = oes_oe[0];
				if((oeParent != null))
				{
					oeBrowsedParent = oeParent;
					String string = GwNamespace.getUnrootedName(oeParent);
					parentTF.setText(string);
					enableButtons();
				}
			}
		}
	}

	/**************************************************************************
	* KeyListener Methods
	**************************************************************************/
    
	public void keyPressed(KeyEvent e)
	{
		 switch (e.getKeyCode())
		 {
		 	case KeyEvent.VK_ENTER:
				// doClick fires the OK action only when the button is enabled, so Enter with an
				// empty field does nothing.
				okButton.doClick();
				break;
		 	default:
				break;
		}
	}
	  
	public void keyReleased(KeyEvent e)
	{
		// Re-evaluates OK after each key release, although the non-editable field's text only
		// changes through browse.
		enableButtons();
	}
	  
	public void keyTyped(KeyEvent e)
	{
	}
	
	/**
	 * Performs the actual moves. It reads the dialog's collection, target, context and shell, and
	 * it writes succeeded and ictx back to the dialog.
	 */
	private class moveCallBack implements GWViewProgressCallBack
	{

		public void run(GWViewProgress prog)
		{
			String resOwner = null;
			// Run-wide state: createNicknames is -1 until decided once, poName is resolved once,
			// checkedDomain limits the domain check to one object, and newDP keeps the domain path
			// to restore after the loop.
			int createNicknames = -1;
			NDSNamespace ns = (NDSNamespace)sh.getNamespaceSnapin(NDSNamespace.name);
			String poName = null;
			String oldTree = null;
			String newDP = null;
			boolean checkedDomain = false;

			// the parent Dho is the same for every object
			Dho parentDho = new Dho(GwNamespace.getUnrootedName(oeBrowsedParent));
			String parentDomain = parentDho.getDomain();
			String parentHost = parentDho.getHost();
			
			ObjectEntryEnumeration e;
			e = oeCollection.elements();
			while (e.hasMoreElements())
			{
				// Cancellation is checked before each object, so objects after the cancel point
				// are left unmoved.
				if(prog.getCancelled())
				{
					break;
				}
				
				ObjectEntry oe = (ObjectEntry)e.nextElement();
				
				String objectType = oe.getObjectType().getName();
			
				boolean isFlaimObj = GwNamespace.isFlaimOnly(objectType);
					
				// The target is converted to its directory name only for objects that are not
				// Flaim-only, and only once; if that fails, a message is shown and the whole loop
				// stops.
				if (!isFlaimObj && poName == null)
				{
					try
					{		
						poName = ns.getUnrootedName(GwNamespace.convertToNDS(sh, new DefaultObjectEntryCollection(oeBrowsedParent))[0].getFirstElement());
					}
					catch(ConversionException ce)
					{
						Debug.traceException(ce);
						NMsgBox msgBox = new NMsgBox(prog, GWViewResource.getString("GWViewName"),
							GWViewResource.getString("ConversionError") + "  " + GwNamespace.getUnrootedName(oeBrowsedParent) + ".  " + ce.getMessage(),
							3);
						msgBox.launch();	
						break;
					}
				}				
				
				Dho dho = new Dho(GwNamespace.getUnrootedName(oe));
				String domain = dho.getDomain();
				String host = dho.getHost();

				Debug.trace("Attempting to move object: " + dho);
		
				prog.setProgressText(dho.toString());
        
				ExtendedDirContext edc = null;
				try
				{
					// Objects without move rights get an error message and are skipped. The
					// message is different when the object is externally synchronized.
					edc = (ExtendedDirContext)ictx.getObject(dho.toString());
					FlaimRights rights = (FlaimRights)(Object)edc.getObjectRights();
					if (!rights.hasMoveRights())
					{
						String errCode = "MoveOpPendError";
						if(rights.isExternalSynch())
						{	
							errCode = "ModExtSynchObjError";
						}
						ErrorUtils.showError(prog, GWViewResource.getString(errCode)
							+ "\n\n" + dho.toString());						
						continue;
					}
      				
					// if we are dealing with a Resource, pop up a dialog to allow the 
					// reassignment of the Resource's Owner user
					if (objectType.equals("ResourceDirContext") ||
						objectType.equals("ExternalResourceDirContext"))
						{
							GWResTransferDlg rt = new GWResTransferDlg(sh, isFlaimObj,
								oeBrowsedParent, dho, false);
							rt.setLocationRelativeTo(sh.getShellFrame());
							rt.setBackground(uicommon.bgColor);
						  	WidgetUtils.showWindowThreadSafe(rt);
							
							// If the owner transfer is not completed, this resource is skipped.
							if (rt.transferSuccessful() == false)
							{
					  			continue;
							}
							else
							{
								resOwner = rt.GWResTransferGetOwner();
							}
						}				
					
					// decide once whether nicknames are to be created
					if ((objectType.equals("UserDirContext") ||
						 objectType.equals("EntityDirContext") ||
						 objectType.equals("ResourceDirContext") ||
						 objectType.equals("ExternalResourceDirContext"))
						&& createNicknames == -1)
					{
						// first get the system host record
						final String systemName = "{SYSTEM RECORDS}." + GWServiceSnapin.getCurrentSystemName();

						// A missing default value is treated as 0.
						Integer tmp = (Integer)FlaimUtils.getAttrValueOfObject(ictx,
								systemName, CREATE_DEF_NICKNAME);
				
						int defValue = 0;
						if (tmp != null)
						{
							defValue = tmp.intValue();
						}

						// If the default value is to ask, put up dialog box
						// to ask (2)
				
						if (defValue == 2)
						{
							NMsgBox mb = new NMsgBox(prog, Resource2.getString("CreateNickname"),
								Resource2.getString("CreateNicknamesSelectedObjects"), 0);
							int val = mb.launch();
							// A launch result of 8 sets createNicknames to 1; any other result
							// sets it to 0, and the answer applies to every later object.
							if (val == 8)
							{
								createNicknames = 1;
							}
							else
							{
								createNicknames = 0;
							}
						}
						else
						{
							// else just use the value ...
							createNicknames = defValue;
						}
					}
				
					if (!checkedDomain)
					{
						// The flag is set by the first object to reach here whatever its type, so
						// if that object is not a group, a later group is never checked.
						checkedDomain = true;
						
						if ((objectType.equals("GroupDirContext")) || 
							(objectType.equals("ExternalGroupDirContext")))
						{
							if (!GWServiceSnapin.isCurrentDomainName(parentDomain))
							{
								Integer tmp = (Integer)FlaimUtils.getAttrValueOfObject(ictx,
									parentDomain, 63110);

								int version = 0;
							
								if (tmp != null)
								{
									version = tmp.intValue();
								}
							
								// A target domain whose attribute 63110 is below 600, or missing
								// and so 0, is connected to directly; the current domain path is
								// saved first in newDP so it can be restored.
								if (version < 600)
								{
									// this is an older domain, so connect to it
									newDP = GWServiceSnapin.getCurrentDomainPath();									

									// get the path of the new domain
									String domPath = (String)FlaimUtils.getAttrValueOfObject(ictx, parentDomain, 59003);
									
									if (GWServiceSnapin.connectToDomain(domPath))
									{
										// reset our ictx to the domain
										ictx = GWServiceSnapin.getInitialContext();
									}
									else
									{
										
										NMsgBox msgBox = new NMsgBox(prog, GWViewResource.getString("MoveTitle"),
												Resource2.getString("DomainConnectionError"), 3);
										msgBox.launch();
										// If the connection fails, the loop stops and no further
										// objects are moved.
										break;
									}
								}
							}							
						}
					}
					
					// Despite the name, domainsMatch is true when the domains differ, compared
					// without case; hostsMatch works the same way for hosts.
					boolean domainsMatch = !(parentDomain.equalsIgnoreCase(domain));
					boolean hostsMatch = !(parentHost.equalsIgnoreCase(host));

					// moving within the same domain and post office
					if ((!domainsMatch) && (!hostsMatch))
					{
						continue;
					}
					
					// Flaim-only objects just get the new domain and host, plus the nickname flag
					// if chosen, and one commit.
					if (isFlaimObj)
					{
						edc.setAttrValue(String.valueOf(50035), parentDomain);	
						edc.setAttrValue(String.valueOf(50062), parentHost);				
						if (createNicknames == 1)
						{
							edc.setAttrValue(AUTO_CREATE_NICKNAME,  new Integer(1));
						}
							
						edc.commit();					
						succeeded = true;
					}
					// move an eDirectory object
					else
					{
						// get the tree name so we can glue the object
						String newTree = (String)FlaimUtils.getAttrValueOfObject(ictx,
							domain, 58003);
									
						String attrVal = (String)edc.getAttrValue(String.valueOf(58004));
						
						edc = GlueFactory.glueGwdho(newTree, ns, ictx, edc, attrVal );

						if (edc != null)
						{
							GwAssocContext ac = null;
							boolean moveObjectToNewTree = false;
							
							// The tree comparison happens only when the domains differ; the target
							// domain's tree is read once and reused for later objects.
							if (domainsMatch)
							{
								if (oldTree == null)
								{
									oldTree = (String)FlaimUtils.getAttrValueOfObject(ictx,
										parentDomain, 58003);
												
								}

								// moving to a new tree
								if (!newTree.equalsIgnoreCase(oldTree))
								{
									Object[] objs = { dho.toString(), parentDho.toString(),
													  newTree,	oldTree };
	
									String message = MessageFormat.format(Resource2.getString("MoveRequestToNewTree"), objs);									  
									NMsgBox msgBox = new NMsgBox(prog, GWViewResource.getString("MoveTitle"), message, 0);
									int response = msgBox.launch();									
										
									// A response of 8 confirms the cross-tree move; any other
									// response skips this object.
									if (response == 8)
									{
										moveObjectToNewTree = true;
										// For a cross-tree move the links to the old tree are removed:
										// begin the NDS cleanup and mark the old associating attributes
										// for deletion.
										 
										ac = (GwAssocContext)edc;
										// Cleanup is begun on the associated context, and the old
										// association attributes are removed before the commit.
										// completeNDSCleanup runs only if that commit succeeds.
										edc = ac.getGwDirContext();										
										
										ac.beginNDSCleanup();

										edc.removeAttr(String.valueOf(50094));
										
										edc.removeAttr(String.valueOf(58004));

										// clear the cached "New Parent DN" attribute
										edc.removeAttrFromBuffers("New Parent DN");										
									}
									else
									{
										continue;
									}
								}
							}
							
							// Only an associated context gets the post office name that was
							// resolved before the loop.
							if (edc instanceof GwAssocContext)
							{
								// Set the new postoffice attr in the base object
								edc.setAttrValue("NGW: Post Office", poName);
							}							

							edc.setAttrValue(String.valueOf(50035), parentDomain);	
							edc.setAttrValue(String.valueOf(50062), parentHost);

							// resOwner is set by a completed resource transfer earlier in this
							// run.
							if (resOwner != null)
							{
								edc.setAttrValue(String.valueOf(50081), resOwner);								
							}
							
							if (createNicknames == 1)
							{
								edc.setAttrValue(AUTO_CREATE_NICKNAME,  new Integer(1));
							}
							
							boolean success;
							UserMoveUtility gam = new UserMoveUtility(edc);
							success = gam.commit();

							if (moveObjectToNewTree && success && ac != null)
							{
								ac.completeNDSCleanup();
							}

							// The result is OR-ed in, so one failure does not clear an earlier
							// success.
							succeeded |= success;
						}
						else
						{
							Debug.trace("Null glue object for " + newTree + " " + dho.toString());
							NMsgBox msgBox = new NMsgBox(prog, GWViewResource.getString("MoveTitle") + "  " + dho,
								GWViewResource.getString("MoveError"), 3);
							msgBox.launch();
						}
					}
				}
				catch (ContextNotEmptyException cnee)
				{					
					// bring up ResTransfer dialog for ContextNotEmptyExceptions
					GWResTransferDlg rt = null;
					// Resources use the transfer dialog built with the target; other objects use a
					// dialog built from a fresh Dho copy. If the transfer completes, edc is
					// committed again when it is not null.
					if (objectType.equals("ResourceDirContext") ||
						objectType.equals("ExternalResourceDirContext"))
					{
						rt = new GWResTransferDlg(
							sh, isFlaimObj,
							oeBrowsedParent, dho);
					}
					else
					{
						rt = new GWResTransferDlg(sh, new Dho(dho.toString()), isFlaimObj);
					}	
					rt.setLocationRelativeTo(sh.getShellFrame());
					rt.setBackground(uicommon.bgColor);
					WidgetUtils.showWindowThreadSafe(rt);
					
					if (rt.transferSuccessful())
					{
						try
						{
							if (edc != null)
							{
								edc.commit();
								succeeded = true;
							}
						}
						catch (NamingException ne)
						{
							Debug.traceException(ne);
							NMsgBox msgBox = new NMsgBox(prog, GWViewResource.getString("MoveTitle")
								+ "  " + oe.getName(),
								GWViewResource.getString("MoveError") + ne.getMessage(), 3);
							msgBox.launch();
						}
					}
				}
				catch (UniqueSPIException spi)
				{
					Debug.traceException(spi);
					// Error code -601 gets its own message; other codes show the generic move
					// error with the exception text.
					if (spi.getErrorCode() == -601)
					{
						NMsgBox msgBox = new NMsgBox(prog, GWViewResource.getString("MoveTitle")
							+ "  " + oe.getName(),
							GWViewResource.getString("NoNDS"), 3);
						msgBox.launch();
					}
					else
					{
						NMsgBox msgBox = new NMsgBox(prog, GWViewResource.getString("MoveTitle")
							+ "  " + oe.getName(),
							GWViewResource.getString("MoveError")
							+ spi.getLocalizedMessage(), 3);
						msgBox.launch();
					}
				}
				catch (SPIException spi)
				{
					Debug.traceException(spi);
					NMsgBox msgBox = new NMsgBox(prog, GWViewResource.getString("MoveTitle")
						+ "  " + oe.getName(),
						GWViewResource.getString("MoveError")
						+ spi.getLocalizedMessage(), 3);
					msgBox.launch();
				}
				catch (Exception ne)
				{
					Debug.traceException(ne);
					NMsgBox msgBox = new NMsgBox(prog, GWViewResource.getString("MoveTitle")
						+ "  " + oe.getName(),
						GWViewResource.getString("MoveError") + ne.getMessage(), 3);
					msgBox.launch();
				}
			}
			// Runs after the loop even when it ended by break or cancel; ictx is refreshed only if
			// the reconnection succeeds.
			if (newDP != null)
			{
				if (GWServiceSnapin.connectToDomain(newDP))
				{
					ictx = GWServiceSnapin.getInitialContext();
				}
			}
		}
	
	}
}
