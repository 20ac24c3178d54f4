/*
 * Collects and compares stored procedures. collectProcedureData writes each procedure from the
 * adapter as an element under a procedures element added to root. compareProcedureData rebuilds
 * the saved list from that element with buildProcedureData and compares it with the live list
 * using a comparer tied to the verifier's report handler.
 */
package com.novell.zenworks.zdc.verifiers.core.database;

import com.novell.zenworks.zdc.ZDC;
import com.novell.zenworks.zdc.db.IDBAdapter;
import com.novell.zenworks.zdc.logger.EventManager;
import com.novell.zenworks.zdc.verifiers.core.database.objects.DBProcedure;

import java.util.ArrayList;
import java.util.List;

import org.jdom.Element;

public class ProcedureHelper {
	
	private DBVerifier verifer = null;
	
	protected ProcedureHelper(DBVerifier verifer){
		this.verifer = verifer;
	}
	
	protected void collectProcedureData(Element root, IDBAdapter adapter){
		Element e_procs = new Element("procedures");
		ArrayList<DBProcedure> procs = adapter.getUserProcedures();
		
		for(DBProcedure proc: procs){
			e_procs.addContent(proc.getXMLElement());
		}
		root.addContent(e_procs);
	}
	
	protected void compareProcedureData(Element root, IDBAdapter adapter, DBDiffHandler diff_handler){
		
		ArrayList<DBProcedure> lprocs = buildProcedureData(root);
		ArrayList<DBProcedure> rprocs = adapter.getUserProcedures();
		
		int ec = 0;
		
		// The comparer gets the verifier's report handler, so the findings it records go into the
		// same handler that saveReport writes.
		DBObjectComparer<DBProcedure> pcmp = new DBObjectComparer<DBProcedure>(verifer.getReporter());
		
		ec = pcmp.compareObjects("Procedures", lprocs, rprocs,diff_handler,true);
		
		// Any nonzero error count sets return code 101 and logs the count; zero leaves the return
		// code alone.
		if(ec != 0)
		{
			ZDC.setRetCode(101);
			EventManager.reportError("%d error(s) found while verifying database Procedures", ec);
		}
	}
	
	protected ArrayList<DBProcedure> buildProcedureData(Element root){
		ArrayList<DBProcedure> procs = new ArrayList<DBProcedure>();
		
		// Expects the procedures element written by collectProcedureData; the list keeps the
		// document's order.
		List<Element> e_procs = root.getChild("procedures").getChildren("procedure");
		for(Element e_proc: e_procs)
		{
			procs.add(new DBProcedure(e_proc));
		}
		
		return procs;
	}
}
