/*
 * Shows and saves the schedule tab of a directory property book for distribution, distributor,
 * channel and subscriber objects. show reads the target's stored schedule bytes, or its policy's
 * bytes when the object follows the policy. It parses them and fills tabModel through
 * outputSchedule, which also picks the template that getTemplate returns. save turns the submitted
 * form into a new Schedule through a save…Schedule helper and hands its bytes to the object, and
 * apply writes the object back with update. The object, namespace, request and template name live
 * in fields between calls, so show has to run before save, and save before apply.
 */
package com.novell.application.zenworks.ted.admin.web;

import com.novell.admin.common.exceptions.SPIException;
import com.novell.admin.ns.ComponentCreationException;
import com.novell.admin.ns.NSObject;
import com.novell.admin.ns.NamespaceException;
import com.novell.admin.ns.nds.NDSNamespace;
import com.novell.application.zenworks.common.ui.NDateControl;
import com.novell.application.zenworks.common.ui.NSlider;
import com.novell.application.zenworks.services.scheduler.schedule.Schedule;
import com.novell.application.zenworks.services.scheduler.schedule.ScheduleData;
import com.novell.application.zenworks.ted.util.TEDChannel;
import com.novell.application.zenworks.ted.util.TEDDistribution;
import com.novell.application.zenworks.ted.util.TEDDistributor;
import com.novell.application.zenworks.ted.util.TEDHostNode;
import com.novell.application.zenworks.ted.util.TEDNode;
import com.novell.application.zenworks.ted.util.TEDObject;
import com.novell.application.zenworks.ted.util.TEDPolicy;
import com.novell.application.zenworks.ted.util.TEDSubscriber;
import com.novell.emframe.dev.Chapter;
import com.novell.emframe.dev.DirPropertyBookPage;
import com.novell.emframe.dev.PageException;
import com.novell.emframe.dev.PluginContext;
import com.novell.emframe.dev.TaskContext;
import com.novell.emframe.dev.eMFrameUtils;

import java.io.ByteArrayInputStream;
import java.text.DateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.Properties;
import java.util.StringTokenizer;
import java.util.TimeZone;

import javax.servlet.ServletRequest;
import javax.servlet.http.HttpServletRequest;

/**
 * Extends DirPropertyBookPage so that getDirPropertyBook supplies the primary target object that
 * show loads.
 */
public class SchedulePage extends DirPropertyBookPage 
{
	/**
	 * Target directory object, fetched from the property book on the first show while tedObject is
	 * still null, and reused afterwards.
	 */
	private NSObject	  nsObj = null;
	/**
	 * Wrapper of the target that reads and writes the schedule attributes. It is created lazily in
	 * show according to the object class, then used by save and apply, and stays null until show
	 * has run.
	 */
	private TEDObject	  tedObject = null;
	/**
	 * Policy of a subscriber or distributor, set in show. When it is non-null, show and
	 * changeTemplateOnly add the policy package name and the policy checkbox state.
	 */
	private TEDPolicy	  policy = null;
	/**
	 * Namespace of the target, used to turn the policy package entry into an unrooted name for
	 * display.
	 */
	private NDSNamespace  ns;
	/**
	 * Request of the latest show or save call; the save…Schedule helpers read their form fields
	 * from it.
	 */
	private HttpServletRequest req;
	/**
	 * Starts true and is only read in this class. Every save helper therefore converts form times
	 * from local time to GMT and marks the stored schedule as RELATIVE_TO_GMT.
	 */
	private boolean isGMT = true;
	/**
	 * Context used for localized month names and the user's HTML directory in the parsing and save
	 * helpers; each show replaces it.
	 */
	private TaskContext context;
	
	// Schedule page is used on many objects; the template name depends on the schedule type
	private String templateName = "";
	
	/**
	 * Leaves context null until show assigns it.
	 */
	protected SchedulePage() {}
		
	public SchedulePage(TaskContext context)
	{
		super();
		this.context = context;
	}
	
	/**
	 * Tab title, looked up in TEDBrowserResources for the user's context.
	 */
	public String getName(TaskContext context)
	{
		return eMFrameUtils.getLocalizedString( "TEDBrowserResources",
				"TED.STR.scheduleKey", context );
	}
	
	/**
	 * Returns the template chosen by the last outputSchedule or changeTemplateOnly call; it is the
	 * empty string before either has run.
	 */
	public String getTemplate()
	{		
		return templateName;
	}

	/**
	 * Places the page in the SCHEDULE chapter with a localized tab label.
	 */
	public Chapter getChapter()
	{
		return Chapter.createChapter( "SCHEDULE", "TEDBrowserResources", 
				"TED.STR.scheduleTabKey" );
	}
	
	/**
	 * Loads the schedule for display. The target and namespace are fetched only while tedObject is
	 * null, so later shows reuse the cached wrapper. The object class name decides which attribute
	 * is read and which wrapper type is built.
	 */
	public void show( TaskContext context, Properties tabModel ) throws PageException
	{
		// Request and context are refreshed on every show because the later helpers read form
		// fields and localized strings from these fields.
		this.req = ( (PluginContext)context ).getHttpServletRequest();
		this.context = context;
		if (tedObject == null) {
			nsObj = getDirPropertyBook().getPrimaryTarget();
			ns = (NDSNamespace)(nsObj.getObjectEntry().getObjectType().getNamespace());
		}
		String objectName = nsObj.getObjectEntry().getObjectType().getName();

		// Check URL element
		String typeChanged = req.getParameter("typeChanged");
		req.getParameter("policyCBChanged");
		
		// Distribution and distributor wrappers are created before the typeChanged check so that
		// changeTemplateOnly can use them. Channel and subscriber wrappers are created only in
		// their own branches below.
		try {	
			// get the Schedule from the NDS object
			if (objectName.equals("zentedDistribution2")) {
				tabModel.put("IS_DISTRIBUTION", "true");
				if (tedObject == null)
					tedObject = new TEDDistribution(nsObj);
			} else if (objectName.equals("zentedDistributor2")) {
				tabModel.put("IS_DISTRIBUTOR", "true"); 
				if (tedObject == null)
					tedObject = new TEDDistributor(nsObj);
			}	
			
			// A typeChanged value of "true" means only the type selector changed, so the template
			// for the selected type is shown without reading the stored schedule.
			if (typeChanged != null && typeChanged.equals("true"))
			{
				changeTemplateOnly(tabModel);
			}
			else if (objectName.equals("zentedChannel2")) 
			{
				if (tedObject == null)
					tedObject = new TEDChannel(nsObj);
				
				// Null schedule bytes leave sched null, which outputSchedule shows with the Never
				// template.
				byte[] schedule = ((TEDChannel)tedObject).getSchedule();
	
				Schedule sched = null;
				ByteArrayInputStream in;
				if (schedule != null )
				{
					in = new ByteArrayInputStream( schedule );
					// createSchedule parses the stored bytes; the stream is closed once parsing
					// returns.
					sched = Schedule.createSchedule( in );
					in.close();
				}
				
				outputSchedule(sched, tabModel);
				
			} 
			else if (objectName.equals("zentedDistribution2")) {
				// The send-immediate flag pre-checks the SEND_EXTRACT checkbox before the schedule
				// is shown.
				if (((TEDDistribution)tedObject).isSendImmediate() == true)
					tabModel.put("SEND_EXTRACT", "checked");
				byte[] schedule = ((TEDDistribution)tedObject).getSchedule();
				Schedule sched = null;
				ByteArrayInputStream in;
				if (schedule != null )
				{
					in = new ByteArrayInputStream( schedule );
					sched = Schedule.createSchedule( in );
					in.close();
				}
				
				outputSchedule(sched, tabModel);
				
			} else if (objectName.equals("zentedSubscriber2")) {
				Schedule sched = null;
				ByteArrayInputStream in;
				if (tedObject == null)
					tedObject = new TEDSubscriber(nsObj);
				// A subscriber with a policy can follow the policy's schedule instead of its own.
				// The checkbox mirrors usePolicySchedule, and the schedule shown is the one that
				// is in effect: the policy's when the flag is set, the subscriber's own otherwise.
				policy = ((TEDSubscriber)tedObject).getPolicy();
				if (policy != null) {
					tabModel.put("POLICY_PACKAGE_NAME", ns.getUnrootedName(TEDNode.getPolicyPackage(nsObj.getObjectEntry())));
					
					if (((TEDSubscriber)tedObject).usePolicySchedule()) {
						tabModel.put("POLICY_CB_STATE", "checked");
						byte[] schedule = policy.getSchedule();
						if (schedule != null )
						{
							in = new ByteArrayInputStream( schedule );
							sched = Schedule.createSchedule( in );
							in.close();
						}							
					} else {
						tabModel.put("POLICY_CB_STATE", "");
						// getSchedule(false) reads the subscriber's own schedule; the same call is
						// used whether or not a policy exists.
						byte[] schedule = ((TEDSubscriber)tedObject).getSchedule(false);
						if (schedule != null )
						{
							in = new ByteArrayInputStream( schedule );
							sched = Schedule.createSchedule( in );
							in.close();
						}
					}
				} else {
					byte[] schedule = ((TEDSubscriber)tedObject).getSchedule(false);
					if (schedule != null )
					{
						in = new ByteArrayInputStream( schedule );
						sched = Schedule.createSchedule( in );
						in.close();
					}
				}
				outputSchedule(sched, tabModel);

			} else if (objectName.equals("zentedDistributor2")) {
				Schedule sched = null;
				ByteArrayInputStream in;
				
				// Follows the subscriber pattern, but the schedule is the NDS refresh schedule. It
				// is taken from the policy when usePolicySchedule is set and from the distributor
				// otherwise.
				policy = ((TEDDistributor)tedObject).getPolicy();
				if (policy != null) {
					tabModel.put("POLICY_PACKAGE_NAME", ns.getUnrootedName(TEDNode.getPolicyPackage(nsObj.getObjectEntry())));
					
					if (((TEDDistributor)tedObject).usePolicySchedule()) {
						tabModel.put("POLICY_CB_STATE", "checked");
						byte[] schedule = policy.getNDSRefreshSchedule();
						if (schedule != null )
						{
							in = new ByteArrayInputStream( schedule );
							sched = Schedule.createSchedule( in );
							in.close();
						}
					} else {
						tabModel.put("POLICY_CB_STATE", "");
						byte[] schedule = ((TEDDistributor)tedObject).getNDSRefreshSchedule();
						if (schedule != null )
						{
							in = new ByteArrayInputStream( schedule );
							sched = Schedule.createSchedule( in );
							in.close();
						}
					}
				} else {
					byte[] schedule = ((TEDDistributor)tedObject).getNDSRefreshSchedule();
					if (schedule != null )
					{
						in = new ByteArrayInputStream( schedule );
						sched = Schedule.createSchedule( in );
						in.close();
					}					
				}
				outputSchedule(sched, tabModel);
			}
		} catch (SPIException ae) {
			// Directory access errors are reported with the reading-NDS message, and any other
			// exception with the reading-attributes message. Both keep the cause's message after
			// two line breaks.
			ae.printStackTrace();
			throw new PageException( eMFrameUtils.getLocalizedString( "TEDBrowserResources", 
					"TED.STR.errorKey", context ), eMFrameUtils.getLocalizedString( 
					"TEDBrowserResources", "TED.STR.errorReadingNDSKey", context) + "<br><br>"+
					ae.getLocalizedMessage() );
		} catch (Exception e) {
			e.printStackTrace();
			throw new PageException( eMFrameUtils.getLocalizedString( "TEDBrowserResources", 
					"TED.STR.errorKey", context ), eMFrameUtils.getLocalizedString( 
					"TEDBrowserResources", "TED.STR.errorReadingAttributesKey", context) +
					"<br><br>"+ e.getMessage() );
		}

	}
	
	/**
	 * Builds the new schedule from the form but does not write it; apply does that, using the
	 * tedObject from an earlier show. When PolicyCB is submitted, only the use-policy flag is set
	 * on a distributor or subscriber and no schedule is built. Otherwise the flag is cleared, and
	 * a post that only toggled the policy box or the schedule type returns before any schedule is
	 * built.
	 */
	public void save( TaskContext context, Properties tabModel ) throws PageException {
		this.req = ( (PluginContext)context ).getHttpServletRequest();
		
		try	{
			String policyCBValue = req.getParameter("PolicyCB");
			String typeChanged;
			if (policyCBValue != null) {
				if (tedObject instanceof TEDDistributor || tedObject instanceof TEDSubscriber)
					// If yes then set flag
					((TEDNode)tedObject).setUsePolicySchedule(true);
			} else {
				// Policy bit must be set to FALSE
				if (tedObject instanceof TEDDistributor || tedObject instanceof TEDSubscriber)
					// If yes then set flag
					((TEDNode)tedObject).setUsePolicySchedule(false);
			
				String policyCBChanged = req.getParameter("policyCBChanged");
				typeChanged = req.getParameter("typeChanged");
				if ((policyCBChanged.equals("true")) || (typeChanged.equals("true"))) {
					return;	
				}
					
				// scheduleType is the form's one-based type index, mapped below to a Schedule type
				// code. For example, index 2 creates a type-3 schedule and fills it through
				// saveDailySchedule.
				String index = req.getParameter("scheduleType");						
				System.out.println("************** index = " + index); 	
	
				Schedule sched = null;
				// Schedule type codes: 11 never, 3 daily, 5 monthly, 6 yearly, 9 interval, 8 time, 10 immediately
				if (index.equals("1")) {
					sched = Schedule.createSchedule(11);
					saveNeverSchedule(sched, tedObject);
				}
				else if (index.equals("2")) {
					sched = Schedule.createSchedule(3);
					System.out.println("************** CALLING saveDailySchedule");
					saveDailySchedule(sched, tedObject);
				} else if (index.equals("3")) {
					sched = Schedule.createSchedule(5);
					saveMonthlySchedule(sched, tedObject);
				} else if (index.equals("4")) {
					sched = Schedule.createSchedule(6);
					saveYearlySchedule(sched, tedObject);
				} else if (index.equals("5")) {
					sched = Schedule.createSchedule(9);
					saveIntervalSchedule(sched, tedObject);
				} else if (index.equals("6")) {
					sched = Schedule.createSchedule(8);
					saveTimeSchedule(sched, tedObject);
				} else if (index.equals("7")) {
					sched = Schedule.createSchedule(10);
					saveImmediatelySchedule(sched, tedObject);
				} else {
					// An index outside 1 to 7 leaves the object unchanged and reports the failure
					// through the book message properties.
					tabModel.put( "Book_Message_Header", "Failure" );
					tabModel.put( "Book_Message_Body", "Failed updating settings!, No Value for schedule type!<br><br>" );
					return;
				}
				// The filled schedule is serialized with toByteArray and stored in the attribute
				// that matches the wrapper type. A distributor gets it as its NDS refresh
				// schedule, which is the same attribute that show reads.
				if (tedObject instanceof TEDSubscriber)	{
					System.out.println("************** YES IS SUBSCRIBER, CALLING setSchedule");
					((TEDSubscriber)tedObject).setSchedule(sched.toByteArray());
				}
				else if (tedObject instanceof TEDDistributor) {
					((TEDDistributor)tedObject).setNDSRefreshSchedule(sched.toByteArray());
				}
				else if (tedObject instanceof TEDChannel) {
					((TEDChannel)tedObject).setSchedule(sched.toByteArray());
				}
				else if (tedObject instanceof TEDDistribution) {

					// Send-on-publish is true only when the sendExtractCB field was submitted; a
					// browser omits unchecked checkboxes from the form.
					String sendExtract = req.getParameter("sendExtractCB");
					boolean sendOnPublish = false;
					if (sendExtract != null)
						sendOnPublish = true;
					((TEDDistribution)tedObject).setSendImmediate(sendOnPublish);
					((TEDDistribution)tedObject).setSchedule(sched.toByteArray());
				}
			}
		} catch (Exception e) {
			// Any failure, including a non-numeric form field, becomes the page exception built by
			// TedPageSupport.writeError.
			throw TedPageSupport.writeError(context, e);
			
		}
	}

	/**
	 * Output values from schedule object into HTML template
	 * @param sched - schedule 
	 * @param tabModel - properties that receive the template values
	 */
	protected void outputSchedule(Schedule sched, Properties tabModel) {
		// A missing schedule is shown with the Never template and no fields.
		if (sched == null){
			templateName = "zfs.ScheduleNever";
			return;
		}
		
		// Each type code selects a template and the helper that fills its fields; a code not
		// listed here leaves templateName as it was.
		int type = sched.getType();
		
		if (type == 11) {
			templateName = "zfs.ScheduleNever";
		}
		else if (type == 3) {
			templateName = "zfs.ScheduleDaily";
			outputDailySchedule(sched, tabModel);
		}
		else if (type == 5) {
			templateName = "zfs.ScheduleMonthly";
			outputMonthlySchedule(sched, tabModel);
		}
		else if (type == 6) {
			templateName = "zfs.ScheduleYearly";
			outputYearlySchedule(sched, tabModel);
		}
		else if (type == 9)	{
			templateName = "zfs.ScheduleInterval";
			outputIntervalSchedule(sched, tabModel);
		}
		else if (type == 8) {
			templateName = "zfs.ScheduleTime";
			outputTimeSchedule(sched, tabModel);
		}
		else if (type == 10) {
			templateName = "zfs.ScheduleImmediately";
			outputImmediatelySchedule(sched, tabModel);
		}
	}
	
	/**
	 * Converts the stored begin and end to minutes after midnight and shifts GMT times to local
	 * time. When the begin crosses midnight, it rotates the weekday checkboxes by one day to
	 * match. This reverses saveDailySchedule.
	 */
	private void outputDailySchedule(Schedule sched, Properties tabModel) {
		int beginTime = 0;
		int endTime;

		int dayShift = 0;

		beginTime = sched.getBeginHour() * 60 + sched.getBeginMinute();

		endTime = sched.getEndHour() * 60 + sched.getEndMinute();
		// A window that ends before it begins runs past midnight, so the end gets 1440 minutes to
		// stay after the begin; 22:00 to 02:00 becomes 1320 to 1560.
		if (beginTime > endTime)
		{
			endTime += 1440;
		}
		// ZONE_OFFSET plus DST_OFFSET is the current local offset from GMT in milliseconds, turned
		// into minutes; 3600000 ms gives 60. Adding it turns stored GMT minutes into local ones,
		// using today's offset rather than the offset on a scheduled day.
		if (sched.isGMT())
		{
			Calendar cal = new GregorianCalendar();
			int nTimeDiff = cal.get(Calendar.ZONE_OFFSET) + cal
					.get(Calendar.DST_OFFSET);
			nTimeDiff = nTimeDiff / 60 / 1000;
			beginTime += nTimeDiff;
			endTime += nTimeDiff;
		}
		// A begin at or past 1440 moves to the next day: both values wrap and dayShift becomes 1.
		// A negative begin moves to the previous day. Java's remainder keeps the sign, so -30
		// gives 1440 + (-30) = 1410, which is 23:30, with dayShift -1.
		if (beginTime >= 1440)
		{
			beginTime %= 1440;
			endTime %= 1440;
			dayShift = 1;
		}
		else if (beginTime < 0)
		{
			beginTime = 1440 + beginTime % 1440;
			if (endTime < 0)
			{
				endTime = 1440 + endTime % 1440;
			}
			dayShift = -1;
		}
		// The end can still be 1440 or more when only it crossed midnight; 1560 wraps to 120,
		// which is 02:00.
		if (endTime >= 1440)
		{
			endTime %= 1440;
		}

		int daysBitmap = sched.getDaysBitmap();
		// The stored days follow the stored start time, so they are rotated by the same day
		// change as the displayed start time.
		if (dayShift == 1)
		{
			// Bits 0 to 6 are Sunday to Saturday. Rotating left moves each day to the next one,
			// and Saturday wraps around: 0x40 << 1 is 0x80, 0x40 >> 6 is 0x1, and masking with
			// 0x7F leaves 0x1, Sunday.
			daysBitmap = ((daysBitmap << 1) | (daysBitmap >> 6)) & 0x7F;
		}
		else if (dayShift == -1)
		{
			// Rotating right moves each day to the previous one, so Sunday 0x1 becomes 0x40,
			// Saturday.
			daysBitmap = ((daysBitmap >> 1) | (daysBitmap << 6)) & 0x7F;
		}
		if ((daysBitmap & 0x1) != 0)
		{
			tabModel.put("SUNDAY", "checked");
		}
		if ((daysBitmap & 0x2) != 0)
		{
			tabModel.put("MONDAY", "checked");
		}
		if ((daysBitmap & 0x4) != 0)
		{
			tabModel.put("TUESDAY", "checked");
		}
		if ((daysBitmap & 0x8) != 0)
		{
			tabModel.put("WEDNESDAY", "checked");
		}
		if ((daysBitmap & 0x10) != 0)
		{
			tabModel.put("THURSDAY", "checked");
		}
		if ((daysBitmap & 0x20) != 0)
		{
			tabModel.put("FRIDAY", "checked");
		}
		if ((daysBitmap & 0x40) != 0)
		{
			tabModel.put("SATURDAY", "checked");
		}

		// NSlider.minutesToStartTime formats the local minutes for the begin and end fields.
		tabModel.put("DAILY_BEGIN", NSlider.minutesToStartTime(beginTime));
		tabModel.put("DAILY_END", NSlider.minutesToStartTime(endTime));
		
		if (sched.getRandomDispatch() == true)
		{
			tabModel.put("DAILY_RANDOM", "checked");
		}
		if (sched.getRepeats() == true)
		{
			tabModel.put("DAILY_REPEAT", "checked");
		}
		// The repeat period is filled even when repeating is off, so the fields show the stored
		// values.
		int repeatHours = sched.getRepeatHours();
		int repeatMin = sched.getRepeatMinutes();
		int repeatSec = sched.getRepeatSeconds();
		tabModel.put("DAILY_REPEAT_HOURS", new Integer(repeatHours).toString());
		tabModel.put("DAILY_REPEAT_MINUTES", new Integer(repeatMin).toString());
		tabModel.put("DAILY_REPEAT_SECONDS", new Integer(repeatSec).toString());
	}
	
	/**
	 * Uses the same time conversion as the daily view, but a midnight crossing moves the day of
	 * month instead of the weekday bits. Day 32 stands for the last day, and a stored day below 1
	 * is treated as day 1.
	 */
	private void outputMonthlySchedule(Schedule sched, Properties tabModel) {
		int beginTime = 0;
		int endTime;

		int day = Math.max(1, sched.getDay());
		beginTime = sched.getBeginHour() * 60 + sched.getBeginMinute();
		endTime = sched.getEndHour() * 60 + sched.getEndMinute();
		if (beginTime > endTime)
		{
			endTime += 1440;
		}
		if (sched.isGMT())
		{
			Calendar cal = new GregorianCalendar();
			int nTimeDiff = cal.get(Calendar.ZONE_OFFSET) + cal
					.get(Calendar.DST_OFFSET);
			nTimeDiff = nTimeDiff / 60 / 1000;
			beginTime += nTimeDiff;
			endTime += nTimeDiff;
		}
		if (beginTime >= 1440)
		{
			beginTime %= 1440;
			endTime %= 1440;
			// Moving forward from day 31 or the last day goes to day 1. For example, stored day 31
			// at 23:30 GMT with a +60 offset gives 1470, which becomes day 1 at 00:30.
			if ((day == 32) || (day == 31))
			{
				day = 1;
			}
			else
			{
				day++;
			}
		}
		else if (beginTime < 0)
		{
			beginTime = 1440 + beginTime % 1440;
			if (endTime < 0)
			{
				endTime = 1440 + endTime % 1440;
			}
			// Moving back from day 1 lands on the last day, code 32; any other day drops by one.
			if (day == 1)
			{
				day = 32;
			}
			else
			{
				day--;
			}
		}
		if (endTime >= 1440)
		{
			endTime %= 1440;
		}
		// Days 1 to 31 fill the numbered-day option; 32 selects the last-day option.
		if (day <= 31)
		{
			tabModel.put("DAY_OF_MONTH_STATE", "checked");
			tabModel.put("DAY_OF_MONTH_VALUE", new Integer(day).toString());	
		} 
		else
		{
			tabModel.put("LAST_DAY_STATE", "checked");
		}
		tabModel.put("MONTHLY_BEGIN", NSlider.minutesToStartTime(beginTime));
		tabModel.put("MONTHLY_END", NSlider.minutesToStartTime(endTime));
		if (sched.getRandomDispatch() == true)
		{
			tabModel.put("MONTHLY_RANDOM", "checked");
		}
	}

	/**
	 * Rebuilds the stored month, day and begin time as a calendar in the current year, then adds
	 * the GMT offset for that date, so the shown date can move across days and months. The end is
	 * the shifted begin plus the stored window length, so it follows the same shift.
	 */
	private void outputYearlySchedule(Schedule sched, Properties tabModel) {

		Calendar now = new GregorianCalendar();
	
		// Stored months run from 1 to 12 and Calendar months from 0 to 11. A month of 1 or less
		// maps to 0, and a day of 0 or less maps to 1.
		GregorianCalendar springForward = new GregorianCalendar(now.get(Calendar.YEAR),
				sched.getMonthOfYear() <=1 ? 0 : sched.getMonthOfYear() - 1,
				sched.getDay() <=0 ? 1 : sched.getDay(),
				sched.getBeginHour(),
				sched.getBeginMinute(), 0);

		int nTimeDiff = 0;
		if (sched.isGMT()) {	
			// The offset is taken at the scheduled date, so daylight saving on that date counts,
			// not today's.
			nTimeDiff = springForward.get(Calendar.ZONE_OFFSET) + springForward
					.get(Calendar.DST_OFFSET);
			nTimeDiff = nTimeDiff / 60 / 1000;
		}

		// The lenient calendar carries the added minutes into hours, days and months; stored 23:30
		// with a +60 offset becomes 00:30 on the next day.
		springForward.add(GregorianCalendar.MINUTE, nTimeDiff);
	
		tabModel.put("YEARLY_DATE", NDateControl.stripYearOff(springForward)); 

		// YEARLY_DAY and YEARLY_MONTH carry the stored, unshifted values, while YEARLY_DATE and
		// YEARLY_BEGIN show the shifted ones.
		tabModel.put("YEARLY_DAY", new Integer(sched.getDay()).toString());
		tabModel.put("YEARLY_MONTH", new Integer(sched.getMonthOfYear()).toString());
		
		int beginTime = springForward.get(Calendar.HOUR_OF_DAY) * 60 + 
				springForward.get(Calendar.MINUTE);
		
		tabModel.put("YEARLY_BEGIN", NSlider.minutesToStartTime(beginTime));


		int endTime = 0;
		beginTime = sched.getBeginHour() * 60 + sched.getBeginMinute();
		endTime = sched.getEndHour() * 60 + sched.getEndMinute();
		// Window length in minutes; a window that crosses midnight adds a day, so 23:00 to 01:00
		// gives (60 + 1440) - 1380 = 120.
		int elapsedTime;
		if (endTime >= beginTime) 
			elapsedTime = endTime - beginTime;
		else
			elapsedTime = (endTime + 1440) - beginTime;
		// Cloning keeps springForward at the begin while the copy is moved to the end.
		GregorianCalendar endTimeCal = (GregorianCalendar)springForward.clone();
		endTimeCal.add(GregorianCalendar.MINUTE, elapsedTime);

		tabModel.put("YEARLY_END", NSlider.minutesToStartTime(
				endTimeCal.get(Calendar.HOUR_OF_DAY) * 60 + endTimeCal.get(Calendar.MINUTE)));

		if (sched.getRandomDispatch() == true)
		{
			tabModel.put("YEARLY_RANDOM", "checked");
		}
	}

	/**
	 * Copies the repeat period as text; a period needs no time zone conversion.
	 */
	private void outputIntervalSchedule(Schedule sched, Properties tabModel) {
		tabModel.put("INTERVAL_DAYS", new Integer(sched.getRepeatDays()).toString());
		tabModel.put("INTERVAL_HOURS", new Integer(sched.getRepeatHours()).toString());
		tabModel.put("INTERVAL_MINUTES", new Integer(sched.getRepeatMinutes()).toString());
		tabModel.put("INTERVAL_SECONDS", new Integer(sched.getRepeatSeconds()).toString());
	}
	
	/**
	 * Builds the stored one-off date and begin time, then shifts it from GMT to local time using
	 * the offset at that date.
	 */
	private void outputTimeSchedule(Schedule sched, Properties tabModel) {
		Calendar cal = new GregorianCalendar(sched.getYear(), sched
				.getMonthOfYear() - 1, sched.getDay(), sched.getBeginHour(),
				sched.getBeginMinute(), 0);
		
		if (sched.isGMT()) {
			int nTimeDiff = cal.get(Calendar.ZONE_OFFSET) + cal
					.get(Calendar.DST_OFFSET);
			nTimeDiff = nTimeDiff / 60 / 1000;
			cal.add(Calendar.MINUTE, nTimeDiff);
		}

		Date dueDate = cal.getTime();

		// An instant at or before the epoch is replaced with the current time before formatting.
		if (dueDate.getTime() <= 0L)
		{
			dueDate = null;
			dueDate = new Date(System.currentTimeMillis());
		}
		
		// Styles 1 and 3 are DateFormat.LONG and DateFormat.SHORT: a long date with a short time,
		// in the default locale.
		tabModel.put("TIME_SCHEDULE", DateFormat.getDateTimeInstance(1, 3).format(dueDate));
		
		tabModel.put("DAY", new Integer(cal.get(Calendar.DAY_OF_MONTH)).toString());
		// MONTH is Calendar's zero-based month, unlike the one-based month stored in the schedule.
		tabModel.put("MONTH", new Integer(cal.get(Calendar.MONTH)).toString());
		tabModel.put("YEAR", new Integer(cal.get(Calendar.YEAR)).toString());
		tabModel.put("TIME", NSlider.minutesToStartTime((cal.get(Calendar.HOUR_OF_DAY) * 60) + cal.get(Calendar.MINUTE)));
	}
	
	/**
	 * Shows the repeat flag and the repeat period; the fields are filled even when repeating is
	 * off.
	 */
	private void outputImmediatelySchedule(Schedule sched, Properties tabModel) {
		
		if (sched.getRepeats() == true)
		{
			tabModel.put("IMMEDIATELY_REPEAT", "checked");
		}
		tabModel.put("IMMEDIATELY_DAYS", new Integer(sched.getRepeatDays()).toString());
		tabModel.put("IMMEDIATELY_HOURS", new Integer(sched.getRepeatHours()).toString());
		tabModel.put("IMMEDIATELY_MINUTES", new Integer(sched.getRepeatMinutes()).toString());
		tabModel.put("IMMEDIATELY_SECONDS", new Integer(sched.getRepeatSeconds()).toString());
	}

	/**
	 * A Never schedule needs no fields; save stores the newly created type-11 schedule as it is.
	 */
	private void saveNeverSchedule(Schedule sched, TEDObject tedObject) throws SPIException, NamespaceException, ComponentCreationException {
		
		return;
	}

	/**
	 * Reverses outputDailySchedule. The form times are local "HH:MM" strings and are converted to
	 * GMT minutes. When the begin crosses midnight, each checked day moves to the neighbouring
	 * weekday bit, so the stored days follow the stored time.
	 */
	private void saveDailySchedule(Schedule sched, TEDObject tedObject) throws SPIException, NamespaceException, ComponentCreationException {
		
		String sundayCB = req.getParameter("sundayCB");
		String mondayCB = req.getParameter("mondayCB");
		String tuesdayCB = req.getParameter("tuesdayCB");
		String wednesdayCB = req.getParameter("wednesdayCB");
		String thursdayCB = req.getParameter("thursdayCB");
		String fridayCB = req.getParameter("fridayCB");
		String saturdayCB = req.getParameter("saturdayCB");
		String begin = req.getParameter("beginTF");
		String end = req.getParameter("endTF");
		String randomCB = req.getParameter("randomCB");
		String repeatCB = req.getParameter("repeatCB");
		
		String hourTF = req.getParameter("repeatHoursTF");
		String minuteTF = req.getParameter("repeatMinutesTF");
		String secondTF = req.getParameter("repeatSecondsTF");
		
		int dayShift = 0;
		int beginTime = getTime(begin);
		int endTime = getTime(end);
		// As in the display path, an end before the begin gets 1440 minutes so the window keeps
		// its length through the conversion.
		if (beginTime > endTime) {
			endTime += 1440;
		}
		// Subtracting the local offset converts to GMT; with a +60 offset, a local begin of 00:30
		// (30) becomes -30.
		if (isGMT) {
			Calendar cal = new GregorianCalendar();
			int nTimeDiff = cal.get(Calendar.ZONE_OFFSET) + cal
					.get(Calendar.DST_OFFSET);
			nTimeDiff = nTimeDiff / 60 / 1000;
			beginTime -= nTimeDiff;
			endTime -= nTimeDiff;
		}
		// Wraps the values as outputDailySchedule does: -30 becomes 1410 (23:30) with dayShift -1,
		// so a checked Monday is stored as Sunday.
		if (beginTime >= 1440) {
			beginTime %= 1440;
			endTime %= 1440;
			dayShift = 1;
		} 
		else if (beginTime < 0) {
			beginTime = 1440 + beginTime % 1440;
			if (endTime < 0)
			{
				endTime = 1440 + endTime % 1440;
			}
			dayShift = -1;
		}
		if (endTime >= 1440)
		{
			endTime %= 1440;
		}
		sched.setBeginHour(beginTime / 60);
		sched.setBeginMinute(beginTime % 60);
		sched.setEndHour(endTime / 60);
		sched.setEndMinute(endTime % 60);
		if (repeatCB != null) {
			sched.setRepeats(true);
			// Empty repeat fields keep the values the new schedule already has. A non-numeric
			// field throws NumberFormatException, which save turns into a page error.
			if (hourTF != null && hourTF.length() > 0) {
				sched.setRepeatHours(new Integer(hourTF));
			}	
			if (minuteTF != null && minuteTF.length() > 0) {
				sched.setRepeatMinutes(new Integer(minuteTF));
			}	
			if (secondTF != null && secondTF.length() > 0) {
				sched.setRepeatSeconds(new Integer(secondTF));
			}	
		} else {
			sched.setRepeats(false);
		}
		// Shift the selected days when the time conversion crossed midnight
		int daysBitmap = 0;
		// Each checkbox sets one bit: its own day when dayShift is 0, the previous day when it is
		// -1, and the next day when it is 1. Sunday wraps back to Saturday 0x40, and Saturday
		// forward to Sunday 0x1.
		if (sundayCB != null) {
			if (dayShift == -1) {
				daysBitmap |= 0x40;
			} else if (dayShift == 0) {
				daysBitmap |= 0x1;
			} else {
				daysBitmap |= 0x2;
			}
		}
		if (mondayCB != null) {
			if (dayShift == -1) {
				daysBitmap |= 0x1;
			} else if (dayShift == 0) {
				daysBitmap |= 0x2;
			} else {
				daysBitmap |= 0x4;
			}
		}
		if (tuesdayCB != null) {
			if (dayShift == -1) {
				daysBitmap |= 0x2;
			}
			else if (dayShift == 0) {
				daysBitmap |= 0x4;
			} else {
				daysBitmap |= 0x8;
			}
		}
		if (wednesdayCB != null) {
			if (dayShift == -1) {
				daysBitmap |= 0x4;
			} else if (dayShift == 0) {
				daysBitmap |= 0x8;
			} else {
				daysBitmap |= 0x10;
			}
		}
		if (thursdayCB != null) {
			if (dayShift == -1) {
				daysBitmap |= 0x8;
			} else if (dayShift == 0) {
				daysBitmap |= 0x10;
			} else {
				daysBitmap |= 0x20;
			}
		}
		if (fridayCB != null) {
			if (dayShift == -1) {
				daysBitmap |= 0x10;
			} else if (dayShift == 0) {
				daysBitmap |= 0x20;
			} else {
				daysBitmap |= 0x40;
			}
		}
		if (saturdayCB != null) {
			if (dayShift == -1) {
				daysBitmap |= 0x20;
			} else if (dayShift == 0) {
				daysBitmap |= 0x40;
			} else {
				daysBitmap |= 0x1;
			}
		}
		sched.setDaysBitmap(daysBitmap);
		if (randomCB != null)
		{
			sched.setRandomDispatch(true);
		} else {
			sched.setRandomDispatch(false);
		}

		sched.setIsGMT(isGMT ? ScheduleData.RELATIVE_TO_GMT : ScheduleData.RELATIVE_TO_LOCAL);
		
		// Clear the due time
		sched.setCurrentDueTime(0L);

	}
	
	/**
	 * Reverses outputMonthlySchedule: the local begin and end become GMT, and the day of month
	 * moves when the begin crosses midnight.
	 */
	private void saveMonthlySchedule(Schedule sched, TEDObject tedObject) throws SPIException, NamespaceException, ComponentCreationException {
		
		String begin = req.getParameter("monthTimeBeginTF");
		String end = req.getParameter("monthTimeEndTF");
		String random = req.getParameter("monthRandomCB");
		String isDayOfMonth = req.getParameter("useDayOfMonth");
		String dayTF = req.getParameter("dayTF");
		
		int beginTime = 0;
		int endTime;
		
		int day;
		
		// Day 32 stands for the last day of the month
		if (isDayOfMonth.equals("true")) {
			day = new Integer(dayTF).intValue();
		} else {
			day = 32;
		}
			
		// The form day is stored first; the crossing checks below replace it when the converted
		// begin leaves the day.
		sched.setDay(day);

		beginTime = getTime(begin);
		endTime = getTime(end);
		if (beginTime > endTime) {
			endTime += 1440;
		}
		
		if (isGMT) {
			Calendar cal = new GregorianCalendar();
			int nTimeDiff = cal.get(Calendar.ZONE_OFFSET) + cal
					.get(Calendar.DST_OFFSET);
			nTimeDiff = nTimeDiff / 60 / 1000;
			beginTime -= nTimeDiff;
			endTime -= nTimeDiff;
		}
		// A forward crossing turns day 31 or the last day into day 1 and any other day into the
		// next one. A backward crossing turns day 1 into 32 and any other day into the previous
		// one. These checks test the form value, not the value already stored.
		if (beginTime >= 1440)
		{
			beginTime %= 1440;
			endTime %= 1440;
			if ((day == 32) || (day == 31))	{
				sched.setDay(1);
			} else {
				sched.setDay(day + 1);
			} 
		} else if (beginTime < 0) {
			beginTime = 1440 + beginTime % 1440;
			if (endTime < 0) {
				endTime = 1440 + endTime % 1440;
			}
			if (day == 1) {
				sched.setDay(32);
			} else {
				sched.setDay(day - 1);
			}
		}
		if (endTime >= 1440)
		{
			endTime %= 1440;
		}

		sched.setBeginHour(beginTime / 60);
		sched.setBeginMinute(beginTime % 60);
		sched.setEndHour(endTime / 60);
		sched.setEndMinute(endTime % 60);
		if (random != null)	{
			sched.setRandomDispatch(true);
		} else {
			sched.setRandomDispatch(false);
		}

		sched.setIsGMT(isGMT ? ScheduleData.RELATIVE_TO_GMT : ScheduleData.RELATIVE_TO_LOCAL);

		// Clear the due time
		sched.setCurrentDueTime(0L);

	}

	/**
	 * Joins the form date and the local begin time into one calendar, then subtracts the GMT
	 * offset for that date. The stored month, day, hour and minute therefore move together when
	 * the conversion crosses a day.
	 */
	private void saveYearlySchedule(Schedule sched, TEDObject tedObject) throws SPIException, NamespaceException, ComponentCreationException {
		String begin = req.getParameter("yearlyTimeBeginTF");
		String end = req.getParameter("yearlyTimeEndTF");
		String random = req.getParameter("yearlyRandomCB");
		String date = null;
		// The "simple" HTML directory submits month and day separately, so they are joined into
		// the "Month DD" text that getCalendar parses. Other layouts submit one dateTF value.
		if ( ( (PluginContext)context ).getUserInfo().getHtmlDirectory().equalsIgnoreCase( "simple" )) {
			String monthCB = req.getParameter("monthCB");
			String dayTF = req.getParameter("dayTF");
			date = monthCB + " " + dayTF;
		} else {
			date = req.getParameter("dateTF");			
		}
		Calendar date1 = getCalendar(date);
		
		int beginTime = getTime(begin);
		int endTime = getTime(end);
		
		int nTimeDiff = 0;
		if (isGMT)
		{
			nTimeDiff = date1.get(Calendar.ZONE_OFFSET) + date1
					.get(Calendar.DST_OFFSET);
			nTimeDiff = nTimeDiff / 60 / 1000;
		}
		// Hour 0 with minute beginTime - nTimeDiff relies on the lenient calendar to carry minutes
		// into hours and days. A begin of 600 (10:00) with offset 120 gives minute 480, which is
		// 08:00; a begin of 30 with offset 60 gives minute -30, which is 23:30 on the previous
		// day.
		GregorianCalendar springForward = new GregorianCalendar(date1.get(Calendar.YEAR),
				date1.get(Calendar.MONTH),
				date1.get(Calendar.DAY_OF_MONTH),
				0,
				beginTime - nTimeDiff, 0);
	
		sched.setMonthOfYear(springForward.get(Calendar.MONTH) + 1);
		sched.setDay(springForward.get(Calendar.DAY_OF_MONTH));
		sched.setBeginHour(springForward.get(Calendar.HOUR_OF_DAY));
		sched.setBeginMinute(springForward.get(Calendar.MINUTE));
		sched.setBeginSecond(0);
		// The end is found by adding the window length to the converted begin, so it shares the
		// same day shift; 23:00 to 01:00 adds 120 minutes.
		int elapsedTime;
		if (endTime >= beginTime) 
			elapsedTime = endTime - beginTime;
		else
			elapsedTime = (endTime + 1440) - beginTime;
		springForward.add(GregorianCalendar.MINUTE, elapsedTime);
		sched.setEndHour(springForward.get(Calendar.HOUR_OF_DAY));
		sched.setEndMinute(springForward.get(Calendar.MINUTE));
		sched.setEndSecond(0);
		if (random != null)	{
			sched.setRandomDispatch(true);
		} else {
			sched.setRandomDispatch(false);
		}

		// Clear the due time
		sched.setCurrentDueTime(0L);

		sched.setIsGMT(isGMT ? ScheduleData.RELATIVE_TO_GMT : ScheduleData.RELATIVE_TO_LOCAL);
	}

	/**
	 * Each empty period field stores 0, and the schedule is always marked as repeating.
	 */
	private void saveIntervalSchedule(Schedule sched, TEDObject tedObject) throws SPIException, NamespaceException, ComponentCreationException {
		
		String daysTF = req.getParameter("intervalDaysTF");
		String hoursTF = req.getParameter("intervalHoursTF");
		String minutesTF = req.getParameter("intervalMinutesTF");
		String secondsTF = req.getParameter("intervalSecondsTF");
		
		if (daysTF != null && daysTF.length() > 0) {
			sched.setRepeatDays(new Integer(daysTF).intValue());
		} else {
			sched.setRepeatDays(0);
		}

		if (hoursTF != null && hoursTF.length() > 0) {
			sched.setRepeatHours(new Integer(hoursTF).intValue());
		} else {
			sched.setRepeatHours(0);
		}

		if (minutesTF != null && minutesTF.length() > 0) {
			sched.setRepeatMinutes(new Integer(minutesTF).intValue());
		} else {
			sched.setRepeatMinutes(0);
		}

		if (secondsTF != null && secondsTF.length() > 0) {
			sched.setRepeatSeconds(new Integer(secondsTF).intValue());
		} else {
			sched.setRepeatSeconds(0);
		}

		sched.setRepeats(true);

		// Clear the due time
		sched.setCurrentDueTime(0L);

		sched.setIsGMT(isGMT ? ScheduleData.RELATIVE_TO_GMT : ScheduleData.RELATIVE_TO_LOCAL);
	}
	
	/**
	 * The one-off date comes from getFullDate. The "simple" layout joins month, day, year and time
	 * into "Month DD, YYYY HH:MM AMPM", so timeTF has to carry both the clock time and AM or PM;
	 * other layouts post the whole text in timeScheduleTF.
	 */
	private void saveTimeSchedule(Schedule sched, TEDObject tedObject) throws SPIException, NamespaceException, ComponentCreationException {
		String tsTF = null;
		
		if ( ( (PluginContext)context ).getUserInfo().getHtmlDirectory().equalsIgnoreCase( "simple" )) {
			String monthCB = req.getParameter("monthCB");
			String dayTF = req.getParameter("dayTF");
			String yearTF = req.getParameter("yearTF");
			String timeTF = req.getParameter("timeTF");
			tsTF = monthCB + " " + dayTF + ", " + yearTF + " " + timeTF;			
		} else {
			tsTF = req.getParameter("timeScheduleTF");			
		}

		GregorianCalendar GMTTime = new GregorianCalendar();
		Date dueTime = getFullDate(tsTF);
		GMTTime.setTime(dueTime);

		// With isGMT set, the local offset at that instant is subtracted; 60 minutes turns 00:30
		// into 23:30 on the previous day, and the date fields follow.
		GMTTime.add(Calendar.MINUTE, isGMT == true? -
				(GMTTime.get(Calendar.ZONE_OFFSET) +
				GMTTime.get(Calendar.DST_OFFSET)) / 60 / 1000 : 0);
		
		sched.setYear(GMTTime.get(Calendar.YEAR));
		sched.setMonthOfYear(GMTTime.get(Calendar.MONTH) + 1);
		sched.setDay(GMTTime.get(Calendar.DAY_OF_MONTH));
		sched.setBeginHour(GMTTime.get(Calendar.HOUR_OF_DAY));
		sched.setBeginMinute(GMTTime.get(Calendar.MINUTE));
		sched.setBeginSecond(0);

		sched.setCurrentDueTime(0L);

		sched.setIsGMT(isGMT ? ScheduleData.RELATIVE_TO_GMT : ScheduleData.RELATIVE_TO_LOCAL);
	}	

	/**
	 * The repeat fields are set only when the repeat box was checked; empty ones keep the values
	 * the new schedule already has.
	 */
	private void saveImmediatelySchedule(Schedule sched, TEDObject tedObject) throws SPIException, NamespaceException, ComponentCreationException {
		
		String repeatCB = req.getParameter("immediatelyRepeatCB");
		String daysTF = req.getParameter("immediatelyDaysTF");
		String hoursTF = req.getParameter("immediatelyHoursTF");
		String minutesTF = req.getParameter("immediatelyMinutesTF");
		String secondsTF = req.getParameter("immediatelySecondsTF");
		
		if ( repeatCB != null ) {
			sched.setRepeats(true);
			
			if (daysTF != null && daysTF.length() > 0) {
				sched.setRepeatDays(new Integer(daysTF).intValue());
			}

			if (hoursTF != null && hoursTF.length() > 0) {
				sched.setRepeatHours(new Integer(hoursTF).intValue());
			}

			if (minutesTF != null && minutesTF.length() > 0) {
				sched.setRepeatMinutes(new Integer(minutesTF).intValue());
			}

			if (secondsTF != null && secondsTF.length() > 0) {
				sched.setRepeatSeconds(new Integer(secondsTF).intValue());
			}
		} else {
			sched.setRepeats(false);
		}
		
		sched.setCurrentDueTime(0L);
		
		sched.setIsGMT(isGMT ? ScheduleData.RELATIVE_TO_GMT : ScheduleData.RELATIVE_TO_LOCAL);
	}
	
	/**
	* Gets the number of minutes since midnight.
	* <p>
	* @param time a time as a string in the format "HH:MM".
	* @return the number of minutes since midnight.
	*/
	private int getTime(String time)
	{

		// A missing or empty time counts as midnight, 0.
		if (time == null || time.length() == 0)
		{
			return 0;
		}
		// Uses fixed positions: hours are characters 0–1 and minutes 3–4, so the input needs
		// two-digit hours; "09:45" gives 9 * 60 + 45 = 585.
		String hourStr = time.substring( 0, 2);
		String minuteStr = time.substring(3, 5);
		int hours = new Integer(hourStr).intValue();
		int minutes = new Integer(minuteStr).intValue();
		return hours * 60 + minutes;
	}

	/**
	* Gets a calendar date in the current year from a localized date string.
	* <p>
	* @param date a localized date string in the format "Month DD".
	* @return a calendar date from the date string.
	*/
	private Calendar getCalendar(String date)
	{
		
		String day = null;
		String month = null;
		
		Calendar cal;
			cal = Calendar.getInstance(TimeZone.getDefault());
	    
		// The last two characters are the day, and everything before the separator at length - 3
		// is the month name. A nine-character string gives the month from characters 0–5 and the
		// day from characters 7–8.
		day = date.substring(date.length() - 2, date.length());
		month = date.substring(0, date.length() - 3);
		int imonth = 0;
		int iday =  (new Integer(day)).intValue();
		
		// Month names come from TEDBrowserResources in the user's locale and are compared ignoring
		// case. Any text matching none of the first eleven becomes 11, December.
		if (month.equalsIgnoreCase(eMFrameUtils.getLocalizedString( "TEDBrowserResources", 
				"TED.STR.Jan", context) ))
			imonth = 0;
		else if (month.equalsIgnoreCase(eMFrameUtils.getLocalizedString( "TEDBrowserResources", 
				"TED.STR.Feb", context) ))
			imonth = 1;
		else if (month.equalsIgnoreCase(eMFrameUtils.getLocalizedString( "TEDBrowserResources", 
				"TED.STR.Mar", context) ))
			imonth = 2;
		else if (month.equalsIgnoreCase(eMFrameUtils.getLocalizedString( "TEDBrowserResources", 
				"TED.STR.Apr", context) ))
			imonth = 3;
		else if (month.equalsIgnoreCase(eMFrameUtils.getLocalizedString( "TEDBrowserResources", 
				"TED.STR.May", context) ))
			imonth = 4;
		else if (month.equalsIgnoreCase(eMFrameUtils.getLocalizedString( "TEDBrowserResources", 
				"TED.STR.June", context) ))
			imonth = 5;
		else if (month.equalsIgnoreCase(eMFrameUtils.getLocalizedString( "TEDBrowserResources", 
				"TED.STR.July", context) ))
			imonth = 6;
		else if (month.equalsIgnoreCase(eMFrameUtils.getLocalizedString( "TEDBrowserResources", 
				"TED.STR.Aug", context) ))
			imonth = 7;
		else if (month.equalsIgnoreCase(eMFrameUtils.getLocalizedString( "TEDBrowserResources", 
				"TED.STR.Sept", context) ))
			imonth = 8;
		else if (month.equalsIgnoreCase(eMFrameUtils.getLocalizedString( "TEDBrowserResources", 
				"TED.STR.Oct", context) ))
			imonth = 9;
		else if (month.equalsIgnoreCase(eMFrameUtils.getLocalizedString( "TEDBrowserResources", 
				"TED.STR.Nov", context) ))
			imonth = 10;
		else 
			imonth = 11;

		// The current year and time of day are kept; only the month and day are replaced.
		cal.set(cal.get(Calendar.YEAR), imonth, iday);
		return cal;
	}
		
	/**
	 * Parses the text of a one-off time into local time. Splitting on spaces gives five tokens in
	 * order: month, day with its trailing comma, year, "HH:MM", and AM or PM.
	 */
	private Date getFullDate(String date)	{
		Calendar cal;
		
		// format = MMMMMMMMMMMMMMM DD, YYYY HH:MM AMPM
		// where M = any month character, D = any day character, Y = any year character, spaces and comma are literal
		System.out.println("DATE = " + date);
		cal = Calendar.getInstance(TimeZone.getDefault());
		StringTokenizer tok = new StringTokenizer(date, " ");
		String month = tok.nextToken();
		String day = tok.nextToken();
		// Drops the comma after the day, so "07," becomes "07".
		day = day.substring(0, day.length()-1);
		String year = tok.nextToken();
		String time = tok.nextToken();	
		System.out.println("Time = " + time);
		StringTokenizer tok1 = new StringTokenizer(time, ":");
		String hour = tok1.nextToken();
		String minute = tok1.nextToken();
		
		// AM or PM is the fifth token, so text without it makes nextToken throw
		// NoSuchElementException.
		String AMPM = tok.nextToken();
		int iday =  (new Integer(day)).intValue();
		int iyear =  (new Integer(year)).intValue();
		int ihour = (new Integer(hour)).intValue();
		// PM adds 12 except for 12 PM, which is already noon. 12 AM is midnight, hour 0.
		if (AMPM.equals("PM") && ihour != 12) {		
			ihour += 12;
		} else if (AMPM.equals("AM") && ihour == 12) {
			ihour = 0;
		}
		int iminute =  (new Integer(minute)).intValue();
		int imonth = 0;
				
		// Uses the same localized month matching as getCalendar, with unmatched text falling to
		// 11.
		if (month.equalsIgnoreCase(eMFrameUtils.getLocalizedString( "TEDBrowserResources", 
				"TED.STR.Jan", context) ))
			imonth = 0;
		else if (month.equalsIgnoreCase(eMFrameUtils.getLocalizedString( "TEDBrowserResources", 
				"TED.STR.Feb", context) ))
			imonth = 1;
		else if (month.equalsIgnoreCase(eMFrameUtils.getLocalizedString( "TEDBrowserResources", 
				"TED.STR.Mar", context) ))
			imonth = 2;
		else if (month.equalsIgnoreCase(eMFrameUtils.getLocalizedString( "TEDBrowserResources", 
				"TED.STR.Apr", context) ))
			imonth = 3;
		else if (month.equalsIgnoreCase(eMFrameUtils.getLocalizedString( "TEDBrowserResources", 
				"TED.STR.May", context) ))
			imonth = 4;
		else if (month.equalsIgnoreCase(eMFrameUtils.getLocalizedString( "TEDBrowserResources", 
				"TED.STR.June", context) ))
			imonth = 5;
		else if (month.equalsIgnoreCase(eMFrameUtils.getLocalizedString( "TEDBrowserResources", 
				"TED.STR.July", context) ))
			imonth = 6;
		else if (month.equalsIgnoreCase(eMFrameUtils.getLocalizedString( "TEDBrowserResources", 
				"TED.STR.Aug", context) ))
			imonth = 7;
		else if (month.equalsIgnoreCase(eMFrameUtils.getLocalizedString( "TEDBrowserResources", 
				"TED.STR.Sept", context) ))
			imonth = 8;
		else if (month.equalsIgnoreCase(eMFrameUtils.getLocalizedString( "TEDBrowserResources", 
				"TED.STR.Oct", context) ))
			imonth = 9;
		else if (month.equalsIgnoreCase(eMFrameUtils.getLocalizedString( "TEDBrowserResources", 
				"TED.STR.Nov", context) ))
			imonth = 10;
		else 
			imonth = 11;

		// Sets the year through the minute; seconds and milliseconds keep the values from when the
		// calendar was created.
		cal.set(iyear, imonth, iday, ihour, iminute);
		System.out.println("FROM CALENDAR" + cal.toString());
				
			
		return cal.getTime();
		
	}
	
	/**
	 * Writes the wrapper's values, as set by save, into the directory object. Both SPIException
	 * and any other exception become a writing-NDS page error. Needs the tedObject from an earlier
	 * show.
	 */
	public void apply( TaskContext context, Properties tabModel ) throws PageException
	{
		// Writes the values set by save to the NDS object
		try	{
			tedObject.update();
		} catch (SPIException ae) {
			ae.printStackTrace();
			throw new PageException( eMFrameUtils.getLocalizedString( "TEDBrowserResources", 
					"TED.STR.errorKey", context ), eMFrameUtils.getLocalizedString( 
					"TEDBrowserResources", "TED.STR.errorWritingToNDSKey", context) + "<br><br>"+
					ae.getLocalizedMessage() );
		} catch (Exception e) {
			e.printStackTrace();
			throw new PageException( eMFrameUtils.getLocalizedString( "TEDBrowserResources", 
					"TED.STR.errorKey", context ), eMFrameUtils.getLocalizedString( 
					"TEDBrowserResources", "TED.STR.errorWritingToNDSKey", context) + "<br><br>"+
					e.getMessage() );
		}
	}

	/**
	 * Selects the template for the requested schedule type without reading the schedule.
	 * @param tabModel properties that receive the template values
	 */
	private void changeTemplateOnly(Properties tabModel) throws SPIException {
		// Keeps the policy package name and the policy checkbox state from the stored object while
		// the user switches the schedule type. policy is assigned only by show's subscriber and
		// distributor branches.
		if (policy != null) {
			tabModel.put("POLICY_PACKAGE_NAME", ns.getUnrootedName(TEDNode.getPolicyPackage(nsObj.getObjectEntry())));
				
			if (((TEDHostNode)tedObject).usePolicySchedule()) {
				tabModel.put("POLICY_CB_STATE", "checked");
			} else {
				tabModel.put("POLICY_CB_STATE", "");
			}
		}
		// The send checkbox is echoed from the request rather than read from the object, so the
		// submitted state survives the redraw.
		String sendExtract = req.getParameter("sendExtractCB");
		if (sendExtract != null) {
			tabModel.put("SEND_EXTRACT", "checked");
		}
		// Uses the same index-to-template mapping as save and outputSchedule; an index outside 1
		// to 7 leaves the template unchanged.
		String index = req.getParameter("scheduleType");							
		if (index.equals("1")) {
			templateName = "zfs.ScheduleNever";;
		}
		else if (index.equals("2")) {
			templateName = "zfs.ScheduleDaily";
		} else if (index.equals("3")) {
			templateName = "zfs.ScheduleMonthly";
		} else if (index.equals("4")) {
			templateName = "zfs.ScheduleYearly";
		} else if (index.equals("5")) {
			templateName = "zfs.ScheduleInterval";
		} else if (index.equals("6")) {
			templateName = "zfs.ScheduleTime";
		} else if (index.equals("7")) {
			templateName = "zfs.ScheduleImmediately";
		}
	}
}
