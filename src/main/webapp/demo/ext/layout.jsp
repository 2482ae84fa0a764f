<%@ page contentType="text/html; charset=UTF-8" pageEncoding="UTF-8" %>
<%@ page import="velvinor.web.components.ext.layout.Layout" %>
<%@ page import="velvinor.web.components.ext.layout.region.Region" %>
<%
	velvinor.web.components.ext.layout.layout.Layout border = Layout.border.createLayout();
	border.addAttribute("id", "border");
	border.addAttribute("full_entire_body", true);
	Region north = Layout.border.createRegion("north");
	north.addAttribute("id", "north");
	north.addAttribute("body", "<h1>Layout</h1>");
	north.addAttribute("height", 60);
	border.getRegions().add(north);
	Region west = Layout.border.createRegion("west");
	west.addAttribute("id", "west");
	west.addAttribute("title", "West");
	west.addAttribute("body", "West");
	west.addAttribute("split", true);
	west.addAttribute("minSize", 100);
	west.addAttribute("collapsible", true);
	border.getRegions().add(west);
	Region center = Layout.border.createRegion("center");
	center.addAttribute("id", "center");
	center.addAttribute("body", "<div id=\"tabs\"></div>");
	border.getRegions().add(center);

	velvinor.web.components.ext.layout.layout.Layout tabs = Layout.tabpanel.createLayout();
	tabs.addAttribute("id", "tabs");
	for (int i = 1; i <= 2; i++) {
		Region tab = Layout.tabpanel.createRegion(null);
		tab.addAttribute("id", "tab" + i);
		tab.addAttribute("title", "Tab " + i);
		tab.addAttribute("body", "Tab " + i);
		tabs.getRegions().add(tab);
	}
%>
<html>
<head>
<title>Layout</title>
<link rel="stylesheet" type="text/css" href="<%= request.getContextPath() %>/ext/resources/css/ext-all.css" />
<script type="text/javascript" src="<%= request.getContextPath() %>/ext/adapter/ext/ext-base.js"></script>
<script type="text/javascript" src="<%= request.getContextPath() %>/ext/ext-all.js"></script>
<script type="text/javascript">
Ext.onReady(function() {
	<%= border.toJSONString() %>;
	<%= tabs.toJSONString() %>;
});
</script>
</head>
<body>
</body>
</html>
