<%@ page contentType="text/html; charset=UTF-8" pageEncoding="UTF-8" %>
<%@ page import="velvinor.web.components.ext.menu.*" %>
<%
	MenuNode root = MenuNodeType.text.createMenuNode();
	root.addAttribute("text", "Menu");
	MenuNode open = MenuNodeType.text.createMenuNode();
	open.addAttribute("text", "Open");
	root.addChildren(open);
	MenuNode bold = MenuNodeType.checkbox.createMenuNode();
	bold.addAttribute("text", "Bold");
	bold.addAttribute("checked", true);
	open.addChildren(bold);
	MenuNode left = MenuNodeType.radio.createMenuNode();
	left.addAttribute("text", "Left");
	left.addAttribute("group", "align");
	open.addChildren(left);
	root.addChildren(MenuNodeType.separator.createMenuNode());
	MenuNode date = MenuNodeType.date.createMenuNode();
	date.addAttribute("text", "Date");
	root.addChildren(date);
	MenuNode color = MenuNodeType.color.createMenuNode();
	color.addAttribute("text", "Color");
	root.addChildren(color);
%>
<html>
<head>
<title>Menu</title>
<link rel="stylesheet" type="text/css" href="<%= request.getContextPath() %>/ext/resources/css/ext-all.css" />
<script type="text/javascript" src="<%= request.getContextPath() %>/ext/adapter/ext/ext-base.js"></script>
<script type="text/javascript" src="<%= request.getContextPath() %>/ext/ext-all.js"></script>
<script type="text/javascript">
Ext.onReady(function() {
	new Ext.Button({text:'<%= root.getText() %>', renderTo:'div_menu', menu:new Ext.menu.Menu(<%= root.toJSONString() %>)});
});
</script>
</head>
<body>
<div id="div_menu"></div>
</body>
</html>
