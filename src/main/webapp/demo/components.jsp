<%@ page contentType="text/html; charset=UTF-8" %>
<%@ taglib prefix="v" uri="/velvinor-tags" %>
<html>
<head>
<title>components</title>
</head>
<body>
<h3>tree</h3>
<v:xtree key="tree" />
<h3>tree2</h3>
<v:xtree key="tree2" />
<h3>grid</h3>
<v:webgrid key="grid" />
<h3>grid2</h3>
<v:webgrid key="grid2" />
<h3>chart</h3>
<v:chart key="chart" />
</body>
</html>
