<#-- Select and SelectData: the stock xhtml select with their extra attributes -->
<#assign control = "select" extras = ["min", "max", "fieldtype", "datepatternstrict", "minlength", "mask", "decimaldigits", "fulllabel"]>
<#include "velvinor-control.ftl" />
