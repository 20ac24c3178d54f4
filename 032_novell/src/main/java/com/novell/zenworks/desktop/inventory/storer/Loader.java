/*
 * Starts the Storer service. It prints the banner, reads command-line flags into local settings
 * and requires a directory given by -temp. It then echoes the chosen locations, builds a
 * MainThread from those settings and starts it. Flags match case-insensitively, unknown arguments
 * are skipped, and main returns as soon as the thread has started.
 */
package com.novell.zenworks.desktop.inventory.storer;

/**
 * This is the class containing the main method to start the Storer service
 *
 */

public class Loader {

        private static void printCopyright() {
                System.out.println(StorerConstants.resource.getString("Start"));
                System.out.println(StorerConstants.resource.getString("Copyright"));
                System.out.println(StorerConstants.resource.getString("Rights"));
        }

    public static void main(String[] args) {

        // These are the defaults used when a flag is absent; among -sybase, -oracle and -mssql,
        // the last one given wins.
        boolean debug = false;
        boolean continuous = true;
        String tempdirLocation = null;
        String mapLocation = "d:\\storer\\map.ser";
        String databaseLocation = "localhost";
        String OracleSid ="orcl";
        String assLocation = "d:\\storer\\ass.ser";
        String deadlockDir = null;
        int dbType = 0;                 // 0 = Sybase, 1 = Oracle, 2 = MS SQL Server
        int sleepInterval = 100;
        long userIgnoreTime = 0;

        int start = 0;

        printCopyright();

        int Ckarglength = args.length;

        // Flags that take a value advance start with ++start, so the loop's own increment then
        // moves past the consumed value.
        for (; start < Ckarglength; start++) {
                if((args[start].equalsIgnoreCase("-dbloc"))) {
                        // The value is taken only if another argument follows and it does not
                        // begin with "-"; otherwise the flag has no effect and the next argument
                        // is read as a flag.
                        if (start < Ckarglength-1 && !(args[start+ 1].startsWith("-"))) {
                                 databaseLocation = args[++start];
                        }
                 }
                else if ((args[start].equalsIgnoreCase("-deadlock")) && start < Ckarglength-1) {
                        deadlockDir = args[++start];
                 }

                 else if((args[start].equalsIgnoreCase("-oracle"))) {
                        dbType = 1;
                        continue;
                 }
                else if((args[start].equalsIgnoreCase("-sybase"))) {
                        dbType = 0;
                        continue;
                 }
                else if((args[start].equalsIgnoreCase("-mssql"))) {
                  dbType = 2;
                  continue;
                }
                 else if((args[start].equalsIgnoreCase("-sid"))) {
                        // A bare -sid resets the SID to orcl instead of keeping a value from an
                        // earlier -sid.
                        OracleSid = "orcl";
                        if (start < Ckarglength-1 && !(args[start + 1].startsWith("-"))) {
                                OracleSid = args[++start];
                        }
                 }
                else if((args[start].equalsIgnoreCase("-map"))) {
                        if (start < Ckarglength-1 &&!(args[start + 1].startsWith("-"))) {
                                mapLocation = args[++start];
                        }
                }
                else if((args[start].equalsIgnoreCase("-temp"))) {
                        if (start < Ckarglength-1 &&!(args[start + 1].startsWith("-"))) {
                                tempdirLocation = args[++start];
                        }
                }
                else if((args[start].equalsIgnoreCase("-ass"))) {
                        if(start < Ckarglength-1 &&!(args[start + 1].startsWith("-"))) {
                                assLocation = args[++start];
                        }
                }
                else if ((args[start].equalsIgnoreCase("-synch")) && start < Ckarglength-1) {
                    try {
                        sleepInterval = (Integer.parseInt(args[++start]) * 100);        // increment the index
                    }
                    catch (NumberFormatException e) { }
                }
                else if ((args[start].equalsIgnoreCase("-ignore")) && start < Ckarglength-1) {
                    try {
                        userIgnoreTime = Long.parseLong(args[++start]) * 60000L;         // increment the index
                                        }
                    catch (NumberFormatException e) { }
                }
                else if ((args[start].equalsIgnoreCase("-debug"))) {
                        debug = true;
                        continue;
                }
                else if ((args[start].equalsIgnoreCase("-once"))) {
                        continuous= false;
                        continue;
                }
                else if ((args[start].equalsIgnoreCase("-help"))) {
                        printHelp();
                        System.exit(0);
                }
        }

        // -temp is the only required setting; without it the usage text is printed and the process
        // exits with status -1 before any thread is created.
        if (tempdirLocation == null) {
                System.out.println("\n***Specify the directory containing str files***\n");
                printHelp();
                System.exit(-1);
        }

        System.out.println(StorerConstants.resource.getString("Database_Loc")+ "    "+ databaseLocation);
        System.out.println(StorerConstants.resource.getString("Map_File")+ "   "+ mapLocation);
        System.out.println(StorerConstants.resource.getString("Associtaion_File")+"   "+assLocation);

        MainThread mainThread = new MainThread(tempdirLocation, mapLocation, databaseLocation, dbType, OracleSid, assLocation,debug, continuous, sleepInterval, deadlockDir);

        // The ignore period is handed over before start, so the thread has it from its first run.
        mainThread.setIgnorePeriod(userIgnoreTime);

        mainThread.start();
    }

    /**
     * Prints usage text only; it covers a subset of the flags that main parses.
     */
    private static void printHelp() {
     System.out.println(" java com.novell.zenworks.desktop.storer.Loader <options>");
     System.out.println(" options: ");
     System.out.println(" -map        location of the mapping file          default:txtfiles\\map.txt");
     System.out.println(" -ass        location of the mapping file          default:txtfiles\\Association.txt");
     System.out.println(" -temp       directory containing the str files");
     System.out.println(" -dbloc      database server                       default:localhost");
     System.out.println(" -synch      integer value in seconds for polling  default 1 sec");
   }

}
