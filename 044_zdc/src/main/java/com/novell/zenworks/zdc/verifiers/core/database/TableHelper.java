package com.novell.zenworks.zdc.verifiers.core.database;

import com.novell.zenworks.zdc.ZDC;
import com.novell.zenworks.zdc.db.IDBAdapter;
import com.novell.zenworks.zdc.logger.EventManager;
import com.novell.zenworks.zdc.logger.LogManager;
import com.novell.zenworks.zdc.verifiers.core.database.objects.DBColumn;
import com.novell.zenworks.zdc.verifiers.core.database.objects.DBConstraint;
import com.novell.zenworks.zdc.verifiers.core.database.objects.DBIndex;
import com.novell.zenworks.zdc.verifiers.core.database.objects.DBTable;
import com.novell.zenworks.zdc.verifiers.core.database.objects.DBTrigger;

import java.util.ArrayList;
import java.util.List;

import org.jdom.Element;

/** Helper of database table(s). */
public class TableHelper
{
	/** DBVerifier. */
	private DBVerifier verifer = null;
	
	/**
	 * Creates an instance of TableHelper.
	 * 
	 * @param verifer DB Verifier.
	 * */
	protected TableHelper(DBVerifier verifer)
	{ this.verifer = verifer; }
	
	/**
	 * Compares database tables against data in XML.
	 * 
	 * @param root root.
	 * @param adapter adapter.
	 * @param diff_handler diff_handler.
	 * */
	protected void compareTablesData(Element root, IDBAdapter adapter, DBDiffHandler diff_handler)
	{
		// The XML snapshot is the left side and the live database the right. Only tables listed in
		// the XML are checked, so tables that exist only in the database are never reported.
		ArrayList<DBTable> lhs = buildTablesData(root);
		ArrayList<DBTable> rhs = getDatabaseTables(adapter);
		
		// Progress messages from compareTableList are grouped between beginRunOnLine and
		// endRunOnLine. Keep the pair balanced around the comparison.
		LogManager.beginRunOnLine();
		compareTableList(lhs, rhs, diff_handler);
		LogManager.endRunOnLine();
	}

	/**
	 * Collects database tables data and writes to XML.
	 * 
	 * @param root root.
	 * @param adapter adapter.
	 * */
	protected void collectTablesData(Element root, IDBAdapter adapter)
	{
		// Writes root/tables/table elements, the same path that buildTablesData reads back.
		Element e_tables = new Element("tables");
		ArrayList<DBTable> tables = getDatabaseTables(adapter);
		for(DBTable table : tables)
			e_tables.addContent(table.getXMLElement());									

		root.addContent(e_tables);
	}
	
	/**
	 * Gets the database tables.
	 * 
	 * @param adapter adapter.
	 * @return The list of database tables.
	 * */
	protected ArrayList<DBTable> getDatabaseTables(IDBAdapter adapter)
	{
		ArrayList<DBTable> tables = new ArrayList<DBTable>();
		
		// Table names are filtered by the configured include and exclude lists before any table
		// metadata is built.
		ArrayList<String> tablenames = adapter.getDatabaseTableNames(verifer.getConfig().getIncludes(), verifer.getConfig().getExcludes());
		LogManager.beginRunOnLine();
		for(String tablename : tablenames)
		{
			LogManager.debug("Collecting metadata for table '%s'", tablename);
			LogManager.runOnLine("Collecting metadata for table '%s'", tablename);
			// Tables keep the order in which the adapter returned their names.
			tables.add(new DBTable(adapter, tablename));
		}
		LogManager.endRunOnLine();
		return tables;
	}
	
	/**
	 * Builds the tables data from XML.
	 * 
	 * @param root root.
	 * @return The list of database tables.
	 * */
	protected ArrayList<DBTable> buildTablesData(Element root)
	{
		ArrayList<DBTable> tables = new ArrayList<DBTable>();

		@SuppressWarnings("unchecked")
		List<Element> e_tables = root.getChild("tables").getChildren("table");
		for(Element e_table : e_tables)
			tables.add(new DBTable(e_table));
		
		return tables;
	}
	
	/**
	 * Compares two lists of DB tables.
	 * 
	 * @param lhs left hand side list of DB tables (usually it is got from XML).
	 * @param rhs right hand side list of DB tables (usually it is got from database).
	 * @param diff_handler diff handler.
	 * */
	protected void compareTableList(ArrayList<DBTable> lhs, ArrayList<DBTable> rhs, DBDiffHandler diff_handler)
	{
		int missing_tables = 0;
		// Names are looked up in the database list through DBObjectFinder, so its matching rules
		// decide what counts as missing.
		DBObjectFinder<DBTable> tablefinder = new DBObjectFinder<DBTable>(rhs);

		// A missing table is counted and reported but does not stop the loop, so every expected
		// table is checked in one run.
		for(DBTable ltable  : lhs)
		{
			DBTable rtable = tablefinder.findDBObject(ltable.getName());
			LogManager.debug("Verifying table '%s'", ltable.getName());
			LogManager.runOnLine("Verifying table '%s'", ltable.getName());
			if(rtable == null)
			{
				missing_tables++;
				LogManager.error("Table '%s' is missing!!!", ltable.getName());
				verifer.getReporter().addMissingTable(ltable);
			}
			else
				compareTables(ltable, rtable, diff_handler);
		}
		
		// Return code 101 and one summary event are set once, after all tables, however many are
		// missing.
		if(missing_tables != 0)
		{
			ZDC.setRetCode(101);
			EventManager.reportError("%d required tables are missing!!!", missing_tables);
		}
	}
	
	private void compareTables(DBTable ltable, DBTable rtable, DBDiffHandler diff_handler)
	{
		// The same object on both sides, or a null side, leaves nothing to compare. It returns
		// silently and reports no error.
		if(ltable == rtable || rtable  == null || ltable == null) return;

		DBReportHandler reporter = verifer.getReporter();
		int ec = 0; // error count

		// compare columns
		DBObjectComparer<DBColumn> ccmp = new DBObjectComparer<DBColumn>(ltable, reporter);
		// Each category is compared and reported on its own, so errors in columns do not skip
		// indexes, constraints or triggers. ec is overwritten each time, so each message gives
		// only that category's count.
		ec = ccmp.compareObjects("Columns", ltable.getColumns(), rtable.getColumns(), diff_handler, true);
		if(ec != 0)
		{
			ZDC.setRetCode(101);
			EventManager.reportError("%d error(s) found while verifying Columns of Table %s", ec, ltable.getName());
		}
		
		// compare indexes
		DBObjectComparer<DBIndex> icmp = new DBObjectComparer<DBIndex>(ltable, reporter);
		
		ec = icmp.compareObjects("Indexes", ltable.getIndexes(), rtable.getIndexes(), diff_handler, true);
		if(ec != 0)
		{
			ZDC.setRetCode(101);
			EventManager.reportError("%d error(s) found while verifying Indexes of Table %s", ec, ltable.getName());
		}
		
		// compare constraints
		DBObjectComparer<DBConstraint> ct_cmp = new DBObjectComparer<DBConstraint>(ltable, reporter);
		ec = ct_cmp.compareObjects("Constraints", ltable.getConstraints(), rtable.getConstraints(), diff_handler, true);
		if(ec != 0)
		{
			ZDC.setRetCode(101);
			EventManager.reportError("%d error(s) found while verifying Constraints of Table %s", ec, ltable.getName());
		}

		// compare triggers
		DBObjectComparer<DBTrigger> tcmp = new DBObjectComparer<DBTrigger>(ltable, reporter);
		ec = tcmp.compareObjects("Triggers", ltable.getTriggers(), rtable.getTriggers(), diff_handler, true);
		if(ec != 0)
		{
			ZDC.setRetCode(101);
			EventManager.reportError("%d error(s) found while verifying Triggers of Table %s", ec, ltable.getName());
		}
	}
}
