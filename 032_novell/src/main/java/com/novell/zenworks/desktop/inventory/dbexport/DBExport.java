package com.novell.zenworks.desktop.inventory.dbexport;

import java.text.MessageFormat;

/**
 * This is the controlling thread for the export process
 * It takes inputs from the user and exports data into
 * a flat file..
 */
public class DBExport extends Thread implements DBExportConstants, ExportControllerConstants, WorkStationCallBackListener {
	ExportController controller = null;
	ExportData export_data = null;
	DBExportCompatibility dbComp;

	/**
	 * main guarantees exactly two arguments before this runs.
	 */
	public DBExport(String[] args, DBExportCompatibility dbComp)
	{
		setName("DBExport Thread");
		
		this.dbComp = dbComp;
		try
		{
			export_data = new ExportData(args[0], args[1], dbComp);
			controller = export_data.getExportController();                     
			controller.setCallBackReference(this);
		
			// The monitor thread starts only after fetchAndWrite returns, and the constructor then
			// blocks until the controller stops running.
			if(controller.isRunning()){
				export_data.fetchAndWrite();
				start();
				controller.waitWhileRunning();
			}else{
				// States 0, 1 and 6 print the controller's message; any other state prints
				// nothing.
				switch(controller.getState()){
					case 0:
						System.out.println(controller.getExportMessage());
						break;
					case 1:
					case 6:
						System.out.println(controller.getExportMessage());
						break;
	
				}
			}	
		} catch(Exception e){
			e.printStackTrace();
			System.out.println(e);
		}
	}

	private static void copyrightBanner()
	{
		System.out.println(DB_EXPORT_RESOURCE.getString("copyright_1"));
		System.out.println(DB_EXPORT_RESOURCE.getString("copyright_2"));
		System.out.println(DB_EXPORT_RESOURCE.getString("copyright_3"));          
	}

	protected void finalize(){
		controller = null;
		export_data = null;
	}
	public static void main(String[] args) {
		if(args.length != 2) {
			System.out.println(DB_EXPORT_RESOURCE.getString("Insufficent_Arguments"));
			System.out.println(DB_EXPORT_RESOURCE.getString("DBExport_Isolated_Mode_Usage"));
			// Wrong argument count exits with -1; an incompatible .exp file exits with -2 below.
			System.exit(-1);
		}

		/** Check for the compatibility between the .exp file provided
		 *  with the parameter and database that we are interracting with.
		 *	If direction is -1, exits with an error code.
		 */
		DBExportCompatibility dbComp = new DBExportCompatibility();
		// 101 exports here, 100 hands over to the 3.x main, 102 prints Error_1129 with the .exp
		// name. Any other value falls through to exit 0.
		int direction = dbComp.branchDBExport(args);
		if (direction == 101) {
			copyrightBanner();
			new DBExport(args, dbComp);			
		}
		else if (direction == 100) {
			
			/** This is a 3x compatible command-line .exp file. So we
			 *  branch to the ZfD3.0 version of the DBExport code.
			 */

			DBExportUtility.trace("Branching to ZfD 3.x code...");
			com.novell.zenworks3x.desktop.inventory.dbexport.DBExport.main(args);
		}
		else if (direction == 102) {

			/** 4.0 .exp file is given to 3.x database. So print a 
			 *  warning message saying forward compatibility is not supported
			 */

			DBExportUtility.trace("ZfD 4 .exp file to 3.x database. Forward comp. not supported");
			Object args1[] = {args[0]};
			String outMessage = MessageFormat.format(DB_EXPORT_RESOURCE.getString("Error_1129"), args1);
			System.out.println(outMessage);
		}
		else if (direction == -1) {
			System.exit(-2);
		}

		System.exit(0);
	}

	public void run()
	{
		// Polls every two seconds; an interrupt is ignored, so only the controller state ends the
		// loop.
		while(controller.isRunning()) {
			try {
				sleep(2*1000);
			} catch(InterruptedException e) {
			}
		}
		// State 2 prints the completion message; 0, 1 and 6 print the controller's message.
		switch(controller.getState()){
			case 0:
				System.out.println("\n" + controller.getExportMessage());
				break;
			case 1:
			case 6:
				System.out.println("\n" + controller.getExportMessage());
				break;
			case 2:
				System.out.println("\n" + DB_EXPORT_RESOURCE.getString("done"));
				break;
		}
		// Errors from cleanup are dropped because the thread is about to end.
		try{
			export_data.cleanUp();
		}catch(DBExportException e){
		}
	}


	public void workstationsExported(int num)
	{
		System.out.println(num + DB_EXPORT_RESOURCE.getString("workstations_exported"));
	}
}
