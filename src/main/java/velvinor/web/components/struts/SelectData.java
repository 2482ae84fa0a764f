package velvinor.web.components.struts;

import com.opensymphony.xwork2.util.ValueStack;

import java.util.ArrayList;
import java.util.List;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.jsp.PageContext;

import org.apache.struts2.views.annotations.StrutsTag;

import velvinor.web.components.select.tag.AbstractSelectTagDataSupport;
import velvinor.web.components.select.tag.SelectListItem;

/**
 * Select whose options come from an AbstractSelectTagDataSupport subclass chosen by itemName, not
 * from a list expression.
 */
@StrutsTag(name = "selectdata", tldTagClass = "velvinor.web.components.struts.SelectDataTag", description = "Render a selectdata element")
public class SelectData extends Select {
	public static final String TEMPLATE = "velvinor-select";
	@Override
	protected String getDefaultTemplate() {
		return TEMPLATE;
	}

	private String itemName = null;
	public void setItemName(String itemName) {
		this.itemName = itemName;
	}
	
	private boolean blank = true;
	public void setBlank(boolean blank) {
		this.blank = blank;
	}
	
	private String defaultValue = null;
	public void setDefaultValue(String defaultValue) {
		this.defaultValue = defaultValue;
	}
	
	/**
	 * This fulllabel hides the field of the same name in Select. The overridden setter and
	 * evaluateExtraParams below both use this one.
	 */
	private String where = null;
	protected String fulllabel;
	public void setWhere(String where) {
		this.where = where;
	}
	
	@Override
	public void setFulllabel(String fulllabel) {
		this.fulllabel = fulllabel;
	}
	
	private PageContext pageContext;
	public void setPageContext(PageContext pageContext) {
		this.pageContext = pageContext;
	}	
	
	public SelectData(ValueStack stack, HttpServletRequest request, HttpServletResponse response) {
		super(stack, request, response);
	}	
	
	/**
	 * The class loaded is the configured package, a dot, then itemName. For example, package "a.b"
	 * with itemName "Colors" gives "a.b.Colors". When blank is true, an item with an empty key and
	 * name is put first. A null or empty result becomes that single item; without blank, a null
	 * result becomes an empty list.
	 */
	private List<SelectListItem> getItems() {
		AbstractSelectTagDataSupport dataSupp = null;
		// on first use, take the data-support package from the context init parameter
		if (AbstractSelectTagDataSupport.getSelectTagPath().equals("velvinor.web.components.select.tag")) {
			String selectTagPath = pageContext.getServletContext().getInitParameter("selectDataTagPath");
			AbstractSelectTagDataSupport.setSelectTagPath(selectTagPath);			
		}
		
		try {
			dataSupp = (AbstractSelectTagDataSupport)Class.forName(AbstractSelectTagDataSupport.getSelectTagPath() + "." + itemName).newInstance();
		} catch (Exception e) {			
			throw fieldError("itemName", "Cannot create the select data class " + itemName, e);
		}
		dataSupp.setPageContext(pageContext);	
		List<SelectListItem> rtn = dataSupp.selectListItems(where);
		if (rtn == null) {
			rtn = new ArrayList<SelectListItem>();
		}
		if (blank) {
			if (rtn == null || rtn.size() == 0) {
				rtn = new ArrayList<SelectListItem>();
				rtn.add(new SelectListItem("", ""));	
			} else {
				rtn.add(0, new SelectListItem("", ""));
			}
		}
		return rtn;
	}	
	
	/**
	 * defaultValue is applied only when it evaluates to non-null and nameValue is either absent or
	 * null. A value already bound to the field is kept.
	 */
	private void setDefaultValue() {
		Object dv = findValue(defaultValue);
		if (dv != null) {
			if (parameters.containsKey("nameValue")) {
				if (parameters.get("nameValue") == null) {
					addParameter("nameValue", dv);
				}
			} else {
				addParameter("nameValue", dv);
			}
		}
	}
	
	/**
	 * super.evaluateExtraParams runs once the list parameter is set, so the header, empty-option,
	 * multiple and size attributes that SelectDataTag copies across reach the template as well.
	 * The template reads the key and name properties of each item.
	 */
	@Override
	public void evaluateExtraParams() {		
		List<SelectListItem> value = getItems();
		setDefaultValue();
		addParameter("list", value);
		super.evaluateExtraParams();
		// The count includes the blank item when one was added. For example, three loaded items
		// plus the blank gives 4.
		addParameter("listSize", new Integer(value.size()));
		addParameter("listKey", "key");
		addParameter("listValue", "name");
		if (min != null) {
			addParameter("min", findString(min));
		}
		if (max != null) {
			addParameter("max", findString(max));
		}
		if (fieldtype != null) {
			addParameter("fieldtype", findString(fieldtype));
		}
		if (datepatternstrict != null) {
			addParameter("datepatternstrict", findString(datepatternstrict));
		}
		if (minlength != null) {
			addParameter("minlength", findString(minlength));
		}
		if (mask != null) {
			addParameter("mask", findString(mask));
		}
		if (decimaldigits != null) {
			addParameter("decimaldigits", findString(decimaldigits));
		}
		if (fulllabel != null) {
			addParameter("fulllabel", findString(fulllabel));
		}		
	}
}
