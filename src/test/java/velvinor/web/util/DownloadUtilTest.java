/*
 * Checks the download helpers against a mock response. zipDownload packs the files found at the
 * given paths, in list order, names each entry by its path and skips a path with no file. download
 * copies a stream as the body. Both set a download content type and an attachment header whose
 * filename is percent-encoded UTF-8.
 */
package velvinor.web.util;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.nio.charset.Charset;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.zip.ZipInputStream;

import junit.framework.TestCase;

import org.springframework.mock.web.MockHttpServletResponse;
import org.springframework.util.StreamUtils;

public class DownloadUtilTest extends TestCase {

	private static final Charset UTF8 = Charset.forName("UTF-8");

	public void testZipDownloadPacksExistingFilesAndSkipsMissingOnes() throws Exception {
		File a = File.createTempFile("download", ".txt");
		File b = File.createTempFile("download", ".txt");
		// Temp files are removed when the JVM exits, so repeated runs leave nothing behind.
		a.deleteOnExit();
		b.deleteOnExit();
		Files.write(a.toPath(), "A".getBytes(UTF8));
		Files.write(b.toPath(), "BB".getBytes(UTF8));
		MockHttpServletResponse response = new MockHttpServletResponse();
		// The middle path has no file, so only two entries are expected. The space in "a b.zip" is
		// encoded as %20 in the header.
		DownloadUtil.zipDownload(response, Arrays.asList(a.getPath(), a.getPath() + ".missing", b.getPath()), "a b.zip");
		assertEquals("application/x-zip-download", response.getContentType());
		assertEquals("attachment;filename*=UTF-8''a%20b.zip", response.getHeader("Content-Disposition"));
		ZipInputStream zip = new ZipInputStream(new ByteArrayInputStream(response.getContentAsByteArray()));
		assertEquals(a.getPath(), zip.getNextEntry().getName());
		assertEquals("A", StreamUtils.copyToString(zip, UTF8));
		assertEquals(b.getPath(), zip.getNextEntry().getName());
		assertEquals("BB", StreamUtils.copyToString(zip, UTF8));
		// A null third entry proves the missing file was skipped rather than written empty.
		assertNull(zip.getNextEntry());
	}

	public void testDownloadCopiesTheStreamUnderItsName() throws Exception {
		MockHttpServletResponse response = new MockHttpServletResponse();
		DownloadUtil.download(response, new ByteArrayInputStream("data".getBytes(UTF8)), "报表.xls");
		assertEquals("application/x-download", response.getContentType());
		// Each UTF-8 byte of the non-ASCII name is percent-encoded, while ".xls" stays as it is.
		assertEquals("attachment;filename*=UTF-8''%E6%8A%A5%E8%A1%A8.xls", response.getHeader("Content-Disposition"));
		assertEquals("data", response.getContentAsString());
	}
}
