/*
 * Listens for console policy events and, when a policy of class "zenwmWorkstationRemoval" is
 * created, writes default schedule values to it: today's date in the default time zone, with the
 * time set to 23:00. initSnapin keeps the shell and registers for "PolicyEvent" only.
 * shutdownSnapin unregisters and clears the shell. The shell is passed to every value write, so
 * events are handled only between those two calls.
 */
package com.novell.application.zenworks.admin.ndssnapins.classes.wsimportpolicy;

import com.novell.admin.common.exceptions.SPIException;
import com.novell.admin.ns.AdminNamespace;
import com.novell.admin.ns.NSObject;
import com.novell.admin.ns.nds.NDSNamespace;
import com.novell.application.console.snapin.InitSnapinInfo;
import com.novell.application.console.snapin.ObjectEntry;
import com.novell.application.console.snapin.ServiceSnapin;
import com.novell.application.console.snapin.Shell;
import com.novell.application.console.snapin.SnapinEvent;
import com.novell.application.console.snapin.SnapinListener;
import com.novell.application.console.snapin.SnapinVetoException;
import com.novell.application.zenworks.admin.ndssnapins.classes.shared.PolicyUtil;
import com.novell.application.zenworks.common.event.PolicyEvent;

import java.util.Calendar;
import java.util.TimeZone;

public class WSImportSnapinListener implements ServiceSnapin, SnapinListener
{
        private Shell shell = null;
        private NDSNamespace ns = null;

        public String getSnapinDescription()
        {
                return wsimportpolicy.getString("WS_IMPORT_SNAPIN_LISTENER_DESCRIPTION");
        }

        public String getSnapinName()
        {
                return wsimportpolicy.getString("WS_IMPORT_SNAPIN_LISTENER_NAME");
        }

        public boolean initSnapin(InitSnapinInfo info)
        {
                shell = info.getShell();
                // Only events of type "PolicyEvent" are delivered, but the instanceof check below
                // still guards the cast.
                shell.addSnapinListener(this, new String[] { "PolicyEvent" } );
		return true;
        }

        public void shutdownSnapin()
        {
                // The listener is removed before the shell reference is dropped, because removal
                // needs the shell.
                shell.removeSnapinListener(this);
                shell = null;
        }

        public void snapinListener(SnapinEvent e)
        {
                if (e instanceof PolicyEvent)
                {
			int type = ((PolicyEvent)e).getType();
			// event type 0: a policy was created
			if (type == 0)
			{
				String className = ((PolicyEvent)e).getClassName();
				// Other policy classes and other event types pass through untouched.
				if (className.equals("zenwmWorkstationRemoval"))
				{
					NSObject nsObj = ((PolicyEvent)e).getNSObject();
					try
					{
						// Any veto or namespace failure while writing is caught and ignored, so
						// the listener returns normally and the policy keeps whatever values it
						// already had.
						saveDefaultValues(nsObj);
					} catch (SnapinVetoException sve) {} 
					  catch (SPIException se) {}
				}
			}
		}   
        }

	private void saveDefaultValues(NSObject nsObj) throws SnapinVetoException, SPIException
	{
		ObjectEntry policyOE = nsObj.getObjectEntry();
		// This local namespace is the one the update below uses.
		NDSNamespace ns = (NDSNamespace)policyOE.getObjectType().getNamespace();

		Calendar currentCalendar = Calendar.getInstance(TimeZone.getDefault());
		int DEFAULT_YEAR = currentCalendar.get(Calendar.YEAR);
		// Calendar.MONTH is zero-based, so a policy created in March stores a begin month of 2.
		int DEFAULT_MONTH = currentCalendar.get(Calendar.MONTH);
		int DEFAULT_DAY = currentCalendar.get(Calendar.DAY_OF_MONTH);
		PolicyUtil.writeIntValue(shell, nsObj, "zenwmBeginYear", DEFAULT_YEAR);
		PolicyUtil.writeIntValue(shell, nsObj, "zenwmBeginMonth", DEFAULT_MONTH);
		PolicyUtil.writeIntValue(shell, nsObj, "zenwmBeginDay", DEFAULT_DAY);
		// Each write sets one attribute, and the namespace update after the last write stores them
		// all on the object.
		PolicyUtil.writeIntValue(shell, nsObj, "zenwmBeginHour", 23);
		PolicyUtil.writeIntValue(shell, nsObj, "zenwmBeginMinute", 0);
		((AdminNamespace)ns).update(nsObj);
	}
}
