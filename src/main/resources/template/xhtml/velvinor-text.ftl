<#-- TextField: the stock xhtml text field with its extra attributes -->
<#assign control = "text" extras = ["min", "max", "fieldtype", "datepatternstrict", "minlength", "mask", "decimaldigits", "repeatcode", "fill", "formatdigits", "codefill", "fulllabel"]>
<#include "velvinor-control.ftl" />
