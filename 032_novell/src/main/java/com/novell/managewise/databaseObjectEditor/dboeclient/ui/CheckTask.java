/*
 * Decides whether a Database Object Editor task may run on a console object by asking the role
 * service about the object's role context; only an explicit yes returns true.
 */
package com.novell.managewise.databaseObjectEditor.dboeclient.ui;

import com.novell.application.console.snapin.ObjectEntry;
import com.novell.application.rbs.RbsException;
import com.novell.managewise.rbs.RoleService;
import com.novell.utility.trace.Tracer;

public class CheckTask {
	private static Tracer tracer = Tracer.getTracer("Check Task ", "Check Task");

	public static boolean isDatabaseObjEditorTaskAllowed(ObjectEntry objectEntry,
			String taskName) {
		RoleService rbsService = RoleService.getInstance();
		try {
			boolean isAccessible = rbsService.isTaskAvailable(rbsService.findRBSContext(objectEntry),
					"Database Object Editor", taskName);
			if (isAccessible)
				return true;
		} catch (RbsException rbsE) {
			if (tracer != null)
				tracer.out(Tracer.BRIEF, "Check Task", rbsE);
		}
		return false;
	}
}
