package com.novell.zenworks.zdc.boot;

import java.lang.reflect.Method;

/**
 * Responsible for loading all resources needed for this app to run. All dependencies will be loaded
 * after this class is invoked.
 */
public class Bootstrap {
	/**
	 * Loaded by name through the ZDC class loader, since it comes from the jars found under
	 * ZDC_HOME.
	 */
	private static final String ZDC_CLASS = "com.novell.zenworks.zdc.DiagnoseZen";

	public static final int RET_NO_ERROR = 0;

	public static final int RET_NO_ARGUMENT_SUPPLIED = 1;

	/** No ZDC_HOME was supplied. ZDC_HOME required to be able to load up ZEN jars since they don't natively exist within this jar. */
	public static final int RET_NO_ZDC_HOME = 2;

	/** There was an error in at least one of the supplied command line arguments */
	public static final int RET_ERROR_IN_ARGS = 3;

	/** There was an error (or oddity) during the verification phase of executing the command. */
	public static final int RET_VERIFICATION_ERROR = 101;

	/**
	 * The constant names are the literal mode words accepted on the command line.
	 */
	public static enum MODE {
		collect, verify, command
	}

	/**
	 * Embeddable entry point: it returns codes instead of exiting, and passes TRUE where main
	 * passes FALSE as the second argument of start.
	 */
	public static int runZDC(
			final String[] args) throws Exception {
		int ret_code = RET_NO_ERROR;

		if (args.length == 0) {
			return RET_NO_ARGUMENT_SUPPLIED;
		}

		// Checked here so that a missing home yields a return code before any directory lookups.
		if (System.getenv("ZDC_HOME") == null && System.getProperty("ZDC_HOME") == null) {
			return RET_NO_ZDC_HOME;
		}

		BootArgs boot_args = BootArgs.getInstance();

		// Must run before parseArguments. A -zcmversion set before initialization would be
		// overwritten when findZCMVersion reads version.txt.
		BootConfig.initialize();

		try {
			boot_args.parseArguments(args);
		} catch (Exception e1) {
			System.err.println(Messages.getString("bootstrap.error.parsing.arguments") + e1.getMessage());

			System.err.println(Messages.getString("bootstrap.please.run.without.args"));

			return RET_ERROR_IN_ARGS;
		}

		ZDCClassLoader zdc_loader = new ZDCClassLoader();
		// This also installs the loader as the current thread's context class loader.
		ClassLoader classLoader = zdc_loader.setupClassLoader();

		try {
			Class zdcClass = Class.forName(ZDC_CLASS, true, classLoader);

			// start must be public static, take (MODE, Boolean) and return an Integer, because it
			// is invoked with a null target.
			Method start = zdcClass.getMethod("start", new Class[] {
					MODE.class, Boolean.class });

			Object result = start.invoke(null, boot_args.getCurrentMode(), Boolean.TRUE);

			// A null or non-Integer result throws here and is wrapped by the catch below.
			ret_code = (Integer) result;
		} catch (Throwable t) {
			throw new Exception(t);
		}

		return ret_code;
	}

	/**
	 * Bootstrap class that preloads all of the resources that are needed to run this application
	 * without actually having all of the resources prebuilt into this jar.
	 * 
	 * @param args
	 *            The raw arguments passed in by the user.
	 */
	public static void main(
			String[] args) {
		// Must come before banner, so the 64-bit probe prints nothing and only its exit code is
		// seen.
		doThings(args);

		int ret_code = RET_NO_ERROR;

		banner();

		if (args.length == 0) {
			usage();
			System.exit(RET_NO_ARGUMENT_SUPPLIED);
		}

		BootArgs boot_args = BootArgs.getInstance();

		if (!BootConfig.initialize()) {
			System.exit(RET_NO_ZDC_HOME);
		}

		try {
			boot_args.parseArguments(args);
		} catch (Exception e1) {
			System.err.println(Messages.getString("bootstrap.error.parsing.arguments") + e1.getMessage());
			System.err.println(Messages.getString("bootstrap.please.run.without.args"));

			System.exit(RET_ERROR_IN_ARGS);

		}

		ZDCClassLoader zdc_loader = new ZDCClassLoader();
		ClassLoader classLoader = zdc_loader.setupClassLoader();

		try {
			Class zdcClass = Class.forName(ZDC_CLASS, true, classLoader);

			Method start = zdcClass.getMethod("start", new Class[] {
					MODE.class, Boolean.class });

			Object result = start.invoke(null, boot_args.getCurrentMode(), Boolean.FALSE);

			ret_code = (Integer) result;
		} catch (Exception e) {
			e.printStackTrace();
			ret_code = RET_VERIFICATION_ERROR;
		}

		System.exit(ret_code);
	}

	/**
	 * Exits immediately with 0 if the only argument is "--isJava64bit" and the JVM architecture is
	 * amd64, with 1 if it is another architecture.
	 */
	protected static void doThings(
			String[] args) {
		// This acts only when "--isJava64bit" is the sole argument. Only an os.arch of "amd64", in
		// any case, exits 0; other names such as "x86_64" exit 1.
		if (args != null && args.length == 1 && args[0].equals("--isJava64bit")) {
			String arch = System.getProperty("os.arch");

			if (arch.equalsIgnoreCase("amd64")) {
				System.exit(0);
			} else {
				System.exit(1);
			}
		}
	}

	private static void banner() {
		System.out.println(" _________   ____");
		System.out.println("|__  /  _ \\ / ___|  Novell ZENworks(R)");
		System.out.println("  / /| | | | |      ");
		System.out.println(" / /_| |_| | |___   v 0.9 (11.4.0)");
		System.out.println("/____|____/ \\____|\n");

	}

	private static void usage() {
		System.out.println(Messages.getString("bootstrap.usage.line.1"));
		System.out.println("  zdc collect|verify|command [options...]");
		System.out.println(Messages.getString("bootstrap.usage.line.3"));
		System.out.println(Messages.getString("bootstrap.usage.line.4"));
		System.out.println(Messages.getString("bootstrap.usage.line.5"));
		System.out.println(Messages.getString("bootstrap.usage.line.6"));
		System.out.println(Messages.getString("bootstrap.usage.line.7"));
		System.out.println(Messages.getString("bootstrap.usage.line.8"));
		System.out.println(Messages.getString("bootstrap.usage.line.9"));

		System.out.println(Messages.getString("bootstrap.usage.line.10"));
		System.out.println(Messages.getString("bootstrap.usage.line.11"));
		System.out.println(Messages.getString("bootstrap.usage.line.12"));
		System.out.println(Messages.getString("bootstrap.usage.line.13"));

		System.out.println(Messages.getString("bootstrap.usage.line.14"));
		System.out.println(Messages.getString("bootstrap.usage.line.15"));

	}
}
