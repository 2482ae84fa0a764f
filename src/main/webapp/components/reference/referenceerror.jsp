<%@ page contentType="text/html; charset=UTF-8" pageEncoding="UTF-8"
	import="org.apache.commons.lang.StringEscapeUtils" %>
<html>
<head><title>参照</title></head>
<body>
<p><%= StringEscapeUtils.escapeHtml(((Throwable) request.getAttribute("error")).getMessage()) %></p>
</body>
</html>
