<%@ page contentType="text/html; charset=UTF-8" %>
<%@ taglib prefix="v" uri="/velvinor-tags" %>
<html>
<head>
<title>error</title>
</head>
<body>
<v:dialogbox key="exception" />
</body>
</html>
