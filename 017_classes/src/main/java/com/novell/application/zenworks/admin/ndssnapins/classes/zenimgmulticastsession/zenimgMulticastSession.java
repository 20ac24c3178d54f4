/*
 * Static helpers that tie multicast imaging session objects to workstation objects in an NDS
 * directory. A session holds a list of workstation DNs (zenimgMcastWSList) and a master
 * (zenimgMcastMaster). Each workstation holds one path-syntax zenimgMcastWSSession value that
 * carries a master flag, the session DN and the server DN; getSessionInfoFromWS returns that value
 * and getType, getSession and getServer split it. Writing or deleting that value also grants or
 * revokes the workstation's read rights on the session and server through Workstation. Each
 * attribute change follows the same steps: getObjectEntry, getDetails, edit the attribute, then
 * update. Directory errors are shown in message boxes, printed or ignored, while namespace and
 * component-creation failures are rethrown as AdminError.
 */
package com.novell.application.zenworks.admin.ndssnapins.classes.zenimgmulticastsession;

import com.novell.admin.common.exceptions.AdminError;
import com.novell.admin.common.exceptions.SPIException;
import com.novell.admin.common.ui.NSPIExceptionMsgBox;
import com.novell.admin.ns.AdminNamespace;
import com.novell.admin.ns.ComponentCreationException;
import com.novell.admin.ns.LongValue;
import com.novell.admin.ns.NSObject;
import com.novell.admin.ns.NamespaceException;
import com.novell.admin.ns.ObjectAttribute;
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
import com.novell.application.zenworks.admin.ndssnapins.classes.workstation.Workstation;
import com.novell.utility.nmsgbox.NMsgBox;

import java.util.Enumeration;
import java.util.MissingResourceException;
import java.util.ResourceBundle;
import java.util.Vector;

public class zenimgMulticastSession {
	/**
	 * Holds the package name. The new String call makes it a separate object from the literal, so
	 * only equals, not ==, matches it against other copies.
	 */
	public static final String NAME = new String("com.novell.application.zenworks.admin.ndssnapins.classes.zenimgmulticastsession");

	/**
	 * Loaded once when the class initializes. A missing bundle makes class initialization fail, so
	 * every static method becomes unusable.
	 */
	static final ResourceBundle res = ResourceBundle.getBundle("com.novell.application.zenworks.admin.ndssnapins.classes.zenimgmulticastsession.zenimgMulticastSessionResBundle");

	//Error constants
	private static final int MISSING_RESOURCE = 1;
	/**
	 * Codes passed as the first AdminError argument so callers can tell which kind of failure was
	 * rethrown.
	 */
	private static final int NAMESPACE_EXCEPTION = 2;
	private static final int COMPONENT_CREATION_EXCEPTION = 3;

	// Names of resource properties
	public static final String RES_MCAST_SETTINGS_PAGE_TAB = "RES_MCAST_SETTINGS_PAGE_TAB";
	/**
	 * Each key constant equals its own name and is looked up through getString.
	 */
	public static final String RES_MCAST_SETTINGS_PAGE_MENU = "RES_MCAST_SETTINGS_PAGE_MENU";

	public static final String RES_MCAST_SETTINGS_PAGE_NAME = "RES_MCAST_SETTINGS_PAGE_NAME";
	public static final String RES_MCAST_SETTINGS_PAGE_DESCRIPTION = "RES_MCAST_SETTINGS_PAGE_DESCRIPTION";
	public static final String RES_MCAST_SESSION_NAME_LABEL = "RES_MCAST_SESSION_NAME_LABEL";
	public static final String RES_MCAST_SERVER_LABEL = "RES_MCAST_SERVER_LABEL";
	public static final String RES_MCAST_MASTER_LABEL = "RES_MCAST_MASTER_LABEL";
	public static final String RES_MCAST_USE_IMAGE_LABEL = "RES_MCAST_USE_IMAGE_LABEL";
	public static final String RES_MCAST_USE_WS_LABEL = "RES_MCAST_USE_WS_LABEL";
	public static final String RES_MCAST_START_LABEL = "RES_MCAST_START_LABEL";
	public static final String RES_MCAST_CLIENT_COUNT_LABEL = "RES_MCAST_CLIENT_COUNT_LABEL";
	public static final String RES_MCAST_MINUTES_LABEL = "RES_MCAST_MINUTES_LABEL";
	public static final String RES_MCAST_DELETE_SESSION = "RES_MCAST_DELETE_SESSION";

	// *** Session Participants Page Resource Bundle Strings ***
	public static final String RES_MCAST_PARTICIPATION_PAGE_TAB = "RES_MCAST_PARTICIPATION_PAGE_TAB";
	public static final String RES_MCAST_PARTICIPATION_PAGE_MENU = "RES_MCAST_PARTICIPATION_PAGE_MENU";
	public static final String RES_MCAST_PARTICIPATION_PAGE_NAME = "RES_MCAST_PARTICIPATION_PAGE_NAME";
	public static final String RES_MCAST_PARTICIPATION_PAGE_DESCRIPTION = "RES_MCAST_PARTICIPATION_PAGE_DESCRIPTION";
	public static final String RES_INCLUDE_WS_LABEL = "RES_INCLUDE_WS_LABEL";
	public static final String RES_INCLUDE_RULES_LABEL = "RES_INCLUDE_RULES_LABEL";

	public static final String RES_MCAST_RULE_DIALOG_CAPTION = "RES_MCAST_RULE_DIALOG_CAPTION";
	public static final String RES_MCAST_RULE_DIALOG_MODIFY_CAPTION = "RES_MCAST_RULE_DIALOG_MODIFY_CAPTION";

	public static final String RES_REMOVE_WS = "RES_REMOVE_WS";
	public static final String RES_REMOVE_RULE = "RES_REMOVE_RULE";
	public static final String RES_ADD_WS = "RES_ADD_WS";
	public static final String RES_ADD_RULE = "RES_ADD_RULE";
	public static final String RES_MODIFY_RULE = "RES_MODIFY_RULE";
	public static final String RES_REMOVE = "RES_REMOVE";
	public static final String RES_ADD = "RES_ADD";
	public static final String RES_MODIFY = "RES_MODIFY";

	// Error messages and captions
	public static final String RES_ERROR_WS_IS_MASTER = "RES_ERROR_WS_IS_MASTER";
	public static final String RES_ERROR_WS_IS_MASTER2 = "RES_ERROR_WS_IS_MASTER2";
	public static final String RES_ERROR_WS_IS_MASTER3 = "RES_ERROR_WS_IS_MASTER3";
	public static final String RES_ERROR_WS_IS_PARTICIPANT = "RES_ERROR_WS_IS_PARTICIPANT";
	public static final String RES_ERROR_WS_IS_MASTER_CAPTION = "RES_ERROR_WS_IS_MASTER_CAPTION";
	public static final String RES_ERROR_WS_MASTER_CAPTION = "RES_ERROR_WS_MASTER_CAPTION";
	public static final String RES_ERROR_WS_IS_PARTICIPANT2 = "RES_ERROR_WS_IS_PARTICIPANT2";
	public static final String RES_ERROR_SETTINGS_ERROR = "RES_ERROR_SETTINGS_ERROR";
	public static final String RES_ERROR_NEED_PATH = "RES_ERROR_NEED_PATH";
	public static final String RES_ERROR_DIFFERENT_SERVER = "RES_ERROR_DIFFERENT_SERVER";
	public static final String RES_ERROR_NEED_MASTER_WS = "RES_ERROR_NEED_MASTER_WS";
	public static final String RES_INVALID_ENTRY_ERROR = "RES_INVALID_ENTRY_ERROR";
	public static final String RES_DATA_NOT_SAVED = "RES_DATA_NOT_SAVED";
	public static final String RES_INFORMATION = "RES_INFORMATION";
	public static final String RES_OPERATION_VETOED = "RES_OPERATION_VETOED";
	
	// Dialog Font
	public static final String DIALOG_FONT = "DIALOG_FONT";
	

	/**
	 * Declares no checked exception, so a missing key surfaces as an unchecked AdminError after
	 * the key is printed. Callers that build message boxes can fail in the middle of error
	 * handling if a key is absent.
	 */
	public static String getString(String key) {
		try {
			return res.getString(key);
		} catch (MissingResourceException e) {
			System.out.println("zenimgMulticastSession::getString missing resource " + key);

			throw new AdminError(MISSING_RESOURCE, "com.novell.application.zenworks.admin.ndssnapins.classes.zenimgmulticastsession.zenimgMulticastSession");
		}
	}

	/**
	 * Same lookup as getString, but for non-string resources; the caller must cast the result.
	 */
	static Object getObject(String objKey) {
		try {
			return res.getObject(objKey);
		} catch (MissingResourceException e) {
			System.out.println("zenimgMulticastSession::getObject missing resource " + objKey);

			throw new AdminError(MISSING_RESOURCE, "com.novell.application.zenworks.admin.ndssnapins.classes.zenimgmulticastsession.zenimgMulticastSession");
		}
	}

	/**
	 * Returns true only when the workstation DN was found in the session list and the session was
	 * written back. A veto or directory error shows a box and returns false. Example: list [A, B]
	 * and wsDN "a" removes A, calls update and returns true.
	 */
	public static boolean removeWSFromSession(NDSNamespace ns, String sessionDN, String wsDN) {
		boolean bRemoved = false;

		ObjectEntry sessionOE = null;
		try {
			// get Object Entry for the session
			sessionOE = ((AdminNamespace) ns).getObjectEntry(sessionDN);

			NSObject sessionObj = ((AdminNamespace) ns).getDetails(sessionOE);
			if (sessionOE != null) {
				// get workstation list for the session
				NDSObjectAttribute wsAttrib = (NDSObjectAttribute) sessionObj.getAttribute("zenimgMcastWSList");

				if (wsAttrib != null) {
					try {
						Enumeration valueSet = ((ObjectAttribute) wsAttrib).getValueComponents();
						boolean bUpdate = false;
						while (valueSet.hasMoreElements()) {
							ValueComponent vc = (ValueComponent) valueSet.nextElement();

							String value = vc.toString();
							// The comparison ignores case, so DNs that differ only in case still
							// match.
							if (value.equalsIgnoreCase(wsDN)) {
								((ObjectAttribute) wsAttrib).removeComponent(vc);
								bUpdate = true;
								// Only the first match is removed, so a DN listed twice keeps one
								// entry.
								break;
							}
						}

						// No write happens when the DN was not in the list.
						if (bUpdate) {
							((AdminNamespace) ns).update(sessionObj);
							bRemoved = true;
						}
					} catch (SnapinVetoException e) {
						NMsgBox msg = new NMsgBox(null, getString(RES_INFORMATION), getString(RES_OPERATION_VETOED), 1);
						msg.setVisible(true);
					}
				}
			}

		} catch (SPIException e) {
			// error occured while accessing object
			NSPIExceptionMsgBox msg = new NSPIExceptionMsgBox(null, e, getString(RES_DATA_NOT_SAVED));
			msg.setVisible(true);
		}
		return bRemoved;
	}

	/**
	 * A null or empty ws does nothing. The session attribute is deleted only when present, but
	 * read rights on the session and server are revoked in every case where the workstation entry
	 * resolves. That includes the cases where the attribute was absent or the delete was vetoed.
	 */
	public static void removeSessionInfoFromWS(String ws, String session, String server, NDSNamespace ns, Shell shell) {
		if (ws != null && ws.length() > 0) {
			ObjectEntry wsOE = null;
			String oldServer = null;
			String oldSession = null;
			boolean bRemoved = false;

			try {
				wsOE = ((AdminNamespace) ns).getObjectEntry(ws);
				NSObject wsNSObj = ((AdminNamespace) ns).getDetails(wsOE);
				if (wsOE != null) {
					// Existence is checked through the namespace, but the delete is applied to the
					// detailed object fetched above, which is then written back.
					NDSObjectAttribute wsSessionAttrib = (NDSObjectAttribute) ns.getAttribute(wsOE, "zenimgMcastWSSession");
					if (wsSessionAttrib != null) {
						try {
							wsNSObj.deleteAttribute("zenimgMcastWSSession");
							((AdminNamespace) ns).update(wsNSObj);
							bRemoved = true;
						} catch (SnapinVetoException e) {
							NMsgBox msg = new NMsgBox(null, getString(RES_INFORMATION), getString(RES_OPERATION_VETOED), 1);
							msg.setVisible(true);
						} catch (NamespaceException e) {
							throw new AdminError(NAMESPACE_EXCEPTION, "zenimgMulticastSession.removeSessionInfoFromWS");
						}
					}

					// remove session and server from the ws trustee list
					removeReadRightsFromObject(shell, ns, ws, session);
					removeReadRightsFromObject(shell, ns, ws, server);
				}
			} catch (SPIException e) {
				NSPIExceptionMsgBox msg = new NSPIExceptionMsgBox(shell, e, getString(RES_INVALID_ENTRY_ERROR));
				msg.setVisible(true);
			}
		}
	}

	/**
	 * Returns null when the workstation cannot be resolved, has no session attribute, has no
	 * values, or when a directory error occurs; that error is swallowed silently.
	 */
	public static PathFacade getSessionInfoFromWS(NDSNamespace ns, String ws) {
		ObjectEntry wsOE = null;
		PathFacade pathFacade = null;
		try {
			wsOE = ((AdminNamespace) ns).getObjectEntry(ws);
			if (wsOE != null) {

				NDSObjectAttribute wsSessionAttrib = (NDSObjectAttribute) ns.getAttribute(wsOE, "zenimgMcastWSSession");
				if (wsSessionAttrib != null) {

					Enumeration valueSet = ((ObjectAttribute) wsSessionAttrib).getValueComponents();

					// Only the first value is read; addSessionInfoToWS writes a single value.
					if (valueSet.hasMoreElements()) // only one value for this attribute
					{
						ValueList vlist = (ValueList) valueSet.nextElement();
						pathFacade = (PathFacade) vlist.createFacade();
					}
				}
			}
		} catch (SPIException e) {
		}

		return pathFacade;
	}

	/**
	 * Returns -1 for a null facade. Otherwise it returns the type part, which addSessionInfoToWS
	 * sets to 1 for a master and 0 otherwise.
	 */
	public static int getType(PathFacade pathFacade) {
		int type = -1;

		if (pathFacade != null) {
			type = (int) pathFacade.getType();
		}

		return type;
	}

	/**
	 * The volume part holds the session DN as written by addSessionInfoToWS; returns null for a
	 * null facade.
	 */
	public static String getSession(PathFacade pathFacade) {
		String session = null;

		if (pathFacade != null) {
			session = pathFacade.getVolume();
		}

		return session;
	}

	/**
	 * The path part holds the server DN; the local variable is named session but carries the
	 * server.
	 */
	public static String getServer(PathFacade pathFacade) {
		String session = null;

		if (pathFacade != null) {
			session = pathFacade.getPath();
		}

		return session;
	}

	/**
	 * Writes one path value built from [Long isMaster, session, server]. If the attribute is
	 * absent, it is created from its definition; if present and writable, its first value is
	 * replaced; if read-only, nothing is written. Example: bMaster true, session "S", server "V"
	 * gives a value whose getType is 1, getSession is "S" and getServer is "V". The veto and error
	 * boxes call shell, so shell must be non-null.
	 */
	public static void addSessionInfoToWS(String ws, String server, String session, boolean bMaster, NDSNamespace ns, Shell shell) {
		ObjectEntry wsOE = null;
		String oldServer = null;
		String oldSession = null;
		boolean bAdded = false;
		long isMaster = 0;
		if (bMaster)
			isMaster = 1;

		try {
			wsOE = ((AdminNamespace) ns).getObjectEntry(ws);
			NSObject wsNSObj = ((AdminNamespace) ns).getDetails(wsOE);

			NDSObjectAttribute wsSessionAttrib = (NDSObjectAttribute) wsNSObj.getAttribute("zenimgMcastWSSession");

			if (wsSessionAttrib == null) // there was no session set for the workstation so add one
			{
				try {
					NDSAttributeDefinition def = (NDSAttributeDefinition) ((AdminNamespace) ns).getAttributeDefinition(wsOE, "zenimgMcastWSSession");
					wsSessionAttrib = new NDSObjectAttribute(def);

					// The element order must match what the getters read back: the type first,
					// then the session (volume), then the server (path).
					Vector newPath = new Vector();
					newPath.addElement(new Long(isMaster));
					newPath.addElement(session);
					newPath.addElement(server);
					ValueComponent vc = (ValueList) ((Syntax) NDSSyntax.SYN_PATH).createValueComponent(newPath);

					((ObjectAttribute) wsSessionAttrib).addComponent(vc);
					wsNSObj.addAttribute(wsSessionAttrib);

					((AdminNamespace) ns).update(wsNSObj);
					bAdded = true;
				} catch (NamespaceException e) {
					throw new AdminError(NAMESPACE_EXCEPTION, "zenimgMulticastSession.addSessionInfoToWS");
				} catch (SPIException e) {
					NSPIExceptionMsgBox msg = new NSPIExceptionMsgBox(shell, e, getString(RES_INVALID_ENTRY_ERROR));
					msg.setVisible(true);
				} catch (ComponentCreationException e) {
					throw new AdminError(COMPONENT_CREATION_EXCEPTION, "zenimgMulticastSession.addSessionInfoToWS");
				} catch (SnapinVetoException e) {
					NMsgBox msg = new NMsgBox(shell.getShellFrame(), getString(RES_INFORMATION), getString(RES_OPERATION_VETOED), 1);
					msg.setVisible(true);
				}
			} else if (!((ObjectAttribute) wsSessionAttrib).getAttributeDefinition().isReadOnly()) {
				try {
					// update workstation's session value
					ValueComponent oldVC = (ValueComponent) ((ObjectAttribute) wsSessionAttrib).getValueComponents().nextElement();

					Vector newPath = new Vector();
					newPath.addElement(new Long(isMaster));
					newPath.addElement(session);
					newPath.addElement(server);
					ValueComponent newVC = (ValueList) ((Syntax) NDSSyntax.SYN_PATH).createValueComponent(newPath);
					((ObjectAttribute) wsSessionAttrib).replaceComponent(oldVC, newVC);

					((AdminNamespace) ns).update(wsNSObj);
					bAdded = true;
				} catch (NamespaceException e) {
					throw new AdminError(NAMESPACE_EXCEPTION, "zenimgMulticastSession.addSessionInfoToWS");
				} catch (SnapinVetoException e) {
					NMsgBox msg = new NMsgBox(shell.getShellFrame(), getString(RES_INFORMATION), getString(RES_OPERATION_VETOED), 1);
					msg.setVisible(true);
				} catch (ComponentCreationException e) {
					throw new AdminError(COMPONENT_CREATION_EXCEPTION, "zenimgMulticastSession.addSessionInfoToWS");
				}
			}
		} catch (SPIException e) {
			// error occured while accessing object
			NSPIExceptionMsgBox msg = new NSPIExceptionMsgBox(shell, e, getString(RES_INVALID_ENTRY_ERROR));
			msg.setVisible(true);
		}

		// Rights are granted only after a successful write, so a veto, error or read-only
		// attribute leaves the rights untouched.
		if (bAdded) {
			addReadRightsToObject(shell, ns, ws, session);
			addReadRightsToObject(shell, ns, ws, server);
		}
	}

	/**
	 * Applies flag under mask to every workstation in the session list. Before that, if the master
	 * is a workstation, bit 0 of the master's flags is cleared. An SPIException is printed and
	 * skips all remaining workstations.
	 */
	public static void setWorkstationImageFlags(String session, int flag, int mask, NDSNamespace ns) {
		ObjectEntry sessionOE = null;
		NSObject sessionNSObj = null;

		try {
			sessionOE = ((AdminNamespace) ns).getObjectEntry(session);
			sessionNSObj = ((AdminNamespace) ns).getDetails(sessionOE);

			// update master ws at this point as well
			NDSObjectAttribute masterAttrib = (NDSObjectAttribute) sessionNSObj.getAttribute("zenimgMcastMaster");
			if (masterAttrib != null) {

				Enumeration valueSet = ((ObjectAttribute) masterAttrib).getValueComponents();

				if (valueSet.hasMoreElements()) // only one value for this attribute.
				{
					ValueList vlist = (ValueList) valueSet.nextElement();
					PathFacade pathFacade = (PathFacade) vlist.createFacade();

					// A type of 0 marks the master as a workstation; any other type is left alone.
					if (pathFacade.getType() == 0) // it is a workstation
					{
						// Flag 0 with mask 1 clears bit 0 on the master whatever flag the caller
						// passed.
						setWorkstationImageFlag(pathFacade.getVolume(), 0, 1, ns);
					}
				}
			}

			NDSObjectAttribute wsListAttrib = (NDSObjectAttribute) sessionNSObj.getAttribute("zenimgMcastWSList");

			if (wsListAttrib != null) {

				Enumeration valueSet = ((ObjectAttribute) wsListAttrib).getValueComponents();

				while (valueSet.hasMoreElements()) {
					// Each list value's string form is used as the workstation DN.
					String value = valueSet.nextElement().toString();

					setWorkstationImageFlag(value, flag, mask, ns);
				}
			}
		} catch (SPIException e) {
			System.out.println("SPIException 1");
		}
	}

	/**
	 * Reads the workstation's current flags, defaulting to 0 when the attribute is absent or
	 * empty. It changes only the masked bits, then creates the attribute or updates the existing
	 * writable one; a read-only attribute is left unchanged.
	 */
	private static void setWorkstationImageFlag(String workstation, int flag, int mask, NDSNamespace ns) {
		try {
			ObjectEntry wsOE = ((AdminNamespace) ns).getObjectEntry(workstation);
			NSObject wsNSObj = ((AdminNamespace) ns).getDetails(wsOE);

			int imageFlags = 0;
			NDSObjectAttribute flagsAttrib = (NDSObjectAttribute) wsNSObj.getAttribute("zenimgImageFlags");
			if (flagsAttrib != null) {
				Enumeration flagsValueSet = ((ObjectAttribute) flagsAttrib).getValueComponents();

				if (flagsValueSet.hasMoreElements()) // only one value for this attribute.
				{
					LongValue value = (LongValue) flagsValueSet.nextElement();
					Long lValue = value.getLongValue();

					// The stored long is narrowed to int, so only its low 32 bits take part in the
					// mask arithmetic.
					imageFlags = lValue.intValue();
				}
			}

			// Clears the masked bits, then copies the flag's bits within the mask. Example:
			// current 6 (0110), mask 3 (0011), flag 1 gives 6 & ~3 = 4, then 4 | (1 & 3) = 5.
			imageFlags = imageFlags & (~mask);
			imageFlags = imageFlags | (flag & mask);

			if (flagsAttrib == null) // there was no imageFlags set for the workstation so add one
			{
				try {
					NDSAttributeDefinition def = (NDSAttributeDefinition) ((AdminNamespace) ns).getAttributeDefinition(wsOE, "zenimgImageFlags");
					flagsAttrib = new NDSObjectAttribute(def);

					ValueComponent vc = ((Syntax) NDSSyntax.SYN_INTEGER).createValueComponent(new Integer(imageFlags));

					((ObjectAttribute) flagsAttrib).addComponent(vc);
					wsNSObj.addAttribute(flagsAttrib);

					((AdminNamespace) ns).update(wsNSObj);
				} catch (NamespaceException e) {
					throw new AdminError(NAMESPACE_EXCEPTION, "zenimgMulticastSession.setWorkstationImageFlags");
				} catch (SPIException e) {
					NSPIExceptionMsgBox msg = new NSPIExceptionMsgBox(null, e, getString(RES_INVALID_ENTRY_ERROR));
					msg.setVisible(true);
				} catch (ComponentCreationException e) {
					throw new AdminError(COMPONENT_CREATION_EXCEPTION, "zenimgMulticastSession.setWorkstationImageFlags");
				} catch (SnapinVetoException e) {
					NMsgBox msg = new NMsgBox(null, getString(RES_INFORMATION), getString(RES_OPERATION_VETOED), 1);
					msg.setVisible(true);
				}
			} else if (!((ObjectAttribute) flagsAttrib).getAttributeDefinition().isReadOnly()) {
				try {
					// update workstation's imageFlags value; an empty value set gets the value added
					Enumeration oldSet = ((ObjectAttribute) flagsAttrib).getValueComponents();
					ValueComponent newVC = ((Syntax) NDSSyntax.SYN_INTEGER).createValueComponent(new Integer(imageFlags));
					if (oldSet.hasMoreElements())
						((ObjectAttribute) flagsAttrib).replaceComponent((ValueComponent) oldSet.nextElement(), newVC);
					else
						((ObjectAttribute) flagsAttrib).addComponent(newVC);

					((AdminNamespace) ns).update(wsNSObj);
				} catch (NamespaceException e) {
					throw new AdminError(NAMESPACE_EXCEPTION, "zenimgMulticastSession.setWorkstationImageFlags");
				} catch (SnapinVetoException e) {
					NMsgBox msg = new NMsgBox(null, getString(RES_INFORMATION), getString(RES_OPERATION_VETOED), 1);
					msg.setVisible(true);
				} catch (ComponentCreationException e) {
					throw new AdminError(COMPONENT_CREATION_EXCEPTION, "zenimgMulticastSession.setWorkstationImageFlags");
				}
			}
		} catch (SPIException e) {
			System.out.println("SPIException 2");
		}
	}

	/**
	 * Returns null after printing when the DN cannot be resolved; the rights helpers treat null as
	 * "skip".
	 */
	private static ObjectEntry getOE(NDSNamespace ns, String DN) {
		ObjectEntry oe = null;

		try {
			oe = ((AdminNamespace) ns).getObjectEntry(DN);
		} catch (SPIException e) {
			System.out.println("SPIException 2");
		}

		return oe;
	}

	/**
	 * Returns 1 when both DNs resolve and the grant is requested, otherwise 0. The result does not
	 * report whether the grant itself succeeded.
	 */
	public static int addReadRightsToObject(Shell shell, NDSNamespace ns, String trustee, String object) {
		ObjectEntry objectOE = getOE(ns, object);
		ObjectEntry trusteeOE = getOE(ns, trustee);

		int retval = 0;
		if (objectOE != null && trusteeOE != null) {
			Workstation.addReadRights(shell, trusteeOE, objectOE);

			retval = 1;
		}

		return retval;
	}

	/**
	 * Only the object must resolve; the trustee is passed on as a DN string. Returns 1 when the
	 * removal was requested and 0 when the object could not be resolved.
	 */
	public static int removeReadRightsFromObject(Shell shell, NDSNamespace ns, String trustee, String object) {
		ObjectEntry objectOE = getOE(ns, object);

		int retval = 0;
		if (objectOE != null) {
			Workstation.removeRights(shell, trustee, objectOE);

			retval = 1;
		}

		return retval;
	}

	/**
	 * True when the session has a master attribute at all; its value is not inspected. A directory
	 * error is ignored and yields false.
	 */
	public static boolean doesSessionHaveMaster(NDSNamespace ns, String session) {
		boolean bHasMaster = false;

		ObjectEntry sessionOE = null;
		NSObject sessionNSObj = null;

		try {
			sessionOE = ((AdminNamespace) ns).getObjectEntry(session);
			sessionNSObj = ((AdminNamespace) ns).getDetails(sessionOE);

			NDSObjectAttribute masterAttrib = (NDSObjectAttribute) sessionNSObj.getAttribute("zenimgMcastMaster");
			if (masterAttrib != null) {
				bHasMaster = true;
			}
		} catch (SPIException e) {
		}

		return bHasMaster;
	}
}
