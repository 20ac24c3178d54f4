/*
 * Edits one CopyPolicyEntry through a Swing form. setEntry builds the controls once, then loads
 * the entry's source, target, retry count and flag bits into them. After that, the panel writes
 * edits straight back into the same entry object. Checkbox and radio clicks re-encode every flag,
 * and key releases copy the path and retry-count text. When a path field permanently loses focus,
 * the path is checked against the current platform's rule, may be rewritten into a normal form,
 * and triggers a warning box if it looks relative or malformed. Each write also calls setModified
 * on the owning LocalFileCopyPanel, and setPlatform must come before the first setEntry because
 * the layout reads the platform only once.
 */
package com.novell.application.servman.admin.ssp.classes.component.localfilecopy;

import com.novell.application.console.widgets.NIntTextField;
import com.novell.application.servman.admin.ndssnapins.classes.shared.SharedUtil;
import com.novell.application.servman.admin.ssp.classes.common.CommonRes;
import com.novell.application.zenworks.services.cmf.CopyPolicyEntry;
import com.novell.utility.localization.Loc;
import com.novell.utility.nmsgbox.NMsgBox;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;

import javax.swing.ButtonGroup;
import javax.swing.JCheckBox;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JTextField;
import javax.swing.border.EmptyBorder;

public class LocalFileCopyPropertiesPanel extends JPanel implements ActionListener, KeyListener, FocusListener 
{
    private JTextField m_tfSourcePath, m_tfTargetPath;
    private JCheckBox m_retry, m_close, m_includeSubfolders;
    private JCheckBox m_overwrite, m_maintain_attributes, m_maintain_trustees;
    private JRadioButton m_error, m_continue_error;
    private JRadioButton m_move_files, m_copy_files;
    private LocalFileCopyPanel m_parent;
    private CopyPolicyEntry m_localFileCopyEntry;
    /**
     * m_writeChanges is cleared while setEntry pushes entry values into the controls, and every
     * listener checks it so nothing is written back mid-load; m_initialized makes layoutControls
     * run only once.
     */
    private boolean m_writeChanges, m_initialized;
    private NIntTextField m_retryCount;
    /**
     * Holds one of the SharedUtil OS constants; it picks which path check focusLost runs and
     * whether the trustees checkbox is laid out, and any unmatched value is checked like
     * GENERAL_OS.
     */
    protected int platform = 0;

    public LocalFileCopyPropertiesPanel( LocalFileCopyPanel parent )
    {
        m_parent = parent;
        m_writeChanges = true;
        m_initialized = false;
    }

    public void setPlatform( int platform )
    {
        this.platform = platform;
    }

    /**
     * Runs its body on the first call only, so the platform value at that moment fixes the layout
     * for the panel's whole life.
     */
    private void layoutControls() throws Exception 
    {
		if ( m_initialized )
			return;
		m_initialized = true;

		m_tfSourcePath = new JTextField();
		JLabel sourceLabel = new JLabel( Res.getString( "SOURCE_PATH" ) );
		Loc.setText( sourceLabel, m_tfSourcePath, Res.getString("SOURCE_PATH"));

		m_tfTargetPath = new JTextField();
		JLabel targetLabel = new JLabel( Res.getString( "TARGET_PATH" ) );
		Loc.setText( targetLabel, m_tfTargetPath,Res.getString("TARGET_PATH")); 

		m_includeSubfolders = new JCheckBox();
		Loc.setText( m_includeSubfolders, Res.getString("INCLUDE_SUBFOLDERS"));

		m_overwrite = new JCheckBox();
		Loc.setText( m_overwrite, Res.getString("OVERWRITE"));

		m_copy_files = new JRadioButton();
		Loc.setText( m_copy_files, Res.getString("COPY_FILES"));
		// Copy and fail-on-error start selected so each radio pair has a choice before any entry
		// is loaded; setFlags overrides both.
		m_copy_files.setSelected( true );
		m_move_files = new JRadioButton();
		Loc.setText( m_move_files, Res.getString("MOVE_FILES"));
		m_error = new JRadioButton();
		Loc.setText( m_error, Res.getString("FAIL_ON_ERROR"));
		m_error.setSelected(true);
		m_continue_error = new JRadioButton();
		Loc.setText( m_continue_error, Res.getString("CONTINUE_ON_ERROR"));

		m_maintain_attributes = new JCheckBox();
		Loc.setText( m_maintain_attributes, Res.getString("MAINTAIN_ATTRIBUTES"));
		m_maintain_trustees = new JCheckBox();
		Loc.setText( m_maintain_trustees, Res.getString("MAINTAIN_TRUSTEES"));

		m_retry = new JCheckBox();
		Loc.setText( m_retry, Res.getString("RETRY_COPY"));

		// The count starts at 1, the same fallback setEntry and keyReleased use when the entry
		// holds no positive count.
		m_retryCount = new NIntTextField(4, 1L, 100L );
		m_retryCount.setIntValue( 1 );
		JLabel timesLabel = new JLabel( Res.getString( "TIMES" ) );
		Loc.setText( timesLabel, m_retryCount, Res.getString("TIMES"));

		m_close = new JCheckBox();
		Loc.setText( m_close, Res.getString("CLOSE_CONNECTION"));

		// Give the source and target labels the same width so the fields are aligned.
		Dimension dim_targetLabel = targetLabel.getPreferredSize();
		Dimension dim_sourceLabel = sourceLabel.getPreferredSize();
		// Widens the narrower label to match the wider one, e.g. widths 70 and 90 both end up 90,
		// so the two text fields start at the same x.
		if ( dim_targetLabel.width > dim_sourceLabel.width )
		{
			sourceLabel.setPreferredSize( new Dimension( dim_targetLabel.width, dim_sourceLabel.height ) );
		}
		else
		{
			targetLabel.setPreferredSize( new Dimension( dim_sourceLabel.width, dim_targetLabel.height ) );
		}

		setLayout( new BorderLayout() );
		setBorder( new EmptyBorder(8, 8, 8, 8) );

		JPanel panelTopLevel = new JPanel( new BorderLayout(0, 10) );
		add( panelTopLevel, BorderLayout.NORTH );

		JPanel panelNorth = new JPanel( new BorderLayout(0, 3) );
		JPanel panelNorthCenter = new JPanel( new BorderLayout(10, 0) );
		JPanel panelSouth = new JPanel( new BorderLayout(0, 3) );

		panelTopLevel.add( panelNorth, BorderLayout.NORTH );
		panelTopLevel.add( panelNorthCenter, BorderLayout.CENTER );
		panelTopLevel.add( panelSouth, BorderLayout.SOUTH );

		JPanel panel2 = new JPanel( new BorderLayout(4, 0) );
		panel2.add( sourceLabel, BorderLayout.WEST );
		panel2.add( m_tfSourcePath, BorderLayout.CENTER );

		JPanel panel3 = new JPanel( new BorderLayout(4, 0) );
		panel3.add( targetLabel, BorderLayout.WEST );
		panel3.add( m_tfTargetPath, BorderLayout.CENTER );

		panelNorth.add( panel2, BorderLayout.NORTH );
		panelNorth.add( panel3, BorderLayout.SOUTH );

		JPanel panelNorthWest = new JPanel( new BorderLayout(0, 3) );
		JPanel panelNorthEast = new JPanel( new BorderLayout(0, 3) );
		panelNorthCenter.add( panelNorthWest, BorderLayout.WEST );
		panelNorthCenter.add( panelNorthEast, BorderLayout.CENTER );
		panelNorthCenter.setBorder( new EmptyBorder(0, 25, 0, 0) );

		JPanel panel7 = new JPanel( new BorderLayout(0, 3) );
		JPanel panel9 = new JPanel( new BorderLayout(0, 3) );
		panelNorthWest.add( panel7, BorderLayout.NORTH );
		panelNorthWest.add( panel9, BorderLayout.SOUTH );

		panel7.add( m_includeSubfolders, BorderLayout.NORTH );
		panel7.add( m_overwrite, BorderLayout.SOUTH );
		panel9.add( m_copy_files, BorderLayout.NORTH );
		panel9.add( m_move_files, BorderLayout.SOUTH );

		JPanel panel10 = new JPanel( new BorderLayout(0, 3) );
		JPanel panel11 = new JPanel( new BorderLayout(0, 3) );
		panelNorthEast.add( panel10, BorderLayout.NORTH );
		panelNorthEast.add( panel11, BorderLayout.SOUTH );

		panel10.add( m_maintain_attributes, BorderLayout.NORTH );
		// The trustees checkbox is placed only for GENERAL_OS and NETWARE_OS, but it is still
		// built and listened to, so its flag bit is still read and written on other platforms.
		if ((this.platform == SharedUtil.GENERAL_OS) || (this.platform == SharedUtil.NETWARE_OS)) {
			panel10.add( m_maintain_trustees, BorderLayout.SOUTH );
		}
		panel11.add( m_error, BorderLayout.NORTH );
		panel11.add( m_continue_error, BorderLayout.SOUTH );

		JPanel panel18 = new JPanel( new BorderLayout(0, 3) );
		JPanel panel19 = new JPanel( new BorderLayout(6, 0) );

		panel19.add( m_retry, BorderLayout.WEST );
		panel19.add( m_retryCount, BorderLayout.CENTER );
		panel19.add( timesLabel, BorderLayout.EAST );
		panel18.add( panel19, BorderLayout.WEST );
		panel18.add( m_close, BorderLayout.SOUTH );
		panel18.setBorder( new EmptyBorder(0, 25, 0, 0) );

		panelSouth.add( new JLabel( Res.getString( "IF_LOCKED" ) ), BorderLayout.NORTH );
		panelSouth.add( panel18, BorderLayout.SOUTH );

		// Grouping makes copy/move and fail/continue mutually exclusive; each pair is stored as a
		// single flag bit (moveFiles, failOnError).
		ButtonGroup copyMoveFiles = new ButtonGroup();
		copyMoveFiles.add( m_copy_files );
		copyMoveFiles.add( m_move_files );

		ButtonGroup ext_error = new ButtonGroup();
		ext_error.add( m_error );
		ext_error.add( m_continue_error );

		// All ten toggles share actionPerformed, which re-encodes the whole flag word on any
		// click.
		m_retry.addActionListener( this );
		m_close.addActionListener( this );
		m_includeSubfolders.addActionListener(this);
		m_overwrite.addActionListener(this);
		m_error.addActionListener(this);
		m_continue_error.addActionListener(this);
		m_maintain_trustees.addActionListener(this);
		m_move_files.addActionListener(this);
		m_copy_files.addActionListener(this);
		m_maintain_attributes.addActionListener(this);

		// Text fields save on every key release; only the two path fields are also checked, on
		// focus loss.
		m_tfTargetPath.addKeyListener( this );
		m_tfSourcePath.addKeyListener( this );
		m_retryCount.addKeyListener( this );
		m_tfTargetPath.addFocusListener( this );
		m_tfSourcePath.addFocusListener( this );
    }

    /**
     * Builds the controls if needed, then loads the given entry and keeps a reference to it, so
     * later edits go straight into that object; any exception is printed and swallowed.
     */
    public void setEntry( CopyPolicyEntry entry )
    {
        try
        {
			layoutControls();
			m_localFileCopyEntry = entry;
			m_writeChanges = false;

			m_tfSourcePath.setText( m_localFileCopyEntry.getSource() );
			m_tfTargetPath.setText( m_localFileCopyEntry.getTarget() );

			// A stored count of zero or less displays as 1, e.g. 0 shows 1, while the entry keeps
			// 0 until the user edits the field.
			if ( m_localFileCopyEntry.getRetryTimes() > 0 )
				m_retryCount.setIntValue( m_localFileCopyEntry.getRetryTimes() );
			else
				m_retryCount.setIntValue( 1 );

			setFlags( m_localFileCopyEntry.getFlags() );

			// Calling setSelected fires no action event, so the count field's enabled state is
			// synced here by hand instead of through actionPerformed.
			if( m_retry.isSelected() )
				m_retryCount.setEnabled( true );
			else
				m_retryCount.setEnabled( false );

			m_writeChanges = true;
        }
        catch (Exception e)
        {
			e.printStackTrace();
		}
    }

    //eg /usr/sbin ; drive = /
    private String verifyGeneralPath( String source )
    {
		// Returns "" when the path passes and the unchanged path, which the caller uses as the
		// start of its warning, when it fails. A path passes if it starts with '/', has ":\" after
		// its first character, or contains '%'; e.g. "/usr/sbin" and "c:\mail" pass, "usr/sbin"
		// fails.
		if((source.startsWith("/")) || (source.indexOf(":\\")>0) || (source.indexOf("%")!=-1))
		{
			return new String("");
		}
		return source;
    }

    //eg sys:\mail ; drive = sys:
    private String verifyNetwarePath( String source, boolean isTarget )
    {
		// Returns "" on success and a message prefix ending in the raw path on failure. A path
		// containing '%' passes untouched; otherwise slashes become backslashes and exactly one
		// colon must follow a volume name of at least three characters, e.g. "a:b:c" fails with
		// TOO_MANY_COLONS and "sy:x" with INVALID_VOLUME_SPECIFIED.
		if (source.indexOf("%")!=-1)
		{
			return new String("");
		}

		String tmp = source.replace('/', '\\');

		int firstColon = tmp.indexOf(":");
		int lastColon = tmp.lastIndexOf(":");
		if ( firstColon == -1 )
		{
			StringBuffer sb = new StringBuffer(Res.getString("NO_VOLUME_SPECIFIED"));
			sb.append( source );
			return sb.toString();
		}
		else if ( firstColon != lastColon )
		{
			StringBuffer sb = new StringBuffer(Res.getString("TOO_MANY_COLONS"));
			sb.append( source );
			return sb.toString();
		}
		else if ( firstColon<3 ) // volume name must be at least three characters before the ':'
		{
			StringBuffer sb = new StringBuffer(Res.getString("INVALID_VOLUME_SPECIFIED"));
			sb.append(source);
			return sb.toString();
		}
		else
		{
			// Normalizes the text after the volume so it starts with a separator: "sys:" becomes
			// "sys:\" and "sys:mail" becomes "sys:\mail".
			if (( tmp.length()-1 ) == firstColon )
			{
				StringBuffer sb1 = new StringBuffer();
				sb1.append(tmp.substring(0,firstColon+1));
				sb1.append('\\');
				tmp = sb1.toString();
			}
			else if (tmp.charAt(firstColon+1)!='\\')
			{
				StringBuffer sb1 = new StringBuffer();
				sb1.append(tmp.substring(0,firstColon+1));
				sb1.append('\\');
				sb1.append(tmp.substring(firstColon+1));
				tmp = sb1.toString();
			}

			// a source path ending in a separator, other than the volume root, is rejected
			if (!isTarget)
			{
				// The colon is at index 3 or later and a backslash follows it, so slash-1 stays in
				// range; e.g. source "sys:\mail\" fails and returns the raw input, while "sys:\"
				// passes.
				int slash = tmp.lastIndexOf("\\");
				if ((slash == (tmp.length()-1)) && (tmp.charAt(slash-1)!=':'))
					return source;
			}

			// On success the normalized text replaces the field's text, which focusLost then reads
			// into the entry; on any failure the field keeps what the user typed.
			if (isTarget)
			{
				m_tfTargetPath.setText(tmp);
			}
			else
			{
				m_tfSourcePath.setText(tmp);
			}

			return new String("");
		}
    }


//eg: /usr/local/spread
    private String verifyLinuxSolarisPath( String source, boolean isTarget )
    {
		// Passes text containing '%' or starting with '/', e.g. "/usr/local/spread"; any other
		// text is returned as the failure prefix.
		if(source.indexOf("%")!=-1)
		{
			return new String("");
		}

		if (source.startsWith("/"))
		{
			return new String("");
		}
		else
		{
			return source;
		}
    }


    //eg c:\mail ; drive = c:
    private String verifyWindowsPath( String source, boolean isTarget )
    {
		// Follows the same scheme as verifyNetwarePath, except the colon must sit at index 1,
		// after a single drive letter; e.g. "cd:\mail" fails with the invalid-drive text.
		if (source.indexOf("%")!=-1)
		{
			return new String("");
		}

		String tmp = source.replace('/', '\\');

		int firstColon = tmp.indexOf(":");
		int lastColon = tmp.lastIndexOf(":");

		if ( firstColon == -1 )
		{
			StringBuffer sb = new StringBuffer(Res.getString("NO_DRIVE_SPECIFIED"));
			sb.append( source );
			return sb.toString();
		}
		else if ( firstColon != lastColon )
		{
			StringBuffer sb = new StringBuffer(Res.getString("TOO_MANY_COLONS"));
			sb.append( source );
			return sb.toString();
		}
		else if ( firstColon != 1 )
		{
			// This key carries a trailing space and must match the bundle entry character for
			// character.
			StringBuffer sb = new StringBuffer(Res.getString("INVALID_DRIVE_SPECIFIED "));
			sb.append( source );
			return sb.toString();
		}
		else
		{
			// A bare "c:" becomes "c:\", and "c:/mail", already turned into "c:\mail" above, is
			// left as is, while "c:mail" becomes "c:\mail".
			if ( ( tmp.length()-1 ) == firstColon )
			{
				StringBuffer sb2 = new StringBuffer();
				sb2.append(tmp.substring(0,firstColon+1));
				sb2.append('\\');
				tmp = sb2.toString();

			}

			else if (tmp.charAt(firstColon+1)!='\\')
			{
				StringBuffer sb2 = new StringBuffer();
				sb2.append(tmp.substring(0,firstColon+1));
				sb2.append('\\');
				sb2.append(tmp.substring(firstColon+1));
				tmp = sb2.toString();

			}

			// a source path ending in a separator, other than the drive root, is rejected
			if (!isTarget)
			{
				// e.g. source "c:\mail\" fails and returns the raw input, while the root "c:\"
				// passes.
				int slash = tmp.lastIndexOf("\\");
				if ((slash == (tmp.length()-1)) && (tmp.charAt(slash-1)!=':'))
				{
					return source;
				}
			}

			if (isTarget)
			{
				m_tfTargetPath.setText(tmp);
			}
			else
			{
				m_tfSourcePath.setText(tmp);
			}

			return new String("");
		}
    }

    /**
     * Called after a warning box closes to move focus to the parent's property book, when it has
     * one.
     */
    public void fixFocus()
    {
		if ( m_parent.m_propertyBook != null )
			m_parent.m_propertyBook.getComponent().requestFocus();
    }


    /**
     * Builds the flag word from zero, with one CopyPolicyEntry setter per control; each radio pair
     * is stored through one of its buttons only, and setFlags must decode the same bits.
     */
    private int getFlags()
    {
		int flags = 0;
		flags = CopyPolicyEntry.setRetry( flags, m_retry.isSelected() );
		flags = CopyPolicyEntry.setKillConnection( flags, m_close.isSelected() );
		flags = CopyPolicyEntry.setFailOnError(flags, m_error.isSelected() );
		flags = CopyPolicyEntry.setMaintainTrustees(flags,m_maintain_trustees.isSelected() );
		flags = CopyPolicyEntry.setMaintainAttributes(flags, m_maintain_attributes.isSelected() );
		flags = CopyPolicyEntry.setIncludeSubFolders(flags, m_includeSubfolders.isSelected() );
		flags = CopyPolicyEntry.setOverwrite(flags, m_overwrite.isSelected() );
		flags = CopyPolicyEntry.setMoveFiles(flags, m_move_files.isSelected() );
		return flags;
    }

    /**
     * Inverse of getFlags; both buttons of each radio pair are set from the one stored bit, so the
     * group always shows the stored choice.
     */
    private void setFlags( int flags )
    {
		m_retry.setSelected( CopyPolicyEntry.retry( flags ) );
		m_close.setSelected( CopyPolicyEntry.killConnection( flags ));
		m_continue_error.setSelected( !CopyPolicyEntry.failOnError( flags ) );
		m_error.setSelected( CopyPolicyEntry.failOnError( flags ) );
		m_maintain_trustees.setSelected( CopyPolicyEntry.maintainTrustees( flags ) );
		m_maintain_attributes.setSelected( CopyPolicyEntry.maintainAttributes( flags ) );
		m_includeSubfolders.setSelected( CopyPolicyEntry.includeSubFolders( flags ) );
		m_overwrite.setSelected( CopyPolicyEntry.overwrite( flags ) );
		m_move_files.setSelected( CopyPolicyEntry.moveFiles( flags ) );
		m_copy_files.setSelected( !CopyPolicyEntry.moveFiles( flags ) );
    }

    /**
     * The retry box also enables or disables the count field here, before the shared write-back.
     */
    public void actionPerformed( ActionEvent event )
    {
        if ( event.getSource() == m_retry ) 
        {
            if ( m_retry.isSelected() )
                m_retryCount.setEnabled(true);
            else
                m_retryCount.setEnabled(false);
        }

		// Outside setEntry's loading window, any click rewrites all flags and marks the parent
		// modified, even if the state did not change.
		if ( m_localFileCopyEntry != null && m_writeChanges )
		{
			m_localFileCopyEntry.setFlags( getFlags() );
			m_parent.setModified();
		}
    }

    public void keyPressed( KeyEvent event )
    {
    }

    public void keyReleased( KeyEvent event )
    {
		// Copies the current text into the entry unchecked; path checks wait for focusLost.
		if ( m_localFileCopyEntry != null && m_writeChanges )
		{
			Object source = event.getSource();
			if ( source == m_tfTargetPath )
			{
				m_localFileCopyEntry.setTarget( m_tfTargetPath.getText() );
			}
			else if ( source == m_tfSourcePath )
			{
				m_localFileCopyEntry.setSource( m_tfSourcePath.getText() );
			}
			else if ( source == m_retryCount )
			{
				try
				{
					// Text that does not parse, e.g. an emptied field, is replaced by the entry's
					// stored count, or by 1 when that is not positive, and the entry keeps its old
					// value.
					int val = Integer.parseInt( m_retryCount.getText() );
					m_localFileCopyEntry.setRetryTimes( val );
				}
				catch( NumberFormatException e )
				{
					if ( m_localFileCopyEntry.getRetryTimes() > 0 )
						m_retryCount.setText( Integer.toString( m_localFileCopyEntry.getRetryTimes() ) );
					else
						m_retryCount.setIntValue( 1 );
				}
			}
			// Reached for any of the three listened fields, even when the key did not change the
			// text.
			m_parent.setModified();
		}
    }

    public void keyTyped( KeyEvent event )
    {
    }

    public void focusGained (FocusEvent evt)
    {
    }


    public void focusLost (FocusEvent evt)
    {
		if ( m_localFileCopyEntry != null && m_writeChanges )
		{
			Object source = evt.getSource();
			if ( source == m_tfTargetPath && !evt.isTemporary())	//only runs when focus lost is non-temp - eg: tab or click is pressed
			{
				String tmpString = m_tfTargetPath.getText();
				// An empty path skips the check and the save; keyReleased has already stored the
				// empty text.
				if (tmpString.equals(""))
				{
					return;
				}

				String errmsg = new String("");
				// Each verify method returns "" on success and otherwise a prefix that heads the
				// warning; e.g. a Windows target "mail" gives "A drive was not specified. mail",
				// then the invalid-path and relative-path texts.
				switch( platform )
				{
					case SharedUtil.GENERAL_OS: // general
							tmpString = verifyGeneralPath( tmpString ) ;
							if (!tmpString.equals(""))
							{
								errmsg = new String(tmpString + Res.getString("INVALID_PATH_SPECIFIED") + Res.getString("INVALID_PATH_RELATIVE"));
							}
							break;

					case SharedUtil.NETWARE_OS: // NetWare
							tmpString = verifyNetwarePath( tmpString, true ) ;
							if (!tmpString.equals(""))
							{
								errmsg = new String(tmpString + Res.getString("INVALID_PATH_SPECIFIED") + Res.getString("INVALID_PATH_RELATIVE"));
							}
							break;

					case SharedUtil.WIN_OS: // Windows
							tmpString = verifyWindowsPath( tmpString, true ) ;
							if (!tmpString.equals(""))
							{
								errmsg = new String(tmpString + Res.getString("INVALID_PATH_SPECIFIED") + Res.getString("INVALID_PATH_RELATIVE"));
							}
							break;

					case SharedUtil.LINUX_SOLARIS_OS: // Linux / Solaris
							tmpString = verifyLinuxSolarisPath( tmpString, true ) ;
							if (!tmpString.equals(""))
							{
								errmsg = new String(tmpString + Res.getString("INVALID_PATH_SPECIFIED") + Res.getString("INVALID_PATH_RELATIVE"));
							}
							break;
					default:
							//unknown platform, treated as general
							tmpString = verifyGeneralPath( tmpString ) ;
							if (!tmpString.equals(""))
							{
								errmsg = new String(tmpString + Res.getString("INVALID_PATH_SPECIFIED") + Res.getString("INVALID_PATH_RELATIVE"));
							}
							break;

				}

				// The modal warning is shown first, and fixFocus then sends focus to the property
				// book instead of back into the field.
				if (!errmsg.equals(""))
				{
					NMsgBox msgBox = new NMsgBox( m_parent, CommonRes.getString("WARNING"), errmsg, 1 );
					msgBox.setVisible( true );
					fixFocus();
				}

				// The field text is saved even when the check failed; on success it may already
				// hold the normalized form written by the verify method.
				m_localFileCopyEntry.setTarget( m_tfTargetPath.getText() );
			} 

			if ( source == m_tfSourcePath && !evt.isTemporary())
			{
				String tmpString = m_tfSourcePath.getText();
				if (tmpString.equals(""))
				{
					return;
				}

				String errmsg = new String("");
				// Same checks as for the target, but with isTarget false, so a source ending in a
				// separator other than the volume or drive root is also rejected.
				switch( platform )
				{
					case SharedUtil.GENERAL_OS: // general
							tmpString = verifyGeneralPath( tmpString ) ;
							if (!tmpString.equals(""))
							{
								errmsg = new String(tmpString + Res.getString("INVALID_PATH_SPECIFIED") + Res.getString("INVALID_PATH_RELATIVE"));
							}
							break;

					case SharedUtil.NETWARE_OS: // NetWare
							tmpString = verifyNetwarePath( tmpString, false ) ;
							if (!tmpString.equals(""))
							{
								errmsg = new String(tmpString + Res.getString("INVALID_PATH_SPECIFIED") + Res.getString("INVALID_PATH_RELATIVE"));
							}
							break;

					case SharedUtil.WIN_OS: // Windows
							tmpString = verifyWindowsPath( tmpString, false ) ;
							if (!tmpString.equals(""))
							{
								errmsg = new String(tmpString + Res.getString("INVALID_PATH_SPECIFIED") + Res.getString("INVALID_PATH_RELATIVE"));
							}
							break;

					case SharedUtil.LINUX_SOLARIS_OS: // Linux / Solaris
							tmpString = verifyLinuxSolarisPath( tmpString, false ) ;
							if (!tmpString.equals(""))
							{
								errmsg = new String(tmpString + Res.getString("INVALID_PATH_SPECIFIED") + Res.getString("INVALID_PATH_RELATIVE"));
							}
							break;
					default:
							//unknown platform, treated as general
							tmpString = verifyGeneralPath( tmpString ) ;
							if (!tmpString.equals(""))
							{
								errmsg = new String(tmpString + Res.getString("INVALID_PATH_SPECIFIED") + Res.getString("INVALID_PATH_RELATIVE"));
							}
							break;

				}//end switch

				if (!errmsg.equals(""))
				{
					NMsgBox msgBox = new NMsgBox( m_parent, CommonRes.getString("WARNING"), errmsg, 1 );
					msgBox.setVisible( true );
					fixFocus();
				}

				// Saves the source field text whether or not the warning was shown.
				m_localFileCopyEntry.setSource( m_tfSourcePath.getText() );
			}
        }
    }

}
