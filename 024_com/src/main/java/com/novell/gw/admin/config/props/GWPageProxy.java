/*
 * Builds one GroupWise property page for a directory object in the console's property book. It
 * chooses the panel, tab name, menu name and help topic from the numeric page ID given to
 * setInstanceData. Page IDs come in blocks of twenty, and the page whose ID is a multiple of
 * twenty does the shared setup: it reads the object, connects to the object's GroupWise system if
 * needed, glues a GwAssocContext onto it and publishes that context through GWServiceSnapin. It
 * also builds a static trustee adaptor from the logged-in identity. The other pages of the block
 * pick up the published context, so the leading page must initialise before them, and
 * shutdownSnapin clears it. The remaining methods hand the context, rights checks and console
 * objects to the panels, and forward saves and change events for MiniPageSnapin panels.
 */
package com.novell.gw.admin.config.props;

import com.novell.admin.common.exceptions.SPIException;
import com.novell.admin.common.snapins.AttributeHandler;
import com.novell.admin.common.ui.NSPIExceptionMsgBox;
import com.novell.admin.ns.NSObject;
import com.novell.admin.ns.ObjectAttribute;
import com.novell.admin.ns.nds.NDSNamespace;
import com.novell.application.console.snapin.InitSnapinInfo;
import com.novell.application.console.snapin.ObjectEntry;
import com.novell.application.console.snapin.PageSnapin;
import com.novell.application.console.snapin.PropertyBook;
import com.novell.application.console.snapin.Shell;
import com.novell.application.console.snapin.Template;
import com.novell.application.console.snapin.context.PageSnapinContext;
import com.novell.gw.admin.config.GWServiceSnapin;
import com.novell.gw.admin.config.GlueFactory;
import com.novell.gw.admin.config.Resource2;
import com.novell.gw.directory.GatewayDirContext;
import com.novell.gw.directory.GwDirContext;
import com.novell.gw.directory.Gwid;
import com.novell.gw.directory.MTADirContext;
import com.novell.gw.directory.POADirContext;
import com.novell.gw.ds.ExtendedDirContext;
import com.novell.gw.ds.assoc.GwAssocContext;
import com.novell.gw.ns.NdsUtils;
import com.novell.gw.ns.NsobjectAdaptor;
import com.novell.gw.util.Debug;
import com.novell.gw.util.Resource;
import com.novell.utility.mpec.MPEC;
import com.novell.utility.nmsgbox.NMsgBox;

import java.awt.Component;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;

import javax.naming.NamingException;

public class GWPageProxy implements PageSnapin, AttributeHandler, PageProxy, PropertyChangeListener, Template
{
	/**
	 * Shared by every instance. Each block-leading page (ID a multiple of twenty) writes it in
	 * initSnapin, and all pages read it through getTrustee, so the leading page that initialised
	 * most recently decides what every page sees.
	 */
	private static NsobjectAdaptor trusteeNsobjAdaptor = null;
	
	/** a flag to indicate if the data has been modified */
	protected boolean isDirty;

	/** a flag to indicate if we have a help target */
	protected boolean hasHelp;

	/** the tab name */
	protected String tabName;

	/** the menu name */
	protected String menuName;

	/** the help target */
	protected String helpTarget;

	/** the panel shown on this page */
	protected Component thePanel; 

	/** the proxy ID */
	protected long proxyID; 
	
	/** the property book */
	protected PropertyBook thePropBook;

	/** the namespace */
	protected NDSNamespace namespace;
	
	/** the selected directory object */
	protected ObjectEntry oe;

	/** the tree item */
	private ObjectEntry treeOE;
	
	/** the multi-page entry control */
	protected MPEC mpec; 

	/** the Novell Directory Service object */
	protected NSObject nsObject;

	/** the GroupWise association context of the object */
	private GwAssocContext dirCtx;

    /** the directory context */
	protected ExtendedDirContext initialDirCtx = null;

	/**
	 * Console shell taken from the init info. It is used for message boxes, SPI error dialogs and
	 * launching help, and stays null until initSnapin runs.
	 */
	private Shell shell;

	private final Resource commonRes = Resource.getBundle(
		"com.novell.gw.admin.common.CommonResources");


	/**
	 * Does no setup. setInstanceData must be called before initSnapin, because proxyID drives
	 * every branch there.
	 */
	public GWPageProxy ()
	{
	}

	/**
	 * Sets the page identifier for the instance.
	 */
	public void setInstanceData (Object id)
	{
		// The instance data must be an Integer: any other type throws ClassCastException, and null
		// throws NullPointerException when unboxed. The int value is widened to the long proxyID
		// that later code tests with modulo and switches on.
		Integer I = (Integer)id;	
		proxyID = I.intValue();
	}


	/*================================================================
	 * SnapIn related methods start here
	 *================================================================
	 */
	public boolean initSnapin (InitSnapinInfo info)
	{
		ObjectAttribute gwidAttr = null;
		shell = info.getShell();
	
		// The property book and its MPEC are captured before any early return. getNSObject passes
		// thePropBook to getDetails, so this step must come before the object is read.
		thePropBook = ((PageSnapinContext)info.getSnapinContext()).getPropertyBook();
		mpec = (MPEC)thePropBook.getComponent();
		
        // Without the NDS snapin most panels lack the information they
        // need, so the page is not offered.
        if (!GWServiceSnapin.NDSSnapinIsPresent())
            return false;
		
		// Read the selected directory object
		nsObject = getNSObject(info);
		// getNSObject always runs, because it also sets oe, treeOE and namespace, which the gluing
		// and trustee lookup use. Only a block-leading page needs the details object itself, so
		// only a leading page is refused when the read failed and returned null.
		if ((proxyID % 20) == 0 && nsObject == null)
			return false;
		
		// Takes whatever context the service snapin already holds; it may be null when no domain
		// has been opened.
		initialDirCtx = GWServiceSnapin.getInitialContext();
		if ((proxyID % 20) == 0)
			gwidAttr = nsObject.getAttribute("NGW: GroupWise ID");
        
        // When no context is open and the object carries a GroupWise ID, a leading page asks the
        // service snapin to connect to the object's domain, passing false here (the
        // system-mismatch path below passes true). It then re-reads the context.
        if ((proxyID % 20) == 0 && initialDirCtx == null && gwidAttr != null)
        {
			GWServiceSnapin.connectToDomainOfObject(nsObject, false);
			initialDirCtx = GWServiceSnapin.getInitialContext();
        }
		
		// Every page needs an open context; without one, none of the panels can be built, so the
		// page is refused.
		if (initialDirCtx == null)
		{
			return false;
        }
		
		if ((proxyID % 20) == 0)
		{
			if (gwidAttr != null)
			{
				// The GroupWise ID attribute's text is parsed to get its system ID. If that ID
				// names a system other than the current one, the snapin must connect to the
				// object's domain before the object can be glued.
				Gwid gwid = new Gwid(gwidAttr.toString());
				String gwidSysID = gwid.getSystemID();

				if (!GWServiceSnapin.isCurrentSystem(gwidSysID))
				{
					if (GWServiceSnapin.connectToDomainOfObject(nsObject, true))
					{
						initialDirCtx = GWServiceSnapin.getInitialContext();
						// A connection that reports success but leaves no context is shown as a
						// database-open error, and the page is refused. A connection that fails
						// refuses the page without a message.
						if (initialDirCtx == null)
						{
							NMsgBox msg = new NMsgBox(shell.getShellFrame(),
							Resource2.getString("DBError"),
							Resource2.getString("OpeningDBError"),
							3);
							msg.launch();
							return false;
						}
					}
					else
						return false;
				}
			}

			// Glue in our GroupWise Variant
			dirCtx = (GwAssocContext)GlueFactory.glueNsobject(nsObject, namespace, initialDirCtx);
			// An object type the glued context does not handle is refused silently. A known type
			// with no GroupWise data gets the NoGroupWise notice before it is refused.
			if (!dirCtx.isValidNDSType())
			{
				// The object is not one of the types we know
				return false;
			}

			if (!dirCtx.isValidGluedObject())
			{
				NMsgBox msg = new NMsgBox(shell.getShellFrame(),
				Resource2.getString("GWAdmin"),
				Resource2.getString("NoGroupWise"),
				3);

				msg.launch();
				return false;
			}
			// Publishing the glued context lets the other pages of this block, which take the else
			// branch, work on the same object. Those pages must therefore initialise after this
			// one.
			GWServiceSnapin.setCurrentDirCtx(dirCtx);
		}
		else
			dirCtx = (GwAssocContext)GWServiceSnapin.getCurrentDirCtx();
		
		// A non-leading page finds null here if it initialises before its leader, or after
		// shutdownSnapin cleared the shared context, and is refused.
		if (dirCtx == null)
			return false;
		// Only the agent and gateway cases (60 to 73) use this. They choose their panel and help
		// topic by whether it is an MTA, POA or gateway context.
		GwDirContext objDirCtx = dirCtx.getGwDirContext();
		
		// set up the trustee adaptor and warn about pending operations
		if ((proxyID % 20) == 0)
		{
			NSObject authIdentityNsObj = null;
			try
			{
				// The logged-in identity is looked up for the selected entry. If the lookup
				// throws, the error dialog is shown, authIdentityNsObj stays null and the adaptor
				// below is built around null.
				ObjectEntry authIdentityOE = namespace.getAuthenticatedIdentity(oe);
				authIdentityNsObj = namespace.getDetails(authIdentityOE);
			}
			catch (SPIException spie)
			{
				NSPIExceptionMsgBox errDialog = new NSPIExceptionMsgBox(shell, spie);
				errDialog.setVisible(true);
			}
			
			trusteeNsobjAdaptor = new NsobjectAdaptor(authIdentityNsObj, namespace);

			String __move = null;
			// A pending move takes precedence over a pending delete, so at most one warning is
			// shown. The page still opens in either case.
			if (dirCtx.isMovePending())
				__move = Resource2.getString("PendingMove");
			else if (dirCtx.isDeletePending())
				__move = Resource2.getString("PendingOperationsWarning");
				
			if  (__move != null)
			{
				NMsgBox msg = new NMsgBox(shell.getShellFrame(),
				Resource2.getString("GWAdmin"),
				__move, 3);

				msg.launch();
			}
		}
	
		hasHelp = true;
		isDirty = false;
		// thePanel starts null because cases whose version or context-type test fails leave it
		// unset, and the null check after the switch then refuses the page.
		thePanel = null;
		// The int cast is exact for any ID set through setInstanceData. Within each block, the
		// first ID builds the block's identity or account panel and the later IDs add further tabs
		// for the same object.
		switch ((int)proxyID)
		{
			case 0: 
				thePanel = new GWUserID(this);
				tabName = Resource2.getString("GWName");
				menuName = Resource2.getString("AccountMenu");
				helpTarget = "usracctpnl";
				break;
			case 1:
				thePanel = new GWDistListPanel(this);
				tabName = Resource2.getString("GWName");
				menuName = Resource2.getString("DLMenu");
				helpTarget = "usrdlpnl";
				break;
			case 2:
				thePanel = new GWUserResourcePanel(this);
				tabName = Resource2.getString("GWName");
				menuName = Resource2.getString("ResourcesMenu");
				helpTarget = "usrrespnl";
				break;
			case 3:
				thePanel = new GWInetAddrPanel(this);
				tabName = Resource2.getString("GWName");
				menuName = Resource2.getString("InetAddrMenu");
				helpTarget = "objinetpnl";
				break;
			
			case 4:
				thePanel = new GWAliasPanel(this);
				tabName = Resource2.getString("GWName");
				menuName = Resource2.getString("GatewayAliasMenu");
				helpTarget = "aliaspnl";
				break;
			case 5:
				thePanel = new GWNicknamesPanel(this);
				tabName = Resource2.getString("GWName");
				menuName = Resource2.getString("NicknamesMenu");
				helpTarget = "nickpnl";
				break;
			case 6:
				// The domain-version test hides this tab on domains below 670. thePanel stays null
				// and the page is refused.
				if (((GwDirContext)initialDirCtx).getDomainVersion() >= 670)
				{
					thePanel = new GWUserAdminPanel(this);
					tabName = Resource2.getString("GWName");
					menuName = Resource2.getString("DistListAdminMenu");
					helpTarget = "usrdladmpnl";
				}
				break;
			
			case 7:
				thePanel = new GWx400Panel(this);
				tabName = Resource2.getString("GWName");
				menuName = Resource2.getString("X400Information");
				helpTarget = "x400infopnl";
				break;
				
			case 8:
				// Same pattern with 720: a domain at version 700, for example, gets no
				// calendar-publishing tab.
				if (((GwDirContext)initialDirCtx).getDomainVersion() >= 720)
				{
					thePanel = new GWCalPublishPanel(this, GWCalPublishPanel.OBJECT_TYPE);
					tabName = Resource2.getString("GWName");
					menuName = Resource2.getString("CalendarPublishingMenu");
					helpTarget = "usrcalpnl";
				}
				break;
			
			
			case 20:
				thePanel = new GWResourceID (this); 
				tabName = Resource2.getString("GWName");
				menuName = Resource2.getString("IDMenu");
				helpTarget = "residpnl";
				break;
			case 21:
				thePanel = new GWDistListPanel(this);
				tabName = Resource2.getString("GWName");
				menuName = Resource2.getString("DLMenu");
				helpTarget = "resdlpnl";
				break;
			case 22:
				thePanel = new GWNicknamesPanel(this);
				tabName = Resource2.getString("GWName");
				menuName = Resource2.getString("NicknamesMenu");
				helpTarget = "nickpnl";
				break;
			case 23:
				thePanel = new GWInetAddrPanel(this);
				tabName = Resource2.getString("GWName");
				menuName = Resource2.getString("InetAddrMenu");
				helpTarget = "objinetpnl";
				break;
			
			case 24:
				if (((GwDirContext)initialDirCtx).getDomainVersion() >= 720)
				{
					thePanel = new GWCalPublishPanel(this, GWCalPublishPanel.OBJECT_TYPE);
					tabName = Resource2.getString("GWName");
					menuName = Resource2.getString("CalendarPublishingMenu");
					helpTarget = "usrcalpnl";
				}
				break;
				
			case 40: 
				// The distribution-list ID and membership panels take the glued context directly
				// as well as this proxy.
				thePanel = new GWDistListID(this.dirCtx, this);
				tabName = Resource2.getString("GWName");
				menuName = Resource2.getString("IDMenu");
				helpTarget = "dlidpnl";
				break;
			
			case 41: 
				thePanel = new GWInetAddrPanel(this);
				tabName = Resource2.getString("GWName");
				menuName = Resource2.getString("InetAddrMenu");
				helpTarget = "objinetpnl";
				break;
			
			case 42: 
				thePanel = new GWDistListMemb(this.dirCtx, this);
				tabName = Resource2.getString("GWName");
				menuName = Resource2.getString("MembershipMenu");
				helpTarget = "dlmembpnl";
				break;
			
			case 43: 
				thePanel = new GWNicknamesPanel(this);
				tabName = Resource2.getString("GWName");
				menuName = Resource2.getString("NicknamesMenu");
				helpTarget = "nickpnl";
				break;
			case 44: 
				if (((GwDirContext)initialDirCtx).getDomainVersion() >= 670)
				{
					thePanel = new GWDistListAdminPanel(this);
					tabName = Resource2.getString("GWName");
					menuName = Resource2.getString("AdminMenu");
					helpTarget = "dladmpnl"; 
					
				}
				break;
				
			case 45: 
				if (((GwDirContext)initialDirCtx).getDomainVersion() >= 670)
				{
					thePanel = new GWDistListACLPanel(this);
					tabName = Resource2.getString("GWName");
					menuName = Resource2.getString("AccessControlMenu");
					helpTarget = "dlaccpnl";  
				}
				break;
				
			
			case 60: 
				// Case 60 picks the agent kind from the context's class. A context of none of the
				// three kinds leaves thePanel null, so the page is refused even though the tab and
				// menu names are still set.
				if (objDirCtx instanceof MTADirContext)	  
				{
					thePanel = new GWAgentInfoPanel(this, GWAgentInfoPanel.MTA);
					helpTarget = "mtainfopnl";
				}
				else if ( objDirCtx instanceof POADirContext )	
				{
					thePanel = new GWAgentInfoPanel(this, GWAgentInfoPanel.POA);
					helpTarget = "poainfopnl";
				}
				else if ( objDirCtx instanceof GatewayDirContext )	
				{
					thePanel = new GWAgentInfoPanel(this, GWAgentInfoPanel.GATEWAY);
					helpTarget = "gwayinfopnl";
				}
				tabName = Resource2.getString("GWName");
				menuName = Resource2.getString("IDMenu");
				break;	
				
				
			case 61:
				// Only MTA and POA contexts get a settings panel; a gateway context leaves
				// thePanel null and the page is refused.
				if (objDirCtx instanceof MTADirContext)	  
				{
					thePanel = new GWMtaSettingsPanel(this);
					helpTarget = "mtasetpnl";
				}
				else if ( objDirCtx instanceof POADirContext )	
				{
					thePanel = new GWPoaSettingsPanel(this);
					helpTarget = "poasetpnl";
				}
				
				tabName = Resource2.getString("GWName");
				menuName = Resource2.getString("AgentSettingsMenu");	
				break;
				
				
			case 62:
				if (objDirCtx instanceof MTADirContext)	  
				{
					thePanel = new GWAgentAddrPanel(this, GWAgentAddrPanel.MTA);
					helpTarget = "mtanetaddrpnl";
				}
				else if ( objDirCtx instanceof POADirContext )	
				{
					thePanel = new GWAgentAddrPanel(this, GWAgentAddrPanel.POA);
					helpTarget = "poanetaddrpnl";
				}
				else if ( objDirCtx instanceof GatewayDirContext )	
				{
					thePanel = new GWAgentAddrPanel(this, GWAgentAddrPanel.GATEWAY);
					
					try {
						// gateway system type decides which help page applies
						Integer sysType = (Integer) dirCtx.getAttrValue(String.valueOf(63077));
						if (sysType != null) 
						{
							int intval = sysType.intValue();

							if (intval == 103) 
							{
								helpTarget = "gwianetaddrpnl";
							}
							else if (intval == 119) 
							{
								helpTarget = "wanetaddrpnl";
							}
						}
					} catch (NamingException e) {
						Debug.traceException(e); 
					}

					// Fallback used when helpTarget is still null, that is, when no system-type
					// match chose a topic above.
					if (helpTarget == null) 
					{
						helpTarget = "gwaynetaddrpnl";
					}
				}
				
				tabName = Resource2.getString("GWName");
				menuName = Resource2.getString("NetAddressMenu");
				break;
						
			case 63:
				
				// Tab, menu and help are set whatever the context type, unlike cases 64 and 65. A
				// non-gateway context still leaves thePanel null, so the page is refused.
				if (objDirCtx instanceof GatewayDirContext)	  
				{
					thePanel = new GWGatewayTimePanel(this);
				}
				tabName = Resource2.getString("GWName");
				menuName = Resource2.getString("GatewayTimeMenu");
				helpTarget = "gwaytimepnl";
				break;
						
			case 64:
				
				if (objDirCtx instanceof POADirContext)	
				{
					thePanel = new GWPoaQfPanel(this);
					tabName = Resource2.getString("GWName");
					menuName = Resource2.getString("QuickFinder");
					helpTarget = "poaqfpnl";
				}
				break;
			
			case 65:
				
				if (objDirCtx instanceof POADirContext)	
				{
					thePanel = new GWPoaMaintPanel(this);
					tabName = Resource2.getString("GWName");
					menuName = Resource2.getString("Maintenance");
					helpTarget = "poamaintpnl"; 
				}
				break;
				
				
			case 66:
				// The log panel is built for every context type; only the help topic depends on
				// the type. A context of none of the three kinds leaves helpTarget as it was.
				thePanel = new GWAgentLogPanel(this);
				tabName = Resource2.getString("GWName");
				menuName = Resource2.getString("AgentLogSettingsMenu");
				if (objDirCtx instanceof MTADirContext)	  
				{
					helpTarget = "mtalogpnl"; 
				}
				else if ( objDirCtx instanceof POADirContext )	
				{
					helpTarget = "poalogpnl"; 
				}
				else if ( objDirCtx instanceof GatewayDirContext )	
				{
					helpTarget = "gwaylogpnl"; 
				}
				break;
			
			
			case 67:
				if (objDirCtx instanceof GatewayDirContext)	  
				{
					thePanel = new GWGatewayOptionPanel(this);
				}
				tabName = Resource2.getString("GWName");
				menuName = Resource2.getString("GatewayOptionMenu");
				helpTarget = "gwayoptpnl"; 
				break;
			
			case 68:
				if (objDirCtx instanceof MTADirContext)	  
				{	
					// MTA-only panel that also needs the glued context. For any other context
					// type, thePanel stays null and the page is refused.
					thePanel = new GWMtaMessagePanel(dirCtx, this);
				}
					tabName = Resource2.getString("GWName");
					menuName = Resource2.getString("AgentMessageLogSettingsMenu");
					helpTarget = "mtamsglogpnl"; 
				break;
			
			case 69:
				if (objDirCtx instanceof MTADirContext)	  
					{	
						// MTA and POA events panels share one class, told apart by the type
						// constant. A gateway context builds nothing here.
						thePanel = new GWAgentEventsPanel(dirCtx, this, GWAgentEventsPanel.MTA);
						helpTarget = "mtaschedpnl"; 
					}
					else if (objDirCtx instanceof POADirContext)
					{
						thePanel = new GWAgentEventsPanel(dirCtx, this, GWAgentEventsPanel.POA);
						helpTarget = "poaschedpnl"; 
					}
					tabName = Resource2.getString("GWName");
					menuName = Resource2.getString("AgentEventsMenu");
				break;
			
			case 70:
				if (objDirCtx instanceof MTADirContext)	  
				{
					thePanel = new GWMtaRoutingPanel(dirCtx, this);
				}
					tabName = Resource2.getString("GWName");
					menuName = Resource2.getString("AgentRoutingMenu");
					helpTarget = "mtaroutpnl"; 
				break;
				
			case 71:
				if (objDirCtx instanceof GatewayDirContext)	  
					{
						thePanel = new GWGatewayAdminPanel(dirCtx, this);
					}
					tabName = Resource2.getString("GWName");
					menuName = Resource2.getString("GatewayAdminMenu");
					helpTarget = "gwayadmpnl"; 
				break;
				
				
			case 72:
				if (objDirCtx instanceof GatewayDirContext)
					{
						thePanel = new GWGatewayAliasPanel(this);
					}
					tabName = Resource2.getString("GWName");
					menuName = Resource2.getString("GatewayAliasMenu");
					helpTarget = "gwayaliaspnl"; 
				break;
			
			case 73:
				if (objDirCtx instanceof MTADirContext)
				{
					thePanel = new GWAgentSslPanel(this, GWAgentSslPanel.MTA_TYPE);
					helpTarget = "mtasslpnl"; 
				}
				else if (objDirCtx instanceof POADirContext)
				{
					thePanel = new GWAgentSslPanel(this, GWAgentSslPanel.POA_TYPE);
					helpTarget = "poasslpnl"; 
				}
				else if (objDirCtx instanceof GatewayDirContext)
				{
					try 
					{
						// Same system-type lookup as case 62. The panel is created after the
						// lookup, and the generic gateway SSL topic is used when no specific topic
						// was chosen.
						Integer sysType = (Integer) dirCtx.getAttrValue(String.valueOf(63077));
						if (sysType != null) 
						{
							int intval = sysType.intValue();

							if (intval == 103) 
							{
								helpTarget = "gwiasslpnl"; 
							}
							else if (intval == 119) 
							{
								helpTarget = "wasslpnl"; 
							}
						}
					} catch (NamingException e) {
						Debug.traceException(e); 
					}
					thePanel = new GWAgentSslPanel(this, GWAgentSslPanel.GATEWAY_TYPE);
					if (helpTarget == null) 
					{
						helpTarget = "gwaysslpnl";
					}
				}
				Debug.trace("agent ssl helpTarget: " + helpTarget);
				tabName = Resource2.getString("GWName");
				menuName = Resource2.getString("SSLSettings");
				break;
			
			
			case 80:
				thePanel = new GroupIDPanel (this.dirCtx,this); 
				tabName = Resource2.getString("GWName");
				menuName = Resource2.getString("AccountMenu");
				helpTarget = "grpidpnl";
				break;
			
				
			case 100:
				thePanel = new GWDomainInfoPanel(this.dirCtx, this);
				tabName = Resource2.getString("GWName");
				menuName = Resource2.getString("IDMenu");
				helpTarget = "dominfopnl";
				break;
			case 101:
				thePanel = new GWDomainPOsPanel(this.dirCtx, this);
				tabName = Resource2.getString("GWName");
				menuName = Resource2.getString("PostOfficesMenu");
				helpTarget = "dompopnl";
				break;
			case 102:
				thePanel = new GWDomAddrBookPanel(this);
				tabName = Resource2.getString("GWName");
				menuName = Resource2.getString("AddrBookMenu");
				helpTarget = "domabpnl";
				break;
			case 103:
				thePanel = new GWDomAddrRulesPanel(this.dirCtx, this);
				tabName = Resource2.getString("GWName");
				menuName = Resource2.getString("AddrRulesMenu");
				helpTarget = "domadrulpnl";
				break;
			case 104:
				thePanel = new GWInetAddrPanel(this);
				tabName = Resource2.getString("GWName");
				menuName = Resource2.getString("InetAddrMenu");
				helpTarget = "dominetpnl";
				break;
			case 105:
				thePanel = new GWDefWebAccessPanel(this, GWDefWebAccessPanel.DOMAIN_TYPE);
				tabName = Resource2.getString("GWName");
				menuName = Resource2.getString("DefaultWebAccessMenu");
				helpTarget = "domwadfltpnl";
				break;
			case 106:
				thePanel = new GWDomLockoutPanel(this);
				tabName = Resource2.getString("GWName");
				menuName = Resource2.getString("AdminLockoutSettings");
				helpTarget = "domlockoutpnl"; 
				break;
				
			case 107:
				if (((GwDirContext)initialDirCtx).getDomainVersion() >= 720)
				{
					thePanel = new GWCalPublishPanel(this, GWCalPublishPanel.DOMAIN_TYPE);
					tabName = Resource2.getString("GWName");
					menuName = Resource2.getString("CalendarPublishingMenu");
					helpTarget = "domcalpnl";
				}
				break;
			
			case 120:
				thePanel = new GWPOInfoPanel(this.dirCtx, this);
				tabName = Resource2.getString("GWName");
				menuName = Resource2.getString("IDMenu");
				helpTarget = "poinfopnl";
				break;
			case 121:
				thePanel = new GWPOSettingsPanel(this);
				tabName = Resource2.getString("GWName");
				menuName = Resource2.getString("POSettings");
				helpTarget = "posetpnl";
				break;
			case 122:
				thePanel = new GWClientAccessSettingsPanel(this);
				tabName = Resource2.getString("GWName");
				menuName = Resource2.getString("ClientAccessSettings");
				helpTarget = "poclaccpnl";
				break;
			case 123:
				thePanel = new GWPOMembershipPanel(this.dirCtx, this);
				tabName = Resource2.getString("GWName");
				menuName = Resource2.getString("MembershipMenu");
				helpTarget = "pomembpnl";
				break;
			case 124:
				thePanel = new GWPOResourcesPanel(this.dirCtx, this);
				tabName = Resource2.getString("GWName");
				menuName = Resource2.getString("ResourcesMenu");
				helpTarget = "porespnl";
				break;
			case 125:
				thePanel = new GWPODistListsPanel(this.dirCtx, this);
				tabName = Resource2.getString("GWName");
				menuName = Resource2.getString("DLMenu");
				helpTarget = "podlpnl";
				break;
			case 126:
				thePanel = new GWPOLibrariesPanel(this.dirCtx, this);
				tabName = Resource2.getString("GWName");
				menuName = Resource2.getString("LibrariesMenu");
				helpTarget = "polibpnl";
				break;
			case 127:
				thePanel = new GWAliasPanel(this);
				tabName = Resource2.getString("GWName");
				menuName = Resource2.getString("GatewayAliasMenu");
				helpTarget = "aliaspnl";
				break;
			case 128:
				thePanel = new GWInetAddrPanel(this);
				tabName = Resource2.getString("GWName");
				menuName = Resource2.getString("InetAddrMenu");
				helpTarget = "poinetpnl";
				break;
			case 129:
				thePanel = new GWPOSecurityPanel (this); 
				tabName = Resource2.getString("GWName");
				menuName = Resource2.getString("POSecurityMenu");
				helpTarget = "posecpnl";
				break;
			case 130:
				thePanel = new GWDefWebAccessPanel(this, GWDefWebAccessPanel.PO_TYPE);
				tabName = Resource2.getString("GWName");
				menuName = Resource2.getString("DefaultWebAccessMenu");
				helpTarget = "powadfltpnl";
				break;	
				
			case 131:
				if (((GwDirContext)initialDirCtx).getDomainVersion() >= 720)
				{
					thePanel = new GWCalPublishPanel(this, GWCalPublishPanel.PO_TYPE);
					tabName = Resource2.getString("GWName");
					menuName = Resource2.getString("CalendarPublishingMenu");
					helpTarget = "pocalpnl";
				}
				break;
			
			case 140:
				thePanel = new GWExtEntInfoPanel(this);
				tabName = Resource2.getString("GWName");
				menuName = Resource2.getString("IDMenu");
				helpTarget = "xentinfopnl";
				break;
			
			case 141:
				thePanel = new GWUserID(this); 
				tabName = Resource2.getString("GWName");
				menuName = Resource2.getString("AccountMenu");
				helpTarget = "xentacctpnl";
				break;
				
			case 142:
				thePanel = new GWDistListPanel(this);
				tabName = Resource2.getString("GWName");
				menuName = Resource2.getString("DLMenu");
				helpTarget = "xentdlpnl";
				break;
			
			case 143:
				thePanel = new GWUserResourcePanel(this);
				tabName = Resource2.getString("GWName");
				menuName = Resource2.getString("ResourcesMenu");
				helpTarget = "usrrespnl";
				break;
			
			case 144:
				thePanel = new GWInetAddrPanel(this);
				tabName = Resource2.getString("GWName");
				menuName = Resource2.getString("InetAddrMenu");
				helpTarget = "objinetpnl";
				break;
			case 145:
				thePanel = new GWAliasPanel(this);
				tabName = Resource2.getString("GWName");
				menuName = Resource2.getString("GatewayAliasMenu");
				helpTarget = "aliaspnl";
				break;
				
			case 146:
				thePanel = new GWNicknamesPanel(this);
				tabName = Resource2.getString("GWName");
				menuName = Resource2.getString("NicknamesMenu");
				helpTarget = "nickpnl";
				break;				
					
				
			case 147:
				thePanel = new GWx400Panel(this);
				tabName = Resource2.getString("GWName");
				menuName = Resource2.getString("X400Information");
				helpTarget = "x400infopnl";
				break;	
				
			case 148:
				if (((GwDirContext)initialDirCtx).getDomainVersion() >= 720)
				{
					thePanel = new GWCalPublishPanel(this, GWCalPublishPanel.OBJECT_TYPE);
					tabName = Resource2.getString("GWName");
					menuName = Resource2.getString("CalendarPublishingMenu");
					helpTarget = "usrcalpnl";
				}
				break;
			
			case 160: 
				thePanel = new GWLibraryID (this);
				tabName = Resource2.getString("GWName");
				menuName = Resource2.getString("IDMenu");
				helpTarget = "libinfopnl"; 
				break;
			case 161:
				thePanel = new GWLibStoragePanel(this.dirCtx, this);
				tabName = Resource2.getString("GWName");
				menuName = Resource2.getString("LibStorage");
				helpTarget = "libstorpnl";
				break;
			case 162: 
				thePanel = new GWLibRightsPanel(this);
				tabName = Resource2.getString("GWName");
				menuName = Resource2.getString("LibRights");
				helpTarget = "librghtpnl";
				break;		
			
			case 240: 
				thePanel = new RoleIDPanel (this.dirCtx,this);		
				tabName = Resource2.getString("GWName");
				menuName = Resource2.getString("AccountMenu");
				helpTarget = "roleidpnl";
				break;
			
			// Unlisted IDs fall through with thePanel null. This includes 180, 200 and 220, which
			// are multiples of twenty and so have already run the leading-page setup above.
			default: 
				break;
		} // switch ((int)proxyID)

		// Refuses the page when no case built a panel, whether the ID was unlisted or a version or
		// context-type test failed.
		if (thePanel == null)
			return false;

		// Only MiniPageSnapin panels register this proxy on the glued context, so only their
		// change events reach propertyChange. saveData likewise forwards only to those panels.
		if (thePanel instanceof MiniPageSnapin)
			dirCtx.addPropertyChangeListener(this);
		
		return true;
	}

	/**
	 * Reads the first entry of the page's object collection and, as side effects, sets oe, treeOE
	 * and namespace, which initSnapin relies on later. Details are fetched through the property
	 * book. On an SPIException the error is shown in a dialog and null is returned.
	 */
	private NSObject getNSObject(InitSnapinInfo info)
	{
		NSObject nsObject = null;

		oe = ((PageSnapinContext)info.getSnapinContext()).
			getObjectCollection().getFirstElement();
		treeOE = oe.getRoot();

		namespace = (NDSNamespace)oe.getObjectType().getNamespace();
		
		try
		{
			nsObject = namespace.getDetails(oe, thePropBook);
		}
		catch (SPIException spie)
		{
			NSPIExceptionMsgBox errDialog = new NSPIExceptionMsgBox(shell, spie);
			errDialog.setVisible(true);
		}

		return nsObject;
	}
		
	/**
	 * Clears the context a leading page published, even when a non-leading page shuts down. Any
	 * page of the block that initialises afterwards is refused until a leading page publishes
	 * again.
	 */
	public void shutdownSnapin ()
	{
		GWServiceSnapin.setCurrentDirCtx(null);
	}

	public String getSnapinName ()
	{
		// Uses the tab name, so this is null until initSnapin runs a case that sets it.
		return getTabName();
	}

	public String getSnapinDescription ()
	{
		return null;
	}


	/*================================================================
	 * PageSnapin related methods start here
	 *================================================================
	 */

	/**
	 * Returns the name of the current tab.
	 */
	public String getTabName ()
	{
		return tabName;
	}
	
	/**
	 * The tab ID is the same localized GWName string that every case assigns, so all pages built
	 * here report one shared tab ID.
	 */
	public String getTabID()
	{
		return tabName;
	}

	/**
	 * Returns the name of the menu item
	 */	
	public String getMenuName ()
	{
		return menuName;
	}

	/**
	 * This method is called before commit.
	 */
	public boolean canSave()
	{
		// Only the resource ID page (20) and the Internet-address pages (3, 23, 41, 104, 128, 144)
		// can veto a save; every other ID returns true. The casts hold because the switch builds
		// exactly those panel classes for those IDs.
		boolean result = true;

		if (proxyID == 20L)
		{
			 result = ((GWResourceID)thePanel).GWCanSave();
		}		
		if ((proxyID == 3L) || (proxyID == 23L) || (proxyID == 41L) || (proxyID == 104L) || (proxyID == 128L) || (proxyID == 144L))
		{		
			result = ((GWInetAddrPanel)thePanel).canSave();
		}		
		return result;
	}
	
	public boolean saveData()
	{
		boolean bSuccess = true;
		
		// A panel that is not a MiniPageSnapin counts as saved successfully.
		if (thePanel instanceof MiniPageSnapin) {
			bSuccess = ((MiniPageSnapin)thePanel).saveData();
		}
		return bSuccess;
	}

	/**
	 * Returns the embedded Swing component that is the tab panel.
	 *
	 * @return the panel
	 */
	public Component getPage ()
	{
		return thePanel;
	}

	/**
	 * Called when the user clicks the help button or chooses the help option.
	 */
	public void showHelp ()
	{
		Debug.trace("GWPageProxy.showHelp: helpTarget= " + helpTarget);
		// Opens the novellgwadmin help set at the topic chosen in initSnapin, parented to the
		// shell frame.
		shell.launchHelp("novellgwadmin", helpTarget, shell.getShellFrame());
	}



	/*================================================================
	 * AttributeHandler related methods start here
	 *================================================================
	 */

	/**
	 * Called to allow the handler the ability to hook standard snapins.
	 */
	public String[] getHandledAttributeNames ()
	{
		String[] attrs = null;
	
		// Only a block-leading page reports handled attributes; every other page returns null. The
		// list is chosen by the selected entry's type name, compared case-insensitively, and a
		// type not listed below also yields null.
		if ((proxyID % 20) == 0)
		{
			String typeName = nsObject.getObjectEntry().getTypeName();
			Debug.trace("GWPageProxy.getHandledAttributeNames > typeName: " + typeName);
			if (typeName.equalsIgnoreCase("User"))
			{
				attrs = new String[] {
					"EMail Address",
					"Internet EMail Address",
					"NGW: GroupWise ID",
					"NGW: File ID",
					"NGW: Gateway Access",
					"NGW: Post Office",
					"NGW: Object ID",
					"NGW: Account ID",
					"NGW: Visibility",
					"NGW: Mailbox Expiration Time",
					"NGW: NLS Info"
				};
			}
			else if (typeName.equalsIgnoreCase("GroupWise Resource"))
			{
				// Internet EMail Address is claimed only when the current domain tree's schema has
				// it for this class. A tree without it gets the eight-name list; a tree with it
				// gets nine names.
				if (NdsUtils.isAttributeAvailable(GWServiceSnapin.getCurrentDomainTree(), "GroupWise Resource", "Internet EMail Address"))
				{
					attrs = new String[] {
						"CN",
						"Internet EMail Address",
						"NGW: Owner",
						"NGW: GroupWise ID",
						"NGW: File ID",
						"NGW: Post Office",
						"NGW: Visibility",
						"NGW: Type",
						"Security Equals"
					};
				}
				else
				{
					attrs = new String[] {
						"CN",
						"NGW: Owner",
						"NGW: GroupWise ID",
						"NGW: File ID",
						"NGW: Post Office",
						"NGW: Visibility",
						"NGW: Type",
						"Security Equals"
					};
				}
			}
			else if (typeName.equalsIgnoreCase("GroupWise Distribution List"))
			{
				// Same schema check for distribution lists: nine names without the attribute, ten
				// with it.
				if (NdsUtils.isAttributeAvailable(GWServiceSnapin.getCurrentDomainTree(), "GroupWise Distribution List", "Internet EMail Address"))
				{
					attrs = new String[] {
						"CN",
						"Internet EMail Address",
						"Member",
						"NGW: Carbon Copy Member",
						"NGW: Blind Copy Member",
						"NGW: GroupWise ID",
						"NGW: Post Office",
						"NGW: Visibility",
						"Description",
						"Security Equals"
					};
				}
				else
				{
					attrs = new String[] {
						"CN",
						"Member",
						"NGW: Carbon Copy Member",
						"NGW: Blind Copy Member",
						"NGW: GroupWise ID",
						"NGW: Post Office",
						"NGW: Visibility",
						"Description",
						"Security Equals"
					};
				}
			}
			else if (typeName.equalsIgnoreCase("GroupWise Agent"))
			{
				attrs = new String[] {
					"CN",
					"NGW: Type",
					"NGW: GroupWise ID",
					"Network Address",			
					"NGW: File ID",
					"Description",
					"NGW: Platform",
					"Security Equals",
					"Public Key",
					"Private Key",
					"NDA: Port",
					"ndaServiceList",
					"ndaXISSettings",
					"ngwProxyServerAddress"
					};
			}
			else if (typeName.equalsIgnoreCase("GroupWise Gateway"))
			{
				attrs = new String[] {
					"CN",
					"NGW: Type",
					"NGW: GroupWise ID",
					"Network Address",			
					"NGW: File ID",
					"Description",
					"NGW: Platform",
					"Security Equals",
					"Public Key",
					"Private Key",
					"NDA: Port",
					"NGW: Location",
					"NGW: Domain",
					"NGW: Time Zone ID",
					"NGW: Network Type",
					"NGW: Language",
					"ndaServiceList",
					"ndaXISSettings",
					"ngwProxyServerAddress",
					"ndaReferenceList",
					"ngwProviderComm"
					};
			}
			else if (typeName.equalsIgnoreCase("Group"))
			{
				attrs = new String[] {
					"NGW: GroupWise ID",
					"NGW: Post Office",
					"NGW: Visibility",
					"ndaWebAccess" 
				};
			}
			else if (typeName.equalsIgnoreCase("GroupWise Domain"))
			{
				attrs = new String[] {
					"CN",
					"NGW: Location",
					"NGW: Language",
					"NGW: Type",
					"NGW: Time Zone ID",					
					"Member",
					"Description",
					"NGW: GroupWise ID",
					"NGW: File ID",
					"NGW: Version",
					"NGW: Network Type",
					"NGW: Link Configuration",
					"Security Equals",
					"ngwDefaultWebAccess"	
				};
			}
			else if (typeName.equalsIgnoreCase("GroupWise Post Office"))
			{
				attrs = new String[] {
					"CN",
					"NGW: Location",
					"NGW: Language",
					"NGW: Domain",
					"NGW: Time Zone ID",
					"Member",				
					"NGW: GroupWise ID",
					"NGW: File ID",
					"NGW: Network Type",
					"NGW: Resource Member",
					"NGW: Distribution List Member",
					"NGW: Library Member",
					"NGW: Version",
					"NGW: Access Mode",
					"ngwDefaultWebAccess",
					"ngwLDAPServerAddress",
					"NDA: Port"
										
				};
			}
			else if (typeName.equalsIgnoreCase("GroupWise External Entity"))
			{
				attrs = new String[] {
					"CN",
					"EMail Address",
					"Internet EMail Address",
					"NGW: External Net ID",
					"NGW: Post Office",
					"NGW: GroupWise ID",
					"NGW: Object ID",
					"NGW: Account ID",
					"NGW: Visibility",
                    "NGW: File ID",
                    "NGW: Mailbox Expiration Time"
				};
			}
			else if (typeName.equalsIgnoreCase("GroupWise Library"))
			{
				attrs = new String[] {
					"CN",
					"NGW: Post Office",
					"Member",
					"NGW: GroupWise ID",
					"NGW: File ID",
					"NGW: Starting Version Number",
					"NGW: Archive Max Size",
					"NGW: Document Area Size",
					"NGW: Library Display Name",
					"Security Equals"
				};
			}
			else if (typeName.equalsIgnoreCase("Organizational Role"))
			{
					attrs = new String[] {
						"NGW: GroupWise ID",
						"NGW: Post Office",
						"NGW: Visibility"
					};
			}
		}
		
		return attrs;
	}


	public boolean hasHelp ()
	{
		return hasHelp;
	}

	/**
	 * Ignores activation changes; this page keeps no state tied to being active.
	 */
	public void setActive (boolean active)
	{
	}


	/*================================================================
	 * PageEntry related methods start here
	 *================================================================
	 */

	public boolean killActive ()
	{
		// Always lets the user leave the page; save validation is done by canSave instead.
		return true;
	}

	public void setModified ()
	{
		// Lets panels mark the property book modified directly. Unlike propertyChange, this leaves
		// isDirty unchanged.
		thePropBook.setModified(true, this);
	}
	

	/*================================================================
	 * PageProxy related methods start here
	 *================================================================
	 */

	public void propertyChange (PropertyChangeEvent evt)
	{
		// Any change event from the glued context, whatever its property name, marks the page
		// dirty. Only initSnapin sets isDirty back to false.
		isDirty = true;
		thePropBook.setModified(isDirty, this);
	}

	public void fixFocus ()
	{
		// Returns focus to the property book's multi-page control.
		mpec.requestFocus();
	}


	public MPEC getMPEC()
	{
		return mpec;
	}

	/**
	 * provides the directory context for the object for auxiliary
	 * components which may need that information internal to the
	 * panel.
	 *
	 * @return the derived gwad context
	 */
	public ExtendedDirContext getDirCtx()
	{
		// Null if initSnapin refused the page before the context was assigned.
		return dirCtx;
	}

	public NsobjectAdaptor getTrustee()
	{
		// Returns the static adaptor, so every page sees the one built by the most recently
		// initialised leading page, or null if none has run.
		return trusteeNsobjAdaptor;
	}

	public NSObject getNSObject()
	{
		return nsObject;
	}




	/**
	 * provides the ObjectEntry for the tree view object for auxiliary
	 * components which may need that information internal to the
	 * panel.
	 *
	 * @return the ObjectEntry for the tree view
	 */
	public ObjectEntry getTreeOE()
	{
		return treeOE;
	}



	/**
	 * provides the PropertyBook for auxiliary components which may need that
	 * information internal to the panel.
	 *
	 * @return the PropertyBook
	 */
	public PropertyBook getPropertyBook()
	{
		return thePropBook;
	}
	
	public boolean allowPropertyEditing()
	{
		// Editing needs write rights on the object and no temporary GroupWise context attached. A
		// null context denies editing.
		boolean allow_editing = false;

		if (dirCtx != null)
		{
			allow_editing = dirCtx.getObjectRights().hasWriteRights();

			boolean gwad_attached = false;
		
			if (dirCtx instanceof GwAssocContext)
			{
				gwad_attached = dirCtx.hasTmpGwDirContext();
			}
			
			allow_editing = allow_editing && !gwad_attached;
		}

		return allow_editing;
	}
	
	public boolean allowGWAcctCreate()
	{
		boolean createAcct = false;
		
		if (dirCtx != null)
		{
			// user must have write rights on the NDS object to create
			// a GroupWise account
			createAcct = dirCtx.getObjectRights().hasWriteRights();

			boolean gwad_attached = false;
			
			if (dirCtx instanceof GwAssocContext)
			{
				gwad_attached = dirCtx.hasTmpGwDirContext();
			}
			
			// Uses the opposite attachment test from allowPropertyEditing: account creation needs
			// write rights and an attached temporary context. For any one context, at most one of
			// the two methods returns true.
			createAcct = createAcct && gwad_attached;		
		}

		return createAcct;
	}
	
}
