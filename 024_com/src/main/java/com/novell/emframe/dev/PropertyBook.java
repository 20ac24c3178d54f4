/*
 * Runs a multi-page property editor for one web request at a time, driven by the request's
 * nextState command. init gathers the page documents listed under the plugin XML's page-assignment
 * elements and copies the launch request's parameters; execute then stores the context, result
 * properties and request in fields and dispatches to reading data, showing a page, applying
 * changes, building the menubar or progress handling. Pages are built from their XML by
 * reflection, grouped into chapters, and driven through save, show, canCommit and apply in a fixed
 * order. Every helper reads the fields that execute sets, so init must run before execute and
 * execute before any page operation. Output goes into the result properties, and the request's
 * merge parameter picks the template that renders it.
 */
package com.novell.emframe.dev;

import com.novell.emframe.fw.HiddenPluginsInfo;
import com.novell.emframe.fw.util.D;
import com.novell.webaccess.common.I18NServletRequest;

import java.util.ArrayList;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;
import java.util.Properties;
import java.util.Vector;

import javax.servlet.http.HttpServletRequest;

import org.jdom.Document;
import org.jdom.Element;

/**
 * Subclasses supply readData, writeData and doSearch; Runnable lets doApply run writeData on its
 * own thread when shouldThreadUpdate returns true.
 */
public abstract class PropertyBook extends Task implements Runnable
{
	
	// pages defined in XML
	public static final String PAGE_ASSIGNMENT_KEY = "page-assignment";

	// icon for the book
	public static final String ICON_NAME_KEY = "Book.Icon.name";
	/**
	 * The icon name and alt text are read from the plugin's URL parameters in init and copied into
	 * the result only when readData returns false.
	 */
	public static final String ICON_ALT_KEY = "Book.Icon.alt";
	public static final String OBJECT_TYPE_DISPLAYKEY_KEY = "Book.objectTypeDisplayNameKey";
	public static final String OBJECT_TYPE_DISPLAY_KEY = "Book.objectTypeDisplayName";

    // Plugin display name
	public static final String DISPLAY_NAME_KEY = "Book.displayName";

	// Text to show in the target field
	public static final String FRIENDLY_TARGETS_KEY = "Book.Target.displayName";
	public static final String TARGET_TYPE_KEY = "Book.Target.type";
	
	public static final String TARGET_ICON_KEY = "Book.Target.icon";

	public static final String ENTER_OBJECT_KEY = "Book.EnterObject";

	// help file for each page
	public static final String PAGE_HELP_FILE = "Help.file";
	
	// command parameters
	public static final String COMMAND_KEY = "nextState";
	public static final String TARGET_KEY = "eDir$target";
	/**
	 * Used both as a request parameter naming the page the user was on and as a result key naming
	 * the page just rendered; the value is a position in m_pages, not a page id.
	 */
	public static final String CURRENTPAGE_KEY = "activePage";
	/**
	 * Read only by doShow; it names the page to render after the current one is saved.
	 */
	public static final String NEXTPAGE_KEY = "nextPage";
	/**
	 * Request parameter whose value names the template used to render this response; the last
	 * setter before execute returns wins.
	 */
	public static final String MERGE_KEY = "merge";

	// Actions/commands
	public static final String ACTION_SHOW = "show";
	/**
	 * apply and ok share doApply: apply shows the same page again with a success message, while ok
	 * marks the task complete.
	 */
	public static final String ACTION_APPLY = "apply"; 
	public static final String ACTION_OK = "ok";
	public static final String ACTION_MENUBAR = "menubar";  
	public static final String ACTION_SEARCH = "search";

	// templates
	public static final String TEMPLATE_ERROR_PAGE = "fw.ErrorPage";
	/**
	 * Merged after the menubar command has written its chapter keys.
	 */
	public static final String TEMPLATE_FRAME_HEADER = "fw.BookFrameHeader";
	/**
	 * Merged on initial launch instead of rendering any single page.
	 */
	public static final String TEMPLATE_FRAMESET = "fw.BookFrameSet";
	public static final String TEMPLATE_SEARCH = "dev.TC";
	/**
	 * Set as the request's error parameter at the start of every execute call.
	 */
	public static final String TEMPLATE_FATAL_ERROR = "dev.GenMsg";
	
	public static final String CACHE = "BookCache";
	
	/**
	 * Returning false on initialState or selectTarget makes execute skip page setup and run
	 * doSearch instead.
	 */
	protected abstract boolean readData() throws BookException;
	/**
	 * Called only after every page passes canCommit, either inline from writeDataAndApplyPages or
	 * from run on a separate thread.
	 */
	protected abstract void writeData() throws BookException;
    protected abstract void doSearch();
    /**
     * Called for the progress command; the base version does nothing.
     */
    protected void updateMooProgressDialog() throws BookException{};
    protected void abortMooUpdate() throws BookException{};//do nothing for base class
	/**
	 * Called by the refresh command just before doShow renders the requested page.
	 */
	protected void refresh() throws BookException{};//do nothing for base class
	/**
	 * When true, doApply starts a thread that runs writeData and merges the fw.Progress template
	 * instead of committing inline.
	 */
	protected boolean shouldThreadUpdate(){return false;};//do the work synchronously by default

	/**
	 * These three are null until execute assigns them at the start of each request.
	 */
	protected TaskContext m_context = null;
	protected Properties m_resultStrings = null;
	protected I18NServletRequest m_req = null;

	/**
	 * Pages that were built successfully, in document order; a page's position here is the index
	 * carried in activePage, nextPage and the menubar ids.
	 */
	protected Vector m_pages = new Vector();
	protected String m_command = null;

	public String m_displayName = null;
	public String m_iconUrl = null;
	public String m_iconAlt = null;
    /**
     * Only documents found in the registry are kept, so this can be shorter than the
     * page-assignment list, or empty.
     */
    protected Document[] m_pageDocs = null;
    /**
     * Snapshot of the launch request's parameters, read later for initialPageId and by
     * getInitialParameter.
     */
    protected HashMap m_initialParams = null;
    
    /**
     * Created on first call to getCache.
     */
    protected Hashtable m_cache = null;

	protected int m_currentPageId = -1;


	/**
	 * This method should be called from the subclasses constructor or from the subclasses init method.
    @param context the PluginContext for the plugin this PropertyBook is running in.
    @param doc the XML document for the plugin that this PropertyBook is running in.
    */
    public void init(PluginContext context,
                     Document doc)
    {
        // The display name later written by outputMisc comes from the plugin document and context.
        m_displayName = eMFrameUtils.getDisplayName(doc, context);

        // Icon settings come from the plugin's URL parameters, not from the request.
        Properties params = eMFrameUtils.getUrlParams(doc);
        m_iconUrl = params.getProperty(this.ICON_NAME_KEY);
        m_iconAlt = params.getProperty(this.ICON_ALT_KEY);

        // Each page-assignment child's trimmed text is a plugin id that is looked up in
        // GlobalRegistry.
        ListIterator iter = doc.getRootElement().getChildren(PropertyBook.PAGE_ASSIGNMENT_KEY).listIterator();
        Document pagedoc = null;
		// We can't assume all default pages are valid so we use an array list to weed out the bad guys
		ArrayList temp = new ArrayList();
		while(iter.hasNext()) {

			Element currentPage = (Element)iter.next();
			String strId = currentPage.getTextTrim();
            pagedoc = GlobalRegistry.getPluginDocument(strId);
            if (pagedoc != null) {
				temp.add(pagedoc);
			}
			else {
				// An unknown id is logged and dropped, so one bad assignment does not stop the
				// other pages from loading.
				printErrorMessage("Could not find XML description of page: " + strId);
			}
		}

		// toArray fills the presized array, so m_pageDocs keeps the order of the assignments that
		// were found.
		m_pageDocs = new Document[temp.size()];
		m_pageDocs = (Document[])temp.toArray(m_pageDocs);
		m_initialParams = new HashMap();
		// Parameters are copied now so later requests, which carry different parameters, can still
		// see how the book was launched.
		HttpServletRequest req = context.getHttpServletRequest();
		Enumeration parameterNames = req.getParameterNames();
		String key = null;
		while (parameterNames.hasMoreElements()) {
			key = (String)parameterNames.nextElement();
		
			// getParameter returns only the first value of a multi-valued parameter, so only that
			// value is kept.
			m_initialParams.put(key, req.getParameter(key));
		}

    }


	/********************************************************************
	 * Check to see if this plugin is available.
	 * @throws PluginException if this plugin is NOT available.
	 ********************************************************************/
	public static void isPluginAvailable(PluginContext context, Document doc) throws PluginException
	{
		Element element;
		String pageId;
		Document pageDoc;

		// Checks the same page-assignment list that init uses; the plugin counts as available when
		// at least one page passes its device check.
		List list = doc.getRootElement().getChildren(PAGE_ASSIGNMENT_KEY);
		Iterator iter = list.iterator();

		// Each page that fails its device check is appended to the session's fw.HiddenTasks list
		// with a localized role name.
		ArrayList hiddenTasks = (ArrayList)context.getSessionCache().get("fw.HiddenTasks");
		boolean hasPage = false;
		String roleName;
        Throwable error;


		while (iter.hasNext()) {
			element = (Element)iter.next();
			pageId = element.getTextTrim();

			// A page missing from the registry is neither counted nor recorded as hidden.
			pageDoc = GlobalRegistry.getPluginDocument(pageId);

			// do not abort this plugin if a particular page can not support the device
			if (pageDoc != null) {
                // A null result means the page supports this environment; any returned Throwable
                // is kept as the reason it is hidden.
                error = eMFrameUtils.callVerifyForDeviceMethod(context, pageDoc);
                if(error==null){
                    // there is at least one page that is available
                    hasPage = true;
                } else {
                    roleName = eMFrameUtils.getLocalizedString("FwResources", "Book.pageUnavailable", context);
                    hiddenTasks.add(new HiddenPluginsInfo(error, pageDoc, roleName));
                }

			}
		}

		// no pages was available for this plugin so report the plugin itself unavailable
		if (!hasPage) {
			// For example, with three assignments where one is missing and two fail verification,
			// two hidden entries are added and this exception is thrown.
			throw new PluginException(null, eMFrameUtils.getLocalizedString("FwResources", "Book.noPagesSuceededIsPluginAvailable", context));
		}

	}


	/********************************************************************
	 * Central point of control for the class.
	 *
	 * This method must be called then the subclasses begin executing.
    @param context the TaskContext for the task this PropertyBook is running in.
    @param resultStrings the properties that receive the output of this PropertyBook.
	 ********************************************************************/
	public boolean execute(TaskContext context,
                           Properties resultStrings)
	{
		// These fields must be set before any helper runs, since doShow, doApply, showPage and the
		// output methods all read them.
		m_context = context;
		m_resultStrings = resultStrings;

		m_req = m_context.getHttpServletRequest();

		m_command = context.getHttpServletRequest().getParameter(COMMAND_KEY);
		// error page template used when a fatal error occurs
		m_req.setParameter("error", TEMPLATE_FATAL_ERROR);
		
		String strTitle = null;
		String strBody = null;

		try {
			// A missing command returns false with an error message and changes no page state.
			if (m_command == null) {
				eMFrameUtils.setErrorMessage(m_resultStrings, "Error", "No command");
				return false;
			}

			// Search skips readData and page setup entirely.
			if (m_command.equalsIgnoreCase(ACTION_SEARCH)) {
				doSearch();
				outputMisc();
				return true;
			}

			/*
			 * Initial launch: read the data and set up the pages
			 */
			if (m_command.equalsIgnoreCase("initialState") || m_command.equalsIgnoreCase("selectTarget"))
            {
				boolean valid = readData();
				// With no data there are no pages to render, so the icon is written here and the
				// search view is shown instead.
				if (valid == false) {
					// no data read, but PBook still must output icon
					
					if (m_iconUrl!=null)
						resultStrings.put(ICON_NAME_KEY, m_iconUrl);
					if (m_iconAlt!=null)
						resultStrings.put(ICON_ALT_KEY, m_iconAlt);
					doSearch();
					outputMisc();

					return true;
				}
				// call the pages instance and fire up the pages

				instantiatePages();
				// instantiatePages already throws when there are no documents; this catches the
				// case where every document was skipped by getInstance.
				if (m_pages == null || m_pages.size() < 1) {
					strTitle = eMFrameUtils.getLocalizedString("FwResources", "Error", m_context);
					strBody = eMFrameUtils.getLocalizedString("FwResources", "Book.NoPagesMessage", m_context);
					throw new BookException(strTitle, strBody);
				}
				// The launch id is mapped to a position; for example, with pages general and
				// rights, initialPageId rights sets activePage to 1, and an unknown id falls back
				// to 0.
				String initialPageId = (String)m_initialParams.get("initialPageId");
				if (initialPageId == null) {
                    // no initial page requested, start on the first page.
					m_req.setParameter(CURRENTPAGE_KEY, "0");
				}
				else {
					int pageIndex = getPageIndexById(initialPageId);
					if (pageIndex < 0) {
						printErrorMessage("Could not find page: " + initialPageId); // and continue and start on page 0
						m_req.setParameter(CURRENTPAGE_KEY, "0");
					}
					else {
						m_req.setParameter(CURRENTPAGE_KEY, "" + pageIndex);
					}
				}
				// Initial launch renders the frameset and shows no page itself.
				m_req.setParameter(MERGE_KEY, TEMPLATE_FRAMESET);
			}
			else if (m_command.equalsIgnoreCase(ACTION_SHOW)) {
				// show saves the current page and renders nextPage.
				doShow();
				outputMisc();
			}
			else if (m_command.equalsIgnoreCase(ACTION_APPLY) || m_command.equalsIgnoreCase(ACTION_OK)) {
				doApply();
				outputMisc();
			}
			else if (m_command.equalsIgnoreCase(ACTION_MENUBAR)) {
				// The menubar writes chapter and page keys and is rendered with the frame header
				// template.
				outputMenubar();
				outputMisc();
				m_req.setParameter(MERGE_KEY, TEMPLATE_FRAME_HEADER);
			}
			else if(m_command.equals("progress")){
				updateMooProgressDialog();
			}else if(m_command.equals("progress.cancel")){
				abortMooUpdate();
			}else if(m_command.equals("refresh")){
				// refresh runs before doShow, so the page is saved and shown after the subclass
				// refresh.
				refresh();
				doShow();
				outputMisc();
			}else {
				// Any other command returns false without touching the pages.
				eMFrameUtils.setErrorMessage(m_resultStrings, "Error", "Invalid command");
				return false;
			}
		}// end try
		catch (BookException e) {
			// A BookException supplies its own title and body; the mode is set to fatal in both
			// catch blocks.
			D.out(e);
			eMFrameUtils.setErrorMessage(m_resultStrings, e);
			m_resultStrings.put("GeneralMsg.Mode", "fatal");
			return false;
		}
		catch (Throwable e) {
			// Any other failure uses a localized UnknownError title with the exception's message
			// as body.
			strTitle = eMFrameUtils.getLocalizedString("FwResources", "UnknownError", m_context);
			strBody = e.getMessage();
			D.out(e);
			eMFrameUtils.setErrorMessage(m_resultStrings, strTitle, strBody);
			m_resultStrings.put("GeneralMsg.Mode", "fatal");
			return false;
		}
		return true;
	}

	// pages are grouped into chapters; a page without a chapter goes into the "other" chapter
	protected void addPage(PropertyBookPage page) {

		// The back-reference is set before the page joins the list, so pages can reach their book.
		page.m_propertyBook = this;   

		// Pages without a chapter go into the base.other chapter, so outputMenubar can rely on
		// getChapter returning a chapter.
		if(page.getChapter() == null)
            page.setChapter(Chapter.createChapter("base.other", "com.novell.emframe.base.resources.BaseResourceBundle", "OtherChapterName"));

		m_pages.addElement(page);
	}

	protected PropertyBookPage getPage(int index)
	{
		// The index must lie within m_pages; otherwise Vector.elementAt throws
		// ArrayIndexOutOfBoundsException, which callers outside a try pass up to execute.
		return (PropertyBookPage)m_pages.elementAt(index);
	}

    protected void instantiatePages() throws BookException
	{
        // No page documents at all is a fatal BookException; documents that fail below are skipped
        // one by one instead.
        if (m_pageDocs == null || m_pageDocs.length < 1) {
            String strHeader = eMFrameUtils.getLocalizedString("FwResources", "Book.noPages", m_context);
            String strBody = eMFrameUtils.getLocalizedString("FwResources", "Book.noPagesDetails", m_context);
            throw new BookException(strHeader, strBody);
        }
        PropertyBookPage p = null;
		for (int pageIndex = 0; pageIndex < m_pageDocs.length; pageIndex++) {
            p = getInstance(m_pageDocs[pageIndex]);
            if (p != null) {
                addPage(p);
            }
        }
	}

	/**
	 * Returns a ready page, or null after logging when the page has no id, no class name, fails
	 * its device check, or cannot be built; every Throwable is caught here.
	 */
	protected PropertyBookPage getInstance(Document doc) 
	{
		String strPageClassName = null;
        String strPageId = null;
		PropertyBookPage p = null;
        try {
            // check if the page has an id, if it does not, skip it.
            strPageId = doc.getRootElement().getChildTextTrim("id");
            // The id is checked first so the later messages can name the page.
            if (strPageId == null || strPageId.length() < 1) {
                printErrorMessage("Skipping page because it has no id.");
                return null;
            }

            strPageClassName = eMFrameUtils.getClassName(doc);

            if (strPageClassName == null || strPageClassName.length() < 1) {
                printErrorMessage("skippin page (" +strPageId + ") because it is missing a class-name");
                return null;
            }

            if(eMFrameUtils.callVerifyForDeviceMethod(m_context, doc)!=null){
                printErrorMessage("skipping page (" +strPageId + ") because it does not run in the current environment or support the current device");
                return null;
            }
           
            // The class needs a public no-argument constructor and must be a PropertyBookPage, or
            // the catch below skips the page.
            Class commandClass = Class.forName(strPageClassName);
            p = (PropertyBookPage)commandClass.newInstance();
            p.init(m_context, doc);
            return p;
        }
		catch (Throwable e) {
			printErrorMessage("PropertyBook: Could not instanciate page class: " + strPageClassName + " Skipping page: " + strPageId);
            D.out(e);
            return null;
		}
	}

	/**
	 * Chapter indexes are numbered in the order chapters are first met, and pages are numbered
	 * within each chapter. For pages A in X, B in Y and C in X, the keys are chapter.0.0 for A
	 * with id 0, chapter.1.0 for B with id 1 and chapter.0.1 for C with id 2, plus chapter.0.count
	 * 2, chapter.1.count 1 and chapter.count 2.
	 */
	private void outputMenubar()
	{
		Hashtable hChapterIndex = new Hashtable();
		Hashtable hPageIndex = new Hashtable();

		//Define local variables
		PropertyBookPage currentPage = null;
		Integer chapterIndex;
		Integer pageIndex;
		Chapter currentChapter = null;
		int chapterCounter = 0;
		
		for (int index = 0; index < m_pages.size(); index++) {
			currentPage = (PropertyBookPage)m_pages.get(index);

			// Get the current chapter
            currentChapter = currentPage.getChapter();
			// Only increment the chapter count when the chapter hasn't been found yet
			chapterIndex = (Integer)hChapterIndex.get(currentChapter.getId());
			// A chapter seen for the first time takes the next chapter index.
			if (chapterIndex == null) {						
				chapterIndex = new Integer(chapterCounter);
				chapterCounter++;
				hChapterIndex.put(currentChapter.getId(), chapterIndex);
			}
			
			pageIndex = (Integer)hPageIndex.get(currentChapter.getId());
			if (pageIndex == null) {
				pageIndex = new Integer(0);
				hPageIndex.put(currentChapter.getId(), pageIndex);
			}
			m_resultStrings.put("chapter." + chapterIndex + "." + pageIndex + ".name", currentPage.getName(m_context));
			// The id is the page's position in m_pages, which the client sends back as activePage
			// or nextPage.
			m_resultStrings.put("chapter." + chapterIndex + "." + pageIndex + ".id", "" + index);


			// Integer is immutable, so the incremented count is stored as a new object.
			hPageIndex.put(currentChapter.getId(), new Integer(pageIndex.intValue()+1));
		}
		// Hashtable key order is unspecified, but each key is written under its chapter index, so
		// the order does not change the output.
		Enumeration eChapters = hPageIndex.keys();
		Integer numberOfPages = null;

		String strChapterId = null;
		
		while (eChapters.hasMoreElements()) {
			strChapterId = (String)eChapters.nextElement();
			numberOfPages = (Integer)hPageIndex.get(strChapterId);
			chapterIndex = (Integer)hChapterIndex.get(strChapterId);
			m_resultStrings.put("chapter." + chapterIndex + ".count", "" + numberOfPages.intValue());
			m_resultStrings.put("chapter." + chapterIndex + ".name", "" + Chapter.getName(strChapterId, m_context));
		}

		m_resultStrings.put("chapter.count", "" + chapterCounter);
	}

	protected void outputMisc() throws BookException
	{

		// Written after every show, apply, menubar, search and refresh.
		m_resultStrings.put(DISPLAY_NAME_KEY, getDisplayName());


	}

	protected void doShow() throws BookException
	{
		// Both values are -1 when absent or not numeric.
		int currentPageId = getParameterAsInt(m_req, CURRENTPAGE_KEY);
		int nextPageId = getParameterAsInt(m_req, NEXTPAGE_KEY);

		// The page being left is saved first; for example, with activePage 0 and nextPage 2, page
		// 0 is saved and page 2 is shown.
		if (currentPageId >= 0) {

			// An out-of-range index throws here, outside the try, and execute reports it as an
			// unknown error.
			Page p = getPage(currentPageId);

			try {
				p.save(m_context, m_resultStrings);
			}
			catch (PageException e) {
				D.out(e);
				m_resultStrings.put("Page.error", "true");
				eMFrameUtils.setErrorMessage(m_resultStrings, e);
				// A PageException from save keeps the user on the same page and shows its message
				// there.
				nextPageId = currentPageId;
			}
			catch (Throwable e) {
				D.out(e);
				String strHeader = eMFrameUtils.getLocalizedString("FwResources", "InternalError", m_context);
				String strBody = eMFrameUtils.getLocalizedString("FwResources", "Book.illegalPageAction", m_context);
				eMFrameUtils.setErrorMessage(m_resultStrings, strHeader, strBody);
				// Any other failure switches to the error template and skips showing a page.
				m_req.setParameter(MERGE_KEY, TEMPLATE_ERROR_PAGE);
				return;
			}
		}

		if (nextPageId >= 0) {
			showPage(nextPageId);
		}
		else {
			// Reached when nextPage is missing or invalid and no save error has set it.
			D.assert__2(false, "PropertyBook: No page to show");
			String header = eMFrameUtils.getLocalizedString("DevResources", "GeneralMsg.MsgTitleDefault", m_context);
			String body = eMFrameUtils.getLocalizedString("DevResources", "GeneralMsg.MsgBodyDefault", m_context);
			throw new BookException(header, body);
		}
	}


	protected void doApply() throws BookException
	{
		boolean success = false;

		int currentPageId = getParameterAsInt(m_req, CURRENTPAGE_KEY);

		// the first time through, show page zero
		if (currentPageId == -1) {
			currentPageId = 0;
		}
		else {
			Page p = getPage(currentPageId);
			try {
				p.save(m_context, m_resultStrings);
			}
			catch (PageException e) {
				D.out(e);
				m_resultStrings.put("Page.error", "true");
				eMFrameUtils.setErrorMessage(m_resultStrings, e);
				// A save error shows the same page with its message and commits nothing.
				showPage(currentPageId);
				return;
			}
			catch (Throwable e) {
				D.out(e);
				String strHeader = eMFrameUtils.getLocalizedString("FwResources", "InternalError", m_context);
				String strBody = eMFrameUtils.getLocalizedString("FwResources", "Book.illegalPageAction", m_context);
				eMFrameUtils.setErrorMessage(m_resultStrings, strHeader, strBody);
				m_req.setParameter(MERGE_KEY, TEMPLATE_ERROR_PAGE);
				return;
			}
		}
		// The threaded path runs only writeData; canCommit and apply on the pages run only in
		// writeDataAndApplyPages.
		if(shouldThreadUpdate()){//Multi Object update
			Thread updateThread = new Thread(this);
			updateThread.start();
			m_req.setParameter(MERGE_KEY,"fw.Progress");
			if(m_command.equalsIgnoreCase(ACTION_APPLY)){
				// Tells the progress template what to do when the update finishes: refresh the
				// book for apply, close the task for ok.
				m_resultStrings.put("Progress.onComplete", "refreshPropertyBook");
			}else{
				m_resultStrings.put("Progress.onComplete", "closeCallingTask");
			}
		}else{
			// On failure, writeDataAndApplyPages has already chosen the page or error template to
			// render.
			success = writeDataAndApplyPages(currentPageId);
			if (success) {
				if (m_command.equalsIgnoreCase(ACTION_APPLY)) {
					showPage(currentPageId);
					String rc_ChangesSaved = eMFrameUtils.getLocalizedString("FwResources", "ChangesSaved", m_context);
					String rc_Success = eMFrameUtils.getLocalizedString("FwResources", "Success", m_context);
					eMFrameUtils.setSuccessMessage(m_resultStrings, rc_Success, rc_ChangesSaved);
				}
				else {
					// ok ends the task instead of showing another page.
					this.taskCompleteFlag = true;
					m_resultStrings.put("Task.frameLevel", "1");
				}
			}
		} 
	}
	/**
	 * Runs on the thread started by doApply; on failure it writes the error into the same
	 * m_resultStrings and request that the request thread uses.
	 */
	public void run(){
        try {
            writeData();
        }
		catch (Throwable e) {
			D.assert__2(false,"TargetCollection.update should not have throw in Moo mode!");
			D.out(e);
			String header = eMFrameUtils.getLocalizedString("FwResources", "Book.updateFailed", m_context);
			String body = eMFrameUtils.getLocalizedString("FwResources", "Book.internalError", m_context);
			eMFrameUtils.setErrorMessage(m_resultStrings, header, body);
			m_req.setParameter(MERGE_KEY, TEMPLATE_ERROR_PAGE);
		} 
	}

	
	/**
	 * Commits in three phases and stops at the first failure: canCommit on every page, then
	 * writeData, then apply on each dirty page. It returns true only when every phase succeeds.
	 */
	private boolean writeDataAndApplyPages(int currentPageId){
        PropertyBookPage currentPage = null;
        Enumeration ePage = m_pages.elements();
        int pageindex;
		while (ePage.hasMoreElements()) {
			currentPage = (PropertyBookPage)ePage.nextElement();
            try {
                currentPage.canCommit(m_context, m_resultStrings);
            }
            catch(PageException e){
                D.out(e);
                // The failing page is found by id and shown with its error so the user can correct
                // it.
                pageindex = getPageIndexById(currentPage.getId());
                showPage(pageindex);
                eMFrameUtils.setErrorMessage(m_resultStrings, e);
                m_resultStrings.put("Page.error", "true");
                return false;
            }
            catch (Throwable e) {
                D.out(e);
                String header = eMFrameUtils.getLocalizedString("FwResources", "Book.updateFailed", m_context);
                String body = eMFrameUtils.getLocalizedString("FwResources", "Book.internalError", m_context);
                eMFrameUtils.setErrorMessage(m_resultStrings, header, body);
                // A failure other than PageException shows the error template instead of a page.
                m_req.setParameter(MERGE_KEY, TEMPLATE_ERROR_PAGE);
                return false;
            }
        }
        try {
			writeData();
		}
		catch (BookException e) {
			D.out(e);
			// A BookException from writeData shows the current page again with the book error.
			showPage(currentPageId);
			eMFrameUtils.setErrorMessage(m_resultStrings, e);
			return false;
		}
		catch (Throwable e) {
			D.out(e);
			String header = eMFrameUtils.getLocalizedString("FwResources", "Book.updateFailed", m_context);
			String body = eMFrameUtils.getLocalizedString("FwResources", "Book.internalError", m_context);
			eMFrameUtils.setErrorMessage(m_resultStrings, header, body);
			m_req.setParameter(MERGE_KEY, TEMPLATE_ERROR_PAGE);
			return false;
		}

        // A new enumeration is needed because the first loop has used the previous one up.
        ePage = m_pages.elements();
		while (ePage.hasMoreElements()) {
			currentPage = (PropertyBookPage)ePage.nextElement();
            // m_IsDirty is set by showPage, so only pages that were shown receive apply.
            if(currentPage.m_IsDirty){
                try {
                    currentPage.apply(m_context, m_resultStrings);
                    // The flag is cleared only after a successful apply, so a page that failed is
                    // applied again on the next commit.
                    currentPage.m_IsDirty = false;//reset for next time
                }
                catch(PageException e){
                    D.out(e);
                    pageindex = getPageIndexById(currentPage.getId());
                    showPage(pageindex);
                    eMFrameUtils.setErrorMessage(m_resultStrings, e);
                    m_resultStrings.put("Page.error", "true");
                    return false;
                }
                catch (Throwable e) {
                    D.out(e);
                    String header = eMFrameUtils.getLocalizedString("FwResources", "Book.updateFailed", m_context);
                    String body = eMFrameUtils.getLocalizedString("FwResources", "Book.internalError", m_context);
                    eMFrameUtils.setErrorMessage(m_resultStrings, header, body);
                    m_req.setParameter(MERGE_KEY, TEMPLATE_ERROR_PAGE);
                    return false;
                }
            }
        }
		return true;
	}
	private void showPage(int pageIndex){

		// getPage is outside the try, so an invalid index throws to the caller.
		PropertyBookPage p = getPage(pageIndex);

		try {
			p.show(m_context, m_resultStrings);
			// Marking the page dirty on every show is what later makes writeDataAndApplyPages call
			// its apply.
			p.m_IsDirty = true;
			String template = p.getTemplate();
			// A missing template is turned into a generic exception so the catch below shows the
			// internal error page.
			if (template == null || template.length() < 1) {
				D.out("Merge template is missing");
				throw new Exception();
			}
            
            
			m_req.setParameter(MERGE_KEY, template);
			// this saves the state
            m_resultStrings.put(CURRENTPAGE_KEY, "" + pageIndex);

            // The help file key is written only when the page names one.
            String helpfile = p.getHelpFilename();
			if (helpfile != null) {
				m_resultStrings.put(PAGE_HELP_FILE, helpfile);
			}
		}
		catch (PageException e) {
			D.out(e);
			eMFrameUtils.setErrorMessage(m_resultStrings, e);
			m_req.setParameter(MERGE_KEY, TEMPLATE_ERROR_PAGE);
			// The page index is still recorded on error, so the next request knows which page was
			// active.
			m_resultStrings.put(CURRENTPAGE_KEY, "" + pageIndex);
			m_resultStrings.put("Page.error", "true");
			return;
		}
		catch (Throwable e) {
			D.out(e);
			String strHeader = eMFrameUtils.getLocalizedString("FwResources", "InternalError", m_context);
			String strBody = eMFrameUtils.getLocalizedString("FwResources", "Book.illegalPageAction", m_context);
			eMFrameUtils.setErrorMessage(m_resultStrings, strHeader, strBody);
			m_req.setParameter(MERGE_KEY, TEMPLATE_ERROR_PAGE);
			m_resultStrings.put(CURRENTPAGE_KEY, "" + pageIndex);
			return;
		}
	}

	public String getDisplayName()
	{
		return m_displayName;
	}

	/**
	 * Returns -1 for a missing parameter, since parseInt(null) throws, and for text that is not a
	 * number; a negative number such as -5 is returned as it is.
	 */
	private static int getParameterAsInt(HttpServletRequest req, String key)
	{
		int ret = -1;
		try {
			String strInteger = req.getParameter(key);
			ret = Integer.parseInt(strInteger);
		}
		catch (Exception e) {
			ret = -1;
		}
		return ret;
	}



	protected static void printErrorMessage(String message)
	{
		// The message is framed by separator lines so it stands out in the log.
		D.out("======================================================================");
		D.out("PropertyBook: " + message);
		D.out("======================================================================");
	}   

    public PropertyBookPage getPageById(String pageId)
    {
        PropertyBookPage page = null;

        // Linear search in m_pages order; returns null when no page has the id.
        for (int index = 0, size = m_pages.size(); index < size; index++) {
            page = (PropertyBookPage)m_pages.get(index);
            if (page.getId().equals(pageId)) {
                return page;
            }
        }
        return null;
    }


    /******************************************************************************
     * Get the index of the provided pageId
     * 
     * @return the index of the page id, or -1 if not found
     * 
     ******************************************************************************/
    int getPageIndexById(String pageId)
    {
        // Counts positions in the same order getPage uses, so the result can be passed straight to
        // showPage.
        PropertyBookPage page;
        Iterator iter = m_pages.iterator();
        int index = 0;
        while (iter.hasNext()) {
            page = (PropertyBookPage)iter.next();
            if (page.getId().equals(pageId)) {
                return index;
            }
            index++;
        }
        return -1;
    }
    /*****************************************************************************
     * Get parmameters that were used to launch this PropertyBook.  
     *****************************************************************************/
    public String getInitialParameter(String key)
    {
        // Returns the first value of a launch parameter as copied by init, or null for a name that
        // was not present.
        return (String)m_initialParams.get(key);
    }
	public Hashtable getCache(){
		// Built lazily on the first call; later calls return the same table for the life of this
		// book.
		if(m_cache==null){
			m_cache = new Hashtable();
		}
		return m_cache;
	}


}
