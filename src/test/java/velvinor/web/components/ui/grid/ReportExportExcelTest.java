/*
 * Posts XML of one title row and two data rows to the export servlet, then reads the reply back
 * with POI. The reply should be an Excel attachment whose "sheet1" holds the title row and then
 * the data rows in order. Without the parameter, nothing is written and no content type is set.
 */
package velvinor.web.components.ui.grid;

import java.io.ByteArrayInputStream;

import junit.framework.TestCase;

import org.apache.poi.hssf.usermodel.HSSFSheet;
import org.apache.poi.hssf.usermodel.HSSFWorkbook;
import org.springframework.mock.web.MockHttpServletRequest;
import org.springframework.mock.web.MockHttpServletResponse;

public class ReportExportExcelTest extends TestCase {

	public void testPostedXmlBecomesASheet() throws Exception {
		MockHttpServletRequest request = new MockHttpServletRequest("POST", "/exportExcel");
		request.addParameter("exportXmlContent", "<ext><title><column>代码</column><column>name</column></title>"
				+ "<row><cell>1</cell><cell>aa</cell></row><row><cell>2</cell><cell>bb</cell></row></ext>");
		MockHttpServletResponse response = new MockHttpServletResponse();
		new ReportExportExcel().service(request, response);
		assertTrue(response.getContentType().startsWith("application/msexcel"));
		assertTrue(response.getHeader("Content-Disposition").startsWith("attachment;filename="));
		HSSFSheet sheet = new HSSFWorkbook(new ByteArrayInputStream(response.getContentAsByteArray())).getSheet("sheet1");
		// getLastRowNum is zero-based, so 2 means three rows: the title at 0 and the data rows at
		// 1 and 2.
		assertEquals(2, sheet.getLastRowNum());
		assertEquals("代码", sheet.getRow(0).getCell(0).getStringCellValue());
		assertEquals("name", sheet.getRow(0).getCell(1).getStringCellValue());
		assertEquals("1", sheet.getRow(1).getCell(0).getStringCellValue());
		assertEquals("bb", sheet.getRow(2).getCell(1).getStringCellValue());
	}

	public void testMissingParameterWritesNoWorkbook() throws Exception {
		MockHttpServletResponse response = new MockHttpServletResponse();
		new ReportExportExcel().service(new MockHttpServletRequest("POST", "/exportExcel"), response);
		// An empty body and a null content type show the servlet wrote nothing at all.
		assertEquals(0, response.getContentAsByteArray().length);
		assertNull(response.getContentType());
	}
}
