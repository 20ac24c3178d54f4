package com.novell.application.zenworks.ted.agents;

import com.novell.admin.common.exceptions.SPIException;
import com.novell.admin.ns.nds.NDSNamespace;
import com.novell.application.console.snapin.ObjectEntry;
import com.novell.application.zenworks.event.EventQueue;
import com.novell.application.zenworks.ted.util.TEDDistribution;
import com.novell.application.zenworks.ted.util.TEDDistributor;
import com.novell.application.zenworks.ted.util.TEDUtil;
import com.novell.application.zenworks.teddb.DB;

import java.io.File;

/**
 * This is the class that implements gather.
 *
**/


public final class DistributorAgentThread extends AgentThread {

	public static String classRevision = "$Revision: 1.28 $";
	private File oldFile;
	private File newFile;
	private TEDDistribution distribution = null;
	private TEDDistributor distributor = null;
	private long newDistributionSize = -1;

	private TEDGatherAgent tga;



	public DistributorAgentThread(ThreadGroup tg, File newFile, EventQueue queue,
		TEDDistribution distribution, TEDDistributor distributor)
				throws AgentException, SPIException {
		super(tg, queue, distribution.getAgentName());
		this.newFile = newFile;
		this.distribution = distribution;
		this.distributor = distributor;
	}



	public String getUniqueID() {

		// DistributionDN_[dir_name]
		File tempFile = new File(newFile.getParent());
		// For example, with newFile at /work/dist/12_TEMP/f, this is the DN, then "_", then
		// "12_TEMP".
		return distribution.getDN() + "_" + tempFile.getName();
	}



	public TEDGatherAgent getGatherAgent() {
		return tga;
	}



	/**
	 * Key is the distribution directory, /work/dist in the example above, so gathers of one
	 * distribution run one at a time.
	 */
	public Object getKey() {

		// path of the directory holding the version directories
		File tempFile = new File(newFile.getParent());
		return tempFile.getParent();
	}



	public String toString() {
		return "Gather " + this.getUniqueID();


	}



	public void runAgent() throws AgentException {

		try {
			File tempFile = new File(newFile.getParent());
			// The previous gather file comes from the distribution directory and is passed to the
			// agent for comparison with the new one.
			oldFile = TEDUtil.getLatestGatherFile(new File(tempFile.getParent()));
			TEDGatherAgentInfo tgai = new TEDGatherAgentInfo(oldFile,newFile,
				distribution,distributor);

			tga = agent.getGatherAgent(tgai);
			long ret = tga.gatherDistribution();

			// Only a positive size is secured. A nonzero crypto strength produces an encrypted
			// file that also gets the MD5 digest when enabled; otherwise a digest file alone is
			// written.
			if (ret > 0) {
				String digestAlgorithm = null;
				if ( distribution.usesDigest() ) {
					digestAlgorithm = "MD5";
				}

				int cryptoStrength = distribution.getCryptoStrength();
				if ( cryptoStrength != 0 ) {
					TEDAgentSecurity.createEncryptedFile(this.newFile,
														 cryptoStrength,
														 digestAlgorithm);
				}
				else if ( digestAlgorithm != null ) {
					TEDAgentSecurity.createDigestFile(this.newFile,
													  digestAlgorithm);
				}
			}
			// Assigned after the security step, so an exception there leaves -1, and
			// completeThread deletes the directory.
			newDistributionSize = ret;

			// If the distribution size was 0, then the gather did not find any new files, or
			// changed files, to gather from the source distribution location. We only
			// report if we have a distribution to gather.
			if (newDistributionSize != 0) report('S', "");
		}
		catch(AgentException tae) {
			try {
				// Report errors are swallowed so the original exception is the one rethrown.
				report('F', tae.getMessage());
			}
			catch (SPIException e) {
				// ignored
			}
			throw tae;
		}
		catch(Exception e) {
			try {
				// Report unknown exceptions as FAILED unknown reason.
				// Preserve the exception (e) to be thrown as an AgentException
				report('F', "An exception was thrown while attempting to gather.");
			}
			catch (SPIException s) {
				// ignored
			}
			// Unknown exceptions become a non-retryable AgentThreadException with no message.
			throw new AgentThreadException(e,null);
		}
	}



	public File getOldFile() {
		return oldFile;


	}



	public File getNewFile() {
		return newFile;


	}



	public TEDDistribution getDistribution() {
		return distribution;


	}



	public long getNewDistributionSize() {
		return this.newDistributionSize;
	}



	/**
	 * Size 0 (nothing new) and -1 (failed or never ran) both delete the new version directory. A
	 * positive size with an empty directory is deleted too; otherwise the gather agent publishes
	 * the version.
	 */
	public void completeThread() {

		// Delete new directory from work directory if agent
		// did not create new files in work directory.
		if(newDistributionSize == 0) {
			File temp = new File(newFile.getParent());
			TEDUtil.deleteDirectory(temp);
			temp = null;
			TEDUtil.devTrace(newFile.getPath()+": "+"Gather completed successfully without creating new version.");
		}
		else if (newDistributionSize == -1) {
			File temp = new File(newFile.getParent());
			TEDUtil.deleteDirectory(temp);
			temp = null;
			TEDUtil.devTrace(newFile.getPath()+": "+"Gather failed.");
		}
		else {
			Object placeHolder = null;
			File temp = new File(newFile.getParent());

			// Any conditions that might delete a gather's results
			// when the gather returns successfully should be checked
			// here.

			if (temp.list().length == 0) {
				placeHolder = null;
				TEDUtil.deleteDirectory(temp);
				TEDUtil.devTrace(temp.getPath()+": "+"Gather completed but no file available to distribute.");
			}
			else {
				placeHolder = null;
				TEDUtil.devTrace(tga.makeDistributionAvailable().getPath()+": "+"Gather completed with a new version available.");
			}

		}
	}



	/**
	 * Before the superclass kicks off the gather agent, this
	 * sub-class will clean any old (incomplete) TEMP directories
	 * from the tree/distribution directory. After cleaning
	 * the old directories, this version of start calls the superclass
	 * start().
	**/

	public synchronized void start() {
		File temp = newFile.getParentFile();
		File parent = temp.getParentFile();
		String[] fileList = parent.list();
		String newFileName = temp.getName();
		String checkName = "";


		// Removes every other "_TEMP" directory beside this one before the gather starts. This
		// thread's own directory is kept, and a discarded gather removes none.
		for(int i=0; i<fileList.length; i++) {
			checkName = fileList[i];
			if(!kill && checkName.endsWith("_TEMP") && !(checkName.equals(newFileName))) {
				File deleteLater = new File(parent,checkName);
				if(deleteLater.isDirectory())
					TEDUtil.deleteDirectory(deleteLater);
			}
		}



		// Now that we've cleaned up, let the superclass kick off the gather thread.
		super.start();
	}



	/**
	 * Records the gather result with the given status and message
	 * in the database.
	**/

	private void report(char status, String msg) throws SPIException {
		DB db = DB.getInstance();
		long dbKey = 0;
		int hItr = 0;
		if (db != null) {

			String fileName = new File(newFile.getParent()).getName();
			dbKey = 0;

			// Strips the "_TEMP" suffix before parsing, for example "12_TEMP" gives version 12.
			// The rest must parse as a long.
			hItr = fileName.indexOf("_TEMP");
			if(hItr != -1) {
				fileName = fileName.substring(0,hItr);
			}
			long verNumber = new Long(fileName).longValue();

			//Obtain the logger information to report with gather event in teddb
			String taAddress = distributor.getNetworkAddress();
			String taDN = "";
			ObjectEntry dorObjEntry = distributor.getServer();
			if (dorObjEntry != null) {
				NDSNamespace nsNds = (NDSNamespace)dorObjEntry.getObjectType().getNamespace();
				// Naming calls are made while holding the shared namespace object's lock.
				synchronized(nsNds) {
					taDN = nsNds.getUnrootedName(dorObjEntry);
				}
			}
			db.open();


			try {

				dbKey = db.addCreateAction(distribution.getDN(),
							verNumber,
										   false,
										   false,
										   distributor.getDN(),
										   taAddress,
										   taDN);

				// -1 means the create action was not recorded, so neither the status nor the size
				// is written.
				if (dbKey != -1) {
					// Add the actual gather status to the gather event just created.
					db.updateAction(dbKey, status, msg);

					// If we were successful in gathering a distribution, record the
					// distribution size in the database.
					if (newDistributionSize > 0) {
						db.updateSize(distribution.getDN(), verNumber, newDistributionSize);
					}
				}


			}
			finally {
				// Closed in finally so the database is released even if adding or updating throws.
				db.close();
			}
		}
	}
}
