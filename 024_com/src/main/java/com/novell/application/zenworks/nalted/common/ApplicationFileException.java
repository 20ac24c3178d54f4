/*
 * Reports a missing or invalid application file or source path and builds a readable message for
 * it from the application DN, file name, file type and error type. getMessage picks the text: a
 * customized message wins, then a list of per-path MSI exceptions, and otherwise getMessageHelper
 * joins a part chosen by file type with a part chosen by error type. The fields are read only when
 * the message is built, so setter calls made after construction still change the text.
 */
package com.novell.application.zenworks.nalted.common;

import com.novell.application.zenworks.nalted.tedagent.TEDNalSequentialGatherAgent;
import com.novell.application.zenworks.ted.TED;

import java.util.Vector;

public class ApplicationFileException extends Exception
{
    //file types
    public static final int UNKNOWNFILE= 0x00;//unknown file type
    public static final int AOT_SOURCE = 0x01;//aot application source file
    public static final int AOT_FIL    = 0x02;//aot application file
    public static final int MSI_SOURCE = 0x03;//msi application source file
    public static final int MST_FILE   = 0x04;//msi applciation transform file
    public static final int MSP_FILE   = 0x05;//msi applciation patch file

    //error types
    public static final int UNDEFINED                  = 0x00;    //undefined
    public static final int INVALID_UNC_DOES_NOT_EXIST = 0x01;    //invalid UNC
    public static final int INVALID_MAPDRIVE_NO_VARTABLE=0x02;    //invalid mapdrive,
                                                                  //corresponding variable table doesn't exist
    public static final int INVALID_MAPDRIVE_WRONGVAR  = 0x03;    //invalid mapdrive, mapped drive doesn't exist
    public static final int MAPDRIVE_DOES_NOT_EXIST    = 0x04;    //mapped drive does not exist
    public static final int SOURCE_IN_UNC_FORMAT       = 0x05;    //source in unc format
    public static final int GENERIC_FILE_NOT_EXISTS    = 0x06;    //basically everything else ...


    //******************Start of private members**********************************
    //all the DN info of the application with application files problem
    private String appDN            = null;
    //the file name when the file-not-found exception happens
    private String fileName         = null;
    //whether it's a aot application file or msi application file
    private int fileType            = UNKNOWNFILE;
    //error type
    private int errorType           = INVALID_UNC_DOES_NOT_EXIST;
    //if mapped drive relevate error, this tells about the drive letter
    private String mapDriveLetter   = null;
    //a vector which contain the ApplicationFileException with all the source paths
    //of this particular msi application which does not exist
    private Vector msiSourcePathExceptions = null;
    //customized message
    private String customizedMessage = null;
    //******************End of private members**********************************


    public ApplicationFileException()
    {
    }


    /**
     * Any non-null text set here is returned by getMessage as it is, ahead of every generated
     * message.
     */
    public void setCustomizedMessage(String text)
    {
        customizedMessage = text;
    }


    /**
     *  Creates the exception for the given file name only.
     */
    public ApplicationFileException(String fileName)
    {
        this.fileName = fileName;
    }


    /**
     *  Creates the exception for the given application distinguished name
     *  and file name.
     */
    public ApplicationFileException(String appDN, String fileName)
    {
        this.appDN        = appDN;
        this.fileName     = fileName;
    }


    public void setAppDN(String _appDN)
    {
        appDN = _appDN;
    }


    /**
     * errorType keeps its default of INVALID_UNC_DOES_NOT_EXIST, not UNDEFINED, so a known file
     * type with a non-null name gets the UNC advice.
     */
    public ApplicationFileException(String fileName, int fileType)
    {
        this.fileName   = fileName;
        this.fileType   = fileType;
    }


    public ApplicationFileException(String appDN, String fileName, int fileType, int errorType)
    {
        this.appDN      = appDN;
        this.fileName   = fileName;
        this.fileType   = fileType;
        this.errorType  = errorType;
    }


    /**
     * Only the list is stored. The appDN used in the combined text for two or more paths comes
     * from setAppDN, not from the elements.
     */
    public ApplicationFileException(Vector msiSourcePathExceptions)
    {
        this.msiSourcePathExceptions = msiSourcePathExceptions;
    }


    public void setFileType(int fileType)
    {
        this.fileType = fileType;
    }


    public void setErrorType(int errorType)
    {
        this.errorType = errorType;
    }


    /**
     * Needed by the two mapped-drive error types; without a drive letter they add no second
     * sentence.
     */
    public void setMapDriveLetter(String driveLetter)
    {
        this.mapDriveLetter = driveLetter;
    }



    /**
     * Throwable's toString and getLocalizedMessage go through this method, so they show the
     * generated text too.
     */
    public String getMessage()
    {
        if(customizedMessage!= null)
        {
            return customizedMessage;
        }

        if(msiSourcePathExceptions != null)
        {
            int iter = msiSourcePathExceptions.size();
            // An empty list falls through to this object's own helper. With exactly one element,
            // that element's helper text is used, which skips that element's customized message.
            if(iter > 0)
            {
                if(iter == 1)
                    return ((ApplicationFileException)msiSourcePathExceptions.elementAt(0)).getMessageHelper();
                else
                {
                    // at least 2
                    String msiSourcePaths = "";
                    // Joins the file names with ", ". For example, paths a and b give "a, b".
                    for (int i = 0; i < iter; i++)
                    {
                        if(i==0)
                            msiSourcePaths += ((ApplicationFileException)msiSourcePathExceptions.elementAt(i)).fileName ;
                        else
                            msiSourcePaths += ", " + ((ApplicationFileException)msiSourcePathExceptions.elementAt(i)).fileName;
                    }
                    // TED.getPrimaryDNSName() and SERVERNAME are read again each time this text is
                    // built.
                    return
                    "This MSI application (" + appDN +
                    ") has multiple package source paths (" + msiSourcePaths + "), " +
                    "possibly for fault tolerance usage. " +
                    "However, none of these are located on this Distributor server's file system. " +
                    "Make sure the UNC path located on this Distributor begins with either " +
                    "\\\\" + TED.getPrimaryDNSName() +
                    " or \\\\" + TEDNalSequentialGatherAgent.SERVERNAME + ". " +
                    "" +
                    "For a mapped drive path to this Distributor server, "+
                    "the Tiered Electronic Distribution policy has a mapped drive variable defined. " +
                    "Make sure that it is correct and that the policy is associated with the Distributor object's parent container.";

                }
            }
        }

        return getMessageHelper();
    }


    /**
     * Builds every message part first, then picks a first part by file type and a second by error
     * type and joins them. Example: AOT_FIL with file x.dll and GENERIC_FILE_NOT_EXISTS gives the
     * AOT application-file sentence followed by the does-not-exist sentence.
     */
    private String getMessageHelper()
    {
        //***********************start of all message parts*****************************
        String aot_source_message         =   "For this AOT application (" + appDN+ "), "+
                        ((fileName == null) ? "the source path has not been defined. ":
                            ("the source path "+fileName+" is invalid. "));
        // For an UNDEFINED error the file name is treated as the name of an undefined macro, and
        // this wording replaces the invalid-path text. The MSI source text below does the same.
        if( errorType == UNDEFINED )
            aot_source_message         =
                    "For this AOT application (" + appDN+ "), "+
                        "the source path macro "+fileName+" has not been defined. ";
        String aot_file_message =
                        "For this AOT application (" + appDN+ "), "+
                        "the application file "+((fileName == null) ? "null":fileName)+" is invalid. ";
        String msi_source_message         =
                        "For this MSI application (" + appDN+ "), "+
                        ((fileName == null) ? "the source path has not been defined. ":
                            ("the source path "+fileName+" is invalid. "));
        if( errorType == UNDEFINED )
            msi_source_message         =
                        "For this MSI application (" + appDN+ "), "+
                        "source path macro "+fileName+" has not been defined. ";
        String msi_transform_file_message =
                        "For this MSI application (" + appDN+ "), "+
                        "the transform file "+((fileName == null) ? "null":fileName)+" is invalid. ";
        String msi_patch_file_message =
                        "For this MSI application (" + appDN+ "), "+
                        "the patch file "+((fileName == null) ? "null":fileName)+" is invalid. ";
        String app_file_message =
                        "application (" + appDN+ "), "+
                        "the application file "+((fileName == null) ? "null":fileName)+" is invalid. ";
        String file_not_exists_message =
                        "The file does not exist on the Distributor server's file system.";
        String invalid_unc_message =
                        "It must exist on the Distributor server's file system, and begin with either " +
                        "\\\\" + TED.getPrimaryDNSName() +
                        " or \\\\" + TEDNalSequentialGatherAgent.SERVERNAME + ".";
        String invalid_mapdrive_message =
                        "It must be in mapped drive format, since \"keep the Same Source Path\" option is enabled for this desktop application distribution.";
        String invalid_mapdrive_introvar = null;
        String mapdrive_does_not_exist_message = null;
        // Both drive-letter texts stay null without a drive letter. The switch below checks
        // invalid_mapdrive_introvar for both mapped-drive cases, which holds because the two texts
        // are set together.
        if(mapDriveLetter != null)
        {
            invalid_mapdrive_introvar =
                        "Make sure the \""+mapDriveLetter+"\" variable value is defined in the Tiered Electronic Distribution policy, "+
                        "and that the policy is associated with the Distributor object's parent container.";
            mapdrive_does_not_exist_message =
                        "Make sure the mapped drive variable value of \""+mapDriveLetter+"\" is defined correctly in the Tiered Electronic Distribution policy " +
                        "and that "+fileName+" exists on the Distributor server\'s file system.";
        }
        //***********************end of all message parts*****************************

        // the first is the file specific message
        String msg = "";
        String msg2= "";
        boolean isFileExistsCase = false;

        switch(fileType)
        {
        // An unknown file type returns the generic application text at once, whatever the error
        // type is.
        case UNKNOWNFILE:
            return app_file_message;

        case AOT_SOURCE:
            msg = aot_source_message;
            break;

        case AOT_FIL:
            msg = aot_file_message;
            break;

        case MSI_SOURCE:
            msg = msi_source_message;
            break;

        case MST_FILE:
            msg = msi_transform_file_message;
            break;

        // Falls into default, which adds nothing. A file type value with no case leaves msg empty.
        case MSP_FILE:
            msg = msi_patch_file_message;
        default:
            //do nothing
        }

        // Without a file name only the first part is used. For example, an MSI source with no name
        // gives "...the source path has not been defined. "
        if( fileName == null) // then don't bother continuing
        {
            return msg;
        }

        // second part
        switch(errorType)
        {
        // UNDEFINED stops at the first part, which for the source types already names the
        // undefined macro.
        case UNDEFINED:
            return msg;

        case INVALID_UNC_DOES_NOT_EXIST:
            msg2 = invalid_unc_message;
            break;

        case INVALID_MAPDRIVE_NO_VARTABLE:
            if(invalid_mapdrive_introvar != null )
                msg2 = invalid_mapdrive_introvar;
            break;

        case INVALID_MAPDRIVE_WRONGVAR:
            if(invalid_mapdrive_introvar != null )
                msg2 = mapdrive_does_not_exist_message;
            break;

        case SOURCE_IN_UNC_FORMAT:
            //this is when keep the same source paths is checked and UNC is supplied
            //as destination.
            msg2 = invalid_mapdrive_message;
            break;

        // Sets the flag and falls into default, so msg2 stays empty and only the does-not-exist
        // sentence is added. Error values with no case, such as MAPDRIVE_DOES_NOT_EXIST, add
        // nothing.
        case GENERIC_FILE_NOT_EXISTS:
            isFileExistsCase = true;
        default:
            //do nothing
        }

        // Each first part ends with a space, so the two parts read as one paragraph.
        msg += msg2;
        if(isFileExistsCase)
            msg += file_not_exists_message;
        return msg;

    }


}
