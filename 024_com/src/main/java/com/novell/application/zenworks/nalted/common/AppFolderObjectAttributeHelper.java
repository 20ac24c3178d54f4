/*
 * Carries one folder-to-application link: folder and application names, back-link level, list
 * interval, folder flags and a folder list string. The fields are public, so the getters return
 * whatever was last assigned, either directly or through the constructor.
 */
package com.novell.application.zenworks.nalted.common;

public class AppFolderObjectAttributeHelper
{
    public String m_folderName;
    public String m_applicationName;
    public int m_listInterval;
    public int m_FolderAPPBackLinkLevel;
    public int m_FolderFlags;
    public String m_appFolderList;

    /**
     * Note the argument order: the back-link level comes before the list interval, followed by the
     * folder flags and the folder list.
     */
    public AppFolderObjectAttributeHelper(String folderName,
                                          String applicationName,
                                          int AppBackLinkLevel,
                                          int listInterval, int folderFlags,
                                          String appfolderList)
    {
        this.m_folderName = folderName;
        this.m_applicationName = applicationName ;
        this.m_listInterval = listInterval ;
        this.m_appFolderList = appfolderList;
        this.m_FolderAPPBackLinkLevel =AppBackLinkLevel;
        this.m_FolderFlags= folderFlags;
    }

    public String getFolderName()
    {
        return m_folderName;
    }

    public String getApplicationName()
    {
        return m_applicationName;
    }

    public int getListInterval()
    {
        return m_listInterval;
    }

    public int getFolderFlags()
    {
        return m_FolderFlags;
    }
    public int getAppBackLinkLevel()
    {
        return m_FolderAPPBackLinkLevel ;
    }

    public String getAppFolderList()
    {
        return m_appFolderList ;
    }

}
