<%@ page contentType="text/html; charset=UTF-8" %>
<%@ taglib prefix="s" uri="/struts-tags" %>
<html>
<head>
<title>genericconversion</title>
</head>
<body>
id: <s:property value="id" /><br>
class: ${id.class.name}
</body>
</html>
