package com.novell.gw.admin.link;

import com.novell.gw.admin.common.MsgDisplayer;
import com.novell.gw.util.Debug;

import java.awt.Component;
import java.awt.Dimension;
import java.awt.datatransfer.DataFlavor;
import java.awt.datatransfer.StringSelection;
import java.awt.datatransfer.Transferable;
import java.awt.datatransfer.UnsupportedFlavorException;
import java.awt.dnd.DnDConstants;
import java.awt.dnd.DragGestureEvent;
import java.awt.dnd.DragGestureListener;
import java.awt.dnd.DragSource;
import java.awt.dnd.DragSourceDragEvent;
import java.awt.dnd.DragSourceDropEvent;
import java.awt.dnd.DragSourceEvent;
import java.awt.dnd.DragSourceListener;
import java.awt.dnd.DropTarget;
import java.awt.dnd.DropTargetDragEvent;
import java.awt.dnd.DropTargetDropEvent;
import java.awt.dnd.DropTargetEvent;
import java.awt.dnd.DropTargetListener;
import java.io.IOException;
import java.util.Vector;

import javax.accessibility.Accessible;
import javax.accessibility.AccessibleContext;
import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.ListModel;
import javax.swing.ListSelectionModel;
import javax.swing.event.ListDataListener;

/**
 * our own JList extends add the ability to set selected index.
 * <p>
 * Usage:
 *	myJList list = new myJList( jif, vec, vecType );
 *
 */
public class myJList extends JList implements DropTargetListener,
		DragSourceListener, DragGestureListener {

	/** the internal fram which created this list */
	private myJInternalFrame jif;

	/** the Vector which is the list model for this JList */
	private Vector vec;

	/** the height of our cells, all cells are the same height */
	private int cellHeight = 0;

	/**
	 * the DropTarget object indicating this object is capable of receiving
	 * a drag-n-drop
	 */
	private DropTarget dndTarget = null;

	/**
	 * the DragSource object indiacting thsi object is capable of beginning
	 * a drag-n-drop.
	 */
	private DragSource dndSrc = null;

	/***
	 * the DomLinkRecord which has been draged and then dropped
	 */
	private DomLinkRecord dndRec;

	/** the type of Vector (OUTBOUND, INBOUND, UNDEFINED) */
	private int vecType = -1;

	/*** static variable indicating from loc was ***/
	private static int chgFromType = -1;

	/*** static variable indicating to location ***/
	private static int chgToType = -1;

	/**
	 * constructor takes the owning frame, the list data and its type
	 * @param jif the internal frame which owns this list
	 * @param vec the Vector holding the list data
	 * @param vecType the type of the Vector, -1 disables drag-n-drop
	 */
	public myJList(myJInternalFrame jif,
					Vector vec,
					int vecType) {
		super();

		// A vecType of -1 leaves dndTarget and dndSrc null, so this list neither starts nor
		// accepts a drag.
		boolean enableDnd = (vecType == -1) ? false : true;

		// JLists are single select only
		setSelectionMode( ListSelectionModel.SINGLE_SELECTION );

		this.jif	 	= jif;
		this.vec		= vec;
		this.vecType	= vecType;

		// set up DnD if this list is one of the domain lists
		if ( enableDnd ) {
			dndTarget = new DropTarget(this, (DropTargetListener)this);
			dndSrc = new DragSource();
			dndSrc.createDefaultDragGestureRecognizer( this,
				DnDConstants.ACTION_MOVE, this );
		}

		// set the list model to myList model (the Vector) and cell renderer
		this.setModel(new myListModel());
		myCellRenderer cr = new myCellRenderer();
		// The cell height is read from the renderer once; getCellHeight returns this stored value.
		cellHeight = cr.getMainHeight();
		this.setCellRenderer(cr);
	}

	/**
	 * get the MSAA object, make it accessible, then call the setaccessiblename.
	 */
	private void setAccessible() {
		// Any exception is traced and swallowed, including the one raised when nothing is selected
		// (index -1, null value).
		try {
			AccessibleContext ac = getAccessibleContext();
			int idx = getSelectedIndex();
			Debug.trace("Selected index  = "+idx);
			Accessible acc = ac.getAccessibleChild(idx);
			Object obj = getSelectedValue();
			Debug.trace(" Selected Obkect = "+ obj.toString());
			String str = "";
			if ( obj instanceof JLabel ) {
				Debug.trace( "Label=" + ((JLabel)obj).getText() );
				str = ((JLabel)obj).getText();
			} else {
				str = obj.toString();
			}
			acc.getAccessibleContext().setAccessibleName(str);
		} catch ( Exception e) {
			Debug.trace("myJList.setAccessible: ex= " + e );
			Debug.traceException(e);
		}
	}

	/**
	 * get the minimum size of the list
	 * @return Dimension the min size of the list.
	 */
	public Dimension getMinimumSize() {
		// A fixed 20x20 minimum, whatever the list holds.
		return new Dimension(20, 20);
	}

	/**
	 * sets the selected index of this list.
	 * JLists are single select.  use setSelectedValue so get the
	 * row/value selected.
	 */
	public void setSelectedIndex(int index) {
		// After selecting and scrolling the row into view, the frame's focus item follows the new
		// value. A non-LinkRecord value, or no selection, clears it.
		super.setSelectedIndex(index);
		ensureIndexIsVisible(index);
		Object obj = getSelectedValue();
		Debug.trace("myJList.setSelectedIndex: index=" + index + " obj=" + obj);
		if ( obj instanceof LinkRecord ) {
			jif.setFocusItem( (LinkRecord)obj, this );
		} else {
			jif.setFocusItem(null, null);
		}
	}

	public int getCellHeight() {
		return cellHeight;
	}

	//	DROP TARGET (DnD) METHODS
	// ********************************************************************
	/**
	 * this routine is called on all Drop Targets before the drag method
	 * is called.  We only allow ACTION_MOVE.  The source of the DnD
	 * determines is copy or move is accepted.
	 * @param e for access to the event;
	 */
	public void dragEnter(DropTargetDragEvent e) {
		// Every drag is accepted here as a move; the inbound/outbound rules are checked only in
		// drop.
		e.acceptDrag(DnDConstants.ACTION_MOVE);
	}

	/**
	 * The drop target is no longer the target of the drag (dragged outside
	 * the region.
	 * @param e for access to the event;
	 */
	public void dragExit(DropTargetEvent e) {
	}

	/**
	 * indicates that the target user has moved or relocated the
	 * cursor.
	 * @param e for access to the event;
	 */
	public void dragOver(DropTargetDragEvent e) {
	}

	/**
	 * the final step in the drag and drop.  If allowed save the information
	 * fromm where to what domain type.
	 * @param e contains thr DropTargetDropEvent for access to event data
	 */
	public void drop(DropTargetDropEvent e) {
		Debug.trace("myJList.drop:  A drop has occurred");

		String msg = null;

		// does the drop target ptr qualify (is it a valid domain target/group)
		if ( chgFromType == vecType) {

			// this is a drop on the original vector, no change
			msg = "drop from the original source";

		} else if ( Domain.isTypeOutbound( chgFromType ) ) {

			// this was from OUTBOUND
			if (!Domain.isTypeOutbound( vecType )) {

				// moving from OUTBOUND to INBOUND not allowed.
				msg = "cannot change from OUTBOUND to INBOUND.";
			}

		} else if ( Domain.isTypeInbound( chgFromType )) {

			// this was from INBOUND
			if (!Domain.isTypeInbound( vecType )) {
				// moving from INBOUND to OUTBOUND not allowed
				msg = "cannot change from INBOUND to OUTBOUND.";
			}

		} else {
			Debug.traceDlg("myJList.drop:  This this should never happen");
			e.rejectDrop();
			return;
		}

		if ( msg != null ) {
			// rejectDrop
			Debug.trace("myJList.drop:  IGNORE - " + msg);
			e.rejectDrop();
			return;
		}

		try {
			Transferable trObj = e.getTransferable();
			// Only a string payload is accepted. chgToType is set only on this path, for
			// dragDropEnd on the source list to read.
			if ( trObj.isDataFlavorSupported(DataFlavor.stringFlavor) ) {
				e.acceptDrop(DnDConstants.ACTION_MOVE);
				String data
					= (String)trObj.getTransferData(DataFlavor.stringFlavor);
				// always save to type for later use in dragDropEnd
				chgToType = vecType;

				Debug.trace("myJList.drop:  Assigning chgToType= " + chgToType);
				// dropComplete(true) makes getDropSuccess true in the source's dragDropEnd, which
				// is where the record is actually changed.
				e.getDropTargetContext().dropComplete(true);
			} else {
				Debug.traceDlg("myJList.drop:  Invalid DataFlavor in transObj");
				e.rejectDrop();
			}
		} catch ( IOException ioex ) {
			Debug.trace("myJList.drop: ioex= " + ioex );
			Debug.traceException(ioex);
			e.rejectDrop();
		} catch ( UnsupportedFlavorException ufex ) {
			Debug.trace("myJList.drop: ufex= " + ufex );
			Debug.traceException(ufex);
			e.rejectDrop();
		}
	}

	/**
	 * do nothing here: called if the user has modified the current drop
	 * gesture
	 * @param e for access to the drop event
	 */
	public void dropActionChanged(DropTargetDragEvent e) {
	}


	//	DRAG SOURCE METHODS
	// ********************************************************************
	/** called when a drag operation has encountered a drop event */
	public void dragDropEnd(DragSourceDropEvent dsde) {
		// Runs on the source list, so jif here is the frame the record was dragged from. A failed
		// or rejected drop changes nothing.
		if ( dsde.getDropSuccess() ) {
			Debug.trace("myJList.dragDropEnd");

			LinkChoiceList lcl = null;

			// perform the actual change to the domain list
			// the calls to changeLinkType (actions must be well considered)
			//
			switch ( chgToType ) {

				case 0:
				case 4:
					// direct - make linkStyle be callerSolvesType, no queryhost
					dndRec.changeLinkType(1, null);
					dndRec.changeProtocol( 1,
								dndRec.getProtocolStringIfTypeWas(1, false),
								-1, false, null, -1 );
					break;

				case 1:
				case 5:
				  {
					// indirect - so select a best hop
					boolean okay = true;
					String msg = null;
					// An outbound record uses its own destination domain name as the hop; an
					// inbound record builds the list from its domain for the destination domain.
					if ( dndRec.isOutboundRecord() ) {
						String hopName = dndRec.getDestDomName();
						lcl = dndRec.getDomain().getLinkHowConnectedList(
								hopName);
					} else {
						Domain hop = DomainSet.getDomainWithNameOf(
											dndRec.getDestDomName());
						Domain dom = dndRec.getDomain();
						dom.getLinkRecordVectorAt(0);

						// Now build the linkhowconn list for this "hop"
						lcl = dom.getLinkHowConnectedList(hop.getName());
					}
					// now get the linklist vector
					Vector lirv = lcl.getList();
					// With no indirect links, the record keeps its old type and an error is shown.
					if ( lirv == null || lirv.size() == 0 ) {
						// there was no items
						msg = Resource.getLinkString("lsNoIndirectLinks");
						okay = false;
					} else {
						String hopName = lcl.getHopDomName();
						dndRec.changeLinkType(2, hopName);
						// now make linkStyle be callerSolvesType, no queryhost
						dndRec.changeProtocol( 1,
									dndRec.getProtocolStringIfTypeWas(1, false),
									-1, false, null, -1 );
					}
					if ( !okay ) {
						Debug.trace("myJList.dragDropEnd: reject this -\n "+msg);
						MsgDisplayer.showErr(LinkApp.getFrame(), msg,
							LinkApp.inConsoleOne());
						// Returning here also skips jif.updateUI and ActionMgr.stateChanged below.
						return;
					}
				  }
					break;

				case 2:
				case 6:
				  {
					// GateWay
					// User has selected to display the domain edit dialog
					// for editing the gateway.
					Vector gateWayVec = dndRec.getGatewayVec();
					if ( gateWayVec.size() == 0 ) {
						// no Gateway available
						String msg = Resource.putStringInFormat("lsNoGateways",
								dndRec.getDomain().getName(), null, null);
						Debug.trace("myJList.dragDropEnd: reject this -\n "+msg);
						MsgDisplayer.showErr(LinkApp.getFrame(), msg,
							LinkApp.inConsoleOne());
						return;
					}
					// is there a host name
					String host = dndRec.getHostName(); 
					// With no host name, the first entry in the gateway list is used.
					if (host == null || host.equals("")) {
						host = (String)gateWayVec.elementAt(0);
					}
					// set to gateway before the EditDomainDialog is shown
					dndRec.changeLinkType(3, host);
					new EditDomainDialog(dndRec.getDomain(), dndRec, false);
				  }
					break;

				default:
					dndRec.changeLinkType(0, null);
			}

			jif.updateUI(true);
			ActionMgr.stateChanged();
		}
	}

	/** the drag has entered in target */
	public void dragEnter(DragSourceDragEvent dsde ){
	}

	/** a drag operatipon is moving out of the target */
	public void dragExit(DragSourceEvent dsde ){
	}

	/** the operation is currently over the target */
	public void dragOver(DragSourceDragEvent dsde ){
	}

	/** the user has changed the drop action. */
	public void dropActionChanged(DragSourceDragEvent dsde) {
	}


	//	DND - DRAG GESTURE METHODS
	// ********************************************************************
	/** a drag gesture has occured for a list */
	public void dragGestureRecognized(DragGestureEvent dge) {
		Object obj = this.getSelectedValue();
		Debug.trace("\n\nmyJList.dragGestureRecognized: obj= " + obj
			+ ", vecType= " + vecType );

			// Both shared types are cleared at the start of every drag so values from an earlier
			// drag cannot reach drop or dragDropEnd.
			chgFromType = -1;
			chgToType = -1;
		if ( obj != null ) {

			// No drag starts for any other value, and chgFromType stays -1.
			if ( !(obj instanceof DomLinkRecord) ) {
				Debug.traceDlg("myJList.dragGestureRecognized: "
					+ "NOT instace of DomLinkRecord: " + obj);
				return;
			}

			dndRec = (DomLinkRecord)obj;
			// The compound name is only the transfer payload. drop checks only its flavor, and
			// dragDropEnd works on dndRec.
			String cname = dndRec.getCompoundName();

			// save the original type here
			chgFromType = vecType;
			Debug.trace("myJList.dragGestureRecognized: "
					+ "dndRec= " + dndRec + ", chgFromType= " + chgFromType);

			StringSelection ss = new StringSelection(cname);
			dndSrc.startDrag(dge, DragSource.DefaultMoveDrop, ss, this);
		}
	}


	//	Custom List Classes
	// ********************************************************************
	/**
	 * this renderer is custom for displaying the cells on the list
	 */
	class myCellRenderer extends TwoIconCellRenderer {

		/**
		 * Return a component that has been configured to display the specified
		 * value.
		 * @param list  JList on which to draw the component
		 * @param obj   Object to display
		 * @param row   row of the JList
		 * @param indSel		whether or no the cell is selected
		 * @return Component the component to use as a renderer.
		 */
		public Component getListCellRendererComponent(JList list,
				Object obj, int row, boolean indSel, boolean cellHasFocus) {

			// Rendering a focused cell sets the frame's focus item as a side effect, so it follows
			// keyboard focus as well as setSelectedIndex.
			if ( obj instanceof LinkRecord && cellHasFocus ) {
				jif.setFocusItem( (LinkRecord)obj, list );
			}
			return super.getListCellRendererComponent(list, obj, row, indSel,
				cellHasFocus);
		}
	}


	/**
	 * This is our own ListModel using our Vector as the model.
	 */
	class myListModel implements ListModel {

		/** get the size of list */
		public int getSize() {
			// The model reads the owner's Vector directly and keeps no listeners, so changes to
			// the Vector fire no list events.
			return vec.size();
		}

		/** invoked when caller want a specific cell */
		public Object getElementAt(int index) {
			return vec.elementAt(index);
		}

		/** do nothing, not needed */
		public void addListDataListener(ListDataListener l) {
		}

		/** do nothing, not needed */
		public void removeListDataListener(ListDataListener l) {
		}
	}
}
