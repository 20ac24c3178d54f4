/*
 * Builds a find-result table of computers from atlas pages. find() asks m_client for pages
 * matching a value on one of four columns. It walks each page's anchors and each segment's
 * computer list, and appends one row per computer as the triple page, segment (or null) and
 * computer. addData writes every slot to three parallel vectors: names, object entries and icons.
 * Each row therefore fills three consecutive slots in all three vectors, and sort() and
 * FindTable's row lookups both rely on that. After collection, sort() reorders whole rows by
 * computer name, then segment name, then page name, and find() fires a table-changed event.
 */
package com.novell.managewise.maps.atlassnapins;

import com.novell.application.console.snapin.ObjectEntry;
import com.novell.application.console.snapin.Shell;
import com.novell.managewise.maps.atlasdefs.AtlasDefs;
import com.novell.managewise.maps.atlasview.AtlasViewAdapter;
import com.novell.managewise.maps.atlasview.AtlasViewAnchor;
import com.novell.managewise.maps.atlasview.AtlasViewPage;
import com.novell.managewise.maps.atlasview.AtlasViewSegment;

import java.util.Enumeration;
import java.util.Vector;

import javax.swing.Icon;
import javax.swing.event.TableModelEvent;

/********************************************************************************/
//		ComputerTableModel.java
/********************************************************************************/


public class ComputerTableModel extends FindTableModel
{

    /*
    * The column definitions.
    */
    static private final int NAME_ATTR         = 0;
    /**
     * Column positions, which find() maps to the attribute id of the request.
     */
    static private final int IP_ATTR           = 1;
    static private final int INTERNAL_IPX_ATTR = 2;
    static private final int MAC_ADDR_ATTR     = 3;

    /**
     * Sort keys for one row. index is the position of the row's computer slot in the copied
     * vectors, so the row starts at index - 2.
     */
    class StringNameIndex {
	String compname;
	String segname;
	String pagename;
	int index;
    } // StringNameIndex class


	/******************************************************************************
	**
	** Constructor
	**
	******************************************************************************/


    ComputerTableModel(Shell shell) {

	super( shell );

	// Copies the label references into a fresh array, so replacing entries of m_findLabels leaves
	// m_allLabels unchanged.
	m_findLabels = new String[m_allLabels.length];

	for( int i = 0; i < m_allLabels.length; i++){
    	    m_findLabels[i] = m_allLabels[i];
	}

    } // ComputerTableModel()


	/*****************************************************************************
	**
	**	find()
	**
	*****************************************************************************/


    protected void find( int id, String value ) {

	// Stays 0 for any id outside the four cases, and 0 is then passed to the find request.
	int attrID = 0;

	// map the table column to the attribute id used by the find request
	switch( id ) {
	case NAME_ATTR:
	    attrID = 10004;
	    break;

	case IP_ATTR:
	    attrID = 10001;
	    break;

	case INTERNAL_IPX_ATTR:
	    attrID = 10002;
	    break;

	case MAC_ADDR_ATTR:
	    attrID = 10003;
	    break;
	}

	cleanupStorage();

	try {

		Object[] objs = m_client.find( 10009, attrID, value );
	    // A null result leaves the method here, before sort() and before any table event is fired.
	    if(objs == null) return;
	    for( int i = 0; i < objs.length; i++ ) {
		// Each returned object is cast to a page; any other type throws and is handled by the
		// catch below.
		AtlasViewPage pageObj = (AtlasViewPage)objs[i];
		Enumeration segEnum = pageObj.getAnchorList().elements();

		// Uses the page's existing entry, or creates one under its parent entry. A page that still
		// has no entry adds no rows.
		ObjectEntry pPage = m_atlasSnUtil.getObjectEntry( pageObj );
		if( pPage == null ){
		    pPage = m_atlasSnUtil.makeObjectEntry( pageObj, m_atlasSnUtil.getParentEntry( pageObj ) );
		}
		if( pPage == null ) {
		    continue;
		}
		// The page's children are enumerated before its anchors' entries are looked up; the
		// returned enumeration is not kept.
		m_atlasSnUtil.getChildrenEnumeration( pPage );

		while( segEnum.hasMoreElements() ) {
		    AtlasViewAnchor segAnch = (AtlasViewAnchor)segEnum.nextElement();
		    if( segAnch == null ) continue;
		    // Anchors with no entry add no rows.
		    ObjectEntry pSegAnch    = m_atlasSnUtil.getObjectEntry( segAnch );
		    if( pSegAnch == null ) {
		    	continue;
		    }

		    AtlasViewSegment seg = (AtlasViewSegment) segAnch.getNode();

		    // An anchor without a segment adds a row only if its type matches the value used as
		    // the request's first argument. Its segment slot is then null.
		    if(seg == null) { // no segment
			if ((segAnch.getType() == 10009)) {
			    // anchor is computer but not attached to a segment
			    // ==> add to table
			    addData(pageObj);
			    // addData(null) appends null to all three vectors, so the row keeps its three-slot
			    // width.
			    addData(null);
			    addData(segAnch);
			}
			continue;
		    }

		    Enumeration compEnum = seg.getComputerList().elements();

		    // As with the page, the segment's children are enumerated before its computers'
		    // entries are looked up.
		    m_atlasSnUtil.getChildrenEnumeration( pSegAnch );
		    if(compEnum == null) {
			continue;
		    }
		    while( compEnum.hasMoreElements() ) {
			AtlasViewAnchor compAnch = (AtlasViewAnchor)compEnum.nextElement();
			if( compAnch == null ) continue;
			ObjectEntry pCompAnch     = m_atlasSnUtil.getObjectEntry( compAnch );
			if( pCompAnch == null ) continue;
			// Each computer with an entry adds one row. For example, page P whose segment anchor S
			// holds computers A and B yields the slots P,S,A,P,S,B.
			addData(pageObj);
			addData(segAnch);
			addData(compAnch);
		    }
		}

	    }
	    // Rows are reordered before the event below, so listeners only see sorted data.
	    sort();
	} catch( Exception e ) {
	    e.printStackTrace();
	    // On failure any rows added before the exception are discarded, and listeners are told
	    // the table changed.
	    cleanupStorage();
	    fireTableChanged( new TableModelEvent( this ) );
	    return;
	} // try
	TableModelEvent event = new TableModelEvent( this );
	fireTableChanged(event);

    } // find()



	/*******************************************************************************
	**
	**	sort()
	**
	*******************************************************************************/


   private void sort() {
       // Copies the three vectors, clears the originals, then refills them row by row in sorted
       // order.
       Vector tempVector = (Vector)m_dataVector.clone();
       Vector pTempVector = (Vector)m_objectEntry.clone();
       Vector tempImagesVector = (Vector)m_images.clone();
       m_dataVector.removeAllElements();
       m_objectEntry.removeAllElements();
       m_images.removeAllElements();

       // One key per complete row. Integer division drops any trailing partial row.
       StringNameIndex sn[] = new StringNameIndex[tempVector.size()/3];
       int i;
       for (i = 0; i < sn.length; i++) {
	   sn[i] = new StringNameIndex();
       }
       int k = 0;

       // i visits the computer slot of each row: 2, 5, 8 and so on. Slots i-1 and i-2 hold the
       // segment and page names, which must be Strings or null.
       for (i = 2; i < tempVector.size(); i+=3) {
	   if( tempVector.elementAt( i ) != null) {
	       sn[k].compname = new String ((String) tempVector.elementAt( i ));
	   } else {
	       sn[k].compname = null;
	   }
	   if( tempVector.elementAt( i-1 ) != null) {
	       sn[k].segname = new String ((String) tempVector.elementAt( i-1));
	   } else {
	       sn[k].segname = null;
	   }
	   if( tempVector.elementAt( i-2 ) != null) {
	       sn[k].pagename = new String ((String) tempVector.elementAt( i-2));
	   } else {
	       sn[k].pagename = null;
	   }
	   sn[k].index = i;

	   k++;
       }

       StringNameIndex[] sorted = sort(sn);
       for (i = 0; i < sorted.length; i++) {
	   // Copies the row's three slots together from each vector. For example, a sorted index of 5
	   // moves slots 3, 4 and 5 into the next row.
	   m_dataVector.addElement( tempVector.elementAt( sorted[i].index - 2));
	   m_dataVector.addElement( tempVector.elementAt( sorted[i].index - 1 ));
	   m_dataVector.addElement( tempVector.elementAt( sorted[i].index     ));

	   m_objectEntry.addElement( pTempVector.elementAt( sorted[i].index - 2));
	   m_objectEntry.addElement( pTempVector.elementAt( sorted[i].index - 1 ));
	   m_objectEntry.addElement( pTempVector.elementAt( sorted[i].index    ));

	   m_images.addElement( tempImagesVector.elementAt( sorted[i].index - 2));
	   m_images.addElement( tempImagesVector.elementAt( sorted[i].index - 1 ));
	   m_images.addElement( tempImagesVector.elementAt( sorted[i].index    ));
       }
   } // sort()


	/*******************************************************************************
	**
	**	sort()
	**
	*******************************************************************************/


    public StringNameIndex[] sort(StringNameIndex[] sn)  {
	int i, j;

	for(i=sn.length-1; i >=0; i--){
	    boolean didSwap=false;
	    for (j=0; j < i; j++){
/* comp only */
		if (sn[j+1].compname == null && sn[j].compname != null) {// swap elements
		    sn=swap(sn, j, j+1);
		    didSwap=true;

		} else if ((sn[j].compname != null && sn[j+1].compname != null) && (sn[j].compname.compareTo(sn[j+1].compname) > 0)) {// swap elements
		    sn=swap(sn, j, j+1);
		    didSwap=true;

/* seg only */
		} else if ((sn[j].compname != null && sn[j+1].compname != null) && (sn[j].compname.compareTo(sn[j+1].compname) == 0 )) {
		    // With equal computer names and both segments null, the page name decides.
		    if ( sn[j+1].segname == null && sn[j].segname == null) {
			if ( sn[j+1].pagename == null && sn[j].pagename != null) {
			    sn=swap(sn, j, j+1);
			    didSwap=true;

			} else if ((sn[j].pagename != null && sn[j+1].pagename != null) && (sn[j].pagename.compareTo(sn[j+1].pagename) > 0)) {
			    sn=swap(sn, j, j+1);
			    didSwap=true;
			}

		    } else if ( sn[j+1].segname == null && sn[j].segname != null) {
			sn=swap(sn, j, j+1);
			didSwap=true;

		    } else if ((sn[j].segname != null && sn[j+1].segname != null) && (sn[j].segname.compareTo(sn[j+1].segname) > 0)) {
			sn=swap(sn, j, j+1);
			didSwap=true;

/* page only */
		    } else if ((sn[j].segname != null && sn[j+1].segname != null) && (sn[j].segname.compareTo(sn[j+1].segname) == 0 )) {
			if ( sn[j+1].pagename == null && sn[j].pagename != null) {
			    sn=swap(sn, j, j+1);
			    didSwap=true;

			} else if ((sn[j].pagename != null && sn[j+1].pagename != null) && (sn[j].pagename.compareTo(sn[j+1].pagename) > 0)) {
			    sn=swap(sn, j, j+1);
			    didSwap=true;
			}
		    }
		}
	    } // inner loop

	    if(!didSwap)
	      return(sn);
	} // outer loop
	return(sn);
    } // sort()


	/*******************************************************************************
	**
	**	swap()
	**
	*******************************************************************************/


    StringNameIndex[] swap(StringNameIndex[] sn, int j, int k) {
	String compname = null;
	String segname = null;
	String pagename = null;
	int index;

	if( sn[j].compname != null) {
	    compname = new String (sn[j].compname);
	}
	if( sn[j].segname != null) {
	    segname = new String (sn[j].segname);
	}
	if( sn[j].pagename != null) {
	    pagename = new String (sn[j].pagename);
	}
	index = sn[j].index;
	if( sn[k].compname != null) {
	    sn[j].compname = sn[k].compname;
	} else {
	    sn[j].compname = null;
	}

	if( sn[k].segname != null) {
	    sn[j].segname = sn[k].segname;
	} else {
	    sn[j].segname = null;
	}

	if( sn[k].pagename != null) {
	    sn[j].pagename = sn[k].pagename;
	} else {
	    sn[j].pagename = null;
	}

	sn[j].index = sn[k].index;

	if (compname != null) {
	    sn[k].compname = compname;
	} else {
	    sn[k].compname = null;
	}
	if (segname != null) {
	    sn[k].segname = segname;
	} else {
	    sn[k].segname = null;
	}
	if (pagename != null) {
	    sn[k].pagename = pagename;
	} else {
	    sn[k].pagename = null;
	}

	sn[k].index = index;

	return(sn);
    } // swap()


	/*******************************************************************************
	**
	**	addData()
	**
	*******************************************************************************/


    private void addData( AtlasViewAdapter obj ) {
	if( obj == null ) {
	    m_dataVector.addElement( null );
	    m_objectEntry.addElement( null );
	    m_images.addElement( null );
	    return;
	}
	m_dataVector.addElement( obj.getName() );
	m_objectEntry.addElement( m_atlasSnUtil.getObjectEntry( obj ) );
	m_images.addElement( getImage( obj.getSubType() ) );

    } // addData()


	/*******************************************************************************
	**
	**	getImage()
	**
	*******************************************************************************/


    private Icon getImage(int subType)  {

	return( AtlasSnStaticUtils.getIconImage( this.getClass(), AtlasDefs.getIconName(subType)+16) );

    } // getImage()



} // ComputerTableModel
