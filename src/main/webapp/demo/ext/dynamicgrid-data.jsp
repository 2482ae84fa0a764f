<%@ page contentType="application/json; charset=UTF-8" pageEncoding="UTF-8" trimDirectiveWhitespaces="true" %>
<%@ page import="java.util.ArrayList" %>
<%@ page import="com.opensymphony.xwork2.ActionContext" %>
<%@ page import="velvinor.web.components.ext.grid.*" %>
<%
	DynamicGridAction action = (DynamicGridAction) ActionContext.getContext().getActionInvocation().getAction();
	GridData data = new GridData();
	for (String name : new String[] { "company", "price", "change", "pctChange", "lastChange" }) {
		Column column = new Column();
		column.setName(name);
		data.addColumn(column);
	}
	data.setData(new ArrayList<Object>(action.getData()));
	// DynamicGridAction serves its 35 sample rows a page at a time.
	data.setTotal(35);
%>
<%= data.toJSONString() %>
