package com.novell.emframe.fw;

import com.novell.emframe.dev.Task;
import com.novell.emframe.dev.TaskContext;
import com.novell.emframe.dev.eMFrameUtils;
import com.novell.emframe.fw.util.D;
import com.novell.webaccess.common.Browser;
import com.novell.webaccess.common.I18NServletRequest;

import java.io.File;
import java.io.FileInputStream;
import java.io.OutputStream;
import java.util.Properties;
import java.util.Vector;

import javax.servlet.http.HttpServletResponse;

/**
 * Task serves a file to the client requesting it.
 *<p>
 * The <code>file</code> request parameter names a file relative
 * to the webapp home directory.  The resolved file must lie within
 * that directory; that is, it is not possible to use <code>../</code>
 * notation to specify a filename outside of the webapp home.  If the
 * file may not be downloaded, a general error message is shown.
 *<p>
 * A list of candidate files is stored in the session cache.  When loading
 * the file requested by the user, this task compares the user's selection
 * to this list. The user is thus prevented from having a file downloaded
 * which has not been explicitly registered.<br>
 * The key to the session cache parameter that this task looks for is
 * <code>dev.DownloadableFiles</code>.  The data element associated with this
 * key is a <code>Vector</code> of <code>String</code>s. Each string has a
 * filename specified relative to the webapp home directory.
 */
public class DownloadFileTask extends Task
{
    /** Character to replace unprintable characters in filename with. */
    private static final char cDefExtCharReplace = '!';

    /** Method that can set parms for general message error return. */
    public void setErrorReturn()
    {
        // Return an error message to the user by branching to merge
        req.setParameter("merge", "dev.GenMsg");
        req.setParameter("GeneralMsg.Mode", "error");

        // Set Message title
        req.setParameter("GeneralMsg.MsgTitle",
                eMFrameUtils.getLocalizedString("FwResources",
                                                "DownloadFile.ErrorMessageHeader", context));

        // Get the filename if possible
        String filename = req.getParameter("file");
        try
        {
            if (filename == null)
                filename = "";
            else
            {
                File f = new File(context.getWebappHome().getAbsolutePath()+"/"+filename);
                filename = f.getName();
            }
        }
        catch (Throwable t)
        {
            D.out(t);  // log the exception
        }

        // Set the message body text
        String preFormattedMessage = eMFrameUtils.getLocalizedString("FwResources",
            "DownloadFile.ErrorMessageBody", context);
        String msg = eMFrameUtils.formatMessage(preFormattedMessage, new String[] {filename});
        req.setParameter("GeneralMsg.MsgBody", msg);
    }

    public boolean execute(TaskContext context, Properties resultStrings)
    {
        D.out("DownloadFileTask:: Starting execute()");
        
        this.context = context;
        this.resultStrings = resultStrings;
		req = context.getHttpServletRequest();
        int size = 0;
        String sTag = null;
        OutputStream out = null;
        FileInputStream in = null;
        byte[] buffer = new byte[2048];
        
        HttpServletResponse res = (HttpServletResponse)context.getSessionCache().get("dev.HttpServletResponse");
        
        String sUA = req.getHeader("user-agent");
        Browser browser = null;
        if (sUA != null)
        {
            browser = new Browser(sUA);
        }
        
        // Get the filename from the request parameter
        String sFilename = req.getParameter("file");
        
        // Security measure ---
        // make sure file key is in list
        Vector okFiles = (Vector) context.getSessionCache().get(
                "dev.DownloadableFiles");
        boolean okToDownload = false;
        if (okFiles != null)
        {
            for (int i=0; i < okFiles.size(); i++)
            {
                if ( ((String)okFiles.get(i)).equals(sFilename) )
                {
                    okToDownload = true;
                    break;
                }
            }
        }
        if (!okToDownload)
        {
            D.out("File not allowed for download; "
                    + " Has not been added to list.");
            setErrorReturn();
            return false;
        }

        // Evaluate the filename in light of intended webapp home
        // and possible intruders.
        sFilename = context.getWebappHome().getAbsolutePath()+"/"+sFilename;
        try
        {
            // See if full filepath provided resolves within
            // webappHome directory.
            File canonFile = new File(sFilename);
            String canonName = canonFile.getCanonicalPath();
            String webappHomeCanonName = context.getWebappHome().getCanonicalPath();
            D.out("canonName = " + canonName + ", homeCanonName = "+ webappHomeCanonName);
            if (!canonName.startsWith(
                    webappHomeCanonName))
            {
                setErrorReturn();
                return false;
            }
        }
        catch (Exception e)
        {
            D.out(e);
            setErrorReturn();
            return false;
        }
        
        if (sFilename == null)
        {
            D.out("DownloadFileTask::sFilename == null");
            setErrorReturn();
            return false;
        }

        sFilename.length();
        int iDotPos = sFilename.lastIndexOf(".");

        // Without an extension, append "." to the filename for browsers other than MSIE
        String sNameSuffix = "";
        if ( (iDotPos == -1 )&&( browser == null || !browser.getName().equals("MSIE")))
        {
            sNameSuffix = ".";
        }
        
        // Set Content Type
        String mimeType = req.getParameter("mimetype");
        if (mimeType != null)
        {
            D.out("DownloadFileTask::Setting content type to:"+mimeType);
            res.setContentType(mimeType);
        }
        else
        {
            if (browser != null && browser.getName().equals("MSIE"))
            {
                res.setContentType("Novell/WebAccess-eMFrameNative");
            }
            // Netscape before version 5 also gets the native content type
            else if (browser == null || !browser.getName().equals("NSN") || (Integer.parseInt(browser.getMajorVersion()) >= 5))
            {
                res.setContentType("application/octet-stream");
            }
            else
            {
                res.setContentType("Novell/WebAccess-eMFrameNative");
            }
        }

        while (true)
        {
            try
            {
                D.out("DownloadFileTask:: Beginning to load file");

                in = new FileInputStream(sFilename);
                out = res.getOutputStream();

                // Length from file
                File file = new File (sFilename);
                size = (int) file.length();                
                
                res.setHeader("Content-Length", String.valueOf(size));
                D.out("DownloadFileTask:: Length of file:"+size);

                String m_sBrowserName = (browser != null) ? browser.getName() : "";
                
                // eliminate any directory
                String shortName = file.getName() + sNameSuffix;
    	       
                            if (shortName != null) {

                       shortName = removeExtChars(shortName);
                        
                      if (m_sBrowserName.equals("NSN") || (m_sBrowserName.equals("MOZILLA"))) {
                        boolean bNeedQuotes = true;

                        // major versions 5 and 6 take the filename without quotes
                         if (sUA != null) {
                            browser = new Browser(sUA);
                            if (browser.getMajorVersion().equals("5") || (browser.getMajorVersion().equals("6"))) {
                                bNeedQuotes = false;
                            }
                        }
                        if (bNeedQuotes) {
                            res.setHeader("Content-Disposition", "attachment; filename=\"" + shortName + "\"");
                        } else {
                            res.setHeader("Content-Disposition", "attachment; filename=" + shortName);
                        }
                       } else {
                            res.setHeader("Content-Disposition", "attachment; filename=" + shortName);
                       }
                     }
                
                    // Copy in to out, 2KB at a time
                    int iReadSize = 0;
                    while (size != 0)
                    {
                        iReadSize = in.read(buffer, 0, Math.min(size, buffer.length));
                        size -= iReadSize; // decrease what is left to write
                        out.write(buffer, 0, iReadSize);                
                    }

                break; // all is well
            }
            catch (Exception e)
            {
                D.out(e);
                setErrorReturn();
                return false;
            } 
            finally
            {
                // cleanup
                try
                {
                    in.close();
                } catch (Exception e) {D.out(e);}
                try
                {
                    out.close();
                } catch (Exception e) {D.out(e);}
            }
        }

        D.out("DownloadFileTask:: File sent");
        return true;
    }
    
    protected String removeExtChars (String sFilename)
    {
        return removeExtChars(sFilename, cDefExtCharReplace);
    }

    protected String removeExtChars (String sFilename, char cExtCharReplace)
    {
        StringBuffer sModName = new StringBuffer(sFilename);
        int nStrLen = sModName.length();
        byte [] bString = null;
        
        try
        {
            bString = sFilename.getBytes("8859_1");
        }
        catch (Exception e)
        {
            D.out(e);
        }
        if (cExtCharReplace == (char)0 || cExtCharReplace =='?')
        {
            cExtCharReplace = '!';
        }
        for (int i=0; i<nStrLen; i++)
        {
            // if the value is a '?'
            // or unprintable ascii character
            // then replace it.
            if (bString[i] == '?' || (bString[i]< ' ') || (bString[i]>=(char) 128))
            {
               sModName.setCharAt(i, cExtCharReplace);
            }
        }
        return sModName.toString();
    }

    I18NServletRequest req;
    TaskContext context;
    Properties resultStrings;
}
