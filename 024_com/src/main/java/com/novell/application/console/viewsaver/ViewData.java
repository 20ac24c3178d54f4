package com.novell.application.console.viewsaver;

import com.novell.utility.trace.Tracer;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * Links a saved definition to its live view and records whether the view has never been saved.
 */
public class ViewData	extends SnapinData
{
	private SaveableView		theView;
	private boolean				newView = false;	// false means non NEW_VIEW view.

	public ViewData( SnapinDefinition aDefinition, SaveableView aView )
	{
		super(aDefinition);

		theView = aView;
	}
	
	// This method creates a stream to retrieve saved data from the last save.
	public InputStream getInputStream() throws IOException
	{
    	InputStream in = null;

		try
		{
			in = ViewSnapinFactory.getSnapinSerializer().getInputStream( getSnapinDefinition() );
		}
		catch ( IOException e )
		{
			throw e;
		}

		return in;
	}

	// Saves the view's data and control information.
	public void requestSave() throws IOException
	{
		OutputStream out = null;

		try
		{
        	ViewSnapinFactory.tracer.out(Tracer.DEBUG5,
        	            "ViewData.requestsave(), for " + getStrippedName());

			// View data is written before the control file, so if saveSnapinData throws, the
			// earlier control record is left unchanged.
			SnapinDefinition aSnapin = getSnapinDefinition();

			// Get a stream to store the view snapin's data stream in
			out = ViewSnapinFactory.getSnapinSerializer().getOutputStream( aSnapin );

			// Have the view store its data in the passed in stream.
			theView.saveSnapinData( out );

			// Close the output streams
			out.flush();
			out.close();
			out = null;

			// Once we know the snapin data was successfully saved,
			// save the snapin definition's control file
			ViewSnapinFactory.getSnapinSerializer().saveControlData( aSnapin );
		}
		catch ( IOException e )
		{
        	ViewSnapinFactory.tracer.out(Tracer.BRIEF,
        	            "ViewData.requestsave(), failed, " + e );

        	throw e;
		}
		finally
		{
			if ( out != null )
			{
				try
				{
					out.close();
				}
				catch ( IOException ignore )
				{
				}
			}
		}
	}

	// Called when the view is shutting down.
	public void viewShuttingDown()
	{
		// Nothing to do unless the view has pending dirty modifications.
		boolean dirty = getModifiedStatus();
		if ( dirty == false )
			return;

		int ret = 0;
		String name = getStrippedName();
		ret = ViewSnapinFactory.tracer.reportSync( Tracer.INFORMATION,
				     Tracer.YES_NO_OPTION,
				     "\'" + name + "\' " + ViewSnapinFactory.VIEW_MODIFIED_MESSAGE );
		// Zero takes the save path; any other answer skips saving.
		if ( ret == 0 )
		{
			// A new view has no saved definition yet, so show the save dialog.
			if ( isNewView() )
			{
				// No owner or shell is passed. This path returns without clearing the modified or
				// new-view flags.
				ViewSaveDialog dialog = new ViewSaveDialog( null,
						                ViewSnapinFactory.VIEW_DIALOG_TITLE_TEXT,
						                this, null );
				dialog.pack();						                 
				dialog.setLocationRelativeTo( null );
				dialog.show();
				
	            return;
			}

			try
			{
		        // Both flags are cleared only if this save succeeds.
		        requestSave();

				// Keep setModifiedStatus() method call above the "setting" of the new view registry flag 
		        setModifiedStatus( false );
		        setNewView( false );
			}
			catch( IOException e )
			{
				ViewSnapinFactory.tracer.reportSync( Tracer.ERROR,
						           ViewSnapinFactory.VIEW_SAVE_FAILED_MESSAGE + "\'" +
				                   getStrippedName() + "\' " , e );
			}
		}
        else
        {
    		// Send a new view data instance to the view.
        	ViewData newData = new ViewData( getSnapinDefinition(), theView );
        	// When the changes are declined, the view gets a fresh ViewData with the same
        	// definition and new-view flag instead of being saved.
        	newData.setNewView( isNewView() );
            theView.setSnapinData( newData );
        }
	}

	// Determine if a given class instance is registered as a persisted view or not
	public boolean isNewView()
	{
		return newView;
	}

	public void setNewView( boolean aBool )
	{
		newView = aBool;
	}
}
