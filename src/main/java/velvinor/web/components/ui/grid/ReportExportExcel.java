/*
 * Serves a spreadsheet download built from an XML grid posted in one request parameter. The text
 * of each //ext/title/column element fills the first row, in document order. Each //ext/row
 * element becomes one following row, with one cell per cell child. The workbook is written
 * straight to the response output stream, which the finally block closes whether or not the export
 * succeeded.
 */
package velvinor.web.components.ui.grid;

import java.io.IOException;
import java.io.StringReader;
import java.util.Iterator;
import java.util.List;

import javax.servlet.ServletException;
import javax.servlet.ServletOutputStream;
import javax.servlet.http.HttpServlet;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.commons.lang.StringUtils;
import org.apache.poi.hssf.usermodel.HSSFRichTextString;
import org.apache.poi.hssf.usermodel.HSSFRow;
import org.apache.poi.hssf.usermodel.HSSFSheet;
import org.apache.poi.hssf.usermodel.HSSFWorkbook;
import org.dom4j.Document;
import org.dom4j.Element;
import org.dom4j.io.SAXReader;

/**
 * 将表格的XML数据导出为EXCEL
 */
@SuppressWarnings("unchecked")
public class ReportExportExcel extends HttpServlet {

	private static final long serialVersionUID = 1L;

	private String contentType = "application/msexcel";
	private String encode = "UTF-8";
	private String filename = "表格导出数据.xls";
	private static final String XML_PARAMETER = "exportXmlContent";


	@Override
	protected void doPost(HttpServletRequest request,
						  HttpServletResponse response) throws ServletException, IOException {
		ServletOutputStream sos = response.getOutputStream();
		// A missing parameter becomes an empty string, which fails to parse; the exception is
		// printed, and the client gets 400 Bad Request with no workbook written.
		String xmlcontent = StringUtils.defaultIfEmpty(request.getParameter(XML_PARAMETER), "");
		try {

			HSSFWorkbook wb = new HSSFWorkbook();
			String sheetname = "sheet1";
			HSSFSheet sheet = wb.createSheet(sheetname);
			// 禁止DOCTYPE，防止外部实体注入
			SAXReader reader = new SAXReader();
			// A document that carries a DOCTYPE therefore fails in read and ends in the 400 path
			// below.
			reader.setFeature("http://apache.org/xml/features/disallow-doctype-decl", true);
			Document document = reader.read(new StringReader(xmlcontent));

			// 写字段描述
			int row_id = 0;
			int cell_id = 0;
			// Row indexes go in as int, as createRow takes them: a short would wrap past 32767 rows.
			HSSFRow row = sheet.createRow(row_id);
			row_id++;
			// An XPath starting with // matches these elements at any depth. Titles and data cells
			// line up by position only, so the nth cell of a row falls under the nth title.
			List list = document.selectNodes("//ext/title/column");
			Iterator iter = list.iterator();
			while (iter.hasNext()) {
				Element element = (Element) iter.next();
				row.createCell((short) cell_id).setCellValue(new HSSFRichTextString(element.getText()));
				cell_id++;
			}
			// 一行行写数据
			list = document.selectNodes("//ext/row");
			iter = list.iterator();
			while (iter.hasNext()) {
				HSSFRow data_row = sheet.createRow(row_id);
				// Each data row restarts at column 0, so a row with fewer cells leaves its
				// trailing columns empty rather than shifting the cells.
				cell_id = 0;
				Element element = (Element) iter.next();
				Iterator it = element.elementIterator("cell");
				while (it.hasNext()) {
					Element cell = (Element) it.next();
					data_row.createCell((short) cell_id).setCellValue(new HSSFRichTextString(cell.getText()));
					cell_id++;
				}
				row_id++;
			}

			// Headers are set only after the whole workbook is built in memory. A parse failure
			// therefore still leaves the response uncommitted, so the error status can be sent.
			response.setContentType(contentType);
			response.setCharacterEncoding(encode);
			// The GBK bytes of the name are reread as ISO-8859-1, one char per byte, so the header
			// carries those bytes unchanged for a client that decodes the name as GBK.
			response.setHeader("Content-Disposition", "attachment;filename=\""
					+ new String(filename.getBytes("GBK"), "iso_8859_1") + "\"");

			wb.write(sos);
			sos.flush();
		} catch (Exception e) {
			e.printStackTrace();
			// Once wb.write has pushed bytes out, the response can already be committed; the
			// status is then skipped and only the stack trace is printed.
			if (!response.isCommitted()) {
				response.sendError(HttpServletResponse.SC_BAD_REQUEST);
			}
		} finally {
			sos.close();
		}
	}

	@Override
	protected void doGet(HttpServletRequest request, HttpServletResponse response) throws ServletException, IOException {
		// GET is handled exactly like POST and reads the same parameter.
		doPost(request, response);
	}

}
