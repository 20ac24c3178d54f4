/*
 * Registers the three alarm status snapins with the console. The descendant-status and
 * object-status snapins are bound to the Atlas namespace and the "MW_ALARM" status type, and the
 * status-type snapin is registered globally. Each RegistrationItem pairs a scope with the fully
 * qualified class name the shell uses to load the snapin.
 */
package com.novell.managewise.hsn.alarms.snapins;

import com.novell.application.console.snapin.Registration;
import com.novell.application.console.snapin.RegistrationItem;
import com.novell.application.console.snapin.scope.GlobalScope;
import com.novell.managewise.hsn.alarms.util.AlarmHSNDefs;
import com.novell.managewise.hsn.snapin.HSNSnapinType;
import com.novell.managewise.hsn.snapin.scope.NamespaceStatusTypeScope;
import com.novell.managewise.maps.atlassnapinsdefs.AtlasSnDefs;
import com.novell.utility.trace.Tracer;

public class AlarmHSNSnapinRegistration implements Registration
{
   /**
    * Returns an array of the registrations this class handles. Each
    * registration is represented by a RegistrationItem.
    */
   public RegistrationItem[] getRegistration()
   {
	   if (AlarmHSNDefs.tracer.traceEnabled(Tracer.DEBUG10)) {
		   AlarmHSNDefs.tracer.out(Tracer.DEBUG10,"getRegistration of Alarm HSN Snapins called");
	   }

	   // The "MW_ALARM" string is the value each alarm snapin returns from getStatusType. Each
	   // class name comes from a constant declared in its own snapin class.
	   return(new RegistrationItem[]

					  {
			   new RegistrationItem(new
									NamespaceStatusTypeScope(
											HSNSnapinType.SNAPIN_DSS,
											AtlasSnDefs.
											NAMESPACE_UNIQUE_ID,
											"MW_ALARM"
											),
									AlarmDescendantStatusSnapin.ALARM_DS_SNAPIN_CLASS_NAME),
			   
			   new RegistrationItem(new
									GlobalScope(
											HSNSnapinType.SNAPIN_STS),
									AlarmStatusTypeSnapin.ALARM_STS_SNAPIN_CLASS_NAME),

			   new RegistrationItem(new
									NamespaceStatusTypeScope(
											HSNSnapinType.SNAPIN_OSS,
											AtlasSnDefs.
											NAMESPACE_UNIQUE_ID,
											"MW_ALARM"
											),
									AlarmObjectStatusSnapin.ALARM_OSS_SNAPIN_CLASS_NAME)
	   });
   }
}
