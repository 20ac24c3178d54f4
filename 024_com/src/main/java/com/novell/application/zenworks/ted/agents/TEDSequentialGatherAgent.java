package com.novell.application.zenworks.ted.agents;

import com.novell.application.console.snapin.ObjectEntry;
import com.novell.application.zenworks.common.util.smtp.SmtpTarget;
import com.novell.application.zenworks.ted.util.DependencyListFile;
import com.novell.application.zenworks.ted.util.TEDDistribution;
import com.novell.application.zenworks.ted.util.TEDHostNode;
import com.novell.application.zenworks.ted.util.TEDUtil;

import java.io.File;
import java.io.FileNotFoundException;
import java.util.List;

import org.jdom.Document;
import org.jdom.Element;

/**
  This class defines an agent that gathers a sequential distribution, i.e. a baseline followed by
revisions that depend on the earlier ones.
<p>
*/
public abstract class TEDSequentialGatherAgent extends TEDGatherAgent
{

  /**
   * Suffix of a working directory that is not yet published. makeDistributionAvailable cuts the
   * path at the last occurrence of this suffix.
   */
  static final String TEMP_DIR = "_TEMP";

  protected TEDSequentialGatherAgent( TEDGatherAgentInfo info )
  {
    super( info );
  }

  /**
    This agent method is called to gather information that should be considered a "Sequential" distribution
in respect to the list of dependencies (ie.  a baseline and the following revisions).
When the distribution is a new baseline the dependencies list is null.
<p>
The agent should use the working directory to
accumulate information and ultimately create the distribution file.  The working directory can be
obtained from 'info.getNewFile()'.
<p>
@exception AgentException thrown for many possible reasons
@return the size in bytes of the new distribution, or a value less than or equal to 0 if nothing was gathered.
<p>
  */
  abstract public long sequentialGather() throws AgentException;

  /**
    Indicates whether the agent wants the distribution to be treated as a new baseline.
    @return true denotes that the distribution should be treated a baseline that is effectively
new application to users perspective.
   */
  abstract public boolean isBaseline();


  /**
    Returns the number of revisions to keep.  Note: - dependencies are considered a 'revision' since clients require
the pieces to reconstruct the distribution data.
    @return the number of dependencies plus one for this distribution
  */
  public int getMaxRevsToKeep()
  {
    // Example: three dependencies give 4, and a null list gives 1.
    String[] depArray = getDependenciesArray();
    if ( depArray == null )
      return 1;
    else
      return depArray.length+1;
  }

  public final void setDependenciesArray( String[] distributionList )
  {
    distList = distributionList;
  }

  public final String[] getDependenciesArray( )
  {
    return distList;
  }

  /**
   * The dependency list is rebuilt on every gather from the current distribution directories of
   * the object directory. Any value set earlier is replaced.
   */
  public final long gatherDistribution() throws AgentException
  {
    File targetFile = info.getNewFile();
    File workingDirectory = new File( targetFile.getParent() );
    File objectDirectory = new File( workingDirectory.getParent() );

    String[] dependenciesArray;
    try
    {
      // If the tracking file is missing, an empty list is used, and the gather becomes a baseline.
      File[] dirs = TEDUtil.getCurrentDistributionDirectories( objectDirectory, false );
      dependenciesArray = new String[dirs.length];
      for ( int i = 0; i < dirs.length; i++ )
	dependenciesArray[ i ] = dirs[ i ].getName();
    }
    catch ( FileNotFoundException ioe )
    {
      // Important.  If tracking file is missing, remove dependencies, create a baseline
      dependenciesArray = new String[ 0 ];
      TEDUtil.error( "ERROR - The dependency tracking file could not be found, therefore, a base line was assumed." );
    }


    StringBuffer buf = new StringBuffer();
    buf.append( "Gather start distribution dependencies for " + workingDirectory + ": " );
    for ( int i = 0; i < dependenciesArray.length; i++ )
    {
      buf.append( dependenciesArray[ i ] );
      if ( i == ( dependenciesArray.length - 1 ) )
        buf.append( "\n" );
      else
        buf.append( ", " );
    }
    TEDUtil.devTrace( buf.toString() );

    // just in case they clobbered the dep list
    if ( dependenciesArray.length == 0 )
      setDependenciesArray( null );
    else
      setDependenciesArray( dependenciesArray );


    // Example: with a maximum of 5 and 5 dependencies, this is true. The agent is then gathered
    // once to see whether anything changed. If something did, the working directory is emptied,
    // the dependencies are cleared, and the agent is gathered again below as a baseline.
    if ( reachMaxVersion() )
    {
      // this happens to be calculating a delta too, saves time.
      long size = sequentialGather();

      if ( size <= 0 )
      {
        // nothing has changed
        TEDUtil.info( "No need to re-baseline" );
        return size;
      }
      else
      {
        // clear the working directory
        try
        {
          TEDUtil.info( "Going to re-baseline this distribution, exceeding maximum revisions..." );
          File distributionDirectory=info.getNewFile().getParentFile();
          // Failures while deleting are ignored, and the re-baseline continues.
          deleteAllContentInTheDir ( distributionDirectory );
        }
        catch ( Exception e ) {;}
        setDependenciesArray( null );
      }
    }

    // Checked after the maximum-revision step, so the agent can force a baseline even when the
    // limit was not reached.
    if ( isBaseline() )
      setDependenciesArray( null );

    // sequentialGather reads the dependencies through getDependenciesArray. A null list means it
    // must build a baseline.
    long _sequentialGather = sequentialGather();

    //EMAIL NOTIFICATION FOR MAX REVISION COUNT
    if ( _sequentialGather > 0 )
      checkEmailNotifications();

    return _sequentialGather;
  }

  private void deleteAllContentInTheDir( File dir )
  {
    if ( dir == null || !dir.exists() || !dir.isDirectory() )
      return;

    String[] files = dir.list();
    if ( files == null )
      return;

    for ( int i = 0;i < files.length;i++ )
    {
      File aFile = new File( dir, files[ i ] );

      if ( aFile.isDirectory() )
        deleteAllContentInTheDir( aFile );

      try
      {
        aFile.delete();
      }
      catch ( Exception e ) {;}
    }
  }

  // a centralized place for all the rules to trigger EMAIL
  private void checkEmailNotifications()
  {
    // Mail is sent only when the agent data contains an email list, a non-blank server and a
    // notify count. Any exception, including a non-numeric count, ends silently without sending.
    try
    {
      //Get the current revision count
      String[] dependenciesArray = getDependenciesArray();
      int currRevisionCount=0;
      if ( dependenciesArray != null )
        currRevisionCount = dependenciesArray.length;

      TEDDistribution distObject = info.getDistribution();
      int maxRevCount=distObject.getMaxRevisions();

      Document wrapDoc = distObject.getXMLAgentData();
      int whenToNotifyCount=0;
      if ( wrapDoc == null )
        return ;

      TEDHostNode edf = info.getDistributor();
      Element elem = wrapDoc.getRootElement();
      Element targetListElm = elem.getChild( "MaxRevisionEmailList" );
      Element emailServerElm = elem.getChild( "MaxRevEmailServer" );
      Element whenToNotifyCountElm = elem.getChild( "MaxRevWhenToNotifyCount" );
      if ( ( targetListElm == null ) || ( whenToNotifyCountElm == null ) || ( emailServerElm == null ) || ( emailServerElm.getTextTrim().length() <= 0 ) )
        return ;

      if ( whenToNotifyCountElm != null )
        whenToNotifyCount= ( Integer.valueOf( whenToNotifyCountElm.getTextTrim() ) ).intValue();

      // if unlimited set to max
      if ( maxRevCount == -1 )
        maxRevCount=Integer.MAX_VALUE;

      // Example: with a maximum of 10, 7 dependencies and a notify count of 3, 10-7=3 is not above
      // 3, so mail says "building revision #8 and will re-baseline after revision #10". With 6
      // dependencies, 4>3, so no mail is sent. When the maximum is -1, it becomes
      // Integer.MAX_VALUE, and the difference keeps mail from being sent for realistic counts.
      if ( ( ( maxRevCount-currRevisionCount ) > whenToNotifyCount ) || ( maxRevCount == currRevisionCount ) )
        // not drop below the notification threshold
        return ;


      List tList = targetListElm.getChildren( "MaxRevisionEmailTarget" );
      // A notify count of 0 turns notification off.
      if ( ( whenToNotifyCount == 0 ) || tList.isEmpty() )
        return ;

      // get a copied list
      Object[] targetList = tList.toArray();
      if ( ( targetList == null ) || ( targetList.length <= 0 ) )
        return ;

      //Send email to each recipient
      for ( int i = 0;i < targetList.length;i++ )
      {

        // get the ZFS distributor server name
        String distServerName = "";
        // The server name is looked up for each recipient. It stays empty when no distributor or
        // server entry is available.
        if ( edf != null )
        {
          ObjectEntry oe = edf.getServer();
          if ( oe != null )
          {
            distServerName = oe.getName();
            if ( distServerName == null )
              distServerName = "";
          }
          else
            distServerName = "";
        }

        Element targetElm = ( Element ) targetList[ i ];

        String msg = "Distribution " + info.getDistribution().oe.getName() + " is currently building revision #" + ( currRevisionCount+1 ) + " and will re-baseline after revision #" + maxRevCount + ".";

        TEDUtil.devTrace( "Email message being sent to " + targetElm.getTextTrim() + ", for distribution revision notification. " + "Email message: " + msg );

        SmtpTarget emailTarget;
        emailTarget=new SmtpTarget( emailServerElm.getTextTrim(), "ZFS Distributor " + distServerName, targetElm.getTextTrim() );

        emailTarget.SendMessage( msg );
      }
      return ;
    }
    catch ( Exception e )
    {return ;}
  }


  /**
   * True once the number of dependencies reaches the maximum revision count. A maximum of -1 means
   * unlimited. Any exception gives false, so no re-baseline happens.
   */
  private boolean reachMaxVersion()
  {
    try
    {
      //Get the current revision count
      String[] dependenciesArray = getDependenciesArray();
      int currRevisionCount=0;
      if ( dependenciesArray != null )
        currRevisionCount = dependenciesArray.length;

      TEDDistribution distObject = info.getDistribution();
      int maxRevCount=distObject.getMaxRevisions();

      if ( maxRevCount == -1 )
        maxRevCount=Integer.MAX_VALUE;

      if ( currRevisionCount >= maxRevCount )
        return true;

    }
    catch ( Exception e ) {};
    return false;
  }


  /**
   * Publishes a gathered revision. Example: the working directory .../obj/rev3_TEMP becomes
   * .../obj/rev3, and rev3 is appended to the dependency list stored in .../obj. Without the
   * suffix, nothing is renamed or written.
   */
  final File makeDistributionAvailable()
  {
    File distFile = info.getNewFile();
    File rDirectory = new File( distFile.getParent() );
    File distributeDirectory = null;
    File objectDirectory;

    // name the distribution
    String tempDirPath = rDirectory.getPath();
    int around = tempDirPath.lastIndexOf( TEMP_DIR );
    if ( around >= 0 )
      // the data has to be assigned the correct name eventually
    {
      distributeDirectory = new File( tempDirPath.substring( 0, around ) );

      String[] dependenciesArray = getDependenciesArray();
      if ( dependenciesArray == null )
        dependenciesArray = new String[ 0 ];

      String[] newDependenciesArray = new String[ dependenciesArray.length+1 ];

      for ( int i = 0; i < dependenciesArray.length; i++ )
        newDependenciesArray[ i ] = dependenciesArray[ i ];

      objectDirectory = distributeDirectory;
      String newDistName = objectDirectory.getName();
      newDependenciesArray[ dependenciesArray.length ] = newDistName;

      StringBuffer buf = new StringBuffer();
      buf.append( "Making distribution versions available for " + objectDirectory.getParent() + ": " );
      for ( int i = 0; i < newDependenciesArray.length; i++ )
      {
        buf.append( newDependenciesArray[ i ] );
        if ( i == ( newDependenciesArray.length - 1 ) )
          buf.append( "\n" );
        else
          buf.append( ", " );
      }
      TEDUtil.devTrace( buf.toString() );

      // store the new dependency rule
      File objectDirParent = new File( objectDirectory.getParent() );
      DependencyListFile depListFile = new DependencyListFile( objectDirParent );

      // this has to be atomic otherwise extracts can be done before data is ready to be extracted
      synchronized( depListFile.getDependencyListFile() )
      {
        // dependencies have to be written first
        String[] previousDependencies = depListFile.getDependencyList();
        depListFile.setDependencyList( newDependenciesArray );

        // reattach it to the distribution
        if ( rDirectory.renameTo( distributeDirectory ) )
          rDirectory = distributeDirectory;
        else
        {
          // keep the previous dependency list and the working directory
          depListFile.setDependencyList( previousDependencies == null ? new String[ 0 ] : previousDependencies );
          TEDUtil.error( "ERROR - The distribution directory " + rDirectory + " could not be renamed to " + distributeDirectory + "." );
          distributeDirectory = null;
        }
      }

    }

    // Without the suffix, the working directory itself is returned as the distribution directory.
    if ( distributeDirectory == null )
      distributeDirectory = rDirectory;

    return distributeDirectory;
  }


  /**
   * A null value means the current gather is a baseline.
   */
  protected String[] distList;

}
