<#--
Shared by the velvinor-* templates: the stock xhtml row (controlheader, the simple control named
by "control", controlfooter), with each parameter named in "extras" that the component set
written as an attribute of that name right after the control's tag name.
-->
<#include "/${parameters.templateDir}/${parameters.expandTheme}/controlheader.ftl" />
<#assign html><#include "/${parameters.templateDir}/simple/${control}.ftl" /></#assign>
<#assign attrs = "">
<#list extras as extra>
<#if parameters[extra]??>
<#assign attrs = attrs + " " + extra + "=\"" + parameters[extra]?html + "\"">
</#if>
</#list>
<#assign at = html?index_of(" ", html?index_of("<"))>
${html[0..<at]}${attrs}${html[at..]}
<#include "/${parameters.templateDir}/${parameters.expandTheme}/controlfooter.ftl" />
