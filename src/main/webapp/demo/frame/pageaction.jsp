<%@ page contentType="text/html; charset=UTF-8" %>
<%@ taglib prefix="v" uri="/velvinor-tags" %>
<html>
<head>
<title>pageaction</title>
</head>
<body>
<v:dialogbox key="message" />
<v:pageaction key="pageAction" />
</body>
</html>
