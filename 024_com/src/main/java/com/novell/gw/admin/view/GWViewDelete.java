package com.novell.gw.admin.view;

import com.novell.admin.common.ui.uicommon;
import com.novell.admin.snapins.DeleteObjectSnapin;
import com.novell.application.console.snapin.ObjectEntry;
import com.novell.application.console.snapin.ObjectEntryCollection;
import com.novell.application.console.snapin.ObjectEntryEnumeration;
import com.novell.application.console.snapin.Shell;
import com.novell.gw.admin.config.ConversionException;
import com.novell.gw.admin.config.GWResTransferDlg;
import com.novell.gw.admin.config.GWServiceSnapin;
import com.novell.gw.admin.config.GwNamespace;
import com.novell.gw.admin.config.Resource2;
import com.novell.gw.admin.config.SnapinListenerHandler;
import com.novell.gw.admin.widgets.WidgetUtils;
import com.novell.gw.directory.EntityDirContext;
import com.novell.gw.directory.UserDirContext;
import com.novell.gw.ds.ExtendedDirContext;
import com.novell.gw.util.Debug;
import com.novell.gw.util.Dho;
import com.novell.utility.nmsgbox.NMsgBox;

import java.awt.Cursor;

import javax.naming.ContextNotEmptyException;
import javax.naming.NamingException;

/**
 * Deletes a console selection. Objects with live NDS associations go to the delete snapin, and the
 * rest are destroyed directly through the directory context.
 */
public class GWViewDelete {

// Class level declarations
	private Shell	shell;
	private ObjectEntryCollection	collectionIn;
	private boolean	didDelete;
	private boolean	flaimOnlyDelete = false;
	private ObjectEntryCollection	collectionNDS = null;
	/**
	 * Set by doDelete. On a conversion error this holds the whole input collection.
	 */
	private ObjectEntryCollection	collectionFlaim = null;

	// Constructor
	public GWViewDelete( Shell shell, ObjectEntryCollection collection ) {

		this.shell = shell;

		this.collectionIn = collection;

	}

	// Delete the collection.
	// Return true if the delete actually did something, otherwise false.
	public boolean doDelete() {

		// An empty selection returns false before any cursor change or dialog.
		if ( !collectionIn.hasSomeElements() ) {
			return false;
		}

		// Split off the ones that still have live NDS associations so they can be processed by the snapin.
		shell.getShellFrame().setCursor( new Cursor( Cursor.WAIT_CURSOR ) );
		try {
			ObjectEntryCollection[] oecs = GwNamespace.convertToNDS( shell, collectionIn );
			collectionNDS = oecs[ 0 ];
			collectionFlaim = oecs[ 1 ];
			// The cursor is reset before the snapin or the confirmation box takes over.
			shell.getShellFrame().setCursor( new Cursor( Cursor.DEFAULT_CURSOR ) );
			if ( collectionNDS != null && collectionNDS.hasSomeElements() ) {
				// Flag the multiple operation while the snapin handles the NDS objects.
				SnapinListenerHandler.setMultipleOpInProgress( true );
				DeleteObjectSnapin.checkObjects( shell, shell.getShellFrame(), collectionNDS );
				SnapinListenerHandler.setMultipleOpInProgress( false );
				didDelete = true;
				// With nothing else selected, returning here skips the direct delete, so
				// flaimOnlyDelete stays false. The other objects are deleted directly below.
				if ( !collectionFlaim.hasSomeElements() ) {
					return true;
				}
			}
			// Verify the direct delete before progressing.
			if ( new NMsgBox( shell.getShellFrame(), GWViewResource.getString( "GWViewName" ),
												GWViewResource.getString( collectionFlaim.hasSingleElement() ?
																			"VerifyDelete" :
																			"VerifyDeletes" ),
												0 ).launch() != 8 ) {
				return didDelete;
			}
		}
		catch ( ConversionException e ) {
			// Report the conversion error - offer to proceed but only if just one selected.
			shell.getShellFrame().setCursor( new Cursor( Cursor.DEFAULT_CURSOR ) );
			new NMsgBox( shell.getShellFrame(), GWViewResource.getString( "GWViewName" ),
							GWViewResource.getString( "ConversionError" ) + "  " +
							( e.oeSave != null ? GwNamespace.getUnrootedName( e.oeSave ) + ".  " : "" ) +
							e.getMessage(), 3 ).launch();
			// With several objects selected, a conversion failure stops the whole delete.
			if ( !collectionIn.hasSingleElement() ) {
				return false;
			}
			if ( new NMsgBox( shell.getShellFrame(), GWViewResource.getString( "GWViewName" ),
												GWViewResource.getString( "ConversionDelete" ),
												0 ).launch() != 8 ) {
				return false;
			}
			// Only reached for a single object, which is then deleted directly.
			collectionNDS = null;
			collectionFlaim = collectionIn;
		}

		// Set before any object is deleted, so this stays true even if every delete fails.
		flaimOnlyDelete = true;

		// Perform the Flaim side delete.
		shell.getShellFrame().setCursor( new Cursor( Cursor.DEFAULT_CURSOR ) );
		GWViewProgress progress = new GWViewProgress( shell.getShellFrame(),
														GWViewResource.getString( "DeleteTitle" ) );
		deleteCallBack dcb = new deleteCallBack();
		// A single object is deleted on the calling thread under a wait cursor. Several objects go
		// through the progress dialog.
		if ( collectionIn.hasSingleElement() ) {
			shell.getShellFrame().setCursor( new Cursor( Cursor.WAIT_CURSOR ) );
			dcb.run( progress );
			shell.getShellFrame().setCursor( new Cursor( Cursor.DEFAULT_CURSOR ) );
		}
		else {
			progress.open( dcb );
		}

		// Move the tree selection to the parent if it still points at the deleted object.
		if ( didDelete ) {
			// Only the first element is compared with the tree selection.
			if ( shell.getFocusState() == 1 ) {
				ObjectEntry oe = collectionIn.getFirstElement();
				ObjectEntry tsel = shell.getTreeSelection();
				if ( tsel != null && tsel.equals( oe ) ) {
					shell.setTreeSelection( oe.getParent() );
				}
			}
		}

		// Return value indicates whether we actually did anything.
		return didDelete;

	}

	// See if delete went to Flaim directly (only, or beside the snapin's NDS delete).
	public boolean wasFlaimOnlyDelete() {

		return flaimOnlyDelete;

	}

	// Inner class to perform the actual deletes.
	// Errors are reported per object so that the next delete can still occur.
	private class deleteCallBack implements GWViewProgressCallBack {
		/**
		 * Each object is handled on its own. Failures are reported and the loop moves on, so
		 * didDelete is true if any one delete succeeded.
		 */
		public void run( GWViewProgress gwViewProgress ) {
			ExtendedDirContext goc = GWServiceSnapin.getInitialContext();
			ObjectEntryEnumeration oee = collectionFlaim.elements();
			while ( oee.hasMoreElements() ) {
				ObjectEntry oe = (ObjectEntry) oee.nextElement();
				String name = GwNamespace.getUnrootedName( oe );
				gwViewProgress.setProgressText( name );
				try {
					ExtendedDirContext edc = (ExtendedDirContext) goc.getObject( name );
					// Check whether this object already has a pending operation.
					Object sObj = edc.getAttrValue( String.valueOf( 50169 ) );
					if ( sObj != null ) {
						// A value that is not an Integer throws here and is reported through the
						// generic catch as a delete error.
						int status = ((Integer)sObj).intValue();
						if ( status == 2 ) {
							// Delete already pending - warn and carry on with the delete.
							new NMsgBox(shell.getShellFrame(), Resource2.getString("GWAdmin"), 
									Resource2.getString("PendingDelete"),
									1).launch();
						}
						else if ( status == 4 ) {
							// Delete of a pending move - stop unless the user confirms.
							int out = new NMsgBox(shell.getShellFrame(), Resource2.getString("GWAdmin"),
								Resource2.getString("PendingMoveDelete"), 0).launch();
							if (out != 8) {
								// Declining skips only this object, and the loop goes on to
								// the next.
								continue;
							}
						}
					}
					// If this is a user or resource presently associated with a shared resource,
					// ask the user before deleting it.
					if ( edc instanceof UserDirContext || edc instanceof EntityDirContext ) {
						try {
							Integer uuCountObj = (Integer) edc.getAttrValue( String.valueOf( 63173 ) );
							Integer urCountObj = (Integer) edc.getAttrValue( String.valueOf( 63174 ) );
							// A missing count counts as zero.
							if ( ( uuCountObj != null && uuCountObj.intValue() > 0 ) || ( urCountObj != null && urCountObj.intValue() > 0 ) ) {
								int ix = new NMsgBox( shell.getShellFrame(), Resource2.getString( "GWError" ), name + "\n\n"
																			+ Resource2.getString( "DelSharedResWarn" ), 0 ).launch();
								if (ix != 8) {
									// Declining skips only this object, and the loop goes on to
									// the next.
									continue;
								}
								// Drop down to execute the delete
							}
						}
						catch (NamingException ne2) {
							// Failure to read the counts is ignored; the delete proceeds.
						}
					}
					// All done with checking, do the delete.
					edc.destroySubcontext( "" );
					didDelete = true;
				}
				catch ( ContextNotEmptyException cnee ) {
					Debug.traceException( cnee );
					// Non-containers get a resource transfer offer before the delete is tried
					// again.
					if ( ! oe.getObjectType().isContainer() ) {
						// Offer to transfer the object's resources, then retry the delete.
						GWResTransferDlg grtd = new GWResTransferDlg( shell, new Dho( name ), true );

						grtd.setLocationRelativeTo( gwViewProgress );

						// Ensure correct color
						grtd.setBackground( uicommon.bgColor );
						
						WidgetUtils.showWindowThreadSafe( grtd );
						
						if ( grtd.transferSuccessful() ) {
							try {
								// The retry goes through the initial context by unrooted name, not
								// through edc. Its failure is reported without a stack trace.
								goc.destroySubcontext( name );
								didDelete = true;
							}
							catch ( Exception e ) {
								new NMsgBox( gwViewProgress, GWViewResource.getString( "DeleteTitle" ) + "  " + name,
												GWViewResource.getString( "DeleteError" ) + "  " + e.getMessage(), 3 ).launch();
							}
						}
					}
					else {
						// Containers are not retried. The user only sees a message.
						new NMsgBox( gwViewProgress, GWViewResource.getString( "DeleteTitle" ) + "  " + name,
										GWViewResource.getString( oe.getObjectType().isContainer() ? "ContainerDelete" : "OwnsResources" ),
										3 ).launch();
					}
				}
				catch ( NamingException ne ) {
					Debug.traceException( ne );
					new NMsgBox( gwViewProgress, GWViewResource.getString( "DeleteTitle" ) + "  " + name,
									ne.getMessage(), 3 ).launch();
				}
				catch ( Exception e ) {
					Debug.traceException( e );
					new NMsgBox( gwViewProgress, GWViewResource.getString( "DeleteTitle" ) + "  " + name,
									GWViewResource.getString( "DeleteError" ) + "  " + e.getMessage(), 3 ).launch();
				}
			}
		}
	}

}
