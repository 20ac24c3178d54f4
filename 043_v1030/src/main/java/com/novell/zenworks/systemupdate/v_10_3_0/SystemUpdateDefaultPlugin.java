package com.novell.zenworks.systemupdate.v_10_3_0;

import com.novell.zenworks.datamodel.services.InternalServiceStore;
import com.novell.zenworks.datamodel.services.ServiceStore;
import com.novell.zenworks.datamodel.session.DataModelSession;
import com.novell.zenworks.systemupdate.SystemUpdateLogger;
import com.novell.zenworks.systemupdate.exceptions.SystemUpdateException;
import com.novell.zenworks.systemupdate.packagers.Version;

import java.lang.reflect.Method;
import java.util.List;

/**
 * <p>
 * Implements the default upgrade plan.
 * </p>
 * Apply each step of the update plan by
 * invoking the method with the appropriate name.
 *
 *
 */
public abstract class SystemUpdateDefaultPlugin implements SystemUpdatePlugin
{
	/**
	 * A list of update actions that need to be processed by this plugin.
	 */
	protected List<UpdateAction> updateActions;

	protected ServiceStore serviceStore;
	protected DataModelSession session;

	/**
	 * Returns the list of UpdateActions of the implementing class.  These
	 * actions will be processed in order when processUpdate is called.  If the Version of an action
	 * is greater than the currently installed version, then the action is performed and the version
	 * stored.
	 */
	protected List<UpdateAction> getUpdateActions()
	{
		return updateActions;
	}

	/**
	 * Update the database with the provided plan for the plugin.
	 * @param store  The store provided by the SystemUpdateAgent.
	 * @param currentInstalledVersion Actions whose version is greater than this version are applied
	 */
	public void processUpdate(InternalServiceStore store, Version currentInstalledVersion)
		throws SystemUpdateException
	{
		try
		{
			// Kept in fields so that action methods, which are invoked without arguments, can
			// reach the services and the session.
			serviceStore = store;
			session = store.getSession();

			List<UpdateAction> actions = getUpdateActions();
			if (actions != null)
			{
				for (UpdateAction action : actions)
				{
					SystemUpdateLogger.logger.finer("Checking if updateaction has been applied: "+action.getActionMethodName()+", "+action.getEffectiveVersionString());
					// Runs only actions whose version is strictly greater than the installed one.
					if (currentInstalledVersion.compareTo(action.getEffectiveVersion()) < 0)
					{
						SystemUpdateLogger.logger.finer("Action has not been applied, applying now");
						// getMethod finds only public methods, and the empty lookup matches only a
						// method with no parameters, so each action method must be declared that
						// way.
						Method m = getClass().getMethod(action.getActionMethodName());
						// An exception from the action arrives wrapped in
						// InvocationTargetException. Even a SystemUpdateException it throws is
						// therefore rethrown wrapped below.
						m.invoke(this);
						try
						{
							// The version is stored after each action, so a failure in a later
							// action leaves earlier ones recorded and they are not rerun. The
							// stored value is that of the last action applied, so actions are
							// listed in ascending version order.
							session.setOpaqueData(getRegisteredName()+".version", action.getEffectiveVersionString());
						}
						catch (NoSuchMethodError e)//fall back to the signature that takes the zone UID
						{
							session.setOpaqueData(session.getZoneUID(), getRegisteredName()+".version", action.getEffectiveVersionString());
						}
						SystemUpdateLogger.logger.finer("Action applied successfully");
					}
					else
					{
						SystemUpdateLogger.logger.finer("Action has been applied, will not reapply");
					}
				}
			}
			else
			{
				SystemUpdateLogger.logger.finer("No UpdateActions specified for update plugin: "+getRegisteredName());
			}
		}
		catch (Exception e)
		{
			if (e instanceof SystemUpdateException)
				throw (SystemUpdateException)e;
			else
				throw new SystemUpdateException(e);
		}
	}

	/**
	 * Pairs the name of a public no-argument method on the plugin with the version that method
	 * brings the data to.
	 */
	public class UpdateAction
	{
		private String actionMethodName;
		private String effectiveVersionString;
		private Version effectiveVersion;

		/**
		 * Creates a new UpdateAction which consists of the method name to invoke and
		 * the version at which this method is being introduced.  This will ensure
		 * that a single version of a plugin does not accidently apply the upgrades
		 * multiple times although possible it is a no-op since each plan should
		 * be written to be idempotent.
		 *
		 * @param actionMethodNam
		 * @param effectiveVersionString
		 */
		public UpdateAction(String actionMethodNam, String effectiveVersionString)
		{
			actionMethodName = actionMethodNam;
			effectiveVersion = new Version(effectiveVersionString);
			this.effectiveVersionString = effectiveVersionString;
		}

		public String getActionMethodName()
		{
			return actionMethodName;
		}

		public String getEffectiveVersionString()
		{
			return effectiveVersionString;
		}

		public Version getEffectiveVersion()
		{
			return effectiveVersion;
		}
	}

	/**
	 * By default plugins run at the mid point of system upgrade.
	 */
	public int getRelativeOrder()
	{
		// Lower values run earlier, as ordered by SystemUpdatePluginComparator.
		return 50;
	}

}
