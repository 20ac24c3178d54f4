/*
 * Gathers the differences found while verifying the database and hands them to the report writers.
 * Each finding is filed by whether it has a parent object. Findings without a parent go into flat
 * lists, and those inside a table go into maps keyed by the parent's name, each holding a list in
 * the order added. Missing tables have their own list. Every collection is created by the
 * constructor, so the add methods and DBReportHTML can use them without null checks; the HTML and
 * XML reports are handed to DBReportHTML and DBReportXML, and the text report writes nothing.
 */
package com.novell.zenworks.zdc.verifiers.core.database;

import com.novell.zenworks.zdc.verifiers.core.database.objects.DBObject;
import com.novell.zenworks.zdc.verifiers.core.database.objects.DBTable;
import com.novell.zenworks.zdc.verifiers.reports.AbstractReportHandler;

import java.io.IOException;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.HashMap;

import org.jdom.Document;
import org.jdom.Element;

public class DBReportHandler extends AbstractReportHandler{
	
	protected DBVerifier verifier = null;
	
	/**
	 * The three root collections hold objects added with a null parent, in the order they were
	 * added.
	 */
	protected ArrayList<MismatchedDBObjects> root_mismatched_objects = null;// db root objects. ex: view/proc 
	protected ArrayList<DBObject> root_missing_objects = null;// db root objects. ex: view/proc 
	protected ArrayList<DBObject> root_extra_objects = null;// db root objects. ex: view/proc
	
	protected ArrayList<DBTable> missing_tables = null;
	
	/**
	 * Keyed by the parent's getName, so two parents with the same name share one list.
	 */
	protected HashMap<String, ArrayList<MismatchedDBObjects>> child_mismatched_objects = null;//table's objects (constraints,index,columns)
	protected HashMap<String, ArrayList<DBObject>> child_missing_objects = null;//table's objects (constraints,index,columns)
	protected HashMap<String, ArrayList<DBObject>> child_extra_objects = null;//table's objects (constraints,index,columns)
	
	/**
	 * Pairs two versions of one object; DBReportHTML prints l_obj as Expected and r_obj as Found.
	 */
	class MismatchedDBObjects
	{
		public DBObject l_obj;
		public DBObject r_obj;
		MismatchedDBObjects(DBObject l_obj,DBObject r_obj)
		{
			this.l_obj = l_obj;
			this.r_obj = r_obj;
		}
	}
	
	public DBReportHandler(DBVerifier verifier)
	{
		super(verifier);
		

		// Created here so the size() checks in DBReportHTML never see null, even when verification
		// added nothing.
		missing_tables = new ArrayList<DBTable>();
		child_mismatched_objects = new HashMap<String, ArrayList<MismatchedDBObjects>>();
		root_mismatched_objects = new ArrayList<MismatchedDBObjects>();
		child_missing_objects = new HashMap<String, ArrayList<DBObject>>();
		root_missing_objects = new ArrayList<DBObject>(); 
		
		child_extra_objects = new HashMap<String, ArrayList<DBObject>>();
		root_extra_objects = new ArrayList<DBObject>(); 
	}
	
	@Override
	protected void saveHTMLReport(Document doc) throws IOException{
		
		// A new writer is built on each call; it keeps no state of its own and reads everything
		// from this handler.
		DBReportHTML html_report = new DBReportHTML(this);
		html_report.save(doc);
	}

	/**
	 * The text report writes nothing to the stream.
	 */
	@Override
	protected void saveTextReport(OutputStream os) throws IOException{
	}

	@Override
	protected void saveXMLReport(Element body) throws IOException{
		DBReportXML xml_report = new DBReportXML(this);
		xml_report.save(body);
	}
	
	/** The following methods save the result (/error/warning) for objects. */
	protected void addExtraDBObject(DBObject parent,DBObject r_obj)
	{
		// A null parent files the object as a root finding; otherwise it goes under the parent's
		// name.
		if(parent != null)// object is child of a table
		{
			ArrayList<DBObject> list = child_extra_objects.get(parent.getName());
			
			// The list is created on the first finding for a table, so two extra indexes on table
			// T give the entry T mapped to [first, second].
			if(list == null)
			{
				list = new ArrayList<DBObject>();
				child_extra_objects.put(parent.getName(), list);
			}
			
			list.add(r_obj);
		}
		else
		{
			root_extra_objects.add(r_obj);
		}
	}
	
	protected void addMismatchedDBObjects(DBObject parent,DBObject l_obj,DBObject r_obj)
	{
		// The pair is built before the branch because both root and child findings store the same
		// wrapper.
		MismatchedDBObjects mdbobj = new MismatchedDBObjects(l_obj,r_obj);
		
		if(parent != null)// object is child of a table
		{
			ArrayList<MismatchedDBObjects> list = child_mismatched_objects.get(parent.getName());
			
			if(list == null)
			{
				list = new ArrayList<MismatchedDBObjects>();
				child_mismatched_objects.put(parent.getName(), list);
			}
			
			list.add(mdbobj);
		}
		else
		{
			root_mismatched_objects.add(mdbobj);
		}
	}
	
	protected void addMissingDBObject(DBObject parent,DBObject l_obj)
	{
		if(parent != null)// object is child of a table
		{
			ArrayList<DBObject> list = child_missing_objects.get(parent.getName());
			
			if(list == null)
			{
				list = new ArrayList<DBObject>();
				child_missing_objects.put(parent.getName(), list);
			}
			
			list.add(l_obj);
		}
		else
		{
			root_missing_objects.add(l_obj);
		}
	}
	
	protected void addMissingTable(DBTable ltable) {
		// Missing tables are kept apart from child findings, since a missing table has no child
		// objects to compare.
		missing_tables.add(ltable);
	}
}
