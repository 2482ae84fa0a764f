/*
 * Serializable bag of parameters for one reference query: the reference name, an extra where
 * clause, the fuzzy-find field names, a tree parent id, a caller-defined public condition, the
 * page number, the return field, the multi-select flag and the servlet context. It holds values
 * only; each getter returns exactly what its setter stored.
 */
package velvinor.web.components.reference.model;

import java.io.Serializable;

import javax.servlet.ServletContext;

public class RefQueryCondition implements Serializable {

	private static final long serialVersionUID = 1L;

	/**
	 * The reference name is the only value set at construction; every other field starts null,
	 * false or 0.
	 */
	public RefQueryCondition(String refName) {
		this.m_RefName= refName;
	}
	
	private String m_RefName = null;
	public String getRefName() {
		return m_RefName;
	}
	public void setRefName(String value) {
		m_RefName = value;
	}
	
	private String m_RefOtherWhere = null;
	public String getRefOtherWhere() {
		return m_RefOtherWhere;
	}
	public void setRefOtherWhere(String value) {
		m_RefOtherWhere = value;
	}	
	
	/**
	 * 指定的“模糊查询”中匹配的字段名，提来前台的，用于查询时使用
	 */
	private String m_RefFieldName = null;
	public String getRefFindFieldName() {
		return m_RefFieldName;
	}
	/**
	 * A null argument is stored as null, so this behaves like a plain setter.
	 */
	public void setRefFindFieldName(String value) {
		if (value != null) {
			m_RefFieldName = value;
		} else {
			m_RefFieldName = null;
		}
	}
	
	/*
	 * 用于根据“模糊查询”的条件从数据库中查询所用的字段
	 */
	private String m_RefFieldWhere = null;
	/**
	 * 从数据中查询所用的字段
	 */
	public String getRefFindFieldWhere() {
		return m_RefFieldWhere;
	}
	/**
	 * 从数据中查询所用的字段
	 */
	public void setRefFindFieldWhere(String value) {
		m_RefFieldWhere = value;
	}
	
	/**
	 * Parent node id used when querying tree-type references; null until set.
	 */
	protected String treeParentId;
	public String getTreeParentId() {
		return treeParentId;
	}
	public void setTreeParentId(String value) {
		this.treeParentId = value;
	}
	/**
	 * Untyped extra condition; callers must agree on its actual type.
	 */
	protected Object publicCond;
	public Object getPublicCond() {
		return publicCond;
	}
	public void setPublicCond(Object value) {
		this.publicCond = value;
	}
	/**
	 * Defaults to 0 here, whereas the data classes default their page number to -1.
	 */
	protected int pageNum;
	public int getPageNum() {
		return this.pageNum;
	}
	public void setPageNum(int aPageNum) {
		this.pageNum = aPageNum;
	}
	
	private String rtnField = null;
	public String getRtnField() {
		return rtnField;
	}
	public void setRtnField(String rtnField) {
		this.rtnField = rtnField;
	}
	
	/**
	 * 控件同时进行多选内容的显示
	 */
	private boolean refMulti = false;
	public boolean getRefMulti() {
		return refMulti;
	}
	/**
	 * 控件同时进行多选内容的显示
	 */
	public void setRefMulti(boolean refMulti) {
		this.refMulti = refMulti;
	}
	
	/**
	 * Public field that can be read directly, bypassing the accessor.
	 */
	public ServletContext context = null;
	public void setServletContext(ServletContext context) {
		this.context = context;
	}
	public ServletContext getServletContext() {
		return context;
	}
}
