/*
 * Carries a directory object, an action string and the shell frame into a worker thread and, when
 * run, passes them to one DTOperations launch call chosen by the action string. Both snapins in
 * this package build it inside a menu listener and start it on a new Thread, so the launch does
 * not run on the listener's thread. Only the query action passes the install value on.
 */
package com.novell.zenworks.desktop.snapins;

import com.novell.admin.ns.NSObject;
import com.novell.zenworks.desktop.launcher.DTOperations;

import javax.swing.JFrame;

public class LaunchInventoryApplications implements Runnable 
{
	public final static String ACTION_INVENTORY			= "Inventory";
	public final static String ACTION_QUERY				= "Inventory Query";
	public final static String ACTION_SWLE				= "Edit Software Inventory List";
	private NSObject nsObject							= null;
	private String applicationType						= null;
	private JFrame shellFrame							= null;
	/**
	 * Install value handed only to the query launch; it stays 0 when the three-argument
	 * constructor is used.
	 */
	private int installParam							= 0;
	
	public LaunchInventoryApplications(NSObject nsObject, String applicationType, JFrame shellFrame )
	{
		this.nsObject = nsObject;
		this.applicationType = applicationType;
		this.shellFrame = shellFrame;
	}
	public LaunchInventoryApplications(NSObject nsObject, String applicationType, JFrame shellFrame, int installType)
	{
		this.nsObject = nsObject;
		this.applicationType = applicationType;
		this.shellFrame = shellFrame;
		installParam = installType;
	}
	public void run()
	{
		System.out.println( "LaunchInventoryApplications :Launching From Tools" + applicationType );
		// applicationType must be non-null, or this equals call throws NullPointerException; a
		// string matching none of the three constants only prints a message.
		if( applicationType.equals ( ACTION_INVENTORY ) )
		{
			DTOperations.launchOperations(nsObject,3,shellFrame);	
		} 
		else if( applicationType.equals( ACTION_QUERY ) )
		{
			DTOperations.launchQuery(nsObject,4,shellFrame, installParam);
		} 
		
		else if( applicationType.equals ( ACTION_SWLE ) )
		{
			DTOperations.launchOperations(nsObject, 9, shellFrame);	
		}
		else
		{
			System.out.println( "Unknown action type found in" + getClass().getName() );
		}
	}
}
