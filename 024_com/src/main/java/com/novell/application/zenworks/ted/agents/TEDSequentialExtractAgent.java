package com.novell.application.zenworks.ted.agents;

import com.novell.application.zenworks.ted.util.StatusFile;
import com.novell.application.zenworks.ted.util.TEDUtil;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * Extracts a distribution whose revisions depend on earlier ones. Each extracted revision is
 * marked by an empty status file in that revision's own directory.
 */
public abstract class TEDSequentialExtractAgent extends TEDExtractAgent
{

  /**
   * Values for getExtractBehavior. EXTRACT_ALL_ONCE extracts each dependency until it is marked.
   * EXTRACT_ALL_EVERYTIME re-extracts all of them. EXTRACT_LAST_ONLY extracts only this
   * distribution.
   */
  public static final int EXTRACT_ALL_ONCE = 0;
  public static final int EXTRACT_ALL_EVERYTIME = 1; 
  public static final int EXTRACT_LAST_ONLY = 2; 
 
  private final String STATUS_FILENAME = "seqxtrct.sts";
 
  protected TEDSequentialExtractAgent( TEDExtractAgentInfo info )
  {
    super( info );
  }

  /** 
    This agent method is called to do the extraction.
    This method may be called many times per instance of this agent.
    Each time is will be given the absolute path to the distribution file.  The distribution file
    contains the files that were gathered and any meta data that was collected.  The file passed into
    this method, may be any file contained withing the dependencies list provided by
    the method 'readDependenciesArray()'.
    <p>
    @param distributionFile a file handle to a file containing the gathered data
    @exception AgentException thrown if a distribution can not be extracted
  */
  abstract public void sequentialExtract( File distributionFile ) throws AgentException;


  /** 
    This is the extract behavior.
    This agent method is called to determine which distributions will need to extracted.
    @return one of EXTRACT_ALL_ONCE, EXTRACT_ALL_EVERYTIME, EXTRACT_LAST_ONLY
    @exception AgentException thrown if a distribution can not be extracted
  */
  abstract public int getExtractBehavior() throws AgentException;

  /** 
    This agent method is called to fetch the array of file names that this
    distribution will depend upon.
    This method should return null to indicate there are no dependancies.  In this case
    only the distribution itself is extracted.
    @return an array of file and directory name dependancies
  */
  abstract public String[] readDependenciesArray();


  /**
   * The revision directory is a sibling of this distribution's directory, so the marker path is
   * objectDirectory/revisionName/seqxtrct.sts. Only the marker's existence is checked, never its
   * content.
   */
  public final boolean isExtracted( String revisionName )
  {
    File distDistributionFile = info.getFile();

    File distributionDirectory = new File( distDistributionFile.getParent() );
    File objectDirectory = new File( distributionDirectory.getParent() );
    File distributionSubDirectory = new File( objectDirectory, revisionName );
    File statusFile = new File( distributionSubDirectory, STATUS_FILENAME );
    if ( statusFile.exists() )
      return true;
    else
      return false;
  }

  /**
   * Creates the empty marker that isExtracted looks for. If creating it fails, the failure is only
   * traced and the revision stays unmarked.
   */
  protected final void setExtracted( String revisionName )
  {
    File distributionFile = info.getFile();

    File distributionDirectory = new File( distributionFile.getParent() );
    File objectDirectory = new File( distributionDirectory.getParent() );
    File distributionSubDirectory = new File( objectDirectory, revisionName );
    File statusFile = new File( distributionSubDirectory, STATUS_FILENAME );

    try
    {
      FileOutputStream statusFOS = new FileOutputStream( statusFile );
      statusFOS.close();
    }
    catch ( IOException ioe )
    {
      TEDUtil.trace( ioe );
    }
  }


  /**
   * Dependencies are handled first, in array order, then this distribution. A revision is marked
   * only after sequentialExtract returns, so a throwing extract leaves it unmarked for a later
   * retry.
   */
  public final void extractDistribution() throws AgentException
  {
    File distDistributionFile = info.getFile();

    File distributionDirectory = new File( distDistributionFile.getParent() );
    File objectDirectory = new File( distributionDirectory.getParent() );
    String[] dependenciesArray = readDependenciesArray();

    int behavior = getExtractBehavior();

    // A null array means there are no dependencies. EXTRACT_LAST_ONLY skips this loop entirely.
    if ( ( dependenciesArray != null ) && ( behavior != EXTRACT_LAST_ONLY ) )
    {
      for ( int i = 0; i < dependenciesArray.length; i++ )
      {
        if ( ( behavior == EXTRACT_ALL_EVERYTIME ) || !isExtracted( dependenciesArray[ i ]) )
        {
          File depDistributionDirectory = new File( objectDirectory, dependenciesArray[ i ] );
          StatusFile statusFile = new StatusFile( depDistributionDirectory );
          int revNumber = statusFile.getStatus();
          File depDistributionFile = TEDUtil.getGatherFile( depDistributionDirectory );
          // A status of 5 is handled the same way as a missing file.
          if ( !depDistributionFile.exists() || ( revNumber == 5 ) )
          {
            throw ( new AgentException( false, null, "ERROR - the dependency distribution file, " + depDistributionFile.getAbsolutePath() + " , was not found." ) );
          }
          else // file must be present and marked complete
          {
            // A status below 1 stops the whole extract. Dependencies already extracted in this
            // pass keep their markers.
            if ( revNumber < 1 )
            {
              throw ( new AgentException( false, null, "ERROR - the dependency distribution file, " + depDistributionFile.getAbsolutePath() + " , was not completely received." ) ); // OK to retry later
            }
            else // ready to  go!!
            {
              sequentialExtract( depDistributionFile );
              setExtracted( dependenciesArray[ i ] );
            }
          }

        }
      }
    }

    // This second pass runs for every behavior, so even EXTRACT_LAST_ONLY refuses to extract until
    // each dependency file exists and has a status of at least 1.
    if ( distDistributionFile.exists() )
    {
      if ( dependenciesArray != null )
      {
      	for ( int i = 0; i < dependenciesArray.length; i++ )
	{
	  File depDistributionDirectory = new File( objectDirectory, dependenciesArray[ i ] );
	  StatusFile statusFile = new StatusFile( depDistributionDirectory );
	  int revNumber = statusFile.getStatus();
	  File depDistributionFile = TEDUtil.getGatherFile( depDistributionDirectory );
	  if ( !depDistributionFile.exists() || ( revNumber == 5 ) )
	  {
	    throw ( new AgentException( false, null, "ERROR - the dependency distribution file, " + depDistributionFile.getAbsolutePath() + " , was not found." ) );
	  }
	  else // file must be present and marked complete
	  {
	    if ( revNumber < 1 )
	    {
              // Logs error code 1030 before throwing, so the partial receipt is recorded before
              // the retry.
              TEDUtil.error( "ERROR - the dependency distribution file, " + depDistributionFile.getAbsolutePath() + " , is not completely received.", 1030 );
	      TEDUtil.error( "The extract will continue when " + depDistributionFile.getAbsolutePath() + " is fully received.  This may be during the next Channel schedule." );
              throw ( new AgentException( false, null, "ERROR - the dependency distribution file, " + depDistributionFile.getAbsolutePath() + " , is not completely received." ) ); // OK to retry later
	    }
	  }
	}
      }

      StatusFile distStatusFile = new StatusFile( distDistributionFile );
      int revNumber = distStatusFile.getStatus();
      // Uses the same completeness threshold as the dependencies: a status of at least 1.
      if ( revNumber >= 1 )
      {
      	sequentialExtract( distDistributionFile );
	// The distribution is marked under the name of its own directory, the same name a later
	// revision lists as a dependency.
	setExtracted( distributionDirectory.getName() );
      }
      else
        throw ( new AgentException( false, null, "ERROR - the distribution file was not completely received." ) ); // OK to retry later
    }
    else
      throw ( new AgentException( false, null, "ERROR - the distribution file was not found." ) );
  }
}
