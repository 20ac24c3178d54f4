/*
 * Supplies the English text for the TED distribution wizard as one fixed table of key and value
 * pairs. The standard ListResourceBundle machinery reads that table on the first lookup and builds
 * a map from it, and callers then fetch strings by key through ResourceBundle.getString. The class
 * name has no locale suffix, so ResourceBundle.getBundle can use it as the base bundle for this
 * base name. Lookups of any key not in the table throw MissingResourceException.
 */
package com.novell.application.zenworks.ted.admin.tdw;

import java.util.ListResourceBundle;

/**
* This class is used to load all of our translations.
*/
public class TDWResourceBundle extends ListResourceBundle
{
   /**
    * ListResourceBundle calls this once, on the first lookup, and copies every pair into its own
    * lookup map. The method hands back the same static array every time without copying it, so any
    * change made to that array after the first lookup is never seen by the bundle. When the map is
    * built, a key that appears more than once keeps the value of the pair read last. Here the
    * repeated keys carry equal values, so the result does not depend on order.
    */
   public Object[][] getContents()
   {
      return contents;
   } // end of getContents()


   /**
    * Each inner array is a pair: the key string first, then its value. Every value here is a
    * String, so getString works for every key. Keys must be matched with their exact spelling;
    * most end in "Key", but several do not, such as "summaryBuildAndSend" and "needManualRefresh".
    * Values are returned raw. A '&' inside a value, as in "&Help" compared with plain "Help",
    * stays in the text for whatever displays it to handle. Values with {0} or {1} are patterns
    * that the caller must fill in before showing them. Fragments such as " at " or "Subscriber "
    * keep their leading and trailing spaces because they are joined with names to build log lines,
    * for example "Contacting Subscriber " + name + " at " + address. The summary lines are
    * numbered only on the first item ("1-  ") and use "-  " for the rest, so the wizard shows them
    * in that order. The comma after the text of "destinationFolderDesKey" is allowed by Java array
    * syntax, and that entry still has exactly two elements.
    */
   static private final Object[][] contents =
   {
      {"cancelKey" , "Cancel"},
      {"closeKey" , "Close"},
      {"errorCaptionKey" , "Error"},
      {"informationKey", "Information"},
      {"helpKey", "Help"},
      {"helpWithMnemonicKey", "&Help"},
      {"okKey", "OK"},
      {"errorKey", "Error"},
      {"removeKey", "&Remove"},
      {"deleteKey", "&Delete"},
      {"addKey", "&Add..."},
      {"editKey", "&Edit..."},
      {"upKey", "&Up"},
      {"downKey", "&Down"},
      {"detailsKey", "De&tails..."},

      {"makeSureZFSRunningAndTryAgainKey", "Make sure that "
          + "ZENworks for Servers is running on the Distributor and try again."},

      {"unableToBrowseKey", "Unable to browse the Distributor's file system "
         + "because of the following error: "},

      {"errorConnectingToFTPSiteKey" , "An error occurred while "
         + "connecting to the remote FTP Server."},
      {"filesToDistributeKey" , "&Files to be distributed:"},
      {"newTargetKey", "&New target"},
      {"addFolderKey", "&Add directory"},
      {"addFilesKey", "Add &files..."},
      {"destVolumeKey", "DEST_VOLUME"},
      {"newFolderKey", "New Directory"},
      {"targetFolderKey", "&Target directory:"},
      // top label of wizard frame
      {"distributionWizardCaptionKey", "TED Distribution Wizard"},
      // wizard pages' titles
      {"introIntroKey", "Introduction"},
      {"introDesKey", "The Distribution Wizard will help you to create and"
         + " send a Distribution using Tiered Electronic Distribution (TED)."
         + "  Distributions are collections of data.  The data can include"
         + " files, software, Policy Packages, Server Software Packages,"
         + " HTTP and FTP sources, desktop applications, and RPMs (Red Hat"
         + " Package Manager).  This wizard focuses on file Distributions"
         + " and Distributions gathered from an FTP source.\n\nBefore you"
         + " start, the ZENworks for Servers (ZfS) software should be installed"
         + " and running on your servers, including the Distributor server"
         + " (where the Distribution will be built) and each Subscriber server"
         + " where you plan to send the Distribution."},

      {"selectDistributorIntroKey", "Distributor Selection"},
      {"selectDistributorDesKey", "The server that will be sending the files"
         + " is known as a Distributor in TED.  For the files to be sent, this"
         + " Distributor is usually a primary server that contains the files"
         + " on its file system, or can access the files via FTP.\n\nBrowse"
         + " for an existing Distributor, or enter its full name and context."
         + "  This Distributor will build and send the Distribution that you"
         + " will be creating." },
      {"distributorNameKey", "&Distributor name:"},
      {"invalidDistributorKey", "The object entered for the Distributor"
         + " does not exist or is not a valid TED Distributor.  Please enter"
         + " a new Distributor."},

      {"selectSubscribersIntroKey", "Subscriber Selection"},
      {"selectSubscribersDesKey", "Servers that will receive the"
         + " distributed files are known as Subscribers in TED.  Each"
         + " server where you installed ZfS has an associated TED Subscriber"
         + " object in eDirectory.\n\nAdd all the Subscribers you wish to"
         + " receive the files." },
      {"subscribersKey", "&Subscribers:"},

      {"agentTypeIntroKey", "File Source"},
      {"agentTypeDesKey", "Select the file source." },
      {"filesOnDistributorKey", "Files are on the Distributor's &file system" },
      {"filesOnFTPSiteKey", "Files are on a remote FT&P site" },

      {"ftpSiteIntroKey", "FTP Site Information"},
      {"ftpSiteDesKey", "Enter the data necessary to retrieve the files"
         + " from the FTP site." },
      {"ftpSiteKey", "&FTP site:"},
      {"loginNameKey", "&Login name:"},
      {"passwordKey", "&Password:"},

      {"destinationVolumeIntroKey", "Destination Volume or Drive"},
      {"destinationVolumeDesKey", "Specify a volume or drive where the"
         + " Subscribers should extract the files.  If your Subscribers are"
         + " running on different operating systems, you should use a"
         + " variable.  For more information, click Help."
         + "\n\nIf you use a variable, you will be prompted later in the wizard"
         + " to define a value for the variable for each Subscriber server." },
      {"sameVolumeKey", "Use the &same volume or drive for all Subscribers"},
      {"volumeOrDriveKey", "Vo&lume or drive:"},
      {"useVariableForVolumeKey", "Use a &variable for the volume or drive" },
      {"variableNameKey", "Va&riable name:"},
      {"noPercentKey", "'%' is used to denote variables.  Please"
         + " remove all % characters from the destination volume." },

      {"destinationFolderIntroKey", "Additional Destination Directories"},
      {"destinationFolderDesKey", "Specify any additional directory path"
         + " information for the volume or drive where the files should be"
         + " extracted.  If necessary, the directories will be created by"
         + " the wizard.\n\nFor the volume or drive path, include backslashes"
         + " as necessary between directory names.  You can use variables in"
         + " this path.  For example, %DirectoryVAR%\\My_Distributor_Directory."
         + "\n\nIf you want the files to be extracted directly to the root of"
         + " the destination volume or drive, leave the directory path blank.",
      },
      {"directoryPathKey", "&Directory path:"},
      {"dataPlacedInKey", "Data will be placed in path: " },

      {"fileAgentIntroKey", "File Selection from Distributor Server"},
      {"fileAgentDesKey", "Click the Add button to select the files or"
         + " directories to be distributed.  Files must be added to continue."
         + "\n\nAfter you have added files or directories, you can remove"
         + " selected files or directories by using the Delete button."
         + "  However, you cannot remove the volume/drive or directory path"
         + " that you established previously." },

      {"ftpAgentIntroKey", "File Selection from FTP Site"},
      {"ftpAgentDesKey", "Click the Add button to select the files or"
         + " directories to be distributed.  Files must be added to continue."
         + "\n\nAfter you have added files or directories, you can remove"
         + " selected files or directories by using the Delete button."
         + "  However, you cannot remove the volume/drive variable or"
         + " directory path that you established previously."},
      {"filesAndDirectoriesToDistribute", "&Files and directories to be"
         + " distributed:"},
      {"mustSelectDataKey", "No files or directories have been selected"
         + " to send.  Please add data to send by pressing the 'Add' button." },

      {"distributionNameIntroKey", "Distribution Name and Context"},
      {"distributionNameDesKey", "Specify a Distribution name that best"
         + " describes the selected data.  Also select the context where you"
         + " want the TED Distribution object to be created in eDirectory."
         + "  This object stores information about the files to be sent."
         + "\n\nBoth fields are required.  The context will be verified and"
         + " the Distribution's name will be checked for duplication in that"
         + " context.  The Distribution name you specify must be unique"
         + " for the selected context."},
      {"distributionNameKey", "&Distribution name:"},
      {"contextKey", "&Context:"},
      {"invalidContextKey", "The object entered for the context"
         + " does not exist or is not a valid container.  Please enter"
         + " a new context." },
      {"objectExistsKey", "The object: \"{0}\" already exists in the"
         + " selected context.  Please enter a different name or choose"
         + " a different context." },

      {"variableIntroKey", "Variable Definition" },
      {"variableDesKey", "In a previous wizard page, you used"
         + " variables in setting up the Distribution.  You must now define"
         + " variable values for each Subscriber where this Distribution will"
         + " be sent.  If a variable was previously defined in eDirectory, its"
         + " value information will be displayed.  IMPORTANT:  If you change"
         + " the value of a previously-defined variable, it might cause"
         + " problems for other Distributions using that variable." +
         "\n\nFor each of the variables in the table, select a Subscriber"
         + " and click Edit to define the value.  All variables must be"
         + " defined to continue.  For more information, click Help." },
      {"subscribersKey", "&Subscribers:" },
      {"variablesToDefineKey", "&Variables that must be defined:" },
      {"subscriberVariableNotDefinedKey", "The Subscriber \"{0}\" does not"
         + " have the variable \"{1}\" defined.\nYou must define the variable"
         + " before continuing." },
      {"variableDefinedKey", "Variable is already defined." },
      {"variableDefinedInNDSAlreadyKey", "The selected variable is already"
         + " defined in NDS for the selected Subscriber.  If you change the"
         + " value of this variable, you may cause other Distributions"
         + " being sent to this Subscriber to not work correctly.\n"
         + "Are you sure you wish to change the variable?" },

      {"optionsIntroKey", "Additional Options" },
      {"optionsDesKey", "The following options will cause the necessary"
         + " functions to be performed so that the Distribution you have"
         + " created in this wizard will be built, sent, received, and"
         + " extracted.  For more information, click Help." },
      {"copyCertKey", "&Copy the Distributor's security certificate to"
         + " all Subscribers"},
      {"verifyAllSubscribersUp", "&Verify that all Subscribers are up"
         + " and running"},
      {"notifyDistributorToRefreshKey", "Notify the &Distributor to read"
         + " eDirectory for new information"},

      {"summaryIntroKey", "Summary"},
      {"summaryDesKey", "All of the necessary information has been gathered."
         + "  When you click Finish, the following operations will automatically"
         + " be performed:" },
      {"summaryCreateObjects", "1-  eDirectory Objects will be created and"
       + " updated." },
      {"summaryVerifyUp", "-  All Subscribers will be checked to ensure"
       + " they are up and running." },
      {"summaryCopyCerts", "-  The Distributor security certificate will be"
         + " copied to all Subscribers." },
      {"summaryRefreshDistributor", "-  The Distributor will be notified to"
       + " read changes from eDirectory." },
      {"summaryBuildAndSend", "-  The Distribution will be built on the"
       + " Distributor and sent to each Subscriber." },

      {"distributionNotSuccessfulKey", "The Distribution was not set up "
         + "correctly.  You may press finish to attempt the operation "
         + "again or press cancel to terminate this wizard." },
      {"operationAbortedKey", "Operation Aborted" },
      {"operationAbortedViewLogKey", "The operation was aborted.  Do you "
       + "wish to see the results log?" },
      {"creatingNDSObjectsKey", "Creating eDirectory Objects..." },
      {"errorOccurredCreatingObjects", "An error occured while creating the "
       + "eDirectory Objects" },

      {"errorOccurredSettingUpDistributionKey", "An error occurred while "
       + "setting up the TED Distribution.  Please consult the results log "
       + "for more information." },
      {"verifingTEDrunningKey", "Making sure TED process is running on all "
       + "servers..." },
      {"notAllRunningErrorKey", "Some of the Subscribers are not running "
       + "TED or an error occurred while attempting to contact them.  Please "
       + "consult the results log for more information.  When the problem is "
       + "corrected, you may press the finish button to try again." },
      {"copyingCertKey", "Copying security certificates to all servers..." },
      {"errorOccurredWhileCopyingCertsKey", "An error occured while copying "
       + "security certificates" },
      {"refreshingDistributorKey", "Refreshing the Distributor..." },
      {"errorRefreshingKey", "An error occured while refreshing the Distributor" },
      {"operationsCompletedSuccessfullyKey", "OPERATIONS ALL COMPLETED "
       + "SUCCESSFULLY!" },
      {"distributionBeingSentKey", "The TED Distribution has been set up and"
       + " is in the process of being sent.  Do you wish to view the log file?" },
      {"distributionNDSDescriptionKey", "Distribution setup through the "
         + "TED Distribution Wizard" },
       {"createdTEDDistribution", "Created TED Distribution, name = " },
       {"createdTEDChannel", "Created TED Channel, name = " },
       {"updateVariablesAndScheduleKey", "Updated variables and schedule "
        + "on Subscriber " },
       {"ndsObjectsCreatedAndModifiedKey", "eDirectory Objects created "
        + "and modified sucessfully!" },
       {"pingingServersKey", "Communicating with Distributor and Subscribers..." },
       {"contactingSubscriberKey", "Contacting Subscriber " },
       {"atKey", " at " },
       {"subscriberKey", "Subscriber " },
       {"hasTEDRunningKey", " has TED running succesfully" },
       {"noTEDRunningKey", " does not have TED running or was unable to contact"
        + " server at " },
      {"tedRunningOnAllSubscribersKey", "TED is running on all Subscribers!" },
      {"unableToVerifyUpError", "Unable to verify all Servers are up, ERROR = " },
      {"unableToVerifyUp", "Unable to verify all Servers are up." },
      {"distributorRefreshedAndDistBeingSent", "Distributor refreshed and "
       + "Distribution is now being gathered and sent!" },
      {"cancelPressedOnCSDlgKey", "Cancel was pressed on the Certificate "
       + "Signing Dialog and thus, no refresh command was issued to the "
       + "Distributor.  The Distributor will need to be manually refreshed." },
      {"needToRefreshAfterNDSHasSynced", "The eDirectory replica being "
       + "read by the Distributor is not in sync yet with the rest of "
       + "the tree.  The Distributor will need to be manually refreshed "
       + "after the eDirectory tree has synchronized." },
      {"needNDSToSync", "The replica being read by the Distributor does not "
       + "yet contain the newly created Distribution.  Please allow sufficient"
       + " time for your eDirectory tree to synchronize and the refresh the "
       + "Distributor via ConsoleOne to send the Distribution.  Do you wish "
       + "to view the log file?" },
      {"needManualRefresh", "The Distribution has been set up successfully. "
       + " You will need to refresh the Distributor via ConsoleOne before "
       + "the Distribution will be sent.  Do you wish to view the log file?" },

      {"", "" },
      {"", "" },
      {"", "" },
      {"", "" },
      {"resultsKey", "&Results:" },
      {"", "" },
      {"", "" },
      {"", "" },
      {"", "" },

      {"", "" },
      {"clickNextKey", "Click next to continue..." },

      {"clickToFinishKey", "Click finish to create and send Distribution..." },

      // texts the menu, the tier page and the agent data page ask for
      {"TDWMenuItemKey", "&Distribution Wizard..." },
      {"TDWSnapinNameKey", "Distribution Wizard" },
      {"TDWSnapinDesKey", "Creates a distribution and sends it to the subscribers" },
      {"unableToLaunchWizardKey", "Unable to launch the Distribution Wizard: the tree's schema has no distribution agent data attribute." },
      {"duplicateSubscriberKey", "{0} is already a subscriber of this distribution." },
      {"xmlrpcURLNotDefinedInDistributorKey", "The distributor object has no XML-RPC address." }
   };

}  // end class TDWResourceBundle
