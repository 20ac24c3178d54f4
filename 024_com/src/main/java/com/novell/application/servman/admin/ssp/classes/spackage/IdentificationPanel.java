package com.novell.application.servman.admin.ssp.classes.spackage;

import com.novell.application.console.snapin.PageSnapin;
import com.novell.application.console.snapin.PropertyBook;
import com.novell.application.servman.admin.ssp.classes.common.CommonRes;
import com.novell.application.servman.admin.ssp.classes.common.util;
import com.novell.application.zenworks.common.ui.NGridBag;
import com.novell.application.zenworks.services.cmf.Entry;
import com.novell.application.zenworks.services.cmf.IdentificationEntry;
import com.novell.utility.localization.Loc;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.EOFException;
import java.io.IOException;

import javax.swing.JCheckBox;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;
import javax.swing.JTextField;
import javax.swing.border.BevelBorder;

/**
 * This class implements the panel that shows the Identification
 * property page of a software package.
 */
public class IdentificationPanel extends JPanel implements ActionListener, KeyListener
{
    /**
     * m_idEntry holds the data: the key and checkbox handlers copy edits into it, and saveData
     * writes it out.
     */
    private JTextField      m_tfName;
    private JTextArea       m_taDesc;
    private JCheckBox       m_noRollback;
    private JLabel          m_guid;
    private IdentificationEntry m_idEntry;
    private PageSnapin      m_parent;
    private PropertyBook    m_propertyBook;
    private boolean         m_showGuid;
    private boolean         m_allowModification;

    /**
     * Class constructor for the IdentificationPanel class.
     *
     * @param parent The parent property page.
     * @param propertyBook PropertyBook containing this property page.
     * @param allowModification true if changes may mark the page as modified
     */
    public IdentificationPanel( PageSnapin parent,
                                PropertyBook propertyBook,
                                boolean allowModification )
    {
        super();
        m_parent = parent;
        m_propertyBook = propertyBook;
        m_allowModification = allowModification;
        // Starts from an empty entry, so saveData before any readData writes a blank
        // identification.
        m_idEntry = new IdentificationEntry();
        // The GUID row stays hidden until an entry is read with flag bit 1 set.
        m_showGuid = false;
    }

    /**
     * Called when this page is becoming active.
     *
     * @param active True if the page is being made active.
     */
    public void setActive( boolean active )
    {
        if ( active && m_tfName == null )
        {
            layoutControls();
        }
    }

    /**
     * Called before page becomes inactive.
     *
     * @return true if the page content can be saved
     */
    public boolean killActive()
    {
        return canSave();
    }

    public boolean canSave()
    {
        // Validity is decided by the entry, which holds the text from the last key release, not by
        // the field itself.
        boolean canSave = m_idEntry.isValid();
        if (!canSave)
        {
            util.displayError(m_propertyBook.getComponent(),
                              CommonRes.getString("INVALID_SETTING"),
                              Res.getString("INVALID_PACKAGE_NAME"));
        }
        
        return canSave;
    }

    /**
     * Creates new controls on every call and attaches the listeners to those new controls at the
     * end; readData calls removeAll() first when it rebuilds to add the GUID row.
     */
    private void layoutControls()
    {
        setLayout( new GridBagLayout() );

        int row = 0;

        // Name
        GridBagConstraints c1 = NGridBag.getConstraints( 0, 0, row );
        JLabel      label1 = new JLabel( "" );
        m_tfName = new JTextField();
        Loc.setText( label1, m_tfName, CommonRes.getString("ALT_NAME_LABEL") );
        add( label1, c1 );

        c1 = NGridBag.getConstraints( 1, 2, row );
        add( m_tfName, c1 );
        row++;

        // Description
        GridBagConstraints c2 = NGridBag.getConstraints( 0, 0, row );
        c2.anchor = GridBagConstraints.NORTHWEST;
        JLabel      label2 = new JLabel( "" );
        m_taDesc = new JTextArea();
        Loc.setText( label2, m_taDesc, CommonRes.getString("ALT_DESCRIPTION_LABEL") );
        add( label2, c2 );

        c2 = NGridBag.getConstraints( 1, 1, row );
        m_taDesc.setLineWrap( true );
        m_taDesc.setWrapStyleWord( true );
        JScrollPane scrollPane = new JScrollPane( m_taDesc );
        scrollPane.setBorder( new BevelBorder( BevelBorder.LOWERED ) );
        add( scrollPane, c2 );
        row++;

        // No Rollback checkbox
        GridBagConstraints c5 = NGridBag.getConstraints( 3, 0, row );
        // Overrides the column from getConstraints so the checkbox starts in column 1.
        c5.gridx = 1;
        m_noRollback = new JCheckBox();
        Loc.setText( m_noRollback, Res.getString("DISABLE_ROLLBACK") );
        add( m_noRollback, c5 );

        // guid
        m_guid = new JLabel();
        if (m_showGuid)
        {
            // only display the GUID when the entry's flags ask for it
            row++;
            GridBagConstraints gtemp = NGridBag.getConstraints( 3, 0, row );
            JLabel temp = new JLabel("GUID:");
            add(temp, gtemp);
            add(m_guid, gtemp);
        }

        // Add action and key listeners
        m_noRollback.addActionListener( this );
        m_tfName.addKeyListener( this );
        m_taDesc.addKeyListener( this );
    }

    /**
     * Return rollback flag (4) based on checkbox state.
     */
    private int getRollback()
    {
        // Bit 4 of the entry flags marks rollback as disabled.
        int rollback = m_noRollback.isSelected() ? 4 : 0;
        return rollback;
    }

    /**
     * Set rollback checkbox state based on rollback flag.
     */
    private void setRollback( int flags )
    {
        m_noRollback.setSelected( (flags & 4) != 0 );
    }

    /**
     * Read SPF data stream and set controls.
     *
     * @param stream The stream to read the data from.
     */
    public void readData( DataInputStream stream, boolean isVersion2Package )
    {
        // A null stream leaves the controls untouched.
        if ( stream != null )
        {
            try
            {
                Entry entry = new Entry();
                Entry.VerifyStream(stream);

                try
                {
                    // Reads entries until the stream ends; EOFException is the normal exit and is
                    // not printed. If there are several type 1029 entries, the last one wins.
                    while (true)
                    {
                        entry.ReadHeader(stream);      // Read entry header
                        if (entry.GetType() != Entry.TYPE_IDENTIFICATION) {
                            continue;                  // If not right type,
                        }                              // read next entry
                        m_idEntry = new IdentificationEntry(entry);
                        m_idEntry.Read(stream, isVersion2Package);
                        // The relayout happens at most once because m_showGuid then stays true;
                        // the new controls are filled right after.
                        if ( !m_showGuid && (m_idEntry.m_Flags & 1) != 0 )
                        {
                            // Found Show GUID flag in header, now display it!
                            removeAll();
                            m_showGuid = true;
                            layoutControls();
                        }
                        m_tfName.setText( m_idEntry.m_Name );
                        m_taDesc.setText( m_idEntry.m_Description );
                        setRollback( m_idEntry.m_Flags );
                        m_guid.setText( m_idEntry.m_GUID );
                    }
                }
        	    catch( IOException e )
        	    {
                    if ( !(e instanceof EOFException) )
                    {
                        e.printStackTrace();
                    }
        	    }
            }
            catch( IOException e )
            {
                e.printStackTrace();
                System.out.println( "Exception in ProcessAOT " + e );
            }
        }
    }

    /**
     * Returns SPF data stream for saving to disk.
     * Stamps the stream and writes the identification entry.
     *
     * @param stream The stream to write the data to.
     * @return true if the data was saved; false if there were problems.
     */
    public boolean saveData( DataOutputStream stream )
    {
        // The stamp is written before the entry, matching readData calling VerifyStream before the
        // first header.
        try
        {
            // Stamp the stream
            Entry.StampStream( stream );

            m_idEntry.Write( stream );
            return true;
        }
        catch ( IOException ex )
        {
            ex.printStackTrace();
        }
        return false;
    }

    /**
     * Returns Name field value.
     */
    public String getName()
    {
        // Returns an empty string until the controls have been laid out.
        if ( m_tfName != null )
        {
            return m_tfName.getText();
        }		
        return "";
    }

    /**
     * Edits on a compiled package still update m_idEntry but never mark the property book
     * modified.
     */
    public void setModified()
    {
        if (m_allowModification)
        {
            // only set modified if we should allow modification
            m_propertyBook.setModified( true, m_parent );
        }
    }

    /**
     * Sets focus to this panel in the property book.
     */
    public void fixFocus()
    {
        m_propertyBook.getComponent().requestFocus();
    }

    /**
     * Handles actionPerformed events (checkbox).
     */
    public void actionPerformed( ActionEvent e )
    {
        // Clears only the rollback bit and sets it again from the checkbox, keeping all other
        // bits; flags 5 with the box cleared become 1.
        m_idEntry.m_Flags &= ~4;
        m_idEntry.m_Flags |= getRollback();
        setModified();
    }

    /**
     * Handles keyTyped events (textfield, textarea)
     */
    public void keyTyped( KeyEvent e )
    {
    }

    /**
     * Handles keyPressed events (textfield, textarea)
     */
    public void keyPressed( KeyEvent e )
    {
    }

    /**
     * Handles keyReleased events (textfield, textarea)
     */
    public void keyReleased( KeyEvent e )
    {
        Object source = e.getSource();

        // Copies the edited text into the entry on every key release; any release, including
        // navigation keys, marks the page modified.
        if ( source == m_tfName )
        {
            m_idEntry.m_Name = m_tfName.getText();
        }
        else if ( source == m_taDesc )
        {
            m_idEntry.m_Description = m_taDesc.getText();
        }
        setModified();
    }
}
