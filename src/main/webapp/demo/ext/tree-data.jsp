<%@ page contentType="application/json; charset=UTF-8" pageEncoding="UTF-8" trimDirectiveWhitespaces="true" %>
<%@ page import="java.util.List" %>
<%@ page import="com.opensymphony.xwork2.ActionContext" %>
<%@ page import="velvinor.web.components.ext.ajaxtree.TreeAction" %>
<%@ page import="velvinor.web.components.ext.tree.TreeNode" %>
<%
	TreeAction action = (TreeAction) ActionContext.getContext().getActionInvocation().getAction();
	List<TreeNode> children = action.getNode().getChildren();
	StringBuffer result = new StringBuffer("[");
	for (int i = 0; i < children.size(); i++) {
		result.append(i == 0 ? "" : ",").append(children.get(i).toJSONString());
	}
	result.append("]");
%>
<%= result %>
