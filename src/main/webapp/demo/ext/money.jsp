<%@ page contentType="text/html; charset=UTF-8" pageEncoding="UTF-8" %>
<%@ page import="velvinor.web.components.ext.form.Form" %>
<%@ page import="velvinor.web.components.ext.form.field.Field" %>
<%
	Form form = new Form();
	form.addAttribute("id", "money");
	form.addAttribute("title", "Money");
	Field amount = new velvinor.web.components.ext.form.field.Number();
	amount.addAttribute("id", "amount");
	amount.addAttribute("name", "amount");
	amount.addAttribute("label", "Amount");
	amount.addAttribute("allowNegative", false);
	amount.addAttribute("decimalPrecision", 2);
	form.addField(amount);
%>
<html>
<head>
<title>Money</title>
<link rel="stylesheet" type="text/css" href="<%= request.getContextPath() %>/ext/resources/css/ext-all.css" />
<script type="text/javascript" src="<%= request.getContextPath() %>/ext/adapter/ext/ext-base.js"></script>
<script type="text/javascript" src="<%= request.getContextPath() %>/ext/ext-all.js"></script>
<script type="text/javascript">
Ext.onReady(function() {
	new Ext.FormPanel({<%= form.toJSONString() %>, renderTo:'div_money'});
});
</script>
</head>
<body>
<div id="div_money"></div>
</body>
</html>
