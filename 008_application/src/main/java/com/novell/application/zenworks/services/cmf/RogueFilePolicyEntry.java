/*
 * Holds a rogue file policy: watched paths, file types, and settings for delete, move, retry and
 * closing connections. XML input, given as a JDOM document, a stream or a string, is parsed into
 * these fields by setParams. getDocument works the other way and builds a fresh document from the
 * fields, so changes made through the setters show up in it. The XML shape is the sample in the
 * block comment inside the class.
 */
package com.novell.application.zenworks.services.cmf;

import com.novell.application.servman.services.SystemOS;

import java.io.IOException;
import java.io.InputStream;
import java.io.RandomAccessFile;
import java.io.StringReader;
import java.util.List;
import java.util.Vector;

import org.jdom.Document;
import org.jdom.Element;
import org.jdom.JDOMException;
import org.jdom.input.SAXBuilder;

public final class RogueFilePolicyEntry
{
	/**
	 * Path items are RogueFilePolicyFacade objects; type items are the plain text of each TypeItem
	 * element.
	 */
	private Vector 	
		m_pathList = new Vector(),
		m_typeList = new Vector();
	private boolean
		m_isDelete,
		m_isMove,
		m_isRetry,
		m_isCloseConnection;
	private String 
		m_moveDestPath;
	private int
		m_retryCount;
	/**
	 * Holds the last parsed or last built document; it stays null when parsing fails, and the
	 * fields then keep their Java defaults.
	 */
	private Document
		m_doc;

	private final static String
		ROGUE_FILE_POLICY = "RogueFilePolicy",
		PATH_LIST = "Path-List",
		PATH_ITEM = "PathItem",
		SUB_DIR = "Subdir",
		PATH = "Path",
		TYPE_LIST = "Type-List",
		TYPE_ITEM = "TypeItem",
		PARAMS = "Params",
		DELETE_FILE = "DeleteFile",
		MOVE_FILE = "MoveFile",
		MOVE_DEST_PATH = "MoveDestpath",
		RETRY = "Retry",
		RETRY_COUNT = "RetryCount",
		KILL_CONNECTION = "KillConnection";
		
/*
<RogueFilePolicy>
<Path-List>
<PathItem>
<Subdir>false</Subdir><Path>j:\combine</Path>
</PathItem>
</Path-List>
<Type-List>
<TypeItem>pst</TypeItem></Type-List>
<Params>
<DeleteFile>true</DeleteFile>
<MoveFile>false</MoveFile>
<MoveDestpath/>
<Retry>true
</Retry>
<RetryCount>100</RetryCount>
<KillConnection>true</KillConnection>
</Params>
</RogueFilePolicy>
*/		
	/* Takes care of Creating a RogueFilePolicy object from a valid XML 
	* These object can be used to retrive data 
	*/
	public RogueFilePolicyEntry(){}
	
	public RogueFilePolicyEntry(Document doc)
	{
		m_doc = doc; setParams();
	}
	
	public RogueFilePolicyEntry(InputStream is)
	{
		// Parse errors are printed and swallowed, so setParams then finds m_doc null and leaves
		// every field at its default.
		makeDocumentWithStream(is);
		setParams();
	}
	
	public RogueFilePolicyEntry(String xmlstring)
	{
		makeDocumentWithString(xmlstring);
		setParams();
	}
	
	private void makeDocumentWithString(String sXML)
	{
		try
		{
			// The builder does not validate, and both external entity features are turned off, so
			// the parser does not load outside content named in the XML.
			SAXBuilder builder = new SAXBuilder(false);
			// no external entities
			builder.setFeature("http://xml.org/sax/features/external-general-entities", false);
			builder.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
			m_doc = builder.build(new StringReader(sXML));
		}
		catch(Exception e)
		{
			e.printStackTrace();
		}
	}

	private void makeDocumentWithStream(InputStream is)
	{
		SAXBuilder builder = new SAXBuilder();
		// no external entities
		builder.setFeature("http://xml.org/sax/features/external-general-entities", false);
		builder.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
		try
		{
			m_doc = builder.build(is);
		}
		catch(JDOMException jde)
		{
			jde.printStackTrace();
		}
		catch(IOException ioe)
		{
			ioe.printStackTrace();
		}
	}

	private void createXMLDocument()
	{
		Element e = null;
		// Builds the shape setParams reads: Path-List, Type-List and Params under the root, in
		// that order.
		Element root = new Element(ROGUE_FILE_POLICY);
		Document doc = new Document(root);
		Element el = new Element(PATH_LIST);
		root.addContent(el);
		for(int i = 0, len = m_pathList.size(); i <len ; ++i)
		{
			el.addContent((e = new Element(PATH_ITEM)));
			RogueFilePolicyFacade rogueFP = (RogueFilePolicyFacade)m_pathList.get(i);
			e.addContent((new Element(SUB_DIR)).setText(rogueFP.isSubdirectory() ? "true" : "false"));
			e.addContent((new Element(PATH)).setText(rogueFP.getPath()));
		}
		
		// el is the Path-List element here, so its parent is the root; Type-List is added as the
		// root's next child and el moves to it.
		el.getParentElement().addContent((el = new Element(TYPE_LIST)));
		for(int i = 0, len = m_typeList.size(); i < len; ++i)
			el.addContent((e = new Element(TYPE_ITEM)).setText((String)m_typeList.get(i)));
		
		el.getParentElement().addContent((el = new Element(PARAMS)));
		el.addContent((new Element(DELETE_FILE)).setText(m_isDelete ? "true" : "false"));
		el.addContent((new Element(MOVE_FILE)).setText(m_isMove ? "true" : "false"));
		el.addContent((new Element(MOVE_DEST_PATH)).setText(m_moveDestPath));
		el.addContent((new Element(RETRY)).setText(m_isRetry ? "true" : "false"));
		el.addContent((new Element(RETRY_COUNT)).setText(Integer.toString(m_retryCount)));
		el.addContent((new Element(KILL_CONNECTION)).setText(m_isCloseConnection ? "true" : "false"));

		this.setDocument(doc);
	}
	
	 
	/**
	 * Path-List, Type-List and Params must exist, along with each PathItem's Subdir and Path and
	 * the DeleteFile, MoveFile, Retry and KillConnection elements, because they are dereferenced
	 * without checks; only MoveDestpath and RetryCount are optional.
	 */
	private void setParams()
	{
		if(m_doc == null)
			return;
			
		Element root = null, pathList = null, typeList = null, param = null;
		if((root = m_doc.getRootElement()) == null)
			return;

		pathList = root.getChild(PATH_LIST);
		typeList = root.getChild(TYPE_LIST);
		param = root.getChild( PARAMS );
			
		List pathElemList = pathList.getChildren();
		for(int i = 0, len = pathElemList.size(); i < len; ++i) 
		{
			Element el = (Element)pathElemList.get(i);
			if(el != null)
			{
				// get each pathItem
				String
					subDir = el.getChild( SUB_DIR ).getText();	
				String path = el.getChild(PATH).getText();
				boolean 
					isSubDir = subDir.equals("true") ? true : false;
					
				// ACTIVE (1) is passed as the interval, so each parsed path reports isActive as
				// true.
				RogueFilePolicyFacade rogueFP = new RogueFilePolicyFacade(path, RogueFilePolicyFacade.ACTIVE, isSubDir);
				if(rogueFP != null)
					m_pathList.add(rogueFP);
			}
		}
		
		List typeElemList = typeList.getChildren();
		for(int i = 0, len = typeElemList.size(); i < len; ++i)
		{
			Element el = (Element)typeElemList.get(i);
			String typeItem = el.getText();
			m_typeList.add(typeItem);
		}
		
		setDelete(param.getChild(DELETE_FILE).getText().equals("true"));
		setMove(param.getChild( MOVE_FILE ).getText().equals("true"));
		Element moveDestPath = param.getChild(MOVE_DEST_PATH);
		if(moveDestPath != null)
			this.setMoveDestPath(moveDestPath.getText());
		// Retry is trimmed because its text can carry whitespace, as in the sample where a line
		// break follows true; the other flags are compared untrimmed.
		setRetry(param.getChild(RETRY).getTextTrim().equals("true"));
		Element retryCount = param.getChild(RETRY_COUNT);
		if(retryCount != null)
			this.setRetryCount(Integer.parseInt(retryCount.getText()));
		setCloseConnection(param.getChild(KILL_CONNECTION).getText().equals("true"));
		return;
	  }
	
	/**
	 * Rebuilds m_doc from the current fields on every call and discards the parsed tree.
	 */
	public Document getDocument(){ createXMLDocument();  return m_doc; }
	public void setDocument(Document doc) { m_doc = doc; }
	
	public Vector getPathList(){return m_pathList;}
	public void setPathList(Vector pathList){m_pathList = pathList;}
	
	/**
	 * Returns the live Vector, so changes made to it show up in the next getDocument.
	 */
	public List getTypeList(){return m_typeList;}
	public void setTypeList(Vector typeList){m_typeList = typeList;}
	
	public boolean isDelete(){return m_isDelete;}
	public void setDelete(boolean isDelete){m_isDelete = isDelete;}
	
	public boolean isMove(){return m_isMove;}
	public void setMove(boolean isMove) { m_isMove = isMove; }
	
	public boolean isRetry(){return m_isRetry;}
	public void setRetry(boolean isRetry){m_isRetry = isRetry;}
	
	public boolean isCloseConnection(){return m_isCloseConnection;}
	public void setCloseConnection(boolean isCloseConnection){m_isCloseConnection = isCloseConnection;}
	
	public String getMoveDestPath(){return m_moveDestPath;}
	public void setMoveDestPath(String path) { m_moveDestPath = path;}
	
	public int getRetryCount() { return m_retryCount; }
	public void setRetryCount(int count) { m_retryCount = count; }
	
	public void test()
	{
		for( int i = 0; i < getPathList().size(); ++i )
		{
			RogueFilePolicyFacade rag = (RogueFilePolicyFacade)getPathList().get(i);
		}
		for(int i = 0; i < getTypeList().size(); ++i)
		{
		}
	}
	
	/**
	 * Appends one line ending in CR LF to a log file whose location depends on the OS id. Seeking
	 * to the file length first puts each write after earlier ones. Any exception is swallowed, so
	 * logging never reaches the caller.
	 */
	private static void debug(String str)
	{
		RandomAccessFile raf = null;
		try
		{
			switch(SystemOS.getOSID())
			{
				case 1:
					raf = new RandomAccessFile("SYS:\\RogueFP.log","rw");
				break;
				
				case 2:
					raf = new RandomAccessFile("C:\\RogueFP.log","rw");
				break;
				
				case 3:
				case 4:
					raf = new RandomAccessFile("//usr//RogueFP.log","rw");
				break;
				
				default:
				break;
				
			}

			raf.seek(raf.length());
			raf.write(str.getBytes());
			raf.writeBytes("\r\n");
			raf.close();
		}
		catch(Exception e){}
	}
}
