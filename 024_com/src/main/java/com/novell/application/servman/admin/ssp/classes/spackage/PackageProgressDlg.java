/*
 * Shows a fixed-size dialog with two labelled progress bars, one for the current component and one
 * for the overall steps, plus a Cancel button. The constructor binds the given PackageCreator to
 * this dialog and starts it on a new thread straight away, so compiling begins before DoModal is
 * called. The creator then updates the bars and labels through the accessors and setters here, and
 * it hides the dialog itself when the compile ends. Cancel asks the creator to stop its compiler.
 */
package com.novell.application.servman.admin.ssp.classes.spackage;

import com.novell.application.console.widgets.NDialog;
import com.novell.application.servman.admin.ssp.classes.common.CommonRes;
import com.novell.application.zenworks.common.ui.NGridBag;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.Frame;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JProgressBar;

public class PackageProgressDlg extends NDialog {

	//
	// Controls defined in the dialog
	//
	private JButton m_cancelBtn;
	private JProgressBar m_compProgress;
	private JProgressBar m_totalProgress;
	private JLabel m_compTitle;
	private JLabel m_totalTitle;

	private PackageCreator zpc;
	private Thread workThread;

	/**
	 * mPackageCreator must not be null, because it is bound and started at the end of the
	 * constructor.
	 */
	public PackageProgressDlg( Frame parent, String title, boolean modal, PackageCreator mPackageCreator ) {
		super( parent, title, modal );

		setSize( new Dimension( 320, 180 ) );
		setResizable( false );
		getContentPane().setLayout( new BorderLayout() );

		JPanel dlgPanel = new JPanel( new GridBagLayout() );
		getContentPane().add( dlgPanel, BorderLayout.CENTER );
		GridBagConstraints innerConstraint;

		// Rows run from top to bottom: component label, component bar, step label, step bar, then
		// the Cancel button.
		int row = 0;
		innerConstraint = NGridBag.getConstraints( 1, 0, row );
		m_compTitle = new JLabel( Res.getString( "COMPILE_ADD_FILES") );
		dlgPanel.add( m_compTitle, innerConstraint );

		++row;
		innerConstraint = NGridBag.getConstraints( 3, 2, row );
		m_compProgress = new JProgressBar();
		dlgPanel.add( m_compProgress, innerConstraint );

		++row;
		innerConstraint = NGridBag.getConstraints( 1, 0, row );
		m_totalTitle = new JLabel( Res.getString( "COMPILE_STEPS") );
		dlgPanel.add( m_totalTitle, innerConstraint );

		++row;
		innerConstraint = NGridBag.getConstraints( 3, 2, row );
		m_totalProgress = new JProgressBar();
		dlgPanel.add( m_totalProgress, innerConstraint );

		++row;
		innerConstraint = NGridBag.getConstraints( 1, 0, row );
		innerConstraint.anchor = GridBagConstraints.CENTER;
		m_cancelBtn = new JButton( CommonRes.getString( "CANCEL" ) );
		dlgPanel.add( m_cancelBtn, innerConstraint );

		m_cancelBtn.addActionListener
		(
			new ActionListener()
			{
				public void actionPerformed( ActionEvent e )
				{
					// Stops the compiler only if it has already been created; the dialog is not
					// closed here.
					PackageProgressDlg.this.zpc.die();
				}
			}
		);

		zpc = mPackageCreator;
		// setDialog is called before the thread starts so that run already sees this dialog and
		// its bars and passes the creator as the progress sink.
		zpc.setDialog(this);
		this.workThread = new Thread(zpc);
		workThread.start();
	}

	/**
	 * Accessors for the progress bars
	 */

	public JProgressBar GetCompBar()
	{
		return m_compProgress;
	}

	public JProgressBar GetTotalBar()
	{
		return m_totalProgress;
	}

	// Methods to update progress from thread
	public void SetCompMessage( String message )
	{
		m_compTitle.setText( message );
	}
	public void SetTotalMessage( String message )
	{
		m_totalTitle.setText( message );
	}

	// Shows the dialog
	public boolean DoModal()
	{
		// Always returns true; the result says nothing about whether the compile succeeded.
		setVisible( true );
		return true;
	}
}
