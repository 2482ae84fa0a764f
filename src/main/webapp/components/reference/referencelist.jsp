<%@ page contentType="text/html; charset=UTF-8" pageEncoding="UTF-8" trimDirectiveWhitespaces="true"
	import="velvinor.web.components.reference.model.IRefField,velvinor.web.components.reference.model.data.RefListData,velvinor.web.components.reference.model.data.RefListField" %>
<%
	// 列表参照：每个字段一列，显示名作表头，每条记录一行
	RefListData result = (RefListData) request.getAttribute("result");
%>
<html>
<head><title>参照</title></head>
<body>
<% if (result.getPageNum() != -1) { %>
<p>页号：<%= result.getPageNum() %></p>
<% } %>
<table border="1">
	<tr>
<% for (IRefField<Object> field : result.getFields()) { %>
		<th width="<%= ((RefListField<Object>) field).getDisplayWidth() %>"><%= ((RefListField<Object>) field).getDisplayName() %></th>
<% } %>
	</tr>
<% for (int i = 0; i < result.getCount(); i++) { %>
	<tr>
<%	for (IRefField<Object> field : result.getFields()) { %>
		<td align="<%= ((RefListField<Object>) field).getAlign() %>"><%= field.get(i) == null ? "" : field.get(i) %></td>
<%	} %>
	</tr>
<% } %>
</table>
</body>
</html>
