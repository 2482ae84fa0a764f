<%@ page contentType="text/html; charset=UTF-8" pageEncoding="UTF-8" %>
<html>
<head><title>参照</title></head>
<body>
<label>年 <input type="number" name="value"/></label>
</body>
</html>
