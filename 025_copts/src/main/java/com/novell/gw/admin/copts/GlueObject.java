package com.novell.gw.admin.copts;

import com.novell.gw.directory.GwDirContext;
import com.novell.gw.directory.PostOfficeDirContext;
import com.novell.gw.directory.PrefDirContext;
import com.novell.gw.directory.UserDirContext;
import com.novell.gw.util.Debug;
import com.novell.gw.util.Dho;

import java.util.HashMap;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.Map;
import java.util.Vector;

import javax.naming.Context;
import javax.naming.NameNotFoundException;
import javax.naming.NamingException;
import javax.naming.directory.InitialDirContext;

/**
 * The client options of one domain store object (a domain, post office or user) as the option
 * dialogs read and change them.
 *
 * An option set on an object holds for the objects below it (domain, then post office, then
 * user) unless they set it themselves; an option locked on an object cannot be changed below it.
 * Each option is kept on the object as "Client Option NAME", its lock as
 * "Client Option NAME Locked". Setting -2 (or null) removes the object's own value, so the value
 * from above holds again. Changes are written by commit().
 *
 * Lock levels as the lock buttons take them: 2 user, 3 post office, 4 domain for an option that
 * is not locked (the level of the object being edited); 5, 6, 7 for an option locked on a user,
 * post office or domain.
 */
public class GlueObject
{
	public static final int LEVEL_USER = 2;
	public static final int LEVEL_PO = 3;
	public static final int LEVEL_DOMAIN = 4;
	private static final int LOCKED = 3;
	private static final int RESET = -2;
	private static final String PREFIX = "Client Option ";

	private final ClientOptionsApp app;
	private GwDirContext context;
	/** The object and the objects above it, the object first. */
	private final Vector chain = new Vector();
	private final Map pending = new HashMap();
	private int group = -1;

	/**
	 * selectedItems: the domain store objects chosen in the console, the first given twice (it is
	 * edited); null when the tool stands alone, which edits the primary domain of the domain store.
	 */
	public GlueObject(ClientOptionsApp app, Vector selectedItems)
	{
		this.app = app;
		try
		{
			if (selectedItems != null && !selectedItems.isEmpty())
				context = (GwDirContext) selectedItems.elementAt(0);
			else
				context = openPrimaryDomain();
			if (context != null)
				buildChain();
		}
		catch (NamingException e)
		{
			Debug.traceException(e, "GlueObject");
			context = null;
		}
	}

	private static GwDirContext openPrimaryDomain() throws NamingException
	{
		// Standing alone there is no console that loads the domain; the domain store is opened
		// directly.
		Hashtable env = new Hashtable();
		env.put(Context.INITIAL_CONTEXT_FACTORY, "com.novell.gw.directory.GwInitialContextFactory");
		env.put(Context.PROVIDER_URL, "");
		GwDirContext ctx = (GwDirContext) new InitialDirContext(env).lookup("");
		String primary = ctx.getPrimaryDomainName();
		return primary == null ? ctx : (GwDirContext) ctx.getObject(primary);
	}

	private void buildChain() throws NamingException
	{
		chain.addElement(context);
		Dho dho = new Dho(context.getNameInNamespace());
		if (dho.getObject() != null)
			chain.addElement(context.getObject(dho.getDomain() + "." + dho.getHost()));
		if (dho.getHost() != null)
			chain.addElement(context.getObject(dho.getDomain()));
	}

	public String getName()
	{
		return context == null ? "" : context.getNameInNamespace();
	}

	public GwDirContext getContext()
	{
		return context;
	}

	/** The level of the edited object: 2 user, 3 post office, 4 domain. */
	public int getObjectLockLevel()
	{
		return levelOf(0);
	}

	private int levelOf(int chainIndex)
	{
		Object o = chainIndex < chain.size() ? chain.elementAt(chainIndex) : null;
		if (o instanceof UserDirContext)
			return LEVEL_USER;
		if (o instanceof PostOfficeDirContext)
			return LEVEL_PO;
		return LEVEL_DOMAIN;
	}

	/** The dialog group being edited (0 environment, 1 send, 2 security, 3 date and time, 4 documents). */
	public void setGroups(int group)
	{
		this.group = group;
	}

	/** The object's preferences (its password settings), made when it has none yet. */
	public PrefDirContext getPrefs()
	{
		if (context == null)
			return null;
		String name = context.getNameInNamespace() + ".Preferences";
		try
		{
			return (PrefDirContext) context.getObject(name);
		}
		catch (NameNotFoundException e)
		{
			try
			{
				PrefDirContext prefs = new PrefDirContext();
				prefs.setAttrValue("50155", "Preferences");
				return (PrefDirContext) context.createSubcontext(prefs);
			}
			catch (NamingException ne)
			{
				Debug.traceException(ne, "GlueObject.getPrefs");
			}
		}
		catch (NamingException e)
		{
			Debug.traceException(e, "GlueObject.getPrefs");
		}
		return null;
	}

	/** Writes the changes made since the last commit to the object. */
	public void commit()
	{
		if (context == null || pending.isEmpty())
			return;
		try
		{
			for (Iterator it = pending.entrySet().iterator(); it.hasNext();)
			{
				Map.Entry e = (Map.Entry) it.next();
				String id = PREFIX + e.getKey();
				if (e.getValue() == null)
					context.removeAttr(id);
				else
					context.setAttrValue(id, e.getValue());
			}
			context.commit();
			pending.clear();
		}
		catch (NamingException e)
		{
			Debug.traceException(e, "GlueObject.commit group " + group);
			com.novell.gw.admin.common.MsgDisplayer.handleException(app == null ? null : app.getParentFrame(), e, null);
		}
	}

	// ---- values

	/** The object's own value (a change not yet committed first), or null. */
	private Object own(int chainIndex, String key)
	{
		if (chainIndex == 0 && pending.containsKey(key))
			return pending.get(key);
		try
		{
			return ((GwDirContext) chain.elementAt(chainIndex)).getAttrValue(PREFIX + key);
		}
		catch (NamingException e)
		{
			Debug.traceException(e, "GlueObject " + key);
			return null;
		}
	}

	/** The value that holds for the object: its own, else the nearest set above it. */
	private Object value(String name)
	{
		for (int i = 0; i < chain.size(); i++)
		{
			Object v = own(i, name);
			if (v != null)
				return v;
		}
		return null;
	}

	private int getInt(String name)
	{
		Object v = value(name);
		return v instanceof Number ? ((Number) v).intValue() : 0;
	}

	private String getString(String name)
	{
		Object v = value(name);
		return v == null ? "" : v.toString();
	}

	private void setInt(String name, int v)
	{
		pending.put(name, v == RESET ? null : (Object) Integer.valueOf(v));
	}

	private void setString(String name, String v)
	{
		pending.put(name, v);
	}

	// ---- locks

	/** The index in the chain of the nearest object that locks the option, or -1. */
	private int lockedAt(String name)
	{
		for (int i = 0; i < chain.size(); i++)
			if (Boolean.TRUE.equals(own(i, name + " Locked")))
				return i;
		return -1;
	}

	private int getLockLevel(String name)
	{
		int i = lockedAt(name);
		return i < 0 ? getObjectLockLevel() : levelOf(i) + LOCKED;
	}

	/** The lock can be changed here unless an object above locks the option. */
	private boolean isLockEnabled(String name)
	{
		int i = lockedAt(name);
		return i <= 0;
	}

	private void setLocked(String name, boolean locked)
	{
		pending.put(name + " Locked", locked ? Boolean.TRUE : null);
	}

	// ---- the options
	public boolean getAllowInternetStatusTracking() { return getInt("AllowInternetStatusTracking") != 0; }
	public void setAllowInternetStatusTracking(int value) { setInt("AllowInternetStatusTracking", value); }
	public int getAllowInternetStatusTrackingLocked() { return getLockLevel("AllowInternetStatusTracking"); }
	public boolean getAllowInternetStatusTrackingLockEnabled() { return isLockEnabled("AllowInternetStatusTracking"); }
	public int getAllowNNTP() { return getInt("AllowNNTP"); }
	public void setAllowNNTP(int value) { setInt("AllowNNTP", value); }
	public int getAllowNNTPLocked() { return getLockLevel("AllowNNTP"); }
	public boolean getAllowNNTPLockEnabled() { return isLockEnabled("AllowNNTP"); }
	public void setAllowNNTPLocked(boolean locked) { setLocked("AllowNNTP", locked); }
	public int getAllowPOP() { return getInt("AllowPOP"); }
	public void setAllowPOP(int value) { setInt("AllowPOP", value); }
	public int getAllowPOPLocked() { return getLockLevel("AllowPOP"); }
	public boolean getAllowPOPLockEnabled() { return isLockEnabled("AllowPOP"); }
	public void setAllowPOPLocked(boolean locked) { setLocked("AllowPOP", locked); }
	public int getAllowReplyRulesToLoop() { return getInt("AllowReplyRulesToLoop"); }
	public void setAllowReplyRulesToLoop(int value) { setInt("AllowReplyRulesToLoop", value); }
	public int getAllowReplyRulesToLoopLocked() { return getLockLevel("AllowReplyRulesToLoop"); }
	public boolean getAllowReplyRulesToLoopLockEnabled() { return isLockEnabled("AllowReplyRulesToLoop"); }
	public void setAllowReplyRulesToLoopLocked(boolean locked) { setLocked("AllowReplyRulesToLoop", locked); }
	public int getAllowRuleReplyAll() { return getInt("AllowRuleReplyAll"); }
	public void setAllowRuleReplyAll(int value) { setInt("AllowRuleReplyAll", value); }
	public int getAllowRuleReplyAllLocked() { return getLockLevel("AllowRuleReplyAll"); }
	public boolean getAllowRuleReplyAllLockEnabled() { return isLockEnabled("AllowRuleReplyAll"); }
	public void setAllowRuleReplyAllLocked(boolean locked) { setLocked("AllowRuleReplyAll", locked); }
	public int getAllowableComposeView() { return getInt("AllowableComposeView"); }
	public void setAllowableComposeView(int value) { setInt("AllowableComposeView", value); }
	public int getAllowableComposeViewLocked() { return getLockLevel("AllowableComposeView"); }
	public boolean getAllowableComposeViewLockEnabled() { return isLockEnabled("AllowableComposeView"); }
	public void setAllowableComposeViewLocked(boolean locked) { setLocked("AllowableComposeView", locked); }
	public int getAllowableReadView() { return getInt("AllowableReadView"); }
	public void setAllowableReadView(int value) { setInt("AllowableReadView", value); }
	public int getAllowableReadViewLocked() { return getLockLevel("AllowableReadView"); }
	public boolean getAllowableReadViewLockEnabled() { return isLockEnabled("AllowableReadView"); }
	public void setAllowableReadViewLocked(boolean locked) { setLocked("AllowableReadView", locked); }
	public void setApptAlarmLength(int value) { setInt("ApptAlarmLength", value); }
	public int getApptAlarmMinutes() { return getInt("ApptAlarmLength"); }
	public int getApptAlarmSet() { return getInt("ApptAlarmSet"); }
	public void setApptAlarmSet(int value) { setInt("ApptAlarmSet", value); }
	public int getApptAlarmSetLocked() { return getLockLevel("ApptAlarmSet"); }
	public boolean getApptAlarmSetLockEnabled() { return isLockEnabled("ApptAlarmSet"); }
	public void setApptAlarmSetLocked(boolean locked) { setLocked("ApptAlarmSet", locked); }
	public int getApptDays() { return getInt("ApptDays"); }
	public void setApptDays(int value) { setInt("ApptDays", value); }
	public int getApptDelete() { return getInt("ApptDelete"); }
	public void setApptDelete(int value) { setInt("ApptDelete", value); }
	public int getApptDeleteLocked() { return getLockLevel("ApptDelete"); }
	public boolean getApptDeleteLockEnabled() { return isLockEnabled("ApptDelete"); }
	public void setApptDeleteLocked(boolean locked) { setLocked("ApptDelete", locked); }
	public int getApptEventMode() { return getInt("ApptEventMode"); }
	public void setApptEventMode(int value) { setInt("ApptEventMode", value); }
	public int getApptEventModeLocked() { return getLockLevel("ApptEventMode"); }
	public boolean getApptEventModeLockEnabled() { return isLockEnabled("ApptEventMode"); }
	public void setApptEventModeLocked(boolean locked) { setLocked("ApptEventMode", locked); }
	public int getApptItemStatus() { return getInt("ApptItemStatus"); }
	public void setApptItemStatus(int value) { setInt("ApptItemStatus", value); }
	public void setApptLength(int value) { setInt("ApptLength", value); }
	public int getApptLengthLocked() { return getLockLevel("ApptLength"); }
	public boolean getApptLengthLockEnabled() { return isLockEnabled("ApptLength"); }
	public void setApptLengthLocked(boolean locked) { setLocked("ApptLength", locked); }
	public int getApptLengthHours() { return getInt("ApptLength") >> 8; }
	public int getApptLengthMinutes() { return getInt("ApptLength") & 0xff; }
	public int getApptReturnNotificationWhenAccepted() { return getInt("ApptReturnNotificationWhenAccepted"); }
	public void setApptReturnNotificationWhenAccepted(int value) { setInt("ApptReturnNotificationWhenAccepted", value); }
	public int getApptReturnNotificationWhenAcceptedLocked() { return getLockLevel("ApptReturnNotificationWhenAccepted"); }
	public boolean getApptReturnNotificationWhenAcceptedLockEnabled() { return isLockEnabled("ApptReturnNotificationWhenAccepted"); }
	public void setApptReturnNotificationWhenAcceptedLocked(boolean locked) { setLocked("ApptReturnNotificationWhenAccepted", locked); }
	public int getApptReturnNotificationWhenDeleted() { return getInt("ApptReturnNotificationWhenDeleted"); }
	public void setApptReturnNotificationWhenDeleted(int value) { setInt("ApptReturnNotificationWhenDeleted", value); }
	public int getApptReturnNotificationWhenDeletedLocked() { return getLockLevel("ApptReturnNotificationWhenDeleted"); }
	public boolean getApptReturnNotificationWhenDeletedLockEnabled() { return isLockEnabled("ApptReturnNotificationWhenDeleted"); }
	public void setApptReturnNotificationWhenDeletedLocked(boolean locked) { setLocked("ApptReturnNotificationWhenDeleted", locked); }
	public int getApptReturnNotificationWhenOpened() { return getInt("ApptReturnNotificationWhenOpened"); }
	public void setApptReturnNotificationWhenOpened(int value) { setInt("ApptReturnNotificationWhenOpened", value); }
	public int getApptReturnNotificationWhenOpenedLocked() { return getLockLevel("ApptReturnNotificationWhenOpened"); }
	public boolean getApptReturnNotificationWhenOpenedLockEnabled() { return isLockEnabled("ApptReturnNotificationWhenOpened"); }
	public void setApptReturnNotificationWhenOpenedLocked(boolean locked) { setLocked("ApptReturnNotificationWhenOpened", locked); }
	public String getArchiveDir() { return getString("ArchiveDir"); }
	public void setArchiveDir(String value) { setString("ArchiveDir", value); }
	public int getArchiveDirLocked() { return getLockLevel("ArchiveDir"); }
	public boolean getArchiveDirLockEnabled() { return isLockEnabled("ArchiveDir"); }
	public void setArchiveDirLocked(boolean locked) { setLocked("ArchiveDir", locked); }
	public int getBoxSizeLimit() { return getInt("BoxSizeLimit"); }
	public void setBoxSizeLimit(int value) { setInt("BoxSizeLimit", value); }
	public int getBoxThresholdLimit() { return getInt("BoxThresholdLimit"); }
	public void setBoxThresholdLimit(int value) { setInt("BoxThresholdLimit", value); }
	public int getBusyDays() { return getInt("BusyDays"); }
	public void setBusyDays(int value) { setInt("BusyDays", value); }
	public int getBusyDaysLocked() { return getLockLevel("BusyDays"); }
	public boolean getBusyDaysLockEnabled() { return isLockEnabled("BusyDays"); }
	public void setBusyDaysLocked(boolean locked) { setLocked("BusyDays", locked); }
	public int getBusyEndTime() { return getInt("BusyEndTime"); }
	public void setBusyEndTime(int value) { setInt("BusyEndTime", value); }
	public int getBusyEndTimeLocked() { return getLockLevel("BusyEndTime"); }
	public boolean getBusyEndTimeLockEnabled() { return isLockEnabled("BusyEndTime"); }
	public void setBusyEndTimeLocked(boolean locked) { setLocked("BusyEndTime", locked); }
	public int getBusyIntervalLocked() { return getLockLevel("BusyInterval"); }
	public boolean getBusyIntervalLockEnabled() { return isLockEnabled("BusyInterval"); }
	public void setBusyIntervalLocked(boolean locked) { setLocked("BusyInterval", locked); }
	public int getBusyIntervalHours() { return getInt("BusyIntervalLength") >> 8; }
	public void setBusyIntervalLength(int value) { setInt("BusyIntervalLength", value); }
	public int getBusyIntervalMinutes() { return getInt("BusyIntervalLength") & 0xff; }
	public int getBusySearchRange() { return getInt("BusySearchRange"); }
	public void setBusySearchRange(int value) { setInt("BusySearchRange", value); }
	public int getBusySearchRangeLocked() { return getLockLevel("BusySearchRange"); }
	public boolean getBusySearchRangeLockEnabled() { return isLockEnabled("BusySearchRange"); }
	public void setBusySearchRangeLocked(boolean locked) { setLocked("BusySearchRange", locked); }
	public int getBusyStartTime() { return getInt("BusyStartTime"); }
	public void setBusyStartTime(int value) { setInt("BusyStartTime", value); }
	public int getBusyStartTimeLocked() { return getLockLevel("BusyStartTime"); }
	public boolean getBusyStartTimeLockEnabled() { return isLockEnabled("BusyStartTime"); }
	public void setBusyStartTimeLocked(boolean locked) { setLocked("BusyStartTime", locked); }
	public int getCalEnableSubscribe() { return getInt("CalEnableSubscribe"); }
	public void setCalEnableSubscribe(int value) { setInt("CalEnableSubscribe", value); }
	public int getCalEnableSubscribeLocked() { return getLockLevel("CalEnableSubscribe"); }
	public boolean getCalEnableSubscribeLockEnabled() { return isLockEnabled("CalEnableSubscribe"); }
	public void setCalEnableSubscribeLocked(boolean locked) { setLocked("CalEnableSubscribe", locked); }
	public int getCalPublish() { return getInt("CalPublish"); }
	public void setCalPublish(int value) { setInt("CalPublish", value); }
	public int getCalPublishLocked() { return getLockLevel("CalPublish"); }
	public boolean getCalPublishLockEnabled() { return isLockEnabled("CalPublish"); }
	public void setCalPublishLocked(boolean locked) { setLocked("CalPublish", locked); }
	public int getCalRuleEnable() { return getInt("CalRuleEnable"); }
	public void setCalRuleEnable(int value) { setInt("CalRuleEnable", value); }
	public int getCalRuleEnableLocked() { return getLockLevel("CalRuleEnable"); }
	public boolean getCalRuleEnableLockEnabled() { return isLockEnabled("CalRuleEnable"); }
	public void setCalRuleEnableLocked(boolean locked) { setLocked("CalRuleEnable", locked); }
	public int getCasaSingleSignOn() { return getInt("CasaSingleSignOn"); }
	public void setCasaSingleSignOn(int value) { setInt("CasaSingleSignOn", value); }
	public int getCasaSingleSignOnLocked() { return getLockLevel("CasaSingleSignOn"); }
	public boolean getCasaSingleSignOnLockEnabled() { return isLockEnabled("CasaSingleSignOn"); }
	public void setCasaSingleSignOnLocked(boolean locked) { setLocked("CasaSingleSignOn", locked); }
	public String getCertificateURL() { return getString("CertificateURL"); }
	public void setCertificateURL(String value) { setString("CertificateURL", value); }
	public int getClassification() { return getInt("Classification"); }
	public void setClassification(int value) { setInt("Classification", value); }
	public int getClassificationLocked() { return getLockLevel("Classification"); }
	public boolean getClassificationLockEnabled() { return isLockEnabled("Classification"); }
	public void setClassificationLocked(boolean locked) { setLocked("Classification", locked); }
	public int getClientCache() { return getInt("ClientCache"); }
	public void setClientCache(int value) { setInt("ClientCache", value); }
	public int getClientCacheLocked() { return getLockLevel("ClientCache"); }
	public boolean getClientCacheLockEnabled() { return isLockEnabled("ClientCache"); }
	public void setClientCacheLocked(boolean locked) { setLocked("ClientCache", locked); }
	public int getClientCacheEnforceCleanup() { return getInt("ClientCacheEnforceCleanup"); }
	public void setClientCacheEnforceCleanup(int value) { setInt("ClientCacheEnforceCleanup", value); }
	public int getClientCacheEnforceCleanupLocked() { return getLockLevel("ClientCacheEnforceCleanup"); }
	public boolean getClientCacheEnforceCleanupLockEnabled() { return isLockEnabled("ClientCacheEnforceCleanup"); }
	public void setClientCacheEnforceCleanupLocked(boolean locked) { setLocked("ClientCacheEnforceCleanup", locked); }
	public int getClientCacheGrace() { return getInt("ClientCacheGrace"); }
	public void setClientCacheGrace(int value) { setInt("ClientCacheGrace", value); }
	public int getColorScheme() { return getInt("ColorScheme"); }
	public void setColorScheme(int value) { setInt("ColorScheme", value); }
	public int getConcealSubject() { return getInt("ConcealSubject"); }
	public void setConcealSubject(int value) { setInt("ConcealSubject", value); }
	public int getConcealSubjectLocked() { return getLockLevel("ConcealSubject"); }
	public boolean getConcealSubjectLockEnabled() { return isLockEnabled("ConcealSubject"); }
	public void setConcealSubjectLocked(boolean locked) { setLocked("ConcealSubject", locked); }
	public int getConferencingEnabled() { return getInt("ConferencingEnabled"); }
	public void setConferencingEnabled(int value) { setInt("ConferencingEnabled", value); }
	public int getConferencingEnabledLocked() { return getLockLevel("ConferencingEnabled"); }
	public boolean getConferencingEnabledLockEnabled() { return isLockEnabled("ConferencingEnabled"); }
	public void setConferencingEnabledLocked(boolean locked) { setLocked("ConferencingEnabled", locked); }
	public String getConferencingPort() { return getString("ConferencingPort"); }
	public void setConferencingPort(String value) { setString("ConferencingPort", value); }
	public int getConferencingPortLocked() { return getLockLevel("ConferencingPort"); }
	public boolean getConferencingPortLockEnabled() { return isLockEnabled("ConferencingPort"); }
	public void setConferencingPortLocked(boolean locked) { setLocked("ConferencingPort", locked); }
	public String getConferencingURL() { return getString("ConferencingURL"); }
	public void setConferencingURL(String value) { setString("ConferencingURL", value); }
	public int getConferencingURLLocked() { return getLockLevel("ConferencingURL"); }
	public boolean getConferencingURLLockEnabled() { return isLockEnabled("ConferencingURL"); }
	public void setConferencingURLLocked(boolean locked) { setLocked("ConferencingURL", locked); }
	public int getConvertAttachments() { return getInt("ConvertAttachments"); }
	public void setConvertAttachments(int value) { setInt("ConvertAttachments", value); }
	public int getConvertAttachmentsLocked() { return getLockLevel("ConvertAttachments"); }
	public boolean getConvertAttachmentsLockEnabled() { return isLockEnabled("ConvertAttachments"); }
	public void setConvertAttachmentsLocked(boolean locked) { setLocked("ConvertAttachments", locked); }
	public int getDefaultComposeView() { return getInt("DefaultComposeView"); }
	public void setDefaultComposeView(int value) { setInt("DefaultComposeView", value); }
	public int getDefaultComposeViewLocked() { return getLockLevel("DefaultComposeView"); }
	public boolean getDefaultComposeViewLockEnabled() { return isLockEnabled("DefaultComposeView"); }
	public void setDefaultComposeViewLocked(boolean locked) { setLocked("DefaultComposeView", locked); }
	public String getDefaultLibrary() { return getString("DefaultLibrary"); }
	public void setDefaultLibrary(String value) { setString("DefaultLibrary", value); }
	public int getDefaultReadView() { return getInt("DefaultReadView"); }
	public void setDefaultReadView(int value) { setInt("DefaultReadView", value); }
	public int getDefaultReadViewLocked() { return getLockLevel("DefaultReadView"); }
	public boolean getDefaultReadViewLockEnabled() { return isLockEnabled("DefaultReadView"); }
	public void setDefaultReadViewLocked(boolean locked) { setLocked("DefaultReadView", locked); }
	public int getDeliverDelay() { return getInt("DeliverDelay"); }
	public void setDeliverDelay(int value) { setInt("DeliverDelay", value); }
	public int getDeliverDelayLocked() { return getLockLevel("DeliverDelay"); }
	public boolean getDeliverDelayLockEnabled() { return isLockEnabled("DeliverDelay"); }
	public void setDeliverDelayLocked(boolean locked) { setLocked("DeliverDelay", locked); }
	public int getDisableHtmlView() { return getInt("DisableHtmlView"); }
	public void setDisableHtmlView(int value) { setInt("DisableHtmlView", value); }
	public int getDisableHtmlViewLocked() { return getLockLevel("DisableHtmlView"); }
	public boolean getDisableHtmlViewLockEnabled() { return isLockEnabled("DisableHtmlView"); }
	public void setDisableHtmlViewLocked(boolean locked) { setLocked("DisableHtmlView", locked); }
	public int getDisablePABUDF() { return getInt("DisablePABUDF"); }
	public void setDisablePABUDF(int value) { setInt("DisablePABUDF", value); }
	public int getEnableBoxSizeNotification() { return getInt("EnableBoxSizeNotification"); }
	public void setEnableBoxSizeNotification(int value) { setInt("EnableBoxSizeNotification", value); }
	public int getEnableBoxSizeNotificationLocked() { return getLockLevel("EnableBoxSizeNotification"); }
	public boolean getEnableBoxSizeNotificationLockEnabled() { return isLockEnabled("EnableBoxSizeNotification"); }
	public void setEnableBoxSizeNotificationLocked(boolean locked) { setLocked("EnableBoxSizeNotification", locked); }
	public int getEnableBoxThresholdNotification() { return getInt("EnableBoxThresholdNotification"); }
	public void setEnableBoxThresholdNotification(int value) { setInt("EnableBoxThresholdNotification", value); }
	public int getEnableBoxThresholdNotificationLocked() { return getLockLevel("EnableBoxThresholdNotification"); }
	public boolean getEnableBoxThresholdNotificationLockEnabled() { return isLockEnabled("EnableBoxThresholdNotification"); }
	public void setEnableBoxThresholdNotificationLocked(boolean locked) { setLocked("EnableBoxThresholdNotification", locked); }
	public int getEnableDigestRetention() { return getInt("EnableDigestRetention"); }
	public void setEnableDigestRetention(int value) { setInt("EnableDigestRetention", value); }
	public int getEnableDigestRetentionLocked() { return getLockLevel("EnableDigestRetention"); }
	public boolean getEnableDigestRetentionLockEnabled() { return isLockEnabled("EnableDigestRetention"); }
	public void setEnableDigestRetentionLocked(boolean locked) { setLocked("EnableDigestRetention", locked); }
	public int getEnableFreeBusy() { return getInt("EnableFreeBusy"); }
	public void setEnableFreeBusy(int value) { setInt("EnableFreeBusy", value); }
	public int getEnableFreeBusyLocked() { return getLockLevel("EnableFreeBusy"); }
	public boolean getEnableFreeBusyLockEnabled() { return isLockEnabled("EnableFreeBusy"); }
	public void setEnableFreeBusyLocked(boolean locked) { setLocked("EnableFreeBusy", locked); }
	public int getEnableSmartPurge() { return getInt("EnableSmartPurge"); }
	public void setEnableSmartPurge(int value) { setInt("EnableSmartPurge", value); }
	public int getEnableSmartPurgeLocked() { return getLockLevel("EnableSmartPurge"); }
	public boolean getEnableSmartPurgeLockEnabled() { return isLockEnabled("EnableSmartPurge"); }
	public void setEnableSmartPurgeLocked(boolean locked) { setLocked("EnableSmartPurge", locked); }
	public int getEnableSpamBlockList() { return getInt("EnableSpamBlockList"); }
	public void setEnableSpamBlockList(int value) { setInt("EnableSpamBlockList", value); }
	public int getEnableSpamBlockListLocked() { return getLockLevel("EnableSpamBlockList"); }
	public boolean getEnableSpamBlockListLockEnabled() { return isLockEnabled("EnableSpamBlockList"); }
	public void setEnableSpamBlockListLocked(boolean locked) { setLocked("EnableSpamBlockList", locked); }
	public int getEnableSpamICalPab() { return getInt("EnableSpamICalPab"); }
	public void setEnableSpamICalPab(int value) { setInt("EnableSpamICalPab", value); }
	public int getEnableSpamICalPabLocked() { return getLockLevel("EnableSpamICalPab"); }
	public boolean getEnableSpamICalPabLockEnabled() { return isLockEnabled("EnableSpamICalPab"); }
	public void setEnableSpamICalPabLocked(boolean locked) { setLocked("EnableSpamICalPab", locked); }
	public int getEnableSpamJunkList() { return getInt("EnableSpamJunkList"); }
	public void setEnableSpamJunkList(int value) { setInt("EnableSpamJunkList", value); }
	public int getEnableSpamJunkListLocked() { return getLockLevel("EnableSpamJunkList"); }
	public boolean getEnableSpamJunkListLockEnabled() { return isLockEnabled("EnableSpamJunkList"); }
	public void setEnableSpamJunkListLocked(boolean locked) { setLocked("EnableSpamJunkList", locked); }
	public int getEnableSpamPab() { return getInt("EnableSpamPab"); }
	public void setEnableSpamPab(int value) { setInt("EnableSpamPab", value); }
	public int getEnableSpamPabLocked() { return getLockLevel("EnableSpamPab"); }
	public boolean getEnableSpamPabLockEnabled() { return isLockEnabled("EnableSpamPab"); }
	public void setEnableSpamPabLocked(boolean locked) { setLocked("EnableSpamPab", locked); }
	public String getEncryptAlgorithms() { return getString("EncryptAlgorithms"); }
	public void setEncryptAlgorithms(String value) { setString("EncryptAlgorithms", value); }
	public int getEncryptAlgorithmsLocked() { return getLockLevel("EncryptAlgorithms"); }
	public boolean getEncryptAlgorithmsLockEnabled() { return isLockEnabled("EncryptAlgorithms"); }
	public void setEncryptAlgorithmsLocked(boolean locked) { setLocked("EncryptAlgorithms", locked); }
	public String getEncryptKeySize() { return getString("EncryptKeySize"); }
	public void setEncryptKeySize(String value) { setString("EncryptKeySize", value); }
	public int getEncryptKeySizeLocked() { return getLockLevel("EncryptKeySize"); }
	public boolean getEncryptKeySizeLockEnabled() { return isLockEnabled("EncryptKeySize"); }
	public void setEncryptKeySizeLocked(boolean locked) { setLocked("EncryptKeySize", locked); }
	public int getEncryptMsgs() { return getInt("EncryptMsgs"); }
	public void setEncryptMsgs(int value) { setInt("EncryptMsgs", value); }
	public int getEncryptMsgsLocked() { return getLockLevel("EncryptMsgs"); }
	public boolean getEncryptMsgsLockEnabled() { return isLockEnabled("EncryptMsgs"); }
	public void setEncryptMsgsLocked(boolean locked) { setLocked("EncryptMsgs", locked); }
	public int getEndOfWorkday() { return getInt("EndOfWorkdayMinutes") * 60; }
	public int getEndOfWorkdayLocked() { return getLockLevel("EndOfWorkday"); }
	public boolean getEndOfWorkdayLockEnabled() { return isLockEnabled("EndOfWorkday"); }
	public void setEndOfWorkdayLocked(boolean locked) { setLocked("EndOfWorkday", locked); }
	public void setEndOfWorkdayMinutes(int value) { setInt("EndOfWorkdayMinutes", value); }
	public int getFirstDayOfWeek() { return getInt("FirstDayOfWeek"); }
	public void setFirstDayOfWeek(int value) { setInt("FirstDayOfWeek", value); }
	public int getFirstDayOfWeekLocked() { return getLockLevel("FirstDayOfWeek"); }
	public boolean getFirstDayOfWeekLockEnabled() { return isLockEnabled("FirstDayOfWeek"); }
	public void setFirstDayOfWeekLocked(boolean locked) { setLocked("FirstDayOfWeek", locked); }
	public int getFolderTreeOptions() { return getInt("FolderTreeOptions"); }
	public void setFolderTreeOptions(int value) { setInt("FolderTreeOptions", value); }
	public int getFolderTreeType() { return getInt("FolderTreeType"); }
	public void setFolderTreeType(int value) { setInt("FolderTreeType", value); }
	public int getForceCachePurge() { return getInt("ForceCachePurge"); }
	public void setForceCachePurge(int value) { setInt("ForceCachePurge", value); }
	public int getForceCachePurgeLocked() { return getLockLevel("ForceCachePurge"); }
	public boolean getForceCachePurgeLockEnabled() { return isLockEnabled("ForceCachePurge"); }
	public void setForceCachePurgeLocked(boolean locked) { setLocked("ForceCachePurge", locked); }
	public String getFreeBusyURL() { return getString("FreeBusyURL"); }
	public void setFreeBusyURL(String value) { setString("FreeBusyURL", value); }
	public int getFreeBusyURLLocked() { return getLockLevel("FreeBusyURL"); }
	public boolean getFreeBusyURLLockEnabled() { return isLockEnabled("FreeBusyURL"); }
	public void setFreeBusyURLLocked(boolean locked) { setLocked("FreeBusyURL", locked); }
	public String getFrequentContactsData() { return getString("FrequentContactsData"); }
	public void setFrequentContactsData(String value) { setString("FrequentContactsData", value); }
	public int getFrequentContactsDataLocked() { return getLockLevel("FrequentContactsData"); }
	public boolean getFrequentContactsDataLockEnabled() { return isLockEnabled("FrequentContactsData"); }
	public void setFrequentContactsDataLocked(boolean locked) { setLocked("FrequentContactsData", locked); }
	public int getGlobSigLocked() { return getLockLevel("GlobSig"); }
	public boolean getGlobSigLockEnabled() { return isLockEnabled("GlobSig"); }
	public void setGlobSigLocked(boolean locked) { setLocked("GlobSig", locked); }
	public String getGlobSigName() { return getString("GlobSigName"); }
	public void setGlobSigName(String value) { setString("GlobSigName", value); }
	public int getGlobSigUsage() { return getInt("GlobSigUsage"); }
	public void setGlobSigUsage(int value) { setInt("GlobSigUsage", value); }
	public int getGlobSigUsageLocked() { return getLockLevel("GlobSigUsage"); }
	public boolean getGlobSigUsageLockEnabled() { return isLockEnabled("GlobSigUsage"); }
	public void setGlobSigUsageLocked(boolean locked) { setLocked("GlobSigUsage", locked); }
	public int getHTMLReplyFormat() { return getInt("HTMLReplyFormat"); }
	public void setHTMLReplyFormat(int value) { setInt("HTMLReplyFormat", value); }
	public int getHTMLReplyFormatLocked() { return getLockLevel("HTMLReplyFormat"); }
	public boolean getHTMLReplyFormatLockEnabled() { return isLockEnabled("HTMLReplyFormat"); }
	public void setHTMLReplyFormatLocked(boolean locked) { setLocked("HTMLReplyFormat", locked); }
	public boolean getHTMLReplyFormatIncludeAddress() { return getInt("HTMLReplyFormatIncludeAddress") != 0; }
	public void setHTMLReplyFormatIncludeAddress(int value) { setInt("HTMLReplyFormatIncludeAddress", value); }
	public int getHTMLReplyFormatIncludeAddressLocked() { return getLockLevel("HTMLReplyFormatIncludeAddress"); }
	public boolean getHTMLReplyFormatIncludeAddressLockEnabled() { return isLockEnabled("HTMLReplyFormatIncludeAddress"); }
	public void setHTMLReplyFormatIncludeAddressLocked(boolean locked) { setLocked("HTMLReplyFormatIncludeAddress", locked); }
	public boolean getHTMLReplyFormatIncludeDate() { return getInt("HTMLReplyFormatIncludeDate") != 0; }
	public void setHTMLReplyFormatIncludeDate(int value) { setInt("HTMLReplyFormatIncludeDate", value); }
	public int getHTMLReplyFormatIncludeDateLocked() { return getLockLevel("HTMLReplyFormatIncludeDate"); }
	public boolean getHTMLReplyFormatIncludeDateLockEnabled() { return isLockEnabled("HTMLReplyFormatIncludeDate"); }
	public void setHTMLReplyFormatIncludeDateLocked(boolean locked) { setLocked("HTMLReplyFormatIncludeDate", locked); }
	public boolean getHTMLReplyFormatIncludeHeaders() { return getInt("HTMLReplyFormatIncludeHeaders") != 0; }
	public void setHTMLReplyFormatIncludeHeaders(int value) { setInt("HTMLReplyFormatIncludeHeaders", value); }
	public int getHTMLReplyFormatIncludeHeadersLocked() { return getLockLevel("HTMLReplyFormatIncludeHeaders"); }
	public boolean getHTMLReplyFormatIncludeHeadersLockEnabled() { return isLockEnabled("HTMLReplyFormatIncludeHeaders"); }
	public void setHTMLReplyFormatIncludeHeadersLocked(boolean locked) { setLocked("HTMLReplyFormatIncludeHeaders", locked); }
	public boolean getHTMLReplyFormatIncludeID() { return getInt("HTMLReplyFormatIncludeID") != 0; }
	public void setHTMLReplyFormatIncludeID(int value) { setInt("HTMLReplyFormatIncludeID", value); }
	public int getHTMLReplyFormatIncludeIDLocked() { return getLockLevel("HTMLReplyFormatIncludeID"); }
	public boolean getHTMLReplyFormatIncludeIDLockEnabled() { return isLockEnabled("HTMLReplyFormatIncludeID"); }
	public void setHTMLReplyFormatIncludeIDLocked(boolean locked) { setLocked("HTMLReplyFormatIncludeID", locked); }
	public boolean getHTMLReplyFormatIncludeName() { return getInt("HTMLReplyFormatIncludeName") != 0; }
	public void setHTMLReplyFormatIncludeName(int value) { setInt("HTMLReplyFormatIncludeName", value); }
	public int getHTMLReplyFormatIncludeNameLocked() { return getLockLevel("HTMLReplyFormatIncludeName"); }
	public boolean getHTMLReplyFormatIncludeNameLockEnabled() { return isLockEnabled("HTMLReplyFormatIncludeName"); }
	public void setHTMLReplyFormatIncludeNameLocked(boolean locked) { setLocked("HTMLReplyFormatIncludeName", locked); }
	public boolean getHTMLReplyFormatIncludeSeparator() { return getInt("HTMLReplyFormatIncludeSeparator") != 0; }
	public void setHTMLReplyFormatIncludeSeparator(int value) { setInt("HTMLReplyFormatIncludeSeparator", value); }
	public int getHTMLReplyFormatIncludeSeparatorLocked() { return getLockLevel("HTMLReplyFormatIncludeSeparator"); }
	public boolean getHTMLReplyFormatIncludeSeparatorLockEnabled() { return isLockEnabled("HTMLReplyFormatIncludeSeparator"); }
	public void setHTMLReplyFormatIncludeSeparatorLocked(boolean locked) { setLocked("HTMLReplyFormatIncludeSeparator", locked); }
	public int getHTMLReplyFormatTypePosition() { return getInt("HTMLReplyFormatTypePosition"); }
	public void setHTMLReplyFormatTypePosition(int value) { setInt("HTMLReplyFormatTypePosition", value); }
	public int getHTMLReplyFormatTypePositionLocked() { return getLockLevel("HTMLReplyFormatTypePosition"); }
	public boolean getHTMLReplyFormatTypePositionLockEnabled() { return isLockEnabled("HTMLReplyFormatTypePosition"); }
	public void setHTMLReplyFormatTypePositionLocked(boolean locked) { setLocked("HTMLReplyFormatTypePosition", locked); }
	public int getHighLightDays() { return getInt("HighLightDays"); }
	public void setHighLightDays(int value) { setInt("HighLightDays", value); }
	public int getHighLightDaysLocked() { return getLockLevel("HighLightDays"); }
	public boolean getHighLightDaysLockEnabled() { return isLockEnabled("HighLightDays"); }
	public void setHighLightDaysLocked(boolean locked) { setLocked("HighLightDays", locked); }
	public void setIMAPDeleteIsGWDelete(int value) { setInt("IMAPDeleteIsGWDelete", value); }
	public int getIncludeSelfOnAppt() { return getInt("IncludeSelfOnAppt"); }
	public void setIncludeSelfOnAppt(int value) { setInt("IncludeSelfOnAppt", value); }
	public int getIncludeSelfOnApptLocked() { return getLockLevel("IncludeSelfOnAppt"); }
	public boolean getIncludeSelfOnApptLockEnabled() { return isLockEnabled("IncludeSelfOnAppt"); }
	public void setIncludeSelfOnApptLocked(boolean locked) { setLocked("IncludeSelfOnAppt", locked); }
	public int getLicense() { return getInt("License"); }
	public void setLicense(int value) { setInt("License", value); }
	public int getLicenseLocked() { return getLockLevel("License"); }
	public boolean getLicenseLockEnabled() { return isLockEnabled("License"); }
	public void setLicenseLocked(boolean locked) { setLocked("License", locked); }
	public int getLimitAppliesCacheLocked() { return getLockLevel("LimitAppliesCache"); }
	public boolean getLimitAppliesCacheLockEnabled() { return isLockEnabled("LimitAppliesCache"); }
	public void setLimitAppliesCacheLocked(boolean locked) { setLocked("LimitAppliesCache", locked); }
	public int getLimitAppliesCacheSet() { return getInt("LimitAppliesCacheSet"); }
	public void setLimitAppliesCacheSet(int value) { setInt("LimitAppliesCacheSet", value); }
	public String getLinuxArchiveDir() { return getString("LinuxArchiveDir"); }
	public void setLinuxArchiveDir(String value) { setString("LinuxArchiveDir", value); }
	public int getLinuxArchiveDirLocked() { return getLockLevel("LinuxArchiveDir"); }
	public boolean getLinuxArchiveDirLockEnabled() { return isLockEnabled("LinuxArchiveDir"); }
	public void setLinuxArchiveDirLocked(boolean locked) { setLocked("LinuxArchiveDir", locked); }
	public int getMIMEEncoding() { return getInt("MIMEEncoding"); }
	public void setMIMEEncoding(int value) { setInt("MIMEEncoding", value); }
	public int getMIMEEncodingLocked() { return getLockLevel("MIMEEncoding"); }
	public boolean getMIMEEncodingLockEnabled() { return isLockEnabled("MIMEEncoding"); }
	public void setMIMEEncodingLocked(boolean locked) { setLocked("MIMEEncoding", locked); }
	public int getMailAutoDelete() { return getInt("MailAutoDelete"); }
	public void setMailAutoDelete(int value) { setInt("MailAutoDelete", value); }
	public int getMailDays() { return getInt("MailDays"); }
	public void setMailDays(int value) { setInt("MailDays", value); }
	public int getMailDelete() { return getInt("MailDelete"); }
	public void setMailDelete(int value) { setInt("MailDelete", value); }
	public int getMailDeleteLocked() { return getLockLevel("MailDelete"); }
	public boolean getMailDeleteLockEnabled() { return isLockEnabled("MailDelete"); }
	public void setMailDeleteLocked(boolean locked) { setLocked("MailDelete", locked); }
	public int getMailExpireDays() { return getInt("MailExpireDays"); }
	public void setMailExpireDays(int value) { setInt("MailExpireDays", value); }
	public int getMailExpireDaysLocked() { return getLockLevel("MailExpireDays"); }
	public boolean getMailExpireDaysLockEnabled() { return isLockEnabled("MailExpireDays"); }
	public void setMailExpireDaysLocked(boolean locked) { setLocked("MailExpireDays", locked); }
	public int getMailItemStatus() { return getInt("MailItemStatus"); }
	public void setMailItemStatus(int value) { setInt("MailItemStatus", value); }
	public int getMailMsgPriority() { return getInt("MailMsgPriority"); }
	public void setMailMsgPriority(int value) { setInt("MailMsgPriority", value); }
	public int getMailMsgPriorityLocked() { return getLockLevel("MailMsgPriority"); }
	public boolean getMailMsgPriorityLockEnabled() { return isLockEnabled("MailMsgPriority"); }
	public void setMailMsgPriorityLocked(boolean locked) { setLocked("MailMsgPriority", locked); }
	public int getMailNotify() { return getInt("MailNotify"); }
	public void setMailNotify(int value) { setInt("MailNotify", value); }
	public int getMailNotifyLocked() { return getLockLevel("MailNotify"); }
	public boolean getMailNotifyLockEnabled() { return isLockEnabled("MailNotify"); }
	public void setMailNotifyLocked(boolean locked) { setLocked("MailNotify", locked); }
	public int getMailReturnNotificationWhenDeleted() { return getInt("MailReturnNotificationWhenDeleted"); }
	public void setMailReturnNotificationWhenDeleted(int value) { setInt("MailReturnNotificationWhenDeleted", value); }
	public int getMailReturnNotificationWhenDeletedLocked() { return getLockLevel("MailReturnNotificationWhenDeleted"); }
	public boolean getMailReturnNotificationWhenDeletedLockEnabled() { return isLockEnabled("MailReturnNotificationWhenDeleted"); }
	public void setMailReturnNotificationWhenDeletedLocked(boolean locked) { setLocked("MailReturnNotificationWhenDeleted", locked); }
	public int getMailReturnNotificationWhenOpened() { return getInt("MailReturnNotificationWhenOpened"); }
	public void setMailReturnNotificationWhenOpened(int value) { setInt("MailReturnNotificationWhenOpened", value); }
	public int getMailReturnNotificationWhenOpenedLocked() { return getLockLevel("MailReturnNotificationWhenOpened"); }
	public boolean getMailReturnNotificationWhenOpenedLockEnabled() { return isLockEnabled("MailReturnNotificationWhenOpened"); }
	public void setMailReturnNotificationWhenOpenedLocked(boolean locked) { setLocked("MailReturnNotificationWhenOpened", locked); }
	public int getModeOnToolbar() { return getInt("ModeOnToolbar"); }
	public void setModeOnToolbar(int value) { setInt("ModeOnToolbar", value); }
	public int getMsgSendLimit() { return getInt("MsgSendLimit"); }
	public void setMsgSendLimit(int value) { setInt("MsgSendLimit", value); }
	public int getNewViewAfterSend() { return getInt("NewViewAfterSend"); }
	public void setNewViewAfterSend(int value) { setInt("NewViewAfterSend", value); }
	public int getNewViewAfterSendLocked() { return getLockLevel("NewViewAfterSend"); }
	public boolean getNewViewAfterSendLockEnabled() { return isLockEnabled("NewViewAfterSend"); }
	public void setNewViewAfterSendLocked(boolean locked) { setLocked("NewViewAfterSend", locked); }
	public int getNoteItemStatus() { return getInt("NoteItemStatus"); }
	public void setNoteItemStatus(int value) { setInt("NoteItemStatus", value); }
	public int getNoteReturnNotificationWhenAccepted() { return getInt("NoteReturnNotificationWhenAccepted"); }
	public void setNoteReturnNotificationWhenAccepted(int value) { setInt("NoteReturnNotificationWhenAccepted", value); }
	public int getNoteReturnNotificationWhenAcceptedLocked() { return getLockLevel("NoteReturnNotificationWhenAccepted"); }
	public boolean getNoteReturnNotificationWhenAcceptedLockEnabled() { return isLockEnabled("NoteReturnNotificationWhenAccepted"); }
	public void setNoteReturnNotificationWhenAcceptedLocked(boolean locked) { setLocked("NoteReturnNotificationWhenAccepted", locked); }
	public int getNoteReturnNotificationWhenDeleted() { return getInt("NoteReturnNotificationWhenDeleted"); }
	public void setNoteReturnNotificationWhenDeleted(int value) { setInt("NoteReturnNotificationWhenDeleted", value); }
	public int getNoteReturnNotificationWhenDeletedLocked() { return getLockLevel("NoteReturnNotificationWhenDeleted"); }
	public boolean getNoteReturnNotificationWhenDeletedLockEnabled() { return isLockEnabled("NoteReturnNotificationWhenDeleted"); }
	public void setNoteReturnNotificationWhenDeletedLocked(boolean locked) { setLocked("NoteReturnNotificationWhenDeleted", locked); }
	public int getNoteReturnNotificationWhenOpened() { return getInt("NoteReturnNotificationWhenOpened"); }
	public void setNoteReturnNotificationWhenOpened(int value) { setInt("NoteReturnNotificationWhenOpened", value); }
	public int getNoteReturnNotificationWhenOpenedLocked() { return getLockLevel("NoteReturnNotificationWhenOpened"); }
	public boolean getNoteReturnNotificationWhenOpenedLockEnabled() { return isLockEnabled("NoteReturnNotificationWhenOpened"); }
	public void setNoteReturnNotificationWhenOpenedLocked(boolean locked) { setLocked("NoteReturnNotificationWhenOpened", locked); }
	public int getNotifyLocked() { return getLockLevel("Notify"); }
	public boolean getNotifyLockEnabled() { return isLockEnabled("Notify"); }
	public void setNotifyLocked(boolean locked) { setLocked("Notify", locked); }
	public int getNotifyMinutes() { return getInt("NotifyMinutes"); }
	public void setNotifyMinutes(int value) { setInt("NotifyMinutes", value); }
	public int getPlainTextReplyFormat() { return getInt("PlainTextReplyFormat"); }
	public void setPlainTextReplyFormat(int value) { setInt("PlainTextReplyFormat", value); }
	public int getPlainTextReplyFormatLocked() { return getLockLevel("PlainTextReplyFormat"); }
	public boolean getPlainTextReplyFormatLockEnabled() { return isLockEnabled("PlainTextReplyFormat"); }
	public void setPlainTextReplyFormatLocked(boolean locked) { setLocked("PlainTextReplyFormat", locked); }
	public boolean getPlainTextReplyFormatIncludeAddress() { return getInt("PlainTextReplyFormatIncludeAddress") != 0; }
	public void setPlainTextReplyFormatIncludeAddress(int value) { setInt("PlainTextReplyFormatIncludeAddress", value); }
	public int getPlainTextReplyFormatIncludeAddressLocked() { return getLockLevel("PlainTextReplyFormatIncludeAddress"); }
	public boolean getPlainTextReplyFormatIncludeAddressLockEnabled() { return isLockEnabled("PlainTextReplyFormatIncludeAddress"); }
	public void setPlainTextReplyFormatIncludeAddressLocked(boolean locked) { setLocked("PlainTextReplyFormatIncludeAddress", locked); }
	public boolean getPlainTextReplyFormatIncludeDate() { return getInt("PlainTextReplyFormatIncludeDate") != 0; }
	public void setPlainTextReplyFormatIncludeDate(int value) { setInt("PlainTextReplyFormatIncludeDate", value); }
	public int getPlainTextReplyFormatIncludeDateLocked() { return getLockLevel("PlainTextReplyFormatIncludeDate"); }
	public boolean getPlainTextReplyFormatIncludeDateLockEnabled() { return isLockEnabled("PlainTextReplyFormatIncludeDate"); }
	public void setPlainTextReplyFormatIncludeDateLocked(boolean locked) { setLocked("PlainTextReplyFormatIncludeDate", locked); }
	public boolean getPlainTextReplyFormatIncludeID() { return getInt("PlainTextReplyFormatIncludeID") != 0; }
	public void setPlainTextReplyFormatIncludeID(int value) { setInt("PlainTextReplyFormatIncludeID", value); }
	public int getPlainTextReplyFormatIncludeIDLocked() { return getLockLevel("PlainTextReplyFormatIncludeID"); }
	public boolean getPlainTextReplyFormatIncludeIDLockEnabled() { return isLockEnabled("PlainTextReplyFormatIncludeID"); }
	public void setPlainTextReplyFormatIncludeIDLocked(boolean locked) { setLocked("PlainTextReplyFormatIncludeID", locked); }
	public boolean getPlainTextReplyFormatIncludeName() { return getInt("PlainTextReplyFormatIncludeName") != 0; }
	public void setPlainTextReplyFormatIncludeName(int value) { setInt("PlainTextReplyFormatIncludeName", value); }
	public int getPlainTextReplyFormatIncludeNameLocked() { return getLockLevel("PlainTextReplyFormatIncludeName"); }
	public boolean getPlainTextReplyFormatIncludeNameLockEnabled() { return isLockEnabled("PlainTextReplyFormatIncludeName"); }
	public void setPlainTextReplyFormatIncludeNameLocked(boolean locked) { setLocked("PlainTextReplyFormatIncludeName", locked); }
	public boolean getPlainTextReplyFormatIncludeSeparator() { return getInt("PlainTextReplyFormatIncludeSeparator") != 0; }
	public void setPlainTextReplyFormatIncludeSeparator(int value) { setInt("PlainTextReplyFormatIncludeSeparator", value); }
	public int getPlainTextReplyFormatIncludeSeparatorLocked() { return getLockLevel("PlainTextReplyFormatIncludeSeparator"); }
	public boolean getPlainTextReplyFormatIncludeSeparatorLockEnabled() { return isLockEnabled("PlainTextReplyFormatIncludeSeparator"); }
	public void setPlainTextReplyFormatIncludeSeparatorLocked(boolean locked) { setLocked("PlainTextReplyFormatIncludeSeparator", locked); }
	public String getPlainTextReplyFormatSeparatorChar() { return getString("PlainTextReplyFormatSeparatorChar"); }
	public void setPlainTextReplyFormatSeparatorChar(String value) { setString("PlainTextReplyFormatSeparatorChar", value); }
	public int getPlainTextReplyFormatSeparatorCharLocked() { return getLockLevel("PlainTextReplyFormatSeparatorChar"); }
	public boolean getPlainTextReplyFormatSeparatorCharLockEnabled() { return isLockEnabled("PlainTextReplyFormatSeparatorChar"); }
	public void setPlainTextReplyFormatSeparatorCharLocked(boolean locked) { setLocked("PlainTextReplyFormatSeparatorChar", locked); }
	public int getPlainTextReplyFormatTypePosition() { return getInt("PlainTextReplyFormatTypePosition"); }
	public void setPlainTextReplyFormatTypePosition(int value) { setInt("PlainTextReplyFormatTypePosition", value); }
	public int getPlainTextReplyFormatTypePositionLocked() { return getLockLevel("PlainTextReplyFormatTypePosition"); }
	public boolean getPlainTextReplyFormatTypePositionLockEnabled() { return isLockEnabled("PlainTextReplyFormatTypePosition"); }
	public void setPlainTextReplyFormatTypePositionLocked(boolean locked) { setLocked("PlainTextReplyFormatTypePosition", locked); }
	public int getPromptBeforePurge() { return getInt("PromptBeforePurge"); }
	public void setPromptBeforePurge(int value) { setInt("PromptBeforePurge", value); }
	public int getQVPosition() { return getInt("QVPosition"); }
	public void setQVPosition(int value) { setInt("QVPosition", value); }
	public int getReadNext() { return getInt("ReadNext"); }
	public void setReadNext(int value) { setInt("ReadNext", value); }
	public int getReadNextLocked() { return getLockLevel("ReadNext"); }
	public boolean getReadNextLockEnabled() { return isLockEnabled("ReadNext"); }
	public void setReadNextLocked(boolean locked) { setLocked("ReadNext", locked); }
	public int getRefreshLocked() { return getLockLevel("Refresh"); }
	public boolean getRefreshLockEnabled() { return isLockEnabled("Refresh"); }
	public void setRefreshLocked(boolean locked) { setLocked("Refresh", locked); }
	public void setRefreshLength(int value) { setInt("RefreshLength", value); }
	public int getRefreshMinutes() { return getInt("RefreshLength") >> 8; }
	public int getRefreshSeconds() { return getInt("RefreshLength") & 0xff; }
	public int getRemoteMode() { return getInt("RemoteMode"); }
	public void setRemoteMode(int value) { setInt("RemoteMode", value); }
	public int getReplyRequested() { return getInt("ReplyRequested"); }
	public void setReplyRequested(int value) { setInt("ReplyRequested", value); }
	public int getReplyRequestedLocked() { return getLockLevel("ReplyRequested"); }
	public boolean getReplyRequestedLockEnabled() { return isLockEnabled("ReplyRequested"); }
	public void setReplyRequestedLocked(boolean locked) { setLocked("ReplyRequested", locked); }
	public int getRequirePassword() { return getInt("RequirePassword"); }
	public void setRequirePassword(int value) { setInt("RequirePassword", value); }
	public int getRequirePasswordLocked() { return getLockLevel("RequirePassword"); }
	public boolean getRequirePasswordLockEnabled() { return isLockEnabled("RequirePassword"); }
	public void setRequirePasswordLocked(boolean locked) { setLocked("RequirePassword", locked); }
	public int getSMIME() { return getInt("SMIME"); }
	public void setSMIME(int value) { setInt("SMIME", value); }
	public int getSMIMELocked() { return getLockLevel("SMIME"); }
	public boolean getSMIMELockEnabled() { return isLockEnabled("SMIME"); }
	public void setSMIMELocked(boolean locked) { setLocked("SMIME", locked); }
	public String getSendIllegalExtensions() { return getString("SendIllegalExtensions"); }
	public void setSendIllegalExtensions(String value) { setString("SendIllegalExtensions", value); }
	public int getSendRecipientLimit() { return getInt("SendRecipientLimit"); }
	public void setSendRecipientLimit(int value) { setInt("SendRecipientLimit", value); }
	public int getSharedAddrBks() { return getInt("SharedAddrBks"); }
	public void setSharedAddrBks(int value) { setInt("SharedAddrBks", value); }
	public int getSharedAddrBksLocked() { return getLockLevel("SharedAddrBks"); }
	public boolean getSharedAddrBksLockEnabled() { return isLockEnabled("SharedAddrBks"); }
	public void setSharedAddrBksLocked(boolean locked) { setLocked("SharedAddrBks", locked); }
	public int getSharedFldrs() { return getInt("SharedFldrs"); }
	public void setSharedFldrs(int value) { setInt("SharedFldrs", value); }
	public int getSharedFldrsLocked() { return getLockLevel("SharedFldrs"); }
	public boolean getSharedFldrsLockEnabled() { return isLockEnabled("SharedFldrs"); }
	public void setSharedFldrsLocked(boolean locked) { setLocked("SharedFldrs", locked); }
	public int getShowFolderTree() { return getInt("ShowFolderTree"); }
	public void setShowFolderTree(int value) { setInt("ShowFolderTree", value); }
	public int getShowFolderTreeLocked() { return getLockLevel("ShowFolderTree"); }
	public boolean getShowFolderTreeLockEnabled() { return isLockEnabled("ShowFolderTree"); }
	public void setShowFolderTreeLocked(boolean locked) { setLocked("ShowFolderTree", locked); }
	public int getShowIm() { return getInt("ShowIm"); }
	public void setShowIm(int value) { setInt("ShowIm", value); }
	public int getShowImLocked() { return getLockLevel("ShowIm"); }
	public boolean getShowImLockEnabled() { return isLockEnabled("ShowIm"); }
	public void setShowImLocked(boolean locked) { setLocked("ShowIm", locked); }
	public int getShowMainMenu() { return getInt("ShowMainMenu"); }
	public void setShowMainMenu(int value) { setInt("ShowMainMenu", value); }
	public int getShowMainMenuLocked() { return getLockLevel("ShowMainMenu"); }
	public boolean getShowMainMenuLockEnabled() { return isLockEnabled("ShowMainMenu"); }
	public void setShowMainMenuLocked(boolean locked) { setLocked("ShowMainMenu", locked); }
	public int getShowMainToolbar() { return getInt("ShowMainToolbar"); }
	public void setShowMainToolbar(int value) { setInt("ShowMainToolbar", value); }
	public int getShowMainToolbarLocked() { return getLockLevel("ShowMainToolbar"); }
	public boolean getShowMainToolbarLockEnabled() { return isLockEnabled("ShowMainToolbar"); }
	public void setShowMainToolbarLocked(boolean locked) { setLocked("ShowMainToolbar", locked); }
	public int getShowNavBar() { return getInt("ShowNavBar"); }
	public void setShowNavBar(int value) { setInt("ShowNavBar", value); }
	public int getShowNavBarLocked() { return getLockLevel("ShowNavBar"); }
	public boolean getShowNavBarLockEnabled() { return isLockEnabled("ShowNavBar"); }
	public void setShowNavBarLocked(boolean locked) { setLocked("ShowNavBar", locked); }
	public int getShowQV() { return getInt("ShowQV"); }
	public void setShowQV(int value) { setInt("ShowQV", value); }
	public int getShowQVLocked() { return getLockLevel("ShowQV"); }
	public boolean getShowQVLockEnabled() { return isLockEnabled("ShowQV"); }
	public void setShowQVLocked(boolean locked) { setLocked("ShowQV", locked); }
	public int getShowWeekNumber() { return getInt("ShowWeekNumber"); }
	public void setShowWeekNumber(int value) { setInt("ShowWeekNumber", value); }
	public int getShowWeekNumberLocked() { return getLockLevel("ShowWeekNumber"); }
	public boolean getShowWeekNumberLockEnabled() { return isLockEnabled("ShowWeekNumber"); }
	public void setShowWeekNumberLocked(boolean locked) { setLocked("ShowWeekNumber", locked); }
	public int getSigRequired() { return getInt("SigRequired"); }
	public void setSigRequired(int value) { setInt("SigRequired", value); }
	public int getSigRequiredLocked() { return getLockLevel("SigRequired"); }
	public boolean getSigRequiredLockEnabled() { return isLockEnabled("SigRequired"); }
	public void setSigRequiredLocked(boolean locked) { setLocked("SigRequired", locked); }
	public void setSingleSignOn(int value) { setInt("SingleSignOn", value); }
	public int getSingleSignOnLocked() { return getLockLevel("SingleSignOn"); }
	public boolean getSingleSignOnLockEnabled() { return isLockEnabled("SingleSignOn"); }
	public void setSingleSignOnLocked(boolean locked) { setLocked("SingleSignOn", locked); }
	public int getSpamFeature() { return getInt("SpamFeature"); }
	public void setSpamFeature(int value) { setInt("SpamFeature", value); }
	public int getSpamFeatureLocked() { return getLockLevel("SpamFeature"); }
	public boolean getSpamFeatureLockEnabled() { return isLockEnabled("SpamFeature"); }
	public void setSpamFeatureLocked(boolean locked) { setLocked("SpamFeature", locked); }
	public int getSpamFolderAutoRemove() { return getInt("SpamFolderAutoRemove"); }
	public void setSpamFolderAutoRemove(int value) { setInt("SpamFolderAutoRemove", value); }
	public int getSpamFolderRetention() { return getInt("SpamFolderRetention"); }
	public void setSpamFolderRetention(int value) { setInt("SpamFolderRetention", value); }
	public int getSpamFolderRetentionLocked() { return getLockLevel("SpamFolderRetention"); }
	public boolean getSpamFolderRetentionLockEnabled() { return isLockEnabled("SpamFolderRetention"); }
	public void setSpamFolderRetentionLocked(boolean locked) { setLocked("SpamFolderRetention", locked); }
	public int getSpellAsYouType() { return getInt("SpellAsYouType"); }
	public void setSpellAsYouType(int value) { setInt("SpellAsYouType", value); }
	public int getSpellAsYouTypeLocked() { return getLockLevel("SpellAsYouType"); }
	public boolean getSpellAsYouTypeLockEnabled() { return isLockEnabled("SpellAsYouType"); }
	public void setSpellAsYouTypeLocked(boolean locked) { setLocked("SpellAsYouType", locked); }
	public int getSpellCheck() { return getInt("SpellCheck"); }
	public void setSpellCheck(int value) { setInt("SpellCheck", value); }
	public int getSpellCheckLocked() { return getLockLevel("SpellCheck"); }
	public boolean getSpellCheckLockEnabled() { return isLockEnabled("SpellCheck"); }
	public void setSpellCheckLocked(boolean locked) { setLocked("SpellCheck", locked); }
	public int getStartOfWorkday() { return getInt("StartOfWorkdayMinutes") * 60; }
	public int getStartOfWorkdayLocked() { return getLockLevel("StartOfWorkday"); }
	public boolean getStartOfWorkdayLockEnabled() { return isLockEnabled("StartOfWorkday"); }
	public void setStartOfWorkdayLocked(boolean locked) { setLocked("StartOfWorkday", locked); }
	public void setStartOfWorkdayMinutes(int value) { setInt("StartOfWorkdayMinutes", value); }
	public int getTaskItemStatus() { return getInt("TaskItemStatus"); }
	public void setTaskItemStatus(int value) { setInt("TaskItemStatus", value); }
	public int getTaskReturnNotificationWhenAccepted() { return getInt("TaskReturnNotificationWhenAccepted"); }
	public void setTaskReturnNotificationWhenAccepted(int value) { setInt("TaskReturnNotificationWhenAccepted", value); }
	public int getTaskReturnNotificationWhenAcceptedLocked() { return getLockLevel("TaskReturnNotificationWhenAccepted"); }
	public boolean getTaskReturnNotificationWhenAcceptedLockEnabled() { return isLockEnabled("TaskReturnNotificationWhenAccepted"); }
	public void setTaskReturnNotificationWhenAcceptedLocked(boolean locked) { setLocked("TaskReturnNotificationWhenAccepted", locked); }
	public int getTaskReturnNotificationWhenCompleted() { return getInt("TaskReturnNotificationWhenCompleted"); }
	public void setTaskReturnNotificationWhenCompleted(int value) { setInt("TaskReturnNotificationWhenCompleted", value); }
	public int getTaskReturnNotificationWhenCompletedLocked() { return getLockLevel("TaskReturnNotificationWhenCompleted"); }
	public boolean getTaskReturnNotificationWhenCompletedLockEnabled() { return isLockEnabled("TaskReturnNotificationWhenCompleted"); }
	public void setTaskReturnNotificationWhenCompletedLocked(boolean locked) { setLocked("TaskReturnNotificationWhenCompleted", locked); }
	public int getTaskReturnNotificationWhenDeleted() { return getInt("TaskReturnNotificationWhenDeleted"); }
	public void setTaskReturnNotificationWhenDeleted(int value) { setInt("TaskReturnNotificationWhenDeleted", value); }
	public int getTaskReturnNotificationWhenDeletedLocked() { return getLockLevel("TaskReturnNotificationWhenDeleted"); }
	public boolean getTaskReturnNotificationWhenDeletedLockEnabled() { return isLockEnabled("TaskReturnNotificationWhenDeleted"); }
	public void setTaskReturnNotificationWhenDeletedLocked(boolean locked) { setLocked("TaskReturnNotificationWhenDeleted", locked); }
	public int getTaskReturnNotificationWhenOpened() { return getInt("TaskReturnNotificationWhenOpened"); }
	public void setTaskReturnNotificationWhenOpened(int value) { setInt("TaskReturnNotificationWhenOpened", value); }
	public int getTaskReturnNotificationWhenOpenedLocked() { return getLockLevel("TaskReturnNotificationWhenOpened"); }
	public boolean getTaskReturnNotificationWhenOpenedLockEnabled() { return isLockEnabled("TaskReturnNotificationWhenOpened"); }
	public void setTaskReturnNotificationWhenOpenedLocked(boolean locked) { setLocked("TaskReturnNotificationWhenOpened", locked); }
	public int getTeamingEnabled() { return getInt("TeamingEnabled"); }
	public void setTeamingEnabled(int value) { setInt("TeamingEnabled", value); }
	public int getTeamingEnabledLocked() { return getLockLevel("TeamingEnabled"); }
	public boolean getTeamingEnabledLockEnabled() { return isLockEnabled("TeamingEnabled"); }
	public void setTeamingEnabledLocked(boolean locked) { setLocked("TeamingEnabled", locked); }
	public String getTeamingPort() { return getString("TeamingPort"); }
	public void setTeamingPort(String value) { setString("TeamingPort", value); }
	public int getTeamingPortLocked() { return getLockLevel("TeamingPort"); }
	public boolean getTeamingPortLockEnabled() { return isLockEnabled("TeamingPort"); }
	public void setTeamingPortLocked(boolean locked) { setLocked("TeamingPort", locked); }
	public String getTeamingURL() { return getString("TeamingURL"); }
	public void setTeamingURL(String value) { setString("TeamingURL", value); }
	public int getTeamingURLLocked() { return getLockLevel("TeamingURL"); }
	public boolean getTeamingURLLockEnabled() { return isLockEnabled("TeamingURL"); }
	public void setTeamingURLLocked(boolean locked) { setLocked("TeamingURL", locked); }
	public int getThresholdMaxOperations() { return getInt("ThresholdMaxOperations"); }
	public void setThresholdMaxOperations(int value) { setInt("ThresholdMaxOperations", value); }
	public int getThresholdMaxOperationsLocked() { return getLockLevel("ThresholdMaxOperations"); }
	public boolean getThresholdMaxOperationsLockEnabled() { return isLockEnabled("ThresholdMaxOperations"); }
	public void setThresholdMaxOperationsLocked(boolean locked) { setLocked("ThresholdMaxOperations", locked); }
	public int getTrackItem() { return getInt("TrackItem"); }
	public void setTrackItem(int value) { setInt("TrackItem", value); }
	public int getTrackItemLocked() { return getLockLevel("TrackItem"); }
	public boolean getTrackItemLockEnabled() { return isLockEnabled("TrackItem"); }
	public void setTrackItemLocked(boolean locked) { setLocked("TrackItem", locked); }
	public int getTrashDays() { return getInt("TrashDays"); }
	public void setTrashDays(int value) { setInt("TrashDays", value); }
	public int getTrashDelete() { return getInt("TrashDelete"); }
	public void setTrashDelete(int value) { setInt("TrashDelete", value); }
	public int getTrashDeleteLocked() { return getLockLevel("TrashDelete"); }
	public boolean getTrashDeleteLockEnabled() { return isLockEnabled("TrashDelete"); }
	public void setTrashDeleteLocked(boolean locked) { setLocked("TrashDelete", locked); }
	public int getTreatIMAPLikeGW() { return getInt("TreatIMAPLikeGW"); }
	public void setTreatIMAPLikeGW(int value) { setInt("TreatIMAPLikeGW", value); }
	public int getTreatIMAPLikeGWLocked() { return getLockLevel("TreatIMAPLikeGW"); }
	public boolean getTreatIMAPLikeGWLockEnabled() { return isLockEnabled("TreatIMAPLikeGW"); }
	public void setTreatIMAPLikeGWLocked(boolean locked) { setLocked("TreatIMAPLikeGW", locked); }
	public String getTutorialURL() { return getString("TutorialURL"); }
	public void setTutorialURL(String value) { setString("TutorialURL", value); }
	public int getUseColorSchemes() { return getInt("UseColorSchemes"); }
	public void setUseColorSchemes(int value) { setInt("UseColorSchemes", value); }
	public int getUseColorSchemesLocked() { return getLockLevel("UseColorSchemes"); }
	public boolean getUseColorSchemesLockEnabled() { return isLockEnabled("UseColorSchemes"); }
	public void setUseColorSchemesLocked(boolean locked) { setLocked("UseColorSchemes", locked); }
	public int getUserLimitSet() { return getInt("UserLimitSet"); }
	public void setUserLimitSet(int value) { setInt("UserLimitSet", value); }
	public int getUserLimitsLocked() { return getLockLevel("UserLimits"); }
	public boolean getUserLimitsLockEnabled() { return isLockEnabled("UserLimits"); }
	public void setUserLimitsLocked(boolean locked) { setLocked("UserLimits", locked); }
	public int getViewMacro() { return getInt("ViewMacro"); }
	public void setViewMacro(int value) { setInt("ViewMacro", value); }
	public int getViewMacrosLocked() { return getLockLevel("ViewMacros"); }
	public boolean getViewMacrosLockEnabled() { return isLockEnabled("ViewMacros"); }
	public void setViewMacrosLocked(boolean locked) { setLocked("ViewMacros", locked); }
	public String getViewsDir() { return getString("ViewsDir"); }
	public void setViewsDir(String value) { setString("ViewsDir", value); }
	public int getViewsDirLocked() { return getLockLevel("ViewsDir"); }
	public boolean getViewsDirLockEnabled() { return isLockEnabled("ViewsDir"); }
	public void setViewsDirLocked(boolean locked) { setLocked("ViewsDir", locked); }
	public int getWildcardAddressing() { return getInt("WildcardAddressing"); }
	public void setWildcardAddressing(int value) { setInt("WildcardAddressing", value); }
	public int getWildcardAddressingLocked() { return getLockLevel("WildcardAddressing"); }
	public boolean getWildcardAddressingLockEnabled() { return isLockEnabled("WildcardAddressing"); }
	public void setWildcardAddressingLocked(boolean locked) { setLocked("WildcardAddressing", locked); }
	public int getWorkdays() { return getInt("Workdays"); }
	public void setWorkdays(int value) { setInt("Workdays", value); }
	public int getWorkdaysLocked() { return getLockLevel("Workdays"); }
	public boolean getWorkdaysLockEnabled() { return isLockEnabled("Workdays"); }
	public void setWorkdaysLocked(boolean locked) { setLocked("Workdays", locked); }
}
