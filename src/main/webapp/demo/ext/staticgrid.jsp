<%@ page contentType="text/html; charset=UTF-8" pageEncoding="UTF-8" %>
<%@ page import="java.util.ArrayList" %>
<%@ page import="com.opensymphony.xwork2.ActionContext" %>
<%@ page import="velvinor.web.components.ext.button.Button" %>
<%@ page import="velvinor.web.components.ext.grid.*" %>
<%@ page import="velvinor.web.components.ext.operation.Operation" %>
<%
	StaticGridAction action = (StaticGridAction) ActionContext.getContext().getActionInvocation().getAction();
	Grid grid = new Grid() {};
	grid.setId("staticGrid");
	grid.setTitle("Static grid");
	grid.setRownumber(true);
	grid.setPageSize(35);
	String[][] columns = { { "company", "Company" }, { "price", "Price" }, { "change", "Change" },
			{ "pctChange", "% Change" }, { "lastChange", "Last Updated" } };
	StringBuffer fields = new StringBuffer();
	for (String[] c : columns) {
		Column column = new Column();
		column.setName(c[0]);
		column.setTitle(c[1]);
		column.setSortable(true);
		grid.addColumn(column);
		fields.append(fields.length() == 0 ? "'" : ", '").append(c[0]).append("'");
	}
	Operation insert = new Operation();
	insert.setType("insert");
	grid.addOperation(insert);
	Operation delete = new Operation();
	delete.setType("delete");
	grid.addOperation(delete);
	Button count = new Button();
	count.setText("Count");
	count.setOnClick("function(){alert(store.getCount());}");
	grid.addButton(count);

	GridData data = new GridData();
	data.setColumns(grid.getColumns());
	data.setData(new ArrayList<Object>(action.getData()));
%>
<html>
<head>
<title>Static grid</title>
<link rel="stylesheet" type="text/css" href="<%= request.getContextPath() %>/ext/resources/css/ext-all.css" />
<script type="text/javascript" src="<%= request.getContextPath() %>/ext/adapter/ext/ext-base.js"></script>
<script type="text/javascript" src="<%= request.getContextPath() %>/ext/ext-all.js"></script>
<script type="text/javascript">
var store = new Ext.data.JsonStore({fields:[<%= fields %>], data:[<%= data.toJSONData() %>]});
var grid;
function <%= grid.getId() %>_goInsert() {
	store.insert(0, new store.recordType({}));
}
function <%= grid.getId() %>_delSels() {
	Ext.each(grid.getSelectionModel().getSelections(), function(r) {store.remove(r);});
}
Ext.onReady(function() {
	grid = new Ext.grid.GridPanel(<%= grid.toJSONString() %>);
});
</script>
</head>
<body>
<div id="div_<%= grid.getId() %>"></div>
</body>
</html>
