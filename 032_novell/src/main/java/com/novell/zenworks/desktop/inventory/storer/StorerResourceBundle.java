/*
 * Supplies the English text for the storer's messages as a ListResourceBundle. Each key is a
 * StorerConstants value, and the text is a MessageFormat pattern. Callers fetch a pattern through
 * StorerConstants.resource and fill its {0} and {1} placeholders with MessageFormat.format.
 */
package com.novell.zenworks.desktop.inventory.storer;

import java.util.ListResourceBundle;

public class StorerResourceBundle extends ListResourceBundle {
	/**
	 * Returns the same shared array each time; ListResourceBundle reads it to build its key
	 * lookup, so entries must not be changed at run time.
	 */
	public Object[][] getContents() {
		return contents;
	}

	/**
	 * Each row is {key, pattern}, and the key must equal a StorerConstants value exactly. For
	 * example, "Obtaining DBDIR" with argument /data/db formats to "Obtaining dbdir from service
	 * object: /data/db". A pattern with no placeholder prints unchanged, whatever arguments are
	 * passed. A single quote in a pattern would be taken as MessageFormat quoting, so none are
	 * used. The trailing comma after the last row is legal Java.
	 */
	final static Object[][] contents = { { "Incorrect magic number", "Error in parsing:Incorrect magic number or file name is tampered." },
			{ "incorrect file header", "Error in parsing:Incorrect file header." },
			{ "End of file is missing.", "Error in parsing:End of file is missing." },
			{ "STRIdentification section incorrect.", "Error in parsing:Identification section is incorrect." },
			{ "STROther Exception", "Error in parsing:Could not process {0} due to other exception. " },
			{ "STRIO Operation failure", "Error in parsing:Could not process {0} due to IO Operation failure.." },

			{ "STRDB Operation failure", "Error in parsing:Could not process {0} due to DB Operation failure..will retry" },
			{ "Storer: Full scan being processed ", "Storer: Full scan being processed for {0}" },
			{ "Storer: Full scan will be initiated ", "Storer: Full scan will be initiated on {0}" },
			{ "Storer: Delete scan being processed ", "Storer: Delete scan being processed for {0}" },
			{ "Since Workstation is absent in Database",
					"Error in parsing:Since Workstation is absent in Database,Delete/Delta scan files are ignored" },
			{ "STROther Section incorrect", "Error in parsing: Section at the offset {0} may be incorrect" },
			{ "Storing workstation with dn", "Storer: started storing {0} ({1} bytes)" }, { "Error in version", "Error in version. version read is {0}" },			
			{ "Success_Console", "Storer: Successfully stored the information for {0} time taken: {1}" }, { "DB Driver Load Failed", "Storer: Database Driver could not load." },
			{ "Not_initialized", "Storer: Database not initialized as it is being upgraded ...will retry after {0} seconds." }, { "DB is initialized", "Storer: Database is initialized." },
			{ "Reconnect", "Trying to (re)connect to the database" }, { "Connect", "Trying to connect to the database" },			
			{ "DB Connect failed", "Could not connect to database." },
			{ "STR file is corrupted", "STR file is invalid and is moved to {0}" },
			{ "STRRetry", "Database connection restored.Retrying the str file {0}" },
			{ "STR file seq no is mismatching", "STR file seq no is mismatching or workstation is dirty or last stored scan may be delete" }, { "Success_DB", "Successfully connected to the database" },
			{ "Start", "Starting Storer Service" }, { "Stop", "Stopping the Storer service" }, { "Obtaining DBDIR", "Obtaining dbdir from service object: {0}" },
			{ "Copyright", "(C)Copyright 2002 Example Corp." }, { "Rights", "All Rights Reserved" }, { "Database_Loc", "Database Location specified =" }, { "Map_File", "Map file=" },
			{ "Associtaion_File", "Association file=" }, { "Processing for duplicate workstation entries :", "Processing for duplicate workstation entries :" },
			{ "List of dirty workstations to be triggered for FULL scan", "List of dirty workstations to be triggered for FULL scan" }, { "Workstation entries: ", "Workstation entries: " },
			{ "No entries found ", "No entries found " }, { "List completed.", "List completed." },
			{ "Full scan to be manually initiated on ", "Full scan to be manually initiated on " },
			{ "About to Delete all duplicates of ", "About to Delete all duplicates of " }, { "Connectivity parameters:", "Connectivity parameters:" }, { "Hint:", "Hint:" },
			{ "Functions available:", "Functions available:" },
			{ "Workstations based on  name(i,e dn.tree format) like pattern% or %pattern or %pattern%", " workstation name based on pattern(Eg: CN=% or %WIN98%)" }, { "Lists", "Lists" }, { "Removes", "Removes" },
			{ "IP address of the database server", "IP address of the database server" }, { "Database type(sybase=0,oracle=1,ms-sql=2)", "Database type(sybase=0,oracle=1,ms-sql=2)" },
			{ "Oracle instance sid(Eg: orcl for oracle)", "Oracle instance sid(Eg: orcl for oracle)" }, { "Database port", "Database port" }, { "duplicate workstations", " duplicate workstations" },
			{ "dirty workstations", " dirty workstations" }, { "0 or 1401(for zfd3x workstations) and 1400 (for zfd4)", "0 or 1401(for zfd3x workstations) and 1400 (for zfd4)" },
			{ "Triggers FULL Scan on ", "Triggers FULL Scan on " }, { "workstation names available in file", " workstation names available in file" },
			{ "redirection file path", "Redirection file path (Eg: c:\\windows\\temp\\dupremove.log)" },
			{ "Dupremove utility", "A ZFD 4 utility to remove duplicate workstations and correct dirty workstations from database" }, };
}
