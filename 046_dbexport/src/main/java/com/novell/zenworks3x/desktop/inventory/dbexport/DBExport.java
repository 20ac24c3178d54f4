package com.novell.zenworks3x.desktop.inventory.dbexport;

public class DBExport extends Thread implements DBExportConstants, ExportControllerConstants, WorkStationCallBackListener
{
    ExportController controller = null;
    ExportData       export_data = null;
    
    public DBExport(String[] args)
    {
            setName("DBExport Thread");
            try
            {
                export_data = new ExportData(args[0], args[1]);
                controller = export_data.getExportController();
                controller.setCallBackReference(this);

                if(controller.isRunning())
                {
                    //
                    //The export is accepted, so start it.
                    //
                    export_data.fetchAndWrite();
                    start();
                    controller.waitWhileRunning();
                }
                else
                {
                    // The export was not accepted. The aborted and canceled states print the
                    // controller's message; any other state prints nothing.
                    switch(controller.getState())
                    {
                        case DBEXPORT_ABORTED:
                        {
                           System.out.println(controller.getExportMessage());
                        }
                        break;

                        case DBEXPORT_CANCELED:
                        {
           System.out.println(controller.getExportMessage());
                        }
                        break;

                        default:
                            break;
                    }
                }
            }
            catch(Exception e)
            {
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
    
    protected void finalize()
    {
        controller = null;
        export_data = null;
    }

    public static void main(String[] argv)
    {
            DBExport.copyrightBanner();
            if(argv.length != 2)
            {
                System.out.println(DB_EXPORT_RESOURCE.getString("Insufficent_Arguments"));
                System.out.println(DB_EXPORT_RESOURCE.getString("DBExport_Isolated_Mode_Usage"));
                // Exit status -1 ends the JVM before any export objects are created.
                System.exit(-1);
            }
            new DBExport(argv);
    }

    public void run()
    {
            // This loop yields instead of sleeping, so the thread keeps competing for the CPU
            // until the controller leaves the running state.
            while(controller.isRunning())
            {
                yield();
            }

            switch(controller.getState())
            {
                case DBEXPORT_ABORTED:
                {
                   System.out.println("\n" + controller.getExportMessage());
                }
                break;
                
                case DBEXPORT_CANCELED:
                {
                    System.out.println("\n" + controller.getExportMessage());
                }
                break;
                
                // The completed state prints the localized "done" text instead of the controller's
                // message.
                case DBEXPORT_COMPLETED:
                {
                    System.out.println("\n" + DB_EXPORT_RESOURCE.getString("done"));
                }
                break;
                
                default:
                    break;
            }
            try
            {
                // Cleanup runs after the final message in every state. A DBExportException here is
                // ignored, so run() still ends normally.
                export_data.cleanUp();
            }
            catch(DBExportException dbep)
            {
            }
    }
    
    /**
     * Callback from the controller. It prints the count followed by the localized suffix, so 100
     * gives "100 Workstations Exported".
     */
    public void workstationsExported(int noOfWorkstationsExported)
    {
        //
        // This function should be a callback into the main program.
        //
        System.out.println(noOfWorkstationsExported + 
                            DB_EXPORT_RESOURCE.getString("workstations_exported"));
    }
    
}
