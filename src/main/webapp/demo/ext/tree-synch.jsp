<%@ page contentType="application/json; charset=UTF-8" pageEncoding="UTF-8" trimDirectiveWhitespaces="true" %>
<%@ page import="com.opensymphony.xwork2.ActionContext" %>
<%@ page import="velvinor.web.components.ext.ajaxtree.TreeAction" %>
<%= ((TreeAction) ActionContext.getContext().getActionInvocation().getAction()).getSynchNodeList().get(0).toJSONString() %>
