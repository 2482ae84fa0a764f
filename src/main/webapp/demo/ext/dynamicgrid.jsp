<%@ page contentType="text/html; charset=UTF-8" pageEncoding="UTF-8" %>
<%@ page import="velvinor.web.components.ext.grid.*" %>
<%
	DynamicGrid grid = new DynamicGrid();
	grid.setId("dynamicGrid");
	grid.setTitle("Dynamic grid");
	String[][] columns = { { "company", "Company" }, { "price", "Price" }, { "change", "Change" },
			{ "pctChange", "% Change" }, { "lastChange", "Last Updated" } };
	for (String[] c : columns) {
		Column column = new Column();
		column.setName(c[0]);
		column.setTitle(c[1]);
		column.setSortable(true);
		grid.addColumn(column);
	}
	BindField query = new BindField();
	query.setName("id");
	query.setId("query");
	grid.addBindField(query);
%>
<html>
<head>
<title>Dynamic grid</title>
<link rel="stylesheet" type="text/css" href="<%= request.getContextPath() %>/ext/resources/css/ext-all.css" />
<script type="text/javascript" src="<%= request.getContextPath() %>/ext/adapter/ext/ext-base.js"></script>
<script type="text/javascript" src="<%= request.getContextPath() %>/ext/ext-all.js"></script>
<script type="text/javascript">
var store = new Ext.data.Store({
	proxy: new Ext.data.HttpProxy({url:'<%= request.getContextPath() %>/dynamicGrid.action'}),
	reader: new Ext.data.JsonReader({root:'rows', totalProperty:'total'}, [<%= grid.toJSONClumnName() %>]),
	remoteSort: true
});
store.on('beforeload', function() {
	store.baseParams = {<%= grid.toParamJSON() %>};
});
Ext.onReady(function() {
	new Ext.form.TextField({id:'query', renderTo:'div_query'});
	new Ext.grid.GridPanel(<%= grid.toJSONString() %>).loadData();
});
</script>
</head>
<body>
<div id="div_query"></div>
<div id="div_<%= grid.getId() %>"></div>
</body>
</html>
