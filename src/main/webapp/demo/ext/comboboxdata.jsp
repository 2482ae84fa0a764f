<%@ page contentType="application/json; charset=UTF-8" pageEncoding="UTF-8" trimDirectiveWhitespaces="true" %>
<%@ page import="com.opensymphony.xwork2.ActionContext, velvinor.web.components.ext.form.FormAction" %>
<%= ((FormAction) ActionContext.getContext().getActionInvocation().getAction()).getMessage() %>
