/*
 * Reads the profile file named by the first argument, connects to the NDS tree named by its
 * tree/name entry, and records under rbsstatus in that same file whether the current user has bit
 * 0x10 of the effective rights on [Root]. It also records whether the schemas are present. The
 * schema checks run only when that bit is set. A check result of -512 or -256 throws an
 * RbsException, which is printed and leaves the file unwritten.
 */
package com.novell.managewise.install.rbs;

import com.novell.application.rbs.RbsContext;
import com.novell.application.rbs.RbsException;
import com.novell.application.rbs.RbsSchema;
import com.novell.application.rbs.RbsStore;
import com.novell.application.rbs.RbsStoreSet;
import com.novell.application.rbs.profile.RbsProfile;
import com.novell.managewise.rbs.MwSchema;
import com.novell.utility.trace.Tracer;

public class CheckRbs {
	private static Tracer tracer = Tracer.getTracer("Install", "CheckRbs");

	public static void main(String[] argv) {
		if (argv.length < 1) {
			System.out.println("Usage: InstallSchema <schema-property-file>");
			System.exit(1);
		}
		try {
			tracer.out(Tracer.BRIEF, "retrieving schema info ...");
			RbsProfile props = new RbsProfile(argv[0]);
			String treeName = props.getStringValue("tree", "name", "");
			tracer.out(Tracer.BRIEF, "connecting to nds " + treeName + "...");
			RbsStoreSet storeSet = RbsStoreSet.getInstance("Install");
			RbsStore store = storeSet.lookup("nds://" + treeName);
			RbsContext root = (RbsContext) store.lookup("[Root]");
			// check required right (0x10) on the tree root
			tracer.out(Tracer.BRIEF, "checking required rights ...");
			int rights = store.getCurrentUser().getObjectEffectiveRights(root);
			new RbsProfile();
			// With the bit clear, only Right=NO is saved and no schema is checked.
			if ((rights & 0x10) == 0) {
				props.setStringValue("rbsstatus", "Right", "NO");
				props.writeToFile(argv[0]); // to store the status of the current
				// user.
			} else {
				props.setStringValue("rbsstatus", "Right", "YES");
				// check if schema installed
				tracer.out(Tracer.BRIEF, "checking existing rbs schema...");
				RbsSchema rbs = new RbsSchema();
				int err = root.checkSchema(rbs);
				// Only these two codes abort; every other code falls through to the presence test
				// below.
				switch (err) {
				case -512:
				case -256:
					throw new RbsException(
							"unable to install rbs schema[error=" + err + "]");
				default:
					break;
				}
				// Any nonzero code other than the two that throw records SchemaExist=NO.
				if (err == 0) {
					tracer.out(Tracer.BRIEF, "rbs schema has been installed.");
					props.setStringValue("rbsstatus", "SchemaExist", "YES");
				} else {
					props.setStringValue("rbsstatus", "SchemaExist", "NO");
				}
				// check managewise schema
				tracer.out(Tracer.BRIEF,
						"checking existing managewise schema...");
				MwSchema mwSchema = new MwSchema();
				err = root.checkSchema(mwSchema);
				// A zero here overwrites SchemaExist with YES, and other codes keep the rbs
				// result. So an rbs code of 1 (NO) followed by a managewise code of 0 ends as YES.
				switch (err) {
				case -512:
				case -256:
					throw new RbsException("unable to install managewise schema[error="
							+ err + "]");
				case 0:
					tracer
							.out(Tracer.BRIEF,
									"managewise schema has been installed.");
					props.setStringValue("rbsstatus", "SchemaExist", "YES");
					break;
				default:
					break;
				}
				// The file is saved only after both checks, so an abort above also discards the
				// Right=YES set in memory.
				props.writeToFile(argv[0]);
			}

		} catch (RbsException ex) {
			// Only RbsException is caught, and the program ends normally after printing it.
			ex.printStackTrace();
		}
	}
}
