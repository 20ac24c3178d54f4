/*
 * Holds the run's paths, selected verifiers, command name and report options, starting from
 * defaults under the BootConfig directories and then overriding them from BootArgs switches in
 * processArgs, where each switch applies only in the ZDC modes it is checked for. Configuration
 * reads these values and, through shouldRunVerifier, consumes the working copy of the verifier
 * list so moreVerifierLeft can report unmatched names.
 */
package com.novell.zenworks.zdc.config;

import com.novell.zenworks.zdc.ZDC;
import com.novell.zenworks.zdc.boot.BootArgs;
import com.novell.zenworks.zdc.boot.BootConfig;
import com.novell.zenworks.zdc.boot.Bootstrap;
import com.novell.zenworks.zdc.exception.ZDCException;
import com.novell.zenworks.zdc.utils.StringUtil;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;

public class ProgramArguments {
	BootArgs boot_args = null;
	
	protected String command_name = null;
	protected String product_name = "zcm";
	protected File config_folder = null;
	protected File baseline_file = null;
	protected File report_folder = null;
	protected File log_file = null;
	/**
	 * Every verifier requested with -v as "name:id"; it stays complete, while workverifires loses
	 * each entry once a conf file matches it.
	 */
	protected ArrayList<String> verifires = null;
	protected ArrayList<String> workverifires = null;
	protected Configuration.ReportFormat report_format = Configuration.ReportFormat.HTML;
	protected boolean use_local_config = false;
	protected boolean prompt_database_details = false;
	
	public boolean shouldPromptDatabaseDetails() {
		return prompt_database_details;
	}

	/* Defaults */
	ProgramArguments() {
		// The same timestamp, in yyyy.MM.dd_HH.mm.ss form, names both the default report folder
		// and the default log, so one run's files pair up.
		Date now = new Date();
		SimpleDateFormat format = new SimpleDateFormat("yyyy.MM.dd_HH.mm.ss");
		
		boot_args = BootArgs.getInstance();

		verifires = new ArrayList<String>();
		workverifires = new ArrayList<String>();
		config_folder = BootConfig.getConfDirectory();
		baseline_file = new File(BootConfig.getDataDirectory(), "baseline_" + BootConfig.getZCMVersionForZDC() + ".zdc");
		report_folder = new File(BootConfig.getReportDirectory(), format.format(now));
		log_file = new File(BootConfig.getLogDirectory(), "zdc_" + format.format(now) + ".log");
	}
	
	void processArgs() {
		// -s renames both the report folder and the log; the later -l and -r checks override them
		// individually, so -l wins over -s for the log.
		if (boot_args.hasSwitchValue("-s")) {
			String session_name = boot_args.getSwitchValue("-s");
			
			report_folder = new File(BootConfig.getReportDirectory(), session_name);
			log_file = new File(BootConfig.getLogDirectory(), "zdc_" + session_name + ".log");
		}
		
		if (ZDC.getMode() != Bootstrap.MODE.command) {
			if (boot_args.hasSwitchValue("-b")) {
				baseline_file = new File(boot_args.getSwitchValue("-b"));
			}
		}
		
		if (boot_args.hasSwitchValue("-l")) {
			log_file = new File(boot_args.getSwitchValue("-l"));
		}
		
		if (ZDC.getMode() == Bootstrap.MODE.verify) {
			if (boot_args.hasSwitchValue("-r")) {
				report_folder = new File(boot_args.getSwitchValue("-r"));
			}
		}
		
		if (ZDC.getMode() == Bootstrap.MODE.verify) {
			if (boot_args.hasSwitchValue("-d")) {
				String strNewDatabse = boot_args.getSwitchValue("-d");
				
				// Any -d value other than check, in any letter case, prints a hint and ends the
				// process with status 0.
				if(!"check".equalsIgnoreCase(strNewDatabse)) {
					System.out.println("Please specify the -d option along with keyword check");
					System.exit(0);
				}
				prompt_database_details = true;
			}
		}
		
		
		if (ZDC.getMode() != Bootstrap.MODE.command) {
			if (boot_args.hasSwitchValue("-v")) {
				String[] list = boot_args.getSwitchValue("-v").split(",");
				
				for (String v : list) {
					// Entries without an id get ":default", so "-v a,b:x" yields "a:default" and
					// "b:x", matching the keys loadVerifiers builds.
					if (!v.contains(":"))
						v = v + ":default";
					
					verifires.add(v);
					workverifires.add(v);
				}
			}
		}
		
		if (ZDC.getMode() == Bootstrap.MODE.command) {
			if (boot_args.hasSwitchValue("-c")) {
				command_name = boot_args.getSwitchValue("-c");
			}
		}
		
		if (ZDC.getMode() == Bootstrap.MODE.verify) {
			if (boot_args.hasSwitchValue("-f")) {
				String arg_rf = boot_args.getSwitchValue("-f");
				Enum i_rf = StringUtil.findIndexIgnoreCase(arg_rf, Configuration.ReportFormat.class);
				
				// An unrecognised -f value keeps the HTML default.
				if (i_rf != null && i_rf instanceof Configuration.ReportFormat) {
					report_format = (Configuration.ReportFormat)i_rf;
				}
			}
		}
		
		if (boot_args.hasSwitchValue("-product")) {
			product_name = boot_args.getSwitchValue("-product");
		}
		
		if (boot_args.hasSwitchFlag("-localconfig")) {
			use_local_config = true;
		}
	}
	
	String getRequestedCommandName() {
		return command_name;
	}

	File getConfigurationFolder() {
		return config_folder;
	}
	
	File getBaselineFile() {
		return baseline_file;
	}
	
	File getReportFolder() {
		return report_folder;
	}
	
	File getLogFile() {
		return log_file;
	}
	
	String moreVerifierLeft() {
		if (workverifires.size() == 0)
			return "";
		
		StringBuilder result = new StringBuilder();
		
		for (String v : workverifires) {
			result.append(v);
			result.append(",");
		}
		
		// Removes the trailing comma, e.g. remaining "a:default" and "b:x" become "a:default,b:x".
		result.deleteCharAt(result.length() - 1);
		
		return result.toString();
	}
	
	boolean hasOptionValue(String name) {
		return boot_args.hasOptionValue(name);
	}
	
	boolean hasOptionFlag(String name) {
		return boot_args.hasOptionFlag(name);
	}
	
	String getOptionValue(String name) {
		return boot_args.getOptionValue(name);
	}

	boolean shouldRunVerifier(String verifier) {
		boolean run = false;
		
		// No -v means every verifier runs. Otherwise a match must be exact on name:id and removes
		// it from the work list; later calls for the same key still return true.
		if (verifires.size() == 0)
			return true;
		
		for (String v : verifires) {
			if (v.equals(verifier)) {
				workverifires.remove(v);
				
				run = true;
				break;
			}
		}
		
		return run;
	}
	
	String getProductName() {
		return product_name;
	}
	
	String getArgAt(int index) {
		return boot_args.getArgAt(index);
	}
	
	Configuration.ReportFormat getReportFormat() {
		return report_format;
	}
	
	public void checkArgs() throws ZDCException {
		// A missing baseline file passes; only an existing directory is rejected.
		if (baseline_file.exists() && baseline_file.isDirectory()) {
			throw new ZDCException("The specified baseline file '%s' is a directory.", baseline_file);
		}
	}
	
	public boolean useLocalConfig() {
		return use_local_config;
	}
}
