/*
 * Runs MwJanitor.clean and then RbsJanitor.clean on the tree named by the first argument. It exits
 * with 0 on success, -1 when either throws RbsException, and -2 without an argument.
 */
package com.novell.managewise.install.rbs;

import com.novell.application.rbs.RbsException;
import com.novell.application.rbs.RbsJanitor;
import com.novell.managewise.rbs.MwJanitor;
import com.novell.utility.trace.Tracer;

public class RemoveRbs {

	static Tracer _tracer = Tracer.getTracer("RemoveRBS", "Install RemoveRBS");

	/**
	 * runs the managewise and rbs janitors on the given nds tree
	 */
	public static void main(String[] args) {
		if (args.length < 1) {
			System.out.println("usage: RemoveRbs <nds-tree-name>");
			System.exit(-2);
		}

		try {
			// Managewise cleanup runs first; if it throws, the rbs janitor is never run.
			MwJanitor.clean(args[0]);
			RbsJanitor.clean(args[0]);
			System.exit(0);
		} catch (RbsException ex) {
			_tracer.out(Tracer.VERBOSE, ex);
			System.exit(-1);
		}
	}
}
