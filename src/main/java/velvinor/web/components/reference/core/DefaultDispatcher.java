/*
 * Chooses the result page for a reference request. Built-in date and time types map straight to
 * their own keys. Any other refName is resolved to a class in the configured package, created, and
 * asked for either its query data or its definition data, which is stored as the request attribute
 * result. Query results get the multi-select flag, shared and class-specific formatting and the
 * return field mapping. Their reference type then picks the List, Tree, TreeAuto or TreeData key.
 * Failures are stored as the error attribute and give Error.
 */
package velvinor.web.components.reference.core;

import java.util.Enumeration;
import java.util.Hashtable;
import java.util.StringTokenizer;

import javax.servlet.ServletContext;
import javax.servlet.http.HttpServletRequest;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

import velvinor.web.components.reference.config.ConfigProvider;
import velvinor.web.components.reference.config.ReferenceConfig;
import velvinor.web.components.reference.model.IRefData;
import velvinor.web.components.reference.model.IRefField;
import velvinor.web.components.reference.model.RefQueryCondition;
import velvinor.web.components.reference.util.ReferenceTools;
import velvinor.web.util.DataFormat;

public class DefaultDispatcher implements IReferenceDispatcher{
	private static final long serialVersionUID = 1L;

	private static final Log log = LogFactory.getLog(DefaultDispatcher.class);

	/**
	 * Read when the dispatcher is created; ReferenceServlet does that after ConfigProvider.init,
	 * so init parameter overrides are already applied.
	 */
	private ReferenceConfig config = ConfigProvider.getReferenceConfig();

	/**
	 * Returns a key of the forward map, not a page path; ReferenceServlet turns the key into the
	 * page.
	 */
	public String dispatcher(HttpServletRequest request,ServletContext servletContext) {
		String refName = null;
		refName = request.getParameter("refName");
		String forward = null;
		if ("Calendar".equals(refName)) {
			forward = "Calendar";
		}
		else if ("Year".equals(refName)) {
			forward = "Year";
		}
		else if ("YearMonth".equals(refName)) {
			forward = "YearMonth";
		}
		else if ("Time".equals(refName)) {
			forward = "Time";
		}
		else if ("DateTime".equals(refName)) {
			forward = "DateTime";
		}
		else {
			// 以上是系统预置类型的调度，以下是可以设定的调度
			try {
				// With refOption query the reference class runs a query; any other value, or none,
				// loads its definition data for the Init page.
				String refOption = request.getParameter("refOption");
				if ("query".equals(refOption)) {
					RefQueryCondition refQueryCondition = getParam(request,servletContext,refName);
					IRefData result = getReferenceResult(refQueryCondition);
					if (result == null) {
						throw new ReferenceException(refName + "参照返回的结果为空");
					}
					request.setAttribute("result", result);
					// Types 1 and 2 both use the list page. Type 4 picks TreeAuto when
					// treeParentID is missing or blank, and TreeData otherwise.
					if(result.getReferenceType() == 1) {
						forward = "List";
					}
					else if (result.getReferenceType() == 2) {
						forward = "List";
					}
					else if (result.getReferenceType() == 3) {
						forward = "Tree";
					}
					else if (result.getReferenceType() == 4) {
						if (refQueryCondition.getTreeParentId() == null
								|| "".equals(refQueryCondition.getTreeParentId().trim())) {
							forward = "TreeAuto";
						}
						else {
							forward = "TreeData";
						}
					}
					else {
						throw new ReferenceException("未知的参照类型"
								+ ",可能是" + refName + "的参照类型未定义");
					}
				}
				else {
					IRefData refData = getDefineData(refName);
					request.setAttribute("result", refData);
					forward = "Init";
				}
			}
			catch (ReferenceException e) {
				log.error("", e);
				request.setAttribute("error", e);
				forward = "Error";
			}
			catch (Exception e) {
				log.error("", e);
				request.setAttribute("error", new ReferenceException(e));
				forward = "Error";
			}
		}
		return forward;
	}

	/**
	 * Copies request parameters into a query condition. refMulti is true only for the exact string
	 * true. A missing refPageNum gives page 0, and a non-numeric one throws, which dispatcher
	 * turns into the Error page.
	 */
	private RefQueryCondition getParam(HttpServletRequest request,ServletContext servletContext, String refName) {
		String refOtherWhere = request.getParameter("refOtherWhere");
		String rtnField = request.getParameter("rtnField");
		String refFindFieldName = request.getParameter("refFindFieldName");
		String refFindFieldWhere = request.getParameter("refFindFieldWhere");
		String treeParentID = request.getParameter("treeParentID");
		boolean refMulti = false;
		if ("true".equals(request.getParameter("refMulti"))) {
			refMulti = true;
		} 
		int refPageNum = 0;
		if (request.getParameter("refPageNum") != null) {
			refPageNum = Integer.parseInt(request.getParameter("refPageNum"));
		}
		RefQueryCondition refQueryCondition = new RefQueryCondition(refName);
		// When a session info name is configured, the session attribute with that name is passed
		// on as the public condition.
		if (request.getSession() != null && config.getSessionInfoName() != null)
			refQueryCondition.setPublicCond(request.getSession().getAttribute(config.getSessionInfoName()));
		refQueryCondition.setRefOtherWhere(refOtherWhere);
		refQueryCondition.setRefFindFieldWhere(refFindFieldWhere);
		refQueryCondition.setRefFindFieldName(refFindFieldName);
		refQueryCondition.setTreeParentId(treeParentID);
		refQueryCondition.setPageNum(refPageNum);
		refQueryCondition.setRtnField(rtnField);
		refQueryCondition.setRefMulti(refMulti);
		refQueryCondition.setServletContext(servletContext);
		return refQueryCondition;
	}

	private IRefData getDefineData(String refName) throws ReferenceException {
		IRefData refQueryData;
		try {
			IReference defineReference = getReferenceInstance(refName);
			refQueryData = defineReference.getDefineQueryData();
		}
		catch (ReferenceException e) {
			throw e;
		}
		return refQueryData;
	} 	
 
	/**
	 * Order matters: the condition is set before getData, and the return field mapping runs after
	 * both formatting passes. A null result is returned as it is, so dispatcher can report it as
	 * empty.
	 */
	private IRefData getReferenceResult(RefQueryCondition refQueryCondition) throws ReferenceException {
		  IRefData refQueryData = null;
		  IReference defineReference = null;
		try {
			defineReference = getReferenceInstance(refQueryCondition.getRefName());
			defineReference.setRefQueryCondition(refQueryCondition);
			refQueryData = defineReference.getData();
		}
		catch (ReferenceException e) {
			throw e;
		}
		if (refQueryData == null)
			return null;
		refQueryData.setRefMulti(refQueryCondition.getRefMulti());
		ReferenceTools.formatData(refQueryData);
		defineReference.formatData(refQueryData);
		refQueryData = setRtnField(refQueryData, refQueryCondition.getRtnField());
		return refQueryData;
	}

	/**
	 * Clears every field's return name, then gives each input name to the fields whose names match
	 * its paired field name, ignoring case. Example: txtName:NAME sets txtName on a field named
	 * name. With no pairs, every field ends with a null return name.
	 */
	private static IRefData setRtnField(IRefData refQueryData, String rtnFields) {
		Hashtable<String, String> hashField = parserCtrStr(rtnFields);
		for (IRefField<Object> field : refQueryData.getFields()) {
			field.setRtnField(null);
		}
		if (hashField != null) {
			Enumeration<String> e = hashField.keys();
			while (e.hasMoreElements()) {
				String strInputName = e.nextElement();
				String strFieldName = hashField.get(strInputName).trim();
				for (IRefField<Object> field : refQueryData.getFields()) {
					if (strFieldName.equalsIgnoreCase(field.getFieldName()))
						field.setRtnField(strInputName);
				}
			}
		}
		return refQueryData;
	}

	/**
	 * Parses input:field pairs separated by semicolons into a table keyed by input name. A pair
	 * missing either part is skipped, parts after the second are ignored, and a repeated input
	 * name keeps the last field. Null or blank input gives null, not an empty table.
	 */
	private static Hashtable<String,String> parserCtrStr(String ctrStr)
	{
		Hashtable<String,String> result = null;
		if (ctrStr == null || ctrStr.trim().equals(""))
			return null;
		else
		{
			result = new Hashtable<String,String>();
			StringTokenizer st1 = new StringTokenizer(ctrStr, ";");
			while (st1.hasMoreTokens()){
				StringTokenizer st2 = new StringTokenizer(st1.nextToken(), ":");
				String str1 = "";
				if (st2.hasMoreElements())
					str1 = st2.nextToken();
				String str2 = "";
				if (st2.hasMoreElements())
					str2 = st2.nextToken();
				if (!DataFormat.isEmpty(str1) && !DataFormat.isEmpty(str2))
					result.put(str1.trim(), str2.trim());
			}
			return result;
		}
	}
	
	//缓存参照类
	private Hashtable<String,Class<?>> classList = new Hashtable<String,Class<?>>();

	/**
	 * The class name is the configured package plus refName, e.g.
	 * velvinor.web.components.reference.impl.Dept for Dept; a failure to load or create it becomes
	 * a ReferenceException.
	 */
	private IReference getReferenceInstance(String refName) throws ReferenceException {
		Object rtn = null;
		if (DataFormat.isEmpty(refName)) {
			throw new ReferenceException("refernece's name is null,newInstance failed");
		}
		try {
			Class<?> clazz = null;
			String fullClassName = config.getClassPath() + "." + refName;
			clazz = classList.get(fullClassName);
			if (clazz == null) {
				clazz = Class.forName(fullClassName);
				classList.put(fullClassName, clazz);
			}
			rtn = clazz.newInstance();
		}
		catch (Exception e) {
			throw new ReferenceException("newInstance "
					+ config.getClassPath() + "." + refName + " failed", e);
		}
		return (IReference)rtn;
	}
}
