<%@ page contentType="text/html; charset=UTF-8" pageEncoding="UTF-8" %>
<%@ taglib prefix="s" uri="/struts-tags" %>
<%@ taglib prefix="v" uri="/velvinor-tags" %>
<html>
<head>
<title>Static grid test</title>
</head>
<body>
<table border="1">
	<tr><th>emp_code</th><th>name</th></tr>
	<s:iterator value="EList">
	<tr><td><s:property value="emp_code" /></td><td><s:property value="name" /></td></tr>
	</s:iterator>
</table>
<v:dialogbox />
</body>
</html>
