/*
 * Parses the command line and prints a usage text when help is asked for. Otherwise it picks a
 * check mode and a path, builds either a client-invoked or a standalone CheckApp, and shows it. An
 * archive path or the client switch turns client invocation on, and batch mode, PO mode or a
 * config file turns it off again.
 */
package com.novell.gw.admin.gwcheck;

public class CheckMain
{
    /**
     * Mode values run 0, 1, 2. Mode starts at 0, so with no path switch the app runs in PO mode
     * with a null path.
     */
    public static final int GWCHECK_MODE_PO = 0;
    public static final int GWCHECK_MODE_REMOTE = GWCHECK_MODE_PO + 1;
    public static final int GWCHECK_MODE_ARCHIVE = GWCHECK_MODE_REMOTE + 1;

    public static void main(String []args) throws Exception {
        CheckApp app;
        String pathName;
        int mode = 0;

        CommandLineParser parser = new CommandLineParser(args);
        parser.parse();

        // Help returns before any mode is chosen, so other switches given with it have no effect.
        if (parser.isHelp()) {
            System.out.println("gwcheck --[" + Resource.getString("csOptionText") + "]");
            System.out.println(Resource.getString("csOptionText") + ":");
            System.out.println("l:<" + Resource.getString("csLangOptionText") + ">, lang:<" + Resource.getString("csLangOptionText") + ">");
            System.out.println("opt:<" + Resource.getString("csConfigText") + ">, o:<" + Resource.getString("csConfigText") + ">");
            System.out.println("po:<" + Resource.getString("csPoText") + ">");
            System.out.println("pr:<" + Resource.getString("csPrText") + ">");
            System.out.println("pa:<" + Resource.getString("csPaText") + ">");
            System.out.println("batch, b -- " + Resource.getString("csBatchText"));
            return;
        }
  
        boolean bClientInvoke = parser.getClientInvoke();
        boolean bEnableSupportOption = parser.getEnableSupportOption();

	 // later options take precedence: po over remote over archive
	 if (parser.getPathToArchive() != null) {
			bClientInvoke = true;
			mode = GWCHECK_MODE_ARCHIVE;
		 }
	 if (parser.getPathToRemote() != null) {
		      mode = GWCHECK_MODE_REMOTE;
		  }
	 if (parser.getPathToPo() != null) {
			 mode = GWCHECK_MODE_PO;
		 }  
		 
	 // check batch mode
	 boolean bBatchMode = false;
	 // The batch switch alone is ignored, because an opt config file is also needed. For example,
	 // "-b" with no "-o" leaves bBatchMode false.
	 if (parser.getBatch() && parser.getConfigFileName() != null ) {
		 bBatchMode = true;
	 }

        // Batch mode, PO mode or a config filename make invoke-from-client not applicable
        if  (bBatchMode || mode == GWCHECK_MODE_PO || parser.getConfigFileName() != null)
            bClientInvoke = false;

	/* Set path name based on mode */
	if (mode == GWCHECK_MODE_ARCHIVE)
		pathName = parser.getPathToArchive();
	else  if (mode == GWCHECK_MODE_REMOTE)
		pathName = parser.getPathToRemote();
	else
		pathName = parser.getPathToPo();

        // Example: "-pa:arc -o:cfg" first sets archive mode and client invocation, then the config
        // file clears the client flag, so a standalone app opens on the archive path.
        if  (bClientInvoke)
		app = CheckApp.getGWCheckInvokeFromClientApp(pathName, bClientInvoke, bEnableSupportOption, mode);
		else
		app = CheckApp.getGWCheckStandaloneApp(parser.getConfigFileName(), pathName, mode, bEnableSupportOption, bBatchMode);
        app.show();
    }
}
