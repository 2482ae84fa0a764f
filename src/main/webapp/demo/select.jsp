<%@ page contentType="text/html; charset=UTF-8" pageEncoding="UTF-8" %>
<%@ taglib prefix="s" uri="/struts-tags" %>
<%@ taglib prefix="v" uri="/velvinor-tags" %>
<html>
<head><title>select</title></head>
<body>
<s:form action="select" method="post">
	<v:select name="selected1" label="selected1" list="map" listKey="key" listValue="value" fieldtype="string" fulllabel="City" />
	<v:selectdata name="selected2" label="selected2" itemname="SelectTagItem" minlength="1" />
	<v:textfield name="code" label="code" maxlength="6" minlength="2" mask="999999" fill="0" codefill="true" repeatcode="false" />
	<v:textfield name="amount" label="amount" fieldtype="number" min="0" max="9999" decimaldigits="2" formatdigits="true" />
	<v:password name="password" label="password" minlength="6" fulllabel="Password" />
	<v:file name="upload" label="upload" mask="*.xls" />
	<v:textarea name="remark" label="remark" cols="30" rows="3" maxlength="200" fulllabel="Remark" />
	<s:submit />
</s:form>
<p>selected1: <s:property value="selected1" /></p>
<p>selected2: <s:property value="selected2" /></p>
</body>
</html>
