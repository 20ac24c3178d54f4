/*
 * Compiles a software package file with SPFCompiler, normally on its own thread, and passes the
 * compiler's progress callbacks on to either a PackageProgressDlg or a PackageProgressPanel. A
 * caller first picks the target with setDialog or setPanel and then runs the object. run gives the
 * compiler this object as its progress sink only when a target and both bars are present, so the
 * bar methods are only reached in that case. isCompileSuccessful becomes true only after compile
 * returns normally, and die lets the UI stop a compile that is under way.
 */
package com.novell.application.servman.admin.ssp.classes.spackage;

import com.novell.application.servman.common.ProgressInterface;
import com.novell.application.servman.common.SPFCompiler;

import java.io.IOException;
import java.util.zip.ZipException;

import javax.swing.JProgressBar;

public class PackageCreator implements Runnable, ProgressInterface
{
	protected String pkgFile;
	protected String zenFile; // not used
	protected String m_compileFile;

	protected JProgressBar pCompBar;
	protected JProgressBar pTotalBar;
	protected PackageProgressDlg pDlg;
	protected PackageProgressPanel panel;

   private final int DIALOG = 1;
   private final int PANEL = 2;
   /**
    * Selects the branch run takes. It stays DIALOG when neither setter was called, and run then
    * compiles without progress output because pDlg is null.
    */
   private int DialogOrPanel = DIALOG;

	protected SPFCompiler m_compiler = null;
	private boolean isCompileSuccess;

	public PackageCreator( String pkg)
	{
		pkgFile = pkg;
		pCompBar = null;
		pTotalBar = null;
		pDlg = null;
		panel = null;
		isCompileSuccess = false;
	}

	public PackageCreator(String pkg, String m_compileFile)
	{
		this(pkg);
		// Left null when the one-argument constructor is used.
		this.m_compileFile = new String(m_compileFile);
	}

	/**
	 * Does nothing until run has created the compiler, so a cancel before that point has no
	 * effect.
	 */
	public void die()
	{
		if( m_compiler != null)
		{
			m_compiler.die();
		}
	}

	public void setDialog( PackageProgressDlg pr)
	{
		pDlg = pr;
		panel = null;
		pCompBar = pDlg.GetCompBar();
		pTotalBar = pDlg.GetTotalBar();

		DialogOrPanel = DIALOG;
	}

	public void setPanel(PackageProgressPanel p)
	{
		pDlg = null;
		panel = p;
		pCompBar = panel.GetCompBar();
		pTotalBar = panel.GetTotalBar();

		DialogOrPanel = PANEL;
	}

	public void TotalBarSetMinimum( int i)
	{
		pTotalBar.setMinimum(i);
	}

	public void TotalBarSetMaximum( int i)
	{
		pTotalBar.setMaximum(i);
	}

	public void TotalBarSetValue( int i)
	{
		pTotalBar.setValue(i);
	}

	/**
	 * The step text goes to whichever target is set; with neither set, the message is built and
	 * dropped.
	 */
	public void UpdateStepCount( int step,  int totalSteps)
	{
		String msg = Res.getFormattedString("COMPILE_STEPS", new String[]{Integer.toString(step), Integer.toString(totalSteps)} );
		if (pDlg != null)
			pDlg.SetTotalMessage(msg);
		else if (panel != null)
			panel.SetTotalMessage(msg);
	}

	public void CompBarSetMinimum( int i)
	{
		pCompBar.setMinimum(i);
	}

	public void CompBarSetMaximum( int i)
	{
		pCompBar.setMaximum(i);
	}

	public void CompBarSetValue( int i)
	{
		pCompBar.setValue(i);
	}

	public void UpdateComponentName( String name)
	{
		String msg = Res.getFormattedString("COMPILE_ADD_COMPONENT", name );
		if (pDlg != null)
			pDlg.SetCompMessage(msg);
		else if (panel != null)
			panel.SetCompMessage(msg);
	}

	public void run()
	{
		try {
				switch(DialogOrPanel)
				{
				case DIALOG:
					// Passing this only when the dialog and both bars exist keeps the bar
					// callbacks from reaching a null bar.
					if (pDlg != null && pCompBar != null && pTotalBar != null)
						m_compiler = new SPFCompiler(pkgFile, m_compileFile, this);
					else
						m_compiler = new SPFCompiler(pkgFile, m_compileFile);
					m_compiler.compile();
					// The dialog is closed from the worker thread when the compile finishes, while
					// the panel is left showing with its component bar filled instead.
					if (pDlg != null)
					{
						pDlg.setVisible(false);
						pDlg = null;
						pCompBar = null;
						pTotalBar = null;
					}
					isCompileSuccess = true;
					break;

				case PANEL:
					if (panel != null && pCompBar != null && pTotalBar != null)
						m_compiler = new SPFCompiler(pkgFile, m_compileFile, this);
					else
						m_compiler = new SPFCompiler(pkgFile, m_compileFile);
					m_compiler.compile();

					if (panel != null)
					{
						// Fills the component bar to its maximum so the panel shows completion;
						// for example, a bar with range 0..40 is set to 40.
						pCompBar.setValue(pCompBar.getMaximum());
					}
					isCompileSuccess = true;
					break;
				}
		}catch( ZipException ze)
		{
			System.out.println("ZipException compiling package " + pkgFile);
			ze.printStackTrace();
		}catch( IOException ie)
		{
			System.out.println("IOException compiling package " + pkgFile);
			ie.printStackTrace();
		}
		catch(Exception e)
		{
			System.out.println("Exception compiling package " + pkgFile);
			e.printStackTrace();
		}
	}

	public boolean isCompileSuccessful()
	{
		return isCompileSuccess;
	}

}
