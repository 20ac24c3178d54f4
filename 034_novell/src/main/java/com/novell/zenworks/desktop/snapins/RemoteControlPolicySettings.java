package com.novell.zenworks.desktop.snapins;

import com.novell.admin.common.exceptions.AdminError;
import com.novell.admin.common.exceptions.SPIException;
import com.novell.admin.ns.AdminNamespace;
import com.novell.admin.ns.BooleanValue;
import com.novell.admin.ns.ComponentCreationException;
import com.novell.admin.ns.DefaultClassDefinition;
import com.novell.admin.ns.HexValue;
import com.novell.admin.ns.LongValue;
import com.novell.admin.ns.NSObject;
import com.novell.admin.ns.NamespaceException;
import com.novell.admin.ns.ObjectAttribute;
import com.novell.admin.ns.StringValue;
import com.novell.admin.ns.Syntax;
import com.novell.admin.ns.ValueComponent;
import com.novell.admin.ns.ValueList;
import com.novell.admin.ns.nds.NDSAttributeDefinition;
import com.novell.admin.ns.nds.NDSClassDefinition;
import com.novell.admin.ns.nds.NDSNamespace;
import com.novell.admin.ns.nds.NDSObjectAttribute;
import com.novell.admin.ns.nds.NDSSyntax;
import com.novell.admin.ns.nds.PathFacade;
import com.novell.application.console.snapin.ObjectEntry;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.util.Enumeration;
import java.util.Vector;

/**
 * Editable remote management policy held in one ZEN_RC_POLICY record. The static helpers move it
 * between a directory entry and its binary "DM:Remote Control Settings" value, plus a few
 * attributes that mirror single fields.
 */
public class RemoteControlPolicySettings
{
	/**
	 * Bit layout used by the accessors. enableFlags: 2 remote view, 4 file transfer, 8 RE, 0x10
	 * chat, 0x20 diagnostics, 0x80 audit, 0x100 password reminder, 0x200 login events, 0x400 NAT.
	 * promptUserFlags: 2 remote view, 4 file transfer, 8 RE, 0x10 NAT. remoteControlFlags: 1
	 * watch, 2 lock keyboard and mouse. remoteViewFlags: 1 audible, 2 visible.
	 */
	private ZEN_RC_POLICY m_rcPolicy = new ZEN_RC_POLICY();
    /**
     * The user and WIN31 flags are never written into the binary value.
     * readRemoteControlPolicySettings derives them each time from the object class, its OS name
     * and its associations.
     */
    private boolean b_UserPolicy;
    private boolean b_Win31Policy;
	/**
	 * Minutes here, seconds in the directory. A value of -1 means the directory has no startup
	 * timeout attribute definition.
	 */
	private int stratupTimeoutInMinutes;

  /**
   * init(0) resets every policy field but leaves nVersion as ZEN_RC_POLICY sets it.
   * readRemoteControlPolicySettings sets the version where it needs one.
   */
  public RemoteControlPolicySettings() {
    init(0);
    b_UserPolicy = false;
    b_Win31Policy = false;
    stratupTimeoutInMinutes = 5;
  }

  /**
   * Adds a new attribute built from the namespace definition of attrname. It holds one value with
   * the serialized settings.
   */
  public static void createRemoteControlSettings(NDSObjectAttribute objattr, RemoteControlPolicySettings setvalue, String attrname, NDSSyntax attrsyntax, NDSNamespace namespace, NSObject entrydetails, ObjectEntry oe)
    throws SPIException, NamespaceException, ComponentCreationException, IOException {
    NDSAttributeDefinition nda = (NDSAttributeDefinition) ((AdminNamespace) namespace).getAttributeDefinition(oe, attrname);
    ObjectAttribute oa = new NDSObjectAttribute(nda);
    ByteArrayOutputStream baos = new ByteArrayOutputStream();
    DataOutputStream dos = new DataOutputStream(baos);
    // Serialized in the same 30-byte layout that read expects: version, reserved 16 bits, four
    // 8-bit booleans, two 16-bit second counts, 8-bit protocol, 8-bit display agent, reserved 16
    // bits, 32-bit enableFlags, then five 16-bit fields.
    setvalue.write(dos);
    dos.flush();
    oa.addComponent(((Syntax) attrsyntax).createValueComponent(baos.toByteArray()));
    entrydetails.addAttribute(oa);
  }

	/**
	 * Indicate whether a user session should be audited.
	 *
	 * @return boolean to indicate whether auditing is enabled
	 */
	public boolean getAuditEnabled() {
		return (m_rcPolicy.policy2.enableFlags & 0x80L) == 0x80L;
	}

	/**
	 * Indicate whether the chat feature should be allowed.
	 * 
	 * @return boolean to indicate whether chat is allowed
	 */
	public boolean getChatEnabled() {
		return (m_rcPolicy.policy2.enableFlags & 0x10L) == 0x10L;
	}

	/**
	 * Get Default Remote Control Protocol.
	 * 
	 * @return default protocol should use for Remote Control session.
	 */
	
	public short getDefaultProtocol() {
		return m_rcPolicy.policy1.defaultProtocol;
	}

	/**
	 * Indicate whether remote control diagnostics should be allowed.
	 * 
	 * @return boolean to indicate whether diagnostics are allowed
	 */
	public boolean getDiagnosticsEnabled() {
		return (m_rcPolicy.policy2.enableFlags & 0x20L) == 0x20L;
	}

	/**
	 * Indicate whether to display the agent.
	 * 
	 * @return boolean to indicate whether to display the agent
	 */

	public boolean getDisplayAgent() {
		return m_rcPolicy.policy1.bDisplayAgent;
	}

	/**
	 * Indicate whether remote control file transfers are allowed.
	 * 
	 * @return boolean to indicate whether file transfer is allowed
	 */
	public boolean getFTEnabled() {
		return (m_rcPolicy.policy2.enableFlags & 4L) == 4L;
	}

	/**
	 * Get the file transfer prompt
	 * 
	 * @return true if prompt should be displayed for file transfer remote session
	 */
	public boolean getFTPrompt() {
		return (m_rcPolicy.policy2.promptUserFlags & 4) == 4;
	}
	
	/**
	 * Indicate whether remote control login events should be allowed.
	 * 
	 * @return boolean to indicate whether login events are allowed.
	 */
	public boolean getLoginEventEnabled() {
		return (m_rcPolicy.policy2.enableFlags & 0x200L) == 0x200L;
	}
	
	/**
	 * Indicate whether NAT browsing should be allowed.
	 * 
	 * @return boolean to indicate whether NAT browsing is allowed
	 */
	public boolean getNATEnabled() {
		return (m_rcPolicy.policy2.enableFlags & 0x400L) == 0x400L;
	}

	/**
	 * Indicate whether NAT browsing should prompt the user with a dialog.
	 * 
	 * @return boolean to indicate whether prompt should be displayed for NAT
	 */
	public boolean getNATPrompt() {
		return (m_rcPolicy.policy2.promptUserFlags & 0x10) == 0x10;
	}

	/**
	 * Indicate whether password reminder should be allowed.
	 * 
	 * @return boolean to indicate whether password reminder is allowed
	 */
	public boolean getPasswordRMEnabled() {
		return (m_rcPolicy.policy2.enableFlags & 0x100L) == 0x100L;
	}
	
	/**
	 * Get to indicate whether user can watch or interact during a remote control session
	 * 
	 * @return true if user can watch or interact
	 */
	
	public boolean getRCAllowUserToWatch() {
		return (m_rcPolicy.policy2.remoteControlFlags & 1) == 1; 
	}

	/**
	 * Get the number of seconds between audible signals during a remote control session.
	 * 
	 * @return the number of seconds for an audible signal during a remote control session
	 */
	public int getRCAudibleSeconds() {
		return m_rcPolicy.policy1.nAudibleSeconds;
	}

	/**
	 * Get to indicate whether an audible signal should be sent during a remote control session
	 * 
	 * @return true if an audible signal should be sent during a remote control session
	 */
	public boolean getRCAudibleSignal() {
		return m_rcPolicy.policy1.bAudibleSignal;
	}

	/**
	 * Get to indicate whether remote control should be allowed
	 * 
	 * @return true if remote control operations should be allowed
	 */
	public boolean getRCEnabled() {
		// Stored inverted, as bDisableRemote, because that is the field in the binary layout and
		// in the "DM:Disable Remote Control" attribute.
		return ! m_rcPolicy.policy1.bDisableRemote;
	}
	
	public boolean getRCLockKBAndMouse() {
		return (m_rcPolicy.policy2.remoteControlFlags & 2) == 2; 
	}
	
	/**
	 * Get to indicate whether user must be prompted for a remote control session
	 * 
	 * @return true if user must be prompted
	 */
	public boolean getRCPrompt() {
		return m_rcPolicy.policy1.bPromptUser;
	}

	/**
	 * Get the number of seconds a visible signal should be displayed during a remote control session.
	 * 
	 * @return number of seconds a visible signal should be displayed
	 */

	public int getRCVisibleSeconds() {
		return m_rcPolicy.policy1.nVisibleSeconds;
	}

	/**
	 * Get whether a visible signal should be displayed during remote control session.
	 * 
	 * @return true if a visible signal should be displayed during remote control session
	 */
	public boolean getRCVisibleSignal() {
		return m_rcPolicy.policy1.bVisibleSignal;
	}
	
	public boolean getREEnabled() {
		return (m_rcPolicy.policy2.enableFlags & 8L) == 8L;
	}
	
	public boolean getREPrompt() {
		return (m_rcPolicy.policy2.promptUserFlags & 8) == 8;
	}

	/**
	 * Get the number of seconds between audible signals during a Remote View session.
	 * 
	 * @return the number of seconds for an audible signal during a Remote View session.
	 */
	public int getRVAudibleSeconds() {
		return m_rcPolicy.policy2.nAudibleSecondsRV;
	}

	/**
	 * Get to indicate whether an audible signal should be sent during a Remote View session.
	 * 
	 * @return true if an audible signal should be sent during a Remote View session
	 */
	public boolean getRVAudibleSignal() {
		return (m_rcPolicy.policy2.remoteViewFlags & 1) == 1;
	}

	/**
	 * Get to indicate whether remote view should be allowed
	 * 
	 * @return true if remote view operations should be allowed
	 */
	public boolean getRVEnabled() {
		return (m_rcPolicy.policy2.enableFlags & 2L) == 2L;
	}

	/**
	 * Get to indicate whether user must be prompted for a Remote View session
	 * 
	 * @return true if user must be prompted
	 */
	public boolean getRVPrompt() {
		return (m_rcPolicy.policy2.promptUserFlags & 2) == 2;
	}

	/**
	 * Get the number of seconds a visible signal should be displayed during a Remote View session.
	 * 
	 * @return number of seconds a visible signal should be displayed.
	 */

	public int getRVVisibleSeconds() {
		return m_rcPolicy.policy2.nVisibleSecondsRV;
	}

	/**
	 * Get whether a visible signal should be displayed during remote view session.
	 * 
	 * @return true if a visible signal should be displayed during remote view session
	 */

	public boolean getRVVisibleSignal() {
		return (m_rcPolicy.policy2.remoteViewFlags & 2) == 2;
	}
	
	/**
	 * Get the startup timeout.
	 * @return startup timeout in minutes
	 */
	public int getStartupTimeout() {
		return stratupTimeoutInMinutes;
	}
	/**
	 * Initialize the settings.
	 * 
	 * @param nVersion
	 *            settings up to this version are kept, newer ones are reset to defaults.
	 */
	public void init(int nVersion) {
		// Policy 1 settings
		if (nVersion < 1) {
			// Only fields newer than nVersion are reset. Example: init(1) keeps policy 1 and
			// resets policy 2, and init(2) changes nothing.
			m_rcPolicy.policy1.bDisableRemote = false;
			m_rcPolicy.policy1.bPromptUser = true;
			m_rcPolicy.policy1.bVisibleSignal = true;
			m_rcPolicy.policy1.bAudibleSignal = false;
			m_rcPolicy.policy1.defaultProtocol = 1;
			m_rcPolicy.policy1.bDisplayAgent = true;
			m_rcPolicy.policy1.nAudibleSeconds = 30;
			m_rcPolicy.policy1.nVisibleSeconds = 60;
		}
		// Policy 2 settings
		if (nVersion < 2) {
			// 63 is 0x3F. Remote view, file transfer, RE, chat and diagnostics start on, plus bit
			// 0x1, which no accessor here reads. Audit, password reminder, login events and NAT
			// start off.
			m_rcPolicy.policy2.enableFlags = 63L;
			m_rcPolicy.policy2.remoteControlFlags = 0;
			// 2 turns the Remote View visible signal on and the audible signal off.
			m_rcPolicy.policy2.remoteViewFlags = 2;
			m_rcPolicy.policy2.nAudibleSecondsRV = 30;
			m_rcPolicy.policy2.nVisibleSecondsRV = 60;
			// 31 is 0x1F. Prompts for remote view, file transfer, RE and NAT start on, plus bit
			// 0x1.
			m_rcPolicy.policy2.promptUserFlags = 31;
		}
	}
    public boolean isUserPolicy() {
        return b_UserPolicy;
    }

    public boolean isWin31Policy() {
        return b_Win31Policy;
    }

    /**
     * Replaces every existing value of objattr with a single freshly serialized one, so the
     * attribute never holds two settings blobs.
     */
    public static void modifyRemoteControlSettings(NDSObjectAttribute objattr, RemoteControlPolicySettings setvalue, NDSSyntax attrsyntax)
    throws ComponentCreationException, NamespaceException, IOException {
    ByteArrayOutputStream baos = new ByteArrayOutputStream();
    DataOutputStream dos = new DataOutputStream(baos);
    setvalue.write(dos);
    dos.flush();
    ((ObjectAttribute) objattr).removeAllComponents();
    ((ObjectAttribute) objattr).addComponent(((Syntax) attrsyntax).createValueComponent(baos.toByteArray()));
    baos.close();
  }

	/**
	 * Read the Remote Control settings.
	 * 
	 * @param dis
	 *            The DataInputStream that contains all the Remote Control settings.
	 * @throws IOException
	 */
	public void read(DataInputStream dis) throws IOException {

		// version
		m_rcPolicy.nVersion = RemoteManagementByteStreamReader.readnuint16(dis);

		// Working variable
		int nTemp;

		// Policy 1 data
		// reserved
		RemoteManagementByteStreamReader.readnuint16(dis);

		// bDisableRemote
		nTemp = RemoteManagementByteStreamReader.readnuint8(dis);
		// Field order and widths must match write exactly, because a change on one side shifts
		// every later field. Booleans are true only for the byte value 1, and any other nonzero
		// byte reads as false. All fields are read whatever nVersion says.
		m_rcPolicy.policy1.bDisableRemote = (nTemp == 1);

		// bPromptUser
		nTemp = RemoteManagementByteStreamReader.readnuint8(dis);
		m_rcPolicy.policy1.bPromptUser = (nTemp == 1);

		// bAudibleSignal
		nTemp = RemoteManagementByteStreamReader.readnuint8(dis);
		m_rcPolicy.policy1.bAudibleSignal = (nTemp == 1);

		// bVisibleSignal
		nTemp = RemoteManagementByteStreamReader.readnuint8(dis);
		m_rcPolicy.policy1.bVisibleSignal = (nTemp == 1);

		// nAudibleSeconds
		m_rcPolicy.policy1.nAudibleSeconds = RemoteManagementByteStreamReader.readnuint16(dis);

		// nVisibleSeconds
		m_rcPolicy.policy1.nVisibleSeconds = RemoteManagementByteStreamReader.readnuint16(dis);

		// Default Protocol
		m_rcPolicy.policy1.defaultProtocol = RemoteManagementByteStreamReader.readnuint8(dis);

		// Display agent
		nTemp = RemoteManagementByteStreamReader.readnuint8(dis);
		m_rcPolicy.policy1.bDisplayAgent = (nTemp == 1);

		// Policy 2 data

		// reserved
		RemoteManagementByteStreamReader.readnuint16(dis);

		// enableFlags;
		m_rcPolicy.policy2.enableFlags = RemoteManagementByteStreamReader.readnuint32(dis);

		// remoteControlFlags
		m_rcPolicy.policy2.remoteControlFlags = RemoteManagementByteStreamReader.readnuint16(dis);

		// remoteViewFlags
		m_rcPolicy.policy2.remoteViewFlags = RemoteManagementByteStreamReader.readnuint16(dis);

		// nAudibleSecondsRV
		m_rcPolicy.policy2.nAudibleSecondsRV = RemoteManagementByteStreamReader.readnuint16(dis);

		// nVisibleSecondsRV
		m_rcPolicy.policy2.nVisibleSecondsRV = RemoteManagementByteStreamReader.readnuint16(dis);

		// promptUserFlags
		m_rcPolicy.policy2.promptUserFlags = RemoteManagementByteStreamReader.readnuint16(dis);
	}

    /**
     * Builds settings for an object, and the order of steps matters. The binary value is read
     * first, then the single-field "DM:" attributes overwrite the matching policy 1 fields, so
     * those attributes win when both exist.
     */
    public static RemoteControlPolicySettings readRemoteControlPolicySettings(NSObject entrydata)
    throws IOException, NamespaceException, SPIException {
    System.out.println("readRemoteControlPolicySettings() called");
    RemoteControlPolicySettings rcs = new RemoteControlPolicySettings();
    ObjectEntry oe = entrydata.getObjectEntry();
    NDSNamespace nds = (NDSNamespace)oe.getObjectType().getNamespace();
    ObjectAttribute oa = (NDSObjectAttribute) entrydata.getAttribute("DM:Remote Control Settings");
    // No stored blob, so all defaults apply, marked as the current version 2.
    if (oa == null) {
        rcs.init(0);
        rcs.m_rcPolicy.nVersion = 2;
    } else {
        Enumeration enumeration = oa.getValueComponents();
        // An attribute with no value leaves the constructor defaults, and nVersion keeps whatever
        // ZEN_RC_POLICY starts with. Only the first value is read.
        if (enumeration.hasMoreElements()) {
            HexValue hexvalue = (HexValue) enumeration.nextElement();
            ByteArrayInputStream bais = new ByteArrayInputStream(
                    hexvalue.getValue());
            DataInputStream dis = new DataInputStream(bais);
            rcs.read(dis);
            bais.close();
        }
        // Upgrades older data to version 2 by resetting the fields newer than the stored version.
        // Example: a stored version 0 gives init(1), which keeps the policy 1 fields just read and
        // resets policy 2 to defaults.
        if (rcs.m_rcPolicy.nVersion != 2) {
            rcs.init(rcs.m_rcPolicy.nVersion + 1);
            rcs.m_rcPolicy.nVersion = 2;
        }
    }
    // Each of these attributes is expected to hold at least one value, and only the first is used.
    oa = (NDSObjectAttribute) entrydata
            .getAttribute("DM:Disable Remote Control");
    if (oa != null) {
        BooleanValue booleanvalue = (BooleanValue) oa.getValueComponents()
                .nextElement();
        rcs.m_rcPolicy.policy1.bDisableRemote = booleanvalue.getValue();
    }
    oa = (NDSObjectAttribute) entrydata
            .getAttribute("DM:Prompt On Remote Control");
    if (oa != null) {
        BooleanValue booleanvalue = (BooleanValue) oa.getValueComponents()
                .nextElement();
        rcs.m_rcPolicy.policy1.bPromptUser = booleanvalue.getValue();
    }
    oa = (NDSObjectAttribute) entrydata.getAttribute("DM:Remote Visible Signal");
    if (oa != null) {
        BooleanValue booleanvalue = (BooleanValue) oa.getValueComponents()
                .nextElement();
        rcs.m_rcPolicy.policy1.bVisibleSignal = booleanvalue.getValue();
    }
    oa = (NDSObjectAttribute) entrydata.getAttribute("DM:Remote Audible Signal");
    if (oa != null) {
        BooleanValue booleanvalue = (BooleanValue) oa.getValueComponents()
                .nextElement();
        rcs.m_rcPolicy.policy1.bAudibleSignal = booleanvalue.getValue();
    }
    oa = (NDSObjectAttribute) entrydata.getAttribute("DM:Remote Default Protocol");
    if (oa != null) {
        LongValue longvalue = (LongValue) oa.getValueComponents()
                .nextElement();
        // The integer attribute is narrowed to short, and write stores defaultProtocol in 8 bits.
        rcs.m_rcPolicy.policy1.defaultProtocol = (short) longvalue.getValue();
    }
    
    /*
      Read the "zendmStartupTimeout" attribute off of non-Workstation objects.
    */
    NDSAttributeDefinition nds1;
	
	// Workstation objects do not read a startup timeout and keep the 5-minute default.
	if (!entrydata.getObjectEntry().getObjectType().getName().equals("Workstation")){		
		ObjectAttribute oaTime = (NDSObjectAttribute)entrydata.getAttribute("zendmStartupTimeout");	
		if (oaTime != null){
			System.out.println("RemoteControlPolicySettings:readRemoteControlPolicySettings:Startup time attrib exists in NDS ");
			// The cast applies before the division, and the division truncates. Example: 300
			// seconds gives 5 minutes, and 90 seconds gives 1.
			LongValue longvalue = (LongValue) oaTime.getValueComponents().nextElement();
			/*
			  The attribute is stored in seconds; it is kept here in minutes.
			*/
			rcs.stratupTimeoutInMinutes = (int) longvalue.getValue() / 60;
			System.out.println("RemoteControlPolicySettings:readRemoteControlPolicySettings:Startup time read =" + rcs.stratupTimeoutInMinutes );
		}
		else  {
	
			// A missing value with a known definition keeps the 5-minute default. Only a failed or
			// null definition lookup marks the timeout as -1.
			try	{
				nds1 = (NDSAttributeDefinition)((AdminNamespace) nds).getAttributeDefinition(oe, "zendmStartupTimeout");
			}catch(Exception ex){
				nds1 = null;
			}
	
			if (nds1 == null){
				rcs.stratupTimeoutInMinutes = -1;  //indicate Startup time does not exist in NDS
					
			}	
		}
	}  

   
	/*For Workstation Cases*/
	if (entrydata.getObjectEntry().getObjectType().getName().equals("Workstation")) {
      // A missing attribute, or an OS name other than exactly "WIN31" (case-sensitive), clears the
      // WIN31 flag. An association below may still set it.
      oa = (NDSObjectAttribute)entrydata.getAttribute("WM:NAME OS");
      if (oa != null){
        StringValue str = (StringValue) oa.getValueComponents().nextElement();
        String os = str.getValue();
        System.out.println("rcsetting os: " + os);
        if (os.equals("WIN31"))
          rcs.setWin31Policy(true);
        else
          rcs.setWin31Policy(false);
      }
      else {
        System.out.println("os is null");
      rcs.setWin31Policy(false);
      }
      
    }
    /*For User Class*/
	   else
		  if (entrydata.getObjectEntry().getObjectType().getName().equals("User")) {
        // The user flag is only ever set to true here and below, never cleared.
        rcs.setUserPolicy(true);
      }

		// "DM:Association" takes precedence, and "zenpolAssociation" is read only when it is
		// absent. This runs for every object class, not just Workstation and User.
		oa = (NDSObjectAttribute) entrydata.getAttribute("DM:Association");
		if (oa == null)
			oa = (NDSObjectAttribute) entrydata.getAttribute("zenpolAssociation");

		if (oa != null) {
			Vector objvect = new Vector();
			Vector vecStr = new Vector();

			String rootname = oe.getRoot().getName();

			for (Enumeration enm1 = oa.getValueComponents(); enm1.hasMoreElements();) {

				String strvalue;
				ValueComponent vc = (ValueComponent) enm1.nextElement();
				PathFacade pathfacade = (PathFacade) ((ValueList) vc).createFacade();
				strvalue = pathfacade.getVolume();
				// Each association is resolved as the root name, "/", then the stored path. Paths
				// that do not resolve to an entry are dropped.
				strvalue = rootname + "/" + strvalue;
				ObjectEntry oe1 = ((AdminNamespace) nds).getObjectEntry(strvalue);

				if (oe1 != null) {

					objvect.add(oe1);
					vecStr.add(strvalue);
				}

			}

			// Both vectors are filled together, so either check means no association resolved. In
			// that case an error is thrown instead of falling back to defaults.
			if ((objvect.size() == 0) || (vecStr.size() == 0))
				throw new AdminError(1, rcs.getClass());
			/*
			 * Only the first associated policy object is handled.
			 */
			for (int i = 0; i < 1; i++) {

				// Only index 0, the first resolved association, is examined, and later ones are
				// ignored.
				ObjectEntry policyEntry = (ObjectEntry) objvect.elementAt(i);

				NSObject n = ((AdminNamespace) nds).getDetails(policyEntry);

				String str = (String) vecStr.elementAt(i);

				NDSClassDefinition ndcls = (NDSClassDefinition) ((AdminNamespace) nds).getClassDefinition(policyEntry, policyEntry.getObjectType()
						.getName());

				// A policy class inheriting from "User Policy", or a "zenUserPackage", marks the
				// settings as a user policy.
				if(ndcls.isInheritedFrom("User Policy") || ((DefaultClassDefinition)ndcls).getName().equals("zenUserPackage"))
					rcs.setUserPolicy(true);

				oa = (NDSObjectAttribute) n.getAttribute("zenpolPolicy");

				if (oa != null) {
					String s = null;
					long remoteTypeFlag = 0;

					// Searches the policy list for the path naming this object, compared
					// case-insensitively with its unrooted name. If none matches, s and
					// remoteTypeFlag keep the values of the last entry.
					for (Enumeration enm1 = oa.getValueComponents(); enm1.hasMoreElements();) {
						/* Get its DN */

						ValueComponent vc = (ValueComponent) enm1.nextElement();						
						remoteTypeFlag = ((PathFacade) ((ValueList) vc).createFacade()).getType();
						s = ((PathFacade) ((ValueList) vc).createFacade()).getVolume();
						if (s.equalsIgnoreCase(nds.getUnrootedName(oe))) {
							break;
						}
					}
                    System.out.println("workstation Inventory DN read in Package = " + s);
					System.out.println("workstation Inventory type read in Package = " + remoteTypeFlag);
                    // Type bit 0x8000000 on the chosen entry marks a WIN31 policy. s is null only
                    // when zenpolPolicy has no values.
                    if (s != null)
                      if ((remoteTypeFlag & 0x8000000L) == 0x8000000L) {
                        rcs.setWin31Policy(true);
					}
				}
              // A class inheriting from "WIN31 Policy" sets the flag regardless of the policy
              // list.
              if (ndcls.isInheritedFrom("WIN31 Policy"))

              rcs.setWin31Policy(true);       
            }
        }else
        {
          System.out.println("association attrib is null");
          
        }

		return rcs;
	}

  /**
   * Writes the settings back into entrydetails. The blob goes first, then the mirror attributes
   * for bDisableRemote, bPromptUser, bVisibleSignal, bAudibleSignal and defaultProtocol, which
   * readRemoteControlPolicySettings lets override the blob.
   */
  public static void saveRemoteControlSettings(NSObject entrydetails, RemoteControlPolicySettings setvalue)
    throws SPIException, NamespaceException, ComponentCreationException, IOException {
    ObjectEntry oe = entrydetails.getObjectEntry();
    NDSNamespace namespace = (NDSNamespace) oe.getObjectType().getNamespace();
    // A new attribute is created when none exists. Otherwise its values are replaced by one new
    // blob.
    NDSObjectAttribute oa = (NDSObjectAttribute)entrydetails.getAttribute("DM:Remote Control Settings");
    if(oa == null){
		String attrname = "DM:Remote Control Settings";
      NDSSyntax attrsyntax = NDSSyntax.SYN_OCTET_STRING;
      createRemoteControlSettings(oa, setvalue, attrname, attrsyntax, namespace, entrydetails, oe);
    }
    else {
    modifyRemoteControlSettings(oa, setvalue, NDSSyntax.SYN_OCTET_STRING);
    }
    oa = (NDSObjectAttribute)entrydetails.getAttribute("DM:Disable Remote Control");
    NDSAttributeDefinition nda;
    if(oa == null) {
      String str = "DM:Disable Remote Control";
      NDSSyntax attrsyntax = NDSSyntax.SYN_BOOLEAN;
      nda = (NDSAttributeDefinition) ((AdminNamespace) namespace).getAttributeDefinition(oe, str);
      oa = new NDSObjectAttribute(nda);
      oa.addComponent(((Syntax) attrsyntax).createValueComponent(new Boolean(setvalue.m_rcPolicy.policy1.bDisableRemote)));
      entrydetails.addAttribute(oa);
    }
    else {
      // Only the first value is replaced, and any further values of the attribute stay as they
      // were.
      ValueComponent vc = (ValueComponent) oa.getValueComponents().nextElement();
      oa.replaceComponent(vc, ((Syntax) NDSSyntax.SYN_BOOLEAN).createValueComponent(new Boolean(setvalue.m_rcPolicy.policy1.bDisableRemote)));
    }
    oa = (NDSObjectAttribute) entrydetails.getAttribute("DM:Prompt On Remote Control");
    if(oa == null){
    	 String str = "DM:Prompt On Remote Control";
      NDSSyntax attrsyntax = NDSSyntax.SYN_BOOLEAN;
      nda = (NDSAttributeDefinition) ((AdminNamespace) namespace).getAttributeDefinition(oe, str);
      oa = new NDSObjectAttribute(nda);
      oa.addComponent(((Syntax) attrsyntax).createValueComponent(new Boolean(setvalue.m_rcPolicy.policy1.bPromptUser)));
      entrydetails.addAttribute(oa);
    }
    else {
      ValueComponent vc = (ValueComponent) oa.getValueComponents().nextElement();
      oa.replaceComponent(vc, ((Syntax) NDSSyntax.SYN_BOOLEAN).createValueComponent(new Boolean(setvalue.m_rcPolicy.policy1.bPromptUser)));
    }
    oa = (NDSObjectAttribute) entrydetails.getAttribute("DM:Remote Visible Signal");
    if(oa == null) {
    	String str = "DM:Remote Visible Signal";
    	NDSSyntax attrsyntax = NDSSyntax.SYN_BOOLEAN;
      nda = (NDSAttributeDefinition) ((AdminNamespace) namespace).getAttributeDefinition(oe, str);
      oa = new NDSObjectAttribute(nda);
      oa.addComponent(((Syntax) attrsyntax).createValueComponent(new Boolean(setvalue.m_rcPolicy.policy1.bVisibleSignal)));
      entrydetails.addAttribute(oa);
    }
    else {
      ValueComponent vc = (ValueComponent) (oa.getValueComponents()).nextElement();
      (oa).replaceComponent(vc, ((Syntax) NDSSyntax.SYN_BOOLEAN).createValueComponent(new Boolean(setvalue.m_rcPolicy.policy1.bVisibleSignal)));
    }
    oa = (NDSObjectAttribute) entrydetails.getAttribute("DM:Remote Audible Signal");
    if(oa == null) {
      String str = "DM:Remote Audible Signal";
    	NDSSyntax attrsyntax = NDSSyntax.SYN_BOOLEAN;
      nda = (NDSAttributeDefinition) ((AdminNamespace) namespace).getAttributeDefinition(oe, str);
      oa = new NDSObjectAttribute(nda);
      oa.addComponent(((Syntax) attrsyntax).createValueComponent(new Boolean(setvalue.m_rcPolicy.policy1.bAudibleSignal)));
      entrydetails.addAttribute(oa);
    }
    else {
      ValueComponent vc = (ValueComponent) (oa.getValueComponents()).nextElement();
      (oa).replaceComponent(vc, ((Syntax) NDSSyntax.SYN_BOOLEAN).createValueComponent(new Boolean(setvalue.m_rcPolicy.policy1.bAudibleSignal)));
    }
    oa = (NDSObjectAttribute) entrydetails.getAttribute("DM:Remote Default Protocol");
    if(oa == null) {
      String str = "DM:Remote Default Protocol";
      NDSSyntax attrsyntax = NDSSyntax.SYN_INTEGER;
      nda = (NDSAttributeDefinition) ((AdminNamespace) namespace).getAttributeDefinition(oe, str);
      oa = new NDSObjectAttribute(nda);
      oa.addComponent(((Syntax) attrsyntax).createValueComponent(new Integer(setvalue.m_rcPolicy.policy1.defaultProtocol)));
      entrydetails.addAttribute(oa);
    }
    else {
      ValueComponent vc = (ValueComponent) (oa.getValueComponents()).nextElement();
      (oa).replaceComponent(vc, ((Syntax) NDSSyntax.SYN_INTEGER).createValueComponent(new Integer(setvalue.m_rcPolicy.policy1.defaultProtocol)));
    }
    
    /*
      Save the "zendmStartupTimeout" attribute (in seconds) for non-Workstation objects.
    */ 
	   if (!entrydetails.getObjectEntry().getObjectType().getName().equals("Workstation")){		
		oa = (NDSObjectAttribute) entrydetails.getAttribute("zendmStartupTimeout");
		
		if(oa == null) {
		
				
				try	{
					nda = (NDSAttributeDefinition)((AdminNamespace) namespace).getAttributeDefinition(oe, "zendmStartupTimeout");
				}catch(Exception ex){
					nda=null;
				}
	   		
	
				if ( nda != null ) {
					oa = new NDSObjectAttribute(nda);
	            	// Minutes are stored as seconds. Example: 5 minutes becomes 300.
	            	oa.addComponent(((Syntax) NDSSyntax.SYN_INTEGER).createValueComponent(
	                		new Integer(setvalue.stratupTimeoutInMinutes * 60)));
					entrydetails.addAttribute(oa);
				}
				else {
					// Without an attribute definition nothing is written, and setvalue is marked
					// -1, the same marker readRemoteControlPolicySettings uses.
					setvalue.stratupTimeoutInMinutes = -1;	
				}
	    }
		else {
			// Overwrites the first value with the current minutes times 60, whatever value the
			// field holds.
			ValueComponent vc = (ValueComponent) (oa.getValueComponents()).nextElement();
	    	(oa).replaceComponent(vc, ((Syntax) NDSSyntax.SYN_INTEGER).createValueComponent(
	    				new Integer(setvalue.stratupTimeoutInMinutes *60)));
		}
	   }
	  return;

  }

	/**
	 * Indicate whether a user session should be audited.
	 * 
	 * @param enabled
	 *            true if user sessions should be audited
	 */
	public void setAuditEnabled(boolean enabled) {
		// Each flag setter sets or clears one bit and leaves all other bits as they were,
		// including bits no accessor here reads.
		if (enabled)
			m_rcPolicy.policy2.enableFlags |= 0x80L;
		else
			m_rcPolicy.policy2.enableFlags &= ~0x80L;
	}
	/**
	 * Indicate whether the chat feature should be allowed.
	 * 
	 * @param enabled
	 *            true if chat is allowed
	 */
	public void setChatEnabled(boolean enabled) {
		if (enabled)
			m_rcPolicy.policy2.enableFlags |= 0x10L;
		else
			m_rcPolicy.policy2.enableFlags &= ~0x10L;
	}

	/**
	 * Set Default Remote Control Protocol.
	 * 
	 * @param mDefaultProtocol
	 *            indicates what protocol should use for Remote Control session.
	 */
	
	public void setDefaultProtocol(short mDefaultProtocol) {
		m_rcPolicy.policy1.defaultProtocol = mDefaultProtocol;
	}
	/**
	 * Indicate whether remote control diagnostics should be allowed. 
	 * 
	 * @param enabled
	 *            true if diagnostics are allowed
	 */
	public void setDiagnosticsEnabled(boolean enabled) {
		if (enabled)
			m_rcPolicy.policy2.enableFlags |= 0x20L;
		else
			m_rcPolicy.policy2.enableFlags &= ~0x20L;
	}

	/**
	 * Indicate whether to display the agent
	 * 
	 * @param bDisplayAgent
	 *            whether to display the agent
	 */

	public void setDisplayAgent(boolean bDisplayAgent) {
		m_rcPolicy.policy1.bDisplayAgent = bDisplayAgent;
	}
	
	/**
	 * Indicate whether remote control file transfers are allowed
	 * 
	 * @param enabled
	 *            indicates whether file transfer is allowed
	 */
	public void setFTEnabled(boolean enabled) {
		if (enabled)
			m_rcPolicy.policy2.enableFlags |= 4L;
		else
			m_rcPolicy.policy2.enableFlags &= ~4L;
	}
	public void setFTPrompt(boolean enabled) {
		if (enabled)
			m_rcPolicy.policy2.promptUserFlags |= 4;
		else
			m_rcPolicy.policy2.promptUserFlags &= ~4;
	}

	/**
	 * Indicate whether remote control login events should be allowed
	 * 
	 * @param enabled
	 *            indicates whether login events are allowed.
	 */
	public void setLoginEventEnabled(boolean enabled) {
		if (enabled)
			m_rcPolicy.policy2.enableFlags |= 0x200L;
		else
			m_rcPolicy.policy2.enableFlags &= ~0x200L;
	}
	
	/**
	 * Indicate whether NAT browsing should be allowed. 
	 * 
	 * @param enabled
	 *            true if NAT browsing is allowed
	 */
	public void setNATEnabled(boolean enabled) {
		if (enabled)
			m_rcPolicy.policy2.enableFlags |= 0x400L;
		else
			m_rcPolicy.policy2.enableFlags &= ~0x400L;
	}
	/**
	 * Indicate whether NAT browsing should prompt the user with a dialog.
	 * 
	 * @param enabled
	 *            indicates whether prompt should be displayed for NAT
	 */
	public void setNATPrompt(boolean enabled) {
		if (enabled)
			m_rcPolicy.policy2.promptUserFlags |= 0x10;
		else
			m_rcPolicy.policy2.promptUserFlags &= ~0x10;
	}

	/**
	 * Indicate whether password reminder should be allowed.
	 * 
	 * @param enabled
	 *            indicates whether password reminder is allowed
	 */
	public void setPasswordRMEnabled(boolean enabled) {
		if (enabled)
			m_rcPolicy.policy2.enableFlags |= 0x100L;
		else
			m_rcPolicy.policy2.enableFlags &= ~0x100L;
	}
	
	/**
	 * Set to indicate whether user can watch or interact during a remote control session
	 * 
	 * @param enabled
	 *            true to allow user to watch or interact with remote session
	 * 
	 */
	public void setRCAllowUserToWatch(boolean enabled) {
		if (enabled)
			m_rcPolicy.policy2.remoteControlFlags |= 1;
		else
			m_rcPolicy.policy2.remoteControlFlags &= ~1;
	}

	/**
	 * Set the number of seconds between audible signals during a remote control session.
	 * 
	 * @param nAudibleSeconds
	 *            indicates how often the audible signal should be sent
	 */
	public void setRCAudibleSeconds(int nAudibleSeconds) {
		m_rcPolicy.policy1.nAudibleSeconds = nAudibleSeconds;
	}

	/**
	 * Set whether an audible signal should be sent during a remote control session
	 * 
	 * @param bAudibleSignal
	 *            true if an audible signal should be sent during a remote control session
	 */
	public void setRCAudibleSignal(boolean bAudibleSignal) {
		m_rcPolicy.policy1.bAudibleSignal = bAudibleSignal;
	}
	/**
	 * Set whether remote control operations are allowed
	 * 
	 * @param enabled
	 *            true if remote control operations are allowed
	 */
	public void setRCEnabled(boolean enabled) {
		// Enabling clears bDisableRemote, so the two are always opposites.
		m_rcPolicy.policy1.bDisableRemote = !enabled;
	}

	/**
	 * Sets to lock Mouse and Keyboard during a remote control session
	 * 
	 * @param enabled
	 *            true if Mouse and Keyboard must be locked during session
	 */
	
	public void setRCLockKBAndMouse(boolean enabled) {
		if (enabled)
			m_rcPolicy.policy2.remoteControlFlags |= 2;
		else
			m_rcPolicy.policy2.remoteControlFlags &= ~2;
	}

	/**
	 * Set whether user must be prompted for a remote control session
	 * 
	 * @param bPromptUser
	 *            true if user must be prompted
	 */
	public void setRCPrompt(boolean bPromptUser) {
		m_rcPolicy.policy1.bPromptUser = bPromptUser;
	}

	/**
	 * Set the number of seconds a visible signal should be displayed during a remote control session.
	 * 
	 * @param nVisibleSeconds
	 *            number of seconds the visible signal should be displayed
	 */
	public void setRCVisibleSeconds(int nVisibleSeconds) {
		m_rcPolicy.policy1.nVisibleSeconds = nVisibleSeconds;
	}

	/**
	 * Set whether a visible signal should be displayed during remote control session.
	 * 
	 * @param bVisibleSignal
	 *            true if a visible signal should be displayed during remote control session
	 */
	public void setRCVisibleSignal(boolean bVisibleSignal) {
		m_rcPolicy.policy1.bVisibleSignal = bVisibleSignal;
	}
	
	public void setREEnabled(boolean enabled) {
		if (enabled)
			m_rcPolicy.policy2.enableFlags |= 8L;
		else
			m_rcPolicy.policy2.enableFlags &= ~8L;
	}
	
	public void setREPrompt(boolean enabled) {
		if (enabled)
			m_rcPolicy.policy2.promptUserFlags |= 8;
		else
			m_rcPolicy.policy2.promptUserFlags &= ~8;
	}

	/**
	 * Set the number of seconds between audible signals during a Remote View session.
	 * 
	 * @param nAudibleSecondsRV
	 *            indicates how often the audible signal should be sent
	 */
	public void setRVAudibleSeconds(int nAudibleSecondsRV) {
		m_rcPolicy.policy2.nAudibleSecondsRV = nAudibleSecondsRV;
	}
	/**
	 * Set whether an audible signal should be sent during a Remote View session
	 * 
	 * @param enabled
	 *            true if an audible signal should be sent during Remote View session
	 */
	public void setRVAudibleSignal(boolean enabled) {
		if (enabled)
			m_rcPolicy.policy2.remoteViewFlags |= 1;
		else
			m_rcPolicy.policy2.remoteViewFlags &= ~1;
	}

	/**
	 * Set whether remote view operations are allowed
	 * 
	 * @param enabled
	 *            true if remote view operations are allowed
	 */
	public void setRVEnabled(boolean enabled) {
		if (enabled)
			m_rcPolicy.policy2.enableFlags |= 2L;
		else 
			m_rcPolicy.policy2.enableFlags &= ~2L;
	}

	/**
	 * Set whether user must be prompted for a Remote View session
	 * 
	 * @param enabled
	 *            true if user must be prompted
	 */
	public void setRVPrompt(boolean enabled) {
		if (enabled)
			m_rcPolicy.policy2.promptUserFlags |= 2;
		else 
			m_rcPolicy.policy2.promptUserFlags &= ~2;
	}

	/**
	 * Set the number of seconds a visible signal should be displayed during a Remote View session.
	 * 
	 * @param nVisibleSecondsRV
	 *            number of seconds the visible signal should be displayed
	 */
	public void setRVVisibleSeconds(int nVisibleSecondsRV) {
		m_rcPolicy.policy2.nVisibleSecondsRV = nVisibleSecondsRV;
	}

	/**
	 * Set whether a visible signal should be displayed during Remote View session.
	 * 
	 * @param enabled
	 *            true if a visible signal should be displayed during Remote View session.
	 */
	public void setRVVisibleSignal(boolean enabled) {
		if (enabled)
			m_rcPolicy.policy2.remoteViewFlags |= 2;
		else
			m_rcPolicy.policy2.remoteViewFlags &= ~2;
	}

	/**
	 * Sets the startup timeout.
	 * @param stratupTimeoutInMinutes
	 * The startup timeout in minutes. 
	 */
    public void setStartupTimeout(int stratupTimeoutInMinutes) {
    	// There is no range check here. Saving multiplies whatever is set by 60.
    	this.stratupTimeoutInMinutes = stratupTimeoutInMinutes;
	}

    public void setUserPolicy(boolean b_UserPolicy) {
        this.b_UserPolicy = b_UserPolicy;
    }

    public void setWin31Policy(boolean b_Win31Policy) {
        this.b_Win31Policy = b_Win31Policy;
    }

	/**
	 * Write the Remote Control settings
	 * 
	 * @param dos
	 *            The DataOutputStream to store all the Remote Control settings into.
	 * @throws IOException
	 */
	public void write(DataOutputStream dos) throws java.io.IOException {
		// version
		RemoteManagementByteStreamReader.writenuint16(dos, m_rcPolicy.nVersion);

		// reserved
		RemoteManagementByteStreamReader.writenuint16(dos, 0);

		// bDisableRemote
		RemoteManagementByteStreamReader.writenuint8(dos, (short) (m_rcPolicy.policy1.bDisableRemote ? 1 : 0));

		// bPromptUser
		RemoteManagementByteStreamReader.writenuint8(dos, (short) (m_rcPolicy.policy1.bPromptUser ? 1 : 0));

		// bAudibleSignal
		RemoteManagementByteStreamReader.writenuint8(dos, (short) (m_rcPolicy.policy1.bAudibleSignal ? 1 : 0));

		// bVisibleSignal
		RemoteManagementByteStreamReader.writenuint8(dos, (short) (m_rcPolicy.policy1.bVisibleSignal ? 1 : 0));

		// nAudibleSeconds
		RemoteManagementByteStreamReader.writenuint16(dos, m_rcPolicy.policy1.nAudibleSeconds);

		// nVisibleSeconds
		RemoteManagementByteStreamReader.writenuint16(dos, m_rcPolicy.policy1.nVisibleSeconds);

		// default protocol
		RemoteManagementByteStreamReader.writenuint8(dos, m_rcPolicy.policy1.defaultProtocol);
		
		// display agent
		RemoteManagementByteStreamReader.writenuint8(dos, m_rcPolicy.policy1.bDisplayAgent ? (short)1 : (short)0) ;
		
		// reserved
		RemoteManagementByteStreamReader.writenuint16(dos, 0);
		
		// enableFlags
		RemoteManagementByteStreamReader.writenuint32(dos, (int)m_rcPolicy.policy2.enableFlags);
				
		// RCFlags
		RemoteManagementByteStreamReader.writenuint16(dos, m_rcPolicy.policy2.remoteControlFlags);
		
		// remoteViewFlags
		RemoteManagementByteStreamReader.writenuint16(dos, m_rcPolicy.policy2.remoteViewFlags);
		
		// nAudibleSecondsRV
		RemoteManagementByteStreamReader.writenuint16(dos, m_rcPolicy.policy2.nAudibleSecondsRV);
		
		// nVisibleSecondsRV
		RemoteManagementByteStreamReader.writenuint16(dos, m_rcPolicy.policy2.nVisibleSecondsRV);
		
		// promptUserFlags
		RemoteManagementByteStreamReader.writenuint16(dos,m_rcPolicy.policy2.promptUserFlags);
	}
}
