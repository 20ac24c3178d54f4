package com.novell.zenworks.zdc.verifiers.core.database;

import com.novell.zenworks.zdc.ZDC;
import com.novell.zenworks.zdc.db.IDBAdapter;
import com.novell.zenworks.zdc.logger.EventManager;
import com.novell.zenworks.zdc.verifiers.core.database.objects.DBView;

import java.util.ArrayList;
import java.util.List;

import org.jdom.Element;

/** Helper of database view(s). */
public class ViewHelper
{
	/** DBVerifier. */
	protected DBVerifier verifer = null;
	
	/**
	 * Creates an instance of ViewHelper.
	 * 
	 * @param verifer DB Verifier.
	 * */
	protected ViewHelper(DBVerifier verifer)
	{ this.verifer = verifer; }
	
	/**
	 * Collects database view data and writes to XML.
	 * 
	 * @param root root.
	 * @param adapter adapter.
	 * */
	protected void collectViewData(Element root, IDBAdapter adapter)
	{
		Element e_views = new Element("views");
    	// Views are not filtered by the include and exclude config, unlike tables in TableHelper.
    	ArrayList<DBView> views = adapter.getViews();
	    for(DBView view : views)
	   		e_views.addContent(view.getXMLElement());
	    
	    root.addContent(e_views);
	}

	/**
	 * Compares database view data against XML.
	 * 
	 * @param root root.
	 * @param adapter adapter.
	 * @param diff_handler diff_handler.
	 * */
	protected void compareViewData(Element root, IDBAdapter adapter, DBDiffHandler diff_handler)
	{
		// The XML is the left side and the database the right, the same order as the table
		// comparison.
		ArrayList<DBView> lviews = buildViewData(root);
		ArrayList<DBView> rviews = adapter.getViews();
		
        // compare views
        DBObjectComparer<DBView> vcmp = new DBObjectComparer<DBView>(verifer.getReporter());
		int ec = vcmp.compareObjects("Views", lviews, rviews, diff_handler, true);
		// Return code 101 is set only when the comparer reports at least one error.
		if(ec != 0)
		{
			ZDC.setRetCode(101);
			EventManager.reportError("%d error(s) found while verifying database Views", ec);
		}
	}

	/**
	 * Builds the view data from XML.
	 * 
	 * @param root root.
	 * @return The list of db views.
	 * */
	protected ArrayList<DBView> buildViewData(Element root)
	{
		ArrayList<DBView> views = new ArrayList<DBView>();
		@SuppressWarnings("unchecked")
		List<Element> e_views = root.getChild("views").getChildren("view");
		
		for(Element e_view : e_views)
			views.add(new DBView(e_view));
		
		return views;
	}
}
