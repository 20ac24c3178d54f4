package com.novell.managewise.install.rbs;

import com.novell.application.rbs.NTServerSchema;
import com.novell.application.rbs.RbsContext;
import com.novell.application.rbs.RbsException;
import com.novell.application.rbs.RbsSchema;
import com.novell.application.rbs.RbsStore;
import com.novell.application.rbs.SasSchema;
import com.novell.managewise.rbs.MwSchema;
import com.novell.managewise.rbs.MwStoreSet;
import com.novell.utility.nds.schema.extend.SchemaExtender;
import com.novell.utility.trace.Tracer;

import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;

import javax.naming.NamingException;

public class SetupSchema {
	static Tracer tracer = Tracer.getTracer("SetUpSchema", "Install SetUpSchema");

	/**
	 * set up the schema as given by the arguments, then exit.
	 * 
	 * @param args
	 */
	public static void main(String[] args) {
		// errcode is -1 after a usage error or any failure, and for -v it is the first nonzero
		// check code.
		int errcode = setupSchema(args);
		if (errcode != 0)
			tracer
					.out(Tracer.BRIEF, "SetupSchema failed, error = "
							+ errcode);
		else
			tracer.out(Tracer.BRIEF, "SetupSchema succeeded");

		// A status keeps only the low byte, so -256 and -512 would read as success.
		System.exit(errcode != 0 && (errcode & 0xff) == 0 ? 1 : errcode);
	}

	/**
	 * install, verify or remove the schema extensions. without a file name
	 * the schema classes built into java are used, otherwise the sch file.
	 * 
	 * @param args option, tree name and optional sch file name
	 * @return 0 on success, otherwise an error code
	 */
	public static int setupSchema(String[] args) {
		// The same -1 is returned for bad usage and, in the catch below, for any thrown failure.
		final int ERR_USAGE = -1;

		try {
			// With fewer than two arguments, the usage text is printed and -1 is returned without
			// touching any tree.
			if (args.length < 2) {

				System.out.println("");
				System.out.println("usage: SetupSchema -i tree-name");
				System.out.println("       SetupSchema -i tree-name file-name");
				System.out.println("       SetupSchema -v tree-name");
				System.out.println("       SetupSchema -r tree-name");
				System.out.println("       SetupSchema -r tree-name file-name");
				System.out.println("where:");
				System.out
						.println("    tree-name    NDS tree where schema is to be installed or removed");
				System.out
						.println("    file-name    sch file to use for install / remove schema");
				System.out.println("options:");
				System.out.println("    -i           installs the MW schema extensions");
				System.out.println("    -r           removes the MW schema extensions");
				System.out
						.println("    -v           verifies if the MW schema extensions are installed");
				System.out.println("");
				return ERR_USAGE;
			}

			// The guard skips building the argument dump when brief tracing is off.
			if (tracer.traceEnabled(Tracer.BRIEF)) {
				tracer.out(Tracer.BRIEF, "Number of arguments = "
						+ args.length);
				for (int i = 0; i < args.length; i++) {
					tracer.out(Tracer.BRIEF, "arg[" + i + "] = "
							+ args[i]);
				}
			}

			// Options match case-insensitively. An unrecognised option matches no branch and
			// reaches return 0 with nothing done.
			if (args[0].equalsIgnoreCase("-i")) {
				tracer.out(Tracer.BRIEF, "Installing the Schema in "
						+ args[1] + " Tree");
				// Exactly two arguments use the built-in schema classes. With three or more,
				// args[2] is taken as the sch file and further arguments are ignored.
				if (args.length == 2)
					installSchema(args[1]);
				else {
					tracer.out(Tracer.BRIEF, "Installing "
							+ args[2] + " Schema in  " + args[1] + " Tree");
					// The return value is ignored, so success here means only that no exception
					// escaped.
					processSchFile(args[1], args[2], false);
				}
			} else if (args[0].equalsIgnoreCase("-v")) {
				tracer.out(Tracer.BRIEF, "Verifying the Schema in  "
						+ args[1] + " Tree");
				// The check code is returned as is, so a nonzero verify result reaches main and
				// becomes the exit status.
				return verifySchema(args[1]);

			} else if (args[0].equalsIgnoreCase("-r")) {
				// Removal follows the same split as install: built-in classes with two arguments,
				// the sch file in reverse mode with more.
				if (args.length == 2) {
					tracer.out(Tracer.BRIEF, "Removing Schema in  "
							+ args[1] + " Tree");
					removeSchema(args[1]);
				} else {
					tracer.out(Tracer.BRIEF, "Removing "
							+ args[2] + " Schema in  " + args[1] + " Tree");
					processSchFile(args[1], args[2], true);
				}
			}
			// Reached after install or remove completes without throwing.
			return 0;

		} catch (Throwable e) {
			// Any Throwable, including the RbsException rethrown by installSchema, is logged only
			// by its toString and becomes -1.
			tracer
					.out(Tracer.BRIEF, "SetupSchema failed to either extend or remove the Schema\n Stack Trace \n  "
							+ e);
			return ERR_USAGE;
		}

	}

	/**
	 * remove the managewise and rbs schema extensions
	 */
	public static void removeSchema(String treeName) throws RbsException {
		tracer.out(Tracer.BRIEF, "Removing schema extensions from "
				+ treeName);

		// Failures in this lookup are outside the try, so they propagate to setupSchema and yield
		// -1.
		MwStoreSet storeSet = MwStoreSet.getInstance();
		RbsStore store = storeSet.lookup("nds://" + treeName);

		RbsContext root = (RbsContext) store.lookup("[root]");

		// Managewise is removed before rbs; if its removal throws, rbs removal is skipped. Errors
		// here are only logged, so -r still returns 0.
		try {
			tracer.out(Tracer.BRIEF, "Removing managewise schema ...");
			MwSchema mwSchema = new MwSchema();
			root.removeSchema(mwSchema);
			tracer.out(Tracer.BRIEF, "Managewise schema Removed from "
					+ treeName);

			tracer.out(Tracer.BRIEF, "Removing rbs schema ...");
			RbsSchema rbsSchema = new RbsSchema();
			root.removeSchema(rbsSchema);
			tracer.out(Tracer.BRIEF, "RBS Schema Removed from " + treeName);
		} catch (RbsException e) {
			tracer
					.out(Tracer.BRIEF, "RbsException in  removing schema extensions from  "
							+ treeName + "Stack Trace \n" + e);
		} catch (Exception e) {
			tracer
					.out(Tracer.BRIEF, "Exception in  removing schema extensions from  "
							+ treeName + "Stack Trace \n" + e);
		}

	}

	/**
	 * install the sas, rbs, managewise and nt schema extensions
	 * 
	 * @param treeName
	 */
	public static void installSchema(String treeName) throws RbsException {
		tracer.out(Tracer.BRIEF, "Installing schema in  " + treeName);
		// Each schema is checked and then added, in order: SAS, RBS, MW, NT. A failure stops the
		// remaining ones and keeps those already added.
		try {
			MwStoreSet storeSet = MwStoreSet.getInstance();
			RbsStore store = storeSet.lookup("nds://" + treeName);

			RbsContext root = (RbsContext) store.lookup("[root]");

			// install sas schema
			tracer.out(Tracer.BRIEF, "Extending SAS schema in  "
					+ treeName);
			SasSchema sas = new SasSchema();
			tracer.out(Tracer.BRIEF, "Verifying  SAS schema in  "
					+ treeName);
			int err = root.checkSchema(sas);
			// Only -512 and -256 abort. Any other code, including 0, goes on to addSchema.
			switch (err) {
			case -512:
			case -256:
				throw new RbsException("unable to install sas schema[error="
						+ err + "]");
			default:
				break;
			}
			tracer.out(Tracer.BRIEF, "Adding SAS Schema in "
					+ treeName);
			root.addSchema(sas);
			tracer.out(Tracer.BRIEF, "SAS schema successfully installed in "
					+ treeName);

			// install rbs schema
			tracer.out(Tracer.BRIEF, "Extending RBS schema in  "
					+ treeName);
			RbsSchema rbs = new RbsSchema();
			tracer.out(Tracer.BRIEF, "Verifying  RBS schema in  "
					+ treeName);
			err = root.checkSchema(rbs);
			switch (err) {
			case -512:
			case -256:
				throw new RbsException("unable to install rbs schema[error="
						+ err + "]");
			default:
				break;
			}
			tracer.out(Tracer.BRIEF, "Adding RBS Schema in " + treeName);
			root.addSchema(rbs);
			tracer.out(Tracer.BRIEF, "RBS schema successfully installed in "
					+ treeName);

			// install managewise schema
			tracer.out(Tracer.BRIEF, "Extending MW schema in  "
					+ treeName);
			MwSchema mw = new MwSchema();
			tracer.out(Tracer.BRIEF, "Verifying  MW schema in  " + treeName);
			err = root.checkSchema(mw);
			switch (err) {
			case -512:
			case -256:
				throw new RbsException(
						"unable to install managewise schema[error=" + err
								+ "]");
			default:
				break;
			}
			tracer.out(Tracer.BRIEF, "Adding MW Schema in " + treeName);
			root.addSchema(mw);
			tracer.out(Tracer.BRIEF, "MW schema successfully installed.");

			// install nt schema
			tracer.out(Tracer.BRIEF, "Extending NT schema in  " + treeName);
			NTServerSchema nt = new NTServerSchema();
			tracer.out(Tracer.BRIEF, "Verifying  NT schema in  " + treeName);
			err = root.checkSchema(nt);
			switch (err) {
			case -512:
			case -256:
				throw new RbsException("unable to install nt server class[error="
						+ err + "]");
			default:
				break;
			}
			tracer.out(Tracer.BRIEF, "Adding NT Schema in " + treeName);
			root.addSchema(nt);
			tracer.out(Tracer.BRIEF, "NT schema successfully installed.");
			tracer.out(Tracer.BRIEF, "Installing schema extensions to "
					+ treeName + " succeeded");
		} catch (RbsException e) {
			// An RbsException is rethrown unchanged after logging.
			tracer.out(Tracer.BRIEF, "RbsException in Installing the Schema "
					+ e);
			throw e;
		} catch (Exception e) {
			tracer.out(Tracer.BRIEF, "Exception in Installing the Schema " + e);
			tracer.out(Tracer.BRIEF,
					"Exception in Installing the Schema Stack Trace " + e);
			// Other exceptions, such as a failed cast of the root lookup, are wrapped into an
			// RbsException carrying only their message text.
			throw new RbsException("unable to install schema: " + e);
		}
	}

	/**
	 * verify the sas, rbs, managewise and nt schema extensions
	 * 
	 * @param treeName
	 * @return 0, or the first non-zero check result
	 */
	public static int verifySchema(String treeName) throws RbsException {
		tracer.out(Tracer.BRIEF, "Verifying schema extensions in tree "
				+ treeName);
		// Unlike install, no code is treated specially: the first nonzero result, even -256 or
		// -512, is returned rather than thrown, and the later schemas go unchecked.
		try {
			MwStoreSet storeSet = MwStoreSet.getInstance();
			RbsStore store = storeSet.lookup("nds://" + treeName);

			RbsContext root = (RbsContext) store.lookup("[root]");

			// verify sas schema

			tracer.out(Tracer.BRIEF, "Verifying SAS schema in  "
					+ treeName);
			SasSchema sas = new SasSchema();
			int err = root.checkSchema(sas);
			// For example, a nonzero SAS code is returned at once, and RBS, MW and NT are never
			// looked at.
			if (err != 0) {
				tracer.out(Tracer.BRIEF, "SAS schema not Extended  in  "
						+ treeName + " Returning...");
				return err;

			}

			// verify rbs schema
			tracer.out(Tracer.BRIEF, "Verifying RBS schema in  "
					+ treeName);
			RbsSchema rbs = new RbsSchema();
			err = root.checkSchema(rbs);
			if (err != 0) {
				tracer.out(Tracer.BRIEF, "RBS schema not Extended  in  "
						+ treeName + " Returning...");
				return err;
			}

			// verify managewise schema
			tracer.out(Tracer.BRIEF, "Verifying MW schema in  " + treeName);

			MwSchema mw = new MwSchema();
			err = root.checkSchema(mw);
			if (err != 0) {
				tracer.out(Tracer.BRIEF, "MW schema not Extended  in  "
						+ treeName + " Returning...");
				return err;

			}

			tracer.out(Tracer.BRIEF, "Verifying NT schema in  " + treeName);
			NTServerSchema nt = new NTServerSchema();
			err = root.checkSchema(nt);
			if (err != 0) {
				tracer.out(Tracer.BRIEF, "NT schema not Extended  in  "
						+ treeName + " Returning...");
				return err;

			}
		} catch (RbsException e) {
			tracer.out(Tracer.BRIEF, "RbsException in Verifying  the Schema "
					+ e);
			throw e;
		} catch (Exception e) {
			tracer.out(Tracer.BRIEF, "Exception in Verifying  the Schema " + e);
			// Non-Rbs exceptions are wrapped the same way as in installSchema, so callers see only
			// RbsException.
			throw new RbsException("unable to verify schema: " + e);
		}
		tracer
				.out(Tracer.BRIEF, "Schema verification on " + treeName
						+ " succeeded");
		// Zero is returned only when all four checks returned 0.
		return 0;
	}

	/**
	 * use sch file to manage schema extensions
	 * 
	 * @param treeName
	 * @param schFileName
	 * @param reverse true to remove the schema extensions
	 * @throws FileNotFoundException
	 * @throws IOException
	 * @throws NamingException
	 */
	public static int processSchFile(String treeName, String schFileName, boolean reverse)
			throws FileNotFoundException, IOException, NamingException {
		tracer.out(Tracer.BRIEF, "process schema using sch file, tree = '"
				+ treeName + "', file name = '" + schFileName
				+ "' reverse = '" + reverse + "' ...");
		tracer.out(Tracer.BRIEF, "processSchFile: connecting to nds "
				+ treeName + "...");
		// The stream is opened before the try, so a missing file throws FileNotFoundException with
		// nothing to close.
		InputStream is = new FileInputStream(schFileName);
		try {
			SchemaExtender extender = new SchemaExtender(is);

			// reverse true removes the extensions described by the file, and false adds them.
			extender.extendSchema(treeName, reverse);
		} finally {
			// The stream is closed whether or not the extender throws.
			is.close();
		}

		// Always 0; failures are reported only as the declared exceptions.
		return 0;
	}
}
