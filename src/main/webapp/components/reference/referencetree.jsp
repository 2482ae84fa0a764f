<%@ page contentType="text/html; charset=UTF-8" pageEncoding="UTF-8" trimDirectiveWhitespaces="true"
	import="velvinor.web.components.reference.model.IRefField,velvinor.web.components.reference.model.data.RefTreeData" %>
<%
	// 树型参照：每条记录的显示文本、id、上级行号（取自上级索引表，根节点为空）和选中标识
	RefTreeData result = (RefTreeData) request.getAttribute("result");
	IRefField<Object> text = result.getFields().get(result.getTreeFieldName());
	IRefField<Object> id = result.getFields().get(result.getTreeIdName());
	IRefField<Object> selected = null;
	if (result.getSelectedFlag() >= 0 && result.getSelectedFlag() < result.getFields().size())
		selected = result.getFields().get(result.getSelectedFlag());
%>
<html>
<head><title>参照</title></head>
<body>
<table border="1">
	<tr><th>行号</th><th>显示</th><th>id</th><th>上级行号</th><th>选中</th></tr>
<% for (int i = 0; i < result.getCount(); i++) {
	Long parent = result.getTreeParentIndexList() == null ? null : result.getTreeParentIndexList().get(i); %>
	<tr>
		<td><%= i %></td>
		<td><%= text.get(i) %></td>
		<td><%= id.get(i) %></td>
		<td><%= parent == null ? "" : parent %></td>
		<td><%= selected == null || selected.get(i) == null ? "" : selected.get(i) %></td>
	</tr>
<% } %>
</table>
</body>
</html>
