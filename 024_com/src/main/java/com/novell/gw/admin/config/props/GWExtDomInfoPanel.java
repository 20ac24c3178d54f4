/*
 * Builds the Info page of an external domain: a DsuiGroup over the proxy's directory context shows
 * its rows, and the UNC path row is left out when classType is 4. Unlike the domain page, the path
 * is turned into attribute 50119 as soon as attribute 59003 changes, through propertyChange, so
 * saveData only commits the context. The whole group is disabled when the proxy forbids editing.
 */
package com.novell.gw.admin.config.props;

import com.novell.gw.admin.config.ErrorUtils;
import com.novell.gw.admin.config.GWServiceSnapin;
import com.novell.gw.admin.config.Resource2;
import com.novell.gw.admin.ui.ChoiceEditor;
import com.novell.gw.admin.ui.DsuiAttrDescriptor;
import com.novell.gw.admin.ui.DsuiGroup;
import com.novell.gw.admin.ui.EdcModel;
import com.novell.gw.admin.ui.FileEditor;
import com.novell.gw.admin.ui.ItemController;
import com.novell.gw.admin.ui.MappedEditor;
import com.novell.gw.admin.ui.PropertyChangeController;
import com.novell.gw.admin.ui.StringController;
import com.novell.gw.admin.ui.TextAreaEditor;
import com.novell.gw.admin.ui.TimeZoneEditor;
import com.novell.gw.directory.util.Path;
import com.novell.gw.directory.util.PathException;
import com.novell.gw.ds.ExtendedDirContext;
import com.novell.gw.util.CommonStatic;
import com.novell.gw.util.Debug;
import com.novell.gw.util.PlatformCheck;

import java.awt.BorderLayout;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;

import javax.naming.NamingException;
import javax.swing.Box;
import javax.swing.JPanel;

/**
 * The "Info" page of an external domain object.
 */
public
class GWExtDomInfoPanel extends JPanel
        implements MiniPageSnapin, PropertyChangeListener {
	private static final long serialVersionUID = 1L;

    private ExtendedDirContext obj;
    private GWExtPageProxy proxy;

    /**
     * Stays null when classType is 4; propertyChange checks for that before using it.
     */
    private FileEditor fileEditor;



    /**
     * GWExtDomInfoPanel constructor.
     */
    public
	GWExtDomInfoPanel(GWExtPageProxy proxy, int classType)
    {
        this.obj = proxy.getDirCtx();
        this.proxy = proxy;

        Box box = Box.createVerticalBox();

        setLayout(new BorderLayout(0, 0));

        box.add(Box.createVerticalStrut(20));

        EdcModel model = new EdcModel(obj);
        DsuiGroup group = new DsuiGroup(model);

        group.addDsui( new DsuiAttrDescriptor(50035, Resource2.getString("Domain")) );
        group.addDsui( new DsuiAttrDescriptor(50032, Resource2.getString("Description")),
				       new TextAreaEditor(), new StringController()
				       );
        // class type 4 has no UNC path
        if ( classType != 4 )
        {
			fileEditor = new FileEditor( proxy.getMPEC() );
			group.addDsui(new DsuiAttrDescriptor(59003, Resource2.getString("UNCPath")),
						  fileEditor, new PropertyChangeController() );
        }

		group.addDsui(new DsuiAttrDescriptor(50161, Resource2.getString("DomType")) , new MappedEditor());
		group.addDsui( new DsuiAttrDescriptor( 50088, Resource2.getString("TimeZone"))
					   , new TimeZoneEditor( GWServiceSnapin.getInitialContext() )
					   , new ItemController() );
		// The version row here uses a ChoiceEditor keyed by "63110c" instead of the MappedEditor
		// used on the domain page.
		group.addDsui(new DsuiAttrDescriptor( 63110, Resource2.getString("DBVersion")), new ChoiceEditor("63110c"));

        box.add(group.getView());

        box.add(Box.createVerticalStrut(20));
        box.add(Box.createVerticalGlue());

        Box hbox = Box.createHorizontalBox();
        hbox.add(Box.createHorizontalStrut(20));
        hbox.add(box);
        hbox.add(Box.createHorizontalStrut(20));

        add(hbox, BorderLayout.NORTH);

        // The group is disabled only after the view is built, and only when the proxy forbids
        // editing.
        if (!proxy.allowPropertyEditing() )
        {
			group.setEnabled(false);
        }

        // Registers for changes, so that an edit to the UNC path updates 50119 right away.
        obj.addPropertyChangeListener(this);
    }



    /**
     * Save user entered data back to the edc director context object.
     */
    public
	boolean saveData()
    {
        try
        {
            // Commits every value set on the context, including 50119 written by propertyChange;
            // on a naming error the error is shown and false is returned.
            obj.commit();
        }
        catch (NamingException ne)
        {
            Debug.trace("GWExtDomInfoPanel.saveData: ex= " + ne);

            ErrorUtils.showError(proxy.getMPEC(), ne);
            return false;
        }

        return true;
    }

	public void propertyChange( PropertyChangeEvent e )
	{
		// Reacts only to attribute 59003, and only when the path editor exists.
		if ( e.getPropertyName().equals( String.valueOf( 59003 ) ) &&
			 fileEditor != null )
		{
			// The new path is read from the editor, not from the event.
			String pathToSet = (String)fileEditor.getValue();
			if ( pathToSet != null )
			{
				Path path = null;
				try
				{
					// A value that Path cannot parse is only traced, and 50119 is left as it was.
					path = 	new Path( pathToSet, CommonStatic.getLinuxMountPoint() );
				}
				catch( PathException ex )
				{
					Debug.traceException( ex );
				}
				if ( path != null )
				{
					try
					{
						Object verObj = null;
						// On Linux the local path is stored; on other platforms getPathTryUnc
						// supplies the value, so the stored form depends on the platform the
						// console runs on.
						if ( PlatformCheck.isPlatformLinux() )
							pathToSet = path.getLocalPath();
						else
							pathToSet = path.getPathTryUnc();
						obj.setAttrValue( String.valueOf( 50119 ), pathToSet );
					}
					catch ( NamingException ne )
					{
						// A failed write is only traced; no error is shown to the user here.
						Debug.trace( "GWExtDomInfoPanel.propertyChange: ex= " + ne );
						Debug.traceException(ne);
					}
				}
			}
		}
	}



}
