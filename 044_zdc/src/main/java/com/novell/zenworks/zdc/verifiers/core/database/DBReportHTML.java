/*
 * Turns the findings held in a DBReportHandler into the body of an HTML document. save adds a
 * fixed h1 heading and then seven sections in a set order: missing tables; missing, mismatched and
 * extra objects inside tables; then missing, mismatched and extra procedures/views. Each section
 * reads the handler's lists or per-table maps through the shared rh field. When there are
 * findings, it adds an h3 title and a table with one row per finding: a red ERROR label for
 * missing or mismatched items, or an orange WARNING for extra ones, next to a description built by
 * a private format helper. Empty sections are left out, except missing tables and missing
 * procedures/views, which print a confirmation instead.
 */
package com.novell.zenworks.zdc.verifiers.core.database;

import com.novell.zenworks.zdc.utils.HTMLHelper;
import com.novell.zenworks.zdc.verifiers.core.database.objects.DBObject;
import com.novell.zenworks.zdc.verifiers.core.database.objects.DBTable;
import com.novell.zenworks.zdc.verifiers.reports.AbstractReportHTML;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Set;

import org.jdom.Document;
import org.jdom.Element;

public class DBReportHTML extends AbstractReportHTML{
	
	/**
	 * Set once by the constructor; every save section reads its collections straight from this
	 * handler, so it must be filled before save runs.
	 */
	protected DBReportHandler rh = null;
	
	protected DBReportHTML(DBReportHandler reportHandler)
	{
		rh = reportHandler;
	}
	
	/********************************Methods for HTML report*******************************/
	
	protected Element createHTMLReportHeader()
	{
		// A new h1 is built on each call, and save adds it to the body before any section so it
		// heads the report.
		Element header_title = new Element("h1");
		header_title.setText("ZENworks Database Verifier");
		
		return header_title;
	}
	
	/**
	 * Saves the HTML sections for missing tables, table objects, root objects (views and procedures).
	 */
	
	protected void save(Document doc) {
		
		// Sections are appended to this body in the order of the calls below, so reordering the
		// calls reorders the report.
		Element body = HTMLHelper.getBody(doc);

		body.addContent(createHTMLReportHeader());
		
		// Missing tables comes first and always writes a heading, even when nothing is missing.
		saveMissingTables(body);
		
		saveMissingChildObjects(body);
		
		saveMismatchedChildObjects(body);
		
		saveExtraChildObjects(body);
		
		// Like missing tables, this section always writes a heading, with the text chosen by
		// whether anything is missing.
		saveMissingRootObjects(body);
		
		saveMismatchedRootObjects(body);
		
		saveExtraRootObjects(body);
		
	}
	
	/********************************HTML and Text helpers ***********************************/
	
	private String getExtraRootObjectHTML(DBObject extra_object)
	{
		// Type and name come from getClassName and getName, and the detail is the object's
		// toString placed as-is inside a code element.
		return String.format("<b>Extra %s <code>'%s'</code></b><br />" +//type,name
				"<b>Detail:</b> <code>%s</code><br />",//detail of the object
				extra_object.getClassName(), extra_object.getName(),
				extra_object.toString());
	}
	
	private String getExtraTableObjectHTML(String dbtable_name, DBObject err_obj)
	{
		// The table name is passed in separately because child objects are grouped under their
		// parent's name in the handler's maps.
		return String.format("<b>Extra object in table <code>'%s'</code></b><br />" +//table_name
				"<b>Object type:</b> <code>[%s]</code>, "+// type of the object
				"<b>Object name:</b> <code>[%s]</code><br /> "+// name of the object
				"<b>Detail:</b> <code>[%s]</code><br />",// detail of the object
				dbtable_name,err_obj.getClassName(),err_obj.getName(),
				err_obj.toString());
	}
	
	private String getMismatchedRootObjHTML(DBReportHandler.MismatchedDBObjects mismatched_object)
	{
		// The heading takes type and name from l_obj only; l_obj's toString fills Expected and
		// r_obj's fills Found.
		return String.format("<b>Mismatch in %s <code>'%s'</code> structure.</b><br />" +//type,name
								"<b>Expected:</b> <code>[%s</code>]<br />" + //ods structure
								"<b>Found:</b> <code>[%s]</code>",//actual structure
								mismatched_object.l_obj.getClassName(),mismatched_object.l_obj.getName(),
								mismatched_object.l_obj.toString(),mismatched_object.r_obj.toString());
	}
	
	private String getMismatchedTableHTML(String dbtable_name, DBReportHandler.MismatchedDBObjects mm_obj)
	{
		// Same layout as the root mismatch, plus the owning table name; l_obj is shown as Expected
		// and r_obj as Found.
		return String.format("<b>Mismatch in table <code>'%s'</code> structure.</b><br />" +//table_name
							"<b>Object type:</b> <code>[%s]</code>, " +// type of the object
							"<b>Object name:</b> <code>[%s]</code><br /> " +// name of the object
							"<b>Expected:</b> <code>[%s]</code><br />" +// ods structure
							"<b>Found:</b> <code>[%s]</code>",// actual structure
							dbtable_name,mm_obj.l_obj.getClassName(),
							mm_obj.l_obj.getName(),mm_obj.l_obj.toString(),
							mm_obj.r_obj.toString());
	}
	
	private String getMissingRootObjectHTML(DBObject missing_object)
	{
		return String.format("<b>Missing %s <code>'%s'</code></b><br />" +// type,name
							"<b>Detail:</b> <code>%s</code><br />",// detail of the object
							missing_object.getClassName(),missing_object.getName(),
							missing_object.toString());
	}
	
	private String getMissingTableHTML(DBTable dbtable)
	{
		// Unlike the object helpers, the table's detail goes through HTMLHelper.toHTMLString and
		// is not wrapped in a code element.
		return String.format("<b>Missing Table <code>'%s'</code></b><br />" +//table_name
				"<b>Detail:</b><br />%s" ,// detail of the table
				dbtable.getName(),
				HTMLHelper.toHTMLString(dbtable.toString()));
	}
	
	private String getMissingTableObjectHTML(String dbtable_name, DBObject err_obj)
	{
		return String.format("<b>Missing object in table <code>'%s'</code></b><br />" +//table_name
				"<b>Object type:</b> <code>[%s]</code>, "+// type of the object
				"<b>Object name:</b> <code>[%s]</code><br /> "+// name of the object
				"<b>Detail:</b> <code>[%s]</code><br />",// detail of the object
				dbtable_name,err_obj.getClassName(),err_obj.getName(),
				err_obj.toString());
	}

	private void saveExtraChildObjects(Element body)
	{
		// The whole section, heading included, is left out when no table has extra objects.
		if(rh.child_extra_objects.size() != 0)
		{
			Element section_title = new Element("h3");
			body.addContent(section_title);
			section_title.setText("Following extra objects are found in tables' structures.");
		
			Element extra_obj_table = HTMLHelper.createEmptyTable(HEADER_ROWS_1);
			body.addContent(extra_obj_table);
			
			// Tables come out in the HashMap's key order, with no sorting, unlike the mismatch
			// section.
			Set<String> badtables = rh.child_extra_objects.keySet();
			
			for(String dbtable_name : badtables)
			{
				ArrayList<DBObject> err_list = rh.child_extra_objects.get(dbtable_name);
				for(DBObject err_obj : err_list)
				{
					// One row per object, so a table with three extra objects gives three rows,
					// each repeating the table name.
					HTMLHelper.createRow(extra_obj_table,"<b><font color=\"orange\">WARNING</font></b>",//col1
								getExtraTableObjectHTML(dbtable_name,err_obj) );//col2
				}
			}
		}
	}

	private void saveExtraRootObjects(Element body) {
		
		// Skipped entirely when no extra procedures or views were recorded.
		if(rh.root_extra_objects.size() != 0)
		{
			Element section_title = new Element("h3");
			body.addContent(section_title);
			section_title.setText("Following extra Procedures/Views are found.");
		
			Element extra_obj_table = HTMLHelper.createEmptyTable(HEADER_ROWS_1);
			body.addContent(extra_obj_table);

			// Rows follow the order in which the findings were added to the handler.
			for(DBObject extra_object: rh.root_extra_objects)
			{
				HTMLHelper.createRow(extra_obj_table,"<b><font color=\"orange\">WARNING</font></b>",//col1
									getExtraRootObjectHTML(extra_object) );//col2
			}
		}
	}

	private void saveMismatchedChildObjects(Element body) {
		
		if(rh.child_mismatched_objects.size() != 0)
		{
			Element section_title = new Element("h3");
			body.addContent(section_title);
			section_title.setText("Following mismatches were found in tables' structures.");
		
			Element mismatched_obj_table = HTMLHelper.createEmptyTable(HEADER_ROWS_1);
			body.addContent(mismatched_obj_table);
			
			// Keys are copied to an array and sorted in natural String order, so tables "b_t" and
			// "A_t" are listed as "A_t", then "b_t", because uppercase sorts first.
			Object[] badtables = rh.child_mismatched_objects.keySet().toArray();
			Arrays.sort(badtables);// Sort based on table names in alphabetic order
			
			for(Object dbtable_name: badtables)
			{
				// Lookup with the Object key works because the map compares keys with equals; the
				// key is cast back to String for the helper.
				ArrayList<DBReportHandler.MismatchedDBObjects> err_list = rh.child_mismatched_objects.get(dbtable_name);
				for(DBReportHandler.MismatchedDBObjects mm_obj : err_list)
				{
					HTMLHelper.createRow(mismatched_obj_table,"<b><font color=\"red\">ERROR</font></b>",//col1
							getMismatchedTableHTML((String)dbtable_name,mm_obj) );//col2
				}
			}
		}
	}

	private void saveMismatchedRootObjects(Element body) {
		
		if(rh.root_mismatched_objects.size() != 0)
		{
			Element section_title = new Element("h3");
			body.addContent(section_title);
			section_title.setText("Following mismatches were found in database Procedures/Views.");
			
			Element mismatched_view_proc = HTMLHelper.createEmptyTable(HEADER_ROWS_1);
			body.addContent(mismatched_view_proc);
			
			for(DBReportHandler.MismatchedDBObjects mismatched_object: rh.root_mismatched_objects)
			{
				HTMLHelper.createRow(mismatched_view_proc, "<b><font color=\"red\">ERROR</font></b>",//col1
									getMismatchedRootObjHTML(mismatched_object) );//col2
			}
		}
	}

	private void saveMissingChildObjects(Element body) {
		
		// Left out when no table has missing objects.
		if(rh.child_missing_objects.size() != 0)
		{
			Element section_title = new Element("h3");
			body.addContent(section_title);
			section_title.setText("Following objects missing are in tables' structures.");

			Element missin_obj_table = HTMLHelper.createEmptyTable(HEADER_ROWS_1);
			body.addContent(missin_obj_table);
			
			// Not sorted; tables appear in the HashMap's key order.
			Set<String> badtables = rh.child_missing_objects.keySet();
			for(String dbtable_name: badtables)
			{
				ArrayList<DBObject> err_list = rh.child_missing_objects.get(dbtable_name);
				for(DBObject err_obj : err_list)
				{
					HTMLHelper.createRow(missin_obj_table,"<b><font color=\"red\">ERROR</font></b>",//col1
								getMissingTableObjectHTML(dbtable_name,err_obj) );//col2
				}
			}
		}
	}

	private void saveMissingRootObjects(Element body) {
		// The heading is added before the check, so this section always appears and only its text
		// depends on whether anything is missing.
		Element section_title = new Element("h3");
		body.addContent(section_title);
		
		if(rh.root_missing_objects.size() != 0)
		{
			section_title.setText("Following Procedures/Views are missing.");
			Element missin_obj_table = HTMLHelper.createEmptyTable(HEADER_ROWS_1);
			body.addContent(missin_obj_table);
			
			for(DBObject missing_object: rh.root_missing_objects)
			{
				HTMLHelper.createRow(missin_obj_table,"<b><font color=\"red\">ERROR</font></b>",//col1
									getMissingRootObjectHTML(missing_object) );//col2
			}
		}
		else
		{
			section_title.setText("All required database Procedures/Views are present in the database.");
		}
	}

	private void saveMissingTables(Element body) {
		// Added up front so the section always has a heading; a table follows only when at least
		// one table is missing.
		Element section_title = new Element("h3");
		body.addContent(section_title);
		
		if(rh.missing_tables.size() == 0){
			section_title.setText("All required tables are found in the database.");
		}
		else
		{
			section_title.setText("Following required tables are missing in the database.");
		
			Element table = HTMLHelper.createEmptyTable(HEADER_ROWS_1);
			body.addContent(table);
			
			// One red ERROR row per missing table, in the order addMissingTable received them.
			for(DBTable dbtable: rh.missing_tables)
			{
				HTMLHelper.createRow(table,"<b><font color=\"red\">ERROR</font></b>",//col1
									getMissingTableHTML(dbtable));//col2
			}
		}
	}
}
