<%@ page contentType="text/html; charset=UTF-8" pageEncoding="UTF-8" trimDirectiveWhitespaces="true"
	import="velvinor.web.components.reference.model.IRefData,velvinor.web.components.reference.model.IRefField,velvinor.web.components.reference.model.data.RefListField" %>
<%
	// 参照的字段定义：树型参照的字段没有显示名和宽度
	IRefData result = (IRefData) request.getAttribute("result");
%>
<html>
<head><title>参照</title></head>
<body>
<table border="1">
	<tr><th>字段名</th><th>显示名</th><th>宽度</th></tr>
<% for (IRefField<Object> field : result.getFields()) { %>
	<tr>
		<td><%= field.getFieldName() %></td>
<%	if (field instanceof RefListField) { %>
		<td><%= ((RefListField<Object>) field).getDisplayName() %></td>
		<td><%= ((RefListField<Object>) field).getDisplayWidth() %></td>
<%	} else { %>
		<td></td><td></td>
<%	} %>
	</tr>
<% } %>
</table>
</body>
</html>
